/*
 * A data model for one page of course rank results: a final-page flag, a next page number and a
 * list of BXStudyCourseRankDetail entries, all stored in a backing fastjson JSONObject. Typed
 * instance getters decode from that object on demand and keep the decoded values in a per-instance
 * cache. Setters, _setField and the conversions update or clear that cache. Static helpers do the
 * same decoding and encoding on any JSONObject without an instance. Field types and the
 * raw-to-confusion name maps are built lazily, the first time any of them is needed. Every write
 * marks the object changed and notifies an optional observer.
 */
package com.sollevia.bxs.model.excellentCourse;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXStudyCourseRank
  implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{
  /**
   * Each *_CONFUSION constant has the same string as its raw name, so both name maps are identity
   * maps.
   */
  public static final String FIELD_ISFINAL = "isFinal";
  public static final String FIELD_ISFINAL_CONFUSION = "isFinal";
  public static final String FIELD_NEXTPAGENUM = "nextPageNum";
  public static final String FIELD_NEXTPAGENUM_CONFUSION = "nextPageNum";
  public static final String FIELD_RANKLIST = "rankList";
  public static final String FIELD_RANKLIST_CONFUSION = "rankList";
  /**
   * All four static maps stay null until checkAndInitial fills them together; a null mFieldTypeMap
   * is the sign that they have not been built yet.
   */
  private static HashMap<String, String> mConfusionToFieldMap;
  private static HashMap<String, String> mFieldToConfusionMap = null;

  private static HashMap<String, Class<?>> mFieldTypeMap = null;

  private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
  private static final boolean mHasConfusionField = false;
  /**
   * Set to true by every setter, _setField and merge; reset to false only by convertFrom once it
   * gets a non-null source.
   */
  protected boolean mChanged;
  /**
   * Backing JSON, which may be null until the first write. It is shared with the source object
   * unless a copy flag asks for a clone.
   */
  protected JSONObject mObj;
  protected RpcObjectObserver mObserver;
  /**
   * Created lazily, only when a non-null value is first stored, so a model that is never read
   * through its typed getters allocates no map.
   */
  private ConcurrentHashMap<String, Object> mValueCache = null;

  public BXStudyCourseRank()
  {
  }

  public BXStudyCourseRank(JSONObject json, boolean fromConfusion)
  {
    this(json, fromConfusion, false);
  }

  /**
   * If json is null, convertFrom returns false and mObj stays null; the typed getters then return
   * false, 0 or null.
   */
  public BXStudyCourseRank(JSONObject json, boolean fromConfusion, boolean copy)
  {
    this();
    convertFrom(json, fromConfusion, copy);
  }

  public BXStudyCourseRank(BaseInterface model)
  {
    this(model, false, false);
  }

  public BXStudyCourseRank(BaseInterface model, boolean fromConfusion)
  {
    this(model, fromConfusion, false);
  }

  public BXStudyCourseRank(BaseInterface model, boolean fromConfusion, boolean copy)
  {
    this();
    convertFrom(model, fromConfusion, copy);
  }

  public static Class<?>[] _getGenricFieldTypeStatic(String field)
  {
    if (field == null)
      return null;
    checkAndInitial();
    return (Class[])mGenricFieldTypeMap.get(field);
  }

  private static void checkAndInitial()
  {
    // Locking on the class means two threads calling this for the first time cannot build the maps
    // twice or read half-filled ones.
    synchronized (BXStudyCourseRank.class)
    {
      if (mFieldTypeMap == null)
      {
        mGenricFieldTypeMap = new HashMap();
        mFieldTypeMap = new HashMap();
        mFieldToConfusionMap = new HashMap();
        mConfusionToFieldMap = new HashMap();
        mFieldToConfusionMap.put(FIELD_ISFINAL, FIELD_ISFINAL_CONFUSION);
        mFieldToConfusionMap.put(FIELD_NEXTPAGENUM, FIELD_NEXTPAGENUM_CONFUSION);
        mFieldToConfusionMap.put(FIELD_RANKLIST, FIELD_RANKLIST_CONFUSION);
        mConfusionToFieldMap.put(FIELD_ISFINAL_CONFUSION, FIELD_ISFINAL);
        mConfusionToFieldMap.put(FIELD_NEXTPAGENUM_CONFUSION, FIELD_NEXTPAGENUM);
        mConfusionToFieldMap.put(FIELD_RANKLIST_CONFUSION, FIELD_RANKLIST);
        mFieldTypeMap.put(FIELD_ISFINAL, Boolean.TYPE);
        mFieldTypeMap.put(FIELD_NEXTPAGENUM, Integer.TYPE);
        mFieldTypeMap.put(FIELD_RANKLIST, List.class);
        // The element class is passed to ConvertUtils as the generic type argument when rankList
        // is decoded.
        mGenricFieldTypeMap.put(FIELD_RANKLIST, new Class[] { BXStudyCourseRankDetail.class });
        return;
      }
      return;
    }
  }

  public static BXStudyCourseRank createFrom(JSONObject json, boolean fromConfusion)
  {
    return createFrom((Object)json, fromConfusion, false);
  }

  public static BXStudyCourseRank createFrom(JSONObject json, boolean fromConfusion, boolean copy)
  {
    return createFrom((Object)json, fromConfusion, copy);
  }

  public static BXStudyCourseRank createFrom(BaseInterface model)
  {
    return createFrom((Object)model, false, false);
  }

  public static BXStudyCourseRank createFrom(BaseInterface model, boolean fromConfusion)
  {
    return createFrom((Object)model, fromConfusion, false);
  }

  public static BXStudyCourseRank createFrom(BaseInterface model, boolean fromConfusion, boolean copy)
  {
    return createFrom((Object)model, fromConfusion, copy);
  }

  /**
   * Returns null when convertFrom rejects the source. That happens for null, for a type other than
   * JSONObject, BaseInterface or String, and for a string not starting with "{". For example,
   * "[1]" or " {}" with a leading space both give null.
   */
  public static BXStudyCourseRank createFrom(Object source, boolean fromConfusion, boolean copy)
  {
    BXStudyCourseRank rank = new BXStudyCourseRank();
    if (rank.convertFrom(source, fromConfusion, copy))
      return rank;
    return null;
  }

  public static BXStudyCourseRank createFrom(String jsonString)
  {
    return createFrom((Object)jsonString, false, false);
  }

  public static BXStudyCourseRank createFrom(String jsonString, boolean fromConfusion)
  {
    return createFrom((Object)jsonString, fromConfusion, false);
  }

  public static BXStudyCourseRank createFrom(String jsonString, boolean fromConfusion, boolean copy)
  {
    return createFrom((Object)jsonString, fromConfusion, copy);
  }

  /**
   * Returns false when json is null, when the key is missing, or when conversion throws.
   */
  public static boolean getIsFinal(JSONObject json)
  {
    Boolean isFinal = getIsFinalObj(json);
    if (isFinal != null)
      return isFinal.booleanValue();
    return false;
  }

  public static Boolean getIsFinalObj(JSONObject json)
  {
    Boolean isFinal;
    try
    {
      // Any conversion failure is printed and then treated as an absent value, not passed on to
      // the caller.
      isFinal = (Boolean)ConvertUtils.jsonObjectToObject(json == null ? null : json.get("isFinal"), Boolean.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      isFinal = null;
    }
    return isFinal;
  }

  public static int getNextPageNum(JSONObject json)
  {
    Integer nextPageNum = getNextPageNumObj(json);
    if (nextPageNum != null)
      return nextPageNum.intValue();
    return 0;
  }

  public static Integer getNextPageNumObj(JSONObject json)
  {
    Integer nextPageNum;
    try
    {
      nextPageNum = (Integer)ConvertUtils.jsonObjectToObject(json == null ? null : json.get("nextPageNum"), Integer.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      nextPageNum = null;
    }
    return nextPageNum;
  }

  /**
   * A missing key, a null json or a failed conversion all give null here; there is no empty-list
   * default.
   */
  public static List<BXStudyCourseRankDetail> getRankList(JSONObject json)
  {
    List<BXStudyCourseRankDetail> rankList = getRankListObj(json);
    if (rankList != null)
      return rankList;
    return null;
  }

  public static List<BXStudyCourseRankDetail> getRankListObj(JSONObject json)
  {
    List rankList;
    try
    {
      rankList = (List)ConvertUtils.jsonObjectToObject(json == null ? null : json.get("rankList"), List.class, _getGenricFieldTypeStatic("rankList"), 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      rankList = null;
    }
    return rankList;
  }

  /**
   * A null rpcObject counts as an absent value, so the result falls back to false, just as the
   * JSONObject overload does.
   */
  public static boolean isFinalFrom(RpcConvertInterface rpcObject)
  {
    Boolean isFinal;
    if (rpcObject == null)
      isFinal = null;
    else
      isFinal = getIsFinalObj(rpcObject._getRpcJSONObject());
    if (isFinal != null)
      return isFinal.booleanValue();
    return false;
  }

  public static int nextPageNumFrom(RpcConvertInterface rpcObject)
  {
    Integer nextPageNum;
    if (rpcObject == null)
      nextPageNum = null;
    else
      nextPageNum = getNextPageNumObj(rpcObject._getRpcJSONObject());
    if (nextPageNum != null)
      return nextPageNum.intValue();
    return 0;
  }

  public static List<BXStudyCourseRankDetail> rankListFrom(RpcConvertInterface rpcObject)
  {
    List<BXStudyCourseRankDetail> rankList;
    if (rpcObject == null)
      rankList = null;
    else
      rankList = getRankListObj(rpcObject._getRpcJSONObject());
    if (rankList != null)
      return rankList;
    return null;
  }

  /**
   * A null json makes this a silent no-op; the same holds for the other static setters.
   */
  public static void setIsFinal(boolean isFinal, JSONObject json)
  {
    if (json == null)
      return;
    try
    {
      json.put("isFinal", Boolean.valueOf(isFinal));
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public static void setNextPageNum(int nextPageNum, JSONObject json)
  {
    if (json == null)
      return;
    try
    {
      json.put("nextPageNum", Integer.valueOf(nextPageNum));
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public static void setRankList(List<BXStudyCourseRankDetail> rankList, JSONObject json)
  {
    if (json == null)
      return;
    try
    {
      // A null list removes the key instead of storing a JSON null, so a later getRankList returns
      // null.
      if (rankList == null)
      {
        json.remove("rankList");
        return;
      }
      JSONArray array = null;
      if (rankList != null)
        array = new JSONArray();
      if (rankList != null)
      {
        // Null elements stay in the array as null entries, which keeps positions intact: the list
        // [a, null] becomes [a's JSON, null].
        for (BXStudyCourseRankDetail detail : rankList)
          array.add(detail == null ? null : detail._getAsObject(false));
      }
      json.put("rankList", array);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  protected void _clearCache()
  {
    if (this.mValueCache != null)
      this.mValueCache.clear();
  }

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

  @Override
  public Number _getAsNumber()
  {
    // _getDefalutField returns null in this class, so with it this method returns null and does
    // not read any field; _getAsString does the same.
    String field = _getDefalutField();
    if (field == null)
      return null;
    try
    {
      Number number = (Number)ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
      return number;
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
  public Object _getAsObject(boolean toConfusion)
  {
    return _getAsObject(toConfusion, false);
  }

  @Override
  public Object _getAsObject(boolean toConfusion, boolean copy)
  {
    // When mObj is null this call creates an empty JSONObject first, so even a read leaves the
    // model with a backing object.
    if (this.mObj == null)
    {
      checkAndCreate();
      return copy ? this.mObj.clone() : this.mObj;
    }
    if (!toConfusion)
      return copy ? this.mObj.clone() : this.mObj;
    // toConfusionObject only clones or passes through here, because raw and confusion names are
    // the same.
    return toConfusionObject(this.mObj, copy);
  }

  @Override
  public String _getAsString()
  {
    String field = _getDefalutField();
    if (field == null)
      return null;
    try
    {
      String value = (String)ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
      return value;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Returns null for a name not among the three fields.
   */
  public String _getConfusionName(String field)
  {
    checkAndInitial();
    String confusionName = (String)mFieldToConfusionMap.get(field);
    if (confusionName != null)
      return confusionName;
    return null;
  }

  @Override
  public String _getDefalutField()
  {
    return null;
  }

  @Override
  public Object _getField(String field)
  {
    // Reads the raw JSON value directly, without going through the typed cache.
    if (this.mObj == null)
      return null;
    return this.mObj.get(field);
  }

  @Override
  public Class<?> _getFieldType(String field)
  {
    if (field == null)
      return null;
    checkAndInitial();
    return (Class)mFieldTypeMap.get(field);
  }

  protected Object _getFromCache(String key)
  {
    if (this.mValueCache == null)
      return null;
    return this.mValueCache.get(key);
  }

  @Override
  public Class<?>[] _getGenricFieldType(String field)
  {
    return _getGenricFieldTypeStatic(field);
  }

  /**
   * Hands out the live backing object. Edits made through it do not clear the cache, so the typed
   * getters can keep returning earlier decoded values.
   */
  public JSONObject _getRawJSONObject()
  {
    return this.mObj;
  }

  public String _getRawName(String confusionName)
  {
    checkAndInitial();
    String rawName = (String)mConfusionToFieldMap.get(confusionName);
    if (rawName != null)
      return rawName;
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
    // Dropping the cached entry first makes the next typed getter decode the newly stored value.
    _setToCache(field, null);
    try
    {
      this.mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
      return false;
    }
    if (this.mObserver != null)
      this.mObserver.onChanged(field);
    return true;
  }

  /**
   * Replaces the backing object and empties the cache, but leaves mChanged as it was and does not
   * notify the observer.
   */
  public BXStudyCourseRank _setJSONObject(JSONObject json)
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
   * A null value removes the key, since the cache never holds nulls; when the map does not exist
   * yet, null has nothing to remove and returns early.
   */
  protected void _setToCache(String key, Object value)
  {
    if (this.mValueCache == null)
    {
      if (value == null)
        return;
      this.mValueCache = new ConcurrentHashMap();
    }
    if (value != null)
    {
      this.mValueCache.put(key, value);
      return;
    }
    this.mValueCache.remove(key);
  }

  protected void checkAndCreate()
  {
    if (this.mObj == null)
      this.mObj = new JSONObject();
  }

  /**
   * The clone gets its own cloned JSONObject, not a shared one, but it does not carry over the
   * observer, the cache or mChanged. If mObj is null, the clone's mObj is null too.
   */
  @Override
  public Object clone()
  {
    return new BXStudyCourseRank(this.mObj, false, true);
  }

  public BXStudyCourseRank cloneThis()
  {
    return (BXStudyCourseRank)clone();
  }

  public JSONObject confusionToRawObject(JSONObject json, boolean copy)
  {
    if (json == null)
      return json;
    if (copy)
      return (JSONObject)json.clone();
    return json;
  }

  @Override
  public boolean convertFrom(Object source)
  {
    return convertFrom(source, false, false);
  }

  @Override
  public boolean convertFrom(Object source, boolean fromConfusion)
  {
    return convertFrom(source, fromConfusion, false);
  }

  @Override
  public boolean convertFrom(Object source, boolean fromConfusion, boolean copy)
  {
    // mChanged is reset to false before the type checks, so a source that is rejected later still
    // clears the flag.
    if (source == null)
      return false;
    this.mChanged = false;
    if ((source instanceof JSONObject))
    {
      _clearCache();
      JSONObject json = (JSONObject)source;
      if (fromConfusion)
        json = confusionToRawObject(json, copy);
      else if (copy)
        json = (JSONObject)json.clone();
      this.mObj = json;
      return true;
    }
    if ((source instanceof BaseInterface))
    {
      _clearCache();
      // In this branch fromConfusion is ignored, and the other model's object is cast to
      // JSONObject; without copy, both models share one backing object.
      this.mObj = ((JSONObject)((BaseInterface)source)._getAsObject(false, copy));
      return true;
    }
    if ((source instanceof String))
    {
      String jsonString = (String)source;
      // Only text whose first character is "{" is parsed; exceptions thrown by parseObject are not
      // caught here.
      if (jsonString.startsWith("{"))
      {
        _clearCache();
        JSONObject json = JSONObject.parseObject(jsonString);
        if (fromConfusion)
          json = confusionToRawObject(json, copy);
        else if (copy)
          json = (JSONObject)json.clone();
        this.mObj = json;
        return true;
      }
    }
    return false;
  }

  /**
   * With a null model, the object reloads from its own confusion form, which here is the same
   * mObj.
   */
  @Override
  public boolean convertFromSuper(BaseInterface model)
  {
    if (model == null)
      model = this;
    return convertFrom(model._getAsObject(true), true);
  }

  @Override
  public boolean convertTo(BaseInterface target)
  {
    return convertTo(target, false);
  }

  @Override
  public boolean convertTo(BaseInterface target, boolean copy)
  {
    if (target == null)
      return false;
    // Without copy, the target ends up sharing this model's backing object, so later writes
    // through either one show up in both.
    return target.convertFrom(this.mObj, false, copy);
  }

  public boolean getIsFinal()
  {
    if (this.mObj == null)
      return false;
    // A missing value is never cached, because null removes the entry, so an absent key is decoded
    // again on every call.
    Boolean cached = (Boolean)_getFromCache("isFinal");
    if (cached != null)
      return cached.booleanValue();
    Boolean isFinal = getIsFinalObj(this.mObj);
    _setToCache("isFinal", isFinal);
    if (isFinal != null)
      return isFinal.booleanValue();
    return false;
  }

  public int getNextPageNum()
  {
    if (this.mObj == null)
      return 0;
    Integer cached = (Integer)_getFromCache("nextPageNum");
    if (cached != null)
      return cached.intValue();
    Integer nextPageNum = getNextPageNumObj(this.mObj);
    _setToCache("nextPageNum", nextPageNum);
    if (nextPageNum != null)
      return nextPageNum.intValue();
    return 0;
  }

  public List<BXStudyCourseRankDetail> getRankList()
  {
    if (this.mObj == null)
      return null;
    // The list returned is the cached instance. Changing it does not update mObj until it is
    // passed back through setRankList.
    List cached = (List)_getFromCache("rankList");
    if (cached != null)
      return cached;
    List<BXStudyCourseRankDetail> rankList = getRankListObj(this.mObj);
    _setToCache("rankList", rankList);
    if (rankList != null)
      return rankList;
    return null;
  }

  public boolean hasChanged()
  {
    return this.mChanged;
  }

  /**
   * Top-level keys from json overwrite matching keys in mObj, and values are put in as they are.
   * For example, merging {"nextPageNum":3} into {"isFinal":true} gives both keys.
   */
  public boolean merge(JSONObject json, boolean fromConfusion)
  {
    if (json == null)
      return false;
    this.mChanged = true;
    try
    {
      _clearCache();
      if (fromConfusion)
        json = confusionToRawObject(json, false);
      checkAndCreate();
      for (String key : json.keySet())
        this.mObj.put(key, json.get(key));
      if (this.mObserver != null)
        this.mObserver.onChanged(null);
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
    if (model == null)
      return false;
    return merge((JSONObject)model._getAsObject(false), false);
  }

  public void setIsFinal(boolean isFinal)
  {
    this.mChanged = true;
    checkAndCreate();
    // Caching the given value before the JSON write lets the next getter return it without
    // decoding.
    _setToCache("isFinal", Boolean.valueOf(isFinal));
    setIsFinal(isFinal, this.mObj);
    if (this.mObserver != null)
      this.mObserver.onChanged("isFinal");
  }

  public void setNextPageNum(int nextPageNum)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("nextPageNum", Integer.valueOf(nextPageNum));
    setNextPageNum(nextPageNum, this.mObj);
    if (this.mObserver != null)
      this.mObserver.onChanged("nextPageNum");
  }

  public void setRankList(List<BXStudyCourseRankDetail> rankList)
  {
    this.mChanged = true;
    checkAndCreate();
    // The caller's own list instance is cached; a null list removes both the cache entry and the
    // JSON key.
    _setToCache("rankList", rankList);
    setRankList(rankList, this.mObj);
    if (this.mObserver != null)
      this.mObserver.onChanged("rankList");
  }

  public JSONObject toConfusionObject(JSONObject json, boolean copy)
  {
    if (json == null)
      return json;
    if (copy)
      return (JSONObject)json.clone();
    return json;
  }

  public String toJSONString()
  {
    return toString();
  }

  @Override
  public String toString()
  {
    // Returns "{}" for an empty model without creating a backing object, unlike _getAsObject.
    if (this.mObj == null)
      return "{}";
    return this.mObj.toString();
  }
}
