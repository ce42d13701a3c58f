/*
 * Wraps a JSONObject that holds a paid-course response with eight keys and gives typed access to
 * them. Data enters through the constructors, createFrom, convertFrom or merge, which set or
 * update the backing mObj. Static get/set pairs read and write one key on any JSONObject through
 * ConvertUtils, and the instance getters and setters call them on mObj. Instance getters keep
 * decoded values in a per-object cache, and every replacement of mObj clears it. Each name table
 * maps a key to itself, so the confusion flags change nothing beyond what the copy flag already
 * does.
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

public class BXExcellentCoursePayCourseRes implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	/**
	 * Each FIELD_ constant is the JSON key used by the matching accessors, and its _CONFUSION twin
	 * holds the same text.
	 */
	public static final String  FIELD_DESCRIPTION = "description";
	/**
	description
	**/
	public static final String  FIELD_DESCRIPTION_CONFUSION = "description";
	public static final String  FIELD_PAYLESSONLIST = "payLessonList";
	/**
	payLessonList
	**/
	public static final String  FIELD_PAYLESSONLIST_CONFUSION = "payLessonList";
	public static final String  FIELD_PDFPICLIST = "pdfPicList";
	/**
	pdfPicList
	**/
	public static final String  FIELD_PDFPICLIST_CONFUSION = "pdfPicList";
	public static final String  FIELD_PDFTITLE = "pdfTitle";
	/**
	pdfTitle
	**/
	public static final String  FIELD_PDFTITLE_CONFUSION = "pdfTitle";
	public static final String  FIELD_PDFURL = "pdfUrl";
	/**
	pdfUrl
	**/
	public static final String  FIELD_PDFURL_CONFUSION = "pdfUrl";
	public static final String  FIELD_PIC = "pic";
	/**
	pic
	**/
	public static final String  FIELD_PIC_CONFUSION = "pic";
	public static final String  FIELD_PICRATIO = "picRatio";
	/**
	picRatio
	**/
	public static final String  FIELD_PICRATIO_CONFUSION = "picRatio";
	public static final String  FIELD_TITLE = "title";
	/**
	title
	**/
	public static final String  FIELD_TITLE_CONFUSION = "title";
	private static final boolean mHasConfusionField = false;
	/**
	 * These static tables are built lazily by checkAndInitial, and a null mFieldTypeMap means they
	 * are not built yet.
	 */
	private static HashMap<String,Class<?>> mFieldTypeMap = null;
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap = null;
  	private static HashMap<String,String> mFieldToConfusionMap = null;
  	private static HashMap<String,String> mConfusionToFieldMap = null;

	/**
	 * Optional listener that is told the field name after each change; null means nobody is
	 * notified.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Set to true by the setters, _setField and merge, and reset to false by convertFrom for any
	 * non-null input, even one it then rejects.
	 */
	protected boolean mChanged;
	/**
	 * Backing JSON. It is null until data arrives or checkAndCreate runs, and it is shared with
	 * the caller when a conversion was asked not to copy.
	 */
	protected JSONObject mObj;
	/**
	 * Created on the first non-null cache write; it maps field names to values the getters already
	 * decoded.
	 */
	private ConcurrentHashMap<String,Object> mValueCache=null;
	
	
	/**
	 * Leaves mObj null, so the getters return null, or 0 for picRatio, until data is supplied.
	 */
	public BXExcellentCoursePayCourseRes(){ 
		
	}
	
	public BXExcellentCoursePayCourseRes(BaseInterface m){
		this(m,false,false );
	}
	public BXExcellentCoursePayCourseRes(BaseInterface m, boolean confusion){
		this(m,confusion,false );
	}
	/**
	 * The result of convertFrom is ignored here, so a rejected input leaves an instance with null
	 * mObj, whereas createFrom returns null in that case.
	 */
	public BXExcellentCoursePayCourseRes(BaseInterface m, boolean confusion, boolean cp){
		this();
		convertFrom(m, confusion, cp);
	}
	public BXExcellentCoursePayCourseRes(JSONObject o, boolean confusion){
		this(o,confusion,false );
	}
	public BXExcellentCoursePayCourseRes(JSONObject o, boolean confusion, boolean cp){
		this();
		convertFrom(o, confusion, cp);
	}
	
	public static BXExcellentCoursePayCourseRes createFrom(BaseInterface m){
		return createFrom( m,  false,false );
	}
	
	public static BXExcellentCoursePayCourseRes createFrom(BaseInterface m, boolean confusion){
		return createFrom( m,  confusion,false );
	}
	public static BXExcellentCoursePayCourseRes createFrom(BaseInterface m, boolean confusion, boolean cp){
			return createFrom( (Object)m,  confusion,  cp);
	}

	public static BXExcellentCoursePayCourseRes createFrom(JSONObject o, boolean confusion){
		return createFrom( o,  confusion,false );
	}

	public static BXExcellentCoursePayCourseRes createFrom(JSONObject o, boolean confusion, boolean cp){

		return createFrom( (Object) o,  confusion,  cp);
	}

	public static BXExcellentCoursePayCourseRes createFrom(String s){
		return createFrom( s,  false,false);
	}
	public static BXExcellentCoursePayCourseRes createFrom(String s, boolean confusion){
		return createFrom( s,  confusion,false);
	}	
	public static BXExcellentCoursePayCourseRes createFrom(String s, boolean confusion, boolean cp){
		return createFrom( (Object)s,  confusion,  cp);
	}
	
	/**
	 * Every createFrom overload ends here. Widening to Object lets convertFrom choose a branch by
	 * runtime type; for example the String "[1]" fails the '{' test, so null is returned.
	 */
	public static BXExcellentCoursePayCourseRes createFrom(Object o, boolean confusion, boolean cp){
		BXExcellentCoursePayCourseRes m = new BXExcellentCoursePayCourseRes();
		if(m.convertFrom(o,confusion,cp)){
			return m;
		}
		return null;
	}
	
	/**
	 * Builds the four static tables once, under the class lock, with mFieldTypeMap serving as the
	 * done marker. Every reader of the tables calls this first and so enters the same lock, which
	 * lets it see fully filled maps. picRatio is typed as a primitive double, and only the two
	 * List fields also get element types.
	 */
	private static void checkAndInitial(){
		synchronized (BXExcellentCoursePayCourseRes.class) {
			if(mFieldTypeMap != null ){
				return;
			}
			 mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
			 mFieldTypeMap = new HashMap<String,Class<?>>();
		  	 mFieldToConfusionMap = new HashMap<String,String>();
		  	 mConfusionToFieldMap = new HashMap<String,String>();
			mFieldToConfusionMap.put("description", "description");
			mFieldToConfusionMap.put("payLessonList", "payLessonList");
			mFieldToConfusionMap.put("pdfPicList", "pdfPicList");
			mFieldToConfusionMap.put("pdfTitle", "pdfTitle");
			mFieldToConfusionMap.put("pdfUrl", "pdfUrl");
			mFieldToConfusionMap.put("pic", "pic");
			mFieldToConfusionMap.put("picRatio", "picRatio");
			mFieldToConfusionMap.put("title", "title");
			mConfusionToFieldMap.put("description", "description");
			mConfusionToFieldMap.put("payLessonList", "payLessonList");
			mConfusionToFieldMap.put("pdfPicList", "pdfPicList");
			mConfusionToFieldMap.put("pdfTitle", "pdfTitle");
			mConfusionToFieldMap.put("pdfUrl", "pdfUrl");
			mConfusionToFieldMap.put("pic", "pic");
			mConfusionToFieldMap.put("picRatio", "picRatio");
			mConfusionToFieldMap.put("title", "title");
			mFieldTypeMap.put("description", String.class);
			mFieldTypeMap.put("payLessonList", List.class);
			mFieldTypeMap.put("pdfPicList", List.class);
			mFieldTypeMap.put("pdfTitle", String.class);
			mFieldTypeMap.put("pdfUrl", String.class);
			mFieldTypeMap.put("pic", String.class);
			mFieldTypeMap.put("picRatio", double.class);
			mFieldTypeMap.put("title", String.class);
			
			// Element types for the two List fields. The static list getters pass them to
			// ConvertUtils so array entries decode as BXExcellentCoursePayLesson or String.
			mGenricFieldTypeMap.put("payLessonList", new Class<?>[]{BXExcellentCoursePayLesson.class});
			mGenricFieldTypeMap.put("pdfPicList", new Class<?>[]{String.class});
			
		}
		 
	}
	

	/**
	 * Returns the element-type array for a List field, for example {String.class} for
	 * "pdfPicList"; scalar fields, unknown names and a null name give null.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field){
		if(null == field){
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	/**
	 * True after any setter, _setField or merge since the last convertFrom.
	 */
	public boolean hasChanged(){
		return mChanged;
	}
	
	@Override
	public Object clone() {
		// Passes copy=true, so the clone gets mObj.clone() instead of sharing the map. When mObj
		// is null, convertFrom rejects it and the clone starts empty.
		return new BXExcellentCoursePayCourseRes(mObj , false,true);
	}
	
	public BXExcellentCoursePayCourseRes cloneThis(){
		return (BXExcellentCoursePayCourseRes) clone() ;
	}
	
	@Override
	public boolean convertFrom(Object o) {
		return convertFrom(o, false, false);
	}

	@Override
	public boolean convertFrom(Object o,  boolean confusion) {
		return convertFrom(o, confusion, false);
	}

	/**
	 * Picks a branch by runtime type: a JSONObject is adopted, a BaseInterface hands over its
	 * _getAsObject result, and a String starting with '{' is parsed. Any other input returns false
	 * and leaves mObj as it was. Every accepting branch clears the value cache first, so the
	 * getters decode the new data.
	 */
	@Override
	public boolean convertFrom(Object o, boolean confusion, boolean copy) {
		if( o == null){
			return false;
		}
		mChanged = false;
		
		if(o instanceof JSONObject){
			_clearCache();

			// Without copy, mObj becomes the caller's own object, so later setters here also
			// change the caller's JSON.
			JSONObject tmp = (JSONObject)o;
			if(confusion){
				tmp=confusionToRawObject(tmp, copy);
			}else if(copy){
				tmp=(JSONObject)(tmp).clone();
			}
			mObj = tmp;
			
			return true;
		}		
		
		if(o instanceof BaseInterface){
			_clearCache();
			// The confusion flag plays no part on this branch; the source decides the returned
			// object through its own _getAsObject, passing copy on.
			mObj = (JSONObject)((BaseInterface)o)._getAsObject(false,copy);
			return true;			
		}
		
		if(o instanceof String ){
			
			String json = (String)o;
			// Only text whose first character is '{' is parsed, so leading whitespace or a JSON
			// array yields false. Nothing here catches errors from parseObject, so malformed text
			// throws after the cache has already been cleared.
			if(json.startsWith("{")){	
				_clearCache();
				
				JSONObject tmp = JSONObject.parseObject(json);
				if(confusion){
					tmp=confusionToRawObject(tmp, copy);
				}else if(copy){
					tmp=(JSONObject)(tmp).clone();
				}
				mObj = tmp;
				return true;
			}
			
		}
		
		return false;
	}
	protected void _clearCache(){
		if(mValueCache !=null){
			mValueCache.clear();
		}
	}
	/**
	 * Copies every top-level key of obj into mObj, overwriting keys that exist and keeping the
	 * rest. For example, merging {"title":"B"} into {"title":"A","pic":"p"} gives
	 * {"title":"B","pic":"p"}. Values are put by reference rather than cloned.
	 */
	public boolean merge(JSONObject obj, boolean confusion){
		if(obj == null){
			return false;
		}
		// Set before the try, so it stays true even when a JSONException aborts the merge.
		mChanged = true;
		try{
			_clearCache();
			
			if(confusion){
				obj = confusionToRawObject(obj,false);
			}

			checkAndCreate();
			for(String key:obj.keySet()){
				mObj.put(key, obj.get(key));
			}
			
			if(mObserver!=null){
				// A null field name tells the observer that any number of fields may have changed
				// at once.
				mObserver.onChanged(null);
			}

			return true;
		}catch(JSONException e){
			e.printStackTrace();
		}
		return false;
	}
	@Override
	public boolean merge(BaseInterface m) {
		if(m == null){
			return false;
		}
		return merge((JSONObject)m._getAsObject(false),false);
	}

	@Override
	public boolean convertTo(BaseInterface to) {
		return convertTo(to,false);
	}
	@Override
	public boolean convertTo(BaseInterface to, boolean cp) {
		if(to == null){
			return false;
		}
		
		// For a target of this class, cp false makes both objects share one JSON map, so a change
		// through either shows in the other.
		return to.convertFrom(mObj,false,cp);
	}

	@Override
	public boolean convertFromSuper(BaseInterface superClass) {
		// With a null argument this object re-reads its own data. Both calls pass confusion but no
		// copy, so the same map is kept while the cache is cleared; if mObj was null, _getAsObject
		// first creates an empty one.
		BaseInterface tmp = superClass ==null ? this : superClass;
		
		Object o = tmp._getAsObject(true);
		
		return convertFrom( o ,true);
	}
	
    /**
     * Names map to themselves in this class, so this only clones when copy is true, and it returns
     * null for null input.
     */
    public JSONObject toConfusionObject(JSONObject rawObj,boolean copy){
    	if(null == rawObj){
    		return rawObj;
    	}
    	
    	return copy ? (JSONObject)rawObj.clone():rawObj;
    }
    
    /**
     * The same identity rule applies here; convertFrom calls it on the confusion path, so there it
     * behaves exactly like the plain copy branch.
     */
    public JSONObject confusionToRawObject(JSONObject confusionObj,boolean copy){
    	if(null == confusionObj){
    		return confusionObj;
    	}

    	return copy ? (JSONObject)confusionObj.clone():confusionObj;
    }

	@Override
	public JSONObject _getAsJsonObject(){
		return _getAsJsonObject(false);
	}
	@Override
	public JSONObject _getAsJsonObject(boolean confusion){
		return (JSONObject)_getAsObject(false,confusion);
	}
	public String toJSONString() {
		return this.toString();
	}
	@Override
	public String toString(){
		// An empty object and a never-filled object both print as "{}".
		if(mObj ==null){
			return "{}";
		}
		return mObj.toString();
	}
 	@Override
	public Number _getAsNumber() {
 		// _getDefalutField always returns null in this class, so this method and _getAsString
 		// always return null.
 		String key = _getDefalutField();
 		if(key ==null ){
 			return null;
 		}
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(key), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

 	@Override
	public String _getAsString() {
 		String key = _getDefalutField();
 		if(key ==null ){
 			return null;
 		}
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(key), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
 
	@Override
	public Object _getAsObject(){
		return _getAsObject(false,false);
	}
	@Override
	public Object _getAsObject(boolean confusion){
		return _getAsObject(confusion,false);
	}
	@Override
	public Object _getAsObject(boolean confusion,boolean cp){
		// Even a read creates an empty mObj, so afterwards _getRawJSONObject no longer returns
		// null.
		if(mObj ==null){
			checkAndCreate();
			return cp ? mObj.clone():mObj;
		}
		if(confusion){
			return toConfusionObject(mObj, cp);
		}
		return cp? mObj.clone() : mObj;
	}
	protected void checkAndCreate(){
		if(mObj == null){
			mObj = new JSONObject();
		}
	}
	
	@Override
	public Object _getField(String field) {
		if(mObj == null){
			return null;
		}
		return mObj.get(field);
	}
	@Override
	public boolean _setField(String field, Object value) {
		// A null value clears the field.
		mChanged = true;
		checkAndCreate();
		// Drops any cached decoded value, so the next getter decodes the newly stored JSON.
		_setToCache(field, null);
		try{
			// ConvertUtils converts by the value's runtime class. A JSONException leaves mChanged
			// true but skips the observer and returns false.
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(),false));
		}catch(JSONException e){
			e.printStackTrace();
			return false;
		}
		if(mObserver!=null){
			mObserver.onChanged(field);
		}
		return true;
	}
	@Override
	public Class<?> _getFieldType(String field) {
		if(null == field){
			return null;
		}

		checkAndInitial();
		
		return mFieldTypeMap.get(field);
	}
	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns all eight field names as the key set of the shared static map.
		return mFieldToConfusionMap.keySet();
	}
	
	/**
	 * Hands out the live backing object, or null, without copying.
	 */
	public JSONObject _getRawJSONObject(){
		return mObj;
	}
	@Override
	public JSONObject _getRpcJSONObject(){
		return mObj;
	}
	@Override
	public String _getDefalutField() {
		return null;
	}
	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}
	/**
	 * Replaces mObj without copying, without setting mChanged and without notifying the observer;
	 * it returns this so calls can be chained.
	 */
	public BXExcellentCoursePayCourseRes _setJSONObject(JSONObject o){
		_clearCache();
		mObj = o;
		return this;
	}
 
	/**
	 * The static accessors work on any JSONObject. A null obj or a missing key yields null, and a
	 * conversion failure is printed and also yields null.
	 */
	public static String getDescription(JSONObject obj){
		String str = getDescriptionObj(obj);
		return str !=null ? str : null;
	}
	public static String getDescriptionObj(JSONObject obj){
		try {
			String value = (String)ConvertUtils.jsonObjectToObject(((obj ==null)? null: obj.get("description")), String.class, null,  0,  false);
			return value;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * A null value removes the key instead of storing a JSON null, and a null obj is ignored.
	 */
	public static void setDescription(String description,JSONObject obj){
		if(obj == null){
			return;
		}
		try {
			if(description == null){
				obj.remove("description");
				return;
			}
			obj.put("description", description);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Decodes the array using the element type BXExcellentCoursePayLesson, taken from the generic
	 * type table.
	 */
	public static List<BXExcellentCoursePayLesson> getPayLessonList(JSONObject obj){
		List<BXExcellentCoursePayLesson> str = getPayLessonListObj(obj);
		return str !=null ? str : null;
	}
	public static List<BXExcellentCoursePayLesson> getPayLessonListObj(JSONObject obj){
		try {
			List<BXExcellentCoursePayLesson> list = (List<BXExcellentCoursePayLesson>)ConvertUtils.jsonObjectToObject(((obj ==null)? null: obj.get("payLessonList")), List.class, _getGenricFieldTypeStatic("payLessonList"),  0,  false);
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * Builds a new JSONArray in list order from each element's _getAsObject(false) form, and null
	 * elements stay as null entries. The key is put only after the whole array is built.
	 */
	public static void setPayLessonList(List<BXExcellentCoursePayLesson> payLessonList,JSONObject obj){
		if(obj == null){
			return;
		}
		try {
			if(payLessonList == null){
				obj.remove("payLessonList");
				return;
			}
			JSONArray array = payLessonList == null ? null : new JSONArray();
			if(payLessonList !=null){
				for(BXExcellentCoursePayLesson item : payLessonList){
					array.add(item == null ? null : item._getAsObject(false));
				}
			}
			obj.put("payLessonList", array);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static List<String> getPdfPicList(JSONObject obj){
		List<String> str = getPdfPicListObj(obj);
		return str !=null ? str : null;
	}
	public static List<String> getPdfPicListObj(JSONObject obj){
		try {
			List<String> list = (List<String>)ConvertUtils.jsonObjectToObject(((obj ==null)? null: obj.get("pdfPicList")), List.class, _getGenricFieldTypeStatic("pdfPicList"),  0,  false);
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * Copies the strings one by one into a new array in the same order, so later changes to the
	 * caller's list do not reach the JSON.
	 */
	public static void setPdfPicList(List<String> pdfPicList,JSONObject obj){
		if(obj == null){
			return;
		}
		try {
			if(pdfPicList == null){
				obj.remove("pdfPicList");
				return;
			}
			JSONArray array = pdfPicList == null ? null : new JSONArray();
			if(pdfPicList !=null){
				for(String item : pdfPicList){
					array.add(item);
				}
			}
			obj.put("pdfPicList", array);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static String getPdfTitle(JSONObject obj){
		String str = getPdfTitleObj(obj);
		return str !=null ? str : null;
	}
	public static String getPdfTitleObj(JSONObject obj){
		try {
			String value = (String)ConvertUtils.jsonObjectToObject(((obj ==null)? null: obj.get("pdfTitle")), String.class, null,  0,  false);
			return value;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	public static void setPdfTitle(String pdfTitle,JSONObject obj){
		if(obj == null){
			return;
		}
		try {
			if(pdfTitle == null){
				obj.remove("pdfTitle");
				return;
			}
			obj.put("pdfTitle", pdfTitle);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static String getPdfUrl(JSONObject obj){
		String str = getPdfUrlObj(obj);
		return str !=null ? str : null;
	}
	public static String getPdfUrlObj(JSONObject obj){
		try {
			String value = (String)ConvertUtils.jsonObjectToObject(((obj ==null)? null: obj.get("pdfUrl")), String.class, null,  0,  false);
			return value;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	public static void setPdfUrl(String pdfUrl,JSONObject obj){
		if(obj == null){
			return;
		}
		try {
			if(pdfUrl == null){
				obj.remove("pdfUrl");
				return;
			}
			obj.put("pdfUrl", pdfUrl);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static String getPic(JSONObject obj){
		String str = getPicObj(obj);
		return str !=null ? str : null;
	}
	public static String getPicObj(JSONObject obj){
		try {
			String value = (String)ConvertUtils.jsonObjectToObject(((obj ==null)? null: obj.get("pic")), String.class, null,  0,  false);
			return value;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	public static void setPic(String pic,JSONObject obj){
		if(obj == null){
			return;
		}
		try {
			if(pic == null){
				obj.remove("pic");
				return;
			}
			obj.put("pic", pic);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * A missing or unconvertible picRatio reads as 0, so 0 and absence cannot be told apart;
	 * getPicRatioObj returns null instead.
	 */
	public static double getPicRatio(JSONObject obj){
		Double pr = getPicRatioObj(obj);
		return pr !=null ? pr : 0;
	}
	public static Double getPicRatioObj(JSONObject obj){
		try {
			Double value = (Double)ConvertUtils.jsonObjectToObject(((obj ==null)? null: obj.get("picRatio")), Double.class, null,  0,  false);
			return value;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * The parameter is a primitive, so there is no remove path and the key is always written.
	 */
	public static void setPicRatio(double picRatio,JSONObject obj){
		if(obj == null){
			return;
		}
		try {
			obj.put("picRatio", picRatio);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static String getTitle(JSONObject obj){
		String str = getTitleObj(obj);
		return str !=null ? str : null;
	}
	public static String getTitleObj(JSONObject obj){
		try {
			String value = (String)ConvertUtils.jsonObjectToObject(((obj ==null)? null: obj.get("title")), String.class, null,  0,  false);
			return value;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	public static void setTitle(String title,JSONObject obj){
		if(obj == null){
			return;
		}
		try {
			if(title == null){
				obj.remove("title");
				return;
			}
			obj.put("title", title);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * These helpers read through _getRpcJSONObject, so they accept any RpcConvertInterface; a null
	 * argument gives null, or 0 for picRatio.
	 */
	public static String descriptionFrom(RpcConvertInterface obj){
		String v = obj == null ? null : getDescriptionObj(obj._getRpcJSONObject());
		return v != null ? v : null;
	}
	
	public static List<BXExcellentCoursePayLesson> payLessonListFrom(RpcConvertInterface obj){
		List<BXExcellentCoursePayLesson> v = obj == null ? null : getPayLessonListObj(obj._getRpcJSONObject());
		return v != null ? v : null;
	}
	
	public static List<String> pdfPicListFrom(RpcConvertInterface obj){
		List<String> v = obj == null ? null : getPdfPicListObj(obj._getRpcJSONObject());
		return v != null ? v : null;
	}
	
	public static String pdfTitleFrom(RpcConvertInterface obj){
		String v = obj == null ? null : getPdfTitleObj(obj._getRpcJSONObject());
		return v != null ? v : null;
	}
	
	public static String pdfUrlFrom(RpcConvertInterface obj){
		String v = obj == null ? null : getPdfUrlObj(obj._getRpcJSONObject());
		return v != null ? v : null;
	}
	
	public static String picFrom(RpcConvertInterface obj){
		String v = obj == null ? null : getPicObj(obj._getRpcJSONObject());
		return v != null ? v : null;
	}
	
	public static double picRatioFrom(RpcConvertInterface obj){
		Double v = obj == null ? null : getPicRatioObj(obj._getRpcJSONObject());
		return v != null ? v : 0;
	}
	
	public static String titleFrom(RpcConvertInterface obj){
		String v = obj == null ? null : getTitleObj(obj._getRpcJSONObject());
		return v != null ? v : null;
	}

	/**
	 * Returns a cached value when there is one; otherwise it decodes from mObj and caches the
	 * result. Null results are never cached, so a missing field is decoded again on every call.
	 */
	public String getDescription(){
		if(mObj == null){
			return null;
		}
		
    	Object obj =this._getFromCache(FIELD_DESCRIPTION);
		if(obj != null){
			return (String)obj;
		}
		
		String str = getDescriptionObj(mObj);

    	this._setToCache(FIELD_DESCRIPTION, str);
		return str!=null ? str : null;
	}
	/**
	 * Caches the value before writing it; for null, the cache entry and the JSON key are both
	 * removed. It then sets mChanged and notifies the observer with the field's key.
	 */
	public void setDescription(String value){
		mChanged = true;
		checkAndCreate();
		this._setToCache(FIELD_DESCRIPTION, value);
		setDescription(value,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_DESCRIPTION);
		}
	}
	public List<BXExcellentCoursePayLesson> getPayLessonList(){
		if(mObj == null){
			return null;
		}
		
    	Object obj =this._getFromCache(FIELD_PAYLESSONLIST);
		if(obj != null){
			return (List<BXExcellentCoursePayLesson>)obj;
		}
		
		List<BXExcellentCoursePayLesson> str = getPayLessonListObj(mObj);

    	this._setToCache(FIELD_PAYLESSONLIST, str);
		return str!=null ? str : null;
	}
	/**
	 * The cache keeps the caller's own list instance, so getPayLessonList returns that same
	 * instance, while mObj holds the array built at this moment.
	 */
	public void setPayLessonList(List<BXExcellentCoursePayLesson> value){
		mChanged = true;
		checkAndCreate();
		this._setToCache(FIELD_PAYLESSONLIST, value);
		setPayLessonList(value,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_PAYLESSONLIST);
		}
	}
	public List<String> getPdfPicList(){
		if(mObj == null){
			return null;
		}
		
    	Object obj =this._getFromCache(FIELD_PDFPICLIST);
		if(obj != null){
			return (List<String>)obj;
		}
		
		List<String> str = getPdfPicListObj(mObj);

    	this._setToCache(FIELD_PDFPICLIST, str);
		return str!=null ? str : null;
	}
	public void setPdfPicList(List<String> value){
		mChanged = true;
		checkAndCreate();
		this._setToCache(FIELD_PDFPICLIST, value);
		setPdfPicList(value,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_PDFPICLIST);
		}
	}
	public String getPdfTitle(){
		if(mObj == null){
			return null;
		}
		
    	Object obj =this._getFromCache(FIELD_PDFTITLE);
		if(obj != null){
			return (String)obj;
		}
		
		String str = getPdfTitleObj(mObj);

    	this._setToCache(FIELD_PDFTITLE, str);
		return str!=null ? str : null;
	}
	public void setPdfTitle(String value){
		mChanged = true;
		checkAndCreate();
		this._setToCache(FIELD_PDFTITLE, value);
		setPdfTitle(value,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_PDFTITLE);
		}
	}
	public String getPdfUrl(){
		if(mObj == null){
			return null;
		}
		
    	Object obj =this._getFromCache(FIELD_PDFURL);
		if(obj != null){
			return (String)obj;
		}
		
		String str = getPdfUrlObj(mObj);

    	this._setToCache(FIELD_PDFURL, str);
		return str!=null ? str : null;
	}
	public void setPdfUrl(String value){
		mChanged = true;
		checkAndCreate();
		this._setToCache(FIELD_PDFURL, value);
		setPdfUrl(value,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_PDFURL);
		}
	}
	public String getPic(){
		if(mObj == null){
			return null;
		}
		
    	Object obj =this._getFromCache(FIELD_PIC);
		if(obj != null){
			return (String)obj;
		}
		
		String str = getPicObj(mObj);

    	this._setToCache(FIELD_PIC, str);
		return str!=null ? str : null;
	}
	public void setPic(String value){
		mChanged = true;
		checkAndCreate();
		this._setToCache(FIELD_PIC, value);
		setPic(value,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_PIC);
		}
	}
	/**
	 * Returns 0 without touching the cache when there is no mObj.
	 */
	public double getPicRatio(){
		if(mObj == null){
			return 0;
		}
		
    	Object obj =this._getFromCache(FIELD_PICRATIO);
		if(obj != null){
			return (Double)obj;
		}
		
		Double str = getPicRatioObj(mObj);

    	this._setToCache(FIELD_PICRATIO, str);
		return str!=null ? str : 0;
	}
	public void setPicRatio(double value){
		mChanged = true;
		checkAndCreate();
		// The double is boxed to a Double here, and getPicRatio unboxes it from the cache.
		this._setToCache(FIELD_PICRATIO, value);
		setPicRatio(value,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_PICRATIO);
		}
	}
	public String getTitle(){
		if(mObj == null){
			return null;
		}
		
    	Object obj =this._getFromCache(FIELD_TITLE);
		if(obj != null){
			return (String)obj;
		}
		
		String str = getTitleObj(mObj);

    	this._setToCache(FIELD_TITLE, str);
		return str!=null ? str : null;
	}
	public void setTitle(String value){
		mChanged = true;
		checkAndCreate();
		this._setToCache(FIELD_TITLE, value);
		setTitle(value,mObj);
		if(mObserver!=null){
			mObserver.onChanged(FIELD_TITLE);
		}
	}

 	/**
 	 * Returns null when no value has been cached yet, which makes the getters decode from mObj.
 	 */
 	protected Object _getFromCache(String key){
		if(mValueCache == null){
			return null;
		}
		return mValueCache.get(key);
	}
	
	/**
	 * ConcurrentHashMap refuses null values, so a null removes the key instead. The map is only
	 * created once a non-null value has to be stored.
	 */
	protected void _setToCache(String key, Object value){
		if(mValueCache == null){
			if(value  == null){
				return;
			}
			mValueCache = new ConcurrentHashMap<String,Object>();
		}
		if(value!=null){
			mValueCache.put(key,value);
		}else{
			mValueCache.remove(key);
		}
		
	}
	/**
	 * Every known name maps to itself, so "pdfUrl" gives "pdfUrl", and an unknown name gives null.
	 */
	public String _getConfusionName(String key){
		checkAndInitial();
		String tmp = mFieldToConfusionMap.get(key);
		return tmp ==null?null : tmp;
	}
	
	/**
	 * Works like _getConfusionName but uses the reverse table, which holds the same eight identity
	 * pairs.
	 */
	public String _getRawName(String key){
		checkAndInitial();
		String tmp = mConfusionToFieldMap.get(key);
		return tmp ==null?null : tmp;
		
	}
}
