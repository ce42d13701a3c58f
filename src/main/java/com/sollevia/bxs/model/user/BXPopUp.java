/*
 * Wraps a fastjson JSONObject holding pop-up data (description, start and end times, hit type,
 * image URL, id, title, title list and URL) and reads or writes those keys on it. Static getXObj
 * methods pull a key from any JSONObject and convert it through ConvertUtils, static setX methods
 * write or remove a key, and xFrom methods read from any RpcConvertInterface through its
 * _getRpcJSONObject. Instances keep the object in mObj, and constructors and createFrom all funnel
 * into convertFrom, which accepts a JSONObject, a BaseInterface or text starting with "{". Shared
 * static lookup tables for names and types are built lazily, under the class lock, on first use.
 */
package com.sollevia.bxs.model.user;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;

public class BXPopUp implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	private static final boolean mHasConfusionField = false;
    /**
     * Each _CONFUSION constant holds the same text as its plain counterpart, so both name tables
     * map every name to itself and toConfusionObject and confusionToRawObject rename no keys.
     */
    public static final String FIELD_DESCRIPTION_CONFUSION = "description";
    public static final String FIELD_DESCRIPTION = "description";
    public static final String FIELD_ENDTIME_CONFUSION = "endTime";
    public static final String FIELD_ENDTIME = "endTime";
    public static final String FIELD_HITTYPE_CONFUSION = "hitType";
    public static final String FIELD_HITTYPE = "hitType";
    public static final String FIELD_IMGURL_CONFUSION = "imgUrl";
    public static final String FIELD_IMGURL = "imgUrl";
    public static final String FIELD_POPUPID_CONFUSION = "popUpId";
    public static final String FIELD_POPUPID = "popUpId";
    public static final String FIELD_STARTTIME_CONFUSION = "startTime";
    public static final String FIELD_STARTTIME = "startTime";
    public static final String FIELD_TITLE_CONFUSION = "title";
    public static final String FIELD_TITLE = "title";
    public static final String FIELD_TITLELIST_CONFUSION = "titleList";
    public static final String FIELD_TITLELIST = "titleList";
    public static final String FIELD_URL_CONFUSION = "url";
    public static final String FIELD_URL = "url";
    /**
     * The four static tables are shared by all instances and stay null until checkAndInitial first
     * runs.
     */
    private static java.util.HashMap<String,String> mFieldToConfusionMap = null; 
    private static java.util.HashMap<String,String> mConfusionToFieldMap = null; 
    private static java.util.HashMap<String,Class<?>> mFieldTypeMap = null; 
    /**
     * Only titleList has an entry here, giving the element class String for the raw List type in
     * mFieldTypeMap.
     */
    private static java.util.HashMap<String,Class<?>[]> mGenricFieldTypeMap = null; 
    /**
     * The backing object may be null until checkAndCreate or convertFrom sets it; when set from a
     * JSONObject without copy, it is the caller's own object, so writes show on both sides.
     */
    protected com.alibaba.fastjson.JSONObject mObj= null;
    protected RpcObjectObserver mObserver = null;
    /**
     * Set to true by _setField and merge, reset to false by convertFrom once content is non-null.
     */
    protected boolean mChanged = false;
	/**
	 * Created only when _setToCache receives a non-null value; cleared whenever mObj is replaced
	 * or merged into.
	 */
	private  java.util.concurrent.ConcurrentHashMap<String,Object> mValueCache = null;
	/**
	 * Leaves mObj null; the first write or _getAsObject call creates an empty JSONObject.
	 */
	public BXPopUp(){
		
	}

	public BXPopUp(BaseInterface model) {
		this(model, false,false);
	}

	public BXPopUp(BaseInterface model, boolean confusion) {
		this(model, confusion,false);
	}	

	/**
	 * The boolean from convertFrom is dropped, so a null model leaves this instance with a null
	 * mObj rather than failing.
	 */
	public BXPopUp(BaseInterface model, boolean confusion,boolean copy) {
		this();
		convertFrom(model,confusion,copy); 
	}	

	public BXPopUp(JSONObject jsonObjectContent, boolean confusion) {
		this(jsonObjectContent,confusion,false);
	}

	/**
	 * With copy false the instance shares jsonObjectContent; with copy true it holds a clone of
	 * it.
	 */
	public BXPopUp(JSONObject jsonObjectContent, boolean confusion,boolean copy) {
		this();
		convertFrom(jsonObjectContent,confusion,copy); 
	}

	/**
	 * For example "titleList" gives {String.class}; any other name, or null, gives null. Calling
	 * it also triggers the table build.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field)
	{
		if(field == null)			{return null;}
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}
	
	// Lazily builds the field name and field type lookup tables.
	private static void checkAndInitial()
	{
		// The null check sits inside the class lock, so a second thread calling during the build
		// blocks until every table is filled, then returns at once; readers outside the lock see
		// filled maps once this returns.
		synchronized (BXPopUp.class) 
		{
			if(mFieldTypeMap!= null)			{ return;}
			mGenricFieldTypeMap = new  java.util.HashMap<String,Class<?>[]>();
			mFieldTypeMap 		= new java.util.HashMap<String,Class<?>>();
			mFieldToConfusionMap= new  java.util.HashMap<String,String>();
			mConfusionToFieldMap= new  java.util.HashMap<String,String>();
			mFieldToConfusionMap.put(FIELD_DESCRIPTION,FIELD_DESCRIPTION_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ENDTIME,FIELD_ENDTIME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_HITTYPE,FIELD_HITTYPE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_IMGURL,FIELD_IMGURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_POPUPID,FIELD_POPUPID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_STARTTIME,FIELD_STARTTIME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TITLE,FIELD_TITLE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TITLELIST,FIELD_TITLELIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_URL,FIELD_URL_CONFUSION);
			mConfusionToFieldMap.put(FIELD_DESCRIPTION_CONFUSION,FIELD_DESCRIPTION);
			mConfusionToFieldMap.put(FIELD_ENDTIME_CONFUSION,FIELD_ENDTIME);
			mConfusionToFieldMap.put(FIELD_HITTYPE_CONFUSION,FIELD_HITTYPE);
			mConfusionToFieldMap.put(FIELD_IMGURL_CONFUSION,FIELD_IMGURL);
			mConfusionToFieldMap.put(FIELD_POPUPID_CONFUSION,FIELD_POPUPID);
			mConfusionToFieldMap.put(FIELD_STARTTIME_CONFUSION,FIELD_STARTTIME);
			mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION,FIELD_TITLE);
			mConfusionToFieldMap.put(FIELD_TITLELIST_CONFUSION,FIELD_TITLELIST);
			mConfusionToFieldMap.put(FIELD_URL_CONFUSION,FIELD_URL);
		    mFieldTypeMap.put(FIELD_DESCRIPTION, String.class);
		    mFieldTypeMap.put(FIELD_ENDTIME, Long.class);
		    mFieldTypeMap.put(FIELD_HITTYPE, String.class);
		    mFieldTypeMap.put(FIELD_IMGURL, String.class);
		    mFieldTypeMap.put(FIELD_POPUPID, Long.class);
		    mFieldTypeMap.put(FIELD_STARTTIME, Long.class);
		    mFieldTypeMap.put(FIELD_TITLE, String.class);
		    // titleList is registered as the raw List type; its element class is kept separately
		    // in mGenricFieldTypeMap.
		    mFieldTypeMap.put(FIELD_TITLELIST, java.util.List.class);
		    mFieldTypeMap.put(FIELD_URL, String.class);
		    mGenricFieldTypeMap.put(FIELD_TITLELIST, new Class[]{String.class});
		}
	}

	/**
	 * Each typed overload casts its argument to Object so that resolution reaches
	 * createFrom(Object, boolean, boolean) instead of calling itself again.
	 */
	public static BXPopUp createFrom(JSONObject jsonObjectContent, boolean confusion){
		return createFrom(jsonObjectContent,confusion,false);
	}

	public static BXPopUp createFrom(JSONObject jsonObjectContent, boolean confusion,boolean copy)
	{
		return createFrom((Object)jsonObjectContent, confusion,copy);
	}

	public static BXPopUp createFrom(BaseInterface model){
		return createFrom(model,false,false);
	}

	public static BXPopUp createFrom(BaseInterface model, boolean confusion){
		return createFrom(model,confusion,false);
	}

	public static BXPopUp createFrom(BaseInterface model, boolean confusion,boolean copy)
	{
		return createFrom((Object)model, confusion,copy);
	}

	public static BXPopUp createFrom(Object content, boolean confusion,boolean copy)
	{
		// Returns null rather than an empty instance when the content is not a JSONObject, a
		// BaseInterface or "{"-prefixed text.
		BXPopUp result = new BXPopUp();
		if(result.convertFrom(content, confusion,copy))
		{
			return result;
		}
		return null;
	}

	/**
	 * For example "{\"popUpId\":7}" yields an instance, while "[1]" or text with leading spaces
	 * before "{" yields null, because convertFrom checks startsWith("{").
	 */
	public static BXPopUp createFrom(String jsonObjectString){
		return createFrom(jsonObjectString,false,false);
	}

	public static BXPopUp createFrom(String jsonObjectString, boolean confusion){
		return createFrom(jsonObjectString,confusion,false);
	}

	public static BXPopUp createFrom(String jsonObjectString, boolean confusion,boolean copy)
	{
		return createFrom((Object)jsonObjectString,confusion,copy);
	}

    /**
     * Gives back whatever getDescriptionObj produced, so a conversion failure surfaces here as
     * null.
     */
    public static  String getDescription(com.alibaba.fastjson.JSONObject rootObj)
    {
    	String description = (String)getDescriptionObj(rootObj);
    	if(description != null)
    	{
    		return description;
    	}
        return null;
    }

	/**
	 * The cast cannot fail here, since getEndTimeObj already returns a Long.
	 */
	public static  Long getEndTime(com.alibaba.fastjson.JSONObject rootObj)
    {
    	Long endTime = (Long)getEndTimeObj(rootObj);
    	if(endTime != null)
    	{
    		return endTime;
    	}
        return null;
    }

	public static  String getHitType(com.alibaba.fastjson.JSONObject rootObj)
    {
    	String hitType = (String)getHitTypeObj(rootObj);
    	if(hitType != null)
    	{
    		return hitType;
    	}
        return null;
    }

	public static  String getImgUrl(com.alibaba.fastjson.JSONObject rootObj)
    {
    	String imgUrl = (String)getImgUrlObj(rootObj);
    	if(imgUrl != null)
    	{
    		return imgUrl;
    	}
        return null;
    }

	public static  Long getPopUpId(com.alibaba.fastjson.JSONObject rootObj)
    {
    	Long popUpId = (Long)getPopUpIdObj(rootObj);
    	if(popUpId != null)
    	{
    		return popUpId;
    	}
        return null;
    }

	public static  Long getStartTime(com.alibaba.fastjson.JSONObject rootObj)
    {
    	Long startTime = (Long)getStartTimeObj(rootObj);
    	if(startTime != null)
    	{
    		return startTime;
    	}
        return null;
    }

	public static  String getTitle(com.alibaba.fastjson.JSONObject rootObj)
    {
    	String title = (String)getTitleObj(rootObj);
    	if(title != null)
    	{
    		return title;
    	}
        return null;
    }

	public static  java.util.List<String> getTitleList(com.alibaba.fastjson.JSONObject rootObj)
    {
    	java.util.List<String> titleList = (java.util.List<String>)getTitleListObj(rootObj);
    	if(titleList != null)
    	{
    		return titleList;
    	}
        return null;
    }

	public static  String getUrl(com.alibaba.fastjson.JSONObject rootObj)
    {
    	String url = (String)getUrlObj(rootObj);
    	if(url != null)
    	{
    		return url;
    	}
        return null;
    }

	/**
	 * When rootObj is null, null is handed to ConvertUtils instead of a looked-up value. Every
	 * exception, including a failed cast, is printed and turned into a null result, so callers
	 * cannot tell a failure from an absent key.
	 */
	public static String getDescriptionObj(JSONObject rootObj) 
	{
	 	String retValue = null;
	 	try 
	 	{
			retValue = (String) ConvertUtils.jsonObjectToObject((null==rootObj)?null:rootObj.get("description"),String.class,null,0,false);
		} 
	 	catch (Exception e) 
	 	{
			e.printStackTrace();
		}
		return retValue;
	}

	public static Long getEndTimeObj(JSONObject rootObj) 
	{
	 	Long retValue = null;
	 	try 
	 	{
			// The cast to Long sits inside the try, so a ClassCastException from an unexpected
			// converted type is also caught and gives null.
			retValue = (Long) ConvertUtils.jsonObjectToObject((null==rootObj)?null:rootObj.get("endTime"),Long.class,null,0,false);
		} 
	 	catch (Exception e) 
	 	{
			e.printStackTrace();
		}
		return retValue;
	}

	public static String getHitTypeObj(JSONObject rootObj) 
	{
	 	String retValue = null;
	 	try 
	 	{
			retValue = (String) ConvertUtils.jsonObjectToObject((null==rootObj)?null:rootObj.get("hitType"),String.class,null,0,false);
		} 
	 	catch (Exception e) 
	 	{
			e.printStackTrace();
		}
		return retValue;
	}

	public static String getImgUrlObj(JSONObject rootObj) 
	{
	 	String retValue = null;
	 	try 
	 	{
			retValue = (String) ConvertUtils.jsonObjectToObject((null==rootObj)?null:rootObj.get("imgUrl"),String.class,null,0,false);
		} 
	 	catch (Exception e) 
	 	{
			e.printStackTrace();
		}
		return retValue;
	}

	public static Long getPopUpIdObj(JSONObject rootObj) 
	{
	 	Long retValue = null;
	 	try 
	 	{
			retValue = (Long) ConvertUtils.jsonObjectToObject((null==rootObj)?null:rootObj.get("popUpId"),Long.class,null,0,false);
		} 
	 	catch (Exception e) 
	 	{
			e.printStackTrace();
		}
		return retValue;
	}

	public static Long getStartTimeObj(JSONObject rootObj) 
	{
	 	Long retValue = null;
	 	try 
	 	{
			retValue = (Long) ConvertUtils.jsonObjectToObject((null==rootObj)?null:rootObj.get("startTime"),Long.class,null,0,false);
		} 
	 	catch (Exception e) 
	 	{
			e.printStackTrace();
		}
		return retValue;
	}

	public static String getTitleObj(JSONObject rootObj) 
	{
	 	String retValue = null;
	 	try 
	 	{
			retValue = (String) ConvertUtils.jsonObjectToObject((null==rootObj)?null:rootObj.get("title"),String.class,null,0,false);
		} 
	 	catch (Exception e) 
	 	{
			e.printStackTrace();
		}
		return retValue;
	}

	public static java.util.List<String> getTitleListObj(JSONObject rootObj) 
	{
	 	java.util.List<String> retValue = null;
	 	try 
	 	{
			// The element-class array from _getGenricFieldTypeStatic tells ConvertUtils that list
			// entries are String; this call also builds the static tables if needed.
			retValue = (java.util.List<String>) ConvertUtils.jsonObjectToObject((null==rootObj)?null:rootObj.get("titleList"),java.util.List.class,_getGenricFieldTypeStatic("titleList"),0,false);
		} 
	 	catch (Exception e) 
	 	{
			e.printStackTrace();
		}
		return retValue;
	}

	public static String getUrlObj(JSONObject rootObj) 
	{
	 	String retValue = null;
	 	try 
	 	{
			retValue = (String) ConvertUtils.jsonObjectToObject((null==rootObj)?null:rootObj.get("url"),String.class,null,0,false);
		} 
	 	catch (Exception e) 
	 	{
			e.printStackTrace();
		}
		return retValue;
	}

	/**
	 * A null rootObj makes every static setter do nothing. A null value removes the key rather
	 * than storing JSON null, so to the getters a removed key and a missing key look the same.
	 */
	public static void setDescription(String description,com.alibaba.fastjson.JSONObject rootObj)
	{
        if(rootObj == null)
        {
            return;
        }
        try
        {
            if(description == null)
            {
                rootObj.remove("description");
                return;
            }
            rootObj.put("description", description);
        }
        catch (Exception e) 
        {
            e.printStackTrace();
        }
	}

	public static void setEndTime(Long endTime,com.alibaba.fastjson.JSONObject rootObj)
	{
        if(rootObj == null)
        {
            return;
        }
        try
        {
            if(endTime == null)
            {
                rootObj.remove("endTime");
                return;
            }
            // endTime is known non-null at this point, so its long value is stored.
            rootObj.put("endTime",(endTime==null) ? null:endTime.longValue());
        }
        catch (Exception e) 
        {
            e.printStackTrace();
        }
	}

	public static void setHitType(String hitType,com.alibaba.fastjson.JSONObject rootObj)
	{
        if(rootObj == null)
        {
            return;
        }
        try
        {
            if(hitType == null)
            {
                rootObj.remove("hitType");
                return;
            }
            rootObj.put("hitType", hitType);
        }
        catch (Exception e) 
        {
            e.printStackTrace();
        }
	}

	public static void setImgUrl(String imgUrl,com.alibaba.fastjson.JSONObject rootObj)
	{
        if(rootObj == null)
        {
            return;
        }
        try
        {
            if(imgUrl == null)
            {
                rootObj.remove("imgUrl");
                return;
            }
            rootObj.put("imgUrl", imgUrl);
        }
        catch (Exception e) 
        {
            e.printStackTrace();
        }
	}

	public static void setPopUpId(Long popUpId,com.alibaba.fastjson.JSONObject rootObj)
	{
        if(rootObj == null)
        {
            return;
        }
        try
        {
            if(popUpId == null)
            {
                rootObj.remove("popUpId");
                return;
            }
            rootObj.put("popUpId",(popUpId==null) ? null:popUpId.longValue());
        }
        catch (Exception e) 
        {
            e.printStackTrace();
        }
	}

	public static void setStartTime(Long startTime,com.alibaba.fastjson.JSONObject rootObj)
	{
        if(rootObj == null)
        {
            return;
        }
        try
        {
            if(startTime == null)
            {
                rootObj.remove("startTime");
                return;
            }
            rootObj.put("startTime",(startTime==null) ? null:startTime.longValue());
        }
        catch (Exception e) 
        {
            e.printStackTrace();
        }
	}

	public static void setTitle(String title,com.alibaba.fastjson.JSONObject rootObj)
	{
        if(rootObj == null)
        {
            return;
        }
        try
        {
            if(title == null)
            {
                rootObj.remove("title");
                return;
            }
            rootObj.put("title", title);
        }
        catch (Exception e) 
        {
            e.printStackTrace();
        }
	}

	/**
	 * Entries are copied one by one into a fresh JSONArray, so later changes to the caller's list
	 * do not reach rootObj; null entries are added as they are.
	 */
	public static void setTitleList(java.util.List<String> titleList,com.alibaba.fastjson.JSONObject rootObj)
	{
        if(rootObj == null)
        {
            return;
        }
        try
        {
            if(titleList == null)
            {
                rootObj.remove("titleList");
                return;
            }
			com.alibaba.fastjson.JSONArray titleListJsonArray = null;
			if(titleList != null)
			{
				titleListJsonArray = new com.alibaba.fastjson.JSONArray();
			}
			if(titleList != null)
			{
				for(String str : titleList)
				{
					titleListJsonArray.add(str);
				}
			}
            rootObj.put("titleList", titleListJsonArray);
        }
        catch (Exception e) 
        {
            e.printStackTrace();
        }
	}

	public static void setUrl(String url,com.alibaba.fastjson.JSONObject rootObj)
	{
        if(rootObj == null)
        {
            return;
        }
        try
        {
            if(url == null)
            {
                rootObj.remove("url");
                return;
            }
            rootObj.put("url", url);
        }
        catch (Exception e) 
        {
            e.printStackTrace();
        }
	}

	/**
	 * A null obj gives null. Otherwise the key is read from obj._getRpcJSONObject(), so this works
	 * on any RpcConvertInterface implementation, not only BXPopUp, and on a null backing object
	 * passes null on to conversion.
	 */
	public static String descriptionFrom(RpcConvertInterface obj)
	{
		Object content = obj;
		if(content == null)
		{
			content = null;
		}
		else
		{
		    content = getDescriptionObj(obj._getRpcJSONObject());
		}
		if(content != null)
		{
			return (String) content;
		}
		return null;
	}

	public static Long endTimeFrom(RpcConvertInterface obj)
	{
		Object content = obj;
		if(content == null)
		{
			content = null;
		}
		else
		{
		    content = getEndTimeObj(obj._getRpcJSONObject());
		}
		if(content != null)
		{
			return (Long) content;
		}
		return null;
	}

	public static String hitTypeFrom(RpcConvertInterface obj)
	{
		Object content = obj;
		if(content == null)
		{
			content = null;
		}
		else
		{
		    content = getHitTypeObj(obj._getRpcJSONObject());
		}
		if(content != null)
		{
			return (String) content;
		}
		return null;
	}

	public static String imgUrlFrom(RpcConvertInterface obj)
	{
		Object content = obj;
		if(content == null)
		{
			content = null;
		}
		else
		{
		    content = getImgUrlObj(obj._getRpcJSONObject());
		}
		if(content != null)
		{
			return (String) content;
		}
		return null;
	}

	public static Long popUpIdFrom(RpcConvertInterface obj)
	{
		Object content = obj;
		if(content == null)
		{
			content = null;
		}
		else
		{
		    content = getPopUpIdObj(obj._getRpcJSONObject());
		}
		if(content != null)
		{
			return (Long) content;
		}
		return null;
	}

	public static Long startTimeFrom(RpcConvertInterface obj)
	{
		Object content = obj;
		if(content == null)
		{
			content = null;
		}
		else
		{
		    content = getStartTimeObj(obj._getRpcJSONObject());
		}
		if(content != null)
		{
			return (Long) content;
		}
		return null;
	}

	public static String titleFrom(RpcConvertInterface obj)
	{
		Object content = obj;
		if(content == null)
		{
			content = null;
		}
		else
		{
		    content = getTitleObj(obj._getRpcJSONObject());
		}
		if(content != null)
		{
			return (String) content;
		}
		return null;
	}

	public static java.util.List<String> titleListFrom(RpcConvertInterface obj)
	{
		Object content = obj;
		if(content == null)
		{
			content = null;
		}
		else
		{
		    content = getTitleListObj(obj._getRpcJSONObject());
		}
		if(content != null)
		{
			return (java.util.List<String>) content;
		}
		return null;
	}

	public static String urlFrom(RpcConvertInterface obj)
	{
		Object content = obj;
		if(content == null)
		{
			content = null;
		}
		else
		{
		    content = getUrlObj(obj._getRpcJSONObject());
		}
		if(content != null)
		{
			return (String) content;
		}
		return null;
	}

    /**
     * Returns the key set of the shared static table, which holds the nine field names.
     */
    @Override
    public java.util.Set<String> _getAllFields() {
        checkAndInitial();
    	return mFieldToConfusionMap.keySet();
    }

    /**
     * Because _getDefalutField here returns null, this returns null before any conversion unless a
     * subclass overrides _getDefalutField.
     */
    @Override
    public String _getAsString() 
    {
        String defaultField = this._getDefalutField();
        if(defaultField == null)
        {
            return null;
        }
        try
        {
            return (String) ConvertUtils.jsonObjectToObject(this._getField(defaultField), String.class,null,0,false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Follows the same path as _getAsString, with Number as the target class.
     */
    @Override
    public Number _getAsNumber() 
    {
        String defaultField = this._getDefalutField();
        if(defaultField == null)
        {
            return null;
        }
        try
        {
            return (Number) ConvertUtils.jsonObjectToObject(this._getField(defaultField), Number.class,null,0,false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }    

    @Override
    public JSONObject _getAsJsonObject(){
    	return _getAsJsonObject(false);
    }

    /**
     * The flag is passed in the copy position with confusion fixed at false, so true returns a
     * clone of mObj and false returns mObj itself.
     */
    @Override
    @SuppressWarnings("unchecked")
	public JSONObject _getAsJsonObject(boolean confusion) 
    {
        return (JSONObject) this._getAsObject(false,confusion);
    }

    @Override
    public com.alibaba.fastjson.JSONObject _getRpcJSONObject()
    {
        return mObj;
    } 

    @Override
    public Object _getAsObject()
    {
    	return _getAsObject(false,false);
    }

    @Override
    public Object _getAsObject(boolean confusion)
    {
    	return _getAsObject(confusion,false);
    }    

    /**
     * Never returns null: a null mObj is first replaced by an empty JSONObject stored on this
     * instance. With copy the caller gets a clone; otherwise changes to the result change this
     * instance.
     */
    @Override
    public Object _getAsObject(boolean confusion,boolean copy)
    {
        if(mObj == null)
        {
        	this.checkAndCreate();
            return copy ? mObj.clone():mObj;
        }
        if(!confusion)
        {
            return copy ? mObj.clone():mObj;
        }
        // Reached only with confusion true; toConfusionObject clones when copy is set and
        // otherwise returns mObj itself.
        return toConfusionObject(mObj,copy);
    }    

    @Override
    public String _getDefalutField()
    {
        return null;
    }

    /**
     * Unknown names give null; known names give the same string, for example "url" gives "url".
     */
    public String _getConfusionName(String fieldName)
    {
    	checkAndInitial();
    	Object result = mFieldToConfusionMap.get(fieldName);
    	if(result!= null)
    	{
    		return (String) result;
    	}
        return null;
    }

    public String _getRawName(String confusionName)
    {
    	checkAndInitial();
    	Object result = mConfusionToFieldMap.get(confusionName);
    	if(result!= null)
    	{
    		return (String) result;
    	}
        return null;
    }    

    @Override
    public Class<?> _getFieldType(String fieldName) {
    	if(fieldName == null)	{	return null;	}
    	checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }   

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
    	return _getGenricFieldTypeStatic(fieldName);
    }   

    /**
     * Order matters: mChanged is set and the cache entry evicted before the write, so both hold
     * even when conversion throws and false is returned. A null value is stored as an explicit
     * JSON null, unlike the static setters, which remove the key. The observer is told the field
     * name only on success.
     */
    @Override
    public boolean  _setField(String fieldName,Object fieldValue)
    {
        this.mChanged = true;
        checkAndCreate();
    	_setToCache(fieldName, null);
        try {
            mObj.put(fieldName, fieldValue == null ? null : ConvertUtils.objectToJSONObject(fieldValue,fieldValue.getClass(),false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) mObserver.onChanged(fieldName);
        return true;
    }

    /**
     * Returns the stored value unconverted, or null when mObj is null or the key is absent.
     */
    @Override
    public Object _getField(String fieldName)
    {
    	if(mObj == null) 	{	return null;}
        return mObj.get(fieldName);
    }

    public BXPopUp _setJSONObject(JSONObject rootObj)
    {
    	// The value cache is cleared, so the getters read the new object.
    	_clearCache();
    	// The object is kept as given, not copied, and mChanged is left as it was.
    	mObj = rootObj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer)
    {
        mObserver = observer;
    }

    public com.alibaba.fastjson.JSONObject _getRawJSONObject()
    {
        return mObj;
    }  	

    /**
     * No keys are renamed; copy true gives a clone, copy false the same object.
     */
    public com.alibaba.fastjson.JSONObject confusionToRawObject(com.alibaba.fastjson.JSONObject jsonObject,boolean copy)
    {
    	if(jsonObject == null)	{	return jsonObject;}
    	return copy ? (JSONObject) jsonObject.clone() : jsonObject;
    }    

    public com.alibaba.fastjson.JSONObject toConfusionObject(com.alibaba.fastjson.JSONObject jsonObject,boolean copy)
    {
    	if(jsonObject == null)	{	return jsonObject;}
    	return copy ? (JSONObject) jsonObject.clone() : jsonObject;
    } 	

	protected void _clearCache()
	{
		if(mValueCache != null)
		{	mValueCache.clear();	}
	}

	protected Object _getFromCache(String fieldName)
	{
		if(mValueCache == null)			{	return null;}
		return mValueCache.get(fieldName);
	}

	// A null value evicts the cached entry instead of being stored.
	protected void _setToCache(String fieldName,Object filedValue)
	{
		if(mValueCache == null)
		{
			if(filedValue == null)	{return;}
				mValueCache = new  java.util.concurrent.ConcurrentHashMap<String,Object>();
		}
		if(filedValue != null){
			mValueCache.put(fieldName, filedValue);
		}else{
			mValueCache.remove(fieldName);
		}
			
	}	  	

    /**
     * Shared by _getAsObject, _setField and merge so that each writes into a real object.
     */
    protected void checkAndCreate() 
    {
        if (mObj == null) {
        	mObj = new JSONObject(); 
        }
    }

	/**
	 * Builds the copy through the JSONObject constructor with copy true, so the clone holds
	 * mObj.clone(). When mObj is null, convertFrom returns false and the clone's mObj stays null.
	 * The observer is not carried over.
	 */
	@Override
	public Object clone() 
	{
		return new BXPopUp(mObj,false, true);
	}

	public BXPopUp cloneThis() 
	{
		return (BXPopUp) this.clone();
	} 	

    /**
     * Reads the model's object without copying and merges it as plain names; a null model returns
     * false.
     */
    @Override
    public boolean merge(BaseInterface model)
    {
        if (model == null)    {    return false;}
        return merge((JSONObject)model._getAsObject(false), false);
    }

    /**
     * Copies each top-level key in, overwriting matching keys and keeping the others. For example
     * {"title":"a","url":"u"} merged with {"title":"b"} becomes {"title":"b","url":"u"}. Values
     * are put by reference. The observer gets null to signal a change to the whole object.
     */
    public boolean merge(com.alibaba.fastjson.JSONObject jsonObject,boolean confusion)
    {
        if(jsonObject == null)    {    return false;}
        this.mChanged = true;
        try 
        {
        	_clearCache();
            if(confusion){
            	jsonObject = confusionToRawObject(jsonObject,false); 
            }
            this.checkAndCreate();
            for(String key:jsonObject.keySet())
            {
                mObj.put(key, jsonObject.get(key));
            }
            if (mObserver != null) {mObserver.onChanged(null);}
            return true;
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        return false;
    } 

    /**
     * Passes mObj itself, so with copy false the target shares this instance's backing object;
     * when mObj is null, the target's convertFrom returns false.
     */
    @Override
    public boolean convertTo(BaseInterface objectToBeUpdated,boolean copy)
    {
        if(objectToBeUpdated == null)
        {
            return false;
        }
        return objectToBeUpdated.convertFrom(mObj,false,copy);
    }    

    @Override
    public boolean convertTo(BaseInterface objectToBeUpdated)
    {
    	return convertTo(objectToBeUpdated,false);
    }   

    @Override
    public boolean convertFrom(Object content){
    	return convertFrom(content,false);
    }

    @Override
    public boolean convertFrom(Object content,boolean confusion){
    	return convertFrom(content,confusion,false);
    }

    /**
     * Null content returns false with all state left alone. Otherwise mChanged is reset before the
     * type check, so even unsupported content clears it. For each accepted form the cache is
     * cleared before mObj is replaced.
     */
    @Override
    public boolean convertFrom(Object content,boolean confusion,boolean copy)
    {
        if(content == null){
            return false;
        }
        this.mChanged = false;
        if (content instanceof com.alibaba.fastjson.JSONObject) {
        	_clearCache();
            com.alibaba.fastjson.JSONObject tmpObj = (com.alibaba.fastjson.JSONObject) content;
            if(confusion){
            	tmpObj = confusionToRawObject(tmpObj,copy); 
            }else{
            	if(copy){
            		tmpObj = (JSONObject) tmpObj.clone();
            	}
            }
            this.mObj = tmpObj;
            return true;
        } else if (content instanceof BaseInterface) {
        	_clearCache();
            // Asks the source for its plain object; for a BXPopUp source with a null mObj, this
            // creates an empty JSONObject inside the source first.
            this.mObj = (com.alibaba.fastjson.JSONObject) ((BaseInterface)content)._getAsObject(false,copy);
            return true;
        } else if (content instanceof String) {
        	String cmd = (String) content;
        	// Text not starting with "{" falls through to false, keeping the old mObj and cache.
        	if(cmd.startsWith("{"))
        	{
        		 _clearCache();
                 com.alibaba.fastjson.JSONObject tmpObj = com.alibaba.fastjson.JSONObject.parseObject(cmd);
                 if(confusion){
                 	tmpObj = confusionToRawObject(tmpObj,copy); 
                 }else{
                 	if(copy){
                 		tmpObj = (JSONObject) tmpObj.clone();
                 	}
                 }
                 this.mObj = tmpObj;
                 return true;
        	} 
        } 
        return false;
    } 

    /**
     * With a null superObject this reconverts its own object; because the name mapping is the
     * identity, the net effect is a cleared cache and mChanged reset to false, with mObj
     * unchanged.
     */
    @Override
    public boolean convertFromSuper(BaseInterface superObject)
    {
        return convertFrom((superObject==null?this:superObject)._getAsObject(true),true);
    }    

    /**
     * True after a _setField or merge call since the last convertFrom with non-null content.
     */
    public boolean hasChanged(){
    return mChanged;
    }

    public String toJSONString() {
    	return toString();
    }

    @Override
    public String toString() {
        // Returns "{}" for a null mObj without creating one, unlike _getAsObject.
        if(mObj == null) {return "{}";}
        return mObj.toString();
    }

    /**
     * Instance getters go through the static xFrom methods on this, converting from mObj on every
     * call without consulting mValueCache.
     */
    public String getDescription() {
        return descriptionFrom(this);
    }

    public String getImgUrl() {
        return imgUrlFrom(this);
    }

    public Long getPopUpId() {
        return popUpIdFrom(this);
    }

    public java.util.List<String> getTitleList() {
        return titleListFrom(this);
    }

    public String getUrl() {
        return urlFrom(this);
    }

}
