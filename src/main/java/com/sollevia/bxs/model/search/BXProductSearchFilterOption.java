/*
 * Wraps a JSONObject that holds two list fields and converts them to and from typed lists of
 * BXEarnMoneyNavigationTab and BXInsureProductAge. Static lookup maps are built once, lazily and
 * under the class lock: they hold each field's confusion name (the same string here), its declared
 * type and its element type. Instances get their backing object from the constructors or
 * createFrom, both of which go through convertFrom. The instance getters decode the lists from
 * that object and cache them. The setters update the cache and the JSON, set the changed flag and
 * notify any registered observer.
 */
package com.sollevia.bxs.model.search;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.earnmoney.BXEarnMoneyNavigationTab;
import com.sollevia.bxs.model.sales.BXInsureProductAge;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXProductSearchFilterOption implements BaseInterface,  RpcConvertInterface, Serializable, Cloneable
{
  public static final String FIELD_FIRSTLEVELCLASSIFICATIONLIST = "firstLevelClassificationList";
  public static final String FIELD_PRODUCTAGELIST = "productAgeList";
  /**
   * Each _CONFUSION constant below holds the same string as its plain constant, matching the
   * identity entries put into both name maps in checkAndInitial.
   */
  private static final boolean mHasConfusionField = false;
  public static final String FIELD_FIRSTLEVELCLASSIFICATIONLIST_CONFUSION = "firstLevelClassificationList";
  public static final String FIELD_PRODUCTAGELIST_CONFUSION = "productAgeList";
  /**
   * Backing store for every field. It is null after the no-argument constructor, and
   * checkAndCreate makes an empty object on the first write or the first _getAsObject call.
   */
  protected JSONObject mObj;
  /**
   * The four static maps are null until checkAndInitial fills them, so every static reader calls
   * checkAndInitial first.
   */
  private static HashMap<String, String> mFieldToConfusionMap;
  private static HashMap<String, String> mConfusionToFieldMap;
  private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
  private static HashMap<String, Class<?>> mFieldTypeMap;
  /**
   * Receives the field name after a single-field write, or null after a merge. It is not called by
   * convertFrom or _setJSONObject.
   */
  protected RpcObjectObserver mObserver;
  /**
   * Set by the setters, _setField and merge, and reset to false by convertFrom for any non-null
   * source, even one it then rejects.
   */
  protected boolean mChanged;
  /**
   * Holds decoded lists keyed by field name. It is created only when a first non-null value is
   * cached, because ConcurrentHashMap rejects null values.
   */
  private ConcurrentHashMap<String, Object> mValueCache = null;

  public BXProductSearchFilterOption()
  {
  }

  /**
   * The boolean-only constructors pass through convertFrom, and its true or false result is
   * discarded, so an unsupported source leaves the backing object null.
   */
  public BXProductSearchFilterOption(JSONObject json, boolean isConfusion)
  {
    this(json, isConfusion, false);
  }

  public BXProductSearchFilterOption(JSONObject json, boolean isConfusion, boolean needClone)
  {
    this();
    convertFrom(json, isConfusion, needClone);
  }

  public BXProductSearchFilterOption(BaseInterface model)
  {
    this(model, false, false);
  }

  public BXProductSearchFilterOption(BaseInterface model, boolean isConfusion)
  {
    this(model, isConfusion, false);
  }

  public BXProductSearchFilterOption(BaseInterface model, boolean isConfusion, boolean needClone)
  {
    this();
    convertFrom(model, isConfusion, needClone);
  }

  public static Class<?>[] _getGenricFieldTypeStatic(String fieldName)
  {
    if (fieldName == null)
      return null;
    checkAndInitial();
    return (Class[])mGenricFieldTypeMap.get(fieldName);
  }

  /**
   * The lock is taken on every call, and the null check sits inside it. A second thread therefore
   * waits until all four maps are filled, never seeing them half built.
   */
  private static void checkAndInitial()
  {
    synchronized (BXProductSearchFilterOption.class)
    {
      if (mFieldTypeMap != null)
        return;
      mGenricFieldTypeMap = new HashMap();
      mFieldTypeMap = new HashMap();
      mFieldToConfusionMap = new HashMap();
      mConfusionToFieldMap = new HashMap();
      mFieldToConfusionMap.put("firstLevelClassificationList", "firstLevelClassificationList");
      mFieldToConfusionMap.put("productAgeList", "productAgeList");
      mConfusionToFieldMap.put("firstLevelClassificationList", "firstLevelClassificationList");
      mConfusionToFieldMap.put("productAgeList", "productAgeList");
      mFieldTypeMap.put("firstLevelClassificationList", List.class);
      mFieldTypeMap.put("productAgeList", List.class);
      mGenricFieldTypeMap.put("firstLevelClassificationList", new Class[] { BXEarnMoneyNavigationTab.class });
      mGenricFieldTypeMap.put("productAgeList", new Class[] { BXInsureProductAge.class });
    }
  }

  public static BXProductSearchFilterOption createFrom(JSONObject json, boolean isConfusion)
  {
    return (BXProductSearchFilterOption)createFrom((Object)json, isConfusion, false);
  }

  public static BXProductSearchFilterOption createFrom(JSONObject json, boolean isConfusion, boolean needClone)
  {
    return (BXProductSearchFilterOption)createFrom((Object)json, isConfusion, needClone);
  }

  public static BXProductSearchFilterOption createFrom(BaseInterface model)
  {
    return (BXProductSearchFilterOption)createFrom((Object)model, false, false);
  }

  public static BXProductSearchFilterOption createFrom(BaseInterface model, boolean isConfusion)
  {
    return (BXProductSearchFilterOption)createFrom((Object)model, isConfusion, false);
  }

  public static BXProductSearchFilterOption createFrom(BaseInterface model, boolean isConfusion, boolean needClone)
  {
    return (BXProductSearchFilterOption)createFrom((Object)model, isConfusion, needClone);
  }

  /**
   * Every createFrom overload ends here. It returns null instead of an empty instance when
   * convertFrom rejects the source, for example the string "abc", which does not start with "{".
   */
  public static BXProductSearchFilterOption createFrom(Object source, boolean isConfusion, boolean needClone)
  {
    BXProductSearchFilterOption option = new BXProductSearchFilterOption();
    if (option.convertFrom(source, isConfusion, needClone))
      return option;
    return null;
  }

  public static BXProductSearchFilterOption createFrom(String jsonString)
  {
    return (BXProductSearchFilterOption)createFrom((Object)jsonString, false, false);
  }

  public static BXProductSearchFilterOption createFrom(String jsonString, boolean isConfusion)
  {
    return (BXProductSearchFilterOption)createFrom((Object)jsonString, isConfusion, false);
  }

  public static BXProductSearchFilterOption createFrom(String jsonString, boolean isConfusion, boolean needClone)
  {
    return (BXProductSearchFilterOption)createFrom((Object)jsonString, isConfusion, needClone);
  }

  /**
   * A null rpcObject gives null. Otherwise the list is decoded from the live object returned by
   * _getRpcJSONObject, bypassing the other object's cache.
   */
  public static List<BXEarnMoneyNavigationTab> firstLevelClassificationListFrom(RpcConvertInterface rpcObject)
  {
    List list;
    if (rpcObject == null)
      list = null;
    else
      list = getFirstLevelClassificationListObj(rpcObject._getRpcJSONObject());
    if (list != null)
      return list;
    return null;
  }

  public static List<BXEarnMoneyNavigationTab> getFirstLevelClassificationList(JSONObject json)
  {
    List list = getFirstLevelClassificationListObj(json);
    if (list != null)
      return list;
    return null;
  }

  /**
   * A missing key passes null to the converter, with the element class taken from the generic type
   * map. Any exception is printed and turned into null, so malformed data looks the same as an
   * absent field.
   */
  public static List<BXEarnMoneyNavigationTab> getFirstLevelClassificationListObj(JSONObject json)
  {
    try
    {
      Object value = null;
      if (json != null)
        value = json.get("firstLevelClassificationList");
      return (List)ConvertUtils.jsonObjectToObject(value, List.class, _getGenricFieldTypeStatic("firstLevelClassificationList"), 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return null;
  }

  public static List<BXInsureProductAge> getProductAgeList(JSONObject json)
  {
    List list = getProductAgeListObj(json);
    if (list != null)
      return list;
    return null;
  }

  public static List<BXInsureProductAge> getProductAgeListObj(JSONObject json)
  {
    try
    {
      Object value = null;
      if (json != null)
        value = json.get("productAgeList");
      return (List)ConvertUtils.jsonObjectToObject(value, List.class, _getGenricFieldTypeStatic("productAgeList"), 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return null;
  }

  public static List<BXInsureProductAge> productAgeListFrom(RpcConvertInterface rpcObject)
  {
    List list;
    if (rpcObject == null)
      list = null;
    else
      list = getProductAgeListObj(rpcObject._getRpcJSONObject());
    if (list != null)
      return list;
    return null;
  }

  /**
   * A null json makes this a no-op, and a null list removes the key. Otherwise each element is
   * stored as its own _getAsObject(false) form, so [tabA, null] becomes a JSONArray of tabA's
   * object followed by null.
   */
  public static void setFirstLevelClassificationList(List<BXEarnMoneyNavigationTab> list, JSONObject json)
  {
    if (json == null)
      return;
    try
    {
      if (list == null)
      {
        json.remove("firstLevelClassificationList");
        return;
      }
      Object array = null;
      if (list != null)
        array = new JSONArray();
      if (list != null)
      {
        Iterator iterator = list.iterator();
        while (iterator.hasNext())
        {
          BXEarnMoneyNavigationTab tab = (BXEarnMoneyNavigationTab)iterator.next();
          ((JSONArray)array).add(tab == null ? null : tab._getAsObject(false));
        }
      }
      json.put("firstLevelClassificationList", array);
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Same rules as setFirstLevelClassificationList: null json does nothing, a null list removes the
   * key, and null elements stay null in the array.
   */
  public static void setProductAgeList(List<BXInsureProductAge> list, JSONObject json)
  {
    if (json == null)
      return;
    try
    {
      if (list == null)
      {
        json.remove("productAgeList");
        return;
      }
      Object array = null;
      if (list != null)
        array = new JSONArray();
      if (list != null)
      {
        Iterator iterator = list.iterator();
        while (iterator.hasNext())
        {
          BXInsureProductAge age = (BXInsureProductAge)iterator.next();
          ((JSONArray)array).add(age == null ? null : age._getAsObject(false));
        }
      }
      json.put("productAgeList", array);
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  protected void _clearCache()
  {
    if (this.mValueCache != null)
      this.mValueCache.clear();
  }

  /**
   * Returns the keySet view of the shared static map, so removing from it would change lookups for
   * every instance.
   */
  @Override
  public Set<String> _getAllFields()
  {
    checkAndInitial();
    return mFieldToConfusionMap.keySet();
  }

  @Override
  public JSONObject _getAsJsonObject()
  {
    return _getAsJsonObject(false);
  }

  @Override
  public JSONObject _getAsJsonObject(boolean needClone)
  {
    return (JSONObject)_getAsObject(false, needClone);
  }

  /**
   * _getDefalutField returns null in this class, so this method and _getAsString always return
   * null before any conversion.
   */
  @Override
  public Number _getAsNumber()
  {
    String defaultField = _getDefalutField();
    if (defaultField == null)
      return null;
    try
    {
      Number number = (Number)ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
      return number;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  public Object _getAsObject()
  {
    return _getAsObject(false, false);
  }

  @Override
  public Object _getAsObject(boolean toConfusion)
  {
    return _getAsObject(toConfusion, false);
  }

  /**
   * When no backing object exists, one is created as a side effect and the toConfusion flag plays
   * no part. When toConfusion is set, toConfusionObject returns the same object or a clone, so the
   * result has the same keys either way.
   */
  @Override
  public Object _getAsObject(boolean toConfusion, boolean needClone)
  {
    if (this.mObj == null)
    {
      checkAndCreate();
      if (needClone)
        return this.mObj.clone();
      return this.mObj;
    }
    if (!toConfusion)
    {
      JSONObject json = this.mObj;
      if (needClone)
      {
        json = (JSONObject)json.clone();
        return json;
      }
    }
    else
    {
      return toConfusionObject(this.mObj, needClone);
    }
    // Uncloned results are the live backing object, and edits to it bypass the cache, the changed
    // flag and the observer.
    return this.mObj;
  }

  @Override
  public String _getAsString()
  {
    String defaultField = _getDefalutField();
    if (defaultField == null)
      return null;
    try
    {
      String value = (String)ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
      return value;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Unknown names, including null, give null. Known names map to themselves.
   */
  public String _getConfusionName(String fieldName)
  {
    checkAndInitial();
    String confusionName = (String)mFieldToConfusionMap.get(fieldName);
    if (confusionName != null)
      return confusionName;
    return null;
  }

  @Override
  public String _getDefalutField()
  {
    return null;
  }

  @Override
  public Object _getField(String fieldName)
  {
    if (this.mObj == null)
      return null;
    return this.mObj.get(fieldName);
  }

  @Override
  public Class<?> _getFieldType(String fieldName)
  {
    if (fieldName == null)
      return null;
    checkAndInitial();
    return (Class)mFieldTypeMap.get(fieldName);
  }

  protected Object _getFromCache(String fieldName)
  {
    if (this.mValueCache == null)
      return null;
    return this.mValueCache.get(fieldName);
  }

  @Override
  public Class<?>[] _getGenricFieldType(String fieldName)
  {
    return _getGenricFieldTypeStatic(fieldName);
  }

  /**
   * The object itself is returned, not a copy. Edits made through it can leave a cached list out
   * of date until _clearCache or _setJSONObject runs.
   */
  public JSONObject _getRawJSONObject()
  {
    return this.mObj;
  }

  public String _getRawName(String confusionName)
  {
    checkAndInitial();
    String fieldName = (String)mConfusionToFieldMap.get(confusionName);
    if (fieldName != null)
      return fieldName;
    return null;
  }

  @Override
  public JSONObject _getRpcJSONObject()
  {
    return this.mObj;
  }

  /**
   * The changed flag and the cache removal happen before conversion. A JSONException therefore
   * returns false with the flag still set and no observer call.
   */
  @Override
  public boolean _setField(String fieldName, Object value)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache(fieldName, null);
    try
    {
      // A null value clears the field.
      this.mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
      return false;
    }
    if (this.mObserver != null)
      this.mObserver.onChanged(fieldName);
    return true;
  }

  /**
   * The value cache is cleared, so the getters read the new object.
   */
  public BXProductSearchFilterOption _setJSONObject(JSONObject json)
  {
    _clearCache();
    this.mObj = json;
    return this;
  }

  public void _setObjectObserver(RpcObjectObserver observer)
  {
    this.mObserver = observer;
  }

  /**
   * A null value removes the entry. Only a non-null value creates the cache map.
   */
  protected void _setToCache(String fieldName, Object value)
  {
    if (this.mValueCache == null)
    {
      if (value == null)
        return;
      this.mValueCache = new ConcurrentHashMap();
    }
    if (value != null)
    {
      this.mValueCache.put(fieldName, value);
      return;
    }
    this.mValueCache.remove(fieldName);
  }

  protected void checkAndCreate()
  {
    if (this.mObj == null)
      this.mObj = new JSONObject();
  }

  /**
   * The copy is built with needClone true, so the new instance has its own cloned JSONObject and
   * an empty cache. If mObj is null, convertFrom rejects it and the copy's backing object is null
   * too.
   */
  @Override
  public Object clone()
  {
    return new BXProductSearchFilterOption(this.mObj, false, true);
  }

  public BXProductSearchFilterOption cloneThis()
  {
    return (BXProductSearchFilterOption)clone();
  }

  /**
   * It returns the same object or a clone, and keys are left as they are, since raw and confusion
   * names coincide.
   */
  public JSONObject confusionToRawObject(JSONObject json, boolean needClone)
  {
    if (json == null)
      return json;
    if (needClone)
      return (JSONObject)json.clone();
    return json;
  }

  @Override
  public boolean convertFrom(Object source)
  {
    return convertFrom(source, false, false);
  }

  @Override
  public boolean convertFrom(Object source, boolean isConfusion)
  {
    return convertFrom(source, isConfusion, false);
  }

  /**
   * JSONObject is tested before BaseInterface. For another model, isConfusion is ignored and only
   * needClone is passed on. A string is accepted only if its very first character is "{", so " {}"
   * with a leading space returns false.
   */
  @Override
  public boolean convertFrom(Object source, boolean isConfusion, boolean needClone)
  {
    if (source == null)
      return false;
    this.mChanged = false;
    if ((source instanceof JSONObject))
    {
      _clearCache();
      JSONObject json = (JSONObject)source;
      if (isConfusion)
        json = confusionToRawObject(json, needClone);
      else if (needClone)
        json = (JSONObject)json.clone();
      this.mObj = json;
      return true;
    }
    if ((source instanceof BaseInterface))
    {
      _clearCache();
      // The cast assumes the other model's uncloned-or-cloned object is a JSONObject.
      this.mObj = ((JSONObject)((BaseInterface)source)._getAsObject(false, needClone));
      return true;
    }
    if ((source instanceof String))
    {
      String jsonString = (String)source;
      if (jsonString.startsWith("{"))
      {
        _clearCache();
        JSONObject json = JSONObject.parseObject(jsonString);
        if (isConfusion)
          json = confusionToRawObject(json, needClone);
        else if (needClone)
          json = (JSONObject)json.clone();
        this.mObj = json;
        return true;
      }
    }
    return false;
  }

  /**
   * With a null model this instance re-adopts its own backing object through the confusion path,
   * which drops the cache and resets the changed flag.
   */
  @Override
  public boolean convertFromSuper(BaseInterface model)
  {
    if (model == null)
      model = this;
    return convertFrom(model._getAsObject(true), true);
  }

  @Override
  public boolean convertTo(BaseInterface model)
  {
    return convertTo(model, false);
  }

  @Override
  public boolean convertTo(BaseInterface model, boolean needClone)
  {
    if (model == null)
      return false;
    // The target receives this instance's live object unless needClone is set, so without cloning
    // both models then share one JSONObject.
    return model.convertFrom(this.mObj, false, needClone);
  }

  /**
   * Only non-null results are cached, so a missing or failed field is decoded again on every call.
   */
  public List<BXEarnMoneyNavigationTab> getFirstLevelClassificationList()
  {
    if (this.mObj == null)
      return null;
    List cachedList = (List)_getFromCache("firstLevelClassificationList");
    // A cached list may be the exact list given to the setter. Changing that list later alters
    // what this returns, but not the JSON.
    if (cachedList != null)
      return cachedList;
    List list = getFirstLevelClassificationListObj(this.mObj);
    _setToCache("firstLevelClassificationList", list);
    if (list != null)
      return list;
    return null;
  }

  public List<BXInsureProductAge> getProductAgeList()
  {
    if (this.mObj == null)
      return null;
    List cachedList = (List)_getFromCache("productAgeList");
    if (cachedList != null)
      return cachedList;
    List list = getProductAgeListObj(this.mObj);
    _setToCache("productAgeList", list);
    if (list != null)
      return list;
    return null;
  }

  public boolean hasChanged()
  {
    return this.mChanged;
  }

  /**
   * Top-level keys are copied over, replacing existing values whole, with no nested merging. The
   * observer gets null because several fields may have changed.
   */
  public boolean merge(JSONObject json, boolean isConfusion)
  {
    if (json == null)
      return false;
    this.mChanged = true;
    try
    {
      _clearCache();
      if (isConfusion)
        json = confusionToRawObject(json, false);
      checkAndCreate();
      Iterator iterator = json.keySet().iterator();
      while (iterator.hasNext())
      {
        String key = (String)iterator.next();
        this.mObj.put(key, json.get(key));
      }
      if (this.mObserver != null)
        this.mObserver.onChanged(null);
      return true;
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    return false;
  }

  @Override
  public boolean merge(BaseInterface model)
  {
    if (model == null)
      return false;
    // The other model's object is passed uncloned. Values inside it are put into this object as
    // they are, so both objects then hold the same value instances.
    return merge((JSONObject)model._getAsObject(false), false);
  }

  /**
   * The caller's list is cached as it is, while the JSON gets a converted copy. Passing null
   * removes both the cache entry and the key.
   */
  public void setFirstLevelClassificationList(List<BXEarnMoneyNavigationTab> list)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("firstLevelClassificationList", list);
    setFirstLevelClassificationList(list, this.mObj);
    if (this.mObserver != null)
      this.mObserver.onChanged("firstLevelClassificationList");
  }

  public void setProductAgeList(List<BXInsureProductAge> list)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("productAgeList", list);
    setProductAgeList(list, this.mObj);
    if (this.mObserver != null)
      this.mObserver.onChanged("productAgeList");
  }

  public JSONObject toConfusionObject(JSONObject json, boolean needClone)
  {
    if (json == null)
      return json;
    if (needClone)
      return (JSONObject)json.clone();
    return json;
  }

  /**
   * With no backing object this gives "{}". Otherwise it gives the backing object's own string
   * form.
   */
  public String toJSONString()
  {
    return toString();
  }

  @Override
  public String toString()
  {
    if (this.mObj == null)
      return "{}";
    return this.mObj.toString();
  }
}
