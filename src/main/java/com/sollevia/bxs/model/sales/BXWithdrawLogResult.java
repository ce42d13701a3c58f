/*
 * Wraps a fastjson JSONObject (mObj) holding a paging flag ("finalPage") and a list of
 * BXUserAccountCourse entries ("withdrawList"), and exposes it as a typed model. Instance getters
 * read mObj through the static helpers, which decode values with ConvertUtils, and keep the result
 * in a per-instance cache. Setters write the cache and mObj together, set mChanged and notify an
 * optional RpcObjectObserver. Field metadata lives in static maps built once under a class lock.
 * Every confusion name maps to itself, so converting between confused and raw forms only decides
 * whether to clone.
 */
package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXWithdrawLogResult implements BaseInterface,RpcConvertInterface,java.io.Serializable,Cloneable{
  /**
   * Each raw field name is paired with a confusion name; here the two strings are equal for both
   * fields.
   */
  public static final String FIELD_FINALPAGE = "finalPage";
  public static final String FIELD_FINALPAGE_CONFUSION = "finalPage"; 

  public static final String FIELD_WITHDRAWLIST = "withdrawList";
  public static final String FIELD_WITHDRAWLIST_CONFUSION = "withdrawList"; 

  /**
   * Single source of field values. It is null until checkAndCreate, convertFrom or _setJSONObject
   * sets it, and it is shared by reference unless a copyRisk path clones it.
   */
  protected JSONObject mObj;
  /**
   * Set to true by the setters, _setField and merge, and reset to false only by convertFrom when
   * it gets a non-null input.
   */
  protected boolean mChanged;
  private static final boolean mHasConfusionField = false;
  protected RpcObjectObserver mObserver;
  /**
   * These static maps are shared by all instances and stay null until the first checkAndInitial
   * call fills them.
   */
  private static HashMap<String, Class<?>> mFieldTypeMap;
  private static HashMap<String, String> mFieldToConfusionMap;
  private static HashMap<String, String> mConfusionToFieldMap;
  private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
  /**
   * Created lazily by _setToCache, and only when a non-null value is first stored.
   */
  private ConcurrentHashMap<String, Object> mValueCache=null;

  public BXWithdrawLogResult(){
  }

  public BXWithdrawLogResult(JSONObject obj, boolean confused){
    this(obj, confused, false);
  }

  /**
   * The result of convertFrom is ignored, so unusable input leaves mObj null rather than throwing.
   */
  public BXWithdrawLogResult(JSONObject obj, boolean confused, boolean copyRisk){
    this();
    this.convertFrom(obj, confused, copyRisk);
  }

  public BXWithdrawLogResult(BaseInterface convertibleModel){
    this(convertibleModel, false, false);
  }

  public BXWithdrawLogResult(BaseInterface convertibleModel, boolean confused){
    this(convertibleModel, confused, false);
  }

  public BXWithdrawLogResult(BaseInterface convertibleModel, boolean confused, boolean copyRisk){
    this();
    this.convertFrom(convertibleModel, confused, copyRisk);
  }

  /**
   * Only withdrawList has an entry, so any other name yields null, which ConvertUtils receives as
   * "no element type".
   */
  public static Class<?>[] _getGenricFieldTypeStatic(String field){
    if(field == null) {
      return null;
    }

    checkAndInitial();
    return mGenricFieldTypeMap.get(field);
  }

  /**
   * Taking the class lock before testing mFieldTypeMap means the four maps are built by one thread
   * only, and later callers return at once.
   */
  private static void checkAndInitial(){
    synchronized(BXWithdrawLogResult.class){
      if(mFieldTypeMap != null) {
        return;
      }

      mGenricFieldTypeMap=new HashMap<String, Class<?>[]>();
      mFieldTypeMap=new HashMap<String, Class<?>>();
      mFieldToConfusionMap=new HashMap<String, String>();
      mConfusionToFieldMap=new HashMap<String, String>();

      mFieldToConfusionMap.put("finalPage", "finalPage");
      mFieldToConfusionMap.put("withdrawList", "withdrawList");

      mConfusionToFieldMap.put("finalPage", "finalPage");
      mConfusionToFieldMap.put("withdrawList", "withdrawList");

      mFieldTypeMap.put("finalPage", boolean.class);
      mFieldTypeMap.put("withdrawList", List.class); 

      // ConvertUtils uses this element type to decode each withdrawList entry into a
      // BXUserAccountCourse.
      mGenricFieldTypeMap.put("withdrawList", new Class[]{ BXUserAccountCourse.class }); 
    }
  }

  public static BXWithdrawLogResult createFrom(JSONObject obj, boolean confused){
    return (BXWithdrawLogResult) createFrom((Object) obj, confused, false);
  }

  public static BXWithdrawLogResult createFrom(JSONObject obj, boolean confused, boolean copyRisk){
    return (BXWithdrawLogResult) createFrom((Object) obj, confused, copyRisk);
  }

  public static BXWithdrawLogResult createFrom(BaseInterface convertibleModel){
    return (BXWithdrawLogResult) createFrom((Object) convertibleModel, false, false);
  }

  public static BXWithdrawLogResult createFrom(BaseInterface convertibleModel, boolean confused){
    return (BXWithdrawLogResult) createFrom((Object) convertibleModel, confused, false);
  }

  public static BXWithdrawLogResult createFrom(BaseInterface convertibleModel, boolean confused, boolean copyRisk){
    return (BXWithdrawLogResult) createFrom((Object) convertibleModel, confused, copyRisk);
  }

  /**
   * Returns null when convertFrom rejects the input: null data, a String not starting with "{", or
   * an object that is neither JSONObject, BaseInterface nor String.
   */
  public static BXWithdrawLogResult createFrom(Object data, boolean confused, boolean copyRisk){
    BXWithdrawLogResult ret = new BXWithdrawLogResult();
    if(ret.convertFrom(data, confused, copyRisk)) {
      return ret;
    }
    return null;
  }

  public static BXWithdrawLogResult createFrom(String json){
    return (BXWithdrawLogResult) createFrom((Object) json, false, false);
  }

  public static BXWithdrawLogResult createFrom(String json, boolean confused){
    return (BXWithdrawLogResult) createFrom((Object) json, confused, false);
  }

  public static BXWithdrawLogResult createFrom(String json, boolean confused, boolean copyRisk){
    return (BXWithdrawLogResult) createFrom((Object) json, confused, copyRisk);
  }

  /**
   * A null fragment, a missing key or a value that fails conversion all collapse to false.
   */
  public static boolean finalPageFrom(RpcConvertInterface rpcFrag){
    Boolean ret=rpcFrag == null ? null :
      getFinalPageObj(rpcFrag._getRpcJSONObject());
    if(ret != null){
      return ret;
    }
    return false;
  }

  public static boolean getFinalPage(JSONObject rpcFrag){
    Boolean ret=getFinalPageObj(rpcFrag);
    if(ret != null){
      return ret;
    }
    return false;
  }

  /**
   * Conversion errors are printed and swallowed, so callers see null both for a missing key and
   * for an unconvertible value.
   */
  public static Boolean getFinalPageObj(JSONObject rpcFrag){
    Boolean ret=null;
    try{
      Object object=rpcFrag == null ? null:rpcFrag.get("finalPage");
      ret=(Boolean)ConvertUtils.jsonObjectToObject(
        object, Boolean.class, null, 0, false);
    }
    catch(Exception e) {
      e.printStackTrace();
    }
    return ret;
  }

  public static java.util.List<BXUserAccountCourse> getWithdrawList(JSONObject rpcFrag){
    java.util.List<BXUserAccountCourse> ret=getWithdrawListObj(rpcFrag);
    if(ret != null){
      return ret;
    }
    return null;
  }

  public static java.util.List<BXUserAccountCourse> getWithdrawListObj(JSONObject rpcFrag){
    java.util.List<BXUserAccountCourse> ret=null;
    try{
      Object object=rpcFrag == null ? null:rpcFrag.get("withdrawList");
      // The element class from the metadata map makes ConvertUtils decode each array item as a
      // BXUserAccountCourse rather than a raw JSON value.
      ret=(java.util.List<BXUserAccountCourse>)ConvertUtils.jsonObjectToObject(
        object, java.util.List.class, _getGenricFieldTypeStatic("withdrawList"), 0, false);
    }
    catch(Exception e) {
      e.printStackTrace();
    }
    return ret;
  }

  public static void setFinalPage(boolean finalPage, JSONObject rpcFrag){
    if(rpcFrag == null) {
      return;
    }

    try{
      rpcFrag.put("finalPage", finalPage);
    }
    catch(Exception e){
      e.printStackTrace();
    }
  }

  public static void setWithdrawList(java.util.List<BXUserAccountCourse> withdrawList, JSONObject rpcFrag){
    if(rpcFrag == null) {
      return;
    }

    try{
      // A null list removes the key instead of storing a JSON null, so a later read returns null.
      if(withdrawList == null){
        rpcFrag.remove("withdrawList");
        return;
      }

      com.alibaba.fastjson.JSONArray array=withdrawList == null ? null:new com.alibaba.fastjson.JSONArray();
      if(withdrawList != null) {
        // Null beans stay as null array slots; others are stored as the result of their
        // _getAsObject(false).
        for(BXUserAccountCourse bean:withdrawList) {
          array.add(bean == null ? null : bean._getAsObject(false));
        }
      }
      rpcFrag.put("withdrawList", array);
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  public static java.util.List<BXUserAccountCourse> withdrawListFrom(RpcConvertInterface rpcFrag){
    java.util.List<BXUserAccountCourse> ret=rpcFrag == null ? null:
      getWithdrawListObj(rpcFrag._getRpcJSONObject());
    if(ret != null){
      return ret;
    }
    return null;
  }

  protected void _clearCache(){
    if(mValueCache!=null) {
      mValueCache.clear();
    }
  }

  public Set<String> _getAllFields(){
    checkAndInitial();
    return mFieldToConfusionMap.keySet();
  }

  public JSONObject _getAsJsonObject(){
    return _getAsJsonObject(false);
  }

  public JSONObject _getAsJsonObject(boolean confused){
    return (JSONObject)_getAsObject(false, confused);
  }

  /**
   * _getDefalutField returns null in this class, so this method returns null before any
   * conversion.
   */
  public Number _getAsNumber(){
    String defField = _getDefalutField();
    if(defField == null){
      return null;
    }
    try{
      Object o = _getField(defField);
      return (Number)ConvertUtils.jsonObjectToObject(
          o, Number.class, null, 0, false);
    }
    catch(Exception e){
      e.printStackTrace();
    }
    return null;
  }

  public Object _getAsObject(){
    return _getAsObject(false, false);
  }

  public Object _getAsObject(boolean confused){
    return _getAsObject(confused, false);
  }

  /**
   * A null mObj is first replaced with an empty JSONObject, so the result is never null. With
   * copyRisk the caller gets a clone and its edits do not reach this model.
   */
  public Object _getAsObject(boolean confused, boolean copyRisk){
    if(mObj == null){
      this.checkAndCreate();
      return copyRisk ? mObj.clone() : mObj;
    }
    if(!confused){
      return copyRisk ? mObj.clone() : mObj;
    }
    return this.toConfusionObject(mObj, copyRisk);
  }

  public String _getAsString(){
    String defField = _getDefalutField();
    if(defField == null){
      return null;
    }
    try{
      Object o = _getField(defField);
      return (String)ConvertUtils.jsonObjectToObject(
          o, String.class, null, 0, false);
    }
    catch(Exception e){
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Returns null for names absent from the map.
   */
  public String _getConfusionName(String rawName){
    checkAndInitial();
    String ret=mFieldToConfusionMap.get(rawName);
    if(ret != null) {
      return ret;
    }
    return null;
  }

  public String _getDefalutField(){
    return null;
  }

  public Object _getField(String fieldName){
    if(mObj == null) {
      return null;
    }

    return mObj.get(fieldName);
  }

  public Class<?> _getFieldType(String field){
    if(field == null) {
      return null;
    }

    checkAndInitial();
    return mFieldTypeMap.get(field);
  }

  protected Object _getFromCache(String field){
    if(mValueCache == null){
      return null;
    }
    return mValueCache.get(field);
  }

  public Class<?>[] _getGenricFieldType(String field){
    return _getGenricFieldTypeStatic(field);
  }

  public JSONObject _getRawJSONObject(){
    return mObj;
  }

  public String _getRawName(String confusionName){
    checkAndInitial();
    String ret=mConfusionToFieldMap.get(confusionName);
    if(ret != null) {
      return ret;
    }
    return null;
  }

  public JSONObject _getRpcJSONObject(){
    return mObj;
  }

  /**
   * A null value clears the field. mChanged is set and the cache entry cleared even if
   * conversion then fails.
   */
  public boolean _setField(String fieldName, Object o){
    mChanged=true;
    this.checkAndCreate();
    _setToCache(fieldName, null);

    try{
      // The value is converted using its runtime class. The observer is told only when this put
      // succeeds.
      mObj.put(fieldName, o == null ? null : ConvertUtils.objectToJSONObject(o, o.getClass(), false));
    }
    catch(JSONException e){
      e.printStackTrace();
      return false;
    }

    if(mObserver != null){
      mObserver.onChanged(fieldName);
    }
    return true;
  }

  /**
   * Adopts the given object by reference and drops cached values so getters re-read it. mChanged
   * is left as it was.
   */
  public BXWithdrawLogResult _setJSONObject(JSONObject obj){
    _clearCache();
    mObj=obj;
    return this;
  }

  public void _setObjectObserver(RpcObjectObserver observer){
    mObserver=observer;
  }

  /**
   * A null value removes the cached entry, and no map is created just to remove from it.
   */
  protected void _setToCache(String field, Object value){
    if(mValueCache==null) {
      if(value==null) {
        return;
      }
      mValueCache=new ConcurrentHashMap<String, Object>();
    }
    if(value!=null) {
      mValueCache.put(field, value);
    }
    else {
      mValueCache.remove(field);
    }
  }

  protected void checkAndCreate(){
    if(mObj == null) {
      mObj=new JSONObject();
    }
  }

  /**
   * Passing copyRisk true gives the copy its own cloned JSONObject, so setters on the copy do not
   * write into this mObj.
   */
  public Object clone(){
    return new BXWithdrawLogResult(mObj, false, true);
  }

  public BXWithdrawLogResult cloneThis(){
    return (BXWithdrawLogResult)clone();
  }

  public JSONObject confusionToRawObject(JSONObject confusionObj, boolean copyRisk){
    if(confusionObj == null) {
      return null;
    }

    return copyRisk ? (JSONObject)confusionObj.clone() : confusionObj;
  }

  public boolean convertFrom(Object obj){
    return this.convertFrom(obj, false, false);
  }

  public boolean convertFrom(Object obj, boolean confused){
    return this.convertFrom(obj, confused, false);
  }

  /**
   * mChanged is reset before the type checks, so a rejected String such as "[1]" still clears it,
   * while mObj keeps its old value. A string that starts with "{" but is malformed throws from
   * parseObject, because nothing here catches it.
   */
  public boolean convertFrom(Object obj, boolean confused, boolean copyRisk){
    if(obj == null){
      return false;
    }

    mChanged=false;
    if(obj instanceof JSONObject){
      this._clearCache();
      JSONObject jsonObj=(JSONObject) obj;
      if(confused) {
        jsonObj=confusionToRawObject(jsonObj, copyRisk);
      }
      else {
        if(copyRisk) {
          jsonObj=(JSONObject)jsonObj.clone();
        }
      }
      mObj=jsonObj;
    }
    else {
      if(obj instanceof BaseInterface){
        this._clearCache();
        // For a BaseInterface source the confused flag is not used; the source is asked for its
        // raw form, cloned only when copyRisk is set.
        mObj=(JSONObject)((BaseInterface) obj)._getAsObject(false, copyRisk);
      }
      else {
        if(obj instanceof String){
          String json=(String) obj;
          if(json.startsWith("{")){
            this._clearCache();
            JSONObject jsonObj=JSONObject.parseObject(json);
            if(confused) {
              jsonObj=confusionToRawObject(jsonObj, copyRisk);
            }
            else {
              if(copyRisk) {
                jsonObj=(JSONObject)jsonObj.clone();
              }
            }
            mObj=jsonObj;
          }
          else {
            return false;
          }
        }
        else {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * A null source means this object itself. The source's confused form is requested and read back
   * as confused.
   */
  public boolean convertFromSuper(BaseInterface src){
    src=src == null ? this : src;
    return convertFrom(src._getAsObject(true), true);
  }

  public boolean convertTo(BaseInterface dst){
    return convertTo(dst, false);
  }

  public boolean convertTo(BaseInterface dst, boolean confused){
    if(dst == null) {
      return false;
    }
    // mObj is handed over with confused false. The flag given here arrives in the destination's
    // copyRisk slot, so true makes dst hold a clone.
    return dst.convertFrom(mObj, false, confused);
  }

  public boolean getFinalPage(){
    if(mObj==null) {
      return false;
    }

    // The cache is checked first. A missing value caches nothing, because _setToCache ignores
    // null, so each later call re-reads mObj.
    Boolean ret=(Boolean)_getFromCache("finalPage");
    if(ret != null){
      return ret;
    }
    // Example: with {"finalPage":true} the first call decodes Boolean.TRUE and caches it; the
    // second call returns it from the cache.
    ret=BXWithdrawLogResult.getFinalPageObj(mObj);
    _setToCache("finalPage", ret);

    if(ret != null){
      return ret;
    }
    return false;
  }

  public java.util.List<BXUserAccountCourse> getWithdrawList(){
    if(mObj==null) {
      return null;
    }

    // The cached list is returned by reference. Changing it does not update mObj until it is
    // passed to setWithdrawList.
    java.util.List<BXUserAccountCourse> ret=(java.util.List<BXUserAccountCourse>)_getFromCache("withdrawList");
    if(ret != null){
      return ret;
    }
    ret=BXWithdrawLogResult.getWithdrawListObj(mObj);
    _setToCache("withdrawList", ret);

    if(ret != null){
      return ret;
    }
    return null;
  }

  public boolean hasChanged(){
    return mChanged;
  }

  public boolean merge(JSONObject src, boolean confused){
    if(src == null){
      return false;
    }

    // mChanged is set before validation, so even an empty source marks the object changed.
    mChanged=true;
    try{
      _clearCache();
      if(confused) {
        src=confusionToRawObject(src, false);
      }

      this.checkAndCreate();
      // Shallow merge: keys in src overwrite those in mObj, and keys only in mObj are kept. For
      // example, merging {"finalPage":true} into {"finalPage":false,"withdrawList":[]} keeps the
      // list.
      Iterator<String> it=src.keySet().iterator();
      while(it.hasNext()){
        String key=it.next();
        mObj.put(key, src.get(key));
      }

      if(mObserver != null){
        // The observer gets a null field name here because any number of keys may have changed.
        mObserver.onChanged(null);
      }
      return true;
    }
    catch(JSONException e){
      e.printStackTrace();
    }
    return false;
  }

  public boolean merge(BaseInterface src){
    if(src == null){
      return false;
    }
    return this.merge((JSONObject)src._getAsObject(false), false);
  }

  public void setFinalPage(boolean finalPage){
    mChanged=true;
    this.checkAndCreate();
    // The cache gets the boxed value before the JSON write, so the next getFinalPage call skips
    // decoding.
    _setToCache("finalPage", finalPage);
    BXWithdrawLogResult.setFinalPage(finalPage, mObj);
    if(mObserver != null){
      mObserver.onChanged("finalPage");
    }
  }

  public void setWithdrawList(java.util.List<BXUserAccountCourse> withdrawList){
    mChanged=true;
    this.checkAndCreate();
    // The cache keeps the caller's list while mObj gets a converted array. A null list clears both
    // the cache entry and the JSON key.
    _setToCache("withdrawList", withdrawList);
    BXWithdrawLogResult.setWithdrawList(withdrawList, mObj);
    if(mObserver != null){
      mObserver.onChanged("withdrawList");
    }
  }

  public JSONObject toConfusionObject(JSONObject rawObj, boolean copyRisk){
    if(rawObj == null) {
      return null;
    }
    return copyRisk ? (JSONObject)rawObj.clone() : rawObj;
  }

  public String toJSONString(){
    return this.toString();
  }

  public String toString(){
    // An unset backing object prints as an empty JSON object instead of "null".
    if(mObj == null) {
      return "{}";
    }
    return mObj.toString();
  }
}
