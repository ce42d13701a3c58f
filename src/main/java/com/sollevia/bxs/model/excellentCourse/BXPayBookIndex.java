/*
 * Wraps a fastjson JSONObject, mObj, as a typed model with eleven fields: bookCover, bookName,
 * corner, cornerColor, detailUrl, id, isBuy, isFree, price, subHeads and subscript. Static
 * getX/getXObj/setX methods read or write one key of any JSONObject through ConvertUtils. The
 * xFrom helpers apply the same reads to another RpcConvertInterface's object. Instance getters add
 * a per-instance value cache on top of those reads. Instance setters fill the cache, write mObj,
 * set mChanged and notify the observer. Constructors and createFrom all load through convertFrom,
 * and the static name and type maps are built lazily under the class lock.
 */
package com.sollevia.bxs.model.excellentCourse;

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

/**
 * The Cloneable contract is met by clone(), which builds a new instance over a cloned mObj instead
 * of calling Object.clone, so the cache and observer are not carried over.
 */
public class BXPayBookIndex
  implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{
  public static final String FIELD_BOOKCOVER = "bookCover";
  /**
   * Each FIELD_*_CONFUSION constant holds the same text as its plain counterpart, so both name the
   * same JSON key.
   */
  public static final String FIELD_BOOKCOVER_CONFUSION = "bookCover";
  public static final String FIELD_BOOKNAME = "bookName";
  public static final String FIELD_BOOKNAME_CONFUSION = "bookName";
  public static final String FIELD_CORNER = "corner";
  public static final String FIELD_CORNERCOLOR = "cornerColor";
  public static final String FIELD_CORNERCOLOR_CONFUSION = "cornerColor";
  public static final String FIELD_CORNER_CONFUSION = "corner";
  public static final String FIELD_DETAILURL = "detailUrl";
  public static final String FIELD_DETAILURL_CONFUSION = "detailUrl";
  public static final String FIELD_ID = "id";
  public static final String FIELD_ID_CONFUSION = "id";
  public static final String FIELD_ISBUY = "isBuy";
  public static final String FIELD_ISBUY_CONFUSION = "isBuy";
  public static final String FIELD_ISFREE = "isFree";
  public static final String FIELD_ISFREE_CONFUSION = "isFree";
  public static final String FIELD_PRICE = "price";
  public static final String FIELD_PRICE_CONFUSION = "price";
  public static final String FIELD_SUBHEADS = "subHeads";
  public static final String FIELD_SUBHEADS_CONFUSION = "subHeads";
  public static final String FIELD_SUBSCRIPT = "subscript";
  public static final String FIELD_SUBSCRIPT_CONFUSION = "subscript";
  /**
   * The four static maps stay null until checkAndInitial fills them. Every method here that reads
   * them calls checkAndInitial first.
   */
  private static HashMap<String, String> mConfusionToFieldMap;
  private static HashMap<String, String> mFieldToConfusionMap;
  private static HashMap<String, Class<?>> mFieldTypeMap;
  /**
   * No entries are ever put into this map, so generic type lookups return null for every field
   * name.
   */
  private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
  private static final boolean mHasConfusionField = false;
  /**
   * Set to true by every instance setter, by _setField and by merge. It is reset to false by
   * convertFrom for any non-null source and read by hasChanged. _setJSONObject leaves it
   * untouched.
   */
  protected boolean mChanged;
  /**
   * The backing store. It stays null until checkAndCreate, convertFrom or _setJSONObject supplies
   * one, and while it is null the getters return null or false. A JSONObject passed in without
   * cloning is kept as is, so later setters write into the caller's object.
   */
  protected JSONObject mObj;
  protected RpcObjectObserver mObserver;
  /**
   * Allocated on the first non-null _setToCache call and keyed by field name. Null values are
   * never stored, so an absent entry and a null field both count as a miss.
   */
  private ConcurrentHashMap<String, Object> mValueCache = null;
  
  /**
   * Leaves mObj null. The first setter, _setField or merge creates an empty object through
   * checkAndCreate.
   */
  public BXPayBookIndex() {}
  
  /**
   * Passes needClone false, so the new instance shares the given JSONObject with the caller.
   */
  public BXPayBookIndex(JSONObject jsonObject, boolean isConfusion)
  {
    this(jsonObject, isConfusion, false);
  }
  
  /**
   * A null source makes convertFrom return false, and the instance is left empty. Unlike
   * createFrom, this constructor has no way to report that rejection.
   */
  public BXPayBookIndex(JSONObject jsonObject, boolean isConfusion, boolean needClone)
  {
    this();
    convertFrom(jsonObject, isConfusion, needClone);
  }
  
  public BXPayBookIndex(BaseInterface model)
  {
    this(model, false, false);
  }
  
  public BXPayBookIndex(BaseInterface model, boolean isConfusion)
  {
    this(model, isConfusion, false);
  }
  
  /**
   * On the BaseInterface path convertFrom ignores isConfusion and takes the model's plain object,
   * cloned only if needClone is true.
   */
  public BXPayBookIndex(BaseInterface model, boolean isConfusion, boolean needClone)
  {
    this();
    convertFrom(model, isConfusion, needClone);
  }
  
  /**
   * Returns null for a null name and, because the generic map has no entries, for any other name
   * too.
   */
  public static Class<?>[] _getGenricFieldTypeStatic(String fieldName)
  {
    if (fieldName == null) {
      return null;
    }
    checkAndInitial();
    return mGenricFieldTypeMap.get(fieldName);
  }
  
  /**
   * Reads from the rpc object's own JSON through getBookCoverObj and bypasses that object's value
   * cache. It returns whatever that call gives, null included, and returns null for a null
   * rpcObject.
   */
  public static String bookCoverFrom(RpcConvertInterface rpcObject)
  {
    String value = null;
    if (rpcObject != null) {
      value = getBookCoverObj(rpcObject._getRpcJSONObject());
    }
    if (value != null) {
      return value;
    }
    return null;
  }
  
  public static String bookNameFrom(RpcConvertInterface rpcObject)
  {
    String value = null;
    if (rpcObject != null) {
      value = getBookNameObj(rpcObject._getRpcJSONObject());
    }
    if (value != null) {
      return value;
    }
    return null;
  }
  
  /**
   * mFieldTypeMap serves as the "already built" marker and is assigned before the maps are filled.
   * The null test is sound only because every reader calls this method, takes the class lock and
   * so sees the finished maps.
   */
  private static void checkAndInitial()
  {
    synchronized (BXPayBookIndex.class)
    {
      if (mFieldTypeMap != null) {
        return;
      }
      mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
      mFieldTypeMap = new HashMap<String, Class<?>>();
      mFieldToConfusionMap = new HashMap<String, String>();
      mConfusionToFieldMap = new HashMap<String, String>();
      // Each name maps to itself in both directions, so converting between raw and confusion names
      // never renames a key.
      mFieldToConfusionMap.put("bookCover", "bookCover");
      mFieldToConfusionMap.put("bookName", "bookName");
      mFieldToConfusionMap.put("corner", "corner");
      mFieldToConfusionMap.put("cornerColor", "cornerColor");
      mFieldToConfusionMap.put("detailUrl", "detailUrl");
      mFieldToConfusionMap.put("id", "id");
      mFieldToConfusionMap.put("isBuy", "isBuy");
      mFieldToConfusionMap.put("isFree", "isFree");
      mFieldToConfusionMap.put("price", "price");
      mFieldToConfusionMap.put("subHeads", "subHeads");
      mFieldToConfusionMap.put("subscript", "subscript");
      mConfusionToFieldMap.put("bookCover", "bookCover");
      mConfusionToFieldMap.put("bookName", "bookName");
      mConfusionToFieldMap.put("corner", "corner");
      mConfusionToFieldMap.put("cornerColor", "cornerColor");
      mConfusionToFieldMap.put("detailUrl", "detailUrl");
      mConfusionToFieldMap.put("id", "id");
      mConfusionToFieldMap.put("isBuy", "isBuy");
      mConfusionToFieldMap.put("isFree", "isFree");
      mConfusionToFieldMap.put("price", "price");
      mConfusionToFieldMap.put("subHeads", "subHeads");
      mConfusionToFieldMap.put("subscript", "subscript");
      // These types are reported by _getFieldType. id is registered as Long and price as String.
      mFieldTypeMap.put("bookCover", String.class);
      mFieldTypeMap.put("bookName", String.class);
      mFieldTypeMap.put("corner", String.class);
      mFieldTypeMap.put("cornerColor", String.class);
      mFieldTypeMap.put("detailUrl", String.class);
      mFieldTypeMap.put("id", Long.class);
      // isBuy and isFree are registered as the primitive boolean type, matching the boolean
      // instance getters and setters. The static readers convert with Boolean.class so that they
      // can return null.
      mFieldTypeMap.put("isBuy", Boolean.TYPE);
      mFieldTypeMap.put("isFree", Boolean.TYPE);
      mFieldTypeMap.put("price", String.class);
      mFieldTypeMap.put("subHeads", String.class);
      mFieldTypeMap.put("subscript", String.class);
    }
  }
  
  public static String cornerColorFrom(RpcConvertInterface rpcObject)
  {
    String value = null;
    if (rpcObject != null) {
      value = getCornerColorObj(rpcObject._getRpcJSONObject());
    }
    if (value != null) {
      return value;
    }
    return null;
  }
  
  public static String cornerFrom(RpcConvertInterface rpcObject)
  {
    String value = null;
    if (rpcObject != null) {
      value = getCornerObj(rpcObject._getRpcJSONObject());
    }
    if (value != null) {
      return value;
    }
    return null;
  }
  
  public static BXPayBookIndex createFrom(JSONObject jsonObject, boolean isConfusion)
  {
    return createFrom((Object)jsonObject, isConfusion, false);
  }
  
  public static BXPayBookIndex createFrom(JSONObject jsonObject, boolean isConfusion, boolean needClone)
  {
    // The cast to Object selects createFrom(Object, boolean, boolean). Without it, this overload
    // would call itself.
    return createFrom((Object)jsonObject, isConfusion, needClone);
  }
  
  public static BXPayBookIndex createFrom(BaseInterface model)
  {
    return createFrom((Object)model, false, false);
  }
  
  public static BXPayBookIndex createFrom(BaseInterface model, boolean isConfusion)
  {
    return createFrom((Object)model, isConfusion, false);
  }
  
  public static BXPayBookIndex createFrom(BaseInterface model, boolean isConfusion, boolean needClone)
  {
    return createFrom((Object)model, isConfusion, needClone);
  }
  
  /**
   * Every other createFrom overload ends here. It returns null when convertFrom rejects the
   * source, for example an Integer or the string " {}" with a leading space. A malformed string
   * that starts with "{" makes JSONObject.parseObject throw, and the exception reaches the caller
   * uncaught.
   */
  public static BXPayBookIndex createFrom(Object source, boolean isConfusion, boolean needClone)
  {
    BXPayBookIndex index = new BXPayBookIndex();
    if (index.convertFrom(source, isConfusion, needClone)) {
      return index;
    }
    return null;
  }
  
  public static BXPayBookIndex createFrom(String json)
  {
    return createFrom((Object)json, false, false);
  }
  
  public static BXPayBookIndex createFrom(String json, boolean isConfusion)
  {
    return createFrom((Object)json, isConfusion, false);
  }
  
  public static BXPayBookIndex createFrom(String json, boolean isConfusion, boolean needClone)
  {
    return createFrom((Object)json, isConfusion, needClone);
  }
  
  public static String detailUrlFrom(RpcConvertInterface rpcObject)
  {
    String value = null;
    if (rpcObject != null) {
      value = getDetailUrlObj(rpcObject._getRpcJSONObject());
    }
    if (value != null) {
      return value;
    }
    return null;
  }
  
  /**
   * For this reference type the result is exactly what getBookCoverObj returns, null included.
   */
  public static String getBookCover(JSONObject jsonObject)
  {
    String value = getBookCoverObj(jsonObject);
    if (value != null) {
      return value;
    }
    return null;
  }
  
  /**
   * Passes the raw value to ConvertUtils with String.class as the target; that value is null when
   * jsonObject is null or lacks the key. Any exception is printed and turned into null, so a
   * failed conversion looks the same as a missing key.
   */
  public static String getBookCoverObj(JSONObject jsonObject)
  {
    try
    {
      return (String)ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("bookCover"), String.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return null;
    }
  }
  
  public static String getBookName(JSONObject jsonObject)
  {
    String value = getBookNameObj(jsonObject);
    if (value != null) {
      return value;
    }
    return null;
  }
  
  public static String getBookNameObj(JSONObject jsonObject)
  {
    try
    {
      return (String)ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("bookName"), String.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return null;
    }
  }
  
  public static String getCorner(JSONObject jsonObject)
  {
    String value = getCornerObj(jsonObject);
    if (value != null) {
      return value;
    }
    return null;
  }
  
  public static String getCornerColor(JSONObject jsonObject)
  {
    String value = getCornerColorObj(jsonObject);
    if (value != null) {
      return value;
    }
    return null;
  }
  
  public static String getCornerColorObj(JSONObject jsonObject)
  {
    try
    {
      return (String)ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("cornerColor"), String.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return null;
    }
  }
  
  public static String getCornerObj(JSONObject jsonObject)
  {
    try
    {
      return (String)ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("corner"), String.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return null;
    }
  }
  
  public static String getDetailUrl(JSONObject jsonObject)
  {
    String value = getDetailUrlObj(jsonObject);
    if (value != null) {
      return value;
    }
    return null;
  }
  
  public static String getDetailUrlObj(JSONObject jsonObject)
  {
    try
    {
      return (String)ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("detailUrl"), String.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return null;
    }
  }
  
  public static Long getId(JSONObject jsonObject)
  {
    Long value = getIdObj(jsonObject);
    if (value != null) {
      return value;
    }
    return null;
  }
  
  /**
   * Converts with Long.class as the target. As with the other readers, a failed conversion yields
   * null rather than an exception.
   */
  public static Long getIdObj(JSONObject jsonObject)
  {
    try
    {
      return (Long)ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("id"), Long.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return null;
    }
  }
  
  /**
   * Returns false for a null object, a missing key or a failed conversion, so false cannot be told
   * apart from absent. Use getIsBuyObj to tell them apart.
   */
  public static boolean getIsBuy(JSONObject jsonObject)
  {
    Boolean value = getIsBuyObj(jsonObject);
    if (value != null) {
      return value.booleanValue();
    }
    return false;
  }
  
  public static Boolean getIsBuyObj(JSONObject jsonObject)
  {
    try
    {
      return (Boolean)ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("isBuy"), Boolean.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return null;
    }
  }
  
  /**
   * Same rule as getIsBuy: a missing or unconvertible isFree reads as false.
   */
  public static boolean getIsFree(JSONObject jsonObject)
  {
    Boolean value = getIsFreeObj(jsonObject);
    if (value != null) {
      return value.booleanValue();
    }
    return false;
  }
  
  public static Boolean getIsFreeObj(JSONObject jsonObject)
  {
    try
    {
      return (Boolean)ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("isFree"), Boolean.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return null;
    }
  }
  
  public static String getPrice(JSONObject jsonObject)
  {
    String value = getPriceObj(jsonObject);
    if (value != null) {
      return value;
    }
    return null;
  }
  
  public static String getPriceObj(JSONObject jsonObject)
  {
    try
    {
      return (String)ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("price"), String.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return null;
    }
  }
  
  public static String getSubHeads(JSONObject jsonObject)
  {
    String value = getSubHeadsObj(jsonObject);
    if (value != null) {
      return value;
    }
    return null;
  }
  
  public static String getSubHeadsObj(JSONObject jsonObject)
  {
    try
    {
      return (String)ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("subHeads"), String.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return null;
    }
  }
  
  public static String getSubscript(JSONObject jsonObject)
  {
    String value = getSubscriptObj(jsonObject);
    if (value != null) {
      return value;
    }
    return null;
  }
  
  public static String getSubscriptObj(JSONObject jsonObject)
  {
    try
    {
      return (String)ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get("subscript"), String.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return null;
    }
  }
  
  /**
   * Returns null for a null rpcObject or an unreadable id. The result comes from the rpc object's
   * JSON, not from its cache.
   */
  public static Long idFrom(RpcConvertInterface rpcObject)
  {
    Long value = null;
    if (rpcObject != null) {
      value = getIdObj(rpcObject._getRpcJSONObject());
    }
    if (value != null) {
      return value;
    }
    return null;
  }
  
  /**
   * Falls back to false for a null rpcObject as well as for a missing value.
   */
  public static boolean isBuyFrom(RpcConvertInterface rpcObject)
  {
    Boolean value = null;
    if (rpcObject != null) {
      value = getIsBuyObj(rpcObject._getRpcJSONObject());
    }
    if (value != null) {
      return value.booleanValue();
    }
    return false;
  }
  
  public static boolean isFreeFrom(RpcConvertInterface rpcObject)
  {
    Boolean value = null;
    if (rpcObject != null) {
      value = getIsFreeObj(rpcObject._getRpcJSONObject());
    }
    if (value != null) {
      return value.booleanValue();
    }
    return false;
  }
  
  public static String priceFrom(RpcConvertInterface rpcObject)
  {
    String value = null;
    if (rpcObject != null) {
      value = getPriceObj(rpcObject._getRpcJSONObject());
    }
    if (value != null) {
      return value;
    }
    return null;
  }
  
  /**
   * A null value removes the key rather than storing a JSON null, and a null jsonObject does
   * nothing. Exceptions are printed and swallowed, so the caller is never told that a write
   * failed.
   */
  public static void setBookCover(String value, JSONObject jsonObject)
  {
    if (jsonObject == null) {
      return;
    }
    try
    {
      if (value == null)
      {
        jsonObject.remove("bookCover");
        return;
      }
      jsonObject.put("bookCover", value);
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  public static void setBookName(String value, JSONObject jsonObject)
  {
    if (jsonObject == null) {
      return;
    }
    try
    {
      if (value == null)
      {
        jsonObject.remove("bookName");
        return;
      }
      jsonObject.put("bookName", value);
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  public static void setCorner(String value, JSONObject jsonObject)
  {
    if (jsonObject == null) {
      return;
    }
    try
    {
      if (value == null)
      {
        jsonObject.remove("corner");
        return;
      }
      jsonObject.put("corner", value);
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  public static void setCornerColor(String value, JSONObject jsonObject)
  {
    if (jsonObject == null) {
      return;
    }
    try
    {
      if (value == null)
      {
        jsonObject.remove("cornerColor");
        return;
      }
      jsonObject.put("cornerColor", value);
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  public static void setDetailUrl(String value, JSONObject jsonObject)
  {
    if (jsonObject == null) {
      return;
    }
    try
    {
      if (value == null)
      {
        jsonObject.remove("detailUrl");
        return;
      }
      jsonObject.put("detailUrl", value);
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * A null value removes the key. Otherwise a Long equal to the argument is stored.
   */
  public static void setId(Long value, JSONObject jsonObject)
  {
    if (jsonObject == null) {
      return;
    }
    try
    {
      if (value == null)
      {
        jsonObject.remove("id");
        return;
      }
      jsonObject.put("id", Long.valueOf(value.longValue()));
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * The parameter is a primitive boolean, so the key is always written and this setter can never
   * remove it.
   */
  public static void setIsBuy(boolean value, JSONObject jsonObject)
  {
    if (jsonObject == null) {
      return;
    }
    try
    {
      jsonObject.put("isBuy", Boolean.valueOf(value));
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  public static void setIsFree(boolean value, JSONObject jsonObject)
  {
    if (jsonObject == null) {
      return;
    }
    try
    {
      jsonObject.put("isFree", Boolean.valueOf(value));
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  public static void setPrice(String value, JSONObject jsonObject)
  {
    if (jsonObject == null) {
      return;
    }
    try
    {
      if (value == null)
      {
        jsonObject.remove("price");
        return;
      }
      jsonObject.put("price", value);
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  public static void setSubHeads(String value, JSONObject jsonObject)
  {
    if (jsonObject == null) {
      return;
    }
    try
    {
      if (value == null)
      {
        jsonObject.remove("subHeads");
        return;
      }
      jsonObject.put("subHeads", value);
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  public static void setSubscript(String value, JSONObject jsonObject)
  {
    if (jsonObject == null) {
      return;
    }
    try
    {
      if (value == null)
      {
        jsonObject.remove("subscript");
        return;
      }
      jsonObject.put("subscript", value);
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  public static String subHeadsFrom(RpcConvertInterface rpcObject)
  {
    String value = null;
    if (rpcObject != null) {
      value = getSubHeadsObj(rpcObject._getRpcJSONObject());
    }
    if (value != null) {
      return value;
    }
    return null;
  }
  
  public static String subscriptFrom(RpcConvertInterface rpcObject)
  {
    String value = null;
    if (rpcObject != null) {
      value = getSubscriptObj(rpcObject._getRpcJSONObject());
    }
    if (value != null) {
      return value;
    }
    return null;
  }
  
  /**
   * Empties the map but keeps it allocated. The field is read into a local before the null check.
   */
  protected void _clearCache()
  {
    ConcurrentHashMap<String, Object> cache = mValueCache;
    if (cache != null) {
      cache.clear();
    }
  }
  
  /**
   * Returns the live key view of the shared static map, not a copy. Removing through it would
   * change the field set seen by every instance.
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
  
  /**
   * Always returns the plain (non-confusion) form. Through _getAsObject it creates an empty mObj
   * when none exists.
   */
  @Override
  public JSONObject _getAsJsonObject(boolean needClone)
  {
    return (JSONObject)_getAsObject(false, needClone);
  }
  
  /**
   * _getDefalutField returns null in this class, so this method always returns null. _getAsString
   * behaves the same way.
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
  public Object _getAsObject(boolean toConfusion)
  {
    return _getAsObject(toConfusion, false);
  }
  
  /**
   * Has a side effect: on an instance with no mObj it creates and keeps an empty one. The null
   * branch ignores toConfusion, which changes nothing here because toConfusionObject only clones.
   * Without needClone the caller gets mObj itself.
   */
  @Override
  public Object _getAsObject(boolean toConfusion, boolean needClone)
  {
    JSONObject jsonObject = mObj;
    if (jsonObject == null)
    {
      checkAndCreate();
      jsonObject = mObj;
      if (needClone) {
        return jsonObject.clone();
      }
      return jsonObject;
    }
    if (!toConfusion)
    {
      if (needClone) {
        return jsonObject.clone();
      }
      return jsonObject;
    }
    return toConfusionObject(jsonObject, needClone);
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
   * Returns the same name for each of the eleven fields and null for any other name.
   */
  public String _getConfusionName(String fieldName)
  {
    checkAndInitial();
    String confusionName = mFieldToConfusionMap.get(fieldName);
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
   * Returns the raw stored value without conversion and without consulting the value cache.
   */
  @Override
  public Object _getField(String fieldName)
  {
    JSONObject jsonObject = mObj;
    if (jsonObject == null) {
      return null;
    }
    return jsonObject.get(fieldName);
  }
  
  @Override
  public Class<?> _getFieldType(String fieldName)
  {
    if (fieldName == null) {
      return null;
    }
    checkAndInitial();
    return mFieldTypeMap.get(fieldName);
  }
  
  protected Object _getFromCache(String key)
  {
    ConcurrentHashMap<String, Object> cache = mValueCache;
    if (cache == null) {
      return null;
    }
    return cache.get(key);
  }
  
  @Override
  public Class<?>[] _getGenricFieldType(String fieldName)
  {
    return _getGenricFieldTypeStatic(fieldName);
  }
  
  /**
   * Returns mObj itself. Writes made through it skip mChanged, the observer and the cache, so a
   * getter that has already cached that field keeps returning the old value.
   */
  public JSONObject _getRawJSONObject()
  {
    return mObj;
  }
  
  public String _getRawName(String confusionName)
  {
    checkAndInitial();
    String rawName = mConfusionToFieldMap.get(confusionName);
    if (rawName != null) {
      return rawName;
    }
    return null;
  }
  
  /**
   * Returns the same object as _getRawJSONObject, possibly null. The static xFrom helpers read
   * other instances through this method.
   */
  @Override
  public JSONObject _getRpcJSONObject()
  {
    return mObj;
  }
  
  /**
   * A null value clears the field. The cache entry is dropped before the write, so the next
   * getter rereads the converted value. Only JSONException is caught; on that path mChanged is
   * already true and the observer is not told.
   */
  @Override
  public boolean _setField(String fieldName, Object value)
  {
    mChanged = true;
    checkAndCreate();
    _setToCache(fieldName, null);
    try
    {
      // fieldName is used as given with no check against the known fields, so unknown keys are
      // stored as well. A non-null value is converted using its runtime class.
      mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
    }
    catch (JSONException e)
    {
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
  public BXPayBookIndex _setJSONObject(JSONObject jsonObject)
  {
    _clearCache();
    // The object is kept without copying, so later setters write into the caller's JSONObject. A
    // null argument is accepted and returns the instance to its empty state.
    mObj = jsonObject;
    return this;
  }
  
  /**
   * Only one observer is held; a new call replaces the previous one, and null turns notifications
   * off.
   */
  public void _setObjectObserver(RpcObjectObserver observer)
  {
    mObserver = observer;
  }
  
  /**
   * A null value removes the key. If no map exists yet, a null value returns early without
   * allocating one, so setBookCover(null) on a fresh instance leaves mValueCache null.
   */
  protected void _setToCache(String key, Object value)
  {
    if (mValueCache == null)
    {
      if (value == null) {
        return;
      }
      mValueCache = new ConcurrentHashMap<String, Object>();
    }
    if (value != null)
    {
      mValueCache.put(key, value);
      return;
    }
    mValueCache.remove(key);
  }
  
  /**
   * Every instance setter, _setField and merge call this before writing, so their writes never
   * reach a null mObj.
   */
  protected void checkAndCreate()
  {
    if (mObj == null) {
      mObj = new JSONObject();
    }
  }
  
  /**
   * Passes mObj with needClone true, so the copy holds its own JSONObject from JSONObject.clone.
   * If mObj is null, convertFrom rejects the source and the copy is empty. The copy's mChanged is
   * false, its cache is empty and it has no observer.
   */
  @Override
  public Object clone()
  {
    return new BXPayBookIndex(mObj, false, true);
  }
  
  public BXPayBookIndex cloneThis()
  {
    return (BXPayBookIndex)clone();
  }
  
  /**
   * Because every confusion name equals its field name, no keys are renamed. The object is
   * returned as is, or cloned when needClone is true.
   */
  public JSONObject confusionToRawObject(JSONObject jsonObject, boolean needClone)
  {
    if (jsonObject == null) {
      return jsonObject;
    }
    if (needClone) {
      return (JSONObject)jsonObject.clone();
    }
    return jsonObject;
  }
  
  @Override
  public boolean convertFrom(Object source)
  {
    return convertFrom(source, false, false);
  }
  
  @Override
  public boolean convertFrom(Object source, boolean isConfusion)
  {
    return convertFrom(source, isConfusion, false);
  }
  
  /**
   * Returns false for null, for types other than JSONObject, BaseInterface or String, and for
   * strings not starting with "{". A string with leading whitespace counts as not starting with
   * "{". Every non-null source resets mChanged to false, even one that is then rejected. The cache
   * is cleared only on the paths that accept the source.
   */
  @Override
  public boolean convertFrom(Object source, boolean isConfusion, boolean needClone)
  {
    if (source == null) {
      return false;
    }
    mChanged = false;
    if ((source instanceof JSONObject))
    {
      _clearCache();
      JSONObject jsonObject = (JSONObject)source;
      if (isConfusion) {
        jsonObject = confusionToRawObject(jsonObject, needClone);
      } else if (needClone) {
        jsonObject = (JSONObject)jsonObject.clone();
      }
      mObj = jsonObject;
      return true;
    }
    if ((source instanceof BaseInterface))
    {
      _clearCache();
      // The cast requires the model's _getAsObject(false, needClone) to return a JSONObject; any
      // other result throws ClassCastException here.
      mObj = ((JSONObject)((BaseInterface)source)._getAsObject(false, needClone));
      return true;
    }
    if ((source instanceof String))
    {
      String json = (String)source;
      if (json.startsWith("{"))
      {
        _clearCache();
        // JSONObject.parseObject throws on malformed input, and this method does not catch it.
        // When needClone is true, the freshly parsed object is copied once more.
        JSONObject jsonObject = JSONObject.parseObject(json);
        if (isConfusion) {
          jsonObject = confusionToRawObject(jsonObject, needClone);
        } else if (needClone) {
          jsonObject = (JSONObject)jsonObject.clone();
        }
        mObj = jsonObject;
        return true;
      }
    }
    return false;
  }
  
  /**
   * With a null model the instance converts from itself. _getAsObject(true) and
   * confusionToRawObject both hand back mObj, so mObj is reassigned to itself, the cache is
   * cleared and mChanged is reset to false.
   */
  @Override
  public boolean convertFromSuper(BaseInterface model)
  {
    if (model == null) {
      model = this;
    }
    return convertFrom(model._getAsObject(true), true);
  }
  
  @Override
  public boolean convertTo(BaseInterface model)
  {
    return convertTo(model, false);
  }
  
  /**
   * Without needClone both models end up sharing one JSONObject, so writes through either are seen
   * by the other. When mObj is null the target receives null, which a BXPayBookIndex target
   * rejects by returning false.
   */
  @Override
  public boolean convertTo(BaseInterface model, boolean needClone)
  {
    if (model == null) {
      return false;
    }
    return model.convertFrom(mObj, false, needClone);
  }
  
  /**
   * A cache hit returns without reading mObj. A miss converts the stored value and caches it, or
   * drops the entry if the result is null. For example, after getBookCover() returns "A", putting
   * "B" into the raw JSONObject still reads "A" until a setter, merge, convertFrom or
   * _setJSONObject updates or clears the cache.
   */
  public String getBookCover()
  {
    if (mObj == null) {
      return null;
    }
    String cached = (String)_getFromCache("bookCover");
    if (cached != null) {
      return cached;
    }
    String value = getBookCoverObj(mObj);
    _setToCache("bookCover", value);
    if (value != null) {
      return value;
    }
    return null;
  }
  
  public String getBookName()
  {
    if (mObj == null) {
      return null;
    }
    String cached = (String)_getFromCache("bookName");
    if (cached != null) {
      return cached;
    }
    String value = getBookNameObj(mObj);
    _setToCache("bookName", value);
    if (value != null) {
      return value;
    }
    return null;
  }
  
  public String getCorner()
  {
    if (mObj == null) {
      return null;
    }
    String cached = (String)_getFromCache("corner");
    if (cached != null) {
      return cached;
    }
    String value = getCornerObj(mObj);
    _setToCache("corner", value);
    if (value != null) {
      return value;
    }
    return null;
  }
  
  public String getCornerColor()
  {
    if (mObj == null) {
      return null;
    }
    String cached = (String)_getFromCache("cornerColor");
    if (cached != null) {
      return cached;
    }
    String value = getCornerColorObj(mObj);
    _setToCache("cornerColor", value);
    if (value != null) {
      return value;
    }
    return null;
  }
  
  public String getDetailUrl()
  {
    if (mObj == null) {
      return null;
    }
    String cached = (String)_getFromCache("detailUrl");
    if (cached != null) {
      return cached;
    }
    String value = getDetailUrlObj(mObj);
    _setToCache("detailUrl", value);
    if (value != null) {
      return value;
    }
    return null;
  }
  
  /**
   * Same caching flow as getBookCover. A null or unconvertible id is not cached and is reconverted
   * on each call.
   */
  public Long getId()
  {
    if (mObj == null) {
      return null;
    }
    Long cached = (Long)_getFromCache("id");
    if (cached != null) {
      return cached;
    }
    Long value = getIdObj(mObj);
    _setToCache("id", value);
    if (value != null) {
      return value;
    }
    return null;
  }
  
  /**
   * Cached Booleans are non-null, so a false value is cached too. The result is false for a null
   * mObj, a missing key or a failed conversion.
   */
  public boolean getIsBuy()
  {
    if (mObj == null) {
      return false;
    }
    Boolean cached = (Boolean)_getFromCache("isBuy");
    if (cached != null) {
      return cached.booleanValue();
    }
    Boolean value = getIsBuyObj(mObj);
    _setToCache("isBuy", value);
    if (value != null) {
      return value.booleanValue();
    }
    return false;
  }
  
  public boolean getIsFree()
  {
    if (mObj == null) {
      return false;
    }
    Boolean cached = (Boolean)_getFromCache("isFree");
    if (cached != null) {
      return cached.booleanValue();
    }
    Boolean value = getIsFreeObj(mObj);
    _setToCache("isFree", value);
    if (value != null) {
      return value.booleanValue();
    }
    return false;
  }
  
  public String getPrice()
  {
    if (mObj == null) {
      return null;
    }
    String cached = (String)_getFromCache("price");
    if (cached != null) {
      return cached;
    }
    String value = getPriceObj(mObj);
    _setToCache("price", value);
    if (value != null) {
      return value;
    }
    return null;
  }
  
  public String getSubHeads()
  {
    if (mObj == null) {
      return null;
    }
    String cached = (String)_getFromCache("subHeads");
    if (cached != null) {
      return cached;
    }
    String value = getSubHeadsObj(mObj);
    _setToCache("subHeads", value);
    if (value != null) {
      return value;
    }
    return null;
  }
  
  public String getSubscript()
  {
    if (mObj == null) {
      return null;
    }
    String cached = (String)_getFromCache("subscript");
    if (cached != null) {
      return cached;
    }
    String value = getSubscriptObj(mObj);
    _setToCache("subscript", value);
    if (value != null) {
      return value;
    }
    return null;
  }
  
  /**
   * Reports only writes made through this class's setters, _setField and merge since the last
   * convertFrom. Edits made directly to the raw JSONObject are not seen.
   */
  public boolean hasChanged()
  {
    return mChanged;
  }
  
  /**
   * Copies the keys one by one, overwriting keys already present and leaving the others; a key
   * holding null is stored as null. mChanged is set before the try, so it stays true even when a
   * JSONException makes the method return false. An empty jsonObject still marks the instance
   * changed and notifies the observer with a null field name.
   */
  public boolean merge(JSONObject jsonObject, boolean isConfusion)
  {
    if (jsonObject == null) {
      return false;
    }
    mChanged = true;
    try
    {
      _clearCache();
      if (isConfusion) {
        jsonObject = confusionToRawObject(jsonObject, false);
      }
      checkAndCreate();
      for (String key : jsonObject.keySet()) {
        mObj.put(key, jsonObject.get(key));
      }
      if (mObserver != null) {
        mObserver.onChanged(null);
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
   * For a BXPayBookIndex source with no mObj, _getAsObject creates an empty object on that source,
   * and the merge then copies nothing.
   */
  @Override
  public boolean merge(BaseInterface model)
  {
    if (model == null) {
      return false;
    }
    return merge((JSONObject)model._getAsObject(false), false);
  }
  
  /**
   * The cache is written before the JSON, and a null value clears both the cache entry and the
   * key. The static setter swallows exceptions, so the observer is notified even when the write
   * fails.
   */
  public void setBookCover(String value)
  {
    mChanged = true;
    checkAndCreate();
    _setToCache("bookCover", value);
    setBookCover(value, mObj);
    if (mObserver != null) {
      mObserver.onChanged("bookCover");
    }
  }
  
  public void setBookName(String value)
  {
    mChanged = true;
    checkAndCreate();
    _setToCache("bookName", value);
    setBookName(value, mObj);
    if (mObserver != null) {
      mObserver.onChanged("bookName");
    }
  }
  
  public void setCorner(String value)
  {
    mChanged = true;
    checkAndCreate();
    _setToCache("corner", value);
    setCorner(value, mObj);
    if (mObserver != null) {
      mObserver.onChanged("corner");
    }
  }
  
  public void setCornerColor(String value)
  {
    mChanged = true;
    checkAndCreate();
    _setToCache("cornerColor", value);
    setCornerColor(value, mObj);
    if (mObserver != null) {
      mObserver.onChanged("cornerColor");
    }
  }
  
  public void setDetailUrl(String value)
  {
    mChanged = true;
    checkAndCreate();
    _setToCache("detailUrl", value);
    setDetailUrl(value, mObj);
    if (mObserver != null) {
      mObserver.onChanged("detailUrl");
    }
  }
  
  /**
   * A null id removes the cache entry and the JSON key. Otherwise both get the same Long.
   */
  public void setId(Long value)
  {
    mChanged = true;
    checkAndCreate();
    _setToCache("id", value);
    setId(value, mObj);
    if (mObserver != null) {
      mObserver.onChanged("id");
    }
  }
  
  /**
   * The cache always receives a non-null Boolean here, so the next getIsBuy is answered from the
   * cache.
   */
  public void setIsBuy(boolean value)
  {
    mChanged = true;
    checkAndCreate();
    _setToCache("isBuy", Boolean.valueOf(value));
    setIsBuy(value, mObj);
    if (mObserver != null) {
      mObserver.onChanged("isBuy");
    }
  }
  
  public void setIsFree(boolean value)
  {
    mChanged = true;
    checkAndCreate();
    _setToCache("isFree", Boolean.valueOf(value));
    setIsFree(value, mObj);
    if (mObserver != null) {
      mObserver.onChanged("isFree");
    }
  }
  
  public void setPrice(String value)
  {
    mChanged = true;
    checkAndCreate();
    _setToCache("price", value);
    setPrice(value, mObj);
    if (mObserver != null) {
      mObserver.onChanged("price");
    }
  }
  
  public void setSubHeads(String value)
  {
    mChanged = true;
    checkAndCreate();
    _setToCache("subHeads", value);
    setSubHeads(value, mObj);
    if (mObserver != null) {
      mObserver.onChanged("subHeads");
    }
  }
  
  public void setSubscript(String value)
  {
    mChanged = true;
    checkAndCreate();
    _setToCache("subscript", value);
    setSubscript(value, mObj);
    if (mObserver != null) {
      mObserver.onChanged("subscript");
    }
  }
  
  /**
   * Like confusionToRawObject, this renames nothing and only clones when asked, so the confusion
   * form equals the plain form.
   */
  public JSONObject toConfusionObject(JSONObject jsonObject, boolean needClone)
  {
    if (jsonObject == null) {
      return jsonObject;
    }
    if (needClone) {
      return (JSONObject)jsonObject.clone();
    }
    return jsonObject;
  }
  
  /**
   * Gives the same text as toString.
   */
  public String toJSONString()
  {
    return toString();
  }
  
  /**
   * Returns "{}" for a null mObj without creating one. Otherwise it returns fastjson's
   * serialization of mObj, which includes any keys added outside the typed setters.
   */
  @Override
  public String toString()
  {
    if (mObj == null) {
      return "{}";
    }
    return mObj.toString();
  }
}
