/*
 * Wraps an RPC message response held as a JSON object with two string fields, a message id and a
 * resource URL, each stored under a raw key or a short alias key. Instances load their JSON
 * through convertFrom from a JSON object, a string starting with "{", or another BaseInterface.
 * Getters read through the static helpers, which rewrite an alias key to its raw key, and cache
 * results in a concurrent map. Setters write into the JSON, update that cache, set the changed
 * flag and notify an optional observer, while the static name and type maps are built lazily under
 * a lock on the class.
 */
package com.obbelix.protocol.rpc;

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

public class SendMsgRespose implements BaseInterface,RpcConvertInterface,Serializable,Cloneable{
	
	public SendMsgRespose(){
	}
	
	public SendMsgRespose(JSONObject value,boolean isConfusion){
		this(value, isConfusion, false);
	}
	
	/**
	 * With isConfusion, alias keys are rewritten into a new object; otherwise isCopy decides
	 * between a clone and keeping the caller's object by reference, so later edits to it show
	 * here. A null value leaves the JSON unset.
	 */
	public SendMsgRespose(JSONObject value,boolean isConfusion,boolean isCopy){
		this();
		convertFrom(value, isConfusion, isCopy);
	}
	
	public SendMsgRespose(BaseInterface value){
		this(value, false, false);
	}
	
	public SendMsgRespose(BaseInterface value,boolean isConfusion){
		this(value, isConfusion, false);
	}
	
	/**
	 * The other object's raw-named JSON is taken via _getAsObject(false, isCopy); isConfusion has
	 * no effect on this path.
	 */
	public SendMsgRespose(BaseInterface value,boolean isConfusion,boolean isCopy){
		this();
		convertFrom(value, isConfusion, isCopy);
	}
	
	public static final String FIELD_MSGID="msgId";
	public static final String FIELD_MSGID_CONFUSION="mi";
	public static final String FIELD_RESURL="resUrl";
	public static final String FIELD_RESURL_CONFUSION="ru";
	
	/**
	 * All four maps stay null until initMaps runs; genericFieldTypes is created but never filled,
	 * so generic type lookups return null for every name.
	 */
	private static HashMap<String, Class<?>[]> genericFieldTypes = null;
	private static HashMap<String, Class<?>> fieldTypes = null;
	private static HashMap<String, String> confusionNames = null;
	private static HashMap<String, String> rawNames = null;
	
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
		if(fieldName==null) return null;
		initMaps();
		return genericFieldTypes.get(fieldName);
	}
	
	public static SendMsgRespose createFrom(JSONObject value,boolean isConfusion){
		return createFrom(value, isConfusion, false);
	}
	
	public static SendMsgRespose createFrom(JSONObject value,boolean isConfusion,boolean isCopy){
		return createFrom((Object)value, isConfusion, isCopy);
	}
	
	public static SendMsgRespose createFrom(BaseInterface value){
		return createFrom(value,false,false);
	}
	
	public static SendMsgRespose createFrom(BaseInterface value,boolean isConfusion){
		return createFrom(value, isConfusion, false);
	}
	
	public static SendMsgRespose createFrom(BaseInterface value,boolean isConfusion,boolean isCopy){
		return createFrom((Object)value, isConfusion, isCopy);
	}
	
	/**
	 * Returns null when convertFrom rejects the input: null, a type other than JSONObject,
	 * BaseInterface or String, or a string not starting with "{". For example, createFrom("[1]")
	 * gives null.
	 */
	public static SendMsgRespose createFrom(Object value,boolean isConfusion,boolean isCopy){
		SendMsgRespose object = new SendMsgRespose();
		if(object.convertFrom(value, isConfusion, isCopy))
			return object;
		
		return null;
	}
	
	public static SendMsgRespose createFrom(String json){
		return createFrom(json,false,false);
	}
	
	public static SendMsgRespose createFrom(String json,boolean isConfusion){
		return createFrom(json, isConfusion, false);
	}
	
	public static SendMsgRespose createFrom(String json,boolean isConfusion,boolean isCopy){
		return createFrom((Object)json, isConfusion, isCopy);
	}
	
	public static String getMsgId(JSONObject jsonObject){
		String obj=getMsgIdObj(jsonObject);
		
		if(obj!=null)
			return obj;
		else
			return null;
	}
	
	// Reads the field under its raw or confused key; a confused key is rewritten to the raw one.
	public static String getMsgIdObj(JSONObject jsonObject){
		try {
			Object obj=null;
			
			if(jsonObject==null){
				obj=null;
			}
			else{
				// The raw key wins when both keys exist, and the alias is then left in place. For
				// {"mi":"42"} the object becomes {"msgId":"42"} and "42" is returned.
				obj=jsonObject.get(FIELD_MSGID);

				if(obj==null){
					obj=jsonObject.get(FIELD_MSGID_CONFUSION);
					if(obj!=null){
						jsonObject.put(FIELD_MSGID, obj);
						jsonObject.remove(FIELD_MSGID_CONFUSION);
					}
				}
			}
			
			// Any conversion failure is printed and turns into a null result.
			return (String) ConvertUtils.jsonObjectToObject(obj,String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}	
		
		return null;
	}
	
	public static String getResUrl(JSONObject jsonObject){
		String obj=getResUrlObj(jsonObject);
		
		if(obj!=null)
			return obj;
		else
			return null;
	}
	
	public static String getResUrlObj(JSONObject jsonObject){
		try {
			Object obj=null;
			
			if(jsonObject==null){
				obj=null;
			}
			else{
				// Same precedence as the message id: "resUrl" wins, and "ru" is moved to "resUrl"
				// only when the raw key is absent.
				obj=jsonObject.get(FIELD_RESURL);

				if(obj==null){
					obj=jsonObject.get(FIELD_RESURL_CONFUSION);
					if(obj!=null){
						jsonObject.put(FIELD_RESURL, obj);
						jsonObject.remove(FIELD_RESURL_CONFUSION);
					}
				}
			}
			
			return (String) ConvertUtils.jsonObjectToObject(obj,String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}	
		
		return null;
	}
	
	public static String msgIdFrom(RpcConvertInterface object){
		if(object==null) return null;
		// Reading through the helper can rewrite an alias key in the other object's backing JSON.
		String msgId=getMsgIdObj(object._getRpcJSONObject());
		
		if(msgId!=null){
			return msgId;
		}
		else return null;	
	}
	
	public static String resUrlFrom(RpcConvertInterface object){
		if(object==null) return null;
		String resUrl=getResUrlObj(object._getRpcJSONObject());
		
		if(resUrl!=null){
			return resUrl;
		}
		else return null;	
	}
	
	public static void setMsgId(String msgId,JSONObject jsonObject){
		if(jsonObject==null) return;
		try {
			// The alias is dropped first, because otherwise clearing the value to null would let a
			// leftover "mi" be read back later.
			jsonObject.remove(FIELD_MSGID_CONFUSION);
			if(msgId==null){
				jsonObject.remove(FIELD_MSGID);
				return;
			}
			jsonObject.put(FIELD_MSGID, msgId);
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}
	
	public static void setResUrl(String resUrl,JSONObject jsonObject){
		if(jsonObject==null) return;
		try {
			// Same ordering as setMsgId, so a stale "ru" cannot resurface after a null assignment.
			jsonObject.remove(FIELD_RESURL_CONFUSION);
			if(resUrl==null){
				jsonObject.remove(FIELD_RESURL);
				return;
			}
			jsonObject.put(FIELD_RESURL, resUrl);
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}
	
	private static void initMaps(){
		// Every reader calls this before touching the maps, so the lock both builds them once and
		// makes the filled maps visible to other threads.
		synchronized (SendMsgRespose.class) {
			if(fieldTypes!=null) return;
			genericFieldTypes = new HashMap<String, Class<?>[]>();
			fieldTypes = new HashMap<String, Class<?>>();
			confusionNames = new HashMap<String, String>();
			rawNames = new HashMap<String, String>();
			
			confusionNames.put(FIELD_MSGID, FIELD_MSGID_CONFUSION);
			confusionNames.put(FIELD_RESURL, FIELD_RESURL_CONFUSION);
			rawNames.put(FIELD_MSGID_CONFUSION, FIELD_MSGID);
			rawNames.put(FIELD_RESURL_CONFUSION, FIELD_RESURL);
			
			fieldTypes.put(FIELD_MSGID, String.class);
			fieldTypes.put(FIELD_RESURL, String.class);
		}
	}
	
	@Override
	public Set<String> _getAllFields() {
		initMaps();
		// Returns the live key set of the shared map, which holds the two raw names.
		return confusionNames.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean isConfusion) {
		return (JSONObject) _getAsObject(false, isConfusion);
	}

	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null here, so this method and _getAsString always return null
		// for this class.
		String defaultField = _getDefalutField();
		if(defaultField==null) return null;
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false,false);
	}

	@Override
	public Object _getAsObject(boolean isConfusion) {
		return _getAsObject(isConfusion, false);
	}

	@Override
	public Object _getAsObject(boolean isConfusion, boolean isCopy) {
		// With no JSON yet, an empty object is created and returned whatever isConfusion is. The
		// aliased form is always a new object built by toConfusionObject.
		if(rawJsonObject==null){
			ensureJsonObject();
			return isCopy?rawJsonObject.clone():rawJsonObject;
		}
		else{
			if(!isConfusion){
				return isCopy?rawJsonObject.clone():rawJsonObject;
			}
			else{
				return toConfusionObject(rawJsonObject, isCopy);
			}
		}
	}

	@Override
	public String _getAsString() {
		String defaultField = _getDefalutField();
		if(defaultField==null) return null;
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public String _getConfusionName(String rawName) {
		initMaps();
		String confusionName = confusionNames.get(rawName);
		if(confusionName!=null) return confusionName;
		else return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String fieldName) {
		// Reads the JSON directly under the given name, without the cache or any alias rewrite.
		if(rawJsonObject==null) return null;
		return rawJsonObject.get(fieldName);
	}

	@Override
	public Class<?> _getFieldType(String fieldName) {
		if(fieldName==null) return null;
		initMaps();
		return fieldTypes.get(fieldName);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}

	public JSONObject _getRawJSONObject() {
		return rawJsonObject;
	}

	public String _getRawName(String confusionName) {
		initMaps();
		String rawName = rawNames.get(confusionName);
		if(rawName!=null) return rawName;
		else return null;	
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return rawJsonObject;
	}

	@Override
	public boolean _setField(String fieldName, Object value) {
		// The flag is set and any cached entry is dropped before writing, so getters reread the
		// stored value. If conversion throws, false is returned, but the flag stays set.
		changed=true;
		ensureJsonObject();
		putExtra(fieldName, null);
		try {
			rawJsonObject.put(fieldName, value==null?null:ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(observer!=null) observer.onChanged(fieldName);
		return true;
	}

	/**
	 * Replaces the JSON by reference and drops the cache; the changed flag is kept and the
	 * observer is not notified.
	 */
	public SendMsgRespose _setJSONObject(JSONObject jsonObject){
		clearExtras();
		this.rawJsonObject = jsonObject;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		this.observer=observer;	
	}

	@Override
	public Object clone() {
		// The copy gets a clone of the JSON but no cache, changed flag or observer. With no JSON,
		// convertFrom rejects null and the copy stays empty.
		return new SendMsgRespose(rawJsonObject,false,true);
	}
	
	public SendMsgRespose cloneThis(){
		return (SendMsgRespose) clone();		
	}
	
	/**
	 * Always builds a new object whatever isCopy is, keeping unmapped keys unchanged:
	 * {"mi":"7","x":1} becomes {"msgId":"7","x":1}.
	 */
	public JSONObject confusionToRawObject(JSONObject value,boolean isCopy){
		if(value==null)
			return value;
		JSONObject rawJsonObject=new JSONObject();
		try {
			for (String key :value.keySet()) {
				String rawName = _getRawName(key);
				rawJsonObject.put(rawName==null?key:rawName, value.get(key));
			}
		} catch (JSONException e) {
			e.printStackTrace();		
		}		
		return rawJsonObject;
	}
	
	@Override
	public boolean convertFrom(Object value) {
		return convertFrom(value,false,false);
	}

	@Override
	public boolean convertFrom(Object value, boolean isConfusion) {
		return convertFrom(value,isConfusion,false);
	}

	@Override
	public boolean convertFrom(Object value, boolean isConfusion,boolean isCopy) {
		if(value==null)
			return false;
		// The flag is cleared even when the value is then rejected, such as a string not starting
		// with "{".
		changed=false;
		JSONObject jsonObject=null;
		
		if(value instanceof JSONObject){
			clearExtras();
			jsonObject=(JSONObject) value;
			if(isConfusion)jsonObject=confusionToRawObject(jsonObject,isCopy);
			else if(isCopy) jsonObject=jsonObject.clone();
			
			this.rawJsonObject=jsonObject;
			return true;
		}
		else if(value instanceof BaseInterface){
			clearExtras();
			// The cast relies on the other object returning a JSONObject.
			jsonObject=(JSONObject) ((BaseInterface)value)._getAsObject(false,isCopy);
			
			this.rawJsonObject=jsonObject;
			return true;
		}
		else if(value instanceof String){
			String str=((String)value);
			// Only a leading "{" is accepted, so leading whitespace makes the string be rejected;
			// a malformed string passes any parser exception to the caller.
			if(str.startsWith("{")){
				clearExtras();
				jsonObject=JSONObject.parseObject(str);
				
				if(isConfusion)jsonObject=confusionToRawObject(jsonObject,isCopy);
				else if(isCopy) jsonObject=jsonObject.clone();
				
				this.rawJsonObject=jsonObject;
				return true;
			}
		}
			
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface value) {
		if(value==null) value=this;
		// Converts the source to alias names and back, so this instance ends up with a freshly
		// built raw-named JSON. With null it rebuilds its own JSON, ending any sharing by
		// reference.
		return convertFrom(value._getAsObject(true),true);
	}

	@Override
	public boolean convertTo(BaseInterface value) {
		return convertTo(value, false);
	}

	@Override
	public boolean convertTo(BaseInterface value, boolean isConfusion) {
		if(value==null)
			return false;
		// The flag is passed in the isCopy position, so the target always receives raw names, and
		// isConfusion only decides whether it copies.
		return value.convertFrom(rawJsonObject,false,isConfusion);
	}
	
	public String getMsgId(){
		if(rawJsonObject==null) return null;
		// A cache hit skips the JSON; a null result is never cached, so a missing field is read
		// again on each call. Edits made straight to the raw JSON are not seen once a value is
		// cached.
		String value=(String) getExtra(FIELD_MSGID);
		if(value!=null) return value;
		
		value = getMsgIdObj(rawJsonObject);
		putExtra(FIELD_MSGID, value);
		
		if(value!=null){
			return value;
		}
		else return null;
	}
	
	public String getResUrl(){
		if(rawJsonObject==null) return null;
		String value=(String) getExtra(FIELD_RESURL);
		if(value!=null) return value;
		
		value = getResUrlObj(rawJsonObject);
		putExtra(FIELD_RESURL, value);
		
		if(value!=null){
			return value;
		}
		else return null;
	}
	
	public boolean hasChanged() {	
		return changed;
	}
	
	/**
	 * Top-level entries overwrite existing ones, the cache is cleared so getters reread, and the
	 * observer gets null because several fields may change.
	 */
	public boolean merge(JSONObject value,boolean isConfusion) {
		if(value==null){
			return false;
		}
		changed=true;
		try {
			clearExtras();
			if(isConfusion)
				value=confusionToRawObject(value,false);
			ensureJsonObject();
			for (String field : value.keySet()) {
				rawJsonObject.put(field, value.get(field));
			}
			if(observer!=null) observer.onChanged(null);
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	@Override
	public boolean merge(BaseInterface value) {
		if(value==null)
			return false;
		
		// Takes the other object's raw-named JSON, whose entries are copied in.
		JSONObject jsonObject = (JSONObject) value._getAsObject(false);
		return merge(jsonObject,false);
	}
	
	public void setMsgId(String msgId){
		changed=true;
		ensureJsonObject();
		// The cache is updated before the JSON; the static setter removes the alias and removes
		// the raw key when the value is null.
		putExtra(FIELD_MSGID, msgId);
		setMsgId(msgId, rawJsonObject);
		if(observer!=null) observer.onChanged(FIELD_MSGID);
	}
	
	public void setResUrl(String resUrl){
		changed=true;
		ensureJsonObject();
		putExtra(FIELD_RESURL, resUrl);
		setResUrl(resUrl, rawJsonObject);
		if(observer!=null) observer.onChanged(FIELD_RESURL);
	}
	
	/**
	 * Builds a new object with alias keys: {"msgId":"7","resUrl":"u"} becomes {"mi":"7","ru":"u"};
	 * isCopy is not used.
	 */
	public JSONObject toConfusionObject(JSONObject value,boolean isCopy){	
		if(value==null) return value;
		JSONObject object=new JSONObject();
		try {
			for (String rawName :value.keySet()) {
				String confusionName = _getConfusionName(rawName);
				object.put(confusionName==null?rawName:confusionName, value.get(rawName));
			}
		} catch (JSONException e) {
			e.printStackTrace();		
		}
		
		return object;		
	}

	public String toJSONString(){
		return toString();
	}
	
	@Override
	public String toString() {
		// An instance with no JSON prints as an empty object.
		if(rawJsonObject==null) return "{}";
		else return rawJsonObject.toString();
	}
	
	protected Object getExtra(String key) {
		return extras == null ? null : extras.get(key);
	}

	protected void ensureJsonObject() {
		if(rawJsonObject==null){
			rawJsonObject=new JSONObject();
		}
	}
	
	protected void putExtra(String key, Object value) {
		// The map is created only for a non-null value, and null removes the key, so the cache
		// never holds nulls.
		if(extras==null){
			if(value==null) return;
			extras=new ConcurrentHashMap<String, Object>();
		}
		if(value!=null)
			extras.put(key, value);
		else {
			extras.remove(key);
		}
	}
	
	protected void clearExtras() {
		if(extras!=null){
			extras.clear();
		}
	}

	// Cache of field values already read from the JSON object.
	private ConcurrentHashMap<String, Object> extras = null;

	/**
	 * Set by the setters, _setField and merge; cleared by convertFrom.
	 */
	protected boolean changed;
	protected JSONObject rawJsonObject;
	protected RpcObjectObserver observer;	
}
