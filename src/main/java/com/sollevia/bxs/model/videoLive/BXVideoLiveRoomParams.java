/*
 * Wraps a JSON object holding seven room parameters (course id, expected end, needed points, order
 * room id, a tag list, a title and sec) and gives typed reads and writes over it. Static get and
 * set helpers work on any JSONObject and convert values through ConvertUtils. The instance getters
 * and setters call those helpers on the backing object mObj, keep a per-instance value cache and a
 * changed flag in step, and notify an optional observer after each write. The non-empty
 * constructors and every createFrom overload pass through convertFrom, which accepts a JSONObject,
 * another BaseInterface model or JSON text. Static tables of field names and types are built once,
 * on first use.
 */
package com.sollevia.bxs.model.videoLive;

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

public  class BXVideoLiveRoomParams implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
  /**
   * Each FIELD_ key and its _CONFUSION twin hold the same string, so the name mappings built below
   * are identities and JSON keys are the same in both naming modes.
   */
  public  static final String FIELD_COURSEID = "courseId";
  public  static final String FIELD_COURSEID_CONFUSION = "courseId";
  public  static final String FIELD_EXPECTEND = "expectEnd";
  public  static final String FIELD_EXPECTEND_CONFUSION = "expectEnd";
  public  static final String FIELD_NEEDPOINTS = "needPoints";
  public  static final String FIELD_NEEDPOINTS_CONFUSION = "needPoints";
  public  static final String FIELD_ORDERROOMID = "orderRoomId";
  public  static final String FIELD_ORDERROOMID_CONFUSION = "orderRoomId";
  public  static final String FIELD_ROOMTAGS = "roomTags";
  public  static final String FIELD_ROOMTAGS_CONFUSION = "roomTags";
  public  static final String FIELD_ROOMTITLE = "roomTitle";
  public  static final String FIELD_ROOMTITLE_CONFUSION = "roomTitle";
  public  static final String FIELD_SEC = "sec";
  public  static final String FIELD_SEC_CONFUSION = "sec";

  private static final boolean mHasConfusionField = false;

  /**
   * Static tables shared by all instances; they stay null until checkAndInitial fills them, so
   * every reader calls that method first.
   */
  private static HashMap<String,String> mFieldToConfusionMap = null;
  private static HashMap<String,String> mConfusionToFieldMap = null;
  private static HashMap<String,Class<?>> mFieldTypeMap = null;
  private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
  /**
   * Backing JSON object for all field values; null until something is converted into it or
   * checkAndCreate runs. It may be shared with a caller when ownership is not transferred.
   */
  protected JSONObject mObj;
  /**
   * Per-instance cache of converted getter results, created only when a non-null value is first
   * stored; it never holds null, since storing null removes the key.
   */
  private ConcurrentHashMap<String, Object> mValueCache = null;
  protected RpcObjectObserver mObserver;
  /**
   * Set true by every setter, by _setField and by merge; reset to false only by convertFrom.
   */
  protected boolean mChanged;



  // Constructors
  public BXVideoLiveRoomParams() {
  }

  public BXVideoLiveRoomParams(JSONObject obj, boolean isConfusion) {
    this(obj, isConfusion, false);
  }

  /**
   * The boolean from convertFrom is dropped, so an unconvertible source leaves mObj null instead
   * of failing.
   */
  public BXVideoLiveRoomParams(JSONObject obj, boolean isConfusion, boolean willTransferOwnership) {
    this();
    convertFrom(obj, isConfusion, willTransferOwnership);
  }

  public BXVideoLiveRoomParams(BaseInterface model) {
    this(model, false, false);
  }

  public BXVideoLiveRoomParams(BaseInterface model, boolean isConfusion) {
    this(model, isConfusion, false);
  }

  public BXVideoLiveRoomParams(BaseInterface model, boolean isConfusion, boolean willTransferOwnership) {
    this();
    convertFrom(model, isConfusion, willTransferOwnership);
  }

  /**
   * Gives element types for generic fields; only roomTags has an entry (String), so other names
   * return null.
   */
  public static Class<?>[] _getGenricFieldTypeStatic(String name) {
    if (name == null) {
      return null;
    }
    checkAndInitial();
    return mGenricFieldTypeMap.get(name);
  }

  /**
   * The class lock is held for the whole check and fill, so a thread that arrives mid-fill waits
   * and then sees complete tables; a non-null mFieldTypeMap marks the work done.
   */
  private static void checkAndInitial() {
    synchronized (BXVideoLiveRoomParams.class) {
      if (mFieldTypeMap != null) {
        return;
      }
      mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
      mFieldTypeMap = new HashMap<String,Class<?>>();
      mFieldToConfusionMap = new HashMap<String,String>();
      mConfusionToFieldMap = new HashMap<String,String>();
      mFieldToConfusionMap.put(FIELD_COURSEID, FIELD_COURSEID_CONFUSION);
      mFieldToConfusionMap.put(FIELD_EXPECTEND, FIELD_EXPECTEND_CONFUSION);
      mFieldToConfusionMap.put(FIELD_NEEDPOINTS, FIELD_NEEDPOINTS_CONFUSION);
      mFieldToConfusionMap.put(FIELD_ORDERROOMID, FIELD_ORDERROOMID_CONFUSION);
      mFieldToConfusionMap.put(FIELD_ROOMTAGS, FIELD_ROOMTAGS_CONFUSION);
      mFieldToConfusionMap.put(FIELD_ROOMTITLE, FIELD_ROOMTITLE_CONFUSION);
      mFieldToConfusionMap.put(FIELD_SEC, FIELD_SEC_CONFUSION);
      mConfusionToFieldMap.put(FIELD_COURSEID_CONFUSION, FIELD_COURSEID);
      mConfusionToFieldMap.put(FIELD_EXPECTEND_CONFUSION, FIELD_EXPECTEND);
      mConfusionToFieldMap.put(FIELD_NEEDPOINTS_CONFUSION, FIELD_NEEDPOINTS);
      mConfusionToFieldMap.put(FIELD_ORDERROOMID_CONFUSION, FIELD_ORDERROOMID);
      mConfusionToFieldMap.put(FIELD_ROOMTAGS_CONFUSION, FIELD_ROOMTAGS);
      mConfusionToFieldMap.put(FIELD_ROOMTITLE_CONFUSION, FIELD_ROOMTITLE);
      mConfusionToFieldMap.put(FIELD_SEC_CONFUSION, FIELD_SEC);
      mFieldTypeMap.put("courseId",Long.class);
      mFieldTypeMap.put("expectEnd",Long.class);
      mFieldTypeMap.put("needPoints",Long.class);
      mFieldTypeMap.put("orderRoomId",Long.class);
      mFieldTypeMap.put("roomTags", List.class);
      mFieldTypeMap.put("roomTitle",String.class);
      mFieldTypeMap.put("sec",String.class);
      mGenricFieldTypeMap.put("roomTags",new Class[]{String.class});
    }
  }

  /**
   * Reads courseId from the RPC JSON of any convertible object; a null object or an unreadable
   * value gives null. The other ...From helpers below follow the same pattern for their own
   * fields.
   */
  public static Long courseIdFrom(RpcConvertInterface rpcObject) {
    Long value = null;
    value = rpcObject == null ? null : getCourseIdObj(rpcObject._getRpcJSONObject());
    if (value != null) {
      return value;
    }
    return null;
  }

  public static BXVideoLiveRoomParams createFrom(JSONObject obj, boolean isConfusion) {
    return (BXVideoLiveRoomParams) createFrom((Object) obj, isConfusion, false);
  }

  public static BXVideoLiveRoomParams createFrom(JSONObject obj, boolean isConfusion, boolean willTransferOwnership) {
    return (BXVideoLiveRoomParams) createFrom((Object) obj, isConfusion, willTransferOwnership);
  }

  public static BXVideoLiveRoomParams createFrom(BaseInterface model) {
    return (BXVideoLiveRoomParams) createFrom((Object) model, false, false);
  }

  public static BXVideoLiveRoomParams createFrom(BaseInterface model, boolean isConfusion) {
    return (BXVideoLiveRoomParams) createFrom((Object) model, isConfusion, false);
  }

  public static BXVideoLiveRoomParams createFrom(BaseInterface model, boolean isConfusion, boolean willTransferOwnership) {
    return (BXVideoLiveRoomParams) createFrom((Object) model, isConfusion, willTransferOwnership);
  }

  /**
   * Builds a fresh instance and keeps it only if convertFrom accepts the source. For example the
   * String "[1,2]" fails the leading-brace check and this returns null, as does any source that is
   * not a JSONObject, BaseInterface or String.
   */
  public static BXVideoLiveRoomParams createFrom(Object obj, boolean isConfusion, boolean willTransferOwnership) {
    BXVideoLiveRoomParams object = new BXVideoLiveRoomParams();
    if (object.convertFrom(obj, isConfusion, willTransferOwnership)) {
      return object;
    }
    return null;
  }

  public static BXVideoLiveRoomParams createFrom(String json) {
    return (BXVideoLiveRoomParams) createFrom((Object) json, false, false);
  }

  public static BXVideoLiveRoomParams createFrom(String json, boolean isConfusion) {
    return (BXVideoLiveRoomParams) createFrom((Object) json, isConfusion, false);
  }

  public static BXVideoLiveRoomParams createFrom(String json, boolean isConfusion, boolean willTransferOwnership) {
    return (BXVideoLiveRoomParams) createFrom((Object) json, isConfusion, willTransferOwnership);
  }

  public static Long expectEndFrom(RpcConvertInterface rpcObject) {
    Long value = null;
    value = rpcObject == null ? null : getExpectEndObj(rpcObject._getRpcJSONObject());
    if (value != null) {
      return value;
    }
    return null;
  }

  /**
   * The null check does not change the result: this returns exactly what getCourseIdObj returns.
   * The other static getX methods mirror it.
   */
  public static Long getCourseId(JSONObject obj) {
    Long temp = getCourseIdObj(obj);
    if (temp != null) {
      return temp;
    }
    return null;
  }

  /**
   * Fetches the raw value by key and converts it to Long through ConvertUtils. A null object
   * passes null in, and any exception during conversion is printed and turned into null, so
   * callers cannot tell a bad value from an absent one.
   */
  public static Long getCourseIdObj(JSONObject obj) {
    Long var = null;
    try {
      Object target = ConvertUtils
      .jsonObjectToObject(obj == null ? null : obj.get(FIELD_COURSEID), Long.class, null, 0, false);
      var = (Long) target;
    }
    catch (Exception e) {
      e.printStackTrace();
      var = null;
    }
    return var;
  }

  public static Long getExpectEnd(JSONObject obj) {
    Long temp = getExpectEndObj(obj);
    if (temp != null) {
      return temp;
    }
    return null;
  }

  public static Long getExpectEndObj(JSONObject obj) {
    Long var = null;
    try {
      Object target = ConvertUtils
      .jsonObjectToObject(obj == null ? null : obj.get(FIELD_EXPECTEND), Long.class, null, 0, false);
      var = (Long) target;
    }
    catch (Exception e) {
      e.printStackTrace();
      var = null;
    }
    return var;
  }

  public static Long getNeedPoints(JSONObject obj) {
    Long temp = getNeedPointsObj(obj);
    if (temp != null) {
      return temp;
    }
    return null;
  }

  public static Long getNeedPointsObj(JSONObject obj) {
    Long var = null;
    try {
      Object target = ConvertUtils
      .jsonObjectToObject(obj == null ? null : obj.get(FIELD_NEEDPOINTS), Long.class, null, 0, false);
      var = (Long) target;
    }
    catch (Exception e) {
      e.printStackTrace();
      var = null;
    }
    return var;
  }

  public static Long getOrderRoomId(JSONObject obj) {
    Long temp = getOrderRoomIdObj(obj);
    if (temp != null) {
      return temp;
    }
    return null;
  }

  public static Long getOrderRoomIdObj(JSONObject obj) {
    Long var = null;
    try {
      Object target = ConvertUtils
      .jsonObjectToObject(obj == null ? null : obj.get(FIELD_ORDERROOMID), Long.class, null, 0, false);
      var = (Long) target;
    }
    catch (Exception e) {
      e.printStackTrace();
      var = null;
    }
    return var;
  }

  public static List<String> getRoomTags(JSONObject obj) {
    List<String> temp = getRoomTagsObj(obj);
    if (temp != null) {
      return temp;
    }
    return null;
  }

  /**
   * Passes the element type from the generic table so ConvertUtils can build a list of String; the
   * unchecked cast relies on that conversion.
   */
  public static List<String> getRoomTagsObj(JSONObject obj) {
    List<String> var = null;
    try {
      Object target = ConvertUtils
      .jsonObjectToObject(obj == null ? null : obj.get(FIELD_ROOMTAGS), List.class, _getGenricFieldTypeStatic(FIELD_ROOMTAGS), 0, false);
      var = (List<String>) target;
    }
    catch (Exception e) {
      e.printStackTrace();
      var = null;
    }
    return var;
  }

  public static String getRoomTitle(JSONObject obj) {
    String temp = getRoomTitleObj(obj);
    if (temp != null) {
      return temp;
    }
    return null;
  }

  public static String getRoomTitleObj(JSONObject obj) {
    String var = null;
    try {
      Object target = ConvertUtils
      .jsonObjectToObject(obj == null ? null : obj.get(FIELD_ROOMTITLE), String.class, null, 0, false);
      var = (String) target;
    }
    catch (Exception e) {
      e.printStackTrace();
      var = null;
    }
    return var;
  }

  public static String getSec(JSONObject obj) {
    String temp = getSecObj(obj);
    if (temp != null) {
      return temp;
    }
    return null;
  }

  public static String getSecObj(JSONObject obj) {
    String var = null;
    try {
      Object target = ConvertUtils
      .jsonObjectToObject(obj == null ? null : obj.get(FIELD_SEC), String.class, null, 0, false);
      var = (String) target;
    }
    catch (Exception e) {
      e.printStackTrace();
      var = null;
    }
    return var;
  }

  public static Long needPointsFrom(RpcConvertInterface rpcObject) {
    Long value = null;
    value = rpcObject == null ? null : getNeedPointsObj(rpcObject._getRpcJSONObject());
    if (value != null) {
      return value;
    }
    return null;
  }

  public static Long orderRoomIdFrom(RpcConvertInterface rpcObject) {
    Long value = null;
    value = rpcObject == null ? null : getOrderRoomIdObj(rpcObject._getRpcJSONObject());
    if (value != null) {
      return value;
    }
    return null;
  }

  public static List<String> roomTagsFrom(RpcConvertInterface rpcObject) {
    List<String> value = null;
    value = rpcObject == null ? null : getRoomTagsObj(rpcObject._getRpcJSONObject());
    if (value != null) {
      return value;
    }
    return null;
  }

  public static String roomTitleFrom(RpcConvertInterface rpcObject) {
    String value = null;
    value = rpcObject == null ? null : getRoomTitleObj(rpcObject._getRpcJSONObject());
    if (value != null) {
      return value;
    }
    return null;
  }

  public static String secFrom(RpcConvertInterface rpcObject) {
    String value = null;
    value = rpcObject == null ? null : getSecObj(rpcObject._getRpcJSONObject());
    if (value != null) {
      return value;
    }
    return null;
  }

  /**
   * A null target object is ignored. A null value removes the key instead of storing a JSON null,
   * so absent and null read back the same. The other static setters keep this rule.
   */
  public static void setCourseId(Long fvalue, JSONObject obj) {
    if (obj == null) {
      return;
    }
    try {
      if (fvalue == null) {
        obj.remove(FIELD_COURSEID);
        return;
      }
      obj.put(FIELD_COURSEID, fvalue == null ? null : fvalue);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void setExpectEnd(Long fvalue, JSONObject obj) {
    if (obj == null) {
      return;
    }
    try {
      if (fvalue == null) {
        obj.remove(FIELD_EXPECTEND);
        return;
      }
      obj.put(FIELD_EXPECTEND, fvalue == null ? null : fvalue);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void setNeedPoints(Long fvalue, JSONObject obj) {
    if (obj == null) {
      return;
    }
    try {
      if (fvalue == null) {
        obj.remove(FIELD_NEEDPOINTS);
        return;
      }
      obj.put(FIELD_NEEDPOINTS, fvalue == null ? null : fvalue);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void setOrderRoomId(Long fvalue, JSONObject obj) {
    if (obj == null) {
      return;
    }
    try {
      if (fvalue == null) {
        obj.remove(FIELD_ORDERROOMID);
        return;
      }
      obj.put(FIELD_ORDERROOMID, fvalue == null ? null : fvalue);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void setRoomTags(List<String> fvalue, JSONObject obj) {
    if (obj == null) {
      return;
    }
    try {
      if (fvalue == null) {
        obj.remove(FIELD_ROOMTAGS);
        return;
      }
      // Copies the caller's list element by element into a new JSONArray, so later edits to that
      // list do not reach the JSON; null elements are copied as they are.
      JSONArray container = null;
      container = fvalue == null ? null : new JSONArray();
      if (container != null) {
        for (String temp : fvalue) {
          container.add(temp);
        }
      }
      obj.put(FIELD_ROOMTAGS, container);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void setRoomTitle(String fvalue, JSONObject obj) {
    if (obj == null) {
      return;
    }
    try {
      if (fvalue == null) {
        obj.remove(FIELD_ROOMTITLE);
        return;
      }
      obj.put(FIELD_ROOMTITLE, fvalue);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void setSec(String fvalue, JSONObject obj) {
    if (obj == null) {
      return;
    }
    try {
      if (fvalue == null) {
        obj.remove(FIELD_SEC);
        return;
      }
      obj.put(FIELD_SEC, fvalue);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Drops every cached getter value so the next getter re-reads mObj; called whenever mObj is
   * replaced or merged into.
   */
  protected void _clearCache() {
    if (mValueCache != null) {
      mValueCache.clear();
    }
  }

  @Override
  public Set<String> _getAllFields() {
    checkAndInitial();
    // Returns the key set view of the shared static map, which holds the seven raw field names.
    Set<String> temp = mFieldToConfusionMap.keySet();
    return temp;
  }

  @Override
  public JSONObject _getAsJsonObject() {
    return _getAsJsonObject(false);
  }

  @Override
  public JSONObject _getAsJsonObject(boolean useConfusedFieldNames) {
    return (JSONObject) _getAsObject(false, useConfusedFieldNames);
  }

  /**
   * As written, _getDefalutField returns null, so this method and _getAsString return null at once
   * unless a subclass overrides it.
   */
  @Override
  public Number _getAsNumber() {
    String key = _getDefalutField();
    if (key == null) {
      return null;
    }
    try {
      Object obj = _getField(key);
      return (Number) ConvertUtils.jsonObjectToObject(obj, Number.class, null, 0, false);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  public Object _getAsObject() {
    return _getAsObject(false, false);
  }

  @Override
  public Object _getAsObject(boolean useConfusedFieldNames) {
    return _getAsObject(useConfusedFieldNames, false);
  }

  /**
   * When mObj is null an empty JSONObject is created and kept first, so asking for the object
   * gives this instance a backing object. Without ownership transfer the caller gets mObj itself,
   * and edits made through that reference skip the value cache and the changed flag; with transfer
   * it gets a clone.
   */
  @Override
  public Object _getAsObject(boolean useConfusedFieldNames, boolean willTransferOwnership) {
    if (mObj == null) {
      checkAndCreate();
      return willTransferOwnership ? (JSONObject) mObj.clone() : mObj;
    }
    if (!useConfusedFieldNames) {
      return willTransferOwnership ? (JSONObject) mObj.clone() : mObj;
    } else {
      return toConfusionObject(mObj, willTransferOwnership);
    }
  }

  @Override
  public String _getAsString() {
    String key = _getDefalutField();
    if (key == null) {
      return null;
    }
    try {
      Object obj = _getField(key);
      return (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, false);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * A name outside the seven fields gives null. _getRawName does the reverse lookup the same way.
   */
  public String _getConfusionName(String name) {
    checkAndInitial();
    String temp = mFieldToConfusionMap.get(name);
    if (temp != null) {
      return temp;
    }
    return null;
  }

  @Override
  public String _getDefalutField() {
    return null;
  }

  /**
   * Reads the raw, unconverted JSON value without using the cache; null when there is no backing
   * object.
   */
  @Override
  public Object _getField(String name) {
    if (mObj == null) {
      return null;
    }
    return mObj.get(name);
  }

  /**
   * Looks the name up in the type table; roomTags maps to List, and _getGenricFieldType supplies
   * its element type.
   */
  @Override
  public Class<?> _getFieldType(String name) {
    if (name == null) {
      return null;
    }
    checkAndInitial();
    return mFieldTypeMap.get(name);
  }

  /**
   * Returns null both when the cache has not been created and when the key is absent.
   */
  protected Object _getFromCache(String key) {
    if (mValueCache != null) {
      return mValueCache.get(key);
    }
    return null;
  }

  @Override
  public Class<?>[] _getGenricFieldType(String name) {
    return _getGenricFieldTypeStatic(name);
  }

  /**
   * Returns mObj itself, not a copy, and may return null; _getRpcJSONObject below does the same.
   */
  public JSONObject _getRawJSONObject() {
    return mObj;
  }

  public String _getRawName(String confusionName) {
    checkAndInitial();
    String temp = mConfusionToFieldMap.get(confusionName);
    if (temp != null) {
      return temp;
    }
    return null;
  }

  @Override
  public JSONObject _getRpcJSONObject() {
    return mObj;
  }

  /**
   * Marks the model changed before anything can fail, and drops the cached value for the key so
   * the getter re-reads the converted JSON. A null value clears the field.
   */
  @Override
  public boolean _setField(String key, Object value) {
    mChanged = true;
    checkAndCreate();
    _setToCache(key, null);
    try {
      // Non-null values are converted through ConvertUtils using their runtime class. A null value
      // is stored as a JSON null, unlike the typed setters, which remove the key.
      mObj.put(key, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
    }
    catch (JSONException e) {
      e.printStackTrace();
      return false;
    }
    if (mObserver != null) {
      mObserver.onChanged(key);
    }
    return true;
  }

  /**
   * Replaces the backing object without touching mChanged. The value cache is cleared, so the
   * getters read the new object.
   */
  public BXVideoLiveRoomParams _setJSONObject(JSONObject obj) {
    _clearCache();
    mObj = obj;
    return this;
  }

  public void _setObjectObserver(RpcObjectObserver observer) {
    mObserver = observer;
  }

  /**
   * Creates the cache on the first non-null store; a null value only removes the key, so storing
   * null into a missing cache does nothing.
   */
  protected void _setToCache(String key, Object value) {
    if (mValueCache == null) {
      if (value == null) {
        return;
      } else {
        mValueCache = new ConcurrentHashMap<String, Object>();
      }
    }
    if (value != null) {
      mValueCache.put(key, value);
    } else {
      mValueCache.remove(key);
    }
  }

  /**
   * Makes sure mObj exists before a write; an existing object is never replaced.
   */
  protected void checkAndCreate() {
    if (mObj == null) {
      mObj = new JSONObject();
    }
  }

  @Override
  public Object clone() {
    // Goes through convertFrom with ownership transfer, so the new instance gets its own cloned
    // mObj. The observer, cache and changed flag are not carried over. If mObj is null,
    // convertFrom rejects it and the new instance also has a null mObj.
    return new BXVideoLiveRoomParams(mObj, false, true);
  }

  public BXVideoLiveRoomParams cloneThis() {
    return (BXVideoLiveRoomParams) clone();
  }

  /**
   * Raw and confused names are identical here, so this returns either the same object or, with
   * ownership transfer, a clone; toConfusionObject does the same in the other direction.
   */
  public JSONObject confusionToRawObject(JSONObject copy, boolean willTransferOwnership) {
    if (copy == null) {
      return copy;
    }
    return willTransferOwnership ? (JSONObject) copy.clone() : copy;
  }

  @Override
  public boolean convertFrom(Object src) {
    return convertFrom(src, false, false);
  }

  @Override
  public boolean convertFrom(Object src, boolean isConfusion) {
    return convertFrom(src, isConfusion, false);
  }

  /**
   * A null source returns false and leaves all state untouched, including mChanged. Any other
   * source resets mChanged before its type is checked, so even a rejected source clears the flag.
   */
  @Override
  public boolean convertFrom(Object src, boolean isConfusion, boolean willTransferOwnership) {
    if (src == null) {
      return false;
    }
    mChanged = false;
    if (src instanceof JSONObject) {
      JSONObject object = null;
      _clearCache();
      object = (JSONObject) src;
      if (isConfusion) {
        object = confusionToRawObject((JSONObject) object, willTransferOwnership);
      } else if (willTransferOwnership) {
        object = (JSONObject) object.clone();
      }
      this.mObj = object;
      return true;
    }
    if (src instanceof BaseInterface) {
      _clearCache();
      // Takes the other model's raw object. Without transfer both models then share one
      // JSONObject, and the cast expects the source to return a JSONObject.
      this.mObj = (JSONObject) ((BaseInterface) src)._getAsObject(false, willTransferOwnership);
      return true;
    }
    if (src instanceof String) {
      String json = (String) src;
      // Only text whose first character is '{' is parsed. Leading whitespace or an array such as
      // "[1]" is rejected before the cache is cleared, so the current mObj stays in place.
      if (!json.startsWith("{")) {
        return false;
      }
      _clearCache();
      JSONObject object = null;
      // A string that starts with '{' but is otherwise malformed makes parseObject throw out of
      // this method, since nothing here catches it.
      object = JSONObject.parseObject(json);
      if (isConfusion) {
        object = confusionToRawObject((JSONObject) object, willTransferOwnership);
      } else if (willTransferOwnership) {
        object = (JSONObject) object.clone();
      }
      this.mObj = object;
      return true;
    }
    return false;
  }

  @Override
  public boolean convertFromSuper(BaseInterface src) {
    // With a null source the model converts from itself. _getAsObject(true) returns mObj (created
    // if missing), and converting it back leaves mObj the same object while clearing the cache and
    // resetting mChanged.
    if (src == null) {
      src = this;
    }
    Object object = src._getAsObject(true);
    return convertFrom(object, true);
  }

  @Override
  public boolean convertTo(BaseInterface dst) {
    return convertTo(dst, false);
  }

  @Override
  public boolean convertTo(BaseInterface dst, boolean willTransferOwnership) {
    if (dst == null) {
      return false;
    }
    // Passes mObj under raw names. Without transfer the destination shares this model's
    // JSONObject, and a null mObj makes the destination's convertFrom return false.
    return dst.convertFrom(mObj, false, willTransferOwnership);
  }

  /**
   * Serves the cached value when present; otherwise it converts from mObj and caches the result. A
   * missing or unconvertible field yields null, which is not cached, so it is re-read on every
   * call. The other instance getters work the same way.
   */
  public Long getCourseId() {
    if (mObj == null) {
      return null;
    }
    Long var = null;
    if ((var = (Long) _getFromCache(FIELD_COURSEID)) != null) {
      return var;
    }
    var = getCourseIdObj(mObj);
    _setToCache(FIELD_COURSEID, var);
    if (var != null) {
      return var;
    }
    return null;
  }

  public Long getExpectEnd() {
    if (mObj == null) {
      return null;
    }
    Long var = null;
    if ((var = (Long) _getFromCache(FIELD_EXPECTEND)) != null) {
      return var;
    }
    var = getExpectEndObj(mObj);
    _setToCache(FIELD_EXPECTEND, var);
    if (var != null) {
      return var;
    }
    return null;
  }

  public Long getNeedPoints() {
    if (mObj == null) {
      return null;
    }
    Long var = null;
    if ((var = (Long) _getFromCache(FIELD_NEEDPOINTS)) != null) {
      return var;
    }
    var = getNeedPointsObj(mObj);
    _setToCache(FIELD_NEEDPOINTS, var);
    if (var != null) {
      return var;
    }
    return null;
  }

  public Long getOrderRoomId() {
    if (mObj == null) {
      return null;
    }
    Long var = null;
    if ((var = (Long) _getFromCache(FIELD_ORDERROOMID)) != null) {
      return var;
    }
    var = getOrderRoomIdObj(mObj);
    _setToCache(FIELD_ORDERROOMID, var);
    if (var != null) {
      return var;
    }
    return null;
  }

  public List<String> getRoomTags() {
    if (mObj == null) {
      return null;
    }
    List<String> var = null;
    if ((var = (List<String>) _getFromCache(FIELD_ROOMTAGS)) != null) {
      return var;
    }
    var = getRoomTagsObj(mObj);
    _setToCache(FIELD_ROOMTAGS, var);
    if (var != null) {
      return var;
    }
    return null;
  }

  public String getRoomTitle() {
    if (mObj == null) {
      return null;
    }
    String var = null;
    if ((var = (String) _getFromCache(FIELD_ROOMTITLE)) != null) {
      return var;
    }
    var = getRoomTitleObj(mObj);
    _setToCache(FIELD_ROOMTITLE, var);
    if (var != null) {
      return var;
    }
    return null;
  }

  public String getSec() {
    if (mObj == null) {
      return null;
    }
    String var = null;
    if ((var = (String) _getFromCache(FIELD_SEC)) != null) {
      return var;
    }
    var = getSecObj(mObj);
    _setToCache(FIELD_SEC, var);
    if (var != null) {
      return var;
    }
    return null;
  }

  public boolean hasChanged() {
    return mChanged;
  }

  /**
   * Copies each top-level key of fields into mObj, overwriting matching keys and keeping the
   * others; values are put by reference. For example {"sec":"a"} merged with
   * {"sec":"b","roomTitle":"x"} becomes {"sec":"b","roomTitle":"x"}. An empty fields object still
   * sets mChanged and notifies the observer.
   */
  public boolean merge(JSONObject fields, boolean isConfuseNames) {
    if (fields == null) {
      return false;
    }
    mChanged = true;
    try {
      _clearCache();
      JSONObject object = fields;
      if (isConfuseNames) {
        object = confusionToRawObject(fields, false);
      }
      checkAndCreate();
      for (String field : object.keySet()) {
        mObj.put(field, object.get(field));
      }
    }
    catch (JSONException e) {
      e.printStackTrace();
      return false;
    }
    if (mObserver != null) {
      // Passes null as the key to signal that any number of fields may have changed.
      mObserver.onChanged(null);
    }
    return true;
  }

  @Override
  public boolean merge(BaseInterface model) {
    if (model == null) {
      return false;
    }
    // Merges the other model's own raw object, not a copy, so its values are shared by reference
    // after the merge.
    return merge((JSONObject) model._getAsObject(false), false);
  }

  /**
   * Caches the new value first and then writes it into mObj; a null value removes both the cache
   * entry and the JSON key. The observer gets the field name after the write. The other instance
   * setters follow the same order.
   */
  public void setCourseId(Long fvalue) {
    mChanged = true;
    checkAndCreate();
    _setToCache(FIELD_COURSEID, fvalue);
    setCourseId(fvalue, mObj);
    if (mObserver != null) {
      mObserver.onChanged(FIELD_COURSEID);
    }
  }

  public void setExpectEnd(Long fvalue) {
    mChanged = true;
    checkAndCreate();
    _setToCache(FIELD_EXPECTEND, fvalue);
    setExpectEnd(fvalue, mObj);
    if (mObserver != null) {
      mObserver.onChanged(FIELD_EXPECTEND);
    }
  }

  public void setNeedPoints(Long fvalue) {
    mChanged = true;
    checkAndCreate();
    _setToCache(FIELD_NEEDPOINTS, fvalue);
    setNeedPoints(fvalue, mObj);
    if (mObserver != null) {
      mObserver.onChanged(FIELD_NEEDPOINTS);
    }
  }

  public void setOrderRoomId(Long fvalue) {
    mChanged = true;
    checkAndCreate();
    _setToCache(FIELD_ORDERROOMID, fvalue);
    setOrderRoomId(fvalue, mObj);
    if (mObserver != null) {
      mObserver.onChanged(FIELD_ORDERROOMID);
    }
  }

  /**
   * The cache keeps the caller's list object itself while mObj receives a copied JSONArray, so
   * getRoomTags hands back that same list until the cache is cleared.
   */
  public void setRoomTags(List<String> fvalue) {
    mChanged = true;
    checkAndCreate();
    _setToCache(FIELD_ROOMTAGS, fvalue);
    setRoomTags(fvalue, mObj);
    if (mObserver != null) {
      mObserver.onChanged(FIELD_ROOMTAGS);
    }
  }

  public void setRoomTitle(String fvalue) {
    mChanged = true;
    checkAndCreate();
    _setToCache(FIELD_ROOMTITLE, fvalue);
    setRoomTitle(fvalue, mObj);
    if (mObserver != null) {
      mObserver.onChanged(FIELD_ROOMTITLE);
    }
  }

  public void setSec(String fvalue) {
    mChanged = true;
    checkAndCreate();
    _setToCache(FIELD_SEC, fvalue);
    setSec(fvalue, mObj);
    if (mObserver != null) {
      mObserver.onChanged(FIELD_SEC);
    }
  }

  public JSONObject toConfusionObject(JSONObject copy, boolean willTransferOwnership) {
    if (copy == null) {
      return copy;
    }
    return willTransferOwnership ? (JSONObject) copy.clone() : copy;
  }

  /**
   * Returns the same text as toString.
   */
  public String toJSONString() {
    return toString();
  }

  @Override
  public String toString() {
    // Returns "{}" without creating a backing object; otherwise returns the backing object's JSON
    // text.
    if (mObj == null) {
      return "{}";
    }
    return mObj.toString();
  }

}
