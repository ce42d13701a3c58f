/*
 * Wraps a fastjson JSONObject as a card record of nineteen named fields, with typed getters and
 * setters that all work on that one object. Instance getters check a per-instance value cache
 * first; on a miss they convert the stored value through ConvertUtils and cache any non-null
 * result. Setters update the cache, write the JSON, set a change flag and notify an optional
 * observer. Static twins read and write the same keys on any JSONObject or RpcConvertInterface
 * without a cache. convertFrom, merge and _setJSONObject replace or patch the backing object and
 * clear the cache, while _getAsObject, convertTo and toString hand it out.
 */
package com.sollevia.bxs.model.bigContent;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every instance starts with no backing object, and mObj stays null until a conversion, a merge or
 * a setter supplies one. Each instance getter checks for that null first, so an empty card reads
 * as all nulls and false.
 */
public class BXBigContentHostCard implements BaseInterface,RpcConvertInterface,Serializable,Cloneable 
{	
	/**
	 * Backing JSON object that every getter reads and every setter writes. Unless a clone flag was
	 * passed, it is the caller's object itself, so writes through either side are seen by both.
	 * Writes made to it directly, rather than through this class, skip the value cache.
	 */
	protected JSONObject mObj;
	/**
	 * Cache of converted getter results, keyed by field name. It is created only on the first
	 * non-null store and never holds nulls, because a ConcurrentHashMap rejects them. It is
	 * emptied whenever the whole backing object is replaced or merged.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	/**
	 * Leaves every field at its default: no backing object, no cache, no observer and the change
	 * flag false. The other constructors chain here before converting.
	 */
	public BXBigContentHostCard()
	{
		
	}
	
	/**
	 * The one listener told about edits. Typed setters and _setField pass the field name, and
	 * merge passes null. convertFrom and _setJSONObject replace data without calling it.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * A null obj makes convertFrom return false, so the card is still built but has no backing
	 * object. The constructor gives no sign of this, unlike createFrom, which returns null in that
	 * case.
	 */
	public BXBigContentHostCard(JSONObject obj,boolean isConfusionObj)
	{		
		this(obj,isConfusionObj,false);
	}
	
	/**
	 * With isClone false the card keeps the caller's JSONObject itself. Later changes to that
	 * object then show through this card's getters, except for fields whose values an earlier read
	 * already cached.
	 */
	public BXBigContentHostCard(JSONObject obj,boolean isConfusionObj,boolean isClone)
	{
		this();
		convertFrom(obj, isConfusionObj,isClone);
	}

	/**
	 * The model's data is taken through its _getAsObject(false, false), so this card and the model
	 * end up sharing one backing object.
	 */
	public BXBigContentHostCard(BaseInterface model)
	{
		this(model,false,false);
	}
	
	public BXBigContentHostCard(BaseInterface model,boolean isConfusionObj)
	{		
		this(model,isConfusionObj,false);
	}
	
	/**
	 * With isClone true the model is asked for a cloned object, which gives this card its own
	 * backing object separate from the model's.
	 */
	public BXBigContentHostCard(BaseInterface model, boolean isConfusionObj,boolean isClone) 
	{
		this();
		convertFrom(model,isConfusionObj,isClone);
	}

	/**
	 * The static factories differ from the constructors in one way: a failed conversion yields
	 * null instead of an empty card.
	 */
	public static BXBigContentHostCard createFrom(JSONObject obj,boolean isConfusionObj)
	{
		return createFrom((Object)obj,isConfusionObj,false);
	}
	
	public static BXBigContentHostCard createFrom(JSONObject obj,boolean isConfusionObj,boolean isClone)
	{
		return createFrom((Object)obj,isConfusionObj,isClone);
	}
	
	public static BXBigContentHostCard createFrom(BaseInterface model)
	{
		return createFrom((Object)model,false,false);
	}
	
	public static BXBigContentHostCard createFrom(BaseInterface model,boolean isConfusionObj)
	{
		return createFrom((Object)model,isConfusionObj,false);
	}
	
	public static BXBigContentHostCard createFrom(BaseInterface model,boolean isConfusionObj,boolean isClone)
	{
		return createFrom((Object)model,isConfusionObj,isClone);
	}
	
	/**
	 * Every factory funnels into this one. A null, an unsupported type, or a String that does not
	 * start with a brace makes convertFrom return false, and the half-built card is dropped.
	 * Example: createFrom("[1]") returns null, while createFrom("{\"id\":5}") returns a card
	 * backed by the parsed object.
	 */
	public static BXBigContentHostCard createFrom(Object obj,boolean isConfusionObj,boolean isClone)
	{
		BXBigContentHostCard model = new BXBigContentHostCard();
		if(model.convertFrom(obj,isConfusionObj,isClone))
		{
			return model;
		}
		return null;
	}
	
	public static BXBigContentHostCard createFrom(String str)
	{
		return createFrom((Object)str,false,false);
	}
	
	public static BXBigContentHostCard createFrom(String str,boolean isConfusionObj)
	{
		return createFrom((Object)str,isConfusionObj,false);
	}
	
	public static BXBigContentHostCard createFrom(String str,boolean isConfusionObj,boolean isClone)
	{
		// The (Object) casts in the String and JSONObject overloads select the Object overload.
		// Without them the three-argument versions would resolve to themselves and recurse without
		// end.
		return createFrom((Object)str,isConfusionObj,isClone);
	}

		
	/**
	 * Set true by every typed setter, by _setField and by merge. Set false by each convertFrom
	 * call with a non-null input, even one it then rejects. _setJSONObject leaves it as it was,
	 * and nothing else resets it.
	 */
	protected boolean mChanged = false;
	/**
	*和该model相关的对象是否变更过
	*@return 是否变更过
	*/
	public boolean hasChanged()
	{
		return mChanged;
	}	
	
	/**
	 * Gives the card an empty backing object when it has none. This lets setters and merge write
	 * to a card built with the no-argument constructor or from a rejected input.
	 */
	protected void checkAndCreate()
	{
		if(mObj == null)
		{
			mObj = new JSONObject();
		}
	}
	/**
	 * Each field has a plain name and a _CONFUSION name, and in this class every pair holds the
	 * same string. The name maps built from them therefore map each field to itself, and the JSON
	 * key is always the plain name.
	 */
	public final static String FIELD_CONTENTID_CONFUSION ="contentId";
	public final static String FIELD_CONTENTID ="contentId";
	public final static String FIELD_CONTENTTITLE_CONFUSION ="contentTitle";
	public final static String FIELD_CONTENTTITLE ="contentTitle";
	public final static String FIELD_CONTENTTYPE_CONFUSION ="contentType";
	public final static String FIELD_CONTENTTYPE ="contentType";
	public final static String FIELD_FANSCOUNT_CONFUSION ="fansCount";
	public final static String FIELD_FANSCOUNT ="fansCount";
	public final static String FIELD_HASFOCUS_CONFUSION ="hasFocus";
	public final static String FIELD_HASFOCUS ="hasFocus";
	public final static String FIELD_ID_CONFUSION ="id";
	public final static String FIELD_ID ="id";
	public final static String FIELD_IMGURL_CONFUSION ="imgUrl";
	public final static String FIELD_IMGURL ="imgUrl";
	public final static String FIELD_JUMPURL_CONFUSION ="jumpUrl";
	public final static String FIELD_JUMPURL ="jumpUrl";
	public final static String FIELD_LOGOIMG_CONFUSION ="logoImg";
	public final static String FIELD_LOGOIMG ="logoImg";
	public final static String FIELD_MEMBERICONURL_CONFUSION ="memberIconUrl";
	public final static String FIELD_MEMBERICONURL ="memberIconUrl";
	public final static String FIELD_MEMBERNAME_CONFUSION ="memberName";
	public final static String FIELD_MEMBERNAME ="memberName";
	public final static String FIELD_NAME_CONFUSION ="name";
	public final static String FIELD_NAME ="name";
	public final static String FIELD_RESUME_CONFUSION ="resume";
	public final static String FIELD_RESUME ="resume";
	public final static String FIELD_TITLE_CONFUSION ="title";
	public final static String FIELD_TITLE ="title";
	public final static String FIELD_TITLEDETAILURL_CONFUSION ="titleDetailUrl";
	public final static String FIELD_TITLEDETAILURL ="titleDetailUrl";
	public final static String FIELD_TITLEIMGURL_CONFUSION ="titleImgUrl";
	public final static String FIELD_TITLEIMGURL ="titleImgUrl";
	public final static String FIELD_USERID_CONFUSION ="userId";
	public final static String FIELD_USERID ="userId";
	public final static String FIELD_USERTITLERELATIONID_CONFUSION ="userTitleRelationId";
	public final static String FIELD_USERTITLERELATIONID ="userTitleRelationId";
	public final static String FIELD_USERUUID_CONFUSION ="userUuid";
	public final static String FIELD_USERUUID ="userUuid";
	
	private final static boolean mHasConfusionField = false;
	/**
	 * Lookup tables shared by all instances. They are not built at class load; checkAndInitial
	 * builds them together on first use, and every reader calls it before touching them.
	 */
	private static HashMap<String,String> mFieldToConfusionMap = null;
	private static HashMap<String,String> mConfusionToFieldMap = null;
	private static HashMap<String,Class<?>> mFieldTypeMap = null;
	/**
	 * checkAndInitial creates this map but adds no entries to it, so lookups in it give null for
	 * every field.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
	/**
	 * A null field returns null without building the tables. Any other key first forces the
	 * one-time build and is then looked up.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field)
	{
		if(field == null)
		{
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}
	/**
	 * Takes the class lock on every call and fills all four maps only once. A second thread that
	 * arrives during the build waits on the lock, so it never sees half-filled maps.
	 */
	private static void checkAndInitial() 
	{
		synchronized(BXBigContentHostCard.class)
		{
			// mFieldTypeMap serves as the built flag. It is assigned inside the same locked block
			// that fills the other three maps, so once it is non-null all of them are ready.
			if(mFieldTypeMap != null)
			{
				return;
			}
			mGenricFieldTypeMap  = new HashMap<String, Class<?>[]>();			
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String,String>();
			mConfusionToFieldMap = new HashMap<String,String>();
			
			// Nineteen entries, one per field, mirrored in reverse just below. A new field must be
			// added to both name maps and to the type map. Otherwise _getAllFields, _getRawName,
			// _getConfusionName and _getFieldType disagree about it.
			mFieldToConfusionMap.put(FIELD_CONTENTID,FIELD_CONTENTID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CONTENTTITLE,FIELD_CONTENTTITLE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CONTENTTYPE,FIELD_CONTENTTYPE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_FANSCOUNT,FIELD_FANSCOUNT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_HASFOCUS,FIELD_HASFOCUS_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ID,FIELD_ID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_IMGURL,FIELD_IMGURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_JUMPURL,FIELD_JUMPURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_LOGOIMG,FIELD_LOGOIMG_CONFUSION);
			mFieldToConfusionMap.put(FIELD_MEMBERICONURL,FIELD_MEMBERICONURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_MEMBERNAME,FIELD_MEMBERNAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_NAME,FIELD_NAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_RESUME,FIELD_RESUME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TITLE,FIELD_TITLE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TITLEDETAILURL,FIELD_TITLEDETAILURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TITLEIMGURL,FIELD_TITLEIMGURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_USERID,FIELD_USERID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_USERTITLERELATIONID,FIELD_USERTITLERELATIONID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_USERUUID,FIELD_USERUUID_CONFUSION);
			
			mConfusionToFieldMap.put(FIELD_CONTENTID_CONFUSION,FIELD_CONTENTID);
			mConfusionToFieldMap.put(FIELD_CONTENTTITLE_CONFUSION,FIELD_CONTENTTITLE);
			mConfusionToFieldMap.put(FIELD_CONTENTTYPE_CONFUSION,FIELD_CONTENTTYPE);
			mConfusionToFieldMap.put(FIELD_FANSCOUNT_CONFUSION,FIELD_FANSCOUNT);
			mConfusionToFieldMap.put(FIELD_HASFOCUS_CONFUSION,FIELD_HASFOCUS);
			mConfusionToFieldMap.put(FIELD_ID_CONFUSION,FIELD_ID);
			mConfusionToFieldMap.put(FIELD_IMGURL_CONFUSION,FIELD_IMGURL);
			mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION,FIELD_JUMPURL);
			mConfusionToFieldMap.put(FIELD_LOGOIMG_CONFUSION,FIELD_LOGOIMG);
			mConfusionToFieldMap.put(FIELD_MEMBERICONURL_CONFUSION,FIELD_MEMBERICONURL);
			mConfusionToFieldMap.put(FIELD_MEMBERNAME_CONFUSION,FIELD_MEMBERNAME);
			mConfusionToFieldMap.put(FIELD_NAME_CONFUSION,FIELD_NAME);
			mConfusionToFieldMap.put(FIELD_RESUME_CONFUSION,FIELD_RESUME);
			mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION,FIELD_TITLE);
			mConfusionToFieldMap.put(FIELD_TITLEDETAILURL_CONFUSION,FIELD_TITLEDETAILURL);
			mConfusionToFieldMap.put(FIELD_TITLEIMGURL_CONFUSION,FIELD_TITLEIMGURL);
			mConfusionToFieldMap.put(FIELD_USERID_CONFUSION,FIELD_USERID);
			mConfusionToFieldMap.put(FIELD_USERTITLERELATIONID_CONFUSION,FIELD_USERTITLERELATIONID);
			mConfusionToFieldMap.put(FIELD_USERUUID_CONFUSION,FIELD_USERUUID);			
			
			// Declared types: contentId and contentType are Integer; id, userId and
			// userTitleRelationId are Long; hasFocus is the primitive boolean, matching its
			// getter. Every other field, fansCount included, is String.
			mFieldTypeMap.put(FIELD_CONTENTID, Integer.class);
			mFieldTypeMap.put(FIELD_CONTENTTITLE, String.class);
			mFieldTypeMap.put(FIELD_CONTENTTYPE, Integer.class);
			mFieldTypeMap.put(FIELD_FANSCOUNT, String.class);
			mFieldTypeMap.put(FIELD_HASFOCUS, boolean.class);
			mFieldTypeMap.put(FIELD_ID, Long.class);
			mFieldTypeMap.put(FIELD_IMGURL, String.class);
			mFieldTypeMap.put(FIELD_JUMPURL, String.class);
			mFieldTypeMap.put(FIELD_LOGOIMG, String.class);
			mFieldTypeMap.put(FIELD_MEMBERICONURL, String.class);
			mFieldTypeMap.put(FIELD_MEMBERNAME, String.class);
			mFieldTypeMap.put(FIELD_NAME, String.class);
			mFieldTypeMap.put(FIELD_RESUME, String.class);
			mFieldTypeMap.put(FIELD_TITLE, String.class);
			mFieldTypeMap.put(FIELD_TITLEDETAILURL, String.class);
			mFieldTypeMap.put(FIELD_TITLEIMGURL, String.class);
			mFieldTypeMap.put(FIELD_USERID, Long.class);
			mFieldTypeMap.put(FIELD_USERTITLERELATIONID, Long.class);
			mFieldTypeMap.put(FIELD_USERUUID, String.class);
		}
		
	}
	
	/**
	 * Runs before any whole-object replacement or merge, so no getter returns a value cached from
	 * the old data. The map itself is kept for reuse; a card with no cache yet is left alone.
	 */
	protected void _clearCache()
	{
		if(mValueCache != null)
		{
			mValueCache.clear();
		}
	}
	/**
	 * Stores a converted or newly set value, or drops the key when the value is null, because
	 * ConcurrentHashMap accepts no null values. Example: on a fresh card, caching the null result
	 * for a missing field creates nothing, so the next getter call converts again.
	 */
	protected void _setToCache(String key,Object value)
	{
		if(mValueCache == null)
		{
			if(value == null)
			{
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(value != null)
		{	
			mValueCache.put(key, value);
		}
		else
		{
			mValueCache.remove(key);
		}
	}
	
	/**
	 * Null means a miss, whether the cache was never created or the key was never stored. A null
	 * is never stored, so a miss is never mistaken for a cached value.
	 */
	protected Object _getFromCache(String key)
	{
		if(mValueCache == null)
		{
			return null;
		}
		return mValueCache.get(key);
	}
	/**
	 * 设置对象里面的变量，并通知观察者
	 * @param key 具体的字段
	 * @param value 要设置的内容
	 * @return 是否设置成功
	 */
	@Override
	public boolean _setField(String key,Object value)
	{
		// The order matters. The cached entry is dropped before the write, so a later getter
		// re-parses the stored form. The observer is told only after the write succeeds. On a
		// JSONException the change flag stays set but the observer is not called. A null value
		// clears the field.
		mChanged = true;
		checkAndCreate();
		_setToCache(key, null);
		try {
			// The typed setters remove the key when given null. This path instead puts the key
			// with a null value, so the key stays in the object's key set.
			mObj.put(key, value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(),false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver != null)
		{
			mObserver.onChanged(key);
		}
		return true;
	}
	/**
	 * 获得对象里面的变量
	 * @param key 具体的field
	 * @return Object
	 */
	@Override
	public Object _getField(String key)
	{
		// Returns the stored value as it is, with no conversion and no use of the cache. Its type
		// is whatever the JSON parser or the last writer put there.
		if(mObj == null)
		{
			return null;
		}
		return mObj.get(key);
	}
	
	/**
	 * 获得对象里面的变量类型 如果field不存在则为空
	 * @param key 具体的field
	 * @return Class
	 */
	@Override
	public Class<?> _getFieldType(String key)
	{
		// Answers from the static type table alone, without looking at this card's data. An
		// unknown key gives null.
		if(key == null)
		{
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(key);
	}
	
	/**
	 * 获得对象里面的变量的泛型类型 如果field不存在则为空
	 * @param key 具体的field
	 * @return Class
	 */
	@Override
	public Class<?>[] _getGenricFieldType(String key)
	{
		return _getGenricFieldTypeStatic(key);
	}
	@Override
	public JSONObject _getAsJsonObject()
	{
		// Both overloads ask _getAsObject for the plain form, never the _CONFUSION form, and cast
		// the result to JSONObject.
		return _getAsJsonObject(false);
	}
	@Override
	public JSONObject _getAsJsonObject(boolean isClone)
	{
		return (JSONObject) _getAsObject(false,isClone);
	}
        
	@Override
	public Object _getAsObject()
	{
		return _getAsObject(false,false);
	}

	@Override
	public Object _getAsObject(boolean isConfusionObj)
	{
		return _getAsObject(isConfusionObj,false);
	}	
	@Override
	public Object _getAsObject(boolean isConfusionObj,boolean isClone)
	{
		// Reading a card that has no data gives it an empty backing object as a side effect. After
		// that, _getRawJSONObject returns that object instead of null, while the change flag is
		// left untouched.
		if(mObj == null)
		{
			checkAndCreate();
			return isClone?mObj.clone():mObj;
		}
		if(!isConfusionObj)
		{
			// With isClone false the caller gets the live backing object. Changes made through it
			// skip both the cache and the change flag.
			return isClone?mObj.clone():mObj;
		}
		// toConfusionObject in this class returns the same object or a clone of it, so this path
		// gives the same content as the plain one.
		return toConfusionObject(mObj,isClone);
	}
	
	/**
	 * Unlike convertFrom, it neither sets nor resets the change flag and does not notify the
	 * observer. A null obj is accepted and leaves the card without data. It returns this so calls
	 * can be chained.
	 */
	public BXBigContentHostCard _setJSONObject(JSONObject obj)
	{
		// The value cache is cleared, so the getters read the new object.
		_clearCache();
		mObj = obj;
		return this;
	}
	
	/**
	 * Hands out the live backing object, which may be null. Writes through it are not seen by
	 * getters whose values are already cached.
	 */
	public JSONObject _getRawJSONObject()
	{
		return mObj;
	}
	
	/**
	 * Replaces any earlier observer. Passing null turns notification off.
	 */
	public void _setObjectObserver(RpcObjectObserver observer)
	{
		mObserver = observer;
	}
	/**
	 * Returns the key set view of the shared static name map, holding the nineteen plain names. It
	 * reflects the declared field list, not which fields this card's data actually holds.
	 */
	@Override
	public Set<String> _getAllFields()
	{
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}
	/**
	 * Looks a _CONFUSION name up in the reverse map. Since each pair holds the same string here, a
	 * known field name comes back unchanged and an unknown one gives null.
	 */
	public String _getRawName(String key)
	{
		checkAndInitial();
		String retString = mConfusionToFieldMap.get(key);
		if(retString != null)
		{
			return retString;
		}
		return null;
	}
	
	/**
	 * Forward lookup with the same outcomes as _getRawName: a known field comes back unchanged,
	 * and any other key gives null.
	 */
	public String _getConfusionName(String key)
	{
		checkAndInitial();
		String retString = mFieldToConfusionMap.get(key);
		if(retString != null)
		{
			return retString;
		}
		return null;
	}

	/**
	 * Reads the field named by _getDefalutField and converts it to String. That method returns
	 * null in this class, so this returns null unless a subclass overrides it. Conversion errors
	 * are printed and become null.
	 */
	@Override
	public String _getAsString() 
	{
		String key = _getDefalutField();
		if(key == null)
		{
			return null;
		}
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(key), String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * No default field is defined here, which is what makes _getAsString and _getAsNumber return
	 * null for this class.
	 */
	@Override
	public String _getDefalutField() {
		return null;
	}

	/**
	 * Same flow as _getAsString, but the default field is converted to Number instead.
	 */
	@Override
	public Number _getAsNumber() 
	{
		String key = _getDefalutField();
		if(key == null)
		{
			return null;
		}
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(key), Number.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	//接口代码
	@Override
	public JSONObject _getRpcJSONObject() {
		// The static *From helpers read other cards through this method. It returns the live
		// object or null, and those helpers treat null as every field missing.
		return mObj;
	}
	
	/**
	 * Merges the other model's plain JSON object into this one. If the model is a card of this
	 * class with no data, its _getAsObject creates an empty object, so the merge succeeds and
	 * copies nothing.
	 */
	@Override
	public boolean merge(BaseInterface model)
	{
		if(model == null)
		{
			return false;
		}
		return merge((JSONObject)model._getAsObject(false),false);
	}
	
	/**
	 * Copies each top-level key of data over this card's object, overwriting keys that exist and
	 * leaving keys absent from data alone. Example: {"name":"a","title":"b"} merged with
	 * {"title":"c"} gives {"name":"a","title":"c"}. Values are put as found, without ConvertUtils.
	 */
	public boolean merge(JSONObject data,boolean isConfusionObj)
	{
		if(data == null)
		{
			return false;
		}
		// The flag is set before anything can fail, so it stays true even when the merge then
		// returns false.
		mChanged = true;
		try 
		{
			// Cleared first because the merge may overwrite any field. A value cached before the
			// merge would otherwise outlive the data it came from.
			_clearCache();
			if(isConfusionObj)
			{
				data = confusionToRawObject(data,false);
			}
			checkAndCreate();
			for(String key:data.keySet())
			{
				mObj.put(key, data.get(key));
			}
			if(mObserver != null)
			{
				// A null key tells the observer that any field may have changed, since the merge
				// does not track which keys it overwrote.
				mObserver.onChanged(null);
			}
			return true;
		} 
		catch (JSONException e) 
		{
			e.printStackTrace();
		}
		
		return false;
	}
	
	@Override
	public boolean convertFrom(Object obj)
	{
		return convertFrom(obj,false,false);
	}
	
	@Override
	public boolean convertFrom(Object obj,boolean isConfusionObj)
	{
		return convertFrom(obj,isConfusionObj,false);
	}
	/**
	 * Replaces the whole backing object. Input that is null, or is neither a JSONObject, a
	 * BaseInterface nor a String starting with "{", returns false and leaves mObj as it was.
	 */
	@Override
	public boolean convertFrom(Object obj,boolean isConfusionObj,boolean isClone)
	{
		if(obj == null)
		{
			return false;
		}
		// Reset before the type checks, so even an input of an unsupported type, which returns
		// false, clears the flag.
		mChanged = false;
		// JSONObject is tested before BaseInterface and String, so any JSONObject input takes this
		// branch.
		if(obj instanceof JSONObject)
		{
			_clearCache();
			JSONObject o = (JSONObject) obj;
			if(isConfusionObj)
			{
				o = confusionToRawObject(o,isClone);
			}
			else
			{
				o = isClone?(JSONObject)o.clone():o;
			}
			mObj = o;
			return true;
		}
		else if(obj instanceof BaseInterface)
		{
			_clearCache();
			// Asks the source for its plain object. With isClone false the two models share one
			// backing object afterwards. isConfusionObj is not consulted on this branch.
			mObj = (JSONObject) ((BaseInterface)obj)._getAsObject(false,isClone);
			return true;
		}
		else if(obj instanceof String)
		{
			// Only text whose very first character is an opening brace is parsed. Leading
			// whitespace or a JSON array such as "[1]" falls through to false, and the cache and
			// object are left as they were.
			if(((String) obj).startsWith("{"))
			{
				_clearCache();
				// The cache is already empty when parsing starts, and nothing here catches an
				// exception from the parse. A parse failure therefore leaves this method with mObj
				// unchanged but every cached value gone.
				JSONObject o = JSONObject.parseObject((String) obj);
				if(isConfusionObj)
				{
					o = confusionToRawObject(o,isClone);
				}
				else
				{
					o = isClone?(JSONObject)o.clone():o;
				}
				mObj = o;
				return true;
			}				
		}		
		return false;
	}
	
	@Override
	public boolean convertTo(BaseInterface cm)
	{
		return convertTo(cm,false);
	}	
	
	/**
	 * Pushes this card's backing object into cm through cm.convertFrom. With isClone false, a cm
	 * of this class ends up sharing the same object. A card with no data passes null, which this
	 * class's convertFrom rejects with false.
	 */
	@Override
	public boolean convertTo(BaseInterface cm,boolean isClone)
	{
		if(cm == null)
		{
			return false;
		}
		return cm.convertFrom(mObj,false,isClone);
	}
	
	/**
	 * Converts through the _CONFUSION form, which here is the same object. With a null argument
	 * the card converts from itself: the backing object stays the same, the cache is cleared and
	 * the change flag drops to false. An empty card first gains an empty object from _getAsObject.
	 */
	@Override
	public boolean convertFromSuper(BaseInterface cm) 
	{
		cm = cm==null ? this:cm;
		Object obj = cm._getAsObject(true);
		return convertFrom(obj,true);
	}

	/**
	 * Builds a new card from a clone of the backing object. The observer and the change flag are
	 * not carried over, and a card with no data clones into another card with no data.
	 */
	@Override
	public Object clone() 
	{
		return new BXBigContentHostCard(mObj,false,true);
	}

	/**
	 * Typed shortcut for clone, with the same result.
	 */
	public BXBigContentHostCard cloneThis() {
		return (BXBigContentHostCard) clone();
	}
	/**
	 * Returns the input, or a clone of it when asked, without renaming any key. This matches the
	 * identical name pairs above. A null input comes back as null.
	 */
	public JSONObject confusionToRawObject(JSONObject obj,boolean isClone)
	{
		if(obj == null)
		{
			return obj;
		}
		return isClone?(JSONObject)obj.clone():obj;
	}
	
	/**
	 * Outgoing counterpart of confusionToRawObject: it returns the input or its clone, with no
	 * keys renamed.
	 */
	public JSONObject toConfusionObject(JSONObject obj,boolean isClone)
	{
		if(obj == null)
		{
			return obj;
		}
		return isClone?(JSONObject)obj.clone():obj;
	}

	/**
	 * Cache path shared by every instance getter. Example: after setContentId(7) the cache holds
	 * 7, and this returns it without reading the JSON. If code then puts 9 into the raw object,
	 * this still returns 7. That lasts until merge, convertFrom, _setJSONObject or _setField on
	 * this key clears the cache.
	 */
	public java.lang.Integer getContentId()
	{
		if(mObj == null)
		{
			return null;
		}
		Integer retValue = (Integer) _getFromCache(FIELD_CONTENTID);
		// A hit needs a non-null entry. A field that is missing or fails to convert is never
		// cached, so every call for it converts again.
		if(retValue != null)
		{
			return retValue;
		}
		retValue = BXBigContentHostCard.getContentIdObj(mObj);
		_setToCache(FIELD_CONTENTID, retValue);
		return retValue==null?null:retValue;
	}  

	/**
	 * Static form for any JSONObject. It never uses a cache and gives null for a null object.
	 */
	public static  java.lang.Integer  getContentId(JSONObject inputJSONObject)
	{
		return BXBigContentHostCard.getContentIdObj(inputJSONObject);
	} 
	/**
	 * A null RpcConvertInterface and a null backing object both give null.
	 */
	public static  java.lang.Integer  contentIdFrom(RpcConvertInterface obj)
	{
		java.lang.Integer retValue = null;
		retValue = obj == null?null:BXBigContentHostCard.getContentIdObj(obj._getRpcJSONObject());
		
			if(retValue != null)
			{
				return retValue;
			}
			return null;
		}
	 

	/**
	 * All typed reads go through ConvertUtils. Conversion errors are printed and swallowed, so a
	 * malformed value cannot be told apart from a missing one.
	 */
	public static  java.lang.Integer  getContentIdObj(JSONObject inputJSONObject)
	{  		
				java.lang.Integer retValue = null;
				try
				{
				retValue = (java.lang.Integer) ConvertUtils.jsonObjectToObject(inputJSONObject==null?null:inputJSONObject.get(FIELD_CONTENTID),java.lang.Integer.class,null,0,false);	
					}
				catch (Exception e) 
				{
						e.printStackTrace();
				}
				return retValue;
	} 
 	
	/**
	 * Static setter pattern shared by every nullable field: null removes the key, other values are
	 * put directly, and a null target makes it a no-op. It touches no cache, flag or observer. On
	 * an instance's own backing object, a value already cached for the field keeps being returned
	 * until the cache is cleared.
	 */
	public static  void  setContentId(java.lang.Integer value,JSONObject inputJSONObject)
	{
		if(inputJSONObject == null)
		{
			return;
		}
		try {
			if(value == null)
			{
				inputJSONObject.remove(FIELD_CONTENTID);
			}
		else
		{
			inputJSONObject.put(FIELD_CONTENTID,value==null?null:java.lang.Integer.valueOf(value));
		}
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
 	
 	/**
 	 * Instance setter pattern: mark the card changed, make sure an object exists, update the
 	 * cache, write the JSON, then notify. Cache and JSON are both updated before the observer
 	 * runs, so an observer that calls the getter sees the new value.
 	 */
 	public void setContentId(java.lang.Integer value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CONTENTID,value);
		setContentId(value,mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_CONTENTID);
		}
	}
 	
	/**
	 * String field on the same cache path. A missing key or a stored null gives null, and nothing
	 * is cached for it.
	 */
	public java.lang.String getContentTitle()
	{
		if(mObj == null)
		{
			return null;
		}
		java.lang.String  retValue = (java.lang.String)  _getFromCache(FIELD_CONTENTTITLE);
		if(retValue != null)
		{
			return retValue;
		}
		retValue = BXBigContentHostCard.getContentTitleObj(mObj);
		_setToCache(FIELD_CONTENTTITLE,retValue);
		if(retValue  != null)
		{
			return (java.lang.String)retValue;
		}
		return null;
	}  

	public static  java.lang.String  getContentTitle(JSONObject inputJSONObject)
	{
		return BXBigContentHostCard.getContentTitleObj(inputJSONObject);
	} 
	/**
	 * A null source returns null without calling _getRpcJSONObject. A source with no data reaches
	 * getContentTitleObj with null and also gives null.
	 */
	public static  java.lang.String  contentTitleFrom(RpcConvertInterface obj)
	{
		java.lang.String v =obj == null?null: BXBigContentHostCard.getContentTitleObj(obj._getRpcJSONObject());
		
			if(v != null)
			{
				return v;
			}
			return null;
		}
	 

	public static  java.lang.String  getContentTitleObj(JSONObject inputJSONObject)
	{  		
				java.lang.String retValue = null;
				try
				{
				retValue =(java.lang.String)ConvertUtils.jsonObjectToObject(inputJSONObject==null?null:inputJSONObject.get(FIELD_CONTENTTITLE),java.lang.String.class,null,0,false);	
					}
				catch (Exception e) 
				{
						e.printStackTrace();
				}
				return retValue;
	} 
 	
	public static  void  setContentTitle(java.lang.String value,JSONObject inputJSONObject)
	{
		if(inputJSONObject == null)
		{
			return;
		}
		try {
			if(value == null)
			{
				inputJSONObject.remove(FIELD_CONTENTTITLE);
			}
		else
		{
			inputJSONObject.put(FIELD_CONTENTTITLE,value==null?null:value);
		}
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
 	
 	public void setContentTitle(java.lang.String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CONTENTTITLE,value);
		setContentTitle(value,mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_CONTENTTITLE);
		}
	}
 	
	/**
	 * Integer field handled like contentId: a cached Integer is returned as it is, and otherwise
	 * the JSON value is requested from ConvertUtils as an Integer.
	 */
	public java.lang.Integer getContentType()
	{
		if(mObj == null)
		{
			return null;
		}
		java.lang.Integer retValue = (java.lang.Integer) _getFromCache(FIELD_CONTENTTYPE);
		if(retValue != null)
		{
			return retValue;
		}
		retValue = BXBigContentHostCard.getContentTypeObj(mObj);
		_setToCache(FIELD_CONTENTTYPE, retValue);
		return retValue==null?null:retValue;
	}  

	public static  java.lang.Integer  getContentType(JSONObject inputJSONObject)
	{
		return BXBigContentHostCard.getContentTypeObj(inputJSONObject);
	} 
	public static  java.lang.Integer  contentTypeFrom(RpcConvertInterface obj)
	{
		java.lang.Integer retValue = null;
		retValue = obj == null?null:BXBigContentHostCard.getContentTypeObj(obj._getRpcJSONObject());
		
			if(retValue != null)
			{
				return retValue;
			}
			return null;
		}
	 

	public static  java.lang.Integer  getContentTypeObj(JSONObject inputJSONObject)
	{  		
				java.lang.Integer retValue = null;
				try
				{
				retValue = (java.lang.Integer) ConvertUtils.jsonObjectToObject(inputJSONObject==null?null:inputJSONObject.get(FIELD_CONTENTTYPE),java.lang.Integer.class,null,0,false);	
					}
				catch (Exception e) 
				{
						e.printStackTrace();
				}
				return retValue;
	} 
 	
	/**
	 * A null value removes contentType from the JSON rather than storing null, matching what the
	 * instance setter leaves in the cache.
	 */
	public static  void  setContentType(java.lang.Integer value,JSONObject inputJSONObject)
	{
		if(inputJSONObject == null)
		{
			return;
		}
		try {
			if(value == null)
			{
				inputJSONObject.remove(FIELD_CONTENTTYPE);
			}
		else
		{
			inputJSONObject.put(FIELD_CONTENTTYPE,value==null?null:java.lang.Integer.valueOf(value));
		}
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
 	
 	/**
 	 * Works on this card's own object, so the cache update and the JSON write always refer to the
 	 * same data.
 	 */
 	public void setContentType(java.lang.Integer value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CONTENTTYPE,value);
		setContentType(value,mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_CONTENTTYPE);
		}
	}
 	
	/**
	 * fansCount is typed String both in the type table and here. Whatever is stored under it is
	 * therefore requested from ConvertUtils as a String, not as a number.
	 */
	public java.lang.String getFansCount()
	{
		if(mObj == null)
		{
			return null;
		}
		java.lang.String  retValue = (java.lang.String)  _getFromCache(FIELD_FANSCOUNT);
		if(retValue != null)
		{
			return retValue;
		}
		retValue = BXBigContentHostCard.getFansCountObj(mObj);
		_setToCache(FIELD_FANSCOUNT,retValue);
		if(retValue  != null)
		{
			return (java.lang.String)retValue;
		}
		return null;
	}  

	public static  java.lang.String  getFansCount(JSONObject inputJSONObject)
	{
		return BXBigContentHostCard.getFansCountObj(inputJSONObject);
	} 
	public static  java.lang.String  fansCountFrom(RpcConvertInterface obj)
	{
		java.lang.String v =obj == null?null: BXBigContentHostCard.getFansCountObj(obj._getRpcJSONObject());
		
			if(v != null)
			{
				return v;
			}
			return null;
		}
	 

	/**
	 * Asks ConvertUtils for a String. Any exception it throws is printed and swallowed, leaving
	 * null.
	 */
	public static  java.lang.String  getFansCountObj(JSONObject inputJSONObject)
	{  		
				java.lang.String retValue = null;
				try
				{
				retValue =(java.lang.String)ConvertUtils.jsonObjectToObject(inputJSONObject==null?null:inputJSONObject.get(FIELD_FANSCOUNT),java.lang.String.class,null,0,false);	
					}
				catch (Exception e) 
				{
						e.printStackTrace();
				}
				return retValue;
	} 
 	
	public static  void  setFansCount(java.lang.String value,JSONObject inputJSONObject)
	{
		if(inputJSONObject == null)
		{
			return;
		}
		try {
			if(value == null)
			{
				inputJSONObject.remove(FIELD_FANSCOUNT);
			}
		else
		{
			inputJSONObject.put(FIELD_FANSCOUNT,value==null?null:value);
		}
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
 	
 	public void setFansCount(java.lang.String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_FANSCOUNT,value);
		setFansCount(value,mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_FANSCOUNT);
		}
	}
 	
	/**
	 * Returns a primitive, so a card with no data, a missing key and a failed conversion all give
	 * false. Only a non-null Boolean read from the JSON is cached, never that default false.
	 */
	public boolean getHasFocus()
	{
		if(mObj == null)
		{
			return false;
		}
		Boolean retValue = (Boolean) _getFromCache(FIELD_HASFOCUS);
		if(retValue != null)
		{
			return retValue;
		}
		retValue = BXBigContentHostCard.getHasFocusObj(mObj);
		_setToCache(FIELD_HASFOCUS, retValue);
		return retValue==null?false:retValue;
	}  

	/**
	 * Maps a null Boolean from getHasFocusObj to false, so a missing key and an explicit false
	 * look the same. Use getHasFocusObj when the two must be told apart.
	 */
	public static  boolean   getHasFocus(JSONObject inputJSONObject)
	{
		Boolean retValue = BXBigContentHostCard.getHasFocusObj(inputJSONObject);
		return retValue==null?false:retValue;
	} 
	/**
	 * A null RpcConvertInterface, a null backing object and a missing field all give false.
	 */
	public static  boolean   hasFocusFrom(RpcConvertInterface obj)
	{
		Boolean retBool = null;
		retBool = obj == null?null:BXBigContentHostCard.getHasFocusObj(obj._getRpcJSONObject());
		
		if(retBool != null)
		{
			return retBool;
		}
		return false;
	}

	/**
	 * The only hasFocus reader that keeps the missing case: it gives null when the key is absent
	 * or fails conversion, where the other readers give false.
	 */
	public static  Boolean  getHasFocusObj(JSONObject inputJSONObject)
	{  		
				Boolean retValue = null;
				try
				{
				retValue = (Boolean) ConvertUtils.jsonObjectToObject(inputJSONObject==null?null:inputJSONObject.get(FIELD_HASFOCUS),Boolean.class,null,0,false);	
					}
				catch (Exception e) 
				{
						e.printStackTrace();
				}
				return retValue;
	} 
 	
	/**
	 * The value is a primitive, so this setter always writes a Boolean and never removes the key.
	 * Once written, the field cannot be cleared through it.
	 */
	public static  void  setHasFocus(boolean value,JSONObject inputJSONObject)
	{
		if(inputJSONObject == null)
		{
			return;
		}
		try {
			inputJSONObject.put(FIELD_HASFOCUS,Boolean.valueOf(value));
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
 	
 	/**
 	 * The boolean is boxed into the cache, so the entry is always non-null and the next
 	 * getHasFocus returns it without reading the JSON.
 	 */
 	public void setHasFocus(boolean value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_HASFOCUS,value);
		setHasFocus(value,mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_HASFOCUS);
		}
	}
 	
	/**
	 * Long field. The cache holds whatever Long a setter or a conversion produced, and this
	 * returns it unchanged.
	 */
	public java.lang.Long getId()
	{
		if(mObj == null)
		{
			return null;
		}
		java.lang.Long  retValue = (java.lang.Long)  _getFromCache(FIELD_ID);
		if(retValue != null)
		{
			return retValue;
		}
		retValue = BXBigContentHostCard.getIdObj(mObj);
		_setToCache(FIELD_ID,retValue);
		if(retValue  != null)
		{
			return (java.lang.Long)retValue;
		}
		return null;
	}  

	public static  java.lang.Long  getId(JSONObject inputJSONObject)
	{
		return BXBigContentHostCard.getIdObj(inputJSONObject);
	} 
	public static  java.lang.Long  idFrom(RpcConvertInterface obj)
	{
		java.lang.Long v =obj == null?null: BXBigContentHostCard.getIdObj(obj._getRpcJSONObject());
		
			if(v != null)
			{
				return v;
			}
			return null;
		}
	 

	/**
	 * Asks ConvertUtils for a Long and gives null for a missing key, a null object or a conversion
	 * that throws.
	 */
	public static  java.lang.Long  getIdObj(JSONObject inputJSONObject)
	{  		
				java.lang.Long retValue = null;
				try
				{
				retValue =(java.lang.Long)ConvertUtils.jsonObjectToObject(inputJSONObject==null?null:inputJSONObject.get(FIELD_ID),java.lang.Long.class,null,0,false);	
					}
				catch (Exception e) 
				{
						e.printStackTrace();
				}
				return retValue;
	} 
 	
	/**
	 * Long values are put as given, and the key is removed for null.
	 */
	public static  void  setId(java.lang.Long value,JSONObject inputJSONObject)
	{
		if(inputJSONObject == null)
		{
			return;
		}
		try {
			if(value == null)
			{
				inputJSONObject.remove(FIELD_ID);
			}
		else
		{
			inputJSONObject.put(FIELD_ID,value==null?null:value);
		}
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
 	
 	/**
 	 * Same order as the other setters. A null id leaves neither a cache entry nor a key in the
 	 * JSON.
 	 */
 	public void setId(java.lang.Long value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ID,value);
		setId(value,mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_ID);
		}
	}
 	
	/**
	 * String field on the shared cache path. A missing key gives null on every call, with no cache
	 * entry kept.
	 */
	public java.lang.String getImgUrl()
	{
		if(mObj == null)
		{
			return null;
		}
		java.lang.String  retValue = (java.lang.String)  _getFromCache(FIELD_IMGURL);
		if(retValue != null)
		{
			return retValue;
		}
		retValue = BXBigContentHostCard.getImgUrlObj(mObj);
		_setToCache(FIELD_IMGURL,retValue);
		if(retValue  != null)
		{
			return (java.lang.String)retValue;
		}
		return null;
	}  

	public static  java.lang.String  getImgUrl(JSONObject inputJSONObject)
	{
		return BXBigContentHostCard.getImgUrlObj(inputJSONObject);
	} 
	/**
	 * Reads the source's JSON directly and never its cache. The source's typed setters keep its
	 * JSON up to date, so values set through them are still seen here.
	 */
	public static  java.lang.String  imgUrlFrom(RpcConvertInterface obj)
	{
		java.lang.String v =obj == null?null: BXBigContentHostCard.getImgUrlObj(obj._getRpcJSONObject());
		
			if(v != null)
			{
				return v;
			}
			return null;
		}
	 

	public static  java.lang.String  getImgUrlObj(JSONObject inputJSONObject)
	{  		
				java.lang.String retValue = null;
				try
				{
				retValue =(java.lang.String)ConvertUtils.jsonObjectToObject(inputJSONObject==null?null:inputJSONObject.get(FIELD_IMGURL),java.lang.String.class,null,0,false);	
					}
				catch (Exception e) 
				{
						e.printStackTrace();
				}
				return retValue;
	} 
 	
	public static  void  setImgUrl(java.lang.String value,JSONObject inputJSONObject)
	{
		if(inputJSONObject == null)
		{
			return;
		}
		try {
			if(value == null)
			{
				inputJSONObject.remove(FIELD_IMGURL);
			}
		else
		{
			inputJSONObject.put(FIELD_IMGURL,value==null?null:value);
		}
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
 	
 	/**
 	 * Marks the card changed even when the new value equals the old one; no comparison is made.
 	 */
 	public void setImgUrl(java.lang.String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_IMGURL,value);
		setImgUrl(value,mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_IMGURL);
		}
	}
 	
	/**
	 * Same cache path as getImgUrl, for the jumpUrl key.
	 */
	public java.lang.String getJumpUrl()
	{
		if(mObj == null)
		{
			return null;
		}
		java.lang.String  retValue = (java.lang.String)  _getFromCache(FIELD_JUMPURL);
		if(retValue != null)
		{
			return retValue;
		}
		retValue = BXBigContentHostCard.getJumpUrlObj(mObj);
		_setToCache(FIELD_JUMPURL,retValue);
		if(retValue  != null)
		{
			return (java.lang.String)retValue;
		}
		return null;
	}  

	public static  java.lang.String  getJumpUrl(JSONObject inputJSONObject)
	{
		return BXBigContentHostCard.getJumpUrlObj(inputJSONObject);
	} 
	public static  java.lang.String  jumpUrlFrom(RpcConvertInterface obj)
	{
		java.lang.String v =obj == null?null: BXBigContentHostCard.getJumpUrlObj(obj._getRpcJSONObject());
		
			if(v != null)
			{
				return v;
			}
			return null;
		}
	 

	public static  java.lang.String  getJumpUrlObj(JSONObject inputJSONObject)
	{  		
				java.lang.String retValue = null;
				try
				{
				retValue =(java.lang.String)ConvertUtils.jsonObjectToObject(inputJSONObject==null?null:inputJSONObject.get(FIELD_JUMPURL),java.lang.String.class,null,0,false);	
					}
				catch (Exception e) 
				{
						e.printStackTrace();
				}
				return retValue;
	} 
 	
	public static  void  setJumpUrl(java.lang.String value,JSONObject inputJSONObject)
	{
		if(inputJSONObject == null)
		{
			return;
		}
		try {
			if(value == null)
			{
				inputJSONObject.remove(FIELD_JUMPURL);
			}
		else
		{
			inputJSONObject.put(FIELD_JUMPURL,value==null?null:value);
		}
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
 	
 	/**
 	 * A null value removes jumpUrl from the JSON and drops it from the cache before the observer
 	 * hears of it.
 	 */
 	public void setJumpUrl(java.lang.String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_JUMPURL,value);
		setJumpUrl(value,mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_JUMPURL);
		}
	}
 	
	/**
	 * String field on the cache path. logoImg and imgUrl are separate keys with separate cache
	 * entries.
	 */
	public java.lang.String getLogoImg()
	{
		if(mObj == null)
		{
			return null;
		}
		java.lang.String  retValue = (java.lang.String)  _getFromCache(FIELD_LOGOIMG);
		if(retValue != null)
		{
			return retValue;
		}
		retValue = BXBigContentHostCard.getLogoImgObj(mObj);
		_setToCache(FIELD_LOGOIMG,retValue);
		if(retValue  != null)
		{
			return (java.lang.String)retValue;
		}
		return null;
	}  

	public static  java.lang.String  getLogoImg(JSONObject inputJSONObject)
	{
		return BXBigContentHostCard.getLogoImgObj(inputJSONObject);
	} 
	public static  java.lang.String  logoImgFrom(RpcConvertInterface obj)
	{
		java.lang.String v =obj == null?null: BXBigContentHostCard.getLogoImgObj(obj._getRpcJSONObject());
		
			if(v != null)
			{
				return v;
			}
			return null;
		}
	 

	/**
	 * Conversion failures print a stack trace and give null, the same result as a missing key.
	 */
	public static  java.lang.String  getLogoImgObj(JSONObject inputJSONObject)
	{  		
				java.lang.String retValue = null;
				try
				{
				retValue =(java.lang.String)ConvertUtils.jsonObjectToObject(inputJSONObject==null?null:inputJSONObject.get(FIELD_LOGOIMG),java.lang.String.class,null,0,false);	
					}
				catch (Exception e) 
				{
						e.printStackTrace();
				}
				return retValue;
	} 
 	
	public static  void  setLogoImg(java.lang.String value,JSONObject inputJSONObject)
	{
		if(inputJSONObject == null)
		{
			return;
		}
		try {
			if(value == null)
			{
				inputJSONObject.remove(FIELD_LOGOIMG);
			}
		else
		{
			inputJSONObject.put(FIELD_LOGOIMG,value==null?null:value);
		}
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
 	
 	public void setLogoImg(java.lang.String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_LOGOIMG,value);
		setLogoImg(value,mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_LOGOIMG);
		}
	}
 	
	/**
	 * String field on the cache path; null when the card has no data or the key is absent.
	 */
	public java.lang.String getMemberIconUrl()
	{
		if(mObj == null)
		{
			return null;
		}
		java.lang.String  retValue = (java.lang.String)  _getFromCache(FIELD_MEMBERICONURL);
		if(retValue != null)
		{
			return retValue;
		}
		retValue = BXBigContentHostCard.getMemberIconUrlObj(mObj);
		_setToCache(FIELD_MEMBERICONURL,retValue);
		if(retValue  != null)
		{
			return (java.lang.String)retValue;
		}
		return null;
	}  

	public static  java.lang.String  getMemberIconUrl(JSONObject inputJSONObject)
	{
		return BXBigContentHostCard.getMemberIconUrlObj(inputJSONObject);
	} 
	public static  java.lang.String  memberIconUrlFrom(RpcConvertInterface obj)
	{
		java.lang.String v =obj == null?null: BXBigContentHostCard.getMemberIconUrlObj(obj._getRpcJSONObject());
		
			if(v != null)
			{
				return v;
			}
			return null;
		}
	 

	public static  java.lang.String  getMemberIconUrlObj(JSONObject inputJSONObject)
	{  		
				java.lang.String retValue = null;
				try
				{
				retValue =(java.lang.String)ConvertUtils.jsonObjectToObject(inputJSONObject==null?null:inputJSONObject.get(FIELD_MEMBERICONURL),java.lang.String.class,null,0,false);	
					}
				catch (Exception e) 
				{
						e.printStackTrace();
				}
				return retValue;
	} 
 	
	/**
	 * A null target object makes this a no-op, so the instance setter calls checkAndCreate first
	 * to make sure there is an object to write.
	 */
	public static  void  setMemberIconUrl(java.lang.String value,JSONObject inputJSONObject)
	{
		if(inputJSONObject == null)
		{
			return;
		}
		try {
			if(value == null)
			{
				inputJSONObject.remove(FIELD_MEMBERICONURL);
			}
		else
		{
			inputJSONObject.put(FIELD_MEMBERICONURL,value==null?null:value);
		}
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
 	
 	public void setMemberIconUrl(java.lang.String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_MEMBERICONURL,value);
		setMemberIconUrl(value,mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_MEMBERICONURL);
		}
	}
 	
	/**
	 * String field on the cache path, read and cached under the memberName key.
	 */
	public java.lang.String getMemberName()
	{
		if(mObj == null)
		{
			return null;
		}
		java.lang.String  retValue = (java.lang.String)  _getFromCache(FIELD_MEMBERNAME);
		if(retValue != null)
		{
			return retValue;
		}
		retValue = BXBigContentHostCard.getMemberNameObj(mObj);
		_setToCache(FIELD_MEMBERNAME,retValue);
		if(retValue  != null)
		{
			return (java.lang.String)retValue;
		}
		return null;
	}  

	public static  java.lang.String  getMemberName(JSONObject inputJSONObject)
	{
		return BXBigContentHostCard.getMemberNameObj(inputJSONObject);
	} 
	public static  java.lang.String  memberNameFrom(RpcConvertInterface obj)
	{
		java.lang.String v =obj == null?null: BXBigContentHostCard.getMemberNameObj(obj._getRpcJSONObject());
		
			if(v != null)
			{
				return v;
			}
			return null;
		}
	 

	public static  java.lang.String  getMemberNameObj(JSONObject inputJSONObject)
	{  		
				java.lang.String retValue = null;
				try
				{
				retValue =(java.lang.String)ConvertUtils.jsonObjectToObject(inputJSONObject==null?null:inputJSONObject.get(FIELD_MEMBERNAME),java.lang.String.class,null,0,false);	
					}
				catch (Exception e) 
				{
						e.printStackTrace();
				}
				return retValue;
	} 
 	
	public static  void  setMemberName(java.lang.String value,JSONObject inputJSONObject)
	{
		if(inputJSONObject == null)
		{
			return;
		}
		try {
			if(value == null)
			{
				inputJSONObject.remove(FIELD_MEMBERNAME);
			}
		else
		{
			inputJSONObject.put(FIELD_MEMBERNAME,value==null?null:value);
		}
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
 	
 	/**
 	 * Notifies with the field name, not null, so an observer can tell this edit apart from a
 	 * merge.
 	 */
 	public void setMemberName(java.lang.String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_MEMBERNAME,value);
		setMemberName(value,mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_MEMBERNAME);
		}
	}
 	
	/**
	 * String field on the cache path for the name key. It is separate from memberName and title.
	 */
	public java.lang.String getName()
	{
		if(mObj == null)
		{
			return null;
		}
		java.lang.String  retValue = (java.lang.String)  _getFromCache(FIELD_NAME);
		if(retValue != null)
		{
			return retValue;
		}
		retValue = BXBigContentHostCard.getNameObj(mObj);
		_setToCache(FIELD_NAME,retValue);
		if(retValue  != null)
		{
			return (java.lang.String)retValue;
		}
		return null;
	}  

	public static  java.lang.String  getName(JSONObject inputJSONObject)
	{
		return BXBigContentHostCard.getNameObj(inputJSONObject);
	} 
	public static  java.lang.String  nameFrom(RpcConvertInterface obj)
	{
		java.lang.String v =obj == null?null: BXBigContentHostCard.getNameObj(obj._getRpcJSONObject());
		
			if(v != null)
			{
				return v;
			}
			return null;
		}
	 

	public static  java.lang.String  getNameObj(JSONObject inputJSONObject)
	{  		
				java.lang.String retValue = null;
				try
				{
				retValue =(java.lang.String)ConvertUtils.jsonObjectToObject(inputJSONObject==null?null:inputJSONObject.get(FIELD_NAME),java.lang.String.class,null,0,false);	
					}
				catch (Exception e) 
				{
						e.printStackTrace();
				}
				return retValue;
	} 
 	
	/**
	 * Removes the key for null, so after setName(null) both this key and its cache entry are gone.
	 */
	public static  void  setName(java.lang.String value,JSONObject inputJSONObject)
	{
		if(inputJSONObject == null)
		{
			return;
		}
		try {
			if(value == null)
			{
				inputJSONObject.remove(FIELD_NAME);
			}
		else
		{
			inputJSONObject.put(FIELD_NAME,value==null?null:value);
		}
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
 	
 	public void setName(java.lang.String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_NAME,value);
		setName(value,mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_NAME);
		}
	}
 	
	/**
	 * String field on the cache path for the resume key.
	 */
	public java.lang.String getResume()
	{
		if(mObj == null)
		{
			return null;
		}
		java.lang.String  retValue = (java.lang.String)  _getFromCache(FIELD_RESUME);
		if(retValue != null)
		{
			return retValue;
		}
		retValue = BXBigContentHostCard.getResumeObj(mObj);
		_setToCache(FIELD_RESUME,retValue);
		if(retValue  != null)
		{
			return (java.lang.String)retValue;
		}
		return null;
	}  

	public static  java.lang.String  getResume(JSONObject inputJSONObject)
	{
		return BXBigContentHostCard.getResumeObj(inputJSONObject);
	} 
	public static  java.lang.String  resumeFrom(RpcConvertInterface obj)
	{
		java.lang.String v =obj == null?null: BXBigContentHostCard.getResumeObj(obj._getRpcJSONObject());
		
			if(v != null)
			{
				return v;
			}
			return null;
		}
	 

	public static  java.lang.String  getResumeObj(JSONObject inputJSONObject)
	{  		
				java.lang.String retValue = null;
				try
				{
				retValue =(java.lang.String)ConvertUtils.jsonObjectToObject(inputJSONObject==null?null:inputJSONObject.get(FIELD_RESUME),java.lang.String.class,null,0,false);	
					}
				catch (Exception e) 
				{
						e.printStackTrace();
				}
				return retValue;
	} 
 	
	public static  void  setResume(java.lang.String value,JSONObject inputJSONObject)
	{
		if(inputJSONObject == null)
		{
			return;
		}
		try {
			if(value == null)
			{
				inputJSONObject.remove(FIELD_RESUME);
			}
		else
		{
			inputJSONObject.put(FIELD_RESUME,value==null?null:value);
		}
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
 	
 	/**
 	 * Runs the full setter sequence, so the change flag becomes true even if the value was already
 	 * present.
 	 */
 	public void setResume(java.lang.String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_RESUME,value);
		setResume(value,mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_RESUME);
		}
	}
 	
	/**
	 * String field for the title key. It is separate from contentTitle, and each has its own cache
	 * entry.
	 */
	public java.lang.String getTitle()
	{
		if(mObj == null)
		{
			return null;
		}
		java.lang.String  retValue = (java.lang.String)  _getFromCache(FIELD_TITLE);
		if(retValue != null)
		{
			return retValue;
		}
		retValue = BXBigContentHostCard.getTitleObj(mObj);
		_setToCache(FIELD_TITLE,retValue);
		if(retValue  != null)
		{
			return (java.lang.String)retValue;
		}
		return null;
	}  

	public static  java.lang.String  getTitle(JSONObject inputJSONObject)
	{
		return BXBigContentHostCard.getTitleObj(inputJSONObject);
	} 
	public static  java.lang.String  titleFrom(RpcConvertInterface obj)
	{
		java.lang.String v =obj == null?null: BXBigContentHostCard.getTitleObj(obj._getRpcJSONObject());
		
			if(v != null)
			{
				return v;
			}
			return null;
		}
	 

	public static  java.lang.String  getTitleObj(JSONObject inputJSONObject)
	{  		
				java.lang.String retValue = null;
				try
				{
				retValue =(java.lang.String)ConvertUtils.jsonObjectToObject(inputJSONObject==null?null:inputJSONObject.get(FIELD_TITLE),java.lang.String.class,null,0,false);	
					}
				catch (Exception e) 
				{
						e.printStackTrace();
				}
				return retValue;
	} 
 	
	/**
	 * Writes directly to the given object. When that object is some card's backing object, that
	 * card's cached title is not updated.
	 */
	public static  void  setTitle(java.lang.String value,JSONObject inputJSONObject)
	{
		if(inputJSONObject == null)
		{
			return;
		}
		try {
			if(value == null)
			{
				inputJSONObject.remove(FIELD_TITLE);
			}
		else
		{
			inputJSONObject.put(FIELD_TITLE,value==null?null:value);
		}
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
 	
 	public void setTitle(java.lang.String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TITLE,value);
		setTitle(value,mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_TITLE);
		}
	}
 	
	/**
	 * String field on the cache path for titleDetailUrl.
	 */
	public java.lang.String getTitleDetailUrl()
	{
		if(mObj == null)
		{
			return null;
		}
		java.lang.String  retValue = (java.lang.String)  _getFromCache(FIELD_TITLEDETAILURL);
		if(retValue != null)
		{
			return retValue;
		}
		retValue = BXBigContentHostCard.getTitleDetailUrlObj(mObj);
		_setToCache(FIELD_TITLEDETAILURL,retValue);
		if(retValue  != null)
		{
			return (java.lang.String)retValue;
		}
		return null;
	}  

	public static  java.lang.String  getTitleDetailUrl(JSONObject inputJSONObject)
	{
		return BXBigContentHostCard.getTitleDetailUrlObj(inputJSONObject);
	} 
	public static  java.lang.String  titleDetailUrlFrom(RpcConvertInterface obj)
	{
		java.lang.String v =obj == null?null: BXBigContentHostCard.getTitleDetailUrlObj(obj._getRpcJSONObject());
		
			if(v != null)
			{
				return v;
			}
			return null;
		}
	 

	public static  java.lang.String  getTitleDetailUrlObj(JSONObject inputJSONObject)
	{  		
				java.lang.String retValue = null;
				try
				{
				retValue =(java.lang.String)ConvertUtils.jsonObjectToObject(inputJSONObject==null?null:inputJSONObject.get(FIELD_TITLEDETAILURL),java.lang.String.class,null,0,false);	
					}
				catch (Exception e) 
				{
						e.printStackTrace();
				}
				return retValue;
	} 
 	
	public static  void  setTitleDetailUrl(java.lang.String value,JSONObject inputJSONObject)
	{
		if(inputJSONObject == null)
		{
			return;
		}
		try {
			if(value == null)
			{
				inputJSONObject.remove(FIELD_TITLEDETAILURL);
			}
		else
		{
			inputJSONObject.put(FIELD_TITLEDETAILURL,value==null?null:value);
		}
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
 	
 	/**
 	 * Same order as the other setters. The observer receives the titleDetailUrl key.
 	 */
 	public void setTitleDetailUrl(java.lang.String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TITLEDETAILURL,value);
		setTitleDetailUrl(value,mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_TITLEDETAILURL);
		}
	}
 	
	/**
	 * String field on the cache path for titleImgUrl. It is separate from imgUrl and logoImg.
	 */
	public java.lang.String getTitleImgUrl()
	{
		if(mObj == null)
		{
			return null;
		}
		java.lang.String  retValue = (java.lang.String)  _getFromCache(FIELD_TITLEIMGURL);
		if(retValue != null)
		{
			return retValue;
		}
		retValue = BXBigContentHostCard.getTitleImgUrlObj(mObj);
		_setToCache(FIELD_TITLEIMGURL,retValue);
		if(retValue  != null)
		{
			return (java.lang.String)retValue;
		}
		return null;
	}  

	public static  java.lang.String  getTitleImgUrl(JSONObject inputJSONObject)
	{
		return BXBigContentHostCard.getTitleImgUrlObj(inputJSONObject);
	} 
	public static  java.lang.String  titleImgUrlFrom(RpcConvertInterface obj)
	{
		java.lang.String v =obj == null?null: BXBigContentHostCard.getTitleImgUrlObj(obj._getRpcJSONObject());
		
			if(v != null)
			{
				return v;
			}
			return null;
		}
	 

	public static  java.lang.String  getTitleImgUrlObj(JSONObject inputJSONObject)
	{  		
				java.lang.String retValue = null;
				try
				{
				retValue =(java.lang.String)ConvertUtils.jsonObjectToObject(inputJSONObject==null?null:inputJSONObject.get(FIELD_TITLEIMGURL),java.lang.String.class,null,0,false);	
					}
				catch (Exception e) 
				{
						e.printStackTrace();
				}
				return retValue;
	} 
 	
	/**
	 * Null removes the titleImgUrl key, and any other String is put as given.
	 */
	public static  void  setTitleImgUrl(java.lang.String value,JSONObject inputJSONObject)
	{
		if(inputJSONObject == null)
		{
			return;
		}
		try {
			if(value == null)
			{
				inputJSONObject.remove(FIELD_TITLEIMGURL);
			}
		else
		{
			inputJSONObject.put(FIELD_TITLEIMGURL,value==null?null:value);
		}
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
 	
 	public void setTitleImgUrl(java.lang.String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TITLEIMGURL,value);
		setTitleImgUrl(value,mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_TITLEIMGURL);
		}
	}
 	
	/**
	 * Long field like id. The cache holds the Long from the last set or conversion.
	 */
	public java.lang.Long getUserId()
	{
		if(mObj == null)
		{
			return null;
		}
		java.lang.Long  retValue = (java.lang.Long)  _getFromCache(FIELD_USERID);
		if(retValue != null)
		{
			return retValue;
		}
		retValue = BXBigContentHostCard.getUserIdObj(mObj);
		_setToCache(FIELD_USERID,retValue);
		if(retValue  != null)
		{
			return (java.lang.Long)retValue;
		}
		return null;
	}  

	public static  java.lang.Long  getUserId(JSONObject inputJSONObject)
	{
		return BXBigContentHostCard.getUserIdObj(inputJSONObject);
	} 
	public static  java.lang.Long  userIdFrom(RpcConvertInterface obj)
	{
		java.lang.Long v =obj == null?null: BXBigContentHostCard.getUserIdObj(obj._getRpcJSONObject());
		
			if(v != null)
			{
				return v;
			}
			return null;
		}
	 

	public static  java.lang.Long  getUserIdObj(JSONObject inputJSONObject)
	{  		
				java.lang.Long retValue = null;
				try
				{
				retValue =(java.lang.Long)ConvertUtils.jsonObjectToObject(inputJSONObject==null?null:inputJSONObject.get(FIELD_USERID),java.lang.Long.class,null,0,false);	
					}
				catch (Exception e) 
				{
						e.printStackTrace();
				}
				return retValue;
	} 
 	
	/**
	 * Long values are put as given, and null removes the key rather than storing null.
	 */
	public static  void  setUserId(java.lang.Long value,JSONObject inputJSONObject)
	{
		if(inputJSONObject == null)
		{
			return;
		}
		try {
			if(value == null)
			{
				inputJSONObject.remove(FIELD_USERID);
			}
		else
		{
			inputJSONObject.put(FIELD_USERID,value==null?null:value);
		}
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
 	
 	public void setUserId(java.lang.Long value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_USERID,value);
		setUserId(value,mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_USERID);
		}
	}
 	
	/**
	 * Long field on the cache path for userTitleRelationId. A missing key gives null.
	 */
	public java.lang.Long getUserTitleRelationId()
	{
		if(mObj == null)
		{
			return null;
		}
		java.lang.Long  retValue = (java.lang.Long)  _getFromCache(FIELD_USERTITLERELATIONID);
		if(retValue != null)
		{
			return retValue;
		}
		retValue = BXBigContentHostCard.getUserTitleRelationIdObj(mObj);
		_setToCache(FIELD_USERTITLERELATIONID,retValue);
		if(retValue  != null)
		{
			return (java.lang.Long)retValue;
		}
		return null;
	}  

	public static  java.lang.Long  getUserTitleRelationId(JSONObject inputJSONObject)
	{
		return BXBigContentHostCard.getUserTitleRelationIdObj(inputJSONObject);
	} 
	public static  java.lang.Long  userTitleRelationIdFrom(RpcConvertInterface obj)
	{
		java.lang.Long v =obj == null?null: BXBigContentHostCard.getUserTitleRelationIdObj(obj._getRpcJSONObject());
		
			if(v != null)
			{
				return v;
			}
			return null;
		}
	 

	public static  java.lang.Long  getUserTitleRelationIdObj(JSONObject inputJSONObject)
	{  		
				java.lang.Long retValue = null;
				try
				{
				retValue =(java.lang.Long)ConvertUtils.jsonObjectToObject(inputJSONObject==null?null:inputJSONObject.get(FIELD_USERTITLERELATIONID),java.lang.Long.class,null,0,false);	
					}
				catch (Exception e) 
				{
						e.printStackTrace();
				}
				return retValue;
	} 
 	
	public static  void  setUserTitleRelationId(java.lang.Long value,JSONObject inputJSONObject)
	{
		if(inputJSONObject == null)
		{
			return;
		}
		try {
			if(value == null)
			{
				inputJSONObject.remove(FIELD_USERTITLERELATIONID);
			}
		else
		{
			inputJSONObject.put(FIELD_USERTITLERELATIONID,value==null?null:value);
		}
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
 	
 	/**
 	 * Updates the cache and the JSON before notifying, like every other typed setter.
 	 */
 	public void setUserTitleRelationId(java.lang.Long value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_USERTITLERELATIONID,value);
		setUserTitleRelationId(value,mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_USERTITLERELATIONID);
		}
	}
 	
	/**
	 * userUuid is a String field and is read as a String, unlike the Long userId.
	 */
	public java.lang.String getUserUuid()
	{
		if(mObj == null)
		{
			return null;
		}
		java.lang.String  retValue = (java.lang.String)  _getFromCache(FIELD_USERUUID);
		if(retValue != null)
		{
			return retValue;
		}
		retValue = BXBigContentHostCard.getUserUuidObj(mObj);
		_setToCache(FIELD_USERUUID,retValue);
		if(retValue  != null)
		{
			return (java.lang.String)retValue;
		}
		return null;
	}  

	public static  java.lang.String  getUserUuid(JSONObject inputJSONObject)
	{
		return BXBigContentHostCard.getUserUuidObj(inputJSONObject);
	} 
	public static  java.lang.String  userUuidFrom(RpcConvertInterface obj)
	{
		java.lang.String v =obj == null?null: BXBigContentHostCard.getUserUuidObj(obj._getRpcJSONObject());
		
			if(v != null)
			{
				return v;
			}
			return null;
		}
	 

	public static  java.lang.String  getUserUuidObj(JSONObject inputJSONObject)
	{  		
				java.lang.String retValue = null;
				try
				{
				retValue =(java.lang.String)ConvertUtils.jsonObjectToObject(inputJSONObject==null?null:inputJSONObject.get(FIELD_USERUUID),java.lang.String.class,null,0,false);	
					}
				catch (Exception e) 
				{
						e.printStackTrace();
				}
				return retValue;
	} 
 	
	public static  void  setUserUuid(java.lang.String value,JSONObject inputJSONObject)
	{
		if(inputJSONObject == null)
		{
			return;
		}
		try {
			if(value == null)
			{
				inputJSONObject.remove(FIELD_USERUUID);
			}
		else
		{
			inputJSONObject.put(FIELD_USERUUID,value==null?null:value);
		}
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
 	
 	/**
 	 * Last of the typed setters, with the same order: mark changed, ensure an object, cache,
 	 * write, notify.
 	 */
 	public void setUserUuid(java.lang.String value)
	{
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_USERUUID,value);
		setUserUuid(value,mObj);
		if(mObserver != null)
		{
			mObserver.onChanged(FIELD_USERUUID);
		}
	}
 	
	/**
	 * Same text as toString.
	 */
	public String toJSONString()
	{
		return this.toString();
	}
	
	
	/**
	 * A card with no data prints as {} without creating a backing object. Otherwise this is the
	 * JSONObject's own string form.
	 */
	@Override
	public String toString()
	{
		if(mObj == null)
		{
			return "{}";
		}
		return mObj.toString();
	}
	
}
