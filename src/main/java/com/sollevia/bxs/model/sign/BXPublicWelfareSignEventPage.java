/*
 * Wraps a fastjson JSONObject holding one page of sign events under the keys eventList, isEnd and
 * lastId. Static helpers read and write those keys on any JSONObject through ConvertUtils. The
 * instance getters decode from the backing object mObj and keep typed results in mValueCache. The
 * setters update that cache, write through to mObj, set mChanged and notify the observer. The
 * convertFrom and createFrom methods fill mObj from a JSONObject, another BaseInterface model or a
 * JSON string, and a class-wide lock guards the lazy, one-time setup of the static field tables.
 */
package com.sollevia.bxs.model.sign;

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

public class BXPublicWelfareSignEventPage
  implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{
  public static final String FIELD_EVENTLIST = "eventList";
  public static final String FIELD_EVENTLIST_CONFUSION = "eventList";
  public static final String FIELD_ISEND = "isEnd";
  public static final String FIELD_ISEND_CONFUSION = "isEnd";
  public static final String FIELD_LASTID = "lastId";
  public static final String FIELD_LASTID_CONFUSION = "lastId";
  /**
   * The four static tables stay null until checkAndInitial fills them, so every static or instance
   * lookup calls that method first.
   */
  private static HashMap<String, String> mConfusionToFieldMap = null;
  private static HashMap<String, String> mFieldToConfusionMap = null;
  private static HashMap<String, Class<?>> mFieldTypeMap = null;
  private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
  private static final boolean mHasConfusionField = false;
  /**
   * Every setter, _setField and merge set this to true; convertFrom sets it back to false for any
   * non-null source, even one it then rejects.
   */
  protected boolean mChanged = false;
  /**
   * The backing store for all fields; it stays null until a conversion or checkAndCreate supplies
   * one.
   */
  protected JSONObject mObj = null;
  protected RpcObjectObserver mObserver = null;
  /**
   * Created only when the first non-null value is cached, so an object that is only read through
   * missing fields never allocates it.
   */
  private ConcurrentHashMap<String, Object> mValueCache = null;
  
  public BXPublicWelfareSignEventPage() {}
  
  public BXPublicWelfareSignEventPage(JSONObject jsonObject, boolean confusion)
  {
    // With copy false and confusion false, convertFrom keeps a reference to the caller's
    // JSONObject, so later edits on either side are shared.
    this(jsonObject, confusion, false);
  }
  
  public BXPublicWelfareSignEventPage(JSONObject jsonObject, boolean confusion, boolean copy)
  {
    this();
    // The boolean from convertFrom is dropped, so a null or unsupported source leaves mObj null
    // instead of failing.
    convertFrom(jsonObject, confusion, copy);
  }
  
  public BXPublicWelfareSignEventPage(BaseInterface model)
  {
    this(model, false, false);
  }
  
  public BXPublicWelfareSignEventPage(BaseInterface model, boolean confusion)
  {
    this(model, confusion, false);
  }
  
  public BXPublicWelfareSignEventPage(BaseInterface model, boolean confusion, boolean copy)
  {
    this();
    convertFrom(model, confusion, copy);
  }
  
  /**
   * Only eventList has an entry, so any other name, like a null name, gives null.
   */
  public static Class<?>[] _getGenricFieldTypeStatic(String name)
  {
    if (name == null) {
      return null;
    }
    checkAndInitial();
    return mGenricFieldTypeMap.get(name);
  }
  
  /**
   * The null check runs inside the class lock, so a caller never sees half-filled tables;
   * mFieldTypeMap serves as the marker that setup is done.
   */
  private static void checkAndInitial()
  {
    synchronized (BXPublicWelfareSignEventPage.class)
    {
      if (mFieldTypeMap != null) {
        return;
      }
      mGenricFieldTypeMap = new HashMap<>();
      mFieldTypeMap = new HashMap<>();
      mFieldToConfusionMap = new HashMap<>();
      mConfusionToFieldMap = new HashMap<>();
      mFieldToConfusionMap.put("eventList", "eventList");
      mFieldToConfusionMap.put("isEnd", "isEnd");
      mFieldToConfusionMap.put("lastId", "lastId");
      mConfusionToFieldMap.put("eventList", "eventList");
      mConfusionToFieldMap.put("isEnd", "isEnd");
      mConfusionToFieldMap.put("lastId", "lastId");
      mFieldTypeMap.put("eventList", List.class);
      // isEnd is registered as primitive boolean and lastId as boxed Long, matching what the
      // instance getters return.
      mFieldTypeMap.put("isEnd", Boolean.TYPE);
      mFieldTypeMap.put("lastId", Long.class);
      // Element type passed to ConvertUtils so each array entry under eventList is turned into a
      // BXPublicWelfareSignEvent.
      mGenricFieldTypeMap.put("eventList", new Class[] { BXPublicWelfareSignEvent.class });
    }
  }
  
  public static BXPublicWelfareSignEventPage createFrom(JSONObject jsonObject, boolean confusion)
  {
    return createFrom((Object)jsonObject, confusion, false);
  }
  
  public static BXPublicWelfareSignEventPage createFrom(JSONObject jsonObject, boolean confusion, boolean copy)
  {
    return createFrom((Object)jsonObject, confusion, copy);
  }
  
  public static BXPublicWelfareSignEventPage createFrom(BaseInterface model)
  {
    return createFrom((Object)model, false, false);
  }
  
  public static BXPublicWelfareSignEventPage createFrom(BaseInterface model, boolean confusion)
  {
    return createFrom((Object)model, confusion, false);
  }
  
  public static BXPublicWelfareSignEventPage createFrom(BaseInterface model, boolean confusion, boolean copy)
  {
    return createFrom((Object)model, confusion, copy);
  }
  
  /**
   * Returns null whenever convertFrom rejects the source: a null, a type other than JSONObject,
   * BaseInterface or String, or a string not starting with "{". A malformed string that does start
   * with "{" reaches JSONObject.parseObject with no catch, so its exception passes to the caller.
   */
  public static BXPublicWelfareSignEventPage createFrom(Object source, boolean confusion, boolean copy)
  {
    BXPublicWelfareSignEventPage page = new BXPublicWelfareSignEventPage();
    if (page.convertFrom(source, confusion, copy)) {
      return page;
    }
    return null;
  }
  
  public static BXPublicWelfareSignEventPage createFrom(String json)
  {
    return createFrom((Object)json, false, false);
  }
  
  public static BXPublicWelfareSignEventPage createFrom(String json, boolean confusion)
  {
    return createFrom((Object)json, confusion, false);
  }
  
  public static BXPublicWelfareSignEventPage createFrom(String json, boolean confusion, boolean copy)
  {
    return createFrom((Object)json, confusion, copy);
  }
  
  public static List<BXPublicWelfareSignEvent> eventListFrom(RpcConvertInterface rpcObject)
  {
    List<BXPublicWelfareSignEvent> list;
    if (rpcObject == null) {
      list = null;
    } else {
      list = getEventListObj(rpcObject._getRpcJSONObject());
    }
    if (list != null) {
      return list;
    }
    return null;
  }
  
  public static List<BXPublicWelfareSignEvent> getEventList(JSONObject jsonObject)
  {
    List<BXPublicWelfareSignEvent> list = getEventListObj(jsonObject);
    if (list != null) {
      return list;
    }
    return null;
  }
  
  /**
   * Any conversion exception is printed and turned into null, so a malformed eventList reads the
   * same as a missing one.
   */
  public static List<BXPublicWelfareSignEvent> getEventListObj(JSONObject jsonObject)
  {
    try
    {
      return (List)ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("eventList"), List.class, _getGenricFieldTypeStatic("eventList"), 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return null;
  }
  
  /**
   * A missing, null or unconvertible value becomes false, so callers that must tell absent from
   * false should use getIsEndObj.
   */
  public static boolean getIsEnd(JSONObject jsonObject)
  {
    Boolean isEnd = getIsEndObj(jsonObject);
    if (isEnd != null) {
      return isEnd.booleanValue();
    }
    return false;
  }
  
  public static Boolean getIsEndObj(JSONObject jsonObject)
  {
    try
    {
      return (Boolean)ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("isEnd"), Boolean.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return null;
  }
  
  /**
   * Unlike getIsEnd, this keeps null for a missing value, because lastId is a boxed Long.
   */
  public static Long getLastId(JSONObject jsonObject)
  {
    Long lastId = getLastIdObj(jsonObject);
    if (lastId != null) {
      return lastId;
    }
    return null;
  }
  
  public static Long getLastIdObj(JSONObject jsonObject)
  {
    try
    {
      return (Long)ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("lastId"), Long.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return null;
  }
  
  public static boolean isEndFrom(RpcConvertInterface rpcObject)
  {
    Boolean isEnd;
    if (rpcObject == null) {
      isEnd = null;
    } else {
      isEnd = getIsEndObj(rpcObject._getRpcJSONObject());
    }
    if (isEnd != null) {
      return isEnd.booleanValue();
    }
    return false;
  }
  
  public static Long lastIdFrom(RpcConvertInterface rpcObject)
  {
    Long lastId;
    if (rpcObject == null) {
      lastId = null;
    } else {
      lastId = getLastIdObj(rpcObject._getRpcJSONObject());
    }
    if (lastId != null) {
      return lastId;
    }
    return null;
  }
  
  /**
   * A null list removes the key instead of storing a JSON null. Each element is stored as its
   * _getAsObject(false) result, and null elements stay null so positions line up: [a, null]
   * becomes an array of a's object followed by null.
   */
  public static void setEventList(List<BXPublicWelfareSignEvent> list, JSONObject jsonObject)
  {
    if (jsonObject == null) {
      return;
    }
    try
    {
      if (list == null)
      {
        jsonObject.remove("eventList");
        return;
      }
      JSONArray array = new JSONArray();
      for (BXPublicWelfareSignEvent event : list) {
        array.add(event == null ? null : event._getAsObject(false));
      }
      jsonObject.put("eventList", array);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * The key is always written, because a primitive cannot be null.
   */
  public static void setIsEnd(boolean isEnd, JSONObject jsonObject)
  {
    if (jsonObject == null) {
      return;
    }
    try
    {
      jsonObject.put("isEnd", Boolean.valueOf(isEnd));
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * A null lastId removes the key, so a later getLastIdObj returns null rather than a stored JSON
   * null.
   */
  public static void setLastId(Long lastId, JSONObject jsonObject)
  {
    if (jsonObject == null) {
      return;
    }
    try
    {
      if (lastId == null)
      {
        jsonObject.remove("lastId");
        return;
      }
      jsonObject.put("lastId", Long.valueOf(lastId.longValue()));
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * Empties the existing map but keeps the instance for later cache writes.
   */
  protected void _clearCache()
  {
    if (this.mValueCache == null) {
      return;
    }
    this.mValueCache.clear();
  }
  
  /**
   * Returns the live key set of the shared static table, holding the three field names.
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
    // The confusion flag is always false here, so this always returns the raw object.
    return (JSONObject)_getAsObject(false, copy);
  }
  
  /**
   * _getDefalutField always returns null in this class, so this method always returns null.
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
    }
    return null;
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
   * When mObj is null, this attaches a new empty JSONObject first, so even a read gives the model
   * a backing object, and the confusion flag is ignored on that path. With confusion true,
   * toConfusionObject does no renaming, so the result matches the non-confusion path except that
   * copy is applied.
   */
  @Override
  public Object _getAsObject(boolean confusion, boolean copy)
  {
    JSONObject current = this.mObj;
    if (current == null)
    {
      checkAndCreate();
      JSONObject created = this.mObj;
      if (copy) {
        return created.clone();
      }
      return created;
    }
    if (!confusion)
    {
      if (copy) {
        return current.clone();
      }
      return current;
    }
    return toConfusionObject(current, copy);
  }
  
  @Override
  public String _getAsString()
  {
    // As with _getAsNumber, the null default field makes this always return null.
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
    }
    return null;
  }
  
  /**
   * Returns null for any name outside the three known fields.
   */
  public String _getConfusionName(String name)
  {
    checkAndInitial();
    String confusionName = mFieldToConfusionMap.get(name);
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
  
  @Override
  public Object _getField(String name)
  {
    // Reads the raw stored value with no type conversion and no use of the cache.
    if (this.mObj == null) {
      return null;
    }
    return this.mObj.get(name);
  }
  
  @Override
  public Class<?> _getFieldType(String name)
  {
    if (name == null) {
      return null;
    }
    checkAndInitial();
    return mFieldTypeMap.get(name);
  }
  
  protected Object _getFromCache(String name)
  {
    if (this.mValueCache == null) {
      return null;
    }
    return this.mValueCache.get(name);
  }
  
  @Override
  public Class<?>[] _getGenricFieldType(String name)
  {
    return _getGenricFieldTypeStatic(name);
  }
  
  /**
   * Returns the live backing object; edits made through it bypass the cache, mChanged and the
   * observer.
   */
  public JSONObject _getRawJSONObject()
  {
    return this.mObj;
  }
  
  public String _getRawName(String name)
  {
    checkAndInitial();
    String rawName = mConfusionToFieldMap.get(name);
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
   * The value is converted by ConvertUtils.objectToJSONObject according to its runtime class. The
   * observer is told only on success. A JSONException returns false but leaves mChanged true, and
   * other exception types propagate.
   */
  @Override
  public boolean _setField(String name, Object value)
  {
    this.mChanged = true;
    checkAndCreate();
    // Drops any cached typed value before the write, so the next typed getter decodes the new JSON
    // instead of returning a stale result.
    _setToCache(name, null);
    try
    {
      Class valueClass = value == null ? null : value.getClass();
      this.mObj.put(name, ConvertUtils.objectToJSONObject(value, valueClass, false));
      if (this.mObserver != null) {
        this.mObserver.onChanged(name);
      }
      return true;
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    return false;
  }
  
  /**
   * Cached values came from the old object, so they are cleared first; mChanged and the observer
   * are left alone.
   */
  public BXPublicWelfareSignEventPage _setJSONObject(JSONObject jsonObject)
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
   * A null value removes the entry, so a missing field is never cached: getLastId on an object
   * without lastId stores nothing and reads the JSON again on each call.
   */
  protected void _setToCache(String name, Object value)
  {
    if (this.mValueCache == null)
    {
      if (value == null) {
        return;
      }
      this.mValueCache = new ConcurrentHashMap<>();
    }
    if (value != null)
    {
      this.mValueCache.put(name, value);
      return;
    }
    this.mValueCache.remove(name);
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
    // Goes through the constructor with copy true, so with a null mObj the clone gets no backing
    // object. The observer and cache are not carried over.
    return new BXPublicWelfareSignEventPage(this.mObj, false, true);
  }
  
  public BXPublicWelfareSignEventPage cloneThis()
  {
    return (BXPublicWelfareSignEventPage)clone();
  }
  
  /**
   * Performs no key renaming; it returns the same object, or a clone when copy is set.
   */
  public JSONObject confusionToRawObject(JSONObject jsonObject, boolean copy)
  {
    if (jsonObject == null || !copy) {
      return jsonObject;
    }
    return (JSONObject)jsonObject.clone();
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
    // A null source returns before mChanged is reset, unlike the other rejected inputs.
    if (source == null) {
      return false;
    }
    this.mChanged = false;
    if ((source instanceof JSONObject))
    {
      _clearCache();
      JSONObject jsonObject = (JSONObject)source;
      if (confusion) {
        jsonObject = confusionToRawObject(jsonObject, copy);
      } else if (copy) {
        jsonObject = (JSONObject)jsonObject.clone();
      }
      this.mObj = jsonObject;
      return true;
    }
    // The confusion flag is not used for models; the model's raw object is taken, cloned only when
    // copy is set.
    if ((source instanceof BaseInterface))
    {
      _clearCache();
      this.mObj = ((JSONObject)((BaseInterface)source)._getAsObject(false, copy));
      return true;
    }
    if ((source instanceof String))
    {
      String json = (String)source;
      // Only text starting with "{" is accepted. Leading whitespace or a JSON array returns false
      // and leaves mObj and the cache untouched.
      if (json.startsWith("{"))
      {
        _clearCache();
        JSONObject jsonObject = JSONObject.parseObject(json);
        if (confusion) {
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
    // With a null model this reloads its own object: _getAsObject(true) returns mObj uncopied,
    // convertFrom keeps that same object, and the net effect is a cleared cache and mChanged reset
    // to false, plus an empty object if mObj was null.
    return convertFrom((model == null ? this : model)._getAsObject(true), true);
  }
  
  @Override
  public boolean convertTo(BaseInterface model)
  {
    return convertTo(model, false);
  }
  
  /**
   * With copy false the target receives this object's own JSONObject rather than a clone.
   */
  @Override
  public boolean convertTo(BaseInterface model, boolean copy)
  {
    if (model == null) {
      return false;
    }
    return model.convertFrom(this.mObj, false, copy);
  }
  
  /**
   * A cached list is returned as the same instance. A null result is not cached, so a missing
   * eventList is decoded again on every call.
   */
  public List<BXPublicWelfareSignEvent> getEventList()
  {
    if (this.mObj == null) {
      return null;
    }
    List list = (List)_getFromCache("eventList");
    if (list != null) {
      return list;
    }
    list = getEventListObj(this.mObj);
    _setToCache("eventList", list);
    if (list != null) {
      return list;
    }
    return null;
  }
  
  /**
   * Returns false without a backing object, and also when isEnd is absent or unconvertible.
   */
  public boolean getIsEnd()
  {
    if (this.mObj == null) {
      return false;
    }
    Boolean isEnd = (Boolean)_getFromCache("isEnd");
    if (isEnd != null) {
      return isEnd.booleanValue();
    }
    isEnd = getIsEndObj(this.mObj);
    _setToCache("isEnd", isEnd);
    if (isEnd != null) {
      return isEnd.booleanValue();
    }
    return false;
  }
  
  /**
   * Same cache-first lookup as getIsEnd, but a missing value stays null.
   */
  public Long getLastId()
  {
    if (this.mObj == null) {
      return null;
    }
    Long lastId = (Long)_getFromCache("lastId");
    if (lastId != null) {
      return lastId;
    }
    lastId = getLastIdObj(this.mObj);
    _setToCache("lastId", lastId);
    if (lastId != null) {
      return lastId;
    }
    return null;
  }
  
  public boolean hasChanged()
  {
    return this.mChanged;
  }
  
  /**
   * Overwrites key by key, so keys only in mObj survive: {isEnd:false,lastId:5} merged with
   * {lastId:9} gives {isEnd:false,lastId:9}. The cache is cleared first so every typed getter
   * decodes again, and the observer gets a null name because more than one field may have changed.
   */
  public boolean merge(JSONObject jsonObject, boolean confusion)
  {
    if (jsonObject == null) {
      return false;
    }
    this.mChanged = true;
    try
    {
      _clearCache();
      if (confusion) {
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
    // Takes the other model's raw object without a copy, so merged values are placed by reference.
    return merge((JSONObject)model._getAsObject(false), false);
  }
  
  /**
   * The cache keeps the caller's list instance while mObj gets a new JSONArray built from it.
   * Later edits to that list show through getEventList but not in mObj or toString until the list
   * is set again.
   */
  public void setEventList(List<BXPublicWelfareSignEvent> list)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("eventList", list);
    setEventList(list, this.mObj);
    if (this.mObserver != null) {
      this.mObserver.onChanged("eventList");
    }
  }
  
  public void setIsEnd(boolean isEnd)
  {
    this.mChanged = true;
    checkAndCreate();
    // The boxed value is cached so the next getIsEnd skips decoding.
    _setToCache("isEnd", Boolean.valueOf(isEnd));
    setIsEnd(isEnd, this.mObj);
    if (this.mObserver != null) {
      this.mObserver.onChanged("isEnd");
    }
  }
  
  public void setLastId(Long lastId)
  {
    this.mChanged = true;
    checkAndCreate();
    // A null lastId removes the cache entry as well as the JSON key, keeping both in step.
    _setToCache("lastId", lastId);
    setLastId(lastId, this.mObj);
    if (this.mObserver != null) {
      this.mObserver.onChanged("lastId");
    }
  }
  
  /**
   * Like confusionToRawObject, this renames nothing and only clones when copy is set.
   */
  public JSONObject toConfusionObject(JSONObject jsonObject, boolean copy)
  {
    if (jsonObject == null || !copy) {
      return jsonObject;
    }
    return (JSONObject)jsonObject.clone();
  }
  
  public String toJSONString()
  {
    return toString();
  }
  
  @Override
  public String toString()
  {
    // Without a backing object this prints an empty JSON object instead of null; toJSONString
    // gives the same text.
    if (this.mObj == null) {
      return "{}";
    }
    return this.mObj.toString();
  }
}
