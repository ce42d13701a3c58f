/*
 * Holds two Long counters, "usedCount" and "unUsedCount", in a fastjson JSONObject and offers
 * typed getters and setters along with the generic field, conversion and merge methods of the RPC
 * model interfaces. All data lives in mObj. Instance getters read it through the static JSON
 * helpers and keep non-null results in a lazily created value cache. Setters, _setField and merge
 * write to mObj, mark the object changed and notify an optional observer. The static name and type
 * tables are built once, on first use, by checkAndInitial. They map each field to an identical
 * confusion name, so the confused and raw JSON forms are the same here.
 */
package com.sollevia.bxs.model.common;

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

public class BXReturnCount implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
  /**
   * Filled only by checkAndInitial; maps each raw field name to its confusion name, which is the
   * same string for both fields.
   */
  private static HashMap<String, String> mFieldToConfusionMap;
  
  private static HashMap<String, String> mConfusionToFieldMap;
  
  /**
   * Declared value type per field, Long for both; _getFieldType returns null for any other name.
   */
  private static HashMap<String, Class<?>> mFieldTypeMap;
  
  /**
   * Created empty by checkAndInitial and never filled, so _getGenricFieldTypeStatic returns null
   * for every field.
   */
  private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
  
  /**
   * Per-instance memo of decoded field values. It is created on the first non-null _setToCache and
   * emptied whenever mObj is replaced or merged into, and it never holds null values.
   */
  private ConcurrentHashMap<String, Object> mValueCache;
  
  public static final String FIELD_USEDCOUNT_CONFUSION = "usedCount";
  
  public static final String FIELD_USEDCOUNT = "usedCount";
  
  public static final String FIELD_UNUSEDCOUNT_CONFUSION = "unUsedCount";
  
  public static final String FIELD_UNUSEDCOUNT = "unUsedCount";
  
  private static final boolean mHasConfusionField = false;
  
  /**
   * Backing JSON. It stays null until a setter or checkAndCreate allocates it, and it is shared
   * with the caller when a conversion runs without copy.
   */
  protected JSONObject mObj;
  
  protected RpcObjectObserver mObserver;
  
  /**
   * Set by every mutating method and reset to false by convertFrom for any non-null source, even
   * one it then rejects.
   */
  protected boolean mChanged;
  
  public BXReturnCount() {
    this.mValueCache = null;
  }
  
  public BXReturnCount(JSONObject json, boolean confused) {
    this(json, confused, false);
  }
  
  /**
   * The boolean result of convertFrom is dropped, so a source it rejects leaves mObj null instead
   * of throwing.
   */
  public BXReturnCount(JSONObject json, boolean confused, boolean copy) {
    this();
    convertFrom(json, confused, copy);
  }
  
  public BXReturnCount(BaseInterface model) {
    this(model, false, false);
  }
  
  public BXReturnCount(BaseInterface model, boolean confused) {
    this(model, confused, false);
  }
  
  public BXReturnCount(BaseInterface model, boolean confused, boolean copy) {
    this();
    convertFrom(model, confused, copy);
  }
  
  public static Class<?>[] _getGenricFieldTypeStatic(String field) {
    if (field == null)
      return null;
    checkAndInitial();
    return mGenricFieldTypeMap.get(field);
  }
  
  /**
   * The null test on mFieldTypeMap sits inside the class lock, so concurrent first calls build the
   * tables only once.
   */
  private static void checkAndInitial() {
    synchronized (BXReturnCount.class) {
      if (mFieldTypeMap != null)
        return; 
      mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
      mFieldTypeMap = new HashMap<String, Class<?>>();
      mFieldToConfusionMap = new HashMap<String, String>();
      mConfusionToFieldMap = new HashMap<String, String>();
      mFieldToConfusionMap.put("unUsedCount", "unUsedCount");
      mFieldToConfusionMap.put("usedCount", "usedCount");
      mConfusionToFieldMap.put("unUsedCount", "unUsedCount");
      mConfusionToFieldMap.put("usedCount", "usedCount");
      mFieldTypeMap.put("unUsedCount", Long.class);
      mFieldTypeMap.put("usedCount", Long.class);
      return;
    } 
  }
  
  public static BXReturnCount createFrom(JSONObject json, boolean confused) {
    return createFrom((Object)json, confused, false);
  }
  
  public static BXReturnCount createFrom(JSONObject json, boolean confused, boolean copy) {
    return createFrom((Object)json, confused, copy);
  }
  
  public static BXReturnCount createFrom(BaseInterface model) {
    return createFrom((Object)model, false, false);
  }
  
  public static BXReturnCount createFrom(BaseInterface model, boolean confused) {
    return createFrom((Object)model, confused, false);
  }
  
  public static BXReturnCount createFrom(BaseInterface model, boolean confused, boolean copy) {
    return createFrom((Object)model, confused, copy);
  }
  
  /**
   * Returns null rather than an empty instance when convertFrom rejects the source, for example a
   * null source or a String that does not start with "{".
   */
  public static BXReturnCount createFrom(Object source, boolean confused, boolean copy) {
    BXReturnCount count = new BXReturnCount();
    return count.convertFrom(source, confused, copy) ? count : null;
  }
  
  public static BXReturnCount createFrom(String text) {
    return createFrom((Object)text, false, false);
  }
  
  public static BXReturnCount createFrom(String text, boolean confused) {
    return createFrom((Object)text, confused, false);
  }
  
  public static BXReturnCount createFrom(String text, boolean confused, boolean copy) {
    return createFrom((Object)text, confused, copy);
  }
  
  public static Long getUnUsedCount(JSONObject json) {
    Long value = getUnUsedCountObj(json);
    return (value != null) ? value : null;
  }
  
  /**
   * A null json passes null to ConvertUtils; any conversion exception is printed and turned into
   * null, so null means either a missing value or one that could not be converted.
   */
  public static Long getUnUsedCountObj(JSONObject json) {
    Long value;
    try {
      value = (Long)ConvertUtils.jsonObjectToObject(
          (json == null) ? null : json.get("unUsedCount"), 
          Long.class, null, 0, false);
    } catch (Exception exception) {
      value = null;
      exception.printStackTrace();
    } 
    return value;
  }
  
  public static Long getUsedCount(JSONObject json) {
    Long value = getUsedCountObj(json);
    return (value != null) ? value : null;
  }
  
  public static Long getUsedCountObj(JSONObject json) {
    Long value;
    try {
      value = (Long)ConvertUtils.jsonObjectToObject(
          (json == null) ? null : json.get("usedCount"), 
          Long.class, null, 0, false);
    } catch (Exception exception) {
      value = null;
      exception.printStackTrace();
    } 
    return value;
  }
  
  /**
   * A null value removes the key rather than storing JSON null; a null json is ignored.
   */
  public static void setUnUsedCount(Long value, JSONObject json) {
    if (json == null)
      return; 
    try {
      if (value == null) {
        json.remove("unUsedCount");
        return;
      } 
      json.put("unUsedCount", (value == null) ? null : value);
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
  }
  
  public static void setUsedCount(Long value, JSONObject json) {
    if (json == null)
      return; 
    try {
      if (value == null) {
        json.remove("usedCount");
        return;
      } 
      json.put("usedCount", (value == null) ? null : value);
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
  }
  
  /**
   * Reads directly from the other object's JSON and bypasses that object's value cache.
   */
  public static Long unUsedCountFrom(RpcConvertInterface rpcObject) {
    Long value = (rpcObject == null) ? null : getUnUsedCountObj(rpcObject._getRpcJSONObject());
    return (value != null) ? value : null;
  }
  
  public static Long usedCountFrom(RpcConvertInterface rpcObject) {
    Long value = (rpcObject == null) ? null : getUsedCountObj(rpcObject._getRpcJSONObject());
    return (value != null) ? value : null;
  }
  
  protected void _clearCache() {
    if (this.mValueCache != null)
      this.mValueCache.clear(); 
  }
  
  /**
   * Returns the live key set of the static map, so any change to it would alter the table shared
   * by all instances.
   */
  public Set<String> _getAllFields() {
    checkAndInitial();
    return mFieldToConfusionMap.keySet();
  }
  
  public JSONObject _getAsJsonObject() {
    return _getAsJsonObject(false);
  }
  
  public JSONObject _getAsJsonObject(boolean copy) {
    return (JSONObject)_getAsObject(false, copy);
  }
  
  /**
   * _getDefalutField always returns null here, so this method and _getAsString return null without
   * reading mObj.
   */
  public Number _getAsNumber() {
    String str = _getDefalutField();
    if (str == null)
      return null; 
    try {
      return (Number)ConvertUtils.jsonObjectToObject(_getField(str), Number.class, null, 0, false);
    } catch (Exception exception) {
      exception.printStackTrace();
      return null;
    } 
  }
  
  public Object _getAsObject() {
    return _getAsObject(false, false);
  }
  
  public Object _getAsObject(boolean confused) {
    return _getAsObject(confused, false);
  }
  
  /**
   * When mObj is null, an empty JSONObject is created and stored first, so the result is never
   * null. Without copy, later writes to the returned object show up in this model. In that branch
   * the confused flag is not applied, which gives the same result because toConfusionObject
   * renames nothing.
   */
  public Object _getAsObject(boolean confused, boolean copy) {
    JSONObject object = this.mObj;
    if (object == null) {
      checkAndCreate();
      object = this.mObj;
      return copy ? object.clone() : object;
    } 
    return !confused ? (copy ? object.clone() : object) : toConfusionObject(object, copy);
  }
  
  public String _getAsString() {
    String str = _getDefalutField();
    if (str == null)
      return null; 
    try {
      return (String)ConvertUtils.jsonObjectToObject(_getField(str), String.class, null, 
          0, false);
    } catch (Exception exception) {
      exception.printStackTrace();
      return null;
    } 
  }
  
  public String _getConfusionName(String field) {
    checkAndInitial();
    String str = mFieldToConfusionMap.get(field);
    return (str != null) ? str : null;
  }
  
  public String _getDefalutField() {
    return null;
  }
  
  public Object _getField(String field) {
    return (this.mObj == null) ? null : this.mObj.get(field);
  }
  
  public Class<?> _getFieldType(String field) {
    if (field == null)
      return null;
    checkAndInitial();
    return mFieldTypeMap.get(field);
  }
  
  protected Object _getFromCache(String field) {
    return (this.mValueCache == null) ? null : this.mValueCache.get(field);
  }
  
  public Class<?>[] _getGenricFieldType(String field) {
    return _getGenricFieldTypeStatic(field);
  }
  
  public JSONObject _getRawJSONObject() {
    return this.mObj;
  }
  
  public String _getRawName(String confusionName) {
    checkAndInitial();
    String str = mConfusionToFieldMap.get(confusionName);
    return (str != null) ? str : null;
  }
  
  public JSONObject _getRpcJSONObject() {
    return this.mObj;
  }
  
  /**
   * The cached value is dropped before the write so that the typed getter decodes the new value.
   * The value is converted according to its runtime class. On JSONException the change flag stays
   * set but the observer is not told.
   */
  public boolean _setField(String field, Object value) {
    this.mChanged = true;
    checkAndCreate();
    _setToCache(field, null);
    try {
      this.mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
    } catch (JSONException exception) {
      exception.printStackTrace();
      return false;
    } 
    if (this.mObserver != null)
      this.mObserver.onChanged(field); 
    return true;
  }
  
  /**
   * Adopts json by reference without copying, and leaves mChanged and the observer untouched.
   */
  public BXReturnCount _setJSONObject(JSONObject json) {
    _clearCache();
    this.mObj = json;
    return this;
  }
  
  public void _setObjectObserver(RpcObjectObserver observer) {
    this.mObserver = observer;
  }
  
  /**
   * A null value removes the entry. The map is created only when a non-null value arrives, so
   * clearing a field on a fresh object allocates nothing.
   */
  protected void _setToCache(String field, Object value) {
    if (this.mValueCache == null) {
      if (value == null)
        return; 
      this.mValueCache = new ConcurrentHashMap<String, Object>();
    } 
    if (value != null) {
      this.mValueCache.put(field, value);
    } else {
      this.mValueCache.remove(field);
    } 
  }
  
  protected void checkAndCreate() {
    if (this.mObj == null)
      this.mObj = new JSONObject(); 
  }
  
  /**
   * Builds a new instance from a clone of mObj; the observer, cache and change flag are not
   * carried over. If mObj is null, convertFrom rejects the source and the copy also has a null
   * mObj.
   */
  public Object clone() {
    return new BXReturnCount(this.mObj, false, true);
  }
  
  public BXReturnCount cloneThis() {
    return (BXReturnCount)clone();
  }
  
  public JSONObject confusionToRawObject(JSONObject json, boolean copy) {
    return (json == null) ? json : 
      (copy ? (JSONObject)json.clone() : json);
  }
  
  public boolean convertFrom(Object source) {
    return convertFrom(source, false, false);
  }
  
  public boolean convertFrom(Object source, boolean confused) {
    return convertFrom(source, confused, false);
  }
  
  /**
   * The cache is cleared only after the source type is accepted, so a rejected source leaves mObj
   * and the cache as they were. A BaseInterface source is asked for its raw JSON, and for this
   * class that creates an empty object in the source if it had none. A String is parsed only if
   * its first character is "{", so " {\"usedCount\":3}" with a leading space returns false. Parse
   * errors are not caught here.
   */
  public boolean convertFrom(Object source, boolean confused, boolean copy) {
    if (source == null)
      return false; 
    this.mChanged = false;
    if (source instanceof JSONObject) {
      _clearCache();
      JSONObject json = (JSONObject)source;
      if (confused) {
        json = confusionToRawObject(json, copy);
      } else if (copy) {
        json = (JSONObject)json.clone();
      } 
      this.mObj = json;
      return true;
    } 
    if (source instanceof BaseInterface) {
      _clearCache();
      this.mObj = (JSONObject)((BaseInterface)source)._getAsObject(false, copy);
      return true;
    } 
    if (!(source instanceof String))
      return false; 
    String str = (String)source;
    if (!str.startsWith("{"))
      return false; 
    _clearCache();
    JSONObject json = JSONObject.parseObject(str);
    if (confused) {
      json = confusionToRawObject(json, copy);
    } else if (copy) {
      json = (JSONObject)json.clone();
    } 
    this.mObj = json;
    return true;
  }
  
  /**
   * With a null model it re-reads its own JSON in confused form. Both forms are identical, so the
   * net effect is to re-adopt mObj by reference, clear the cache and reset mChanged.
   */
  public boolean convertFromSuper(BaseInterface model) {
    return convertFrom(((model == null) ? this : model)
        ._getAsObject(true), true);
  }
  
  public boolean convertTo(BaseInterface model) {
    return convertTo(model, false);
  }
  
  /**
   * Passes mObj itself unless copy is set, so without copy both models share one JSON object; a
   * null mObj makes the target's convertFrom return false.
   */
  public boolean convertTo(BaseInterface model, boolean copy) {
    return (model == null) ? false : 
      model.convertFrom(this.mObj, false, copy);
  }
  
  /**
   * The cache is checked first. A null is never cached, so a missing key is read from mObj again
   * on every call. For example, after setUnUsedCount(5L) the cache holds 5 and this returns it
   * without decoding.
   */
  public Long getUnUsedCount() {
    if (this.mObj == null)
      return null; 
    Long value = (Long)_getFromCache("unUsedCount");
    if (value != null)
      return value; 
    value = getUnUsedCountObj(this.mObj);
    _setToCache("unUsedCount", value);
    return (value != null) ? value : null;
  }
  
  public Long getUsedCount() {
    if (this.mObj == null)
      return null; 
    Long value = (Long)_getFromCache("usedCount");
    if (value != null)
      return value; 
    value = getUsedCountObj(this.mObj);
    _setToCache("usedCount", value);
    return (value != null) ? value : null;
  }
  
  public boolean hasChanged() {
    return this.mChanged;
  }
  
  /**
   * Copies each top-level key into mObj, overwriting existing keys; keys with null values are
   * copied rather than removed. The observer gets null as the field name to mean any field may
   * have changed. For example, merging {usedCount:2} into {usedCount:1,unUsedCount:4} gives
   * {usedCount:2,unUsedCount:4}.
   */
  public boolean merge(JSONObject json, boolean confused) {
    if (json == null)
      return false; 
    this.mChanged = true;
    try {
      _clearCache();
      if (confused)
        json = confusionToRawObject(json, false); 
      checkAndCreate();
      for (String str : json.keySet())
        this.mObj.put(str, json.get(str)); 
      if (this.mObserver != null)
        this.mObserver.onChanged(null); 
      return true;
    } catch (JSONException exception) {
      exception.printStackTrace();
      return false;
    } 
  }
  
  /**
   * Takes the other model's raw JSON without copying. Entries are then copied one by one, so the
   * two top-level maps stay separate.
   */
  public boolean merge(BaseInterface model) {
    return (model == null) ? false : 
      merge((JSONObject)model._getAsObject(false), false);
  }
  
  /**
   * The cache is updated before the JSON so that getUnUsedCount returns the new value at once. A
   * null clears both the cache entry and the key, yet mObj is still created.
   */
  public void setUnUsedCount(Long value) {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("unUsedCount", value);
    setUnUsedCount(value, this.mObj);
    if (this.mObserver != null)
      this.mObserver.onChanged("unUsedCount"); 
  }
  
  public void setUsedCount(Long value) {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("usedCount", value);
    setUsedCount(value, this.mObj);
    if (this.mObserver != null)
      this.mObserver.onChanged("usedCount"); 
  }
  
  /**
   * Passes the object through, cloning it only when copy is set, because every field's confusion
   * name equals its raw name; confusionToRawObject works the same way.
   */
  public JSONObject toConfusionObject(JSONObject json, boolean copy) {
    return (json == null) ? json : 
      (copy ? (JSONObject)json.clone() : json);
  }
  
  public String toJSONString() {
    return toString();
  }
  
  /**
   * A null mObj prints as "{}" without allocating one, unlike _getAsObject.
   */
  public String toString() {
    return (this.mObj == null) ? "{}" : this.mObj.toString();
  }
}
