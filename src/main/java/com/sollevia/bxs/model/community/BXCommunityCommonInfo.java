/*
 * Wraps a fastjson JSONObject that holds four keys (everydaySignImg, everydaySignUrl, hasPostAuth
 * and postAuthApplyUrl) behind typed accessors. Static get and set methods work directly on any
 * given JSONObject. The instance getters and setters call those static methods, and on top of that
 * they keep a per-instance value cache, set a changed flag and notify an optional observer.
 * convertFrom and the createFrom factories attach a JSONObject, another BaseInterface's object, or
 * a JSON string starting with "{"; merge copies keys in. The field-name, type and confusion-name
 * tables are static and are built lazily, once, under a class lock.
 */
package com.sollevia.bxs.model.community;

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

public class BXCommunityCommonInfo implements BaseInterface,RpcConvertInterface,Serializable,Cloneable
{
  /**
   * The FIELD_ constants are the JSON keys. Each _CONFUSION constant holds the same string as its
   * plain counterpart, so a name mapped in either direction comes back unchanged.
   */
  public static final String FIELD_EVERYDAYSIGNIMG = "everydaySignImg";
  public static final String FIELD_EVERYDAYSIGNURL = "everydaySignUrl";
  public static final String FIELD_HASPOSTAUTH = "hasPostAuth";
  public static final String FIELD_POSTAUTHAPPLYURL = "postAuthApplyUrl";
  public static final String FIELD_EVERYDAYSIGNIMG_CONFUSION = "everydaySignImg";
  public static final String FIELD_EVERYDAYSIGNURL_CONFUSION = "everydaySignUrl";
  public static final String FIELD_HASPOSTAUTH_CONFUSION = "hasPostAuth";
  public static final String FIELD_POSTAUTHAPPLYURL_CONFUSION = "postAuthApplyUrl";
  /**
   * Optional listener. Each setter and _setField reports the written field's name, while merge
   * reports null.
   */
  protected RpcObjectObserver mObserver;
  /**
   * Backing store. It stays null until a conversion attaches one, or until a write or _getAsObject
   * creates an empty one through checkAndCreate. While it is null, the instance getters return
   * null or false.
   */
  protected JSONObject mObj;
  /**
   * Set to true by every setter, by _setField and by merge. Only convertFrom resets it to false,
   * and hasChanged reads it.
   */
  protected boolean mChanged;
  /**
   * Holds converted getter results by key. It is created lazily and only when a non-null value
   * must be stored, because ConcurrentHashMap rejects null values.
   */
  private ConcurrentHashMap<String, Object> mValueCache = null;
  private static final boolean mHasConfusionField = false;
  /**
   * Filled by checkAndInitial. A non-null mFieldTypeMap is what marks all four tables as built.
   */
  private static HashMap<String, String> mFieldToConfusionMap;
  private static HashMap<String, String> mConfusionToFieldMap;
  private static HashMap<String, Class<?>> mFieldTypeMap;
  /**
   * checkAndInitial creates this table but never puts anything into it, so generic-type lookups
   * give null for every field name.
   */
  private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

  /**
   * The raw value is converted to String. Any exception from the conversion is printed and null is
   * returned. A null object skips the map lookup and passes a null raw value on.
   */
  public static String getEverydaySignImgObj(JSONObject object)
  {
    String str = null;
    try {
      Object rawValue = object == null ? null : object.get("everydaySignImg");
      str = (String)ConvertUtils.jsonObjectToObject(rawValue, String.class, null, 0, false);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return str;
  }

  public static String getEverydaySignImg(JSONObject object)
  {
    String str = getEverydaySignImgObj(object);
    if (str != null) {
      return str;
    }
    return null;
  }

  public static String getEverydaySignUrlObj(JSONObject object)
  {
    String str = null;
    try {
      Object rawValue = object == null ? null : object.get("everydaySignUrl");
      str = (String)ConvertUtils.jsonObjectToObject(rawValue, String.class, null, 0, false);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return str;
  }

  public static String getEverydaySignUrl(JSONObject object)
  {
    String str = getEverydaySignUrlObj(object);
    if (str != null) {
      return str;
    }
    return null;
  }

  public static Boolean getHasPostAuthObj(JSONObject object)
  {
    Boolean hasPostAuth = null;
    try {
      Object rawValue = object == null ? null : object.get("hasPostAuth");
      hasPostAuth = (Boolean)ConvertUtils.jsonObjectToObject(rawValue, Boolean.class, null, 0, false);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return hasPostAuth;
  }

  /**
   * A missing or unconvertible value becomes false here, so false and absent look alike to the
   * caller; use getHasPostAuthObj to see the null.
   */
  public static boolean getHasPostAuth(JSONObject object)
  {
    Boolean hasPostAuth = getHasPostAuthObj(object);
    if (hasPostAuth != null) {
      return hasPostAuth.booleanValue();
    }
    return false;
  }

  public static String getPostAuthApplyUrlObj(JSONObject object)
  {
    String str = null;
    try {
      Object rawValue = object == null ? null : object.get("postAuthApplyUrl");
      str = (String)ConvertUtils.jsonObjectToObject(rawValue, String.class, null, 0, false);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return str;
  }

  public static String getPostAuthApplyUrl(JSONObject object)
  {
    String str = getPostAuthApplyUrlObj(object);
    if (str != null) {
      return str;
    }
    return null;
  }

  /**
   * A null value removes the key instead of storing a JSON null, so the key is absent afterwards.
   * A null object makes the call do nothing.
   */
  public static void setEverydaySignImg(String value, JSONObject object)
  {
    if (object == null)
      return;
    try
    {
      if (value == null)
        object.remove("everydaySignImg");
      else
        object.put("everydaySignImg", value);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Reads through the object's _getRpcJSONObject, so it sees that object's current backing JSON
   * and not any values that object has cached.
   */
  public static String everydaySignImgFrom(RpcConvertInterface rpcObject)
  {
    String str = rpcObject == null ? null : getEverydaySignImgObj(rpcObject._getRpcJSONObject());
    if (str != null) {
      return str;
    }
    return null;
  }

  public static void setEverydaySignUrl(String value, JSONObject object)
  {
    if (object == null)
      return;
    try
    {
      if (value == null)
        object.remove("everydaySignUrl");
      else
        object.put("everydaySignUrl", value);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static String everydaySignUrlFrom(RpcConvertInterface rpcObject)
  {
    String str = rpcObject == null ? null : getEverydaySignUrlObj(rpcObject._getRpcJSONObject());
    if (str != null) {
      return str;
    }
    return null;
  }

  /**
   * A primitive cannot be null, so this always writes the key and never removes it.
   */
  public static void setHasPostAuth(boolean value, JSONObject object)
  {
    if (object == null)
      return;
    try
    {
      object.put("hasPostAuth", Boolean.valueOf(value));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns false when rpcObject is null, when its backing JSON is null, or when the key is
   * absent.
   */
  public static boolean hasPostAuthFrom(RpcConvertInterface rpcObject) {
    Boolean hasPostAuth = rpcObject == null ? null : getHasPostAuthObj(rpcObject._getRpcJSONObject());
    if (hasPostAuth != null) {
      return hasPostAuth.booleanValue();
    }
    return false;
  }

  public static void setPostAuthApplyUrl(String value, JSONObject object)
  {
    if (object == null)
      return;
    try
    {
      if (value == null)
        object.remove("postAuthApplyUrl");
      else
        object.put("postAuthApplyUrl", value);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static String postAuthApplyUrlFrom(RpcConvertInterface rpcObject)
  {
    String str = rpcObject == null ? null : getPostAuthApplyUrlObj(rpcObject._getRpcJSONObject());
    if (str != null) {
      return str;
    }
    return null;
  }

  /**
   * The class lock means concurrent first calls build the tables only once. Later calls see
   * mFieldTypeMap as non-null and return at once. hasPostAuth is recorded as the primitive boolean
   * type, and the other three keys as String.
   */
  private static void checkAndInitial() {
    synchronized (BXCommunityCommonInfo.class)
    {
      if (mFieldTypeMap != null)
        return;
      mGenricFieldTypeMap = new HashMap<>();
      mFieldTypeMap = new HashMap<>();
      mFieldToConfusionMap = new HashMap<>();
      mConfusionToFieldMap = new HashMap<>();

      mFieldToConfusionMap.put("everydaySignImg", "everydaySignImg");
      mFieldToConfusionMap.put("everydaySignUrl", "everydaySignUrl");
      mFieldToConfusionMap.put("hasPostAuth", "hasPostAuth");
      mFieldToConfusionMap.put("postAuthApplyUrl", "postAuthApplyUrl");
      mConfusionToFieldMap.put("everydaySignImg", "everydaySignImg");
      mConfusionToFieldMap.put("everydaySignUrl", "everydaySignUrl");
      mConfusionToFieldMap.put("hasPostAuth", "hasPostAuth");
      mConfusionToFieldMap.put("postAuthApplyUrl", "postAuthApplyUrl");

      mFieldTypeMap.put("everydaySignImg", String.class);
      mFieldTypeMap.put("everydaySignUrl", String.class);
      mFieldTypeMap.put("hasPostAuth", Boolean.TYPE);
      mFieldTypeMap.put("postAuthApplyUrl", String.class);
    }
  }

  public static BXCommunityCommonInfo createFrom(BaseInterface model)
  {
    return createFrom((Object)model, false, false);
  }

  public static BXCommunityCommonInfo createFrom(BaseInterface model, boolean confusion)
  {
    return createFrom((Object)model, confusion, false);
  }

  public static BXCommunityCommonInfo createFrom(BaseInterface model, boolean confusion, boolean copy)
  {
    return createFrom((Object)model, confusion, copy);
  }

  public static BXCommunityCommonInfo createFrom(JSONObject object, boolean confusion)
  {
    return createFrom(object, confusion, false);
  }

  public static BXCommunityCommonInfo createFrom(JSONObject object, boolean confusion, boolean copy)
  {
    return createFrom((Object)object, confusion, copy);
  }

  /**
   * Returns null instead of an empty instance when convertFrom fails. That happens for a null
   * source, a string not starting with "{", or a type that is not a JSONObject, BaseInterface or
   * String.
   */
  public static BXCommunityCommonInfo createFrom(Object source, boolean confusion, boolean copy)
  {
    BXCommunityCommonInfo info = new BXCommunityCommonInfo();
    return info.convertFrom(source, confusion, copy) ? info : null;
  }
  public static BXCommunityCommonInfo createFrom(String json) {
    return createFrom((Object)json, false, false);
  }

  public static BXCommunityCommonInfo createFrom(String json, boolean confusion) {
    return createFrom((Object)json, confusion, false);
  }

  public static BXCommunityCommonInfo createFrom(String json, boolean confusion, boolean copy)
  {
    return createFrom((Object)json, confusion, copy);
  }

  public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
    if (fieldName == null)
      return null;
    checkAndInitial();
    Class<?>[] types = mGenricFieldTypeMap.get(fieldName);
    return types;
  }

  protected void _clearCache() {
    if (this.mValueCache != null)
      this.mValueCache.clear();
  }

  @Override
  public Set<String> _getAllFields()
  {
    checkAndInitial();
    // Returns a view over the shared static map's keys, which are the four raw field names. The
    // same set backs every instance.
    return mFieldToConfusionMap.keySet();
  }

  @Override
  public JSONObject _getAsJsonObject()
  {
    return _getAsJsonObject(false);
  }

  @Override
  public JSONObject _getAsJsonObject(boolean copy) {
    return (JSONObject)_getAsObject(false, copy);
  }

  /**
   * _getDefalutField returns null in this class, so this method and _getAsString return null
   * unless a subclass names a default field.
   */
  @Override
  public Number _getAsNumber() {
    String str = _getDefalutField();
    if (str == null)
      return null;
    try {
      Object rawValue = _getField(str);
      return (Number)ConvertUtils.jsonObjectToObject(rawValue, Number.class, null, 0, false);
    } catch (Exception e) {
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
  public Object _getAsObject(boolean confusion) {
    return _getAsObject(confusion, false);
  }

  @Override
  public Object _getAsObject(boolean confusion, boolean copy)
  {
    // When mObj is null, an empty JSONObject is created and kept, and the confusion flag is
    // ignored. After that, the instance getters pass their null check and read the empty object.
    Object result = this.mObj;
    if (result == null) {
      checkAndCreate();

      result = copy ? (JSONObject)this.mObj.clone() : this.mObj;
    }
    else if (confusion)
    {
      // toConfusionObject gives back the same object or a clone of it, so confusion true and false
      // yield the same content.
      result = toConfusionObject(this.mObj, copy);
    }
    else {
      result = copy ? (JSONObject)this.mObj.clone() : this.mObj;
    }

    return result;
  }

  @Override
  public String _getAsString() {
    String str = _getDefalutField();
    if (str == null)
      return null;
    try {
      Object rawValue = _getField(str);
      return (String)ConvertUtils.jsonObjectToObject(rawValue, String.class, null, 0, false);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * The table maps each of the four names to itself. Any other name gives null.
   */
  public String _getConfusionName(String fieldName) {
    String str = null;
    checkAndInitial();
    str = mFieldToConfusionMap.get(fieldName);

    return str != null ? str : null;
  }

  @Override
  public String _getDefalutField() {
    return null;
  }

  @Override
  public Object _getField(String fieldName) {
    // Returns the stored raw value with no conversion, and bypasses mValueCache.
    return this.mObj == null ? null : this.mObj.get(fieldName);
  }

  @Override
  public Class<?> _getFieldType(String fieldName) {
    if (fieldName == null)
      return null;
    checkAndInitial();
    Class<?> type = mFieldTypeMap.get(fieldName);
    return type;
  }

  protected Object _getFromCache(String key) {
    return this.mValueCache == null ? null : this.mValueCache.get(key);
  }

  @Override
  public Class<?>[] _getGenricFieldType(String fieldName)
  {
    return _getGenricFieldTypeStatic(fieldName);
  }

  /**
   * Returns the live object. Writes made through it bypass mValueCache, so a getter can keep
   * returning an earlier cached value until _setJSONObject, convertFrom or merge clears the cache.
   */
  public JSONObject _getRawJSONObject() {
    return this.mObj;
  }

  public String _getRawName(String confusionName) {
    String str = null;
    checkAndInitial();
    str = mConfusionToFieldMap.get(confusionName);

    return str != null ? str : null;
  }

  @Override
  public JSONObject _getRpcJSONObject() {
    return this.mObj;
  }

  /**
   * The cached entry is dropped before the write so a later getter rereads the converted value. A
   * null value clears the field. On JSONException mChanged stays true and the observer is not
   * notified.
   */
  @Override
  public boolean _setField(String fieldName, Object value)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache(fieldName, null);
    try {
      this.mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
    } catch (com.alibaba.fastjson.JSONException e) {
      e.printStackTrace();
      return false;
    }
    if (this.mObserver != null) this.mObserver.onChanged(fieldName);
    return true;
  }

  /**
   * Replaces the store without copying it. It leaves mChanged alone and does not notify the
   * observer.
   */
  public BXCommunityCommonInfo _setJSONObject(JSONObject object) {
    _clearCache();
    this.mObj = object;
    return this;
  }
  public void _setObjectObserver(RpcObjectObserver observer) {
    this.mObserver = observer;
  }
  /**
   * A null value removes the key. If no cache exists yet, a null value does nothing and allocates
   * nothing.
   */
  protected void _setToCache(String key, Object value) {
    if (this.mValueCache == null) {
      if (value == null) {
        return;
      }
      this.mValueCache = new ConcurrentHashMap<>();
    }
    if (value != null)
      this.mValueCache.put(key, value);
    else
      this.mValueCache.remove(key);
  }
  protected void checkAndCreate() {
    if (this.mObj == null) this.mObj = new JSONObject();
  }
  @Override
  public Object clone()
  {
    // Passing copy as true gives the new instance its own cloned JSONObject. The observer and the
    // cache are not carried over, and mChanged starts false. If mObj is null, convertFrom returns
    // false and the clone's mObj stays null.
    return new BXCommunityCommonInfo(this.mObj, false, true);
  }
  public BXCommunityCommonInfo cloneThis() {
    return (BXCommunityCommonInfo)clone();
  }
  /**
   * The name tables are identities, so no keys are renamed: the input or its clone is returned,
   * and null is returned as it is.
   */
  public JSONObject confusionToRawObject(JSONObject object, boolean copy) {
    JSONObject result = null;
    if (object == null) {
      return object;
    }
    if (result == null) {
      result = copy ? (JSONObject)object.clone() : object;
    }
    return result;
  }

  @Override
  public boolean convertFrom(Object source)
  {
    return convertFrom(source, false, false);
  }

  @Override
  public boolean convertFrom(Object source, boolean confusion) {
    return convertFrom(source, confusion, false);
  }

  /**
   * mChanged is cleared before the type checks, so a failing non-null source still clears it. For
   * example, convertFrom("[1,2]") is neither a JSONObject nor a BaseInterface, and the string does
   * not start with "{". It returns false with mChanged false and mObj unchanged.
   */
  @Override
  public boolean convertFrom(Object source, boolean confusion, boolean copy) {
    if (source == null) {
      return false;
    }
    this.mChanged = false;
    if ((source instanceof JSONObject)) {
      _clearCache();
      JSONObject object = (JSONObject)source;

      object = confusion ? confusionToRawObject(object, copy) : copy ? (JSONObject)object.clone() : object;

      this.mObj = object;
      return true;
    }
    if ((source instanceof BaseInterface)) {
      _clearCache();
      // With copy false, both instances share one JSONObject, so raw writes through either one are
      // visible in the other, though not in the other's cache. For a source of this class whose
      // mObj is null, _getAsObject first gives that source an empty object.
      this.mObj = ((JSONObject)((BaseInterface)source)._getAsObject(false, copy));
      return true;
    }
    if ((source instanceof String)) {
      String json = (String)source;
      // Only a string whose first character is "{" gets parsed, so leading whitespace or a JSON
      // array returns false. Exceptions from parseObject are not caught here and reach the caller.
      if (json.startsWith("{")) {
        _clearCache();
        JSONObject object = JSONObject.parseObject(json);

        object = confusion ? confusionToRawObject(object, copy) : copy ? (JSONObject)object.clone() : object;

        this.mObj = object;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean convertFromSuper(BaseInterface model)
  {
    // With a null model, it converts from itself. _getAsObject(true) returns its own mObj
    // (creating an empty one if needed), so the net effect is a cleared cache and a false
    // mChanged.
    return convertFrom((model == null ? this : model)._getAsObject(true), true);
  }

  @Override
  public boolean convertTo(BaseInterface model) {
    return convertTo(model, false);
  }
  @Override
  public boolean convertTo(BaseInterface model, boolean copy) {
    // Hands over mObj uncopied unless copy is true. If mObj is null, the target's convertFrom
    // receives null, and for this class that call returns false.
    return model == null ? false : model.convertFrom(this.mObj, false, copy);
  }

  public String getEverydaySignImg()
  {
    if (this.mObj == null) {
      return null;
    }
    String str = null;
    // Only a non-null cached value short-circuits. An absent field is never cached, so it is read
    // and converted again on every call.
    str = (String)_getFromCache("everydaySignImg");
    if (str != null) return str;
    str = getEverydaySignImgObj(this.mObj);
    _setToCache("everydaySignImg", str);
    return str != null ? str : null;
  }
  public String getEverydaySignUrl() {
    if (this.mObj == null) {
      return null;
    }
    String str = null;
    str = (String)_getFromCache("everydaySignUrl");
    if (str != null) return str;
    str = getEverydaySignUrlObj(this.mObj);
    _setToCache("everydaySignUrl", str);
    return str != null ? str : null;
  }
  /**
   * Example: with mObj {"hasPostAuth":true}, the first call misses the cache, reads Boolean.TRUE,
   * caches it and returns true, and the second call returns from the cache. With the key absent,
   * the null result removes the cache entry, so every call rereads and returns false.
   */
  public boolean getHasPostAuth() {
    if (this.mObj == null) {
      return false;
    }
    Boolean hasPostAuth = null;
    hasPostAuth = (Boolean)_getFromCache("hasPostAuth");
    if (hasPostAuth != null) return hasPostAuth.booleanValue();
    hasPostAuth = getHasPostAuthObj(this.mObj);
    _setToCache("hasPostAuth", hasPostAuth);
    return hasPostAuth != null ? hasPostAuth.booleanValue() : false;
  }
  public String getPostAuthApplyUrl() {
    if (this.mObj == null) {
      return null;
    }
    String str = null;
    str = (String)_getFromCache("postAuthApplyUrl");
    if (str != null) return str;
    str = getPostAuthApplyUrlObj(this.mObj);
    _setToCache("postAuthApplyUrl", str);
    return str != null ? str : null;
  }
  public boolean hasChanged() {
    return this.mChanged;
  }
  @Override
  public boolean merge(BaseInterface model) {
    if (model == null) {
      return false;
    }
    return merge((JSONObject)model._getAsObject(false), false);
  }
  /**
   * Copies only top-level keys. Keys that exist in both are overwritten, nested objects are
   * replaced rather than merged, and keys only in mObj are kept. Example:
   * {"hasPostAuth":false,"everydaySignUrl":"a"} merged with {"hasPostAuth":true} gives
   * {"hasPostAuth":true,"everydaySignUrl":"a"}. mChanged becomes true even when the object is
   * empty.
   */
  public boolean merge(JSONObject object, boolean confusion) {
    if (object == null) {
      return false;
    }
    this.mChanged = true;
    try {
      _clearCache();

      object = confusion ? confusionToRawObject(object, false) : object;

      checkAndCreate();
      for (String key : object.keySet())
        this.mObj.put(key, object.get(key));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
      return false;
    }

    if (this.mObserver != null) this.mObserver.onChanged(null);
    return true;
  }
  public void setEverydaySignImg(String value) {
    this.mChanged = true;
    checkAndCreate();
    // The cache is updated before the JSON, so the next getter returns the value without
    // converting it. A null value removes both the cache entry and the JSON key.
    _setToCache("everydaySignImg", value);
    setEverydaySignImg(value, this.mObj);
    if (this.mObserver != null) this.mObserver.onChanged("everydaySignImg");
  }
  public void setEverydaySignUrl(String value) {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("everydaySignUrl", value);
    setEverydaySignUrl(value, this.mObj);
    if (this.mObserver != null) this.mObserver.onChanged("everydaySignUrl");
  }
  public void setHasPostAuth(boolean value) {
    this.mChanged = true;
    checkAndCreate();
    // The boxed value is cached, so getHasPostAuth returns it without reading the JSON.
    _setToCache("hasPostAuth", Boolean.valueOf(value));
    setHasPostAuth(value, this.mObj);
    if (this.mObserver != null) this.mObserver.onChanged("hasPostAuth");
  }
  public void setPostAuthApplyUrl(String value) {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("postAuthApplyUrl", value);
    setPostAuthApplyUrl(value, this.mObj);
    if (this.mObserver != null) this.mObserver.onChanged("postAuthApplyUrl");
  }
  /**
   * Like confusionToRawObject, no keys are renamed: the result is the input or a clone of it.
   */
  public JSONObject toConfusionObject(JSONObject object, boolean copy) {
    JSONObject result = null;
    if (object == null)
      return object;
    if (result == null) {
      result = copy ? (JSONObject)object.clone() : object;
    }
    return result;
  }
  public String toJSONString()
  {
    return toString();
  }
  @Override
  public String toString()
  {
    // A null mObj prints as "{}" without creating a backing object; otherwise fastjson serializes
    // the stored object.
    return this.mObj == null ? "{}" : this.mObj.toString();
  }
  public BXCommunityCommonInfo() {
  }
  public BXCommunityCommonInfo(JSONObject object, boolean confusion) {
    this(object, confusion, false);
  }
  /**
   * The result of convertFrom is ignored, so a null object leaves mObj null rather than raising an
   * error.
   */
  public BXCommunityCommonInfo(JSONObject object, boolean confusion, boolean copy) {
    this();
    convertFrom(object, confusion, copy);
  }
  public BXCommunityCommonInfo(BaseInterface model) {
    this(model, false, false);
  }
  public BXCommunityCommonInfo(BaseInterface model, boolean confusion) {
    this(model, confusion, false);
  }
  /**
   * With copy false, the new instance shares the model's JSONObject, as described in convertFrom.
   */
  public BXCommunityCommonInfo(BaseInterface model, boolean confusion, boolean copy) {
    this();
    convertFrom(model, confusion, copy);
  }
}
