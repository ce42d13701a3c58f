/*
 * Wraps a fastjson JSONObject as a schedule plan book model with two int fields and one String
 * field, read and written by key in the backing object. Instances are filled through convertFrom
 * (used by the constructors and by the createFrom factories), read through cached getters and
 * changed through setters, _setField or merge, each of which marks the model changed and notifies
 * an optional observer. Static helpers read and write the same keys on any bare JSONObject. The
 * field-to-confusion maps pair each name with itself, so the confusion conversions here only
 * return the object or a clone of it.
 */
package com.sollevia.bxs.model.workSchedule;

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

public class BXSchedulePlanBook implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{
  public static final String FIELD_CREATEPLANBOOKNUMBER = "createPlanBookNumber";
  public static final String FIELD_CREATEPLANBOOKNUMBER_CONFUSION = "createPlanBookNumber";
  public static final String FIELD_NAME = "name";
  public static final String FIELD_NAME_CONFUSION = "name";
  public static final String FIELD_SHAREPLANBOOKNUMBER = "sharePlanBookNumber";
  public static final String FIELD_SHAREPLANBOOKNUMBER_CONFUSION = "sharePlanBookNumber";
  /**
   * Identity map from wire name to field name; it and the other three static maps are built
   * together, once, by checkAndInitial.
   */
  private static HashMap<String, String> mConfusionToFieldMap;
  private static HashMap<String, String> mFieldToConfusionMap;
  /**
   * Int fields map to Integer.TYPE, the primitive int class, not Integer.class.
   */
  private static HashMap<String, Class<?>> mFieldTypeMap;
  /**
   * Never filled by checkAndInitial, so lookups in it find no entry and return null.
   */
  private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
  private static final boolean mHasConfusionField = false;
  /**
   * Set by every setter, _setField and merge; reset to false by each convertFrom call given a
   * non-null source, even one it then rejects.
   */
  protected boolean mChanged;
  protected JSONObject mObj;
  protected RpcObjectObserver mObserver;
  /**
   * Created lazily on the first non-null cache write, so a model that is never read through its
   * getters holds no map.
   */
  private ConcurrentHashMap<String, Object> mValueCache = null;

  public BXSchedulePlanBook()
  {
  }

  public BXSchedulePlanBook(JSONObject json, boolean fromConfusion)
  {
    this(json, fromConfusion, false);
  }

  /**
   * The result of convertFrom is dropped, so a null or unsupported source leaves mObj null rather
   * than failing construction.
   */
  public BXSchedulePlanBook(JSONObject json, boolean fromConfusion, boolean copy)
  {
    this();
    convertFrom(json, fromConfusion, copy);
  }

  public BXSchedulePlanBook(BaseInterface model)
  {
    this(model, false, false);
  }

  public BXSchedulePlanBook(BaseInterface model, boolean fromConfusion)
  {
    this(model, fromConfusion, false);
  }

  public BXSchedulePlanBook(BaseInterface model, boolean fromConfusion, boolean copy)
  {
    this();
    convertFrom(model, fromConfusion, copy);
  }

  /**
   * Returns null for any name, since the generic type map gets no entries.
   */
  public static Class<?>[] _getGenricFieldTypeStatic(String fieldName)
  {
    if (fieldName == null)
      return null;
    checkAndInitial();
    return mGenricFieldTypeMap.get(fieldName);
  }

  /**
   * Uses mFieldTypeMap as the built flag, and all four maps are filled inside the same lock, so a
   * second caller that reaches the lock returns without rebuilding.
   */
  private static void checkAndInitial()
  {
    synchronized (BXSchedulePlanBook.class)
    {
      if (mFieldTypeMap != null)
        return;
      mGenricFieldTypeMap = new HashMap<>();
      mFieldTypeMap = new HashMap<>();
      mFieldToConfusionMap = new HashMap<>();
      mConfusionToFieldMap = new HashMap<>();
      mFieldToConfusionMap.put("createPlanBookNumber", "createPlanBookNumber");
      mFieldToConfusionMap.put("name", "name");
      mFieldToConfusionMap.put("sharePlanBookNumber", "sharePlanBookNumber");
      mConfusionToFieldMap.put("createPlanBookNumber", "createPlanBookNumber");
      mConfusionToFieldMap.put("name", "name");
      mConfusionToFieldMap.put("sharePlanBookNumber", "sharePlanBookNumber");
      mFieldTypeMap.put("createPlanBookNumber", Integer.TYPE);
      mFieldTypeMap.put("name", String.class);
      mFieldTypeMap.put("sharePlanBookNumber", Integer.TYPE);
    }
  }

  public static BXSchedulePlanBook createFrom(JSONObject json, boolean fromConfusion)
  {
    return createFrom((Object)json, fromConfusion, false);
  }

  public static BXSchedulePlanBook createFrom(JSONObject json, boolean fromConfusion, boolean copy)
  {
    return createFrom((Object)json, fromConfusion, copy);
  }

  public static BXSchedulePlanBook createFrom(BaseInterface model)
  {
    return createFrom((Object)model, false, false);
  }

  public static BXSchedulePlanBook createFrom(BaseInterface model, boolean fromConfusion)
  {
    return createFrom((Object)model, fromConfusion, false);
  }

  public static BXSchedulePlanBook createFrom(BaseInterface model, boolean fromConfusion, boolean copy)
  {
    return createFrom((Object)model, fromConfusion, copy);
  }

  /**
   * Returns null when convertFrom rejects the source: a null source, a String not starting with
   * "{" (so leading whitespace counts), or any other type.
   */
  public static BXSchedulePlanBook createFrom(Object source, boolean fromConfusion, boolean copy)
  {
    BXSchedulePlanBook book = new BXSchedulePlanBook();
    if (book.convertFrom(source, fromConfusion, copy))
      return book;
    return null;
  }

  public static BXSchedulePlanBook createFrom(String jsonText)
  {
    return createFrom((Object)jsonText, false, false);
  }

  public static BXSchedulePlanBook createFrom(String jsonText, boolean fromConfusion)
  {
    return createFrom((Object)jsonText, fromConfusion, false);
  }

  public static BXSchedulePlanBook createFrom(String jsonText, boolean fromConfusion, boolean copy)
  {
    return createFrom((Object)jsonText, fromConfusion, copy);
  }

  /**
   * Reads the field from the RPC object's JSON; a null object or a missing or unconvertible value
   * gives 0.
   */
  public static int createPlanBookNumberFrom(RpcConvertInterface rpcObject)
  {
    Integer value;
    if (rpcObject == null)
      value = null;
    else
      value = getCreatePlanBookNumberObj(rpcObject._getRpcJSONObject());
    if (value != null)
      return value.intValue();
    return 0;
  }

  public static int getCreatePlanBookNumber(JSONObject json)
  {
    Integer value = getCreatePlanBookNumberObj(json);
    if (value != null)
      return value.intValue();
    return 0;
  }

  public static Integer getCreatePlanBookNumberObj(JSONObject json)
  {
    Integer value;
    try
    {
      // Conversion errors are caught and logged, giving null, which the int getters turn into 0.
      value = (Integer)ConvertUtils.jsonObjectToObject(json == null ? null : json.get("createPlanBookNumber"), Integer.class, null, 0, false);
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
      value = null;
    }
    return value;
  }

  /**
   * Returns the result of getNameObj as it is, null included.
   */
  public static String getName(JSONObject json)
  {
    String value = getNameObj(json);
    if (value != null)
      return value;
    return null;
  }

  public static String getNameObj(JSONObject json)
  {
    String value;
    try
    {
      value = (String)ConvertUtils.jsonObjectToObject(json == null ? null : json.get("name"), String.class, null, 0, false);
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
      value = null;
    }
    return value;
  }

  public static int getSharePlanBookNumber(JSONObject json)
  {
    Integer value = getSharePlanBookNumberObj(json);
    if (value != null)
      return value.intValue();
    return 0;
  }

  public static Integer getSharePlanBookNumberObj(JSONObject json)
  {
    Integer value;
    try
    {
      value = (Integer)ConvertUtils.jsonObjectToObject(json == null ? null : json.get("sharePlanBookNumber"), Integer.class, null, 0, false);
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
      value = null;
    }
    return value;
  }

  public static String nameFrom(RpcConvertInterface rpcObject)
  {
    String value;
    if (rpcObject == null)
      value = null;
    else
      value = getNameObj(rpcObject._getRpcJSONObject());
    if (value != null)
      return value;
    return null;
  }

  /**
   * Does nothing for a null json and writes straight to it, so a model wrapping that object keeps
   * any value its getter cached earlier.
   */
  public static void setCreatePlanBookNumber(int value, JSONObject json)
  {
    if (json == null)
      return;
    try
    {
      json.put("createPlanBookNumber", Integer.valueOf(value));
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
  }

  /**
   * A null value removes the "name" key rather than storing null.
   */
  public static void setName(String value, JSONObject json)
  {
    if (json == null)
      return;
    try
    {
      if (value == null)
      {
        json.remove("name");
        return;
      }
      json.put("name", value);
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
  }

  public static void setSharePlanBookNumber(int value, JSONObject json)
  {
    if (json == null)
      return;
    try
    {
      json.put("sharePlanBookNumber", Integer.valueOf(value));
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
  }

  public static int sharePlanBookNumberFrom(RpcConvertInterface rpcObject)
  {
    Integer value;
    if (rpcObject == null)
      value = null;
    else
      value = getSharePlanBookNumberObj(rpcObject._getRpcJSONObject());
    if (value != null)
      return value.intValue();
    return 0;
  }

  protected void _clearCache()
  {
    ConcurrentHashMap<String, Object> cache = this.mValueCache;
    if (cache != null)
      cache.clear();
  }

  /**
   * Returns the key set of the shared static map, so every instance sees the same set of three
   * names.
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
  public JSONObject _getAsJsonObject(boolean copy)
  {
    // The cast holds because _getAsObject returns a JSONObject on each path.
    return (JSONObject)_getAsObject(false, copy);
  }

  @Override
  public Number _getAsNumber()
  {
    // _getDefalutField always returns null here, so this method always returns null.
    String field = _getDefalutField();
    if (field == null)
      return null;
    try
    {
      return (Number)ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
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
  public Object _getAsObject(boolean toConfusion)
  {
    return _getAsObject(toConfusion, false);
  }

  /**
   * With no backing object, one is created and kept, so even a read leaves the model holding an
   * empty JSONObject. The toConfusion path gives the same result as the plain path, as
   * toConfusionObject returns the object or its clone.
   */
  @Override
  public Object _getAsObject(boolean toConfusion, boolean copy)
  {
    JSONObject json = this.mObj;
    if (json == null)
    {
      checkAndCreate();
      json = this.mObj;
      if (copy)
        return json.clone();
      return json;
    }
    if (!toConfusion)
    {
      if (copy)
        return json.clone();
      return json;
    }
    return toConfusionObject(json, copy);
  }

  @Override
  public String _getAsString()
  {
    // Always null for the same reason as _getAsNumber.
    String field = _getDefalutField();
    if (field == null)
      return null;
    try
    {
      return (String)ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
      return null;
    }
  }

  /**
   * Gives the name itself for the three known fields and null for any other name.
   */
  public String _getConfusionName(String fieldName)
  {
    checkAndInitial();
    String confusionName = mFieldToConfusionMap.get(fieldName);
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
    JSONObject json = this.mObj;
    if (json == null)
      return null;
    return json.get(fieldName);
  }

  @Override
  public Class<?> _getFieldType(String fieldName)
  {
    if (fieldName == null)
      return null;
    checkAndInitial();
    return mFieldTypeMap.get(fieldName);
  }

  protected Object _getFromCache(String key)
  {
    ConcurrentHashMap<String, Object> cache = this.mValueCache;
    if (cache == null)
      return null;
    return cache.get(key);
  }

  @Override
  public Class<?>[] _getGenricFieldType(String fieldName)
  {
    return _getGenricFieldTypeStatic(fieldName);
  }

  public JSONObject _getRawJSONObject()
  {
    return this.mObj;
  }

  /**
   * Gives the name itself for the three known names and null for any other name.
   */
  public String _getRawName(String confusionName)
  {
    checkAndInitial();
    String fieldName = mConfusionToFieldMap.get(confusionName);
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
   * Removes the cached entry instead of storing the value, so the next getter re-reads the
   * converted value from the JSON. The value is converted by its runtime class before storing.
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
    catch (JSONException exception)
    {
      exception.printStackTrace();
      return false;
    }
    RpcObjectObserver observer = this.mObserver;
    if (observer != null)
      observer.onChanged(fieldName);
    return true;
  }

  /**
   * Swaps the backing object without resetting mChanged. The value cache is cleared, so the
   * getters read the new object.
   */
  public BXSchedulePlanBook _setJSONObject(JSONObject json)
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
   * A null value means remove the key, so getters never cache a missing field and re-read it on
   * every call.
   */
  protected void _setToCache(String key, Object value)
  {
    if (this.mValueCache == null)
    {
      if (value == null)
        return;
      this.mValueCache = new ConcurrentHashMap<>();
    }
    if (value != null)
    {
      this.mValueCache.put(key, value);
      return;
    }
    this.mValueCache.remove(key);
  }

  /**
   * Ensures every setter and merge has an object to write into.
   */
  protected void checkAndCreate()
  {
    if (this.mObj == null)
      this.mObj = new JSONObject();
  }

  @Override
  public Object clone()
  {
    // The clone gets a copy of the backing object but no observer and no cached values, and its
    // mChanged is false; if mObj is null, convertFrom rejects it and the clone also has a null
    // object.
    return new BXSchedulePlanBook(this.mObj, false, true);
  }

  public BXSchedulePlanBook cloneThis()
  {
    return (BXSchedulePlanBook)clone();
  }

  /**
   * Field names equal their confusion names, so no keys are renamed; copy only decides between the
   * same object and a clone.
   */
  public JSONObject confusionToRawObject(JSONObject json, boolean copy)
  {
    if (json == null)
      return json;
    if (copy)
      return (JSONObject)json.clone();
    return json;
  }

  @Override
  public boolean convertFrom(Object source)
  {
    return convertFrom(source, false, false);
  }

  @Override
  public boolean convertFrom(Object source, boolean fromConfusion)
  {
    return convertFrom(source, fromConfusion, false);
  }

  // Accepts a JSONObject, another model or a JSON object string.
  @Override
  public boolean convertFrom(Object source, boolean fromConfusion, boolean copy)
  {
    // A null source returns before mChanged is reset, so the flag keeps its value.
    if (source == null)
      return false;
    this.mChanged = false;
    if (source instanceof JSONObject)
    {
      _clearCache();
      JSONObject json = (JSONObject)source;
      if (fromConfusion)
        json = confusionToRawObject(json, copy);
      else if (copy)
        json = (JSONObject)json.clone();
      this.mObj = json;
      return true;
    }
    // Without copy the model shares the source's JSONObject, so later writes through either one
    // show in both.
    if (source instanceof BaseInterface)
    {
      _clearCache();
      this.mObj = (JSONObject)((BaseInterface)source)._getAsObject(false, copy);
      return true;
    }
    if (source instanceof String)
    {
      String text = (String)source;
      // Only text starting with "{" is parsed; a parse error from JSONObject.parseObject is not
      // caught and reaches the caller. For other text mChanged is already false but the cache and
      // object are kept.
      if (text.startsWith("{"))
      {
        _clearCache();
        JSONObject json = JSONObject.parseObject(text);
        if (fromConfusion)
          json = confusionToRawObject(json, copy);
        else if (copy)
          json = (JSONObject)json.clone();
        this.mObj = json;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean convertFromSuper(BaseInterface model)
  {
    // A null model means this one, which re-reads its own object: mObj stays the same object, the
    // cache is cleared and mChanged resets to false.
    if (model == null)
      model = this;
    return convertFrom(model._getAsObject(true), true);
  }

  @Override
  public boolean convertTo(BaseInterface target)
  {
    return convertTo(target, false);
  }

  @Override
  public boolean convertTo(BaseInterface target, boolean copy)
  {
    // Hands over mObj, uncopied unless copy is set; if mObj is null, a target of this class
    // rejects it and returns false.
    if (target == null)
      return false;
    return target.convertFrom(this.mObj, false, copy);
  }

  /**
   * Reads mObj first so a model without an object returns 0 and caches nothing. Example: with
   * {"createPlanBookNumber": 5}, the first call caches Integer 5 and later calls return it from
   * the cache until a write or reload clears it.
   */
  public int getCreatePlanBookNumber()
  {
    if (this.mObj == null)
      return 0;
    Integer value = (Integer)_getFromCache("createPlanBookNumber");
    if (value != null)
      return value.intValue();
    value = getCreatePlanBookNumberObj(this.mObj);
    _setToCache("createPlanBookNumber", value);
    if (value != null)
      return value.intValue();
    return 0;
  }

  /**
   * A missing name is never cached, so each call for it goes back to the JSON.
   */
  public String getName()
  {
    if (this.mObj == null)
      return null;
    String value = (String)_getFromCache("name");
    if (value != null)
      return value;
    value = getNameObj(this.mObj);
    _setToCache("name", value);
    if (value != null)
      return value;
    return null;
  }

  public int getSharePlanBookNumber()
  {
    if (this.mObj == null)
      return 0;
    Integer value = (Integer)_getFromCache("sharePlanBookNumber");
    if (value != null)
      return value.intValue();
    value = getSharePlanBookNumberObj(this.mObj);
    _setToCache("sharePlanBookNumber", value);
    if (value != null)
      return value.intValue();
    return 0;
  }

  public boolean hasChanged()
  {
    return this.mChanged;
  }

  /**
   * Copies top-level keys over the existing ones, replacing values with the same key; nested
   * values are put as the same objects, not copies. The observer gets null as the field name,
   * marking a change to the whole object, and an empty json still marks the model changed and
   * notifies.
   */
  public boolean merge(JSONObject json, boolean fromConfusion)
  {
    if (json == null)
      return false;
    this.mChanged = true;
    try
    {
      _clearCache();
      if (fromConfusion)
        json = confusionToRawObject(json, false);
      checkAndCreate();
      for (String key : json.keySet())
      {
        this.mObj.put(key, json.get(key));
      }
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
    // The model's own JSONObject is read without a copy, so nested values end up shared between
    // both models.
    return merge((JSONObject)model._getAsObject(false), false);
  }

  public void setCreatePlanBookNumber(int value)
  {
    this.mChanged = true;
    checkAndCreate();
    // The cache is written before the JSON, so the getter returns the new value even if the JSON
    // write fails and is only logged.
    _setToCache("createPlanBookNumber", Integer.valueOf(value));
    setCreatePlanBookNumber(value, this.mObj);
    RpcObjectObserver observer = this.mObserver;
    if (observer != null)
      observer.onChanged("createPlanBookNumber");
  }

  public void setName(String value)
  {
    this.mChanged = true;
    checkAndCreate();
    // A null name removes the cache entry and, through the static setter, the "name" key.
    _setToCache("name", value);
    setName(value, this.mObj);
    RpcObjectObserver observer = this.mObserver;
    if (observer != null)
      observer.onChanged("name");
  }

  public void setSharePlanBookNumber(int value)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("sharePlanBookNumber", Integer.valueOf(value));
    setSharePlanBookNumber(value, this.mObj);
    RpcObjectObserver observer = this.mObserver;
    if (observer != null)
      observer.onChanged("sharePlanBookNumber");
  }

  /**
   * Like confusionToRawObject, returns the object or its clone with the same keys.
   */
  public JSONObject toConfusionObject(JSONObject json, boolean copy)
  {
    if (json == null)
      return json;
    if (copy)
      return (JSONObject)json.clone();
    return json;
  }

  public String toJSONString()
  {
    return toString();
  }

  @Override
  public String toString()
  {
    // A model without an object prints "{}" and, unlike _getAsObject, does not create one.
    JSONObject json = this.mObj;
    if (json == null)
      return "{}";
    return json.toString();
  }
}
