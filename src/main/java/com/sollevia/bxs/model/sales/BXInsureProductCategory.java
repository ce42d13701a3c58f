/*
 * Wraps a JSONObject holding five string properties (cname, constant, description, imgUrl,
 * subName) and lets callers read and write them through typed getters and setters. Conversion
 * methods take in the backing object from another JSONObject, a BaseInterface or a JSON text
 * starting with "{", cloning it on request, and hand it back out the same way. Instance getters go
 * through a per-object value cache that the setters, _setField, merge and _setJSONObject keep in
 * step. Static helpers read or write the same keys directly on any JSONObject. Field names, types
 * and name maps live in static tables built once on first use, and an optional observer is told
 * about each change.
 */
package com.sollevia.bxs.model.sales;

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

public class BXInsureProductCategory implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
  /**
   * the field is for cname
   */
  public static final String FIELD_CNAME = "cname";
  /**
   * Each _CONFUSION constant holds the same string as its plain counterpart, so both name maps
   * built below map every key to itself.
   */
  public static final String FIELD_CNAME_CONFUSION = "cname";
  /**
   * the field is for constant
   */
  public static final String FIELD_CONSTANT = "constant";
  public static final String FIELD_CONSTANT_CONFUSION = "constant";
  /**
   * the field is for description
   */
  public static final String FIELD_DESCRIPTION = "description";
  public static final String FIELD_DESCRIPTION_CONFUSION = "description";
  /**
   * the field is for imgUrl
   */
  public static final String FIELD_IMGURL = "imgUrl";
  public static final String FIELD_IMGURL_CONFUSION = "imgUrl";
  /**
   * the field is for subName
   */
  public static final String FIELD_SUBNAME = "subName";
  public static final String FIELD_SUBNAME_CONFUSION = "subName";

  private static final boolean mHasConfusionField = false;
  /**
   * checkAndInitial adds no entries to this map, so generic-type lookups return null for every
   * key.
   */
  private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
  private static HashMap<String, Class<?>> mFieldTypeMap;
  private static HashMap<String, String> mFieldToConfusionMap;
  private static HashMap<String, String> mConfusionToFieldMap;
  /**
   * Builds all static tables once under the class lock, with mFieldTypeMap serving as the "already
   * built" flag. Every method that reads these maps calls this first, so no lookup runs before the
   * maps exist.
   */
  private static void checkAndInitial() {
    synchronized(BXInsureProductCategory.class) {
      // The check runs inside the lock, so a second thread waits until the first has filled the
      // maps before returning.
      if (mFieldTypeMap != null) {
        return;
      }
      mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
      mFieldTypeMap = new HashMap<String, Class<?>>();

      mFieldToConfusionMap = new HashMap<String, String>();
      mConfusionToFieldMap = new HashMap<String, String>();
      mFieldToConfusionMap.put(FIELD_CNAME, FIELD_CNAME_CONFUSION);
      mFieldToConfusionMap.put(FIELD_CONSTANT, FIELD_CONSTANT_CONFUSION);
      mFieldToConfusionMap.put(FIELD_DESCRIPTION, FIELD_DESCRIPTION_CONFUSION);
      mFieldToConfusionMap.put(FIELD_IMGURL, FIELD_IMGURL_CONFUSION);
      mFieldToConfusionMap.put(FIELD_SUBNAME, FIELD_SUBNAME_CONFUSION);
      mConfusionToFieldMap.put(FIELD_CNAME_CONFUSION, FIELD_CNAME);
      mConfusionToFieldMap.put(FIELD_CONSTANT_CONFUSION, FIELD_CONSTANT);
      mConfusionToFieldMap.put(FIELD_DESCRIPTION_CONFUSION, FIELD_DESCRIPTION);
      mConfusionToFieldMap.put(FIELD_IMGURL_CONFUSION, FIELD_IMGURL);
      mConfusionToFieldMap.put(FIELD_SUBNAME_CONFUSION, FIELD_SUBNAME);
      mFieldTypeMap.put(FIELD_CNAME, String.class);
      mFieldTypeMap.put(FIELD_CONSTANT, String.class);
      mFieldTypeMap.put(FIELD_DESCRIPTION, String.class);
      mFieldTypeMap.put(FIELD_IMGURL, String.class);
      mFieldTypeMap.put(FIELD_SUBNAME, String.class);
    }
  }

  /**
   * Backing JSON object, which stays null until data is taken in or a write forces checkAndCreate.
   * It may be shared with whoever passed it in, so edits made through either side show in both.
   */
  protected JSONObject mObj;
  /**
   * Set to true by the typed setters, _setField and merge. convertFrom resets it to false for any
   * non-null input, even one whose type it then rejects.
   */
  protected boolean mChanged;
  protected RpcObjectObserver mObserver;
  /**
   * Per-instance cache of converted values keyed by field name. It is created on the first
   * non-null store and never holds null, so a miss means the value must be read from mObj.
   */
  private ConcurrentHashMap<String, Object> mValueCache = null;

  /**
   * A null argument gives null. Otherwise the result is whatever getCnameObj reads from the
   * object's backing JSON; the other xxxFrom helpers follow the same pattern.
   */
  public static String cnameFrom(RpcConvertInterface object) {
    String jret = object == null ? null : getCnameObj(object._getRpcJSONObject());
    if (jret != null) {
      return jret;
    }
    return null;
  }

  /**
   * A null key returns before the static tables are built.
   */
  public static Class<?>[] _getGenricFieldTypeStatic(String key) {
    if (key == null) {
      return null;
    }
    checkAndInitial();
    return mGenricFieldTypeMap.get(key);
  }

  public static String constantFrom(RpcConvertInterface object) {
    String jret = object == null ? null : getConstantObj(object._getRpcJSONObject());
    if (jret != null) {
      return jret;
    }
    return null;
  }

  /**
   * Every createFrom overload ends in the Object version. That version returns null, not an empty
   * instance, when convertFrom rejects the input.
   */
  public static BXInsureProductCategory createFrom(JSONObject object, boolean fromConfusion) {
    return createFrom(object, fromConfusion, false);
  }

  public static BXInsureProductCategory createFrom(JSONObject object, boolean fromConfusion, boolean makeClone) {
    return createFrom((Object)object, fromConfusion, makeClone);
  }

  public static BXInsureProductCategory createFrom(BaseInterface bxsObject) {
    return createFrom(bxsObject, false, false);
  }

  public static BXInsureProductCategory createFrom(BaseInterface bxsObject, boolean fromConfusion) {
    return createFrom((Object)bxsObject, fromConfusion, false);
  }

  public static BXInsureProductCategory createFrom(BaseInterface bxsObject, boolean fromConfusion, boolean makeClone) {
    return createFrom((Object)bxsObject, fromConfusion, makeClone);
  }

  /**
   * For example, createFrom("{\"cname\":\"A\"}") parses the text and returns an instance whose
   * getCname() is "A". createFrom("[1]"), or any string with leading whitespace, fails the "{"
   * test and yields null.
   */
  public static BXInsureProductCategory createFrom(Object object, boolean fromConfusion, boolean makeClone) {
    BXInsureProductCategory obj = new BXInsureProductCategory();
    if (obj.convertFrom(object, fromConfusion, makeClone)) {
      return obj;
    }
    return null;
  }

  public static BXInsureProductCategory createFrom(String str) {
    return createFrom((Object)str, false, false);
  }

  public static BXInsureProductCategory createFrom(String str, boolean fromConfusion) {
    return createFrom((Object)str, fromConfusion, false);
  }

  public static BXInsureProductCategory createFrom(String str, boolean fromConfusion, boolean makeClone) {
    return createFrom((Object)str, fromConfusion, makeClone);
  }

  public static String descriptionFrom(RpcConvertInterface object) {
    String jret = object == null ? null : getDescriptionObj(object._getRpcJSONObject());
    if (jret != null) {
      return jret;
    }
    return null;
  }

  /**
   * Gives exactly what getCnameObj gives; the other plain static getters likewise just pass
   * through their Obj variants.
   */
  public static String getCname(JSONObject object) {
    String jret = getCnameObj(object);
    if (jret != null) {
      return jret;
    }
    return null;
  }

  /**
   * Looks up the raw key and lets ConvertUtils coerce the value to String. Any exception is
   * printed and turned into null, so a caller cannot tell a failed conversion from a missing key.
   */
  public static String getCnameObj(JSONObject object) {
    String jret = null;
    try {
      jret = (String) ConvertUtils.jsonObjectToObject(object == null ? null : object.get(FIELD_CNAME), String.class, null, 0, false);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
    return jret;
  }

  public static String getConstant(JSONObject object) {
    String jret = getConstantObj(object);
    if (jret != null) {
      return jret;
    }
    return null;
  }

  public static String getConstantObj(JSONObject object) {
    String jret = null;
    try {
      jret = (String) ConvertUtils.jsonObjectToObject(object == null ? null : object.get(FIELD_CONSTANT), String.class, null, 0, false);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
    return jret;
  }

  public static String getDescription(JSONObject object) {
    String jret = getDescriptionObj(object);
    if (jret != null) {
      return jret;
    }
    return null;
  }

  public static String getDescriptionObj(JSONObject object) {
    String jret = null;
    try {
      jret = (String) ConvertUtils.jsonObjectToObject(object == null ? null : object.get(FIELD_DESCRIPTION), String.class, null, 0, false);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
    return jret;
  }

  public static String getImgUrl(JSONObject object) {
    String jret = getImgUrlObj(object);
    if (jret != null) {
      return jret;
    }
    return null;
  }

  public static String getImgUrlObj(JSONObject object) {
    String jret = null;
    try {
      jret = (String) ConvertUtils.jsonObjectToObject(object == null ? null : object.get(FIELD_IMGURL), String.class, null, 0, false);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
    return jret;
  }

  public static String getSubName(JSONObject object) {
    String jret = getSubNameObj(object);
    if (jret != null) {
      return jret;
    }
    return null;
  }

  public static String getSubNameObj(JSONObject object) {
    String jret = null;
    try {
      jret = (String) ConvertUtils.jsonObjectToObject(object == null ? null : object.get(FIELD_SUBNAME), String.class, null, 0, false);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
    return jret;
  }

  public static String imgUrlFrom(RpcConvertInterface object) {
    String jret = object == null ? null : getImgUrlObj(object._getRpcJSONObject());
    if (jret != null) {
      return jret;
    }
    return null;
  }

  /**
   * A null value deletes the key rather than storing JSON null, so later reads see the key as
   * absent. A null target object makes the call a no-op; the other static setters behave the same
   * way.
   */
  public static void setCname(String value, JSONObject object) {
    if (object == null) {
      return;
    }
    try {
      if (value == null) {
        object.remove(FIELD_CNAME);
        return;
      }
      object.put(FIELD_CNAME, value);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void setConstant(String value, JSONObject object) {
    if (object == null) {
      return;
    }
    try {
      if (value == null) {
        object.remove(FIELD_CONSTANT);
        return;
      }
      object.put(FIELD_CONSTANT, value);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void setDescription(String value, JSONObject object) {
    if (object == null) {
      return;
    }
    try {
      if (value == null) {
        object.remove(FIELD_DESCRIPTION);
        return;
      }
      object.put(FIELD_DESCRIPTION, value);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void setImgUrl(String value, JSONObject object) {
    if (object == null) {
      return;
    }
    try {
      if (value == null) {
        object.remove(FIELD_IMGURL);
        return;
      }
      object.put(FIELD_IMGURL, value);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void setSubName(String value, JSONObject object) {
    if (object == null) {
      return;
    }
    try {
      if (value == null) {
        object.remove(FIELD_SUBNAME);
        return;
      }
      object.put(FIELD_SUBNAME, value);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static String subNameFrom(RpcConvertInterface object) {
    String jret = object == null ? null : getSubNameObj(object._getRpcJSONObject());
    if (jret != null) {
      return jret;
    }
    return null;
  }

  /**
   * Leaves mObj null, so getters return null and the first write creates the object.
   */
  public BXInsureProductCategory() {
  }

  public BXInsureProductCategory(BaseInterface bxsObject) {
    this(bxsObject, false);
  }

  public BXInsureProductCategory(BaseInterface bxsObject, boolean fromConfusion) {
    this(bxsObject, fromConfusion, false);
  }

  /**
   * The convertFrom result is ignored, so a null or unsupported source yields an instance with no
   * data instead of an error.
   */
  public BXInsureProductCategory(BaseInterface bxsObject, boolean fromConfusion, boolean makeClone) {
    this();
    convertFrom(bxsObject, fromConfusion, makeClone);
  }

  public BXInsureProductCategory(JSONObject object, boolean fromConfusion) {
    this(object, fromConfusion, false);
  }

  /**
   * As with the BaseInterface form, a null JSONObject leaves mObj null.
   */
  public BXInsureProductCategory(JSONObject object, boolean fromConfusion, boolean makeClone) {
    this();
    convertFrom(object, fromConfusion, makeClone);
  }

  protected void _clearCache() {
    if (mValueCache != null) {
      mValueCache.clear();
    }
  }

  @Override
  public Set<String> _getAllFields() {
    // Returns the key view of the shared static map, so every instance reports the same five
    // names.
    checkAndInitial();
    return mFieldToConfusionMap.keySet();
  }

  @Override
  public JSONObject _getAsJsonObject() {
    return _getAsJsonObject(false);
  }

  @Override
  public JSONObject _getAsJsonObject(boolean makeClone) {
    return (JSONObject)_getAsObject(false, makeClone);
  }

  @Override
  public Number _getAsNumber() {
    Number retObject = null;
    // _getDefalutField returns null in this class, so this method and _getAsString return null
    // without touching mObj.
    String field = _getDefalutField();
    if (field == null) {
      return null;
    }
    try {
      retObject = (Number)ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
      return retObject;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  public Object _getAsObject() {
    return _getAsObject(false, false);
  }

  @Override
  public Object _getAsObject(boolean needConfusion) {
    return _getAsObject(needConfusion, false);
  }

  /**
   * A null mObj is replaced by a new empty JSONObject before anything is returned, so even this
   * read leaves the instance with a backing object. toConfusionObject only clones on request, so
   * needConfusion makes no difference to the result beyond the makeClone choice.
   */
  @Override
  public Object _getAsObject(boolean needConfusion, boolean makeClone) {
    if (mObj == null) {
      checkAndCreate();
      return makeClone ? mObj.clone() : mObj;
    } else if (needConfusion) {
      return toConfusionObject(mObj, makeClone);
    } else if (makeClone) {
      return mObj.clone();
    } else {
      return mObj;
    }
  }

  @Override
  public String _getAsString() {
    String retObject = null;
    String field = _getDefalutField();
    if (field == null) {
      return null;
    }
    try {
      retObject = (String)ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
      return retObject;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Both name lookups return null for names outside the five fields and return a known name
   * unchanged.
   */
  public String _getConfusionName(String name) {
    checkAndInitial();
    String ret = null;
    ret = mFieldToConfusionMap.get(name);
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
   * Reads the raw JSON value, bypassing the cache and without any conversion.
   */
  @Override
  public Object _getField(String field) {
    if (mObj == null) {
      return null;
    }
    return mObj.get(field);
  }

  @Override
  public Class<?> _getFieldType(String field) {
    if (field == null) {
      return null;
    }
    checkAndInitial();
    return mFieldTypeMap.get(field);
  }

  protected Object _getFromCache(String value) {
    if (mValueCache == null) {
      return null;
    }
    return mValueCache.get(value);
  }

  @Override
  public Class<?>[] _getGenricFieldType(String key) {
    return _getGenricFieldTypeStatic(key);
  }

  /**
   * Returns the live backing object, not a copy. Writes made on it bypass the value cache, so a
   * getter that has already cached a field keeps returning the cached value.
   */
  public JSONObject _getRawJSONObject() {
    return mObj;
  }

  public String _getRawName(String name) {
    checkAndInitial();
    String ret = null;
    ret = mConfusionToFieldMap.get(name);
    if (ret != null) {
      return ret;
    }
    return null;
  }

  @Override
  public JSONObject _getRpcJSONObject() {
    return mObj;
  }

  /**
   * Generic write path: it marks the object changed, drops any cached value for the field so the
   * next getter converts again, and stores the value after ConvertUtils converts it by its runtime
   * class. Unlike the typed setters, a null value is stored as an explicit JSON null rather than
   * removing the key. The observer is notified only when the write succeeds.
   */
  @Override
  public boolean _setField(String field, Object newValue) {
    mChanged = true;
    checkAndCreate();
    _setToCache(field, null);
    try {
      mObj.put(field, newValue == null ? null : ConvertUtils.objectToJSONObject(newValue, newValue.getClass(), false));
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
   * Swaps in a new backing object without touching mChanged. The cache is cleared first so getters
   * cannot return values left over from the previous object.
   */
  public BXInsureProductCategory _setJSONObject(JSONObject val) {
    _clearCache();
    mObj = val;
    return this;
  }

  public void _setObjectObserver(RpcObjectObserver ob) {
    mObserver = ob;
  }

  /**
   * Storing null removes the entry, which keeps the cache free of nulls. A null store when no
   * cache exists creates nothing.
   */
  protected void _setToCache(String value, Object t) {
    if (mValueCache == null) {
      if (t == null) {
        return;
      }
      mValueCache = new ConcurrentHashMap<String, Object>();
    }
    if (t != null) {
      mValueCache.put(value, t);
    } else {
      mValueCache.remove(value);
    }
  }

  protected void checkAndCreate() {
    if (mObj == null) {
      mObj = new JSONObject();
    }
  }

  /**
   * Copies through convertFrom with makeClone set, so the copy gets its own cloned JSONObject. The
   * observer and cache are not carried over, and when mObj is null the copy also has no data.
   */
  @Override
  public Object clone() {
    return new BXInsureProductCategory(mObj, false, true);
  }

  public BXInsureProductCategory cloneThis() {
    return (BXInsureProductCategory)clone();
  }

  /**
   * No keys are renamed because raw and confusion names are identical. The only effect is the
   * optional clone, and a null input is returned as null.
   */
  public JSONObject confusionToRawObject(JSONObject object, boolean makeClone) {
    if (object == null) {
      return object;
    }
    if (!makeClone) {
      return object;
    }
    return (JSONObject) object.clone();
  }

  @Override
  public boolean convertFrom(Object object) {
    return convertFrom(object, false, false);
  }

  @Override
  public boolean convertFrom(Object object, boolean fromConfusion) {
    return convertFrom(object, fromConfusion, false);
  }

  /**
   * Checks three source kinds in order. A JSONObject is taken in (cloned if asked), a
   * BaseInterface hands over its plain JSON through _getAsObject, and a String beginning with "{"
   * is parsed. Anything else returns false and leaves mObj as it was.
   */
  @Override
  public boolean convertFrom(Object object, boolean fromConfusion, boolean makeClone) {
    if (object == null) {
      return false;
    }
    mChanged = false;
    if (object instanceof JSONObject) {
      _clearCache();
      JSONObject jret = (JSONObject)object;
      if (fromConfusion) {
        jret = confusionToRawObject((JSONObject)object, makeClone);
      } else if (makeClone) {
        jret = (JSONObject)jret.clone();
      }
      mObj = jret;
      return true;
    } else if (object instanceof BaseInterface) {
      _clearCache();
      // Passing makeClone lets the source do the cloning. If the source is an instance of this
      // class with no data, that call first creates an empty JSONObject inside the source.
      mObj = (JSONObject)((BaseInterface)object)._getAsObject(false, makeClone);
      return true;
    } else if (object instanceof String && ((String)object).startsWith("{")) {
      _clearCache();
      // Malformed text after the "{" is not caught here, so the parser's JSONException reaches the
      // caller, including callers of createFrom.
      JSONObject jret = JSONObject.parseObject((String)object);
      if (fromConfusion) {
        jret = confusionToRawObject(jret, makeClone);
      } else if (makeClone) {
        jret = (JSONObject)jret.clone();
      }
      mObj = jret;
      return true;
    }
    return false;
  }

  /**
   * A null argument makes the instance re-read its own object. Otherwise it takes the other
   * object's JSON uncloned, so the two instances then share one JSONObject.
   */
  @Override
  public boolean convertFromSuper(BaseInterface object) {
    return convertFrom((object == null ? this : object)._getAsObject(true), true);
  }

  @Override
  public boolean convertTo(BaseInterface object) {
    return convertTo(object, false);
  }

  @Override
  public boolean convertTo(BaseInterface object, boolean makeClone) {
    // Hands mObj, possibly null, to the target's convertFrom and returns what the target reports.
    // Without makeClone, the target may end up sharing this JSONObject.
    if (object == null) {
      return false;
    }
    return object.convertFrom(mObj, false, makeClone);
  }

  /**
   * Checks the cache before the JSON: a hit skips conversion, and a non-null read is stored so the
   * next call is a hit. A missing key gives null, which is not cached, so it is looked up again on
   * each call; the other getters work the same way.
   */
  public String getCname() {
    String field = FIELD_CNAME;
    if (mObj == null) {
      return null;
    }
    String jret = (String)_getFromCache(field);
    if (jret != null) {
      return jret;
    }
    jret = getCnameObj(mObj);
    _setToCache(field, jret);
    if (jret != null) {
      return jret;
    }
    return null;
  }

  public String getConstant() {
    String field = FIELD_CONSTANT;
    if (mObj == null) {
      return null;
    }
    String jret = (String)_getFromCache(field);
    if (jret != null) {
      return jret;
    }
    jret = getConstantObj(mObj);
    _setToCache(field, jret);
    if (jret != null) {
      return jret;
    }
    return null;
  }

  public String getDescription() {
    String field = FIELD_DESCRIPTION;
    if (mObj == null) {
      return null;
    }
    String jret = (String)_getFromCache(field);
    if (jret != null) {
      return jret;
    }
    jret = getDescriptionObj(mObj);
    _setToCache(field, jret);
    if (jret != null) {
      return jret;
    }
    return null;
  }

  public String getImgUrl() {
    String field = FIELD_IMGURL;
    if (mObj == null) {
      return null;
    }
    String jret = (String)_getFromCache(field);
    if (jret != null) {
      return jret;
    }
    jret = getImgUrlObj(mObj);
    _setToCache(field, jret);
    if (jret != null) {
      return jret;
    }
    return null;
  }

  public String getSubName() {
    String field = FIELD_SUBNAME;
    if (mObj == null) {
      return null;
    }
    String jret = (String)_getFromCache(field);
    if (jret != null) {
      return jret;
    }
    jret = getSubNameObj(mObj);
    _setToCache(field, jret);
    if (jret != null) {
      return jret;
    }
    return null;
  }

  /**
   * Reports only writes made through this class since the last convertFrom. Direct edits to the
   * raw object are not seen.
   */
  public boolean hasChanged() {
    return mChanged;
  }

  /**
   * Copies every top-level key of obj into mObj, overwriting matching keys, keeping keys obj
   * lacks, and putting values in as they are. For example, {cname:A, constant:B} merged with
   * {cname:C} becomes {cname:C, constant:B}. The whole cache is dropped because any field may have
   * changed, and mChanged is set even if the merge then fails.
   */
  public boolean merge(final JSONObject obj, boolean fromConfusion) {
    if (obj == null) {
      return false;
    } else {
      mChanged = true;
      try {
        _clearCache();
        JSONObject mergeObj = obj;
        if (fromConfusion) {
          mergeObj = confusionToRawObject(obj, false);
        }
        checkAndCreate();
        for (String key:mergeObj.keySet()) {
          mObj.put(key, mergeObj.get(key));
        }
        if (mObserver != null) {
          // A null field name tells the observer that more than one field may have changed.
          mObserver.onChanged(null);
        }
      } catch (JSONException e) {
        e.printStackTrace();
        return false;
      }
      return true;
    }
  }

  @Override
  public boolean merge(BaseInterface object) {
    if (object == null) {
      return false;
    } else {
      // Reads the other object's plain JSON. For an instance of this class with no data, that read
      // creates an empty object in it, and the merge then adds nothing.
      return merge((JSONObject)object._getAsObject(false), false);
    }
  }

  /**
   * The cache is updated before the JSON, so the next getCname returns exactly this value without
   * converting it again. A null value removes both the cache entry and the key; the other typed
   * setters follow the same order.
   */
  public void setCname(String value) {
    String field = FIELD_CNAME;
    mChanged = true;
    checkAndCreate();
    _setToCache(field, value);
    setCname(value, mObj);
    if (mObserver != null) {
      mObserver.onChanged(field);
    }
  }

  public void setConstant(String value) {
    String field = FIELD_CONSTANT;
    mChanged = true;
    checkAndCreate();
    _setToCache(field, value);
    setConstant(value, mObj);
    if (mObserver != null) {
      mObserver.onChanged(field);
    }
  }

  public void setDescription(String value) {
    String field = FIELD_DESCRIPTION;
    mChanged = true;
    checkAndCreate();
    _setToCache(field, value);
    setDescription(value, mObj);
    if (mObserver != null) {
      mObserver.onChanged(field);
    }
  }

  public void setImgUrl(String value) {
    String field = FIELD_IMGURL;
    mChanged = true;
    checkAndCreate();
    _setToCache(field, value);
    setImgUrl(value, mObj);
    if (mObserver != null) {
      mObserver.onChanged(field);
    }
  }

  public void setSubName(String value) {
    String field = FIELD_SUBNAME;
    mChanged = true;
    checkAndCreate();
    _setToCache(field, value);
    setSubName(value, mObj);
    if (mObserver != null) {
      mObserver.onChanged(field);
    }
  }

  /**
   * As in confusionToRawObject, keys are left as they are and a clone is made only on request.
   */
  public JSONObject toConfusionObject(JSONObject object, boolean makeClone) {
    if (object == null) {
      return object;
    }
    if (!makeClone) {
      return object;
    } else {
      return (JSONObject) object.clone();
    }
  }

  public String toJSONString() {
    return toString();
  }

  @Override
  public String toString() {
    if (mObj == null) {
      return "{}";
    }
    return mObj.toString();
  }
}
