/*
 * Wraps one fastjson JSONObject that holds a community group's fourteen fields and gives typed,
 * cached access to them. All instance state lives in mObj; each instance getter first looks in
 * mValueCache, then falls back to the static getXObj reader, which pulls the key from the JSON and
 * converts it through ConvertUtils, and caches any non-null result. Each instance setter marks
 * mChanged, puts the value in the cache, writes or removes the JSON key through the matching
 * static setter, and then tells the observer which field changed. Instances are filled through
 * convertFrom, which accepts a JSONObject, another BaseInterface, or JSON text starting with "{".
 * A lazily built set of static maps answers field-name and field-type queries.
 */
package com.sollevia.bxs.model.community;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Cloneable is backed by clone(), which builds a new instance over a top-level copy of mObj
 * instead of using Object.clone, so the copy shares no cache or observer with this one.
 */
public class BXCommunityGroup
  implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{
  /**
   * Each *_CONFUSION constant holds the same key as its plain FIELD_* partner, and the maps built
   * in checkAndInitial pair every name with itself.
   */
  public static final String FIELD_BACKGROUNDURL = "backgroundUrl";
  public static final String FIELD_BACKGROUNDURL_CONFUSION = "backgroundUrl";
  public static final String FIELD_DETAILURL = "detailUrl";
  public static final String FIELD_DETAILURL_CONFUSION = "detailUrl";
  public static final String FIELD_FOCUSTIME = "focusTime";
  public static final String FIELD_FOCUSTIME_CONFUSION = "focusTime";
  public static final String FIELD_GROUPDESC = "groupDesc";
  public static final String FIELD_GROUPDESC_CONFUSION = "groupDesc";
  public static final String FIELD_GROUPID = "groupId";
  public static final String FIELD_GROUPID_CONFUSION = "groupId";
  public static final String FIELD_GROUPNAME = "groupName";
  public static final String FIELD_GROUPNAME_CONFUSION = "groupName";
  public static final String FIELD_GROUPUSERRELATIONID = "groupUserRelationId";
  public static final String FIELD_GROUPUSERRELATIONID_CONFUSION = "groupUserRelationId";
  public static final String FIELD_ICONURL = "iconUrl";
  public static final String FIELD_ICONURL_CONFUSION = "iconUrl";
  public static final String FIELD_ISRECOMMEND = "isRecommend";
  public static final String FIELD_ISRECOMMEND_CONFUSION = "isRecommend";
  public static final String FIELD_LASTPOSTTIME = "lastPostTime";
  public static final String FIELD_LASTPOSTTIME_CONFUSION = "lastPostTime";
  public static final String FIELD_MEMBERCOUNT = "memberCount";
  public static final String FIELD_MEMBERCOUNTSHOW = "memberCountShow";
  public static final String FIELD_MEMBERCOUNTSHOW_CONFUSION = "memberCountShow";
  public static final String FIELD_MEMBERCOUNT_CONFUSION = "memberCount";
  public static final String FIELD_NEWSCOUNT = "newsCount";
  public static final String FIELD_NEWSCOUNTSHOW = "newsCountShow";
  public static final String FIELD_NEWSCOUNTSHOW_CONFUSION = "newsCountShow";
  public static final String FIELD_NEWSCOUNT_CONFUSION = "newsCount";
  private static final boolean mHasConfusionField = false;
  /**
   * The four static maps stay null until checkAndInitial first runs and are shared by all
   * instances; mFieldTypeMap being non-null is the sign that all four are filled.
   */
  private static HashMap<String, String> mConfusionToFieldMap;
  /**
   * Created empty and never filled, so every lookup in it gives null.
   */
  private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
  private static HashMap<String, String> mFieldToConfusionMap;
  private static HashMap<String, Class<?>> mFieldTypeMap;
  /**
   * Set to true by every setter, _setField and merge, and reset to false by convertFrom on any
   * non-null input, including input it then rejects.
   */
  protected boolean mChanged;
  /**
   * Backing JSON for all fields; it may be null and it may be the very object a caller passed in,
   * since the copy flags default to false.
   */
  protected JSONObject mObj;
  protected RpcObjectObserver mObserver;
  /**
   * Created only when a first non-null value is cached, so an instance that is only read while
   * every field is missing never allocates it.
   */
  private ConcurrentHashMap<String, Object> mValueCache = null;

  /**
   * Leaves mObj null, so getters give null (false for isRecommend) and toString gives "{}" until
   * some write or convertFrom supplies an object.
   */
  public BXCommunityGroup()
  {
  }

  public BXCommunityGroup(JSONObject paramJSONObject, boolean paramBoolean)
  {
    this(paramJSONObject, paramBoolean, false);
  }

  /**
   * The first flag routes the JSON through confusionToRawObject and the second asks for a
   * top-level copy; the boolean from convertFrom is dropped, so a null source just yields an empty
   * instance.
   */
  public BXCommunityGroup(JSONObject paramJSONObject, boolean paramBoolean1, boolean paramBoolean2)
  {
    this();
    convertFrom(paramJSONObject, paramBoolean1, paramBoolean2);
  }

  public BXCommunityGroup(BaseInterface paramRpcObject)
  {
    this(paramRpcObject, false, false);
  }

  public BXCommunityGroup(BaseInterface paramRpcObject, boolean paramBoolean)
  {
    this(paramRpcObject, paramBoolean, false);
  }

  /**
   * For an BaseInterface source the first flag is not used; the second decides whether the source's
   * object is copied or shared.
   */
  public BXCommunityGroup(BaseInterface paramRpcObject, boolean paramBoolean1, boolean paramBoolean2)
  {
    this();
    convertFrom(paramRpcObject, paramBoolean1, paramBoolean2);
  }

  /**
   * A null name returns before the maps are built; any other name returns null too, because the
   * generic type map is never filled.
   */
  public static Class<?>[] _getGenricFieldTypeStatic(String paramString)
  {
    if (paramString == null)
      return null;
    checkAndInitial();
    return mGenricFieldTypeMap.get(paramString);
  }

  /**
   * The *From helpers read one field from any RpcConvertInterface's JSON. A null holder, or a holder
   * with no JSON object, gives null (false for isRecommendFrom).
   */
  public static String backgroundUrlFrom(RpcConvertInterface paramRpcJsonHolder)
  {
    String str;
    if (paramRpcJsonHolder == null)
      str = null;
    else
      str = getBackgroundUrlObj(paramRpcJsonHolder._getRpcJSONObject());
    if (str != null)
      return str;
    return null;
  }

  private static void checkAndInitial()
  {
    // Both the null check and the filling run under the class lock, so a second thread that
    // arrives mid-fill blocks until the maps are complete and then returns at the check below.
    synchronized (BXCommunityGroup.class)
    {
      // mFieldTypeMap is assigned early but filled last inside this block; no other thread can see
      // it half-filled, because every reader enters this lock first.
      if (mFieldTypeMap != null)
        return;
      mGenricFieldTypeMap = new HashMap<>();
      mFieldTypeMap = new HashMap<>();
      mFieldToConfusionMap = new HashMap<>();
      mConfusionToFieldMap = new HashMap<>();
      // Each of the fourteen names maps to itself in both directions, so _getConfusionName and
      // _getRawName return their input for a known name and null for any other.
      mFieldToConfusionMap.put("backgroundUrl", "backgroundUrl");
      mFieldToConfusionMap.put("detailUrl", "detailUrl");
      mFieldToConfusionMap.put("focusTime", "focusTime");
      mFieldToConfusionMap.put("groupDesc", "groupDesc");
      mFieldToConfusionMap.put("groupId", "groupId");
      mFieldToConfusionMap.put("groupName", "groupName");
      mFieldToConfusionMap.put("groupUserRelationId", "groupUserRelationId");
      mFieldToConfusionMap.put("iconUrl", "iconUrl");
      mFieldToConfusionMap.put("isRecommend", "isRecommend");
      mFieldToConfusionMap.put("lastPostTime", "lastPostTime");
      mFieldToConfusionMap.put("memberCount", "memberCount");
      mFieldToConfusionMap.put("memberCountShow", "memberCountShow");
      mFieldToConfusionMap.put("newsCount", "newsCount");
      mFieldToConfusionMap.put("newsCountShow", "newsCountShow");
      mConfusionToFieldMap.put("backgroundUrl", "backgroundUrl");
      mConfusionToFieldMap.put("detailUrl", "detailUrl");
      mConfusionToFieldMap.put("focusTime", "focusTime");
      mConfusionToFieldMap.put("groupDesc", "groupDesc");
      mConfusionToFieldMap.put("groupId", "groupId");
      mConfusionToFieldMap.put("groupName", "groupName");
      mConfusionToFieldMap.put("groupUserRelationId", "groupUserRelationId");
      mConfusionToFieldMap.put("iconUrl", "iconUrl");
      mConfusionToFieldMap.put("isRecommend", "isRecommend");
      mConfusionToFieldMap.put("lastPostTime", "lastPostTime");
      mConfusionToFieldMap.put("memberCount", "memberCount");
      mConfusionToFieldMap.put("memberCountShow", "memberCountShow");
      mConfusionToFieldMap.put("newsCount", "newsCount");
      mConfusionToFieldMap.put("newsCountShow", "newsCountShow");
      // isRecommend is registered as primitive boolean (Boolean.TYPE) to match its primitive
      // getter and setter; the other thirteen are boxed or String types.
      mFieldTypeMap.put("backgroundUrl", String.class);
      mFieldTypeMap.put("detailUrl", String.class);
      mFieldTypeMap.put("focusTime", Long.class);
      mFieldTypeMap.put("groupDesc", String.class);
      mFieldTypeMap.put("groupId", Long.class);
      mFieldTypeMap.put("groupName", String.class);
      mFieldTypeMap.put("groupUserRelationId", Long.class);
      mFieldTypeMap.put("iconUrl", String.class);
      mFieldTypeMap.put("isRecommend", Boolean.TYPE);
      mFieldTypeMap.put("lastPostTime", Long.class);
      mFieldTypeMap.put("memberCount", Integer.class);
      mFieldTypeMap.put("memberCountShow", String.class);
      mFieldTypeMap.put("newsCount", Integer.class);
      mFieldTypeMap.put("newsCountShow", String.class);
    }
  }

  /**
   * Every createFrom overload casts its source to Object and lands in the three-argument Object
   * version, so all of them share one conversion path.
   */
  public static BXCommunityGroup createFrom(JSONObject paramJSONObject, boolean paramBoolean)
  {
    return createFrom((Object)paramJSONObject, paramBoolean, false);
  }

  public static BXCommunityGroup createFrom(JSONObject paramJSONObject, boolean paramBoolean1, boolean paramBoolean2)
  {
    return createFrom((Object)paramJSONObject, paramBoolean1, paramBoolean2);
  }

  public static BXCommunityGroup createFrom(BaseInterface paramRpcObject)
  {
    return createFrom((Object)paramRpcObject, false, false);
  }

  public static BXCommunityGroup createFrom(BaseInterface paramRpcObject, boolean paramBoolean)
  {
    return createFrom((Object)paramRpcObject, paramBoolean, false);
  }

  public static BXCommunityGroup createFrom(BaseInterface paramRpcObject, boolean paramBoolean1, boolean paramBoolean2)
  {
    return createFrom((Object)paramRpcObject, paramBoolean1, paramBoolean2);
  }

  /**
   * Returns null instead of a half-filled instance when convertFrom rejects the source: null, a
   * type other than JSONObject, BaseInterface or String, or a string that does not start with "{".
   * A string such as "{bad" does start with "{" and reaches fastjson's parser, whose exception is
   * not caught here.
   */
  public static BXCommunityGroup createFrom(Object paramObject, boolean paramBoolean1, boolean paramBoolean2)
  {
    BXCommunityGroup localBXCommunityGroup = new BXCommunityGroup();
    if (localBXCommunityGroup.convertFrom(paramObject, paramBoolean1, paramBoolean2))
      return localBXCommunityGroup;
    return null;
  }

  /**
   * createFrom("[1,2]") and createFrom(" {}") both return null, because neither text starts
   * exactly with "{".
   */
  public static BXCommunityGroup createFrom(String paramString)
  {
    return createFrom((Object)paramString, false, false);
  }

  public static BXCommunityGroup createFrom(String paramString, boolean paramBoolean)
  {
    return createFrom((Object)paramString, paramBoolean, false);
  }

  public static BXCommunityGroup createFrom(String paramString, boolean paramBoolean1, boolean paramBoolean2)
  {
    return createFrom((Object)paramString, paramBoolean1, paramBoolean2);
  }

  public static String detailUrlFrom(RpcConvertInterface paramRpcJsonHolder)
  {
    String str;
    if (paramRpcJsonHolder == null)
      str = null;
    else
      str = getDetailUrlObj(paramRpcJsonHolder._getRpcJSONObject());
    if (str != null)
      return str;
    return null;
  }

  public static Long focusTimeFrom(RpcConvertInterface paramRpcJsonHolder)
  {
    Long localLong;
    if (paramRpcJsonHolder == null)
      localLong = null;
    else
      localLong = getFocusTimeObj(paramRpcJsonHolder._getRpcJSONObject());
    if (localLong != null)
      return localLong;
    return null;
  }

  /**
   * The plain static getters return exactly what their Obj variants return; only getIsRecommend
   * differs, turning a missing value into false.
   */
  public static String getBackgroundUrl(JSONObject paramJSONObject)
  {
    String str = getBackgroundUrlObj(paramJSONObject);
    if (str != null)
      return str;
    return null;
  }

  /**
   * A null JSON object and a missing key both hand null to ConvertUtils; any exception thrown
   * during conversion is printed and becomes null, so a caller cannot tell a missing field from
   * one that failed to convert.
   */
  public static String getBackgroundUrlObj(JSONObject paramJSONObject)
  {
    String str;
    try
    {
      Object localObject = paramJSONObject == null ? null : paramJSONObject.get("backgroundUrl");
      // The cast is inside the try block, so a ClassCastException from an unexpected converted
      // type is caught too and yields null.
      str = (String)ConvertUtils.jsonObjectToObject(localObject, String.class, null, 0, false);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      str = null;
    }
    return str;
  }

  public static String getDetailUrl(JSONObject paramJSONObject)
  {
    String str = getDetailUrlObj(paramJSONObject);
    if (str != null)
      return str;
    return null;
  }

  public static String getDetailUrlObj(JSONObject paramJSONObject)
  {
    String str;
    try
    {
      Object localObject = paramJSONObject == null ? null : paramJSONObject.get("detailUrl");
      str = (String)ConvertUtils.jsonObjectToObject(localObject, String.class, null, 0, false);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      str = null;
    }
    return str;
  }

  public static Long getFocusTime(JSONObject paramJSONObject)
  {
    Long localLong = getFocusTimeObj(paramJSONObject);
    if (localLong != null)
      return localLong;
    return null;
  }

  /**
   * The same read, catch and null-fallback pattern holds for every Obj reader below; only the key
   * and the target type change.
   */
  public static Long getFocusTimeObj(JSONObject paramJSONObject)
  {
    Long localLong;
    try
    {
      Object localObject = paramJSONObject == null ? null : paramJSONObject.get("focusTime");
      localLong = (Long)ConvertUtils.jsonObjectToObject(localObject, Long.class, null, 0, false);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      localLong = null;
    }
    return localLong;
  }

  public static String getGroupDesc(JSONObject paramJSONObject)
  {
    String str = getGroupDescObj(paramJSONObject);
    if (str != null)
      return str;
    return null;
  }

  public static String getGroupDescObj(JSONObject paramJSONObject)
  {
    String str;
    try
    {
      Object localObject = paramJSONObject == null ? null : paramJSONObject.get("groupDesc");
      str = (String)ConvertUtils.jsonObjectToObject(localObject, String.class, null, 0, false);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      str = null;
    }
    return str;
  }

  public static Long getGroupId(JSONObject paramJSONObject)
  {
    Long localLong = getGroupIdObj(paramJSONObject);
    if (localLong != null)
      return localLong;
    return null;
  }

  public static Long getGroupIdObj(JSONObject paramJSONObject)
  {
    Long localLong;
    try
    {
      Object localObject = paramJSONObject == null ? null : paramJSONObject.get("groupId");
      localLong = (Long)ConvertUtils.jsonObjectToObject(localObject, Long.class, null, 0, false);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      localLong = null;
    }
    return localLong;
  }

  public static String getGroupName(JSONObject paramJSONObject)
  {
    String str = getGroupNameObj(paramJSONObject);
    if (str != null)
      return str;
    return null;
  }

  public static String getGroupNameObj(JSONObject paramJSONObject)
  {
    String str;
    try
    {
      Object localObject = paramJSONObject == null ? null : paramJSONObject.get("groupName");
      str = (String)ConvertUtils.jsonObjectToObject(localObject, String.class, null, 0, false);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      str = null;
    }
    return str;
  }

  public static Long getGroupUserRelationId(JSONObject paramJSONObject)
  {
    Long localLong = getGroupUserRelationIdObj(paramJSONObject);
    if (localLong != null)
      return localLong;
    return null;
  }

  public static Long getGroupUserRelationIdObj(JSONObject paramJSONObject)
  {
    Long localLong;
    try
    {
      Object localObject = paramJSONObject == null ? null : paramJSONObject.get("groupUserRelationId");
      localLong = (Long)ConvertUtils.jsonObjectToObject(localObject, Long.class, null, 0, false);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      localLong = null;
    }
    return localLong;
  }

  public static String getIconUrl(JSONObject paramJSONObject)
  {
    String str = getIconUrlObj(paramJSONObject);
    if (str != null)
      return str;
    return null;
  }

  public static String getIconUrlObj(JSONObject paramJSONObject)
  {
    String str;
    try
    {
      Object localObject = paramJSONObject == null ? null : paramJSONObject.get("iconUrl");
      str = (String)ConvertUtils.jsonObjectToObject(localObject, String.class, null, 0, false);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      str = null;
    }
    return str;
  }

  /**
   * An absent key, a null JSON object and a stored false all give false here, so this getter
   * cannot tell them apart; use getIsRecommendObj when that matters.
   */
  public static boolean getIsRecommend(JSONObject paramJSONObject)
  {
    Boolean localBoolean = getIsRecommendObj(paramJSONObject);
    if (localBoolean != null)
      return localBoolean.booleanValue();
    return false;
  }

  public static Boolean getIsRecommendObj(JSONObject paramJSONObject)
  {
    Boolean localBoolean;
    try
    {
      Object localObject = paramJSONObject == null ? null : paramJSONObject.get("isRecommend");
      // The target is boxed Boolean even though the registered field type is primitive, so a
      // missing key can come back as null rather than fail.
      localBoolean = (Boolean)ConvertUtils.jsonObjectToObject(localObject, Boolean.class, null, 0, false);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      localBoolean = null;
    }
    return localBoolean;
  }

  public static Long getLastPostTime(JSONObject paramJSONObject)
  {
    Long localLong = getLastPostTimeObj(paramJSONObject);
    if (localLong != null)
      return localLong;
    return null;
  }

  public static Long getLastPostTimeObj(JSONObject paramJSONObject)
  {
    Long localLong;
    try
    {
      Object localObject = paramJSONObject == null ? null : paramJSONObject.get("lastPostTime");
      localLong = (Long)ConvertUtils.jsonObjectToObject(localObject, Long.class, null, 0, false);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      localLong = null;
    }
    return localLong;
  }

  public static Integer getMemberCount(JSONObject paramJSONObject)
  {
    Integer localInteger = getMemberCountObj(paramJSONObject);
    if (localInteger != null)
      return localInteger;
    return null;
  }

  public static Integer getMemberCountObj(JSONObject paramJSONObject)
  {
    Integer localInteger;
    try
    {
      Object localObject = paramJSONObject == null ? null : paramJSONObject.get("memberCount");
      localInteger = (Integer)ConvertUtils.jsonObjectToObject(localObject, Integer.class, null, 0, false);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      localInteger = null;
    }
    return localInteger;
  }

  public static String getMemberCountShow(JSONObject paramJSONObject)
  {
    String str = getMemberCountShowObj(paramJSONObject);
    if (str != null)
      return str;
    return null;
  }

  public static String getMemberCountShowObj(JSONObject paramJSONObject)
  {
    String str;
    try
    {
      Object localObject = paramJSONObject == null ? null : paramJSONObject.get("memberCountShow");
      str = (String)ConvertUtils.jsonObjectToObject(localObject, String.class, null, 0, false);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      str = null;
    }
    return str;
  }

  public static Integer getNewsCount(JSONObject paramJSONObject)
  {
    Integer localInteger = getNewsCountObj(paramJSONObject);
    if (localInteger != null)
      return localInteger;
    return null;
  }

  public static Integer getNewsCountObj(JSONObject paramJSONObject)
  {
    Integer localInteger;
    try
    {
      Object localObject = paramJSONObject == null ? null : paramJSONObject.get("newsCount");
      localInteger = (Integer)ConvertUtils.jsonObjectToObject(localObject, Integer.class, null, 0, false);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      localInteger = null;
    }
    return localInteger;
  }

  public static String getNewsCountShow(JSONObject paramJSONObject)
  {
    String str = getNewsCountShowObj(paramJSONObject);
    if (str != null)
      return str;
    return null;
  }

  public static String getNewsCountShowObj(JSONObject paramJSONObject)
  {
    String str;
    try
    {
      Object localObject = paramJSONObject == null ? null : paramJSONObject.get("newsCountShow");
      str = (String)ConvertUtils.jsonObjectToObject(localObject, String.class, null, 0, false);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      str = null;
    }
    return str;
  }

  public static String groupDescFrom(RpcConvertInterface paramRpcJsonHolder)
  {
    String str;
    if (paramRpcJsonHolder == null)
      str = null;
    else
      str = getGroupDescObj(paramRpcJsonHolder._getRpcJSONObject());
    if (str != null)
      return str;
    return null;
  }

  public static Long groupIdFrom(RpcConvertInterface paramRpcJsonHolder)
  {
    Long localLong;
    if (paramRpcJsonHolder == null)
      localLong = null;
    else
      localLong = getGroupIdObj(paramRpcJsonHolder._getRpcJSONObject());
    if (localLong != null)
      return localLong;
    return null;
  }

  public static String groupNameFrom(RpcConvertInterface paramRpcJsonHolder)
  {
    String str;
    if (paramRpcJsonHolder == null)
      str = null;
    else
      str = getGroupNameObj(paramRpcJsonHolder._getRpcJSONObject());
    if (str != null)
      return str;
    return null;
  }

  public static Long groupUserRelationIdFrom(RpcConvertInterface paramRpcJsonHolder)
  {
    Long localLong;
    if (paramRpcJsonHolder == null)
      localLong = null;
    else
      localLong = getGroupUserRelationIdObj(paramRpcJsonHolder._getRpcJSONObject());
    if (localLong != null)
      return localLong;
    return null;
  }

  public static String iconUrlFrom(RpcConvertInterface paramRpcJsonHolder)
  {
    String str;
    if (paramRpcJsonHolder == null)
      str = null;
    else
      str = getIconUrlObj(paramRpcJsonHolder._getRpcJSONObject());
    if (str != null)
      return str;
    return null;
  }

  public static boolean isRecommendFrom(RpcConvertInterface paramRpcJsonHolder)
  {
    Boolean localBoolean;
    if (paramRpcJsonHolder == null)
      localBoolean = null;
    else
      localBoolean = getIsRecommendObj(paramRpcJsonHolder._getRpcJSONObject());
    if (localBoolean != null)
      return localBoolean.booleanValue();
    return false;
  }

  public static Long lastPostTimeFrom(RpcConvertInterface paramRpcJsonHolder)
  {
    Long localLong;
    if (paramRpcJsonHolder == null)
      localLong = null;
    else
      localLong = getLastPostTimeObj(paramRpcJsonHolder._getRpcJSONObject());
    if (localLong != null)
      return localLong;
    return null;
  }

  public static Integer memberCountFrom(RpcConvertInterface paramRpcJsonHolder)
  {
    Integer localInteger;
    if (paramRpcJsonHolder == null)
      localInteger = null;
    else
      localInteger = getMemberCountObj(paramRpcJsonHolder._getRpcJSONObject());
    if (localInteger != null)
      return localInteger;
    return null;
  }

  public static String memberCountShowFrom(RpcConvertInterface paramRpcJsonHolder)
  {
    String str;
    if (paramRpcJsonHolder == null)
      str = null;
    else
      str = getMemberCountShowObj(paramRpcJsonHolder._getRpcJSONObject());
    if (str != null)
      return str;
    return null;
  }

  public static Integer newsCountFrom(RpcConvertInterface paramRpcJsonHolder)
  {
    Integer localInteger;
    if (paramRpcJsonHolder == null)
      localInteger = null;
    else
      localInteger = getNewsCountObj(paramRpcJsonHolder._getRpcJSONObject());
    if (localInteger != null)
      return localInteger;
    return null;
  }

  public static String newsCountShowFrom(RpcConvertInterface paramRpcJsonHolder)
  {
    String str;
    if (paramRpcJsonHolder == null)
      str = null;
    else
      str = getNewsCountShowObj(paramRpcJsonHolder._getRpcJSONObject());
    if (str != null)
      return str;
    return null;
  }

  /**
   * A null JSON object is ignored without any signal; a null value removes the key instead of
   * storing a JSON null, so a later read sees a missing field and gets null.
   */
  public static void setBackgroundUrl(String paramString, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      return;
    try
    {
      if (paramString == null)
      {
        paramJSONObject.remove("backgroundUrl");
        return;
      }
      // The String is stored by reference; later reads convert it back through ConvertUtils.
      paramJSONObject.put("backgroundUrl", paramString);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }

  public static void setDetailUrl(String paramString, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      return;
    try
    {
      if (paramString == null)
      {
        paramJSONObject.remove("detailUrl");
        return;
      }
      paramJSONObject.put("detailUrl", paramString);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }

  /**
   * Numeric setters store the boxed value as is, so the JSON keeps a Long here and an Integer for
   * the two count fields.
   */
  public static void setFocusTime(Long paramLong, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      return;
    try
    {
      if (paramLong == null)
      {
        paramJSONObject.remove("focusTime");
        return;
      }
      paramJSONObject.put("focusTime", paramLong == null ? null : Long.valueOf(paramLong.longValue()));
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }

  public static void setGroupDesc(String paramString, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      return;
    try
    {
      if (paramString == null)
      {
        paramJSONObject.remove("groupDesc");
        return;
      }
      paramJSONObject.put("groupDesc", paramString);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }

  public static void setGroupId(Long paramLong, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      return;
    try
    {
      if (paramLong == null)
      {
        paramJSONObject.remove("groupId");
        return;
      }
      paramJSONObject.put("groupId", paramLong == null ? null : Long.valueOf(paramLong.longValue()));
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }

  public static void setGroupName(String paramString, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      return;
    try
    {
      if (paramString == null)
      {
        paramJSONObject.remove("groupName");
        return;
      }
      paramJSONObject.put("groupName", paramString);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }

  public static void setGroupUserRelationId(Long paramLong, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      return;
    try
    {
      if (paramLong == null)
      {
        paramJSONObject.remove("groupUserRelationId");
        return;
      }
      paramJSONObject.put("groupUserRelationId", paramLong == null ? null : Long.valueOf(paramLong.longValue()));
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }

  public static void setIconUrl(String paramString, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      return;
    try
    {
      if (paramString == null)
      {
        paramJSONObject.remove("iconUrl");
        return;
      }
      paramJSONObject.put("iconUrl", paramString);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }

  /**
   * The primitive argument leaves no null path, so this always writes the key; after
   * setIsRecommend(false) the key is present and holds false rather than being removed.
   */
  public static void setIsRecommend(boolean paramBoolean, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      return;
    try
    {
      Object localObject = Boolean.valueOf(paramBoolean);
      paramJSONObject.put("isRecommend", localObject);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }

  public static void setLastPostTime(Long paramLong, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      return;
    try
    {
      if (paramLong == null)
      {
        paramJSONObject.remove("lastPostTime");
        return;
      }
      paramJSONObject.put("lastPostTime", paramLong == null ? null : Long.valueOf(paramLong.longValue()));
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }

  public static void setMemberCount(Integer paramInteger, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      return;
    try
    {
      if (paramInteger == null)
      {
        paramJSONObject.remove("memberCount");
        return;
      }
      paramJSONObject.put("memberCount", paramInteger == null ? null : Integer.valueOf(paramInteger.intValue()));
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }

  public static void setMemberCountShow(String paramString, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      return;
    try
    {
      if (paramString == null)
      {
        paramJSONObject.remove("memberCountShow");
        return;
      }
      paramJSONObject.put("memberCountShow", paramString);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }

  public static void setNewsCount(Integer paramInteger, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      return;
    try
    {
      if (paramInteger == null)
      {
        paramJSONObject.remove("newsCount");
        return;
      }
      paramJSONObject.put("newsCount", paramInteger == null ? null : Integer.valueOf(paramInteger.intValue()));
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }

  public static void setNewsCountShow(String paramString, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      return;
    try
    {
      if (paramString == null)
      {
        paramJSONObject.remove("newsCountShow");
        return;
      }
      paramJSONObject.put("newsCountShow", paramString);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }

  /**
   * Empties the map but keeps it allocated; a null cache means there is nothing to clear.
   */
  protected void _clearCache()
  {
    if (this.mValueCache != null)
      this.mValueCache.clear();
  }

  /**
   * Returns the key view of the shared static map rather than a copy, so it always lists the same
   * fourteen names whatever the JSON holds.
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
   * Passes false as the first flag, so toConfusionObject is never involved; the flag given here
   * only chooses between the live object and a top-level copy.
   */
  @Override
  public JSONObject _getAsJsonObject(boolean paramBoolean)
  {
    return (JSONObject)_getAsObject(false, paramBoolean);
  }

  /**
   * _getDefalutField returns null in this class, so this returns null before reading anything
   * unless a subclass names a default field.
   */
  @Override
  public Number _getAsNumber()
  {
    String str = _getDefalutField();
    if (str == null)
      return null;
    try
    {
      Object localObject = _getField(str);
      Number localNumber = (Number)ConvertUtils.jsonObjectToObject(localObject, Number.class, null, 0, false);
      return localNumber;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return null;
  }

  @Override
  public Object _getAsObject()
  {
    return _getAsObject(false, false);
  }

  @Override
  public Object _getAsObject(boolean paramBoolean)
  {
    return _getAsObject(paramBoolean, false);
  }

  /**
   * With no backing object, even a read creates an empty JSONObject and stores it, so after this
   * call _getRawJSONObject is no longer null; the first flag is ignored on that path.
   */
  @Override
  public Object _getAsObject(boolean paramBoolean1, boolean paramBoolean2)
  {
    if (this.mObj == null)
    {
      checkAndCreate();
      // The second flag returns a top-level copy: changing keys on it does not touch mObj, but
      // nested objects are still shared.
      return paramBoolean2 ? this.mObj.clone() : this.mObj;
    }
    if (!paramBoolean1)
    {
      Object localObject2 = this.mObj;
      if (paramBoolean2)
        localObject2 = this.mObj.clone();
      return localObject2;
    }
    // toConfusionObject does no renaming, so this path also gives the same object or a top-level
    // copy.
    return toConfusionObject(this.mObj, paramBoolean2);
  }

  /**
   * As with _getAsNumber, the null default field makes this return null in this class.
   */
  @Override
  public String _getAsString()
  {
    String str = _getDefalutField();
    if (str == null)
      return null;
    try
    {
      Object localObject = _getField(str);
      String str1 = (String)ConvertUtils.jsonObjectToObject(localObject, String.class, null, 0, false);
      return str1;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return null;
  }

  /**
   * For example, "groupId" gives "groupId" and an unknown name such as "foo" gives null.
   */
  public String _getConfusionName(String paramString)
  {
    checkAndInitial();
    String str = mFieldToConfusionMap.get(paramString);
    if (str != null)
      return str;
    return null;
  }

  @Override
  public String _getDefalutField()
  {
    return null;
  }

  /**
   * Reads the raw JSON value without conversion and without the cache, so it can return a type the
   * typed getter would have converted.
   */
  @Override
  public Object _getField(String paramString)
  {
    if (this.mObj == null)
      return null;
    return this.mObj.get(paramString);
  }

  /**
   * "isRecommend" gives boolean.class, "groupId" gives Long.class, "memberCount" gives
   * Integer.class, and an unknown or null name gives null.
   */
  @Override
  public Class<?> _getFieldType(String paramString)
  {
    if (paramString == null)
      return null;
    checkAndInitial();
    return mFieldTypeMap.get(paramString);
  }

  /**
   * A miss and a cached null look the same here, but _setToCache never stores null, so null always
   * means a miss.
   */
  protected Object _getFromCache(String paramString)
  {
    if (this.mValueCache == null)
      return null;
    return this.mValueCache.get(paramString);
  }

  @Override
  public Class<?>[] _getGenricFieldType(String paramString)
  {
    return _getGenricFieldTypeStatic(paramString);
  }

  /**
   * Returns the live object without creating one, so the result may be null; edits made to it
   * directly do not clear the cache, so a getter that already cached that field keeps returning
   * the old value until the cache is cleared.
   */
  public JSONObject _getRawJSONObject()
  {
    return this.mObj;
  }

  public String _getRawName(String paramString)
  {
    checkAndInitial();
    String str = mConfusionToFieldMap.get(paramString);
    if (str != null)
      return str;
    return null;
  }

  /**
   * Same live object as _getRawJSONObject; the static *From helpers read through this method, so
   * they see the JSON but never this instance's cache.
   */
  @Override
  public JSONObject _getRpcJSONObject()
  {
    return this.mObj;
  }

  /**
   * Clears the cached entry first, so the next getter re-reads the converted JSON value rather
   * than returning the caller's object. A null value clears the field. mChanged is set before
   * the write, so it stays true even when the conversion fails and false is returned; the
   * observer is told only on success.
   */
  @Override
  public boolean _setField(String paramString, Object paramObject)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache(paramString, null);
    try
    {
      JSONObject localJSONObject = this.mObj;
      // A null value passes a null class to ConvertUtils; in the other cases the value's runtime
      // class guides the conversion.
      Class<?> localClass = paramObject == null ? null : paramObject.getClass();
      Object localObject = ConvertUtils.objectToJSONObject(paramObject, localClass, false);
      localJSONObject.put(paramString, localObject);
    }
    catch (JSONException localJSONException)
    {
      localJSONException.printStackTrace();
      return false;
    }
    if (this.mObserver != null)
      this.mObserver.onChanged(paramString);
    return true;
  }

  /**
   * Clears the cache so getters read the new object, stores the reference without copying, and
   * does not change mChanged or notify the observer; passing null puts the instance back into the
   * empty state.
   */
  public BXCommunityGroup _setJSONObject(JSONObject paramJSONObject)
  {
    _clearCache();
    this.mObj = paramJSONObject;
    return this;
  }

  public void _setObjectObserver(RpcObjectObserver paramRpcObjectObserver)
  {
    this.mObserver = paramRpcObjectObserver;
  }

  /**
   * A null value removes the entry rather than storing it. On a fresh instance, setGroupName(null)
   * returns here without allocating the map, while setGroupName("a") creates the map and stores
   * "a".
   */
  protected void _setToCache(String paramString, Object paramObject)
  {
    if (this.mValueCache == null)
    {
      if (paramObject == null)
        return;
      this.mValueCache = new ConcurrentHashMap<>();
    }
    if (paramObject != null)
    {
      this.mValueCache.put(paramString, paramObject);
      return;
    }
    this.mValueCache.remove(paramString);
  }

  /**
   * Every write path calls this first, so writes never hit a null object; reads mostly do not,
   * which keeps empty instances empty.
   */
  protected void checkAndCreate()
  {
    if (this.mObj == null)
      this.mObj = new JSONObject();
  }

  /**
   * The copy flag gives the new instance a top-level copy of mObj; cache, observer and mChanged
   * are not carried over, and a null mObj yields a clone whose mObj is also null.
   */
  @Override
  public Object clone()
  {
    return new BXCommunityGroup(this.mObj, false, true);
  }

  public BXCommunityGroup cloneThis()
  {
    return (BXCommunityGroup)clone();
  }

  /**
   * Because every name maps to itself, no keys are renamed: null passes through, and the flag only
   * chooses between the same object and a top-level copy.
   */
  public JSONObject confusionToRawObject(JSONObject paramJSONObject, boolean paramBoolean)
  {
    if (paramJSONObject == null)
      return paramJSONObject;
    return paramBoolean ? (JSONObject)paramJSONObject.clone() : paramJSONObject;
  }

  @Override
  public boolean convertFrom(Object paramObject)
  {
    return convertFrom(paramObject, false, false);
  }

  @Override
  public boolean convertFrom(Object paramObject, boolean paramBoolean)
  {
    return convertFrom(paramObject, paramBoolean, false);
  }

  /**
   * The order of checks matters only for objects that are both JSONObject and BaseInterface, which
   * take the JSONObject branch; in each branch the cache is cleared before mObj is replaced.
   */
  @Override
  public boolean convertFrom(Object paramObject, boolean paramBoolean1, boolean paramBoolean2)
  {
    if (paramObject == null)
      return false;
    // Reset before the type checks, so an unsupported source still clears the changed flag even
    // though false is returned.
    this.mChanged = false;
    if ((paramObject instanceof JSONObject))
    {
      _clearCache();
      JSONObject localJSONObject3 = (JSONObject)paramObject;
      // With the first flag set, the second flag is applied inside confusionToRawObject; in both
      // branches the net result is either the caller's object or a top-level copy of it.
      if (paramBoolean1)
        localJSONObject3 = confusionToRawObject(localJSONObject3, paramBoolean2);
      else if (paramBoolean2)
        localJSONObject3 = (JSONObject)localJSONObject3.clone();
      this.mObj = localJSONObject3;
      return true;
    }
    if ((paramObject instanceof BaseInterface))
    {
      _clearCache();
      // The first flag is not forwarded. With the copy flag false, this instance and the source
      // share one JSONObject, so writes through either show up in the other's raw JSON, though
      // each keeps its own cache.
      Object localObject = ((BaseInterface)paramObject)._getAsObject(false, paramBoolean2);
      this.mObj = ((JSONObject)localObject);
      return true;
    }
    if ((paramObject instanceof String))
    {
      String str = (String)paramObject;
      // Only text whose first character is "{" is parsed; "[...]", plain words, or " {" with
      // leading whitespace fall through to false after mChanged has already been reset.
      if (str.startsWith("{"))
      {
        _clearCache();
        JSONObject localJSONObject7 = JSONObject.parseObject(str);
        if (paramBoolean1)
          localJSONObject7 = confusionToRawObject(localJSONObject7, paramBoolean2);
        else if (paramBoolean2)
          localJSONObject7 = (JSONObject)localJSONObject7.clone();
        this.mObj = localJSONObject7;
        return true;
      }
    }
    return false;
  }

  /**
   * With a null argument the instance converts from itself: _getAsObject(true) returns the live
   * mObj (creating one if absent), and convertFrom with the first flag set stores that same object
   * back. The net effect is a cleared cache and mChanged reset to false. With a source, this
   * instance ends up sharing the source's object.
   */
  @Override
  public boolean convertFromSuper(BaseInterface paramRpcObject)
  {
    BaseInterface localRpcObject = paramRpcObject == null ? this : paramRpcObject;
    return convertFrom(localRpcObject._getAsObject(true), true);
  }

  @Override
  public boolean convertTo(BaseInterface paramRpcObject)
  {
    return convertTo(paramRpcObject, false);
  }

  /**
   * Hands the live mObj to the target, and the flag decides whether the target copies it; when the
   * target is this class and mObj is null, its convertFrom gets null and returns false.
   */
  @Override
  public boolean convertTo(BaseInterface paramRpcObject, boolean paramBoolean)
  {
    if (paramRpcObject == null)
      return false;
    return paramRpcObject.convertFrom(this.mObj, false, paramBoolean);
  }

  /**
   * Null results are not cached, because _setToCache removes the entry on null, so a missing field
   * is looked up in the JSON again on every call; each getter below follows the same path.
   */
  public String getBackgroundUrl()
  {
    if (this.mObj == null)
      return null;
    // A cached value was put there by this getter or by setBackgroundUrl; _setField removes the
    // entry first, so values written through it are always read back from the JSON.
    String str1 = (String)_getFromCache("backgroundUrl");
    if (str1 != null)
      return str1;
    String str2 = getBackgroundUrlObj(this.mObj);
    _setToCache("backgroundUrl", str2);
    if (str2 != null)
      return str2;
    return null;
  }

  public String getDetailUrl()
  {
    if (this.mObj == null)
      return null;
    String str1 = (String)_getFromCache("detailUrl");
    if (str1 != null)
      return str1;
    String str2 = getDetailUrlObj(this.mObj);
    _setToCache("detailUrl", str2);
    if (str2 != null)
      return str2;
    return null;
  }

  public Long getFocusTime()
  {
    if (this.mObj == null)
      return null;
    Long localLong1 = (Long)_getFromCache("focusTime");
    if (localLong1 != null)
      return localLong1;
    Long localLong3 = getFocusTimeObj(this.mObj);
    _setToCache("focusTime", localLong3);
    if (localLong3 != null)
      return localLong3;
    return null;
  }

  public String getGroupDesc()
  {
    if (this.mObj == null)
      return null;
    String str1 = (String)_getFromCache("groupDesc");
    if (str1 != null)
      return str1;
    String str2 = getGroupDescObj(this.mObj);
    _setToCache("groupDesc", str2);
    if (str2 != null)
      return str2;
    return null;
  }

  public Long getGroupId()
  {
    if (this.mObj == null)
      return null;
    Long localLong1 = (Long)_getFromCache("groupId");
    if (localLong1 != null)
      return localLong1;
    Long localLong3 = getGroupIdObj(this.mObj);
    _setToCache("groupId", localLong3);
    if (localLong3 != null)
      return localLong3;
    return null;
  }

  public String getGroupName()
  {
    if (this.mObj == null)
      return null;
    String str1 = (String)_getFromCache("groupName");
    if (str1 != null)
      return str1;
    String str2 = getGroupNameObj(this.mObj);
    _setToCache("groupName", str2);
    if (str2 != null)
      return str2;
    return null;
  }

  public Long getGroupUserRelationId()
  {
    if (this.mObj == null)
      return null;
    Long localLong1 = (Long)_getFromCache("groupUserRelationId");
    if (localLong1 != null)
      return localLong1;
    Long localLong3 = getGroupUserRelationIdObj(this.mObj);
    _setToCache("groupUserRelationId", localLong3);
    if (localLong3 != null)
      return localLong3;
    return null;
  }

  public String getIconUrl()
  {
    if (this.mObj == null)
      return null;
    String str1 = (String)_getFromCache("iconUrl");
    if (str1 != null)
      return str1;
    String str2 = getIconUrlObj(this.mObj);
    _setToCache("iconUrl", str2);
    if (str2 != null)
      return str2;
    return null;
  }

  /**
   * A missing backing object, a missing key or a value that fails to convert all give false,
   * matching the static getIsRecommend.
   */
  public boolean getIsRecommend()
  {
    if (this.mObj == null)
      return false;
    // The setter always caches a Boolean, so once it has been called this returns from the cache
    // without touching the JSON.
    Boolean localBoolean1 = (Boolean)_getFromCache("isRecommend");
    if (localBoolean1 != null)
      return localBoolean1.booleanValue();
    Boolean localBoolean3 = getIsRecommendObj(this.mObj);
    _setToCache("isRecommend", localBoolean3);
    if (localBoolean3 != null)
      return localBoolean3.booleanValue();
    return false;
  }

  public Long getLastPostTime()
  {
    if (this.mObj == null)
      return null;
    Long localLong1 = (Long)_getFromCache("lastPostTime");
    if (localLong1 != null)
      return localLong1;
    Long localLong3 = getLastPostTimeObj(this.mObj);
    _setToCache("lastPostTime", localLong3);
    if (localLong3 != null)
      return localLong3;
    return null;
  }

  public Integer getMemberCount()
  {
    if (this.mObj == null)
      return null;
    Integer localInteger1 = (Integer)_getFromCache("memberCount");
    if (localInteger1 != null)
      return localInteger1;
    Integer localInteger3 = getMemberCountObj(this.mObj);
    _setToCache("memberCount", localInteger3);
    if (localInteger3 != null)
      return localInteger3;
    return null;
  }

  public String getMemberCountShow()
  {
    if (this.mObj == null)
      return null;
    String str1 = (String)_getFromCache("memberCountShow");
    if (str1 != null)
      return str1;
    String str2 = getMemberCountShowObj(this.mObj);
    _setToCache("memberCountShow", str2);
    if (str2 != null)
      return str2;
    return null;
  }

  public Integer getNewsCount()
  {
    if (this.mObj == null)
      return null;
    Integer localInteger1 = (Integer)_getFromCache("newsCount");
    if (localInteger1 != null)
      return localInteger1;
    Integer localInteger3 = getNewsCountObj(this.mObj);
    _setToCache("newsCount", localInteger3);
    if (localInteger3 != null)
      return localInteger3;
    return null;
  }

  public String getNewsCountShow()
  {
    if (this.mObj == null)
      return null;
    String str1 = (String)_getFromCache("newsCountShow");
    if (str1 != null)
      return str1;
    String str2 = getNewsCountShowObj(this.mObj);
    _setToCache("newsCountShow", str2);
    if (str2 != null)
      return str2;
    return null;
  }

  /**
   * True after any setter, _setField or merge; it goes back to false only on the next convertFrom
   * with non-null input, or via convertFromSuper.
   */
  public boolean hasChanged()
  {
    return this.mChanged;
  }

  /**
   * Copies every top-level key of the argument over mObj, replacing existing values and keeping
   * keys the argument lacks. For {groupId:1, groupName:"a"} merged with {groupName:"b",
   * iconUrl:"x"}, the result is {groupId:1, groupName:"b", iconUrl:"x"}. Values are put by
   * reference, so nested objects are shared, and even an empty argument marks the instance changed
   * and calls the observer.
   */
  public boolean merge(JSONObject paramJSONObject, boolean paramBoolean)
  {
    if (paramJSONObject == null)
      return false;
    this.mChanged = true;
    try
    {
      _clearCache();
      // confusionToRawObject is called without copying, so the flag changes nothing about which
      // keys or values are copied.
      if (paramBoolean)
        paramJSONObject = confusionToRawObject(paramJSONObject, false);
      checkAndCreate();
      for (String str : paramJSONObject.keySet())
        this.mObj.put(str, paramJSONObject.get(str));
      // A null field name tells the observer that any number of fields may have changed, unlike
      // the single name the setters pass.
      if (this.mObserver != null)
        this.mObserver.onChanged(null);
      return true;
    }
    catch (JSONException localJSONException)
    {
      localJSONException.printStackTrace();
      return false;
    }
  }

  /**
   * Reads the source's live object without copying; a source of this class with no object gets an
   * empty one created, and merging it then adds nothing but still marks this instance changed.
   */
  @Override
  public boolean merge(BaseInterface paramRpcObject)
  {
    if (paramRpcObject == null)
      return false;
    // The result is cast straight to JSONObject, so the source's _getAsObject must return one.
    JSONObject localJSONObject = (JSONObject)paramRpcObject._getAsObject(false);
    return merge(localJSONObject, false);
  }

  /**
   * The cache is updated before the JSON write, so the caller's own String object is what later
   * getters return; null removes both the cache entry and the JSON key, and every setter below
   * follows this order.
   */
  public void setBackgroundUrl(String paramString)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("backgroundUrl", paramString);
    setBackgroundUrl(paramString, this.mObj);
    if (this.mObserver != null)
      this.mObserver.onChanged("backgroundUrl");
  }

  public void setDetailUrl(String paramString)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("detailUrl", paramString);
    setDetailUrl(paramString, this.mObj);
    if (this.mObserver != null)
      this.mObserver.onChanged("detailUrl");
  }

  public void setFocusTime(Long paramLong)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("focusTime", paramLong);
    setFocusTime(paramLong, this.mObj);
    if (this.mObserver != null)
      this.mObserver.onChanged("focusTime");
  }

  public void setGroupDesc(String paramString)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("groupDesc", paramString);
    setGroupDesc(paramString, this.mObj);
    if (this.mObserver != null)
      this.mObserver.onChanged("groupDesc");
  }

  public void setGroupId(Long paramLong)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("groupId", paramLong);
    setGroupId(paramLong, this.mObj);
    if (this.mObserver != null)
      this.mObserver.onChanged("groupId");
  }

  public void setGroupName(String paramString)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("groupName", paramString);
    setGroupName(paramString, this.mObj);
    if (this.mObserver != null)
      this.mObserver.onChanged("groupName");
  }

  public void setGroupUserRelationId(Long paramLong)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("groupUserRelationId", paramLong);
    setGroupUserRelationId(paramLong, this.mObj);
    if (this.mObserver != null)
      this.mObserver.onChanged("groupUserRelationId");
  }

  public void setIconUrl(String paramString)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("iconUrl", paramString);
    setIconUrl(paramString, this.mObj);
    if (this.mObserver != null)
      this.mObserver.onChanged("iconUrl");
  }

  /**
   * The primitive value is boxed for the cache, and the JSON key is always written, never removed.
   */
  public void setIsRecommend(boolean paramBoolean)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("isRecommend", Boolean.valueOf(paramBoolean));
    setIsRecommend(paramBoolean, this.mObj);
    if (this.mObserver != null)
      this.mObserver.onChanged("isRecommend");
  }

  public void setLastPostTime(Long paramLong)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("lastPostTime", paramLong);
    setLastPostTime(paramLong, this.mObj);
    if (this.mObserver != null)
      this.mObserver.onChanged("lastPostTime");
  }

  public void setMemberCount(Integer paramInteger)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("memberCount", paramInteger);
    setMemberCount(paramInteger, this.mObj);
    if (this.mObserver != null)
      this.mObserver.onChanged("memberCount");
  }

  public void setMemberCountShow(String paramString)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("memberCountShow", paramString);
    setMemberCountShow(paramString, this.mObj);
    if (this.mObserver != null)
      this.mObserver.onChanged("memberCountShow");
  }

  public void setNewsCount(Integer paramInteger)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("newsCount", paramInteger);
    setNewsCount(paramInteger, this.mObj);
    if (this.mObserver != null)
      this.mObserver.onChanged("newsCount");
  }

  public void setNewsCountShow(String paramString)
  {
    this.mChanged = true;
    checkAndCreate();
    _setToCache("newsCountShow", paramString);
    setNewsCountShow(paramString, this.mObj);
    if (this.mObserver != null)
      this.mObserver.onChanged("newsCountShow");
  }

  /**
   * Mirrors confusionToRawObject: no keys are renamed, null passes through, and the flag picks the
   * same object or a top-level copy.
   */
  public JSONObject toConfusionObject(JSONObject paramJSONObject, boolean paramBoolean)
  {
    if (paramJSONObject == null)
      return paramJSONObject;
    return paramBoolean ? (JSONObject)paramJSONObject.clone() : paramJSONObject;
  }

  public String toJSONString()
  {
    return toString();
  }

  /**
   * Serializes the live JSON through fastjson, so the text follows mObj directly and can differ
   * from cached values if mObj was edited in place.
   */
  @Override
  public String toString()
  {
    if (this.mObj == null)
      return "{}";
    return this.mObj.toString();
  }
}
