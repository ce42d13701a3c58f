/*
 * Wraps a fastjson JSONObject holding two fields, a list of BXCommunityGroup under focusGroupList
 * and a boolean under isFinal, and exposes typed access to them. Static getters and setters work
 * on any JSONObject and are the single place where conversion through ConvertUtils happens.
 * Instance getters call them on the backing object and keep results in a per-instance cache, while
 * instance setters update the cache, write the JSON, set the changed flag and notify an optional
 * observer. Every confusion name equals its raw name, so the confusion/raw conversions at most
 * clone the object.
 */
package com.sollevia.bxs.model.community;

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
import java.util.concurrent.ConcurrentHashMap;

public class BXCommunityFocusGroupList implements BaseInterface,RpcConvertInterface,Serializable,Cloneable{

	/**
	 * Backing JSON for all fields; it stays null until a conversion, a write or _getAsObject
	 * creates it.
	 */
	protected  JSONObject 		mObj;
	protected RpcObjectObserver mObserver;
	/**
	 * Set to true by setters, _setField and merge, and reset to false by each convertFrom call
	 * that gets a non-null argument.
	 */
	protected boolean 			mChanged;
	/**
	 * Created only when the first non-null value is cached.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	public static final String FIELD_FOCUSGROUPLIST = "focusGroupList";
	
	/**
	 * Same text as the raw name, so mapping between the two names changes nothing.
	 */
	public static final String FIELD_FOCUSGROUPLIST_CONFUSION = "focusGroupList";
	
	public static final String FIELD_ISFINAL = "isFinal";
	
	public static final String FIELD_ISFINAL_CONFUSION = "isFinal";
	
	
	private static final boolean mHasConfusionField = false;
	
	
	private static HashMap<String, Class<?>> mFieldTypeMap;
	
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
	
	private static HashMap<String, String> mFieldToConfusionMap;
		
	private static HashMap<String, String> mConfusionToFieldMap;
	
	/**
	 * Fills all four static maps once, under the class lock; mFieldTypeMap serves as the "already
	 * done" marker, so all four maps must be created in this one block.
	 */
	private static void checkAndInitial(){
		synchronized (BXCommunityFocusGroupList.class) {
			if (mFieldTypeMap != null){
				return;
			}else{
				mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
				mFieldTypeMap = new HashMap<String, Class<?>>();
				mFieldToConfusionMap = new HashMap<String, String>();
				mConfusionToFieldMap = new HashMap<String, String>();
				
				mFieldToConfusionMap.put(FIELD_FOCUSGROUPLIST,FIELD_FOCUSGROUPLIST);
				mFieldToConfusionMap.put(FIELD_ISFINAL,FIELD_ISFINAL);
				
				mConfusionToFieldMap.put(FIELD_FOCUSGROUPLIST,FIELD_FOCUSGROUPLIST);
				mConfusionToFieldMap.put(FIELD_ISFINAL,FIELD_ISFINAL);
				
				mFieldTypeMap.put(FIELD_FOCUSGROUPLIST, java.util.List.class);
				mFieldTypeMap.put(FIELD_ISFINAL, boolean.class);
				
				// Gives the element type of the list, which getFocusGroupListObj hands to
				// ConvertUtils so that it can build typed list elements.
				mGenricFieldTypeMap.put(FIELD_FOCUSGROUPLIST, new Class<?>[]{BXCommunityGroup.class});
				
			}
		}
	}

	
	/**
	 * Returns false when obj is null, when the field is absent, or when the conversion fails,
	 * because each of these cases leaves s null.
	 */
	public static boolean isFinalFrom(RpcConvertInterface obj){
		Boolean s = null;
		if (obj == null){
			s=null;
		}else{
			s = getIsFinalObj(obj._getRpcJSONObject());
		}
		
		if (s != null){
			return s;
		}
		else{
			return false;
		}
	}
	
	
	
	/**
	 * Any exception thrown by the conversion is printed and the method returns null, so callers
	 * cannot tell a failed conversion from a missing field.
	 */
	public static Boolean getIsFinalObj (JSONObject obj){
		Boolean result = null;
		try {
			result = (Boolean)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ISFINAL),
					Boolean.class,
					null,
					0,
					false
					);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	
	public static boolean getIsFinal (JSONObject obj){
		Boolean result = getIsFinalObj(obj);
		if (result != null){
			return result;
		}
		else{
			return false;
		}
	}
	
	/**
	 * Does nothing on a null target, so the setting is dropped silently.
	 */
	public static void setIsFinal (boolean aIsFinal,JSONObject obj){
		if (obj == null){
			return;
		}
		try {
			obj.put(FIELD_ISFINAL, aIsFinal);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	
	/**
	 * Returns null both for a null obj and for a missing or unconvertible field.
	 */
	public static List<BXCommunityGroup> focusGroupListFrom(RpcConvertInterface obj){
		java.util.List<BXCommunityGroup> s = null;
		if (obj == null){
			s=null;
		}else{
			s = getFocusGroupListObj(obj._getRpcJSONObject());
		}
		
		if (s != null){
			return s;
		}
		else{
			return null;
		}
	}
	
	
	
	@SuppressWarnings("unchecked")
	public static java.util.List<BXCommunityGroup> getFocusGroupListObj (JSONObject obj){
		java.util.List<BXCommunityGroup> result = null;
		try {
			result = (java.util.List<BXCommunityGroup>)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_FOCUSGROUPLIST),
					java.util.List.class,
					_getGenricFieldTypeStatic(FIELD_FOCUSGROUPLIST),
					0,
					false
					);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	
	public static java.util.List<BXCommunityGroup> getFocusGroupList (JSONObject obj){
		java.util.List<BXCommunityGroup> result = getFocusGroupListObj(obj);
		if (result != null){
			return result;
		}
		else{
			return null;
		}
	}
	
	/**
	 * Replaces the whole array; a null list removes the key instead of storing JSON null.
	 */
	public static void setFocusGroupList (java.util.List<BXCommunityGroup>aFocusGroupList,JSONObject obj){
		if (obj == null){
			return;
		}
		try {
			if (aFocusGroupList == null){
				obj.remove(FIELD_FOCUSGROUPLIST);
				return;
			}
			JSONArray tempArray = aFocusGroupList == null ? null : new JSONArray()
			;
			for (BXCommunityGroup temp : aFocusGroupList){
				// A null element is kept as a JSON null at the same index; any other group goes in
				// as its raw (non-confusion) JSON form.
				tempArray.add(temp == null ? null:temp._getAsObject(false));
			}
			obj.put(FIELD_FOCUSGROUPLIST, tempArray);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	public BXCommunityFocusGroupList(){
		
	}
	
	
	/**
	 * With a null argument the object converts its own JSON, read in confusion form and read back
	 * with confusion=true.
	 */
	@Override
	public boolean convertFromSuper(BaseInterface aSuperModel){
		if (aSuperModel == null){
			aSuperModel = this;
		}
		return this.convertFrom(aSuperModel._getAsObject(true),true);
	}
	
	
	
	public BXCommunityFocusGroupList(JSONObject obj,boolean confusion){
		this(obj,confusion,false);
	}
	
	public BXCommunityFocusGroupList(JSONObject obj,boolean confusion,boolean copy){
		this();
		this.convertFrom(obj, confusion,copy);
	}
	
	public BXCommunityFocusGroupList(BaseInterface obj){
		this(obj,false,false);
	}
	
	public BXCommunityFocusGroupList(BaseInterface obj,boolean confusion){
		this(obj,confusion,false);
	}
	
	public BXCommunityFocusGroupList(BaseInterface obj,boolean confusion,boolean copy){
		this();
		this.convertFrom(obj, confusion,copy);
	}
	
	public static BXCommunityFocusGroupList createFrom(JSONObject obj,boolean confusion){
		return createFrom((Object)obj,confusion,false);
	}
	
	public static BXCommunityFocusGroupList createFrom(JSONObject obj,boolean confusion,boolean copy){
		return createFrom((Object)obj,confusion,copy);
	}
	
	public static BXCommunityFocusGroupList createFrom(BaseInterface obj){
		return createFrom((Object)obj,false,false);
	}
	
	public static BXCommunityFocusGroupList createFrom(BaseInterface obj,boolean confusion){
		return createFrom((Object)obj,confusion,false);
	}
	
	public static BXCommunityFocusGroupList createFrom(BaseInterface obj,boolean confusion,boolean copy){
		return createFrom((Object)obj,confusion,copy);
	}
	
	public static BXCommunityFocusGroupList createFrom(String obj){
		return createFrom((Object)obj,false,false);
	}
	
	public static BXCommunityFocusGroupList createFrom(String obj,boolean confusion){
		return createFrom((Object)obj,confusion,false);
	}
	
	public static BXCommunityFocusGroupList createFrom(String obj,boolean confusion,boolean copy){
		return createFrom((Object)obj,confusion,copy);
	}
	
	/**
	 * Returns null whenever convertFrom rejects the input, for example null, a string such as
	 * "[1]" or " {}" that does not start with "{", or any type other than JSONObject,
	 * BaseInterface or String.
	 */
	public static BXCommunityFocusGroupList createFrom(Object obj,boolean confusion,boolean copy){
		BXCommunityFocusGroupList s = new BXCommunityFocusGroupList();
		if (s.convertFrom(obj, confusion,copy)){
			return s;
		}
		else{
			return null;
		}
	}
	
	public String toJSONString(){
		return toString();
	}
	
	public boolean hasChanged() {
		return mChanged;
	}

	@Override
	public boolean merge(BaseInterface aParam) {
		if (aParam == null)
		{
			return false;
		}
		return merge((JSONObject)aParam._getAsObject(false),false);
	}
	
	
	/**
	 * Shallow overwrite: each top-level key of aParam replaces the value in mObj, and keys missing
	 * from aParam are kept. The cache is cleared first so getters convert again, and the observer
	 * gets null to mean "many fields".
	 */
	public boolean merge(JSONObject aParam,boolean confusion){
		if (aParam == null)
		{
			return false;
		}
		// Set before the work, so the flag stays true even when the merge later returns false.
		mChanged = true;
		try {
			_clearCache();
			if (confusion){
				aParam = confusionToRawObject(aParam,false);
			}
			checkAndCreate();
			for (String field : aParam.keySet()) {
				mObj.put(field, aParam.get(field));
			}
			if (mObserver != null){
				mObserver.onChanged(null);
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj,false,false);
	}

	
	public JSONObject confusionToRawObject(JSONObject aSource,boolean copy){
		if (aSource == null){
			return aSource;
		}
		if (copy){
			return (JSONObject)aSource.clone();
		}else{
			return aSource;
		}
	}
	
	public JSONObject toConfusionObject(JSONObject raw,boolean copy){
		if (raw == null){
			return raw;
		}
		if (copy){
			return (JSONObject)raw.clone();
		}else{
			return raw;
		}
	}
	
	
	public BXCommunityFocusGroupList cloneThis(){
		return (BXCommunityFocusGroupList)clone();
	}

	/**
	 * The copy gets no observer, no cache and an unset changed flag; when mObj is null,
	 * convertFrom rejects it and the copy stays empty.
	 */
	@Override
	public Object clone() {
		return new BXCommunityFocusGroupList(mObj,false,true);
	}

	@Override
	public boolean convertFrom(Object obj, boolean confusion) {
		return convertFrom(obj,confusion,false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean confusion, boolean clone) {
		if (obj == null){
			return false;
		}
		// Reset before the type checks, so an unsupported non-null input also clears the flag
		// while mObj and the cache stay as they were.
		mChanged = false;
		if (obj instanceof JSONObject) {
			_clearCache();
			JSONObject j = (JSONObject)obj;
			if (confusion){
				j = confusionToRawObject(j,clone);
			}else{
				if (clone){
					j = (JSONObject)j.clone();
				}
			}
			mObj = j;
			return true;
		} else if (obj instanceof BaseInterface) {
			_clearCache();
			// This branch does not use the confusion flag and always reads the source's raw form.
			mObj = (JSONObject) ((BaseInterface)obj)._getAsObject(false,clone);
			return true;
		} else if (obj instanceof String) {
			String str = (String) obj;
			// Only text that starts exactly with "{" is parsed; a parse error from
			// JSONObject.parseObject is not caught here.
			if (str.startsWith("{")) {
				_clearCache();
				JSONObject j = JSONObject.parseObject(str);
				if (confusion){
					j = confusionToRawObject(j,clone);
				}else{
					if (clone){
						j = (JSONObject)j.clone();
					}
				}
				mObj = j;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertTo(BaseInterface aTarget) {
		return convertTo(aTarget, false);
	}

	@Override
	public boolean convertTo(BaseInterface aTarget, boolean confusion) {
		if (aTarget == null){
			return false;
		}
		return aTarget.convertFrom(mObj,false,confusion);
	}
	
	
	protected void checkAndCreate(){
		if (mObj == null){
			mObj = new JSONObject();
		}
	}

	@Override
	public JSONObject _getAsJsonObject(boolean confusion){
		return (JSONObject)_getAsObject(false,confusion);
	}
	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false,false);
	}

	@Override
	public Object _getAsObject(boolean confusion) {
		return _getAsObject(confusion,false);
	}

	/**
	 * Reading creates an empty backing object if there is none, so later setters write into the
	 * same object a caller may already hold when clone is false.
	 */
	@Override
	public Object _getAsObject(boolean confusion, boolean clone) {
		if (mObj == null){
			checkAndCreate();
			if (clone){
				return mObj.clone();
			}else{
				return mObj;
			}
		}
		if (!confusion){
			if (clone){
				return mObj.clone();
			}else{
				return mObj;
			}
		}else{
			return toConfusionObject(mObj,clone);
		}
		
	}

	@Override
	public String _getAsString()  {
		String defaultName = _getDefalutField();
		if (defaultName == null){
			return null;
		}
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(defaultName), String.class, null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public Number _getAsNumber(){
		String defaultName = _getDefalutField();
		if (defaultName == null){
			return null;
		}
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(defaultName), Number.class, null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String field) {
		if (mObj==null){
			return null;
		}
		return mObj.get(field);
	}

	
	@Override
	public boolean _setField(String aField,Object aObj){
		mChanged = true;
		checkAndCreate();
		_setToCache(aField,null);
		try {
			// A null value clears the field.
			mObj.put(aField, aObj == null ? null : ConvertUtils.objectToJSONObject(aObj, aObj.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
		return false;
		}
		
		if (mObserver != null){
			mObserver.onChanged(aField);
		}
		
		return true;
	}
	
	/**
	 * Takes the object by reference without copying it, and neither sets the changed flag nor
	 * notifies the observer.
	 */
	public BXCommunityFocusGroupList _setJSONObject(JSONObject obj){
		_clearCache();
		mObj = obj;
		return this;
	}
	
	@Override
	public  java.lang.Class<?> _getFieldType(String aField){
		if (aField == null){
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(aField);
	}
	
	public static Class<?>[] _getGenricFieldTypeStatic(String aField){
		if (aField == null){
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(aField);
	}
	
	
	@Override
	public Class<?>[] _getGenricFieldType(String aField) {
		return  _getGenricFieldTypeStatic(aField);
	}

	
	@SuppressWarnings("unchecked")
	public java.util.List<BXCommunityGroup> getFocusGroupList(){
		if (mObj == null){
			return null;
		}
		java.util.List<BXCommunityGroup> cacheValue = (java.util.List<BXCommunityGroup>)_getFromCache(FIELD_FOCUSGROUPLIST);
		if (cacheValue != null){
			return cacheValue;
		}
		java.util.List<BXCommunityGroup> result = getFocusGroupListObj(mObj);
		_setToCache(FIELD_FOCUSGROUPLIST, result);
		if (result != null){
			return result;
		}
		else{
			return null;
		}
	}
	
	public boolean getIsFinal(){
		// Returns false without creating the backing object.
		if (mObj == null){
			return false;
		}
		Boolean cacheValue = (Boolean)_getFromCache(FIELD_ISFINAL);
		if (cacheValue != null){
			return cacheValue;
		}
		Boolean result = getIsFinalObj(mObj);
		_setToCache(FIELD_ISFINAL, result);
		if (result != null){
			return result;
		}
		else{
			return false;
		}
	}
	
	
	/**
	 * The cache is updated before the JSON write and the observer is notified after it, so an
	 * observer that reads the getter sees the new list.
	 */
	public void setFocusGroupList(java.util.List<BXCommunityGroup>aFocusGroupList){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_FOCUSGROUPLIST, aFocusGroupList);
		setFocusGroupList(aFocusGroupList,mObj);
		if (mObserver != null){
			mObserver.onChanged(FIELD_FOCUSGROUPLIST);
		}
	}
	
	
	public void setIsFinal(boolean aIsFinal){
		mChanged = true;
		checkAndCreate();
		// Caches the autoboxed Boolean, so the next getIsFinal returns it without reading the
		// JSON.
		_setToCache(FIELD_ISFINAL, aIsFinal);
		setIsFinal(aIsFinal,mObj);
		if (mObserver != null){
			mObserver.onChanged(FIELD_ISFINAL);
		}
	}
	
	public JSONObject _getRawJSONObject(){
		return mObj;
	}
	
	/**
	 * Returns null for names outside the two known fields; each known name maps to itself.
	 */
	public java.lang.String _getConfusionName(java.lang.String aName){
		checkAndInitial();
		java.lang.String result = mFieldToConfusionMap.get(aName);
		if (result == null){
			return null;
		}
		return result;
	}
	
	@Override
	public java.util.Set<java.lang.String> _getAllFields(){
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}
	
	public java.lang.String _getRawName(java.lang.String aName){
		checkAndInitial();
		java.lang.String result = mConfusionToFieldMap.get(aName);
		if (result == null){
			return null;
		}
		return result;
	}
	
	@Override
	public java.lang.String toString(){
		if (mObj == null){
			return "{}";
		}
		return mObj.toString();
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		this.mObserver = observer;
	}
	
	@Override
	public JSONObject _getRpcJSONObject(){
		return mObj;
	}
	
	protected Object _getFromCache(String aField){
		if (mValueCache == null){
			return null;
		}
		return mValueCache.get(aField);
	}
	
	/**
	 * A null value removes the entry instead of storing it, since ConcurrentHashMap does not allow
	 * null values; so a null never counts as a cached result.
	 */
	protected void _setToCache(String aField,Object aValue){
		if (mValueCache == null){
			if (aValue == null){
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (aValue != null){
			mValueCache.put(aField, aValue);
		}else{
			mValueCache.remove(aField);
		}
	}
	
	protected void _clearCache(){
		if (mValueCache != null){
			mValueCache.clear();
		}
	}
}
