/*
 * Wraps a fastjson JSONObject that holds three product fields (detailUrl, productDesc, productId)
 * and gives typed getters and setters over it. Every constructor and createFrom factory ends in
 * convertFrom. It accepts a JSONObject, another BaseInterface, or a JSON string that starts with
 * "{", and adopts either that object or a clone of it. Getters read through a per-instance value
 * cache that they fill lazily from the JSON. Setters write both the cache and the JSON, set
 * mChanged and notify an optional RpcObjectObserver. Static name and type tables are built once,
 * on first use, by checkAndInitial.
 */
package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * All field data lives in mObj. The instance itself holds only the value cache, the change flag
 * and the observer.
 */
public class BXHotRecommendProduct implements BaseInterface,RpcConvertInterface,
	                java.io.Serializable,Cloneable
{
	/**
	 * Each confusion constant is the same string as its raw name, so raw and confusion forms of
	 * the JSON use identical keys.
	 */
	public static final String FIELD_DETAILURL = "detailUrl";
	public static final String FIELD_DETAILURL_CONFUSION = "detailUrl";
	public static final String FIELD_PRODUCTDESC = "productDesc";
	public static final String FIELD_PRODUCTDESC_CONFUSION = "productDesc";
	public static final String FIELD_PRODUCTID = "productId";
	public static final String FIELD_PRODUCTID_CONFUSION = "productId";

	/**
	 * Because this is false, asNew in convertFrom equals asClone, so confusion input is copied
	 * only when a clone is requested.
	 */
	private static final boolean mHasConfusionField= 
		 false ;
	
	/** 
	 * JSONObject
	 */
	protected JSONObject mObj = null;
	
	/**
	 * Receives the field name from each setter and from _setField, and null from merge.
	 * convertFrom and _setJSONObject never call it.
	 */
	protected RpcObjectObserver mObserver;

	public	BXHotRecommendProduct(){}
	
	/**
	 * Without the clone flag the new instance shares obj rather than copying it.
	 */
	public BXHotRecommendProduct(JSONObject obj, boolean isConfusionModel) {
		this(obj,isConfusionModel,false);
	}
   
	public BXHotRecommendProduct(JSONObject obj, 
			boolean isConfusionModel,boolean clone ) 
    {
		// The boolean from convertFrom is ignored, so a null or rejected source leaves mObj null
		// instead of failing; use createFrom to detect rejection.
		this();
		convertFrom(obj, isConfusionModel, clone);
	}
	
	public BXHotRecommendProduct(BaseInterface source) {
		this(source,false,false);
	}
	
	/**
	 * isConfusionModel has no effect here, because convertFrom ignores it for BaseInterface
	 * sources.
	 */
	public BXHotRecommendProduct(BaseInterface source, boolean isConfusionModel) {
		this(source, isConfusionModel,false);
	}
	
	public BXHotRecommendProduct(BaseInterface source, boolean isConfusionModel,boolean clone) 
    {
		this();
		convertFrom(source, isConfusionModel, clone);
	}

    /**
     * Lazily builds the field name and type lookup tables.
     */
    private static void checkAndInitial()
    {
        // Every user of the static maps calls this first and enters the same class lock, so no
        // caller sees a half-filled table; mFieldTypeMap being non-null marks the tables as built.
        synchronized (BXHotRecommendProduct.class)
        {
            if( mFieldTypeMap != null ) return ;
            
            // Nothing is ever added to this map, so _getGenricFieldType returns null for every
            // name.
            mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
            mFieldTypeMap = new HashMap<String,Class<?>>();
            mFieldToConfusionMap = new HashMap<String,String>();
            mConfusionToFieldMap = new HashMap<String,String>();
            
            mFieldToConfusionMap.put("detailUrl", "detailUrl");
            mFieldToConfusionMap.put("productDesc", "productDesc");
            mFieldToConfusionMap.put("productId", "productId");
            
            mConfusionToFieldMap.put("detailUrl", "detailUrl");
            mConfusionToFieldMap.put("productDesc", "productDesc");
            mConfusionToFieldMap.put("productId", "productId");
            
            mFieldTypeMap.put("detailUrl", String.class);
            mFieldTypeMap.put("productDesc", String.class);
            // productId is the only numeric field; the other two are Strings.
            mFieldTypeMap.put("productId", Long.class);
        }
    }
	
    public static BXHotRecommendProduct createFrom(JSONObject source, 
    		boolean isConfusion ) {
    	return createFrom(source,isConfusion,false);
    }
  
    public static BXHotRecommendProduct createFrom(JSONObject source, 
    		boolean isConfusion, boolean clone) 
    {
    	return (BXHotRecommendProduct)createFrom((Object)source,isConfusion,clone);
    }
    
    public static BXHotRecommendProduct createFrom(String json)
    {
    	return createFrom(json,false,false);
    }
    
    public static BXHotRecommendProduct createFrom(String json, 
    		boolean isConfusion) 
    {
    	return createFrom(json,isConfusion,false) ;
    }
    
    public static BXHotRecommendProduct createFrom(String json, 
		boolean isConfusion, boolean clone)
    {
    	return (BXHotRecommendProduct)createFrom((Object)json,isConfusion,clone);
    }

    public static BXHotRecommendProduct createFrom(BaseInterface source) {
    	return createFrom(source,false,false);
    }
    
    public static BXHotRecommendProduct createFrom(BaseInterface source, 
    		boolean isConfusion ) {
    	return createFrom(source,isConfusion,false);
    }
    
    public static BXHotRecommendProduct createFrom(BaseInterface source, 
    		boolean isConfusion, boolean clone) 
    {
    	return (BXHotRecommendProduct)createFrom((Object)source,isConfusion,clone);
    }
    /**
     * Returns null when convertFrom rejects the source: a null source, a string not starting with
     * "{", or any type other than JSONObject, BaseInterface or String. Parse errors from a
     * malformed string are not caught here.
     */
    public static BXHotRecommendProduct createFrom(Object source, 
    		boolean isConfusion ,boolean clone) 
    {
    	BXHotRecommendProduct model = new BXHotRecommendProduct();
    	if(model.convertFrom(source, isConfusion, clone)!=true)
    	{
    		return null;
    	}
        else
        {
            return model;
        }
    }
    
    /**
     * Gives null when r is null, r has no JSON object, or the field is absent; both branches below
     * return obj unchanged.
     */
    public static String detailUrlFrom( RpcConvertInterface r)
    {
        final String obj = (r == null) ? null : getDetailUrlObj(r._getRpcJSONObject());
        if( obj != null)
        {
        	return obj;
        }
        else
        {
            return null;
        }
    }
    
    public static String getDetailUrl(JSONObject obj)
    {
        final String  value = getDetailUrlObj(obj) ;
        if( value != null)
        {
        	return value ;
        }
        else
        {
            return null;
        }
    }
    
    /**
     * The raw value is converted by ConvertUtils to String. Any exception is printed and
     * swallowed, so a bad value reads as null, the same as an absent one.
     */
    public static String getDetailUrlObj(JSONObject obj) 
    {
        String value = null ;
        try 
        { value = 
            (String)ConvertUtils.jsonObjectToObject(
            (obj == null) ? null:obj.get("detailUrl"),
            String.class, 
            null , 
            0 , 
            false ); 
        }
        catch(Exception e)
        { e.printStackTrace();}
        return value ;
    }
    
    public static String getProductDesc(JSONObject obj)
    {
        final String  value = getProductDescObj(obj) ;
        if( value != null)
        {
        	return value ;
        }
        else
        {
            return null;
        }
    }
    
    public static String getProductDescObj(JSONObject obj) 
    {
        String value = null ;
        try 
        { value = 
            (String)ConvertUtils.jsonObjectToObject(
            (obj == null) ? null:obj.get("productDesc"),
            String.class, 
            null , 
            0 , 
            false ); 
        }
        catch(Exception e)
        { e.printStackTrace();}
        return value ;
    }
    
    public static Long getProductId(JSONObject obj)
    {
        final Long  value = getProductIdObj(obj) ;
        if( value != null)
        {
        	return value ;
        }
        else
        {
            return null;
        }
    }
    
    /**
     * Same path as the string getters, but the target type is Long, and a conversion failure
     * yields null.
     */
    public static Long getProductIdObj(JSONObject obj) 
    {
        Long value = null ;
        try 
        { value = 
            (Long)ConvertUtils.jsonObjectToObject(
            (obj == null) ? null:obj.get("productId"),
            Long.class, 
            null , 
            0 , 
            false ); 
        }
        catch(Exception e)
        { e.printStackTrace();}
        return value ;
    }
    
    public static String productDescFrom( RpcConvertInterface r)
    {
        final String obj = (r == null) ? null : getProductDescObj(r._getRpcJSONObject());
        if( obj != null)
        {
        	return obj;
        }
        else
        {
            return null;
        }
    }
    
    public static Long productIdFrom( RpcConvertInterface r)
    {
        final Long obj = (r == null) ? null : getProductIdObj(r._getRpcJSONObject());
        if( obj != null)
        {
        	return obj;
        }
        else
        {
            return null;
        }
    }
    
    /**
     * A null value removes the key rather than storing null, so a later read sees the field as
     * absent. A null target object is silently ignored.
     */
    public static void setDetailUrl( String obj ,JSONObject src)
    {
        if( src == null)  return ;
        try{
	        if( obj == null)
	        {
	            src.remove("detailUrl");
	        }
	        else
	        {
	            src.put("detailUrl", obj);
	        }
	    }catch(Exception e)
	    	{
	    	e.printStackTrace();
	    	}
    }
    
    public static void setProductDesc( String obj ,JSONObject src)
    {
        if( src == null)  return ;
        try{
	        if( obj == null)
	        {
	            src.remove("productDesc");
	        }
	        else
	        {
	            src.put("productDesc", obj);
	        }
	    }catch(Exception e)
	    	{
	    	e.printStackTrace();
	    	}
    }
    
    public static void setProductId( Long obj ,JSONObject src)
    {
        if( src == null)  return ;
        try{
	        if( obj == null)
	        {
	            src.remove("productId");
	        }
	        else
	        {
	            // obj is non-null on this branch, so the value is unboxed to a long before being
	            // stored.
	            src.put("productId", (obj == null) ? null : obj.longValue());
	        }
	    }catch(Exception e)
	    	{
	    	e.printStackTrace();
	    	}
    }
	
	protected void _clearCache()
	{
	    if(mValueCache!=null)
	    {
	        mValueCache.clear();
	    }
	   
	}
	
	/**
	 * Returns the key set of the shared static table, which holds the three raw field names.
	 */
	public java.util.Set<String> _getAllFields()
	{
	    checkAndInitial();
	    
	    return this.mFieldToConfusionMap.keySet();
	}

    public com.alibaba.fastjson.JSONObject _getAsJsonObject()
    {
        return _getAsJsonObject(false);
    }

    /**
     * The flag is passed as _getAsObject's clone argument, so true returns a copy of mObj and
     * false returns mObj itself.
     */
    public com.alibaba.fastjson.JSONObject _getAsJsonObject(boolean isConfusion)
    {
        return (com.alibaba.fastjson.JSONObject)_getAsObject(false,isConfusion);
    }

	/**
	 * _getDefalutField returns null in this class, so this method returns null without reading any
	 * field.
	 */
	public Number _getAsNumber()
    {
        Number result  = null ;
        try {
            
            final String field = this._getDefalutField() ;
            if( field == null ) return null ;
            result = (Number)ConvertUtils.jsonObjectToObject(
                    this._getField(field),
                    Number.class,null,0,false);
            
        } catch (Exception e) {
            
            e.printStackTrace();
        }
        return result ;
    }
	
	public Object _getAsObject()
    {
        return _getAsObject(false,false);
    }
	
	public Object _getAsObject(boolean isConfusion)
    {
        return _getAsObject(isConfusion,false);
    }
	
	/**
	 * When mObj is null, an empty JSONObject is created first, so this method never returns null
	 * and has the side effect of allocating mObj. The confusion path returns the same content,
	 * because toConfusionObject only passes through or clones.
	 */
	public Object _getAsObject(boolean isConfusion,boolean clone)
    {
        Object obj = mObj ;
        if( obj == null )
        {
            checkAndCreate();
            obj = mObj ;
            return clone ? ((JSONObject)obj).clone() : obj ;
        }
        if( !isConfusion ) return clone ? ((JSONObject)obj).clone() : obj;
        return toConfusionObject(mObj,clone);
    }
	
	public String _getAsString()
    {
	    String result  = null ;
        try {
            
            final String field = this._getDefalutField() ;
            if( field == null ) return null ;
            result = (String)ConvertUtils.jsonObjectToObject(
                    this._getField(field),
                    String.class,null,0,false);
            
        } catch (Exception e) {
            
            e.printStackTrace();
        }
        return result ;
    }

	
	/**
	 * The names map to themselves; an unknown name gives null.
	 */
	public String _getConfusionName(String name)
	{
	    checkAndInitial();
	    final String result = mFieldToConfusionMap.get(name);
	    return (result==null) ? null : result ;
	}
	
	public String _getDefalutField()
	{
	    return null ;
	}

	/**
	 * Returns the stored JSON value as is, without the value cache or type conversion.
	 */
	public  Object _getField(String name )
    {
        if( mObj == null ) return null ;
        
        return mObj.get(name);
        
    }
	
	public Class<?> _getFieldType(String name)
	{
	    if(name == null ) return null ;
	    checkAndInitial();
	    return mFieldTypeMap.get(name);
	}
	
	protected Object _getFromCache(String key)
	{
	    if(mValueCache!=null)
	    {
	        return mValueCache.get(key);
	    }
	    return null;
	}

	public static Class<?>[] _getGenricFieldTypeStatic( String name)
    {
	    if(name==null) return null ;
	    checkAndInitial();
	    return mGenricFieldTypeMap.get(name);
    }
    
    public Class<?>[] _getGenricFieldType(String name)
    {
    	return _getGenricFieldTypeStatic(name);
    }
    
    public JSONObject _getRawJSONObject()
    {
        return mObj;
    }
    
    public String _getRawName(String name)
    {
        checkAndInitial();
        final String result = mConfusionToFieldMap.get(name);
        return (result==null) ? null : result ;
    }
    
    public JSONObject _getRpcJSONObject()
    {
        return mObj ;
    }
    
    public boolean _setField(String name, Object obj)
    {
        // A null value clears the field. mChanged is set first, so it stays true even when the
        // put fails.
        mChanged = true;
        this.checkAndCreate();
        // Drops any cached value so the next getter rereads and converts the value just stored.
        _setToCache(name, null);
        try {
            
            // The value is converted by its runtime class. If that conversion throws
            // JSONException, the method returns false without notifying the observer, though
            // mChanged is already true and the cache entry already removed.
            this.mObj.put(name,obj == null ? null : ConvertUtils.objectToJSONObject(
                    obj,obj.getClass(),false));
            
        } catch (JSONException e) {
            
            e.printStackTrace();
            return false;
        }
        
        if(mObserver!=null)
        {
            mObserver.onChanged(name);
        }
        
        return true ;
    }
    
    public BXHotRecommendProduct _setJSONObject(JSONObject obj)
    {
        // Unlike convertFrom, this does not touch mChanged or the observer. The value cache is
        // cleared, so the getters read the new object.
        _clearCache();
        mObj = obj;
        return this;
    }
    
    public void _setObjectObserver(RpcObjectObserver observer)
    {
        mObserver = observer;
    }
    
    /**
     * ConcurrentHashMap does not accept null values, so a null value removes the entry instead.
     * The map is created only when the first non-null value is stored, and the getters pass null
     * for absent fields, so absent fields are never cached and are reread on each call.
     */
    protected void _setToCache(String key, Object obj)
    {
        if(mValueCache==null)
        {
            if(obj==null) return ;
            mValueCache = new java.util.concurrent.ConcurrentHashMap<String, Object>();
        }
        
        if(obj!=null)
        {
            mValueCache.put(key, obj);
        }
        else
        {
            mValueCache.remove(key);
        }
    }
    
    protected void checkAndCreate()
    {
        if( mObj == null )  mObj = new JSONObject();
    }
    
    /**
     * The constructor with clone=true copies mObj through JSONObject.clone. The copy starts with
     * mChanged false, no observer and an empty cache. A null mObj gives a copy whose mObj is also
     * null, since convertFrom rejects null.
     */
    public Object clone(){
		BXHotRecommendProduct model = new BXHotRecommendProduct(mObj,false,true);
		return model;
	}
    
    public BXHotRecommendProduct cloneThis(){
		return (BXHotRecommendProduct)this.clone() ;
	}


    
    /**
     * Returns the object itself, or a clone when requested, because raw and confusion names
     * coincide.
     */
    public com.alibaba.fastjson.JSONObject confusionToRawObject(
    		JSONObject confusionObj,boolean clone)
    {
    	JSONObject result = confusionObj;
    	
    	return result != null && clone ? (JSONObject) result.clone():result;
    }
	
	public boolean convertFrom( Object obj)
    {
	    return convertFrom(obj,false,false);
    }

    public boolean convertFrom( Object obj, boolean isConfusion)
    {
        return convertFrom(obj,isConfusion,false);
    }

    public boolean convertFrom( Object obj, boolean isConfusion , boolean asClone)
    {
        if(obj==null) return false ;
        
        // The flag is reset for any non-null input, even one that is rejected below, such as a
        // string not starting with "{".
        mChanged = false;
        
        if(obj instanceof JSONObject)
	    { 
	        this._clearCache();
	        
	            JSONObject src = (JSONObject)obj;
	            
	            if( isConfusion) 
	            {
	                final boolean asNew = asClone || mHasConfusionField ;
	                src = confusionToRawObject(src,asNew) ;
	            }
	            else
	            {
	            	// Without asClone, the caller's JSONObject becomes mObj itself and is shared.
	            	if(asClone) src = (JSONObject)src.clone(); 
	            }
	            mObj = src;
	        return true; 
	    }
        else	    
        if(obj instanceof BaseInterface)
	    { 
	        final BaseInterface src = (BaseInterface)obj;
	        this._clearCache();
	        
	        // isConfusion is not used on this branch. If the source's own object was null,
	        // _getAsObject creates it in the source, and without asClone both instances then share
	        // that object.
	        this.mObj  = (com.alibaba.fastjson.JSONObject)src.
	            _getAsObject(false,asClone); 
	        return true ;
	    }
        else if(obj instanceof String)
	    { 
        	String srcJson = (String) obj;
        	// Only the first character is checked, so leading whitespace is rejected: "
        	// {\"productId\":1}" returns false and leaves mObj unchanged.
        	boolean isJSON = srcJson.startsWith("{");
        	if(!isJSON)
        	{
        		return false ;
        	}

	        this._clearCache();
	        
	        JSONObject src = (JSONObject)JSONObject.parseObject((String)obj);
            
            if( isConfusion) 
            {
            	
                final boolean asNew = asClone || mHasConfusionField ;
                src = confusionToRawObject(src,asNew) ;
            }
            else
            {
            	if(asClone) src = (JSONObject)src.clone(); 
            }
            mObj = src;
	        return true ;
	    }
	        
	        return false;
    }
    
    /**
     * With a null argument, the instance reads its own object and adopts it again, which clears
     * the cache and resets mChanged.
     */
    public boolean convertFromSuper(BaseInterface obj)
    {
        return convertFrom(
                ((obj==null) ? this : obj)._getAsObject(true),
                true);
    }

    
    public boolean convertTo( BaseInterface dest)
    {
        return convertTo(dest,false);
    }



    /**
     * Without asClone, dest adopts this instance's mObj directly, so both share one JSONObject.
     */
    public boolean convertTo( BaseInterface dest ,boolean asClone)
    {
        if( dest == null) return false ;
        
        return dest.convertFrom(mObj,false,asClone);
    }
	
	/**
	 * Returns null without creating mObj when nothing has been loaded. Otherwise the cache is
	 * checked first, and a miss converts the JSON value and caches it if it is non-null.
	 */
	public String getDetailUrl()
    {
        if( mObj == null) return null ;
        
        String value = (String) 
            _getFromCache("detailUrl");
        if( value != null)
        {
            return value ;
        }
        
        value = getDetailUrlObj(mObj);
        _setToCache("detailUrl", value);
        if( value != null)
        {
        	return value ;
        }
        else
        {
            return null;
        }
    }
	
	public String getProductDesc()
    {
        if( mObj == null) return null ;
        
        String value = (String) 
            _getFromCache("productDesc");
        if( value != null)
        {
            return value ;
        }
        
        value = getProductDescObj(mObj);
        _setToCache("productDesc", value);
        if( value != null)
        {
        	return value ;
        }
        else
        {
            return null;
        }
    }
	
	public Long getProductId()
    {
        if( mObj == null) return null ;
        
        Long value = (Long) 
            _getFromCache("productId");
        if( value != null)
        {
            return value ;
        }
        
        value = getProductIdObj(mObj);
        _setToCache("productId", value);
        if( value != null)
        {
        	return value ;
        }
        else
        {
            return null;
        }
    }
	
	

    /**
     * Set to true by the setters, _setField and merge, and reset only by convertFrom;
     * _setJSONObject leaves it unchanged.
     */
    public boolean hasChanged()
    {
        return mChanged ;
    }
    

    /**
     * Copies each top-level key of obj into mObj, overwriting matching keys and keeping all
     * others. The values are copied by reference. For example, merging {"productId":7} into
     * {"detailUrl":"a","productId":3} gives {"detailUrl":"a","productId":7}.
     */
    public boolean merge(JSONObject obj,boolean isConfusion)
    {
        if(obj==null) return false;
        // The flag is set before the copy, so it stays true even if a JSONException makes the
        // method return false.
        mChanged = true;
        
        try {
            this._clearCache();
            
            JSONObject src = isConfusion ? 
                    confusionToRawObject(obj,false) 
                    : obj ;
            checkAndCreate();
            
            java.util.Set<String> keys = (java.util.Set<String>)src.keySet();
            for(String key : keys)
            {
                mObj.put(key, src.get(key));
            }
            
            if(mObserver!=null)
            {
                // The observer gets null rather than a field name, because any number of fields
                // may have changed.
                mObserver.onChanged(null);
            }
            
            return true ;
        } catch (JSONException e) {
            
            e.printStackTrace();
            
            return false ;
        }
        
        
    }

    /**
     * Merges the source's raw object as is, without cloning; a source with no object gets an empty
     * one created and adds nothing.
     */
    public boolean merge(BaseInterface obj)
    {
      if(obj==null ) return false ;
      
      return merge( (JSONObject)obj._getAsObject(false),
              false);
    }

	
	/**
	 * The cache is written before the JSON, so the getter returns obj at once. A null value
	 * removes both the cache entry and the JSON key.
	 */
	public void setDetailUrl( String obj ) {
	    mChanged = true;
        checkAndCreate();
        _setToCache("detailUrl", obj);
        setDetailUrl( obj,mObj);
        if(mObserver!=null)
        {
            mObserver.onChanged("detailUrl");
        } 
    }
	
	public void setProductDesc( String obj ) {
	    mChanged = true;
        checkAndCreate();
        _setToCache("productDesc", obj);
        setProductDesc( obj,mObj);
        if(mObserver!=null)
        {
            mObserver.onChanged("productDesc");
        } 
    }
	
	public void setProductId( Long obj ) {
	    mChanged = true;
        checkAndCreate();
        _setToCache("productId", obj);
        setProductId( obj,mObj);
        if(mObserver!=null)
        {
            mObserver.onChanged("productId");
        } 
    }
    


    /**
     * Passes the object through unchanged, cloning only on request, since confusion names equal
     * raw names.
     */
    public JSONObject toConfusionObject(JSONObject rawObj,boolean clone)
    {
        JSONObject result = rawObj;
    	if( rawObj == null ) return rawObj ;
    	
    	return result != null && clone ? (JSONObject) result.clone():result;
    }
    
    public String toJSONString()
    {
        return this.toString();
    }
    
    
    public String toString()
    {
        // Returns "{}" for an empty model without creating mObj, unlike _getAsObject.
        if( mObj == null ) return "{}";
    	return mObj.toString();
    }
         
    private static HashMap<String,Class<?>[]> mGenricFieldTypeMap ;
    private static HashMap<String,Class<?>> mFieldTypeMap ;
    private static HashMap<String,String> mFieldToConfusionMap ;
    private static HashMap<String,String> mConfusionToFieldMap ;
     
    /**
     * A per-instance cache of converted field values, kept in step with mObj by the setters,
     * _setField, _setJSONObject, convertFrom and merge.
     */
    private ConcurrentHashMap<String,Object> mValueCache = null;
    protected boolean mChanged ;
}
