/*
 * Holds the order-area icon settings (three groups, person, car and group, each with an icon, jump
 * URL and title) in one fastjson JSONObject, mObj, and exposes them as String properties. The
 * convertFrom overloads, the constructors and the createFrom factories load mObj from a
 * JSONObject, another BaseInterface or a JSON text. Typed getters read through a per-instance
 * value cache that setters, _setField, merge and each load either update or clear. Each change
 * sets mChanged and then notifies an optional observer. Static maps hold the field names and types
 * and are built once, lazily, by checkAndInitial.
 */
package com.sollevia.bxs.model.sales;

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
 * 订单区icon按钮
 */
public class BXMyPageOrderIcon implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	
		/**
		 * Default for the overloads that take no flag, so those treat incoming keys as raw field
		 * names.
		 */
		private static final boolean mHasConfusionField = false;
		/**
		 * Receives onChanged after each setter, _setField and merge call; a field name for
		 * single-field changes, null for merges.
		 */
		protected RpcObjectObserver mObserver;
		/**
		 * Set true by every mutator, including merge and _setField; only convertFrom resets it to
		 * false.
		 */
		protected boolean mChanged;
	
		/**
		 * 个险按钮
		 */
		public static final String FIELD_PERSONORDERICON = "personOrderIcon";
		/**
		 * Each _CONFUSION constant is assigned its raw name, so the name maps built in
		 * checkAndInitial pair every field with itself.
		 */
		public static final String FIELD_PERSONORDERICON_CONFUSION = FIELD_PERSONORDERICON;// "personOrderIcon";

		/**
		 * 个险跳转链接
		 */
		public static final String FIELD_PERSONORDERICONJUMPURL = "personOrderIconJumpUrl";
		public static final String FIELD_PERSONORDERICONJUMPURL_CONFUSION = FIELD_PERSONORDERICONJUMPURL;// "personOrderIconJumpUrl";

		/**
		 * 个险title
		 */
		public static final String FIELD_PERSONORDERICONTITLE = "personOrderIconTitle";
		public static final String FIELD_PERSONORDERICONTITLE_CONFUSION = FIELD_PERSONORDERICONTITLE;// "personOrderIconTitle";

		/**
		 * 车险按钮
		 */
		public static final String FIELD_CARORDERICON = "carOrderIcon";
		public static final String FIELD_CARORDERICON_CONFUSION = FIELD_CARORDERICON;// "carOrderIcon";

		/**
		 * 车险跳转链接
		 */
		public static final String FIELD_CARORDERICONJUMPURL = "carOrderIconJumpUrl";
		public static final String FIELD_CARORDERICONJUMPURL_CONFUSION = FIELD_CARORDERICONJUMPURL;// "carOrderIconJumpUrl";

		/**
		 * 车险title
		 */
		public static final String FIELD_CARORDERICONTITLE = "carOrderIconTitle";
		public static final String FIELD_CARORDERICONTITLE_CONFUSION = FIELD_CARORDERICONTITLE;// "carOrderIconTitle";

		/**
		 * 团队按钮
		 */
		public static final String FIELD_GROUPORDERICON = "groupOrderIcon";
		public static final String FIELD_GROUPORDERICON_CONFUSION = FIELD_GROUPORDERICON;// "groupOrderIcon";

		/**
		 * 团队跳转链接
		 */
		public static final String FIELD_GROUPORDERICONJUMPURL = "groupOrderIconJumpUrl";
		public static final String FIELD_GROUPORDERICONJUMPURL_CONFUSION = FIELD_GROUPORDERICONJUMPURL;// "groupOrderIconJumpUrl";

		/**
		 * 团队标题
		 */
		public static final String FIELD_GROUPORDERICONTITLE = "groupOrderIconTitle";
		public static final String FIELD_GROUPORDERICONTITLE_CONFUSION = FIELD_GROUPORDERICONTITLE;// "groupOrderIconTitle";

		 
		/**
		 * Backing store for all fields; stays null until checkAndCreate or a successful
		 * convertFrom, and while it is null the instance getters return null.
		 */
		protected JSONObject mObj;
	
	/**
	 * Shared by all instances and filled once by checkAndInitial; the key set of the first map is
	 * what _getAllFields returns.
	 */
	private static HashMap<String, String> mFieldToConfusionMap, mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Created empty by checkAndInitial and never filled in this class, so
	 * _getGenricFieldTypeStatic returns null for every field.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	
	/**
	 * Created by _setToCache only when a non-null value is first stored, so an instance that is
	 * only read from static helpers never allocates it.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * Leaves mObj null; the other constructors and createFrom start from here and then load data.
	 */
	public BXMyPageOrderIcon() { }
	
 
	public BXMyPageOrderIcon(BaseInterface _proxy) {
		this(_proxy, mHasConfusionField, false);
	}
	public BXMyPageOrderIcon(BaseInterface _proxy, boolean fromConfusionField) {
		this(_proxy, fromConfusionField, false);
	}
	/**
	 * The boolean result of convertFrom is ignored here, so a null or unsupported input yields an
	 * instance whose mObj stays null rather than an exception.
	 */
	public BXMyPageOrderIcon(BaseInterface _proxy, boolean fromConfusionField, boolean isClone) {
		this();
		convertFrom(_proxy, fromConfusionField, isClone);
	}

	public BXMyPageOrderIcon(JSONObject _json, boolean fromConfusionField) {
		this(_json, fromConfusionField, false);
	}
	public BXMyPageOrderIcon(JSONObject _json, boolean fromConfusionField, boolean isClone) {
		this();
		convertFrom(_json, fromConfusionField, isClone);
	}
	

	/**
	 * All createFrom overloads widen their argument to Object and end in the three-argument Object
	 * version, which picks the branch by runtime type.
	 */
	public static BXMyPageOrderIcon createFrom(BaseInterface _proxy){
		return createFrom(_proxy, mHasConfusionField, false);
	}
	public static BXMyPageOrderIcon createFrom(BaseInterface _proxy, boolean fromConfusionField){
		return createFrom(_proxy, fromConfusionField, false);
	}
	public static BXMyPageOrderIcon createFrom(BaseInterface _proxy, boolean fromConfusionField, boolean isClone){
		return (BXMyPageOrderIcon) createFrom((Object) _proxy, fromConfusionField, isClone);
	}

	public static BXMyPageOrderIcon createFrom(String _thrift_json){
		return createFrom(_thrift_json, mHasConfusionField, false);
	}
	public static BXMyPageOrderIcon createFrom(String _thrift_json, boolean fromConfusionField){
		return createFrom(_thrift_json, fromConfusionField, false);
	}
	public static BXMyPageOrderIcon createFrom(String _thrift_json, boolean fromConfusionField, boolean isClone){
		return (BXMyPageOrderIcon) createFrom((Object) _thrift_json, fromConfusionField, isClone);
	}

	public static BXMyPageOrderIcon createFrom(JSONObject _thrift_json, boolean fromConfusionField){
		return createFrom(_thrift_json, fromConfusionField, false);
	}
	public static BXMyPageOrderIcon createFrom(JSONObject _thrift_json, boolean fromConfusionField, boolean isClone){
		return (BXMyPageOrderIcon) createFrom((Object) _thrift_json, fromConfusionField, isClone);
	}

	/**
	 * Returns null instead of an empty instance when convertFrom rejects the input, for example a
	 * null argument or a string such as "[1]" that does not begin with "{".
	 */
	public static BXMyPageOrderIcon createFrom(Object _proxy, boolean fromConfusionField, boolean isClone) {	
		BXMyPageOrderIcon _obj = new BXMyPageOrderIcon();		
		if (_obj.convertFrom(_proxy, fromConfusionField, isClone)) {
			return _obj;
		}

		return null;
	}
	
	
	/**
	 * Cached typed values would otherwise outlive a replaced mObj and hide its contents from the
	 * getters.
	 */
	protected void _clearCache(){
		if(mValueCache!=null) mValueCache.clear();
	}
	
	public BXMyPageOrderIcon _setJSONObject(JSONObject _obj) {
		// Unlike convertFrom, this does not reset mChanged. The value cache is cleared, so the
		// getters read the new object. It keeps a reference to the given object rather than a
		// copy.
		_clearCache();
		mObj = _obj;
		return this;
	}

	
	/**
	 * Returns the live backing object, not a copy, and may return null; the static *From helpers
	 * read fields through this method.
	 */
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}
	
	/**
	 * Same reference as _getRpcJSONObject, offered without the interface contract.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}
	
	
	@Override
	public Object _getAsObject(){
		return _getAsObject(false, false);
	}
	
	@Override
	public Object _getAsObject(boolean fromConfusionField){
		return _getAsObject(fromConfusionField, false);
	}

	/**
	 * A null mObj is replaced by an empty object first, so this method never returns null. The
	 * converting branch goes through toConfusionObject, which only clones when asked, so both
	 * branches give the same keys.
	 */
	@Override
	public Object _getAsObject(boolean convertToConfusionField, boolean isClone){
		if(mObj==null) {
			checkAndCreate();	
			return isClone?mObj.clone():mObj;
		}else{
			if(!convertToConfusionField) return isClone?mObj.clone():mObj;
	
			return toConfusionObject(mObj, isClone);
		}
	}
	
	
	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}
	@Override
	public JSONObject _getAsJsonObject(boolean fromConfusionField) {
	 
		return (JSONObject) _getAsObject(false, fromConfusionField);
	}

	/**
	 * Depends on _getDefalutField naming a field; as it returns null here, this method returns
	 * null before any conversion is tried.
	 */
	@Override
	public String _getAsString() {
		String field=_getDefalutField();
		if(field==null) return null;
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * Same scheme as _getAsString, converting the default field to a Number, and likewise null
	 * while no default field is named.
	 */
	@Override
	public Number _getAsNumber() {
		String field=_getDefalutField();
		if(field==null) return null;
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	@Override
	public boolean convertFrom(Object _proxy){
		return convertFrom(_proxy, mHasConfusionField, false);
	}
	
	@Override
	public boolean convertFrom(Object _proxy, boolean fromConfusionField){
		return convertFrom(_proxy, fromConfusionField, false);
	}
	/**
	 * Accepts three input kinds in order: a JSONObject, another BaseInterface, or a String whose
	 * first character is "{". A string with leading whitespace or any other object is rejected
	 * with false and mObj unchanged, although mChanged has already been reset. The cache is
	 * cleared only in the accepted branches. In the BaseInterface branch the other object's raw
	 * form is cast to JSONObject and used directly, or its clone when isClone is true. Exceptions
	 * from JSONObject.parseObject are not caught here.
	 */
	@Override
	public boolean convertFrom(Object _proxy, boolean fromConfusionField, boolean isClone) {
		if(_proxy==null) return false;
		mChanged=false;
		
		if(_proxy instanceof JSONObject){
			_clearCache();
			JSONObject __obj=(JSONObject)_proxy;
			if(fromConfusionField){
				__obj = confusionToRawObject(__obj, isClone); 
			}else{
				__obj = isClone?(JSONObject) __obj.clone():__obj;
			}
			mObj = __obj;
			return true;
		}else if(_proxy instanceof BaseInterface){
			_clearCache();
			BaseInterface __obj = (BaseInterface) _proxy;
			
			mObj =(JSONObject) __obj._getAsObject(false,isClone);
			return true;
		}else if(_proxy instanceof String){
			String __str=(String)_proxy;
			if(__str.startsWith("{")){
				_clearCache();
				JSONObject __obj = JSONObject.parseObject(__str);
				
				if(fromConfusionField){
					__obj = confusionToRawObject(__obj, isClone); 
				}else{
					__obj = isClone?(JSONObject) __obj.clone():__obj;
				}
				mObj = __obj;
				return true;
			}
		}

		return false;
	}
	/**
	 * A null argument means this instance reloads itself. The value is read with the flag set and
	 * loaded back with fromConfusionField true. Since both conversions here only optionally clone,
	 * the keys arrive unchanged.
	 */
	@Override
	public boolean convertFromSuper(BaseInterface proxy){
		
		if(proxy==null) proxy=this;
		
		return convertFrom(proxy._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface proxy){
			return convertTo(proxy, mHasConfusionField);
	}
	
	@Override
	public boolean convertTo(BaseInterface proxy, boolean fromConfusionField) {
		// A null target is rejected without calling it; otherwise the target's own convertFrom
		// decides the result.
		if (proxy == null) return false;
		return proxy.convertFrom(mObj, false, fromConfusionField);
	}

	/**
	 * Lazily creates the backing object so setters and _setField can write into an instance built
	 * with the no-argument constructor.
	 */
	protected void checkAndCreate() { if (mObj == null) mObj = new JSONObject(); }

	/**
	 * Builds a new instance from a clone of mObj. The observer and cache are not carried over and
	 * mChanged starts false. With mObj null the conversion is rejected and the copy is empty.
	 */
	@Override
	public Object clone(){
		return new BXMyPageOrderIcon(mObj, false, true);
	}
	
	public BXMyPageOrderIcon cloneThis(){
		return (BXMyPageOrderIcon) clone();
	}
	

	/**
	 * Returns the key set of the shared static map, so it always holds the nine field names and is
	 * the same set for every instance.
	 */
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	/**
	 * Returns null both when nothing was cached and when the cache was never created, so callers
	 * treat null as a miss.
	 */
	protected Object _getFromCache(String fieldName){
		if(mValueCache==null) return null;
		return mValueCache.get(fieldName);
	}

	/**
	 * Null is never stored: a null value removes the entry, and a null with no cache yet returns
	 * without allocating one. This keeps a null field from being read back as a cached hit.
	 */
	protected void _setToCache(String fieldName, Object v){
		if(mValueCache==null){
			if(v==null) return;
			mValueCache=new ConcurrentHashMap<String, Object>();
		}
		
		if(v==null){
			mValueCache.remove(fieldName);
		}else{
			mValueCache.put(fieldName, v);
		}
		
	}

	
	/**
	 * Reads straight from mObj and bypasses the value cache, so the result is the stored JSON
	 * value and not a converted String.
	 */
	@Override
	public Object _getField(String fieldName){
		if(mObj==null) return null;
		
		return mObj.get(fieldName);
	}

	@Override
	public boolean _setField(String fieldName, Object obj){
		// Unlike the typed setters, the value goes through ConvertUtils.objectToJSONObject before
		// being stored, and a JSONException makes the method return false without notifying the
		// observer.
		mChanged=true;		
		checkAndCreate();
		// The cache entry is dropped, so the next typed getter re-reads the field from mObj. A
		// null value clears the field. mChanged is already true even if the put fails.
		_setToCache(fieldName, null);

		try{
			mObj.put(fieldName, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
		}catch(JSONException e){
			e.printStackTrace();
			return false;
		}
		
		if(mObserver!=null) mObserver.onChanged(fieldName);
		
		return true;
	}
	
	@Override
	public String _getDefalutField() {
		return null;
	}
		
	
	/**
	 * For each of the nine known fields this returns the field's own name, because the map pairs
	 * every name with itself; any other name gives null.
	 */
	public String _getConfusionName(String field){
		checkAndInitial();
		String __name=mFieldToConfusionMap.get(field);
		if(__name!=null) return __name;
		

		return null;
	}
	
	/**
	 * Reverse lookup of the same identity pairs: a known name returns itself and an unknown one
	 * returns null.
	 */
	public String _getRawName(String confusion){
		checkAndInitial();
		String __name=mConfusionToFieldMap.get(confusion);		
		if(__name!=null) return __name;
				
		return null;		
	}
	
	/**
	 * Performs no renaming, since raw and _CONFUSION names are equal; it only returns a clone when
	 * isClone is true, and null stays null.
	 */
	public JSONObject confusionToRawObject(JSONObject _newobj, boolean isClone){
		if(_newobj==null) return _newobj;
		return isClone?(JSONObject) _newobj.clone():_newobj;
	}

	/**
	 * Mirror of confusionToRawObject with the same pass-through behaviour.
	 */
	public JSONObject toConfusionObject(JSONObject _newobj, boolean isClone){
		if(_newobj==null) return _newobj;
		return isClone?(JSONObject) _newobj.clone():_newobj;
	}
	
	
	@Override
	public Class<?> _getFieldType(String field){
		// Returns String.class for each of the nine fields and null for a null or unknown name.
		if(field==null) return null;
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}
	
	
	@Override
	public Class<?>[] _getGenricFieldType(String field){
		return _getGenricFieldTypeStatic(field);
	}

	/**
	 * Static so callers can query generic types without an instance; it triggers the same lazy
	 * initialization.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field){
		if(field==null) return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}
	
	public boolean hasChanged(){
		return mChanged;
	}
	
	/**
	 * Every map is filled while the class lock is held, and mFieldTypeMap serves as the
	 * done-marker. Each reader calls this method before reading a map, so a second caller waits
	 * for the lock and then returns early at the null check.
	 */
	private static void checkAndInitial() {
		synchronized(BXMyPageOrderIcon.class){
			if(mFieldTypeMap!=null) return;
		
			mGenricFieldTypeMap=new HashMap<String, Class<?>[]>(); 
			mFieldTypeMap=new HashMap<String, Class<?>>();
			
			mFieldToConfusionMap=new HashMap<String, String>();
			mConfusionToFieldMap=new HashMap<String, String>();				
			mFieldToConfusionMap.put(BXMyPageOrderIcon.FIELD_CARORDERICON,BXMyPageOrderIcon.FIELD_CARORDERICON); 
			mFieldToConfusionMap.put(BXMyPageOrderIcon.FIELD_CARORDERICONJUMPURL,BXMyPageOrderIcon.FIELD_CARORDERICONJUMPURL); 
			mFieldToConfusionMap.put(BXMyPageOrderIcon.FIELD_CARORDERICONTITLE,BXMyPageOrderIcon.FIELD_CARORDERICONTITLE); 
			mFieldToConfusionMap.put(BXMyPageOrderIcon.FIELD_GROUPORDERICON,BXMyPageOrderIcon.FIELD_GROUPORDERICON); 
			mFieldToConfusionMap.put(BXMyPageOrderIcon.FIELD_GROUPORDERICONJUMPURL,BXMyPageOrderIcon.FIELD_GROUPORDERICONJUMPURL); 
			mFieldToConfusionMap.put(BXMyPageOrderIcon.FIELD_GROUPORDERICONTITLE,BXMyPageOrderIcon.FIELD_GROUPORDERICONTITLE); 
			mFieldToConfusionMap.put(BXMyPageOrderIcon.FIELD_PERSONORDERICON,BXMyPageOrderIcon.FIELD_PERSONORDERICON); 
			mFieldToConfusionMap.put(BXMyPageOrderIcon.FIELD_PERSONORDERICONJUMPURL,BXMyPageOrderIcon.FIELD_PERSONORDERICONJUMPURL); 
			mFieldToConfusionMap.put(BXMyPageOrderIcon.FIELD_PERSONORDERICONTITLE,BXMyPageOrderIcon.FIELD_PERSONORDERICONTITLE);

			mConfusionToFieldMap.put(BXMyPageOrderIcon.FIELD_CARORDERICON_CONFUSION,BXMyPageOrderIcon.FIELD_CARORDERICON); 
			mConfusionToFieldMap.put(BXMyPageOrderIcon.FIELD_CARORDERICONJUMPURL_CONFUSION,BXMyPageOrderIcon.FIELD_CARORDERICONJUMPURL); 
			mConfusionToFieldMap.put(BXMyPageOrderIcon.FIELD_CARORDERICONTITLE_CONFUSION,BXMyPageOrderIcon.FIELD_CARORDERICONTITLE); 
			mConfusionToFieldMap.put(BXMyPageOrderIcon.FIELD_GROUPORDERICON_CONFUSION,BXMyPageOrderIcon.FIELD_GROUPORDERICON); 
			mConfusionToFieldMap.put(BXMyPageOrderIcon.FIELD_GROUPORDERICONJUMPURL_CONFUSION,BXMyPageOrderIcon.FIELD_GROUPORDERICONJUMPURL); 
			mConfusionToFieldMap.put(BXMyPageOrderIcon.FIELD_GROUPORDERICONTITLE_CONFUSION,BXMyPageOrderIcon.FIELD_GROUPORDERICONTITLE); 
			mConfusionToFieldMap.put(BXMyPageOrderIcon.FIELD_PERSONORDERICON_CONFUSION,BXMyPageOrderIcon.FIELD_PERSONORDERICON); 
			mConfusionToFieldMap.put(BXMyPageOrderIcon.FIELD_PERSONORDERICONJUMPURL_CONFUSION,BXMyPageOrderIcon.FIELD_PERSONORDERICONJUMPURL); 
			mConfusionToFieldMap.put(BXMyPageOrderIcon.FIELD_PERSONORDERICONTITLE_CONFUSION,BXMyPageOrderIcon.FIELD_PERSONORDERICONTITLE);

			mFieldTypeMap.put(BXMyPageOrderIcon.FIELD_CARORDERICON, String.class); 
			mFieldTypeMap.put(BXMyPageOrderIcon.FIELD_CARORDERICONJUMPURL, String.class); 
			mFieldTypeMap.put(BXMyPageOrderIcon.FIELD_CARORDERICONTITLE, String.class); 
			mFieldTypeMap.put(BXMyPageOrderIcon.FIELD_GROUPORDERICON, String.class); 
			mFieldTypeMap.put(BXMyPageOrderIcon.FIELD_GROUPORDERICONJUMPURL, String.class); 
			mFieldTypeMap.put(BXMyPageOrderIcon.FIELD_GROUPORDERICONTITLE, String.class); 
			mFieldTypeMap.put(BXMyPageOrderIcon.FIELD_PERSONORDERICON, String.class); 
			mFieldTypeMap.put(BXMyPageOrderIcon.FIELD_PERSONORDERICONJUMPURL, String.class); 
			mFieldTypeMap.put(BXMyPageOrderIcon.FIELD_PERSONORDERICONTITLE, String.class); 

		}
	}
	
	/**
	 * Holds one observer at a time; a new call replaces the old one, and null stops notifications.
	 */
	public void _setObjectObserver(RpcObjectObserver obs){
		mObserver=obs;
	}

	/**
	 * Copies each top-level key of json into mObj and overwrites existing keys while keeping the
	 * others. For example, {a:1,b:2} merged with {b:3,c:4} becomes {a:1,b:3,c:4}. Values are
	 * stored as given, without ConvertUtils. The whole cache is cleared first, mChanged becomes
	 * true even for an empty json, and the observer gets null because many fields may have
	 * changed.
	 */
	public boolean merge(JSONObject json, boolean fromConfusionField){
		if(json==null) return false;
		
		mChanged=true;
		try{			
			_clearCache();
			
			JSONObject newobj = fromConfusionField?confusionToRawObject(json, false):json;
			 
			checkAndCreate();
			
			for(String key:newobj.keySet()){
				mObj.put(key, newobj.get(key));
			}
			
			if(mObserver!=null) mObserver.onChanged(null);
			return true;
		}catch(JSONException e){
			e.printStackTrace();
			return false;
		}
	}
	@Override
	public boolean merge(BaseInterface proxy){
		if(proxy==null) return false;
		return merge((JSONObject) proxy._getAsObject(false), false);
	}
	

	/**
	 * 个险按钮
	 */
	public static String getPersonOrderIconObj(JSONObject obj){
		// A null obj passes null into ConvertUtils. Any exception during conversion is printed and
		// turned into a null return, so callers cannot tell a failed conversion from an absent
		// field.
		try {
			String v= (String) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_PERSONORDERICON), String.class, null, 0, false);
			return v;
		}catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns the same value as getPersonOrderIconObj, null included.
	 */
	public static String getPersonOrderIcon(JSONObject obj){
		String tmp =getPersonOrderIconObj(obj);
		if(tmp!=null) return tmp;

		return null;
	}	
	
	/**
	 * Checks the cache first. On a miss it converts from mObj and caches the result. A missing
	 * field yields null, which is not cached, so it is read from mObj again on every call.
	 */
	public String getPersonOrderIcon(){
		if(mObj==null) return null;

		String tmp = (String) _getFromCache(FIELD_PERSONORDERICON);
		if(tmp!=null){
			return tmp;
		}
		 tmp = getPersonOrderIconObj(mObj);
		_setToCache(FIELD_PERSONORDERICON, tmp);
		if(tmp!=null) return tmp;
		
		 
		return null;
	}
	
	/**
	 * A null prop removes the key instead of storing a JSON null, so the field disappears from the
	 * output; a null target object makes the call a no-op.
	 */
	public static void setPersonOrderIcon(String prop, JSONObject obj){
		if(obj==null) return;
		try {
			if (prop == null) {
				obj.remove(FIELD_PERSONORDERICON);
			} else {
				obj.put(FIELD_PERSONORDERICON, prop);
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Order matters: mObj is created before the write, the cache is updated so the getter returns
	 * prop without reconverting, and the observer is told only after mObj holds the new value.
	 */
	public void setPersonOrderIcon(String prop){
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_PERSONORDERICON, prop);
		setPersonOrderIcon(prop, mObj);
		
		if(mObserver!=null) mObserver.onChanged(FIELD_PERSONORDERICON);
	}
	
	/**
	 * Reads from the other object's live JSON through _getRpcJSONObject and bypasses that object's
	 * value cache; a null argument or absent field gives null.
	 */
	public static String personOrderIconFrom(RpcConvertInterface obj){
		String tmp=obj==null?null: getPersonOrderIconObj(obj._getRpcJSONObject());
		if(tmp!=null) return tmp;

		return null;
	}	
 
	/**
	 * 个险跳转链接
	 */
	public static String getPersonOrderIconJumpUrlObj(JSONObject obj){
		try {
			// Same conversion and error handling as the person icon reader, applied to the
			// jump-URL key.
			String v= (String) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_PERSONORDERICONJUMPURL), String.class, null, 0, false);
			return v;
		}catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getPersonOrderIconJumpUrl(JSONObject obj){
		String tmp =getPersonOrderIconJumpUrlObj(obj);
		if(tmp!=null) return tmp;

		return null;
	}	
	
	/**
	 * Cached read of the jump URL; a value written straight into mObj with the static setter stays
	 * hidden while an older value is cached.
	 */
	public String getPersonOrderIconJumpUrl(){
		if(mObj==null) return null;

		String tmp = (String) _getFromCache(FIELD_PERSONORDERICONJUMPURL);
		if(tmp!=null){
			return tmp;
		}
		 tmp = getPersonOrderIconJumpUrlObj(mObj);
		_setToCache(FIELD_PERSONORDERICONJUMPURL, tmp);
		if(tmp!=null) return tmp;
		
		 
		return null;
	}
	
	/**
	 * A null prop deletes the key rather than storing null.
	 */
	public static void setPersonOrderIconJumpUrl(String prop, JSONObject obj){
		if(obj==null) return;
		try {
			if (prop == null) {
				obj.remove(FIELD_PERSONORDERICONJUMPURL);
			} else {
				obj.put(FIELD_PERSONORDERICONJUMPURL, prop);
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Updates the cache before mObj, so a later getter call returns prop directly.
	 */
	public void setPersonOrderIconJumpUrl(String prop){
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_PERSONORDERICONJUMPURL, prop);
		setPersonOrderIconJumpUrl(prop, mObj);
		
		if(mObserver!=null) mObserver.onChanged(FIELD_PERSONORDERICONJUMPURL);
	}
	
	/**
	 * Reads the jump URL from another instance's raw JSON, not from its cache.
	 */
	public static String personOrderIconJumpUrlFrom(RpcConvertInterface obj){
		String tmp=obj==null?null: getPersonOrderIconJumpUrlObj(obj._getRpcJSONObject());
		if(tmp!=null) return tmp;

		return null;
	}	
 
	/**
	 * 个险title
	 */
	public static String getPersonOrderIconTitleObj(JSONObject obj){
		try {
			// Conversion of the person title key; exceptions are printed and reported as null.
			String v= (String) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_PERSONORDERICONTITLE), String.class, null, 0, false);
			return v;
		}catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getPersonOrderIconTitle(JSONObject obj){
		String tmp =getPersonOrderIconTitleObj(obj);
		if(tmp!=null) return tmp;

		return null;
	}	
	
	/**
	 * Cache-first read of the title; absent values are re-read on each call because null is never
	 * cached.
	 */
	public String getPersonOrderIconTitle(){
		if(mObj==null) return null;

		String tmp = (String) _getFromCache(FIELD_PERSONORDERICONTITLE);
		if(tmp!=null){
			return tmp;
		}
		 tmp = getPersonOrderIconTitleObj(mObj);
		_setToCache(FIELD_PERSONORDERICONTITLE, tmp);
		if(tmp!=null) return tmp;
		
		 
		return null;
	}
	
	/**
	 * The title key is removed for null and replaced for any other value.
	 */
	public static void setPersonOrderIconTitle(String prop, JSONObject obj){
		if(obj==null) return;
		try {
			if (prop == null) {
				obj.remove(FIELD_PERSONORDERICONTITLE);
			} else {
				obj.put(FIELD_PERSONORDERICONTITLE, prop);
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Marks the object changed and notifies with FIELD_PERSONORDERICONTITLE after the write.
	 */
	public void setPersonOrderIconTitle(String prop){
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_PERSONORDERICONTITLE, prop);
		setPersonOrderIconTitle(prop, mObj);
		
		if(mObserver!=null) mObserver.onChanged(FIELD_PERSONORDERICONTITLE);
	}
	
	public static String personOrderIconTitleFrom(RpcConvertInterface obj){
		String tmp=obj==null?null: getPersonOrderIconTitleObj(obj._getRpcJSONObject());
		if(tmp!=null) return tmp;

		return null;
	}	
 
	/**
	 * 车险按钮
	 */
	public static String getCarOrderIconObj(JSONObject obj){
		try {
			// Converts the car icon value to String, and also returns null for a null obj or a
			// failed conversion.
			String v= (String) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_CARORDERICON), String.class, null, 0, false);
			return v;
		}catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getCarOrderIcon(JSONObject obj){
		String tmp =getCarOrderIconObj(obj);
		if(tmp!=null) return tmp;

		return null;
	}	
	
	/**
	 * Uses the car icon key for both the cache entry and the JSON field, which keeps cache and
	 * mObj aligned.
	 */
	public String getCarOrderIcon(){
		if(mObj==null) return null;

		String tmp = (String) _getFromCache(FIELD_CARORDERICON);
		if(tmp!=null){
			return tmp;
		}
		 tmp = getCarOrderIconObj(mObj);
		_setToCache(FIELD_CARORDERICON, tmp);
		if(tmp!=null) return tmp;
		
		 
		return null;
	}
	
	/**
	 * Removes the key on null; otherwise stores prop as is.
	 */
	public static void setCarOrderIcon(String prop, JSONObject obj){
		if(obj==null) return;
		try {
			if (prop == null) {
				obj.remove(FIELD_CARORDERICON);
			} else {
				obj.put(FIELD_CARORDERICON, prop);
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Cache is set before the write into mObj, and the observer is notified last with the car icon
	 * field name.
	 */
	public void setCarOrderIcon(String prop){
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_CARORDERICON, prop);
		setCarOrderIcon(prop, mObj);
		
		if(mObserver!=null) mObserver.onChanged(FIELD_CARORDERICON);
	}
	
	/**
	 * Reads the car icon from the given object's live JSON.
	 */
	public static String carOrderIconFrom(RpcConvertInterface obj){
		String tmp=obj==null?null: getCarOrderIconObj(obj._getRpcJSONObject());
		if(tmp!=null) return tmp;

		return null;
	}	
 
	/**
	 * 车险跳转链接
	 */
	public static String getCarOrderIconJumpUrlObj(JSONObject obj){
		try {
			// Car jump-URL conversion, with errors printed and returned as null.
			String v= (String) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_CARORDERICONJUMPURL), String.class, null, 0, false);
			return v;
		}catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getCarOrderIconJumpUrl(JSONObject obj){
		String tmp =getCarOrderIconJumpUrlObj(obj);
		if(tmp!=null) return tmp;

		return null;
	}	
	
	/**
	 * Same cache-then-convert path, keyed by the car jump URL.
	 */
	public String getCarOrderIconJumpUrl(){
		if(mObj==null) return null;

		String tmp = (String) _getFromCache(FIELD_CARORDERICONJUMPURL);
		if(tmp!=null){
			return tmp;
		}
		 tmp = getCarOrderIconJumpUrlObj(mObj);
		_setToCache(FIELD_CARORDERICONJUMPURL, tmp);
		if(tmp!=null) return tmp;
		
		 
		return null;
	}
	
	/**
	 * Writes or removes the car jump URL in the given object only.
	 */
	public static void setCarOrderIconJumpUrl(String prop, JSONObject obj){
		if(obj==null) return;
		try {
			if (prop == null) {
				obj.remove(FIELD_CARORDERICONJUMPURL);
			} else {
				obj.put(FIELD_CARORDERICONJUMPURL, prop);
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Creates mObj if needed, so this works on an instance that has never loaded data.
	 */
	public void setCarOrderIconJumpUrl(String prop){
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_CARORDERICONJUMPURL, prop);
		setCarOrderIconJumpUrl(prop, mObj);
		
		if(mObserver!=null) mObserver.onChanged(FIELD_CARORDERICONJUMPURL);
	}
	
	public static String carOrderIconJumpUrlFrom(RpcConvertInterface obj){
		String tmp=obj==null?null: getCarOrderIconJumpUrlObj(obj._getRpcJSONObject());
		if(tmp!=null) return tmp;

		return null;
	}	
 
	/**
	 * 车险title
	 */
	public static String getCarOrderIconTitleObj(JSONObject obj){
		try {
			// Car title conversion; a non-string stored value goes through ConvertUtils instead of
			// a direct cast.
			String v= (String) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_CARORDERICONTITLE), String.class, null, 0, false);
			return v;
		}catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getCarOrderIconTitle(JSONObject obj){
		String tmp =getCarOrderIconTitleObj(obj);
		if(tmp!=null) return tmp;

		return null;
	}	
	
	/**
	 * Returns the cached car title when one is present and otherwise converts from mObj and caches
	 * a non-null result.
	 */
	public String getCarOrderIconTitle(){
		if(mObj==null) return null;

		String tmp = (String) _getFromCache(FIELD_CARORDERICONTITLE);
		if(tmp!=null){
			return tmp;
		}
		 tmp = getCarOrderIconTitleObj(mObj);
		_setToCache(FIELD_CARORDERICONTITLE, tmp);
		if(tmp!=null) return tmp;
		
		 
		return null;
	}
	
	/**
	 * A null title clears the key from the given object.
	 */
	public static void setCarOrderIconTitle(String prop, JSONObject obj){
		if(obj==null) return;
		try {
			if (prop == null) {
				obj.remove(FIELD_CARORDERICONTITLE);
			} else {
				obj.put(FIELD_CARORDERICONTITLE, prop);
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Marks the change and notifies with the car title field name once mObj is updated.
	 */
	public void setCarOrderIconTitle(String prop){
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_CARORDERICONTITLE, prop);
		setCarOrderIconTitle(prop, mObj);
		
		if(mObserver!=null) mObserver.onChanged(FIELD_CARORDERICONTITLE);
	}
	
	/**
	 * Null input returns null without touching _getRpcJSONObject.
	 */
	public static String carOrderIconTitleFrom(RpcConvertInterface obj){
		String tmp=obj==null?null: getCarOrderIconTitleObj(obj._getRpcJSONObject());
		if(tmp!=null) return tmp;

		return null;
	}	
 
	/**
	 * 团队按钮
	 */
	public static String getGroupOrderIconObj(JSONObject obj){
		try {
			// Group icon conversion with the shared null-on-error behaviour.
			String v= (String) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_GROUPORDERICON), String.class, null, 0, false);
			return v;
		}catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getGroupOrderIcon(JSONObject obj){
		String tmp =getGroupOrderIconObj(obj);
		if(tmp!=null) return tmp;

		return null;
	}	
	
	/**
	 * Cached read of the group icon; a null mObj short-circuits to null before the cache is
	 * consulted.
	 */
	public String getGroupOrderIcon(){
		if(mObj==null) return null;

		String tmp = (String) _getFromCache(FIELD_GROUPORDERICON);
		if(tmp!=null){
			return tmp;
		}
		 tmp = getGroupOrderIconObj(mObj);
		_setToCache(FIELD_GROUPORDERICON, tmp);
		if(tmp!=null) return tmp;
		
		 
		return null;
	}
	
	/**
	 * Removes or replaces the group icon key in the given object.
	 */
	public static void setGroupOrderIcon(String prop, JSONObject obj){
		if(obj==null) return;
		try {
			if (prop == null) {
				obj.remove(FIELD_GROUPORDERICON);
			} else {
				obj.put(FIELD_GROUPORDERICON, prop);
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Stores into cache and mObj, then notifies with FIELD_GROUPORDERICON.
	 */
	public void setGroupOrderIcon(String prop){
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_GROUPORDERICON, prop);
		setGroupOrderIcon(prop, mObj);
		
		if(mObserver!=null) mObserver.onChanged(FIELD_GROUPORDERICON);
	}
	
	/**
	 * Reads the group icon from another object's raw JSON.
	 */
	public static String groupOrderIconFrom(RpcConvertInterface obj){
		String tmp=obj==null?null: getGroupOrderIconObj(obj._getRpcJSONObject());
		if(tmp!=null) return tmp;

		return null;
	}	
 
	/**
	 * 团队跳转链接
	 */
	public static String getGroupOrderIconJumpUrlObj(JSONObject obj){
		try {
			// Group jump-URL conversion, returning null on any exception.
			String v= (String) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_GROUPORDERICONJUMPURL), String.class, null, 0, false);
			return v;
		}catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getGroupOrderIconJumpUrl(JSONObject obj){
		String tmp =getGroupOrderIconJumpUrlObj(obj);
		if(tmp!=null) return tmp;

		return null;
	}	
	
	/**
	 * Same cached read, keyed by the group jump URL.
	 */
	public String getGroupOrderIconJumpUrl(){
		if(mObj==null) return null;

		String tmp = (String) _getFromCache(FIELD_GROUPORDERICONJUMPURL);
		if(tmp!=null){
			return tmp;
		}
		 tmp = getGroupOrderIconJumpUrlObj(mObj);
		_setToCache(FIELD_GROUPORDERICONJUMPURL, tmp);
		if(tmp!=null) return tmp;
		
		 
		return null;
	}
	
	/**
	 * Null removes the group jump URL key; a null target is ignored.
	 */
	public static void setGroupOrderIconJumpUrl(String prop, JSONObject obj){
		if(obj==null) return;
		try {
			if (prop == null) {
				obj.remove(FIELD_GROUPORDERICONJUMPURL);
			} else {
				obj.put(FIELD_GROUPORDERICONJUMPURL, prop);
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Sets mChanged before writing, so hasChanged reports true even if the put fails.
	 */
	public void setGroupOrderIconJumpUrl(String prop){
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_GROUPORDERICONJUMPURL, prop);
		setGroupOrderIconJumpUrl(prop, mObj);
		
		if(mObserver!=null) mObserver.onChanged(FIELD_GROUPORDERICONJUMPURL);
	}
	
	public static String groupOrderIconJumpUrlFrom(RpcConvertInterface obj){
		String tmp=obj==null?null: getGroupOrderIconJumpUrlObj(obj._getRpcJSONObject());
		if(tmp!=null) return tmp;

		return null;
	}	
 
	/**
	 * 团队标题
	 */
	public static String getGroupOrderIconTitleObj(JSONObject obj){
		try {
			// Group title conversion; errors are printed and give null.
			String v= (String) ConvertUtils.jsonObjectToObject(obj==null?null:obj.get(FIELD_GROUPORDERICONTITLE), String.class, null, 0, false);
			return v;
		}catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getGroupOrderIconTitle(JSONObject obj){
		String tmp =getGroupOrderIconTitleObj(obj);
		if(tmp!=null) return tmp;

		return null;
	}	
	
	/**
	 * Final cached getter; it follows the same null-is-not-cached rule as the others.
	 */
	public String getGroupOrderIconTitle(){
		if(mObj==null) return null;

		String tmp = (String) _getFromCache(FIELD_GROUPORDERICONTITLE);
		if(tmp!=null){
			return tmp;
		}
		 tmp = getGroupOrderIconTitleObj(mObj);
		_setToCache(FIELD_GROUPORDERICONTITLE, tmp);
		if(tmp!=null) return tmp;
		
		 
		return null;
	}
	
	/**
	 * Removes or writes the group title key in the given object.
	 */
	public static void setGroupOrderIconTitle(String prop, JSONObject obj){
		if(obj==null) return;
		try {
			if (prop == null) {
				obj.remove(FIELD_GROUPORDERICONTITLE);
			} else {
				obj.put(FIELD_GROUPORDERICONTITLE, prop);
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Updates the cache and mObj, then notifies with the group title field name.
	 */
	public void setGroupOrderIconTitle(String prop){
		mChanged=true;
		checkAndCreate();
		_setToCache(FIELD_GROUPORDERICONTITLE, prop);
		setGroupOrderIconTitle(prop, mObj);
		
		if(mObserver!=null) mObserver.onChanged(FIELD_GROUPORDERICONTITLE);
	}
	
	/**
	 * Reads the group title from the given object's raw JSON.
	 */
	public static String groupOrderIconTitleFrom(RpcConvertInterface obj){
		String tmp=obj==null?null: getGroupOrderIconTitleObj(obj._getRpcJSONObject());
		if(tmp!=null) return tmp;

		return null;
	}	

	@Override
	public String toString() {
		// An instance with no backing object prints the same "{}" as one with an empty object, so
		// the two cannot be told apart here.
		if(mObj==null) return "{}";
		return mObj.toString();
	}
	
	/**
	 * Same text as toString, the JSON form of mObj.
	 */
	public String toJSONString(){
		return toString();		
	}
 
	
}
