/*
 * Wraps a fastjson JSONObject that holds three fields: lastUpdateDate, a Long, and planBookList
 * and scheduleList, which are lists of BXSchedulePlanBook and BXSchedule. It exposes them through
 * typed getters and setters. Static accessors read and write those keys on any JSONObject, and the
 * instance methods delegate to them against the held object mObj, which is created lazily.
 * Instance getters keep decoded values in a per-object cache, so each path that replaces or edits
 * mObj clears the cache or the affected entry. Loading goes through convertFrom, which takes a
 * JSONObject, another BaseInterface model or a JSON text; checkAndInitial builds the static name
 * and type maps once, on first use.
 */
package com.sollevia.bxs.model.workSchedule;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

public class BXScheduleDetail implements com.obbelix.generic.rpc.common.BaseInterface , com.obbelix.generic.rpc.common.RpcConvertInterface , java.io.Serializable ,Cloneable  
{

    /**
     * Key names inside the JSON object. The static and instance accessors and the type maps all
     * look fields up by these strings.
     */
    public static final String FIELD_LASTUPDATEDATE = "lastUpdateDate";

    public static final String FIELD_PLANBOOKLIST = "planBookList";

    public static final String FIELD_SCHEDULELIST = "scheduleList";
    
    private static final boolean mHasConfusionField = false;

    
    /**
     * Each confusion name equals its raw key, so the two name maps send every field to itself and
     * the confusion flag renames no keys.
     */
    public static final String FIELD_LASTUPDATEDATE_CONFUSION = "lastUpdateDate";

    public static final String FIELD_PLANBOOKLIST_CONFUSION = "planBookList";

    public static final String FIELD_SCHEDULELIST_CONFUSION = "scheduleList";

            
    /**
     * These stay null until checkAndInitial fills them; a non-null mFieldTypeMap marks all four as
     * ready.
     */
    private static java.util.HashMap<String, String> mFieldToConfusionMap;
    
    private static java.util.HashMap<String, String> mConfusionToFieldMap;
    
    private static java.util.HashMap<String, Class<?>> mFieldTypeMap;
    
    /**
     * Element types of the list fields, passed to ConvertUtils so that list items decode as the
     * matching model class.
     */
    private static java.util.HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    
    /**
     * Set to true by every setter, by _setField and by merge, and reset to false by convertFrom
     * with non-null input, so it reports edits made since the last load.
     */
    protected boolean mChanged;
    
    /**
     * Backing JSON with every field stored under its raw key. It may be null until a setter or
     * _getAsObject calls checkAndCreate, and when no clone is requested it is the caller's own
     * object.
     */
    protected com.alibaba.fastjson.JSONObject mObj;
    
    /**
     * Decoded field values keyed by field name. The map is created only when a non-null value is
     * first stored, and it never holds null.
     */
    private java.util.concurrent.ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Leaves mObj null, so the instance getters return null until data is loaded or a setter runs.
     */
    public BXScheduleDetail ()
    {

    }

    public BXScheduleDetail (com.alibaba.fastjson.JSONObject obj ,boolean confusion)
    {
        this (obj , confusion ,false);
    }
    
    /**
     * Loads through convertFrom but drops its boolean result, so unsupported input leaves an empty
     * model instead of failing.
     */
    public BXScheduleDetail (com.alibaba.fastjson.JSONObject obj ,boolean confusion ,boolean cloneObj)
    {
        this ();
        convertFrom(obj ,confusion ,cloneObj);
    }
    
    public BXScheduleDetail (com.obbelix.generic.rpc.common.BaseInterface model)
    {
        this (model , false ,false);
    }
    
    public BXScheduleDetail (com.obbelix.generic.rpc.common.BaseInterface model ,boolean confusion)
    {
        this (model , confusion ,false);
    }
    
    public BXScheduleDetail (com.obbelix.generic.rpc.common.BaseInterface model ,boolean confusion,boolean cloneObj)
    {
        this ();
        convertFrom (model , confusion ,cloneObj);
    }
    

    /**
     * Every reader of the static maps calls this first, so the class lock both limits the build to
     * one run and makes the filled maps visible to later callers on other threads.
     */
    private static void checkAndInitial ()
     {
         
         synchronized (BXScheduleDetail.class)
         {
         
             if (mFieldTypeMap != null)
             {
                 return ;
             }
             
             mGenricFieldTypeMap = new java.util.HashMap<String, Class<?>[]>();
             mFieldTypeMap = new java.util.HashMap<String, Class<?>>();
             mFieldToConfusionMap = new java.util.HashMap<String, String>();
             mConfusionToFieldMap = new java.util.HashMap<String, String>();
             
                  
            mFieldToConfusionMap.put(FIELD_LASTUPDATEDATE,FIELD_LASTUPDATEDATE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PLANBOOKLIST,FIELD_PLANBOOKLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SCHEDULELIST,FIELD_SCHEDULELIST_CONFUSION);

            mConfusionToFieldMap.put(FIELD_LASTUPDATEDATE_CONFUSION,FIELD_LASTUPDATEDATE);
            mConfusionToFieldMap.put(FIELD_PLANBOOKLIST_CONFUSION,FIELD_PLANBOOKLIST);
            mConfusionToFieldMap.put(FIELD_SCHEDULELIST_CONFUSION,FIELD_SCHEDULELIST);

                       mFieldTypeMap.put(FIELD_LASTUPDATEDATE,java.lang.Long.class);  
           mFieldTypeMap.put(FIELD_PLANBOOKLIST,java.util.List.class);  
           mFieldTypeMap.put(FIELD_SCHEDULELIST,java.util.List.class);  
                           // Only the two list fields get element types, so _getGenricFieldType
                           // returns null for lastUpdateDate.
                           mGenricFieldTypeMap.put(FIELD_PLANBOOKLIST,new Class[] {com.sollevia.bxs.model.workSchedule.BXSchedulePlanBook.class});  
           mGenricFieldTypeMap.put(FIELD_SCHEDULELIST,new Class[] {com.sollevia.bxs.model.workSchedule.BXSchedule.class});  
              }
         
     }
    
    /**
     * Every createFrom overload casts its input to Object and ends in createFrom(Object, boolean,
     * boolean), which picks the input kind at run time.
     */
    public static BXScheduleDetail createFrom (JSONObject jsonObject, boolean confusion)
    {
        return createFrom((Object) jsonObject, confusion,false);
    }

    public static BXScheduleDetail createFrom (JSONObject jsonObject, boolean confusion ,boolean cloneObj)
    {
        return createFrom((Object) jsonObject, confusion,cloneObj);
    }

    public static BXScheduleDetail createFrom (BaseInterface obj)
    {
        return createFrom((Object) obj, false,false);
    }
    
    public static BXScheduleDetail createFrom (BaseInterface obj , boolean confusion)
    {
        return createFrom((Object) obj, confusion,false);
    }
    
    public static BXScheduleDetail createFrom (BaseInterface data , boolean confusion ,boolean cloneObj)
    {
        return createFrom((Object) data, confusion,cloneObj);
    }
    
    /**
     * The text must begin with "{" with no leading whitespace; any other string makes createFrom
     * return null.
     */
    public static BXScheduleDetail createFrom (String jsonString)
    {
        return createFrom((Object) jsonString, false,false);
    }
 
    public static BXScheduleDetail createFrom (String jsonString , boolean confusion)
    {
        return createFrom((Object) jsonString, confusion,false);
    }
    
    public static BXScheduleDetail createFrom (String jsonString , boolean confusion ,boolean cloneObj)
    {
        return createFrom((Object) jsonString, confusion,cloneObj);
    }
    
    /**
     * Returns null rather than a model whenever convertFrom refuses the input: null data, a string
     * not starting with "{", or a type other than JSONObject, BaseInterface or String.
     */
    public static BXScheduleDetail createFrom (Object data, boolean confusion, boolean cloneObj)
    {
        BXScheduleDetail ret = new BXScheduleDetail ();
        if (ret.convertFrom(data, confusion,cloneObj))
        {
            return ret;
        }  
        else
        {
            return null;
        } 
    }


    
    /**
     * getLastUpdateDate and getLastUpdateDateObj give the same value. A null object, a missing key
     * or a failed conversion all yield null.
     */
    public static Long getLastUpdateDate (com.alibaba.fastjson.JSONObject obj)
    {
        Long data = getLastUpdateDateObj(obj);
        if (data != null)
        {
            return data;
        }
        else
        {
            return null;
        }
    }
    
    public static Long getLastUpdateDateObj (com.alibaba.fastjson.JSONObject obj)
    {
        Long ret = null;
        
        try 
        {
            // ConvertUtils turns the raw JSON value into a Long. Any exception is printed and
            // swallowed, which leaves ret null.
            ret = (Long) com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_LASTUPDATEDATE),Long.class,null,0,false);
        } 
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return ret;
    }
     
    public static java.util.List<com.sollevia.bxs.model.workSchedule.BXSchedulePlanBook> getPlanBookList (com.alibaba.fastjson.JSONObject obj)
    {
        java.util.List<com.sollevia.bxs.model.workSchedule.BXSchedulePlanBook> data = getPlanBookListObj(obj);
        if (data != null)
        {
            return data;
        }
        else
        {
            return null;
        }
    }
    
    public static java.util.List<com.sollevia.bxs.model.workSchedule.BXSchedulePlanBook> getPlanBookListObj (com.alibaba.fastjson.JSONObject obj)
    {
        java.util.List<com.sollevia.bxs.model.workSchedule.BXSchedulePlanBook> ret = null;
        
        try 
        {
            // The element type from the generic type map lets ConvertUtils build
            // BXSchedulePlanBook items. This static path has no cache, so each call decodes again.
            ret = (java.util.List) com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_PLANBOOKLIST),java.util.List.class,_getGenricFieldTypeStatic(FIELD_PLANBOOKLIST),0,false);
        } 
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return ret;
    }
     
    public static java.util.List<com.sollevia.bxs.model.workSchedule.BXSchedule> getScheduleList (com.alibaba.fastjson.JSONObject obj)
    {
        java.util.List<com.sollevia.bxs.model.workSchedule.BXSchedule> data = getScheduleListObj(obj);
        if (data != null)
        {
            return data;
        }
        else
        {
            return null;
        }
    }
    
    public static java.util.List<com.sollevia.bxs.model.workSchedule.BXSchedule> getScheduleListObj (com.alibaba.fastjson.JSONObject obj)
    {
        java.util.List<com.sollevia.bxs.model.workSchedule.BXSchedule> ret = null;
        
        try 
        {
            // Same decoding as the plan book list, with BXSchedule as the element type.
            ret = (java.util.List) com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_SCHEDULELIST),java.util.List.class,_getGenricFieldTypeStatic(FIELD_SCHEDULELIST),0,false);
        } 
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return ret;
    }
           
            
    /**
     * Reads from whatever JSON the root exposes through _getRpcJSONObject. A null root counts as a
     * null object and yields null.
     */
    public static Long lastUpdateDateFrom (RpcConvertInterface root) 
    {
        com.alibaba.fastjson.JSONObject rpcObj = (root == null ? null : root._getRpcJSONObject());
        Object data = getLastUpdateDateObj(rpcObj);
        if (data != null)
        {
            return (Long) data;
        }
        else
        {
            return null;
        }
    }
        
            
    public static java.util.List<com.sollevia.bxs.model.workSchedule.BXSchedulePlanBook> planBookListFrom (RpcConvertInterface root) 
    {
        com.alibaba.fastjson.JSONObject rpcObj = (root == null ? null : root._getRpcJSONObject());
        Object data = getPlanBookListObj(rpcObj);
        if (data != null)
        {
            return (java.util.List<com.sollevia.bxs.model.workSchedule.BXSchedulePlanBook>) data;
        }
        else
        {
            return null;
        }
    }
        
            
    public static java.util.List<com.sollevia.bxs.model.workSchedule.BXSchedule> scheduleListFrom (RpcConvertInterface root) 
    {
        com.alibaba.fastjson.JSONObject rpcObj = (root == null ? null : root._getRpcJSONObject());
        Object data = getScheduleListObj(rpcObj);
        if (data != null)
        {
            return (java.util.List<com.sollevia.bxs.model.workSchedule.BXSchedule>) data;
        }
        else
        {
            return null;
        }
    }
    
    
    /**
     * Writes only to the given object, and a null obj is ignored. A null value removes the key
     * instead of storing JSON null.
     */
    public static void setLastUpdateDate (Long data ,JSONObject obj)
    {
        if (obj == null)
        {
            return ;
        }
        
        try
        {
        	if (data == null)
        	{
        		obj.remove( FIELD_LASTUPDATEDATE);
        		return ;
        	}
            // Stores the primitive long, so the JSON holds a plain number.
            obj.put( FIELD_LASTUPDATEDATE, data == null ? null : ((Long) data).longValue()); 
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Encodes each plan book with _getAsObject(false), under raw key names. Null items stay null
     * in the array, and an empty list stores an empty array rather than removing the key.
     */
    public static void setPlanBookList (java.util.List<com.sollevia.bxs.model.workSchedule.BXSchedulePlanBook> data ,JSONObject obj)
    {
        if (obj == null)
        {
            return ;
        }
        
        try
        {
        	if (data == null)
        	{
        		obj.remove( FIELD_PLANBOOKLIST);
        		return ;
        	}
            com.alibaba.fastjson.JSONArray jsonArray = (data == null) ? null : new com.alibaba.fastjson.JSONArray(); 
            if (data != null)
            {
                for (com.sollevia.bxs.model.workSchedule.BXSchedulePlanBook item : data)
                {
                    jsonArray.add(item == null ? null : item._getAsObject(false));
                }  
            }
            
            obj.put( FIELD_PLANBOOKLIST, jsonArray); 
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Same encoding as setPlanBookList, applied to BXSchedule items under the scheduleList key.
     */
    public static void setScheduleList (java.util.List<com.sollevia.bxs.model.workSchedule.BXSchedule> data ,JSONObject obj)
    {
        if (obj == null)
        {
            return ;
        }
        
        try
        {
        	if (data == null)
        	{
        		obj.remove( FIELD_SCHEDULELIST);
        		return ;
        	}
            com.alibaba.fastjson.JSONArray jsonArray = (data == null) ? null : new com.alibaba.fastjson.JSONArray(); 
            if (data != null)
            {
                for (com.sollevia.bxs.model.workSchedule.BXSchedule item : data)
                {
                    jsonArray.add(item == null ? null : item._getAsObject(false));
                }  
            }
            
            obj.put( FIELD_SCHEDULELIST, jsonArray); 
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
        
    /**
     * Instance setters run in a fixed order: flag the change, make sure mObj exists, update the
     * cache, write the JSON, then tell the observer which field changed.
     */
    public void setLastUpdateDate (Long data) 
    {
    	mChanged = true;
        checkAndCreate();
        // The value is cached as given, so a later getLastUpdateDate returns this instance rather
        // than one decoded from mObj; a null value drops the cache entry.
        _setToCache(FIELD_LASTUPDATEDATE, data);
        setLastUpdateDate (data , mObj);
        if (mObserver != null)
        {
            mObserver.onChanged(FIELD_LASTUPDATEDATE);
        }
    }
    public void setPlanBookList (java.util.List<com.sollevia.bxs.model.workSchedule.BXSchedulePlanBook> data) 
    {
    	mChanged = true;
        checkAndCreate();
        // The caller's list itself is cached, while mObj holds the array built during this call.
        // Later edits to the list therefore show through getPlanBookList but not in mObj.
        _setToCache(FIELD_PLANBOOKLIST, data);
        setPlanBookList (data , mObj);
        if (mObserver != null)
        {
            mObserver.onChanged(FIELD_PLANBOOKLIST);
        }
    }
    public void setScheduleList (java.util.List<com.sollevia.bxs.model.workSchedule.BXSchedule> data) 
    {
    	mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SCHEDULELIST, data);
        setScheduleList (data , mObj);
        if (mObserver != null)
        {
            mObserver.onChanged(FIELD_SCHEDULELIST);
        }
    }
       
    
    /**
     * With no mObj this returns null without touching the cache. Otherwise a cached value wins,
     * and a miss decodes from mObj and caches the result.
     */
    public Long getLastUpdateDate ()
    {
        Long data = null;
        if (mObj == null)
        {
            return null;
        }

        Object ret = _getFromCache(FIELD_LASTUPDATEDATE);
        // A null from the cache cannot tell an absent entry from a value that decoded as null, so
        // a missing key is decoded again on each call.
        if (ret != null)
        {
            return (Long) ret;
        }
        
        data = getLastUpdateDateObj(mObj);
        _setToCache(FIELD_LASTUPDATEDATE, data);
        if (data != null)
        {
            return data;
        }
        else
        {
            return null;
        }
    }
    
    public java.util.List<com.sollevia.bxs.model.workSchedule.BXSchedulePlanBook> getPlanBookList ()
    {
        java.util.List<com.sollevia.bxs.model.workSchedule.BXSchedulePlanBook> data = null;
        if (mObj == null)
        {
            return null;
        }

        // The cached list is returned as it is, so a caller that modifies it changes what later
        // getters return without touching mObj.
        Object ret = _getFromCache(FIELD_PLANBOOKLIST);
        if (ret != null)
        {
            return (java.util.List<com.sollevia.bxs.model.workSchedule.BXSchedulePlanBook>) ret;
        }
        
        data = getPlanBookListObj(mObj);
        _setToCache(FIELD_PLANBOOKLIST, data);
        if (data != null)
        {
            return data;
        }
        else
        {
            return null;
        }
    }
    
    public java.util.List<com.sollevia.bxs.model.workSchedule.BXSchedule> getScheduleList ()
    {
        java.util.List<com.sollevia.bxs.model.workSchedule.BXSchedule> data = null;
        if (mObj == null)
        {
            return null;
        }

        // Same cache-then-decode path as getPlanBookList, keyed by scheduleList.
        Object ret = _getFromCache(FIELD_SCHEDULELIST);
        if (ret != null)
        {
            return (java.util.List<com.sollevia.bxs.model.workSchedule.BXSchedule>) ret;
        }
        
        data = getScheduleListObj(mObj);
        _setToCache(FIELD_SCHEDULELIST, data);
        if (data != null)
        {
            return data;
        }
        else
        {
            return null;
        }
    }
    
    
    /**
     * Returns the static map's own key view, the three raw field names, which all instances share.
     */
    @Override
	public java.util.Set<String> _getAllFields() 
    {
		checkAndInitial ();
		return mFieldToConfusionMap.keySet();
	}
    
    /**
     * Both this and _getRpcJSONObject return mObj itself, which may be null. Edits made through it
     * bypass the value cache and mChanged.
     */
    public com.alibaba.fastjson.JSONObject _getRawJSONObject ()
    {
        return mObj;
    }

    @Override
    public com.alibaba.fastjson.JSONObject _getRpcJSONObject ()
    {
        return mObj;
    }
    
    /**
     * Runs before each write, so the setters, _setField and merge never meet a null mObj.
     */
    protected void checkAndCreate ()
    {
        if (mObj == null)
        {
            mObj = new com.alibaba.fastjson.JSONObject ();
        }
    }
    
    @Override
    public com.alibaba.fastjson.JSONObject _getAsJsonObject ()
    {
        return _getAsJsonObject(false);
    } 
    
    @Override
    public com.alibaba.fastjson.JSONObject _getAsJsonObject (boolean cloneObj)
    {
        // Passes cloneObj through with confusion off, so mObj itself comes back unless a clone is
        // requested.
        return (com.alibaba.fastjson.JSONObject)_getAsObject(false,cloneObj);
    }

    @Override
    public java.lang.String _getAsString ()
    {
         // _getDefalutField returns null in this class, so this method and _getAsNumber return
         // null without converting.
         String defaultField = _getDefalutField();
         String ret = null;
        
         if (defaultField == null)
         {
             return null;
         }
         else
         {
             try
             {
                 ret = (String) com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(_getField (defaultField),java.lang.String.class,null,0,false);
             } 
             catch (Exception e)
             {
                 e.printStackTrace();
             }
             return ret;
         }
    }

    @Override
    public java.lang.Number _getAsNumber ()
    {
        String defaultField = _getDefalutField();
        Number ret = null;
       
        if (defaultField == null)
        {
            return null;
        }
        else
        {
            try
            {
                ret = (java.lang.Number) com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(_getField (defaultField),java.lang.Number.class,null,0,false);
            } 
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return ret;
        }
    }
    
    @Override
    public Object _getAsObject ()
    {
        return _getAsObject(false ,false);
    } 
    
    @Override
    public Object _getAsObject (boolean confusion)
    {
        return _getAsObject(confusion ,false);
    } 
    
    /**
     * With mObj null this first creates an empty object, so even a read leaves the model holding
     * mObj. toConfusionObject only clones or passes the object through, so confusion set to true
     * yields the same content as false.
     */
    @Override
    public Object _getAsObject (boolean confusion ,boolean cloneObj)
    {
        Object ret = null;
        if (mObj == null)
        {
        	checkAndCreate ();
            return 	cloneObj ?  mObj.clone() : mObj;
        }
        else
        {
            if (confusion)
            {
                ret = (toConfusionObject(mObj ,cloneObj));
            }
            else
            {
            	ret = 	cloneObj ?  mObj.clone() : mObj;
            }
            return ret;
        }
    } 
    
    // Map raw name to confusion name
	public String _getConfusionName (String name)
	{
	    String ret = null;
        checkAndInitial ();
        // Unknown names give null, and known names map to themselves because the raw and confusion
        // names are equal.
        ret = mFieldToConfusionMap.get(name);
        if (ret != null)
        {
            return ret;
        }
        else
        {
            return null;
        }
	}
	
	// Map Confusion name to raw name
	public String _getRawName (String confusionName)
	{
	    String ret = null;
        checkAndInitial ();
        // The reverse lookup is likewise the identity for the three known names and null for
        // anything else.
        ret = mConfusionToFieldMap.get(confusionName);
        if (ret != null)
        {
            return ret;
        }
        else
        {
            return null;
        }
	}

	@Override
    public String _getDefalutField ()
    {
        return null;
    }
    
    /**
     * Returns the raw JSON value under the key, without ConvertUtils and without the cache. A null
     * mObj gives null.
     */
    @Override
    public Object _getField (String name)
    {
       if (mObj == null)
       {
           return null;
       }
       else
       {
           return mObj.get(name);
       }
    }
    
    protected Object _getFromCache (String name)
    {
        if (mValueCache == null)
        {
            return null;
        }
        else
        {
            return mValueCache.get(name);
        }
    }
    
    /**
     * Creates the map only when there is a value to store. Storing null removes the entry instead,
     * because ConcurrentHashMap rejects null values.
     */
    protected void _setToCache (String name ,Object data)
    {
        if (mValueCache == null)
        {
            
            if (data == null)
            {
                return  ;
            }
            
            mValueCache = new java.util.concurrent.ConcurrentHashMap<String ,Object>();
        }
        
        if (data != null)
        {
            mValueCache.put(name, data);
        }
        else
        {
            mValueCache.remove(name);
        }
    }
    
    /**
     * Called wherever mObj is replaced or merged into, so the getters decode the new content
     * instead of serving stale values.
     */
    protected void _clearCache ()
    {
        if (mValueCache != null)
        {
            mValueCache.clear();
        }
        
    }
    
    /**
     * A null name returns null without touching the maps. Unknown names and lastUpdateDate also
     * yield null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic (String name)
    {
        if (name == null)
        {
            return null;
        }
        
        checkAndInitial ();
        return mGenricFieldTypeMap.get(name);
    }
    @Override
    public Class<?>[] _getGenricFieldType (String name)
    {
        return _getGenricFieldTypeStatic (name);
    }
    
    @Override
    public Class<?> _getFieldType (String name)
    {
        if (name == null)
        {
            return null;
        }
        checkAndInitial ();
        return mFieldTypeMap.get(name);
    }
    
    /**
     * A null value clears the field.
     */
    @Override
    public boolean _setField (String name, Object data)
    {
        mChanged = true;
    	checkAndCreate();
        // Only the cache entry is dropped, so the next getter decodes whatever ConvertUtils stored
        // in mObj.
        _setToCache (name, null);
       
        try 
        {
            // The value is converted by its run-time class. Only a JSONException is caught: it
            // returns false and skips the observer, and any other exception propagates.
            mObj.put(name, 
                    data == null ? null : com.obbelix.generic.rpc.common.ConvertUtils.objectToJSONObject(data,
                    data.getClass(),false)
                    );
        } 
        catch (JSONException e)
        {
            e.printStackTrace();
            return false;
        } 
        if (mObserver != null)
        {
            mObserver.onChanged(name);
        }
        return true;
    }

    @Override
    public boolean convertFrom (Object obj)
    {
        return convertFrom (obj ,false ,false);
    }

    @Override
    public boolean convertFrom (Object obj,boolean confusion)
    {
        return convertFrom (obj ,confusion ,false);
    }
    
    /**
     * Null input returns false and leaves the model untouched. Otherwise mChanged is reset before
     * the type checks, so an unsupported type or a string not starting with "{" returns false with
     * the flag cleared and mObj kept.
     */
    @Override
    public boolean convertFrom (Object obj,boolean confusion,boolean cloneObj)
    {
        if (obj == null)
        {
            return false;
        }
        
        mChanged = false;
    	
        if (obj instanceof JSONObject)
        {
            _clearCache();
            // Without cloneObj the caller's JSONObject becomes mObj, so later setters write into
            // the caller's object and the caller's edits show up here.
            mObj = (JSONObject)(confusion ?  confusionToRawObject((JSONObject)obj ,cloneObj) : 
                (cloneObj ? (JSONObject) ((JSONObject)obj).clone() : (JSONObject) obj));
            return true;
        }
        
        if (obj instanceof BaseInterface)
        {
            _clearCache();
            // The other model's object is taken with raw names, and the confusion flag plays no
            // part on this path.
            mObj = (JSONObject)(JSONObject)((BaseInterface) obj)._getAsObject(false ,cloneObj);
            return true;
        }
        
        if (obj instanceof String)
        {
            if (((String)obj).startsWith("{"))
            {
                _clearCache();
                // For malformed text parseObject throws after the cache has been cleared, and the
                // exception is not caught here.
                JSONObject jsonObj = JSONObject.parseObject((String)obj);
                mObj = (JSONObject)(confusion ?  confusionToRawObject(jsonObj ,cloneObj) : 
                    (cloneObj ? (JSONObject) ((JSONObject)jsonObj).clone() : (JSONObject) jsonObj));
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean convertFromSuper (BaseInterface model)
    {
        // Reloads from the model's object, taken and read back with confusion on. With a null
        // model it reloads from its own object.
        return convertFrom((model == null ? (BaseInterface)this : (BaseInterface)model)._getAsObject(true), true);
    }
    
    @Override
    public boolean convertTo (BaseInterface model)
    {
        return convertTo (model ,false);
    }

    @Override
    public boolean convertTo (BaseInterface model,boolean confusion)
    {
        if (model == null)
        {
            return false;
        }
        // Hands mObj to the other model's convertFrom. A null model returns false without making
        // any call.
        return model.convertFrom(mObj ,false ,confusion);
    }

    @Override
    public boolean merge (BaseInterface model )
    {
        if (model == null)
        {
            return false;
        }
        // Takes the other model's object with raw names and merges it without name mapping.
        return merge((JSONObject) model._getAsObject(false) ,false);
    }
    
    /**
     * Shallow merge: each top-level key of obj overwrites the same key in mObj and keys absent
     * from obj are kept. Values are stored without copying, so nested objects become shared with
     * obj.
     */
    public boolean merge (JSONObject obj ,boolean confusion)
    {
        if (obj == null)
        {
            return false;
        }
        mChanged = true;
        try 
        {
            _clearCache();
            
            if (confusion)
            {
                obj = confusionToRawObject(obj,false);
            }
            
            checkAndCreate();
            for (String field : obj.keySet())
            {
                mObj.put(field, obj.get(field));
            }
            
            if (mObserver != null)
            {
                // A merge may touch several fields, so the observer gets null as the name instead
                // of one call per field.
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
    public Object clone ()
    {
        // The copy holds a JSONObject clone of mObj rather than mObj itself, and a null mObj gives
        // a copy with no data. The observer and value cache are not carried over, and the copy's
        // mChanged starts false.
        return new BXScheduleDetail ((JSONObject) mObj,false,true);
    }
    
    public BXScheduleDetail cloneThis ()
    {
        return  (BXScheduleDetail) clone();
    }
    
    /**
     * mObj is replaced without copying. The value cache is cleared, so the getters read the new
     * object.
     */
    public BXScheduleDetail _setJSONObject (JSONObject obj)
    {
        _clearCache();
        // mChanged and the observer stay as they were.
        mObj = obj;
        return this;
    }

	public boolean hasChanged()
	{
		return mChanged;
	}
    
    /**
     * Both helpers keep every key name, only clone when asked, and pass null straight through.
     */
    public JSONObject confusionToRawObject(JSONObject obj ,boolean cloneObj)
    {
        if (obj == null)
        {
            return obj;
        }
        return (cloneObj ? (com.alibaba.fastjson.JSONObject) obj.clone() : obj);
    }
    
    public JSONObject toConfusionObject (JSONObject obj ,boolean cloneObj)
    {
        if (obj == null)
        {
            return obj;
        }
        return (cloneObj ? (com.alibaba.fastjson.JSONObject) obj.clone() : obj);
    }
    
    @Override
    public String toString()
    {
        // An absent mObj prints as "{}" without creating mObj, unlike _getAsObject.
        if (mObj == null)
        {
            return "{}";
        }
        return mObj.toString();
    }
    
    public String toJSONString()
    {
        return toString();
    }
  
    /**
     * Optional listener, called after each successful setter, _setField or merge with the changed
     * field name, or with null for a merge.
     */
    protected com.obbelix.generic.rpc.common.RpcObjectObserver mObserver;
    
    public void _setObjectObserver( com.obbelix.generic.rpc.common.RpcObjectObserver observer)
    {
        mObserver = observer;
    }
}
