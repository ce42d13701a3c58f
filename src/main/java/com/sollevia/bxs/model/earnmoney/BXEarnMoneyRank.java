/*
 * Wraps a fastjson JSONObject holding a rank payload with four keys: jumpUrl, myRankInfo,
 * personalRankList and premiumTip. The payload arrives through convertFrom, the constructors or
 * createFrom, from a JSONObject, another BaseInterface or a JSON string, and is held in mObj.
 * Typed getters parse one key on demand and keep the result in a per-instance cache. Setters
 * update that cache and write the serialized value back into mObj, then notify an optional
 * observer. Static helpers give the same per-key reads and writes on any JSONObject, and lazily
 * built class-wide maps describe each key's type and alternate name.
 */
package com.sollevia.bxs.model.earnmoney;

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

public class BXEarnMoneyRank implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * The *_CONFUSION names are the same strings as the plain field names, so the alternate-name
     * maps built in checkAndInitial pair each key with itself.
     */
    public static final String FIELD_JUMPURL = "jumpUrl";
    public static final String FIELD_MYRANKINFO = "myRankInfo";
    public static final String FIELD_PERSONALRANKLIST = "personalRankList";
    public static final String FIELD_PREMIUMTIP = "premiumTip";
    public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
    public static final String FIELD_MYRANKINFO_CONFUSION = "myRankInfo";
    public static final String FIELD_PERSONALRANKLIST_CONFUSION = "personalRankList";
    public static final String FIELD_PREMIUMTIP_CONFUSION = "premiumTip";
    /**
     * These four static maps stay null until checkAndInitial fills them, and they are shared by
     * every instance. Members that read them call checkAndInitial first.
     */
    private static HashMap<String, String> mFieldToConfusionMap = null;
    private static HashMap<String, String> mConfusionToFieldMap = null;
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
    /**
     * The backing store that every getter parses and every setter writes into. It stays null until
     * a conversion succeeds or checkAndCreate runs, and getters return null while it is null.
     */
    protected JSONObject mObj;

    private static final boolean mHasConfusionField = false;
    /**
     * Holds parsed getter results keyed by field name. It is created only when a non-null value is
     * first stored, and emptied whenever mObj is replaced.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    protected RpcObjectObserver mObserver = null;
    /**
     * Set true by setters, _setField and merge, and reset to false at the start of each
     * convertFrom, including a call that then fails.
     */
    protected boolean mChanged = false;


    public BXEarnMoneyRank() {

    }

    public BXEarnMoneyRank(JSONObject obj, boolean supportConfusion) {
        this(obj, supportConfusion, false);
    }

    public BXEarnMoneyRank(JSONObject obj, boolean supportConfusion, boolean needCopy) {
        this();
        convertFrom(obj, supportConfusion, needCopy);
    }

    public BXEarnMoneyRank(BaseInterface other) {
        this(other, false, false);
    }

    public BXEarnMoneyRank(BaseInterface other, boolean supportConfusion) {
        this(other, supportConfusion, false);
    }

    public BXEarnMoneyRank(BaseInterface other, boolean supportConfusion, boolean needCopy) {
        this();
        convertFrom(other, supportConfusion, needCopy);
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean supportConfusion) {
        return convertFrom(obj, supportConfusion, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean supportConfusion, boolean needCopy) {
        if (obj == null) {
            return false;
        }
        mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            if (supportConfusion) {
                obj = confusionToRawObject((JSONObject) obj, needCopy);
            } else if (needCopy) {
                // Without needCopy, mObj becomes the caller's own JSONObject, so later edits on
                // either side are seen by both.
                obj = ((JSONObject) obj).clone();
            }
            mObj = (JSONObject) obj;
            return true;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
            obj = ((BaseInterface) obj)._getAsObject(false, needCopy);
            mObj = (JSONObject) obj;
            return true;
        } else if (obj instanceof String) {
            String objStr = (String) obj;
            if (objStr.startsWith("{")) {
                _clearCache();
                obj = JSONObject.parseObject((String) obj);
                if (supportConfusion) {
                    obj = confusionToRawObject((JSONObject) obj, needCopy);
                } else if (needCopy) {
                    obj = ((JSONObject) obj).clone();
                }
                mObj = (JSONObject) obj;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertTo(BaseInterface destModel) {
        return convertTo(destModel, false);
    }

    @Override
    public boolean convertTo(BaseInterface destModel, boolean needCopy) {
        if (destModel == null) {
            return false;
        }
        // Passes this instance's mObj to the destination without name mapping. When needCopy is
        // false, both models share one JSONObject.
        return destModel.convertFrom(this.mObj, false, needCopy);
    }

    @Override
    public boolean convertFromSuper(BaseInterface other) {
        // A null argument makes the instance convert from itself. It reads its own alternate-named
        // form and converts that back with name mapping on.
        if (other == null) {
            other = this;
        }
        Object val = other._getAsObject(true);
        return this.convertFrom(val, true);
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        // Returns the live backing object, not a copy, and may return null.
        return mObj;
    }


    @Override
    public Object _getField(String field) {
        if (this.mObj == null) {
            return null;
        }
        return this.mObj.get(field);
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // Returns the key set of a shared static map, so it has four entries, one per field
        // constant.
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public Class<?> _getFieldType(String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        // Only personalRankList has an entry here, giving the element class of its list. Other
        // fields return null.
        return mGenricFieldTypeMap.get(field);

    }

    @Override
    public String _getDefalutField() {
        // No default field is defined, so _getAsNumber and _getAsString below both return null for
        // this class.
        return null;
    }

    public String _getConfusionName(String rawField) {
        checkAndInitial();
        // Returns the mapped name for the four known fields, which here is the name itself. Any
        // other name returns null.
        String name = mFieldToConfusionMap.get(rawField);
        if (name != null) {
            return name;
        }
        return null;
    }

    public String _getRawName(String confusedField) {
        checkAndInitial();
        String name = mConfusionToFieldMap.get(confusedField);
        if (name != null) {
            return name;
        }
        return null;
    }

    @Override
    public boolean _setField(String field, Object value) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache(field, null);
        try {
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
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
     * Replaces the backing JSON without touching mChanged. The value cache is cleared, so the
     * getters read the new object.
     */
    public BXEarnMoneyRank _setJSONObject(JSONObject obj) {
        _clearCache();
        mObj = obj;
        return this;
    }

    /**
     * Set the observer before changes that should be reported. Setters, _setField and merge call
     * it after writing, with the field name, or with null for a merge.
     */
    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean needCopy) {
        return (JSONObject) _getAsObject(false, needCopy);
    }

    @Override
    public Number _getAsNumber() {
        String defField = _getDefalutField();
        if (defField == null) {
            return null;
        }
        try {
            Object temp = _getField(defField);
            return (Number) ConvertUtils.jsonObjectToObject(temp, Number.class, null, 0, false);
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
    public Object _getAsObject(boolean supportConfusion) {
        return _getAsObject(supportConfusion, false);
    }

    @Override
    public Object _getAsObject(boolean supportConfusion, boolean needCopy) {
        Object temp = this.mObj;
        if (temp == null) {
            checkAndCreate();
            temp = this.mObj;
            if (needCopy) {
                temp = ((JSONObject) temp).clone();
            }
            return temp;
        }
        if (supportConfusion) {
            return toConfusionObject(this.mObj, needCopy);
        }
        if (needCopy) {
            return ((JSONObject) temp).clone();
        }
        return temp;

    }

    @Override
    public String _getAsString() {
        String defField = _getDefalutField();
        if (defField == null) {
            return null;
        }
        try {
            Object temp = _getField(defField);
            return (String) ConvertUtils.jsonObjectToObject(temp, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }


    protected void checkAndCreate() {
        // Lazily creates the backing object so setters and merge always have something to write
        // into.
        if (this.mObj == null) {
            this.mObj = new JSONObject();
        }
    }

    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    protected Object _getFromCache(String field) {
        if (this.mValueCache == null) {
            return null;
        }
        return mValueCache.get(field);
    }

    protected void _setToCache(String key, Object value) {
        // A null value on a cache that does not exist yet is a no-op. A null value on an existing
        // cache removes the key, because ConcurrentHashMap rejects null values.
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<>();
        }
        if (value != null) {
            mValueCache.put(key, value);
        } else {
            mValueCache.remove(key);
        }
    }


    @Override
    public boolean merge(BaseInterface other) {
        if (other == null) {
            return false;
        }
        // Merges the other object's plain-named JSON into this one, without name mapping.
        return merge((JSONObject) other._getAsObject(false), false);
    }

    /**
     * This is a shallow, top-level merge: each key of json overwrites the same key in mObj. For
     * example, merging {"premiumTip":"x"} into {"jumpUrl":"u","premiumTip":"y"} gives
     * {"jumpUrl":"u","premiumTip":"x"}. The whole cache is cleared, because any key may have
     * changed.
     */
    public boolean merge(JSONObject json, boolean supportConfusion) {
        if (json == null) {
            return false;
        }
        this.mChanged = true;
        try {
            this._clearCache();
            if (supportConfusion) {
                json = confusionToRawObject(json, false);
            }
            checkAndCreate();
            Set<String> keys = json.keySet();
            for (String key : keys) {
                mObj.put(key, json.get(key));
            }
            if (mObserver != null) {
                // A null field name tells the observer that possibly several fields changed at
                // once.
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean hasChanged() {
        return this.mChanged;
    }

    @Override
    public Object clone() {
        // Builds a new instance from mObj with needCopy true, so the clone's backing object comes
        // from JSONObject.clone rather than being the same reference. If mObj is null, the
        // conversion fails and the clone also has a null mObj.
        return new BXEarnMoneyRank(this.mObj, false, true);
    }

    public BXEarnMoneyRank cloneThis() {
        return (BXEarnMoneyRank) clone();
    }


    /**
     * Since each alternate name equals its plain name, no keys are renamed here. The only effect
     * is the optional clone.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean needCopy) {
        if (obj == null) {
            return obj;
        }
        if (needCopy) {
            return (JSONObject) obj.clone();
        }
        return obj;
    }

    public JSONObject toConfusionObject(JSONObject obj, boolean needCopy) {
        if (obj == null) {
            return obj;
        }
        if (needCopy) {
            return (JSONObject) obj.clone();
        }
        return obj;
    }

    public String toJSONString() {
        return this.toString();
    }

    @Override
    public String toString() {
        // An instance with no backing object prints as an empty JSON object.
        return mObj == null ? "{}" : mObj.toString();
    }

    private static void checkAndInitial() {
        // The class lock makes one thread build the maps while others wait. mFieldTypeMap being
        // non-null marks the work as done, so the later calls return at once.
        synchronized (BXEarnMoneyRank.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL);
            mFieldToConfusionMap.put(FIELD_MYRANKINFO, FIELD_MYRANKINFO);
            mFieldToConfusionMap.put(FIELD_PERSONALRANKLIST, FIELD_PERSONALRANKLIST);
            mFieldToConfusionMap.put(FIELD_PREMIUMTIP, FIELD_PREMIUMTIP);
            mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION, FIELD_JUMPURL);
            mConfusionToFieldMap.put(FIELD_MYRANKINFO_CONFUSION, FIELD_MYRANKINFO);
            mConfusionToFieldMap.put(FIELD_PERSONALRANKLIST_CONFUSION, FIELD_PERSONALRANKLIST);
            mConfusionToFieldMap.put(FIELD_PREMIUMTIP_CONFUSION, FIELD_PREMIUMTIP);
            mFieldTypeMap.put(FIELD_JUMPURL, String.class);
            mFieldTypeMap.put(FIELD_MYRANKINFO, BXEarnMoneyRankInfo.class);
            mFieldTypeMap.put(FIELD_PERSONALRANKLIST, List.class);
            mFieldTypeMap.put(FIELD_PREMIUMTIP, String.class);
            mGenricFieldTypeMap.put(FIELD_PERSONALRANKLIST, new Class[]{BXEarnMoneyPersonalRank.class});

        }
    }

    public String getJumpUrl() {
        // Checks the cache first. On a miss it parses from mObj and caches the result. A null
        // result is not kept, since _setToCache removes on null, so an absent key is parsed again
        // on every call.
        if (mObj == null) {
            return null;
        }
        String temp = (String) _getFromCache(FIELD_JUMPURL);
        if (temp != null) {
            return temp;
        }
        temp = BXEarnMoneyRank.getJumpUrlObj(mObj);
        _setToCache(FIELD_JUMPURL, temp);
        if (temp != null) {
            return temp;
        }
        return null;
    }

    public BXEarnMoneyRankInfo getMyRankInfo() {
        if (mObj == null) {
            return null;
        }
        BXEarnMoneyRankInfo temp = (BXEarnMoneyRankInfo) _getFromCache(FIELD_MYRANKINFO);
        if (temp != null) {
            return temp;
        }
        temp = BXEarnMoneyRank.getMyRankInfoObj(mObj);
        _setToCache(FIELD_MYRANKINFO, temp);
        if (temp != null) {
            return temp;
        }
        return null;
    }

    /**
     * Parsing a list uses the element class from the generic map (BXEarnMoneyPersonalRank). The
     * cached list object is returned as is on later calls, until a setter or conversion replaces
     * it.
     */
    public List<BXEarnMoneyPersonalRank> getPersonalRankList() {
        if (mObj == null) {
            return null;
        }
        List<BXEarnMoneyPersonalRank> temp = (List<BXEarnMoneyPersonalRank>) _getFromCache(FIELD_PERSONALRANKLIST);
        if (temp != null) {
            return temp;
        }
        temp = BXEarnMoneyRank.getPersonalRankListObj(mObj);
        _setToCache(FIELD_PERSONALRANKLIST, temp);
        if (temp != null) {
            return temp;
        }
        return null;
    }

    public String getPremiumTip() {
        if (mObj == null) {
            return null;
        }
        String temp = (String) _getFromCache(FIELD_PREMIUMTIP);
        if (temp != null) {
            return temp;
        }
        temp = BXEarnMoneyRank.getPremiumTipObj(mObj);
        _setToCache(FIELD_PREMIUMTIP, temp);
        if (temp != null) {
            return temp;
        }
        return null;
    }


    public void setJumpUrl(String value) {
        // Caches the typed value as given, then writes its JSON form into mObj. A null value
        // removes both the cache entry and the JSON key.
        this.mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_JUMPURL, value);
        BXEarnMoneyRank.setJumpUrl(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_JUMPURL);
        }
    }

    /**
     * The JSON written comes from value._getAsObject(false), while the cache keeps the
     * BXEarnMoneyRankInfo instance itself.
     */
    public void setMyRankInfo(BXEarnMoneyRankInfo value) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_MYRANKINFO, value);
        BXEarnMoneyRank.setMyRankInfo(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_MYRANKINFO);
        }
    }

    /**
     * Each element is written as its own _getAsObject(false). A null element stays as a null array
     * entry, so [a, null] becomes a two-entry JSONArray.
     */
    public void setPersonalRankList(List<BXEarnMoneyPersonalRank> value) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PERSONALRANKLIST, value);
        BXEarnMoneyRank.setPersonalRankList(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_PERSONALRANKLIST);
        }
    }

    public void setPremiumTip(String value) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PREMIUMTIP, value);
        BXEarnMoneyRank.setPremiumTip(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_PREMIUMTIP);
        }
    }

    /**
     * Returns null instead of an empty instance when conversion fails. This happens for null
     * input, for a string not starting with "{", or for an unsupported type.
     */
    public static BXEarnMoneyRank createFrom(Object value, boolean supportConfusion, boolean needCopy) {
        BXEarnMoneyRank temp = new BXEarnMoneyRank();
        boolean flag = temp.convertFrom(value, supportConfusion, needCopy);
        if (flag) {
            return temp;
        }
        return null;
    }

    public static BXEarnMoneyRank createFrom(BaseInterface value) {
        return createFrom(value, false, false);
    }


    public static BXEarnMoneyRank createFrom(BaseInterface value, boolean supportConfusion) {
        return createFrom(value, supportConfusion, false);
    }


    public static BXEarnMoneyRank createFrom(BaseInterface value, boolean supportConfusion, boolean needCopy) {
        return createFrom((Object) value, supportConfusion, needCopy);
    }


    public static BXEarnMoneyRank createFrom(JSONObject value, boolean supportConfusion) {
        return createFrom(value, supportConfusion, false);
    }


    public static BXEarnMoneyRank createFrom(JSONObject value, boolean supportConfusion, boolean needCopy) {
        return createFrom((Object) value, supportConfusion, needCopy);
    }

    public static BXEarnMoneyRank createFrom(String value) {
        return createFrom(value, false, false);
    }


    public static BXEarnMoneyRank createFrom(String value, boolean supportConfusion) {
        return createFrom(value, supportConfusion, false);
    }


    public static BXEarnMoneyRank createFrom(String value, boolean supportConfusion, boolean needCopy) {
        return createFrom((Object) value, supportConfusion, needCopy);
    }


    public static String getJumpUrl(JSONObject container) {
        String temp = (String) getJumpUrlObj(container);
        if (temp != null) {
            return temp;
        }
        return null;
    }


    /**
     * Reads the raw key and converts it through ConvertUtils. Any exception is printed and turned
     * into a null return, as it is for a null container or a missing key.
     */
    public static String getJumpUrlObj(JSONObject container) {
        try {
            Object temp = (container == null ? null : container.get(FIELD_JUMPURL));
            return (String) ConvertUtils.jsonObjectToObject(temp, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static BXEarnMoneyRankInfo getMyRankInfo(JSONObject container) {
        BXEarnMoneyRankInfo temp = (BXEarnMoneyRankInfo) getMyRankInfoObj(container);
        if (temp != null) {
            return temp;
        }
        return null;
    }


    public static BXEarnMoneyRankInfo getMyRankInfoObj(JSONObject container) {
        try {
            Object temp = (container == null ? null : container.get(FIELD_MYRANKINFO));
            return (BXEarnMoneyRankInfo) ConvertUtils.jsonObjectToObject(temp, BXEarnMoneyRankInfo.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<BXEarnMoneyPersonalRank> getPersonalRankList(JSONObject container) {
        List<BXEarnMoneyPersonalRank> temp = (List<BXEarnMoneyPersonalRank>) getPersonalRankListObj(container);
        if (temp != null) {
            return temp;
        }
        return null;
    }


    public static List<BXEarnMoneyPersonalRank> getPersonalRankListObj(JSONObject container) {
        try {
            Object temp = (container == null ? null : container.get(FIELD_PERSONALRANKLIST));
            // The element class array from the generic field map tells the converter what type to
            // build for each list entry.
            return (List<BXEarnMoneyPersonalRank>) ConvertUtils.jsonObjectToObject(temp, List.class,
                    _getGenricFieldTypeStatic(FIELD_PERSONALRANKLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getPremiumTip(JSONObject container) {
        String temp = (String) getPremiumTipObj(container);
        if (temp != null) {
            return temp;
        }
        return null;
    }


    public static String getPremiumTipObj(JSONObject container) {
        try {
            Object temp = (container == null ? null : container.get(FIELD_PREMIUMTIP));
            return (String) ConvertUtils.jsonObjectToObject(temp, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public static void setJumpUrl(String value, JSONObject container) {
        // A null container is ignored silently, so these static setters cannot create a container.
        // Instance setters call checkAndCreate first for this reason.
        if (container == null) {
            return;
        }
        try {
            if (value == null) {
                container.remove(FIELD_JUMPURL);
                return;
            }
            container.put(FIELD_JUMPURL, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setMyRankInfo(BXEarnMoneyRankInfo value, JSONObject container) {
        if (container == null) {
            return;
        }
        try {
            if (value == null) {
                container.remove(FIELD_MYRANKINFO);
                return;
            }
            container.put(FIELD_MYRANKINFO, (value == null ? null : value._getAsObject(false)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPersonalRankList(List<BXEarnMoneyPersonalRank> value, JSONObject container) {
        if (container == null) {
            return;
        }
        try {
            if (value == null) {
                container.remove(FIELD_PERSONALRANKLIST);
                return;
            }
            // Past the null check above, value is known to be non-null here, so arr is always a
            // fresh JSONArray.
            JSONArray arr = (value == null ? null : new JSONArray());
            if (value != null) {
                for (BXEarnMoneyPersonalRank i : value) {
                    arr.add((i == null ? null : i._getAsObject(false)));
                }
            }
            container.put(FIELD_PERSONALRANKLIST, arr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPremiumTip(String value, JSONObject container) {
        if (container == null) {
            return;
        }
        try {
            if (value == null) {
                container.remove(FIELD_PREMIUMTIP);
                return;
            }
            container.put(FIELD_PREMIUMTIP, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads straight from another model's backing JSON without building a BXEarnMoneyRank or
     * touching any cache. A null rpc, or an rpc with no backing object, gives null.
     */
    public static String jumpUrlFrom(RpcConvertInterface rpc) {
        String temp = (rpc == null ? null : getJumpUrlObj((JSONObject) rpc._getRpcJSONObject()));
        if (temp != null) {
            return temp;
        }
        return null;

    }

    public static BXEarnMoneyRankInfo myRankInfoFrom(RpcConvertInterface rpc) {
        BXEarnMoneyRankInfo temp = (rpc == null ? null : getMyRankInfoObj((JSONObject) rpc._getRpcJSONObject()));
        if (temp != null) {
            return temp;
        }
        return null;

    }

    public static List<BXEarnMoneyPersonalRank> personalRankListFrom(RpcConvertInterface rpc) {
        List<BXEarnMoneyPersonalRank> temp = (rpc == null ? null : getPersonalRankListObj((JSONObject) rpc._getRpcJSONObject()));
        if (temp != null) {
            return temp;
        }
        return null;

    }

    public static String premiumTipFrom(RpcConvertInterface rpc) {
        String temp = (rpc == null ? null : getPremiumTipObj((JSONObject) rpc._getRpcJSONObject()));
        if (temp != null) {
            return temp;
        }
        return null;

    }

}
