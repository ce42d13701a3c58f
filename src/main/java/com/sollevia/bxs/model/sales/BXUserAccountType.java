/*
 * Wraps a JSON object holding two fields, an Integer "id" and a String "name", as an RPC model. It
 * also carries Integer account-type codes that can be stored as the id. Instances read from and
 * write to the backing JSONObject in mObj, keep a per-instance cache of values already converted,
 * set mChanged on every edit, and notify an optional observer. Data comes in through convertFrom,
 * which takes a JSONObject, another BaseInterface or text starting with "{", and goes out through
 * _getAsObject or convertTo. Field metadata lives in static maps that are filled lazily under a
 * class lock. Each confusion name equals its raw name, so converting between the two forms only
 * ever clones.
 */
package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXUserAccountType
  implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{
  /**
   * Integer account-type codes of the same type as the id field, so any of them can be passed to
   * setId.
   */
  public static final Integer ID_ALL = Integer.valueOf(0);
  public static final Integer ID_BROKER_IN_SETTLEMENT = Integer.valueOf(6);
  public static final Integer ID_BROKER_INCOME = Integer.valueOf(4);
  public static final Integer ID_IN_SETTLEMENT = Integer.valueOf(3);
  public static final Integer ID_INCOME = Integer.valueOf(1);
  public static final Integer ID_USER_IN_SETTLEMENT = Integer.valueOf(7);
  public static final Integer ID_USER_INCOME = Integer.valueOf(5);
  public static final Integer ID_WITHDRAW = Integer.valueOf(2);
  /**
   * Each confusion name equals its field name, which is why confusionToRawObject and
   * toConfusionObject never rename keys.
   */
  public static final String FIELD_ID = "id";
  public static final String FIELD_ID_CONFUSION = "id";
  public static final String FIELD_NAME = "name";
  public static final String FIELD_NAME_CONFUSION = "name";
  private static final boolean mHasConfusionField = false;
  /**
   * These static maps stay null until checkAndInitial runs, and it uses a null mFieldTypeMap as
   * its "not yet filled" flag.
   */
  private static HashMap<String, Class<?>> mFieldTypeMap = null;
  private static HashMap<String, String> mFieldToConfusionMap = null;
  private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
  private static HashMap<String, String> mConfusionToFieldMap = null;
  /**
   * Set true by setters, _setField and merge, and reset to false by convertFrom for any non-null
   * source, even one it then rejects.
   */
  protected boolean mChanged;
  /**
   * Backing store for all field values; with copy false it is the caller's own JSONObject, shared
   * rather than copied.
   */
  protected JSONObject mObj;
  protected RpcObjectObserver mObserver;
  /**
   * Created only on the first non-null value passed to _setToCache, so instances that are never
   * read carry no map.
   */
  private ConcurrentHashMap<String, Object> mValueCache = null;
  
  public BXUserAccountType() {}
  
  public BXUserAccountType(BaseInterface source)
  {
    this(source, false);
  }
  
  public BXUserAccountType(BaseInterface source, boolean confusion)
  {
    this(source, confusion, false);
  }
  
  /**
   * The convertFrom result is ignored, so a null or unsupported source leaves mObj null instead of
   * failing construction.
   */
  public BXUserAccountType(BaseInterface source, boolean confusion, boolean copy)
  {
    this();
    convertFrom(source, confusion, copy);
  }
  
  public BXUserAccountType(JSONObject json, boolean confusion)
  {
    this(json, confusion, false);
  }
  
  public BXUserAccountType(JSONObject json, boolean confusion, boolean copy)
  {
    this();
    convertFrom(json, confusion, copy);
  }
  
  public static Class<?>[] _getGenricFieldTypeStatic(String field)
  {
    if (field == null) {
      return null;
    }
    checkAndInitial();
    return mGenricFieldTypeMap.get(field);
  }
  
  /**
   * Every reader of the static maps calls this first and takes the class lock, so no reader sees
   * the maps while they are still being filled. mGenricFieldTypeMap is left empty, so generic type
   * lookups return null for both fields.
   */
  private static void checkAndInitial()
  {
    synchronized (BXUserAccountType.class)
    {
      if (mFieldTypeMap != null) {
        return;
      }
      mGenricFieldTypeMap = new HashMap();
      mFieldTypeMap = new HashMap();
      mFieldToConfusionMap = new HashMap();
      mConfusionToFieldMap = new HashMap();
      mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
      mFieldToConfusionMap.put(FIELD_NAME, FIELD_NAME_CONFUSION);
      mConfusionToFieldMap.put(FIELD_ID_CONFUSION, FIELD_ID);
      mConfusionToFieldMap.put(FIELD_NAME_CONFUSION, FIELD_NAME);
      mFieldTypeMap.put(FIELD_ID, Integer.class);
      mFieldTypeMap.put(FIELD_NAME, String.class);
    }
  }
  
  public static BXUserAccountType createFrom(JSONObject json, boolean confusion)
  {
    return (BXUserAccountType)createFrom(json, confusion, false);
  }
  
  public static BXUserAccountType createFrom(JSONObject json, boolean confusion, boolean copy)
  {
    return (BXUserAccountType)createFrom((Object)json, confusion, copy);
  }
  
  public static BXUserAccountType createFrom(BaseInterface source)
  {
    return (BXUserAccountType)createFrom(source, false, false);
  }
  
  public static BXUserAccountType createFrom(BaseInterface source, boolean confusion)
  {
    return (BXUserAccountType)createFrom(source, confusion, false);
  }
  
  public static BXUserAccountType createFrom(BaseInterface source, boolean confusion, boolean copy)
  {
    return (BXUserAccountType)createFrom((Object)source, confusion, copy);
  }
  
  /**
   * Returns null when convertFrom rejects the source: a null value, an unsupported type, or text
   * that does not start with "{". For example, createFrom("[1]") gives null.
   */
  public static BXUserAccountType createFrom(Object source, boolean confusion, boolean copy)
  {
    BXUserAccountType type = new BXUserAccountType();
    if (type.convertFrom(source, confusion, copy)) {
      return type;
    }
    return null;
  }
  
  public static BXUserAccountType createFrom(String text)
  {
    return (BXUserAccountType)createFrom(text, false, false);
  }
  
  public static BXUserAccountType createFrom(String text, boolean confusion)
  {
    return (BXUserAccountType)createFrom(text, confusion, false);
  }
  
  public static BXUserAccountType createFrom(String text, boolean confusion, boolean copy)
  {
    return (BXUserAccountType)createFrom((Object)text, confusion, copy);
  }
  
  /**
   * Returns exactly what getIdObj returns, null included.
   */
  public static Integer getId(JSONObject json)
  {
    Integer id = getIdObj(json);
    if (id != null) {
      return id;
    }
    return null;
  }
  
  public static Integer getIdObj(JSONObject json)
  {
    Integer id;
    try
    {
      // A missing json or key passes null to the converter. Any exception is printed and turned
      // into null, so callers cannot tell an absent id from one that failed to convert.
      id = (Integer)ConvertUtils.jsonObjectToObject(json == null ? null : json.get("id"), Integer.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      id = null;
    }
    return id;
  }
  
  public static String getName(JSONObject json)
  {
    String name = getNameObj(json);
    if (name != null) {
      return name;
    }
    return null;
  }
  
  public static String getNameObj(JSONObject json)
  {
    String name;
    try
    {
      name = (String)ConvertUtils.jsonObjectToObject(json == null ? null : json.get("name"), String.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      name = null;
    }
    return name;
  }
  
  /**
   * Reads the source's RPC JSON object, so it works for any RpcConvertInterface and yields null
   * for a null source.
   */
  public static Integer idFrom(RpcConvertInterface source)
  {
    Integer id;
    if (source == null) {
      id = null;
    } else {
      id = getIdObj(source._getRpcJSONObject());
    }
    if (id != null) {
      return id;
    }
    return null;
  }
  
  public static String nameFrom(RpcConvertInterface source)
  {
    String name;
    if (source == null) {
      name = null;
    } else {
      name = getNameObj(source._getRpcJSONObject());
    }
    if (name != null) {
      return name;
    }
    return null;
  }
  
  /**
   * A null id removes the key instead of storing a JSON null. A null json is ignored.
   */
  public static void setId(Integer id, JSONObject json)
  {
    if (json == null) {
      return;
    }
    try
    {
      if (id == null)
      {
        json.remove("id");
        return;
      }
      json.put("id", id);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  public static void setName(String name, JSONObject json)
  {
    if (json == null) {
      return;
    }
    try
    {
      if (name == null)
      {
        json.remove("name");
        return;
      }
      json.put("name", name);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  protected void _clearCache()
  {
    if (this.mValueCache != null) {
      this.mValueCache.clear();
    }
  }
  
  /**
   * Returns the key set of the shared static map, a live view, so a change to it would affect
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
  public JSONObject _getAsJsonObject(boolean copy)
  {
    return (JSONObject)_getAsObject(false, copy);
  }
  
  /**
   * _getDefalutField returns null for this type, so this method returns null before any conversion
   * is tried; _getAsString behaves the same.
   */
  @Override
  public Number _getAsNumber()
  {
    String field = _getDefalutField();
    if (field == null) {
      return null;
    }
    try
    {
      return (Number)ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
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
  public Object _getAsObject(boolean confusion)
  {
    return _getAsObject(confusion, false);
  }
  
  /**
   * With no backing object yet, an empty JSONObject is created and kept, so the result is never
   * null and reading has a side effect. The confusion form goes through toConfusionObject, which
   * only clones when asked.
   */
  @Override
  public Object _getAsObject(boolean confusion, boolean copy)
  {
    if (this.mObj == null)
    {
      checkAndCreate();
      return copy ? this.mObj.clone() : this.mObj;
    }
    if (!confusion) {
      return copy ? this.mObj.clone() : this.mObj;
    }
    return toConfusionObject(this.mObj, copy);
  }
  
  @Override
  public String _getAsString()
  {
    String field = _getDefalutField();
    if (field == null) {
      return null;
    }
    try
    {
      return (String)ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return null;
    }
  }
  
  /**
   * Returns null for a name outside the two known fields; "id" maps to "id".
   */
  public String _getConfusionName(String field)
  {
    checkAndInitial();
    String confusionName = mFieldToConfusionMap.get(field);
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
   * Returns the stored JSON value as is, without the value cache or any type conversion.
   */
  @Override
  public Object _getField(String field)
  {
    if (this.mObj == null) {
      return null;
    }
    return this.mObj.get(field);
  }
  
  @Override
  public Class<?> _getFieldType(String field)
  {
    if (field == null) {
      return null;
    }
    checkAndInitial();
    return mFieldTypeMap.get(field);
  }
  
  protected Object _getFromCache(String field)
  {
    if (this.mValueCache == null) {
      return null;
    }
    return this.mValueCache.get(field);
  }
  
  @Override
  public Class<?>[] _getGenricFieldType(String field)
  {
    return _getGenricFieldTypeStatic(field);
  }
  
  /**
   * Edits made directly to the returned object skip mChanged, the observer and the value cache.
   */
  public JSONObject _getRawJSONObject()
  {
    return this.mObj;
  }
  
  public String _getRawName(String confusionName)
  {
    checkAndInitial();
    String field = mConfusionToFieldMap.get(confusionName);
    if (field != null) {
      return field;
    }
    return null;
  }
  
  @Override
  public JSONObject _getRpcJSONObject()
  {
    return this.mObj;
  }
  
  @Override
  public boolean _setField(String field, Object value)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache(field, null);
    try
    {
      // A null value clears the field. On a conversion failure mChanged stays true, the cached
      // value is already dropped, and the observer is not told.
      this.mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
      return false;
    }
    if (this.mObserver != null) {
      this.mObserver.onChanged(field);
    }
    return true;
  }
  
  /**
   * The cache is cleared because its values came from the old object; mChanged and the observer
   * are left untouched. Returns this so calls can be chained.
   */
  public BXUserAccountType _setJSONObject(JSONObject json)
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
   * A null value means "forget": it removes the entry, and when no cache exists yet it returns
   * without creating one.
   */
  protected void _setToCache(String field, Object value)
  {
    if (this.mValueCache == null)
    {
      if (value == null) {
        return;
      }
      this.mValueCache = new ConcurrentHashMap();
    }
    if (value != null)
    {
      this.mValueCache.put(field, value);
      return;
    }
    this.mValueCache.remove(field);
  }
  
  protected void checkAndCreate()
  {
    if (this.mObj == null) {
      this.mObj = new JSONObject();
    }
  }
  
  /**
   * Goes through the copying constructor, so the clone gets its own cloned JSONObject. A null mObj
   * makes convertFrom return false, leaving the clone's mObj null. The observer is not carried
   * over.
   */
  @Override
  public Object clone()
  {
    return new BXUserAccountType(this.mObj, false, true);
  }
  
  public BXUserAccountType cloneThis()
  {
    return (BXUserAccountType)clone();
  }
  
  // Raw and confusion field names are identical for this type, so only an optional copy is made.
  public JSONObject confusionToRawObject(JSONObject json, boolean copy)
  {
    if (json == null) {
      return json;
    }
    return copy ? (JSONObject)json.clone() : json;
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
  
  /**
   * A text source must start with "{" exactly, so leading whitespace is rejected. For a
   * BaseInterface source the confusion flag is ignored, and the source is read in raw form, cast
   * to JSONObject, and cloned only when copy is true.
   */
  @Override
  public boolean convertFrom(Object source, boolean confusion, boolean copy)
  {
    if (source == null) {
      return false;
    }
    this.mChanged = false;
    if (source instanceof JSONObject)
    {
      _clearCache();
      JSONObject json = (JSONObject)source;
      if (confusion) {
        json = confusionToRawObject(json, copy);
      } else if (copy) {
        json = (JSONObject)json.clone();
      }
      this.mObj = json;
      return true;
    }
    if (source instanceof BaseInterface)
    {
      _clearCache();
      this.mObj = ((JSONObject)((BaseInterface)source)._getAsObject(false, copy));
      return true;
    }
    if (source instanceof String)
    {
      String text = (String)source;
      if (text.startsWith("{"))
      {
        _clearCache();
        JSONObject json = JSONObject.parseObject(text);
        if (confusion) {
          json = confusionToRawObject(json, copy);
        } else if (copy) {
          json = (JSONObject)json.clone();
        }
        this.mObj = json;
        return true;
      }
    }
    return false;
  }
  
  /**
   * With a null source, the model rereads its own object. Tracing it: _getAsObject(true) returns
   * mObj itself, confusionToRawObject passes it back unchanged, and convertFrom stores the same
   * object. The net effect is a cleared cache and mChanged set to false.
   */
  @Override
  public boolean convertFromSuper(BaseInterface source)
  {
    BaseInterface model = source;
    if (source == null) {
      model = this;
    }
    return convertFrom(model._getAsObject(true), true);
  }
  
  @Override
  public boolean convertTo(BaseInterface target)
  {
    return convertTo(target, false);
  }
  
  /**
   * Without copy, both models share one JSONObject afterwards. For a BXUserAccountType target, a
   * null mObj makes this return false.
   */
  @Override
  public boolean convertTo(BaseInterface target, boolean copy)
  {
    if (target == null) {
      return false;
    }
    return target.convertFrom(this.mObj, false, copy);
  }
  
  /**
   * The cache is checked first. A null result is never cached, because _setToCache removes on
   * null, so a missing id is parsed again on each call.
   */
  public Integer getId()
  {
    if (this.mObj == null) {
      return null;
    }
    Integer cached = (Integer)_getFromCache("id");
    if (cached != null) {
      return cached;
    }
    Integer id = getIdObj(this.mObj);
    _setToCache("id", id);
    if (id != null) {
      return id;
    }
    return null;
  }
  
  public String getName()
  {
    if (this.mObj == null) {
      return null;
    }
    String cached = (String)_getFromCache("name");
    if (cached != null) {
      return cached;
    }
    String name = getNameObj(this.mObj);
    _setToCache("name", name);
    if (name != null) {
      return name;
    }
    return null;
  }
  
  public boolean hasChanged()
  {
    return this.mChanged;
  }
  
  /**
   * Top-level keys overwrite existing ones, and null values are stored as they are rather than
   * removed as setId would. The observer gets onChanged(null), meaning the whole object changed.
   * mChanged stays true even when this returns false.
   */
  public boolean merge(JSONObject json, boolean confusion)
  {
    if (json == null) {
      return false;
    }
    this.mChanged = true;
    try
    {
      _clearCache();
      if (confusion) {
        json = confusionToRawObject(json, false);
      }
      checkAndCreate();
      for (String key : json.keySet()) {
        this.mObj.put(key, json.get(key));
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
  
  /**
   * The source is read without copying, so merged values are the same object references the source
   * holds.
   */
  @Override
  public boolean merge(BaseInterface source)
  {
    if (source == null) {
      return false;
    }
    return merge((JSONObject)source._getAsObject(false), false);
  }
  
  /**
   * The cache is updated before the JSON so that a later getId returns the new value; a null id
   * clears both the key and the cache entry. The observer is told only after both are done.
   */
  public void setId(Integer id)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("id", id);
    setId(id, this.mObj);
    if (this.mObserver != null) {
      this.mObserver.onChanged("id");
    }
  }
  
  public void setName(String name)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("name", name);
    setName(name, this.mObj);
    if (this.mObserver != null) {
      this.mObserver.onChanged("name");
    }
  }
  
  // Raw and confusion field names are identical for this type, so only an optional copy is made.
  public JSONObject toConfusionObject(JSONObject json, boolean copy)
  {
    if (json == null) {
      return json;
    }
    return copy ? (JSONObject)json.clone() : json;
  }
  
  public String toJSONString()
  {
    return toString();
  }
  
  /**
   * Returns "{}" for an unset model without creating a backing object, unlike _getAsObject.
   */
  @Override
  public String toString()
  {
    if (this.mObj == null) {
      return "{}";
    }
    return this.mObj.toString();
  }
}
