/*
 * Wraps a fastjson JSONObject as a typed model with ten named fields, covering amounts, a channel
 * list, texts, a flag, an order time and an order id. Instance getters read through static
 * per-field readers, which convert raw values with ConvertUtils, and keep each non-null result in
 * a per-instance value cache that is created on first use. Setters update that cache and the
 * backing object, set the change flag, and notify one optional observer with the field name.
 * Static tables of field names, "confusion" names and declared types are built once, on first
 * need, under a class lock. Conversions from JSON objects, JSON text and other BaseInterface
 * models share the backing object unless a copy is requested.
 */
package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXPayInfo
implements BaseInterface,
RpcConvertInterface,
Serializable,
Cloneable {
    /**
     * Backing store for every field. It stays null until a setter, _setField, merge,
     * checkAndCreate or a successful convertFrom supplies an object, and getters return null or
     * false while it is null.
     */
    protected JSONObject mObj;
    /**
     * Set by every setter, by _setField and by merge. Cleared by convertFrom as soon as the input
     * is non-null, even if the conversion then fails.
     */
    protected boolean mChanged;
    private static final boolean mHasConfusionField = false;
    /**
     * Single listener. Setters pass it the changed field name, and merge passes null because many
     * keys may change at once.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Raw JSON keys. The per-field static readers and writers spell the same text as string
     * literals, so a rename has to change both places.
     */
    public static final String FIELD_ACTIVITYAMOUNT = "activityAmount";
    public static final String FIELD_CHANNELLIST = "channelList";
    public static final String FIELD_CONTENT = "content";
    public static final String FIELD_HASSEC = "hasSec";
    public static final String FIELD_IMG = "img";
    public static final String FIELD_ORDERTIME = "orderTime";
    public static final String FIELD_ORDERUUID = "orderUuid";
    public static final String FIELD_PAYURL = "payUrl";
    public static final String FIELD_PRICE = "price";
    public static final String FIELD_SHOWMSG = "showMsg";
    /**
     * Each of these holds the same text as its raw counterpart, so both name tables built in
     * checkAndInitial map every name to itself.
     */
    public static final String FIELD_ACTIVITYAMOUNT_CONFUSION = "activityAmount";
    public static final String FIELD_CHANNELLIST_CONFUSION = "channelList";
    public static final String FIELD_CONTENT_CONFUSION = "content";
    public static final String FIELD_HASSEC_CONFUSION = "hasSec";
    public static final String FIELD_IMG_CONFUSION = "img";
    public static final String FIELD_ORDERTIME_CONFUSION = "orderTime";
    public static final String FIELD_ORDERUUID_CONFUSION = "orderUuid";
    public static final String FIELD_PAYURL_CONFUSION = "payUrl";
    public static final String FIELD_PRICE_CONFUSION = "price";
    public static final String FIELD_SHOWMSG_CONFUSION = "showMsg";
    /**
     * These four static tables are filled only inside checkAndInitial. Any method that reads them
     * calls checkAndInitial first.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * ConcurrentHashMap rejects null values, so _setToCache removes the entry instead of storing
     * null. A null lookup therefore means either not cached or the field was absent.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Leaves mObj null. The first setter or checkAndCreate call creates an empty JSONObject.
     */
    public BXPayInfo() {
    }

    public BXPayInfo(JSONObject jo, boolean confuse) {
        this(jo, confuse, false);
    }

    /**
     * The boolean returned by convertFrom is ignored here. An unsupported input leaves the
     * instance empty (mObj null) rather than failing.
     */
    public BXPayInfo(JSONObject jo, boolean confuse, boolean copy) {
        this();
        this.convertFrom(jo, confuse, copy);
    }

    public BXPayInfo(BaseInterface obj) {
        this(obj, false, false);
    }

    public BXPayInfo(BaseInterface obj, boolean confuse) {
        this(obj, confuse, false);
    }

    /**
     * Takes the other model's object through _getAsObject(false, copy). With copy false, both
     * models share one JSONObject, so a write through either one is seen by the other.
     */
    public BXPayInfo(BaseInterface obj, boolean confuse, boolean copy) {
        this();
        this.convertFrom(obj, confuse, copy);
    }

    public static BXPayInfo createFrom(JSONObject jsonObject, boolean confuse) {
        return BXPayInfo.createFrom((Object)jsonObject, confuse, false);
    }

    public static BXPayInfo createFrom(JSONObject jsonObject, boolean confuse, boolean copy) {
        return BXPayInfo.createFrom((Object)jsonObject, confuse, copy);
    }

    public static BXPayInfo createFrom(BaseInterface obj) {
        return BXPayInfo.createFrom((Object)obj, false, false);
    }

    public static BXPayInfo createFrom(BaseInterface obj, boolean confuse) {
        return BXPayInfo.createFrom((Object)obj, confuse, false);
    }

    public static BXPayInfo createFrom(BaseInterface obj, boolean confuse, boolean copy) {
        return BXPayInfo.createFrom((Object)obj, confuse, copy);
    }

    /**
     * Returns null whenever convertFrom fails: for a null input, a type other than JSONObject,
     * BaseInterface or String, or a string not starting with "{". For example, createFrom("[1,2]")
     * yields null.
     */
    public static BXPayInfo createFrom(Object object, boolean confuse, boolean copy) {
        BXPayInfo result = new BXPayInfo();
        if (result.convertFrom(object, confuse, copy)) {
            return result;
        }
        return null;
    }

    public static BXPayInfo createFrom(String text) {
        return BXPayInfo.createFrom((Object)text, false, false);
    }

    public static BXPayInfo createFrom(String text, boolean confuse) {
        return BXPayInfo.createFrom((Object)text, confuse, false);
    }

    public static BXPayInfo createFrom(String text, boolean confuse, boolean copy) {
        return BXPayInfo.createFrom((Object)text, confuse, copy);
    }

    /**
     * The *From helpers read another model's raw JSON object through the static readers. A null
     * model gives null here, or false for the boolean field.
     */
    public static Double activityAmountFrom(RpcConvertInterface rpc) {
        Double obj = rpc == null ? null : BXPayInfo.getActivityAmountObj(rpc._getRpcJSONObject());
        if (obj != null) {
            return obj;
        }
        return null;
    }

    public static List<Integer> channelListFrom(RpcConvertInterface rpc) {
        List<Integer> list = rpc == null ? null : BXPayInfo.getChannelListObj(rpc._getRpcJSONObject());
        if (list != null) {
            return list;
        }
        return null;
    }

    // Lazily builds the field name and type lookup tables.
    private static void checkAndInitial() {
        // Every call takes the class lock, even after the tables are built. mFieldTypeMap acts as
        // the done marker, and because each caller goes through this lock, no caller sees a
        // half-filled table.
        synchronized (BXPayInfo.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap();
            mFieldTypeMap = new HashMap();
            mFieldToConfusionMap = new HashMap();
            mConfusionToFieldMap = new HashMap();
            mFieldToConfusionMap.put(FIELD_ACTIVITYAMOUNT, FIELD_ACTIVITYAMOUNT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_CHANNELLIST, FIELD_CHANNELLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_CONTENT, FIELD_CONTENT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_HASSEC, FIELD_HASSEC_CONFUSION);
            mFieldToConfusionMap.put(FIELD_IMG, FIELD_IMG_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ORDERTIME, FIELD_ORDERTIME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ORDERUUID, FIELD_ORDERUUID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PAYURL, FIELD_PAYURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PRICE, FIELD_PRICE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SHOWMSG, FIELD_SHOWMSG_CONFUSION);
            mConfusionToFieldMap.put(FIELD_ACTIVITYAMOUNT_CONFUSION, FIELD_ACTIVITYAMOUNT);
            mConfusionToFieldMap.put(FIELD_CHANNELLIST_CONFUSION, FIELD_CHANNELLIST);
            mConfusionToFieldMap.put(FIELD_CONTENT_CONFUSION, FIELD_CONTENT);
            mConfusionToFieldMap.put(FIELD_HASSEC_CONFUSION, FIELD_HASSEC);
            mConfusionToFieldMap.put(FIELD_IMG_CONFUSION, FIELD_IMG);
            mConfusionToFieldMap.put(FIELD_ORDERTIME_CONFUSION, FIELD_ORDERTIME);
            mConfusionToFieldMap.put(FIELD_ORDERUUID_CONFUSION, FIELD_ORDERUUID);
            mConfusionToFieldMap.put(FIELD_PAYURL_CONFUSION, FIELD_PAYURL);
            mConfusionToFieldMap.put(FIELD_PRICE_CONFUSION, FIELD_PRICE);
            mConfusionToFieldMap.put(FIELD_SHOWMSG_CONFUSION, FIELD_SHOWMSG);
            // Declared types returned by _getFieldType. Only hasSec is registered as a primitive
            // type, which matches its getter returning boolean and defaulting to false.
            mFieldTypeMap.put(FIELD_ACTIVITYAMOUNT, Double.class);
            mFieldTypeMap.put(FIELD_CHANNELLIST, List.class);
            mFieldTypeMap.put(FIELD_CONTENT, String.class);
            mFieldTypeMap.put(FIELD_HASSEC, Boolean.TYPE);
            mFieldTypeMap.put(FIELD_IMG, String.class);
            mFieldTypeMap.put(FIELD_ORDERTIME, Long.class);
            mFieldTypeMap.put(FIELD_ORDERUUID, String.class);
            mFieldTypeMap.put(FIELD_PAYURL, String.class);
            mFieldTypeMap.put(FIELD_PRICE, Double.class);
            mFieldTypeMap.put(FIELD_SHOWMSG, String.class);
            // channelList is the only field with a generic element type here. getChannelListObj
            // passes this Integer entry to ConvertUtils.
            mGenricFieldTypeMap.put(FIELD_CHANNELLIST, new Class[]{Integer.class});
            return;
        }
    }

    public static String contentFrom(RpcConvertInterface rpc) {
        String string = rpc == null ? null : BXPayInfo.getContentObj(rpc._getRpcJSONObject());
        if (string != null) {
            return string;
        }
        return null;
    }

    /**
     * Returns the same value as getActivityAmountObj. The other plain static getters for object
     * types repeat this pattern.
     */
    public static Double getActivityAmount(JSONObject jsonObject) {
        Double obj = BXPayInfo.getActivityAmountObj(jsonObject);
        if (obj != null) {
            return obj;
        }
        return null;
    }

    /**
     * A null jsonObject or a missing key gives a null raw value. Any exception thrown by the
     * conversion is printed and also yields null, so callers cannot tell a bad value from an
     * absent one.
     */
    public static Double getActivityAmountObj(JSONObject jsonObject) {
        Double obj = null;
        try {
            String key = "activityAmount";
            Object object = jsonObject == null ? null : jsonObject.get((Object)key);
            obj = (Double)ConvertUtils.jsonObjectToObject(object, Double.class, null, 0, false);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    public static List<Integer> getChannelList(JSONObject jsonObject) {
        List<Integer> list = BXPayInfo.getChannelListObj(jsonObject);
        if (list != null) {
            return list;
        }
        return null;
    }

    public static List<Integer> getChannelListObj(JSONObject jsonObject) {
        List<Integer> list = null;
        try {
            String key = "channelList";
            Object object = jsonObject == null ? null : jsonObject.get((Object)key);
            // Looks up the element types registered for this key, which is Integer, and passes
            // them as the generic argument to the list conversion.
            list = (List)ConvertUtils.jsonObjectToObject(object, List.class, BXPayInfo._getGenricFieldTypeStatic(key), 0, false);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static String getContent(JSONObject jsonObject) {
        String string = BXPayInfo.getContentObj(jsonObject);
        if (string != null) {
            return string;
        }
        return null;
    }

    public static String getContentObj(JSONObject jsonObject) {
        String string = null;
        try {
            String key = "content";
            Object object = jsonObject == null ? null : jsonObject.get((Object)key);
            string = (String)ConvertUtils.jsonObjectToObject(object, String.class, null, 0, false);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return string;
    }

    /**
     * Maps both a missing key and a failed conversion to false, so the primitive result never
     * distinguishes "absent" from "false".
     */
    public static boolean getHasSec(JSONObject jsonObject) {
        Boolean bl = BXPayInfo.getHasSecObj(jsonObject);
        if (bl != null) {
            return bl;
        }
        return false;
    }

    public static Boolean getHasSecObj(JSONObject jsonObject) {
        Boolean bl = null;
        try {
            String key = "hasSec";
            Object object = jsonObject == null ? null : jsonObject.get((Object)key);
            bl = (Boolean)ConvertUtils.jsonObjectToObject(object, Boolean.class, null, 0, false);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return bl;
    }

    public static String getImg(JSONObject jsonObject) {
        String string = BXPayInfo.getImgObj(jsonObject);
        if (string != null) {
            return string;
        }
        return null;
    }

    public static String getImgObj(JSONObject jsonObject) {
        String string = null;
        try {
            String key = "img";
            Object object = jsonObject == null ? null : jsonObject.get((Object)key);
            string = (String)ConvertUtils.jsonObjectToObject(object, String.class, null, 0, false);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return string;
    }

    public static Long getOrderTime(JSONObject jsonObject) {
        Long l = BXPayInfo.getOrderTimeObj(jsonObject);
        if (l != null) {
            return l;
        }
        return null;
    }

    public static Long getOrderTimeObj(JSONObject jsonObject) {
        Long l = null;
        try {
            String key = "orderTime";
            Object object = jsonObject == null ? null : jsonObject.get((Object)key);
            l = (Long)ConvertUtils.jsonObjectToObject(object, Long.class, null, 0, false);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return l;
    }

    public static String getOrderUuid(JSONObject jsonObject) {
        String string = BXPayInfo.getOrderUuidObj(jsonObject);
        if (string != null) {
            return string;
        }
        return null;
    }

    public static String getOrderUuidObj(JSONObject jsonObject) {
        String string = null;
        try {
            String key = "orderUuid";
            Object object = jsonObject == null ? null : jsonObject.get((Object)key);
            string = (String)ConvertUtils.jsonObjectToObject(object, String.class, null, 0, false);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return string;
    }

    public static String getPayUrl(JSONObject jsonObject) {
        String string = BXPayInfo.getPayUrlObj(jsonObject);
        if (string != null) {
            return string;
        }
        return null;
    }

    public static String getPayUrlObj(JSONObject jsonObject) {
        String string = null;
        try {
            String key = "payUrl";
            Object object = jsonObject == null ? null : jsonObject.get((Object)key);
            string = (String)ConvertUtils.jsonObjectToObject(object, String.class, null, 0, false);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return string;
    }

    public static Double getPrice(JSONObject jsonObject) {
        Double obj = BXPayInfo.getPriceObj(jsonObject);
        if (obj != null) {
            return obj;
        }
        return null;
    }

    public static Double getPriceObj(JSONObject jsonObject) {
        Double obj = null;
        try {
            String key = "price";
            Object object = jsonObject == null ? null : jsonObject.get((Object)key);
            obj = (Double)ConvertUtils.jsonObjectToObject(object, Double.class, null, 0, false);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    public static String getShowMsg(JSONObject jsonObject) {
        String string = BXPayInfo.getShowMsgObj(jsonObject);
        if (string != null) {
            return string;
        }
        return null;
    }

    public static String getShowMsgObj(JSONObject jsonObject) {
        String string = null;
        try {
            String key = "showMsg";
            Object object = jsonObject == null ? null : jsonObject.get((Object)key);
            string = (String)ConvertUtils.jsonObjectToObject(object, String.class, null, 0, false);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return string;
    }

    /**
     * Returns false when the model is null, when the key is missing, or when the conversion fails.
     */
    public static boolean hasSecFrom(RpcConvertInterface rpc) {
        Boolean b = rpc == null ? null : BXPayInfo.getHasSecObj(rpc._getRpcJSONObject());
        if (b != null) {
            return b;
        }
        return false;
    }

    public static String imgFrom(RpcConvertInterface rpc) {
        String string = rpc == null ? null : BXPayInfo.getImgObj(rpc._getRpcJSONObject());
        if (string != null) {
            return string;
        }
        return null;
    }

    public static Long orderTimeFrom(RpcConvertInterface rpc) {
        Long l = rpc == null ? null : BXPayInfo.getOrderTimeObj(rpc._getRpcJSONObject());
        if (l != null) {
            return l;
        }
        return null;
    }

    public static String orderUuidFrom(RpcConvertInterface rpc) {
        String string = rpc == null ? null : BXPayInfo.getOrderUuidObj(rpc._getRpcJSONObject());
        if (string != null) {
            return string;
        }
        return null;
    }

    public static String payUrlFrom(RpcConvertInterface rpc) {
        String string = rpc == null ? null : BXPayInfo.getPayUrlObj(rpc._getRpcJSONObject());
        if (string != null) {
            return string;
        }
        return null;
    }

    public static Double priceFrom(RpcConvertInterface rpc) {
        Double obj = rpc == null ? null : BXPayInfo.getPriceObj(rpc._getRpcJSONObject());
        if (obj != null) {
            return obj;
        }
        return null;
    }

    /**
     * Static writers share one rule: a null jsonObject is ignored, a null value removes the key
     * instead of storing JSON null, and exceptions are printed, not thrown.
     */
    public static void setActivityAmount(Double value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            String key = "activityAmount";
            if (value == null) {
                jsonObject.remove((Object)key);
                return;
            }
            Object obj = value == null ? null : Double.valueOf(value.doubleValue());
            jsonObject.put(key, obj);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the elements into a fresh JSONArray, so later changes to the caller's list do not
     * reach the JSON. Null elements are kept in place, so [1, null, 3] is stored as [1, null, 3].
     */
    public static void setChannelList(List<Integer> value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            String key = "channelList";
            if (value == null) {
                jsonObject.remove((Object)key);
                return;
            }
            JSONArray jsonArray = value == null ? null : new JSONArray();
            if (value != null) {
                for (Integer item : value) {
                    Object obj = item == null ? null : item;
                    jsonArray.add(obj);
                }
            }
            jsonObject.put(key, (Object)jsonArray);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setContent(String value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            String key = "content";
            if (value == null) {
                jsonObject.remove((Object)key);
                return;
            }
            jsonObject.put(key, (Object)value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a primitive, so it has no removal case. The key is always written as true or false.
     */
    public static void setHasSec(boolean value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            String key = "hasSec";
            jsonObject.put(key, Boolean.valueOf(value));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setImg(String value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            String key = "img";
            if (value == null) {
                jsonObject.remove((Object)key);
                return;
            }
            jsonObject.put(key, (Object)value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setOrderTime(Long value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            String key = "orderTime";
            if (value == null) {
                jsonObject.remove((Object)key);
                return;
            }
            Object obj = value == null ? null : value;
            jsonObject.put(key, obj);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setOrderUuid(String value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            String key = "orderUuid";
            if (value == null) {
                jsonObject.remove((Object)key);
                return;
            }
            jsonObject.put(key, (Object)value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPayUrl(String value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            String key = "payUrl";
            if (value == null) {
                jsonObject.remove((Object)key);
                return;
            }
            jsonObject.put(key, (Object)value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPrice(Double value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            String key = "price";
            if (value == null) {
                jsonObject.remove((Object)key);
                return;
            }
            Object obj = value == null ? null : Double.valueOf(value.doubleValue());
            jsonObject.put(key, obj);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setShowMsg(String value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            String key = "showMsg";
            if (value == null) {
                jsonObject.remove((Object)key);
                return;
            }
            jsonObject.put(key, (Object)value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String showMsgFrom(RpcConvertInterface rpc) {
        String string = rpc == null ? null : BXPayInfo.getShowMsgObj(rpc._getRpcJSONObject());
        if (string != null) {
            return string;
        }
        return null;
    }

    /**
     * Empties the map but keeps the instance, so a later _setToCache does not need to allocate
     * again.
     */
    protected void _clearCache() {
        if (this.mValueCache != null) {
            this.mValueCache.clear();
        }
    }

    /**
     * Returns a view of the shared static name table, not a copy. Every instance sees the same set
     * of ten raw names.
     */
    @Override
    public Set<String> _getAllFields() {
        BXPayInfo.checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return this._getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean confuse) {
        return (JSONObject)this._getAsObject(false, confuse);
    }

    @Override
    public Number _getAsNumber() {
        // In this class _getDefalutField returns null, so this returns null unless a subclass
        // overrides the default field. The same applies to _getAsString.
        String defName = this._getDefalutField();
        if (defName == null) {
            return null;
        }
        try {
            Object value = this._getField(defName);
            return (Number)ConvertUtils.jsonObjectToObject(value, Number.class, null, 0, false);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Object _getAsObject() {
        return this._getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean confuse) {
        return this._getAsObject(confuse, false);
    }

    @Override
    public Object _getAsObject(boolean confuse, boolean copy) {
        // With no backing object, an empty one is created and kept first, so the result is a
        // JSONObject rather than null. A requested copy then clones that new empty object.
        if (this.mObj == null) {
            this.checkAndCreate();
            JSONObject jsonObj = this.mObj;
            return copy ? this.mObj.clone() : jsonObj;
        }
        if (!confuse) {
            return copy ? this.mObj.clone() : this.mObj;
        }
        // toConfusionObject does no key renaming here. It returns the object itself or a clone,
        // depending on copy.
        return this.toConfusionObject(this.mObj, copy);
    }

    @Override
    public String _getAsString() {
        String defName = this._getDefalutField();
        if (defName == null) {
            return null;
        }
        try {
            Object value = this._getField(defName);
            return (String)ConvertUtils.jsonObjectToObject(value, String.class, null, 0, false);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null for names that are not one of the ten fields.
     */
    public String _getConfusionName(String rawName) {
        BXPayInfo.checkAndInitial();
        String name = mFieldToConfusionMap.get(rawName);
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
     * Reads the raw stored value by key, without type conversion and without the value cache.
     */
    @Override
    public Object _getField(String fieldName) {
        if (this.mObj == null) {
            return null;
        }
        return this.mObj.get((Object)fieldName);
    }

    @Override
    public Class<?> _getFieldType(String rawName) {
        if (rawName == null) {
            return null;
        }
        BXPayInfo.checkAndInitial();
        return mFieldTypeMap.get(rawName);
    }

    protected Object _getFromCache(String cacheName) {
        if (this.mValueCache == null) {
            return null;
        }
        return this.mValueCache.get(cacheName);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String rawName) {
        return BXPayInfo._getGenricFieldTypeStatic(rawName);
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String rawName) {
        if (rawName == null) {
            return null;
        }
        BXPayInfo.checkAndInitial();
        return mGenricFieldTypeMap.get(rawName);
    }

    /**
     * Both this and _getRpcJSONObject return the live backing object, so writes made through it
     * skip the cache, the change flag and the observer.
     */
    public JSONObject _getRawJSONObject() {
        return this.mObj;
    }

    public String _getRawName(String confusionName) {
        BXPayInfo.checkAndInitial();
        String name = mConfusionToFieldMap.get(confusionName);
        if (name != null) {
            return name;
        }
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return this.mObj;
    }

    /**
     * fieldName is used as a raw key and is not checked against the ten known fields. The cache
     * entry is removed rather than set, so the next typed getter reads and converts the stored
     * value again.
     */
    @Override
    public boolean _setField(String fieldName, Object value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache(fieldName, null);
        try {
            // A null value clears the field. If conversion fails, false is returned, but the
            // change flag and the cleared cache entry are already in effect.
            this.mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        }
        catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (this.mObserver != null) {
            this.mObserver.onChanged(fieldName);
        }
        return true;
    }

    public BXPayInfo _setJSONObject(JSONObject object) {
        // This replaces the backing object without setting the change flag or notifying the
        // observer. The value cache is cleared, so the getters read the new object.
        _clearCache();
        this.mObj = object;
        return this;
    }

    /**
     * Only one observer is held. A new call replaces the previous one, and passing null stops
     * notifications.
     */
    public void _setObjectObserver(RpcObjectObserver observer) {
        this.mObserver = observer;
    }

    /**
     * The cache map is created only when a non-null value first arrives. Storing null on an empty
     * cache does nothing, and otherwise it removes the entry.
     */
    protected void _setToCache(String cacheName, Object value) {
        if (this.mValueCache == null) {
            if (value == null) {
                return;
            }
            this.mValueCache = new ConcurrentHashMap();
        }
        if (value != null) {
            this.mValueCache.put(cacheName, value);
        } else {
            this.mValueCache.remove(cacheName);
        }
    }

    /**
     * Called before every write, so setters work on an instance built with the empty constructor.
     */
    protected void checkAndCreate() {
        if (this.mObj == null) {
            this.mObj = new JSONObject();
        }
    }

    /**
     * Passes copy true, so the new instance gets a cloned backing object. The observer and cache
     * are not carried over, and its change flag starts false. A null backing object gives a clone
     * whose object is also null.
     */
    @Override
    public Object clone() {
        return new BXPayInfo(this.mObj, false, true);
    }

    public BXPayInfo cloneThis() {
        return (BXPayInfo)this.clone();
    }

    /**
     * The raw and "confusion" names are identical, so no keys are rewritten. The input is returned
     * as is, or cloned when copy is true.
     */
    public JSONObject confusionToRawObject(JSONObject confusionObj, boolean copy) {
        if (confusionObj == null) {
            return confusionObj;
        }
        return copy ? (JSONObject)confusionObj.clone() : confusionObj;
    }

    @Override
    public boolean convertFrom(Object object) {
        return this.convertFrom(object, false, false);
    }

    @Override
    public boolean convertFrom(Object object, boolean confuse) {
        return this.convertFrom(object, confuse, false);
    }

    @Override
    public boolean convertFrom(Object object, boolean confuse, boolean copy) {
        // Returns before touching any state, so a null input keeps the current object, cache and
        // change flag.
        if (object == null) {
            return false;
        }
        // The flag is reset before the type checks. Even an input that is then rejected, such as
        // the string "abc", leaves hasChanged() false.
        this.mChanged = false;
        if (object instanceof JSONObject) {
            // The cache is cleared whenever the backing object is replaced, because cached values
            // belong to the old object.
            this._clearCache();
            JSONObject jsonObject = (JSONObject)object;
            if (confuse) {
                jsonObject = this.confusionToRawObject(jsonObject, copy);
            } else if (copy) {
                jsonObject = (JSONObject)jsonObject.clone();
            }
            this.mObj = jsonObject;
            return true;
        }
        if (object instanceof BaseInterface) {
            this._clearCache();
            BaseInterface convertibleModel = (BaseInterface)object;
            // Reads the other model without "confusion" names. copy decides whether the two models
            // share one JSONObject.
            this.mObj = (JSONObject)convertibleModel._getAsObject(false, copy);
            return true;
        }
        if (object instanceof String) {
            String str = (String)object;
            // Only text whose very first character is "{" is parsed. Leading whitespace or a JSON
            // array makes the method return false.
            if (str.startsWith("{")) {
                // The cache is cleared before parsing, so if parseObject throws, the old object
                // remains but its cached values are gone.
                this._clearCache();
                JSONObject jsonObject = JSONObject.parseObject(str);
                if (confuse) {
                    jsonObject = this.confusionToRawObject(jsonObject, copy);
                } else if (copy) {
                    jsonObject = (JSONObject)jsonObject.clone();
                }
                this.mObj = jsonObject;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface superObject) {
        // A null argument converts this model from its own object. The source is read with
        // _getAsObject(true) and then passed through convertFrom with confuse set.
        return this.convertFrom((superObject == null ? this : superObject)._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface convertTo) {
        return this.convertTo(convertTo, false);
    }

    @Override
    public boolean convertTo(BaseInterface convertTo, boolean copy) {
        if (convertTo == null) {
            return false;
        }
        // Hands over this model's live object. With copy false, the target and this model then
        // share one JSONObject.
        return convertTo.convertFrom(this.mObj, false, copy);
    }

    /**
     * Every typed getter follows these steps: check for a backing object, try the cache, then read
     * and convert, and cache the result. A null result removes the cache entry, so an absent field
     * is read again on every call.
     */
    public Double getActivityAmount() {
        if (this.mObj == null) {
            return null;
        }
        Double obj = (Double)this._getFromCache(FIELD_ACTIVITYAMOUNT);
        if (obj != null) {
            return obj;
        }
        Double activityamount = BXPayInfo.getActivityAmountObj(this.mObj);
        this._setToCache(FIELD_ACTIVITYAMOUNT, activityamount);
        if (activityamount != null) {
            return activityamount;
        }
        return null;
    }

    public List<Integer> getChannelList() {
        if (this.mObj == null) {
            return null;
        }
        List list = (List)this._getFromCache(FIELD_CHANNELLIST);
        if (list != null) {
            return list;
        }
        List<Integer> channellist = BXPayInfo.getChannelListObj(this.mObj);
        this._setToCache(FIELD_CHANNELLIST, channellist);
        if (channellist != null) {
            return channellist;
        }
        return null;
    }

    public String getContent() {
        if (this.mObj == null) {
            return null;
        }
        String str = (String)this._getFromCache(FIELD_CONTENT);
        if (str != null) {
            return str;
        }
        String content = BXPayInfo.getContentObj(this.mObj);
        this._setToCache(FIELD_CONTENT, content);
        if (content != null) {
            return content;
        }
        return null;
    }

    /**
     * Returns false when there is no backing object, when the key is missing, or when the
     * conversion fails.
     */
    public boolean getHasSec() {
        if (this.mObj == null) {
            return false;
        }
        Boolean b = (Boolean)this._getFromCache(FIELD_HASSEC);
        if (b != null) {
            return b;
        }
        Boolean hassec = BXPayInfo.getHasSecObj(this.mObj);
        this._setToCache(FIELD_HASSEC, hassec);
        if (hassec != null) {
            return hassec;
        }
        return false;
    }

    public String getImg() {
        if (this.mObj == null) {
            return null;
        }
        String str = (String)this._getFromCache(FIELD_IMG);
        if (str != null) {
            return str;
        }
        String img = BXPayInfo.getImgObj(this.mObj);
        this._setToCache(FIELD_IMG, img);
        if (img != null) {
            return img;
        }
        return null;
    }

    public Long getOrderTime() {
        if (this.mObj == null) {
            return null;
        }
        Long l = (Long)this._getFromCache(FIELD_ORDERTIME);
        if (l != null) {
            return l;
        }
        Long ordertime = BXPayInfo.getOrderTimeObj(this.mObj);
        this._setToCache(FIELD_ORDERTIME, ordertime);
        if (ordertime != null) {
            return ordertime;
        }
        return null;
    }

    public String getOrderUuid() {
        if (this.mObj == null) {
            return null;
        }
        String str = (String)this._getFromCache(FIELD_ORDERUUID);
        if (str != null) {
            return str;
        }
        String orderuuid = BXPayInfo.getOrderUuidObj(this.mObj);
        this._setToCache(FIELD_ORDERUUID, orderuuid);
        if (orderuuid != null) {
            return orderuuid;
        }
        return null;
    }

    public String getPayUrl() {
        if (this.mObj == null) {
            return null;
        }
        String str = (String)this._getFromCache(FIELD_PAYURL);
        if (str != null) {
            return str;
        }
        String payurl = BXPayInfo.getPayUrlObj(this.mObj);
        this._setToCache(FIELD_PAYURL, payurl);
        if (payurl != null) {
            return payurl;
        }
        return null;
    }

    public Double getPrice() {
        if (this.mObj == null) {
            return null;
        }
        Double obj = (Double)this._getFromCache(FIELD_PRICE);
        if (obj != null) {
            return obj;
        }
        Double price = BXPayInfo.getPriceObj(this.mObj);
        this._setToCache(FIELD_PRICE, price);
        if (price != null) {
            return price;
        }
        return null;
    }

    public String getShowMsg() {
        if (this.mObj == null) {
            return null;
        }
        String str = (String)this._getFromCache(FIELD_SHOWMSG);
        if (str != null) {
            return str;
        }
        String showmsg = BXPayInfo.getShowMsgObj(this.mObj);
        this._setToCache(FIELD_SHOWMSG, showmsg);
        if (showmsg != null) {
            return showmsg;
        }
        return null;
    }

    public boolean hasChanged() {
        return this.mChanged;
    }

    @Override
    public boolean merge(BaseInterface obj) {
        if (obj == null) {
            return false;
        }
        // Takes the other model's object without copying. Nested values such as arrays are then
        // shared between the two models.
        return this.merge((JSONObject)obj._getAsObject(false), false);
    }

    public boolean merge(JSONObject jsonObject, boolean confuse) {
        if (jsonObject == null) {
            return false;
        }
        // The flag is set before the copy loop runs, so it stays true even if the merge fails with
        // a JSONException.
        this.mChanged = true;
        try {
            String key;
            this._clearCache();
            if (confuse) {
                jsonObject = this.confusionToRawObject(jsonObject, false);
            }
            this.checkAndCreate();
            // Overwrites or adds each incoming key. Keys present only in this object stay as they
            // are, so merging {"price":2} into {"price":1,"img":"a"} gives {"price":2,"img":"a"}.
            Iterator iterator = jsonObject.keySet().iterator();
            while (iterator.hasNext()) {
                key = (String)iterator.next();
                this.mObj.put(key, jsonObject.get((Object)key));
            }
            if (this.mObserver != null) {
                // Passes null instead of a field name, because any number of keys may have
                // changed.
                this.mObserver.onChanged(null);
            }
            return true;
        }
        catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Setters update the cache before the JSON. A null value removes both the cache entry and the
     * key, so a later getter returns null without reading the object.
     */
    public void setActivityAmount(Double value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache(FIELD_ACTIVITYAMOUNT, value);
        BXPayInfo.setActivityAmount(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged(FIELD_ACTIVITYAMOUNT);
        }
    }

    public void setChannelList(List<Integer> value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache(FIELD_CHANNELLIST, value);
        BXPayInfo.setChannelList(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged(FIELD_CHANNELLIST);
        }
    }

    public void setContent(String value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache(FIELD_CONTENT, value);
        BXPayInfo.setContent(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged(FIELD_CONTENT);
        }
    }

    public void setHasSec(boolean value) {
        this.mChanged = true;
        this.checkAndCreate();
        // The primitive is boxed, so this value is never null and is always cached after a call.
        this._setToCache(FIELD_HASSEC, value);
        BXPayInfo.setHasSec(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged(FIELD_HASSEC);
        }
    }

    public void setImg(String value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache(FIELD_IMG, value);
        BXPayInfo.setImg(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged(FIELD_IMG);
        }
    }

    public void setOrderTime(Long value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache(FIELD_ORDERTIME, value);
        BXPayInfo.setOrderTime(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged(FIELD_ORDERTIME);
        }
    }

    public void setOrderUuid(String value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache(FIELD_ORDERUUID, value);
        BXPayInfo.setOrderUuid(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged(FIELD_ORDERUUID);
        }
    }

    public void setPayUrl(String value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache(FIELD_PAYURL, value);
        BXPayInfo.setPayUrl(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged(FIELD_PAYURL);
        }
    }

    public void setPrice(Double value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache(FIELD_PRICE, value);
        BXPayInfo.setPrice(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged(FIELD_PRICE);
        }
    }

    public void setShowMsg(String value) {
        this.mChanged = true;
        this.checkAndCreate();
        this._setToCache(FIELD_SHOWMSG, value);
        BXPayInfo.setShowMsg(value, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged(FIELD_SHOWMSG);
        }
    }

    /**
     * No key renaming takes place. The raw object is returned unchanged, or cloned when copy is
     * true.
     */
    public JSONObject toConfusionObject(JSONObject rawObject, boolean copy) {
        if (rawObject == null) {
            return rawObject;
        }
        return copy ? (JSONObject)rawObject.clone() : rawObject;
    }

    /**
     * Gives the same text as toString, including "{}" when no backing object exists.
     */
    public String toJSONString() {
        return this.toString();
    }

    @Override
    public String toString() {
        // Returns "{}" without creating a backing object, so printing an empty instance leaves
        // mObj null.
        if (this.mObj == null) {
            return "{}";
        }
        return this.mObj.toString();
    }
}
