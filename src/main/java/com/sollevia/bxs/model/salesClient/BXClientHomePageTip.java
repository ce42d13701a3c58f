/*
 * Wraps a JSONObject holding a home-page tip with five string fields (clientUuid, id, jumpUrl,
 * time, tip) and exposes typed getters and setters over it. Instances come from constructors,
 * createFrom factories or convertFrom, which adopt a JSONObject, another BaseInterface's object,
 * or a JSON string beginning with "{". Getters read through a per-instance cache that is filled
 * lazily and cleared whenever the backing object is replaced or merged. Setters update cache and
 * JSON together, set the changed flag and notify an optional observer. Static helpers apply the
 * same reads and writes to any JSONObject, and class-wide lookup tables are built once, on first
 * use.
 */
package com.sollevia.bxs.model.salesClient;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXClientHomePageTip
  implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{
  /**
   * Each FIELD_*_CONFUSION constant holds the same key as its FIELD_* partner, so lookups between
   * the two names in either direction return the name unchanged.
   */
  public static final String FIELD_CLIENTUUID = "clientUuid";
  public static final String FIELD_CLIENTUUID_CONFUSION = "clientUuid";
  public static final String FIELD_ID = "id";
  public static final String FIELD_ID_CONFUSION = "id";
  public static final String FIELD_JUMPURL = "jumpUrl";
  public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
  public static final String FIELD_TIME = "time";
  public static final String FIELD_TIME_CONFUSION = "time";
  public static final String FIELD_TIP = "tip";
  public static final String FIELD_TIP_CONFUSION = "tip";
  /**
   * Class-wide tables stay null until checkAndInitial fills them, so code must call
   * checkAndInitial before reading any of them.
   */
  private static HashMap<String, String> mConfusionToFieldMap = null;
  private static HashMap<String, String> mFieldToConfusionMap = null;
  private static HashMap<String, Class<?>> mFieldTypeMap = null;
  /**
   * checkAndInitial never puts anything here, so every lookup in this map returns null.
   */
  private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
  private static final boolean mHasConfusionField = false;
  /**
   * Set true by each setter, by _setField and by merge. convertFrom resets it to false once its
   * argument is non-null, even if the conversion then fails.
   */
  protected boolean mChanged;
  /**
   * May stay null until a setter, _setField, merge or _getAsObject calls checkAndCreate.
   */
  protected JSONObject mObj;
  protected RpcObjectObserver mObserver;
  /**
   * Holds decoded field values keyed by raw field name, and is created only when the first
   * non-null value is stored.
   */
  private ConcurrentHashMap<String, Object> mValueCache = null;
  
  /**
   * Leaves mObj null, so getters return null and toString yields "{}" until data is set.
   */
  public BXClientHomePageTip() {}
  
  public BXClientHomePageTip(JSONObject jsonObject, boolean fromConfusion)
  {
    this(jsonObject, fromConfusion, false);
  }
  
  /**
   * With copy false the instance adopts the given JSONObject itself, so later writes through
   * either reference are seen by both; a null argument leaves mObj null.
   */
  public BXClientHomePageTip(JSONObject jsonObject, boolean fromConfusion, boolean copy)
  {
    this();
    convertFrom(jsonObject, fromConfusion, copy);
  }
  
  public BXClientHomePageTip(BaseInterface model)
  {
    this(model, false, false);
  }
  
  public BXClientHomePageTip(BaseInterface model, boolean fromConfusion)
  {
    this(model, fromConfusion, false);
  }
  
  /**
   * fromConfusion is passed along, but the BaseInterface branch of convertFrom does not use it.
   */
  public BXClientHomePageTip(BaseInterface model, boolean fromConfusion, boolean copy)
  {
    this();
    convertFrom(model, fromConfusion, copy);
  }
  
  /**
   * Returns null for a null name and, because the generic table is empty, for every other name
   * too.
   */
  public static Class<?>[] _getGenricFieldTypeStatic(String fieldName)
  {
    if (fieldName == null) {
      return null;
    }
    checkAndInitial();
    return mGenricFieldTypeMap.get(fieldName);
  }
  
  // Lazily builds the field name and type lookup tables once.
  private static void checkAndInitial()
  {
    synchronized (BXClientHomePageTip.class)
    {
      // The check and all writes sit in one synchronized block, and every reader calls
      // checkAndInitial first, so a second caller waits and then sees the finished tables.
      if (mFieldTypeMap != null) {
        return;
      }
      mGenricFieldTypeMap = new HashMap<>();
      mFieldTypeMap = new HashMap<>();
      mFieldToConfusionMap = new HashMap<>();
      mConfusionToFieldMap = new HashMap<>();
      mFieldToConfusionMap.put("clientUuid", "clientUuid");
      mFieldToConfusionMap.put("id", "id");
      mFieldToConfusionMap.put("jumpUrl", "jumpUrl");
      mFieldToConfusionMap.put("time", "time");
      mFieldToConfusionMap.put("tip", "tip");
      mConfusionToFieldMap.put("clientUuid", "clientUuid");
      mConfusionToFieldMap.put("id", "id");
      mConfusionToFieldMap.put("jumpUrl", "jumpUrl");
      mConfusionToFieldMap.put("time", "time");
      mConfusionToFieldMap.put("tip", "tip");
      mFieldTypeMap.put("clientUuid", String.class);
      mFieldTypeMap.put("id", String.class);
      mFieldTypeMap.put("jumpUrl", String.class);
      mFieldTypeMap.put("time", String.class);
      mFieldTypeMap.put("tip", String.class);
    }
  }
  
  /**
   * Reads clientUuid from another RPC object's JSON; a null rpcObject gives null without any
   * lookup. idFrom, jumpUrlFrom, timeFrom and tipFrom follow the same steps for their own keys.
   */
  public static String clientUuidFrom(RpcConvertInterface rpcObject)
  {
    String value;
    if (rpcObject == null) {
      value = null;
    } else {
      value = getClientUuidObj(rpcObject._getRpcJSONObject());
    }
    if (value != null) {
      return value;
    }
    return null;
  }
  
  public static BXClientHomePageTip createFrom(JSONObject jsonObject, boolean fromConfusion)
  {
    return createFrom(jsonObject, fromConfusion, false);
  }
  
  /**
   * Returns null rather than an empty instance when convertFrom rejects the input, for example a
   * null JSONObject.
   */
  public static BXClientHomePageTip createFrom(JSONObject jsonObject, boolean fromConfusion, boolean copy)
  {
    BXClientHomePageTip tip = new BXClientHomePageTip();
    if (tip.convertFrom(jsonObject, fromConfusion, copy)) {
      return tip;
    }
    return null;
  }
  
  public static BXClientHomePageTip createFrom(BaseInterface model)
  {
    return createFrom(model, false, false);
  }
  
  public static BXClientHomePageTip createFrom(BaseInterface model, boolean fromConfusion)
  {
    return createFrom(model, fromConfusion, false);
  }
  
  public static BXClientHomePageTip createFrom(BaseInterface model, boolean fromConfusion, boolean copy)
  {
    BXClientHomePageTip tip = new BXClientHomePageTip();
    if (tip.convertFrom(model, fromConfusion, copy)) {
      return tip;
    }
    return null;
  }
  
  /**
   * Accepts a JSONObject, a BaseInterface or a string starting with "{"; any other type, such as
   * an Integer, makes convertFrom return false and this return null.
   */
  public static BXClientHomePageTip createFrom(Object object, boolean fromConfusion, boolean copy)
  {
    BXClientHomePageTip tip = new BXClientHomePageTip();
    if (tip.convertFrom(object, fromConfusion, copy)) {
      return tip;
    }
    return null;
  }
  
  public static BXClientHomePageTip createFrom(String json)
  {
    return createFrom(json, false, false);
  }
  
  public static BXClientHomePageTip createFrom(String json, boolean fromConfusion)
  {
    return createFrom(json, fromConfusion, false);
  }
  
  /**
   * For example, "{\"tip\":\"hi\"}" yields an instance backed by the parsed object, while " {...}"
   * with a leading space or "[...]" yields null, because convertFrom only parses strings whose
   * first character is "{".
   */
  public static BXClientHomePageTip createFrom(String json, boolean fromConfusion, boolean copy)
  {
    BXClientHomePageTip tip = new BXClientHomePageTip();
    if (tip.convertFrom(json, fromConfusion, copy)) {
      return tip;
    }
    return null;
  }
  
  /**
   * The static form lets callers read the field from any JSONObject without wrapping it.
   */
  public static String getClientUuid(JSONObject jsonObject)
  {
    String value = getClientUuidObj(jsonObject);
    if (value != null) {
      return value;
    }
    return null;
  }
  
  /**
   * Looks up the raw key and converts the value to String through ConvertUtils. Any exception is
   * printed and reported as null, so null covers both a missing key and a failed conversion.
   * getIdObj, getJumpUrlObj, getTimeObj and getTipObj repeat this for their keys.
   */
  public static String getClientUuidObj(JSONObject jsonObject)
  {
    String value;
    try
    {
      value = (String)ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("clientUuid"), String.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      value = null;
    }
    return value;
  }
  
  public static String getId(JSONObject jsonObject)
  {
    String value = getIdObj(jsonObject);
    if (value != null) {
      return value;
    }
    return null;
  }
  
  public static String getIdObj(JSONObject jsonObject)
  {
    String value;
    try
    {
      value = (String)ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("id"), String.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      value = null;
    }
    return value;
  }
  
  public static String getJumpUrl(JSONObject jsonObject)
  {
    String value = getJumpUrlObj(jsonObject);
    if (value != null) {
      return value;
    }
    return null;
  }
  
  public static String getJumpUrlObj(JSONObject jsonObject)
  {
    String value;
    try
    {
      value = (String)ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("jumpUrl"), String.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      value = null;
    }
    return value;
  }
  
  public static String getTime(JSONObject jsonObject)
  {
    String value = getTimeObj(jsonObject);
    if (value != null) {
      return value;
    }
    return null;
  }
  
  public static String getTimeObj(JSONObject jsonObject)
  {
    String value;
    try
    {
      value = (String)ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("time"), String.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      value = null;
    }
    return value;
  }
  
  public static String getTip(JSONObject jsonObject)
  {
    String value = getTipObj(jsonObject);
    if (value != null) {
      return value;
    }
    return null;
  }
  
  public static String getTipObj(JSONObject jsonObject)
  {
    String value;
    try
    {
      value = (String)ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("tip"), String.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      value = null;
    }
    return value;
  }
  
  public static String idFrom(RpcConvertInterface rpcObject)
  {
    String value;
    if (rpcObject == null) {
      value = null;
    } else {
      value = getIdObj(rpcObject._getRpcJSONObject());
    }
    if (value != null) {
      return value;
    }
    return null;
  }
  
  public static String jumpUrlFrom(RpcConvertInterface rpcObject)
  {
    String value;
    if (rpcObject == null) {
      value = null;
    } else {
      value = getJumpUrlObj(rpcObject._getRpcJSONObject());
    }
    if (value != null) {
      return value;
    }
    return null;
  }
  
  /**
   * Writes into the caller's JSONObject in place. A null value removes the key rather than storing
   * null, and a null target is ignored. The other static setters behave the same way for their
   * keys.
   */
  public static void setClientUuid(String value, JSONObject jsonObject)
  {
    if (jsonObject == null) {
      return;
    }
    try
    {
      if (value == null)
      {
        jsonObject.remove("clientUuid");
        return;
      }
      jsonObject.put("clientUuid", value);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  public static void setId(String value, JSONObject jsonObject)
  {
    if (jsonObject == null) {
      return;
    }
    try
    {
      if (value == null)
      {
        jsonObject.remove("id");
        return;
      }
      jsonObject.put("id", value);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  public static void setJumpUrl(String value, JSONObject jsonObject)
  {
    if (jsonObject == null) {
      return;
    }
    try
    {
      if (value == null)
      {
        jsonObject.remove("jumpUrl");
        return;
      }
      jsonObject.put("jumpUrl", value);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  public static void setTime(String value, JSONObject jsonObject)
  {
    if (jsonObject == null) {
      return;
    }
    try
    {
      if (value == null)
      {
        jsonObject.remove("time");
        return;
      }
      jsonObject.put("time", value);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  public static void setTip(String value, JSONObject jsonObject)
  {
    if (jsonObject == null) {
      return;
    }
    try
    {
      if (value == null)
      {
        jsonObject.remove("tip");
        return;
      }
      jsonObject.put("tip", value);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  public static String timeFrom(RpcConvertInterface rpcObject)
  {
    String value;
    if (rpcObject == null) {
      value = null;
    } else {
      value = getTimeObj(rpcObject._getRpcJSONObject());
    }
    if (value != null) {
      return value;
    }
    return null;
  }
  
  public static String tipFrom(RpcConvertInterface rpcObject)
  {
    String value;
    if (rpcObject == null) {
      value = null;
    } else {
      value = getTipObj(rpcObject._getRpcJSONObject());
    }
    if (value != null) {
      return value;
    }
    return null;
  }
  
  /**
   * Called whenever mObj is replaced or merged, so getters do not return a value decoded from an
   * earlier object.
   */
  protected void _clearCache()
  {
    if (this.mValueCache != null) {
      this.mValueCache.clear();
    }
  }
  
  @Override
  public Set<String> _getAllFields()
  {
    checkAndInitial();
    // Returns the key view of the shared static map, which lists the five raw names.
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
    return (JSONObject)_getAsObject(false, copy);
  }
  
  /**
   * _getDefalutField returns null in this class, so this method returns null here.
   */
  @Override
  public Number _getAsNumber()
  {
    String fieldName = _getDefalutField();
    if (fieldName == null) {
      return null;
    }
    try
    {
      return (Number)ConvertUtils.jsonObjectToObject(_getField(fieldName), Number.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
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
   * When mObj is null, it is created first, so the result is never null and toConfusion is
   * ignored. For an existing object, toConfusionObject returns the same object or a clone of it,
   * because the names match.
   */
  @Override
  public Object _getAsObject(boolean toConfusion, boolean copy)
  {
    JSONObject obj = this.mObj;
    if (obj == null)
    {
      checkAndCreate();
      JSONObject created = this.mObj;
      return copy ? created.clone() : created;
    }
    if (!toConfusion) {
      return copy ? obj.clone() : obj;
    }
    return toConfusionObject(obj, copy);
  }
  
  @Override
  public String _getAsString()
  {
    String fieldName = _getDefalutField();
    if (fieldName == null) {
      return null;
    }
    try
    {
      return (String)ConvertUtils.jsonObjectToObject(_getField(fieldName), String.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return null;
    }
  }
  
  /**
   * Returns null for any name that is not one of the five fields.
   */
  public String _getConfusionName(String fieldName)
  {
    checkAndInitial();
    String confusionName = mFieldToConfusionMap.get(fieldName);
    if (confusionName != null) {
      return confusionName;
    }
    return null;
  }
  
  @Override
  public String _getDefalutField()
  {
    return null;
  }
  
  /**
   * Reads the stored JSON value directly, bypassing both the cache and ConvertUtils.
   */
  @Override
  public Object _getField(String fieldName)
  {
    if (this.mObj == null) {
      return null;
    }
    return this.mObj.get(fieldName);
  }
  
  @Override
  public Class<?> _getFieldType(String fieldName)
  {
    if (fieldName == null) {
      return null;
    }
    checkAndInitial();
    return mFieldTypeMap.get(fieldName);
  }
  
  protected Object _getFromCache(String fieldName)
  {
    if (this.mValueCache == null) {
      return null;
    }
    return this.mValueCache.get(fieldName);
  }
  
  @Override
  public Class<?>[] _getGenricFieldType(String fieldName)
  {
    return _getGenricFieldTypeStatic(fieldName);
  }
  
  /**
   * Returns the live backing object, not a copy. Changes made through it do not set the changed
   * flag, do not notify the observer and do not clear the cache.
   */
  public JSONObject _getRawJSONObject()
  {
    return this.mObj;
  }
  
  public String _getRawName(String confusionName)
  {
    checkAndInitial();
    String rawName = mConfusionToFieldMap.get(confusionName);
    if (rawName != null) {
      return rawName;
    }
    return null;
  }
  
  @Override
  public JSONObject _getRpcJSONObject()
  {
    return this.mObj;
  }
  
  /**
   * Drops the cached value before writing, so the next getter re-reads the JSON. On a
   * JSONException it returns false without notifying the observer, although mChanged is already
   * true.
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
    if (this.mObserver != null) {
      this.mObserver.onChanged(fieldName);
    }
    return true;
  }
  
  /**
   * Replaces the backing object without touching mChanged or the observer. A null argument is
   * accepted and makes getters return null.
   */
  public BXClientHomePageTip _setJSONObject(JSONObject jsonObject)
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
   * A null value removes the entry, so a getter that decodes null leaves no cache slot. The map is
   * created only when a non-null value first arrives.
   */
  protected void _setToCache(String fieldName, Object value)
  {
    if (this.mValueCache == null)
    {
      if (value == null) {
        return;
      }
      this.mValueCache = new ConcurrentHashMap<>();
    }
    if (value != null) {
      this.mValueCache.put(fieldName, value);
    } else {
      this.mValueCache.remove(fieldName);
    }
  }
  
  protected void checkAndCreate()
  {
    if (this.mObj == null) {
      this.mObj = new JSONObject();
    }
  }
  
  @Override
  public Object clone()
  {
    return new BXClientHomePageTip(this.mObj, false, true);
  }
  
  public BXClientHomePageTip cloneThis()
  {
    return (BXClientHomePageTip)clone();
  }
  
  /**
   * Raw and confusion names are identical, so no keys are renamed; the object is cloned only when
   * copy is true.
   */
  public JSONObject confusionToRawObject(JSONObject jsonObject, boolean copy)
  {
    if (jsonObject == null) {
      return jsonObject;
    }
    return copy ? (JSONObject)jsonObject.clone() : jsonObject;
  }
  
  @Override
  public boolean convertFrom(Object object)
  {
    return convertFrom(object, false, false);
  }
  
  @Override
  public boolean convertFrom(Object object, boolean fromConfusion)
  {
    return convertFrom(object, fromConfusion, false);
  }
  
  @Override
  public boolean convertFrom(Object object, boolean fromConfusion, boolean copy)
  {
    // A null argument returns false before mChanged is touched.
    if (object == null) {
      return false;
    }
    this.mChanged = false;
    if (object instanceof JSONObject)
    {
      _clearCache();
      JSONObject jsonObject = (JSONObject)object;
      if (fromConfusion) {
        jsonObject = confusionToRawObject(jsonObject, copy);
      } else if (copy) {
        jsonObject = (JSONObject)jsonObject.clone();
      }
      this.mObj = jsonObject;
      return true;
    }
    if (object instanceof BaseInterface)
    {
      _clearCache();
      // fromConfusion is not applied here; the model supplies its raw object, which is copied only
      // when copy is true.
      this.mObj = (JSONObject)((BaseInterface)object)._getAsObject(false, copy);
      return true;
    }
    if (object instanceof String)
    {
      String json = (String)object;
      // Only text whose first character is "{" is parsed. Anything else falls through to false and
      // leaves mObj and the cache as they were. An exception from parseObject is not caught here,
      // so it reaches the caller after the cache has already been cleared.
      if (json.startsWith("{"))
      {
        _clearCache();
        JSONObject jsonObject = JSONObject.parseObject(json);
        if (fromConfusion) {
          jsonObject = confusionToRawObject(jsonObject, copy);
        } else if (copy) {
          jsonObject = (JSONObject)jsonObject.clone();
        }
        this.mObj = jsonObject;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean convertFromSuper(BaseInterface model)
  {
    // With a null model, the instance converts from its own object, which clears its cache and
    // resets mChanged. Because copy is false, mObj may end up being the source model's own
    // JSONObject.
    BaseInterface source = model;
    if (model == null) {
      source = this;
    }
    return convertFrom(source._getAsObject(true), true);
  }
  
  @Override
  public boolean convertTo(BaseInterface model)
  {
    return convertTo(model, false);
  }
  
  @Override
  public boolean convertTo(BaseInterface model, boolean copy)
  {
    if (model == null) {
      return false;
    }
    // Hands over mObj without copying unless copy is true, so with copy false both models share
    // one JSONObject.
    return model.convertFrom(this.mObj, false, copy);
  }
  
  /**
   * Checks the cache first, then the JSON, and caches a decoded value for later calls. A null
   * result is not cached, so every call for an absent key repeats the lookup. getId, getJumpUrl,
   * getTime and getTip follow the same path.
   */
  public String getClientUuid()
  {
    if (this.mObj == null) {
      return null;
    }
    String value = (String)_getFromCache("clientUuid");
    if (value != null) {
      return value;
    }
    value = getClientUuidObj(this.mObj);
    _setToCache("clientUuid", value);
    if (value != null) {
      return value;
    }
    return null;
  }
  
  public String getId()
  {
    if (this.mObj == null) {
      return null;
    }
    String value = (String)_getFromCache("id");
    if (value != null) {
      return value;
    }
    value = getIdObj(this.mObj);
    _setToCache("id", value);
    if (value != null) {
      return value;
    }
    return null;
  }
  
  public String getJumpUrl()
  {
    if (this.mObj == null) {
      return null;
    }
    String value = (String)_getFromCache("jumpUrl");
    if (value != null) {
      return value;
    }
    value = getJumpUrlObj(this.mObj);
    _setToCache("jumpUrl", value);
    if (value != null) {
      return value;
    }
    return null;
  }
  
  public String getTime()
  {
    if (this.mObj == null) {
      return null;
    }
    String value = (String)_getFromCache("time");
    if (value != null) {
      return value;
    }
    value = getTimeObj(this.mObj);
    _setToCache("time", value);
    if (value != null) {
      return value;
    }
    return null;
  }
  
  public String getTip()
  {
    if (this.mObj == null) {
      return null;
    }
    String value = (String)_getFromCache("tip");
    if (value != null) {
      return value;
    }
    value = getTipObj(this.mObj);
    _setToCache("tip", value);
    if (value != null) {
      return value;
    }
    return null;
  }
  
  public boolean hasChanged()
  {
    return this.mChanged;
  }
  
  /**
   * Copies each top-level key of jsonObject into mObj, overwriting matching keys and keeping the
   * others. For example, merging {"tip":"b"} into {"id":"1","tip":"a"} gives {"id":"1","tip":"b"}.
   * The observer receives a null field name because several keys may have changed.
   */
  public boolean merge(JSONObject jsonObject, boolean fromConfusion)
  {
    if (jsonObject == null) {
      return false;
    }
    this.mChanged = true;
    try
    {
      _clearCache();
      if (fromConfusion) {
        jsonObject = confusionToRawObject(jsonObject, false);
      }
      checkAndCreate();
      for (String key : jsonObject.keySet()) {
        this.mObj.put(key, jsonObject.get(key));
      }
      if (this.mObserver != null) {
        this.mObserver.onChanged(null);
      }
      return true;
    }
    catch (JSONException e)
    {
      e.printStackTrace();
      return false;
    }
  }
  
  @Override
  public boolean merge(BaseInterface model)
  {
    if (model == null) {
      return false;
    }
    // Reads the model's object without copying, and each value is put into mObj by reference, so
    // nested objects end up shared between the two models.
    return merge((JSONObject)model._getAsObject(false), false);
  }
  
  /**
   * The cache is written before the JSON, so a following getClientUuid returns the value without
   * decoding it; a null value clears both. setId, setJumpUrl, setTime and setTip follow the same
   * order.
   */
  public void setClientUuid(String value)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("clientUuid", value);
    setClientUuid(value, this.mObj);
    if (this.mObserver != null) {
      this.mObserver.onChanged("clientUuid");
    }
  }
  
  public void setId(String value)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("id", value);
    setId(value, this.mObj);
    if (this.mObserver != null) {
      this.mObserver.onChanged("id");
    }
  }
  
  public void setJumpUrl(String value)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("jumpUrl", value);
    setJumpUrl(value, this.mObj);
    if (this.mObserver != null) {
      this.mObserver.onChanged("jumpUrl");
    }
  }
  
  public void setTime(String value)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("time", value);
    setTime(value, this.mObj);
    if (this.mObserver != null) {
      this.mObserver.onChanged("time");
    }
  }
  
  public void setTip(String value)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("tip", value);
    setTip(value, this.mObj);
    if (this.mObserver != null) {
      this.mObserver.onChanged("tip");
    }
  }
  
  public JSONObject toConfusionObject(JSONObject jsonObject, boolean copy)
  {
    if (jsonObject == null) {
      return jsonObject;
    }
    return copy ? (JSONObject)jsonObject.clone() : jsonObject;
  }
  
  public String toJSONString()
  {
    return toString();
  }
  
  @Override
  public String toString()
  {
    // A missing object prints as an empty JSON object instead of null; otherwise the JSONObject
    // serialises itself.
    if (this.mObj == null) {
      return "{}";
    }
    return this.mObj.toString();
  }
}
