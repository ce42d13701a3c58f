/*
 * Wraps a fastjson JSONObject whose only known field, "learningCategoryPointsList", holds a list
 * of BXLearningCategoryPoints, and reads and writes that field through it. Every constructor and
 * createFrom overload funnels into convertFrom, which accepts a JSONObject, another BaseInterface,
 * or a JSON string starting with "{". Typed reads convert the raw JSON value with ConvertUtils and
 * keep the result in a per-instance ConcurrentHashMap. Writes update that cache, write back into
 * the JSONObject, set the changed flag and notify an optional observer. Static name and type maps
 * are built once, lazily, under the class lock and shared by all instances.
 */
package com.sollevia.bxs.model.community;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The JSONObject in mObj is the only real state; the value cache only holds converted copies of
 * its entries and is cleared whenever mObj is replaced or merged into.
 */
public class BXLearningCategoryPointsStats implements BaseInterface,RpcConvertInterface,Serializable,Cloneable{

    /**
     * Both name constants hold the same string, so the field-to-confusion and confusion-to-field
     * maps are identity mappings for this class.
     */
    public static final String FIELD_LEARNINGCATEGORYPOINTSLIST = "learningCategoryPointsList";
    public static final String FIELD_LEARNINGCATEGORYPOINTSLIST_CONFUSION = "learningCategoryPointsList";

    /**
     * Stays null until checkAndCreate or a successful convertFrom sets it; without forceConvert it
     * is the caller's own JSONObject, so writes here show up there.
     */
    protected JSONObject mObj;
    protected RpcObjectObserver mObserver;
    /**
     * Set true by setters and merge, and reset to false by convertFrom.
     */
    protected boolean mChanged;

    /**
     * Created only on the first non-null cache put, so instances that are never read through typed
     * getters allocate no map.
     */
    private ConcurrentHashMap<String,Object> mValueCache = null;

    private static final boolean mHasConfusionField = false;

    /**
     * All four static maps stay null until checkAndInitial fills them together; every reader calls
     * checkAndInitial before using them.
     */
    private static HashMap<String,String> mFieldToConfusionMap;
    private static HashMap<String,String> mConfusionToFieldMap;
    private static HashMap<String,Class<?>> mFieldTypeMap;
    private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;


    /**
     * Returns the element classes for a generic field, or null for a null or unknown field name.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field){
        if(field == null) {
            return null;
        }

        checkAndInitial();

        return mGenricFieldTypeMap.get(field);
    }

    /**
     * Takes the class lock before testing mFieldTypeMap, so the first caller fills all four maps
     * and any concurrent caller waits and then returns early.
     */
    private static void checkAndInitial(){
        synchronized (BXLearningCategoryPointsStats.class) {
            if(mFieldTypeMap != null) {
                return;
            }

            mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
            mFieldTypeMap = new HashMap<String,Class<?>>();
            mFieldToConfusionMap = new HashMap<String,String>();
            mConfusionToFieldMap = new HashMap<String,String>();

            mFieldToConfusionMap.put(FIELD_LEARNINGCATEGORYPOINTSLIST,"learningCategoryPointsList");
            mConfusionToFieldMap.put("learningCategoryPointsList",FIELD_LEARNINGCATEGORYPOINTSLIST);
            mFieldTypeMap.put(FIELD_LEARNINGCATEGORYPOINTSLIST,List.class);
            // The element type is passed to ConvertUtils as the list's generic argument when the
            // field is read.
            mGenricFieldTypeMap.put(FIELD_LEARNINGCATEGORYPOINTSLIST, (new Class[]{BXLearningCategoryPoints.class}));

        }

    }

    /**
     * Leaves mObj null; toString then gives "{}" and _getField gives null.
     */
    public BXLearningCategoryPointsStats() {
    }

    public BXLearningCategoryPointsStats(JSONObject obj,boolean hasConfusionName) {
        this(obj,hasConfusionName,false);
    }

    /**
     * If convertFrom fails (null input, an unsupported type or a non-"{" string) the new instance
     * simply keeps mObj null.
     */
    public BXLearningCategoryPointsStats(JSONObject obj,boolean hasConfusionName,boolean forceConvert) {
        this();
        convertFrom(obj,hasConfusionName,forceConvert);
    }

    public BXLearningCategoryPointsStats(BaseInterface model) {
        this(model,false,false);
    }

    public BXLearningCategoryPointsStats(BaseInterface model,boolean hasConfusionName) {
        this(model,hasConfusionName,false);
    }

    public BXLearningCategoryPointsStats(BaseInterface model,boolean hasConfusionName,boolean forceConvert) {
        this();
        convertFrom(model,hasConfusionName,forceConvert);
    }

    /**
     * Returns null rather than an empty instance when convertFrom rejects the input, so callers
     * can tell an unusable source from an empty one.
     */
    public static BXLearningCategoryPointsStats createFrom(Object obj, boolean hasConfusionName,boolean forceConvert) {
        BXLearningCategoryPointsStats retObj = new BXLearningCategoryPointsStats();

        if(retObj.convertFrom(obj,hasConfusionName,forceConvert)) {
            return retObj;
        } else {
            return null;
        }

    }



    public static BXLearningCategoryPointsStats createFrom(JSONObject obj,boolean hasConfusionName) {
        return createFrom((Object)obj,hasConfusionName,false);
    }

    public static BXLearningCategoryPointsStats createFrom(JSONObject obj,boolean hasConfusionName,boolean forceConvert) {
        return createFrom((Object)obj,hasConfusionName,forceConvert);
    }

    public static BXLearningCategoryPointsStats createFrom(BaseInterface model) {
        return createFrom((Object)model,false,false);
    }

    public static BXLearningCategoryPointsStats createFrom(BaseInterface model,boolean hasConfusionName) {
        return createFrom((Object)model,hasConfusionName,false);
    }

    public static BXLearningCategoryPointsStats createFrom(BaseInterface model,boolean hasConfusionName,boolean forceConvert) {
        return createFrom((Object)model,hasConfusionName,forceConvert);
    }

    public static BXLearningCategoryPointsStats createFrom(String str) {
        return createFrom((Object)str,false,false);
    }

    public static BXLearningCategoryPointsStats createFrom(String str,boolean hasConfusionName) {
        return createFrom((Object)str,hasConfusionName,false);
    }

    public static BXLearningCategoryPointsStats createFrom(String str,boolean hasConfusionName,boolean forceConvert) {
        return createFrom((Object)str,hasConfusionName,forceConvert);
    }

    /**
     * Gives the same result as getLearningCategoryPointsListObj, including null for a missing
     * field.
     */
    public static List<BXLearningCategoryPoints> getLearningCategoryPointsList(JSONObject obj){
        List<BXLearningCategoryPoints> retObj = null;

        retObj = getLearningCategoryPointsListObj(obj);
        if(retObj != null) {
            return retObj;
        }


        return null;
    }

    /**
     * Passes BXLearningCategoryPoints as the element type so ConvertUtils builds typed elements; a
     * null obj sends null to the converter, and any exception is printed and yields null.
     */
    public static List<BXLearningCategoryPoints> getLearningCategoryPointsListObj(JSONObject obj){
        List<BXLearningCategoryPoints> retObj = null;
        Object tmpObj;

        try {
            tmpObj = obj == null ? null : obj.get("learningCategoryPointsList");
            retObj = (List<BXLearningCategoryPoints>) ConvertUtils.jsonObjectToObject(tmpObj,List.class,_getGenricFieldTypeStatic(FIELD_LEARNINGCATEGORYPOINTSLIST),0,false);
        } catch(Exception e) {
            e.printStackTrace();
        }

        return retObj;
    }

    /**
     * Reads through the other object's RPC JSON; a null argument yields null without calling the
     * converter.
     */
    public static List<BXLearningCategoryPoints> learningCategoryPointsListFrom(RpcConvertInterface o){
        List<BXLearningCategoryPoints> retObj = null;

        if(o != null) {
            retObj = getLearningCategoryPointsListObj(o._getRpcJSONObject());
        }


        if(retObj != null) {
            return retObj;
        }


        return null;
    }

    /**
     * A null list removes the key instead of storing JSON null; null elements stay as JSON nulls
     * so positions are kept, e.g. [a, null] becomes [a's JSON form, null], each present element
     * written as its _getAsObject(false) result.
     */
    public static void setLearningCategoryPointsList(List<BXLearningCategoryPoints> list,JSONObject obj){
        if(obj == null)
            return;
        try {
            if(list == null) {
                obj.remove("learningCategoryPointsList");
            } else {
                JSONArray o = list == null ? null : new JSONArray();
                if(list != null){
                    for(BXLearningCategoryPoints e : list) {
                        if(e == null) {
                            o.add(null);
                        } else {
                            o.add(e._getAsObject(false));
                        }
                    }
                }
                obj.put("learningCategoryPointsList",o);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called before mObj is replaced or merged into, so no typed value converted from the old JSON
     * is returned afterwards.
     */
    protected void _clearCache(){
        if(mValueCache != null) {
            mValueCache.clear();
        }
    }

    @Override
    public Set<String> _getAllFields(){
        checkAndInitial();
        // Returns the key set of the shared static map, so its contents are the same for every
        // instance.
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject(){
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean isConfusion){
        return (JSONObject) _getAsObject(false, isConfusion);
    }

    @Override
    public Number _getAsNumber(){
        // With the default field null here, this returns null before any conversion is tried.
        String field = _getDefalutField();

        if (field == null) {
            return null;
        }

        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(field),Number.class,null,0,false);
        } catch(Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public Object _getAsObject(){
        return _getAsObject(false,false);
    }

    @Override
    public Object _getAsObject(boolean isConfusion){
        return _getAsObject(isConfusion, false);
    }

    /**
     * When nothing is loaded, an empty JSONObject is created first, so the result is never null;
     * isConfusion goes through toConfusionObject, which still clones when clone is true.
     */
    @Override
    public Object _getAsObject(boolean isConfusion,boolean clone){
        Object retObj = mObj;

        if(retObj == null) {
            checkAndCreate();
            return clone ? mObj.clone() : mObj;
        }

        if (isConfusion) {
            retObj = toConfusionObject(mObj,clone);
        } else if (clone) {
            retObj = mObj.clone();
        }

        return retObj;
    }

    @Override
    public String _getAsString(){
        // Returns null before converting while _getDefalutField gives null.
        String field = _getDefalutField();

        if (field == null) {
            return null;
        }

        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(field),String.class,null,0,false);
        } catch(Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns null for names not in the map rather than echoing the key.
     */
    public String _getConfusionName(String key){
        checkAndInitial();

        String retObj = mFieldToConfusionMap.get(key);
        if(retObj != null) {
            return retObj;
        } else {
            return null;
        }
    }

    @Override
    public String _getDefalutField(){
        return null;
    }

    @Override
    public Object _getField(String key){
        // Unlike _getAsObject, this does not create mObj when it is missing.
        if(mObj == null)
            return null;

        return mObj.get(key);
    }

    @Override
    public Class<?> _getFieldType(String key){
        if(key == null) {
            return null;
        }

        checkAndInitial();

        return mFieldTypeMap.get(key);
    }

    protected Object _getFromCache(String key){
        return mValueCache == null ? null : mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field){
        return _getGenricFieldTypeStatic(field);
    }

    public JSONObject _getRawJSONObject(){
        return mObj;
    }

    /**
     * Reverse lookup of _getConfusionName; unknown names give null.
     */
    public String _getRawName(String key){
        checkAndInitial();

        String retObj = mConfusionToFieldMap.get(key);
        if(retObj != null) {
            return retObj;
        } else {
            return null;
        }
    }

    // for RpcConvertInterface
    @Override
    public JSONObject _getRpcJSONObject(){
        // Returns the live backing object, which may be null and is not copied.
        return mObj;
    }

    /**
     * mChanged is set before the write, so it stays true even when conversion fails; the cached
     * typed value for the key is dropped so the next getter reconverts; a null value is stored as
     * an explicit JSON null, and the observer hears only about successful writes.
     */
    @Override
    public boolean _setField(String key,Object value){
        mChanged = true;

        checkAndCreate();

        _setToCache(key,null);

        try {
            mObj.put(key,value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(),false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        if (mObserver != null) {
            mObserver.onChanged(key);
        }


        return true;
    }

    /**
     * Replaces the backing object without touching mChanged or notifying the observer; the cache
     * is cleared first so values from the old object are not served.
     */
    public BXLearningCategoryPointsStats _setJSONObject(JSONObject obj){
        _clearCache();
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer){

        mObserver = observer;

    }

    /**
     * A null value removes the entry, and removing from a cache that was never created returns at
     * once without allocating one.
     */
    protected void _setToCache(String key,Object value){
        if(mValueCache == null) {
            if(value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String,Object>();
        }

        if(value != null) {
            mValueCache.put(key,value);
        } else {
            mValueCache.remove(key);
        }


    }

    protected void checkAndCreate(){
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * forceConvert true gives the copy its own clone of mObj; the observer and the value cache are
     * not carried over, and a null mObj leaves the copy empty.
     */
    @Override
    public Object clone(){
        return new BXLearningCategoryPointsStats(this.mObj,false,true);
    }

    public BXLearningCategoryPointsStats cloneThis(){
        return (BXLearningCategoryPointsStats) this.clone();
    }

    /**
     * Because raw and confusion names are identical here, this only returns the same object or its
     * clone.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean isForce){
        if(obj == null) {
            return obj;
        }
        return isForce ? (JSONObject) obj.clone() : obj;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj,false,false);
    }

    @Override
    public boolean convertFrom(Object obj,boolean hasConfusionField) {
        return convertFrom(obj,hasConfusionField,false);
    }

    /**
     * mChanged is reset after the null check but before the type checks, so an unsupported type
     * such as an Integer returns false and still clears the flag.
     */
    @Override
    public boolean convertFrom(Object obj,boolean hasConfusionField,boolean forceConvert) {

        JSONObject tmpObj = null;

        if (obj == null) {
            return false;
        }

        mChanged = false;
        if (obj instanceof JSONObject) {
            tmpObj = (JSONObject) obj;
            _clearCache();

            // hasConfusionField takes precedence, but the clone still happens there when
            // forceConvert is true, so both branches copy exactly when forceConvert is set.
            if (hasConfusionField) {
                tmpObj = confusionToRawObject(tmpObj, forceConvert);
            } else if (forceConvert) {
                tmpObj = (JSONObject) tmpObj.clone();
            }

            mObj = tmpObj;
            return true;
        }

        if (obj instanceof BaseInterface) {
            _clearCache();
            // This branch ignores hasConfusionField and takes the source's raw-named object,
            // cloned only when forceConvert is set.
            mObj = (JSONObject) ((BaseInterface)obj)._getAsObject(false ,forceConvert);
            return true;
        }

        if (obj instanceof String) {
            String tmpStr = (String) obj;

            // Only a leading "{" is tested, so leading whitespace or an array string returns
            // false; malformed text after "{" makes parseObject throw, which is not caught here.
            if (tmpStr.startsWith("{")) { // simplely check if it is a JSON Object
                _clearCache();
                tmpObj = JSONObject.parseObject(tmpStr);

                if (hasConfusionField) {
                    tmpObj = confusionToRawObject(tmpObj,forceConvert);
                } else if (forceConvert){
                    tmpObj = (JSONObject) tmpObj.clone();
                }

                mObj = tmpObj;

                return true;
            }
        }

        return false;
    }

    /**
     * A null argument means reload from this object itself; the source's confusion-named form is
     * read and converted back as confusion names.
     */
    @Override
    public boolean convertFromSuper(BaseInterface obj){
        if(obj == null) {
            obj = this;
        }
        return convertFrom(obj._getAsObject(true),true);
    }

    @Override
    public boolean convertTo(BaseInterface model) {
        return convertTo(model,false);
    }

    /**
     * Hands the live mObj to the model unless forceConvert asks for a clone; with mObj null the
     * model's convertFrom returns false.
     */
    @Override
    public boolean convertTo(BaseInterface model, boolean forceConvert) {
        if (model == null) {
            return false;
        }

        return model.convertFrom(mObj,false,forceConvert);
    }

    /**
     * Checks the cache before converting; a null result is not stored, because _setToCache removes
     * on null, so a missing field is reconverted on every call.
     */
    public List<BXLearningCategoryPoints> getLearningCategoryPointsList(){
        List<BXLearningCategoryPoints> retObj = null;

        if(mObj == null) {
            return null;
        }

        retObj = (List<BXLearningCategoryPoints>) _getFromCache(FIELD_LEARNINGCATEGORYPOINTSLIST);

        if(retObj != null) {
            return retObj;
        }

        retObj = getLearningCategoryPointsListObj(mObj);
        _setToCache(FIELD_LEARNINGCATEGORYPOINTSLIST,retObj);


        if(retObj != null) {
            return retObj;
        }


        return null;
    }

    public boolean hasChanged(){
        return mChanged;
    }

    /**
     * Merge is shallow and key by key: keys missing from obj are kept, e.g. {a:1,b:2} merged with
     * {b:3} gives {a:1,b:3}; mChanged is set even if a JSONException makes it return false.
     */
    public boolean merge(JSONObject obj,boolean isConfusion) {
        if(obj == null) {
            return false;
        }
        mChanged = true;

        try {
            _clearCache();
            if(isConfusion) {
                obj = confusionToRawObject(obj,false);
            }

            checkAndCreate();

            for(String field : obj.keySet()) {
                mObj.put(field,obj.get(field));
            }

            if (mObserver != null) {
                // A null key tells the observer that possibly several fields changed.
                mObserver.onChanged(null);
            }


            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public boolean merge(BaseInterface obj){
        if(obj == null) {
            return false;
        }

        // Uses the other object's raw JSON without cloning, so its values are put into mObj by
        // reference.
        return merge((JSONObject)obj._getAsObject(false),false);
    }

    /**
     * The given list is cached as is, so the next getter returns this same list instance rather
     * than a fresh conversion of the written JSON.
     */
    public void setLearningCategoryPointsList(List<BXLearningCategoryPoints> v){
        mChanged = true;

        checkAndCreate();
        _setToCache(FIELD_LEARNINGCATEGORYPOINTSLIST,v);
        setLearningCategoryPointsList(v,mObj);


        if (mObserver != null) {
            mObserver.onChanged(FIELD_LEARNINGCATEGORYPOINTSLIST);
        }
    }

    /**
     * Mirror of confusionToRawObject: identity names, with a clone only when isForce is set.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean isForce){
        if(obj == null) {
            return obj;
        }

        return isForce ? (JSONObject) obj.clone() : obj;
    }

    public String toJSONString(){
        return toString();
    }

    @Override
    public String toString(){
        if(mObj == null)
            return "{}";

        return mObj.toString();
    }



}
