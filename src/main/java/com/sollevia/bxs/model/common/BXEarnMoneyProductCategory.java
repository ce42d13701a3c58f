/*
 * Wraps a fastjson JSONObject holding a product category record with the keys id, isHot, isNew,
 * name and subCtgId, and offers typed getters and setters over it. Data comes in through the
 * constructors, createFrom, convertFrom, merge or _setJSONObject, each of which points mObj at a
 * JSONObject. It goes out through _getAsObject, _getRpcJSONObject, convertTo or toString. Instance
 * getters read through a per-instance value cache that the write paths update or clear, so the
 * cache and mObj must change together. Static tables of field names and types are built lazily on
 * first use and shared by all instances; the setters, _setField and merge set mChanged and notify
 * an optional observer, while convertFrom resets mChanged.
 */
package com.sollevia.bxs.model.common;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.util.HashMap;

public class BXEarnMoneyProductCategory implements BaseInterface,RpcConvertInterface,java.io.Serializable,Cloneable {

    private static final boolean mHasConfusionField = false;
    protected JSONObject mObj = null;
    /**
     * Created lazily by _setToCache on the first non-null value. ConcurrentHashMap rejects null
     * values, so a null result is kept as a missing entry rather than a stored null.
     */
    private java.util.concurrent.ConcurrentHashMap<String, Object> mValueCache = null;
    protected boolean mChanged; //have any field been changed
    /**
     * Optional listener: each setter and _setField passes it the changed field name, and merge
     * passes null because many keys may change at once.
     */
    protected RpcObjectObserver mObserver;
    public static final String FIELD_ID = "id";
    public static final String FIELD_ISHOT = "isHot";
    public static final String FIELD_ISNEW = "isNew";
    public static final String FIELD_NAME = "name";
    public static final String FIELD_SUBCTGID = "subCtgId";

    /**
     * Each confusion name is the same string as its raw name, so the tables built in
     * checkAndInitial are identity mappings and confusion and raw keys are interchangeable in
     * mObj.
     */
    public static final String FIELD_ID_CONFUSION = "id";
    public static final String FIELD_ISHOT_CONFUSION = "isHot";
    public static final String FIELD_ISNEW_CONFUSION = "isNew";
    public static final String FIELD_NAME_CONFUSION = "name";
    public static final String FIELD_SUBCTGID_CONFUSION = "subCtgId";

    /**
     * Built once by checkAndInitial under the class lock and shared by all instances; read only
     * after that call.
     */
    private static HashMap<String,String> mFieldToConfusionMap,  mConfusionToFieldMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    public BXEarnMoneyProductCategory(BaseInterface _obj){
         this(_obj, false, false);
    }
    public BXEarnMoneyProductCategory(BaseInterface _obj, boolean _isFieldConfusion){
         this(_obj, _isFieldConfusion, false);
    }
    /**
     * A null source leaves mObj null, which the getters treat as every field absent.
     */
    public BXEarnMoneyProductCategory(BaseInterface _obj, boolean _isFieldConfusion, boolean _isNeedDeepClone){
        this();
        //avoid null pointer
        if(_obj != null){
            convertFrom(_obj, _isFieldConfusion, _isNeedDeepClone);
        }
    }
    public BXEarnMoneyProductCategory(JSONObject _obj, boolean _isFieldConfusion){
        this(_obj, _isFieldConfusion, false);
    }
    public BXEarnMoneyProductCategory(JSONObject _obj, boolean _isFieldConfusion, boolean _isNeedDeepClone){
        this();
        //avoid null pointer
        if(_obj != null){
            convertFrom(_obj, _isFieldConfusion, _isNeedDeepClone);
        }
    }
public BXEarnMoneyProductCategory(){
        //default constructor
        }
    @Override
    public java.lang.Object _getAsObject()
    {
        return _getAsObject(false, false);
    }
    @Override
    public java.lang.Object _getAsObject(boolean _returnConfusion)
    {
        return _getAsObject(_returnConfusion, false);
    }

    /**
     * When no object exists yet, an empty one is created and kept, so even this read leaves mObj
     * non-null afterwards, and the confusion flag is ignored on that path. Since toConfusionObject
     * returns the same object or its clone, the confusion and raw paths give the same content.
     */
    @Override
    public java.lang.Object _getAsObject(boolean _returnConfusion, boolean _isDeepClone)
    {
        if(mObj == null) {
            checkAndCreate();
            return _isDeepClone ?  mObj.clone() : mObj;
        }
        if(!_returnConfusion) return _isDeepClone?mObj.clone():mObj;

        return toConfusionObject(mObj, _isDeepClone);
    }

    @Override
    public JSONObject _getAsJsonObject()
    {
        return _getAsJsonObject(false);
    }
    @Override
    public JSONObject _getAsJsonObject(boolean _useConfusionField)
    {
        return  (JSONObject)_getAsObject(false, _useConfusionField);
    }

    /**
     * _getDefalutField returns null in this class, so this method and _getAsNumber always return
     * null without reading mObj.
     */
    @Override
    public String _getAsString()
    {
        String defaultField = _getDefalutField();
        if(defaultField == null)return null;
        try {
            return (String)ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public java.lang.Number _getAsNumber()
    {
        String defaultField = _getDefalutField();
        if(defaultField == null)return null;
        try {
            return (Number)ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Looks up the reverse table, and an unknown name yields null. With the identity tables a
     * known name comes back unchanged, e.g. "isHot" gives "isHot".
     */
    public String _getRawName(String _confusionFieldName)
    {
        checkAndInitial();
        String new_name = mConfusionToFieldMap.get(_confusionFieldName);
        if(new_name != null)return new_name;
        return null;
    }

    public String _getConfusionName(String _rawName)
    {
        checkAndInitial();
        String confusion_name = mFieldToConfusionMap.get(_rawName);
        if(confusion_name != null)return confusion_name;
        return null;
    }

    /**
     * Returns the key set backed by the shared static map, so a caller removing elements would
     * change the field list for every instance; treat it as read-only.
     */
    @Override
    public java.util.Set<String> _getAllFields()
    {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public boolean _setField(String _name, Object _value)
    {
        // Set before the write, so a failed put still leaves the object marked changed.
        mChanged = true;

        checkAndCreate();
        // Drops the cached typed value for this name so that the next typed getter rereads and
        // reconverts the stored JSON.
        _setToCache(_name, null);
        try{
            // A null value clears the field. Only JSONException is caught, so any other
            // exception reaches the caller.
            mObj.put(_name, _value == null ? null : ConvertUtils.objectToJSONObject(_value, _value.getClass(), false));
        }catch(com.alibaba.fastjson.JSONException e)
        {
            e.printStackTrace();
            return false;
        }
        // Notified only when the put succeeded.
        if(mObserver != null)mObserver.onChanged(_name);
        return true;
    }
    @Override
    public Object _getField(String _name){
        if(mObj == null)return null;
        return mObj.get(_name);
    }
    @Override
    public String _getDefalutField()
    {

        return null; //no default property
    }
    /**
     * Returns the live object, not a copy. Edits made through it skip mChanged and the observer,
     * and a typed getter that already holds a cached value keeps returning that value.
     */
    public JSONObject _getRawJSONObject(){

        return mObj;
    }
    protected void checkAndCreate()
    {
        if(mObj == null)mObj = new JSONObject();
    }
    /**
     * With identity name tables no key renaming happens, so this only copies when asked; a null
     * input passes through as null.
     */
    public JSONObject confusionToRawObject(JSONObject _obj, boolean _isNeedDeepClone)
    {
        if(_obj == null)return _obj;

        return _isNeedDeepClone ? ((JSONObject)_obj.clone()) : _obj;
    }
    /**
     * Mirror of confusionToRawObject: returns the same object, or its clone when asked.
     */
    public JSONObject toConfusionObject(JSONObject _obj, boolean _isNeedDeepClone)
    {
        if(_obj == null)return _obj;

        return _isNeedDeepClone?((JSONObject)_obj.clone()):_obj;
    }
    /**
     * The null test on mFieldTypeMap inside the lock makes later calls return at once. All four
     * maps are filled in the same locked block, so any caller that gets past the check sees all of
     * them populated.
     */
    private static void checkAndInitial()
    {
        synchronized(BXEarnMoneyProductCategory.class){
            if(mFieldTypeMap != null)return;


            // No generic types are ever registered, so _getGenricFieldTypeStatic returns null for
            // every name.
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ISHOT, FIELD_ISHOT_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ISNEW, FIELD_ISNEW_CONFUSION);
            mFieldToConfusionMap.put(FIELD_NAME, FIELD_NAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SUBCTGID, FIELD_SUBCTGID_CONFUSION);


            mConfusionToFieldMap.put(FIELD_ID_CONFUSION, FIELD_ID);
            mConfusionToFieldMap.put(FIELD_ISHOT_CONFUSION, FIELD_ISHOT);
            mConfusionToFieldMap.put(FIELD_ISNEW_CONFUSION, FIELD_ISNEW);
            mConfusionToFieldMap.put(FIELD_NAME_CONFUSION, FIELD_NAME);
            mConfusionToFieldMap.put(FIELD_SUBCTGID_CONFUSION, FIELD_SUBCTGID);



            // Declared types match the typed getters: id and subCtgId as Long, the two flags as
            // Integer, and name as String.
            mFieldTypeMap.put(FIELD_ID, Long.class);
            mFieldTypeMap.put(FIELD_ISHOT, Integer.class);
            mFieldTypeMap.put(FIELD_ISNEW, Integer.class);
            mFieldTypeMap.put(FIELD_NAME, String.class);
            mFieldTypeMap.put(FIELD_SUBCTGID, Long.class);


        }
    }
    /**
     * Passes mObj to the JSONObject constructor with deep clone on, so the copy gets its own map
     * from JSONObject.clone. The observer, cache and mChanged are not copied, and when mObj is
     * null the result is an empty instance.
     */
    @Override
    public Object clone(){


        return new BXEarnMoneyProductCategory(mObj, false, true);
    }
    public BXEarnMoneyProductCategory cloneThis(){
        return (BXEarnMoneyProductCategory)this.clone();
    }

    @Override
    public Class<?> _getFieldType(String _name)
    {
        if(_name == null)return null;
        checkAndInitial();
        return mFieldTypeMap.get(_name);
    }


    @Override
    public Class<?>[] _getGenricFieldType(String _name)
    {
        return BXEarnMoneyProductCategory._getGenricFieldTypeStatic(_name);
    }

    @SuppressWarnings("rawtypes")
    public static Class<?>[] _getGenricFieldTypeStatic(String _name)
    {
        if(_name == null)return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(_name);
    }


    /**
     * With a null argument the object reconverts its own data. The source is read in confusion
     * form and converted back without a clone, so for a source of this class both objects then
     * share one JSONObject.
     */
    @Override
    public boolean convertFromSuper(BaseInterface _fromSuperObj){
        return convertFrom((_fromSuperObj==null?this:_fromSuperObj)._getAsObject(true), true);
    }

    @Override
    public boolean convertFrom(Object _obj)
    {
        return convertFrom(_obj, false, false);
    }

    @Override
    public boolean convertFrom(Object _obj, boolean _isConvertRawNameToConfusion)
    {
        return convertFrom(_obj, _isConvertRawNameToConfusion, false);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public boolean convertFrom(Object _obj, boolean _isConvertRawNameToConfusion, boolean _isNeedDeepClone)
    {
        // A null source returns false before mChanged is touched. Any other input resets mChanged,
        // even input that is then rejected.
        if(_obj == null) return false;
        JSONObject new_obj = null;
        mChanged = false;
        // The whole cache is cleared because every field may now differ.
        if(_obj instanceof JSONObject){
            _clearCache();
            new_obj = (JSONObject) _obj;
            if(_isConvertRawNameToConfusion){
                new_obj = confusionToRawObject(new_obj, _isNeedDeepClone);
            }else{
                new_obj = _isNeedDeepClone?((JSONObject)new_obj.clone()):new_obj;
            }
            mObj = new_obj;
            return true;
        }
        // Only the deep clone flag is used here and the name conversion flag is ignored. The
        // source must return a JSONObject, or the cast throws.
        if(_obj instanceof BaseInterface){
            _clearCache();
            mObj = (JSONObject)((BaseInterface)_obj)._getAsObject(false, _isNeedDeepClone);
            return true;
        }
        // Only a string whose first character is '{' is parsed. "{\"id\":7}" gives an object with
        // id 7, while a string with leading whitespace or a JSON array returns false and leaves
        // mObj as it was. A parse error from parseObject is not caught here.
        if(_obj instanceof String){
            String objStr = (String)_obj;
            if(objStr.startsWith("{")){
                _clearCache();
                new_obj = JSONObject.parseObject(objStr);
                if(_isConvertRawNameToConfusion){
                    new_obj = confusionToRawObject(new_obj, _isNeedDeepClone);
                }else{
                    // The parsed object is already new, so cloning it again only adds a copy.
                    new_obj = _isNeedDeepClone?((JSONObject)new_obj.clone()):new_obj;
                }
                mObj = new_obj;
                return true;
            }
        }

        return false;
    }
    /**
     * Hands mObj itself to the target. With _isRight false the target shares this object's map;
     * with true it gets its own copy.
     */
    @Override
    public boolean convertTo(BaseInterface _toSuperObj,boolean _isRight){
            if(_toSuperObj == null) return false;

            return _toSuperObj.convertFrom(mObj, false, _isRight);
    }

    @Override
    public boolean convertTo(BaseInterface _toSuperObj)
    {
        return convertTo(_toSuperObj, false);
    }


    @Override
    public JSONObject _getRpcJSONObject(){

        return mObj;
    }




    public static BXEarnMoneyProductCategory createFrom(JSONObject _obj, boolean _isFieldConfusion){
        return createFrom((Object)_obj, _isFieldConfusion, false);
    }

    public static BXEarnMoneyProductCategory createFrom(JSONObject _obj, boolean _isFieldConfusion, boolean _isNeedDeepClone){
        return createFrom((Object)_obj, _isFieldConfusion, _isNeedDeepClone);
    }

    public static BXEarnMoneyProductCategory createFrom(String _obj){
       return createFrom((Object)_obj, false, false);
    }

    public static BXEarnMoneyProductCategory createFrom(String _obj, boolean _isFieldConfusion){
       return createFrom((Object)_obj, _isFieldConfusion, false);
    }

    public static BXEarnMoneyProductCategory createFrom(String _obj, boolean _isFieldConfusion, boolean _isNeedDeepClone){
       return createFrom((Object)_obj, _isFieldConfusion, _isNeedDeepClone);
    }


    public static BXEarnMoneyProductCategory createFrom(BaseInterface _obj){
        return createFrom((Object)_obj, false, false);
    }

    public static BXEarnMoneyProductCategory createFrom(BaseInterface _obj, boolean _isFieldConfusion){
        return createFrom((Object)_obj, _isFieldConfusion, false);
    }

    public static BXEarnMoneyProductCategory createFrom(BaseInterface _obj, boolean _isFieldConfusion, boolean _isNeedDeepClone){
        return createFrom((Object)_obj, _isFieldConfusion, _isNeedDeepClone);
    }

    /**
     * Returns null rather than an empty object when convertFrom rejects the input, e.g. null or a
     * string not starting with '{'.
     */
    public static BXEarnMoneyProductCategory createFrom(Object _obj, boolean _isFieldConfusion, boolean _isNeedDeepClone){
    BXEarnMoneyProductCategory new_obj = new BXEarnMoneyProductCategory();
    if(new_obj.convertFrom(_obj, _isFieldConfusion, _isNeedDeepClone))return new_obj;
    return null;
    }

    /**
     * Delegates unchanged to getIdObj; the other getX/getXObj pairs below follow the same pattern.
     */
    public static Long getId(JSONObject _obj){
     return  getIdObj(_obj);

    }

    /**
     * Conversion errors are printed and turned into null, so callers cannot tell a missing key
     * from a bad value. A null object reads as a null value.
     */
    public static Long getIdObj(JSONObject _obj){
        Long obj = null;
         try{
            obj = (Long)ConvertUtils.jsonObjectToObject(_obj == null?null:_obj.get(FIELD_ID), Long.class,  null, 0, false);
         }catch(Exception e)
        {
            e.printStackTrace();

        }
        return obj;
    }

    public static Integer getIsHot(JSONObject _obj){
     return  getIsHotObj(_obj);

    }

    public static Integer getIsHotObj(JSONObject _obj){
        Integer obj = null;
         try{
            obj = (Integer)ConvertUtils.jsonObjectToObject(_obj == null?null:_obj.get(FIELD_ISHOT), Integer.class,  null, 0, false);
         }catch(Exception e)
        {
            e.printStackTrace();

        }
        return obj;
    }

    public static Integer getIsNew(JSONObject _obj){
     return  getIsNewObj(_obj);

    }

    public static Integer getIsNewObj(JSONObject _obj){
        Integer obj = null;
         try{
            obj = (Integer)ConvertUtils.jsonObjectToObject(_obj == null?null:_obj.get(FIELD_ISNEW), Integer.class,  null, 0, false);
         }catch(Exception e)
        {
            e.printStackTrace();

        }
        return obj;
    }

    public static String getName(JSONObject _obj){
     return  getNameObj(_obj);

    }

    public static String getNameObj(JSONObject _obj){
        String obj = null;
         try{
            obj = (String)ConvertUtils.jsonObjectToObject(_obj == null?null:_obj.get(FIELD_NAME), String.class,  null, 0, false);
         }catch(Exception e)
        {
            e.printStackTrace();

        }
        return obj;
    }

    public static Long getSubCtgId(JSONObject _obj){
     return  getSubCtgIdObj(_obj);

    }

    public static Long getSubCtgIdObj(JSONObject _obj){
        Long obj = null;
         try{
            obj = (Long)ConvertUtils.jsonObjectToObject(_obj == null?null:_obj.get(FIELD_SUBCTGID), Long.class,  null, 0, false);
         }catch(Exception e)
        {
            e.printStackTrace();

        }
        return obj;
    }

    /**
     * Copies each top-level key across, overwriting existing values and keeping keys that _obj
     * lacks; nested values are shared, not copied. mChanged is set before the loop, so it stays
     * true even if the merge fails.
     */
    public boolean merge(JSONObject _obj, boolean _isConvertConfusionToRaw){
        if(_obj == null) return false;
        mChanged = true;
        try{
            _clearCache();
            if(_isConvertConfusionToRaw)
                _obj = confusionToRawObject(_obj, false);

            checkAndCreate();
            for(String key : _obj.keySet()){
                mObj.put(key, _obj.get(key));
            }
            if(mObserver != null)mObserver.onChanged(null);
            return true;
        }catch(com.alibaba.fastjson.JSONException e)
        {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reads the source with _getAsObject(false). For a source of this class that holds no data,
     * this gives the source an empty object first, so the merge adds nothing.
     */
    @Override
    public boolean merge(BaseInterface _obj){
        if(_obj == null) return false;
        return merge((JSONObject)_obj._getAsObject(false), false);
    }

    /**
     * A cache hit returns without touching mObj. A miss converts from mObj and caches the result,
     * but a null result is not stored, so an absent id is reconverted on every call.
     */
    public Long getId()
    {
        if(mObj == null){
            return null;
        }
        Long obj = null;
        obj =  (Long)_getFromCache(FIELD_ID);
        if(obj != null){
            return (Long)obj;
        }
        obj = getIdObj(mObj);
        _setToCache(FIELD_ID, obj);
        if(obj != null){
            return obj;
        }

        return null;
    }

    /**
     * Runs in order: cache, then JSON, then observer, so a listener that calls getId sees the new
     * value. Example: setId(5L) on an empty instance creates mObj, caches 5 and stores "id":5;
     * setId(null) then removes both the cache entry and the key.
     */
    public  void setId(Long _obj)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ID, _obj);
        setId(_obj, mObj);
        if(mObserver != null)mObserver.onChanged(FIELD_ID );
    }

    /**
     * A null value removes the key instead of storing a JSON null, and a null _json does nothing.
     */
    public  static void setId(Long _obj, JSONObject _json)
    {
        if(_json == null)return ;
        try {



            if(_obj == null){
                    _json.remove(FIELD_ID);

            }else{
                _json.put(FIELD_ID,_obj == null?null:(Long)_obj);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same cache pattern as getId, applied to the isHot flag.
     */
    public Integer getIsHot()
    {
        if(mObj == null){
            return null;
        }
        Integer obj = null;
        obj =  (Integer)_getFromCache(FIELD_ISHOT);
        if(obj != null){
            return (Integer)obj;
        }
        obj = getIsHotObj(mObj);
        _setToCache(FIELD_ISHOT, obj);
        if(obj != null){
            return obj;
        }

        return null;
    }

    /**
     * Same order as setId: cache, then JSON, then the observer with "isHot".
     */
    public  void setIsHot(Integer _obj)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISHOT, _obj);
        setIsHot(_obj, mObj);
        if(mObserver != null)mObserver.onChanged(FIELD_ISHOT );
    }

    public  static void setIsHot(Integer _obj, JSONObject _json)
    {
        if(_json == null)return ;
        try {



            if(_obj == null){
                    _json.remove(FIELD_ISHOT);

            }else{
                _json.put(FIELD_ISHOT,_obj == null?null:(Integer)_obj);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Integer getIsNew()
    {
        if(mObj == null){
            return null;
        }
        Integer obj = null;
        obj =  (Integer)_getFromCache(FIELD_ISNEW);
        if(obj != null){
            return (Integer)obj;
        }
        obj = getIsNewObj(mObj);
        _setToCache(FIELD_ISNEW, obj);
        if(obj != null){
            return obj;
        }

        return null;
    }

    /**
     * Same order as setId, reporting "isNew" to the observer.
     */
    public  void setIsNew(Integer _obj)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISNEW, _obj);
        setIsNew(_obj, mObj);
        if(mObserver != null)mObserver.onChanged(FIELD_ISNEW );
    }

    public  static void setIsNew(Integer _obj, JSONObject _json)
    {
        if(_json == null)return ;
        try {



            if(_obj == null){
                    _json.remove(FIELD_ISNEW);

            }else{
                _json.put(FIELD_ISNEW,_obj == null?null:(Integer)_obj);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same cache pattern as getId; a cached string is returned without rereading mObj.
     */
    public String getName()
    {
        if(mObj == null){
            return null;
        }
        String obj = null;
        obj =  (String)_getFromCache(FIELD_NAME);
        if(obj != null){
            return (String)obj;
        }
        obj = getNameObj(mObj);
        _setToCache(FIELD_NAME, obj);
        if(obj != null){
            return obj;
        }

        return null;
    }

    public  void setName(String _obj)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_NAME, _obj);
        setName(_obj, mObj);
        if(mObserver != null)mObserver.onChanged(FIELD_NAME );
    }

    public  static void setName(String _obj, JSONObject _json)
    {
        if(_json == null)return ;
        try {



            if(_obj == null){
                    _json.remove(FIELD_NAME);

            }else{
                _json.put(FIELD_NAME,_obj == null?null:(String)_obj);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same cache pattern as getId for subCtgId, converted as a Long.
     */
    public Long getSubCtgId()
    {
        if(mObj == null){
            return null;
        }
        Long obj = null;
        obj =  (Long)_getFromCache(FIELD_SUBCTGID);
        if(obj != null){
            return (Long)obj;
        }
        obj = getSubCtgIdObj(mObj);
        _setToCache(FIELD_SUBCTGID, obj);
        if(obj != null){
            return obj;
        }

        return null;
    }

    /**
     * Same order as setId, reporting "subCtgId" to the observer.
     */
    public  void setSubCtgId(Long _obj)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SUBCTGID, _obj);
        setSubCtgId(_obj, mObj);
        if(mObserver != null)mObserver.onChanged(FIELD_SUBCTGID );
    }

    public  static void setSubCtgId(Long _obj, JSONObject _json)
    {
        if(_json == null)return ;
        try {



            if(_obj == null){
                    _json.remove(FIELD_SUBCTGID);

            }else{
                _json.put(FIELD_SUBCTGID,_obj == null?null:(Long)_obj);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads straight from the other object's RPC JSON and bypasses that object's value cache. A
     * null wrapper or null JSON gives null.
     */
    public static Long idFrom(RpcConvertInterface _rpcObj){
        Object obj = _rpcObj==null?null:(getIdObj(_rpcObj._getRpcJSONObject()));
        return obj == null?null:(Long)obj;
    }
    public static Integer isHotFrom(RpcConvertInterface _rpcObj){
        Object obj = _rpcObj==null?null:(getIsHotObj(_rpcObj._getRpcJSONObject()));
        return obj == null?null:(Integer)obj;
    }
    public static Integer isNewFrom(RpcConvertInterface _rpcObj){
        Object obj = _rpcObj==null?null:(getIsNewObj(_rpcObj._getRpcJSONObject()));
        return obj == null?null:(Integer)obj;
    }
    public static String nameFrom(RpcConvertInterface _rpcObj){
        Object obj = _rpcObj==null?null:(getNameObj(_rpcObj._getRpcJSONObject()));
        return obj == null?null:(String)obj;
    }
    public static Long subCtgIdFrom(RpcConvertInterface _rpcObj){
        Object obj = _rpcObj==null?null:(getSubCtgIdObj(_rpcObj._getRpcJSONObject()));
        return obj == null?null:(Long)obj;
    }

    /**
     * True after any setter, _setField or merge since the last convertFrom; _setJSONObject leaves
     * it as it was.
     */
    public  boolean hasChanged(){
        return mChanged;
    }
    /**
     * Replaces any earlier observer; null turns notifications off.
     */
    public void _setObjectObserver(RpcObjectObserver _obs){
        mObserver = _obs;
    }

    /**
     * The value cache is cleared, so the getters read the new object.
     */
    public BXEarnMoneyProductCategory _setJSONObject(JSONObject _obj){
        _clearCache();
        mObj = _obj;

        return this;
    }


    /**
     * Returns null both for a missing entry and when no cache exists yet.
     */
    protected Object _getFromCache(String _fieldName){
        if(mValueCache == null)return null;
        return mValueCache.get(_fieldName);
    }

    protected void _clearCache(){
        if(mValueCache != null)mValueCache.clear();
    }

    /**
     * A null value removes the entry, and no map is allocated until the first non-null value
     * arrives.
     */
    protected void _setToCache(String _fieldName, Object _value){
        if(mValueCache == null){
            if(_value == null) return;
            mValueCache = new java.util.concurrent.ConcurrentHashMap<>();
        }
        if(_value != null)
            mValueCache.put(_fieldName, _value);
        else
            mValueCache.remove(_fieldName);
    }
    @Override
    public String toString()
    {
        // An instance with no data prints as "{}" without creating mObj, unlike _getAsObject.
        if(mObj == null)return "{}";
        return mObj.toString();

    }
    public String toJSONString(){
        return toString();
    }
}
