/*
 * Wraps one JSON object holding eight keys (countStr, coverPic, id, jumpUrl, tag, tagStr, title,
 * updated) and gives typed access to them. The static getX/setX methods read and write a key on
 * any JSONObject, and the instance accessors call them against mObj, adding a per-instance value
 * cache and telling an optional observer after each write. Cards are filled through the
 * constructors, createFrom or convertFrom, which may adopt the caller's JSONObject without copying
 * it, so later writes show up in every holder of that object. Name and type lookups use static
 * maps that checkAndInitial builds lazily on first demand.
 */
package com.sollevia.bxs.model.friendCircleAssist;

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

public class BXFriendCircleAssistSubjectCard implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
  /**
   * These key names serve both as JSON keys and as cache keys. The *_CONFUSION constants below
   * hold identical strings, so both name maps built in checkAndInitial map each key to itself.
   */
  public static final String FIELD_COUNTSTR = "countStr";
  public static final String FIELD_COVERPIC = "coverPic";
  public static final String FIELD_ID = "id";
  public static final String FIELD_JUMPURL = "jumpUrl";
  public static final String FIELD_TAG = "tag";
  public static final String FIELD_TAGSTR = "tagStr";
  public static final String FIELD_TITLE = "title";
  public static final String FIELD_UPDATED = "updated";
  private static final boolean mHasConfusionField = false;
  public static final String FIELD_COUNTSTR_CONFUSION = "countStr";
  public static final String FIELD_COVERPIC_CONFUSION = "coverPic";
  public static final String FIELD_ID_CONFUSION = "id";
  public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
  public static final String FIELD_TAG_CONFUSION = "tag";
  public static final String FIELD_TAGSTR_CONFUSION = "tagStr";
  public static final String FIELD_TITLE_CONFUSION = "title";
  public static final String FIELD_UPDATED_CONFUSION = "updated";
  /**
   * Filled by checkAndInitial and not written afterwards. The generic-type map gets no entries, so
   * _getGenricFieldTypeStatic yields null for every name.
   */
  private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
  private static HashMap<String, Class<?>> mFieldTypeMap;
  private static HashMap<String, String> mFieldToConfusionMap;
  private static HashMap<String, String> mConfusionToFieldMap;
  /**
   * The backing JSON, which is null until something loads or writes the card. Typed getters return
   * null (false for updated) while it is null, and any setter creates it.
   */
  protected JSONObject mObj;
  /**
   * Holds typed values already read or set, keyed by field name. It is created on the first
   * non-null store, so a card that never caches anything allocates no map.
   */
  private ConcurrentHashMap<String, Object> mValueCache = null;
  /**
   * Set by every setter, by _setField and by merge. It is reset to false only by convertFrom on a
   * non-null source.
   */
  protected boolean mChanged;
  protected RpcObjectObserver mObserver;

  public BXFriendCircleAssistSubjectCard() {

  }

  public BXFriendCircleAssistSubjectCard(JSONObject obj, boolean convertFromConfusionField) {
    this(obj, convertFromConfusionField, false);
  }

  /**
   * When convertFrom rejects the source (null, a string not starting with "{", or another type),
   * mObj stays null and nothing is thrown. The createFrom methods return null in the same case.
   */
  public BXFriendCircleAssistSubjectCard(JSONObject obj, boolean convertFromConfusionField, boolean copyValue) {
    this();
    convertFrom(obj, convertFromConfusionField, copyValue);
  }

  public BXFriendCircleAssistSubjectCard(BaseInterface other) {
    this(other, false, false);
  }

  public BXFriendCircleAssistSubjectCard(BaseInterface other, boolean convertFromConfusionFiled) {
    this(other, convertFromConfusionFiled, false);
  }

  public BXFriendCircleAssistSubjectCard(BaseInterface other, boolean convertFromConfusionField, boolean copyValue) {
    this();
    convertFrom(other, convertFromConfusionField, copyValue);
  }

  /**
   * Builds the static maps once under the class lock, and a non-null mFieldTypeMap marks that this
   * work has run. The check sits inside the lock, so a second caller waits until the first has
   * filled every map. Each map reader calls this method first.
   */
  private static void checkAndInitial() {
    synchronized (BXFriendCircleAssistSubjectCard.class) {
      if(mFieldTypeMap != null) return;
      mGenricFieldTypeMap = new HashMap<>();
      mFieldTypeMap = new HashMap<>();
      mFieldToConfusionMap = new HashMap<>();
      mConfusionToFieldMap = new HashMap<>();
      mFieldToConfusionMap.put(FIELD_COUNTSTR, FIELD_COUNTSTR_CONFUSION);
      mFieldToConfusionMap.put(FIELD_COVERPIC, FIELD_COVERPIC_CONFUSION);
      mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
      mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION);
      mFieldToConfusionMap.put(FIELD_TAG, FIELD_TAG_CONFUSION);
      mFieldToConfusionMap.put(FIELD_TAGSTR, FIELD_TAGSTR_CONFUSION);
      mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
      mFieldToConfusionMap.put(FIELD_UPDATED, FIELD_UPDATED_CONFUSION);
      mConfusionToFieldMap.put(FIELD_COUNTSTR_CONFUSION, FIELD_COUNTSTR);
      mConfusionToFieldMap.put(FIELD_COVERPIC_CONFUSION, FIELD_COVERPIC);
      mConfusionToFieldMap.put(FIELD_ID_CONFUSION, FIELD_ID);
      mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION, FIELD_JUMPURL);
      mConfusionToFieldMap.put(FIELD_TAG_CONFUSION, FIELD_TAG);
      mConfusionToFieldMap.put(FIELD_TAGSTR_CONFUSION, FIELD_TAGSTR);
      mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);
      mConfusionToFieldMap.put(FIELD_UPDATED_CONFUSION, FIELD_UPDATED);


      // The updated key is registered as the primitive boolean.class. The other non-string keys
      // use boxed types: Long for id and Integer for tag.
      mFieldTypeMap.put(FIELD_COUNTSTR, String.class);
      mFieldTypeMap.put(FIELD_COVERPIC, String.class);
      mFieldTypeMap.put(FIELD_ID, Long.class);
      mFieldTypeMap.put(FIELD_JUMPURL, String.class);
      mFieldTypeMap.put(FIELD_TAG, Integer.class);
      mFieldTypeMap.put(FIELD_TAGSTR, String.class);
      mFieldTypeMap.put(FIELD_TITLE, String.class);
      mFieldTypeMap.put(FIELD_UPDATED, boolean.class);
    }
  }

  /**
   * Reads countStr from another model's RPC JSON. A null model, or a model whose JSON lacks the
   * key, yields null, and nothing is cached.
   */
  public static String countStrFrom(RpcConvertInterface obj) {
    Object value = obj == null ? null : getCountStrObj(obj._getRpcJSONObject());
    return value == null ? null : (String) value;
  }

  public static String coverPicFrom(RpcConvertInterface obj) {
    Object value = obj == null ? null : getCoverPicObj(obj._getRpcJSONObject());
    return value == null ? null : (String) value;
  }

  public static BXFriendCircleAssistSubjectCard createFrom(JSONObject srcObj, boolean convertFromConfusionField) {
    return createFrom(srcObj, convertFromConfusionField, false);
  }

  public static BXFriendCircleAssistSubjectCard createFrom(JSONObject srcObj,
      boolean convertFromConfusionField, boolean copyValue) {
    return createFrom((Object) srcObj, convertFromConfusionField, copyValue);
  }

  public static BXFriendCircleAssistSubjectCard createFrom(BaseInterface other) {
    return createFrom(other, false, false);
  }

  public static BXFriendCircleAssistSubjectCard createFrom(BaseInterface other,
      boolean convertFromConfusionFiled) {
    return createFrom(other, convertFromConfusionFiled, false);
  }

  public static BXFriendCircleAssistSubjectCard createFrom(BaseInterface other,
      boolean convertFromConfusionField, boolean copyValue) {
    return createFrom((Object) other, convertFromConfusionField, copyValue);
  }

  /**
   * Shared factory: returns null instead of an empty card when convertFrom rejects the source, so
   * callers must null-check. Sources other than JSONObject, BaseInterface or a String starting
   * with "{" are rejected.
   */
  public static BXFriendCircleAssistSubjectCard createFrom(Object src, boolean convertFromConfusionField,
      boolean copyValue) {
    BXFriendCircleAssistSubjectCard ret = new BXFriendCircleAssistSubjectCard();
    if(ret.convertFrom(src, convertFromConfusionField, copyValue)) return ret;
    return null;
  }

  /**
   * A string that does not begin with "{" gives null, and that includes a string with leading
   * spaces. A malformed string that does begin with "{" lets fastjson's parse exception propagate
   * out of convertFrom.
   */
  public static BXFriendCircleAssistSubjectCard createFrom(String jsonStr) {
    return createFrom(jsonStr, false, false);
  }

  public static BXFriendCircleAssistSubjectCard createFrom(String jsonStr, boolean convertFromConfusionField) {
    return createFrom(jsonStr, convertFromConfusionField, false);
  }

  public static BXFriendCircleAssistSubjectCard createFrom(String jsonStr, boolean convertFromConfusionField,
      boolean copyValue) {
    return createFrom((Object) jsonStr, convertFromConfusionField, copyValue);
  }

  public static String getCountStr(JSONObject srcObj) {
    Object value = getCountStrObj(srcObj);
    return value == null ? null : (String) value;
  }

  /**
   * All eight static readers follow this pattern. A null source or an absent key yields null, and
   * any exception from the conversion or the cast is printed and swallowed, so callers get null
   * instead of an error.
   */
  public static String getCountStrObj(JSONObject srcObj) {
    String ret = null;
    try {
      Object obj = srcObj == null ? null : srcObj.get(FIELD_COUNTSTR);
      ret = (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, false);
    } catch(Exception e) {
      e.printStackTrace();
    }
    return ret;
  }

  public static String getCoverPic(JSONObject srcObj) {
    Object value = getCoverPicObj(srcObj);
    return value == null ? null : (String) value;
  }

  public static String getCoverPicObj(JSONObject srcObj) {
    String ret = null;
    try {
      Object obj = srcObj == null ? null : srcObj.get(FIELD_COVERPIC);
      ret = (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, false);
    } catch(Exception e) {
      e.printStackTrace();
    }
    return ret;
  }

  public static Long getId(JSONObject srcObj) {
    Object value = getIdObj(srcObj);
    return value == null ? null : (Long) value;
  }

  /**
   * The value goes through ConvertUtils with Long as the target and is then cast. A value the
   * converter cannot turn into a Long comes back as null through the catch.
   */
  public static Long getIdObj(JSONObject srcObj) {
    Long ret = null;
    try {
      Object obj = srcObj == null ? null : srcObj.get(FIELD_ID);
      ret = (Long) ConvertUtils.jsonObjectToObject(obj, Long.class, null, 0, false);
    } catch(Exception e) {
      e.printStackTrace();
    }
    return ret;
  }

  public static String getJumpUrl(JSONObject srcObj) {
    Object value = getJumpUrlObj(srcObj);
    return value == null ? null : (String) value;
  }

  public static String getJumpUrlObj(JSONObject srcObj) {
    String ret = null;
    try {
      Object obj = srcObj == null ? null : srcObj.get(FIELD_JUMPURL);
      ret = (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, false);
    } catch(Exception e) {
      e.printStackTrace();
    }
    return ret;
  }

  public static Integer getTag(JSONObject srcObj) {
    Object value = getTagObj(srcObj);
    return value == null ? null : (Integer) value;
  }

  public static Integer getTagObj(JSONObject srcObj) {
    Integer ret = null;
    try {
      Object obj = srcObj == null ? null : srcObj.get(FIELD_TAG);
      ret = (Integer) ConvertUtils.jsonObjectToObject(obj, Integer.class, null, 0, false);
    } catch(Exception e) {
      e.printStackTrace();
    }
    return ret;
  }

  public static String getTagStr(JSONObject srcObj) {
    Object value = getTagStrObj(srcObj);
    return value == null ? null : (String) value;
  }

  public static String getTagStrObj(JSONObject srcObj) {
    String ret = null;
    try {
      Object obj = srcObj == null ? null : srcObj.get(FIELD_TAGSTR);
      ret = (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, false);
    } catch(Exception e) {
      e.printStackTrace();
    }
    return ret;
  }

  public static String getTitle(JSONObject srcObj) {
    Object value = getTitleObj(srcObj);
    return value == null ? null : (String) value;
  }

  public static String getTitleObj(JSONObject srcObj) {
    String ret = null;
    try {
      Object obj = srcObj == null ? null : srcObj.get(FIELD_TITLE);
      ret = (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, false);
    } catch(Exception e) {
      e.printStackTrace();
    }
    return ret;
  }

  /**
   * This is the primitive variant: a missing key, a null source and a failed conversion all read
   * as false. False therefore cannot be told apart from absent, and getUpdatedObj is needed to
   * tell them apart.
   */
  public static boolean getUpdated(JSONObject srcObj) {
    Object value = getUpdatedObj(srcObj);
    return value == null ? false : (boolean) value;
  }

  public static Boolean getUpdatedObj(JSONObject srcObj) {
    Boolean ret = null;
    try {
      Object obj = srcObj == null ? null : srcObj.get(FIELD_UPDATED);
      ret = (Boolean) ConvertUtils.jsonObjectToObject(obj, Boolean.class, null, 0, false);
    } catch(Exception e) {
      e.printStackTrace();
    }
    return ret;
  }

  public static Long idFrom(RpcConvertInterface obj) {
    Object value = obj == null ? null : getIdObj(obj._getRpcJSONObject());
    return value == null ? null : (Long) value;
  }

  public static String jumpUrlFrom(RpcConvertInterface obj) {
    Object value = obj == null ? null : getJumpUrlObj(obj._getRpcJSONObject());
    return value == null ? null : (String) value;
  }

  /**
   * The static writers edit srcObj in place and never touch a card's value cache. Calling one on a
   * card's _getRpcJSONObject() can leave that card's getter returning the old cached value. A null
   * value removes the key instead of storing null.
   */
  public static void setCountStr(String value, JSONObject srcObj) {
    if(srcObj == null) return;
    try {
      if(value == null) {
        srcObj.remove(FIELD_COUNTSTR);
        return;
      }
      srcObj.put(FIELD_COUNTSTR, value);
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  public static void setCoverPic(String value, JSONObject srcObj) {
    if(srcObj == null) return;
    try {
      if(value == null) {
        srcObj.remove(FIELD_COVERPIC);
        return;
      }
      srcObj.put(FIELD_COVERPIC, value);
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  public static void setId(Long value, JSONObject srcObj) {
    if(srcObj == null) return;
    try {
      if(value == null) {
        srcObj.remove(FIELD_ID);
        return;
      }
      srcObj.put(FIELD_ID, value == null ? null : value.longValue());
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  public static void setJumpUrl(String value, JSONObject srcObj) {
    if(srcObj == null) return;
    try {
      if(value == null) {
        srcObj.remove(FIELD_JUMPURL);
        return;
      }
      srcObj.put(FIELD_JUMPURL, value);
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  public static void setTag(Integer value, JSONObject srcObj) {
    if(srcObj == null) return;
    try {
      if(value == null) {
        srcObj.remove(FIELD_TAG);
        return;
      }
      srcObj.put(FIELD_TAG, value == null ? null : value.intValue());
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  public static void setTagStr(String value, JSONObject srcObj) {
    if(srcObj == null) return;
    try {
      if(value == null) {
        srcObj.remove(FIELD_TAGSTR);
        return;
      }
      srcObj.put(FIELD_TAGSTR, value);
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  public static void setTitle(String value, JSONObject srcObj) {
    if(srcObj == null) return;
    try {
      if(value == null) {
        srcObj.remove(FIELD_TITLE);
        return;
      }
      srcObj.put(FIELD_TITLE, value);
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Because the parameter is a primitive, this writer always puts the key and never removes it.
   */
  public static void setUpdated(boolean value, JSONObject srcObj) {
    if(srcObj == null) return;
    try {
      srcObj.put(FIELD_UPDATED, value);
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  public static Integer tagFrom(RpcConvertInterface obj) {
    Object value = obj == null ? null : getTagObj(obj._getRpcJSONObject());
    return value == null ? null : (Integer) value;
  }

  public static String tagStrFrom(RpcConvertInterface obj) {
    Object value = obj == null ? null : getTagStrObj(obj._getRpcJSONObject());
    return value == null ? null : (String) value;
  }

  public static String titleFrom(RpcConvertInterface obj) {
    Object value = obj == null ? null : getTitleObj(obj._getRpcJSONObject());
    return value == null ? null : (String) value;
  }

  /**
   * Returns false for a null model, a missing key or a value that cannot be converted.
   */
  public static boolean updatedFrom(RpcConvertInterface obj) {
    Object value = obj == null ? null : getUpdatedObj(obj._getRpcJSONObject());
    return value == null ? false : (boolean) value;
  }

  /**
   * Called whenever mObj is replaced or bulk-edited, so cached typed values cannot outlive the
   * JSON they were read from.
   */
  protected void _clearCache() {
    if(mValueCache != null) {
      mValueCache.clear();
    }
  }

  /**
   * Returns the live key view of the shared static map. Removing from it would remove entries from
   * the name map for every instance.
   */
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
  public JSONObject _getAsJsonObject(boolean needCopy) {
    return (JSONObject) _getAsObject(false, needCopy);
  }

  /**
   * _getDefalutField returns null in this class. So this method and _getAsString return null
   * without reading mObj, unless a subclass names a default field.
   */
  @Override
  public Number _getAsNumber() {
    String defaultField = _getDefalutField();
    if(defaultField == null) return null;
    Number ret = null;
    try {
      Object obj =  _getField(defaultField);
      ret = (Number) ConvertUtils.jsonObjectToObject(obj, Number.class, null, 0, false);
    }catch(Exception e){
      e.printStackTrace();
    }
    return ret;
  }

  @Override
  public Object _getAsObject() {
    return _getAsObject(false, false);
  }

  @Override
  public Object _getAsObject(boolean asConfusionField) {
    return _getAsObject(asConfusionField, false);
  }

  /**
   * On an empty card this creates an empty JSONObject, so even a read through this path makes mObj
   * non-null. The asConfusionField flag is ignored in that branch, and toConfusionObject would
   * return the same object anyway.
   */
  @Override
  public Object _getAsObject(boolean asConfusionField, boolean needCopy) {
    if(mObj == null) {
      checkAndCreate();
      return needCopy ? mObj.clone() : mObj;
    }
    if (!asConfusionField) {
      return needCopy ? mObj.clone() : mObj;
    }
    return toConfusionObject(mObj, needCopy);
  }

  @Override
  public String _getAsString() {
    String defaultField = _getDefalutField();
    if(defaultField == null) return null;
    String ret = null;
    try {
      Object obj =  _getField(defaultField);
      ret = (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, false);
    }catch(Exception e){
      e.printStackTrace();
    }
    return ret;
  }

  /**
   * Maps a plain key to its alternate name. With the identical maps built above, a known key comes
   * back unchanged, and any other name, null included, gives null.
   */
  public String _getConfusionName(String fieldName) {
    checkAndInitial();
    String ret = mFieldToConfusionMap.get(fieldName);
    return ret == null ? null : ret;
  }

  @Override
  public String _getDefalutField() {
    return null;
  }

  @Override
  public Object _getField(String propertyName) {
    // Returns the raw stored value, bypassing both the value cache and the type conversion.
    if(mObj == null)  return null;
    return mObj.get(propertyName);
  }

  @Override
  public Class<?> _getFieldType(String propertyName) {
    if(propertyName == null) return null;
    checkAndInitial();
    return mFieldTypeMap.get(propertyName);
  }

  protected Object _getFromCache(String key) {
    if(mValueCache == null) return null;
    return mValueCache.get(key);
  }

  @Override
  public Class<?>[] _getGenricFieldType(String fieldName) {
    return _getGenricFieldTypeStatic(fieldName);
  }

  /**
   * Returns the live backing object, not a copy. Edits made through it bypass mChanged, the
   * observer and the value cache.
   */
  public JSONObject _getRawJSONObject() {
    return mObj;
  }

  public String _getRawName(String confusionName) {
    checkAndInitial();
    String ret = mConfusionToFieldMap.get(confusionName);
    return ret == null ? null : ret;
  }

  @Override
  public JSONObject _getRpcJSONObject() {
    // This is the same live object, and the static *From helpers read a model through this method.
    // For this class they therefore see mObj directly, without the cache.
    return mObj;
  }

  /**
   * Writes an arbitrary property through the converter. A null value clears the field. The
   * cached entry is dropped first so the next typed getter re-reads the stored JSON.
   */
  @Override
  public boolean _setField(String propertyName, Object value) {
    mChanged = true;
    checkAndCreate();
    _setToCache(propertyName, null);
    try {
      // A null value is stored as an explicit null entry, whereas the typed setters remove the
      // key. Only JSONException is caught. After a caught failure mChanged is already true and the
      // observer is not told.
      mObj.put(propertyName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
    }catch(JSONException e) {
      e.printStackTrace();
      return false;
    }
    if(mObserver != null) {
      mObserver.onChanged(propertyName);
    }
    return true;
  }

  /**
   * The card adopts srcObj directly, without copying it. The value cache is cleared, so the
   * getters read the new object.
   */
  public BXFriendCircleAssistSubjectCard _setJSONObject(JSONObject srcObj) {
    _clearCache();
    mObj = srcObj;
    return this;
  }

  public void _setObjectObserver(RpcObjectObserver observer) {
    mObserver = observer;
  }

  /**
   * A non-null value is stored and a null value removes the key, so absent fields are never
   * cached. For example, getTitle() on a card without a title converts the JSON again on every
   * call.
   */
  protected void _setToCache(String key, Object value) {
    if(mValueCache == null) {
      if(value == null) { //这里value为null的时候如果mValueCache为null就直接return
        return;
      }
      mValueCache = new ConcurrentHashMap<>();
    }
    if(value != null) {
      mValueCache.put(key, value);
      return;
    }
    mValueCache.remove(key);
  }

  /**
   * Creates the backing object when it is missing, so every setter and merge has a target. It
   * never replaces an existing object.
   */
  protected void checkAndCreate() {
    if(mObj == null) {
      mObj = new JSONObject();
    }
  }

  @Override
  public Object clone() {
    BXFriendCircleAssistSubjectCard ret = new BXFriendCircleAssistSubjectCard(mObj, false, true);
    return ret;
  }

  public BXFriendCircleAssistSubjectCard cloneThis() {
    return (BXFriendCircleAssistSubjectCard) clone();
  }

  /**
   * There are no alternate names to rewrite, so the object passes through unchanged and is copied
   * only when needCopy is true.
   */
  public JSONObject confusionToRawObject(JSONObject obj, boolean needCopy) {
    if(obj == null) return obj;
    // no confusion fields here, so only copy when asked
    return needCopy ? (JSONObject) obj.clone() : obj;
  }

  @Override
  public boolean convertFrom(Object src) {
    return convertFrom(src, false, false);
  }

  @Override
  public boolean convertFrom(Object src, boolean convertFromConfusionField) {
    return convertFrom(src, convertFromConfusionField, false);
  }

  /**
   * Loads this card from a JSONObject, another BaseInterface or a JSON string. A null source
   * returns false and leaves every field untouched. Any other source resets mChanged first, even
   * if its type is then rejected.
   */
  @Override
  public boolean convertFrom(Object src, boolean convertFromConfusionField, boolean copyValue) {
    if(src == null) return false;
    mChanged = false;
    if (src instanceof JSONObject) {
      _clearCache();
      JSONObject srcobj = (JSONObject) src;
      if (convertFromConfusionField) {
        // In this branch confusionToRawObject applies copyValue, so the object is cloned at most
        // once.
        srcobj = confusionToRawObject(srcobj, copyValue);
      }
      else if(copyValue) {
        srcobj = (JSONObject) srcobj.clone();
      }
      // Without copyValue, the caller's JSONObject itself becomes mObj, and later setters on this
      // card modify that same object.
      mObj = srcobj;
      return true;
    }
    if (src instanceof BaseInterface) {
      _clearCache();
      BaseInterface srcmodel = (BaseInterface) src;
      // The other model supplies its own JSON, passing copyValue on to it. The cast throws
      // ClassCastException when that result is not a JSONObject, and nothing here catches it.
      Object srcobj = srcmodel._getAsObject(false, copyValue);
      mObj = (JSONObject) srcobj;
      return true;
    }
    if (src instanceof String) {
      String srcstr = (String) src;
      if (srcstr.startsWith("{")) {
        _clearCache();
        // Parsing produces a new object, so the card shares it with no one. copyValue only adds a
        // second copy on top of that.
        JSONObject obj = JSONObject.parseObject(srcstr);
        if (convertFromConfusionField) {
          obj = confusionToRawObject(obj, copyValue);
        }else if(copyValue) {
          obj = (JSONObject) obj.clone();
        }
        mObj = obj;
        return true;
      }
      return false;
    }
    return false;
  }

  /**
   * With a null argument the card reloads from its own JSON. Here _getAsObject(true) returns mObj
   * itself, so the reload keeps the same object and only clears the cache and resets mChanged.
   */
  @Override
  public boolean convertFromSuper(BaseInterface superObject) {
    BaseInterface src = superObject;
    if(superObject == null) {
      src = this;
    }
    return convertFrom(src._getAsObject(true), true);
  }

  @Override
  public boolean convertTo(BaseInterface dst) {
    return convertTo(dst, false);
  }

  /**
   * The destination loads this card's JSON through its own convertFrom, with false as the second
   * argument and the flag as the third. A null destination returns false. A card whose mObj is
   * null hands over null, and convertFrom in this class rejects null.
   */
  @Override
  public boolean convertTo(BaseInterface dst, boolean convertToConfusionField) {
    if(dst == null) return false;
    return dst.convertFrom(mObj, false, convertToConfusionField);
  }

  /**
   * Each instance getter checks the cache first, then reads mObj through the static reader and
   * caches any non-null result. A cached value is used until a setter, merge, convertFrom or
   * _setJSONObject replaces or clears it.
   */
  public String getCountStr() {
    if(mObj == null) return null;
    String ret = (String) _getFromCache(FIELD_COUNTSTR);
    if(ret != null) return ret;
    Object resultObj = getCountStrObj(mObj);
    _setToCache(FIELD_COUNTSTR, resultObj);
    return resultObj == null ? null : (String) resultObj;
  }

  public String getCoverPic() {
    if(mObj == null) return null;
    String ret = (String) _getFromCache(FIELD_COVERPIC);
    if(ret != null) return ret;
    Object resultObj = getCoverPicObj(mObj);
    _setToCache(FIELD_COVERPIC, resultObj);
    return resultObj == null ? null : (String) resultObj;
  }

  public Long getId() {
    if(mObj == null) return null;
    Long ret = (Long) _getFromCache(FIELD_ID);
    if(ret != null) return ret;
    Object resultObj = getIdObj(mObj);
    _setToCache(FIELD_ID, resultObj);
    return resultObj == null ? null : (Long) resultObj;
  }

  public String getJumpUrl() {
    if(mObj == null) return null;
    String ret = (String) _getFromCache(FIELD_JUMPURL);
    if(ret != null) return ret;
    Object resultObj = getJumpUrlObj(mObj);
    _setToCache(FIELD_JUMPURL, resultObj);
    return resultObj == null ? null : (String) resultObj;
  }

  public Integer getTag() {
    if(mObj == null) return null;
    Integer ret = (Integer) _getFromCache(FIELD_TAG);
    if(ret != null) return ret;
    Object resultObj = getTagObj(mObj);
    _setToCache(FIELD_TAG, resultObj);
    return resultObj == null ? null : (Integer) resultObj;
  }

  public String getTagStr() {
    if(mObj == null) return null;
    String ret = (String) _getFromCache(FIELD_TAGSTR);
    if(ret != null) return ret;
    Object resultObj = getTagStrObj(mObj);
    _setToCache(FIELD_TAGSTR, resultObj);
    return resultObj == null ? null : (String) resultObj;
  }

  public String getTitle() {
    if(mObj == null) return null;
    String ret = (String) _getFromCache(FIELD_TITLE);
    if(ret != null) return ret;
    Object resultObj = getTitleObj(mObj);
    _setToCache(FIELD_TITLE, resultObj);
    return resultObj == null ? null : (String) resultObj;
  }

  /**
   * A cached Boolean is unboxed directly. A missing or unconvertible key reads as false and is not
   * cached.
   */
  public boolean getUpdated() {
    if(mObj == null) return false;
    Boolean ret = (Boolean) _getFromCache(FIELD_UPDATED);
    if(ret != null) return ret;
    Object resultObj = getUpdatedObj(mObj);
    _setToCache(FIELD_UPDATED, resultObj);
    return resultObj == null ? false : (boolean) resultObj;
  }

  /**
   * True after any setter, _setField or merge since the last non-null convertFrom. Cards loaded
   * through the data constructors start out false.
   */
  public boolean hasChanged() {
    return mChanged;
  }

  /**
   * The merge is shallow: each top-level key of other overwrites the same key here, nested objects
   * are not combined, and the inserted values are shared with other. For example,
   * {title:"a",tag:1} merged with {tag:2} gives {title:"a",tag:2}. The observer receives null,
   * which signals that several fields may have changed.
   */
  public boolean merge(JSONObject other, boolean mergeConfusiondField) {
    if(other ==  null) return false;
    mChanged = true;
    try {
      _clearCache();
      JSONObject mergeObj = mergeConfusiondField ? confusionToRawObject(other, false) : other;
      checkAndCreate();
      for(String key : mergeObj.keySet()) {
        mObj.put(key, mergeObj.get(key));
      }
      if(mObserver != null) {
        mObserver.onChanged(null);
      }
    }catch(JSONException e) {
      e.printStackTrace();
      return false;
    }
    return true;
  }

  @Override
  public boolean merge(BaseInterface other) {
    if(other ==  null) return false;
    // Takes other's JSON without copying it, so the merged values remain shared between the two
    // models.
    JSONObject mergeObj = (JSONObject) other._getAsObject(false);
    return merge(mergeObj, false);
  }

  /**
   * The steps run in this order: mark the card changed, make sure mObj exists, update the cache,
   * write the JSON, then notify. An observer that reads the field therefore sees the new value. A
   * null value removes both the cache entry and the key.
   */
  public void setCountStr(String value) {
    mChanged = true;
    checkAndCreate();
    _setToCache(FIELD_COUNTSTR, value);
    setCountStr(value, mObj);
    if(mObserver != null) {
      mObserver.onChanged(FIELD_COUNTSTR);
    }
  }

  public void setCoverPic(String value) {
    mChanged = true;
    checkAndCreate();
    _setToCache(FIELD_COVERPIC, value);
    setCoverPic(value, mObj);
    if(mObserver != null) {
      mObserver.onChanged(FIELD_COVERPIC);
    }
  }

  public void setId(Long value) {
    mChanged = true;
    checkAndCreate();
    _setToCache(FIELD_ID, value);
    setId(value, mObj);
    if(mObserver != null) {
      mObserver.onChanged(FIELD_ID);
    }
  }

  public void setJumpUrl(String value) {
    mChanged = true;
    checkAndCreate();
    _setToCache(FIELD_JUMPURL, value);
    setJumpUrl(value, mObj);
    if(mObserver != null) {
      mObserver.onChanged(FIELD_JUMPURL);
    }
  }

  public void setTag(Integer value) {
    mChanged = true;
    checkAndCreate();
    _setToCache(FIELD_TAG, value);
    setTag(value, mObj);
    if(mObserver != null) {
      mObserver.onChanged(FIELD_TAG);
    }
  }

  public void setTagStr(String value) {
    mChanged = true;
    checkAndCreate();
    _setToCache(FIELD_TAGSTR, value);
    setTagStr(value, mObj);
    if(mObserver != null) {
      mObserver.onChanged(FIELD_TAGSTR);
    }
  }

  public void setTitle(String value) {
    mChanged = true;
    checkAndCreate();
    _setToCache(FIELD_TITLE, value);
    setTitle(value, mObj);
    if(mObserver != null) {
      mObserver.onChanged(FIELD_TITLE);
    }
  }

  /**
   * The value is boxed into the cache as a Boolean, which is the type getUpdated reads back.
   */
  public void setUpdated(boolean value) {
    mChanged = true;
    checkAndCreate();
    _setToCache(FIELD_UPDATED, value);
    setUpdated(value, mObj);
    if(mObserver != null) {
      mObserver.onChanged(FIELD_UPDATED);
    }
  }

  /**
   * This is an identity mapping for the same reason as confusionToRawObject, and _getAsObject
   * relies on it when asked for the alternate form.
   */
  public JSONObject toConfusionObject(JSONObject obj, boolean needCopy) {
    if(obj == null) return obj;
    // no confusion fields here, so only copy when asked
    return needCopy ? (JSONObject) obj.clone() : obj;
  }

  public String toJSONString() {
    return toString();
  }

  @Override
  public String toString() {
    // An empty card prints as {} without creating mObj, unlike _getAsObject.
    if(mObj == null) return "{}";
    return mObj.toString();
  }

  /**
   * Reads the generic-type map, which checkAndInitial leaves empty, so the result is null for
   * every name in this class.
   */
  public static Class<?>[] _getGenricFieldTypeStatic(String propertyName) {
    if(propertyName == null) return null;
    checkAndInitial();
    return mGenricFieldTypeMap.get(propertyName);
  }

}
