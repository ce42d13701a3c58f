/*
 * Wraps a fastjson JSONObject that carries an isFinal flag and a list of BXAskAnswer entries, and
 * gives typed getters and setters over it. Static tables of field names, alternate names and value
 * types are built on first use and shared by all instances. An instance gets its JSON through
 * createFrom, a constructor or convertFrom. Its getters then convert the raw JSON value and keep
 * the result in a per-instance cache. Setters, _setField and merge write the JSON, update or clear
 * the cache, mark the object changed and notify any registered observer.
 */
package com.sollevia.bxs.model.user;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.ask.BXAskAnswer;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * User favourite answer list. <br/>
 * 用户收藏问答列表 <br/>
 */
public class BXUserFavouriteAnswerList implements BaseInterface, RpcConvertInterface, Serializable , Cloneable {
   public static final String FIELD_ISFINAL = "isFinal";
   public static final String FIELD_ISFINAL_CONFUSION = "isFinal";
   public static final String FIELD_USERFAVOURITEANSWERLIST = "userFavouriteAnswerList";
   public static final String FIELD_USERFAVOURITEANSWERLIST_CONFUSION = "userFavouriteAnswerList";
   private static final boolean mHasConfusionField = false;
   /**
    * These type, generic-type and name-mapping tables stay null until checkAndInitial fills them,
    * and every reader calls checkAndInitial before using them.
    */
   private static HashMap<String, Class<?>> mFieldTypeMap = null;
   private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
   private static HashMap<String, String> mFieldToConfusionMap = null;
   private static HashMap<String, String> mConfusionToFieldMap = null;

   /**
    * Every setter, _setField and merge set this flag, and convertFrom clears it, so it reports
    * edits made since the last load.
    */
   protected boolean mChanged = false;
   protected JSONObject mObj;
   protected RpcObjectObserver mObserver;

   /**
    * Holds converted field values keyed by field name. The map is created only when a non-null
    * value is first cached.
    */
   private ConcurrentHashMap<String, Object> mValueCache = null;

   public static Class<?>[] _getGenricFieldTypeStatic(String key) {
     if (key == null) {
       return null;
     }

     checkAndInitial();
     return (Class<?>[]) mGenricFieldTypeMap.get(key);
   }

   /**
    * Uses mFieldTypeMap as the marker that the tables are built, and checks it under the class
    * lock so that simultaneous first calls build the tables only once.
    */
   private static void checkAndInitial() {
     synchronized (BXUserFavouriteAnswerList.class) {
       if (mFieldTypeMap != null) {
         return;
       }

       mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();

       mFieldTypeMap = new HashMap<String, Class<?>>();
       mFieldToConfusionMap = new HashMap<String, String>();
       mConfusionToFieldMap = new HashMap<String, String>();
   // Each alternate name equals its raw name, so both maps translate a known field to itself, and
   // an unknown name maps to null.
   mFieldToConfusionMap.put(FIELD_ISFINAL, FIELD_ISFINAL_CONFUSION);
   mFieldToConfusionMap.put(FIELD_USERFAVOURITEANSWERLIST, FIELD_USERFAVOURITEANSWERLIST_CONFUSION);
   mConfusionToFieldMap.put(FIELD_ISFINAL_CONFUSION,FIELD_ISFINAL);
   mConfusionToFieldMap.put(FIELD_USERFAVOURITEANSWERLIST_CONFUSION,FIELD_USERFAVOURITEANSWERLIST);
   // isFinal is registered as primitive boolean and the list as a raw List. The element type
   // BXAskAnswer is kept in the generic table so ConvertUtils can build typed lists.
   mFieldTypeMap.put(FIELD_ISFINAL,Boolean.TYPE);mFieldTypeMap.put(FIELD_USERFAVOURITEANSWERLIST,List.class);
   mGenricFieldTypeMap.put(FIELD_USERFAVOURITEANSWERLIST,new Class<?>[]{BXAskAnswer.class});
    }

  }

  public static BXUserFavouriteAnswerList createFrom(JSONObject json, boolean dealConfusion) {
    return (BXUserFavouriteAnswerList) createFrom((Object) json, dealConfusion, false);
  }

  public static BXUserFavouriteAnswerList createFrom(JSONObject json, boolean dealConfusion, boolean copy) {
    return (BXUserFavouriteAnswerList) createFrom((Object) json, dealConfusion, copy);
  }

  public static BXUserFavouriteAnswerList createFrom(BaseInterface from) {
    return (BXUserFavouriteAnswerList) createFrom((Object) from, false, false);
  }

  public static BXUserFavouriteAnswerList createFrom(BaseInterface from, boolean dealConfusion) {
    return (BXUserFavouriteAnswerList) createFrom((Object) from, dealConfusion, false);
  }

  public static BXUserFavouriteAnswerList createFrom(BaseInterface from, boolean reserveFrom, boolean copy) {
    return (BXUserFavouriteAnswerList) createFrom((Object) from, reserveFrom, copy);
  }

  /**
   * Returns null when convertFrom rejects the input, for example a null source or a String that
   * does not start with "{". The constructors instead keep an instance with no JSON.
   */
  public static BXUserFavouriteAnswerList createFrom(Object from, boolean reserveFrom, boolean copy) {
    BXUserFavouriteAnswerList mInstance = new BXUserFavouriteAnswerList();
    if (mInstance.convertFrom(from, reserveFrom, copy)) {
      return mInstance;
    }
    return null;
  }

  public static BXUserFavouriteAnswerList createFrom(String json) {
    return (BXUserFavouriteAnswerList) createFrom((Object) json, false, false);
  }

  public static BXUserFavouriteAnswerList createFrom(String json, boolean dealConfusion) {
    return (BXUserFavouriteAnswerList) createFrom((Object) json, dealConfusion, false);
  }

  public static BXUserFavouriteAnswerList createFrom(String json, boolean dealConfusion, boolean copy) {
    return (BXUserFavouriteAnswerList) createFrom((Object) json, dealConfusion, copy);
  }
   /**
    * A missing key, null JSON or a failed conversion all read as false.
    */
   public static boolean getIsFinal(JSONObject json) {
     Boolean result = getIsFinalObj(json);
     return result != null ? ((Boolean)result).booleanValue() : false;
   }
   /**
    * Conversion errors are printed and swallowed, so the caller sees null both for an absent key
    * and for a value that could not become a Boolean.
    */
   public static Boolean getIsFinalObj(JSONObject json) {
     Boolean result = null;
     try {
       Object obj;
       if (json == null)
         obj = null;
       else {
         obj = json.get(FIELD_ISFINAL);
       }
       result = (Boolean)ConvertUtils.jsonObjectToObject(obj, Boolean.class, (Class<?>[])null, 0, false);
     } catch (Exception e) {
       e.printStackTrace();
     }
     return result;
   }
   public static List<BXAskAnswer> getUserFavouriteAnswerList(JSONObject json) {
     List<BXAskAnswer> result = getUserFavouriteAnswerListObj(json);
     return result != null ? (List<BXAskAnswer>)result : null;
   }
   public static List<BXAskAnswer> getUserFavouriteAnswerListObj(JSONObject json) {
     List<BXAskAnswer> result = null;
     try {
       Object obj;
       if (json == null)
         obj = null;
       else {
         obj = json.get(FIELD_USERFAVOURITEANSWERLIST);
       }
       // Passing the BXAskAnswer element type lets ConvertUtils convert each array entry, not just
       // the outer list.
       result = (List<BXAskAnswer>)ConvertUtils.jsonObjectToObject(obj, List.class, _getGenricFieldTypeStatic(FIELD_USERFAVOURITEANSWERLIST), 0, false);
     } catch (Exception e) {
       e.printStackTrace();
     }
     return result;
   }
   public static boolean isFinalFrom(RpcConvertInterface from) {
     Boolean result = from == null ? null : BXUserFavouriteAnswerList.getIsFinalObj(from._getRpcJSONObject());
     return result != null ? ((Boolean)result).booleanValue() : false;
   }
   public static void setIsFinal(boolean isFinal, JSONObject json) {
     if (json == null) {
       return;
     }

     try
     {
       json.put(FIELD_ISFINAL, Boolean.valueOf(isFinal)); } catch (Exception e) {
       e.printStackTrace();
     }
   }
   /**
    * A null list deletes the key instead of storing a JSON null. Otherwise each element is turned
    * into its JSON object form, and a null element stays null, so [a, null] becomes a two-slot
    * array.
    */
   public static void setUserFavouriteAnswerList(List<BXAskAnswer> userFavouriteAnswerList, JSONObject json) {
     if (json == null) {
       return;
     }
     try
     {
       if (userFavouriteAnswerList == null) {
         json.remove(FIELD_USERFAVOURITEANSWERLIST);
         return;
       }

       JSONArray objUserFavouriteAnswerList = userFavouriteAnswerList == null ? null : new JSONArray();
       if (userFavouriteAnswerList != null) {
         for (BXAskAnswer tmp : userFavouriteAnswerList) {
           objUserFavouriteAnswerList.add(tmp == null ? null : tmp._getAsObject(false));
         }
       }
       json.put(FIELD_USERFAVOURITEANSWERLIST, objUserFavouriteAnswerList); } catch (Exception e) {
       e.printStackTrace();
     }
   }
   /**
    * Reads from the RPC JSON of any RpcConvertInterface, and a null source gives null.
    */
   public static List<BXAskAnswer> userFavouriteAnswerListFrom(RpcConvertInterface from) {
     List<BXAskAnswer> result = from == null ? null : BXUserFavouriteAnswerList.getUserFavouriteAnswerListObj(from._getRpcJSONObject());
     return result != null ? (List<BXAskAnswer>)result : null;
   }

  public BXUserFavouriteAnswerList() {
  }

  public BXUserFavouriteAnswerList(JSONObject json, boolean dealConfusion) {
    this(json, dealConfusion, false);
  }

  /**
   * The result of convertFrom is ignored, so an unsupported source leaves mObj null and the
   * getters return their defaults.
   */
  public BXUserFavouriteAnswerList(JSONObject json, boolean dealConfusion, boolean copy) {
    this();
    convertFrom(json, dealConfusion, copy);
  }

  public BXUserFavouriteAnswerList(BaseInterface from) {
    this(from, false, false);
  }

  public BXUserFavouriteAnswerList(BaseInterface from, boolean dealConfusion) {
    this(from, dealConfusion, false);
  }

  public BXUserFavouriteAnswerList(BaseInterface from, boolean dealConfusion, boolean copy) {
    this();
    convertFrom(from, dealConfusion, copy);
  }

  protected void _clearCache() {
    if (mValueCache != null)
      mValueCache.clear();
  }

  /**
   * Returns the key set of the shared static map, not a copy.
   */
  public Set<String> _getAllFields()
  {
    checkAndInitial();
    return mFieldToConfusionMap.keySet();
  }

  public JSONObject _getAsJsonObject() {
    return _getAsJsonObject(false);
  }

  public JSONObject _getAsJsonObject(boolean dealConfusion) {
    return (JSONObject)_getAsObject(false, dealConfusion);
  }

  /**
   * _getDefalutField returns null in this class, so the key check returns null before any
   * conversion. The same holds for _getAsString.
   */
  public Number _getAsNumber() {
    Number result = null;
    String key = _getDefalutField();
    if (key == null) {
      return null;
    }

    try {
      result = (Number)ConvertUtils.jsonObjectToObject(_getField(key), Number.class, (Class<?>[])null, 0, false);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return result;
  }

  public Object _getAsObject() {
    return _getAsObject(false, false);
  }

  public Object _getAsObject(boolean dealConfusion) {
    return _getAsObject(dealConfusion, false);
  }

  /**
   * With no JSON yet, an empty JSONObject is created and kept, so even a read leaves mObj
   * non-null. Otherwise copy decides whether the caller gets mObj itself or a clone. dealConfusion
   * routes through toConfusionObject, which here either clones the object or returns it unchanged.
   */
  public Object _getAsObject(boolean dealConfusion, boolean copy) {
    if (mObj == null) {
      checkAndCreate();
      if (copy) {
        return mObj.clone();
      }
      return mObj;
    }

    if (!dealConfusion) {
      if (copy) {
        return mObj.clone();
      }
      return mObj;
    }

    return toConfusionObject(mObj, copy);
  }
  public String _getAsString() {
    String result = null;
    String key = _getDefalutField();
    if (key == null) {
      return null;
    }

    try {
      result = (String)ConvertUtils.jsonObjectToObject(_getField(key), String.class, (Class<?>[])null, 0, false);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return result;
  }

  public String _getConfusionName(String fieldName) {
    checkAndInitial();
    String tmp = (String)mFieldToConfusionMap.get(fieldName);
    if (tmp != null) {
      return tmp;
    }
    return null;
  }

  public String _getDefalutField() {
    return null;
  }
  public Object _getField(String fieldName) {
    if (mObj == null) {
      return null;
    }
    return mObj.get(fieldName);
  }

  public Class<?> _getFieldType(String fieldName)
  {
    if (fieldName == null) {
      return null;
    }

    checkAndInitial();

    return (Class<?>)mFieldTypeMap.get(fieldName);
  }

  protected Object _getFromCache(String fieldName) {
    if (mValueCache == null) {
      return null;
    }
    return mValueCache.get(fieldName);
  }

  public Class<?>[] _getGenricFieldType(String fieldName) {
    return _getGenricFieldTypeStatic(fieldName);
  }

  public JSONObject _getRawJSONObject()
  {
    return mObj;
  }

  public String _getRawName(String fieldName) {
    checkAndInitial();
    String tmp = (String)mConfusionToFieldMap.get(fieldName);
    if (tmp != null) {
      return tmp;
    }
    return null;
  }

  public JSONObject _getRpcJSONObject()
  {
    return mObj;
  }

  /**
   * Drops the cached value for the field before writing, so the next getter reconverts from JSON.
   * On a JSONException it returns false without notifying the observer, although mChanged is
   * already set.
   */
  public boolean _setField(String fieldName, Object value) {
    mChanged = true;
    checkAndCreate();
    _setToCache(fieldName, null);
    try {
      mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false)); } catch (JSONException e) {
      e.printStackTrace();
      return false;
    }
    if (mObserver != null) {
      mObserver.onChanged(fieldName);
    }
    return true;
  }

  /**
   * Replaces the backing JSON without copying it and without touching mChanged. Clearing the cache
   * first stops the getters from returning values of the old object.
   */
  public BXUserFavouriteAnswerList _setJSONObject(JSONObject json) {
    _clearCache();
    mObj = json;
    return this; }

  public void _setObjectObserver(RpcObjectObserver observer) { mObserver = observer; }

  /**
   * A null value removes the entry instead of storing null, and the map is created only when there
   * is something to store.
   */
  protected void _setToCache(String fieldName, Object value)
  {
    if (mValueCache == null) {
      if (value == null)
        return;
      mValueCache = new ConcurrentHashMap<String, Object>();
    }
    if (value != null) {
      mValueCache.put(fieldName, value);
    }
    else
      mValueCache.remove(fieldName);
  }

  protected void checkAndCreate()
  {
    if (mObj == null)
      mObj = new JSONObject();
  }

  /**
   * Builds a new instance from a clone of mObj. When mObj is null, convertFrom rejects it and the
   * clone has no JSON.
   */
  public Object clone()
  {
    return new BXUserFavouriteAnswerList(mObj, false, true);
  }

  public BXUserFavouriteAnswerList cloneThis() {
    return (BXUserFavouriteAnswerList)clone();
  }

  /**
   * No field has a different alternate name, so nothing is renamed, and recursive only decides
   * whether a clone is returned.
   */
  public JSONObject confusionToRawObject(JSONObject json, boolean recursive) {
    if (json == null) {
      return json;
    }

    if (recursive) {
      return (JSONObject)json.clone();
    }

    return json;
  }

  public boolean convertFrom(Object json) {
    return convertFrom(json, false, false);
  }

  public boolean convertFrom(Object json, boolean dealConfusion) {
    return convertFrom(json, dealConfusion, false);
  }

  /**
   * mChanged is reset before the type checks, so even a rejected input clears it. A JSONObject is
   * used as given unless copy asks for a clone. A BaseInterface supplies its raw object, cloned
   * when copy is set, and dealConfusion is not applied to it. A String is parsed only if it starts
   * with "{", so leading whitespace or an array fails. Any other input returns false and leaves
   * mObj and the cache as they were.
   */
  public boolean convertFrom(Object json, boolean dealConfusion, boolean copy) {
    if (json == null) return false;
    mChanged = false;

    if ((json instanceof JSONObject)) {
      _clearCache();

      JSONObject tmp = (JSONObject)json;
      if (dealConfusion)
        tmp = confusionToRawObject(tmp, copy);
      else if (copy) {
        tmp = (JSONObject)tmp.clone();
      }
      mObj = tmp;
      return true;
    }

    if ((json instanceof BaseInterface)) {
      _clearCache();
      mObj = (JSONObject)((BaseInterface)json)._getAsObject(false, copy);
      return true;
    }

    if ((json instanceof String)) {
      String jsonStr = (String)json;
      if (jsonStr.startsWith("{")) {
        _clearCache();
        JSONObject tmp = JSONObject.parseObject(jsonStr);
        if (dealConfusion)
          tmp = confusionToRawObject(tmp, copy);
        else if (copy) {
          tmp = (JSONObject)tmp.clone();
        }
        mObj = tmp;
        return true;
      }
    }

    return false;
  }

  /**
   * A null model means this instance. Reloading itself keeps the same JSON object (creating an
   * empty one if there was none), but it clears the cache and resets mChanged.
   */
  public boolean convertFromSuper(BaseInterface model) {
    if (model == null) {
      model = this;
    }

    return convertFrom(model._getAsObject(true), true);
  }

  public boolean convertTo(BaseInterface into)
  {
    return convertTo(into, false);
  }

  /**
   * Without copy, the target receives this instance's JSONObject itself, so later edits through
   * either wrapper affect both.
   */
  public boolean convertTo(BaseInterface into, boolean copy) {
    if (into == null) {
      return false;
    }
    return into.convertFrom(mObj, false, copy);
  }

   /**
    * Only a non-null converted value is cached, so a missing isFinal key is parsed again on every
    * call.
    */
   public boolean getIsFinal() {
     if (mObj == null) {
       return false;
     }
     Boolean obj = (Boolean)_getFromCache(FIELD_ISFINAL);
     if (obj != null) {
       return obj.booleanValue();
     }
     Boolean result = getIsFinalObj(mObj);
     _setToCache(FIELD_ISFINAL, result);
     return result != null ? result.booleanValue() : false;
   }
   /**
    * The cache may hold the exact list passed to the setter, so a list set earlier comes back as
    * the same object and is not rebuilt from JSON.
    */
   public List<BXAskAnswer> getUserFavouriteAnswerList() {
     if (mObj == null) {
       return null;
     }
     List obj = (List)_getFromCache(FIELD_USERFAVOURITEANSWERLIST);
     if (obj != null) {
       return obj;
     }
     List<BXAskAnswer> result = getUserFavouriteAnswerListObj(mObj);
     _setToCache(FIELD_USERFAVOURITEANSWERLIST, result);
     return result != null ? result : null;
   }
  public boolean hasChanged() { return mChanged; }

  /**
   * Copies top-level keys only and overwrites existing ones, then passes null as the field name to
   * the observer. With recursive set, the input goes through confusionToRawObject without cloning,
   * which leaves it as it is.
   */
  public boolean merge(JSONObject json, boolean recursive) {
    if (json == null) {
      return false;
    }

    mChanged = true;
    try
    {
      _clearCache();

      if (recursive)
        json = confusionToRawObject(json, false);
      checkAndCreate();

      for (String key : json.keySet()) {
        mObj.put(key, json.get(key));
      }

      if (mObserver != null)
        mObserver.onChanged(null);
    }
    catch (JSONException e) {
      e.printStackTrace();
      return false;
    }
    return true;
  }

  public boolean merge(BaseInterface into)
  {
    if (into == null) {
      return false;
    }
    return merge((JSONObject)into._getAsObject(false), false);
  }

   /**
    * Caches the boxed value before writing the JSON, so the next getIsFinal answers from the
    * cache.
    */
   public void setIsFinal(boolean isFinal) {
     mChanged = true;
     checkAndCreate();
     _setToCache(FIELD_ISFINAL, Boolean.valueOf(isFinal));
     setIsFinal(isFinal, mObj);
     if (mObserver != null)
       mObserver.onChanged(FIELD_ISFINAL);
   }
   /**
    * Caches the caller's list object itself. Later changes to that list show through the getter
    * but reach the JSON only when this setter is called again.
    */
   public void setUserFavouriteAnswerList(List<BXAskAnswer> userFavouriteAnswerList) {
     mChanged = true;
     checkAndCreate();
     _setToCache(FIELD_USERFAVOURITEANSWERLIST, userFavouriteAnswerList);
     setUserFavouriteAnswerList(userFavouriteAnswerList, mObj);
     if (mObserver != null)
       mObserver.onChanged(FIELD_USERFAVOURITEANSWERLIST);
   }

  public JSONObject toConfusionObject(JSONObject json, boolean recursive) {
    if (json == null) {
      return json;
    }

    if (recursive) {
      return (JSONObject)json.clone();
    }

    return json;
  }

  public String toJSONString() {
    return toString();
  }

  /**
   * With no JSON yet it returns "{}" without creating an object, unlike _getAsObject.
   */
  public String toString() {
    if (mObj == null) {
      return "{}";
    }
    return mObj.toString();
  }
}
