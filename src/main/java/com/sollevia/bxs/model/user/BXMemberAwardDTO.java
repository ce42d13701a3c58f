/*
 * Wraps a fastjson JSONObject (mObj) that holds four keys: descr, title and type as strings, and
 * value as an int. The typed instance getters read through a per-instance value cache and fill it
 * from the JSON on a miss. The setters update that cache and the JSON, set mChanged and notify an
 * optional observer. Static get/set helpers read and write the same keys on any JSONObject, and
 * the instance methods reuse them. The convertFrom and createFrom methods adopt a JSONObject,
 * another BaseInterface or a JSON string, and the shared name and type tables are built lazily
 * under the class lock.
 */
package com.sollevia.bxs.model.user;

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

public class BXMemberAwardDTO implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
  private static final boolean mHasConfusionField = false;

  /**
   * Each *_CONFUSION name equals its plain field name, so the two name maps built in
   * checkAndInitial map every key to itself.
   */
  public static final String FIELD_DESCR_CONFUSION = "descr";

  public static final String FIELD_TITLE_CONFUSION = "title";

  public static final String FIELD_TYPE_CONFUSION = "type";

  public static final String FIELD_VALUE_CONFUSION = "value";

  public static final String FIELD_DESCR = "descr";

  public static final String FIELD_TITLE = "title";

  public static final String FIELD_TYPE = "type";

  public static final String FIELD_VALUE = "value";

  private static HashMap<String, String> mFieldToConfusionMap;

  private static HashMap<String, String> mConfusionToFieldMap;

  /**
   * Serves as the "already initialised" marker that checkAndInitial tests under the class lock.
   */
  private static HashMap<String, Class<?>> mFieldTypeMap = null;

  /**
   * checkAndInitial creates this map empty and nothing here adds to it, so every generic-type
   * lookup returns null.
   */
  private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;

  public static Class<?>[] _getGenricFieldTypeStatic(String field) {
    if (field == null) {
      return null;
    }

    checkAndInitial();

    return mGenricFieldTypeMap.get(field);
  }

  /**
   * The null check and all filling happen inside the same lock, so a second caller waits and then
   * returns at the guard rather than seeing half-filled maps.
   */
  private static void checkAndInitial() {
    synchronized (BXMemberAwardDTO.class) {
      if (mFieldTypeMap != null) {
        return;
      }

      mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
      mFieldTypeMap = new HashMap<String, Class<?>>();
      mFieldToConfusionMap = new HashMap<String, String>();
      mConfusionToFieldMap = new HashMap<String, String>();

      mFieldToConfusionMap.put(FIELD_DESCR, FIELD_DESCR_CONFUSION);
      mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
      mFieldToConfusionMap.put(FIELD_TYPE, FIELD_TYPE_CONFUSION);
      mFieldToConfusionMap.put(FIELD_VALUE, FIELD_VALUE_CONFUSION);

      mConfusionToFieldMap.put(FIELD_DESCR_CONFUSION, FIELD_DESCR);
      mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);
      mConfusionToFieldMap.put(FIELD_TYPE_CONFUSION, FIELD_TYPE);
      mConfusionToFieldMap.put(FIELD_VALUE_CONFUSION, FIELD_VALUE);
      mFieldTypeMap.put(FIELD_DESCR, String.class);
      mFieldTypeMap.put(FIELD_TITLE, String.class);
      mFieldTypeMap.put(FIELD_TYPE, String.class);
      // value is recorded as primitive int while the other three are String, matching the
      // int/Integer accessors below.
      mFieldTypeMap.put(FIELD_VALUE, int.class);
    }
  }

  public static BXMemberAwardDTO createFrom(JSONObject obj, boolean confusion) {
    return createFrom(obj, confusion, false);
  }

  public static BXMemberAwardDTO createFrom(JSONObject obj, boolean confusion, boolean clone) {
    return (BXMemberAwardDTO)createFrom((Object)obj, confusion, clone);
  }

  public static BXMemberAwardDTO createFrom(BaseInterface obj) {
    return createFrom(obj, false, false);
  }

  public static BXMemberAwardDTO createFrom(BaseInterface obj, boolean confusion) {
    return createFrom(obj, confusion, false);
  }

  public static BXMemberAwardDTO createFrom(BaseInterface obj, boolean confusion, boolean clone) {
    return (BXMemberAwardDTO)createFrom((Object)obj, confusion, clone);
  }

  /**
   * Returns null whenever convertFrom rejects the input: a null input, a String not starting with
   * "{", or any type other than JSONObject, BaseInterface or String.
   */
  public static BXMemberAwardDTO createFrom(Object obj, boolean confusion, boolean clone) {
    BXMemberAwardDTO inst = new BXMemberAwardDTO();
    if(inst.convertFrom(obj, confusion, clone)) {
      return inst;
    }

    return null;
  }

  public static BXMemberAwardDTO createFrom(String jsonString) {
    return createFrom((Object)jsonString, false, false);
  }

  public static BXMemberAwardDTO createFrom(String jsonString, boolean confusion) {
    return createFrom((Object)jsonString, confusion, false);
  }

  public static BXMemberAwardDTO createFrom(String jsonString, boolean confusion, boolean clone) {
    return (BXMemberAwardDTO)createFrom((Object)jsonString, confusion, clone);
  }

  /**
   * A null obj gives null; otherwise the field is read from the object's RPC JSON, not from its
   * value cache.
   */
  public static String descrFrom(RpcConvertInterface obj) {
    String ret;
    if (obj == null) {
      ret = null;
    } else {
      ret = BXMemberAwardDTO.getDescrObj(obj._getRpcJSONObject());
    }
    if (ret != null) {
      return ret;
    }
    return null;
  }

  public static String getDescr(JSONObject rpcObj) {
    String ret = getDescrObj(rpcObj);
    if (ret != null) {
      return ret;
    }
    return null;
  }

  /**
   * A missing key passes null to ConvertUtils. Any conversion exception is printed and turned into
   * a null result instead of being thrown.
   */
  public static String getDescrObj(JSONObject rpcObj) {
    try {
      String ret = (String) ConvertUtils.jsonObjectToObject(rpcObj == null ? null : rpcObj.get(FIELD_DESCR), String.class, null, 0, false);
      return ret;
    } catch (Exception e) {
      e.printStackTrace();
    }

    return null;
  }

  public static String getTitle(JSONObject rpcObj) {
    String ret = getTitleObj(rpcObj);
    if (ret != null) {
      return ret;
    }
    return null;
  }

  public static String getTitleObj(JSONObject rpcObj) {
    try {
      String ret = (String) ConvertUtils.jsonObjectToObject(rpcObj == null ? null : rpcObj.get(FIELD_TITLE), String.class, null, 0, false);
      return ret;
    } catch (Exception e) {
      e.printStackTrace();
    }

    return null;
  }

  public static String getType(JSONObject rpcObj) {
    String ret = getTypeObj(rpcObj);
    if (ret != null) {
      return ret;
    }
    return null;
  }

  public static String getTypeObj(JSONObject rpcObj) {
    try {
      String ret = (String) ConvertUtils.jsonObjectToObject(rpcObj == null ? null : rpcObj.get(FIELD_TYPE), String.class, null, 0, false);
      return ret;
    } catch (Exception e) {
      e.printStackTrace();
    }

    return null;
  }

  /**
   * An absent or unconvertible value becomes 0, so a stored 0 can't be told apart from a missing
   * key; use getValueObj when that matters.
   */
  public static int getValue(JSONObject rpcObj) {
    Integer ret = getValueObj(rpcObj);
    if (ret != null) {
      return ret;
    }
    return 0;
  }

  public static Integer getValueObj(JSONObject rpcObj) {
    try {
      Integer ret = (Integer) ConvertUtils.jsonObjectToObject(rpcObj == null ? null : rpcObj.get(FIELD_VALUE), Integer.class, null, 0, false);
      return ret;
    } catch (Exception e) {
      e.printStackTrace();
    }

    return null;
  }

  /**
   * A null rpcObj is ignored. A null val removes the key instead of storing a JSON null.
   */
  public static void setDescr(String val, JSONObject rpcObj) {
    if (rpcObj == null) {
      return;
    }

    try {
      if (val == null) {
        rpcObj.remove(FIELD_DESCR);
        return;
      }
      rpcObj.put(FIELD_DESCR, val);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void setTitle(String val, JSONObject rpcObj) {
    if (rpcObj == null) {
      return;
    }

    try {
      if (val == null) {
        rpcObj.remove(FIELD_TITLE);
        return;
      }
      rpcObj.put(FIELD_TITLE, val);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void setType(String val, JSONObject rpcObj) {
    if (rpcObj == null) {
      return;
    }

    try {
      if (val == null) {
        rpcObj.remove(FIELD_TYPE);
        return;
      }
      rpcObj.put(FIELD_TYPE, val);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * An int can't be null, so unlike the String setters this always stores the boxed value.
   */
  public static void setValue(int val, JSONObject rpcObj) {
    if (rpcObj == null) {
      return;
    }

    try {
      rpcObj.put(FIELD_VALUE, val);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static String titleFrom(RpcConvertInterface obj) {
    String ret;
    if (obj == null) {
      ret = null;
    } else {
      ret = BXMemberAwardDTO.getTitleObj(obj._getRpcJSONObject());
    }
    if (ret != null) {
      return ret;
    }
    return null;
  }

  public static String typeFrom(RpcConvertInterface obj) {
    String ret;
    if (obj == null) {
      ret = null;
    } else {
      ret = BXMemberAwardDTO.getTypeObj(obj._getRpcJSONObject());
    }
    if (ret != null) {
      return ret;
    }
    return null;
  }

  public static int valueFrom(RpcConvertInterface obj) {
    Integer ret;
    if (obj == null) {
      ret = null;
    } else {
      ret = BXMemberAwardDTO.getValueObj(obj._getRpcJSONObject());
    }
    if (ret != null) {
      return ret;
    }
    return 0;
  }

  /**
   * The cache is created lazily by _setToCache, so it may still be null here.
   */
  protected void _clearCache() {
    if (mValueCache != null) {
      mValueCache.clear();
    }
  }

  @Override
  public Set<String> _getAllFields() {
    checkAndInitial();

    return mFieldToConfusionMap.keySet();
  }

  @Override
  public JSONObject _getAsJsonObject() {
    return _getAsJsonObject(false);
  }

  @Override
  public JSONObject _getAsJsonObject(boolean confusion){
    // The argument is passed on as the clone flag, with confusion fixed to false.
    return (JSONObject)_getAsObject(false, confusion);
  }

  /**
   * _getDefalutField returns null in this class, so this method returns null every time;
   * _getAsString behaves the same way.
   */
  @Override
  public Number _getAsNumber() {
    String defField = _getDefalutField();
    if (defField == null) {
      return null;
    }

    try {
      Number obj = Number.class.cast(ConvertUtils.jsonObjectToObject(this._getField(defField), Number.class, null, 0, false));
      return obj;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  @Override
  public Object _getAsObject() {
    return _getAsObject(false, false);
  }

  @Override
  public Object _getAsObject(boolean confusion) {
    return _getAsObject(confusion, false);
  }

  /**
   * With no JSON yet, an empty JSONObject is created and kept, so even this read gives the
   * instance a backing object.
   */
  @Override
  public Object _getAsObject(boolean confusion, boolean clone) {
    Object ret;
    JSONObject rawRet;

    ret = mObj;
    if (ret == null) {
      checkAndCreate();
      rawRet = mObj;
      return clone ? mObj.clone() : rawRet;
    }

    if (!confusion) {
      rawRet = mObj;
      return clone ? mObj.clone() : rawRet;
    }

    // toConfusionObject renames nothing, so the confusion path only differs by returning a clone
    // when asked.
    return toConfusionObject(mObj, clone);
  }

  @Override
  public String _getAsString() {
    String defField = _getDefalutField();
    if (defField == null) {
      return null;
    }

    try {
      String obj = String.class.cast(ConvertUtils.jsonObjectToObject(this._getField(defField), String.class, null, 0, false));
      return obj;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Returns null for a name that isn't one of the four fields.
   */
  public String _getConfusionName(String rawName) {
    checkAndInitial();

    String ret = mFieldToConfusionMap.get(rawName);
    if (ret != null) {
      return ret;
    }

    return null;
  }

  @Override
  public String _getDefalutField() {
    return null;
  }

  /**
   * Reads the raw JSON value directly, skipping both the value cache and any type conversion.
   */
  @Override
  public Object _getField(String field) {
    JSONObject obj = mObj;
    if (obj == null) {
      return null;
    }

    return obj.get(field);
  }

  @Override
  public Class<?> _getFieldType(String field) {
    if (field == null) {
      return null;
    }

    checkAndInitial();

    return mFieldTypeMap.get(field);
  }

  protected Object _getFromCache(String field) {
    if (mValueCache == null) {
      return null;
    }

    return mValueCache.get(field);
  }

  @Override
  public Class<?>[] _getGenricFieldType(String field) {
    return _getGenricFieldTypeStatic(field);
  }

  /**
   * Hands out the live backing object. Edits made through it bypass the value cache, so call
   * _setJSONObject or convertFrom afterwards if cached getters must see them.
   */
  public JSONObject _getRawJSONObject() {
    return mObj;
  }

  public String _getRawName(String confusionName) {
    checkAndInitial();

    String ret = mConfusionToFieldMap.get(confusionName);
    if (ret != null) {
      return ret;
    }

    return null;
  }

  @Override
  public JSONObject _getRpcJSONObject() {
    return mObj;
  }

  @Override
  public boolean _setField(String field, Object value) {
    mChanged = true;

    checkAndCreate();

    // The stale cache entry is dropped so the next typed getter parses the new value again.
    _setToCache(field, null);

    try {
      // Unlike the static setters, a null value is stored as an explicit JSON null rather than
      // removing the key.
      mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
    } catch (JSONException e) {
      e.printStackTrace();
      return false;
    }

    if (mObserver != null) {
      mObserver.onChanged(field);
    }

    return true;
  }

  /**
   * Adopts the reference without cloning, and leaves mChanged and the observer untouched.
   */
  public BXMemberAwardDTO _setJSONObject(JSONObject obj) {
    _clearCache();
    mObj = obj;
    return this;
  }

  public void _setObjectObserver(RpcObjectObserver observer) {
    mObserver = observer;
  }

  /**
   * ConcurrentHashMap rejects null values, so a null val removes the entry. The map is only
   * created when the first non-null value arrives.
   */
  protected void _setToCache(String field, Object val) {
    if (mValueCache == null) {
      if (val == null) {
        return;
      }
      mValueCache = new ConcurrentHashMap<String, Object>();
    }

    if (val != null) {
      mValueCache.put(field, val);
    } else {
      mValueCache.remove(field);
    }
  }

  public BXMemberAwardDTO() {
  }

  public BXMemberAwardDTO(JSONObject obj, boolean confusion) {
    this(obj, confusion, false);
  }

  /**
   * The convertFrom result is ignored, so rejected input leaves mObj null instead of failing
   * construction.
   */
  public BXMemberAwardDTO(JSONObject obj, boolean confusion, boolean clone) {
    this();
    convertFrom(obj, confusion, clone);
  }

  public BXMemberAwardDTO(BaseInterface obj) {
    this(obj, false, false);
  }

  public BXMemberAwardDTO(BaseInterface obj, boolean confusion) {
    this(obj, confusion, false);
  }

  public BXMemberAwardDTO(BaseInterface obj, boolean confusion, boolean clone) {
    this();
    convertFrom(obj, confusion, clone);
  }

  protected void checkAndCreate() {
    if (mObj == null) {
      mObj = new JSONObject();
    }
  }

  /**
   * The new instance gets a cloned JSONObject but a fresh empty cache, no observer and mChanged
   * false.
   */
  @Override
  public Object clone() {
    return new BXMemberAwardDTO(this.mObj, false, true);
  }

  public BXMemberAwardDTO cloneThis() {
    return (BXMemberAwardDTO)clone();
  }

  /**
   * Names map to themselves, so no keys are renamed; forceClone only decides whether a clone or
   * the same object comes back.
   */
  public JSONObject confusionToRawObject(JSONObject obj, boolean forceClone) {
    if (obj == null) {
      return obj;
    }

    return forceClone ? JSONObject.class.cast(obj.clone()) : obj;
  }

  @Override
  public boolean convertFrom(Object obj) {
    return convertFrom(obj, false, false);
  }

  @Override
  public boolean convertFrom(Object obj, boolean confusion) {
    return convertFrom(obj, confusion, false);
  }

  @Override
  public boolean convertFrom(Object obj, boolean confusion, boolean clone) {
    if (obj == null) {
      return false;
    }

    // Reset only after the null check. A rejected string such as "abc" still clears mChanged while
    // keeping the old mObj and cache.
    mChanged = false;

    if (obj instanceof JSONObject) {
      JSONObject newObj;

      _clearCache();

      newObj = (JSONObject)obj;

      if (confusion) {
        newObj = confusionToRawObject((JSONObject)newObj, clone);
      } else if (clone) {
        newObj = (JSONObject)(JSONObject)newObj.clone();
      }

      mObj = newObj;

      return true;
    }

    if (obj instanceof BaseInterface) {
      JSONObject newObj;

      _clearCache();

      // The confusion flag is not used on this path. For a source of this class with clone false,
      // both instances end up sharing one JSONObject.
      newObj = (JSONObject)(JSONObject)((BaseInterface)obj)._getAsObject(false, clone);

      mObj = newObj;

      return true;
    }

    if (obj instanceof String) {
      String string = (String)obj;

      // Only text starting exactly with "{" is parsed, so leading whitespace makes the input
      // rejected. Because the parse yields a new object, clone makes a second copy of it.
      if (string.startsWith("{")) {
        _clearCache();

        JSONObject newObj = JSONObject.parseObject(string);

        if (confusion) {
          newObj = confusionToRawObject((JSONObject)newObj, clone);
        } else if (clone) {
          newObj = (JSONObject)(JSONObject)newObj.clone();
        }

        mObj = newObj;

        return true;
      }
    }

    return false;
  }

  @Override
  public boolean convertFromSuper(BaseInterface obj) {
    // A null argument makes the instance reload its own JSON through the confusion path.
    BaseInterface confObj = obj;
    if (confObj == null) {
      confObj = this;
    }

    return convertFrom(confObj._getAsObject(true), true);
  }

  @Override
  public boolean convertTo(BaseInterface obj) {
    return convertTo(obj, false);
  }

  @Override
  public boolean convertTo(BaseInterface obj, boolean confusion) {
    if (obj == null) {
      return false;
    }

    // mObj is handed over with the target's confusion flag false and this method's confusion
    // argument as its clone flag.
    return obj.convertFrom(mObj, false, confusion);
  }

  /*
   * Object Getters and Setters
   */

  public String getDescr() {
    String ret;

    if (mObj == null)
      return null;

    // Cache first, then parse and store. A null result isn't cached, so an absent descr is parsed
    // again on every call.
    ret = (String)_getFromCache(FIELD_DESCR);
    if (ret != null)
      return ret;

    ret = getDescr(mObj);

    _setToCache(FIELD_DESCR, ret);

    if (ret != null) {
      return ret;
    }
    return null;
  }

  public String getTitle() {
    String ret;

    if (mObj == null)
      return null;

    ret = (String)_getFromCache(FIELD_TITLE);
    if (ret != null)
      return ret;

    ret = getTitle(mObj);

    _setToCache(FIELD_TITLE, ret);

    if (ret != null) {
      return ret;
    }
    return null;
  }

  public String getType() {
    String ret;

    if (mObj == null)
      return null;

    ret = (String)_getFromCache(FIELD_TYPE);
    if (ret != null)
      return ret;

    ret = getType(mObj);

    _setToCache(FIELD_TYPE, ret);

    if (ret != null) {
      return ret;
    }
    return null;
  }

  public int getValue() {
    Integer ret;

    if (mObj == null)
      return 0;

    // The cache holds an Integer here; a missing key falls through to 0 below.
    ret = (Integer)_getFromCache(FIELD_VALUE);
    if (ret != null)
      return ret;

    ret = getValueObj(mObj);

    _setToCache(FIELD_VALUE, ret);

    if (ret != null) {
      return ret;
    }
    return 0;
  }

  public boolean hasChanged() {
    return mChanged;
  }

  /**
   * Copies each top-level key into mObj, overwriting existing ones. For example,
   * {title:"A",value:1} merged with {value:5,type:"x"} becomes {title:"A",value:5,type:"x"}.
   */
  public boolean merge(JSONObject obj, boolean confusion) {
    if (obj == null) {
      return false;
    }

    mChanged = true;

    try {
      // The whole cache is cleared because any of the four keys may be overwritten.
      _clearCache();

      if (confusion) {
        obj = (JSONObject)confusionToRawObject(obj, false);
      }

      checkAndCreate();

      Set<String> keys = obj.keySet();
      for (String key : keys) {
        mObj.put(key, obj.get(key));
      }

      if (mObserver != null) {
        // A null field name tells the observer that several fields may have changed at once.
        mObserver.onChanged(null);
      }

      return true;

    } catch (JSONException e) {
      e.printStackTrace();

      return false;
    }
  }

  @Override
  public boolean merge(BaseInterface suppliment) {
    if (suppliment == null) {
      return false;
    }

    // Reads the supplement's raw JSON, then merges it without the confusion step.
    return merge((JSONObject)suppliment._getAsObject(false), false);
  }

  /**
   * Set by every setter and merge, and cleared only by a successful convertFrom; it isn't reset
   * when the JSON is saved or read.
   */
  protected boolean mChanged;
  protected JSONObject mObj;
  /**
   * Holds converted getter results keyed by field name; it is created on first use and dropped by
   * _clearCache.
   */
  private ConcurrentHashMap<String, Object> mValueCache = null;

  /**
   * Notified after each setter, _setField and merge, but not after convertFrom or _setJSONObject.
   */
  protected RpcObjectObserver mObserver;

  public void setDescr(String obj) {
    mChanged = true;

    checkAndCreate();

    // The cache is updated before the JSON, so a following getDescr returns obj without parsing; a
    // null obj removes both the cache entry and the key.
    _setToCache(FIELD_DESCR, obj);

    setDescr(obj, mObj);

    if (mObserver != null) {
      mObserver.onChanged(FIELD_DESCR);
    }
  }

  public void setTitle(String obj) {
    mChanged = true;

    checkAndCreate();

    _setToCache(FIELD_TITLE, obj);

    setTitle(obj, mObj);

    if (mObserver != null) {
      mObserver.onChanged(FIELD_TITLE);
    }
  }

  public void setType(String obj) {
    mChanged = true;

    checkAndCreate();

    _setToCache(FIELD_TYPE, obj);

    setType(obj, mObj);

    if (mObserver != null) {
      mObserver.onChanged(FIELD_TYPE);
    }
  }

  public void setValue(int obj) {
    mChanged = true;

    checkAndCreate();

    // The int is boxed to an Integer in the cache, matching the cast in getValue.
    _setToCache(FIELD_VALUE, obj);

    setValue(obj, mObj);

    if (mObserver != null) {
      mObserver.onChanged(FIELD_VALUE);
    }
  }

  /**
   * Performs the same steps as confusionToRawObject, because both name maps are identities.
   */
  public JSONObject toConfusionObject(JSONObject obj, boolean forceClone) {
    if (obj == null) {
      return obj;
    }

    return forceClone ? JSONObject.class.cast(obj.clone()) : obj;
  }

  public String toJSONString() {
    return toString();
  }

  @Override
  public String toString() {
    // Returns "{}" without creating a backing object, unlike _getAsObject.
    if (mObj == null) {
      return "{}";
    }
    return mObj.toString();
  }
}
