/*
 * Wraps a fastjson JSONObject that holds two string entries, logoImg and rollWord, and offers
 * typed getters and setters over it next to generic field access. Data comes in through
 * convertFrom, which the constructors and createFrom call, from a JSONObject, another
 * BaseInterface model or a JSON string. It goes out through _getAsObject, convertTo and toString.
 * Typed getters check a per-instance value cache first and then read the JSON; setters update both
 * and then notify an optional observer. Static lookup tables of field names and types are built
 * once, on first use, under a class lock.
 */
package com.sollevia.bxs.model.earnmoney;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXEarnMoneyRollWord implements BaseInterface,RpcConvertInterface,Serializable,Cloneable
{
    private static final boolean mHasConfusionField = false;

    /**
     * Returns the backing object itself, not a copy, and it may be null. Edits made through it
     * bypass the value cache, mChanged and the observer, so cached getter values can go stale.
     */
    @Override
    public JSONObject _getRpcJSONObject()
    {
        return mObj;
    }
    
    /**
     * Writing paths call this so that mObj is non-null before a put; an existing object is kept as
     * it is.
     */
    protected void checkAndCreate()
    {
        if (mObj == null)
        {
            mObj = new JSONObject();
        }
    }
    
    /**
     * The overloads below all forward to createFrom(Object, boolean, boolean), and those without
     * flags pass false for both.
     */
    public static BXEarnMoneyRollWord createFrom(JSONObject jsonObject,boolean isConfusion)
    {
        return createFrom((Object)jsonObject,isConfusion,false);
    }
    
    public static BXEarnMoneyRollWord createFrom(JSONObject jsonObject,boolean isConfusion,boolean isClone)
    {
        return createFrom((Object)jsonObject,isConfusion,isClone);
    }

    public static BXEarnMoneyRollWord createFrom(BaseInterface convertibleModel)
    {
        return createFrom((Object)convertibleModel,false,false);
    }
    
    public static BXEarnMoneyRollWord createFrom(BaseInterface convertibleModel,boolean isConfusion)
    {
        return createFrom((Object)convertibleModel,isConfusion,false);
    }
    
    public static BXEarnMoneyRollWord createFrom(BaseInterface convertibleModel,boolean isConfusion,boolean isClone)
    {
        return createFrom((Object)convertibleModel,isConfusion,isClone);
    }
    
    public static BXEarnMoneyRollWord createFrom(String query)
    {
        return createFrom((Object)query,false,false);
    }
    
    public static BXEarnMoneyRollWord createFrom(String query,boolean isConfusion)
    {
        return createFrom((Object)query,isConfusion,false);
    }
    
    public static BXEarnMoneyRollWord createFrom(String query,boolean isConfusion,boolean isClone)
    {
        return createFrom((Object)query,isConfusion,isClone);
    }
    
    /**
     * Unlike the constructors, this returns null when conversion fails. That happens for a null
     * input, an unsupported type, or a string such as one starting with "[" that does not begin
     * with "{". Callers therefore get either a filled model or null.
     */
    public static BXEarnMoneyRollWord createFrom(Object object,boolean isConfusion,boolean isClone)
    {
        BXEarnMoneyRollWord ret = null;
        BXEarnMoneyRollWord tempObject = null;
        
        tempObject = new BXEarnMoneyRollWord();
        if (tempObject.convertFrom(object, isConfusion, isClone))
        {
            ret = tempObject;
        }
        tempObject = null;
        
        return ret;
    }
    
    // Lazily builds the shared field-name and field-type lookup tables.
    private static void checkAndInitial()
    {
        // Locking on the class makes the check and the build one step, so concurrent first callers
        // build the tables only once. A non-null mFieldTypeMap marks them as built.
        synchronized(BXEarnMoneyRollWord.class)
        {
            if (mFieldTypeMap != null) 
            {
                return;
            }
            // No generic types are registered here, so _getGenricFieldTypeStatic returns null for
            // every name.
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap =  new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String,String>();
            mConfusionToFieldMap = new HashMap<String,String>();
            // Each name maps to an identical confusion name, e.g. "rollWord" to "rollWord", so
            // both lookups return their input for the two known names.
            mFieldToConfusionMap.put(BXEarnMoneyRollWord.FIELD_LOGOIMG,BXEarnMoneyRollWord.FIELD_LOGOIMG_CONFUSION);
            mFieldToConfusionMap.put(BXEarnMoneyRollWord.FIELD_ROLLWORD,BXEarnMoneyRollWord.FIELD_ROLLWORD_CONFUSION);
            mConfusionToFieldMap.put(BXEarnMoneyRollWord.FIELD_LOGOIMG_CONFUSION, BXEarnMoneyRollWord.FIELD_LOGOIMG);
            mConfusionToFieldMap.put(BXEarnMoneyRollWord.FIELD_ROLLWORD_CONFUSION, BXEarnMoneyRollWord.FIELD_ROLLWORD);
            mFieldTypeMap.put(BXEarnMoneyRollWord.FIELD_LOGOIMG,java.lang.String.class);
            mFieldTypeMap.put(BXEarnMoneyRollWord.FIELD_ROLLWORD,java.lang.String.class);
        }
    }
    
    public BXEarnMoneyRollWord()
    {
    }
    
    public BXEarnMoneyRollWord(JSONObject jsonObject,boolean isConfusion)
    {
        this(jsonObject,isConfusion,false);
    }
    
    /**
     * The result of convertFrom is ignored here, so a null or unsupported input leaves mObj null
     * instead of failing; createFrom reports that case as null.
     */
    public BXEarnMoneyRollWord(JSONObject jsonObject,boolean isConfusion,boolean isClone)
    {
        this();
        convertFrom(jsonObject,isConfusion,isClone);
    }
    
    public BXEarnMoneyRollWord(BaseInterface convertibleModel)
    {
        this(convertibleModel,false,false);
    }
    
    public BXEarnMoneyRollWord(BaseInterface convertibleModel,boolean isConfusion)
    {
        this(convertibleModel,isConfusion,false);
    }
    
    public BXEarnMoneyRollWord(BaseInterface convertibleModel,boolean isConfusion,boolean isClone)
    {
        this();
        convertFrom(convertibleModel,isConfusion,isClone);
    }

    /**
     * Called whenever mObj is replaced or merged into, so that getters don't return values read
     * from an earlier state.
     */
    protected void _clearCache()
    {
        if (mValueCache != null)
        {
            mValueCache.clear();
        }
    }

    @Override
    public Set<String> _getAllFields()
    {
        BXEarnMoneyRollWord.checkAndInitial();
        // The result is the key set of the shared static map, so removing from it would change the
        // table for every instance.
        Set<String> set = mFieldToConfusionMap.keySet();
        return set;
    }

    @Override
    public JSONObject _getAsJsonObject()
    {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean isClone)
    {
        return (JSONObject)_getAsObject(false, isClone);
    }

    /**
     * While _getDefalutField returns null, as it does in this class, this returns null without
     * reading any field.
     */
    @Override
    public Number _getAsNumber()
    {
        Number ret = null;
        String defaultFieldName = _getDefalutField();
        
        if (defaultFieldName == null)
        {
            return ret;
        }
        
        try
        {
            // Conversion failures are printed and reported as null instead of being thrown.
            ret = (Number)ConvertUtils.jsonObjectToObject(_getField(defaultFieldName),Number.class,null,0,false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            ret = null;
        }
        
        return ret;
    }

    @Override
    public Object _getAsObject()
    {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusion)
    {
        return _getAsObject(isConfusion, false);
    }

    /**
     * When mObj is null, an empty object is created and kept, so later writes go into the same
     * object that was handed out unless isClone asked for a copy.
     */
    @Override
    public Object _getAsObject(boolean isConfusion, boolean isClone)
    {
        Object retObject = null;
        
        if (mObj == null)
        {
            BXEarnMoneyRollWord.this.checkAndCreate();
            retObject = isClone ? mObj.clone() : mObj;
        }
        else
        {
            if (!isConfusion)
            {
                retObject = isClone ? mObj.clone() : mObj;
            }
            else
            {
                // toConfusionObject only passes the object through or clones it, because raw and
                // confusion names are the same.
                retObject = toConfusionObject(mObj,isClone);
            }
        }
        
        return retObject;
    }

    /**
     * Like _getAsNumber, this returns null while _getDefalutField returns null.
     */
    @Override
    public String _getAsString()
    {
        String ret = null;
        String defaultField = _getDefalutField();
        
        if (defaultField == null)
        {
            return ret;
        }
        
        try
        {
            ret = (String)ConvertUtils.jsonObjectToObject(_getField(defaultField),java.lang.String.class,null,0,false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            ret = null;
        }
        
        return ret;
    }

    /**
     * Unknown names, including null, give null; the two known names give themselves.
     */
    public String _getConfusionName(String name)
    {
        String retStr = null;
        Object tempObject = null;
        
        BXEarnMoneyRollWord.checkAndInitial();
        tempObject = mFieldToConfusionMap.get(name);
        retStr = tempObject != null ? (String)tempObject : null;
        tempObject = null;
        
        return retStr;
    }

    @Override
    public String _getDefalutField()
    {
        return null;
    }

    /**
     * Reads the stored value directly, without the cache or any type conversion; null when there
     * is no object or no entry.
     */
    @Override
    public Object _getField(String fieldName)
    {
        if (mObj == null)
        {
            return null;
        }
        return mObj.get(fieldName);
    }

    /**
     * Both known fields are typed String; any other name gives null.
     */
    @Override
    public Class<?> _getFieldType(String fieldName)
    {
        if (fieldName == null)
        {
            return null;
        }
        BXEarnMoneyRollWord.checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }
    
    /**
     * Null means a miss both for an uncached name and before the cache exists.
     */
    protected Object _getFromCache(String name)
    {
        if (mValueCache == null)
        {
            return null;
        }
        return mValueCache.get(name);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName)
    {
        return BXEarnMoneyRollWord._getGenricFieldTypeStatic(fieldName);
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName)
    {
        if (fieldName == null)
        {
            return null;
        }
        BXEarnMoneyRollWord.checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    public JSONObject _getRawJSONObject()
    {
        return mObj;
    }

    /**
     * Inverse of _getConfusionName: "logoImg" gives "logoImg", and an unknown name gives null.
     */
    public String _getRawName(String name)
    {
        String retStr = null;
        Object tempObject = null;
        
        BXEarnMoneyRollWord.checkAndInitial();
        tempObject = mConfusionToFieldMap.get(name);
        retStr = tempObject != null ? (String)tempObject : null;
        tempObject = null;
        
        return retStr;
    }

    @Override
    public boolean _setField(String fieldName, Object value)
    {
        // A null value clears the field.
        mChanged = true;
        checkAndCreate();
        // Dropping the cached entry before the put keeps typed getters from returning the old
        // value after this write.
        _setToCache(fieldName,null);
        try
        {
            // The value is converted by ConvertUtils.objectToJSONObject using its runtime class.
            // On a JSONException the method returns false with mChanged already set and the
            // observer not told.
            mObj.put(fieldName,value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(),false));
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            return false;
        }
        
        if (mObserver != null)
        {
            mObserver.onChanged(fieldName);
        }
        
        return true;
    }
    
    public BXEarnMoneyRollWord _setJSONObject(JSONObject jsonObject)
    {
        // Replaces the backing object as is. The value cache is cleared, so the getters read the
        // new object.
        _clearCache();
        this.mObj = jsonObject;
        return this;
    }
    
    /**
     * Only one observer is kept: a later call replaces it, and null turns notifications off.
     */
    public void _setObjectObserver(RpcObjectObserver observer)
    {
        this.mObserver = observer;
    }

    /**
     * ConcurrentHashMap rejects null values, so a null here is turned into a removal. The map is
     * created only for a non-null value, so an instance that never caches anything allocates none.
     */
    protected void _setToCache(String name,Object value)
    {
        if(mValueCache == null)
        {
            if (value == null)
            {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (value != null)
        {
            mValueCache.put(name,value);
        }
        else
        {
            mValueCache.remove(name);
        }
    }

    /**
     * Builds a new instance over a clone of mObj; the cache and observer are not carried over and
     * mChanged starts false. If mObj is null, the copy is left with a null object.
     */
    @Override
    public Object clone()
    {
        return new BXEarnMoneyRollWord(this.mObj,false,true);
    }

    public BXEarnMoneyRollWord cloneThis()
    {
        return (BXEarnMoneyRollWord)this.clone();
    }

    /**
     * Because raw and confusion names match, no keys are renamed: the input comes back as it is or
     * cloned, and null stays null.
     */
    public JSONObject confusionToRawObject(JSONObject confusionJsonObject,boolean isClone)
    {
        if (confusionJsonObject == null)
        {
            return confusionJsonObject;
        }
        return isClone ? (JSONObject)confusionJsonObject.clone() : confusionJsonObject;
    }

    @Override
    public boolean convertFrom(Object object)
    {
        return convertFrom(object,false,false);
    }

    @Override
    public boolean convertFrom(Object object,boolean isConfusion)
    {
        return convertFrom(object,isConfusion,false);
    }
    
    /**
     * On success this replaces mObj and clears the old cache; a rejected input leaves mObj
     * untouched.
     */
    @Override
    public boolean convertFrom(Object object,boolean isConfusion,boolean isClone)
    {
        boolean ret = false;
        
        if(object == null)
        {
            return false;
        }
        // mChanged is reset before the type checks, so even a rejected string such as "abc" leaves
        // it false.
        mChanged = false;
        if(object instanceof JSONObject)
        {
            JSONObject jsonObjectTemp = null;
            
            _clearCache();
            jsonObjectTemp = (JSONObject)object;
            if (isConfusion)
            {
                jsonObjectTemp = confusionToRawObject(jsonObjectTemp,isClone);
            }
            else
            {
                jsonObjectTemp = isClone ? (JSONObject)jsonObjectTemp.clone() : jsonObjectTemp;
            }
            mObj = jsonObjectTemp;
            jsonObjectTemp = null;
            
            ret = true;
        }
        else if (object instanceof BaseInterface)
        {
            JSONObject jsonObjectTemp = null;
            
            _clearCache();
            // If the other model returns its own backing object, as this class does, both models
            // share one JSONObject unless isClone is set.
            jsonObjectTemp = (JSONObject)((BaseInterface)object)._getAsObject(false,isClone);
            mObj = jsonObjectTemp;
            jsonObjectTemp = null;
            
            ret = true;
        }
        else if (object instanceof String)
        {
            String strTemp = (String)object;
            
            // Only strings that start with "{" are parsed, so leading whitespace makes this return
            // false. Parse errors from parseObject are not caught here and reach the caller.
            if (strTemp.startsWith("{"))
            {
                JSONObject jsonObjectTemp = null;
                
                _clearCache();
                jsonObjectTemp =  JSONObject.parseObject(strTemp);
                if (isConfusion)
                {
                    jsonObjectTemp = confusionToRawObject(jsonObjectTemp,isClone);
                }
                else
                {
                    jsonObjectTemp = isClone ? (JSONObject)jsonObjectTemp.clone() : jsonObjectTemp;
                }
                mObj = jsonObjectTemp;
                jsonObjectTemp = null;
                
                ret = true;
            }
            strTemp = null;
        }
        else
        {
            return false;
        }
        
        return ret;
    }

    /**
     * A null model stands for this instance: its own object is read in confusion form and loaded
     * back, which clears the cache and resets mChanged.
     */
    @Override
    public boolean convertFromSuper(BaseInterface model)
    {
        if(model == null)
        {
            model = this;
        }
        return this.convertFrom(model._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface convertibleModel)
    {
        return convertTo(convertibleModel,false);
    }

    /**
     * Hands this model's object to the target's convertFrom, shared unless isClone is set. With a
     * null mObj the target receives null, which this class's convertFrom rejects with false.
     */
    @Override
    public boolean convertTo(BaseInterface convertibleModel,boolean isClone)
    {
        if(convertibleModel == null)
        {
            return false;
        }

        return convertibleModel.convertFrom(mObj,false,isClone);
    }

    public static String getLogoImg(JSONObject jsonObject)
    {
        String ret = getLogoImgObj(jsonObject);
        
        if(ret != null)
        {
            return (String)ret;
        }
        else
        {
            return null;
        }
    }
    
    /**
     * Reads the entry under the confusion key and gives null for a null object, a missing entry or
     * a failed conversion.
     */
    public static String getLogoImgObj(JSONObject jsonObject)
    {
        String ret = null;
        
        Object obj = null;
        
        try
        {
            obj = jsonObject == null ? null : jsonObject.get(BXEarnMoneyRollWord.FIELD_LOGOIMG_CONFUSION);
            ret = (String)ConvertUtils.jsonObjectToObject(obj,java.lang.String.class,null,0,false);
            obj = null;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            ret = null;
        }
        
        return ret;
    }
    
    public String getLogoImg()
    {
        String ret = null;
        
        if(mObj == null)
        {
            return null;
        }
        ret = (String)_getFromCache(BXEarnMoneyRollWord.FIELD_LOGOIMG);
        if(ret != null)
        {
            return (String)ret;
        }
        
        // A null result is not cached, since _setToCache removes on null, so a missing field is
        // read from mObj again on each call.
        ret = getLogoImgObj(mObj);
        
        _setToCache(BXEarnMoneyRollWord.FIELD_LOGOIMG,ret);
        if(ret != null)
        {
            return (String)ret;
        }
        else
        {
            return null;
        }
    }
    
    /**
     * Reads logoImg from any RpcConvertInterface's JSON object; a null source or a missing entry
     * gives null.
     */
    public static String logoImgFrom(RpcConvertInterface rpcObject)
    {
        String ret = null;
        
        if(rpcObject == null)
        {
            ret = null;
        }
        else
        {
            ret = getLogoImgObj(rpcObject._getRpcJSONObject());
        }
        
        if(ret != null)
        {
            return (String)ret;
        }
        else
        {
            return null;
        }
    }
    
    /**
     * A null value removes the entry instead of storing null, and a null target object is ignored.
     */
    public static void setLogoImg(String value,JSONObject jsonObject)
    {
        try
        {
            if(jsonObject == null)
            {
                return;
            }
            
            if(value == null)
            {
                jsonObject.remove(BXEarnMoneyRollWord.FIELD_LOGOIMG_CONFUSION);
                return;
            }
            
            jsonObject.put(BXEarnMoneyRollWord.FIELD_LOGOIMG_CONFUSION, value);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    public static String getRollWord(JSONObject jsonObject)
    {
        String ret = getRollWordObj(jsonObject);
        
        if(ret != null)
        {
            return (String)ret;
        }
        else
        {
            return null;
        }
    }
    
    /**
     * Same lookup as getLogoImgObj, under the rollWord key, with the same null results.
     */
    public static String getRollWordObj(JSONObject jsonObject)
    {
        String ret = null;
        
        Object obj = null;
        
        try
        {
            obj = jsonObject == null ? null : jsonObject.get(BXEarnMoneyRollWord.FIELD_ROLLWORD_CONFUSION);
            ret = (String)ConvertUtils.jsonObjectToObject(obj,java.lang.String.class,null,0,false);
            obj = null;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            ret = null;
        }
        
        return ret;
    }
    
    public String getRollWord()
    {
        String ret = null;
        
        if(mObj == null)
        {
            return null;
        }
        ret = (String)_getFromCache(BXEarnMoneyRollWord.FIELD_ROLLWORD);
        if(ret != null)
        {
            return (String)ret;
        }
        
        // As in getLogoImg, a null result is not cached and is looked up again on the next call.
        ret = getRollWordObj(mObj);
        
        _setToCache(BXEarnMoneyRollWord.FIELD_ROLLWORD,ret);
        if(ret != null)
        {
            return (String)ret;
        }
        else
        {
            return null;
        }
    }
    
    public static String rollWordFrom(RpcConvertInterface rpcObject)
    {
        String ret = null;
        
        if(rpcObject == null)
        {
            ret = null;
        }
        else
        {
            ret = getRollWordObj(rpcObject._getRpcJSONObject());
        }
        
        if(ret != null)
        {
            return (String)ret;
        }
        else
        {
            return null;
        }
    }
    
    /**
     * Same rule as setLogoImg(String, JSONObject): null removes the key.
     */
    public static void setRollWord(String value,JSONObject jsonObject)
    {
        try
        {
            if(jsonObject == null)
            {
                return;
            }
            
            if(value == null)
            {
                jsonObject.remove(BXEarnMoneyRollWord.FIELD_ROLLWORD_CONFUSION);
                return;
            }
            
            jsonObject.put(BXEarnMoneyRollWord.FIELD_ROLLWORD_CONFUSION, value);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * True after any setter, _setField or merge, and false at creation and after convertFrom
     * accepts a non-null input.
     */
    public boolean hasChanged()
    {
        return mChanged;
    }
    
    /**
     * Copies each top-level key of the input into mObj, overwriting equal keys and keeping the
     * others. For example, merging {"rollWord":"b"} into {"logoImg":"a","rollWord":"x"} gives
     * {"logoImg":"a","rollWord":"b"}. Values are put unconverted, and the observer is called once
     * with null instead of once per key.
     */
    public boolean merge(JSONObject jsonObject,boolean isConfusion)
    {
        if(jsonObject == null)
        {
            return false;
        }
        
        // Set before the copy, so it stays true even if a JSONException ends the merge early.
        mChanged = true;
        
        JSONObject jsonObjectTemp = null;
        Iterator<?> it = null;
        Object key = null;
        
        try
        {
            // Cleared first, so getters re-read merged entries.
            _clearCache();
            jsonObjectTemp = isConfusion ? confusionToRawObject(jsonObject,false) : jsonObject;
            checkAndCreate();
            it = jsonObjectTemp.keySet().iterator();
            while(it.hasNext())
            {
                key = it.next();
                mObj.put((String)key, jsonObjectTemp.get((String)key));
            }
            key = null;
            it = null;
            jsonObjectTemp = null;
            if(mObserver != null)
            {
                mObserver.onChanged(null);
            }
            
            return true;
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            return false;
        }
    }
    
    @Override
    public boolean merge(BaseInterface model)
    {
        if(model == null)
        {
            return false;
        }
        
        // Takes the other model's raw object with no confusion mapping; a null model returns false
        // and changes nothing.
        return merge((JSONObject)model._getAsObject(false),false);
    }
    
    /**
     * The cache gets the new value before the JSON write, so getLogoImg returns it without a
     * lookup. Null removes both the cache entry and the JSON key.
     */
    public void setLogoImg(String value)
    {
        mChanged = true;
        
        checkAndCreate();
        _setToCache(BXEarnMoneyRollWord.FIELD_LOGOIMG,value);
        BXEarnMoneyRollWord.setLogoImg(value,mObj);
        if(mObserver != null)
        {
            mObserver.onChanged(BXEarnMoneyRollWord.FIELD_LOGOIMG);
        }
    }
    
    /**
     * Same order as setLogoImg: flag, ensure the object, cache, JSON, then notify with the field
     * name.
     */
    public void setRollWord(String value)
    {
        mChanged = true;
        
        checkAndCreate();
        _setToCache(BXEarnMoneyRollWord.FIELD_ROLLWORD,value);
        BXEarnMoneyRollWord.setRollWord(value,mObj);
        if(mObserver != null)
        {
            mObserver.onChanged(BXEarnMoneyRollWord.FIELD_ROLLWORD);
        }
    }

    /**
     * Mirror of confusionToRawObject: passes the object through or clones it, and null stays null.
     */
    public JSONObject toConfusionObject(JSONObject jsonObject,boolean isClone)
    {
        if (jsonObject == null)
        {
            return jsonObject;
        }

        return isClone ? (JSONObject)jsonObject.clone() : jsonObject;
    }

    public String toJSONString()
    {
        return toString();
    }

    @Override
    public String toString()
    {
        String ret = null;
        
        if(mObj == null)
        {
            // An absent object prints as "{}", the same as an empty one.
            return "{}";
        }
        
        ret = mObj.toString();
        
        return ret;
    }

    /**
     * Backing JSON for both fields; null until a conversion, a write or _getAsObject creates it.
     */
    protected JSONObject mObj = null;
    protected boolean mChanged = false;
    protected RpcObjectObserver mObserver = null;
    
    /**
     * Per-instance cache of typed field values keyed by raw field name.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    
    /**
     * Shared by all instances and filled once by checkAndInitial, which every reader calls first.
     */
    private static HashMap<String,Class<?>[]> mGenricFieldTypeMap = null;
    private static HashMap<String,Class<?>> mFieldTypeMap = null;
    private static HashMap<String,String> mFieldToConfusionMap = null;
    private static HashMap<String,String> mConfusionToFieldMap = null;
    
    /**
     * Raw and confusion names are equal for both fields, which is why the confusion conversions
     * rename nothing.
     */
    public static final String FIELD_LOGOIMG = "logoImg";
    public static final String FIELD_LOGOIMG_CONFUSION = "logoImg";
    public static final String FIELD_ROLLWORD = "rollWord";
    public static final String FIELD_ROLLWORD_CONFUSION = "rollWord";
}
