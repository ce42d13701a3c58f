/*
 * Wraps a fastjson JSONObject, mObj, that carries six fields: a list of BXHomePageGuessYouLike,
 * the strings hitType, identifier, imgUrl and jumpUrl, and a Long redPointNum. It gives typed
 * access to those fields. Static getXxxObj, getXxx and xxxFrom methods read one field out of any
 * JSONObject through ConvertUtils, and static setXxx methods write or remove it; the instance
 * getters and setters run these against mObj. Instance getters keep converted values in a
 * per-instance ConcurrentHashMap, which setters refresh and which is cleared whenever mObj is
 * replaced or merged. Setters, _setField and merge set mChanged and notify an optional
 * RpcObjectObserver, while convertFrom resets mChanged.
 */
package com.sollevia.bxs.model.common;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * State is mObj plus the value cache, the change flag and the observer. An instance made with the
 * no-arg constructor has a null mObj until it is converted into, written to or asked for its
 * object.
 */
public class BXPolicyRenewalRedPoint implements BaseInterface, RpcConvertInterface, Serializable, Cloneable{public static final String FIELD_BXHOMEPAGEGUESSYOULIKELIST = "bxHomePageGuessYouLikeList";

	/**
	 * Each _CONFUSION constant holds the same text as its raw name, so the two lookup maps built
	 * in checkAndInitial map every name to itself.
	 */
	public static final String FIELD_BXHOMEPAGEGUESSYOULIKELIST_CONFUSION = "bxHomePageGuessYouLikeList";

	public static final String FIELD_HITTYPE = "hitType";

	public static final String FIELD_HITTYPE_CONFUSION = "hitType";

	public static final String FIELD_IDENTIFIER = "identifier";

	public static final String FIELD_IDENTIFIER_CONFUSION = "identifier";

	public static final String FIELD_IMGURL = "imgUrl";

	public static final String FIELD_IMGURL_CONFUSION = "imgUrl";

	public static final String FIELD_JUMPURL = "jumpUrl";

	public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";

	public static final String FIELD_REDPOINTNUM = "redPointNum";

	public static final String FIELD_REDPOINTNUM_CONFUSION = "redPointNum";

	private static final boolean mHasConfusionField = false;

	private static HashMap<String,String> mFieldToConfusionMap = null;

	private static HashMap<String,String> mConfusionToFieldMap = null;

	/**
	 * checkAndInitial tests this table, so a non-null value means all four static tables have been
	 * filled.
	 */
	private static HashMap<String,Class<?>> mFieldTypeMap = null;

	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap = null;

	/**
	 * Holds converted getter results per instance, keyed by raw field name. It is created only on
	 * the first non-null store, because _setToCache returns early for a null value while the map
	 * is absent.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * 对象修改监听.
	 */
	protected	 RpcObjectObserver mObserver;

	/**
	 * When convertFrom or _setJSONObject is given a JSONObject without copying, this is the
	 * caller's own object, so either side sees the other's edits.
	 */
	protected JSONObject mObj;

	/**
	 * Set true by every setter, _setField and merge. It is reset to false by convertFrom for any
	 * non-null input, including one that is then rejected.
	 */
	protected boolean mChanged;

	/**
	 * mObj stays null here, so getters return null and toString gives "{}".
	 */
	public BXPolicyRenewalRedPoint() {
	}

	public BXPolicyRenewalRedPoint(final JSONObject json,final boolean isConfusion) {
		this(json,isConfusion,false);
	}

	/**
	 * The boolean result of convertFrom is dropped, so a null json leaves an instance whose mObj
	 * is null.
	 */
	public BXPolicyRenewalRedPoint(final JSONObject json,final boolean isConfusion,final boolean isCopy) {
		this();
		this.convertFrom(json,isConfusion,isCopy);
	}

	public BXPolicyRenewalRedPoint(final BaseInterface model) {
		this(model,false,false);
	}

	public BXPolicyRenewalRedPoint(final BaseInterface model,final boolean isConfusion) {
		this(model,isConfusion,false);
	}

	/**
	 * mObj becomes the model's _getAsObject(false, isCopy) result, cast to JSONObject.
	 */
	public BXPolicyRenewalRedPoint(final BaseInterface model,final boolean isConfusion,final boolean isCopy) {
		this();
		this.convertFrom(model,isConfusion,isCopy);
	}

	/**
	 * The (Object) cast selects the Object overload. Without it the call would resolve back to
	 * this same method and recurse without end.
	 */
	public static BXPolicyRenewalRedPoint createFrom(final JSONObject json,final boolean isConfusion) {
		return createFrom((Object) json,isConfusion,false);
	}

	public static BXPolicyRenewalRedPoint createFrom(final JSONObject json,final boolean isConfusion,final boolean isCopy) {
		return createFrom((Object) json,isConfusion,isCopy);
	}

	public static BXPolicyRenewalRedPoint createFrom(final BaseInterface model) {
		return createFrom((Object) model,false,false);
	}

	public static BXPolicyRenewalRedPoint createFrom(final BaseInterface model,final boolean isConfusion) {
		return createFrom((Object) model,isConfusion,false);
	}

	public static BXPolicyRenewalRedPoint createFrom(final BaseInterface model,final boolean isConfusion,final boolean isCopy) {
		return createFrom((Object) model,isConfusion,isCopy);
	}

	public static BXPolicyRenewalRedPoint createFrom(final String json) {
		return createFrom((Object) json,false,false);
	}

	public static BXPolicyRenewalRedPoint createFrom(final String json,final boolean isConfusion) {
		return createFrom((Object) json,isConfusion,false);
	}

	public static BXPolicyRenewalRedPoint createFrom(final String json,final boolean isConfusion,final boolean isCopy) {
		return createFrom((Object) json,isConfusion,isCopy);
	}

	/**
	 * Returns null when conversion fails: a null argument, a String not starting with "{", or any
	 * type other than JSONObject, BaseInterface or String.
	 */
	public static BXPolicyRenewalRedPoint createFrom(final Object obj,final boolean isConfusion,final boolean isCopy) {
		// A fresh instance is built for each call and discarded if conversion fails.
		BXPolicyRenewalRedPoint m = new BXPolicyRenewalRedPoint();
		if (m.convertFrom(obj,isConfusion,isCopy))
			return m;
		return null;

	}

	/**
	 * Only the list field has an entry, so any other name returns null. A null field returns
	 * before the lock in checkAndInitial is taken.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	/**
	 * Reads the list from another model's backing JSON. A null model, or a missing or
	 * unconvertible field, gives null.
	 */
	public static List<BXHomePageGuessYouLike> bxHomePageGuessYouLikeListFrom(RpcConvertInterface json) {
		List<BXHomePageGuessYouLike> bxHomePageGuessYouLikeList = null;
		if (json == null)
			bxHomePageGuessYouLikeList = null;
		else
			bxHomePageGuessYouLikeList = getBxHomePageGuessYouLikeListObj(json._getRpcJSONObject());
		if (bxHomePageGuessYouLikeList != null)
			return bxHomePageGuessYouLikeList;
		return null;
	}

	private static void checkAndInitial() {
		// Every call takes the class lock, and initialization happens only on the first one.
		// mFieldTypeMap is assigned before it is filled, which is fine because every reader
		// reaches the tables through this locked method.
		synchronized(BXPolicyRenewalRedPoint.class){
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put(FIELD_BXHOMEPAGEGUESSYOULIKELIST,FIELD_BXHOMEPAGEGUESSYOULIKELIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_HITTYPE,FIELD_HITTYPE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_IDENTIFIER,FIELD_IDENTIFIER_CONFUSION);
			mFieldToConfusionMap.put(FIELD_IMGURL,FIELD_IMGURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_JUMPURL,FIELD_JUMPURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_REDPOINTNUM,FIELD_REDPOINTNUM_CONFUSION);
			mConfusionToFieldMap.put(FIELD_BXHOMEPAGEGUESSYOULIKELIST_CONFUSION,FIELD_BXHOMEPAGEGUESSYOULIKELIST);
			mConfusionToFieldMap.put(FIELD_HITTYPE_CONFUSION,FIELD_HITTYPE);
			mConfusionToFieldMap.put(FIELD_IDENTIFIER_CONFUSION,FIELD_IDENTIFIER);
			mConfusionToFieldMap.put(FIELD_IMGURL_CONFUSION,FIELD_IMGURL);
			mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION,FIELD_JUMPURL);
			mConfusionToFieldMap.put(FIELD_REDPOINTNUM_CONFUSION,FIELD_REDPOINTNUM);
			// The list field is registered as a raw List. Its element class is kept separately in
			// mGenricFieldTypeMap.
			mFieldTypeMap.put(FIELD_BXHOMEPAGEGUESSYOULIKELIST,java.util.List.class);
			mFieldTypeMap.put(FIELD_HITTYPE,java.lang.String.class);
			mFieldTypeMap.put(FIELD_IDENTIFIER,java.lang.String.class);
			mFieldTypeMap.put(FIELD_IMGURL,java.lang.String.class);
			mFieldTypeMap.put(FIELD_JUMPURL,java.lang.String.class);
			mFieldTypeMap.put(FIELD_REDPOINTNUM,java.lang.Long.class);
			// Element type for the list field, so ConvertUtils can turn each array entry into a
			// BXHomePageGuessYouLike.
			mGenricFieldTypeMap.put(FIELD_BXHOMEPAGEGUESSYOULIKELIST,new Class<?>[]{com.sollevia.bxs.model.common.BXHomePageGuessYouLike.class});
		}
	}

	public static List<BXHomePageGuessYouLike> getBxHomePageGuessYouLikeList(JSONObject json) {
		List<BXHomePageGuessYouLike> bxHomePageGuessYouLikeList = getBxHomePageGuessYouLikeListObj(json);
		if (bxHomePageGuessYouLikeList != null)
			return bxHomePageGuessYouLikeList;
		return null;
	}

	/**
	 * ConvertUtils receives List.class together with the element-class array. The unchecked cast
	 * trusts its result, and any exception is printed and turns into a null return.
	 */
	public static List<BXHomePageGuessYouLike> getBxHomePageGuessYouLikeListObj(JSONObject json) {
		List<BXHomePageGuessYouLike> bxHomePageGuessYouLikeList = null;
		try {
			final Object bxHomePageGuessYouLikeListObj = json == null ? null : json.get(FIELD_BXHOMEPAGEGUESSYOULIKELIST);
			bxHomePageGuessYouLikeList = (List<BXHomePageGuessYouLike>) ConvertUtils.jsonObjectToObject(bxHomePageGuessYouLikeListObj,List.class,_getGenricFieldTypeStatic(FIELD_BXHOMEPAGEGUESSYOULIKELIST),0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bxHomePageGuessYouLikeList;
	}

	/**
	 * Returns exactly what getHitTypeObj returns. The null test leads to the same value on both
	 * paths.
	 */
	public static String getHitType(JSONObject json) {
		String hitType = getHitTypeObj(json);
		if (hitType != null)
			return hitType;
		return null;
	}

	/**
	 * If ConvertUtils returns something other than a String, the cast throws inside the try, so a
	 * malformed field reads as null instead of failing the caller.
	 */
	public static String getHitTypeObj(JSONObject json) {
		String hitType = null;
		try {
			final Object hitTypeObj = json == null ? null : json.get(FIELD_HITTYPE);
			hitType = (String) ConvertUtils.jsonObjectToObject(hitTypeObj,String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return hitType;
	}

	public static String getIdentifier(JSONObject json) {
		String identifier = getIdentifierObj(json);
		if (identifier != null)
			return identifier;
		return null;
	}

	public static String getIdentifierObj(JSONObject json) {
		String identifier = null;
		try {
			final Object identifierObj = json == null ? null : json.get(FIELD_IDENTIFIER);
			identifier = (String) ConvertUtils.jsonObjectToObject(identifierObj,String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return identifier;
	}

	public static String getImgUrl(JSONObject json) {
		String imgUrl = getImgUrlObj(json);
		if (imgUrl != null)
			return imgUrl;
		return null;
	}

	public static String getImgUrlObj(JSONObject json) {
		String imgUrl = null;
		try {
			final Object imgUrlObj = json == null ? null : json.get(FIELD_IMGURL);
			imgUrl = (String) ConvertUtils.jsonObjectToObject(imgUrlObj,String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return imgUrl;
	}

	public static String getJumpUrl(JSONObject json) {
		String jumpUrl = getJumpUrlObj(json);
		if (jumpUrl != null)
			return jumpUrl;
		return null;
	}

	public static String getJumpUrlObj(JSONObject json) {
		String jumpUrl = null;
		try {
			final Object jumpUrlObj = json == null ? null : json.get(FIELD_JUMPURL);
			jumpUrl = (String) ConvertUtils.jsonObjectToObject(jumpUrlObj,String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jumpUrl;
	}

	public static Long getRedPointNum(JSONObject json) {
		Long redPointNum = getRedPointNumObj(json);
		if (redPointNum != null)
			return redPointNum;
		return null;
	}

	/**
	 * The cast requires a Long back from ConvertUtils. Any other result type throws
	 * ClassCastException, which is caught, so the method returns null.
	 */
	public static Long getRedPointNumObj(JSONObject json) {
		Long redPointNum = null;
		try {
			final Object redPointNumObj = json == null ? null : json.get(FIELD_REDPOINTNUM);
			redPointNum = (Long) ConvertUtils.jsonObjectToObject(redPointNumObj,Long.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return redPointNum;
	}

	/**
	 * The xxxFrom methods read from another model's _getRpcJSONObject. A null model gives null
	 * without calling it.
	 */
	public static String hitTypeFrom(RpcConvertInterface json) {
		String hitType = null;
		if (json == null)
			hitType = null;
		else
			hitType = getHitTypeObj(json._getRpcJSONObject());
		if (hitType != null)
			return hitType;
		return null;
	}

	public static String identifierFrom(RpcConvertInterface json) {
		String identifier = null;
		if (json == null)
			identifier = null;
		else
			identifier = getIdentifierObj(json._getRpcJSONObject());
		if (identifier != null)
			return identifier;
		return null;
	}

	public static String imgUrlFrom(RpcConvertInterface json) {
		String imgUrl = null;
		if (json == null)
			imgUrl = null;
		else
			imgUrl = getImgUrlObj(json._getRpcJSONObject());
		if (imgUrl != null)
			return imgUrl;
		return null;
	}

	public static String jumpUrlFrom(RpcConvertInterface json) {
		String jumpUrl = null;
		if (json == null)
			jumpUrl = null;
		else
			jumpUrl = getJumpUrlObj(json._getRpcJSONObject());
		if (jumpUrl != null)
			return jumpUrl;
		return null;
	}

	public static Long redPointNumFrom(RpcConvertInterface json) {
		Long redPointNum = null;
		if (json == null)
			redPointNum = null;
		else
			redPointNum = getRedPointNumObj(json._getRpcJSONObject());
		if (redPointNum != null)
			return redPointNum;
		return null;
	}

	/**
	 * A null list removes the key instead of storing JSON null. Otherwise a new JSONArray is built
	 * from each item's _getAsObject(false), with null items kept as null entries. The put replaces
	 * any earlier array.
	 */
	public static void setBxHomePageGuessYouLikeList(List<BXHomePageGuessYouLike> bxHomePageGuessYouLikeList,JSONObject json) {
		if (json == null)
			return;
		try {
			if (bxHomePageGuessYouLikeList == null) {
				json.remove(FIELD_BXHOMEPAGEGUESSYOULIKELIST);
				return;
			}
			final Object bxHomePageGuessYouLikeListObj = bxHomePageGuessYouLikeList==null?null:new JSONArray();
			for (BXHomePageGuessYouLike bxHomePageGuessYouLikeListItem : bxHomePageGuessYouLikeList)
                ((JSONArray) bxHomePageGuessYouLikeListObj).add(bxHomePageGuessYouLikeListItem == null ? null : bxHomePageGuessYouLikeListItem._getAsObject(false));
			json.put(FIELD_BXHOMEPAGEGUESSYOULIKELIST,bxHomePageGuessYouLikeListObj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Null removes the key, so later reads return null and toString leaves the field out.
	 */
	public static void setHitType(String hitType,JSONObject json) {
		if (json == null)
			return;
		try {
			if (hitType == null) {
				json.remove(FIELD_HITTYPE);
				return;
			}
			final Object hitTypeObj = hitType;
			json.put(FIELD_HITTYPE,hitTypeObj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setIdentifier(String identifier,JSONObject json) {
		if (json == null)
			return;
		try {
			if (identifier == null) {
				json.remove(FIELD_IDENTIFIER);
				return;
			}
			final Object identifierObj = identifier;
			json.put(FIELD_IDENTIFIER,identifierObj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setImgUrl(String imgUrl,JSONObject json) {
		if (json == null)
			return;
		try {
			if (imgUrl == null) {
				json.remove(FIELD_IMGURL);
				return;
			}
			final Object imgUrlObj = imgUrl;
			json.put(FIELD_IMGURL,imgUrlObj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setJumpUrl(String jumpUrl,JSONObject json) {
		if (json == null)
			return;
		try {
			if (jumpUrl == null) {
				json.remove(FIELD_JUMPURL);
				return;
			}
			final Object jumpUrlObj = jumpUrl;
			json.put(FIELD_JUMPURL,jumpUrlObj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * For example, setRedPointNum(5L, json) stores 5 under "redPointNum", and setRedPointNum(null,
	 * json) removes that key.
	 */
	public static void setRedPointNum(Long redPointNum,JSONObject json) {
		if (json == null)
			return;
		try {
			if (redPointNum == null) {
				json.remove(FIELD_REDPOINTNUM);
				return;
			}
			final Object redPointNumObj = redPointNum==null?null:redPointNum.longValue();
			json.put(FIELD_REDPOINTNUM,redPointNumObj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Called wherever mObj is replaced or merged, so cached values never outlive the JSON they
	 * came from.
	 */
	protected void _clearCache() {
		if (mValueCache != null)
			mValueCache.clear();
	}

	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean isConfusion) {
		return (JSONObject) _getAsObject(false, isConfusion);
	}

	/**
	 * _getDefalutField returns null in this class, so this returns null without reading any field.
	 * _getAsString behaves the same way.
	 */
	@Override
	public Number _getAsNumber() {
		final String defaultField = _getDefalutField();
		if (defaultField == null)
			return null;
		try {
			final Object defaultObj = _getField(defaultField);
			return (Number) ConvertUtils.jsonObjectToObject(defaultObj,Number.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false);
	}

	@Override
	public Object _getAsObject(final boolean isConfusion) {
		return this._getAsObject(isConfusion, false);
	}

	@Override
	public Object _getAsObject(final boolean isConfusion, final boolean isCopy) {
		if (mObj == null) {
			checkAndCreate();
			return isCopy?mObj.clone():mObj;
		}
		if (isConfusion)
			return toConfusionObject(mObj,isCopy);
		return isCopy?mObj.clone():mObj;

	}

	@Override
	public String _getAsString() {
		final String defaultField = _getDefalutField();
		if (defaultField == null)
			return null;
		try {
			final Object defaultObj = _getField(defaultField);
			return (String) ConvertUtils.jsonObjectToObject(defaultObj,String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Unknown names give null. Known names come back unchanged, because each confusion name equals
	 * its raw name.
	 */
	public String _getConfusionName(final String fieldName) {
		checkAndInitial();
		String confusionName = mFieldToConfusionMap.get(fieldName);
		if (confusionName != null)
			return confusionName;
		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(final String fieldName) {
		if (mObj == null)
			return null;
		return mObj.get(fieldName);
	}

	@Override
	public Class<?> _getFieldType(final String field) {
		if (field == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}

	/**
	 * Returns null both when no cache exists and when the field has no entry.
	 */
	protected Object _getFromCache(String field) {
		if (mValueCache == null)
			return null;
		return mValueCache.get(field);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	/**
	 * Returns mObj itself. Edits made through it reach neither the value cache nor the observer.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(final String confusionName) {
		checkAndInitial();
		final String rawName = mConfusionToFieldMap.get(confusionName);
		if (rawName != null)
			return rawName;
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	@Override
	public boolean _setField(final String fieldName,final Object obj) {
		mChanged = true;
		checkAndCreate();
		this._setToCache(fieldName, null);
		try {
			mObj.put(fieldName, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(),false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (this.mObserver != null)
			this.mObserver.onChanged(fieldName);
		return true;
	}

	/**
	 * Swaps in the given object without copying it, without touching mChanged and without
	 * notifying the observer. Returns this for chaining.
	 */
	public BXPolicyRenewalRedPoint _setJSONObject(final JSONObject json) {
		_clearCache();
		mObj = json;
		return this;
	}

	public void _setObjectObserver(final RpcObjectObserver observer) {
		this.mObserver = observer;
	}

	/**
	 * ConcurrentHashMap rejects null values, so a null value means removal instead of a stored
	 * null.
	 */
	protected void _setToCache(final String field, Object value) {
		if (mValueCache == null) {
			if (value == null)
				return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (value != null)
			mValueCache.put(field, value);
		else 
			mValueCache.remove(field);
	}

	protected void checkAndCreate() {
		if (mObj == null)
			mObj = new JSONObject();
	}

	@Override
	public Object clone() {
		return new BXPolicyRenewalRedPoint(mObj,false,true);
	}

	public BXPolicyRenewalRedPoint cloneThis() {
		return (BXPolicyRenewalRedPoint) this.clone();
	}

	/**
	 * Because each confusion name equals its raw name, no keys are renamed here. The only effect
	 * is the optional clone.
	 */
	public JSONObject confusionToRawObject(final JSONObject json,final boolean isCopy) {
		if (json == null)
			return json;
		return isCopy?(JSONObject)json.clone():json;
	}

	@Override
	public boolean convertFrom(final Object obj) {
		return this.convertFrom(obj, false,false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean isConfusion) {
		return this.convertFrom(obj, isConfusion,false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean isConfusion, boolean isCopy) {
		if (obj == null) 
			return false;
		mChanged = false;
		if (obj instanceof JSONObject) {
			this._clearCache();
			JSONObject json = (JSONObject) obj;
			if (isConfusion)
				json = confusionToRawObject(json,isCopy);
			else 
			if (isCopy)
				json = (JSONObject) json.clone();
			mObj = json;
			return true;
		}
		if (obj instanceof BaseInterface) {
			this._clearCache();
			// This branch ignores isConfusion, and the cast throws if the model's object is not a
			// JSONObject.
			mObj = (JSONObject) ((BaseInterface)obj)._getAsObject(false, isCopy);
			return true;
		}
		if (obj instanceof String) {
			final String json = ((String) obj);
			if (json.startsWith("{")) {
				this._clearCache();
				// parseObject already yields a new object, so the isCopy clone makes a second copy
				// of it.
				JSONObject jsonObj = JSONObject.parseObject(json);
				if (isConfusion)
					jsonObj = confusionToRawObject(jsonObj,isCopy);
				else 
				if (isCopy)
					jsonObj = (JSONObject) jsonObj.clone();
				mObj = jsonObj;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface m) {
		if (m == null) m = this;
		return this.convertFrom(m._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(final BaseInterface m) {
		return this.convertTo(m, false);
	}

	@Override
	public boolean convertTo(final BaseInterface m,final boolean isCopy) {
		if (m == null)
			return false;
		return	m.convertFrom(mObj, false,isCopy);
	}

	/**
	 * A cache hit returns first. On a miss the value is read from mObj and stored, but a null
	 * result is not cached, so an absent field is read again on each call.
	 */
	public List<BXHomePageGuessYouLike> getBxHomePageGuessYouLikeList() {
		if (mObj == null) return null;
		List<BXHomePageGuessYouLike> bxHomePageGuessYouLikeList = (List<BXHomePageGuessYouLike>) _getFromCache(FIELD_BXHOMEPAGEGUESSYOULIKELIST);
		if (bxHomePageGuessYouLikeList != null)
				return bxHomePageGuessYouLikeList;
		bxHomePageGuessYouLikeList = getBxHomePageGuessYouLikeListObj(mObj);
		_setToCache(FIELD_BXHOMEPAGEGUESSYOULIKELIST,bxHomePageGuessYouLikeList);
		if (bxHomePageGuessYouLikeList != null)
				return bxHomePageGuessYouLikeList;
		return null;

	}

	/**
	 * For example, on {"hitType":"a"} the first call converts "a" and caches it, and the second
	 * call returns the cached "a" without touching mObj.
	 */
	public String getHitType() {
		if (mObj == null) return null;
		String hitType = (String) _getFromCache(FIELD_HITTYPE);
		if (hitType != null)
				return hitType;
		hitType = getHitTypeObj(mObj);
		_setToCache(FIELD_HITTYPE,hitType);
		if (hitType != null)
				return hitType;
		return null;

	}

	public String getIdentifier() {
		if (mObj == null) return null;
		String identifier = (String) _getFromCache(FIELD_IDENTIFIER);
		if (identifier != null)
				return identifier;
		identifier = getIdentifierObj(mObj);
		_setToCache(FIELD_IDENTIFIER,identifier);
		if (identifier != null)
				return identifier;
		return null;

	}

	public String getImgUrl() {
		if (mObj == null) return null;
		String imgUrl = (String) _getFromCache(FIELD_IMGURL);
		if (imgUrl != null)
				return imgUrl;
		imgUrl = getImgUrlObj(mObj);
		_setToCache(FIELD_IMGURL,imgUrl);
		if (imgUrl != null)
				return imgUrl;
		return null;

	}

	public String getJumpUrl() {
		if (mObj == null) return null;
		String jumpUrl = (String) _getFromCache(FIELD_JUMPURL);
		if (jumpUrl != null)
				return jumpUrl;
		jumpUrl = getJumpUrlObj(mObj);
		_setToCache(FIELD_JUMPURL,jumpUrl);
		if (jumpUrl != null)
				return jumpUrl;
		return null;

	}

	public Long getRedPointNum() {
		if (mObj == null) return null;
		Long redPointNum = (Long) _getFromCache(FIELD_REDPOINTNUM);
		if (redPointNum != null)
				return redPointNum;
		redPointNum = getRedPointNumObj(mObj);
		_setToCache(FIELD_REDPOINTNUM,redPointNum);
		if (redPointNum != null)
				return redPointNum;
		return null;

	}

	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * A null json returns false before mChanged is set. Otherwise keys are copied one by one with
	 * no conversion, overwriting existing keys and keeping the others. For example, merging
	 * {"hitType":"b"} into {"hitType":"a","imgUrl":"x"} gives {"hitType":"b","imgUrl":"x"}.
	 * onChanged(null) reports a change to the whole object.
	 */
	public boolean merge(final JSONObject json,final boolean isConfusion) {
		if (json == null)
			return false;
		mChanged = true;
		try {
			this._clearCache();
			final JSONObject jsonObj = isConfusion?confusionToRawObject(json,false):json;
			this.checkAndCreate();
			final Set<String> keys = jsonObj.keySet();
            final Iterator<String> it = keys.iterator();
			while (it.hasNext()) {
				final String key = it.next();
				mObj.put(key, jsonObj.get(key));
			}
			if (mObserver != null)
				mObserver.onChanged(null);
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;

	}

	@Override
	public boolean merge(BaseInterface m) {
		if (m == null)
			return false;
		return merge((JSONObject)m._getAsObject(false), false);
	}

	/**
	 * The steps run in order: flag the change, ensure mObj exists, cache the caller's list, write
	 * the JSON array, then notify. The cached entry is the caller's own List, so
	 * getBxHomePageGuessYouLikeList returns that same instance. Later edits to the list show
	 * through the getter but reach mObj only after another set.
	 */
	public void setBxHomePageGuessYouLikeList(List<BXHomePageGuessYouLike> bxHomePageGuessYouLikeList) {
	mChanged = true;
	checkAndCreate();
	_setToCache(FIELD_BXHOMEPAGEGUESSYOULIKELIST,bxHomePageGuessYouLikeList);
	setBxHomePageGuessYouLikeList(bxHomePageGuessYouLikeList, mObj);
	if (mObserver != null) {
		mObserver.onChanged(FIELD_BXHOMEPAGEGUESSYOULIKELIST);
	}

	}

	public void setHitType(String hitType) {
	mChanged = true;
	checkAndCreate();
	_setToCache(FIELD_HITTYPE,hitType);
	setHitType(hitType, mObj);
	if (mObserver != null) {
		mObserver.onChanged(FIELD_HITTYPE);
	}

	}

	public void setIdentifier(String identifier) {
	mChanged = true;
	checkAndCreate();
	_setToCache(FIELD_IDENTIFIER,identifier);
	setIdentifier(identifier, mObj);
	if (mObserver != null) {
		mObserver.onChanged(FIELD_IDENTIFIER);
	}

	}

	public void setImgUrl(String imgUrl) {
	mChanged = true;
	checkAndCreate();
	_setToCache(FIELD_IMGURL,imgUrl);
	setImgUrl(imgUrl, mObj);
	if (mObserver != null) {
		mObserver.onChanged(FIELD_IMGURL);
	}

	}

	public void setJumpUrl(String jumpUrl) {
	mChanged = true;
	checkAndCreate();
	_setToCache(FIELD_JUMPURL,jumpUrl);
	setJumpUrl(jumpUrl, mObj);
	if (mObserver != null) {
		mObserver.onChanged(FIELD_JUMPURL);
	}

	}

	/**
	 * A null value removes both the cache entry and the JSON key, so getRedPointNum returns null
	 * afterwards.
	 */
	public void setRedPointNum(Long redPointNum) {
	mChanged = true;
	checkAndCreate();
	_setToCache(FIELD_REDPOINTNUM,redPointNum);
	setRedPointNum(redPointNum, mObj);
	if (mObserver != null) {
		mObserver.onChanged(FIELD_REDPOINTNUM);
	}

	}

	/**
	 * Because the names are identical, no keys are renamed here. The only effect is the optional
	 * clone.
	 */
	public JSONObject toConfusionObject(final JSONObject json,final boolean isCopy) {
		if (json == null)
			return json;
		return isCopy?(JSONObject)json.clone():json;
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		// A null mObj prints as "{}". Otherwise the output is fastjson's text of the backing
		// object, and toJSONString returns the same string.
		return mObj == null ? "{}" : mObj.toString();
	}

}
