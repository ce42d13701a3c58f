/*
 * Holds one page of community news topics as a fastjson JSONObject and gives typed access to four
 * keys: the topic list, two booleans and an ongoing topic title. Static get/set helpers read and
 * write those keys on any JSONObject, and the instance getters and setters route through them
 * against the backing object mObj. Instance getters keep decoded values in a per-instance cache
 * that every write path updates or clears. Setters, _setField and merge mark the object changed
 * and notify an optional observer after the write. Instances are built through createFrom or the
 * constructors, which all end in convertFrom.
 */
package com.sollevia.bxs.model.community;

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

public class BXCommunityNewsTopicList implements BaseInterface, RpcConvertInterface, Serializable,
        Cloneable {

  /**
   * Backing JSON object. It stays null until convertFrom, _setJSONObject or checkAndCreate
   * supplies one, and the instance getters return defaults while it is null.
   */
  protected JSONObject mObj;

  /**
   * Optional listener. It is told the name of the field after a setter or _setField writes it, and
   * is passed null after merge.
   */
  protected RpcObjectObserver mObserver;

  /**
   * Set to true by the setters, _setField and merge. It is reset to false at the start of
   * convertFrom for any non-null source, even when the conversion then fails, and _setJSONObject
   * leaves it as it is.
   */
  protected boolean mChanged;

  /**
   * Created on the first non-null put. It maps a field name to the decoded value, and null values
   * are never stored, since _setToCache removes the key instead.
   */
  private ConcurrentHashMap<String, Object> mValueCache = null;

  private static final boolean mHasConfusionField = false;

  /**
   * JSON keys read and written by the static helpers and by _setField and _getField.
   */
  public static final String FIELD_COMMUNITYNEWSTOPICLIST = "communityNewsTopicList";
  public static final String FIELD_HASMORE = "hasMore";
  public static final String FIELD_ISFINAL = "isFinal";
  public static final String FIELD_ONGOINGTOPICTITLE = "ongoingTopicTitle";

  /**
   * 混淆字段名
   */
  public static final String FIELD_COMMUNITYNEWSTOPICLIST_CONFUSION = "communityNewsTopicList";
  /**
   * Each _CONFUSION constant holds the same string as its plain field name, so both maps built in
   * checkAndInitial map every name to itself.
   */
  public static final String FIELD_HASMORE_CONFUSION = "hasMore";
  public static final String FIELD_ISFINAL_CONFUSION = "isFinal";
  public static final String FIELD_ONGOINGTOPICTITLE_CONFUSION = "ongoingTopicTitle";

  private static HashMap<String, String> mConfusionToFieldMap;

  private static HashMap<String, String> mFieldToConfusionMap;

  /**
   * Declared type per field, returned by _getFieldType. The list's element type lives separately
   * in mGenricFieldTypeMap.
   */
  private static HashMap<String, Class<?>> mFieldTypeMap;

  private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

  /**
   * Builds the four static maps once, under the class lock. A null mFieldTypeMap is the "not yet
   * built" flag, and every accessor of the maps calls this first.
   */
  private static void checkAndInitial() {
    synchronized (BXCommunityNewsTopicList.class) {
      if (mFieldTypeMap == null) {
        mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
        mFieldTypeMap = new HashMap<String, Class<?>>();
        mFieldToConfusionMap = new HashMap<String, String>();
        mConfusionToFieldMap = new HashMap<String, String>();
        mFieldToConfusionMap.put(FIELD_COMMUNITYNEWSTOPICLIST, FIELD_COMMUNITYNEWSTOPICLIST_CONFUSION);
        mFieldToConfusionMap.put(FIELD_HASMORE, FIELD_HASMORE_CONFUSION);
        mFieldToConfusionMap.put(FIELD_ISFINAL, FIELD_ISFINAL_CONFUSION);
        mFieldToConfusionMap.put(FIELD_ONGOINGTOPICTITLE, FIELD_ONGOINGTOPICTITLE_CONFUSION);
        mConfusionToFieldMap.put(FIELD_COMMUNITYNEWSTOPICLIST_CONFUSION, FIELD_COMMUNITYNEWSTOPICLIST);
        mConfusionToFieldMap.put(FIELD_HASMORE_CONFUSION, FIELD_HASMORE);
        mConfusionToFieldMap.put(FIELD_ISFINAL_CONFUSION, FIELD_ISFINAL);
        mConfusionToFieldMap.put(FIELD_ONGOINGTOPICTITLE_CONFUSION, FIELD_ONGOINGTOPICTITLE);
        mFieldTypeMap.put(FIELD_COMMUNITYNEWSTOPICLIST, List.class);
        mFieldTypeMap.put(FIELD_HASMORE, boolean.class);
        mFieldTypeMap.put(FIELD_ISFINAL, boolean.class);
        mFieldTypeMap.put(FIELD_ONGOINGTOPICTITLE, String.class);
        // Element type used by ConvertUtils to turn each array item into a BXCommunityNewsTopic.
        mGenricFieldTypeMap.put(FIELD_COMMUNITYNEWSTOPICLIST, new Class[]{
                BXCommunityNewsTopic.class});
      }
    }
  }

  /**
   * Reads the topic list from another RPC object's JSON. It returns null when that object is null
   * or its list cannot be converted.
   */
  public static List<BXCommunityNewsTopic> communityNewsTopicListFrom(RpcConvertInterface object) {
    List<BXCommunityNewsTopic> value = null;
    if (object != null) {
      value = getCommunityNewsTopicListObj(object._getRpcJSONObject());
    }
    return value != null ? value : null;
  }

  /**
   * Each createFrom overload only fixes the defaults: createFromConfusion false and deepClone
   * false unless given. It then casts the result of the Object overload.
   */
  public static BXCommunityNewsTopicList createFrom(JSONObject object, boolean createFromConfusion) {
    return (BXCommunityNewsTopicList) createFrom((Object) object, createFromConfusion, false);
  }

  public static BXCommunityNewsTopicList createFrom(JSONObject object, boolean createFromConfusion, boolean deepClone) {
    return (BXCommunityNewsTopicList) createFrom((Object) object, createFromConfusion, deepClone);
  }

  public static BXCommunityNewsTopicList createFrom(BaseInterface object) {
    return (BXCommunityNewsTopicList) createFrom((Object) object, false, false);
  }

  public static BXCommunityNewsTopicList createFrom(BaseInterface object, boolean createFromConfusion) {
    return (BXCommunityNewsTopicList) createFrom((Object) object, createFromConfusion, false);
  }

  public static BXCommunityNewsTopicList createFrom(BaseInterface object, boolean createFromConfusion, boolean deepClone) {
    return (BXCommunityNewsTopicList) createFrom((Object) object, createFromConfusion, deepClone);
  }

  public static BXCommunityNewsTopicList createFrom(String object) {
    return (BXCommunityNewsTopicList) createFrom((Object) object, false, false);
  }

  public static BXCommunityNewsTopicList createFrom(String object, boolean createFromConfusion) {
    return (BXCommunityNewsTopicList) createFrom((Object) object, createFromConfusion, false);
  }

  public static BXCommunityNewsTopicList createFrom(String object, boolean createFromConfusion, boolean deepClone) {
    return (BXCommunityNewsTopicList) createFrom((Object) object, createFromConfusion, deepClone);
  }

  /**
   * Returns null instead of a half-built instance when convertFrom rejects the source, for example
   * a null source or a String that does not start with "{".
   */
  public static BXCommunityNewsTopicList createFrom(Object object, boolean createFromConfusion, boolean deepClone) {
    BXCommunityNewsTopicList result = new BXCommunityNewsTopicList();
    if (!result.convertFrom(object, createFromConfusion, deepClone)) {
      result = null;
    }
    return result;
  }

  public static List<BXCommunityNewsTopic> getCommunityNewsTopicList(JSONObject jsonObject) {
    List<BXCommunityNewsTopic> value = getCommunityNewsTopicListObj(jsonObject);
    return value != null ? value : null;
  }

  /**
   * Asks ConvertUtils to build a List using the BXCommunityNewsTopic element type registered in
   * checkAndInitial. Any exception is printed and yields null, as it does in the other static
   * ...Obj getters.
   */
  public static List<BXCommunityNewsTopic> getCommunityNewsTopicListObj(JSONObject jsonObject) {
    List<BXCommunityNewsTopic> value = null;
    try {
      Object jsonValue = jsonObject == null ? null : jsonObject.get(FIELD_COMMUNITYNEWSTOPICLIST);
      value = (List<BXCommunityNewsTopic>) ConvertUtils.jsonObjectToObject(jsonValue, List.class,
          _getGenricFieldTypeStatic(FIELD_COMMUNITYNEWSTOPICLIST), 0, false);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return value;
  }

  /**
   * Primitive form of getHasMoreObj. A missing or unconvertible value becomes false.
   */
  public static boolean getHasMore(JSONObject jsonObject) {
    Boolean value = getHasMoreObj(jsonObject);
    return value != null ? value : false;
  }

  /**
   * Returns null rather than throwing when jsonObject is null or the value cannot be converted to
   * Boolean.
   */
  public static Boolean getHasMoreObj(JSONObject jsonObject) {
    Boolean value = null;
    try {
      Object jsonValue = jsonObject == null ? null : jsonObject.get(FIELD_HASMORE);
      value = (Boolean) ConvertUtils.jsonObjectToObject(jsonValue, Boolean.class, null, 0, false);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return value;
  }

  public static boolean getIsFinal(JSONObject jsonObject) {
    Boolean value = getIsFinalObj(jsonObject);
    return value != null ? value : false;
  }

  public static Boolean getIsFinalObj(JSONObject jsonObject) {
    Boolean value = null;
    try {
      Object jsonValue = jsonObject == null ? null : jsonObject.get(FIELD_ISFINAL);
      value = (Boolean) ConvertUtils.jsonObjectToObject(jsonValue, Boolean.class, null, 0, false);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return value;
  }

  /**
   * Same as getOngoingTopicTitleObj. Both return null when the key is absent.
   */
  public static String getOngoingTopicTitle(JSONObject jsonObject) {
    String value = getOngoingTopicTitleObj(jsonObject);
    return value != null ? value : null;
  }

  public static String getOngoingTopicTitleObj(JSONObject jsonObject) {
    String value = null;
    try {
      Object jsonValue = jsonObject == null ? null : jsonObject.get(FIELD_ONGOINGTOPICTITLE);
      value = (String) ConvertUtils.jsonObjectToObject(jsonValue, String.class, null, 0, false);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return value;
  }

  /**
   * Reads from another object's RPC JSON. A null object or a missing value gives false.
   */
  public static boolean hasMoreFrom(RpcConvertInterface object) {
    Boolean value = null;
    if (object != null) {
      value = getHasMoreObj(object._getRpcJSONObject());
    }
    return value != null ? value : false;
  }

  public static boolean isFinalFrom(RpcConvertInterface object) {
    Boolean value = null;
    if (object != null) {
      value = getIsFinalObj(object._getRpcJSONObject());
    }
    return value != null ? value : false;
  }

  public static String ongoingTopicTitleFrom(RpcConvertInterface object) {
    String value = null;
    if (object != null) {
      value = getOngoingTopicTitleObj(object._getRpcJSONObject());
    }
    return value != null ? value : null;
  }

  /**
   * A null list removes the key, while an empty list writes an empty JSON array. A null jsonObject
   * makes the call a no-op.
   */
  public static void setCommunityNewsTopicList(List<BXCommunityNewsTopic> communityNewsTopicList, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    try {
      if (communityNewsTopicList == null) {
        jsonObject.remove(FIELD_COMMUNITYNEWSTOPICLIST);
        return;
      }
      // Each element is stored as its own backing object via _getAsObject(false), and null
      // elements stay null. For example, [topicA, null] becomes a two-entry array [topicA's JSON,
      // null].
      Object sendObj = communityNewsTopicList == null ? null : new JSONArray();
      if (sendObj != null && communityNewsTopicList != null) {
        for (BXCommunityNewsTopic cur : communityNewsTopicList) {
          ((JSONArray) sendObj).add(cur == null ? null : cur._getAsObject(false));
        }
      }
      jsonObject.put(FIELD_COMMUNITYNEWSTOPICLIST, sendObj);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The key is always written, since a primitive false is stored as false and the key is never
   * removed.
   */
  public static void setHasMore(boolean hasMore, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    try {
      jsonObject.put(FIELD_HASMORE, hasMore);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void setIsFinal(boolean isFinal, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    try {
      jsonObject.put(FIELD_ISFINAL, isFinal);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Unlike setHasMore, a null title deletes the key instead of storing a JSON null.
   */
  public static void setOngoingTopicTitle(String ongoingTopicTitle, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    try {
      if (ongoingTopicTitle == null) {
        jsonObject.remove(FIELD_ONGOINGTOPICTITLE);
        return;
      }
      jsonObject.put(FIELD_ONGOINGTOPICTITLE, ongoingTopicTitle);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Called before the backing object is replaced or merged, so getters do not return values
   * decoded from the old JSON.
   */
  protected void _clearCache() {
    if (mValueCache != null) {
      mValueCache.clear();
    }
  }

  @Override
  public Set<String> _getAllFields() {
    // Returns the static map's live key set, shared by every instance, so it must not be modified.
    checkAndInitial();
    return mFieldToConfusionMap.keySet();
  }

  @Override
  public JSONObject _getAsJsonObject() {
    return (JSONObject) _getAsJsonObject(false);
  }

  @Override
  public JSONObject _getAsJsonObject(boolean toConfusion) {
    return (JSONObject) _getAsObject(false, toConfusion);
  }

  @Override
  public Number _getAsNumber() {
    // _getDefalutField returns null in this class, so this returns null unless a subclass names a
    // default field.
    String defaultField = _getDefalutField();
    if (defaultField == null) {
      return null;
    }
    try {
      Object object = ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class,
          null, 0, false);
      return (Number) object;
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
  public Object _getAsObject(boolean conFusion) {
    return _getAsObject(conFusion, false);
  }

  @Override
  public Object _getAsObject(boolean notConFusion, boolean cloneNew) {
    // Two flags: the first, when true, routes through toConfusionObject, and the second returns a
    // clone instead of mObj itself. With no backing object, one is created first, so even a read
    // leaves mObj non-null.
    Object result = mObj;
    if (result == null) {
      checkAndCreate();
      return cloneNew ? mObj.clone() : mObj;
    }
    if (!notConFusion) {
      result = cloneNew ? mObj.clone() : mObj;
      return result;
    }
    result = toConfusionObject(mObj, cloneNew);
    return result;
  }

  @Override
  public String _getAsString() {
    String defaultField = _getDefalutField();
    if (defaultField == null) {
      return null;
    }
    try {
      return (String) ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class,
          null, 0, false);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Returns null for any name not among the four fields.
   */
  public String _getConfusionName(String rawName) {
    checkAndInitial();
    String name = mFieldToConfusionMap.get(rawName);
    return name == null ? null : name;
  }

  @Override
  public String _getDefalutField() {
    return null;
  }

  @Override
  public Object _getField(String fieldName) {
    // Reads the raw JSON value directly. It neither consults the value cache nor converts the
    // value.
    JSONObject jsonObject = mObj;
    return jsonObject == null ? null : jsonObject.get(fieldName);
  }

  @Override
  public Class<?> _getFieldType(String fieldName) {
    if (fieldName == null) {
      return null;
    }
    checkAndInitial();
    // Returns null for a null name or for any key outside the four declared fields.
    return mFieldTypeMap.get(fieldName);
  }

  protected Object _getFromCache(String key) {
    Object value = null;
    if (mValueCache == null) {
      return null;
    }
    value = mValueCache.get(key);
    return value;
  }

  @Override
  public Class<?>[] _getGenricFieldType(String fieldName) {
    return _getGenricFieldTypeStatic(fieldName);
  }

  /**
   * Only the topic list has an entry, so every other field yields null.
   */
  public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
    if (fieldName == null) {
      return null;
    }
    checkAndInitial();
    return mGenricFieldTypeMap.get(fieldName);
  }

  public JSONObject _getRawJSONObject() {
    return mObj;
  }

  /**
   * Inverse lookup of _getConfusionName. It returns null for unknown names.
   */
  public String _getRawName(String pickleName) {
    checkAndInitial();
    String name = mConfusionToFieldMap.get(pickleName);
    return name == null ? null : name;
  }

  @Override
  public JSONObject _getRpcJSONObject() {
    return mObj;
  }

  @Override
  public boolean _setField(String fieldName, Object value) {
    // Order matters here: the flag is set and the cache entry dropped before conversion. On a
    // JSONException this returns false with mChanged already true and without notifying the
    // observer.
    mChanged = true;
    checkAndCreate();
    _setToCache(fieldName, null);
    try {
      // A null value is stored as an explicit JSON null under the key, whereas the typed setters
      // remove the key for null.
      Object jsonValue = value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false);
      mObj.put(fieldName, jsonValue);
    } catch (JSONException e) {
      e.printStackTrace();
      return false;
    }
    if (mObserver != null) {
      mObserver.onChanged(fieldName);
    }
    return true;
  }

  /**
   * Replaces the backing object without touching mChanged. The value cache is cleared, so the
   * getters read the new object.
   */
  public BXCommunityNewsTopicList _setJSONObject(JSONObject jsonObject) {
    _clearCache();
    mObj = jsonObject;
    return this;
  }

  public void _setObjectObserver(RpcObjectObserver observer) {
    mObserver = observer;
  }

  /**
   * A null value removes the key. The map is only created when there is something to store, so
   * clearing a key on a fresh instance allocates nothing.
   */
  protected void _setToCache(String key, Object value) {
    if (mValueCache == null) {
      if (value == null) {
        return;
      }
      mValueCache = new ConcurrentHashMap<String, Object>();
    }
    if (value != null) {
      mValueCache.put(key, value);
    } else {
      mValueCache.remove(key);
    }
  }

  protected void checkAndCreate() {
    if (mObj == null) {
      mObj = new JSONObject();
    }
  }

  /**
   * Passes deepClone true, so the copy gets its own JSONObject via clone. If mObj is null,
   * convertFrom rejects it and the copy also starts empty.
   */
  @Override
  public Object clone() {
    return new BXCommunityNewsTopicList(mObj, false, true);
  }

  public BXCommunityNewsTopicList cloneThis() {
    return (BXCommunityNewsTopicList) clone();
  }

  /**
   * Returns the input itself, or a clone of it when cloneNew is true.
   */
  public JSONObject confusionToRawObject(JSONObject confusionObject, boolean cloneNew) {
    if (confusionObject == null) {
      return confusionObject;
    }
    return cloneNew ? (JSONObject) confusionObject.clone() : confusionObject;
  }

  @Override
  public boolean convertFrom(Object source) {
    return convertFrom(source, false, false);
  }

  @Override
  public boolean convertFrom(Object source, boolean isConfusionObj) {
    return convertFrom(source, isConfusionObj, false);
  }

  @Override
  public boolean convertFrom(Object source, boolean isConfusionObj, boolean deepClone) {
    if (source == null) {
      return false;
    }
    mChanged = false;
    if (source instanceof JSONObject) {
      _clearCache();
      JSONObject jsonObject = (JSONObject) source;
      if (isConfusionObj) {
        jsonObject = confusionToRawObject(jsonObject, deepClone);
      } else {
        // Without deepClone, mObj is the caller's JSONObject itself, so later setters write into
        // that caller's object.
        jsonObject = deepClone ? (JSONObject) jsonObject.clone() : jsonObject;
      }
      mObj = jsonObject;
      return true;
    } else if (source instanceof BaseInterface) {
      _clearCache();
      BaseInterface jsonObject = (BaseInterface) source;
      // isConfusionObj is not consulted in this branch. The source's backing object is taken
      // through _getAsObject(false, deepClone).
      mObj = (JSONObject) jsonObject._getAsObject(false, deepClone);
      return true;
    } else if (source instanceof String) {
      String jsonString = (String) source;
      // Only text starting with "{" is parsed, so input with leading whitespace or a JSON array
      // returns false.
      if (jsonString.startsWith("{")) {
        _clearCache();
        JSONObject jsonObject = JSONObject.parseObject(jsonString);
        if (isConfusionObj) {
          jsonObject = confusionToRawObject(jsonObject, deepClone);
        } else {
          jsonObject = deepClone ? (JSONObject) jsonObject.clone() : jsonObject;
        }
        mObj = jsonObject;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean convertFromSuper(BaseInterface source) {
    // With a null source it converts from this object's own _getAsObject(true) result.
    Object msg = (source == null ? this : source)._getAsObject(true);
    return this.convertFrom(msg, true);
  }

  @Override
  public boolean convertTo(BaseInterface targetObj) {
    return convertTo(targetObj, false);
  }

  @Override
  public boolean convertTo(BaseInterface targetObj, boolean toConfusionObj) {
    if (targetObj == null) {
      return false;
    }
    return targetObj.convertFrom(mObj, false, toConfusionObj);
  }

  /**
   * Returns the cached list instance when present, so callers share that instance and changes to
   * it are not written back to mObj.
   */
  public List<BXCommunityNewsTopic> getCommunityNewsTopicList() {
    if (mObj == null) {
      return null;
    }
    List<BXCommunityNewsTopic> value = null;
    // A null result from the conversion is never cached, so an absent key is converted again on
    // every call.
    value = (List<BXCommunityNewsTopic>) _getFromCache(FIELD_COMMUNITYNEWSTOPICLIST);
    if (value != null) {
      return value;
    }
    value = getCommunityNewsTopicListObj(mObj);
    _setToCache(FIELD_COMMUNITYNEWSTOPICLIST, value);
    return value != null ? value : null;
  }

  public boolean getHasMore() {
    if (mObj == null) {
      return false;
    }
    Boolean value = null;
    value = (Boolean) _getFromCache(FIELD_HASMORE);
    if (value != null) {
      return value;
    }
    // On a cache miss the value is decoded from mObj and cached. If it is null, nothing is cached
    // and false is returned.
    value = getHasMoreObj(mObj);
    _setToCache(FIELD_HASMORE, value);
    return value != null ? value : false;
  }

  public boolean getIsFinal() {
    if (mObj == null) {
      return false;
    }
    Boolean value = null;
    value = (Boolean) _getFromCache(FIELD_ISFINAL);
    if (value != null) {
      return value;
    }
    value = getIsFinalObj(mObj);
    _setToCache(FIELD_ISFINAL, value);
    return value != null ? value : false;
  }

  public String getOngoingTopicTitle() {
    if (mObj == null) {
      return null;
    }
    String value = null;
    value = (String) _getFromCache(FIELD_ONGOINGTOPICTITLE);
    if (value != null) {
      return value;
    }
    value = getOngoingTopicTitleObj(mObj);
    _setToCache(FIELD_ONGOINGTOPICTITLE, value);
    return value != null ? value : null;
  }

  /**
   * True after any setter, _setField or merge since the last convertFrom.
   */
  public boolean hasChanged() {
    return mChanged;
  }

  /**
   * Copies every top-level key of other into mObj, overwriting existing keys. Values are put by
   * reference, not cloned. It returns false only for a null argument or a JSONException.
   */
  public boolean merge(JSONObject other, boolean isConfusionJSONObject) {
    if (other == null) {
      return false;
    }
    mChanged = true;
    try {
      _clearCache();
      if (isConfusionJSONObject) {
        other = confusionToRawObject(other, false);
      }
      checkAndCreate();
      // Keys present in mObj but absent from other are kept, so merging {"hasMore":true} leaves
      // the topic list untouched.
      for (String key : other.keySet()) {
        mObj.put(key, other.get(key));
      }
      if (mObserver != null) {
        // A null field name tells the observer that any field may have changed.
        mObserver.onChanged(null);
      }
      return true;
    } catch (JSONException e) {
      e.printStackTrace();
      return false;
    }
  }

  @Override
  public boolean merge(BaseInterface other) {
    if (other == null) {
      return false;
    }
    // Uses the other object's backing JSON without cloning, as non-confusion input.
    return merge((JSONObject) other._getAsObject(false), false);
  }

  /**
   * Each instance setter follows the same order: mark changed, ensure mObj exists, update the
   * cache, write the JSON, then notify.
   */
  public void setCommunityNewsTopicList(List<BXCommunityNewsTopic> communityNewsTopicList) {
    mChanged = true;
    checkAndCreate();
    // Caching null here drops the entry, which matches the static setter removing the key.
    _setToCache(FIELD_COMMUNITYNEWSTOPICLIST, communityNewsTopicList);
    setCommunityNewsTopicList(communityNewsTopicList, mObj);
    if (mObserver != null) {
      mObserver.onChanged(FIELD_COMMUNITYNEWSTOPICLIST);
    }
  }

  public void setHasMore(boolean hasMore) {
    mChanged = true;
    checkAndCreate();
    _setToCache(FIELD_HASMORE, hasMore);
    setHasMore(hasMore, mObj);
    if (mObserver != null) {
      mObserver.onChanged(FIELD_HASMORE);
    }
  }

  public void setIsFinal(boolean isFinal) {
    mChanged = true;
    checkAndCreate();
    _setToCache(FIELD_ISFINAL, isFinal);
    setIsFinal(isFinal, mObj);
    if (mObserver != null) {
      mObserver.onChanged(FIELD_ISFINAL);
    }
  }

  public void setOngoingTopicTitle(String ongoingTopicTitle) {
    mChanged = true;
    checkAndCreate();
    _setToCache(FIELD_ONGOINGTOPICTITLE, ongoingTopicTitle);
    setOngoingTopicTitle(ongoingTopicTitle, mObj);
    if (mObserver != null) {
      mObserver.onChanged(FIELD_ONGOINGTOPICTITLE);
    }
  }

  /**
   * Returns rawObject itself, or a clone when cloneNew is true.
   */
  public JSONObject toConfusionObject(JSONObject rawObject, boolean cloneNew) {
    if (rawObject == null) {
      return rawObject;
    }
    return cloneNew ? (JSONObject) rawObject.clone() : rawObject;
  }

  public String toJSONString() {
    return toString();
  }

  @Override
  public String toString() {
    // A null backing object prints as "{}" without creating one, unlike _getAsObject.
    if (mObj == null) {
      return "{}";
    }
    return mObj.toString();
  }

  public BXCommunityNewsTopicList() {
    super();
  }

  public BXCommunityNewsTopicList(JSONObject jsonObject, boolean createFromConfusion) {
    this(jsonObject, createFromConfusion, false);
  }

  /**
   * The boolean result of convertFrom is ignored here, so a null jsonObject produces an instance
   * with no backing object rather than an error.
   */
  public BXCommunityNewsTopicList(JSONObject jsonObject, boolean createFromConfusion, boolean deepClone) {
    this();
    convertFrom(jsonObject, createFromConfusion, deepClone);
  }

  public BXCommunityNewsTopicList(BaseInterface source) {
    this(source, false, false);
  }

  public BXCommunityNewsTopicList(BaseInterface source, boolean isConfusionObj) {
    this(source, isConfusionObj, false);
  }

  public BXCommunityNewsTopicList(BaseInterface source, boolean isConfusionObj, boolean deepClone) {
    this();
    convertFrom(source, isConfusionObj, deepClone);
  }
}
