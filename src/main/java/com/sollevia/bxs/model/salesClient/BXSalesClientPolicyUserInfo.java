/*
 * Wraps a JSONObject that holds two values, a BXSalesClient under "client" and a list of strings
 * under "tagList", and gives typed access to them. Every factory and constructor loads data
 * through convertFrom, which accepts a JSONObject, another BaseInterface, or a JSON string.
 * Getters convert the stored JSON lazily and keep the result in a per-instance cache. Setters
 * update that cache, write the JSON, set the changed flag and notify an optional observer. Field
 * type tables are static and are built once, on first use, by checkAndInitial.
 */
package com.sollevia.bxs.model.salesClient;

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

public class BXSalesClientPolicyUserInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * Backing JSON for both fields. It stays null until convertFrom, a setter, merge or
     * checkAndCreate assigns it.
     */
    protected JSONObject mObj;
    protected RpcObjectObserver mObserver;
    /**
     * Setters, _setField and merge set this to true. convertFrom resets it to false for any
     * non-null input, even input it then rejects.
     */
    protected boolean mChanged;
    /**
     * Created only when the first non-null value is cached. It holds converted objects so that
     * repeated getter calls skip ConvertUtils.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Each *_CONFUSION name equals its raw name, so translating between the two forms leaves keys
     * unchanged.
     */
    public static final String FIELD_CLIENT = "client";
    public static final String FIELD_CLIENT_CONFUSION = "client";
    public static final String FIELD_TAGLIST = "tagList";
    public static final String FIELD_TAGLIST_CONFUSION = "tagList";
    
    /**
     * These four static tables are filled together by checkAndInitial. Every reader calls that
     * method before reading them.
     */
    private static HashMap<String,Class<?>[]> mGenricFieldTypeMap ;
    private static HashMap<String,Class<?>> mFieldTypeMap;
    private static HashMap<String,String> mFieldToConfusionMap;
    private static HashMap<String,String> mConfusionToFieldMap;
    //是否需要混淆所需
    private static final boolean mHasConfusionField = false;

	public BXSalesClientPolicyUserInfo(){}

	public static BXSalesClientPolicyUserInfo createFrom(JSONObject jsonData,boolean isCofusion){
        return createFrom(jsonData, isCofusion, false);
	}

    public static BXSalesClientPolicyUserInfo createFrom(JSONObject jsonData,boolean isCofusion,boolean shouldCopy){
        return createFrom((Object)jsonData, isCofusion, shouldCopy);
	}

    public static BXSalesClientPolicyUserInfo createFrom(BaseInterface model){
        return createFrom(model, false, false);
	}

    public static BXSalesClientPolicyUserInfo createFrom(BaseInterface model,boolean isCofusion){
        return createFrom((Object)model, isCofusion, false);
	}

    public static BXSalesClientPolicyUserInfo createFrom(BaseInterface model,boolean isCofusion,boolean shouldCopy){
        return createFrom((Object)model, isCofusion, shouldCopy);
	}

    public static BXSalesClientPolicyUserInfo createFrom(String jsonString){
        return createFrom(jsonString, false, false);
	}

    public static BXSalesClientPolicyUserInfo createFrom(String jsonString,boolean isCofusion){
        return createFrom((Object)jsonString, isCofusion, false);
	}

    public static BXSalesClientPolicyUserInfo createFrom(String jsonString,boolean isCofusion,boolean shouldCopy){
        return createFrom((Object)jsonString, isCofusion, shouldCopy);
	}
    
    /**
     * Returns null whenever convertFrom rejects the data, for example null, a String not starting
     * with "{", or an unsupported type.
     */
    public static BXSalesClientPolicyUserInfo createFrom(Object data,boolean isCofusion,boolean shouldCopy){        
        BXSalesClientPolicyUserInfo ret = new BXSalesClientPolicyUserInfo();
        if(ret.convertFrom(data, isCofusion, shouldCopy)){
       	 return ret;
       }
       return null;
	}

    public BXSalesClientPolicyUserInfo(JSONObject jsonData,boolean isCofusion){
        this(jsonData,isCofusion,false);
	}

    /**
     * The result of convertFrom is ignored here, so rejected data leaves mObj null instead of
     * failing.
     */
    public BXSalesClientPolicyUserInfo(JSONObject jsonData,boolean isCofusion,boolean shouldCopy){
        this();
        
        convertFrom(jsonData, isCofusion, shouldCopy);
	}

    public BXSalesClientPolicyUserInfo(BaseInterface model){
        this(model,false);
	}

    public BXSalesClientPolicyUserInfo(BaseInterface model,boolean isCofusion){
        this(model,isCofusion,false);
	}

    public BXSalesClientPolicyUserInfo(BaseInterface model,boolean isCofusion,boolean shouldCopy){
        this();
        convertFrom(model,isCofusion,shouldCopy);
	}

    protected void _clearCache() {
	    if(mValueCache != null){
	        mValueCache.clear();
        }
    }

    /**
     * Returns the key set of the static table itself, which holds "client" and "tagList".
     */
    public Set<String> _getAllFields(){
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    public JSONObject _getAsJsonObject(boolean shouldCopy) {
        return (JSONObject)_getAsObject(false, shouldCopy);
    }

    /**
     * _getDefalutField returns null in this class, so this method returns null unless a subclass
     * overrides that method. A failed conversion prints the stack trace and also returns null.
     */
    public Number _getAsNumber(){
        String defaultField = _getDefalutField();
        if(defaultField == null){
            return null;
        }
        try {
            return (Number)ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Object _getAsObject(){
        return _getAsObject(false,false);
    }

    public Object _getAsObject(boolean isCofusion){
        return _getAsObject(isCofusion,false);
	}
    
    /**
     * A null mObj is replaced by a new empty JSONObject and stored, so calling this getter leaves
     * the instance with an empty object instead of null. With isCofusion set, toConfusionObject
     * hands back the same object or a clone with no keys renamed.
     */
    public Object _getAsObject(boolean isCofusion, boolean shouldCopy){
        Object ret = mObj;
        if (mObj == null) {
            checkAndCreate();
            return shouldCopy ? mObj.clone():mObj;
        }
        if(!isCofusion){
            return shouldCopy ? ((JSONObject)ret).clone() : ret;
        }
        return toConfusionObject((JSONObject)ret,shouldCopy);
	}

    public String _getAsString(){
        String defalutField = _getDefalutField();
        if(defalutField == null){
            return null;
        }
        try {
            return (String)ConvertUtils.jsonObjectToObject(_getField(defalutField), String.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String _getConfusionName(String rawName){
        checkAndInitial();
        String ret = mFieldToConfusionMap.get(rawName);
        if(ret != null){
            return ret;
        }
        return null;
    }

    /**
     * Returning null makes _getAsNumber and _getAsString return null.
     */
    public String _getDefalutField(){
        return null;
    }

    public Object _getField(String field){
        return mObj == null ? null : mObj.get(field);
    }

    public Class<?> _getFieldType(String field){
        if(field == null){
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(field);
	}
    
    protected Object _getFromCache(String field) {
        if(mValueCache == null){
            return null;
        }
        return mValueCache.get(field);
    }

    /**
     * Only "tagList" has an entry, {String.class}. Every other name, including "client", yields
     * null.
     */
    public Class<?>[] _getGenricFieldType(String field){
        return BXSalesClientPolicyUserInfo._getGenricFieldTypeStatic(field);
	}
    
    public static Class<?>[] _getGenricFieldTypeStatic(String field){
        if(field == null){
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    /**
     * Returns the live object, not a copy. Edits made through it bypass mChanged, the observer and
     * the value cache.
     */
    public JSONObject _getRawJSONObject(){
        return mObj;
    }

    public String _getRawName(String confusion){
        checkAndInitial();
        String ret = mConfusionToFieldMap.get(confusion);
        if(ret != null){
            return ret;
        }
        return null;
    }

    public JSONObject _getRpcJSONObject(){
        return mObj;
    }

    /**
     * The cache entry is removed before the write, so the next typed getter converts the new JSON.
     * The value is converted by its runtime class. On a JSONException this returns false with
     * mChanged already set and no observer call.
     */
    public boolean _setField(String field, Object value){
        mChanged = true;
        checkAndCreate();
        _setToCache(field, null);
        try {
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(),false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if(mObserver != null){
            mObserver.onChanged(field);
        }
        return true;
    }

    /**
     * The backing object is replaced without touching mChanged. The value cache is cleared, so the
     * getters read the new object.
     */
    public BXSalesClientPolicyUserInfo _setJSONObject(JSONObject obj){
        _clearCache();
        this.mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        this.mObserver = observer;
    }

    /**
     * A null value removes the entry, and the map is never created just to store nothing. For
     * example, setClient(null) on a fresh instance leaves mValueCache null.
     */
    protected void _setToCache(String field, Object value) {
        if(mValueCache == null){
            if(value == null){
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if(value != null){
            mValueCache.put(field, value);
        }else{
            mValueCache.remove(field);
        }    
    }

    protected void checkAndCreate() {
        if(this.mObj == null){
            this.mObj = new JSONObject();
        }
    }

    /**
     * The copy is made by JSONObject.clone through convertFrom. The observer is not carried over
     * and mChanged starts false. If mObj is null, convertFrom rejects it and the clone also has a
     * null mObj.
     */
    public Object clone(){
        return new BXSalesClientPolicyUserInfo(mObj,false,true);
    }

    public BXSalesClientPolicyUserInfo cloneThis(){
        return (BXSalesClientPolicyUserInfo)clone();
    }

    /**
     * Raw and confusion names are identical, so the only work is the optional clone. Null input
     * returns null.
     */
    public JSONObject confusionToRawObject(JSONObject confusion,boolean shouldCopy){
        JSONObject ret = confusion;
        if (ret == null){
            return ret;
        }
        ret = shouldCopy ? (JSONObject)confusion.clone() : confusion;
        return ret;
    }
    
    /**
     * Locks on the class object and tests mFieldTypeMap inside the lock, so the tables are built
     * once even when several threads arrive together.
     */
    private static void checkAndInitial(){
        synchronized (BXSalesClientPolicyUserInfo.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            mFieldToConfusionMap.put("client", "client");
            mFieldToConfusionMap.put("tagList", "tagList");
            mConfusionToFieldMap.put("client", "client");
            mConfusionToFieldMap.put("tagList", "tagList");
            mFieldTypeMap.put("client", BXSalesClient.class);
            mFieldTypeMap.put("tagList", List.class);
            mGenricFieldTypeMap.put("tagList", new Class<?>[]{String.class });
        }
    }

    public boolean convertFrom(Object data){
        return convertFrom(data,false);
	}

	public boolean convertFrom(Object data,boolean isCofusion) {
        return convertFrom(data, isCofusion, false);
	}

	/**
	 * For JSONObject input the object is stored directly unless shouldCopy or isCofusion asks for
	 * a clone. For BaseInterface input isCofusion is ignored and the source's raw object is taken.
	 * A String is parsed only if its first character is "{", so " {…}" or "[…]" returns false with
	 * the cache untouched. Parse errors from JSONObject.parseObject are not caught here.
	 */
	public boolean convertFrom(Object data,boolean isCofusion,boolean shouldCopy){
        if(data == null){
            return false;
        }
        mChanged = false;
       if(data instanceof JSONObject){
           _clearCache();
            JSONObject jsonData = (JSONObject)data;
            JSONObject raw = jsonData;
            if(isCofusion){
                raw = confusionToRawObject(jsonData, shouldCopy);
            }else if(shouldCopy){
                raw = (JSONObject)jsonData.clone();
            }
            mObj = raw;
            return true;
        }else if(data instanceof BaseInterface){
            _clearCache();
            BaseInterface model = (BaseInterface)data;
            mObj = (JSONObject)model._getAsObject(false, shouldCopy);
            return true;
        }else if(data instanceof String){
            String jsonString = (String)data;
            if(jsonString.startsWith("{")){
                _clearCache();
                JSONObject json = JSONObject.parseObject(jsonString);
                if(isCofusion){
                    json = confusionToRawObject(json,shouldCopy);
                }else if (shouldCopy){
                    json = (JSONObject)json.clone();
                }
                mObj = json;
                return true;
            }
        }
        return false;
	}

    /**
     * With a null argument the instance reloads its own mObj, which clears the cache and resets
     * mChanged while keeping the data.
     */
    public boolean convertFromSuper(BaseInterface sup){
        if(sup == null){
            sup = this;
        }
        return convertFrom(sup._getAsObject(true),true);
	}

    public boolean convertTo(BaseInterface model){
        return convertTo(model, false);
	}

    /**
     * Hands over the live mObj, so without shouldCopy both models share one JSONObject. For a
     * target of this class, a null mObj makes the call return false.
     */
    public boolean convertTo(BaseInterface model,boolean shouldCopy){
        if(model == null){
            return false;
        }
        return model.convertFrom(this.mObj,false,shouldCopy);
	}

    
    /**
     * A cached instance is returned as is until the cache is cleared. A null conversion result is
     * not cached, so a missing "client" key is looked up again on every call.
     */
    public BXSalesClient getClient(){
        if(mObj == null){
            return null;
        }
        BXSalesClient ret = (BXSalesClient)_getFromCache(FIELD_CLIENT);
        if(ret != null){
            return ret;
        }
        ret = getClientObj(mObj);
        _setToCache(FIELD_CLIENT, ret);
        if(ret != null){
            return ret;
        }
        return null;
	}

    public static BXSalesClient getClient(JSONObject obj){
        BXSalesClient ret = getClientObj(obj);
        if(ret != null){
            return ret;
        }
        return null;
	}

    /**
     * A missing key or a null source passes null to ConvertUtils. Any exception is printed and
     * null is returned.
     */
    public static BXSalesClient getClientObj(JSONObject source){
        Object obj = source == null ? null : source.get(FIELD_CLIENT);
        BXSalesClient ret = null;
        try {
            ret = (BXSalesClient)ConvertUtils.jsonObjectToObject(obj, BXSalesClient.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
	}

    /**
     * A null value removes the key instead of storing a JSON null. Otherwise the value's raw
     * object from _getAsObject(false) is stored.
     */
    public static void setClient(BXSalesClient value, JSONObject obj){
        if(obj == null) return;
        try{
            if(value == null){
                obj.remove(FIELD_CLIENT);
                return;
            }
            obj.put(FIELD_CLIENT, value == null?null:value._getAsObject(false));
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Reads through _getRpcJSONObject on each call and uses no cache.
     */
    public static BXSalesClient clientFrom(RpcConvertInterface source){
	    BXSalesClient ret = null;
	    if(source == null){
	        ret = null;
        }else{
	        ret = getClientObj(source._getRpcJSONObject());
        }
	    if(ret != null){
	        return ret;
        }
        return null;
    }
    
    /**
     * Same cache-first flow as getClient. The cast is unchecked, trusting that only this field's
     * list is ever cached under FIELD_TAGLIST.
     */
    public List<String> getTagList(){
        if(mObj == null){
            return null;
        }
        List<String> ret = (List<String>)_getFromCache(FIELD_TAGLIST);
        if(ret != null){
            return ret;
        }
        ret = getTagListObj(mObj);
        _setToCache(FIELD_TAGLIST, ret);
        if(ret != null){
            return ret;
        }
        return null;
	}

    public static List<String> getTagList(JSONObject obj){
        List<String> ret = getTagListObj(obj);
        if(ret != null){
            return ret;
        }
        return null;
	}

    /**
     * The element type {String.class} from the generic table is passed along so that ConvertUtils
     * can type the list items.
     */
    public static List<String> getTagListObj(JSONObject source){
        Object obj = source == null ? null : source.get(FIELD_TAGLIST);
        List<String> ret = null;
        try {
            ret = (List<String>)ConvertUtils.jsonObjectToObject(obj, List.class,_getGenricFieldTypeStatic(FIELD_TAGLIST),0,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
	}

    /**
     * Items are copied one by one into a new JSONArray, null items included, so later edits to the
     * caller's list do not reach the JSON.
     */
    public static void setTagList(List<String> value, JSONObject obj){
        if(obj == null) return;
        try{
            if(value == null){
                obj.remove(FIELD_TAGLIST);
                return;
            }
            JSONArray array = value == null ? null : new JSONArray();
            if(value != null){
                for(String item : value){
                    array.add(item);
                }
            }
            obj.put(FIELD_TAGLIST, array);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public static List<String> tagListFrom(RpcConvertInterface source){
	    List<String> ret = null;
	    if(source == null){
	        ret = null;
        }else{
	        ret = getTagListObj(source._getRpcJSONObject());
        }
	    if(ret != null){
	        return ret;
        }
        return null;
    }

    public boolean hasChanged(){
        return mChanged;
	}

    /**
     * Top-level keys from data overwrite matching keys, and keys absent from data are kept. For
     * example, {"client":{…},"tagList":["a"]} merged with {"tagList":["b"]} keeps client and ends
     * with tagList ["b"]. Values are stored without copying. The observer receives null because
     * several fields may have changed.
     */
    public boolean merge(JSONObject data,boolean isCofusion){
        if(data == null){
            return false;
        }
        mChanged = true;
        try {
            _clearCache();
            if(isCofusion){
                data = confusionToRawObject(data, false);
            }
            checkAndCreate();
            Set<String> keys = data.keySet();
            for(String key : keys){
                mObj.put(key, data.get(key));
            }
            if(mObserver != null){
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
	}

    /**
     * Takes the other model's object without a copy, so nested values end up shared between both
     * models.
     */
    public boolean merge(BaseInterface data){
        if(data == null){
            return false;
        }
        return merge((JSONObject)data._getAsObject(false),false);
	}

    /**
     * The cache holds the given instance, so getClient returns that same object instead of a
     * conversion of the stored JSON.
     */
    public void setClient(BXSalesClient value){
		mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CLIENT, value);
        setClient(value, this.mObj);
        if(mObserver != null){
			mObserver.onChanged(FIELD_CLIENT);
		}
	}

    /**
     * The cache keeps the caller's list while mObj holds a separate JSONArray copy. After this
     * call getTagList returns the caller's list, and later edits to it appear there but not in
     * toString.
     */
    public void setTagList(List<String> value){
		mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TAGLIST, value);
        setTagList(value, this.mObj);
        if(mObserver != null){
			mObserver.onChanged(FIELD_TAGLIST);
		}
	}

    /**
     * No keys are renamed. The result is the target itself or its clone, and null when the target
     * is null.
     */
    public JSONObject toConfusionObject(JSONObject target,boolean shouldCopy){
        JSONObject ret = target;
        if (ret == null){
            return ret;
        }
        ret = shouldCopy ? (JSONObject)target.clone() : target;
        return ret;
    }

    public String toJSONString() {
        return toString();
    }

    /**
     * Prints "{}" for a null mObj without creating one, unlike _getAsObject.
     */
    public String toString() {
        if(mObj == null){
            return "{}";
        }else{
            return mObj.toString();
        }
    }
}
