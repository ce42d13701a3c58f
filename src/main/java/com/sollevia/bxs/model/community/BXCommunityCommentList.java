/*
 * Wraps a fastjson JSONObject that holds a list of BXCommunityComment entries and a boolean final
 * flag, and exposes typed accessors over it. The static helpers read or write those two keys on
 * any JSONObject. The instance getters call the static helpers and keep each non-null result in a
 * per-instance cache. Setters, _setField, merge and whole-object replacement clear or overwrite
 * that cache. Instances are filled through convertFrom from a JSONObject, another BaseInterface,
 * or a string starting with "{". Every mutation sets mChanged and, when an observer is set,
 * reports the change to it.
 */
package com.sollevia.bxs.model.community;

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

public class BXCommunityCommentList implements BaseInterface,RpcConvertInterface,Serializable,Cloneable{
	/**
	 * These field metadata maps are static and shared by all instances; they stay null until
	 * checkAndInitial builds them on first use.
	 */
	private static HashMap<String,Class<?>> mFieldTypeMap=null;
	private static HashMap<String,String> mFieldToConfusionMap=null;
	private static HashMap<String,String> mConfusionToFieldMap=null;
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap=null;
	
	/**
	 * Because this is false, every accessor uses the plain field names, and each _CONFUSION
	 * constant holds the same string as its plain counterpart anyway.
	 */
	private  static final boolean mHasConfusionField=false;
	
	/**【】回复列表**/
	public static final String FIELD_COMMUNITYCOMMENTLIST="communityCommentList";
	public static final String FIELD_COMMUNITYCOMMENTLIST_CONFUSION="communityCommentList";
	
	/**【】是否是最后**/
	public static final String FIELD_ISFINAL="isFinal";
	public static final String FIELD_ISFINAL_CONFUSION="isFinal";
	
	
	/**
	 * Backing object. It may be null until checkAndCreate or convertFrom sets it, and the getters
	 * then return null or false.
	 */
	protected JSONObject mObj;
	/**
	 * Set to true by the setters, _setField and merge, and reset to false at the start of
	 * convertFrom for any non-null input.
	 */
	protected boolean mChanged;
	protected RpcObjectObserver mObserver;
	
	/**
	 * 缓存模型对象
	 */
	private ConcurrentHashMap<String, Object> mValueCache=null;
	
	public BXCommunityCommentList(){}

	public BXCommunityCommentList(JSONObject obj,boolean isConfusionObject){
		this(obj,isConfusionObject,false);
	}
	
	/**
	 * The result of convertFrom is ignored, so unsupported input leaves an instance whose mObj is
	 * still null.
	 */
	public BXCommunityCommentList(JSONObject obj,boolean isConfusionObject,boolean clone){
		this();
		this.convertFrom(obj,isConfusionObject,clone);
	}
	
	public BXCommunityCommentList(BaseInterface model){
		this(model,false,false);
	}

	public BXCommunityCommentList(BaseInterface model,boolean isConfusionObject){
		this(model,isConfusionObject,false);
	}
	
	public BXCommunityCommentList(BaseInterface model,boolean isConfusionObject,boolean clone){
		this();
		this.convertFrom(model,isConfusionObject,clone);
	}
	
	/**
	 * Returns null when rpc is null or when its object has no convertible comment list.
	 */
	public static List<BXCommunityComment> communityCommentListFrom(RpcConvertInterface rpc){
		List<BXCommunityComment> field=null;
		if(rpc!=null){
			field=BXCommunityCommentList.getCommunityCommentListObj(rpc._getRpcJSONObject());
		}
		if(field!=null){
			return field;
		}
		
		return null;
	}

	public static BXCommunityCommentList createFrom(JSONObject obj,boolean isConfusionField){
		return createFrom(obj,isConfusionField,false);
	}
	
	public static BXCommunityCommentList createFrom(JSONObject obj,boolean isConfusionField,boolean clone){
		return (BXCommunityCommentList)createFrom((Object)obj, isConfusionField, clone);
	}
	
	public static BXCommunityCommentList createFrom(BaseInterface obj){
		return createFrom(obj,false,false);
	}
	
	public static BXCommunityCommentList createFrom(BaseInterface obj,boolean isConfusionField){
		return createFrom(obj,isConfusionField,false);
	}
	
	public static BXCommunityCommentList createFrom(BaseInterface obj,boolean isConfusionField,boolean clone){
		return (BXCommunityCommentList)createFrom((Object)obj, isConfusionField, clone);
	}
	
	/**
	 * Returns null whenever convertFrom rejects the input: a null value, a string not starting
	 * with "{", or an object that is neither JSONObject, BaseInterface nor String.
	 */
	public static BXCommunityCommentList createFrom(Object obj,boolean isConfusionField,boolean clone){
		BXCommunityCommentList temp=new BXCommunityCommentList();
		if(temp.convertFrom(obj,isConfusionField,clone)){
			return (BXCommunityCommentList)temp;
		}
		
		return null;
	}
	
	public static BXCommunityCommentList createFrom(String src){
		return createFrom(src,false);
	}
	
	public static BXCommunityCommentList createFrom(String src,boolean isConfusionField){
		return createFrom(src,isConfusionField,false);
	}
	
	public static BXCommunityCommentList createFrom(String src,boolean isConfusionField,boolean clone){
		return (BXCommunityCommentList)createFrom((Object)src, isConfusionField, clone);
	}
	
	public static List<BXCommunityComment> getCommunityCommentList(JSONObject obj){
		List<BXCommunityComment> field=BXCommunityCommentList.getCommunityCommentListObj(obj);
		if(field!=null){
			return field;
		}
		
		return null;
	}
	
	/**
	 * The element type BXCommunityComment comes from the generic-type map, so ConvertUtils is told
	 * what each list entry should become. Any exception is printed and the method returns null.
	 */
	public static List<BXCommunityComment> getCommunityCommentListObj(JSONObject obj){
		List<BXCommunityComment> field=null;
		try{
			String tempField=FIELD_COMMUNITYCOMMENTLIST;
			if(mHasConfusionField) tempField=FIELD_COMMUNITYCOMMENTLIST_CONFUSION; 
			field=(List)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(tempField), List.class,BXCommunityCommentList._getGenricFieldTypeStatic(FIELD_COMMUNITYCOMMENTLIST),0,mHasConfusionField);
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
		
		if(field!=null){
			return field;
		}
		
		return null;
	}
	
	/**
	 * Collapses a missing or unconvertible value to false; for example, an object without an
	 * isFinal key gives false.
	 */
	public static boolean getIsFinal(JSONObject obj){
		Boolean field=BXCommunityCommentList.getIsFinalObj(obj);
		if(field!=null){
			return field;
		}
		
		return false;
	}
	
	public static Boolean getIsFinalObj(JSONObject obj){
		Boolean field=null;
		try{
			String tempField=FIELD_ISFINAL;
			if(mHasConfusionField) tempField=FIELD_ISFINAL_CONFUSION; 
			field=(Boolean)ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(tempField), Boolean.class,null,0,mHasConfusionField);
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
		
		if(field!=null){
			return field;
		}
		
		return null;
	}
	
	public static boolean isFinalFrom(RpcConvertInterface rpc){
		Boolean field=null;
		if(rpc!=null){
			field=BXCommunityCommentList.getIsFinalObj(rpc._getRpcJSONObject());
		}
		if(field!=null){
			return field;
		}
		
		return false;
	}
	
	/**
	 * A null list removes the key instead of storing null. Otherwise each comment is written as
	 * its JSON form, and null entries stay as null slots, so a list of three entries with one null
	 * becomes a three-element JSONArray.
	 */
	public static void setCommunityCommentList(List<BXCommunityComment> input,JSONObject obj){
		if(obj==null)return;
		
		try{
			if(input==null){
				obj.remove(FIELD_COMMUNITYCOMMENTLIST);
				return;
			}
			
			String tempField=FIELD_COMMUNITYCOMMENTLIST;
			if(mHasConfusionField) tempField=FIELD_COMMUNITYCOMMENTLIST_CONFUSION; 
			
			Object temp=null;
			if(input!=null){
				{
					temp=new JSONArray();
				}
				if(input!=null){
					for(BXCommunityComment inputTemp:input){
						{
							((JSONArray)temp).add(inputTemp==null?null:inputTemp._getAsObject(false));
						}
						
					}
				}
			}
			
			obj.put(tempField, temp);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
	
	/**
	 * The primitive is boxed and stored directly; errors from put are printed, not thrown.
	 */
	public static void setIsFinal(boolean input,JSONObject obj){
		if(obj==null)return;
		
		try{
			
			String tempField=FIELD_ISFINAL;
			if(mHasConfusionField) tempField=FIELD_ISFINAL_CONFUSION; 
			
			Object temp=null;
			{
				temp=input;
			}
			
			
			obj.put(tempField, temp);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
	
	public static Class<?>[] _getGenricFieldTypeStatic(String field){
		if(field==null)return null;
		checkAndInitial();
		return BXCommunityCommentList.mGenricFieldTypeMap.get(field);
	}

	/**
	 * Builds the four maps once, holding the class lock. Only mFieldTypeMap is tested as the
	 * "already built" flag, and it is assigned before the maps are filled.
	 */
	private static void checkAndInitial(){
		Class<?> theClass=BXCommunityCommentList.class;
		synchronized(theClass){
			if(mFieldTypeMap!=null) return;
			mGenricFieldTypeMap=new HashMap<String,Class<?>[]>();
			mFieldTypeMap=new HashMap<String,Class<?>>();
			mFieldToConfusionMap=new HashMap<String,String> ();
			mConfusionToFieldMap=new HashMap<String,String> ();
						
			mFieldToConfusionMap.put(FIELD_COMMUNITYCOMMENTLIST,FIELD_COMMUNITYCOMMENTLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ISFINAL,FIELD_ISFINAL_CONFUSION);
			
			mConfusionToFieldMap.put(FIELD_COMMUNITYCOMMENTLIST_CONFUSION,FIELD_COMMUNITYCOMMENTLIST);
			mConfusionToFieldMap.put(FIELD_ISFINAL_CONFUSION,FIELD_ISFINAL);
			
			mFieldTypeMap.put(FIELD_COMMUNITYCOMMENTLIST,List.class);
			mFieldTypeMap.put(FIELD_ISFINAL,boolean.class);
			
			mGenricFieldTypeMap.put(FIELD_COMMUNITYCOMMENTLIST, new Class[]{BXCommunityComment.class});
		}
	}

	/**
	 * Drops every cached value so the next getter re-reads the JSONObject; this is needed whenever
	 * mObj is replaced or merged into.
	 */
	protected void _clearCache(){
		if(mValueCache!=null){
			mValueCache.clear();
		}
	}
	
	@Override
	public Set<String> _getAllFields() {
		// Returns the key set of the shared static map, so the two field names come back as a live
		// view rather than a copy.
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}
	
	@Override
	public  JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);		
	}
	
	@Override
	public JSONObject _getAsJsonObject(boolean clone) {
		return (JSONObject)_getAsObject(false,clone);
	}


	@Override
	public Number _getAsNumber() {
		// With _getDefalutField in this class returning null, this returns null before any
		// conversion is tried; the same holds for _getAsString.
		String field=_getDefalutField();
		if(field==null)return null;
		try{
			return (Number)ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null,0,mHasConfusionField);
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
		return null;
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false,false);
	}
	
	@Override
	public Object _getAsObject(boolean clone) {
		return _getAsObject(clone,false);
	}
	
	/**
	 * When mObj is null, this creates and keeps an empty JSONObject, so even a read call changes
	 * the instance. With clone false, callers receive the live backing object.
	 */
	@Override
	public Object _getAsObject(boolean confused,boolean clone){
		JSONObject temp=mObj;
		//返回时,给外部提供一个新创建对象,为避免共享带来的影响
		if(temp==null){
			checkAndCreate();
			JSONObject _temp=mObj;
			return clone?_temp.clone():_temp;
		}
		if (!confused) return clone?temp.clone():temp;
		return toConfusionObject(temp,clone);		
	}

	@Override
	public String _getAsString() {
		String field=_getDefalutField();
		if(field==null)return null;
		try{
			return (String)ConvertUtils.jsonObjectToObject(_getField(field), String.class, null,0,mHasConfusionField);
		
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
		return null;
	}


	/**
	 * Maps a plain field name to its counterpart and returns null for unknown keys; _getRawName
	 * does the reverse lookup.
	 */
	public String _getConfusionName(String key){
		checkAndInitial();
		String temp=mFieldToConfusionMap.get(key);
		if(temp!=null){
			return temp;
		}
		return null;
	}

	@Override
	public String _getDefalutField(){
		return null;
	}

	@Override
	public Object _getField(String field) {
		JSONObject obj=mObj;
		if(obj==null)return null;
		return obj.get(field);
	}

	@Override
	public Class<?> _getFieldType(String key) {
		if(key==null)return null;
		checkAndInitial();
		return mFieldTypeMap.get(key);
	}
	
	protected Object _getFromCache(String name){
		if(mValueCache==null){
			return null;
		}
		return mValueCache.get(name);
	}
	
	@Override
	public Class<?>[] _getGenricFieldType(String field){
		return _getGenricFieldTypeStatic(field);
	}

	public JSONObject _getRawJSONObject(){
		return mObj;
	}

	public String _getRawName(String key){
		checkAndInitial();
		String temp=mConfusionToFieldMap.get(key);
		if(temp!=null){
			return temp;
		}
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * The cached entry is removed before writing so the next getter re-parses the new value. Only
	 * a JSONException makes this return false, and in that case the observer is not told.
	 */
	@Override
	public boolean _setField(String field, Object value) {
		mChanged=true;
		checkAndCreate();
		this._setToCache(field,null);
		try{
			// A null value clears the field. Only JSONException is caught and turned into
			// false.
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(),mHasConfusionField));
		}
		catch(JSONException ex){
			ex.printStackTrace();
			return false;
		}
		if(mObserver!=null)mObserver.onChanged(field);
		return true;
	}

	/**
	 * Replaces the backing object without touching mChanged or notifying the observer; only the
	 * cache is cleared.
	 */
	public BXCommunityCommentList _setJSONObject(JSONObject obj){
		
		_clearCache();
		mObj=obj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer){
		mObserver=observer;
	}
	
	/**
	 * ConcurrentHashMap rejects null values, so a null value removes the entry instead. The map is
	 * created only when the first non-null value arrives.
	 */
	protected void _setToCache(String name,Object value){
		if(mValueCache==null){
			if(value==null) return;
			mValueCache=new ConcurrentHashMap<String, Object>();
		}
		if(value!=null){
			mValueCache.put(name, value);
		}
		else{
			mValueCache.remove(name);
		}
	}
	
	protected void checkAndCreate(){
		if(mObj==null) mObj=new JSONObject();
	}

	@Override
	public Object clone() {
		// Passes clone=true so the copy gets its own JSONObject. If mObj is null, convertFrom
		// rejects it and the copy also has a null mObj.
		return new BXCommunityCommentList(mObj,false,true);		
	}
	
	public BXCommunityCommentList cloneThis(){
		return (BXCommunityCommentList)clone();
	}
	
	/**
	 * With no field renaming, this only returns the input or a clone of it.
	 */
	public JSONObject confusionToRawObject(JSONObject input,boolean clone){
		if(input==null) {
			return input;
		}
		return clone?(JSONObject)input.clone():input;
	}


	@Override
	public boolean convertFrom(Object input) {
		return convertFrom(input,false,false);
	}

	@Override
	public boolean convertFrom(Object input, boolean isConfusionObject) {
		return convertFrom(input,isConfusionObject,false);
	}
	
	/**
	 * A JSONObject or parsed string is stored as is, or cloned when clone is true. A BaseInterface
	 * is read through _getAsObject(false, clone) and cast to JSONObject. A string is accepted only
	 * when it starts with "{", so leading whitespace or a JSON array makes this return false.
	 */
	@Override
	public boolean convertFrom(Object input,boolean isConfusionObject,boolean clone){
		if(input==null) return false;		

		mChanged=false;
		
		if(input instanceof JSONObject) {
			_clearCache();
			JSONObject obj=(JSONObject)input;
			if(isConfusionObject) obj=confusionToRawObject(obj,clone);
			else if(clone) obj=(JSONObject)obj.clone();			
			mObj=obj;
			return true;
		}
		else if(input instanceof BaseInterface) {
			_clearCache();
			mObj=(JSONObject)((BaseInterface)input)._getAsObject(false,clone);
			return true;
		}
		else if(input instanceof String) {
			String value=(String)input;
			if(value.startsWith("{")){
				_clearCache();
				JSONObject obj=JSONObject.parseObject(value);
				if(isConfusionObject) obj=confusionToRawObject(obj,clone);
				else if(clone) obj=(JSONObject)obj.clone();
				mObj=obj;
				
				return true;
			}
		}
		return false;
	}
	
	
	@Override
	public boolean convertFromSuper(BaseInterface input) {
		// A null input reuses this instance. Here the single-argument _getAsObject(true) requests
		// a cloned object, which convertFrom then stores as the new backing object.
		return convertFrom((input==null?this:input)._getAsObject(true),true);
	}
	
	@Override
	public boolean convertTo(BaseInterface to) {
		return convertTo(to,false);
	}
	
	@Override
	public boolean convertTo(BaseInterface to,boolean clone) {
		if(to==null) return false;
		// Without clone, the target receives this same JSONObject, so later writes on either side
		// affect both.
		return to.convertFrom(mObj, false,clone);
	}

	/**
	 * The cache is checked first. A null result removes the cache entry rather than storing it, so
	 * a missing list is parsed again on every call.
	 */
	public List<BXCommunityComment> getCommunityCommentList(){
		JSONObject obj=mObj;
		if(obj==null) return null;		
		List field=(List<BXCommunityComment>)_getFromCache(FIELD_COMMUNITYCOMMENTLIST);
		if(field!=null) return field;
		field=BXCommunityCommentList.getCommunityCommentListObj(mObj);
		_setToCache(FIELD_COMMUNITYCOMMENTLIST,field);
		if(field!=null){
			return field;
		}
		
		return null;
	}
	
	/**
	 * Mirrors getCommunityCommentList. A null mObj or a missing key gives false, and only a found
	 * value is cached.
	 */
	public boolean getIsFinal(){
		JSONObject obj=mObj;
		if(obj==null) return false;		
		Boolean field=(Boolean)_getFromCache(FIELD_ISFINAL);
		if(field!=null) return field;
		field=BXCommunityCommentList.getIsFinalObj(mObj);
		_setToCache(FIELD_ISFINAL,field);
		if(field!=null){
			return field;
		}
		
		return false;
	}
	
	public boolean hasChanged() {
		return mChanged;
	}	
	
	/**
	 * Copies top-level keys one by one, overwriting existing ones and leaving the others in place.
	 * Nested values are shared, not copied. The observer receives null instead of a single field
	 * name.
	 */
	public boolean merge(JSONObject obj,boolean isConfusionObject) {
		if(obj==null)return false;
		mChanged=true;
		try{
			_clearCache();
			
			if(isConfusionObject) obj=confusionToRawObject(obj,false);
			checkAndCreate();
			for(String name:obj.keySet()){
				mObj.put(name,obj.get(name));
			}
			if(mObserver!=null)mObserver.onChanged(null);
		}
		catch(JSONException ex){
			ex.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	public boolean merge(BaseInterface model) {
		if(model==null) return false;
		// The model's live object is passed without cloning, so the merged values are the same
		// instances the model holds.
		JSONObject obj=(JSONObject)model._getAsObject(false);
		return merge(obj,false);		
	};

	/**
	 * The input list is cached before it is serialised, so getCommunityCommentList then returns
	 * this same list object without re-parsing.
	 */
	public void setCommunityCommentList(List<BXCommunityComment> input) {
		mChanged=true;
		this.checkAndCreate();
		this._setToCache(FIELD_COMMUNITYCOMMENTLIST,input);
		setCommunityCommentList(input,mObj);
		if(mObserver!=null) mObserver.onChanged(FIELD_COMMUNITYCOMMENTLIST);
	}
	
	/**
	 * The boolean is boxed into the cache, so getIsFinal returns it without reading the
	 * JSONObject.
	 */
	public void setIsFinal(boolean input) {
		mChanged=true;
		this.checkAndCreate();
		this._setToCache(FIELD_ISFINAL,input);
		setIsFinal(input,mObj);
		if(mObserver!=null) mObserver.onChanged(FIELD_ISFINAL);
	}
	
	/**
	 * Like confusionToRawObject, this returns the input or its clone unchanged, because no field
	 * renaming applies.
	 */
	public JSONObject toConfusionObject(JSONObject input,boolean clone){
		if(input==null) {
			return input;
		}
		return clone?(JSONObject)input.clone():input;
	}
	
    public String toJSONString() {		   		
		   return toString();
    }
	   
   @Override
   public String toString() {
	    JSONObject obj=mObj;
	    if(obj==null) {
	    return "{}";
	    }
	    return obj.toString();
   }
	
}
