/*
 * Wraps a fastjson JSONObject (mObj) as a record with six fields: clientNo, dateLine, detailUrl,
 * firstLine, imgUrl and the string list lastLineList. Static get/set pairs read and write these
 * fields on any JSONObject through ConvertUtils. The instance getters call them on mObj and keep
 * results in a lazily created per-instance cache. The instance setters update the cache and then
 * the JSON, set mChanged and notify the observer. Constructors and createFrom all go through
 * convertFrom, which takes a JSONObject, another BaseInterface or a string starting with "{".
 * Shared static maps of field types and name mappings are built once, on first use, under a class
 * lock.
 */
package com.sollevia.bxs.model.salesClient;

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

/**
 * clone() below builds a new instance over a copy of mObj instead of calling super.clone(), so the
 * field-by-field copy that Object.clone would make is never used.
 */
public class BXSalesClientRecommend implements BaseInterface, RpcConvertInterface, Cloneable, Serializable
{
  /**
   * 属性列表
   */
  public static final String FIELD_CLIENTNO = "clientNo";
  /**
   * Each *_CONFUSION constant holds the same key as its raw counterpart. The two name maps built
   * in checkAndInitial therefore map every field to itself, and the confusion conversions only
   * decide whether to clone.
   */
  public static final String FIELD_CLIENTNO_CONFUSION = "clientNo";
  public static final String FIELD_DATELINE = "dateLine";
  public static final String FIELD_DATELINE_CONFUSION = "dateLine";
  public static final String FIELD_DETAILURL = "detailUrl";
  public static final String FIELD_DETAILURL_CONFUSION = "detailUrl";
  public static final String FIELD_FIRSTLINE = "firstLine";
  public static final String FIELD_FIRSTLINE_CONFUSION = "firstLine";
  public static final String FIELD_IMGURL = "imgUrl";
  public static final String FIELD_IMGURL_CONFUSION = "imgUrl";
  public static final String FIELD_LASTLINELIST = "lastLineList";
  public static final String FIELD_LASTLINELIST_CONFUSION = "lastLineList";
  private static final boolean mHasConfusionField = false;
  /**
   * checkAndInitial tests this map alone to decide whether all four maps have been built, so all
   * four are created and filled together inside one locked block.
   */
  private static HashMap<String, Class<?>> mFieldTypeMap = null;
  /**
   * Holds element types for generic fields; only lastLineList has an entry ({String.class}), so
   * lookups for every other field give null.
   */
  private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
  /**
   * Reverse of mFieldToConfusionMap; both are filled from the same six constant pairs and are read
   * through _getRawName and _getConfusionName.
   */
  private static HashMap<String, String> mConfusionToFieldMap = null;
  private static HashMap<String, String> mFieldToConfusionMap = null;

  /**
   * 实体数据对象
   */
  protected JSONObject mObj;

  /**
   * 用于记录修改状态
   */
  protected boolean mChanged;

  /**
   * Called after each write with the written field name, or with null after merge; null means no
   * notification.
   */
  protected RpcObjectObserver mObserver;

  /**
   * Created on the first non-null put. Null values are never stored, so a missing key and a null
   * field look alike, and both send the getter back to the JSON.
   */
  private ConcurrentHashMap<String, Object> mValueCache = null;

  /***********************************************************************
   * 构造方法，构造一个空实体
   ***********************************************************************/
  public BXSalesClientRecommend()
  {
  }

  /***********************************************************************
   * 构造方法，基于一个json创建实体
   *
   * @param obj JSONObject
   * @param hasConfusionField 是否是混淆字段
   ***********************************************************************/
  public BXSalesClientRecommend(JSONObject obj, boolean hasConfusionField)
  {
    // With copy false the entity wraps the given JSONObject itself, not a copy.
    this(obj, hasConfusionField, false);
  }

  /***********************************************************************
   * 构造方法，基于一个json创建实体
   *
   * @param obj JSONObject
   * @param hasConfusionField 是否是混淆字段
   * @param copy 是否复制object对象
   ***********************************************************************/
  public BXSalesClientRecommend(JSONObject obj, boolean hasConfusionField, boolean copy)
  {
    this();
    // The boolean result is discarded; a null or unsupported source leaves mObj null, so getters
    // return null and toString gives "{}".
    convertFrom(obj, hasConfusionField, copy);
  }

  /***********************************************************************
   * 构造方法，基于其他对象创建实体
   *
   * @param obj BaseInterface to copy attributes
   ***********************************************************************/
  public BXSalesClientRecommend(BaseInterface obj)
  {
    this(obj, false, false);
  }

  /***********************************************************************
   * 构造方法，基于其他对象创建实体
   *
   * @param obj BaseInterface to copy attributes
   * @param hasConfusionField whether has confusion field
   ***********************************************************************/
  public BXSalesClientRecommend(BaseInterface obj, boolean hasConfusionField)
  {
    this(obj, hasConfusionField, false);
  }

  /***********************************************************************
   * 构造方法，基于其他对象创建实体
   *
   * @param obj BaseInterface to copy attributes
   * @param hasConfusionField whether has confusion field
   * @param copy 是否复制object对象
   ***********************************************************************/
  public BXSalesClientRecommend(BaseInterface obj, boolean hasConfusionField, boolean copy)
  {
    this();
    // For a BaseInterface source, convertFrom ignores hasConfusionField and always takes the
    // source's unconfused object.
    convertFrom(obj, hasConfusionField, copy);
  }

  /***********************************************************************
   * 通过一个JSONObject创建实体
   *
   * @param object JSONObject
   * @param hasConfusionField 是否是混淆字段
   * @return BXSalesClientRecommend
   ***********************************************************************/
  public static BXSalesClientRecommend createFrom(JSONObject object, boolean hasConfusionField)
  {
    return createFrom((Object)object, hasConfusionField, false);
  }

  /***********************************************************************
   * 通过一个JSONObject创建实体
   *
   * @param object JSONObject
   * @param hasConfusionField 是否是混淆字段
   * @param copy 是否复制object对象
   * @return BXSalesClientRecommend
   ***********************************************************************/
  public static BXSalesClientRecommend createFrom(JSONObject object,
      boolean hasConfusionField, boolean copy)
  {
    // The (Object) cast matters: without it overload resolution would pick this same JSONObject
    // method again and recurse without end.
    return createFrom((Object)object, hasConfusionField, copy);
  }

  /***********************************************************************
   * 通过其他对象创建实体
   *
   * @param obj BaseInterface
   * @return BXSalesClientRecommend
   ***********************************************************************/
  public static BXSalesClientRecommend createFrom(BaseInterface obj)
  {
    return createFrom((Object)obj, false, false);
  }

  /***********************************************************************
   * 通过其他对象创建实体
   *
   * @param obj BaseInterface
   * @param hasConfusionField 是否是混淆字段
   * @return BXSalesClientRecommend
   ***********************************************************************/
  public static BXSalesClientRecommend createFrom(BaseInterface obj, boolean hasConfusionField)
  {
    return createFrom((Object)obj, hasConfusionField, false);
  }

  /***********************************************************************
   * 通过其他对象创建实体
   *
   * @param obj BaseInterface
   * @param hasConfusionField 是否是混淆字段
   * @param copy 是否复制object对象
   * @return BXSalesClientRecommend
   ***********************************************************************/
  public static BXSalesClientRecommend createFrom(BaseInterface obj, boolean hasConfusionField,
      boolean copy)
  {
    return createFrom((Object)obj, hasConfusionField, copy);
  }

  /***********************************************************************
   * 通过一个JSONObject、RpcObject或json字符串创建实体
   *
   * @param object JSONObject, BaseInterface or json string
   * @param hasConfusionField 是否是混淆字段
   * @param copy 是否复制object对象
   * @return BXSalesClientRecommend, null if conversion fails
   ***********************************************************************/
  public static BXSalesClientRecommend createFrom(Object object,
      boolean hasConfusionField, boolean copy)
  {
    BXSalesClientRecommend obj = new BXSalesClientRecommend();

    // Null is returned whenever convertFrom reports false: a null source, a type other than
    // JSONObject, BaseInterface or String, or a string not starting with "{". For example,
    // createFrom("[1,2]") returns null.
    return obj.convertFrom(object, hasConfusionField, copy) ? obj : null;
  }

  /***********************************************************************
   * 通过一个JSONObject创建实体
   *
   * @param object JSONObject string
   * @return BXSalesClientRecommend
   ***********************************************************************/
  public static BXSalesClientRecommend createFrom(String object)
  {
    return createFrom((Object)object, false, false);
  }

  /***********************************************************************
   * 通过一个JSONObject创建实体
   *
   * @param object JSONObject string
   * @param hasConfusionField 是否是混淆字段
   * @return BXSalesClientRecommend
   ***********************************************************************/
  public static BXSalesClientRecommend createFrom(String object, boolean hasConfusionField)
  {
    return createFrom((Object)object, hasConfusionField, false);
  }

  /***********************************************************************
   * 通过一个JSONObject创建实体
   *
   * @param object JSONObject string
   * @param hasConfusionField 是否是混淆字段
   * @param copy 是否复制object对象
   * @return BXSalesClientRecommend
   ***********************************************************************/
  public static BXSalesClientRecommend createFrom(String object,
      boolean hasConfusionField, boolean copy)
  {
    return createFrom((Object)object, hasConfusionField, copy);
  }

  /**
   * A null rpcObj gives null; otherwise the value comes from its backing JSON object via
   * getClientNoObj. The null check below returns the same value on both branches.
   */
  public static Integer clientNoFrom(RpcConvertInterface rpcObj)
  {
    Integer retValue = null;
    retValue = (Integer)(rpcObj == null ? null : BXSalesClientRecommend.getClientNoObj(rpcObj._getRpcJSONObject()));
    if(retValue != null)
      return retValue;

    return null;
  }

  /**
   * Gives the same result as getClientNoObj; both return null for a null object or a missing key.
   */
  public static Integer getClientNo(JSONObject obj)
  {
    Integer retValue = getClientNoObj(obj);
    if(retValue != null)
    {
      return retValue;
    }

    return null;
  }

  /**
   * The converter receives null when obj is null. Any exception from the conversion is printed and
   * swallowed, so a failed conversion and an absent value both come back as null.
   */
  public static Integer getClientNoObj(JSONObject obj)
  {
    Integer retValue = null;
    try
    {
      retValue = (Integer)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_CLIENTNO), Integer.class, null, 0, false);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    return retValue;
  }

  /**
   * A null obj is ignored. A null value removes the key instead of storing a JSON null, so reading
   * it back gives null through the missing-key path.
   */
  public static void setClientNo(Integer value, JSONObject obj)
  {
    if(obj == null)
    {
      return;
    }

    try
    {
      if(value == null)
      {
        obj.remove(FIELD_CLIENTNO);
      }
      else
      {
        obj.put(FIELD_CLIENTNO, value == null ? null : value);
      }
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Same lookup pattern as clientNoFrom, with a String result.
   */
  public static String dateLineFrom(RpcConvertInterface rpcObj)
  {
    String retValue = null;
    retValue = (String)(rpcObj == null ? null : BXSalesClientRecommend.getDateLineObj(rpcObj._getRpcJSONObject()));
    if(retValue != null)
      return retValue;

    return null;
  }

  public static String getDateLine(JSONObject obj)
  {
    String retValue = getDateLineObj(obj);
    if(retValue != null)
    {
      return retValue;
    }

    return null;
  }

  /**
   * Converts the dateLine value to String through ConvertUtils; exceptions are printed and give
   * null.
   */
  public static String getDateLineObj(JSONObject obj)
  {
    String retValue = null;
    try
    {
      retValue = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_DATELINE), String.class, null, 0, false);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    return retValue;
  }

  /**
   * Same rule as setClientNo: a null value deletes the key, and a null target object makes this a
   * no-op.
   */
  public static void setDateLine(String value, JSONObject obj)
  {
    if(obj == null)
    {
      return;
    }

    try
    {
      if(value == null)
      {
        obj.remove(FIELD_DATELINE);
      }
      else
      {
        obj.put(FIELD_DATELINE, value);
      }
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Reads detailUrl from the RPC object's JSON; a null rpcObj or a missing key gives null.
   */
  public static String detailUrlFrom(RpcConvertInterface rpcObj)
  {
    String retValue = null;
    retValue = (String)(rpcObj == null ? null : BXSalesClientRecommend.getDetailUrlObj(rpcObj._getRpcJSONObject()));
    if(retValue != null)
      return retValue;

    return null;
  }

  public static String getDetailUrl(JSONObject obj)
  {
    String retValue = getDetailUrlObj(obj);
    if(retValue != null)
    {
      return retValue;
    }

    return null;
  }

  /**
   * Converts detailUrl to String; exceptions are printed and give null.
   */
  public static String getDetailUrlObj(JSONObject obj)
  {
    String retValue = null;
    try
    {
      retValue = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_DETAILURL), String.class, null, 0, false);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    return retValue;
  }

  /**
   * A null value deletes detailUrl; otherwise the string is stored as is.
   */
  public static void setDetailUrl(String value, JSONObject obj)
  {
    if(obj == null)
    {
      return;
    }

    try
    {
      if(value == null)
      {
        obj.remove(FIELD_DETAILURL);
      }
      else
      {
        obj.put(FIELD_DETAILURL, value);
      }
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Reads firstLine the same way as the other string fields.
   */
  public static String firstLineFrom(RpcConvertInterface rpcObj)
  {
    String retValue = null;
    retValue = (String)(rpcObj == null ? null : BXSalesClientRecommend.getFirstLineObj(rpcObj._getRpcJSONObject()));
    if(retValue != null)
      return retValue;

    return null;
  }

  public static String getFirstLine(JSONObject obj)
  {
    String retValue = getFirstLineObj(obj);
    if(retValue != null)
    {
      return retValue;
    }

    return null;
  }

  /**
   * Converts firstLine to String; exceptions are printed and give null.
   */
  public static String getFirstLineObj(JSONObject obj)
  {
    String retValue = null;
    try
    {
      retValue = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_FIRSTLINE), String.class, null, 0, false);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    return retValue;
  }

  /**
   * A null value removes firstLine; a null target object is ignored.
   */
  public static void setFirstLine(String value, JSONObject obj)
  {
    if(obj == null)
    {
      return;
    }

    try
    {
      if(value == null)
      {
        obj.remove(FIELD_FIRSTLINE);
      }
      else
      {
        obj.put(FIELD_FIRSTLINE, value);
      }
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Reads imgUrl from the RPC object's JSON; null rpcObj gives null.
   */
  public static String imgUrlFrom(RpcConvertInterface rpcObj)
  {
    String retValue = null;
    retValue = (String)(rpcObj == null ? null : BXSalesClientRecommend.getImgUrlObj(rpcObj._getRpcJSONObject()));
    if(retValue != null)
      return retValue;

    return null;
  }

  public static String getImgUrl(JSONObject obj)
  {
    String retValue = getImgUrlObj(obj);
    if(retValue != null)
    {
      return retValue;
    }

    return null;
  }

  /**
   * Converts imgUrl to String; exceptions are printed and give null.
   */
  public static String getImgUrlObj(JSONObject obj)
  {
    String retValue = null;
    try
    {
      retValue = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_IMGURL), String.class, null, 0, false);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    return retValue;
  }

  /**
   * Same remove-on-null rule as the other setters, for imgUrl.
   */
  public static void setImgUrl(String value, JSONObject obj)
  {
    if(obj == null)
    {
      return;
    }

    try
    {
      if(value == null)
      {
        obj.remove(FIELD_IMGURL);
      }
      else
      {
        obj.put(FIELD_IMGURL, value);
      }
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * The unchecked cast trusts getLastLineListObj to return a list of strings.
   */
  public static List<String> lastLineListFrom(RpcConvertInterface rpcObj)
  {
    List<String> retValue = null;
    retValue = (List<String>)(rpcObj == null ? null : BXSalesClientRecommend.getLastLineListObj(rpcObj._getRpcJSONObject()));
    if(retValue != null)
      return retValue;

    return null;
  }

  public static List<String> getLastLineList(JSONObject obj)
  {
    List<String> retValue = getLastLineListObj(obj);
    if(retValue != null)
    {
      return retValue;
    }

    return null;
  }

  public static List<String> getLastLineListObj(JSONObject obj)
  {
    List<String> retValue = null;
    try
    {
      // The element type comes from the generic type map ({String.class}), so the converter knows
      // what each array item should become; this call also triggers checkAndInitial.
      retValue = (List<String>)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_LASTLINELIST), List.class, _getGenricFieldTypeStatic(FIELD_LASTLINELIST), 0, false);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    return retValue;
  }

  /**
   * Copies the items into a new JSONArray, so later changes to the caller's list do not reach the
   * JSON. Null items are added as they are: ["a", null] becomes a two-element array.
   */
  public static void setLastLineList(List<String> value, JSONObject obj)
  {
    if(obj == null)
    {
      return;
    }

    try
    {
      if(value == null)
      {
        obj.remove(FIELD_LASTLINELIST);
      }
      else
      {
        JSONArray array = value == null ? null : new JSONArray();
        if(value != null)
        {
          for (String item : value)
          {
            array.add(item);
          }
        }
        obj.put(FIELD_LASTLINELIST, array);
      }
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * A null field returns before the maps are initialised; an unknown field gives null.
   */
  public static Class<?>[] _getGenricFieldTypeStatic(String field)
  {
    if (field == null)
    {
      return null;
    }

    checkAndInitial();
    return mGenricFieldTypeMap.get(field);
  }

  /**
   * The null check sits inside the synchronized block, so every caller takes the class lock. The
   * first caller builds the maps, and each later caller returns at the check.
   */
  private static void checkAndInitial()
  {
    synchronized(BXSalesClientRecommend.class)
    {
      // Every reader of these maps calls this method first. The shared lock makes the maps filled
      // here visible to those readers.
      if (mFieldTypeMap != null)
      {
        return;
      }
      mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
      mFieldTypeMap = new HashMap<String, Class<?>>();
      mFieldToConfusionMap = new HashMap<String, String>();
      mConfusionToFieldMap = new HashMap<String, String>();
      mFieldToConfusionMap.put(FIELD_CLIENTNO, FIELD_CLIENTNO_CONFUSION);
      mFieldToConfusionMap.put(FIELD_DATELINE, FIELD_DATELINE_CONFUSION);
      mFieldToConfusionMap.put(FIELD_DETAILURL, FIELD_DETAILURL_CONFUSION);
      mFieldToConfusionMap.put(FIELD_FIRSTLINE, FIELD_FIRSTLINE_CONFUSION);
      mFieldToConfusionMap.put(FIELD_IMGURL, FIELD_IMGURL_CONFUSION);
      mFieldToConfusionMap.put(FIELD_LASTLINELIST, FIELD_LASTLINELIST_CONFUSION);
      mConfusionToFieldMap.put(FIELD_CLIENTNO_CONFUSION, FIELD_CLIENTNO);
      mConfusionToFieldMap.put(FIELD_DATELINE_CONFUSION, FIELD_DATELINE);
      mConfusionToFieldMap.put(FIELD_DETAILURL_CONFUSION, FIELD_DETAILURL);
      mConfusionToFieldMap.put(FIELD_FIRSTLINE_CONFUSION, FIELD_FIRSTLINE);
      mConfusionToFieldMap.put(FIELD_IMGURL_CONFUSION, FIELD_IMGURL);
      mConfusionToFieldMap.put(FIELD_LASTLINELIST_CONFUSION, FIELD_LASTLINELIST);
      mFieldTypeMap.put(FIELD_CLIENTNO, Integer.class);
      mFieldTypeMap.put(FIELD_DATELINE, String.class);
      mFieldTypeMap.put(FIELD_DETAILURL, String.class);
      mFieldTypeMap.put(FIELD_FIRSTLINE, String.class);
      mFieldTypeMap.put(FIELD_IMGURL, String.class);
      mFieldTypeMap.put(FIELD_LASTLINELIST, List.class);
      mGenricFieldTypeMap.put(FIELD_LASTLINELIST, new Class<?>[] {String.class});
    }
  }

  /**
   * Returns null when mObj is null, without looking at the cache.
   */
  public Integer getClientNo()
  {
    if (mObj == null)
      return null;

    // A cache hit skips the JSON lookup, so the cache must be cleared or updated whenever mObj
    // changes. Setters, _setField, merge, convertFrom and _setJSONObject do this.
    Integer val = (Integer)_getFromCache(FIELD_CLIENTNO);
    if (val != null)
    {
      return val;
    }
    val = getClientNoObj(this.mObj);
    // A null result removes the cache entry, so a field absent from the JSON is read from mObj
    // again on every call.
    _setToCache(FIELD_CLIENTNO, val);
    return val != null ? val : null;
  }

  /**
   * Follows the same cache-then-JSON path as getClientNo; the cache is filled only with non-null
   * strings.
   */
  public String getDateLine()
  {
    if (mObj == null)
      return null;

    String val = (String)_getFromCache(FIELD_DATELINE);
    if (val != null)
    {
      return val;
    }
    val = getDateLineObj(this.mObj);
    _setToCache(FIELD_DATELINE, val);
    return val != null ? val : null;
  }

  public String getDetailUrl()
  {
    if (mObj == null)
      return null;

    String val = (String)_getFromCache(FIELD_DETAILURL);
    if (val != null)
    {
      return val;
    }
    val = getDetailUrlObj(this.mObj);
    _setToCache(FIELD_DETAILURL, val);
    return val != null ? val : null;
  }

  public String getFirstLine()
  {
    if (mObj == null)
      return null;

    String val = (String)_getFromCache(FIELD_FIRSTLINE);
    if (val != null)
    {
      return val;
    }
    val = getFirstLineObj(this.mObj);
    _setToCache(FIELD_FIRSTLINE, val);
    return val != null ? val : null;
  }

  public String getImgUrl()
  {
    if (mObj == null)
      return null;

    String val = (String)_getFromCache(FIELD_IMGURL);
    if (val != null)
    {
      return val;
    }
    val = getImgUrlObj(this.mObj);
    _setToCache(FIELD_IMGURL, val);
    return val != null ? val : null;
  }

  public List<String> getLastLineList()
  {
    if (mObj == null)
      return null;

    // The cached value can be the very list object passed to setLastLineList, because the instance
    // setter caches the caller's list while the JSON holds a copy.
    List<String> val = (List<String>)_getFromCache(FIELD_LASTLINELIST);
    if (val != null)
    {
      return val;
    }
    val = getLastLineListObj(this.mObj);
    _setToCache(FIELD_LASTLINELIST, val);
    return val != null ? val : null;
  }

  @Override
  public String _getAsString()
  {
    // In this class _getDefalutField returns null, so this method returns null before any
    // conversion.
    String field = _getDefalutField();
    if (field == null)
      return null;
    try
    {
      Object v = _getField(field);
      return (String)ConvertUtils.jsonObjectToObject(v, String.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  public Number _getAsNumber()
  {
    // As with _getAsString, the null default field makes this return null here.
    String field = _getDefalutField();
    if (field == null)
      return null;
    try
    {
      Object v = _getField(field);
      return (Number)ConvertUtils.jsonObjectToObject(v, Number.class, null, 0, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  public JSONObject _getAsJsonObject()
  {
    return _getAsJsonObject(false);
  }

  @Override
  public JSONObject _getAsJsonObject(boolean hasConfusionField)
  {
    Object obj = _getAsObject(false, hasConfusionField);
    return (JSONObject)obj;
  }

  @Override
  public Object _getAsObject()
  {
    return _getAsObject(false, false);
  }

  @Override
  public Object _getAsObject(boolean hasConfusionField)
  {
    return _getAsObject(hasConfusionField, false);
  }

  @Override
  public Object _getAsObject(boolean hasConfusionField, boolean copy)
  {
    // A null mObj is replaced by an empty JSONObject, so this getter changes state. On a new
    // entity it returns {} and later calls see that same object.
    Object object = mObj;
    if (object == null)
    {
      checkAndCreate();
      return copy?mObj.clone():mObj;
    }
    if (!hasConfusionField)
    {
      return copy?mObj.clone():object;
    }
    // Only reached with hasConfusionField true; toConfusionObject here just returns mObj or its
    // clone, depending on copy.
    return toConfusionObject(mObj, copy);
  }

  @Override
  public JSONObject _getRpcJSONObject()
  {
    // Returns mObj itself, possibly null, without creating it, unlike _getAsObject.
    return mObj;
  }

  @Override
  public Set<String> _getAllFields()
  {
    checkAndInitial();
    // Returns the key set of the shared static map (the six field names), not a copy.
    return mFieldToConfusionMap.keySet();
  }

  @Override
  public String _getDefalutField()
  {
    return null;
  }

  @Override
  public Object _getField(String fieldName)
  {
    if (mObj == null)
      return null;
    // Returns the stored JSON value without type conversion and without checking fieldName against
    // the known fields.
    return mObj.get(fieldName);
  }

  /***********************************************************************
   * 返回属性字段的类型
   *
   * @param fieldName 属性字段名称
   * @return 对应属性字段的类型
   ***********************************************************************/
  @Override
  public Class<?> _getFieldType(String fieldName)
  {
    if (fieldName == null)
    {
      return null;
    }

    checkAndInitial();
    // Names outside the six fields give null.
    return mFieldTypeMap.get(fieldName);
  }

  /***********************************************************************
   * 返回指定属性字段的泛型可能的类型
   *
   * @param fieldName 属性字段名称
   * @return 对应属性字段的类型数组
   ***********************************************************************/
  @Override
  public Class<?>[] _getGenricFieldType(String fieldName)
  {
    return _getGenricFieldTypeStatic(fieldName);
  }

  /**
   * Because the mapping is identity, a known field name comes back unchanged; an unknown name
   * gives null.
   */
  public String _getConfusionName(String srcName)
  {
    checkAndInitial();
    String val = mFieldToConfusionMap.get(srcName);
    return val != null ? val : null;
  }

  /**
   * Same identity lookup in the reverse map; unknown names give null.
   */
  public String _getRawName(String confusionName)
  {
    checkAndInitial();
    String val = mConfusionToFieldMap.get(confusionName);
    return val != null ? val : null;
  }

  @Override
  public boolean _setField(String fieldName, Object value)
  {
    this.mChanged = true;
    checkAndCreate();

    // Dropping the cached value first makes the next getter read the converted value from mObj.
    _setToCache(fieldName, null);
    try
    {
      // A null value clears the field. Only JSONException is caught and reported as false.
      mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
      // mChanged is already true at this point, but the observer is not told about the failed
      // write.
      return false;
    }
    if(mObserver != null)
    {
      mObserver.onChanged(fieldName);
    }
    return true;
  }

  @Override
  public boolean convertFrom(Object src)
  {
    return convertFrom(src, false, false);
  }

  @Override
  public boolean convertFrom(Object src, boolean hasConfusionField)
  {
    return convertFrom(src, hasConfusionField, false);
  }

  @Override
  public boolean convertFrom(Object src, boolean hasConfusionField, boolean copy)
  {
    // A null source leaves mObj, the cache and mChanged untouched.
    if (src == null)
      return false;

    // Reset before the type checks, so convertFrom("abc") returns false with mChanged now false
    // while mObj and the cache stay as they were.
    mChanged = false;
    if (src instanceof JSONObject)
    {
      _clearCache();
      JSONObject object = (JSONObject)src;
      if(hasConfusionField)
      {
        object = confusionToRawObject(object, copy);
      }
      else
      {
        object = copy?((JSONObject)object.clone()):object;
      }
      mObj = object;
      return true;
    }
    else if (src instanceof BaseInterface)
    {
      _clearCache();
      // The BaseInterface branch always asks the source for its unconfused form, whatever
      // hasConfusionField says.
      mObj = (JSONObject)((BaseInterface)src)._getAsObject(false, copy);
      return true;
    }
    else if (src instanceof String)
    {
      String srcStr = (String)src;
      // Only text whose first character is "{" is parsed; leading whitespace or a JSON array fails
      // with false. Parse exceptions are not caught here and reach the caller.
      if (srcStr.startsWith("{"))
      {
        // The cache is cleared before parsing, so a parse that throws still leaves the cache
        // empty.
        _clearCache();
        JSONObject object = JSONObject.parseObject(srcStr);
        if(hasConfusionField)
        {
          object = confusionToRawObject(object, copy);
        }
        else
        {
          object = copy?((JSONObject)object.clone()):object;
        }
        mObj = object;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean convertFromSuper(BaseInterface src)
  {
    // With a null src the entity converts itself. Since both name conversions are identity without
    // copy, mObj stays the same object, the cache is cleared and mChanged becomes false; a null
    // mObj first becomes {}.
    src = src == null ? this : src;
    Object object = src._getAsObject(true);
    return convertFrom(object, true);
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
    {
      return false;
    }
    // With copy false the target receives this entity's JSONObject by reference, so later writes
    // through either one show in both. If mObj is null and the target is this class, the call
    // returns false.
    return target.convertFrom(mObj, false, copy);
  }

  @Override
  public boolean merge(BaseInterface src)
  {
    if (src == null)
    {
      return false;
    }
    // Takes the source's unconfused object, not a copy, and merges its keys.
    return merge((JSONObject)src._getAsObject(false), false);
  }

  /**
   * Keys in src overwrite the same keys in mObj, and other keys keep their values. For example,
   * {clientNo:1, imgUrl:"a"} merged with {imgUrl:"b"} gives {clientNo:1, imgUrl:"b"}. Values are
   * put without conversion, so nested objects are shared with src.
   */
  public boolean merge(JSONObject src, boolean hasConfusionField)
  {
    if (src == null)
    {
      return false;
    }
    this.mChanged = true;
    try
    {
      // The whole cache is cleared because any field may be replaced.
      _clearCache();
      JSONObject object = src;
      if(hasConfusionField)
      {
        object = confusionToRawObject(object, false);
      }
      checkAndCreate();
      for (String key : object.keySet())
      {
        mObj.put(key, object.get(key));
      }

      if(mObserver != null)
      {
        // Passes null instead of a field name, because any number of keys may have changed.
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

  @Override
  public Object clone()
  {
    // The copy has its own clone of mObj, no observer, an empty cache and mChanged false. If mObj
    // is null, convertFrom rejects it and the clone also has a null mObj.
    return new BXSalesClientRecommend(mObj, false, true);
  }

  public BXSalesClientRecommend cloneThis()
  {
    return (BXSalesClientRecommend)clone();
  }

  /***********************************************************************
   * hasChanged
   *
   * @return true if has changed
   ***********************************************************************/
  public boolean hasChanged()
  {
    return mChanged;
  }

  public BXSalesClientRecommend _setJSONObject(JSONObject obj)
  {
    // Replaces the backing object without touching mChanged. The value cache is cleared, so the
    // getters read the new object.
    _clearCache();
    // Stored by reference; null is accepted and makes the getters return null.
    this.mObj = obj;
    return this;
  }

  /**
   * Callers that write to mObj call this first, so an entity built with no source gains an empty
   * object on its first write.
   */
  protected void checkAndCreate()
  {
    if (mObj == null)
    {
      mObj = new JSONObject();
    }
  }

  public void setClientNo(Integer value)
  {
    this.mChanged = true;
    checkAndCreate();

    // The cache is updated before the JSON. A null value removes both the cache entry and the JSON
    // key, so after setClientNo(null), getClientNo reads the missing key and returns null.
    _setToCache(FIELD_CLIENTNO, value);
    setClientNo(value, mObj);
    if(mObserver != null)
    {
      mObserver.onChanged(FIELD_CLIENTNO);
    }
  }

  public void setDateLine(String value)
  {
    this.mChanged = true;
    checkAndCreate();

    // Same order as setClientNo: flag, create, cache, JSON, then notify.
    _setToCache(FIELD_DATELINE, value);
    setDateLine(value, mObj);
    if(mObserver != null)
    {
      mObserver.onChanged(FIELD_DATELINE);
    }
  }

  public void setDetailUrl(String value)
  {
    this.mChanged = true;
    checkAndCreate();

    _setToCache(FIELD_DETAILURL, value);
    setDetailUrl(value, mObj);
    if(mObserver != null)
    {
      mObserver.onChanged(FIELD_DETAILURL);
    }
  }

  public void setFirstLine(String value)
  {
    this.mChanged = true;
    checkAndCreate();

    _setToCache(FIELD_FIRSTLINE, value);
    setFirstLine(value, mObj);
    if(mObserver != null)
    {
      mObserver.onChanged(FIELD_FIRSTLINE);
    }
  }

  public void setImgUrl(String value)
  {
    this.mChanged = true;
    checkAndCreate();

    _setToCache(FIELD_IMGURL, value);
    setImgUrl(value, mObj);
    if(mObserver != null)
    {
      mObserver.onChanged(FIELD_IMGURL);
    }
  }

  public void setLastLineList(List<String> value)
  {
    this.mChanged = true;
    checkAndCreate();

    // The cache keeps the caller's list object while the JSON gets a fresh JSONArray copy of it.
    _setToCache(FIELD_LASTLINELIST, value);
    setLastLineList(value, mObj);
    if(mObserver != null)
    {
      mObserver.onChanged(FIELD_LASTLINELIST);
    }
  }

  /***********************************************************************
   * toConfusionObject
   *
   * @return JSONObject with confusion field names
   ***********************************************************************/
  public JSONObject toConfusionObject(JSONObject souce, boolean copy)
  {
    // Field names here equal raw names, so the source comes back as is, or cloned when copy is
    // true; null in gives null out.
    if(souce == null)
      return souce;
    // 默认没有加密key
    return copy?(JSONObject)souce.clone():souce;
  }

  /***********************************************************************
   * confusionToRawObject
   *
   * @return JSONObject with raw field names
   ***********************************************************************/
  public JSONObject confusionToRawObject(JSONObject souce, boolean copy)
  {
    // Mirror of toConfusionObject: returns the source or its clone, with no key renaming.
    if(souce == null)
      return souce;
    // 默认没有加密key
    return copy?(JSONObject)souce.clone():souce;
  }

  /***********************************************************************
   * getJSONObject
   *
   * @return JSONObject of this entity
   ***********************************************************************/
  public JSONObject _getRawJSONObject()
  {
    // The same object that _getRpcJSONObject returns; it may be null and is never created here.
    return mObj;
  }

  public String toJSONString()
  {
    return toString();
  }

  @Override
  public String toString()
  {
    // A null mObj gives "{}" without creating the object, unlike _getAsObject.
    if (mObj == null)
    {
      return "{}";
    }

    // fastjson's toString writes the object as JSON text.
    return mObj.toString();
  }

  protected void _clearCache()
  {
    if (mValueCache != null)
    {
      mValueCache.clear();
    }
  }

  /**
   * ConcurrentHashMap rejects null values, so a null is turned into a removal, and no map is
   * created just to hold nothing.
   */
  protected void _setToCache(String key, Object value)
  {
    if (mValueCache == null)
    {
      if (value == null)
        return;
      mValueCache = new ConcurrentHashMap<String, Object>();
    }
    if (value != null)
    {
      mValueCache.put(key, value);
    }
    else
    {
      mValueCache.remove(key);
    }
  }
  protected Object _getFromCache(String key)
  {
    if (mValueCache == null)
      return null;
    return mValueCache.get(key);
  }

  /**
   * Replaces any earlier observer; passing null turns notifications off.
   */
  public void _setObjectObserver(RpcObjectObserver observer)
  {
    mObserver = observer;
  }
}
