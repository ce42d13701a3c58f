/*
 * Holds a learning-filter parameter set in one fastjson JSONObject (mObj) and gives typed access
 * to five keys: companyId, orderNum, sectionId, tagId and userCompanyId. Static helpers read and
 * write those keys on any JSONObject, converting values through ConvertUtils, while the instance
 * getters add a per-instance value cache on top. The instance setters update the cache and then
 * the JSON, set the change flag and notify the observer. convertFrom loads data from a JSONObject,
 * another BaseInterface or JSON text starting with "{", replacing mObj and clearing the cache.
 * Every field's confusion name is the field name itself, so confusion conversions only decide
 * whether to copy, and the static field metadata is built lazily under a class lock.
 */
package com.sollevia.bxs.model.learning.newVersion;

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

public class BXLLearningFilterParam implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

/**------------------------  static 静态变量    -------------------------**/

    private static final boolean mHasConfusionField = false;
    /**
     * Maps raw field name to confusion name; checkAndInitial fills it with the five keys each
     * mapped to itself, and its key set is what _getAllFields returns.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    /**
     * Reverse of the map above, read by _getRawName; it holds the same identity entries.
     */
    private static HashMap<String, String> mConfusionToFieldMap;

    /**
     * Declared type per field (Long, or Integer for sectionId); once it is non-null,
     * checkAndInitial treats all four static maps as built.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Element types for list or map fields; checkAndInitial creates it empty, so
     * _getGenricFieldType returns null for every name.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

/**------------------------  变量     -------------------------**/

    /**
     * 缓存的rpc数据
     */
    protected JSONObject mObj;
    /**
     * Set to true by the instance setters, _setField and merge, and reset to false by convertFrom;
     * _setJSONObject leaves it alone.
     */
    protected boolean mChanged;
    /**
     * Created on the first non-null write and keyed by field name. ConcurrentHashMap cannot hold
     * null, so a null value is kept as a missing entry, and a field whose value is null is re-read
     * from mObj on each call.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Receives the field name after a setter or _setField, and null after merge.
     */
    protected RpcObjectObserver mObserver;

/**------------------------  常量显示    -------------------------**/

    public static final String FIELD_COMPANYID = "companyId";

    public static final String FIELD_ORDERNUM = "orderNum";

    public static final String FIELD_SECTIONID = "sectionId";

    public static final String FIELD_TAGID = "tagId";

    public static final String FIELD_USERCOMPANYID = "userCompanyId";

/**------------------------  ConfusionField    -------------------------**/

    public static final String FIELD_COMPANYID_CONFUSION = "companyId";

    public static final String FIELD_ORDERNUM_CONFUSION = "orderNum";

    public static final String FIELD_SECTIONID_CONFUSION = "sectionId";

    public static final String FIELD_TAGID_CONFUSION = "tagId";

    public static final String FIELD_USERCOMPANYID_CONFUSION = "userCompanyId";

/**------------------------  Constructor      -------------------------**/

    public BXLLearningFilterParam() {
    }

    /**
     * Wraps obj_ directly without copying; the conversion result is dropped, so a null obj_ leaves
     * mObj null instead of failing.
     */
    public BXLLearningFilterParam(JSONObject obj_, boolean fromConfusion_) {
        this(obj_, fromConfusion_, false);
    }

    /**
     * With clone_ true, mObj is a clone of obj_ rather than obj_ itself.
     */
    public BXLLearningFilterParam(JSONObject obj_, boolean fromConfusion_, boolean clone_) {
        this();
        convertFrom(obj_, fromConfusion_, clone_);
    }

    /**
     * With clone off, mObj becomes whatever model_._getAsObject(false, false) returns; for a
     * source of this class that is its own mObj, so both instances then share one JSONObject.
     */
    public BXLLearningFilterParam(BaseInterface model_) {
        this(model_, false, false);
    }

    public BXLLearningFilterParam(BaseInterface model_, boolean fromConfusion_) {
        this(model_, fromConfusion_, false);
    }

    /**
     * fromConfusion_ has no effect on this path, because convertFrom reads a BaseInterface in raw
     * form in every case.
     */
    public BXLLearningFilterParam(BaseInterface model_, boolean fromConfusion_, boolean clone_) {
        this();
        convertFrom(model_, fromConfusion_, clone_);
    }

/**------------------------  Create or Parse Object    -------------------------**/

    public static BXLLearningFilterParam createFrom(JSONObject obj_, boolean fromConfusion_) {
        return (BXLLearningFilterParam) createFrom((Object) obj_, fromConfusion_, false);
    }

    public static BXLLearningFilterParam createFrom(JSONObject obj_, boolean fromConfusion_, boolean clone) {
        return (BXLLearningFilterParam) createFrom((Object) obj_, fromConfusion_, clone);
    }

    public static BXLLearningFilterParam createFrom(BaseInterface model_) {
        return (BXLLearningFilterParam) createFrom((Object) model_, false, false);
    }

    public static BXLLearningFilterParam createFrom(BaseInterface model_, boolean fromConfusion_) {
        return (BXLLearningFilterParam) createFrom((Object) model_, fromConfusion_, false);
    }

    public static BXLLearningFilterParam createFrom(BaseInterface model_, boolean fromConfusion_, boolean clone) {
        return (BXLLearningFilterParam) createFrom((Object) model_, fromConfusion_, clone);
    }

    public static BXLLearningFilterParam createFrom(String jsonText) {
        return (BXLLearningFilterParam) createFrom((Object) jsonText, false, false);
    }

    public static BXLLearningFilterParam createFrom(String jsonText, boolean fromConfusion_) {
        return (BXLLearningFilterParam) createFrom((Object) jsonText, fromConfusion_, false);
    }

    public static BXLLearningFilterParam createFrom(String jsonText, boolean fromConfusion_, boolean clone) {
        return (BXLLearningFilterParam) createFrom((Object) jsonText, fromConfusion_, clone);
    }

    /**
     * Unlike the constructors, this returns null when convertFrom rejects the input: null, a
     * String not starting with "{", or any other type. For example, createFrom("[1]") gives null.
     */
    public static BXLLearningFilterParam createFrom(Object obj_, boolean fromConfusion_, boolean clone) {
        BXLLearningFilterParam comp = new BXLLearningFilterParam();
        if (comp.convertFrom(obj_, fromConfusion_, clone)) {
            return comp;
        }
        return null;
    }

/**------------------------  FromRpcObject    -------------------------**/

    public static Long companyIdFrom(RpcConvertInterface rpc_) {
        // Uses the same lookup as getCompanyIdObj on rpc_'s JSON, so a null rpc_, a missing key
        // and a failed conversion all give null.
        Long target = rpc_ == null ? null : getCompanyIdObj(rpc_._getRpcJSONObject());
        if (target != null) {
            return target;
        }
        return null;
    }

    public static Long orderNumFrom(RpcConvertInterface rpc_) {
        Long target = rpc_ == null ? null : getOrderNumObj(rpc_._getRpcJSONObject());
        if (target != null) {
            return target;
        }
        return null;
    }

    public static Integer sectionIdFrom(RpcConvertInterface rpc_) {
        Integer target = rpc_ == null ? null : getSectionIdObj(rpc_._getRpcJSONObject());
        if (target != null) {
            return target;
        }
        return null;
    }

    public static Long tagIdFrom(RpcConvertInterface rpc_) {
        Long target = rpc_ == null ? null : getTagIdObj(rpc_._getRpcJSONObject());
        if (target != null) {
            return target;
        }
        return null;
    }

    public static Long userCompanyIdFrom(RpcConvertInterface rpc_) {
        Long target = rpc_ == null ? null : getUserCompanyIdObj(rpc_._getRpcJSONObject());
        if (target != null) {
            return target;
        }
        return null;
    }

/**------------------------  Object 方式读取，转换失败时为空   -------------------------**/

    public static Long getCompanyIdObj(JSONObject obj_) {
        Long target = null;
        try {
            // Any exception from the lookup or the conversion is printed and swallowed, so callers
            // get null both for an absent key and for a value that cannot be converted.
            Object src = obj_ == null ? null : obj_.get(FIELD_COMPANYID);
            target =
                    (Long) ConvertUtils.jsonObjectToObject(src, Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return target;
    }

    public static Long getOrderNumObj(JSONObject obj_) {
        Long target = null;
        try {
            Object src = obj_ == null ? null : obj_.get(FIELD_ORDERNUM);
            target =
                    (Long) ConvertUtils.jsonObjectToObject(src, Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return target;
    }

    public static Integer getSectionIdObj(JSONObject obj_) {
        Integer target = null;
        try {
            Object src = obj_ == null ? null : obj_.get(FIELD_SECTIONID);
            // sectionId is the one Integer field; the other four are converted to Long.
            target =
                    (Integer) ConvertUtils.jsonObjectToObject(src, Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return target;
    }

    public static Long getTagIdObj(JSONObject obj_) {
        Long target = null;
        try {
            Object src = obj_ == null ? null : obj_.get(FIELD_TAGID);
            target =
                    (Long) ConvertUtils.jsonObjectToObject(src, Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return target;
    }

    public static Long getUserCompanyIdObj(JSONObject obj_) {
        Long target = null;
        try {
            Object src = obj_ == null ? null : obj_.get(FIELD_USERCOMPANYID);
            target =
                    (Long) ConvertUtils.jsonObjectToObject(src, Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return target;
    }

/**------------------------  获取属性：可替换的基本类型   --- JSONObject 可能为空   -------------------------**/

    public static Long getCompanyId(JSONObject obj_) {
        // Gives the same result as getCompanyIdObj, including null for a null obj_.
        Long target = getCompanyIdObj(obj_);
        if (target != null) {
            return target;
        }
        return null;
    }

    public static Long getOrderNum(JSONObject obj_) {
        Long target = getOrderNumObj(obj_);
        if (target != null) {
            return target;
        }
        return null;
    }

    public static Integer getSectionId(JSONObject obj_) {
        Integer target = getSectionIdObj(obj_);
        if (target != null) {
            return target;
        }
        return null;
    }

    public static Long getTagId(JSONObject obj_) {
        Long target = getTagIdObj(obj_);
        if (target != null) {
            return target;
        }
        return null;
    }

    public static Long getUserCompanyId(JSONObject obj_) {
        Long target = getUserCompanyIdObj(obj_);
        if (target != null) {
            return target;
        }
        return null;
    }

/**------------------------  设置属性：可替换的基本类型      -------------------------**/

    public static void setCompanyId(Long companyId_, JSONObject obj_) {
        // A null target makes this a no-op rather than creating an object; the instance setters
        // call checkAndCreate first, so on that path the target is present.
        if (obj_ == null) {
            return;
        }
        try {
            // Null removes the key instead of storing a JSON null, so the field also disappears
            // from mObj's text.
            if (companyId_ == null) {
                obj_.remove(FIELD_COMPANYID);
            } else {
                String fieldName = FIELD_COMPANYID;
                Object src =
                        companyId_ == null ? null : Long.valueOf(companyId_);
                obj_.put(fieldName, src);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setOrderNum(Long orderNum_, JSONObject obj_) {
        if (obj_ == null) {
            return;
        }
        try {
            if (orderNum_ == null) {
                obj_.remove(FIELD_ORDERNUM);
            } else {
                String fieldName = FIELD_ORDERNUM;
                Object src =
                        orderNum_ == null ? null : Long.valueOf(orderNum_);
                obj_.put(fieldName, src);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setSectionId(Integer sectionId_, JSONObject obj_) {
        if (obj_ == null) {
            return;
        }
        try {
            if (sectionId_ == null) {
                obj_.remove(FIELD_SECTIONID);
            } else {
                String fieldName = FIELD_SECTIONID;
                Object src =
                        sectionId_ == null ? null : Integer.valueOf(sectionId_);
                obj_.put(fieldName, src);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTagId(Long tagId_, JSONObject obj_) {
        if (obj_ == null) {
            return;
        }
        try {
            if (tagId_ == null) {
                obj_.remove(FIELD_TAGID);
            } else {
                String fieldName = FIELD_TAGID;
                Object src =
                        tagId_ == null ? null : Long.valueOf(tagId_);
                obj_.put(fieldName, src);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setUserCompanyId(Long userCompanyId_, JSONObject obj_) {
        if (obj_ == null) {
            return;
        }
        try {
            if (userCompanyId_ == null) {
                obj_.remove(FIELD_USERCOMPANYID);
            } else {
                String fieldName = FIELD_USERCOMPANYID;
                Object src =
                        userCompanyId_ == null ? null : Long.valueOf(userCompanyId_);
                obj_.put(fieldName, src);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

/**------------------------  获取基本类型属性：Object方式     -------------------------**/

    public Long getCompanyId() {
        // Reads check the cache first and then the JSON, and cache any value found. After the
        // first call caches a value, later calls return it without looking at mObj, so a direct
        // edit to the object returned by _getRawJSONObject is not seen until the cache is cleared.
        if (mObj == null) {
            return null;
        }
        Long target = (Long) _getFromCache(FIELD_COMPANYID);
        if (target != null) {
            return target;
        }
        target = getCompanyIdObj(mObj);
        _setToCache(FIELD_COMPANYID, target);
        if (target != null) {
            return (target);
        }
        return null;
    }

    public Long getOrderNum() {
        if (mObj == null) {
            return null;
        }
        Long target = (Long) _getFromCache(FIELD_ORDERNUM);
        if (target != null) {
            return target;
        }
        target = getOrderNumObj(mObj);
        _setToCache(FIELD_ORDERNUM, target);
        if (target != null) {
            return (target);
        }
        return null;
    }

    public Integer getSectionId() {
        if (mObj == null) {
            return null;
        }
        // The cast holds because this key is only cached by setSectionId(Integer) or by this
        // getter.
        Integer target = (Integer) _getFromCache(FIELD_SECTIONID);
        if (target != null) {
            return target;
        }
        target = getSectionIdObj(mObj);
        _setToCache(FIELD_SECTIONID, target);
        if (target != null) {
            return (target);
        }
        return null;
    }

    public Long getTagId() {
        if (mObj == null) {
            return null;
        }
        Long target = (Long) _getFromCache(FIELD_TAGID);
        if (target != null) {
            return target;
        }
        target = getTagIdObj(mObj);
        _setToCache(FIELD_TAGID, target);
        if (target != null) {
            return (target);
        }
        return null;
    }

    public Long getUserCompanyId() {
        if (mObj == null) {
            return null;
        }
        Long target = (Long) _getFromCache(FIELD_USERCOMPANYID);
        if (target != null) {
            return target;
        }
        target = getUserCompanyIdObj(mObj);
        _setToCache(FIELD_USERCOMPANYID, target);
        if (target != null) {
            return (target);
        }
        return null;
    }

/**------------------------  设置属性：Object方式           -------------------------**/

    public void setCompanyId(Long companyId_) {
        // The cache is written before the JSON, so the next getCompanyId returns companyId_
        // without converting. A null value removes both the cache entry and the key, and the
        // observer is called only after both are updated.
        mChanged = true;
        checkAndCreate();
        String fieldName = FIELD_COMPANYID;
        _setToCache(fieldName, companyId_);
        setCompanyId(companyId_, mObj);
        if (mObserver != null) {
            mObserver.onChanged(fieldName);
        }
    }

    public void setOrderNum(Long orderNum_) {
        mChanged = true;
        checkAndCreate();
        String fieldName = FIELD_ORDERNUM;
        _setToCache(fieldName, orderNum_);
        setOrderNum(orderNum_, mObj);
        if (mObserver != null) {
            mObserver.onChanged(fieldName);
        }
    }

    public void setSectionId(Integer sectionId_) {
        mChanged = true;
        checkAndCreate();
        String fieldName = FIELD_SECTIONID;
        _setToCache(fieldName, sectionId_);
        setSectionId(sectionId_, mObj);
        if (mObserver != null) {
            mObserver.onChanged(fieldName);
        }
    }

    public void setTagId(Long tagId_) {
        mChanged = true;
        checkAndCreate();
        String fieldName = FIELD_TAGID;
        _setToCache(fieldName, tagId_);
        setTagId(tagId_, mObj);
        if (mObserver != null) {
            mObserver.onChanged(fieldName);
        }
    }

    public void setUserCompanyId(Long userCompanyId_) {
        mChanged = true;
        checkAndCreate();
        String fieldName = FIELD_USERCOMPANYID;
        _setToCache(fieldName, userCompanyId_);
        setUserCompanyId(userCompanyId_, mObj);
        if (mObserver != null) {
            mObserver.onChanged(fieldName);
        }
    }

/**------------------------  实现ConvertibleModel           -------------------------**/

    @Override
    public boolean convertFrom(Object from_) {
        return convertFrom(from_, false, false);
    }

    @Override
    public boolean convertFrom(Object from_, boolean isConfusion_) {
        return convertFrom(from_, isConfusion_, false);
    }

    @Override
    public boolean convertFrom(Object from_, boolean isConfusion_, boolean isClone_) {
        // Null is rejected before anything changes, so mChanged, the cache and mObj keep their old
        // values.
        if (from_ == null) {
            return false;
        }
        // mChanged is reset even when the input is rejected below (text not starting with "{", or
        // an unknown type), while mObj stays as it was in that case.
        mChanged = false;
        JSONObject tempObj = null;
        if (from_ instanceof JSONObject) {
            // The cache is cleared before mObj is replaced, so the getters cannot return values
            // from the previous object.
            _clearCache();
            tempObj = (JSONObject) from_;
            if (isConfusion_) {
                // confusionToRawObject either clones or passes the object through, so this branch
                // gives the same result as the isClone_ branch.
                tempObj = confusionToRawObject(tempObj, isClone_);
            } else if (isClone_) {
                tempObj = (JSONObject) tempObj.clone();
            }
            mObj = tempObj;
            return true;
        } else if (from_ instanceof BaseInterface) {
            _clearCache();
            BaseInterface model = (BaseInterface) from_;
            // isConfusion_ is ignored here; the model is asked for its raw form, cloned when
            // isClone_ is set.
            tempObj = (JSONObject) model._getAsObject(false, isClone_);
            mObj = (JSONObject) tempObj;
            return true;
        } else if (from_ instanceof String) {
            String tempText = (String) from_;
            // Only text whose first character is "{" is parsed; leading whitespace or a JSON array
            // returns false without clearing the cache. An exception from parseObject is not
            // caught here and reaches the caller.
            if (tempText.startsWith("{")) {
                _clearCache();
                tempObj = JSONObject.parseObject(tempText);
                if (isConfusion_) {
                    tempObj = confusionToRawObject(tempObj, isClone_);
                } else if (isClone_) {
                    tempObj = (JSONObject) tempObj.clone();
                }
                mObj = tempObj;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface model_) {
        // A null model_ makes this instance reload from itself. For a source of this class, the
        // confusion read and the conversion back both return the same object without copying, so
        // mObj ends up shared with model_; the cache is cleared and mChanged is reset either way.
        if (model_ == null) {
            model_ = this;
        }
        return convertFrom(model_._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface model_) {
        return convertTo(model_, false);
    }

    @Override
    public boolean convertTo(BaseInterface model_, boolean isClone_) {
        if (model_ == null) {
            return false;
        }
        // Hands over mObj itself, so with isClone_ false and a target of this class, both models
        // share one JSONObject; a null mObj is passed on, and this class's convertFrom rejects it
        // with false.
        JSONObject src = mObj;
        return model_.convertFrom(src, false, isClone_);
    }

/**------------------------  混淆相关               -------------------------**/

    public JSONObject confusionToRawObject(JSONObject obj_, boolean clone) {
        // Names map to themselves, so the only choice made here is copy or pass-through; null
        // comes back as null.
        if (obj_ == null) {
            return obj_;
        }
        return clone ? (JSONObject) obj_.clone() : obj_;
    }

    public JSONObject toConfusionObject(JSONObject obj_, boolean clone) {
        if (obj_ == null) {
            return obj_;
        }
        return clone ? (JSONObject) obj_.clone() : obj_;
    }

    /**
     * Replaces the data without touching mChanged. The value cache is cleared, so the getters
     * read the new object.
     */
    public BXLLearningFilterParam _setJSONObject(JSONObject obj) {
        _clearCache();
        mObj = obj;
        return this;
    }

/**------------------------  获取属性   -------------------------**/

    @Override
    public Set<String> _getAllFields() {
        // Returns the key set of the shared static map (the five field names), not a copy made for
        // this instance.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusion) {
        return _getAsObject(isConfusion, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusion, boolean clone) {
        Object target = mObj;
        // A null mObj is created first, so this never returns null, and calling it gives the
        // instance an empty object; isConfusion is skipped in that branch, which changes nothing
        // because the names are identical.
        if (mObj == null) {
            checkAndCreate();
            target = mObj;
            return clone ? ((JSONObject) target).clone() : target;
        }
        if (isConfusion) {
            target = toConfusionObject(mObj, clone);
        } else if (clone) {
            target = mObj.clone();
        }
        return target;
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean isClone_) {
        return (JSONObject) _getAsObject(false, isClone_);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField returns null in this class, so this method and _getAsString always
        // return null.
        String defaultField = _getDefalutField();
        if (defaultField == null) {
            return null;
        }
        Number returnNumber = null;
        try {
            Object value = _getField(defaultField);
            returnNumber = (Number) ConvertUtils.jsonObjectToObject(value, Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnNumber;
    }

    @Override
    public String _getAsString() {
        String defaultField = _getDefalutField();
        if (defaultField == null) {
            return null;
        }
        String returnStr = null;
        try {
            returnStr = (String) ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnStr;
    }

    /**
     * 本类没有默认字段
     */
    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String fieldName_) {
        if (mObj == null) {
            return null;
        }
        // Returns the stored value as it is, with no type conversion and no caching, unlike the
        // typed getters.
        Object target = mObj.get(fieldName_);
        return target;
    }

    /**
     * 可以获取某个field对应的类型
     */
    @Override
    public Class<?> _getFieldType(String fieldName_) {
        if (fieldName_ == null) {
            return null;
        }
        checkAndInitial();
        // For example, "sectionId" gives Integer.class, "tagId" gives Long.class, and any other
        // name gives null.
        return mFieldTypeMap.get(fieldName_);
    }

    /**
     * 如果是列表或者map，获取对应的field的子类型
     */
    @Override
    public Class<?>[] _getGenricFieldType(String fieldName_) {
        return _getGenricFieldTypeStatic(fieldName_);
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName_) {
        if (fieldName_ == null) {
            return null;
        }
        // Initializes the shared maps first, so this static form works without an instance.
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName_);
    }

    /**
     * 获取某个属性名混淆后的名字
     */
    public String _getConfusionName(String rawField_) {
        checkAndInitial();
        // Each known field maps to itself, so "orderNum" gives "orderNum" and an unknown name
        // gives null.
        String target = mFieldToConfusionMap.get(rawField_);
        if (target != null) {
            return target;
        }
        return null;
    }

    public String _getRawName(String confusionField_) {
        checkAndInitial();
        String target = mConfusionToFieldMap.get(confusionField_);
        if (target != null) {
            return target;
        }
        return null;
    }

    /**
     * 清除缓存的属性值
     */
    protected void _clearCache() {
        // The map is only emptied, not dropped, and stays null if it was never created.
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

/**------------------------  设置属性   -------------------------**/

    @Override
    public boolean _setField(String fieldName_, Object value_) {
        // mChanged is set and mObj is created before the conversion, so both stay in effect even
        // when this returns false. A null value clears the field.
        mChanged = true;
        checkAndCreate();
        // The cache entry is removed rather than updated, so the next typed getter converts the
        // new JSON value again.
        _setToCache(fieldName_, null);
        try {
            // Non-null values pass through ConvertUtils.objectToJSONObject before being stored.
            // Only a JSONException returns false, and in that case the observer is not notified.
            value_ = value_ == null ? null : ConvertUtils.objectToJSONObject(value_, value_.getClass(), false);
            mObj.put(fieldName_, value_);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(fieldName_);
        }
        return true;
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    public void _setObjectObserver(RpcObjectObserver observer_) {
        mObserver = observer_;
    }

    @Override
    public boolean merge(BaseInterface model_) {
        if (model_ == null) {
            return false;
        }
        // Reads model_'s raw JSON without cloning and copies its entries in through the JSONObject
        // overload.
        return merge((JSONObject) model_._getAsObject(false), false);
    }

    public boolean merge(JSONObject obj_, boolean confusion_) {
        if (obj_ == null) {
            return false;
        }
        // mChanged is set and the cache is cleared before copying, so both take effect even if the
        // copy then fails.
        mChanged = true;
        try {
            _clearCache();
            if (confusion_) {
                obj_ = confusionToRawObject(obj_, false);
            }
            checkAndCreate();
            Set<String> keys = obj_.keySet();
            // Copies key by key: keys in obj_ overwrite existing ones, keys only in mObj stay, and
            // the values are put as the same references. For example, {tagId:1, orderNum:2} merged
            // with {tagId:5} gives {tagId:5, orderNum:2}.
            for (String key : keys) {
                mObj.put(key, obj_.get(key));
            }
            if (mObserver != null) {
                // A null field name tells the observer that any field may have changed.
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

/**------------------------  Cache相关   -------------------------**/

    /**
     * 如果有缓存的值，返回缓存的值，否则，返回null
     */
    protected Object _getFromCache(String key_) {
        if (mValueCache == null) {
            return null;
        }
        Object obj = mValueCache.get(key_);
        return obj;
    }

    /**
     * 设置缓存的值，值为null时移除缓存
     */
    protected void _setToCache(String key_, Object value_) {
        // The map is created only when a non-null value needs storing; a null value with no map
        // returns without allocating one.
        if (mValueCache == null) {
            if (value_ == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        // ConcurrentHashMap rejects null values, so null here means removing the entry.
        if (value_ != null) {
            mValueCache.put(key_, value_);
        } else {
            mValueCache.remove(key_);
        }
    }

/**------------------------  对外其它接口   -------------------------**/

    /**
     * 是否通过set、merge或_setField修改过属性
     */
    public boolean hasChanged() {
        return mChanged;
    }

    public String toJSONString() {
        return toString();
    }

    public BXLLearningFilterParam cloneThis() {
        return (BXLLearningFilterParam) clone();
    }

    @Override
    public Object clone() {
        // Goes through the three-argument constructor with cloning on, giving a new instance that
        // holds a clone of mObj, an empty cache, mChanged false and no observer; a null mObj gives
        // a copy with null data.
        return new BXLLearningFilterParam(mObj, false, true);
    }

    @Override
    public String toString() {
        // An instance with no data prints as "{}" instead of null; toJSONString returns the same
        // text.
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }

    /**
     * Called by the setters, _setField, merge and _getAsObject so that every write has an object
     * to go into.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    private static void checkAndInitial() {
        // Every caller goes through this lock, so concurrent first calls build the maps only once,
        // and later calls return early on the non-null mFieldTypeMap.
        synchronized (BXLLearningFilterParam.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            mFieldToConfusionMap.put(FIELD_COMPANYID, FIELD_COMPANYID);
            mFieldToConfusionMap.put(FIELD_ORDERNUM, FIELD_ORDERNUM);
            mFieldToConfusionMap.put(FIELD_SECTIONID, FIELD_SECTIONID);
            mFieldToConfusionMap.put(FIELD_TAGID, FIELD_TAGID);
            mFieldToConfusionMap.put(FIELD_USERCOMPANYID, FIELD_USERCOMPANYID);
            mConfusionToFieldMap.put(FIELD_COMPANYID, FIELD_COMPANYID);
            mConfusionToFieldMap.put(FIELD_ORDERNUM, FIELD_ORDERNUM);
            mConfusionToFieldMap.put(FIELD_SECTIONID, FIELD_SECTIONID);
            mConfusionToFieldMap.put(FIELD_TAGID, FIELD_TAGID);
            mConfusionToFieldMap.put(FIELD_USERCOMPANYID, FIELD_USERCOMPANYID);
            mFieldTypeMap.put(FIELD_COMPANYID, Long.class);
            mFieldTypeMap.put(FIELD_ORDERNUM, Long.class);
            mFieldTypeMap.put(FIELD_SECTIONID, Integer.class);
            mFieldTypeMap.put(FIELD_TAGID, Long.class);
            mFieldTypeMap.put(FIELD_USERCOMPANYID, Long.class);
        }
    }
}
