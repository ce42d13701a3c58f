/*
 * Holds one JSON record in a fastjson JSONObject (mObj): button text, two button flags, a creation
 * time as a number and as text, description, event, icon, jump URL, read trajectory, and two lists
 * of strings. Instance getters read a key from mObj through ConvertUtils and keep the typed result
 * in a per-instance cache. Instance setters write both the cache and mObj, set the changed flag
 * and notify the observer. Static twins of each accessor work on any JSONObject, or on another
 * model's RPC object. Every constructor and createFrom factory ends in the three-argument
 * convertFrom, which replaces mObj and clears the cache. The static name and type tables are built
 * once, on first use.
 */
package com.sollevia.bxs.model.salesClient;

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
 * 客户足迹
 */
public class BXSalesUserClientFootmark implements BaseInterface, RpcConvertInterface, Serializable, Cloneable{

	/**
	 * Optional single listener. _setField, the typed setters and merge call onChanged after they
	 * write; convertFrom and _setJSONObject do not.
	 */
	protected RpcObjectObserver mObserver;

	/**
	 * Each field has a plain key and a _CONFUSION key. Here each pair holds the same string, so
	 * both name maps below map every key to itself.
	 */
	public static final String FIELD_BUTTONTEXT = "buttonText";
	public static final String FIELD_BUTTONTEXT_CONFUSION = "buttonText";

	public static final String FIELD_CONTRACTBUTTON = "contractButton";
	public static final String FIELD_CONTRACTBUTTON_CONFUSION = "contractButton";

	public static final String FIELD_CREATETIME = "createTime";
	public static final String FIELD_CREATETIME_CONFUSION = "createTime";

	public static final String FIELD_CREATETIMESTR = "createTimeStr";
	public static final String FIELD_CREATETIMESTR_CONFUSION = "createTimeStr";

	public static final String FIELD_DESCRIPTION = "description";
	public static final String FIELD_DESCRIPTION_CONFUSION = "description";

	public static final String FIELD_DETAILBUTTON = "detailButton";
	public static final String FIELD_DETAILBUTTON_CONFUSION = "detailButton";

	public static final String FIELD_EVENT = "event";
	public static final String FIELD_EVENT_CONFUSION = "event";

	public static final String FIELD_ICON = "icon";
	public static final String FIELD_ICON_CONFUSION = "icon";

	public static final String FIELD_JUMPURL = "jumpUrl";
	public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";

	public static final String FIELD_READTRAJECTORY = "readTrajectory";
	public static final String FIELD_READTRAJECTORY_CONFUSION = "readTrajectory";

	public static final String FIELD_TAGLIST = "tagList";
	public static final String FIELD_TAGLIST_CONFUSION = "tagList";

	public static final String FIELD_TRAJECTORYLIST = "trajectoryList";
	public static final String FIELD_TRAJECTORYLIST_CONFUSION = "trajectoryList";

	/**
	 * Backing store for all fields. It stays null until a setter, merge, _getAsObject or a
	 * convertFrom with a usable source fills it. Instance getters return null or false while it is
	 * null and do not create it.
	 */
	protected JSONObject mObj;
	/**
	 * Static tables shared by all instances and filled only inside checkAndInitial. Every reader
	 * calls that method before touching them.
	 */
	private static HashMap<String,String> mFieldToConfusionMap;

	private static HashMap<String,String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
	private static final boolean mHasConfusionField = false;
	/**
	 * Set true by _setField, every typed setter and merge. convertFrom resets it to false whenever
	 * its input is non-null, even if that input is then rejected.
	 */
	protected boolean mChanged;
	/**
	 * Per-instance cache of typed getter results, created on the first non-null store.
	 * ConcurrentHashMap cannot hold null values, so _setToCache removes the key instead of storing
	 * null.
	 */
	private ConcurrentHashMap<String,Object> mValueCache = null;


	/**
	 * Builds the four static tables once. The whole fill runs under the class lock, and every
	 * reader enters that lock first. A caller that finds mFieldTypeMap non-null therefore sees all
	 * the tables complete. A new field must be registered in the three maps here, and also in
	 * mGenricFieldTypeMap if it is a List.
	 */
	private static void checkAndInitial() {
		synchronized (BXSalesUserClientFootmark.class) {
			// mFieldTypeMap serves as the initialised flag. It is assigned only inside this block,
			// just before the others are filled.
			if(mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

			mFieldToConfusionMap.put(FIELD_BUTTONTEXT,FIELD_BUTTONTEXT);
			mFieldToConfusionMap.put(FIELD_CONTRACTBUTTON,FIELD_CONTRACTBUTTON);
			mFieldToConfusionMap.put(FIELD_CREATETIME,FIELD_CREATETIME);
			mFieldToConfusionMap.put(FIELD_CREATETIMESTR,FIELD_CREATETIMESTR);
			mFieldToConfusionMap.put(FIELD_DESCRIPTION,FIELD_DESCRIPTION);
			mFieldToConfusionMap.put(FIELD_DETAILBUTTON,FIELD_DETAILBUTTON);
			mFieldToConfusionMap.put(FIELD_EVENT,FIELD_EVENT);
			mFieldToConfusionMap.put(FIELD_ICON,FIELD_ICON);
			mFieldToConfusionMap.put(FIELD_JUMPURL,FIELD_JUMPURL);
			mFieldToConfusionMap.put(FIELD_READTRAJECTORY,FIELD_READTRAJECTORY);
			mFieldToConfusionMap.put(FIELD_TAGLIST,FIELD_TAGLIST);
			mFieldToConfusionMap.put(FIELD_TRAJECTORYLIST,FIELD_TRAJECTORYLIST);
			mConfusionToFieldMap.put(FIELD_BUTTONTEXT,FIELD_BUTTONTEXT);
			mConfusionToFieldMap.put(FIELD_CONTRACTBUTTON,FIELD_CONTRACTBUTTON);
			mConfusionToFieldMap.put(FIELD_CREATETIME,FIELD_CREATETIME);
			mConfusionToFieldMap.put(FIELD_CREATETIMESTR,FIELD_CREATETIMESTR);
			mConfusionToFieldMap.put(FIELD_DESCRIPTION,FIELD_DESCRIPTION);
			mConfusionToFieldMap.put(FIELD_DETAILBUTTON,FIELD_DETAILBUTTON);
			mConfusionToFieldMap.put(FIELD_EVENT,FIELD_EVENT);
			mConfusionToFieldMap.put(FIELD_ICON,FIELD_ICON);
			mConfusionToFieldMap.put(FIELD_JUMPURL,FIELD_JUMPURL);
			mConfusionToFieldMap.put(FIELD_READTRAJECTORY,FIELD_READTRAJECTORY);
			mConfusionToFieldMap.put(FIELD_TAGLIST,FIELD_TAGLIST);
			mConfusionToFieldMap.put(FIELD_TRAJECTORYLIST,FIELD_TRAJECTORYLIST);
			// These are the types the accessors convert to. The two flags are registered as
			// primitive boolean.class and createTime as Long.class, matching the getter
			// signatures. The list fields record only List here and keep their element type in the
			// generic map.
			mFieldTypeMap.put(FIELD_BUTTONTEXT,String.class);
			mFieldTypeMap.put(FIELD_CONTRACTBUTTON,boolean.class);
			mFieldTypeMap.put(FIELD_CREATETIME,Long.class);
			mFieldTypeMap.put(FIELD_CREATETIMESTR,String.class);
			mFieldTypeMap.put(FIELD_DESCRIPTION,String.class);
			mFieldTypeMap.put(FIELD_DETAILBUTTON,boolean.class);
			mFieldTypeMap.put(FIELD_EVENT,String.class);
			mFieldTypeMap.put(FIELD_ICON,String.class);
			mFieldTypeMap.put(FIELD_JUMPURL,String.class);
			mFieldTypeMap.put(FIELD_READTRAJECTORY,String.class);
			mFieldTypeMap.put(FIELD_TAGLIST,List.class);
			mFieldTypeMap.put(FIELD_TRAJECTORYLIST,List.class);
			// Element type handed to ConvertUtils when the static readers convert tagList and
			// trajectoryList.
			mGenricFieldTypeMap.put(FIELD_TAGLIST,new Class[]{String.class});
			mGenricFieldTypeMap.put(FIELD_TRAJECTORYLIST,new Class[]{String.class});
		}
	}
	/**
	 * Returns the key set of the shared static map, which holds the twelve plain field names. It
	 * is a view backed by that map, not a separate copy.
	 */
	@Override
	public  Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public  Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}

	/**
	 * A null name returns null before initialisation. Names not in the table also return null
	 * through the map lookup.
	 */
	@Override
	public  Class<?> _getFieldType(String fieldName) {
		if(fieldName == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}

	/**
	 * Returns the stored value as-is, without conversion and without consulting the cache. For a
	 * list field written by a typed setter, this is the JSONArray that setter built.
	 */
	@Override
	public  Object _getField(String fieldName) {
		if(mObj == null) {
			return null;
		}
		return mObj.get(fieldName);
	}

	@Override
	public  JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public  JSONObject _getAsJsonObject(boolean confusion) {
		return (JSONObject) _getAsObject(false,confusion);
	}

	@Override
	public  Object _getAsObject() {
		return _getAsObject(false,false);
	}

	@Override
	public  Object _getAsObject(boolean confusion) {
		return _getAsObject(confusion,false);
	}

	/**
	 * When mObj is null, an empty JSONObject is created first, so even this read leaves the
	 * instance with a non-null mObj. With confusion set, the result goes through
	 * toConfusionObject, which here only clones when asked. With cloneInner false the caller
	 * receives mObj itself, and edits to it bypass the cache, mChanged and the observer.
	 */
	@Override
	public  Object _getAsObject(boolean confusion, boolean cloneInner) {
		if(mObj == null) {
			checkAndCreate();
			return cloneInner ? mObj.clone() : mObj;
		}
		if(confusion) {
			return toConfusionObject(mObj,cloneInner);
		}else{
			return cloneInner ? mObj.clone() : mObj;
		}
	}

	/**
	 * Generic write path. It marks the model changed and drops any cached typed value for the key,
	 * so the next getter re-reads mObj. It then stores the value as converted by
	 * ConvertUtils.objectToJSONObject from its runtime class. A null value is stored as an
	 * explicit null entry, whereas the typed setters remove the key. It returns false only on
	 * JSONException; in that case the observer is skipped, but mChanged is already true and the
	 * cache entry is already gone.
	 */
	@Override
	public  boolean _setField(String name, Object value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(name,null);
		try {
			mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver != null) {
			mObserver.onChanged(name);
		}
		return true;
	}

	@Override
	public  boolean convertFrom(Object jsonObject) {
		return convertFrom(jsonObject,false,false);
	}

	@Override
	public  boolean convertFrom(Object jsonObject, boolean confusion) {
		return convertFrom(jsonObject,confusion,false);
	}

	public BXSalesUserClientFootmark cloneThis() {
		return (BXSalesUserClientFootmark) this.clone();
	}

	/**
	 * Goes through the cloneInner constructor, so the copy holds mObj.clone() rather than sharing
	 * mObj. The observer and cache are not carried over, and the copy starts with mChanged false.
	 * If mObj is null, convertFrom rejects the null and the copy has no backing object either.
	 */
	@Override
	public Object clone() {
		return new BXSalesUserClientFootmark(mObj,false,true);
	}

	/**
	 * Converts the field named by _getDefalutField to Number. That method returns null in this
	 * class, so the result here is null unless a subclass names a field. Conversion errors are
	 * printed and also yield null.
	 */
	@Override
	public Number _getAsNumber() {
		String defalutField = _getDefalutField();
		if(defalutField == null) {
			return null;
		}
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(defalutField), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String _getAsString() {
		String defalutField = _getDefalutField();
		if(defalutField == null) {
			return null;
		}
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(defalutField), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Static so that the static list readers can supply element types without an instance. A null
	 * name returns null without initialising the tables.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if(fieldName == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}

	/**
	*
	* 按钮文本
	* getter方法
	*/
	public String getButtonText(){
		// Reads the cache first. On a miss it converts the value from mObj and caches the result.
		// A null result is never stored, so a missing key is looked up in mObj again on every
		// call.
		if(mObj == null){
			return null;
		}
		String tmpReturn = (String) _getFromCache(FIELD_BUTTONTEXT);
		if(tmpReturn != null) {
			return tmpReturn;
		}
		tmpReturn = getButtonTextObj(mObj);
		_setToCache(FIELD_BUTTONTEXT,tmpReturn);
		if(tmpReturn != null) {
			return tmpReturn;
		}
		return null;
	}


	/**
	*
	* 按钮文本
	* setter方法
	*/
	public void setButtonText(String buttonText){
		// Marks the model changed, makes sure mObj exists, caches the new value, writes mObj, then
		// notifies. An observer that calls the getter inside onChanged therefore already sees the
		// new value. Passing null removes the key from both the cache and mObj.
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_BUTTONTEXT,buttonText);
		setButtonText(buttonText,  mObj);
		if(mObserver != null) {
			mObserver.onChanged(FIELD_BUTTONTEXT);
		}
	}

	/**
	 *
	 * 按钮文本
	 * setter方法
	 */
	public static void setButtonText(String buttonText, JSONObject target) {
		// A null target is ignored. A null value removes the key rather than storing null, so a
		// later read yields null through the absent key.
		if(target == null) {
			return;
		}
		try {
			if(buttonText == null) {
				target.remove(FIELD_BUTTONTEXT);
				return;
			}
			target.put(FIELD_BUTTONTEXT, buttonText);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 *
	 * 按钮文本
	 * getter方法
	 */
	public static String getButtonText(JSONObject source) {
		String tmpReturn = getButtonTextObj(source);
		if(tmpReturn != null) {
			return tmpReturn;
		}
		return null;
	}

	/**
	 *
	 * 按钮文本
	 * getter方法
	 */
	public static String getButtonTextObj(JSONObject source) {
		// A null source, a missing key and a failed conversion all end as null. Exceptions are
		// printed and never thrown to the caller.
		try {
			return (String) ConvertUtils.jsonObjectToObject(source == null ? null : source.get(FIELD_BUTTONTEXT), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 *
	 * 按钮文本
	 * getter方法
	 */
	public static String buttonTextFrom(RpcConvertInterface fromObj) {
		// Reads from another model's RPC JSON object and leaves that model's cache alone. A null
		// fromObj gives null.
		String tmpReturn = fromObj == null ? null : getButtonTextObj(fromObj._getRpcJSONObject());
		if(tmpReturn != null) {
			return tmpReturn;
		}
		return null;
	}

	/**
	*
	* 是否是合同按钮
	* getter方法
	*/
	public boolean getContractButton(){
		// An absent mObj, a missing key and a failed conversion all read as false, so this getter
		// cannot tell false from unset. Passing _getRpcJSONObject() to getContractButtonObj
		// exposes the null instead.
		if(mObj == null){
			return false;
		}
		Boolean tmpReturn = (Boolean) _getFromCache(FIELD_CONTRACTBUTTON);
		if(tmpReturn != null) {
			return tmpReturn;
		}
		tmpReturn = getContractButtonObj(mObj);
		_setToCache(FIELD_CONTRACTBUTTON,tmpReturn);
		if(tmpReturn != null) {
			return tmpReturn;
		}
		return false;
	}


	/**
	*
	* 是否是合同按钮
	* setter方法
	*/
	public void setContractButton(boolean contractButton){
		mChanged = true;
		checkAndCreate();
		// The autoboxed flag is never null, so it is always cached, and the key is always written
		// to mObj, never removed.
		_setToCache(FIELD_CONTRACTBUTTON,contractButton);
		setContractButton(contractButton,  mObj);
		if(mObserver != null) {
			mObserver.onChanged(FIELD_CONTRACTBUTTON);
		}
	}

	/**
	 *
	 * 是否是合同按钮
	 * setter方法
	 */
	public static void setContractButton(boolean contractButton, JSONObject target) {
		if(target == null) {
			return;
		}
		try {
			target.put(FIELD_CONTRACTBUTTON, contractButton);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 *
	 * 是否是合同按钮
	 * getter方法
	 */
	public static boolean getContractButton(JSONObject source) {
		// Maps a null from getContractButtonObj to false; for example, a source of {} gives false.
		Boolean tmpReturn = getContractButtonObj(source);
		if(tmpReturn != null) {
			return tmpReturn;
		}
		return false;
	}

	/**
	 *
	 * 是否是合同按钮
	 * getter方法
	 */
	public static Boolean getContractButtonObj(JSONObject source) {
		try {
			return (Boolean) ConvertUtils.jsonObjectToObject(source == null ? null : source.get(FIELD_CONTRACTBUTTON), Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 *
	 * 是否是合同按钮
	 * getter方法
	 */
	public static boolean contractButtonFrom(RpcConvertInterface fromObj) {
		Boolean tmpReturn = fromObj == null ? null : getContractButtonObj(fromObj._getRpcJSONObject());
		if(tmpReturn != null) {
			return tmpReturn;
		}
		return false;
	}

	/**
	*
	* 创建时间
	* getter方法
	*/
	public Long getCreateTime(){
		if(mObj == null){
			return null;
		}
		Long tmpReturn = (Long) _getFromCache(FIELD_CREATETIME);
		if(tmpReturn != null) {
			return tmpReturn;
		}
		tmpReturn = getCreateTimeObj(mObj);
		_setToCache(FIELD_CREATETIME,tmpReturn);
		if(tmpReturn != null) {
			return tmpReturn;
		}
		return null;
	}


	/**
	*
	* 创建时间
	* setter方法
	*/
	public void setCreateTime(Long createTime){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CREATETIME,createTime);
		setCreateTime(createTime,  mObj);
		if(mObserver != null) {
			mObserver.onChanged(FIELD_CREATETIME);
		}
	}

	/**
	 *
	 * 创建时间
	 * setter方法
	 */
	public static void setCreateTime(Long createTime, JSONObject target) {
		if(target == null) {
			return;
		}
		try {
			if(createTime == null) {
				target.remove(FIELD_CREATETIME);
				return;
			}
			// createTime was checked just above, so the ternary always takes longValue and stores
			// a primitive long.
			target.put(FIELD_CREATETIME, createTime == null ? null : createTime.longValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 *
	 * 创建时间
	 * getter方法
	 */
	public static Long getCreateTime(JSONObject source) {
		Long tmpReturn = getCreateTimeObj(source);
		if(tmpReturn != null) {
			return tmpReturn;
		}
		return null;
	}

	/**
	 *
	 * 创建时间
	 * getter方法
	 */
	public static Long getCreateTimeObj(JSONObject source) {
		try {
			return (Long) ConvertUtils.jsonObjectToObject(source == null ? null : source.get(FIELD_CREATETIME), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 *
	 * 创建时间
	 * getter方法
	 */
	public static Long createTimeFrom(RpcConvertInterface fromObj) {
		Long tmpReturn = fromObj == null ? null : getCreateTimeObj(fromObj._getRpcJSONObject());
		if(tmpReturn != null) {
			return tmpReturn;
		}
		return null;
	}

	/**
	*
	* 创建时间str
	* getter方法
	*/
	public String getCreateTimeStr(){
		if(mObj == null){
			return null;
		}
		String tmpReturn = (String) _getFromCache(FIELD_CREATETIMESTR);
		if(tmpReturn != null) {
			return tmpReturn;
		}
		tmpReturn = getCreateTimeStrObj(mObj);
		_setToCache(FIELD_CREATETIMESTR,tmpReturn);
		if(tmpReturn != null) {
			return tmpReturn;
		}
		return null;
	}


	/**
	*
	* 创建时间str
	* setter方法
	*/
	public void setCreateTimeStr(String createTimeStr){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CREATETIMESTR,createTimeStr);
		setCreateTimeStr(createTimeStr,  mObj);
		if(mObserver != null) {
			mObserver.onChanged(FIELD_CREATETIMESTR);
		}
	}

	/**
	 *
	 * 创建时间str
	 * setter方法
	 */
	public static void setCreateTimeStr(String createTimeStr, JSONObject target) {
		if(target == null) {
			return;
		}
		try {
			if(createTimeStr == null) {
				target.remove(FIELD_CREATETIMESTR);
				return;
			}
			target.put(FIELD_CREATETIMESTR, createTimeStr);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 *
	 * 创建时间str
	 * getter方法
	 */
	public static String getCreateTimeStr(JSONObject source) {
		String tmpReturn = getCreateTimeStrObj(source);
		if(tmpReturn != null) {
			return tmpReturn;
		}
		return null;
	}

	/**
	 *
	 * 创建时间str
	 * getter方法
	 */
	public static String getCreateTimeStrObj(JSONObject source) {
		try {
			return (String) ConvertUtils.jsonObjectToObject(source == null ? null : source.get(FIELD_CREATETIMESTR), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 *
	 * 创建时间str
	 * getter方法
	 */
	public static String createTimeStrFrom(RpcConvertInterface fromObj) {
		String tmpReturn = fromObj == null ? null : getCreateTimeStrObj(fromObj._getRpcJSONObject());
		if(tmpReturn != null) {
			return tmpReturn;
		}
		return null;
	}

	/**
	*
	* 描述
	* getter方法
	*/
	public String getDescription(){
		if(mObj == null){
			return null;
		}
		String tmpReturn = (String) _getFromCache(FIELD_DESCRIPTION);
		if(tmpReturn != null) {
			return tmpReturn;
		}
		tmpReturn = getDescriptionObj(mObj);
		_setToCache(FIELD_DESCRIPTION,tmpReturn);
		if(tmpReturn != null) {
			return tmpReturn;
		}
		return null;
	}


	/**
	*
	* 描述
	* setter方法
	*/
	public void setDescription(String description){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_DESCRIPTION,description);
		setDescription(description,  mObj);
		if(mObserver != null) {
			mObserver.onChanged(FIELD_DESCRIPTION);
		}
	}

	/**
	 *
	 * 描述
	 * setter方法
	 */
	public static void setDescription(String description, JSONObject target) {
		if(target == null) {
			return;
		}
		try {
			if(description == null) {
				target.remove(FIELD_DESCRIPTION);
				return;
			}
			target.put(FIELD_DESCRIPTION, description);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 *
	 * 描述
	 * getter方法
	 */
	public static String getDescription(JSONObject source) {
		String tmpReturn = getDescriptionObj(source);
		if(tmpReturn != null) {
			return tmpReturn;
		}
		return null;
	}

	/**
	 *
	 * 描述
	 * getter方法
	 */
	public static String getDescriptionObj(JSONObject source) {
		try {
			return (String) ConvertUtils.jsonObjectToObject(source == null ? null : source.get(FIELD_DESCRIPTION), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 *
	 * 描述
	 * getter方法
	 */
	public static String descriptionFrom(RpcConvertInterface fromObj) {
		String tmpReturn = fromObj == null ? null : getDescriptionObj(fromObj._getRpcJSONObject());
		if(tmpReturn != null) {
			return tmpReturn;
		}
		return null;
	}

	/**
	*
	* 是否是详情按钮
	* getter方法
	*/
	public boolean getDetailButton(){
		if(mObj == null){
			return false;
		}
		// Cache first, then conversion from mObj. A missing key is not cached and reads as false.
		Boolean tmpReturn = (Boolean) _getFromCache(FIELD_DETAILBUTTON);
		if(tmpReturn != null) {
			return tmpReturn;
		}
		tmpReturn = getDetailButtonObj(mObj);
		_setToCache(FIELD_DETAILBUTTON,tmpReturn);
		if(tmpReturn != null) {
			return tmpReturn;
		}
		return false;
	}


	/**
	*
	* 是否是详情按钮
	* setter方法
	*/
	public void setDetailButton(boolean detailButton){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_DETAILBUTTON,detailButton);
		setDetailButton(detailButton,  mObj);
		if(mObserver != null) {
			mObserver.onChanged(FIELD_DETAILBUTTON);
		}
	}

	/**
	 *
	 * 是否是详情按钮
	 * setter方法
	 */
	public static void setDetailButton(boolean detailButton, JSONObject target) {
		if(target == null) {
			return;
		}
		try {
			target.put(FIELD_DETAILBUTTON, detailButton);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 *
	 * 是否是详情按钮
	 * getter方法
	 */
	public static boolean getDetailButton(JSONObject source) {
		Boolean tmpReturn = getDetailButtonObj(source);
		if(tmpReturn != null) {
			return tmpReturn;
		}
		return false;
	}

	/**
	 *
	 * 是否是详情按钮
	 * getter方法
	 */
	public static Boolean getDetailButtonObj(JSONObject source) {
		try {
			return (Boolean) ConvertUtils.jsonObjectToObject(source == null ? null : source.get(FIELD_DETAILBUTTON), Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 *
	 * 是否是详情按钮
	 * getter方法
	 */
	public static boolean detailButtonFrom(RpcConvertInterface fromObj) {
		Boolean tmpReturn = fromObj == null ? null : getDetailButtonObj(fromObj._getRpcJSONObject());
		if(tmpReturn != null) {
			return tmpReturn;
		}
		return false;
	}

	/**
	*
	* 事件
	* getter方法
	*/
	public String getEvent(){
		if(mObj == null){
			return null;
		}
		String tmpReturn = (String) _getFromCache(FIELD_EVENT);
		if(tmpReturn != null) {
			return tmpReturn;
		}
		tmpReturn = getEventObj(mObj);
		_setToCache(FIELD_EVENT,tmpReturn);
		if(tmpReturn != null) {
			return tmpReturn;
		}
		return null;
	}


	/**
	*
	* 事件
	* setter方法
	*/
	public void setEvent(String event){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_EVENT,event);
		setEvent(event,  mObj);
		if(mObserver != null) {
			mObserver.onChanged(FIELD_EVENT);
		}
	}

	/**
	 *
	 * 事件
	 * setter方法
	 */
	public static void setEvent(String event, JSONObject target) {
		if(target == null) {
			return;
		}
		try {
			if(event == null) {
				target.remove(FIELD_EVENT);
				return;
			}
			target.put(FIELD_EVENT, event);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 *
	 * 事件
	 * getter方法
	 */
	public static String getEvent(JSONObject source) {
		String tmpReturn = getEventObj(source);
		if(tmpReturn != null) {
			return tmpReturn;
		}
		return null;
	}

	/**
	 *
	 * 事件
	 * getter方法
	 */
	public static String getEventObj(JSONObject source) {
		try {
			return (String) ConvertUtils.jsonObjectToObject(source == null ? null : source.get(FIELD_EVENT), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 *
	 * 事件
	 * getter方法
	 */
	public static String eventFrom(RpcConvertInterface fromObj) {
		String tmpReturn = fromObj == null ? null : getEventObj(fromObj._getRpcJSONObject());
		if(tmpReturn != null) {
			return tmpReturn;
		}
		return null;
	}

	/**
	*
	* 图标
	* getter方法
	*/
	public String getIcon(){
		if(mObj == null){
			return null;
		}
		String tmpReturn = (String) _getFromCache(FIELD_ICON);
		if(tmpReturn != null) {
			return tmpReturn;
		}
		tmpReturn = getIconObj(mObj);
		_setToCache(FIELD_ICON,tmpReturn);
		if(tmpReturn != null) {
			return tmpReturn;
		}
		return null;
	}


	/**
	*
	* 图标
	* setter方法
	*/
	public void setIcon(String icon){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ICON,icon);
		setIcon(icon,  mObj);
		if(mObserver != null) {
			mObserver.onChanged(FIELD_ICON);
		}
	}

	/**
	 *
	 * 图标
	 * setter方法
	 */
	public static void setIcon(String icon, JSONObject target) {
		if(target == null) {
			return;
		}
		try {
			if(icon == null) {
				target.remove(FIELD_ICON);
				return;
			}
			target.put(FIELD_ICON, icon);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 *
	 * 图标
	 * getter方法
	 */
	public static String getIcon(JSONObject source) {
		String tmpReturn = getIconObj(source);
		if(tmpReturn != null) {
			return tmpReturn;
		}
		return null;
	}

	/**
	 *
	 * 图标
	 * getter方法
	 */
	public static String getIconObj(JSONObject source) {
		try {
			return (String) ConvertUtils.jsonObjectToObject(source == null ? null : source.get(FIELD_ICON), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 *
	 * 图标
	 * getter方法
	 */
	public static String iconFrom(RpcConvertInterface fromObj) {
		String tmpReturn = fromObj == null ? null : getIconObj(fromObj._getRpcJSONObject());
		if(tmpReturn != null) {
			return tmpReturn;
		}
		return null;
	}

	/**
	*
	* 跳转链接
	* getter方法
	*/
	public String getJumpUrl(){
		if(mObj == null){
			return null;
		}
		String tmpReturn = (String) _getFromCache(FIELD_JUMPURL);
		if(tmpReturn != null) {
			return tmpReturn;
		}
		tmpReturn = getJumpUrlObj(mObj);
		_setToCache(FIELD_JUMPURL,tmpReturn);
		if(tmpReturn != null) {
			return tmpReturn;
		}
		return null;
	}


	/**
	*
	* 跳转链接
	* setter方法
	*/
	public void setJumpUrl(String jumpUrl){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_JUMPURL,jumpUrl);
		setJumpUrl(jumpUrl,  mObj);
		if(mObserver != null) {
			mObserver.onChanged(FIELD_JUMPURL);
		}
	}

	/**
	 *
	 * 跳转链接
	 * setter方法
	 */
	public static void setJumpUrl(String jumpUrl, JSONObject target) {
		if(target == null) {
			return;
		}
		try {
			if(jumpUrl == null) {
				target.remove(FIELD_JUMPURL);
				return;
			}
			target.put(FIELD_JUMPURL, jumpUrl);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 *
	 * 跳转链接
	 * getter方法
	 */
	public static String getJumpUrl(JSONObject source) {
		String tmpReturn = getJumpUrlObj(source);
		if(tmpReturn != null) {
			return tmpReturn;
		}
		return null;
	}

	/**
	 *
	 * 跳转链接
	 * getter方法
	 */
	public static String getJumpUrlObj(JSONObject source) {
		try {
			return (String) ConvertUtils.jsonObjectToObject(source == null ? null : source.get(FIELD_JUMPURL), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 *
	 * 跳转链接
	 * getter方法
	 */
	public static String jumpUrlFrom(RpcConvertInterface fromObj) {
		String tmpReturn = fromObj == null ? null : getJumpUrlObj(fromObj._getRpcJSONObject());
		if(tmpReturn != null) {
			return tmpReturn;
		}
		return null;
	}

	/**
	*
	* 阅读轨迹
	* getter方法
	*/
	public String getReadTrajectory(){
		if(mObj == null){
			return null;
		}
		String tmpReturn = (String) _getFromCache(FIELD_READTRAJECTORY);
		if(tmpReturn != null) {
			return tmpReturn;
		}
		tmpReturn = getReadTrajectoryObj(mObj);
		_setToCache(FIELD_READTRAJECTORY,tmpReturn);
		if(tmpReturn != null) {
			return tmpReturn;
		}
		return null;
	}


	/**
	*
	* 阅读轨迹
	* setter方法
	*/
	public void setReadTrajectory(String readTrajectory){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_READTRAJECTORY,readTrajectory);
		setReadTrajectory(readTrajectory,  mObj);
		if(mObserver != null) {
			mObserver.onChanged(FIELD_READTRAJECTORY);
		}
	}

	/**
	 *
	 * 阅读轨迹
	 * setter方法
	 */
	public static void setReadTrajectory(String readTrajectory, JSONObject target) {
		if(target == null) {
			return;
		}
		try {
			if(readTrajectory == null) {
				target.remove(FIELD_READTRAJECTORY);
				return;
			}
			target.put(FIELD_READTRAJECTORY, readTrajectory);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 *
	 * 阅读轨迹
	 * getter方法
	 */
	public static String getReadTrajectory(JSONObject source) {
		String tmpReturn = getReadTrajectoryObj(source);
		if(tmpReturn != null) {
			return tmpReturn;
		}
		return null;
	}

	/**
	 *
	 * 阅读轨迹
	 * getter方法
	 */
	public static String getReadTrajectoryObj(JSONObject source) {
		try {
			return (String) ConvertUtils.jsonObjectToObject(source == null ? null : source.get(FIELD_READTRAJECTORY), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 *
	 * 阅读轨迹
	 * getter方法
	 */
	public static String readTrajectoryFrom(RpcConvertInterface fromObj) {
		String tmpReturn = fromObj == null ? null : getReadTrajectoryObj(fromObj._getRpcJSONObject());
		if(tmpReturn != null) {
			return tmpReturn;
		}
		return null;
	}

	/**
	*
	* 标签列表
	* getter方法
	*/
	public List<String> getTagList(){
		if(mObj == null){
			return null;
		}
		// The cached list can be the very list the caller passed to setTagList, while mObj holds a
		// JSONArray copied from it at call time. Changes the caller later makes to that list show
		// through this getter but not in mObj or toString.
		List<String> tmpReturn = (List<String>) _getFromCache(FIELD_TAGLIST);
		if(tmpReturn != null) {
			return tmpReturn;
		}
		tmpReturn = getTagListObj(mObj);
		_setToCache(FIELD_TAGLIST,tmpReturn);
		if(tmpReturn != null) {
			return tmpReturn;
		}
		return null;
	}


	/**
	*
	* 标签列表
	* setter方法
	*/
	public void setTagList(List<String> tagList){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TAGLIST,tagList);
		setTagList(tagList,  mObj);
		if(mObserver != null) {
			mObserver.onChanged(FIELD_TAGLIST);
		}
	}

	/**
	 *
	 * 标签列表
	 * setter方法
	 */
	public static void setTagList(List<String> tagList, JSONObject target) {
		if(target == null) {
			return;
		}
		try {
			if(tagList == null) {
				target.remove(FIELD_TAGLIST);
				return;
			}
			// A new JSONArray is filled element by element, so mObj never holds the caller's list
			// object; null elements are copied as nulls. For example, ["a","b"] is stored as a
			// JSONArray ["a","b"].
			JSONArray targetList = (tagList == null ? null : new JSONArray());
			if(tagList != null) {
				for(String tmp: tagList) {
					targetList.add(tmp);
				}
			}
			target.put(FIELD_TAGLIST, targetList);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 *
	 * 标签列表
	 * getter方法
	 */
	public static List<String> getTagList(JSONObject source) {
		List<String> tmpReturn = getTagListObj(source);
		if(tmpReturn != null) {
			return tmpReturn;
		}
		return null;
	}

	/**
	 *
	 * 标签列表
	 * getter方法
	 */
	public static List<String> getTagListObj(JSONObject source) {
		try {
			// The element type comes from mGenricFieldTypeMap, so the first call here also
			// triggers the static initialisation.
			return (List) ConvertUtils.jsonObjectToObject(source == null ? null : source.get(FIELD_TAGLIST), List.class, _getGenricFieldTypeStatic(FIELD_TAGLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 *
	 * 标签列表
	 * getter方法
	 */
	public static List<String> tagListFrom(RpcConvertInterface fromObj) {
		List<String> tmpReturn = fromObj == null ? null : getTagListObj(fromObj._getRpcJSONObject());
		if(tmpReturn != null) {
			return tmpReturn;
		}
		return null;
	}

	/**
	*
	* 轨迹列表
	* getter方法
	*/
	public List<String> getTrajectoryList(){
		if(mObj == null){
			return null;
		}
		// Works like getTagList: the cache is read first, and a list that came through
		// setTrajectoryList is the caller's own object rather than the JSONArray in mObj.
		List<String> tmpReturn = (List<String>) _getFromCache(FIELD_TRAJECTORYLIST);
		if(tmpReturn != null) {
			return tmpReturn;
		}
		tmpReturn = getTrajectoryListObj(mObj);
		_setToCache(FIELD_TRAJECTORYLIST,tmpReturn);
		if(tmpReturn != null) {
			return tmpReturn;
		}
		return null;
	}


	/**
	*
	* 轨迹列表
	* setter方法
	*/
	public void setTrajectoryList(List<String> trajectoryList){
		// The caller's list is cached as-is, while the static setter stores a separate JSONArray
		// copy in mObj.
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TRAJECTORYLIST,trajectoryList);
		setTrajectoryList(trajectoryList,  mObj);
		if(mObserver != null) {
			mObserver.onChanged(FIELD_TRAJECTORYLIST);
		}
	}

	/**
	 *
	 * 轨迹列表
	 * setter方法
	 */
	public static void setTrajectoryList(List<String> trajectoryList, JSONObject target) {
		if(target == null) {
			return;
		}
		try {
			if(trajectoryList == null) {
				target.remove(FIELD_TRAJECTORYLIST);
				return;
			}
			// Copies element by element into a new JSONArray, as for tagList.
			JSONArray targetList = (trajectoryList == null ? null : new JSONArray());
			if(trajectoryList != null) {
				for(String tmp: trajectoryList) {
					targetList.add(tmp);
				}
			}
			target.put(FIELD_TRAJECTORYLIST, targetList);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 *
	 * 轨迹列表
	 * getter方法
	 */
	public static List<String> getTrajectoryList(JSONObject source) {
		List<String> tmpReturn = getTrajectoryListObj(source);
		if(tmpReturn != null) {
			return tmpReturn;
		}
		return null;
	}

	/**
	 *
	 * 轨迹列表
	 * getter方法
	 */
	public static List<String> getTrajectoryListObj(JSONObject source) {
		try {
			return (List) ConvertUtils.jsonObjectToObject(source == null ? null : source.get(FIELD_TRAJECTORYLIST), List.class, _getGenricFieldTypeStatic(FIELD_TRAJECTORYLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 *
	 * 轨迹列表
	 * getter方法
	 */
	public static List<String> trajectoryListFrom(RpcConvertInterface fromObj) {
		List<String> tmpReturn = fromObj == null ? null : getTrajectoryListObj(fromObj._getRpcJSONObject());
		if(tmpReturn != null) {
			return tmpReturn;
		}
		return null;
	}

	/**
	 * Central path for every constructor and factory. It accepts three shapes: a JSONObject,
	 * another BaseInterface, or a String whose first character is '{'. Anything else returns false
	 * and leaves mObj and the cache as they were, including a string with leading whitespace or an
	 * array string such as "[1]". mChanged has already been reset in that case. A null input
	 * returns false before mChanged is touched.
	 */
	@Override
	public boolean convertFrom(Object o, boolean confusion, boolean cloneInner) {
		if(o == null) {
			return false;
		}
		mChanged = false;
		if(o instanceof JSONObject){
			_clearCache();
			if(confusion) {
				mObj = confusionToRawObject((JSONObject) o,cloneInner);
			}else if(cloneInner) {
				mObj = (JSONObject) ((JSONObject) o).clone();
			}else{
				// Without confusion or cloneInner, the passed JSONObject itself becomes mObj, so
				// this model and the caller share one object.
				mObj = (JSONObject) o;
			}
			return true;
		}else if(o instanceof BaseInterface) {
			_clearCache();
			// The other model's object is taken through its _getAsObject(false, cloneInner), and
			// the confusion flag is not applied in this branch. Without cloneInner both models
			// share one JSONObject. A model of this class that had no object creates an empty one
			// inside that call.
			mObj = (JSONObject) ((BaseInterface) o)._getAsObject(false,cloneInner);
			return true;
		}else if(o instanceof String && ((String)o).startsWith("{")){
			_clearCache();
			// parseObject throws on malformed text such as "{bad". The exception is not caught
			// here, and the cache has already been cleared by then.
			JSONObject tmpObj = JSONObject.parseObject((String)o);
			if(confusion) {
				tmpObj = confusionToRawObject(tmpObj,cloneInner);
			}else if(cloneInner) {
				tmpObj = (JSONObject) tmpObj.clone();
			}
			mObj = tmpObj;
			return true;
		}
		return false;
	}
	/**
	 * Lazily creates the backing object. Every write path calls this, so setters work on a model
	 * built with the no-argument constructor.
	 */
	protected void checkAndCreate() {
		if(mObj == null) {
			mObj = new JSONObject();
		}
	}

	public  BXSalesUserClientFootmark(){

	}
	/**
	 * Returns null rather than an empty model when convertFrom rejects the input; for example,
	 * createFrom("abc", false, false) gives null.
	 */
	public  static BXSalesUserClientFootmark createFrom(Object object,boolean confusion,boolean cloneInner) {
		BXSalesUserClientFootmark tmpObj = new BXSalesUserClientFootmark();
		if(tmpObj.convertFrom(object,confusion,cloneInner)) {
			return tmpObj;
		}
		return null;
	}

	public BXSalesUserClientFootmark(JSONObject source,boolean confusion) {
		this(source,confusion,false);
	}
	/**
	 * Unlike createFrom, this ignores convertFrom's result, so a null or rejected source yields a
	 * model whose mObj is still null.
	 */
	public BXSalesUserClientFootmark(JSONObject source,boolean confusion,boolean cloneInner) {
		this();
		convertFrom(source, confusion,cloneInner);
	}

	public  static BXSalesUserClientFootmark createFrom(JSONObject jsonObject,boolean confusion) {
		return createFrom(jsonObject,confusion,false);
	}

	public  static BXSalesUserClientFootmark createFrom(JSONObject jsonObject,boolean confusion,boolean cloneInner) {
		return  createFrom((Object)jsonObject,confusion,cloneInner);
	}
	public BXSalesUserClientFootmark(BaseInterface model) {
		this(model, false);
	}
	public BXSalesUserClientFootmark(BaseInterface model, boolean confusion) {
		this(model, confusion,false);
	}
	public  BXSalesUserClientFootmark(BaseInterface model, boolean confusion, boolean cloneInner) {
		this();
		convertFrom(model, confusion,cloneInner);
	}

	public  static BXSalesUserClientFootmark createFrom(BaseInterface model) {
		return createFrom(model,false);
	}

	public  static BXSalesUserClientFootmark createFrom(BaseInterface model,boolean confusion) {
		return createFrom(model,confusion,false);
	}

	public  static BXSalesUserClientFootmark createFrom(BaseInterface model,boolean confusion,boolean cloneInner) {
		return createFrom((Object)model,confusion,cloneInner);
	}

	public  static BXSalesUserClientFootmark createFrom(String jsonString) {
		return createFrom(jsonString,false);
	}

	public  static BXSalesUserClientFootmark createFrom(String jsonString,boolean confusion) {
		return createFrom(jsonString,confusion,false);
	}

	public  static BXSalesUserClientFootmark createFrom(String jsonString,boolean confusion,boolean cloneInner) {
		return createFrom((Object)jsonString, confusion,cloneInner);
	}
	/**
	 * Key names and their _CONFUSION forms are identical here, so this returns the source itself,
	 * or its clone when cloneInner is set. A null source passes through. convertFrom and merge
	 * both route through it.
	 */
	public  JSONObject confusionToRawObject(JSONObject source,boolean cloneInner) {
		if(source == null){
			return source;
		}
		return cloneInner ? (JSONObject) source.clone() : source ;
	}
	/**
	 * Mirror of confusionToRawObject, used by _getAsObject when confusion is requested. Again it
	 * returns the source itself or its clone.
	 */
	public  JSONObject toConfusionObject(JSONObject source,boolean cloneInner) {
		if(source == null) {
			return source;
		}
		return cloneInner ? (JSONObject) source.clone() : source ;
	}

	public String toJSONString(){
		return toString();
	}

	/**
	 * A null mObj prints "{}" without creating an object. Otherwise the output is fastjson's text
	 * of mObj, including values written through _setField or merge exactly as stored.
	 */
	@Override
	public String toString(){
		if(mObj == null){
			return "{}";
		}
		return mObj.toString();
	}

	/**
	 * Both this and _getRpcJSONObject return the live backing object, not a copy. Writing into it
	 * bypasses the cache, mChanged and the observer, so a cached getter value can then differ from
	 * mObj.
	 */
	public JSONObject _getRawJSONObject(){
		return mObj;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * Replaces the backing object and empties the cache, but leaves mChanged and the observer
	 * untouched and sends no notification. Null is accepted and makes the getters return null or
	 * false again.
	 */
	public BXSalesUserClientFootmark _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}

	/**
	 * Takes the other model's object through _getAsObject(true) and loads it with confusion set. A
	 * null argument makes this model reload its own object: mObj stays the same object, created if
	 * it was null, the cache is emptied and mChanged drops to false.
	 */
	@Override
	public boolean convertFromSuper(BaseInterface superModel) {
		return convertFrom((superModel == null ? this : superModel)._getAsObject(true),true);
	}
	@Override
	public boolean convertTo(BaseInterface target) {
		return convertTo(target, false);
	}

	/**
	 * Passes mObj to the target's convertFrom without confusion, so with cloneInner false the
	 * target shares this model's JSONObject. A null target returns false. A null mObj reaches the
	 * target as null, which this class's convertFrom rejects with false.
	 */
	@Override
	public  boolean convertTo(BaseInterface target,boolean cloneInner) {
		if(target == null) {
			return false;
		}
		return target.convertFrom(mObj, false,cloneInner);
	}

	/**
	 * Shallow, key-by-key overwrite: keys in o replace the same keys in mObj, other keys are kept,
	 * and values are stored without ConvertUtils. The whole cache is cleared first, so every
	 * getter re-reads mObj. For example, {icon:"a",event:"x"} merged with {icon:"b"} becomes
	 * {icon:"b",event:"x"}.
	 */
	public  boolean merge(JSONObject o,boolean confusion) {
		if(o == null) {
			return false;
		}
		try {
			mChanged = true;
			_clearCache();
			if(confusion) {
				o = confusionToRawObject(o,false);
			}
			checkAndCreate();
			for(String key: o.keySet()) {
				mObj.put(key, o.get(key));
			}
			if(mObserver != null) {
				// The observer receives null here instead of a field name, whereas the
				// single-field setters pass their key.
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Reads the other model's object without cloning, so its values, such as a nested JSONArray,
	 * are put into mObj by reference. A model of this class with no object creates an empty one
	 * during that read.
	 */
	@Override
	public  boolean merge(BaseInterface o) {
		if(o == null) {
			return false;
		}
		return merge((JSONObject)o._getAsObject(false), false);
	}
	/**
	 * Keeps a single observer and replaces any earlier one; passing null stops notification.
	 */
	public void _setObjectObserver(RpcObjectObserver changeObserver) {
		mObserver = changeObserver;
	}

	/**
	 * Empties the existing map but keeps it; does nothing before the first non-null store.
	 */
	protected void _clearCache() {
		if(mValueCache != null) {
			mValueCache.clear();
		}
	}
	/**
	 * A null value deletes the key. If no map exists yet and the value is null, nothing is
	 * allocated.
	 */
	protected void _setToCache(String key,Object value) {
		if(mValueCache == null) {
			if(value == null){
				return;
			}
			mValueCache = new ConcurrentHashMap<>();
		}
		if(value != null) {
			mValueCache.put(key,value);
		}else {
			mValueCache.remove(key);
		}
	}
	/**
	 * Null can mean no map, no entry or a removed entry; the getters treat all three as a miss and
	 * re-read mObj.
	 */
	protected Object _getFromCache(String key) {
		if(mValueCache == null) {
			return null;
		}
		return mValueCache.get(key);
	}

	/**
	 * True after any write since the last convertFrom with non-null input. A freshly constructed
	 * model reports false.
	 */
	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Returns null in this class, which makes _getAsNumber and _getAsString return null unless a
	 * subclass overrides it.
	 */
	@Override
	public  String _getDefalutField() {
		return null;
	}
	/**
	 * Looks up the static map. With the identity mapping here a known name returns itself, e.g.
	 * "icon" gives "icon", and an unknown name gives null.
	 */
	public  String _getConfusionName(String rawName) {
		checkAndInitial();
		String tmpRt = mFieldToConfusionMap.get(rawName);
		if(tmpRt != null) {
			return tmpRt;
		}
		return null;
	}
	/**
	 * Reverse lookup over the same identity mapping: a known name comes back unchanged and an
	 * unknown one gives null.
	 */
	public  String _getRawName(String confusionName) {
		checkAndInitial();
		String tmpRt = mConfusionToFieldMap.get(confusionName);
		if(tmpRt != null) {
			return tmpRt;
		}
		return null;
	}
}
