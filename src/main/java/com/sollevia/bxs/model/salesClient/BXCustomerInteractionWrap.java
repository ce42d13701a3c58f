/*
 * Keeps one customer-interaction record as a fastjson JSONObject and gives typed access to its
 * four keys: a list of BXCustomerInteraction items, an int total and two strings. Typed getters
 * parse the stored JSON through ConvertUtils and keep each result in a per-instance cache. Setters
 * write the JSON, refresh the cache, set the changed flag and notify the observer. Each field also
 * has static getters and setters that work on any JSONObject, and the instance methods hand them
 * mObj. A class-wide table, built once under a lock, maps field names to alternate names and
 * declared types for the generic RPC conversion layer, while convertFrom and merge replace or
 * extend the data and clear the cache.
 */
package com.sollevia.bxs.model.salesClient;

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

/**
 * Holds no data beyond mObj; the cache, the changed flag and the observer all describe that one
 * JSON object.
 */
public class BXCustomerInteractionWrap implements BaseInterface,RpcConvertInterface,Serializable,Cloneable
{
    /**
     * The backing JSON, null until a setter, merge, convertFrom or _getAsObject creates or assigns
     * one; while it is null the typed getters return null or 0.
     */
    protected JSONObject mObj;
    /**
     * Set true by every setter, _setField and merge, and reset to false by convertFrom for any
     * non-null source; _setJSONObject leaves it alone.
     */
    protected boolean mChanged;
    /**
     * Optional listener, told the field name after each setter and null after a merge; convertFrom
     * never calls it.
     */
    protected RpcObjectObserver mObserver;

    public  BXCustomerInteractionWrap(){

    }

    /**
     * Wraps the given object directly, without cloning it.
     */
    public BXCustomerInteractionWrap(JSONObject mObj, boolean hasConfusion) {
         this(mObj,hasConfusion,false) ;

    }

    /**
     * Delegates to convertFrom: a null object leaves mObj null, and with copy set the object is
     * cloned, so keys later put into the argument do not appear here.
     */
    public BXCustomerInteractionWrap(JSONObject mObj, boolean hasConfusion, boolean copy) {
        this() ;
    	convertFrom(mObj, hasConfusion, copy) ;
    }
    public BXCustomerInteractionWrap(BaseInterface mObj) {
         this(mObj,false) ;

    }

    public BXCustomerInteractionWrap(BaseInterface mObj, boolean hasConfusion) {
         this(mObj, hasConfusion, false) ;
    }

    /**
     * Takes the other wrapper's JSON through its _getAsObject(false, copy); hasConfusion has no
     * effect for this kind of source.
     */
    public BXCustomerInteractionWrap(BaseInterface mObj, boolean hasConfusion, boolean copy) {
        this() ;
    	convertFrom(mObj, hasConfusion, copy) ;
    }


   /**
    * Parsed field values keyed by field name, created on the first non-null store; it never holds
    * null, so a null lookup always means "not cached" and the getter reparses.
    */
   private ConcurrentHashMap<String, Object> mValueCache = null ;
   /**
    * Called whenever mObj is replaced or merged into, so no getter returns a value parsed from
    * older data.
    */
   protected void _clearCache() {
      if(mValueCache != null) {
         mValueCache.clear() ;
      }
   }

   protected Object _getFromCache(String field) {
        if(mValueCache == null)
            return null ;

        return mValueCache.get(field) ;
   }

   /**
    * Passing null removes the entry, which is how _setField and the setters invalidate a single
    * field; a null store into a cache that does not exist yet creates nothing.
    */
   protected void _setToCache(String field, Object value) {
      if(mValueCache == null) {
         if(value == null)
            return ;

         mValueCache = new ConcurrentHashMap<String, Object>() ;
      }

      // ConcurrentHashMap rejects null values, so null has to be expressed as removal.
      if(value != null)
      mValueCache.put(field, value) ;
      else
        mValueCache.remove(field) ;
   }

    /******************* Confusion field *************/

    public static final String FIELD_INTERACTIONS = "interactions" ;
    public static final String FIELD_TOTALINTERACTION = "totalInteraction" ;
    public static final String FIELD_WEEKLYIMG = "weeklyImg" ;
    public static final String FIELD_WEEKLYURL = "weeklyUrl" ;

    /**
     * Each alternate name equals its plain name and mHasConfusionField is false, so mapping
     * between the two forms never changes a key.
     */
    public static final String FIELD_INTERACTIONS_CONFUSION = "interactions" ;
    public static final String FIELD_TOTALINTERACTION_CONFUSION = "totalInteraction" ;
    public static final String FIELD_WEEKLYIMG_CONFUSION = "weeklyImg" ;
    public static final String FIELD_WEEKLYURL_CONFUSION = "weeklyUrl" ;

    private static final boolean mHasConfusionField = false ;

    private static HashMap<String, String> mFieldToConfusionMap = null ;
    private static HashMap<String, String> mConfusionToFieldMap = null ;

    private static HashMap<String, Class<?>> mFieldTypeMap = null ;

    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null ;

    /**
     * Builds the four static tables once. Every reader calls this and enters the class lock, and a
     * non-null mFieldTypeMap marks the work as done, so later calls return at once.
     */
    private static void checkAndInitial() {
        synchronized (BXCustomerInteractionWrap.class) {
            if(mFieldTypeMap != null)
                return ;

            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>() ;

            mFieldTypeMap = new HashMap<String, Class<?>>() ;

            mFieldToConfusionMap = new HashMap<String, String>() ;
            mConfusionToFieldMap = new HashMap<String, String>() ;



            mFieldToConfusionMap.put(FIELD_INTERACTIONS, FIELD_INTERACTIONS_CONFUSION) ;
            mFieldToConfusionMap.put(FIELD_TOTALINTERACTION, FIELD_TOTALINTERACTION_CONFUSION) ;
            mFieldToConfusionMap.put(FIELD_WEEKLYIMG, FIELD_WEEKLYIMG_CONFUSION) ;
            mFieldToConfusionMap.put(FIELD_WEEKLYURL, FIELD_WEEKLYURL_CONFUSION) ;


            mConfusionToFieldMap.put(FIELD_INTERACTIONS, FIELD_INTERACTIONS) ;
            mConfusionToFieldMap.put(FIELD_TOTALINTERACTION, FIELD_TOTALINTERACTION) ;
            mConfusionToFieldMap.put(FIELD_WEEKLYIMG, FIELD_WEEKLYIMG) ;
            mConfusionToFieldMap.put(FIELD_WEEKLYURL, FIELD_WEEKLYURL) ;



            // Declared types for the RPC layer: the total is the primitive int, and the list's
            // element type is kept separately in mGenricFieldTypeMap.
            mFieldTypeMap.put(FIELD_INTERACTIONS, List.class) ;
            mFieldTypeMap.put(FIELD_TOTALINTERACTION, int.class) ;
            mFieldTypeMap.put(FIELD_WEEKLYIMG, String.class) ;
            mFieldTypeMap.put(FIELD_WEEKLYURL, String.class) ;


            mGenricFieldTypeMap.put(FIELD_INTERACTIONS, new Class<?> []{BXCustomerInteraction.class}) ;

        }

    }

    @Override
    public Class<?> _getFieldType(String field) {
        if(field == null)
            return null ;

        checkAndInitial();

        return mFieldTypeMap.get(field) ;
    }

    @Override
    public Class<?> [] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field) ;
    }

    /**
     * Only interactions has an entry, so the other three fields and unknown names give null.
     */
    public static Class<?> [] _getGenricFieldTypeStatic(String field) {
        if(field == null)
            return null ;

        checkAndInitial();

        return mGenricFieldTypeMap.get(field) ;
    }
    @Override
    public Set<String> _getAllFields() {
        checkAndInitial() ;
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public boolean _setField(String field, Object value) {
        mChanged = true ;


        checkAndCreate() ;
        _setToCache(field, null) ;
        try {
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(),false));

        } catch (JSONException e) {
            e.printStackTrace();
            return false ;
        }

        if(mObserver != null)
            mObserver.onChanged(field) ;

        return true ;

    }

    @Override
    public Object _getField(String field) {
        if(mObj == null)
            return null ;

        return mObj.get(field) ;
    }

    /**
     * Null for names outside the four fields.
     */
    public String _getConfusionName(String field) {
        checkAndInitial() ;
        String ret =  mFieldToConfusionMap.get(field) ;
        if(ret != null)
            return ret ;

        return null ;
    }

    public String _getRawName(String field) {
        checkAndInitial() ;
        String ret = mConfusionToFieldMap.get(field) ;
        if(ret != null)
            return ret ;

        return null ;
    }

    @Override
    public Object _getAsObject(boolean withConfusion,boolean copy){
        if(mObj == null){

            checkAndCreate() ;
            return copy?mObj.clone():mObj ;
        }


        if(!withConfusion){

            return copy?mObj.clone():mObj ;
        }

        return toConfusionObject(mObj,copy) ;
    }
    @Override
    public JSONObject _getAsJsonObject(boolean withConfusion){
        return (JSONObject) _getAsObject(false,withConfusion) ;
    }

    @Override
    public Object _getAsObject(boolean withConfusion){
        return _getAsObject(withConfusion,false);
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false,false);
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false) ;
    }

    @Override
    public Number _getAsNumber() {

        String defaultField = _getDefalutField() ;

        if(defaultField == null)
            return null ;

        try {

            return (Number)ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false) ;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null ;

    }

    @Override
    public String _getAsString() {
        String defaultField = _getDefalutField() ;

        if(defaultField == null)
            return null ;

        try {

            return (String)ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false) ;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null ;
    }

    /**
     * Replaces any earlier observer; null stops notifications.
     */
    public  void _setObjectObserver(RpcObjectObserver observer) {
        this.mObserver = observer ;
    }

    @Override
    public String _getDefalutField() {
        return null ;
    }

    @Override
    public JSONObject _getRpcJSONObject(){
        return mObj ;
    }

    public JSONObject _getRawJSONObject() {
        return mObj ;
    }

    /**
     * Replaces the data without touching mChanged or the observer. The value cache is cleared, so
     * the getters read the new object.
     */
    public BXCustomerInteractionWrap _setJSONObject(JSONObject object) {
        _clearCache();
        this.mObj = object ;
        return this ;
    }

    /**
     * Converts the stored value into a list using the registered element type. A null object, a
     * missing key or a conversion error gives null, and errors are printed rather than thrown.
     */
    public static List<BXCustomerInteraction> getInteractionsObj(JSONObject object){
        List<BXCustomerInteraction> value = null ;
        try {
            value = (List<BXCustomerInteraction>)ConvertUtils.jsonObjectToObject(object == null?null:object.get(BXCustomerInteractionWrap.FIELD_INTERACTIONS), List.class, _getGenricFieldTypeStatic(BXCustomerInteractionWrap.FIELD_INTERACTIONS), 0,false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    /**
     * Parses once, then serves the same list from the cache until a setter, merge or convertFrom
     * clears it. A null result is not cached, so a missing key is reparsed on every call.
     */
    public List<BXCustomerInteraction> getInteractions(){
        List<BXCustomerInteraction> __value = null ;
        if(mObj == null)
            return __value ;

        Object __tmp = _getFromCache(BXCustomerInteractionWrap.FIELD_INTERACTIONS) ;

        if(__tmp != null) {
            __value = (List<BXCustomerInteraction>)__tmp ;
            return __value ;
        }

        __value = getInteractionsObj(mObj) ;

        _setToCache(BXCustomerInteractionWrap.FIELD_INTERACTIONS, __value) ;

        return __value != null ? __value : null ;
    }

    public static List<BXCustomerInteraction> getInteractions(JSONObject object) {
        List<BXCustomerInteraction> value = getInteractionsObj(object) ;
        return value != null ? value : null ;
    }

    /**
     * Reads from any RPC object's raw JSON; a null source gives null.
     */
    public static List<BXCustomerInteraction> interactionsFrom(RpcConvertInterface source) {
        List<BXCustomerInteraction> value = source == null ? null : getInteractionsObj(source._getRpcJSONObject()) ;
        return value != null ? value : null ;
    }

    @Override
    public Object clone() {
        return new BXCustomerInteractionWrap(mObj, mHasConfusionField,true) ;
    }

    public BXCustomerInteractionWrap cloneThis() {
        return (BXCustomerInteractionWrap) this.clone() ;
    }

    /**
     * A null list deletes the key rather than storing JSON null. Otherwise each item is written as
     * its own JSON form and null items stay null entries, so a list of three items with one null
     * becomes a three-element JSONArray.
     */
    public static void setInteractions(List<BXCustomerInteraction> value,JSONObject object) {
        if(object == null)
            return ;

        try {
            if(value == null) {
                object.remove(BXCustomerInteractionWrap.FIELD_INTERACTIONS) ;
                return ;
            }
            JSONArray list = value == null ? null : new JSONArray();
            if(value != null)
                for(BXCustomerInteraction item:value) {
                    list.add(item == null ? null : item._getAsObject(mHasConfusionField));
                }

            object.put(BXCustomerInteractionWrap.FIELD_INTERACTIONS, list);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * checkAndCreate runs first because the static setter returns silently on a null object. The
     * cache receives the caller's own list, so getInteractions returns that list rather than one
     * parsed from the new JSONArray.
     */
    public void setInteractions(List<BXCustomerInteraction> value) {
        mChanged = true ;
        checkAndCreate() ;
        this._setToCache(BXCustomerInteractionWrap.FIELD_INTERACTIONS, value) ;

        setInteractions(value, mObj);

        if(mObserver != null)
            mObserver.onChanged(BXCustomerInteractionWrap.FIELD_INTERACTIONS) ;
    }
    /**
     * Gives null for a null object, a missing key or a failed conversion, and the int getters turn
     * that into 0.
     */
    public static  Integer getTotalInteractionObj(JSONObject object){
        Integer value = null ;
        try {
            value = (Integer)ConvertUtils.jsonObjectToObject(object == null?null:object.get(BXCustomerInteractionWrap.FIELD_TOTALINTERACTION), Integer.class, null, 0,false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    /**
     * A null result maps to 0, so a missing key and a stored 0 look the same. Example: with
     * totalInteraction stored as 7, the first call parses and caches Integer 7 and later calls
     * return it from the cache; with the key absent it returns 0 and caches nothing.
     */
    public int getTotalInteraction(){
        Integer __value = 0 ;
        if(mObj == null)
            return __value ;

        Object __tmp = _getFromCache(BXCustomerInteractionWrap.FIELD_TOTALINTERACTION) ;

        if(__tmp != null) {
            __value = (Integer)__tmp ;
            return __value ;
        }

        __value = getTotalInteractionObj(mObj) ;

        _setToCache(BXCustomerInteractionWrap.FIELD_TOTALINTERACTION, __value) ;

        return __value != null ? __value : 0 ;
    }

    public static int getTotalInteraction(JSONObject object) {
        Integer value = getTotalInteractionObj(object) ;
        return value != null ? value : 0 ;
    }

    public static int totalInteractionFrom(RpcConvertInterface source) {
        Integer value = source == null ? null : getTotalInteractionObj(source._getRpcJSONObject()) ;
        return value != null ? value : 0 ;
    }

    /**
     * Unlike the other static setters there is no removal case, because an int is always written.
     */
    public static void setTotalInteraction(int value,JSONObject object) {
        if(object == null)
            return ;

        try {
            object.put(BXCustomerInteractionWrap.FIELD_TOTALINTERACTION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The int is boxed into the cache, so the next getTotalInteraction returns it without parsing.
     */
    public void setTotalInteraction(int value) {
        mChanged = true ;
        checkAndCreate() ;
        this._setToCache(BXCustomerInteractionWrap.FIELD_TOTALINTERACTION, value) ;

        setTotalInteraction(value, mObj);

        if(mObserver != null)
            mObserver.onChanged(BXCustomerInteractionWrap.FIELD_TOTALINTERACTION) ;
    }
    public static  String getWeeklyImgObj(JSONObject object){
        String value = null ;
        try {
            value = (String)ConvertUtils.jsonObjectToObject(object == null?null:object.get(BXCustomerInteractionWrap.FIELD_WEEKLYIMG), String.class, null, 0,false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    /**
     * Same caching rule as getInteractions: a null or missing value is never cached.
     */
    public String getWeeklyImg(){
        String __value = null ;
        if(mObj == null)
            return __value ;

        Object __tmp = _getFromCache(BXCustomerInteractionWrap.FIELD_WEEKLYIMG) ;

        if(__tmp != null) {
            __value = (String)__tmp ;
            return __value ;
        }

        __value = getWeeklyImgObj(mObj) ;

        _setToCache(BXCustomerInteractionWrap.FIELD_WEEKLYIMG, __value) ;

        return __value != null ? __value : null ;
    }

    public static String getWeeklyImg(JSONObject object) {
        String value = getWeeklyImgObj(object) ;
        return value != null ? value : null ;
    }

    public static String weeklyImgFrom(RpcConvertInterface source) {
        String value = source == null ? null : getWeeklyImgObj(source._getRpcJSONObject()) ;
        return value != null ? value : null ;
    }

    /**
     * Null removes the key instead of storing a JSON null.
     */
    public static void setWeeklyImg(String value,JSONObject object) {
        if(object == null)
            return ;

        try {
            if(value == null) {
                object.remove(BXCustomerInteractionWrap.FIELD_WEEKLYIMG) ;
                return ;
            }
            object.put(BXCustomerInteractionWrap.FIELD_WEEKLYIMG, value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Caches the value before writing it; a null value drops the cache entry and the JSON key
     * together.
     */
    public void setWeeklyImg(String value) {
        mChanged = true ;
        checkAndCreate() ;
        this._setToCache(BXCustomerInteractionWrap.FIELD_WEEKLYIMG, value) ;

        setWeeklyImg(value, mObj);

        if(mObserver != null)
            mObserver.onChanged(BXCustomerInteractionWrap.FIELD_WEEKLYIMG) ;
    }
    public static  String getWeeklyUrlObj(JSONObject object){
        String value = null ;
        try {
            value = (String)ConvertUtils.jsonObjectToObject(object == null?null:object.get(BXCustomerInteractionWrap.FIELD_WEEKLYURL), String.class, null, 0,false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    /**
     * Same caching flow as getWeeklyImg, applied to the weeklyUrl key.
     */
    public String getWeeklyUrl(){
        String __value = null ;
        if(mObj == null)
            return __value ;

        Object __tmp = _getFromCache(BXCustomerInteractionWrap.FIELD_WEEKLYURL) ;

        if(__tmp != null) {
            __value = (String)__tmp ;
            return __value ;
        }

        __value = getWeeklyUrlObj(mObj) ;

        _setToCache(BXCustomerInteractionWrap.FIELD_WEEKLYURL, __value) ;

        return __value != null ? __value : null ;
    }

    public static String getWeeklyUrl(JSONObject object) {
        String value = getWeeklyUrlObj(object) ;
        return value != null ? value : null ;
    }

    public static String weeklyUrlFrom(RpcConvertInterface source) {
        String value = source == null ? null : getWeeklyUrlObj(source._getRpcJSONObject()) ;
        return value != null ? value : null ;
    }

    public static void setWeeklyUrl(String value,JSONObject object) {
        if(object == null)
            return ;

        try {
            if(value == null) {
                object.remove(BXCustomerInteractionWrap.FIELD_WEEKLYURL) ;
                return ;
            }
            object.put(BXCustomerInteractionWrap.FIELD_WEEKLYURL, value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same order as setWeeklyImg: mark changed, create mObj, update the cache, write, then notify.
     */
    public void setWeeklyUrl(String value) {
        mChanged = true ;
        checkAndCreate() ;
        this._setToCache(BXCustomerInteractionWrap.FIELD_WEEKLYURL, value) ;

        setWeeklyUrl(value, mObj);

        if(mObserver != null)
            mObserver.onChanged(BXCustomerInteractionWrap.FIELD_WEEKLYURL) ;
    }


    /**
     * Every setter and merge calls this before writing, so writes never reach a null object.
     */
    protected void checkAndCreate() {

        if(mObj == null)
            mObj = new JSONObject() ;
    }

    @Override
    public boolean convertTo(BaseInterface target) {
        return convertTo(target,false) ;
    }

    @Override
    public boolean convertTo(BaseInterface target, boolean hasConfuion) {
        // A null target gives false and nothing is converted.
        if(target == null)
            return false ;
        return target.convertFrom(mObj, false, hasConfuion) ;
    }

    @Override
    public boolean convertFrom(Object source) {
        return convertFrom(source, false,false) ;
    }
    @Override
    public boolean convertFrom(Object source, boolean hasConfuion) {
        return convertFrom(source, hasConfuion,false) ;
    }

    @Override
    public boolean convertFrom(Object source, boolean hasConfuion, boolean copy) {
        if(source == null)
            return false ;


        mChanged = false ;

        if(source instanceof JSONObject)
        {
            this._clearCache() ;

            JSONObject obj = (JSONObject)source ;
            if(hasConfuion)
                obj = confusionToRawObject(obj,copy) ;
            else if(copy)
                obj =(JSONObject)obj.clone() ;

            // Without copy the wrapper shares the caller's object, so later changes on either side
            // show up in both.
            mObj = obj ;
          return true ;  
        }
        
        if(source instanceof BaseInterface)
        {
            this._clearCache() ;

            BaseInterface cm = (BaseInterface)source ;
            mObj = (JSONObject)cm._getAsObject(false,copy) ;
            return true ;
        }

        if(source instanceof String)
        {
            String str = (String) source ;
            // Only a string whose very first character is '{' is parsed, so leading whitespace or
            // a JSON array is rejected. If the text is not a valid object, fastjson's parseObject
            // throws, and that exception is not caught here.
            if(str.startsWith("{"))
            {
                this._clearCache() ;

                JSONObject obj= JSONObject.parseObject(str) ;
                if(hasConfuion)
                    obj = confusionToRawObject(obj,copy) ;
                    else if(copy)
                        obj =(JSONObject)obj.clone() ;

                mObj = obj ;
                return true ;
            }
        }

        return false ;
    }

    @Override
    public boolean convertFromSuper(BaseInterface source) {

        if(source == null)
            source = this ;

        Object data = source._getAsObject(true) ;

        return convertFrom(data, true) ;
    }

    public String toJSONString() {
        return toString() ;
    }

    @Override
    public String toString() {
        // A wrapper with no data prints as an empty JSON object.
        if(mObj == null)
            return "{}" ;

        return mObj.toString() ;
    }

    /**
     * Plain and alternate names are identical here, so this only returns the object or, when copy
     * is set, its clone; null stays null.
     */
    public JSONObject confusionToRawObject(JSONObject object, boolean copy) {
        if(object == null)
            return object ;

        return copy ? (JSONObject) object.clone() : object ;
    }

    /**
     * Mirror of confusionToRawObject: returns the same object or a clone, with no renaming.
     */
    public JSONObject toConfusionObject(JSONObject object, boolean copy) {
        if(object == null)
            return object ;

        return copy ? (JSONObject) object.clone() : object ;
    }

    public boolean hasChanged() {
        return mChanged ;
    }


    @Override
    public boolean merge(BaseInterface source) {
        if(source == null)
            return false ;

        return merge((JSONObject)source._getAsObject(false),false);
    }

    /**
     * Copies every top-level key of source into mObj, overwriting equal keys and keeping the
     * others. Values go in as they are, so nested objects are shared with source. Example:
     * {totalInteraction:2, weeklyImg:a} merged with {totalInteraction:5} becomes
     * {totalInteraction:5, weeklyImg:a}.
     */
    public boolean merge(JSONObject source, boolean hasConfusion) {
        if(source == null)
            return false ;

        // Set before the loop, so even an empty source marks the wrapper as changed.
        mChanged = true ;
        try
        {
        	// The whole cache is cleared because any field may change, and for the same reason the
        	// observer is passed null instead of a field name.
        	this._clearCache() ;
        	JSONObject obj = source;
        	if(hasConfusion)
        	  obj = confusionToRawObject(source, false) ;
            checkAndCreate() ;
            Set<String> keys = obj.keySet() ;
            for(String key:keys)
            {
            	mObj.put(key, obj.get(key)) ;
            }
            if(mObserver != null)
                mObserver.onChanged(null) ;

        }catch(JSONException e)
        {
            e.printStackTrace();
            return false ;
        }


        return true ;
    }

}
