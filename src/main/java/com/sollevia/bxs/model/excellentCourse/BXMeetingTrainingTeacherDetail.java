/*
 * Wraps a fastjson JSONObject that holds a teacher record with seven fields (hasNext, id,
 * introduction, lessonList, logoImg, name, userId) and gives typed access to it. Static getters
 * and setters read and write one named key on any JSONObject, and the instance getters and setters
 * call them against the backing object mObj, with a per-instance value cache in front of reads.
 * convertFrom fills an instance from a JSONObject, another BaseInterface or a JSON string. The
 * setters, merge and _setField mark mChanged, create mObj if it is absent and notify an attached
 * observer. Static maps, built once under a class lock, give each field's type, element type and
 * raw/confusion name pair.
 */
package com.sollevia.bxs.model.excellentCourse;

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
 * 老师详情实体
 * <p/> hasNext（boolean）：
 * <p/> Property:hasNext
 * <p/> id（long）：老师id
 * <p/> Property:id
 * <p/> introduction（string）：老师简介
 * <p/> Property:introduction
 * <p/> lessonList（array）：老师的课程列表
 * <p/> Property:lessonList
 * <p/> Array elements:（BXMeetingTrainingLesson）
 * <p/> logoImg（string）：老师头像
 * <p/> Property:logoImg
 * <p/> name（string）：老师名称
 * <p/> Property:name
 * <p/> userId（long）
 * <p/> Property:userId
 */
public class BXMeetingTrainingTeacherDetail implements Serializable ,Cloneable,BaseInterface,RpcConvertInterface
{
    /**
     * Each field has a pair of constants, a raw key and a _CONFUSION key; in this class each pair
     * holds the same string, so both forms of a record use identical JSON keys.
     */
    public static final String FIELD_HASNEXT="hasNext";
    public static final String FIELD_HASNEXT_CONFUSION="hasNext";
    public static final String FIELD_ID="id";
    public static final String FIELD_ID_CONFUSION="id";
    public static final String FIELD_INTRODUCTION="introduction";
    public static final String FIELD_INTRODUCTION_CONFUSION="introduction";
    public static final String FIELD_LESSONLIST="lessonList";
    public static final String FIELD_LESSONLIST_CONFUSION="lessonList";
    public static final String FIELD_LOGOIMG="logoImg";
    public static final String FIELD_LOGOIMG_CONFUSION="logoImg";
    public static final String FIELD_NAME="name";
    public static final String FIELD_NAME_CONFUSION="name";
    public static final String FIELD_USERID="userId";
    public static final String FIELD_USERID_CONFUSION="userId";

    private static final boolean mHasConfusionField=false;    
    /**
     * Maps a field name to its declared Java type, e.g. hasNext to primitive boolean and id to
     * Long; its being non-null also tells checkAndInitial that the maps are built.
     */
    private static HashMap<String,Class<?>> mFieldTypeMap;
    /**
     * Holds element classes only for generic fields; lessonList is the sole entry, so a lookup for
     * any other name returns null.
     */
    private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String,String> mFieldToConfusionMap;    
    private static HashMap<String,String> mConfusionToFieldMap;
    /**
     * Created on the first non-null value stored; a ConcurrentHashMap cannot hold null values,
     * which is why _setToCache removes the key instead of storing null.
     */
    private ConcurrentHashMap<String,Object> mValueCache=null;
    /**
     * The backing JSON object that every getter reads and every setter writes; it is null until
     * data is converted, merged or set, or until checkAndCreate makes an empty one.
     */
    protected JSONObject mObj;
    protected RpcObjectObserver mObserver;
    /**
     * Set true by the setters, merge and _setField, and reset to false by convertFrom;
     * _setJSONObject leaves it unchanged.
     */
    protected boolean mChanged;
    
    /**
     * Leaves mObj null, so the getters return null (false for hasNext) and toString gives "{}"
     * until data is supplied.
     */
    public BXMeetingTrainingTeacherDetail()
    {
    }
    
    public BXMeetingTrainingTeacherDetail(JSONObject obj,boolean confusion){
    	this(obj,confusion,false);
    }
    
    /**
     * With needClone false the instance adopts the caller's JSONObject itself; if convertFrom
     * rejects a null argument, mObj stays null.
     */
    public BXMeetingTrainingTeacherDetail(JSONObject obj,boolean confusion,boolean needClone){
    	this();
    	convertFrom(obj, confusion,needClone);
    }
    
    public BXMeetingTrainingTeacherDetail(BaseInterface obj){
    	this(obj,false);
    }
    
    public BXMeetingTrainingTeacherDetail(BaseInterface obj,boolean confusion){
    	this(obj,confusion,false);
    }
    
    /**
     * Takes the other model's object form via _getAsObject(false, needClone); the confusion flag
     * is not used on this path.
     */
    public BXMeetingTrainingTeacherDetail(BaseInterface obj,boolean confusion,boolean needClone){
    	this();
    	convertFrom(obj, confusion,needClone);
    }

    
    /**
     * Returns the element classes for a generic field, or null for a null name or a non-generic
     * field such as name.
     */
    public static  Class<?>[] _getGenricFieldTypeStatic(String fieldName){
    	if(fieldName==null){
    		return null;
    	}
    	// The maps are built on first use, so this static helper works before any instance exists.
    	checkAndInitial();
    	return mGenricFieldTypeMap.get(fieldName);
    }
    
    /**
     * Builds all four static maps once; the class lock makes concurrent first callers wait, and
     * the non-null mFieldTypeMap check turns every later call into an early return.
     */
    private static void checkAndInitial(){
    	synchronized (BXMeetingTrainingTeacherDetail.class) {
    		if(mFieldTypeMap!=null){
    			return;
    		}
    		mGenricFieldTypeMap=new HashMap<String, Class<?>[]>();
    		mFieldTypeMap=new HashMap<String, Class<?>>();
    		mFieldToConfusionMap=new HashMap<String,String>();
    		mConfusionToFieldMap=new HashMap<String, String>();
    		mFieldToConfusionMap.put(FIELD_HASNEXT, FIELD_HASNEXT_CONFUSION);
    		mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
    		mFieldToConfusionMap.put(FIELD_INTRODUCTION, FIELD_INTRODUCTION_CONFUSION);
    		mFieldToConfusionMap.put(FIELD_LESSONLIST, FIELD_LESSONLIST_CONFUSION);
    		mFieldToConfusionMap.put(FIELD_LOGOIMG, FIELD_LOGOIMG_CONFUSION);
    		mFieldToConfusionMap.put(FIELD_NAME, FIELD_NAME_CONFUSION);
    		mFieldToConfusionMap.put(FIELD_USERID, FIELD_USERID_CONFUSION);
    		mConfusionToFieldMap.put(FIELD_HASNEXT_CONFUSION, FIELD_HASNEXT);
    		mConfusionToFieldMap.put(FIELD_ID_CONFUSION, FIELD_ID);
    		mConfusionToFieldMap.put(FIELD_INTRODUCTION_CONFUSION, FIELD_INTRODUCTION);
    		mConfusionToFieldMap.put(FIELD_LESSONLIST_CONFUSION, FIELD_LESSONLIST);
    		mConfusionToFieldMap.put(FIELD_LOGOIMG_CONFUSION, FIELD_LOGOIMG);
    		mConfusionToFieldMap.put(FIELD_NAME_CONFUSION, FIELD_NAME);
    		mConfusionToFieldMap.put(FIELD_USERID_CONFUSION, FIELD_USERID);
    		// hasNext is registered as primitive boolean, unlike the boxed Long and String types
    		// of the other scalar fields.
    		mFieldTypeMap.put(FIELD_HASNEXT,boolean.class);
    		mFieldTypeMap.put(FIELD_ID,Long.class);
    		mFieldTypeMap.put(FIELD_INTRODUCTION,String.class);
    		mFieldTypeMap.put(FIELD_LESSONLIST,List.class);
    		mFieldTypeMap.put(FIELD_LOGOIMG,String.class);
    		mFieldTypeMap.put(FIELD_NAME,String.class);
    		mFieldTypeMap.put(FIELD_USERID,Long.class);
    		mGenricFieldTypeMap.put(FIELD_LESSONLIST,new Class<?>[]{BXMeetingTrainingLesson.class});
		}
    }
    
    public static BXMeetingTrainingTeacherDetail createFrom(JSONObject obj,boolean confusion){
    	return createFrom((Object)obj, confusion,false);
    }
    
    public static BXMeetingTrainingTeacherDetail createFrom(JSONObject obj,boolean confusion,boolean needClone){
    	return createFrom((Object)obj, confusion,needClone);
    }
    
    public static BXMeetingTrainingTeacherDetail createFrom(BaseInterface obj){
    	return createFrom((Object)obj,false,false);
    }
    
    public static BXMeetingTrainingTeacherDetail createFrom(BaseInterface obj,boolean confusion){
    	return createFrom((Object)obj, confusion,false);
    }
    
    public static BXMeetingTrainingTeacherDetail createFrom(BaseInterface obj,boolean confusion,boolean needClone){
    	return createFrom((Object)obj, confusion,needClone);
    }
    
    public static BXMeetingTrainingTeacherDetail createFrom(String jsonStr){
    	return createFrom((Object)jsonStr, false,false);
    }
    
    public static BXMeetingTrainingTeacherDetail createFrom(String jsonStr,boolean confusion){
    	return createFrom((Object)jsonStr, confusion,false);
    }
    
    public static BXMeetingTrainingTeacherDetail createFrom(String jsonStr,boolean confusion,boolean needClone){
    	return createFrom((Object)jsonStr, confusion,needClone);
    }
    
    /**
     * Shared by every createFrom overload: it returns null rather than an empty instance when
     * convertFrom rejects the input, e.g. a null argument or the string "[]", which does not start
     * with '{'.
     */
    public static BXMeetingTrainingTeacherDetail createFrom(Object jsonObj,boolean confusion,boolean needClone){
    	BXMeetingTrainingTeacherDetail inst=new BXMeetingTrainingTeacherDetail();
    	if(inst.convertFrom(jsonObj, confusion,needClone)){
    		return inst;
    	}else{
    		return null;
    	}
    }
    
    /**
     * Primitive form: a missing, null or unconvertible hasNext reads as false.
     */
    public static boolean getHasNext(JSONObject obj){
    	Boolean ret=getHasNextObj(obj);
    	return ret!=null?ret:false;
    }
    

    /**
     * Conversion errors are printed and turned into null, so a caller cannot tell a bad value from
     * an absent key; a null obj is passed on as a null value rather than read.
     */
    public static Boolean getHasNextObj(JSONObject obj){
        try {
            return (Boolean) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_HASNEXT), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }        

    /**
     * Unlike getHasNext, the boxed getters pass null through unchanged for a missing key.
     */
    public static Long getId(JSONObject obj){
    	Long ret=getIdObj(obj);
    	return ret!=null?ret:null;
    }
    

    public static Long getIdObj(JSONObject obj){
        try {
            return (Long)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_ID), Long.class, null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }        

    public static String getIntroduction(JSONObject obj){
    	String ret=getIntroductionObj(obj);
    	return ret!=null?ret:null;
    }
    

    public static String getIntroductionObj(JSONObject obj){
        try {
            return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_INTRODUCTION), String.class, null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }        

    public static List<BXMeetingTrainingLesson> getLessonList(JSONObject obj){
    	List<BXMeetingTrainingLesson> ret=getLessonListObj(obj);
    	return ret!=null?ret:null;
    }
    

    /**
     * Passes the element class registered for lessonList, so the converter gets
     * BXMeetingTrainingLesson as the list's element type.
     */
    public static List<BXMeetingTrainingLesson> getLessonListObj(JSONObject obj){
        try {
            return (List<BXMeetingTrainingLesson>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_LESSONLIST), List.class, _getGenricFieldTypeStatic(FIELD_LESSONLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }        

    public static String getLogoImg(JSONObject obj){
    	String ret=getLogoImgObj(obj);
    	return ret!=null?ret:null;
    }
    

    public static String getLogoImgObj(JSONObject obj){
        try {
            return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_LOGOIMG), String.class, null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }        

    public static String getName(JSONObject obj){
    	String ret=getNameObj(obj);
    	return ret!=null?ret:null;
    }
    

    public static String getNameObj(JSONObject obj){
        try {
            return (String)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_NAME), String.class, null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }        

    public static Long getUserId(JSONObject obj){
    	Long ret=getUserIdObj(obj);
    	return ret!=null?ret:null;
    }
    

    public static Long getUserIdObj(JSONObject obj){
        try {
            return (Long)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_USERID), Long.class, null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }        

    /**
     * Reads the key from the RPC object's JSONObject; a null rpcObj yields false here, while the
     * other ...From helpers yield null.
     */
    public static boolean hasNextFrom(RpcConvertInterface rpcObj){
    	Boolean ret=rpcObj==null?null:getHasNextObj(rpcObj._getRpcJSONObject());
    	return ret!=null?ret:false;
    }
    
    public static Long idFrom(RpcConvertInterface rpcObj){
    	Long ret=rpcObj==null?null:getIdObj(rpcObj._getRpcJSONObject());
    	return ret!=null?ret:null;
    }
    
    public static String introductionFrom(RpcConvertInterface rpcObj){
    	String ret=rpcObj==null?null:getIntroductionObj(rpcObj._getRpcJSONObject());
    	return ret!=null?ret:null;
    }
    
    public static List<BXMeetingTrainingLesson> lessonListFrom(RpcConvertInterface rpcObj){
    	List<BXMeetingTrainingLesson> ret=rpcObj==null?null:getLessonListObj(rpcObj._getRpcJSONObject());
    	return ret!=null?ret:null;
    }
    
    public static String logoImgFrom(RpcConvertInterface rpcObj){
    	String ret=rpcObj==null?null:getLogoImgObj(rpcObj._getRpcJSONObject());
    	return ret!=null?ret:null;
    }
    
    public static String nameFrom(RpcConvertInterface rpcObj){
    	String ret=rpcObj==null?null:getNameObj(rpcObj._getRpcJSONObject());
    	return ret!=null?ret:null;
    }
    

    /**
     * Writes even when hasNext is false, so the key is present after any call on a non-null obj.
     */
    public static void setHasNext(boolean hasNext,JSONObject obj){
    	if(obj==null) return;
        try {
        	obj.put(FIELD_HASNEXT,hasNext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }        

    /**
     * A null id removes the key instead of storing a JSON null, so a later getId reads it as
     * absent; the other boxed, String and list setters follow the same rule.
     */
    public static void setId(Long id,JSONObject obj){
    	if(obj==null) return;
        try {
        	if(id==null){
        		obj.remove(FIELD_ID);
        		return;
        	}
        	obj.put(FIELD_ID,id==null?null:id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }        

    public static void setIntroduction(String introduction,JSONObject obj){
    	if(obj==null) return;
        try {
        	if(introduction==null){
        		obj.remove(FIELD_INTRODUCTION);
        		return;
        	}
        	obj.put(FIELD_INTRODUCTION,introduction);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }        

    /**
     * Each element is stored as its own object form via _getAsObject(false), and a null element
     * stays as a null entry, so a list [a, null] becomes a two-entry JSON array.
     */
    public static void setLessonList(List<BXMeetingTrainingLesson> lessonList,JSONObject obj){
    	if(obj==null) return;
        try {
            if(lessonList==null){
            	obj.remove(FIELD_LESSONLIST);
            	return;
            }
        	JSONArray array=lessonList==null?null:new JSONArray();
            if(lessonList != null){
                for(BXMeetingTrainingLesson _item:lessonList){
                    array.add(_item==null?null:_item._getAsObject(false));
                }
            }
        	obj.put(FIELD_LESSONLIST,array);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }        

    public static void setLogoImg(String logoImg,JSONObject obj){
    	if(obj==null) return;
        try {
        	if(logoImg==null){
        		obj.remove(FIELD_LOGOIMG);
        		return;
        	}
        	obj.put(FIELD_LOGOIMG,logoImg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }        

    public static void setName(String name,JSONObject obj){
    	if(obj==null) return;
        try {
        	if(name==null){
        		obj.remove(FIELD_NAME);
        		return;
        	}
        	obj.put(FIELD_NAME,name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }        

    public static void setUserId(Long userId,JSONObject obj){
    	if(obj==null) return;
        try {
        	if(userId==null){
        		obj.remove(FIELD_USERID);
        		return;
        	}
        	obj.put(FIELD_USERID,userId==null?null:userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }        

    public static Long userIdFrom(RpcConvertInterface rpcObj){
    	Long ret=rpcObj==null?null:getUserIdObj(rpcObj._getRpcJSONObject());
    	return ret!=null?ret:null;
    }
    
    /**
     * Must run whenever mObj is replaced or changed in bulk; otherwise the getters return values
     * cached from the previous object.
     */
    protected void _clearCache(){
    	if(mValueCache!=null){
    		mValueCache.clear();
    	}
    }
    
    /**
     * Reads the cache first. A cached false is a non-null Boolean and is returned directly, while
     * an absent key yields null, is not cached, and is read again from mObj on every call.
     */
    public boolean getHasNext(){
    	if(mObj == null) {
    		return false;
    	}else{
        	Boolean ret=(Boolean)_getFromCache(FIELD_HASNEXT);
        	if(ret!=null){
        		return ret;
        	}
    		ret=getHasNextObj(mObj);
        	_setToCache(FIELD_HASNEXT, ret);
        	return ret!=null?ret.booleanValue():false;
    	}
    }
        

    /**
     * Same cache-then-read path as getHasNext; edits made directly to the JSONObject returned by
     * _getAsObject or _getRawJSONObject do not clear the cache, so a cached id can outlast them.
     */
    public Long getId(){
    	if(mObj == null) {
    		return null;
    	}else{
        	Long ret=(Long)_getFromCache(FIELD_ID);
        	if(ret!=null){
        		return ret;
        	}
    		ret=getIdObj(mObj);
        	_setToCache(FIELD_ID, ret);
        	return ret!=null?ret.longValue():null;
    	}
    }
        

    public String getIntroduction(){
    	if(mObj == null) {
    		return null;
    	}else{
        	String ret=(String)_getFromCache(FIELD_INTRODUCTION);
        	if(ret!=null){
        		return ret;
        	}
    		ret=getIntroductionObj(mObj);
        	_setToCache(FIELD_INTRODUCTION, ret);
        	return ret!=null?ret:null;
    	}
    }
        

    /**
     * Returns the cached list itself. After setLessonList this is the very list passed in, so
     * later edits to that list change what this getter returns but not the JSON array in mObj.
     */
    public List<BXMeetingTrainingLesson> getLessonList(){
    	if(mObj == null) {
    		return null;
    	}else{
        	List<BXMeetingTrainingLesson> ret=(List<BXMeetingTrainingLesson>)_getFromCache(FIELD_LESSONLIST);
        	if(ret!=null){
        		return ret;
        	}
    		ret=getLessonListObj(mObj);
        	_setToCache(FIELD_LESSONLIST, ret);
        	return ret!=null?ret:null;
    	}
    }
        

    public String getLogoImg(){
    	if(mObj == null) {
    		return null;
    	}else{
        	String ret=(String)_getFromCache(FIELD_LOGOIMG);
        	if(ret!=null){
        		return ret;
        	}
    		ret=getLogoImgObj(mObj);
        	_setToCache(FIELD_LOGOIMG, ret);
        	return ret!=null?ret:null;
    	}
    }
        

    public String getName(){
    	if(mObj == null) {
    		return null;
    	}else{
        	String ret=(String)_getFromCache(FIELD_NAME);
        	if(ret!=null){
        		return ret;
        	}
    		ret=getNameObj(mObj);
        	_setToCache(FIELD_NAME, ret);
        	return ret!=null?ret:null;
    	}
    }
        

    public Long getUserId(){
    	if(mObj == null) {
    		return null;
    	}else{
        	Long ret=(Long)_getFromCache(FIELD_USERID);
        	if(ret!=null){
        		return ret;
        	}
    		ret=getUserIdObj(mObj);
        	_setToCache(FIELD_USERID, ret);
        	return ret!=null?ret.longValue():null;
    	}
    }
        

    public boolean hasChanged(){
    	return mChanged;
    }    

    /**
     * Copies every top-level key of obj into mObj, overwriting keys with the same name and keeping
     * the others; e.g. merging {"name":"b"} into {"id":1,"name":"a"} gives {"id":1,"name":"b"}.
     * mChanged is set before the copy, so it stays true even when a JSONException makes this
     * return false.
     */
    public boolean merge(JSONObject obj,boolean confusion){
    	if(obj==null) return false;
    	mChanged=true;
    	try{
        	// The whole cache is dropped because any field may change, and the observer is then
        	// told with a null field name rather than once per key.
        	_clearCache();
        	if(confusion){
        		obj=confusionToRawObject(obj,false);
        	}
        	checkAndCreate();
            for(String key:obj.keySet()){  
            	mObj.put(key,obj.get(key));
            }
            if(mObserver!=null) mObserver.onChanged(null);
            return true;
    	}catch(JSONException e){
    		e.printStackTrace();
    		return false;
    	}
    }
    
    @Override
    public boolean merge(BaseInterface model){
    	if(model == null) return false;
    	// The model's object form must be a JSONObject for this cast to succeed; its values are
    	// put into mObj by reference.
    	return merge((JSONObject)model._getAsObject(false),false);
    }
    

    /**
     * The cache is updated before the JSON write, and the observer is notified last, with this
     * field's name, once both hold the new value.
     */
    public void setHasNext(boolean hasNext){
    	mChanged=true;
    	checkAndCreate();
    	_setToCache(FIELD_HASNEXT, hasNext);
    	setHasNext(hasNext,mObj);
    	if(mObserver!=null) mObserver.onChanged(FIELD_HASNEXT);
    }
        

    public void setId(Long id){
    	mChanged=true;
    	checkAndCreate();
    	_setToCache(FIELD_ID, id);
    	setId(id,mObj);
    	if(mObserver!=null) mObserver.onChanged(FIELD_ID);
    }
        

    public void setIntroduction(String introduction){
    	mChanged=true;
    	checkAndCreate();
    	_setToCache(FIELD_INTRODUCTION, introduction);
    	setIntroduction(introduction,mObj);
    	if(mObserver!=null) mObserver.onChanged(FIELD_INTRODUCTION);
    }
        

    public void setLessonList(List<BXMeetingTrainingLesson> lessonList){
    	mChanged=true;
    	checkAndCreate();
    	_setToCache(FIELD_LESSONLIST, lessonList);
    	setLessonList(lessonList,mObj);
    	if(mObserver!=null) mObserver.onChanged(FIELD_LESSONLIST);
    }
        

    public void setLogoImg(String logoImg){
    	mChanged=true;
    	checkAndCreate();
    	_setToCache(FIELD_LOGOIMG, logoImg);
    	setLogoImg(logoImg,mObj);
    	if(mObserver!=null) mObserver.onChanged(FIELD_LOGOIMG);
    }
        

    public void setName(String name){
    	mChanged=true;
    	checkAndCreate();
    	_setToCache(FIELD_NAME, name);
    	setName(name,mObj);
    	if(mObserver!=null) mObserver.onChanged(FIELD_NAME);
    }
        

    public void setUserId(Long userId){
    	mChanged=true;
    	checkAndCreate();
    	_setToCache(FIELD_USERID, userId);
    	setUserId(userId,mObj);
    	if(mObserver!=null) mObserver.onChanged(FIELD_USERID);
    }
        
    @Override
    public boolean convertFrom(Object obj){
    	return convertFrom(obj, false);
    }

    @Override
    public boolean convertFrom(Object obj,boolean confusion){
    	return convertFrom(obj, confusion, false);
    }
    
    /**
     * mChanged is reset for any non-null argument, even when that argument is then rejected and
     * mObj is left as it was.
     */
    @Override
	public boolean convertFrom(Object obj, boolean confusion, boolean needClone) {
		if(obj==null) return false;
		mChanged=false;
		// Without confusion or needClone, mObj becomes the caller's own JSONObject.
		if(obj instanceof JSONObject){
			_clearCache();
			JSONObject tmpObj=(JSONObject)obj;
			// confusion takes precedence: confusionToRawObject does the cloning itself when
			// needClone is set, so the else branch serves only the non-confusion case.
			if(confusion){
				tmpObj=confusionToRawObject(tmpObj, needClone);
			}else if(needClone){
				tmpObj=(JSONObject) tmpObj.clone();
			}
			this.mObj=tmpObj;
			return true;
		}else if(obj instanceof BaseInterface){
			_clearCache();
			this.mObj=(JSONObject)((BaseInterface)obj)._getAsObject(false,needClone);
			return true;
		}else if(obj instanceof String){
			String strObj=(String) obj;
			// Only text whose first character is '{' is parsed, so leading whitespace or a JSON
			// array falls through to return false; a malformed object string reaches parseObject,
			// and any exception it throws is not caught here.
			if(strObj.startsWith("{")){
				_clearCache();
				JSONObject tmpObj=JSONObject.parseObject(strObj);
				if(confusion){
					tmpObj=confusionToRawObject(tmpObj, needClone);
				}else if(needClone){
					tmpObj=(JSONObject) tmpObj.clone();
				}
				this.mObj=tmpObj;
				return true;
			}
		}
		return false;
	}    
    
    @Override
    public boolean convertFromSuper(BaseInterface superObj) {
    	superObj= superObj==null ? this : superObj;
    	return convertFrom(superObj._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface toObj){
    	return convertTo(toObj,false);
    }

    @Override
    public boolean convertTo(BaseInterface toObj,boolean alwaysReplace){
    	if(toObj == null) return false;
    	return toObj.convertFrom(this.mObj,false,alwaysReplace);
    }    

    /**
     * In this class both conversions leave the keys as they are: they return obj itself, or a
     * clone when needClone is set, and null stays null.
     */
    public JSONObject confusionToRawObject(JSONObject obj,boolean needClone){
    	if(obj==null){
    		return obj;
    	}else{
    		return needClone? (JSONObject)obj.clone() : obj;
    	}
    }
    
    public JSONObject toConfusionObject(JSONObject obj,boolean needClone){
    	if(obj==null){
    		return obj;
    	}else{
    		return needClone? (JSONObject)obj.clone() : obj;
    	}
    }
    

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean confusion) {
        return (JSONObject) _getAsObject(false, confusion);
    }
    

    @Override
    public Object _getAsObject(){
    	return _getAsObject(false,false);
    }

    @Override
    public Object _getAsObject(boolean confusion) {
    	return _getAsObject(confusion, false);
    }
    
    /**
     * A null mObj is first replaced by an empty JSONObject, so this call creates the backing
     * object as a side effect; without needClone the live mObj is returned, and edits to it bypass
     * the value cache.
     */
    @Override
	public Object _getAsObject(boolean confusion,boolean needClone) {
		if(mObj==null){
			checkAndCreate();
			return needClone?mObj.clone():mObj;
		}else{
			if(!confusion){
				return needClone?mObj.clone():mObj;
			}else{
				return toConfusionObject(mObj, needClone);
			}
		}
	}
    

    public String toJSONString(){
    	return toString();
    }
    

    /**
     * The copy gets a cloned JSONObject, an empty cache, no observer and mChanged false; with a
     * null mObj, convertFrom rejects the input and the copy's mObj stays null.
     */
    @Override
    public Object clone(){
    	return new BXMeetingTrainingTeacherDetail(mObj, false,true);
    }
    

    public BXMeetingTrainingTeacherDetail cloneThis(){
    	return (BXMeetingTrainingTeacherDetail)clone();
    }
    

    /**
     * Returns "{}" for an empty instance without creating mObj, unlike _getAsObject.
     */
    @Override
    public String toString(){
    	if(mObj==null) {
    		return "{}";
    	}else{
    		return mObj.toString();
    	}
    }

    public void _setObjectObserver(RpcObjectObserver observer){
        this.mObserver = observer;
    }

    /**
     * Accepts any key, listed or not. The cache entry is removed before the write, so the next
     * getter reads the converted value back from mObj; on a JSONException it returns false after
     * mChanged is already set and the entry is already gone.
     */
    @Override
    public boolean _setField(String field, Object val){
        mChanged=true;
        checkAndCreate();
        _setToCache(field, null);
        try{
            mObj.put(field, val == null ? null : ConvertUtils.objectToJSONObject(val, val.getClass(), false));
        }catch(JSONException e){
            e.printStackTrace();
            return false;
        }
        if(mObserver != null){
            mObserver.onChanged(field);
        }
        return true;
    }

    /**
     * Returns null for a name that is not one of the seven fields.
     */
    public String _getConfusionName(String rawFieldName) {
        checkAndInitial();
        String ret = mFieldToConfusionMap.get(rawFieldName);
        if(ret != null){
            return ret;
        }
        return null;
    }

    /**
     * With no default field, _getAsString and _getAsNumber return null before reading anything.
     */
    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String field) {
        if(mObj == null){
            return null;
        }
        return mObj.get(field);
    }

    @Override
    public Class<?> _getFieldType(String rawFieldName) {
        if(rawFieldName == null){
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(rawFieldName);
    }

    protected Object _getFromCache(String field){
        if(mValueCache == null){
            return null;
        }
        return mValueCache.get(field);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String rawFieldName) {
        return _getGenricFieldTypeStatic(rawFieldName);
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confusionFieldName) {
        checkAndInitial();
        String ret = mConfusionToFieldMap.get(confusionFieldName);
        if(ret != null){
            return ret;
        }
        return null;
    }

    @Override
    public String _getAsString() {
        String f = _getDefalutField();
        if(f == null){
            return null;
        }
        try {
            Object ret = ConvertUtils.jsonObjectToObject(_getField(f), String.class, null, 0, false);
            return ret == null ? null : (String) ret;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the static map's key-set view, not a copy: the seven raw field names, in HashMap
     * order.
     */
    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    /**
     * Hands out the live backing object, or null when none exists; the ...From helpers read fields
     * through it.
     */
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Called by the setters, merge, _setField and _getAsObject before they use mObj, so those
     * paths never meet a null object.
     */
    protected void checkAndCreate(){
    	if(mObj==null){
    		mObj=new JSONObject();
    	}
    }

    @Override
    public Number _getAsNumber() {
        String f = _getDefalutField();
        if(f == null){
            return null;
        }
        try {
            Object ret = ConvertUtils.jsonObjectToObject(_getField(f), Number.class, null, 0, false);
            return ret == null ? null : (Number) ret;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Swaps the backing object without touching mChanged. The value cache is cleared, so the
     * getters read the new object.
     */
    public BXMeetingTrainingTeacherDetail _setJSONObject(JSONObject obj){
    	_clearCache();
    	this.mObj=obj;
    	return this;
    }

    /**
     * A null value removes the key, and no cache is created just to hold nothing; e.g.
     * setName(null) on a fresh instance leaves mValueCache null.
     */
    protected void _setToCache(String field, Object obj){
        if(mValueCache == null){
            if(obj == null){
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if(obj != null){
            mValueCache.put(field, obj);
        }else{
            mValueCache.remove(field);
        }
    }

}
