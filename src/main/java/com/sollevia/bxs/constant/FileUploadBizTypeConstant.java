/*
 * Wraps a fastjson JSONObject as a model that can be built from a JSON object, another
 * BaseInterface model or JSON text, and also holds String constants naming upload kinds. The
 * converting constructors and every createFrom overload funnel into convertFrom, which swaps in
 * the backing object either by reference or as a clone. Reads use _getField and the _getAs
 * methods, while _setField and merge write, mark the instance changed and notify an attached
 * observer. The confusion and raw conversions return the object itself or its clone, and the
 * static type and name maps are created empty, so each type or name lookup yields null.
 */
package com.sollevia.bxs.constant;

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

public class FileUploadBizTypeConstant
        implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * _setField tells it the field name and merge tells it null; when it is null, notifications
     * are skipped.
     */
    protected RpcObjectObserver observer;

    public FileUploadBizTypeConstant() {
    }

    public FileUploadBizTypeConstant(JSONObject jsonObject, boolean _confusion) {
        this(jsonObject, _confusion, false);
    }

    /**
     * The result of convertFrom is dropped, so a null or rejected input leaves obj null instead of
     * failing; use createFrom to detect that case.
     */
    public FileUploadBizTypeConstant(JSONObject jsonObject, boolean _confusion, boolean _copy) {
        this();
        convertFrom(jsonObject, _confusion, _copy);
    }

    public FileUploadBizTypeConstant(BaseInterface model) {
        this(model, false, false);
    }

    public FileUploadBizTypeConstant(BaseInterface model, boolean _confusion) {
        this(model, _confusion, false);
    }

    public FileUploadBizTypeConstant(BaseInterface model, boolean _confusion, boolean _copy) {
        this();
        convertFrom(model, _confusion, _copy);
    }

    /**
     * Null until a conversion, _setJSONObject or ensureJsonObject supplies it, and it is shared
     * with the caller unless a copy was asked for.
     */
    protected JSONObject obj;
    /**
     * _setField and merge set this, and convertFrom clears it for any non-null model, even one it
     * then rejects.
     */
    protected boolean isChanged;
    /**
     * Compare these exactly as written, because their case is mixed, e.g. "ask" next to
     * "UserLogoImg".
     */
    public static final String ASK_FILES = "ask";
    public static final String FEEDBACK_FILES = "feedback";
    public static final String VISITING_CARD_FILES = "visitingCard";
    public static final String CLAIM_FILES = "claim";
    public static final String SHARED_FILES = "sharedFiles";
    public static final String USER_LOGO_IMG = "UserLogoImg";
    public static final String COMMUNITY_IMG = "CommunityImg";
    public static final String USER_ID_CARD = "UserIdCard";
    public static final String CRM_FILES = "CRM";
    public static final String IM_FILES = "im";

    /**
     * A null field returns null before the maps are touched, and since genericFieldTypes stays
     * empty any other field gives null as well.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null)
            return null;
        initMaps();
        return genericFieldTypes.get(field);
    }

    public static FileUploadBizTypeConstant createFrom(JSONObject json, boolean confusion) {
        return createFrom((Object) json, confusion, false);
    }

    public static FileUploadBizTypeConstant createFrom(JSONObject json, boolean confusion, boolean copyObject) {
        return createFrom((Object) json, confusion, copyObject);
    }

    public static FileUploadBizTypeConstant createFrom(BaseInterface model) {
        return createFrom((Object) model, false, false);
    }

    public static FileUploadBizTypeConstant createFrom(BaseInterface model, boolean regardAsRaw) {
        return createFrom((Object) model, regardAsRaw, false);
    }

    public static FileUploadBizTypeConstant createFrom(BaseInterface model, boolean regardAsRaw, boolean copyObject) {
        return createFrom((Object) model, regardAsRaw, copyObject);
    }

    /**
     * Returns null rather than an empty instance when convertFrom refuses the input, e.g. null or
     * the text "[1]".
     */
    public static FileUploadBizTypeConstant createFrom(Object object, boolean regardAsRaw, boolean shouldClone) {
        FileUploadBizTypeConstant instance = new FileUploadBizTypeConstant();
        if (instance.convertFrom(object, regardAsRaw, shouldClone))
            return instance;
        else
            return null;
    }

    /**
     * The text must begin with "{" with nothing in front, so " {}" yields null.
     */
    public static FileUploadBizTypeConstant createFrom(String str) {
        return createFrom((Object) str, false, false);
    }

    public static FileUploadBizTypeConstant createFrom(String str, boolean regardAsRaw) {
        return createFrom((Object) str, regardAsRaw, false);
    }

    public static FileUploadBizTypeConstant createFrom(String str, boolean regardAsRaw, boolean copyObject) {
        return createFrom((Object) str, regardAsRaw, copyObject);
    }


    /**
     * This is the key set of the static map shared by all instances, and it is empty.
     */
    public Set<String> _getAllFields() {
        initMaps();
        return confusionNames.keySet();
    }

    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    /**
     * The false argument is the renaming flag, so _confusion goes in as the copy flag: true
     * returns a clone of obj and false returns obj itself.
     */
    public JSONObject _getAsJsonObject(boolean _confusion) {
        return (JSONObject) _getAsObject(false, _confusion);
    }

    /**
     * _getDefalutField returns null, so this returns null before reading anything; a conversion
     * failure is printed and also gives null.
     */
    public Number _getAsNumber() {
        String field = _getDefalutField();
        if (field == null)
            return null;
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    public Object _getAsObject(boolean _changeToConfusionName) {
        return _getAsObject(_changeToConfusionName, false);
    }

    /**
     * A null obj is replaced by a new empty JSONObject that stays in place, so even this read
     * leaves obj non-null. With copyObject set, edits to the returned clone never reach obj.
     */
    public Object _getAsObject(boolean _changeToConfusionName, boolean copyObject) {
        Object resultObject = obj;
        if (resultObject == null) {
            ensureJsonObject();
            return copyObject ? obj.clone() : obj;
        }
        if (!_changeToConfusionName)
            return copyObject ? ((JSONObject) resultObject).clone() : resultObject;
        return toConfusionObject((JSONObject) resultObject, copyObject);
    }

    public String _getAsString() {
        String field = _getDefalutField();
        if (field == null)
            return null;
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * confusionNames is never filled, so every name gives null; the same holds for _getRawName.
     */
    public String _getConfusionName(String fieldName) {
        initMaps();
        String value = confusionNames.get(fieldName);
        if (value != null)
            return value;
        return null;
    }

    public String _getDefalutField() {
        return null;
    }

    /**
     * Unlike _getAsObject, this never creates obj, so an unset instance stays unset.
     */
    public Object _getField(String field) {
        return obj == null ? null : obj.get(field);
    }

    public Class<?> _getFieldType(String field) {
        if (field == null)
            return null;
        initMaps();
        return fieldTypes.get(field);
    }

    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    /**
     * Both raw getters return the backing object itself, so changes made through it skip isChanged
     * and the observer.
     */
    public JSONObject _getRawJSONObject() {
        return obj;
    }

    public String _getRawName(String fieldName) {
        initMaps();
        String value = rawNames.get(fieldName);
        if (value != null)
            return value;
        return null;
    }

    public JSONObject _getRpcJSONObject() {
        return obj;
    }

    /**
     * isChanged is set and obj created before the value is converted, so a failed conversion still
     * leaves both in place. A null value is stored as an explicit null under the key, not removed.
     * The observer hears the field name only after a successful put.
     */
    public boolean _setField(String field, Object value) {
        isChanged = true;
        ensureJsonObject();
        recordFieldValue(field, null);
        try {
            obj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (observer != null) {
            observer.onChanged(field);
        }
        return true;
    }

    /**
     * Replaces the reference only and leaves isChanged, recorded values and the observer as they
     * were; passing null makes the instance unset again.
     */
    public FileUploadBizTypeConstant _setJSONObject(JSONObject jsonObject) {
        obj = jsonObject;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        this.observer = observer;
    }

    /**
     * Builds a new instance from a clone of obj, so the two do not share the top-level object; the
     * observer, isChanged and recorded values are not carried over.
     */
    public Object clone() {
        return new FileUploadBizTypeConstant(obj, false, true);
    }

    public FileUploadBizTypeConstant cloneThis() {
        return (FileUploadBizTypeConstant) clone();
    }

    /**
     * No renaming happens here or in toConfusionObject: each returns its input, or a clone when
     * copyObject is set, and null passes through.
     */
    public JSONObject confusionToRawObject(JSONObject confusionObject, boolean copyObject) {
        if (confusionObject == null) {
            return confusionObject;
        }
        return copyObject ? (JSONObject) confusionObject.clone() : confusionObject;
    }

    public boolean convertFrom(Object model) {
        return convertFrom(model, false, false);
    }

    public boolean convertFrom(Object model, boolean regardAsConfusion) {
        return convertFrom(model, regardAsConfusion, false);
    }

    /**
     * Checks a JSONObject first, then any BaseInterface, then a String beginning with "{".
     * Anything else returns false and leaves obj unchanged, but isChanged has already been reset.
     * For a model, regardAsConfusion is ignored.
     */
    public boolean convertFrom(Object model, boolean regardAsConfusion, boolean copyObject) {
        if (model == null)
            return false;
        isChanged = false;
        if (model instanceof JSONObject) {
            clearFieldValues();
            JSONObject jsonObject = (JSONObject) model;
            if (regardAsConfusion) {
                obj = confusionToRawObject(jsonObject, copyObject);
            } else {
                obj = copyObject ? (JSONObject) jsonObject.clone() : jsonObject;
            }
            return true;
        }
        if (model instanceof BaseInterface) {
            clearFieldValues();
            // The cast requires the other model's _getAsObject to return a JSONObject; otherwise
            // it throws ClassCastException.
            obj = (JSONObject) ((BaseInterface) model)._getAsObject(false, copyObject);
            return true;
        }
        if (model instanceof String) {
            String str = (String) model;
            if (str.startsWith("{")) {
                clearFieldValues();
                // Malformed text after the "{" makes parseObject throw, and by then the recorded
                // values have already been cleared.
                JSONObject jsonObject = JSONObject.parseObject(str);
                if (regardAsConfusion) {
                    obj = confusionToRawObject(jsonObject, copyObject);
                } else {
                    obj = copyObject ? (JSONObject) jsonObject.clone() : jsonObject;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * With a null argument this converts from its own object: _getAsObject(true) and the true flag
     * of convertFrom both leave the object unchanged, so obj stays the same while isChanged and
     * the recorded values are reset.
     */
    public boolean convertFromSuper(BaseInterface superModel) {
        Object json = ((superModel == null) ? this : superModel)._getAsObject(true);
        return convertFrom(json, true);
    }

    public boolean convertTo(BaseInterface model) {
        return convertTo(model, false);
    }

    /**
     * Passes obj without renaming and forwards copyObject; whether it is copied depends on the
     * target's convertFrom.
     */
    public boolean convertTo(BaseInterface model, boolean copyObject) {
        if (model == null)
            return false;
        return model.convertFrom(obj, false, copyObject);
    }

    public boolean hasChanged() {
        return isChanged;
    }

    /**
     * Puts each top-level key of newObject into obj, overwriting clashes and keeping other keys,
     * e.g. {a:1,b:2} merged with {b:3,c:4} gives {a:1,b:3,c:4}. Values are stored as given, with
     * no ConvertUtils step, and isChanged is set even for an empty newObject.
     */
    public boolean merge(JSONObject newObject, boolean confusion) {
        if (newObject == null)
            return false;
        isChanged = true;
        try {
            clearFieldValues();

            JSONObject mergeObject = newObject;
            if (confusion) {
                mergeObject = confusionToRawObject(newObject, false);
            }
            ensureJsonObject();
            for (String key : mergeObject.keySet())
                obj.put(key, mergeObject.get(key));
            if (observer != null) {
                observer.onChanged(null);
            }
            return true;

        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A null model returns false without marking a change; otherwise the other model's object is
     * fetched uncopied and merged as raw names.
     */
    public boolean merge(BaseInterface newModel) {
        if (newModel == null)
            return false;
        JSONObject newObject = (JSONObject) newModel._getAsObject(false);
        return merge(newObject, false);
    }

    public JSONObject toConfusionObject(JSONObject rawObject, boolean copyObject) {
        if (rawObject == null) {
            return rawObject;
        }
        return copyObject ? (JSONObject) rawObject.clone() : rawObject;
    }

    public String toJSONString() {
        return toString();
    }

    /**
     * An unset instance prints "{}" without creating obj.
     */
    public String toString() {
        if (obj == null) {
            return "{}";
        }
        return obj.toString();
    }

    /**
     * Called by _setField, merge and _getAsObject so that they never write to or return a null
     * obj.
     */
    protected void ensureJsonObject() {
        if (obj == null)
            obj = new JSONObject();
    }

    // Values recorded per field name; created lazily on the first non-null value
    private ConcurrentHashMap<String, Object> fieldValues = null;

    /**
     * ConcurrentHashMap rejects null values, so a null value means removal and never creates the
     * map; a null fieldName would throw once the map exists.
     */
    protected void recordFieldValue(String fieldName, Object fieldValue) {
        if (fieldValues == null) {
            if (fieldValue == null) return;
            fieldValues = new ConcurrentHashMap<>();
        }
        if (fieldValue != null) {
            fieldValues.put(fieldName, fieldValue);
        } else {
            fieldValues.remove(fieldName);
        }
    }

    /**
     * Empties the map but keeps it allocated; convertFrom and merge call this before replacing or
     * merging data.
     */
    protected void clearFieldValues() {
        if (fieldValues != null) fieldValues.clear();
    }

    /**
     * Creates the four maps once under the class lock, using a non-null fieldTypes as the done
     * marker; nothing adds entries, so they stay empty.
     */
    private static void initMaps() {
        synchronized (FileUploadBizTypeConstant.class) {
            if (fieldTypes != null) return;

            genericFieldTypes = new HashMap<String, Class<?>[]>();
            fieldTypes = new HashMap<String, Class<?>>();

            confusionNames = new HashMap<String, String>();
            rawNames = new HashMap<String, String>();
        }
    }

    /**
     * These static maps are shared by every instance.
     */
    private static HashMap<String, Class<?>[]> genericFieldTypes;
    private static HashMap<String, Class<?>> fieldTypes;


    private static HashMap<String, String> confusionNames;

    private static HashMap<String, String> rawNames;

}
