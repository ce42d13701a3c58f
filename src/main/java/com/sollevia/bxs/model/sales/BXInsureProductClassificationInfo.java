/*
 * Wraps a fastjson JSONObject as a model with two list fields, classificationList and
 * sortRuleList, and converts it to and from other models, JSON objects and JSON text. Static
 * tables, built lazily under a class lock, give each field's declared and element types so
 * ConvertUtils can turn the stored arrays into typed lists. Typed getters keep converted lists in
 * a per-instance cache that is cleared or updated whenever the backing object is replaced or a
 * field is written. Writes set mChanged and notify an optional observer with the changed field
 * name, or null for a bulk merge. The "confusion" name tables map each field name to itself, so
 * confusion conversions only optionally clone the object.
 */
package com.sollevia.bxs.model.sales;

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

public class BXInsureProductClassificationInfo
  implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{
  public static final String FIELD_CLASSIFICATIONLIST = "classificationList";
  public static final String FIELD_CLASSIFICATIONLIST_CONFUSION = "classificationList";
  public static final String FIELD_SORTRULELIST = "sortRuleList";
  public static final String FIELD_SORTRULELIST_CONFUSION = "sortRuleList";
  /**
   * Reverse name table (stored name to field name); like the other three tables it stays null
   * until checkAndInitial runs.
   */
  private static HashMap<String, String> mConfusionToFieldMap;
  private static HashMap<String, String> mFieldToConfusionMap;
  private static HashMap<String, Class<?>> mFieldTypeMap;
  private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
  private static final boolean mHasConfusionField = false;
  /**
   * Set by every write path and reset to false by convertFrom, so it reports edits made since the
   * last full load.
   */
  protected boolean mChanged;
  /**
   * Backing JSON; null until a load or write creates it, and every getter and setter reads or
   * writes this one object.
   */
  protected JSONObject mObj;
  protected RpcObjectObserver mObserver;
  /**
   * Holds converted list values per field name; allocated only when the first non-null value is
   * cached.
   */
  private ConcurrentHashMap<String, Object> mValueCache = null;

  /**
   * Leaves mObj null; _getAsObject or any setter creates it on demand.
   */
  public BXInsureProductClassificationInfo()
  {
  }

  public BXInsureProductClassificationInfo(JSONObject jsonObject, boolean confusion)
  {
    this(jsonObject, confusion, false);
  }

  /**
   * The boolean result of convertFrom is dropped, so an unusable source leaves this instance with
   * a null mObj rather than failing.
   */
  public BXInsureProductClassificationInfo(JSONObject jsonObject, boolean confusion, boolean copy)
  {
    this();
    convertFrom(jsonObject, confusion, copy);
  }

  /**
   * Passes copy as false, so if the model hands back its own backing object, both models share and
   * edit the same JSON.
   */
  public BXInsureProductClassificationInfo(BaseInterface model)
  {
    this(model, false, false);
  }

  public BXInsureProductClassificationInfo(BaseInterface model, boolean confusion)
  {
    this(model, confusion, false);
  }

  public BXInsureProductClassificationInfo(BaseInterface model, boolean confusion, boolean copy)
  {
    this();
    convertFrom(model, confusion, copy);
  }

  /**
   * Returns the element types used when converting a list field, e.g. BXInsureProductSortRule for
   * "sortRuleList", or null for a null or unknown name.
   */
  public static Class<?>[] _getGenricFieldTypeStatic(String name)
  {
    if (name == null)
      return null;
    checkAndInitial();
    return mGenricFieldTypeMap.get(name);
  }

  // Lazily builds the field name and field type tables once.
  private static void checkAndInitial()
  {
    // The class lock makes the null check and the table build atomic, so concurrent first callers
    // build the tables only once; a non-null mFieldTypeMap is the built marker.
    synchronized (BXInsureProductClassificationInfo.class)
    {
      if (mFieldTypeMap != null)
        return;
      mGenricFieldTypeMap = new HashMap<>();
      mFieldTypeMap = new HashMap<>();
      mFieldToConfusionMap = new HashMap<>();
      mConfusionToFieldMap = new HashMap<>();
      mFieldToConfusionMap.put("classificationList", "classificationList");
      mFieldToConfusionMap.put("sortRuleList", "sortRuleList");
      mConfusionToFieldMap.put("classificationList", "classificationList");
      mConfusionToFieldMap.put("sortRuleList", "sortRuleList");
      mFieldTypeMap.put("classificationList", List.class);
      mFieldTypeMap.put("sortRuleList", List.class);
      mGenricFieldTypeMap.put("classificationList", new Class[] { BXInsureProductClassification.class });
      mGenricFieldTypeMap.put("sortRuleList", new Class[] { BXInsureProductSortRule.class });
    }
  }

  /**
   * Reads from the RPC JSON of the given object, giving null for a null object or when conversion
   * yields nothing.
   */
  public static List<BXInsureProductClassification> classificationListFrom(RpcConvertInterface rpcObject)
  {
    List<BXInsureProductClassification> list;
    if (rpcObject == null)
      list = null;
    else
      list = getClassificationListObj(rpcObject._getRpcJSONObject());
    if (list != null)
      return list;
    return null;
  }

  public static BXInsureProductClassificationInfo createFrom(JSONObject jsonObject, boolean confusion)
  {
    return createFrom((Object) jsonObject, confusion, false);
  }

  public static BXInsureProductClassificationInfo createFrom(JSONObject jsonObject, boolean confusion, boolean copy)
  {
    return createFrom((Object) jsonObject, confusion, copy);
  }

  public static BXInsureProductClassificationInfo createFrom(BaseInterface model)
  {
    return createFrom((Object) model, false, false);
  }

  public static BXInsureProductClassificationInfo createFrom(BaseInterface model, boolean confusion)
  {
    return createFrom((Object) model, confusion, false);
  }

  public static BXInsureProductClassificationInfo createFrom(BaseInterface model, boolean confusion, boolean copy)
  {
    return createFrom((Object) model, confusion, copy);
  }

  /**
   * Returns null instead of a half-built instance when convertFrom rejects the source, e.g. a null
   * value or a string that does not start with "{".
   */
  public static BXInsureProductClassificationInfo createFrom(Object source, boolean confusion, boolean copy)
  {
    BXInsureProductClassificationInfo info = new BXInsureProductClassificationInfo();
    if (info.convertFrom(source, confusion, copy))
      return info;
    return null;
  }

  public static BXInsureProductClassificationInfo createFrom(String json)
  {
    return createFrom((Object) json, false, false);
  }

  public static BXInsureProductClassificationInfo createFrom(String json, boolean confusion)
  {
    return createFrom((Object) json, confusion, false);
  }

  public static BXInsureProductClassificationInfo createFrom(String json, boolean confusion, boolean copy)
  {
    return createFrom((Object) json, confusion, copy);
  }

  public static List<BXInsureProductClassification> getClassificationList(JSONObject jsonObject)
  {
    List<BXInsureProductClassification> list = getClassificationListObj(jsonObject);
    if (list != null)
      return list;
    return null;
  }

  @SuppressWarnings("unchecked")
  public static List<BXInsureProductClassification> getClassificationListObj(JSONObject jsonObject)
  {
    List<BXInsureProductClassification> list;
    try
    {
      // A null jsonObject sends null to ConvertUtils instead of failing here; any conversion
      // exception is printed and turned into a null result.
      list = (List<BXInsureProductClassification>) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("classificationList"), List.class,
          _getGenricFieldTypeStatic("classificationList"), 0, false);
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
      list = null;
    }
    return list;
  }

  public static List<BXInsureProductSortRule> getSortRuleList(JSONObject jsonObject)
  {
    List<BXInsureProductSortRule> list = getSortRuleListObj(jsonObject);
    if (list != null)
      return list;
    return null;
  }

  @SuppressWarnings("unchecked")
  public static List<BXInsureProductSortRule> getSortRuleListObj(JSONObject jsonObject)
  {
    List<BXInsureProductSortRule> list;
    try
    {
      list = (List<BXInsureProductSortRule>) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("sortRuleList"), List.class,
          _getGenricFieldTypeStatic("sortRuleList"), 0, false);
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
      list = null;
    }
    return list;
  }

  /**
   * Writes the list into the given JSON as a JSONArray of each element's raw JSON, keeping null
   * elements as null entries; a null list removes the key, and a null JSON is ignored.
   */
  public static void setClassificationList(List<BXInsureProductClassification> list, JSONObject jsonObject)
  {
    if (jsonObject == null)
      return;
    try
    {
      if (list == null)
      {
        jsonObject.remove("classificationList");
        return;
      }
      JSONArray array;
      if (list == null)
        array = null;
      else
        array = new JSONArray();
      if (list != null)
      {
        for (BXInsureProductClassification classification : list)
          array.add(classification == null ? null : classification._getAsObject(false));
      }
      // The key is replaced only after every element converts, so an exception part way leaves the
      // previous value in place.
      jsonObject.put("classificationList", array);
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
  }

  public static void setSortRuleList(List<BXInsureProductSortRule> list, JSONObject jsonObject)
  {
    if (jsonObject == null)
      return;
    try
    {
      if (list == null)
      {
        jsonObject.remove("sortRuleList");
        return;
      }
      JSONArray array;
      if (list == null)
        array = null;
      else
        array = new JSONArray();
      if (list != null)
      {
        for (BXInsureProductSortRule rule : list)
          array.add(rule == null ? null : rule._getAsObject(false));
      }
      jsonObject.put("sortRuleList", array);
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
  }

  public static List<BXInsureProductSortRule> sortRuleListFrom(RpcConvertInterface rpcObject)
  {
    List<BXInsureProductSortRule> list;
    if (rpcObject == null)
      list = null;
    else
      list = getSortRuleListObj(rpcObject._getRpcJSONObject());
    if (list != null)
      return list;
    return null;
  }

  /**
   * Drops all cached lists so the next getter converts again from mObj; must follow any
   * replacement of mObj.
   */
  protected void _clearCache()
  {
    ConcurrentHashMap<String, Object> valueCache = this.mValueCache;
    if (valueCache != null)
      valueCache.clear();
  }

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
  public JSONObject _getAsJsonObject(boolean copy)
  {
    // Unlike _getRpcJSONObject, never returns null, because _getAsObject creates an empty backing
    // object when none exists.
    return (JSONObject) _getAsObject(false, copy);
  }

  @Override
  public Number _getAsNumber()
  {
    // In this class _getDefalutField returns null, so this returns null unless a subclass supplies
    // a default field.
    String field = _getDefalutField();
    if (field == null)
      return null;
    try
    {
      return (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
      return null;
    }
  }

  @Override
  public Object _getAsObject()
  {
    return _getAsObject(false, false);
  }

  @Override
  public Object _getAsObject(boolean confusion)
  {
    return _getAsObject(confusion, false);
  }

  @Override
  public Object _getAsObject(boolean confusion, boolean copy)
  {
    JSONObject jsonObject = this.mObj;
    if (jsonObject == null)
    {
      // The new empty object becomes this model's backing JSON; with copy the caller gets a clone,
      // so edits to it do not reach this model.
      checkAndCreate();
      JSONObject created = this.mObj;
      return copy ? created.clone() : created;
    }
    if (!confusion)
      return copy ? jsonObject.clone() : jsonObject;
    // Only reached for a non-empty model with confusion set; since confusion names equal raw names
    // this is at most a clone.
    return toConfusionObject(jsonObject, copy);
  }

  @Override
  public String _getAsString()
  {
    String field = _getDefalutField();
    if (field == null)
      return null;
    try
    {
      return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
      return null;
    }
  }

  public String _getConfusionName(String name)
  {
    checkAndInitial();
    // Unknown names give null; the two known fields map to themselves.
    String confusionName = mFieldToConfusionMap.get(name);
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
  public Object _getField(String name)
  {
    // Reads the raw stored JSON value, not the typed list; a missing backing object gives null
    // rather than creating one.
    JSONObject jsonObject = this.mObj;
    if (jsonObject == null)
      return null;
    return jsonObject.get(name);
  }

  @Override
  public Class<?> _getFieldType(String name)
  {
    if (name == null)
      return null;
    checkAndInitial();
    return mFieldTypeMap.get(name);
  }

  protected Object _getFromCache(String name)
  {
    ConcurrentHashMap<String, Object> valueCache = this.mValueCache;
    if (valueCache == null)
      return null;
    return valueCache.get(name);
  }

  @Override
  public Class<?>[] _getGenricFieldType(String name)
  {
    return _getGenricFieldTypeStatic(name);
  }

  /**
   * Gives the live backing object, possibly null, so edits through it skip mChanged, the cache and
   * the observer.
   */
  public JSONObject _getRawJSONObject()
  {
    return this.mObj;
  }

  public String _getRawName(String name)
  {
    checkAndInitial();
    String rawName = mConfusionToFieldMap.get(name);
    if (rawName != null)
      return rawName;
    return null;
  }

  @Override
  public JSONObject _getRpcJSONObject()
  {
    return this.mObj;
  }

  @Override
  public boolean _setField(String name, Object value)
  {
    // mChanged is set and mObj created before the write, so they stay that way even if conversion
    // then fails and false is returned.
    this.mChanged = true;
    checkAndCreate();
    // Evicts the cached list first so the next typed getter converts the newly stored JSON instead
    // of returning stale data.
    _setToCache(name, null);
    try
    {
      this.mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
    }
    catch (JSONException exception)
    {
      exception.printStackTrace();
      return false;
    }
    RpcObjectObserver observer = this.mObserver;
    if (observer != null)
      observer.onChanged(name);
    return true;
  }

  /**
   * Adopts the object without copying and without touching mChanged or notifying the observer;
   * clearing the cache keeps getters from returning lists of the old object.
   */
  public BXInsureProductClassificationInfo _setJSONObject(JSONObject jsonObject)
  {
    _clearCache();
    this.mObj = jsonObject;
    return this;
  }

  public void _setObjectObserver(RpcObjectObserver observer)
  {
    this.mObserver = observer;
  }

  /**
   * A null value removes the entry; the map is created only for a non-null value, so clearing a
   * field never allocates it.
   */
  protected void _setToCache(String name, Object value)
  {
    if (this.mValueCache == null)
    {
      if (value == null)
        return;
      this.mValueCache = new ConcurrentHashMap<>();
    }
    if (value != null)
      this.mValueCache.put(name, value);
    else
      this.mValueCache.remove(name);
  }

  protected void checkAndCreate()
  {
    if (this.mObj == null)
      this.mObj = new JSONObject();
  }

  @Override
  public Object clone()
  {
    // copy is true, so the clone gets a cloned JSONObject; the observer and cache are not carried
    // over, and a null mObj yields a clone whose mObj stays null.
    return new BXInsureProductClassificationInfo(this.mObj, false, true);
  }

  public BXInsureProductClassificationInfo cloneThis()
  {
    return (BXInsureProductClassificationInfo) clone();
  }

  /**
   * Because confusion names equal raw names, no keys are renamed; only the optional clone happens.
   */
  public JSONObject confusionToRawObject(JSONObject jsonObject, boolean copy)
  {
    if (jsonObject == null)
      return jsonObject;
    return copy ? (JSONObject) jsonObject.clone() : jsonObject;
  }

  @Override
  public boolean convertFrom(Object source)
  {
    return convertFrom(source, false, false);
  }

  @Override
  public boolean convertFrom(Object source, boolean confusion)
  {
    return convertFrom(source, confusion, false);
  }

  @Override
  public boolean convertFrom(Object source, boolean confusion, boolean copy)
  {
    if (source == null)
      return false;
    // Reset before the type checks, so the flag is cleared even when the source is then rejected.
    this.mChanged = false;
    if (source instanceof JSONObject)
    {
      _clearCache();
      JSONObject jsonObject = (JSONObject) source;
      // Without copy the caller's JSONObject becomes the backing object, so later edits on either
      // side are seen by both.
      if (confusion)
        jsonObject = confusionToRawObject(jsonObject, copy);
      else if (copy)
        jsonObject = (JSONObject) jsonObject.clone();
      this.mObj = jsonObject;
      return true;
    }
    if (source instanceof BaseInterface)
    {
      _clearCache();
      // The confusion flag is ignored here; the model's raw object is taken as is, cloned only
      // when copy is set.
      this.mObj = (JSONObject) ((BaseInterface) source)._getAsObject(false, copy);
      return true;
    }
    if (source instanceof String)
    {
      String json = (String) source;
      // Only text whose first character is "{" is parsed; leading whitespace or a JSON array
      // returns false and leaves mObj and the cache untouched, while malformed object text makes
      // fastjson throw.
      if (json.startsWith("{"))
      {
        _clearCache();
        JSONObject jsonObject = JSONObject.parseObject(json);
        if (confusion)
          jsonObject = confusionToRawObject(jsonObject, copy);
        else if (copy)
          jsonObject = (JSONObject) jsonObject.clone();
        this.mObj = jsonObject;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean convertFromSuper(BaseInterface model)
  {
    // A null model means reloading from this instance's own confusion form; no copy is requested,
    // so the JSON object is shared.
    return convertFrom((model == null ? this : model)._getAsObject(true), true);
  }

  @Override
  public boolean convertTo(BaseInterface model)
  {
    return convertTo(model, false);
  }

  @Override
  public boolean convertTo(BaseInterface model, boolean copy)
  {
    if (model == null)
      return false;
    // The target receives this model's backing object itself unless copy is set, so both models
    // then share one JSON; a null mObj is passed on as null.
    return model.convertFrom(this.mObj, false, copy);
  }

  @SuppressWarnings("unchecked")
  public List<BXInsureProductClassification> getClassificationList()
  {
    if (this.mObj == null)
      return null;
    // A cached list is returned as is, so repeated calls give the same list instance until a write
    // or reload clears it.
    List<BXInsureProductClassification> cached = (List<BXInsureProductClassification>) _getFromCache("classificationList");
    if (cached != null)
      return cached;
    List<BXInsureProductClassification> list = getClassificationListObj(this.mObj);
    // A null result is not stored, since _setToCache removes on null, so a missing field is
    // converted again on each call.
    _setToCache("classificationList", list);
    if (list != null)
      return list;
    return null;
  }

  @SuppressWarnings("unchecked")
  public List<BXInsureProductSortRule> getSortRuleList()
  {
    if (this.mObj == null)
      return null;
    List<BXInsureProductSortRule> cached = (List<BXInsureProductSortRule>) _getFromCache("sortRuleList");
    if (cached != null)
      return cached;
    List<BXInsureProductSortRule> list = getSortRuleListObj(this.mObj);
    _setToCache("sortRuleList", list);
    if (list != null)
      return list;
    return null;
  }

  public boolean hasChanged()
  {
    return this.mChanged;
  }

  /**
   * Copies each top-level key over the existing ones; values are put as is, so nested objects are
   * shared with the source, and the observer gets null because several fields may change.
   */
  public boolean merge(JSONObject jsonObject, boolean confusion)
  {
    if (jsonObject == null)
      return false;
    this.mChanged = true;
    try
    {
      _clearCache();
      // Confusion input passes through uncopied here, since the keys are copied one by one anyway.
      if (confusion)
        jsonObject = confusionToRawObject(jsonObject, false);
      checkAndCreate();
      for (String key : jsonObject.keySet())
        this.mObj.put(key, jsonObject.get(key));
      if (this.mObserver != null)
        this.mObserver.onChanged(null);
      return true;
    }
    catch (JSONException exception)
    {
      exception.printStackTrace();
      return false;
    }
  }

  @Override
  public boolean merge(BaseInterface model)
  {
    if (model == null)
      return false;
    // For a model with no backing object, _getAsObject(false) yields an empty object, so the merge
    // succeeds and changes no keys.
    return merge((JSONObject) model._getAsObject(false), false);
  }

  public void setClassificationList(List<BXInsureProductClassification> list)
  {
    this.mChanged = true;
    checkAndCreate();
    // Caches the caller's own list, so the getter returns that exact object; later edits to it
    // change the cache but not the stored JSON.
    _setToCache("classificationList", list);
    // Rebuilds the JSON array from the list; a null list removes the key, and the cache entry was
    // already removed by _setToCache.
    setClassificationList(list, this.mObj);
    RpcObjectObserver observer = this.mObserver;
    if (observer != null)
      observer.onChanged("classificationList");
  }

  public void setSortRuleList(List<BXInsureProductSortRule> list)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("sortRuleList", list);
    setSortRuleList(list, this.mObj);
    RpcObjectObserver observer = this.mObserver;
    if (observer != null)
      observer.onChanged("sortRuleList");
  }

  public JSONObject toConfusionObject(JSONObject jsonObject, boolean copy)
  {
    if (jsonObject == null)
      return jsonObject;
    return copy ? (JSONObject) jsonObject.clone() : jsonObject;
  }

  public String toJSONString()
  {
    return toString();
  }

  @Override
  public String toString()
  {
    // A model with no backing object prints as "{}" without creating one.
    JSONObject jsonObject = this.mObj;
    if (jsonObject == null)
      return "{}";
    return jsonObject.toString();
  }
}
