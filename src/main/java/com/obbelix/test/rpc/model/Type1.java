/*
 * Wraps a fastjson JSONObject that holds one string field, s1, and exposes it through typed
 * getters, setters and conversion methods. Data comes in through the constructors, the createFrom
 * factories, convertFrom, merge or the setters, and it lives in jsonObject under raw field names.
 * Decoded values are cached per instance in extras, and every path that replaces or merges the
 * backing object clears that cache. Writes set changed and notify an optional observer. The
 * confusion-name conversions here at most copy the object, because the raw and confusion names of
 * s1 are the same text.
 */
package com.obbelix.test.rpc.model;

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

public class Type1 implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * Same text as FIELD_S1, so the confusion and raw name maps below map "s1" to itself, and the
     * extras cache is keyed by this constant.
     */
    public static final String FIELD_S1_CONFUSION = "s1";
    public static final String FIELD_S1 = "s1";

    /**
     * Static tables shared by all instances and built once by initStaticMaps; genericFieldTypes is
     * never filled, so generic type lookups return null for every field.
     */
    private static HashMap<String, Class<?>[]> genericFieldTypes;
    private static HashMap<String, Class<?>> fieldTypes;
    private static HashMap<String, String> rawNames;
    private static HashMap<String, String> confusionNames;

    /**
     * Holds field values under raw names and stays null until the first write or conversion; it
     * may be the caller's own object when no clone was requested.
     */
    protected JSONObject jsonObject;

    /**
     * Set by the setters, _setField and merge; only a convertFrom call with a non-null value
     * resets it.
     */
    protected boolean changed;
    protected RpcObjectObserver observer; // 观察者

    /**
     * Created lazily by putExtra; it is cleared whenever jsonObject is replaced or merged into, so
     * a cached value never outlives the JSON it was decoded from.
     */
    private ConcurrentHashMap<String, Object> extras = null;

    /**
     * Every caller takes the class lock before checking, so a later caller sees fieldTypes as
     * non-null only after the first caller has filled all four maps.
     */
    private static void initStaticMaps() {
        synchronized (Type1.class) {
            if (fieldTypes != null) {
                return;
            }
            genericFieldTypes = new HashMap<String, Class<?>[]>();
            fieldTypes = new HashMap<String, Class<?>>();
            confusionNames = new HashMap<String, String>();
            rawNames = new HashMap<String, String>();

            confusionNames.put("s1", FIELD_S1_CONFUSION);
            rawNames.put(FIELD_S1_CONFUSION, "s1");
            fieldTypes.put(FIELD_S1, String.class);
        }
    }

    public Type1() {
        super();
    }
    
    public Type1(JSONObject obj, boolean confusion) {
        this(obj, confusion, false);
    }

    /**
     * With clone true, obj is copied, so later edits to obj do not reach this instance.
     */
    public Type1(JSONObject obj, boolean confusion, boolean clone) {
        this();
        convertFrom(obj, confusion, clone);
    }
    
    public Type1(BaseInterface model) {
        this(model, false);
    }

    public Type1(BaseInterface model, boolean confusion) {
        this(model, confusion, false);
    }

    public Type1(BaseInterface model, boolean confusion, boolean clone) {
        this();
        convertFrom(model, confusion, clone);
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) {
            return null;
        }
        initStaticMaps();
        Class<?>[] clss = genericFieldTypes.get(field);
        return clss;
    }

    public static Type1 createFrom(JSONObject obj,boolean confusion) {
        return createFrom(obj, confusion, false);
    }
    
    public static Type1 createFrom(JSONObject obj,boolean confusion, boolean clone) {
        return createFrom((Object)obj, confusion, clone);
    }

    public static Type1 createFrom(BaseInterface model) {
        return createFrom(model, false);
    }

    public static Type1 createFrom(BaseInterface model, boolean confusion) {
        return createFrom(model, confusion, false);
    }
    
    public static Type1 createFrom(BaseInterface model, boolean confusion, boolean clone) {
        return createFrom((Object)model, confusion, clone);
    }
    
    /**
     * Returns null, not an empty model, when convertFrom rejects the input, for example null, a
     * number, or the text " {}" with a leading space.
     */
    public static Type1 createFrom(Object obj, boolean confusion, boolean clone) {
    	Type1 res = new Type1();
        if(res.convertFrom(obj, confusion, clone)) {
        	return res;
        }
        return null;
    }
    
    public static Type1 createFrom(String json) {
        return createFrom(json, false);
    }

    public static Type1 createFrom(String json, boolean confusion) {
        return createFrom(json, confusion, false);
    }
    
    public static Type1 createFrom(String json, boolean confusion, boolean clone) {
        return createFrom((Object)json, confusion, clone);
    }
    
    /**
     * Gives the same result as getS1Obj: null when json is null, s1 is absent, or conversion
     * fails.
     */
    public static String getS1(JSONObject json) {
        String v1 = getS1Obj(json);
        if (v1 != null) {
            return v1;
        }
        return null;
    }
    
    public static String getS1Obj(JSONObject json) {
        // Conversion errors are printed and swallowed, so a value that cannot be read as a String
        // looks the same as a missing one.
        Object value = json == null ? null : json.get(FIELD_S1);
        try{
            return (String) ConvertUtils.jsonObjectToObject(value, String.class, null, 0,
                    false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads straight from obj's backing JSON and bypasses any cache obj keeps.
     */
    public static String s1From(RpcConvertInterface obj) {
    	String v1 = null;
        
    	if(obj != null){
    		JSONObject json = obj._getRpcJSONObject();
    		v1 = getS1Obj(json);
    		if (v1 != null) {
    		    return v1;
    		}
    	}
        
        return null;
    }
    
    /**
     * A null value removes the key rather than storing a JSON null, so toString then omits s1.
     */
    public static void setS1(String value, JSONObject json) {
        if(json == null){
            return;
        }
        try{
            if (value == null){
                json.remove(Type1.FIELD_S1);
                return;
            }
            json.put(Type1.FIELD_S1, value);
        }catch(Exception e){
            e.printStackTrace();
        }
        
    }

    @Override
    public Set<String> _getAllFields() {
        initStaticMaps();
        return confusionNames.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean confusion) {
        return (JSONObject) _getAsObject(false, confusion);
    }

    /**
     * As shown, _getDefalutField returns null, so this returns null unless a subclass overrides
     * that method.
     */
    @Override
    public Number _getAsNumber() {
        final String defaultField = _getDefalutField();
        if (defaultField == null) {
            return null;
        }
        final Object rawField = _getField(defaultField);
        try{
            return (Number) ConvertUtils.jsonObjectToObject(rawField, Number.class,
                    null, 0, false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false);
    }

    @Override
    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion, false);
    }

    @Override
    public Object _getAsObject(boolean confusion, boolean clone) {
        if (jsonObject == null) {
            ensureJsonObject();
            if (clone) {
                return jsonObject.clone();
            } else {
                return jsonObject;
            }
        }
        final JSONObject json = jsonObject;
        Object target = json;
        if (!confusion) {
            if (clone) {
                target = jsonObject.clone();
            }
            return target;
        }
        return toConfusionObject(json, clone);
    }

    /**
     * 返回默认字段的字符串值
     */
    @Override
    public String _getAsString() {
        final String defaultField = _getDefalutField();
        if (defaultField == null) {
            return null;
        }
        final Object rawField = _getField(defaultField);
        try{
            return (String) ConvertUtils.jsonObjectToObject(rawField, String.class, null, 0,
                    false);
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Only "s1" has an entry; any other name, including null, gives null.
     */
    public String _getConfusionName(String field) {
        initStaticMaps();
        String res = confusionNames.get(field);
        if (res != null) {
            return res;
        }
        return null;
    }

    /**
     * 返回默认字段名
     */
    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String key) {
        // Returns the stored value as is, with no conversion and no use of the extras cache.
        if (jsonObject == null) {
            return null;
        }
        return jsonObject.get(key);
    }

    @Override
    public Class<?> _getFieldType(String field) {
        if (field == null) {
            return null;
        }
        initStaticMaps();
        Class<?> cls = fieldTypes.get(field);
        return cls;
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    public JSONObject _getRawJSONObject() {
        return jsonObject;
    }

    public String _getRawName(String confusionName) {
        initStaticMaps();
        String res = rawNames.get(confusionName);
        if (res != null) {
            return res;
        }
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return jsonObject;
    }
    
    /**
     * The cached extra is dropped before the write so the next getter decodes the new value. A
     * null value keeps the key with a null value, unlike setS1, which removes it.
     */
    @Override
    public boolean _setField(String field, Object value) {
        changed = true;
        ensureJsonObject();
        putExtra(field, null);
        try {
            // The value is converted by its runtime class, so a subclass instance is encoded as
            // that subclass.
            final Object v0 = value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(),
                    false);
            jsonObject.put(field, v0);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        // The observer is told only after a successful put; a JSONException returns false without
        // notifying it.
        if (observer != null) {
            observer.onChanged(field);
        }
        return true;
    }

    /**
     * Adopts obj without copying it and leaves changed as it is; clearing extras keeps old decoded
     * values from being returned for the new object.
     */
    public Type1 _setJSONObject(JSONObject obj) {
        clearExtras();
        jsonObject = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        this.observer = observer;
    }

    @Override
    public Object clone() {
        // Copies the backing object through JSONObject.clone; changed and the observer are not
        // carried over. When jsonObject is null, convertFrom rejects it and the clone also starts
        // out empty.
        return new Type1(jsonObject, false, true);
    }

    public Type1 cloneThis() {
        return (Type1) clone();
    }
    
    /**
     * The names coincide, so this returns the same object or a clone of it.
     */
    public JSONObject confusionToRawObject(JSONObject confusionJSON, boolean clone) {
        if (confusionJSON == null) {
            return (confusionJSON);
        }
        JSONObject obj = confusionJSON;
        if (clone) {
            obj = confusionJSON.clone();
        }
        return obj;
    }

    @Override
    public boolean convertFrom(Object value) {
        return convertFrom(value, false, false);
    }

    @Override
    public boolean convertFrom(Object value, boolean confusion) {
        return convertFrom(value, confusion, false);
    }

    /**
     * Accepts a JSONObject, another BaseInterface, or a String whose first character is '{'.
     * Any other value, including JSON text with leading whitespace, returns false. changed is
     * reset before the type check, so it is false even then.
     */
    @Override
    public boolean convertFrom(Object value, boolean confusion, boolean clone) {
        // Returns before changed is reset, so a null input leaves the current state untouched.
        if (value == null) {
            return false;
        }
        changed = false;
        clearExtras();
        if (value instanceof JSONObject) {
            ensureJsonObject();
            JSONObject json = (JSONObject) value;
            if (confusion) {
                json = confusionToRawObject(json, clone);
            } else if (clone) {
                json = json.clone();
            }
            jsonObject = json;
            return true;
        }

        if (value instanceof BaseInterface) {
            ensureJsonObject();
            // Takes the other model's raw-named object; without clone both models share one
            // JSONObject, and writes through either one show in both.
            JSONObject obj = (JSONObject) ((BaseInterface) value)._getAsObject(false,
                    clone);
            jsonObject = obj;
            return true;
        } else if (value instanceof String) {
            final String str = (String) value;
            if (str.startsWith("{")) {
                ensureJsonObject();
                // Malformed text makes parseObject throw, and that exception is not caught here.
                JSONObject json = JSONObject.parseObject(str);
                if (confusion) {
                    json = confusionToRawObject(json, clone);
                } else if (clone) {
                    json = json.clone();
                }
                jsonObject = json;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface model) {
        // A null model means this instance converts from its own object, first read out in
        // confusion form and then read back in as confusion.
        if (model == null) {
            model = this;
        }
        return convertFrom(model._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface targetModel) {
        return convertTo(targetModel, false);
    }

    @Override
    public boolean convertTo(BaseInterface targetModel, boolean confusion) {
        if (targetModel == null) {
            return false;
        }
        // The target's convertFrom receives this model's backing object with confusion false and
        // this method's flag in its third, clone, position.
        return targetModel.convertFrom(jsonObject, false, confusion);
    }

    /**
     * Returns null without creating a backing object when none exists yet.
     */
    public String getS1() {
        if (jsonObject == null) {
            return null;
        }

        String v1 = (String) getExtra(FIELD_S1_CONFUSION);
        if (v1 != null) {
            return v1;
        }
        // On the first call a stored "abc" is decoded and cached, and later calls return the
        // cached value. A null result removes the cache entry, so a missing s1 is decoded again on
        // each call.
        v1 = getS1Obj(jsonObject);
        putExtra(FIELD_S1_CONFUSION, v1);
        if (v1 != null) {
            return v1;
        }
        return null;
    }
    
    public boolean hasChanged() {
        return changed;
    }

    /**
     * Copies each top-level key of json over the current values and keeps keys that json lacks:
     * {"s1":"a","x":1} merged with {"s1":"b"} gives {"s1":"b","x":1}. The values themselves are
     * shared, not copied.
     */
    public boolean merge(JSONObject json, boolean confusion) {
        if (json == null) {
            return false;
        }
        changed = true;
        try {
            clearExtras();
            if (confusion) {
                json = confusionToRawObject(json, false);
            }
            ensureJsonObject();
            final Set<String> keySet = json.keySet();
            for (String k : keySet) {
                jsonObject.put(k, json.get(k));
            }
            if (observer != null) {
                // A null field name is passed because any number of fields may have changed.
                observer.onChanged(null);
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
        // The other model's raw object is merged directly; if that model was empty, reading it
        // creates an empty object on that model.
        final JSONObject json = (JSONObject) model._getAsObject(false);
        return merge(json, false);
    }

    public void setS1(String s1) {
        changed = true;
        ensureJsonObject();
        // The cache is updated before the JSON is written; a null s1 clears both the cache entry
        // and the key.
        putExtra(FIELD_S1_CONFUSION, s1);
        setS1(s1, jsonObject);
        if (observer != null) {
            observer.onChanged(FIELD_S1_CONFUSION);
        }
    }

    
    public JSONObject toConfusionObject(JSONObject rawJSON, boolean clone) {
        if (rawJSON == null) {
            return (rawJSON);
        }
        JSONObject obj = rawJSON;
        if (clone) {
            obj = rawJSON.clone();
        }
        return obj;
    }

    public String toJSONString() {
        return toString();
    }
    
    /**
     * 输出原始JSON
     */
    @Override
    public String toString() {
        // An empty model prints "{}" without creating a backing object.
        final JSONObject json = jsonObject;
        if (json == null) {
            return "{}";
        }
        return json.toString();
    }

    protected Object getExtra(String key) {
        if (extras == null) {
            return null;
        }
        return extras.get(key);
    }

    protected void ensureJsonObject() {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
    }

    /**
     * ConcurrentHashMap rejects null values, so a null means removal, and no map is allocated just
     * to remove an entry.
     */
    protected void putExtra(String key, Object value) {
        if (extras == null) {
            if (value == null) {
                return;
            }
            extras = new ConcurrentHashMap<String, Object>();
        }
        if (value != null) {
            extras.put(key, value);
        } else {
            extras.remove(key);
        }
    }

    protected void clearExtras() {
        if (extras != null) {
            extras.clear();
        }
    }
}
