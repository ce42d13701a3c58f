/*
 * Wraps a fastjson JSONObject holding one exam question: its text, three option strings, a Long
 * qaId and an int qaIndex. Static helpers read and write each key directly on any JSONObject, and
 * the instance getters and setters call them on the held object mObj, keeping decoded values in a
 * lazily created cache map. Instances are filled through convertFrom from a JSONObject, another
 * BaseInterface or a JSON string, and the constructors and createFrom factories all route there.
 * Setters mark the object changed and tell an optional observer which key changed, while static
 * name and type tables are built once on first use.
 */
package com.sollevia.bxs.model.excellentCourse;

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

public class BXPayCourseExamQuestion implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    private static final boolean mHasConfusionField = false;
    /**
     * Field name to declared type, filled by checkAndInitial; qaIndex maps to the primitive
     * int.class rather than Integer.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Created empty by checkAndInitial and never filled, so every generic type lookup returns
     * null.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * This table and the reverse one below map each of the six field names to itself, so a lookup
     * returns the same name, or null for an unknown one.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * Each FIELD_ constant and its _CONFUSION twin hold the same JSON key; the instance accessors
     * use them both as cache keys and as the key passed to the observer.
     */
    public static final String FIELD_OPTIONA="optionA";
    public static final String FIELD_OPTIONA_CONFUSION="optionA";
    public static final String FIELD_OPTIONB="optionB";
    public static final String FIELD_OPTIONB_CONFUSION="optionB";
    public static final String FIELD_OPTIONC="optionC";
    public static final String FIELD_OPTIONC_CONFUSION="optionC";
    public static final String FIELD_QAID="qaId";
    public static final String FIELD_QAID_CONFUSION="qaId";
    public static final String FIELD_QAINDEX="qaIndex";
    public static final String FIELD_QAINDEX_CONFUSION="qaIndex";
    public static final String FIELD_QUESTION="question";
    public static final String FIELD_QUESTION_CONFUSION="question";
    /**
     * Set to true by the setters, _setField and merge; cleared only in convertFrom.
     */
    protected boolean mChanged;
    /**
     * Backing object, null until a conversion, a setter or _getAsObject creates or adopts one. It
     * is held by reference unless a copy is asked for.
     */
    protected JSONObject mObj;
    /**
     * Created on the first non-null store; holds decoded getter results keyed by field name.
     */
    private ConcurrentHashMap<String, Object> mValueCache=null;
    /**
     * Optional listener told of each change; clone does not carry it over.
     */
    protected RpcObjectObserver mObserver;
    public BXPayCourseExamQuestion() {
    }
    /**
     * Without isCopy the given object is adopted by reference, so later setters write into the
     * caller's JSONObject.
     */
    public BXPayCourseExamQuestion(JSONObject jsonObject, boolean isConfusion) {
        this(jsonObject,isConfusion,false);
    }
    /**
     * Delegates to convertFrom; a null argument leaves mObj null instead of failing.
     */
    public BXPayCourseExamQuestion(JSONObject jsonObject, boolean isConfusion, boolean isCopy) {
        this();
        convertFrom(jsonObject,isConfusion,isCopy);
    }
    public BXPayCourseExamQuestion(BaseInterface value) {
        this(value,false,false);
    }
    public BXPayCourseExamQuestion(BaseInterface value, boolean isConfusion) {
        this(value,isConfusion,false);
    }
    /**
     * For BaseInterface input convertFrom ignores isConfusion, and isCopy is passed on to the
     * source's _getAsObject.
     */
    public BXPayCourseExamQuestion(BaseInterface value, boolean isConfusion, boolean isCopy) {
        this();
        convertFrom(value,isConfusion,isCopy);
    }
    /**
     * Gives the same result as getOptionAObj, including null when the key is absent or cannot be
     * converted.
     */
    public static String getOptionA(JSONObject jsonObject) {
        String result=getOptionAObj(jsonObject);
        if (result!=null) {
            return result;
        }
        return null;
    }

    /**
     * Reads the raw optionA entry and converts it to String through ConvertUtils; a null
     * jsonObject becomes a null entry, and any exception is printed and turned into null.
     */
    public static String getOptionAObj(JSONObject jsonObject) {
        try {
            String value;
            Object pObj=jsonObject==null?null:jsonObject.get("optionA");
            value = (String) ConvertUtils.jsonObjectToObject(pObj, String.class, null, 0, false);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Reads from the object returned by rpcObj._getRpcJSONObject(); a null rpcObj gives null.
     */
    public static String optionAFrom(RpcConvertInterface rpcObj) {
        String result=rpcObj==null?null:getOptionAObj(rpcObj._getRpcJSONObject());
        if (result!=null) {
            return result;
        }
        return null;
    }
    /**
     * A null newValue removes the key rather than storing null, so later reads see it as absent; a
     * null jsonObject makes the call a no-op.
     */
    public static void setOptionA(String newValue, JSONObject jsonObject) {
        if (jsonObject==null) {
            return;
        }
        try {
            if (newValue==null) {
                jsonObject.remove("optionA");
            } else {
                jsonObject.put("optionA", newValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The optionB helpers follow the optionA pattern exactly, with key optionB.
     */
    public static String getOptionB(JSONObject jsonObject) {
        String result=getOptionBObj(jsonObject);
        if (result!=null) {
            return result;
        }
        return null;
    }

    public static String getOptionBObj(JSONObject jsonObject) {
        try {
            String value;
            Object pObj=jsonObject==null?null:jsonObject.get("optionB");
            value = (String) ConvertUtils.jsonObjectToObject(pObj, String.class, null, 0, false);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static String optionBFrom(RpcConvertInterface rpcObj) {
        String result=rpcObj==null?null:getOptionBObj(rpcObj._getRpcJSONObject());
        if (result!=null) {
            return result;
        }
        return null;
    }
    public static void setOptionB(String newValue, JSONObject jsonObject) {
        if (jsonObject==null) {
            return;
        }
        try {
            if (newValue==null) {
                jsonObject.remove("optionB");
            } else {
                jsonObject.put("optionB", newValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The optionC helpers follow the optionA pattern exactly, with key optionC.
     */
    public static String getOptionC(JSONObject jsonObject) {
        String result=getOptionCObj(jsonObject);
        if (result!=null) {
            return result;
        }
        return null;
    }

    public static String getOptionCObj(JSONObject jsonObject) {
        try {
            String value;
            Object pObj=jsonObject==null?null:jsonObject.get("optionC");
            value = (String) ConvertUtils.jsonObjectToObject(pObj, String.class, null, 0, false);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static String optionCFrom(RpcConvertInterface rpcObj) {
        String result=rpcObj==null?null:getOptionCObj(rpcObj._getRpcJSONObject());
        if (result!=null) {
            return result;
        }
        return null;
    }
    public static void setOptionC(String newValue, JSONObject jsonObject) {
        if (jsonObject==null) {
            return;
        }
        try {
            if (newValue==null) {
                jsonObject.remove("optionC");
            } else {
                jsonObject.put("optionC", newValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The qaId helpers follow the optionA pattern but convert the entry to Long.
     */
    public static Long getQaId(JSONObject jsonObject) {
        Long result=getQaIdObj(jsonObject);
        if (result!=null) {
            return result;
        }
        return null;
    }

    public static Long getQaIdObj(JSONObject jsonObject) {
        try {
            Long value;
            Object pObj=jsonObject==null?null:jsonObject.get("qaId");
            value = (Long) ConvertUtils.jsonObjectToObject(pObj, Long.class, null, 0, false);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static Long qaIdFrom(RpcConvertInterface rpcObj) {
        Long result=rpcObj==null?null:getQaIdObj(rpcObj._getRpcJSONObject());
        if (result!=null) {
            return result;
        }
        return null;
    }
    public static void setQaId(Long newValue, JSONObject jsonObject) {
        if (jsonObject==null) {
            return;
        }
        try {
            if (newValue==null) {
                jsonObject.remove("qaId");
            } else {
                jsonObject.put("qaId", newValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Unlike getQaIndexObj, maps a missing or unconvertible qaIndex to 0, so callers cannot tell
     * an absent index from a stored 0.
     */
    public static int getQaIndex(JSONObject jsonObject) {
        Integer result=getQaIndexObj(jsonObject);
        if (result!=null) {
            return result;
        }
        return 0;
    }

    public static Integer getQaIndexObj(JSONObject jsonObject) {
        try {
            Integer value;
            Object pObj=jsonObject==null?null:jsonObject.get("qaIndex");
            value = (Integer) ConvertUtils.jsonObjectToObject(pObj, Integer.class, null, 0, false);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * A null rpcObj or a missing key also gives 0 here.
     */
    public static int qaIndexFrom(RpcConvertInterface rpcObj) {
        Integer result=rpcObj==null?null:getQaIndexObj(rpcObj._getRpcJSONObject());
        if (result!=null) {
            return result;
        }
        return 0;
    }
    /**
     * The value is primitive, so there is no remove branch: the key is always written when
     * jsonObject is non-null.
     */
    public static void setQaIndex(int newValue, JSONObject jsonObject) {
        if (jsonObject==null) {
            return;
        }
        try {
            jsonObject.put("qaIndex", newValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The question helpers follow the optionA pattern with key question.
     */
    public static String getQuestion(JSONObject jsonObject) {
        String result=getQuestionObj(jsonObject);
        if (result!=null) {
            return result;
        }
        return null;
    }

    public static String getQuestionObj(JSONObject jsonObject) {
        try {
            String value;
            Object pObj=jsonObject==null?null:jsonObject.get("question");
            value = (String) ConvertUtils.jsonObjectToObject(pObj, String.class, null, 0, false);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static String questionFrom(RpcConvertInterface rpcObj) {
        String result=rpcObj==null?null:getQuestionObj(rpcObj._getRpcJSONObject());
        if (result!=null) {
            return result;
        }
        return null;
    }
    public static void setQuestion(String newValue, JSONObject jsonObject) {
        if (jsonObject==null) {
            return;
        }
        try {
            if (newValue==null) {
                jsonObject.remove("question");
            } else {
                jsonObject.put("question", newValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Every createFrom overload casts its argument to Object and funnels into the three-argument
     * Object form below.
     */
    public static BXPayCourseExamQuestion createFrom(JSONObject jsonObject, boolean isConfusion) {
        return (BXPayCourseExamQuestion) createFrom((Object) jsonObject, isConfusion, false);
    }
    public static BXPayCourseExamQuestion createFrom(JSONObject jsonObject, boolean isConfusion, boolean isCopy) {
        return (BXPayCourseExamQuestion) createFrom((Object) jsonObject, isConfusion, isCopy);
    }
    public static BXPayCourseExamQuestion createFrom(BaseInterface value) {
        return (BXPayCourseExamQuestion) createFrom((Object) value, false, false);
    }
    public static BXPayCourseExamQuestion createFrom(BaseInterface value, boolean isConfusion) {
        return (BXPayCourseExamQuestion) createFrom((Object) value, isConfusion, false);
    }
    public static BXPayCourseExamQuestion createFrom(BaseInterface value, boolean isConfusion, boolean isCopy) {
        return (BXPayCourseExamQuestion) createFrom((Object) value, isConfusion, isCopy);
    }
    /**
     * Returns the new instance only when convertFrom accepts the input. For example null, an
     * Integer, or a String such as "[1]" or " {}" with a leading space all give null.
     */
    public static BXPayCourseExamQuestion createFrom(Object value, boolean isConfusion, boolean isCopy) {
        BXPayCourseExamQuestion result=new BXPayCourseExamQuestion();
        if (result.convertFrom(value,isConfusion,isCopy)) {
            return result;
        }
        return null;
    }
    public static BXPayCourseExamQuestion createFrom(String jsonStr) {
        return (BXPayCourseExamQuestion) createFrom((Object) jsonStr, false, false);
    }
    public static BXPayCourseExamQuestion createFrom(String jsonStr, boolean isConfusion) {
        return (BXPayCourseExamQuestion) createFrom((Object) jsonStr, isConfusion, false);
    }
    public static BXPayCourseExamQuestion createFrom(String jsonStr, boolean isConfusion, boolean isCopy) {
        return (BXPayCourseExamQuestion) createFrom((Object) jsonStr, isConfusion, isCopy);
    }
    /**
     * With no default field, _getAsString and _getAsNumber below return null for this type.
     */
    @Override
    public String _getDefalutField() {
        return null;
    }
    /**
     * Builds the four static tables once under the class lock. The null check on mFieldTypeMap
     * inside the lock stops a second build when two threads arrive together, and every table
     * reader calls this first.
     */
    private static void checkAndInitial() {
        synchronized (BXPayCourseExamQuestion.class) {
            if (mFieldTypeMap==null) {
                mGenricFieldTypeMap=new HashMap<>();
                mFieldTypeMap=new HashMap<>();
                mFieldToConfusionMap=new HashMap<>();
                mConfusionToFieldMap=new HashMap<>();
                mFieldToConfusionMap.put("optionA","optionA");
                mFieldToConfusionMap.put("optionB","optionB");
                mFieldToConfusionMap.put("optionC","optionC");
                mFieldToConfusionMap.put("qaId","qaId");
                mFieldToConfusionMap.put("qaIndex","qaIndex");
                mFieldToConfusionMap.put("question","question");
                mConfusionToFieldMap.put("optionA","optionA");
                mConfusionToFieldMap.put("optionB","optionB");
                mConfusionToFieldMap.put("optionC","optionC");
                mConfusionToFieldMap.put("qaId","qaId");
                mConfusionToFieldMap.put("qaIndex","qaIndex");
                mConfusionToFieldMap.put("question","question");
                mFieldTypeMap.put("optionA",String.class);
                mFieldTypeMap.put("optionB",String.class);
                mFieldTypeMap.put("optionC",String.class);
                mFieldTypeMap.put("qaId",Long.class);
                mFieldTypeMap.put("qaIndex",int.class);
                mFieldTypeMap.put("question",String.class);
                return;
            }
            return;
        }
    }
    /**
     * A null name returns before initialisation; any other name also gives null because the
     * generic table stays empty.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName==null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }
    public void _setObjectObserver(RpcObjectObserver valueObserver) {
        mObserver=valueObserver;
    }
    /**
     * Returns null for a name outside the table, e.g. "answer".
     */
    public String _getConfusionName(String rawName) {
        checkAndInitial();
        String confusion=mFieldToConfusionMap.get(rawName);
        if (confusion!=null) {
            return confusion;
        }
        return null;
    }
    /**
     * Reads straight from mObj, skipping the value cache and any type conversion.
     */
    @Override
    public Object _getField(String key) {
        if (mObj==null) {
            return null;
        }
        return mObj.get(key);
    }
    @Override
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName==null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }
    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }
    public String _getRawName(String confusionName) {
        checkAndInitial();
        String raw=mConfusionToFieldMap.get(confusionName);
        if (raw!=null) {
            return raw;
        }
        return null;
    }
    /**
     * Returns the key set of the shared static map, which holds the six field names and is the
     * same for every instance.
     */
    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }
    /**
     * Keeps the map and drops only its entries.
     */
    protected void _clearCache() {
        if (mValueCache!=null) {
            mValueCache.clear();
        }
    }
    protected Object _getFromCache(String key) {
        if (mValueCache==null) {
            return null;
        }
        return mValueCache.get(key);
    }
    /**
     * Storing null removes the key, and a null store before the map exists creates nothing, so an
     * absent field is never cached and is decoded again on each getter call.
     */
    protected void _setToCache(String key, Object value) {
        if (mValueCache==null) {
            if (value==null) {
                return;
            }
            mValueCache=new ConcurrentHashMap<>();
        }
        if (value!=null) {
            mValueCache.put(key, value);
        } else {
            mValueCache.remove(key);
        }
    }
    /**
     * Gives mObj an empty JSONObject on demand so setters always have somewhere to write.
     */
    protected void checkAndCreate() {
        if (mObj==null) {
            mObj=new JSONObject();
        }
    }
    /**
     * Builds the copy through the copying constructor, so its mObj is a clone of this one's;
     * mChanged starts false and neither the observer nor the cache is carried over. If mObj is
     * null, the copy's convertFrom receives null and its mObj also stays null.
     */
    @Override
    public Object clone() {
        BXPayCourseExamQuestion newObj=new BXPayCourseExamQuestion(mObj,false,true);
        return newObj;
    }
    public BXPayCourseExamQuestion cloneThis() {
        return (BXPayCourseExamQuestion) clone();
    }
    /**
     * Returns the input itself, or its clone when isCopy is set; no key is renamed.
     */
    public JSONObject confusionToRawObject(JSONObject jsonObject,boolean isCopy) {
        if (jsonObject==null) {
            return jsonObject;
        }
        JSONObject raw=jsonObject;
        if (isCopy) {
            raw=(JSONObject) jsonObject.clone();
        }
        return raw;
    }
    @Override
    public boolean convertFrom(Object value) {
        return convertFrom(value,false,false);
    }
    @Override
    public boolean convertFrom(Object value, boolean isConfusion) {
        return convertFrom(value,isConfusion,false);
    }
    @Override
    public boolean convertFrom(Object value, boolean isConfusion, boolean isCopy) {
        if (value==null) {
            return false;
        }
        // The reset happens before the type check, so even a rejected String such as "abc" clears
        // the changed flag.
        mChanged=false;
        if (value instanceof JSONObject) {
            // The cache is cleared before mObj is swapped so getters cannot return values decoded
            // from the previous object.
            _clearCache();
            JSONObject jsonObject=(JSONObject) value;
            JSONObject raw=jsonObject;
            // With isCopy, either branch stores a clone; without it, mObj is the caller's own
            // object.
            if (isConfusion) {
                raw=confusionToRawObject(jsonObject,isCopy);
            } else if (isCopy) {
                raw=(JSONObject) jsonObject.clone();
            }
            mObj=raw;
            return true;
        } else if (value instanceof BaseInterface) {
            _clearCache();
            // isConfusion plays no part here; the source decides through isCopy whether mObj
            // shares its object. The cast requires the source's object form to be a JSONObject.
            mObj=(JSONObject) ((BaseInterface) value)._getAsObject(false,isCopy);
            return true;
        } else if (value instanceof String) {
            String jsonStr=(String) value;
            // Only a string whose first character is '{' is parsed; anything else returns false
            // and leaves mObj and the cache as they were. Parse errors are not caught here and
            // reach the caller.
            if (jsonStr.startsWith("{")) {
                _clearCache();
                JSONObject jsonObject2=JSONObject.parseObject(jsonStr);
                JSONObject raw2=jsonObject2;
                if (isConfusion) {
                    raw2=confusionToRawObject(jsonObject2,isCopy);
                } else if (isCopy) {
                    raw2=(JSONObject) jsonObject2.clone();
                }
                mObj=raw2;
                return true;
            }
            return false;
        }
        return false;
    }
    @Override
    public boolean convertFromSuper(BaseInterface superValue) {
        boolean result;
        if (superValue==null) {
            superValue=this;
        }
        result=convertFrom(superValue._getAsObject(true),true);
        return result;
    }
    @Override
    public boolean convertTo(BaseInterface value) {
        return convertTo(value,false);
    }
    /**
     * Hands mObj to the target without renaming keys. If the target is this class and isCopy is
     * false, both end up sharing one JSONObject, so writes through either show in the other.
     */
    @Override
    public boolean convertTo(BaseInterface value, boolean isCopy) {
        boolean result;
        if (value==null) {
            return false;
        }
        result=value.convertFrom(mObj,false,isCopy);
        return result;
    }
    @Override
    public String _getAsString() {
        String field=_getDefalutField();
        if (field==null) {
            return null;
        }
        try {
            return (String) ConvertUtils.jsonObjectToObject(this._getField(field), String.class, null, 0,false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    @Override
    public Number _getAsNumber() {
        String field=_getDefalutField();
        if (field==null) {
            return null;
        }
        try {
            return (Number) ConvertUtils.jsonObjectToObject(this._getField(field), Number.class, null, 0,false);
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
    public Object _getAsObject(boolean isConfusion) {
        return _getAsObject(isConfusion, false);
    }
    /**
     * When mObj is null an empty object is created and kept, so even a read leaves the instance
     * with a backing object. isConfusion matters only once mObj exists, and toConfusionObject then
     * yields mObj or its clone.
     */
    @Override
    public Object _getAsObject(boolean isConfusion, boolean isCopy) {
        JSONObject result;
        if (mObj==null) {
            checkAndCreate();
            result=mObj;
            if (isCopy) {
                result=(JSONObject) mObj.clone();
            }
        } else if (!isConfusion) {
            result=mObj;
            if (isCopy) {
                result=(JSONObject) mObj.clone();
            }
        } else {
            result=toConfusionObject(mObj,isCopy);
        }
        return result;
    }
    /**
     * Both accessors return the live object. Edits made through it skip the observer, and cached
     * getter values can go stale until _clearCache or a new conversion runs.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }
    /**
     * The cache entry for key is dropped before writing, so the typed getter decodes the stored
     * value again. The value is stored in the form ConvertUtils.objectToJSONObject returns; a
     * JSONException is printed and gives false, while mChanged stays true.
     */
    @Override
    public boolean _setField(String key, Object value) {
        mChanged=true;
        checkAndCreate();
        _setToCache(key, null);
        try {
            mObj.put(key, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
            if (mObserver!=null) {
                mObserver.onChanged(key);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }
    /**
     * The object is adopted by reference. mChanged is left as it is. The value cache is
     * cleared, so the getters read the new object.
     */
    public BXPayCourseExamQuestion _setJSONObject(JSONObject jsonObject) {
        _clearCache();
        mObj=jsonObject;
        return this;
    }
    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }
    /**
     * Returns mObj itself unless isCopy is set, first creating an empty mObj if none exists.
     */
    @Override
    public JSONObject _getAsJsonObject(boolean isCopy) {
        return (JSONObject) _getAsObject(false, isCopy);
    }
    /**
     * Serves a cached value when there is one; otherwise it decodes from mObj and caches the
     * result. A null mObj gives null without creating a backing object.
     */
    public String getOptionA() {
        String value;
        if (mObj==null) {
            return null;
        }
        String result=(String) _getFromCache(FIELD_OPTIONA);
        if (result!=null) {
            return result;
        }
        String newResult=getOptionAObj(mObj);
        _setToCache(FIELD_OPTIONA, newResult);
        if (newResult!=null) {
            value=newResult;
        } else {
            return null;
        }
        return value;
    }
    /**
     * The cache is updated before the JSON write, and the observer is called last, once both hold
     * the new value. A null newValue removes both the cache entry and the key.
     */
    public void setOptionA(String newValue) {
        mChanged=true;
        checkAndCreate();
        _setToCache(FIELD_OPTIONA, newValue);
        setOptionA(newValue, mObj);
        if (mObserver!=null) {
            mObserver.onChanged(FIELD_OPTIONA);
        }
    }
    public String getOptionB() {
        String value;
        if (mObj==null) {
            return null;
        }
        String result=(String) _getFromCache(FIELD_OPTIONB);
        if (result!=null) {
            return result;
        }
        String newResult=getOptionBObj(mObj);
        _setToCache(FIELD_OPTIONB, newResult);
        if (newResult!=null) {
            value=newResult;
        } else {
            return null;
        }
        return value;
    }
    public void setOptionB(String newValue) {
        mChanged=true;
        checkAndCreate();
        _setToCache(FIELD_OPTIONB, newValue);
        setOptionB(newValue, mObj);
        if (mObserver!=null) {
            mObserver.onChanged(FIELD_OPTIONB);
        }
    }
    public String getOptionC() {
        String value;
        if (mObj==null) {
            return null;
        }
        String result=(String) _getFromCache(FIELD_OPTIONC);
        if (result!=null) {
            return result;
        }
        String newResult=getOptionCObj(mObj);
        _setToCache(FIELD_OPTIONC, newResult);
        if (newResult!=null) {
            value=newResult;
        } else {
            return null;
        }
        return value;
    }
    public void setOptionC(String newValue) {
        mChanged=true;
        checkAndCreate();
        _setToCache(FIELD_OPTIONC, newValue);
        setOptionC(newValue, mObj);
        if (mObserver!=null) {
            mObserver.onChanged(FIELD_OPTIONC);
        }
    }
    public Long getQaId() {
        Long value;
        if (mObj==null) {
            return null;
        }
        Long result=(Long) _getFromCache(FIELD_QAID);
        if (result!=null) {
            return result;
        }
        Long newResult=getQaIdObj(mObj);
        _setToCache(FIELD_QAID, newResult);
        if (newResult!=null) {
            value=newResult;
        } else {
            return null;
        }
        return value;
    }
    public void setQaId(Long newValue) {
        mChanged=true;
        checkAndCreate();
        _setToCache(FIELD_QAID, newValue);
        setQaId(newValue, mObj);
        if (mObserver!=null) {
            mObserver.onChanged(FIELD_QAID);
        }
    }
    /**
     * Returns 0 when mObj is null, the key is missing or the value cannot be converted. The cast
     * of a cached entry relies on setQaIndex storing an autoboxed Integer.
     */
    public int getQaIndex() {
        int value;
        if (mObj==null) {
            return 0;
        }
        Integer result=(Integer) _getFromCache(FIELD_QAINDEX);
        if (result!=null) {
            return result;
        }
        Integer newResult=getQaIndexObj(mObj);
        _setToCache(FIELD_QAINDEX, newResult);
        if (newResult!=null) {
            value=newResult;
        } else {
            return 0;
        }
        return value;
    }
    /**
     * The int is boxed to Integer for the cache, which getQaIndex casts back.
     */
    public void setQaIndex(int newValue) {
        mChanged=true;
        checkAndCreate();
        _setToCache(FIELD_QAINDEX, newValue);
        setQaIndex(newValue, mObj);
        if (mObserver!=null) {
            mObserver.onChanged(FIELD_QAINDEX);
        }
    }
    public String getQuestion() {
        String value;
        if (mObj==null) {
            return null;
        }
        String result=(String) _getFromCache(FIELD_QUESTION);
        if (result!=null) {
            return result;
        }
        String newResult=getQuestionObj(mObj);
        _setToCache(FIELD_QUESTION, newResult);
        if (newResult!=null) {
            value=newResult;
        } else {
            return null;
        }
        return value;
    }
    public void setQuestion(String newValue) {
        mChanged=true;
        checkAndCreate();
        _setToCache(FIELD_QUESTION, newValue);
        setQuestion(newValue, mObj);
        if (mObserver!=null) {
            mObserver.onChanged(FIELD_QUESTION);
        }
    }
    public boolean hasChanged() {
        return mChanged;
    }
    /**
     * Copies every top-level key of the input over mObj, replacing existing values and keeping the
     * rest; nested values are stored as given, not merged. E.g. merging {qaIndex:2} into
     * {qaIndex:1,question:"q"} gives {qaIndex:2,question:"q"}. The observer is called once, with
     * null in place of a key.
     */
    public boolean merge(JSONObject jsonObject, boolean isConfusion) {
        if (jsonObject==null) {
            return false;
        }
        // mChanged is set before the copy, so it stays true even if a JSONException stops the
        // merge part-way.
        mChanged=true;
        try {
            _clearCache();
            JSONObject jsonObject2=jsonObject;
            if (isConfusion) {
                jsonObject2=confusionToRawObject(jsonObject,false);
            }
            checkAndCreate();
            for (String key : jsonObject2.keySet()) {
                mObj.put(key,jsonObject2.get(key));
            }
            if (mObserver!=null) {
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }
    @Override
    public boolean merge(BaseInterface superValue) {
        if (superValue==null) {
            return false;
        }
        // Reads the source's object without copying it, so the values copied in are the same
        // references the source holds.
        boolean result=merge((JSONObject) superValue._getAsObject(false),false);
        return result;
    }
    public String toJSONString() {
        return toString();
    }
    /**
     * A null mObj prints as "{}" without creating a backing object, unlike _getAsObject.
     */
    @Override
    public String toString() {
        if (mObj==null) {
            return "{}";
        }
        return mObj.toString();
    }
    /**
     * Mirror of confusionToRawObject: returns the input or its clone, with keys unchanged.
     */
    public JSONObject toConfusionObject(JSONObject jsonObject,boolean isCopy) {
        if (jsonObject==null) {
            return jsonObject;
        }
        JSONObject confusion=jsonObject;
        if (isCopy) {
            confusion=(JSONObject) jsonObject.clone();
        }
        return confusion;
    }
}
