/*
 * Wraps a fastjson JSONObject that holds four keys, jumpUrl, tip, memberRankList and
 * nameValueList, and gives typed read and write access to them. Data comes in through the
 * constructors, createFrom and convertFrom, from a JSONObject, a JSON string or another
 * BaseInterface model. It goes out through _getAsObject, convertTo and toString. The static getX
 * and setX methods work on any JSONObject, and the instance getters and setters call them on mObj
 * while keeping a per-instance value cache in step, so each write path has to clear or update that
 * cache. Static maps of field names, types and element types are built once on first use and
 * shared by all instances.
 */
package com.sollevia.bxs.model.earnmoney;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.common.BXCommonNameValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Raw and confused field names are the same strings here, so the confusion flags taken by many
 * methods never change which keys are read or written.
 */
public class BXEarnMoneyMemberRank implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * Backing JSON for all fields. It stays null until a conversion, setter, merge or _getAsObject
     * call creates or assigns one, and it is shared rather than copied when a caller passes clone
     * false.
     */
    protected JSONObject mObj;
    /**
     * Gets onChanged with the field name after each setter or successful _setField, and with null
     * after merge. Nothing is sent by convertFrom or _setJSONObject.
     */
    protected RpcObjectObserver mObserver;
    //是否改变过
    protected boolean mChanged;

    /**
     * 初始化类
     */
    public BXEarnMoneyMemberRank() {
    }

    /**
     * Constructors ignore the boolean returned by convertFrom, so an input that fails to convert
     * leaves an object whose mObj is null instead of throwing. Use createFrom to get null in that
     * case.
     */
    public BXEarnMoneyMemberRank(JSONObject jsonObject, boolean confusion) {
        this(jsonObject, confusion, false);
    }

    public BXEarnMoneyMemberRank(JSONObject jsonObject, boolean confusion, boolean clone) {
        this();
        convertFrom(jsonObject, confusion, clone);
    }

    /**
     * With clone false, when model is of this class the new object holds the same JSONObject as
     * model.
     */
    public BXEarnMoneyMemberRank(BaseInterface model) {
        this(model, false, false);
    }

    public BXEarnMoneyMemberRank(BaseInterface model, boolean confusion) {
        this(model, confusion, false);
    }

    public BXEarnMoneyMemberRank(BaseInterface model, boolean confusion, boolean clone) {
        this();
        convertFrom(model, confusion, clone);
    }

    /**
     * 创建对象
     *
     * @param jsonObject 源JSONObject
     * @param confusion  是否是混淆字段
     * @return 创建的对象，转换失败时返回null
     */
    public static BXEarnMoneyMemberRank createFrom(JSONObject jsonObject, boolean confusion) {
        // Delegates with clone false, so on success the result holds the caller's own JSONObject.
        return createFrom((Object) jsonObject, confusion, false);
    }

    public static BXEarnMoneyMemberRank createFrom(JSONObject jsonObject, boolean confusion, boolean clone) {
        // The Object cast routes the call to the generic overload; without it this call would
        // resolve to this same method and recurse without end.
        return createFrom((Object) jsonObject, confusion, clone);
    }

    public static BXEarnMoneyMemberRank createFrom(BaseInterface model) {
        return createFrom(model, false, false);
    }

    public static BXEarnMoneyMemberRank createFrom(BaseInterface model, boolean confusion) {
        return createFrom(model, confusion, false);
    }

    public static BXEarnMoneyMemberRank createFrom(BaseInterface model, boolean confusion, boolean clone) {
        return createFrom((Object) model, confusion, clone);
    }

    /**
     * 创建对象
     *
     * @param obj       源对象
     * @param confusion obj是否是混淆字段
     * @param clone     是否拷贝源数据
     * @return 创建的对象，转换失败时返回null
     */
    public static BXEarnMoneyMemberRank createFrom(Object obj, boolean confusion, boolean clone) {
        // Example: a string that starts with an opening brace is parsed and the new object is
        // returned, while the string [1] or a null obj makes convertFrom return false, so this
        // returns null.
        BXEarnMoneyMemberRank thiz = new BXEarnMoneyMemberRank();
        if (thiz.convertFrom(obj, confusion, clone)) {
            return thiz;
        }

        return null;
    }

    /**
     * A string with whitespace before its opening brace is rejected by convertFrom, so this
     * returns null for it.
     */
    public static BXEarnMoneyMemberRank createFrom(String jsonString) {
        return createFrom(jsonString, false);
    }

    public static BXEarnMoneyMemberRank createFrom(String jsonString, boolean confusion) {
        return createFrom(jsonString, confusion, false);
    }

    public static BXEarnMoneyMemberRank createFrom(String jsonString, boolean confusion, boolean clone) {
        return createFrom((Object) jsonString, confusion, clone);
    }

    /**
     * 获取跳转url
     *
     * @param jsonObject json对象
     * @return 跳转url
     */
    public static String getJumpUrl(JSONObject jsonObject) {
        // Returns exactly what getJumpUrlObj returns, including null for an absent key or a failed
        // conversion.
        String retValue = getJumpUrlObj(jsonObject);
        if (retValue != null) {
            return (String) retValue;
        }

        return null;
    }

    /**
     * 获取跳转url
     *
     * @param jsonObject json对象
     * @return 跳转url
     */
    public static String getJumpUrlObj(JSONObject jsonObject) {
        String retValue = null;
        try {
            // Any exception thrown during the conversion is printed and turned into null, so a
            // failed conversion and a missing key both read as null.
            retValue = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : (jsonObject.get(FIELD_JUMPURL)), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            retValue = null;
        }

        return retValue;
    }

    /**
     * 获取成员排名列表
     *
     * @param jsonObject json对象
     * @return 成员排名列表
     */
    public static List<BXEarnMoneyPersonalRank> getMemberRankList(JSONObject jsonObject) {
        List<BXEarnMoneyPersonalRank> retValue = getMemberRankListObj(jsonObject);
        if (retValue != null) {
            return (List<BXEarnMoneyPersonalRank>) retValue;
        }

        return null;
    }

    /**
     * 获取成员排名列表
     *
     * @param jsonObject json对象
     * @return 成员排名列表
     */
    public static List<BXEarnMoneyPersonalRank> getMemberRankListObj(JSONObject jsonObject) {
        List<BXEarnMoneyPersonalRank> retValue = null;
        try {
            // The element class comes from mGenricFieldTypeMap, here BXEarnMoneyPersonalRank, so
            // ConvertUtils is told what each array entry should become. Exceptions are turned into
            // null, as for the string fields.
            List<BXEarnMoneyPersonalRank> tmpValue = (List<BXEarnMoneyPersonalRank>) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : (jsonObject.get(FIELD_MEMBERRANKLIST)), List.class, _getGenricFieldTypeStatic(FIELD_MEMBERRANKLIST), 0, false);
            retValue = tmpValue;
        } catch (Exception e) {
            e.printStackTrace();
            retValue = null;
        }

        return retValue;
    }

    /**
     * 获取名称-值列表
     *
     * @param jsonObject json对象
     * @return 名称-值列表
     */
    public static List<BXCommonNameValue> getNameValueList(JSONObject jsonObject) {
        List<BXCommonNameValue> retValue = getNameValueListObj(jsonObject);
        if (retValue != null) {
            return (List<BXCommonNameValue>) retValue;
        }

        return null;
    }

    /**
     * 获取名称-值列表
     *
     * @param jsonObject json对象
     * @return 名称-值列表
     */
    public static List<BXCommonNameValue> getNameValueListObj(JSONObject jsonObject) {
        List<BXCommonNameValue> retValue = null;
        try {
            // Same path as the member rank list, with BXCommonNameValue as the element class
            // looked up under nameValueList.
            List<BXCommonNameValue> tmpValue = (List<BXCommonNameValue>) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : (jsonObject.get(FIELD_NAMEVALUELIST)), List.class, _getGenricFieldTypeStatic(FIELD_NAMEVALUELIST), 0, false);
            retValue = tmpValue;
        } catch (Exception e) {
            e.printStackTrace();
            retValue = null;
        }

        return retValue;
    }

    /**
     * 获取提示信息
     *
     * @param jsonObject json对象
     * @return 提示信息
     */
    public static String getTip(JSONObject jsonObject) {
        String retValue = getTipObj(jsonObject);
        if (retValue != null) {
            return (String) retValue;
        }

        return null;
    }

    /**
     * 获取提示信息
     *
     * @param jsonObject json对象
     * @return 提示信息
     */
    public static String getTipObj(JSONObject jsonObject) {
        String retValue = null;
        try {
            // Reads tip the same way as jumpUrl, with no element type because the value is a plain
            // String.
            retValue = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : (jsonObject.get(FIELD_TIP)), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            retValue = null;
        }

        return retValue;
    }

    /**
     * 获取跳转url
     *
     * @param rpcObject RpcObject对象
     * @return 跳转url
     */
    public static String jumpUrlFrom(RpcConvertInterface rpcObject) {
        // Reads the RPC JSON of any RpcConvertInterface, so it works on other model classes that
        // hold the same keys. A null rpcObject gives null without calling ConvertUtils.
        String retValue = rpcObject == null ? null : getJumpUrlObj(rpcObject._getRpcJSONObject());
        if (retValue != null) {
            return (String) retValue;
        }

        return null;
    }

    /**
     * 获取成员排名列表
     *
     * @param rpcObject RpcObject对象
     * @return 成员排名列表
     */
    public static List<BXEarnMoneyPersonalRank> memberRankListFrom(RpcConvertInterface rpcObject) {
        // The list is converted again on every call, because these static helpers never use an
        // instance cache.
        List<BXEarnMoneyPersonalRank> retValue = rpcObject == null ? null : getMemberRankListObj(rpcObject._getRpcJSONObject());
        if (retValue != null) {
            return (List<BXEarnMoneyPersonalRank>) retValue;
        }

        return null;
    }

    /**
     * 获取名称-值列表
     *
     * @param rpcObject RpcObject对象
     * @return 名称-值列表
     */
    public static List<BXCommonNameValue> nameValueListFrom(RpcConvertInterface rpcObject) {
        List<BXCommonNameValue> retValue = rpcObject == null ? null : getNameValueListObj(rpcObject._getRpcJSONObject());
        if (retValue != null) {
            return (List<BXCommonNameValue>) retValue;
        }

        return null;
    }

    /**
     * 获取提示信息
     *
     * @param rpcObject RpcObject对象
     * @return 提示信息
     */
    public static String tipFrom(RpcConvertInterface rpcObject) {
        String retValue = rpcObject == null ? null : getTipObj(rpcObject._getRpcJSONObject());
        if (retValue != null) {
            return (String) retValue;
        }

        return null;
    }

    /**
     * 设置跳转url
     *
     * @param s          跳转url，为null时移除该字段
     * @param jsonObject json对象
     */
    public static void setJumpUrl(String s, JSONObject jsonObject) {
        // A null target is ignored without notice, which is why the instance setters call
        // checkAndCreate first so the write lands.
        if (jsonObject == null) {
            return;
        }

        try {
            // Null removes the key instead of storing a JSON null, so a later read sees the key as
            // absent.
            if (s == null) {
                jsonObject.remove(FIELD_JUMPURL);
            } else {
                jsonObject.put(FIELD_JUMPURL, s);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置成员排名列表
     *
     * @param list       成员排名列表，为null时移除该字段
     * @param jsonObject json对象
     */
    public static void setMemberRankList(List<BXEarnMoneyPersonalRank> list, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        try {
            if (list == null) {
                jsonObject.remove(FIELD_MEMBERRANKLIST);
            } else {
                // Each element is stored as its JSON form from _getAsObject(false). A null element
                // stays a null entry, and an empty list writes an empty array rather than removing
                // the key.
                JSONArray jsonArray = list == null ? null : new JSONArray();
                if (list != null) {
                    for (BXEarnMoneyPersonalRank tmpValue : list) {
                        jsonArray.add(tmpValue == null ? null : tmpValue._getAsObject(false));
                    }
                }
                jsonObject.put(FIELD_MEMBERRANKLIST, jsonArray);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置名称-值列表
     *
     * @param list       名称-值列表，为null时移除该字段
     * @param jsonObject json对象
     */
    public static void setNameValueList(List<BXCommonNameValue> list, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        try {
            if (list == null) {
                jsonObject.remove(FIELD_NAMEVALUELIST);
            } else {
                // Same element-by-element encoding as the member rank list.
                JSONArray jsonArray = list == null ? null : new JSONArray();
                if (list != null) {
                    for (BXCommonNameValue tmpValue : list) {
                        jsonArray.add(tmpValue == null ? null : tmpValue._getAsObject(false));
                    }
                }
                jsonObject.put(FIELD_NAMEVALUELIST, jsonArray);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置提示信息
     *
     * @param s          提示信息，为null时移除该字段
     * @param jsonObject json对象
     */
    public static void setTip(String s, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        try {
            // Same rule as setJumpUrl: null removes the key.
            if (s == null) {
                jsonObject.remove(FIELD_TIP);
            } else {
                jsonObject.put(FIELD_TIP, s);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops every cached getter value but keeps the map. It must run whenever mObj is replaced or
     * bulk-edited so the getters read the JSON again.
     */
    protected void _clearCache() {
        if (mValueCache != null) mValueCache.clear();
    }

    @Override
    public Set<String> _getAllFields() {
        // Returns the key set of the shared static map, so every instance gives the same four
        // field names.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean confusion) {
        return (JSONObject) _getAsObject(false, confusion);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField returns null in this class, so this returns null unless a subclass
        // overrides that method to name a field.
        String defaultField = _getDefalutField();
        if (defaultField == null) {
            return null;
        }

        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField),Number.class, null, 0, false);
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

    @Override
    public Object _getAsObject(boolean confusion, boolean clone) {
        // With no backing JSON, an empty JSONObject is created and kept, so from then on even a
        // read through here leaves mObj non-null.
        if (mObj == null) {
            checkAndCreate();
            return clone ? mObj.clone() : mObj;
        } else {
            if (confusion) {
                // toConfusionObject returns its input or a clone of it, because raw and confused
                // names are equal here.
                return toConfusionObject(mObj, clone);
            }

            return clone ? mObj.clone() : mObj;
        }
    }

    @Override
    public String _getAsString() {
        // Like _getAsNumber, this yields null while _getDefalutField returns null.
        String defaultField = _getDefalutField();
        if (defaultField == null) {
            return null;
        }

        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(defaultField),String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String _getConfusionName(String field) {
        checkAndInitial();
        // Unknown fields map to null and known fields map to themselves; for example, tip gives
        // tip.
        String retValue = mFieldToConfusionMap.get(field);
        if (retValue != null) {
            return retValue;
        } else {
            return null;
        }
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String field) {
        // Returns the stored JSON value as it is, with no type conversion and no use of the cache.
        if (mObj == null) {
            return null;
        }

        return mObj.get(field);
    }

    @Override
    public Class<?> _getFieldType(String field) {
        // A null field returns null before the static maps are touched, and an unknown name also
        // gives null.
        if (field == null) {
            return null;
        }

        checkAndInitial();
        return mFieldTypeMap.get(field);
    }

    /**
     * Null means either the key is not cached or the cache was never created; the getters then
     * fall back to reading mObj.
     */
    protected Object _getFromCache(String key) {
        if (mValueCache == null) {
            return null;
        }

        return mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        // Only the two list fields have an entry, so jumpUrl and tip give null, which the static
        // getters pass on as the generic type.
        if (field == null) {
            return null;
        }

        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    /**
     * Returns mObj itself. Edits made through it skip the cache, mChanged and the observer, so
     * cached getter values can stop matching it.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        String retValue = mConfusionToFieldMap.get(confusionName);
        if (retValue != null) {
            return retValue;
        } else {
            return null;
        }
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        // Same object as _getRawJSONObject; the static xFrom helpers read through this method.
        return mObj;
    }

    @Override
    public boolean _setField(String field, Object obj) {
        // mChanged is set before the conversion, so it stays true even when the write fails and
        // false is returned.
        mChanged = true;
        checkAndCreate();
        // Removing the cache entry first makes the next getter read and convert the newly stored
        // value.
        _setToCache(field, null);
        try {
            Object jsonObject = obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false);
            mObj.put(field, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        // The observer is told only after a successful put.
        if (mObserver != null) mObserver.onChanged(field);
        return true;
    }

    /**
     * Unlike the setters, this leaves mChanged as it is and does not notify the observer.
     */
    public BXEarnMoneyMemberRank _setJSONObject(JSONObject jsonObject) {
        // The value cache is cleared, so the getters read the new object.
        _clearCache();
        mObj = jsonObject;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * A null object removes the key, and the map is created only on the first non-null write.
     * Example: getTip on JSON without tip caches nothing, so each later call reads mObj again.
     */
    protected void _setToCache(String key, Object object) {
        if (mValueCache == null) {
            if (object == null) {
                return;
            }

            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (object != null) mValueCache.put(key, object);
        else mValueCache.remove(key);
    }

    protected void checkAndCreate() {
        // Gives setters and merge a target when none exists; an existing object is never replaced
        // here.
        if (mObj == null) mObj = new JSONObject();
    }

    @Override
    public Object clone() {
        // The copy gets a clone of mObj but no cache, observer or changed flag. If mObj is null
        // the copy also has a null mObj, because convertFrom rejects null.
        return new BXEarnMoneyMemberRank(this.mObj, false, true);
    }

    public BXEarnMoneyMemberRank cloneThis() {
        return (BXEarnMoneyMemberRank) this.clone();
    }

    /**
     * 将混淆的JSONObject转换成原始版本
     *
     * @param confusedJsonObject 混淆的JSONObject
     * @param clone              是否返回拷贝
     * @return 返回原始JSONObject
     */
    public JSONObject confusionToRawObject(JSONObject confusedJsonObject, boolean clone) {
        // Raw and confused keys are identical, so this only clones when asked.
        if (confusedJsonObject == null) {
            return confusedJsonObject;
        }

        return clone ? (JSONObject) confusedJsonObject.clone() : confusedJsonObject;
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
        // Null fails before mChanged is reset, so the previous data and flag are kept.
        if (obj == null) {
            return false;
        }

        // Any accepted input starts a fresh, unchanged state. A rejected non-null input, such as a
        // string not starting with a brace, still clears the flag.
        mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject tempJsonObject = (JSONObject) obj;
            if (confusion) {
                tempJsonObject = confusionToRawObject(tempJsonObject, clone);
            } else {
                tempJsonObject = clone ? (JSONObject) tempJsonObject.clone() : tempJsonObject;
            }
            mObj = tempJsonObject;
            return true;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
            BaseInterface tempConvertibleModel = (BaseInterface) obj;
            // The confusion flag is not used on this branch. With clone false and a model of this
            // class, both models hold one JSONObject, so a write through either shows in both.
            mObj = (JSONObject) tempConvertibleModel._getAsObject(false, clone);
            return true;
        } else if (obj instanceof String) {
            String tempString = (String) obj;
            // Only text starting with an opening brace is parsed. Parse errors from fastjson are
            // not caught here and reach the caller.
            if (tempString.startsWith("{")) {
                _clearCache();
                JSONObject jsonObject = JSONObject.parseObject(tempString);
                if (confusion) {
                    jsonObject = confusionToRawObject(jsonObject, clone);
                } else {
                    jsonObject = clone ? (JSONObject) jsonObject.clone() : jsonObject;
                }
                mObj = jsonObject;
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public boolean convertFromSuper(BaseInterface model) {
        // A null model means this instance itself, which reloads the same JSON through the
        // confused path and so clears the cache and mChanged.
        model = model == null ? this : model;
        Object obj = model._getAsObject(true);

        return convertFrom(obj, true);
    }

    @Override
    public boolean convertTo(BaseInterface model) {
        return convertTo(model, false);
    }

    @Override
    public boolean convertTo(BaseInterface model, boolean clone) {
        if (model == null) return false;

        // Passes mObj with confusion false. For a target of this class, a null mObj makes it
        // return false and leaves the target as it was.
        return model.convertFrom(mObj, false, clone);
    }

    public String getJumpUrl() {
        if (mObj == null) {
            return null;
        }

        // Checks the cache first, then converts from mObj and stores the result. A null result is
        // not cached, so a missing key is read again on each call.
        Object retValue = _getFromCache(FIELD_JUMPURL);
        if (retValue != null) {
            return (String) retValue;
        }

        retValue = getJumpUrlObj(mObj);
        _setToCache(FIELD_JUMPURL, retValue);
        if (retValue != null) {
            return (String) retValue;
        }

        return null;
    }

    public List<BXEarnMoneyPersonalRank> getMemberRankList() {
        if (mObj == null) {
            return null;
        }

        // A cached list is the same instance handed back on every call, so changes made to a
        // returned list are seen by later calls until the cache is cleared.
        Object retValue = _getFromCache(FIELD_MEMBERRANKLIST);
        if (retValue != null) {
            return (List<BXEarnMoneyPersonalRank>) retValue;
        }

        retValue = getMemberRankListObj(mObj);
        _setToCache(FIELD_MEMBERRANKLIST, retValue);
        if (retValue != null) {
            return (List<BXEarnMoneyPersonalRank>) retValue;
        }

        return null;
    }

    public List<BXCommonNameValue> getNameValueList() {
        if (mObj == null) {
            return null;
        }

        // Same cache-then-convert order as getMemberRankList, with the same sharing of the
        // returned list.
        Object retValue = _getFromCache(FIELD_NAMEVALUELIST);
        if (retValue != null) {
            return (List<BXCommonNameValue>) retValue;
        }

        retValue = getNameValueListObj(mObj);
        _setToCache(FIELD_NAMEVALUELIST, retValue);
        if (retValue != null) {
            return (List<BXCommonNameValue>) retValue;
        }

        return null;
    }

    public String getTip() {
        if (mObj == null) {
            return null;
        }

        // Same cache-then-convert order as getJumpUrl.
        Object retValue = _getFromCache(FIELD_TIP);
        if (retValue != null) {
            return (String) retValue;
        }

        retValue = getTipObj(mObj);
        _setToCache(FIELD_TIP, retValue);
        if (retValue != null) {
            return (String) retValue;
        }

        return null;
    }

    /**
     * True after any setter, _setField or merge; reset to false by convertFrom on non-null input.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    public boolean merge(JSONObject jsonObject, boolean confusion) {
        if (jsonObject == null) {
            return false;
        }

        // Set before the copy, so it stays true even if the merge fails.
        mChanged = true;

        try {
            _clearCache();
            jsonObject = confusion ? confusionToRawObject(jsonObject, false) : jsonObject;
            checkAndCreate();
            // Only top-level keys are copied, each overwriting the same key in mObj. Keys missing
            // from the input stay, and nested values are put as the same objects, not merged.
            for (String key : jsonObject.keySet()) {
                mObj.put(key, jsonObject.get(key));
            }
            if (mObserver != null) {
                // Null tells the observer that several fields may have changed at once.
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(BaseInterface model) {
        if (model == null) {
            return false;
        }

        // For a model of this class with no JSON yet, _getAsObject creates an empty one in that
        // model. Merging it adds no keys but still marks this object changed and notifies.
        return merge((JSONObject) model._getAsObject(false), false);
    }

    public void setJumpUrl(String s) {
        // Cache and JSON are updated together so the getter returns s without converting again. A
        // null s removes both the cache entry and the key.
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_JUMPURL, s);
        setJumpUrl(s, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_JUMPURL);
    }

    public void setMemberRankList(List<BXEarnMoneyPersonalRank> list) {
        mChanged = true;
        checkAndCreate();
        // The given list instance itself is cached and returned by the getter. Later edits to that
        // list are seen by the getter but not by mObj, which keeps the array built during this
        // call.
        _setToCache(FIELD_MEMBERRANKLIST, list);
        setMemberRankList(list, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_MEMBERRANKLIST);
    }

    public void setNameValueList(List<BXCommonNameValue> list) {
        mChanged = true;
        checkAndCreate();
        // Same rule as setMemberRankList: the caller's list is cached while the JSON gets a
        // freshly built array.
        _setToCache(FIELD_NAMEVALUELIST, list);
        setNameValueList(list, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_NAMEVALUELIST);
    }

    public void setTip(String s) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TIP, s);
        setTip(s, mObj);
        if (mObserver != null) mObserver.onChanged(FIELD_TIP);
    }

    /**
     * 将JSONObject转换成混淆版本
     *
     * @param rawJsonObject 原始JSONObject
     * @param clone         是否返回拷贝
     * @return 返回混淆JSONObject
     */
    public JSONObject toConfusionObject(JSONObject rawJsonObject, boolean clone) {
        if (rawJsonObject == null) {
            return rawJsonObject;
        }

        // Returns the input or a clone of it, because confused and raw keys are the same.
        return clone ? (JSONObject) rawJsonObject.clone() : rawJsonObject;
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // An object with no JSON prints as an empty JSON object rather than as null.
        if (mObj == null) {
            return "{}";
        }

        return mObj.toString();
    }

    /**
     * Keys under which values are stored in mObj and in the value cache.
     */
    public static final String FIELD_JUMPURL = "jumpUrl"; //String
    public static final String FIELD_MEMBERRANKLIST = "memberRankList"; //List<BXEarnMoneyPersonalRank>
    public static final String FIELD_NAMEVALUELIST = "nameValueList"; //List<BXCommonNameValue>
    public static final String FIELD_TIP = "tip"; //String

    /**
     * Confused names equal the raw ones, which is why the confusion conversions leave keys
     * unchanged.
     */
    public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl"; //String
    public static final String FIELD_MEMBERRANKLIST_CONFUSION = "memberRankList"; //List<BXEarnMoneyPersonalRank>
    public static final String FIELD_NAMEVALUELIST_CONFUSION = "nameValueList"; //List<BXCommonNameValue>
    public static final String FIELD_TIP_CONFUSION = "tip"; //String

    /**
     * Static and shared by all instances; filled once by checkAndInitial.
     */
    private static HashMap<String, String> mFieldToConfusionMap; //字段与混淆字段的map
    private static HashMap<String, String> mConfusionToFieldMap; //混淆字段与字段的map
    private static HashMap<String, Class<?>> mFieldTypeMap; //字段type的map
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap; //字段泛型type的map
    private static final boolean mHasConfusionField = false; //是否有混淆字段
    /**
     * Per instance, and created on the first non-null cache write.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null; //字段值缓存

    private static void checkAndInitial() {
        // The class lock makes the first caller build all four maps while other callers wait;
        // later callers return as soon as mFieldTypeMap is set.
        synchronized (BXEarnMoneyMemberRank.class) {
            if (mFieldTypeMap != null) {
                return;
            }

            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL);
            mFieldToConfusionMap.put(FIELD_MEMBERRANKLIST, FIELD_MEMBERRANKLIST);
            mFieldToConfusionMap.put(FIELD_NAMEVALUELIST, FIELD_NAMEVALUELIST);
            mFieldToConfusionMap.put(FIELD_TIP, FIELD_TIP);

            mConfusionToFieldMap.put(FIELD_JUMPURL, FIELD_JUMPURL);
            mConfusionToFieldMap.put(FIELD_MEMBERRANKLIST, FIELD_MEMBERRANKLIST);
            mConfusionToFieldMap.put(FIELD_NAMEVALUELIST, FIELD_NAMEVALUELIST);
            mConfusionToFieldMap.put(FIELD_TIP, FIELD_TIP);

            mFieldTypeMap.put(FIELD_JUMPURL, String.class);
            mFieldTypeMap.put(FIELD_MEMBERRANKLIST, List.class);
            mFieldTypeMap.put(FIELD_NAMEVALUELIST, List.class);
            mFieldTypeMap.put(FIELD_TIP, String.class);

            // Element types exist only for the list fields; the string fields have no entry.
            mGenricFieldTypeMap.put(FIELD_MEMBERRANKLIST, new Class<?>[]{BXEarnMoneyPersonalRank.class});
            mGenricFieldTypeMap.put(FIELD_NAMEVALUELIST, new Class<?>[]{BXCommonNameValue.class});
        }
    }
}
