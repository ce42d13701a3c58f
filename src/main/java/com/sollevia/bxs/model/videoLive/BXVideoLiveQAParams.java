/*
 * Wraps one JSONObject that carries two question-and-answer ids, a qa id and two indexes, and
 * reads and writes those values in typed form. Each instance getter first checks a per-instance
 * value cache, then converts the raw JSON value with ConvertUtils and caches the result. Each
 * instance setter marks the object changed, creates the JSONObject if needed, updates the cache,
 * writes the JSON and then notifies the observer. Static maps of field names and types are built
 * once under a class lock. The convertFrom, merge and createFrom paths bind, overwrite or copy the
 * backing object.
 */
package com.sollevia.bxs.model.videoLive;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A typed wrapper over one JSONObject with the fields answerId, answerIndex, qaId, questionId and
 * questionIndex. Typed values are cached per field, and a RpcObjectObserver can be told of each
 * write.
 */
public class BXVideoLiveQAParams implements BaseInterface , RpcConvertInterface , Serializable, Cloneable
{
	/**
	 * Created lazily on the first non-null cache write and keyed by field name. It holds the typed
	 * values that getters converted or setters stored, so it must be cleared whenever mObj is
	 * replaced or overwritten.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	
	/** json对象 */
	protected JSONObject mObj;
	/** 监听器,为空表示不监听 */
	protected RpcObjectObserver mObserver;
	/** 数据是否发生修改 */
	protected boolean mChanged;
	
	/**
	 * 构造方法,内部维护一个JSONObject对象
	 */
	public BXVideoLiveQAParams()
	{

	}

	/** 适用于从json字符串生成对象 */
	public BXVideoLiveQAParams(JSONObject obj , boolean confusion)
	{
		// Without clone, the caller's JSONObject becomes the backing object itself, so later
		// setters on this instance change the caller's object too.
		this(obj , confusion , false);
	}
	
	/** 适用于从json字符串生成对象，可以允许对外部的JSONObject Clone */
	public BXVideoLiveQAParams(JSONObject obj , boolean confusion , boolean clone)
	{
		this();
		// The result of convertFrom is ignored here, so a null obj leaves mObj null; getters then
		// return null until a setter or _getAsObject creates an empty JSONObject.
		convertFrom(obj, confusion, clone);
	}
	
	/** 适用于从已经生成对象生成当前的对象 */
	public BXVideoLiveQAParams(BaseInterface model)
	{
		this(model, false, false);
	}

	/** 适用于从已经生成对象生成当前的对象，原有的JSONObject不会被Clone */
	public BXVideoLiveQAParams(BaseInterface model, boolean confusion)
	{
		this(model, confusion, false);
	}
	
	/** 适用于从已经生成对象生成当前的对象 */
	public BXVideoLiveQAParams(BaseInterface model, boolean confusion, boolean clone)
	{
		this();
		// For a model, convertFrom takes model._getAsObject(false, clone), so without clone both
		// wrappers share one JSONObject.
		convertFrom(model, confusion, clone);
	}

	/** 从json对象生成一个当前对象 */
	public static BXVideoLiveQAParams  createFrom(JSONObject obj , boolean confusion)
	{
		return createFrom(obj, confusion, false);
	}

	public static BXVideoLiveQAParams  createFrom(JSONObject obj , boolean confusion , boolean clone)
	{
		return createFrom((Object)obj, confusion, clone);
	}
	/** 从对象生成一个当前对象 */
	public static BXVideoLiveQAParams  createFrom(BaseInterface model)
	{
		return createFrom(model, false, false);
	}
	
	/** 从对象生成一个当前对象，原有对象的JSONObject不会被Clone */
	public static BXVideoLiveQAParams  createFrom(BaseInterface model, boolean confusion)
	{
		return createFrom(model, confusion, false);
	}
	
	/** 从对象生成一个当前对象 */
	public static BXVideoLiveQAParams  createFrom(BaseInterface model , boolean confusion , boolean clone)
	{
		return createFrom((Object)model, confusion, clone);
	}
	
	/** 从任意可转换的对象生成，转换失败返回null */
	public static BXVideoLiveQAParams  createFrom(Object obj , boolean confusion , boolean clone)
	{
		BXVideoLiveQAParams params = new BXVideoLiveQAParams();
		// A failed conversion returns null instead of an empty instance. Failures are null input,
		// a type that is not a JSONObject, BaseInterface or String, or a String not starting with
		// "{"; for example, createFrom("[1]") returns null.
		if(params.convertFrom(obj, confusion, clone))
		{
			return params;
		}
		return null;
	}
	
	/** 从一个json格式的字符串生成 */
	public static BXVideoLiveQAParams  createFrom(String json)
	{
		return createFrom(json, false, false);
	}

	/** 从一个json格式的字符串生成 */
	public static BXVideoLiveQAParams  createFrom(String json , boolean confusion)
	{
		return createFrom(json, confusion, false);
	}

	public static BXVideoLiveQAParams  createFrom(String json , boolean confusion , boolean clone)
	{
		return createFrom((Object)json, confusion, clone);
	}
	
	/** 单个字段 */
	public final static String FIELD_ANSWERID = "answerId"; 
	
	/** 单个字段 */
	public final static String FIELD_ANSWERINDEX = "answerIndex"; 
	
	/** 单个字段 */
	public final static String FIELD_QAID = "qaId"; 
	
	/** 单个字段 */
	public final static String FIELD_QUESTIONID = "questionId"; 
	
	/** 单个字段 */
	public final static String FIELD_QUESTIONINDEX = "questionIndex"; 
	
	/** 答案id */
	public final static String FIELD_ANSWERID_CONFUSION = "answerId";
	
	/** 答案index */
	public final static String FIELD_ANSWERINDEX_CONFUSION = "answerIndex";
	
	/** qaid */
	public final static String FIELD_QAID_CONFUSION = "qaId";
	
	/** 问题id */
	public final static String FIELD_QUESTIONID_CONFUSION = "questionId";
	
	/** 问题index */
	public final static String FIELD_QUESTIONINDEX_CONFUSION = "questionIndex";
	
	/** 是否需要包含对混淆的支持 */ 	
 	private final static boolean mHasConfusionField = false; 	
 	
 	/** 字段则混淆字段的对应Map */ 
 	private static HashMap<String, String> mFieldToConfusionMap = null; 	
 	
 	/** 混淆字段转字段的Map */ 
 	private static HashMap<String, String> mConfusionToFieldMap = null; 	

	/**
	 * Besides holding the declared field types, this map serves as the initialisation flag: while
	 * it is null, none of the static maps have been built.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap = null;	
	/**
	 * No entries are ever put into this map, so _getGenricFieldType returns null for every field
	 * name.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
	private static void checkAndInitial()
	{	
		// Every static map is built inside this lock, and the null check below runs inside it as
		// well. Concurrent first callers therefore wait, and only one of them fills the maps.
		synchronized(BXVideoLiveQAParams.class)
		{	
			if(mFieldTypeMap != null)
			{	
				return;
			}	
			
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
									
			/** 字段则混淆字段的对应Map */ 
			mFieldToConfusionMap = new HashMap<String, String>(); 
			/** 混淆字段转字段的Map */ 
			mConfusionToFieldMap = new HashMap<String, String>(); 
			// Each confusion name equals its plain name, so translating between the two keeps
			// every key unchanged.
			mFieldToConfusionMap.put(FIELD_ANSWERID, 	 	 FIELD_ANSWERID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ANSWERINDEX, 	 	 FIELD_ANSWERINDEX_CONFUSION);
			mFieldToConfusionMap.put(FIELD_QAID, 	 	 FIELD_QAID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_QUESTIONID, 	 	 FIELD_QUESTIONID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_QUESTIONINDEX, 	 	 FIELD_QUESTIONINDEX_CONFUSION);
				
			mConfusionToFieldMap.put(FIELD_ANSWERID_CONFUSION, 	 	 FIELD_ANSWERID);
			mConfusionToFieldMap.put(FIELD_ANSWERINDEX_CONFUSION, 	 	 FIELD_ANSWERINDEX);
			mConfusionToFieldMap.put(FIELD_QAID_CONFUSION, 	 	 FIELD_QAID);
			mConfusionToFieldMap.put(FIELD_QUESTIONID_CONFUSION, 	 	 FIELD_QUESTIONID);
			mConfusionToFieldMap.put(FIELD_QUESTIONINDEX_CONFUSION, 	 	 FIELD_QUESTIONINDEX);
						
								
			// Ids are declared Long and indexes Integer. These types are what _getFieldType
			// reports, and they match the casts in the typed getters.
			mFieldTypeMap.put(FIELD_ANSWERID, 	 	 	Long.class);
			mFieldTypeMap.put(FIELD_ANSWERINDEX, 	 	 	Integer.class);
			mFieldTypeMap.put(FIELD_QAID, 	 	 	Long.class);
			mFieldTypeMap.put(FIELD_QUESTIONID, 	 	 	Long.class);
			mFieldTypeMap.put(FIELD_QUESTIONINDEX, 	 	 	Integer.class);
					
			
			
		}	
		
	}	
	

		
	/** 获取答案id */ 
	public Long getAnswerId()
	{  
		// Without a backing object there are no values; null is returned without touching the
		// cache.
		if(mObj == null)
		{
			return null;
		}
		 		
	    // On a cache hit, the earlier converted or set Long is returned without reading the JSON
	    // again.
	    Long obj = (Long)_getFromCache(FIELD_ANSWERID);  
	    if(obj != null) 
	    {  
	    	return obj; 
	    } 
		 
		// A missing key or a failed conversion gives null. _setToCache with null removes the entry
		// instead of storing it, so an absent value is read from JSON again on each call.
		obj = getAnswerIdObj(mObj);  
		_setToCache(FIELD_ANSWERID , obj); 
		
		if(obj != null)
		{
			return obj;
		} 
		 
		return null;		
	}  
	
	/** 将给定的对象转为类型Long(Long) */ 
	public static Long getAnswerIdObj(JSONObject obj)
	{ 
		Long retObj = null; 
		try
		{	
			// The raw JSON value may be stored as any type; ConvertUtils is asked for a Long. Any
			// exception is printed and turns into a null result, not a thrown error.
			retObj = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ANSWERID), Long.class, null, 0, false); 
		}
		catch (Exception e)
		{
			e.printStackTrace();
		} 
		
		return retObj; 			
	} 
	 		
	/** 修改答案id */ 
	public void setAnswerId(Long value)
	{  
		// The order matters. The value is cached before the JSON write, so the next getAnswerId
		// returns this exact Long, and the observer fires only after both the cache and the JSON
		// hold the new value.
		mChanged = true;		 	 	
		checkAndCreate();
		_setToCache(FIELD_ANSWERID, value);	 	
		
		setAnswerId(value, mObj);		
			 		
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_ANSWERID);
		}		
	} 
	 		 		
	/** 设置通过对象设置答案id */ 
	public static void setAnswerId(Long value, JSONObject obj)
	{  
		// The static form does nothing for a null object and touches no cache or observer, so an
		// instance wrapping the same JSONObject keeps whatever value it had already cached.
		if(obj == null) 
		{  
			return; 
	    } 
			
		try  
	    {  
	        if(value == null) 
	        { 
	        	// Null removes the key instead of storing a JSON null, so a later read finds it
	        	// absent and returns null.
	        	obj.remove(FIELD_ANSWERID); 
	        } 
	        else 
	        { 
	            		// Stored as a primitive long value, so the JSON holds a number rather than
	            		// the wrapper object.
	            		obj.put(FIELD_ANSWERID,  
	 	 			 		value == null ? null : value.longValue()); 
	            	
	    		 
	        } 
	    }  
	    catch(Exception e)  
	    {  
	    	e.printStackTrace(); 
	    } 
	} 
		
			 		 			 		 			 		
	   		     		 		 		 			 		 			 		 			 		 	 
	/** 获取答案index */ 
	public Integer getAnswerIndex()
	{  
		if(mObj == null)
		{
			return null;
		}
		 		
	    // Same cache-then-convert path as getAnswerId, but with an Integer cast matching the
	    // declared type of the field.
	    Integer obj = (Integer)_getFromCache(FIELD_ANSWERINDEX);  
	    if(obj != null) 
	    {  
	    	return obj; 
	    } 
		 
		obj = getAnswerIndexObj(mObj);  
		_setToCache(FIELD_ANSWERINDEX , obj); 
		
		if(obj != null)
		{
			return obj;
		} 
		 
		return null;		
	}  
	
	/** 将给定的对象转为类型Integer(Integer) */ 
	public static Integer getAnswerIndexObj(JSONObject obj)
	{ 
		Integer retObj = null; 
		try
		{	
			// Conversion target is Integer, so the raw JSON value is converted to that type, or
			// null on any exception.
			retObj = (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ANSWERINDEX), Integer.class, null, 0, false); 
		}
		catch (Exception e)
		{
			e.printStackTrace();
		} 
		
		return retObj; 			
	} 
	 		
	/** 修改答案index */ 
	public void setAnswerIndex(Integer value)
	{  
		// Same ordering as setAnswerId: flag, create, cache, write and then notify.
		mChanged = true;		 	 	
		checkAndCreate();
		_setToCache(FIELD_ANSWERINDEX, value);	 	
		
		setAnswerIndex(value, mObj);		
			 		
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_ANSWERINDEX);
		}		
	} 
	 		 		
	/** 设置通过对象设置答案index */ 
	public static void setAnswerIndex(Integer value, JSONObject obj)
	{  
		if(obj == null) 
		{  
			return; 
	    } 
			
		try  
	    {  
	        if(value == null) 
	        { 
	        	obj.remove(FIELD_ANSWERINDEX); 
	        } 
	        else 
	        { 
	            		// Written as a primitive int, and a null value removes the key instead.
	            		obj.put(FIELD_ANSWERINDEX,  
	 	 			 		value == null ? null : value.intValue()); 
	            	
	    		 
	        } 
	    }  
	    catch(Exception e)  
	    {  
	    	e.printStackTrace(); 
	    } 
	} 
		
			 		 			 		 			 		
	   		     		 		 		 			 		 			 		 			 		 	 
	/** 获取生成的qaid */ 
	public Long getQaId()
	{  
		if(mObj == null)
		{
			return null;
		}
		 		
	    Long obj = (Long)_getFromCache(FIELD_QAID);  
	    if(obj != null) 
	    {  
	    	return obj; 
	    } 
		 
		// A missing qaId key is never cached, so each call converts from JSON again until a value
		// exists.
		obj = getQaIdObj(mObj);  
		_setToCache(FIELD_QAID , obj); 
		
		if(obj != null)
		{
			return obj;
		} 
		 
		return null;		
	}  
	
	/** 将给定的对象转为类型Long(Long) */ 
	public static Long getQaIdObj(JSONObject obj)
	{ 
		Long retObj = null; 
		try
		{	
			retObj = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_QAID), Long.class, null, 0, false); 
		}
		catch (Exception e)
		{
			e.printStackTrace();
		} 
		
		return retObj; 			
	} 
	 		
	/** 修改生成的qaid */ 
	public void setQaId(Long value)
	{  
		// Marks the object changed even when value equals the current one; no comparison is made.
		mChanged = true;		 	 	
		checkAndCreate();
		_setToCache(FIELD_QAID, value);	 	
		
		setQaId(value, mObj);		
			 		
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_QAID);
		}		
	} 
	 		 		
	/** 设置通过对象设置生成的qaid */ 
	public static void setQaId(Long value, JSONObject obj)
	{  
		if(obj == null) 
		{  
			return; 
	    } 
			
		try  
	    {  
	        if(value == null) 
	        { 
	        	obj.remove(FIELD_QAID); 
	        } 
	        else 
	        { 
	            		obj.put(FIELD_QAID,  
	 	 			 		value == null ? null : value.longValue()); 
	            	
	    		 
	        } 
	    }  
	    catch(Exception e)  
	    {  
	    	e.printStackTrace(); 
	    } 
	} 
		
			 		 			 		 			 		
	   		     		 		 		 			 		 			 		 			 		 	 
	/** 获取问题id */ 
	public Long getQuestionId()
	{  
		if(mObj == null)
		{
			return null;
		}
		 		
	    Long obj = (Long)_getFromCache(FIELD_QUESTIONID);  
	    if(obj != null) 
	    {  
	    	return obj; 
	    } 
		 
		// Same lookup order as the other getters: cache first, then JSON conversion, caching only
		// non-null results.
		obj = getQuestionIdObj(mObj);  
		_setToCache(FIELD_QUESTIONID , obj); 
		
		if(obj != null)
		{
			return obj;
		} 
		 
		return null;		
	}  
	
	/** 将给定的对象转为类型Long(Long) */ 
	public static Long getQuestionIdObj(JSONObject obj)
	{ 
		Long retObj = null; 
		try
		{	
			retObj = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_QUESTIONID), Long.class, null, 0, false); 
		}
		catch (Exception e)
		{
			e.printStackTrace();
		} 
		
		return retObj; 			
	} 
	 		
	/** 修改问题id */ 
	public void setQuestionId(Long value)
	{  
		// Setting null clears both the cache entry and the JSON key, so getQuestionId returns null
		// afterwards.
		mChanged = true;		 	 	
		checkAndCreate();
		_setToCache(FIELD_QUESTIONID, value);	 	
		
		setQuestionId(value, mObj);		
			 		
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_QUESTIONID);
		}		
	} 
	 		 		
	/** 设置通过对象设置问题id */ 
	public static void setQuestionId(Long value, JSONObject obj)
	{  
		if(obj == null) 
		{  
			return; 
	    } 
			
		try  
	    {  
	        if(value == null) 
	        { 
	        	obj.remove(FIELD_QUESTIONID); 
	        } 
	        else 
	        { 
	            		obj.put(FIELD_QUESTIONID,  
	 	 			 		value == null ? null : value.longValue()); 
	            	
	    		 
	        } 
	    }  
	    catch(Exception e)  
	    {  
	    	e.printStackTrace(); 
	    } 
	} 
		
			 		 			 		 			 		
	   		     		 		 		 			 		 			 		 			 		 	 
	/** 获取问题index */ 
	public Integer getQuestionIndex()
	{  
		if(mObj == null)
		{
			return null;
		}
		 		
	    Integer obj = (Integer)_getFromCache(FIELD_QUESTIONINDEX);  
	    if(obj != null) 
	    {  
	    	return obj; 
	    } 
		 
		// Reads questionIndex as Integer, so the typed result matches mFieldTypeMap.
		obj = getQuestionIndexObj(mObj);  
		_setToCache(FIELD_QUESTIONINDEX , obj); 
		
		if(obj != null)
		{
			return obj;
		} 
		 
		return null;		
	}  
	
	/** 将给定的对象转为类型Integer(Integer) */ 
	public static Integer getQuestionIndexObj(JSONObject obj)
	{ 
		Integer retObj = null; 
		try
		{	
			retObj = (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_QUESTIONINDEX), Integer.class, null, 0, false); 
		}
		catch (Exception e)
		{
			e.printStackTrace();
		} 
		
		return retObj; 			
	} 
	 		
	/** 修改问题index */ 
	public void setQuestionIndex(Integer value)
	{  
		// Creates the backing JSONObject if there is none, so the first setter on an empty
		// instance gives it content.
		mChanged = true;		 	 	
		checkAndCreate();
		_setToCache(FIELD_QUESTIONINDEX, value);	 	
		
		setQuestionIndex(value, mObj);		
			 		
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_QUESTIONINDEX);
		}		
	} 
	 		 		
	/** 设置通过对象设置问题index */ 
	public static void setQuestionIndex(Integer value, JSONObject obj)
	{  
		if(obj == null) 
		{  
			return; 
	    } 
			
		try  
	    {  
	        if(value == null) 
	        { 
	        	obj.remove(FIELD_QUESTIONINDEX); 
	        } 
	        else 
	        { 
	            		obj.put(FIELD_QUESTIONINDEX,  
	 	 			 		value == null ? null : value.intValue()); 
	            	
	    		 
	        } 
	    }  
	    catch(Exception e)  
	    {  
	    	e.printStackTrace(); 
	    } 
	} 
		
			 		 			 		 			 		
	   		     	 	

	/**
	 * Set to true by every setter, _setField and a successful merge, and reset to false at the
	 * start of convertFrom.
	 */
	public boolean hasChanged()
	{
		return mChanged;
	}
		 
	/**
	 * Returns the backing object itself, or null if none exists yet; the static xxxFrom helpers
	 * read values through it.
	 */
	@Override public JSONObject _getRpcJSONObject()
	{
		return mObj;
	}

	/** 以json的形式返回该对象的内容 */
	@Override public JSONObject _getAsJsonObject()
	{
		return _getAsJsonObject(false);
	}
	
	@Override public JSONObject _getAsJsonObject(boolean clone)
	{
		return (JSONObject)_getAsObject(false, clone);
	}
	
	@Override public Object _getAsObject()
	{
		return _getAsObject(false, false);
	}

	@Override public Object _getAsObject(boolean confusion)
	{
		return _getAsObject(confusion, false);
	}
	
	@Override public Object _getAsObject(boolean confusion, boolean clone)
	{
		// When no backing object exists, an empty one is created and kept, so this call never
		// returns null but does change the instance's state.
		if(mObj == null)
		{
			checkAndCreate();
			return clone ? mObj.clone() : mObj;
		}else if (!confusion)
		{
			return clone ? mObj.clone() : mObj;
		}else
		{
			// toConfusionObject renames nothing here; it only clones or returns mObj.
			return toConfusionObject(mObj, clone);
		}
	}

	/** 以字符串的形式返回该对象的内容 */
	@Override public String _getAsString()
	{
		// _getDefalutField returns null in this class, so this method always returns null.
		String mainField = _getDefalutField();
		if(mainField == null)
		{
			return null;
		}
		try
		{
			return (String) ConvertUtils.jsonObjectToObject(_getField(mainField), String.class, null, 0, false);
		}catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}
  
	/**
	 * Gives null for names not in the map; for the five declared fields, it returns the same name.
	 */
	public String _getConfusionName(String field)
	{
		checkAndInitial();
		String retObj = null;
		retObj = mFieldToConfusionMap.get(field);
		if(retObj != null)
		{
			return retObj;
		}else
		{
			return null;
		}
	}
	
 	/** 获取默认的主属性名, 如果没有设置, 返回null; 如果设置, 即使该值为null也会被返回 */
	@Override public String _getDefalutField()
	{
		return null;
	}

	/** 获取子字段的值，根据类型强制进行类型转换 */
	@Override public Object _getField(String field)
	{
		// The raw, untyped JSON value, read without the cache.
		return mObj == null ? null : mObj.get(field);
	}

	/** 获取某一个字段的类型\获取类型化的类对象,只取类型，不取值 */
	@Override public Class<?> _getFieldType(String field)
	{
		if(field == null)
		{
			return null;
		}
		checkAndInitial();
		// Null for any name not among the five declared fields.
		return mFieldTypeMap.get(field);
	}

	/** 获取范型字段的类型 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field)
	{
		if(field == null)
		{
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}
	
	/** 获取范型字段的类型 */
	@Override public Class<?>[] _getGenricFieldType(String field)
	{
		return _getGenricFieldTypeStatic(field);
	}
	
	/** 直接获取内部的json对象 */
	public JSONObject _getRawJSONObject()
	{
		return mObj;
	}
	
    public String _getRawName(String confusionName)
    {
       checkAndInitial();
        String retObj = null;
        retObj = mConfusionToFieldMap.get(confusionName);
        if(retObj != null)
        {
            return retObj;
        }else
        {
            return null;
        }
    }
	

	/** 设置单个字段的值，任何的异常都吞掉，不往外抛出，如果需要抛出，请使用其他的接口 */
	@Override public boolean _setField(String field, Object value)
	{
		mChanged = true;

		checkAndCreate();

		// The cached typed value is dropped before the write, so the next typed getter converts
		// from the new JSON value.
		_setToCache(field, null);

		try
		{
			// The value is converted by its runtime class. Null is stored as an explicit JSON
			// null, unlike the typed setters, which remove the key. Only JSONException is caught;
			// on it false is returned and the observer is not told.
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			return false;
		}
		if(mObserver != null)
		{
			mObserver.onChanged(field);
		}
		return true;
	}
	
	

	/** 设置json对象 */
	public BXVideoLiveQAParams _setJSONObject(JSONObject obj)
	{
		// The cache belongs to the previous object, so it is cleared before rebinding; mChanged is
		// left as it was.
		_clearCache();
		mObj = obj;
		return this;
	}

	/** 设置观察者 */
	public void _setObjectObserver(RpcObjectObserver observer)
	{
		this.mObserver = observer;
	}
	
	/** 获取一个可用的fields，用户动态的列出所有的字段和字段值。 */
	@Override public Set<String> _getAllFields()
	{
		checkAndInitial();
		// Returns the key set of the shared static map, so every instance sees the same five
		// names.
		return mFieldToConfusionMap.keySet();
	}

	/** 克隆一个当前对象 */
	@Override public Object clone()
	{
		// Passing true for clone gives the copy its own JSONObject; the observer and change flag
		// are not carried over. With a null mObj, convertFrom fails and the copy is empty.
		return new BXVideoLiveQAParams(mObj, false, true);
	}

	public BXVideoLiveQAParams cloneThis()
	{
		return (BXVideoLiveQAParams)clone();
	}

	/** 返回该对象的string形式 */
	@Override public String toString()
	{
		// An empty instance prints as "{}" without creating a backing object.
		return mObj == null ? "{}" : mObj.toString();
	}

	/** 返回JSONString的String形式(和FastJson的名称对应) */
	public String toJSONString()
	{
		return toString();
	}
	
	@Override public Number _getAsNumber()
	{
		String mainField = _getDefalutField();
		if(mainField == null)
		{
			return null;
		}
		try
		{
			// Same as _getAsString: with no default field, it always returns null.
			return (Number) ConvertUtils.jsonObjectToObject(_getField(mainField), Number.class, null, 0, false);
		}catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 根据给定的对象，将里面的属性值合并（采用覆盖形式的合并）入当前的对象
	 *
	 * @param obj
	 * @return   合并是否成功
	 */
	public boolean merge(JSONObject obj, boolean confusion)
	{
		// A null argument returns false and leaves mChanged and the cache untouched.
		if(obj == null)
		{
			return false;
		}
		mChanged = true;
		try
		{
			// Cleared first because overwritten keys would otherwise keep their old typed values
			// in the cache.
			_clearCache();
			if(confusion)
			{
				obj = confusionToRawObject(obj, false);
			}
			checkAndCreate();
			JSONObject localObj = mObj;
			// Shallow, overwriting merge: keys from obj replace existing ones and other keys stay.
			// For example, {qaId:1, answerIndex:2} merged with {answerIndex:3} becomes {qaId:1,
			// answerIndex:3}.
			for (String key : obj.keySet())
			{
				localObj.put(key, obj.get(key));
			}
			if(mObserver != null)
			{
				// A null field name tells the observer that any number of fields may have changed.
				mObserver.onChanged(null);
			}
			return true;
		}catch (JSONException e)
		{
			e.printStackTrace();
			return false;
		}
	}

	@Override public boolean merge(BaseInterface object)
	{
		if(object == null)
		{
			return false;
		}
		// The other object's JSONObject is read without cloning; only its keys are copied, so
		// nested values are shared.
		return merge((JSONObject)(object._getAsObject(false)), false);
	}

	/** 从Json对象中赋值 */
	@Override public boolean convertFrom(Object objAction , boolean confusion , boolean clone)
	{
		if(objAction == null)
		{
			return false;
		}
		// The flag is reset before the type checks, so it is false even when the conversion then
		// fails.
		mChanged = false;
		Object obj = objAction;
		if(obj instanceof JSONObject)
		{
			_clearCache();
			JSONObject local = (JSONObject)obj;
			if(confusion)
			{
				local = confusionToRawObject(local, clone);
			}else if (clone)
			{
              // Cloning makes later writes here independent of the caller's JSONObject.
              local = (JSONObject)local.clone();
			}
			mObj = local;
			
			return true;
		}else if (obj instanceof BaseInterface)
		{
			_clearCache();
			// Takes whatever the other object's _getAsObject returns, cloned if requested, and
			// casts it to JSONObject.
			mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false, clone);
			
			return true;
		}else if (obj instanceof String)
		{
			String local = (String)obj;
			// Only strings beginning with "{" are parsed. Others, including those with leading
			// whitespace, fall through to return false with the cache and mObj unchanged.
			if(local.startsWith("{"))
			{
				_clearCache();
				// Parse errors are not caught here, so they reach the caller. The parsed object is
				// new, so clone only produces a second copy.
				JSONObject jsonObj = JSONObject.parseObject(local);
				if(confusion)
				{
					jsonObj = confusionToRawObject(jsonObj, clone);
				}else if (clone)
				{
					jsonObj = (JSONObject)jsonObj.clone();
				}
				mObj = jsonObj;
				
				return true;
			}
		}
		return false;
	}
	
	@Override public boolean convertFrom(Object objAction)
	{
		return convertFrom(objAction, false, false);
	}

	@Override public boolean convertFrom(Object objAction, boolean confusion)
	{
		return convertFrom(objAction, confusion, false);
	}

	/** 是否将当前的对象赋值到其他的对象中去 */
	@Override public boolean convertTo(BaseInterface object)
	{
		return convertTo(object, false);
	}

	/** 是否将当前的对象赋值到其他的对象中去 */
	@Override public boolean convertTo(BaseInterface object, boolean clone)
	{
		if (object == null)
		{
			return false;
		}
		// Hands over this instance's own backing object; without clone, both instances then share
		// it.
		return object.convertFrom(mObj, false, clone);
	}

	@Override public boolean convertFromSuper(BaseInterface object)
	{
		// A null argument means converting from this instance itself; since the confusion names
		// equal the plain names, this rebinds to the same JSONObject and resets mChanged.
		object = object == null ? this : object;
		return convertFrom(object._getAsObject(true), true);
	}

	public JSONObject confusionToRawObject(JSONObject obj, boolean cloneOld)
	{
		if(obj == null)
		{
			return obj;
		}
		// No keys are renamed; the result is either the same object or a copy of it.
		return cloneOld ? (JSONObject)obj.clone() : obj;
	}

	public JSONObject toConfusionObject(JSONObject obj, boolean cloneOld)
	{
		if (obj == null )
		{
			return obj;
		}
		return cloneOld ? (JSONObject)obj.clone() : obj;
	}

	protected void _clearCache()
	{
		if(mValueCache != null)
		{
			mValueCache.clear();
		}
	}

	protected Object _getFromCache(String key)
	{
		if(mValueCache == null)
		{
			return null;
		}
		return mValueCache.get(key);
	}

	protected void _setToCache(String key, Object value)
	{
		if(mValueCache == null)
		{
			// No map is created just to record that a value is absent.
			if(value == null)
			{
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(value != null)
		{
			mValueCache.put(key, value);
		}else
		{
			// A null value removes the entry, so the next getter converts from JSON again.
			mValueCache.remove(key);
		}
	}
	

	protected void checkAndCreate()
	{
		if(mObj == null)
		{
			// Created lazily; writers call this first so they always have a target object.
			mObj = new JSONObject();
		}
	}

 	 	
 	public static Long questionIdFrom(RpcConvertInterface obj)
 	{
	// A null RpcConvertInterface gives null without reading any JSON. The other static xxxFrom helpers below
	// work the same way.
	Long retObj = obj == null ? null : getQuestionIdObj(obj._getRpcJSONObject());
	// A null converted value and a null input both end in null; any non-null value is returned
	// unchanged.
	if(retObj != null)
		{
			return retObj;
		}
	return null;
	}
 	 	
 	public static Integer questionIndexFrom(RpcConvertInterface obj)
 	{
	Integer retObj = obj == null ? null : getQuestionIndexObj(obj._getRpcJSONObject());
	if(retObj != null)
		{
			return retObj;
		}
	return null;
	}
 	  	 	
 	public static Long answerIdFrom(RpcConvertInterface obj)
 	{
	Long retObj = obj == null ? null : getAnswerIdObj(obj._getRpcJSONObject());
	if(retObj != null)
		{
			return retObj;
		}
	return null;
	}
 	 	
 	public static Integer answerIndexFrom(RpcConvertInterface obj)
 	{
	Integer retObj = obj == null ? null : getAnswerIndexObj(obj._getRpcJSONObject());
	if(retObj != null)
		{
			return retObj;
		}
	return null;
	}
 	 	
 	public static Long qaIdFrom(RpcConvertInterface obj)
 	{
	// Reads qaId from the other object's backing JSONObject with the same conversion as getQaId,
	// but bypasses any cache that object holds.
	Long retObj = obj == null ? null : getQaIdObj(obj._getRpcJSONObject());
	if(retObj != null)
		{
			return retObj;
		}
	return null;
	}
 	 	  
 	 	

}
