package com.sollevia.bxs.model.trainingCamp;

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

public class BXTrainingCampQA implements BaseInterface,RpcConvertInterface, Serializable,Cloneable{


    public static final String FIELD_OPTION = "option";
    public static final String FIELD_QUESTION = "question";
    public static final String FIELD_RIGHTANSWER = "rightAnswer";
    public static final String FIELD_USERANSWER = "userAnswer";


    private static final boolean mHasConfusionField = false;

    /**
     * The confusion names equal the raw names and mHasConfusionField is false. Converting between
     * the two forms is therefore at most a clone.
     */
    public static final String FIELD_OPTION_CONFUSION = "option";
    public static final String FIELD_QUESTION_CONFUSION = "question";
    public static final String FIELD_RIGHTANSWER_CONFUSION = "rightAnswer";
    public static final String FIELD_USERANSWER_CONFUSION = "userAnswer";

    private static HashMap<String,Class<?>[]> mGenricFieldTypeMap = null;
    private static HashMap<String,Class<?>> mFieldTypeMap = null;
    private static HashMap<String,String> mFieldToConfusionMap = null;
    private static HashMap<String,String> mConfusionToFieldMap = null;

    protected JSONObject mObj;
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Whether or not the object has been changed
     */
    protected boolean mChanged;
    /**
     * The observer used to monitor the object changing
     */
    protected RpcObjectObserver mObserver;

    public BXTrainingCampQA() {

    }

    public BXTrainingCampQA(JSONObject obj, boolean confusion) {
        this(obj , confusion , false);
    }
    public BXTrainingCampQA(JSONObject obj, boolean confusion, boolean clone) {
        this();
        convertFrom(obj, confusion , clone);
    }

    public BXTrainingCampQA(BaseInterface model) {
        this(model , false , false );
    }
    public BXTrainingCampQA(BaseInterface model, boolean confusion) {
        this(model, confusion , false);
    }
    public BXTrainingCampQA(BaseInterface model, boolean confusion, boolean clone) {
        this();
        convertFrom(model, confusion , clone);
    }

    public static  Class<?>[]  _getGenricFieldTypeStatic(String field){
        if(field == null)return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }
    /**
     * Every reader of the four static maps calls this first. Under the class lock, a non-null
     * mFieldTypeMap means all maps are already filled, so they are built exactly once.
     */
    private static void checkAndInitial(){
        synchronized (BXTrainingCampQA.class) {
            if (mFieldTypeMap != null) return;
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            mFieldToConfusionMap.put(FIELD_OPTION, FIELD_OPTION_CONFUSION);
            mFieldToConfusionMap.put(FIELD_QUESTION, FIELD_QUESTION_CONFUSION);
            mFieldToConfusionMap.put(FIELD_RIGHTANSWER, FIELD_RIGHTANSWER_CONFUSION);
            mFieldToConfusionMap.put(FIELD_USERANSWER, FIELD_USERANSWER_CONFUSION);
            mConfusionToFieldMap.put(FIELD_OPTION_CONFUSION, FIELD_OPTION);
            mConfusionToFieldMap.put(FIELD_QUESTION_CONFUSION, FIELD_QUESTION);
            mConfusionToFieldMap.put(FIELD_RIGHTANSWER_CONFUSION, FIELD_RIGHTANSWER);
            mConfusionToFieldMap.put(FIELD_USERANSWER_CONFUSION, FIELD_USERANSWER);
            mFieldTypeMap.put(FIELD_OPTION, java.util.List.class);
            mFieldTypeMap.put(FIELD_QUESTION, java.lang.String.class);
            mFieldTypeMap.put(FIELD_RIGHTANSWER, int.class);
            mFieldTypeMap.put(FIELD_USERANSWER, int.class);
            // Only the list field has an element type. For every other field,
            // _getGenricFieldTypeStatic returns null.
            mGenricFieldTypeMap.put(FIELD_OPTION, new Class[]{java.lang.String.class});
        }
    }

    /**
     * Create a BXTrainingCampQA instance from the given JSONObject
     * @param json  the json object
     * @param confusion whether or not the json uses confusion field names
     * @return
     */
    public static BXTrainingCampQA createFrom(JSONObject json, boolean confusion) {
        return createFrom(json, confusion , false);
    }
    /**
     * Create a BXTrainingCampQA instance from the given JSONObject
     * @param json  the json object
     * @param confusion whether or not the json uses confusion field names
     * @param clone whether or not clone the json object
     * @return
     */
    public static BXTrainingCampQA createFrom(JSONObject json, boolean confusion, boolean clone) {
        return  createFrom((Object)json , confusion , clone);
    }

    /**
     * Create a BXTrainingCampQA instance from the given BaseInterface
     * @param model 	the convertible model
     * @return
     */
    public static BXTrainingCampQA createFrom(BaseInterface model) {
        return createFrom(model, false , false);
    }
    /**
     * Create a BXTrainingCampQA instance from the given BaseInterface
     * @param model 	the convertible model
     * @param confusion whether or not the json uses confusion field names
     * @return
     */
    public static BXTrainingCampQA createFrom(BaseInterface model, boolean confusion) {
        return createFrom(model, confusion , false);
    }
    /**
     * Create a BXTrainingCampQA instance from the given BaseInterface
     * @param model 	the convertible model
     * @param confusion whether or not the json uses confusion field names
     * @param clone whether or not clone the json object
     * @return
     */
    public static BXTrainingCampQA createFrom(BaseInterface model, boolean confusion, boolean clone) {
        return  createFrom((Object)model , confusion , clone);
    }



    /**
     * Returns null instead of an empty instance when convertFrom rejects the input, for example
     * null or a string not starting with "{".
     */
    public static BXTrainingCampQA createFrom(Object obj, boolean confusion, boolean clone) {
        BXTrainingCampQA res = new BXTrainingCampQA();
        if(res.convertFrom(obj, confusion , clone)){
            return res;
        }
        return  null;
    }

    /**
     * Create a BXTrainingCampQA instance from the given JSON String
     * @param json 	the json string
     * @return
     */
    public static BXTrainingCampQA createFrom(String json) {
        return createFrom(json, false , false);
    }
    /**
     * Create a BXTrainingCampQA instance from the given JSON String
     * @param json 	the json string
     * @param confusion whether or not the json uses confusion field names
     * @return
     */
    public static BXTrainingCampQA createFrom(String json, boolean confusion) {
        return createFrom(json, confusion, false);
    }
    /**
     * Create a BXTrainingCampQA instance from the given JSON String
     * @param json 	the json string
     * @param confusion whether or not the json uses confusion field names
     * @param clone whether or not clone the json object
     * @return
     */
    public static BXTrainingCampQA createFrom(String json, boolean confusion , boolean clone) {
        return  createFrom((Object)json , confusion , clone);
    }

    /**
     * Get a field from the JSONObject
     *
     * @param json
     * 		the target json object
     * @return the field value
     */
    public static List<String> getOption(JSONObject json){
    	java.util.List<String> rawObj = getOptionObj(json);
        if(rawObj != null){
            return rawObj;
        }
        else{
            return null;
        }
    }

    public static java.util.List<String> getOptionObj(JSONObject json){
        try {
            Object obj = json == null ? null : json.get(FIELD_OPTION);
            // A conversion failure is printed and yields null, so callers cannot tell a bad value
            // from a missing field.
            return (java.util.List<String>)(ConvertUtils.jsonObjectToObject(obj,
                    java.util.List.class,  _getGenricFieldTypeStatic(FIELD_OPTION),0,false));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Get a field from the JSONObject
     *
     * @param json
     * 		the target json object
     * @return the field value
     */
    public static String getQuestion(JSONObject json){
    	java.lang.String rawObj = getQuestionObj(json);
        if(rawObj != null){
            return rawObj;
        }
        else{
            return null;
        }
    }

    public static java.lang.String getQuestionObj(JSONObject json){
        try {
            Object obj = json == null ? null : json.get(FIELD_QUESTION);
            return (java.lang.String)(ConvertUtils.jsonObjectToObject(obj,
                    java.lang.String.class,  null,0,false));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Get a field from the JSONObject
     *
     * @param json
     * 		the target json object
     * @return the field value
     */
    public static int getRightAnswer(JSONObject json){
    	// A missing or unconvertible value reads as 0 here, the same as a stored 0. Use
    	// getRightAnswerObj to tell them apart.
    	java.lang.Integer rawObj = getRightAnswerObj(json);
        if(rawObj != null){
            return rawObj;
        }
        else{
            return 0;
        }
    }

    public static java.lang.Integer getRightAnswerObj(JSONObject json){
        try {
            Object obj = json == null ? null : json.get(FIELD_RIGHTANSWER);
            return (java.lang.Integer)(ConvertUtils.jsonObjectToObject(obj,
                    java.lang.Integer.class,  null,0,false));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Get a field from the JSONObject
     *
     * @param json
     * 		the target json object
     * @return the field value
     */
    public static int getUserAnswer(JSONObject json){
    	// A missing or unconvertible value reads as 0 here, the same as a stored 0. Use
    	// getUserAnswerObj to tell them apart.
    	java.lang.Integer rawObj = getUserAnswerObj(json);
        if(rawObj != null){
            return rawObj;
        }
        else{
            return 0;
        }
    }

    public static java.lang.Integer getUserAnswerObj(JSONObject json){
        try {
            Object obj = json == null ? null : json.get(FIELD_USERANSWER);
            return (java.lang.Integer)(ConvertUtils.jsonObjectToObject(obj,
                    java.lang.Integer.class,  null,0,false));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Read the field from the given rpc object
     * @param model
     * 		the rpc object
     * @return the field value, or null
     */
    public static List<String> optionFrom(RpcConvertInterface model){
        java.util.List<String> rawObj = null;
        if(model == null){
            rawObj = null;
        }else{
            rawObj = getOptionObj(model._getRpcJSONObject());
        }
    	if (rawObj != null) {
            return rawObj ;
        }else{
            return null;
        }
    }
    /**
     * Read the field from the given rpc object
     * @param model
     * 		the rpc object
     * @return the field value, or null
     */
    public static String questionFrom(RpcConvertInterface model){
        java.lang.String rawObj = null;
        if(model == null){
            rawObj = null;
        }else{
            rawObj = getQuestionObj(model._getRpcJSONObject());
        }
    	if (rawObj != null) {
            return rawObj ;
        }else{
            return null;
        }
    }
    /**
     * Read the field from the given rpc object
     * @param model
     * 		the rpc object
     * @return the field value, or 0
     */
    public static int rightAnswerFrom(RpcConvertInterface model){
        java.lang.Integer rawObj = null;
        if(model == null){
            rawObj = null;
        }else{
            rawObj = getRightAnswerObj(model._getRpcJSONObject());
        }
    	if (rawObj != null) {
            return rawObj ;
        }else{
            return 0;
        }
    }
    /**
     * Set a field in the JSONObject
     * @param value
     * 		the value of the field
     * @param json
     *      the json object
     */
    public static void setOption(List<String> value, JSONObject json){
        if(json == null)return ;
        try {
            // A null list removes the key instead of storing a JSON null. The getters then return
            // null for it.
            if(value == null){
                json.remove(FIELD_OPTION);
            }else{
                com.alibaba.fastjson.JSONArray obj = new JSONArray();
                for(java.lang.String val: value){
                    obj.add(val);
                }
                json.put(FIELD_OPTION, obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Set a field in the JSONObject
     * @param value
     * 		the value of the field
     * @param json
     *      the json object
     */
    public static void setQuestion(String value, JSONObject json){
        if(json == null)return ;
        try {
            if(value == null){
                json.remove(FIELD_QUESTION);
            }else{
                json.put(FIELD_QUESTION, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Set a field in the JSONObject
     * @param value
     * 		the value of the field
     * @param json
     *      the json object
     */
    public static void setRightAnswer(int value, JSONObject json){
        if(json == null)return ;
        try {
            // The int setters always write the key, so 0 is stored explicitly rather than removing
            // the field.
            json.put(FIELD_RIGHTANSWER, Integer.valueOf(value));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Set a field in the JSONObject
     * @param value
     * 		the value of the field
     * @param json
     *      the json object
     */
    public static void setUserAnswer(int value, JSONObject json){
        if(json == null)return ;
        try {
            json.put(FIELD_USERANSWER, Integer.valueOf(value));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Read the field from the given rpc object
     * @param model
     * 		the rpc object
     * @return the field value, or 0
     */
    public static int userAnswerFrom(RpcConvertInterface model){
        java.lang.Integer rawObj = null;
        if(model == null){
            rawObj = null;
        }else{
            rawObj = getUserAnswerObj(model._getRpcJSONObject());
        }
    	if (rawObj != null) {
            return rawObj ;
        }else{
            return 0;
        }
    }

    protected void _clearCache(){
        if(mValueCache != null) {
            mValueCache.clear();
        }
    }
    /**
     * A null value removes the key and never allocates the map, so getters that decode a missing
     * field leave no entry behind.
     */
    protected void _setToCache(String key , Object val){
        if(mValueCache == null){
            if(val == null)return;
            else mValueCache = new ConcurrentHashMap<>();
        }
        if(val != null) {
            mValueCache.put(key, val);
        }else{
            mValueCache.remove(key);
        }
    }
    protected Object _getFromCache(String key) {
        if (mValueCache == null) return null;
        return mValueCache.get(key);
    }


    protected void checkAndCreate(){
        if(mObj == null)mObj = new JSONObject();
    }

    @Override
    public Object clone() {
        // The copy goes through JSONObject.clone, so fields set on the new instance are not
        // written into this object's JSON. The new instance starts with mChanged false and no
        // observer. If mObj is null, convertFrom rejects it and the copy keeps a null mObj too.
        return new BXTrainingCampQA(mObj, mHasConfusionField , true);
    }


    public BXTrainingCampQA cloneThis(){
        return (BXTrainingCampQA) clone();
    }

    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false , false);
    }

    public boolean convertFrom(Object obj, boolean confusion) {
        return convertFrom(obj, confusion , false);
    }

    /**
     * A null argument returns false before any state changes. Otherwise mChanged is reset before
     * the type check, so a rejected argument still clears it. With confusion true, cloning is left
     * to confusionToRawObject; with false, the JSONObject is cloned here only when asked, and is
     * otherwise shared with the caller.
     */
    public boolean convertFrom(Object obj, boolean confusion, boolean clone) {
        if(obj == null) return false;
        mChanged = false;
        if(obj instanceof JSONObject){
            _clearCache();
            JSONObject json = (JSONObject)obj;
            if(confusion)json = confusionToRawObject(json , clone);
            else if(clone) json = (JSONObject)json.clone();
            mObj = json;
            return true;
        }else if(obj instanceof BaseInterface){
            _clearCache();
            BaseInterface model = (BaseInterface)obj;
            // With clone false this stores whatever object the model hands back, so both models
            // may end up sharing one JSONObject.
            mObj = (JSONObject) model._getAsObject(false,clone);
            return true;
        }else if(obj instanceof String){
            String json = (String)obj;
            // Only text beginning with "{" is parsed, so a JSON array or text with leading
            // whitespace returns false and leaves mObj and the cache as they were.
            if(json.startsWith("{")) {
                _clearCache();
                JSONObject jsonObj = JSONObject.parseObject(json);
                if(confusion)jsonObj = confusionToRawObject(jsonObj , clone);
                else if(clone) jsonObj =(JSONObject)jsonObj.clone();
                mObj = jsonObj;
                return true;
            }
        }else{
            return false;
        }
        return false;
    }

    public boolean convertFromSuper(BaseInterface model){
        // With no model given, this object's own JSON is read back. Because both forms are the
        // same object, this keeps mObj and only clears the cache and resets mChanged.
        if(model == null) model = this;
        Object json = model._getAsObject(true);
        return convertFrom(json, true);
    }

    public boolean convertTo(BaseInterface model) {
        return convertTo(model, false);
    }


    public boolean convertTo(BaseInterface model, boolean confusion) {
        if(model == null)return false;
        return model.convertFrom(mObj, false , confusion);
    }



    /**
     * 获取选项.
     * @return the option with type java.util.List<java.lang.String>
     */
    public List<String> getOption() {
        if(mObj == null)return null;
        // The cache holds decoded values keyed by field name. Every path that replaces mObj
        // wholesale clears it first; otherwise these getters would return values from the old
        // object.
        java.util.List<java.lang.String> res = (java.util.List<java.lang.String> )_getFromCache(FIELD_OPTION);
        // A cache hit returns the same List instance as earlier calls, until the cache is cleared
        // or the field is set again.
        if(res != null) return res;
        res = getOptionObj(mObj);
        _setToCache(FIELD_OPTION ,res);
        if (res != null) {
            return res ;
        } else {
            return null;
        }
    }
    /**
     * 获取题目.
     * @return the question with type java.lang.String
     */
    public String getQuestion() {
        if(mObj == null)return null;
        java.lang.String res = (java.lang.String )_getFromCache(FIELD_QUESTION);
        if(res != null) return res;
        res = getQuestionObj(mObj);
        _setToCache(FIELD_QUESTION ,res);
        if (res != null) {
            return res ;
        } else {
            return null;
        }
    }
    /**
     * 获取正确答案.
     * @return the rightAnswer with type int
     */
    public int getRightAnswer() {
        if(mObj == null)return 0;
        java.lang.Integer res = (java.lang.Integer )_getFromCache(FIELD_RIGHTANSWER);
        if(res != null) return res;
        res = getRightAnswerObj(mObj);
        _setToCache(FIELD_RIGHTANSWER ,res);
        if (res != null) {
            return res ;
        } else {
            return 0;
        }
    }
    /**
     * 获取用户提交的答案.
     * @return the userAnswer with type int
     */
    public int getUserAnswer() {
        if(mObj == null)return 0;
        java.lang.Integer res = (java.lang.Integer )_getFromCache(FIELD_USERANSWER);
        if(res != null) return res;
        res = getUserAnswerObj(mObj);
        _setToCache(FIELD_USERANSWER ,res);
        if (res != null) {
            return res ;
        } else {
            return 0;
        }
    }

    public boolean hasChanged() {
        return mChanged;
    }


    public boolean merge(JSONObject json, boolean confusion) {
        if(json == null)return false;
        // mChanged is set before the merge is attempted, so it stays true even if a JSONException
        // ends the merge. Keys are copied at top level and overwrite existing ones, including keys
        // that are not among the four declared fields.
        mChanged = true;
        try{
            _clearCache();
            if(confusion){
                json = confusionToRawObject(json , false);
            }
            checkAndCreate();
            Set<String> keys = json.keySet();
            for(String key : keys){
                mObj.put(key, json.get(key));
            }
            // A null field name tells the observer that any field may have changed.
            if(mObserver!= null)mObserver.onChanged(null);
            return true;
        }catch(JSONException e){
            e.printStackTrace();
            return false;
        }
    }

    public boolean merge(BaseInterface model) {
        if(model == null)return false;
        return merge((JSONObject)model._getAsObject(false), false);
    }

    /**
     * Set a field in the JSONObject
     * @param value
     * 		the value of the field
     *
     */
    public void setOption(java.util.List<String> value) {
        mChanged = true;
        checkAndCreate();
        // The cache keeps the caller's own list, while mObj gets a new JSONArray holding its
        // elements. Later changes to that list show up through getOption but not in the JSON.
        _setToCache(FIELD_OPTION,value);
        setOption(value, mObj);
        if(mObserver != null)mObserver.onChanged(FIELD_OPTION);
    }
    /**
     * Set a field in the JSONObject
     * @param value
     * 		the value of the field
     *
     */
    public void setQuestion(java.lang.String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_QUESTION,value);
        setQuestion(value, mObj);
        if(mObserver != null)mObserver.onChanged(FIELD_QUESTION);
    }
    /**
     * Set a field in the JSONObject
     * @param value
     * 		the value of the field
     *
     */
    public void setRightAnswer(int  value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_RIGHTANSWER,value);
        setRightAnswer(value, mObj);
        if(mObserver != null)mObserver.onChanged(FIELD_RIGHTANSWER);
    }
    /**
     * Set a field in the JSONObject
     * @param value
     * 		the value of the field
     *
     */
    public void setUserAnswer(int  value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_USERANSWER,value);
        setUserAnswer(value, mObj);
        if(mObserver != null)mObserver.onChanged(FIELD_USERANSWER);
    }



    /**
     * Return the confusion form of the given json
     * @param json	the target json
     * @return  the confusion object; here it is the raw object, cloned if asked
     */
    public JSONObject toConfusionObject(JSONObject json , boolean clone) {
        if(json == null)return null;
        return clone == false ? json : (JSONObject)json.clone();
    }

    /**
     * Return a raw json object from confusion object
     * @param json	the confusion json
     * @return	the raw object; here it is the given object, cloned if asked
     */
    public JSONObject confusionToRawObject(JSONObject json , boolean clone) {
        if(json == null)return null;
        return clone == false ? json : (JSONObject)json.clone();
    }

    /**
     * Return the object as a JSON string
     * @return
     */
    public String toJSONString() {
        return this.toString();
    }

    public String toString() {
        // Returns "{}" without creating mObj, unlike _getAsObject.
        if(mObj == null) return "{}";
        String res = mObj.toString();
        return res;
    }

    @Override
    public JSONObject _getAsJsonObject(boolean confusion) {
        return (JSONObject) _getAsObject(false , confusion);
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public String _getAsString() {
        // _getDefalutField always returns null here, so this method always returns null.
        // _getAsNumber behaves the same way.
        String field = _getDefalutField();
        if(field == null)return null;
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Number _getAsNumber() {
        String field = _getDefalutField();
        if(field == null)return null;
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion , false);
    }


    @Override
    public Object _getAsObject(boolean confusion, boolean clone) {
        Object res = mObj;
        // Asking for the object of an empty instance creates and keeps an empty JSONObject, so
        // this call can change the instance.
        if(res == null){
            checkAndCreate();
            return clone ? mObj.clone(): mObj;
        }else{
            if(confusion == false)return clone ? mObj.clone(): res;
            else res = toConfusionObject(mObj , clone);
            return res;
        }
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false,false);
    }


    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }


    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Set<String> _getAllFields() {
        // The returned set is a view of the shared static map's keys. Removing from it would drop
        // the mapping for every instance.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public boolean _setField(String key, Object o) {
        mChanged = true;
        checkAndCreate();
        // The key may be any name, so its cached decoded value is dropped rather than updated. The
        // next getter then decodes it again from the stored JSON.
        _setToCache(key,null);
        try {
            mObj.put(key, o == null ? null : ConvertUtils.objectToJSONObject(o , o.getClass(),false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if(mObserver!=null)mObserver.onChanged(key);
        return true;
    }

    @Override
    public Object _getField(String key) {
        if(mObj == null)return null;
        return mObj.get(key);
    }

    @Override
    public Class<?> _getFieldType(String key) {
        if(key == null)return null;
        checkAndInitial();
        return mFieldTypeMap.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String key) {
        return  _getGenricFieldTypeStatic(key);
    }

    public String _getRawName(String key) {
        checkAndInitial();
        // Unknown keys return null rather than the key itself.
        String res = mConfusionToFieldMap.get(key);
        if(res != null)return res;
        return  null;
    }

    public String _getConfusionName(String key) {
        checkAndInitial();
        String res = mFieldToConfusionMap.get(key);
        if(res != null)return res;
        return  null;
    }

    public void _setObjectObserver(RpcObjectObserver observer){
        mObserver = observer;
    }


    public BXTrainingCampQA _setJSONObject(JSONObject obj){
        // The value cache is cleared, so the getters read the new object.
        _clearCache();
        mObj = obj;
        return this;
    }
}
