/*
 * Wraps a fastjson JSONObject held in mObj as a typed model with eight keys: background color and
 * image URL, a list of BXSunContent, a countdown value, color and show flag, an id and a jump URL.
 * Static getXxx(JSONObject) and setXxx(value, JSONObject) methods read or write one key of any
 * JSONObject, and the xxxFrom methods apply the same readers to another RpcConvertInterface's
 * JSON. Instance getters look in a per-instance value cache first, then fall back to the static
 * readers and store what they read. Instance setters update the cache, write through the static
 * setters, set mChanged and notify the observer. convertFrom, createFrom, merge and _setJSONObject
 * attach or fold in a backing object and clear the cache so that earlier values are not returned;
 * the static name and type tables are built lazily, once, under a class lock.
 */
package com.sollevia.bxs.model.user;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXHomePageLongTermInsuranceRecommend
        implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    private static final boolean mHasConfusionField = false;
    /**
     * Each plain constant and its _CONFUSION twin hold the same key string, which matches the
     * entries that checkAndInitial puts into both name maps, where every key maps to itself.
     */
    public static final String FIELD_BACKGROUNDCOLOR = "backgroundColor";
    public static final String FIELD_BACKGROUNDCOLOR_CONFUSION = "backgroundColor";
    public static final String FIELD_BACKGROUNDIMGURL = "backgroundImgUrl";
    public static final String FIELD_BACKGROUNDIMGURL_CONFUSION = "backgroundImgUrl";
    public static final String FIELD_BXSUNCONTENTLIST = "bxSunContentList";
    public static final String FIELD_BXSUNCONTENTLIST_CONFUSION = "bxSunContentList";
    public static final String FIELD_COUNTDOWN = "countDown";
    public static final String FIELD_COUNTDOWNCOLOR = "countDownColor";
    public static final String FIELD_COUNTDOWNCOLOR_CONFUSION = "countDownColor";
    public static final String FIELD_COUNTDOWN_CONFUSION = "countDown";
    public static final String FIELD_ID = "id";
    public static final String FIELD_ID_CONFUSION = "id";
    public static final String FIELD_ISSHOWCOUNTDOWN = "isShowCountDown";
    public static final String FIELD_ISSHOWCOUNTDOWN_CONFUSION = "isShowCountDown";
    public static final String FIELD_JUMPURL = "jumpUrl";
    public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
    /**
     * The four static tables stay null until checkAndInitial fills them, and mFieldTypeMap is the
     * one it tests to decide whether that has happened, so every reader calls checkAndInitial
     * before touching any of them.
     */
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    /**
     * Backing JSON is null until convertFrom, _setJSONObject, merge or a write creates or attaches
     * it. When it is attached without copy it is shared with the caller, so outside edits change
     * what uncached reads return, but values already in mValueCache are not refreshed.
     */
    protected JSONObject mObj;
    /**
     * Receives onChanged with the key name from each setter and _setField, and with null from
     * merge, where several keys may change at once.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Set true by every write path, including _setField even when its put fails. Reset to false by
     * convertFrom once the source is non-null, even if the source type is then rejected.
     */
    protected boolean mChanged;
    /**
     * Created only when a non-null value is first stored, keyed by field name, and emptied
     * whenever the backing object is replaced or merged into.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Leaves mObj null. Getters then return null or false, and the first write creates an empty
     * JSONObject.
     */
    public BXHomePageLongTermInsuranceRecommend() {
    }

    public BXHomePageLongTermInsuranceRecommend(BaseInterface model) {
        this(model, false, false);
    }

    public BXHomePageLongTermInsuranceRecommend(BaseInterface model, boolean confused) {
        this(model, confused, false);
    }

    /**
     * The boolean result of convertFrom is dropped, so an unsupported source yields an instance
     * whose mObj stays null instead of a failure; use createFrom to get null in that case.
     */
    public BXHomePageLongTermInsuranceRecommend(BaseInterface model, boolean confused, boolean copy) {
        this();
        convertFrom(model, confused, copy);
    }

    public BXHomePageLongTermInsuranceRecommend(JSONObject object, boolean confused) {
        this(object, confused, false);
    }

    /**
     * With copy false the given JSONObject itself becomes the backing object, so later changes to
     * it through either reference are seen by both.
     */
    public BXHomePageLongTermInsuranceRecommend(JSONObject object, boolean confused, boolean copy) {
        this();
        convertFrom(object, confused, copy);
    }

    /**
     * Only bxSunContentList has an entry, so any other name, or an unknown one, gives null. A null
     * name returns before the tables are built.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String name) {
        if (name == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(name);
    }

    /**
     * Each xxxFrom method reads the other object's _getRpcJSONObject with this class's key names,
     * so it works on any RpcConvertInterface whose JSON uses the same keys; a null object gives
     * null without a lookup.
     */
    public static String backgroundColorFrom(RpcConvertInterface rpcObject) {
        String str;
        if (rpcObject == null) {
            str = null;
        } else {
            str = getBackgroundColorObj(rpcObject._getRpcJSONObject());
        }
        if (str != null) {
            return str;
        }
        return null;
    }

    public static String backgroundImgUrlFrom(RpcConvertInterface rpcObject) {
        String str;
        if (rpcObject == null) {
            str = null;
        } else {
            str = getBackgroundImgUrlObj(rpcObject._getRpcJSONObject());
        }
        if (str != null) {
            return str;
        }
        return null;
    }

    /**
     * The elements come back converted to BXSunContent through the generic type entry for this
     * key, as in getBxSunContentListObj.
     */
    public static List<BXSunContent> bxSunContentListFrom(RpcConvertInterface rpcObject) {
        List<BXSunContent> list;
        if (rpcObject == null) {
            list = null;
        } else {
            list = getBxSunContentListObj(rpcObject._getRpcJSONObject());
        }
        if (list != null) {
            return list;
        }
        return null;
    }

    /**
     * Locking on the class object makes concurrent first calls build the tables exactly once, and
     * the lock taken on every later call makes the finished maps visible to every thread. Because
     * both name maps hold identity entries, _getConfusionName and _getRawName return their
     * argument for the eight known keys and null for anything else. isShowCountDown is registered
     * as primitive boolean.class, although its reader converts to Boolean.class.
     */
    private static void checkAndInitial() {
        synchronized (BXHomePageLongTermInsuranceRecommend.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap();
            mFieldTypeMap = new HashMap();
            mFieldToConfusionMap = new HashMap();
            mConfusionToFieldMap = new HashMap();
            mFieldToConfusionMap.put("backgroundColor", "backgroundColor");
            mFieldToConfusionMap.put("backgroundImgUrl", "backgroundImgUrl");
            mFieldToConfusionMap.put("bxSunContentList", "bxSunContentList");
            mFieldToConfusionMap.put("countDown", "countDown");
            mFieldToConfusionMap.put("countDownColor", "countDownColor");
            mFieldToConfusionMap.put("id", "id");
            mFieldToConfusionMap.put("isShowCountDown", "isShowCountDown");
            mFieldToConfusionMap.put("jumpUrl", "jumpUrl");
            mConfusionToFieldMap.put("backgroundColor", "backgroundColor");
            mConfusionToFieldMap.put("backgroundImgUrl", "backgroundImgUrl");
            mConfusionToFieldMap.put("bxSunContentList", "bxSunContentList");
            mConfusionToFieldMap.put("countDown", "countDown");
            mConfusionToFieldMap.put("countDownColor", "countDownColor");
            mConfusionToFieldMap.put("id", "id");
            mConfusionToFieldMap.put("isShowCountDown", "isShowCountDown");
            mConfusionToFieldMap.put("jumpUrl", "jumpUrl");
            mFieldTypeMap.put("backgroundColor", String.class);
            mFieldTypeMap.put("backgroundImgUrl", String.class);
            mFieldTypeMap.put("bxSunContentList", List.class);
            mFieldTypeMap.put("countDown", Long.class);
            mFieldTypeMap.put("countDownColor", String.class);
            mFieldTypeMap.put("id", String.class);
            mFieldTypeMap.put("isShowCountDown", boolean.class);
            mFieldTypeMap.put("jumpUrl", String.class);
            // getBxSunContentListObj passes this array as the generic argument types for the List
            // conversion; no other key registers one.
            mGenricFieldTypeMap.put("bxSunContentList", new Class[]{BXSunContent.class});
            return;
        }
    }

    public static String countDownColorFrom(RpcConvertInterface rpcObject) {
        String str;
        if (rpcObject == null) {
            str = null;
        } else {
            str = getCountDownColorObj(rpcObject._getRpcJSONObject());
        }
        if (str != null) {
            return str;
        }
        return null;
    }

    public static Long countDownFrom(RpcConvertInterface rpcObject) {
        Long l;
        if (rpcObject == null) {
            l = null;
        } else {
            l = getCountDownObj(rpcObject._getRpcJSONObject());
        }
        if (l != null) {
            return l;
        }
        return null;
    }

    /**
     * The Object cast selects the general createFrom(Object, boolean, boolean) overload, to which
     * each typed overload forwards.
     */
    public static BXHomePageLongTermInsuranceRecommend createFrom(JSONObject object, boolean confused) {
        return createFrom((Object) object, confused, false);
    }

    public static BXHomePageLongTermInsuranceRecommend createFrom(JSONObject object, boolean confused, boolean copy) {
        return createFrom((Object) object, confused, copy);
    }

    public static BXHomePageLongTermInsuranceRecommend createFrom(BaseInterface model) {
        return createFrom((Object) model, false, false);
    }

    public static BXHomePageLongTermInsuranceRecommend createFrom(BaseInterface model, boolean confused) {
        return createFrom((Object) model, confused, false);
    }

    public static BXHomePageLongTermInsuranceRecommend createFrom(BaseInterface model, boolean confused, boolean copy) {
        return createFrom((Object) model, confused, copy);
    }

    /**
     * Returns null rather than an empty instance when convertFrom rejects the source: null, a
     * String that does not start with "{", or a type that is neither a JSONObject nor a
     * BaseInterface. For example createFrom("[1]") gives null, while createFrom("{}") gives an
     * instance backed by an empty object.
     */
    public static BXHomePageLongTermInsuranceRecommend createFrom(Object source, boolean confused, boolean copy) {
        BXHomePageLongTermInsuranceRecommend recommend = new BXHomePageLongTermInsuranceRecommend();
        if (recommend.convertFrom(source, confused, copy)) {
            return recommend;
        }
        return null;
    }

    /**
     * Only the first character is checked, so " {}" with a leading space is rejected and returns
     * null. A string that starts with "{" but is malformed makes fastjson's parseObject throw, and
     * convertFrom does not catch that.
     */
    public static BXHomePageLongTermInsuranceRecommend createFrom(String json) {
        return createFrom((Object) json, false, false);
    }

    public static BXHomePageLongTermInsuranceRecommend createFrom(String json, boolean confused) {
        return createFrom((Object) json, confused, false);
    }

    public static BXHomePageLongTermInsuranceRecommend createFrom(String json, boolean confused, boolean copy) {
        return createFrom((Object) json, confused, copy);
    }

    public static String getBackgroundColor(JSONObject object) {
        String str = getBackgroundColorObj(object);
        if (str != null) {
            return str;
        }
        return null;
    }

    /**
     * A null object passes a null value to the converter. Any exception, including a
     * ClassCastException when the conversion yields something other than a String, is printed and
     * null is returned, so an unconvertible value reads the same as a missing key.
     */
    public static String getBackgroundColorObj(JSONObject object) {
        String str = null;
        try {
            str = (String) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("backgroundColor"), String.class, null, 0, false);
            if (str != null) {
                return str;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    public static String getBackgroundImgUrl(JSONObject object) {
        String str = getBackgroundImgUrlObj(object);
        if (str != null) {
            return str;
        }
        return null;
    }

    public static String getBackgroundImgUrlObj(JSONObject object) {
        String str = null;
        try {
            str = (String) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("backgroundImgUrl"), String.class, null, 0, false);
            if (str != null) {
                return str;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    public static List<BXSunContent> getBxSunContentList(JSONObject object) {
        List<BXSunContent> list = getBxSunContentListObj(object);
        if (list != null) {
            return list;
        }
        return null;
    }

    /**
     * _getGenricFieldTypeStatic also triggers checkAndInitial, so this static reader works before
     * any instance exists.
     */
    public static List<BXSunContent> getBxSunContentListObj(JSONObject object) {
        List<BXSunContent> list = null;
        try {
            list = (List) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("bxSunContentList"), List.class, _getGenricFieldTypeStatic("bxSunContentList"), 0, false);
            if (list != null) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static Long getCountDown(JSONObject object) {
        Long l = getCountDownObj(object);
        if (l != null) {
            return l;
        }
        return null;
    }

    public static String getCountDownColor(JSONObject object) {
        String str = getCountDownColorObj(object);
        if (str != null) {
            return str;
        }
        return null;
    }

    public static String getCountDownColorObj(JSONObject object) {
        String str = null;
        try {
            str = (String) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("countDownColor"), String.class, null, 0, false);
            if (str != null) {
                return str;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return str;
        }
        return str;
    }

    /**
     * The key is converted to Long.class; a failed conversion or cast is printed and gives null,
     * just as an absent key does.
     */
    public static Long getCountDownObj(JSONObject object) {
        Long countDown = null;
        try {
            countDown = (Long) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("countDown"), Long.class, null, 0, false);
            if (countDown != null) {
                return countDown;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return countDown;
        }
        return countDown;
    }

    public static String getId(JSONObject object) {
        String str = getIdObj(object);
        if (str != null) {
            return str;
        }
        return null;
    }

    public static String getIdObj(JSONObject object) {
        String str = null;
        try {
            str = (String) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("id"), String.class, null, 0, false);
            if (str != null) {
                return str;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return str;
        }
        return str;
    }

    /**
     * Absent, null and unconvertible values all collapse to false, so this cannot tell a missing
     * key from an explicit false; getIsShowCountDownObj returns null in those cases instead.
     */
    public static boolean getIsShowCountDown(JSONObject object) {
        Boolean flag = getIsShowCountDownObj(object);
        if (flag != null) {
            return ((boolean) (flag));
        }
        return false;
    }

    public static Boolean getIsShowCountDownObj(JSONObject object) {
        Boolean flag = null;
        try {
            flag = (Boolean) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("isShowCountDown"), Boolean.class, null, 0, false);
            if (flag != null) {
                return flag;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return flag;
        }
        return flag;
    }

    public static String getJumpUrl(JSONObject object) {
        String str = getJumpUrlObj(object);
        if (str != null) {
            return str;
        }
        return null;
    }

    public static String getJumpUrlObj(JSONObject object) {
        String str = null;
        try {
            str = (String) ConvertUtils.jsonObjectToObject(object == null ? null : object.get("jumpUrl"), String.class, null, 0, false);
            if (str != null) {
                return str;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return str;
        }
        return str;
    }

    public static String idFrom(RpcConvertInterface rpcObject) {
        String str;
        if (rpcObject == null) {
            str = null;
        } else {
            str = getIdObj(rpcObject._getRpcJSONObject());
        }
        if (str != null) {
            return str;
        }
        return null;
    }

    /**
     * A null rpcObject also gives false here, not null, unlike the other xxxFrom methods.
     */
    public static boolean isShowCountDownFrom(RpcConvertInterface rpcObject) {
        Boolean flag;
        if (rpcObject == null) {
            flag = null;
        } else {
            flag = getIsShowCountDownObj(rpcObject._getRpcJSONObject());
        }
        if (flag != null) {
            return ((boolean) (flag));
        }
        return false;
    }

    public static String jumpUrlFrom(RpcConvertInterface rpcObject) {
        String str;
        if (rpcObject == null) {
            str = null;
        } else {
            str = getJumpUrlObj(rpcObject._getRpcJSONObject());
        }
        if (str != null) {
            return str;
        }
        return null;
    }

    /**
     * A null target is ignored silently. A null value removes the key instead of storing a JSON
     * null, so afterwards the readers return null exactly as for a key that was never set.
     */
    public static void setBackgroundColor(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("backgroundColor");
                return;
            }
            object.put("backgroundColor", value);
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setBackgroundImgUrl(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("backgroundImgUrl");
                return;
            }
            object.put("backgroundImgUrl", value);
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each element is written through its own _getAsObject(false), so the stored value is a
     * JSONArray of plain JSON objects rather than the List itself. Null elements stay as null
     * entries and keep their positions, and an empty list stores an empty array rather than
     * removing the key.
     */
    public static void setBxSunContentList(List<BXSunContent> list, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (list == null) {
                object.remove("bxSunContentList");
                return;
            }
            JSONArray jsonArray;
            if (list == null) {
                jsonArray = null;
            } else {
                jsonArray = new JSONArray();
            }
            if (list != null) {
                for (BXSunContent content : list) {
                    jsonArray.add(content == null ? null : content._getAsObject(false));
                }
            }
            object.put("bxSunContentList", jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCountDown(Long l, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (l == null) {
                object.remove("countDown");
                return;
            }
            object.put("countDown", l);
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCountDownColor(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("countDownColor");
                return;
            }
            object.put("countDownColor", value);
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setId(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("id");
                return;
            }
            object.put("id", value);
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A primitive cannot be null, so this always writes the key and there is no removal path for
     * this field.
     */
    public static void setIsShowCountDown(boolean value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            object.put("isShowCountDown", value);
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setJumpUrl(String value, JSONObject object) {
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove("jumpUrl");
                return;
            }
            object.put("jumpUrl", value);
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the map but keeps the instance, so a later store reuses it.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Returns the key set of the shared static map, which is a live view; callers must not modify
     * it, or they change the field list for every instance of the class.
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
    public JSONObject _getAsJsonObject(boolean copy) {
        return (JSONObject) _getAsObject(false, copy);
    }

    /**
     * _getDefalutField returns null in this class, so the conversion below is reached only when
     * that method is overridden.
     */
    @Override
    public Number _getAsNumber() {
        String str = _getDefalutField();
        if (str == null) {
            return null;
        }
        try {
            Number number = (Number) ConvertUtils.jsonObjectToObject(_getField(str), Number.class, null, 0, false);
            return number;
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
    public Object _getAsObject(boolean confused) {
        return _getAsObject(confused, false);
    }

    /**
     * When mObj is null it is created first, so even a read leaves this instance with an empty
     * backing object and the result is never null. In that branch the confused flag is ignored.
     * Otherwise confused goes through toConfusionObject, which renames nothing, so both paths
     * return the same content and clone it only when copy is true.
     */
    @Override
    public Object _getAsObject(boolean confused, boolean copy) {
        Object result = mObj;
        if (result == null) {
            checkAndCreate();
            result = mObj;
            if (copy) {
                result = mObj.clone();
            }
            return result;
        }
        if (!confused) {
            if (copy) {
                result = mObj.clone();
            }
            return result;
        }
        return toConfusionObject(mObj, copy);
    }

    /**
     * Like _getAsNumber, this returns null unless _getDefalutField is overridden to name a field.
     */
    @Override
    public String _getAsString() {
        String str = _getDefalutField();
        if (str == null) {
            return null;
        }
        try {
            String value = (String) ConvertUtils.jsonObjectToObject(_getField(str), String.class, null, 0, false);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Since the map holds identity entries, a known key comes back unchanged and an unknown one
     * gives null.
     */
    public String _getConfusionName(String name) {
        checkAndInitial();
        name = mFieldToConfusionMap.get(name);
        if (name != null) {
            return name;
        }
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Returns the stored JSON value as is, bypassing both the cache and any type conversion.
     */
    @Override
    public Object _getField(String name) {
        if (mObj == null) {
            return null;
        }
        return mObj.get(name);
    }

    @Override
    public Class<?> _getFieldType(String name) {
        if (name == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(name);
    }

    protected Object _getFromCache(String name) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(name);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String name) {
        return _getGenricFieldTypeStatic(name);
    }

    /**
     * Returns the live backing object, not a copy. Edits made through it skip mChanged, the
     * observer and the cache, so cached getters can keep returning earlier values.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String name) {
        checkAndInitial();
        name = mConfusionToFieldMap.get(name);
        if (name != null) {
            return name;
        }
        return null;
    }

    /**
     * Same live object as _getRawJSONObject; the xxxFrom methods of this and other models read
     * through this method.
     */
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * The cache entry for the name is dropped before the write, so the next typed getter converts
     * the stored value again. The value is converted with ConvertUtils.objectToJSONObject using
     * its runtime class.
     */
    @Override
    public boolean _setField(String name, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(name, null);
        try {
            // A null value clears the field. On JSONException mChanged stays true but the
            // observer is not told.
            mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(name);
        }
        return true;
    }

    /**
     * Replaces the backing object without copying, without resetting mChanged and without
     * notifying the observer. Null is accepted and returns the instance to its empty state.
     * Returns this so calls can be chained.
     */
    public BXHomePageLongTermInsuranceRecommend _setJSONObject(JSONObject object) {
        _clearCache();
        mObj = object;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * A null value removes the entry, and no map is created just to remove one. A getter that
     * reads null therefore caches nothing, so a missing field is converted again on every call,
     * while a present one is converted once.
     */
    protected void _setToCache(String name, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap();
        }
        if (value != null) {
            mValueCache.put(name, value);
            return;
        }
        mValueCache.remove(name);
    }

    /**
     * Every write path calls this first, so the static setters, which ignore a null target, always
     * get an object.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Goes through the JSONObject constructor with copy true, so the clone gets its own copy of
     * the backing object, while observer, mChanged and cache start fresh. If mObj is null,
     * convertFrom rejects the source and the clone's mObj stays null too.
     */
    @Override
    public Object clone() {
        return new BXHomePageLongTermInsuranceRecommend(mObj, false, true);
    }

    public BXHomePageLongTermInsuranceRecommend cloneThis() {
        return (BXHomePageLongTermInsuranceRecommend) clone();
    }

    /**
     * Renames nothing, because every known key maps to itself; with confused set, the result
     * equals the input, or its clone when copy is true.
     */
    public JSONObject confusionToRawObject(JSONObject object, boolean copy) {
        if (object == null) {
            return object;
        }
        if (copy) {
            return (JSONObject) object.clone();
        }
        return object;
    }

    @Override
    public boolean convertFrom(Object source) {
        return convertFrom(source, false, false);
    }

    @Override
    public boolean convertFrom(Object source, boolean confused) {
        return convertFrom(source, confused, false);
    }

    /**
     * Only a JSONObject, a BaseInterface or a String starting with "{" is accepted. For any other
     * non-null source, mChanged is still reset to false, but mObj and the cache are left as they
     * were.
     */
    @Override
    public boolean convertFrom(Object source, boolean confused, boolean copy) {
        if (source == null) {
            return false;
        }
        mChanged = false;
        JSONObject object;
        if ((source instanceof JSONObject)) {
            _clearCache();
            object = (JSONObject) source;
            if (confused) {
                object = confusionToRawObject(object, copy);
            } else if (copy) {
                object = (JSONObject) object.clone();
            }
            mObj = object;
            return true;
        } else if ((source instanceof BaseInterface)) {
            _clearCache();
            // The confused flag is ignored here. The other model's unconfused object is used, so
            // both models share one JSONObject unless copy is true; that model must return a
            // JSONObject from _getAsObject or the cast throws.
            mObj = ((JSONObject) ((BaseInterface) source)._getAsObject(false, copy));
            return true;
        } else if ((source instanceof String)) {
            String str = (String) source;
            if (str.startsWith("{")) {
                _clearCache();
                // The parsed object is new, so copy only adds a second clone here.
                object = JSONObject.parseObject(str);
                if (confused) {
                    object = confusionToRawObject(object, copy);
                } else if (copy) {
                    object = (JSONObject) object.clone();
                }
                mObj = object;
                return true;
            }
        }
        return false;
    }

    /**
     * A null model means converting from this instance: _getAsObject(true) returns mObj itself,
     * creating it if needed, and convertFrom reattaches it, clearing the cache and resetting
     * mChanged to false.
     */
    @Override
    public boolean convertFromSuper(BaseInterface model) {
        if (model == null) {
            model = this;
        }
        return convertFrom(model._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface model) {
        return convertTo(model, false);
    }

    /**
     * Hands this instance's backing object to the other model's convertFrom, shared unless copy is
     * true.
     */
    @Override
    public boolean convertTo(BaseInterface model, boolean copy) {
        if (model == null) {
            return false;
        }
        return model.convertFrom(mObj, false, copy);
    }

    /**
     * Getter pattern used by every typed getter below: a non-null cached value is returned without
     * conversion; otherwise the static reader converts the key and its result is cached, where a
     * null result removes any entry.
     */
    public String getBackgroundColor() {
        if (mObj == null) {
            return null;
        }
        String str = (String) _getFromCache("backgroundColor");
        if (str != null) {
            return str;
        }
        str = getBackgroundColorObj(mObj);
        _setToCache("backgroundColor", str);
        if (str != null) {
            return str;
        }
        return null;
    }

    public String getBackgroundImgUrl() {
        if (mObj == null) {
            return null;
        }
        String str = (String) _getFromCache("backgroundImgUrl");
        if (str != null) {
            return str;
        }
        str = getBackgroundImgUrlObj(mObj);
        _setToCache("backgroundImgUrl", str);
        if (str != null) {
            return str;
        }
        return null;
    }

    /**
     * A cache hit returns the same list instance each time, including a list that was passed to
     * setBxSunContentList.
     */
    public List<BXSunContent> getBxSunContentList() {
        if (mObj == null) {
            return null;
        }
        List<BXSunContent> list = (List) _getFromCache("bxSunContentList");
        if (list != null) {
            return list;
        }
        list = getBxSunContentListObj(mObj);
        _setToCache("bxSunContentList", list);
        if (list != null) {
            return list;
        }
        return null;
    }

    /**
     * The cache holds the converted Long, so later calls skip conversion until the cache is
     * cleared or the key is set again.
     */
    public Long getCountDown() {
        if (mObj == null) {
            return null;
        }
        Long countDown = (Long) _getFromCache("countDown");
        if (countDown != null) {
            return countDown;
        }
        countDown = getCountDownObj(mObj);
        _setToCache("countDown", countDown);
        if (countDown != null) {
            return countDown;
        }
        return null;
    }

    public String getCountDownColor() {
        if (mObj == null) {
            return null;
        }
        String str = (String) _getFromCache("countDownColor");
        if (str != null) {
            return str;
        }
        str = getCountDownColorObj(mObj);
        _setToCache("countDownColor", str);
        if (str != null) {
            return str;
        }
        return null;
    }

    public String getId() {
        if (mObj == null) {
            return null;
        }
        String str = (String) _getFromCache("id");
        if (str != null) {
            return str;
        }
        str = getIdObj(mObj);
        _setToCache("id", str);
        if (str != null) {
            return str;
        }
        return null;
    }

    /**
     * Returns false both when mObj is null and when the key is absent or unconvertible, matching
     * the static getIsShowCountDown.
     */
    public boolean getIsShowCountDown() {
        if (mObj == null) {
            return false;
        }
        Boolean flag = (Boolean) _getFromCache("isShowCountDown");
        if (flag != null) {
            return ((boolean) (flag));
        }
        flag = getIsShowCountDownObj(mObj);
        _setToCache("isShowCountDown", flag);
        if (flag != null) {
            return ((boolean) (flag));
        }
        return false;
    }

    public String getJumpUrl() {
        if (mObj == null) {
            return null;
        }
        String str = (String) _getFromCache("jumpUrl");
        if (str != null) {
            return str;
        }
        str = getJumpUrlObj(mObj);
        _setToCache("jumpUrl", str);
        if (str != null) {
            return str;
        }
        return null;
    }

    /**
     * Reports writes since the last convertFrom call that got a non-null source; _setJSONObject
     * does not reset it.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies every key of the source over mObj, so keys missing from the source keep their values.
     * For example, merging {id:"b"} into {id:"a", jumpUrl:"x"} gives {id:"b", jumpUrl:"x"}. Values
     * are put as the source holds them. mChanged becomes true and the observer is told with a null
     * name even when the source is empty.
     */
    public boolean merge(JSONObject object, boolean confused) {
        if (object == null) {
            return false;
        }
        mChanged = true;
        try {
            _clearCache();
            if (confused) {
                object = confusionToRawObject(object, false);
            }
            checkAndCreate();
            Iterator<String> iterator = object.keySet().iterator();
            while (iterator.hasNext()) {
                String str = iterator.next();
                mObj.put(str, object.get(str));
            }
            if (mObserver != null) {
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * If the other model's backing object is null, its _getAsObject creates an empty one, so
     * merging also changes that model.
     */
    @Override
    public boolean merge(BaseInterface model) {
        if (model == null) {
            return false;
        }
        return merge((JSONObject) model._getAsObject(false), false);
    }

    /**
     * Setter pattern used by every typed setter below: mark changed, ensure mObj exists, update
     * the cache, where null removes the entry, write the JSON key, then notify. The cache keeps
     * the exact value passed, so the getter returns it without conversion.
     */
    public void setBackgroundColor(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("backgroundColor", value);
        setBackgroundColor(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("backgroundColor");
        }
    }

    public void setBackgroundImgUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("backgroundImgUrl", value);
        setBackgroundImgUrl(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("backgroundImgUrl");
        }
    }

    /**
     * The cache keeps the caller's own list while the JSON holds a serialized JSONArray, so later
     * edits to that list show up in getBxSunContentList but not in mObj or toString until the list
     * is set again.
     */
    public void setBxSunContentList(List<BXSunContent> list) {
        mChanged = true;
        checkAndCreate();
        _setToCache("bxSunContentList", list);
        setBxSunContentList(list, mObj);
        if (mObserver != null) {
            mObserver.onChanged("bxSunContentList");
        }
    }

    public void setCountDown(Long countDown) {
        mChanged = true;
        checkAndCreate();
        _setToCache("countDown", countDown);
        setCountDown(countDown, mObj);
        if (mObserver != null) {
            mObserver.onChanged("countDown");
        }
    }

    public void setCountDownColor(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("countDownColor", value);
        setCountDownColor(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("countDownColor");
        }
    }

    public void setId(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("id", value);
        setId(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("id");
        }
    }

    /**
     * Boxed with Boolean.valueOf because the cache stores objects and getIsShowCountDown reads it
     * back as a Boolean.
     */
    public void setIsShowCountDown(boolean value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("isShowCountDown", Boolean.valueOf(value));
        setIsShowCountDown(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("isShowCountDown");
        }
    }

    public void setJumpUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache("jumpUrl", value);
        setJumpUrl(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged("jumpUrl");
        }
    }

    /**
     * Counterpart of confusionToRawObject with the same pass-through behaviour; the only
     * difference copy makes is whether a clone is returned.
     */
    public JSONObject toConfusionObject(JSONObject object, boolean copy) {
        if (object == null) {
            return object;
        }
        if (copy) {
            return (JSONObject) object.clone();
        }
        return object;
    }

    public String toJSONString() {
        return toString();
    }

    /**
     * Returns "{}" for a null mObj without creating one; otherwise fastjson writes the backing
     * object as JSON text, so cached values set through setters already appear here, except the
     * list case noted above.
     */
    @Override
    public String toString() {
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }
}
