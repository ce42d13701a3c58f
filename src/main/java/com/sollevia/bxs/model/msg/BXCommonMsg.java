/*
 * Wraps one message record held as a fastjson JSONObject and exposes its fields through typed
 * getters. Every getter goes through _get, which converts the raw JSON value to the type
 * registered in the static field map and caches the converted value per instance. setReaded,
 * _setField and merge write into the JSON, update or drop cached values, set the changed flag and
 * notify an attached observer. convertFrom swaps in a whole new backing object and discards the
 * cache, so values read before it are never returned afterwards.
 */
package com.sollevia.bxs.model.msg;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;

public class BXCommonMsg implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	public static final String FIELD_CONTENTMSG = "contentMsg";
	public static final String FIELD_GROUPMSGPRODUCTINFO = "groupMsgProductInfo";
	public static final String FIELD_ICONBYCOLOR = "iconByColor";
	public static final String FIELD_ICONURL = "iconUrl";
	public static final String FIELD_JUMPURL = "jumpUrl";
	public static final String FIELD_MSGDATETIME = "msgDateTime";
	public static final String FIELD_MSGID = "msgId";
	public static final String FIELD_READED = "readed";
	public static final String FIELD_SOURCE = "source";
	public static final String FIELD_TIMESTAMP = "timeStamp";
	public static final String FIELD_TITLE = "title";
	public static final String FIELD_TYPENAME = "typeName";
	/**
	 * Field name to declared Java type, built once on first use by checkAndInitial and shared by
	 * all instances; read uses it to choose the conversion target.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	protected RpcObjectObserver mObserver;
	/**
	 * Backing JSON; stays null until convertFrom adopts one or a write path calls checkAndCreate.
	 */
	protected JSONObject mObj;
	protected boolean mChanged;
	/**
	 * Converted values keyed by field name, created on the first successful read and thrown away
	 * whenever the backing JSON is replaced or merged.
	 */
	private HashMap<String, Object> mValueCache;

	private static void checkAndInitial() {
		// Locking on the class keeps two first callers from both building the map; once built, the
		// null check returns at once.
		synchronized (BXCommonMsg.class) {
			if (mFieldTypeMap != null)
				return;
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldTypeMap.put(FIELD_CONTENTMSG, String.class);
			mFieldTypeMap.put(FIELD_GROUPMSGPRODUCTINFO, GroupMsgProductInfo.class);
			mFieldTypeMap.put(FIELD_ICONBYCOLOR, String.class);
			mFieldTypeMap.put(FIELD_ICONURL, String.class);
			mFieldTypeMap.put(FIELD_JUMPURL, String.class);
			mFieldTypeMap.put(FIELD_MSGDATETIME, String.class);
			mFieldTypeMap.put(FIELD_MSGID, String.class);
			mFieldTypeMap.put(FIELD_READED, boolean.class);
			mFieldTypeMap.put(FIELD_SOURCE, String.class);
			mFieldTypeMap.put(FIELD_TIMESTAMP, long.class);
			mFieldTypeMap.put(FIELD_TITLE, String.class);
			mFieldTypeMap.put(FIELD_TYPENAME, String.class);
		}
	}

	private static Object read(JSONObject obj, String key) {
		checkAndInitial();
		try {
			// A key missing from the type map passes a null target type to ConvertUtils.
			return obj == null ? null : ConvertUtils.jsonObjectToObject(obj.get(key), mFieldTypeMap.get(key), null, 0, false);
		} catch (Exception e) {
			// A conversion failure is printed and reported as null, so a getter sees the same
			// result as for an absent field.
			e.printStackTrace();
			return null;
		}
	}

	public BXCommonMsg() {
	}

	public BXCommonMsg(Object in, boolean isConfusion, boolean shouldClone) {
		convertFrom(in, isConfusion, shouldClone);
	}

	public String getContentMsg() {
		return (String) _get(FIELD_CONTENTMSG);
	}

	public GroupMsgProductInfo getGroupMsgProductInfo() {
		return (GroupMsgProductInfo) _get(FIELD_GROUPMSGPRODUCTINFO);
	}

	public String getIconByColor() {
		return (String) _get(FIELD_ICONBYCOLOR);
	}

	public String getIconUrl() {
		return (String) _get(FIELD_ICONURL);
	}

	public String getJumpUrl() {
		return (String) _get(FIELD_JUMPURL);
	}

	public String getMsgDateTime() {
		return (String) _get(FIELD_MSGDATETIME);
	}

	public String getMsgId() {
		return (String) _get(FIELD_MSGID);
	}

	public boolean getReaded() {
		// A missing or unconvertible value gives null, which Boolean.TRUE.equals turns into false.
		return Boolean.TRUE.equals((Boolean) _get(FIELD_READED));
	}

	public void setReaded(boolean value) {
		mChanged = true;
		checkAndCreate();
		// Keeps an existing cache in step with the write; with no cache yet, the next read
		// converts from the JSON instead.
		if (mValueCache != null)
			mValueCache.put(FIELD_READED, value);
		mObj.put(FIELD_READED, value);
		// The observer receives the name of the single changed field.
		if (mObserver != null)
			mObserver.onChanged(FIELD_READED);
	}

	/** Paging cursor of the message lists: the time stamp of a message, 0 when absent. */
	public long getTimeStamp() {
		Object value = _get(FIELD_TIMESTAMP);
		// A null result fails the instanceof check as well, so an absent field falls to 0 without
		// a null check.
		return value instanceof Number ? ((Number) value).longValue() : 0;
	}

	public String getSource() {
		return (String) _get(FIELD_SOURCE);
	}

	public String getTitle() {
		return (String) _get(FIELD_TITLE);
	}

	public String getTypeName() {
		return (String) _get(FIELD_TYPENAME);
	}

	protected Object _get(String key) {
		Object value = mValueCache == null ? null : mValueCache.get(key);
		// Null results are never cached, so an absent field is looked up in the JSON on every call
		// while a present one is converted only once.
		if (value == null && (value = read(mObj, key)) != null) {
			if (mValueCache == null)
				mValueCache = new HashMap<String, Object>();
			mValueCache.put(key, value);
		}
		return value;
	}

	protected void checkAndCreate() {
		if (mObj == null)
			mObj = new JSONObject();
	}

	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	public Object _getAsObject(boolean isConfusion) {
		return _getAsObject(isConfusion, false);
	}

	public Object _getAsObject(boolean isConfusion, boolean shouldClone) {
		checkAndCreate();
		// isConfusion takes no part; without shouldClone the caller gets the live backing object,
		// and edits made to it directly do not reach values already cached.
		return shouldClone ? mObj.clone() : mObj;
	}

	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	public JSONObject _getAsJsonObject(boolean clone) {
		return (JSONObject) _getAsObject(false, clone);
	}

	public String _getAsString() {
		// No single scalar form exists for this record, so this, _getAsNumber and _getDefalutField
		// all return null.
		return null;
	}

	public Number _getAsNumber() {
		return null;
	}

	public String _getDefalutField() {
		return null;
	}

	public Set<String> _getAllFields() {
		checkAndInitial();
		// Lists every declared field whether or not the JSON currently holds it.
		return mFieldTypeMap.keySet();
	}

	public Object _getField(String key) {
		// Returns the raw JSON value, unconverted and not cached.
		return mObj == null ? null : mObj.get(key);
	}

	public Class<?> _getFieldType(String key) {
		checkAndInitial();
		return mFieldTypeMap.get(key);
	}

	public Class<?>[] _getGenricFieldType(String key) {
		return null;
	}

	public JSONObject _getRpcJSONObject() {
		// Unlike _getAsObject this does not create the JSON, so it returns null before any data is
		// adopted.
		return mObj;
	}

	public boolean _setField(String key, Object value) {
		mChanged = true;
		checkAndCreate();
		if (mValueCache != null)
			mValueCache.remove(key);
		if (value == null) {
			// A null value deletes the key instead of storing a JSON null.
			mObj.remove(key);
		} else {
			// _getGenricFieldType returns null here, so a list is converted with the list's own
			// class as the type argument.
			Class<?>[] gType = _getGenricFieldType(key);
			if (value instanceof java.util.List)
				mObj.put(key, ConvertUtils.convertListToJSON((java.util.List<?>) value, gType == null ? value.getClass() : gType[0], false));
			else
				mObj.put(key, ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		}
		if (mObserver != null)
			mObserver.onChanged(key);
		return true;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	public boolean convertFrom(Object in) {
		return convertFrom(in, false, false);
	}

	public boolean convertFrom(Object in, boolean isConfusion) {
		return convertFrom(in, isConfusion, false);
	}

	public boolean convertFrom(Object in, boolean isConfusion, boolean shouldClone) {
		JSONObject obj = null;
		// Accepts a JSONObject, another wrapper's backing JSON, or a string whose first character
		// is '{'; anything else, including null or a string with leading spaces, returns false and
		// leaves this object unchanged.
		if (in instanceof JSONObject)
			obj = (JSONObject) in;
		else if (in instanceof BaseInterface)
			obj = (JSONObject) ((BaseInterface) in)._getAsObject(false, shouldClone);
		else if (in instanceof String && ((String) in).startsWith("{"))
			obj = JSONObject.parseObject((String) in);
		if (obj == null)
			return false;
		mChanged = false;
		mValueCache = null;
		// Only direct JSONObject input is cloned here, because the wrapper branch already asked
		// its source for a clone and a parsed string is a fresh object.
		mObj = shouldClone && in instanceof JSONObject ? (JSONObject) obj.clone() : obj;
		return true;
	}

	public boolean convertFromSuper(BaseInterface obj) {
		// With a null argument the object re-adopts its own JSON, which clears the cache and the
		// changed flag.
		return convertFrom((obj == null ? this : obj)._getAsObject(true), true);
	}

	public boolean convertTo(BaseInterface obj) {
		return convertTo(obj, false);
	}

	public boolean convertTo(BaseInterface obj, boolean isConfusion) {
		// The target adopts this object's JSON; while mObj is still null, a target of this kind
		// rejects it and the call returns false.
		return obj != null && obj.convertFrom(mObj, false, isConfusion);
	}

	public boolean merge(BaseInterface obj) {
		if (obj == null)
			return false;
		mChanged = true;
		mValueCache = null;
		checkAndCreate();
		// Top-level keys of the other object overwrite same-named keys here, so the whole cache is
		// cleared.
		mObj.putAll((JSONObject) obj._getAsObject(false));
		if (mObserver != null)
			mObserver.onChanged(null);
		return true;
	}

	@Override
	public Object clone() {
		// With no JSON yet, convertFrom rejects null and the copy starts empty, printing as {}.
		return new BXCommonMsg(mObj, false, true);
	}

	@Override
	public String toString() {
		return mObj == null ? "{}" : mObj.toString();
	}
}
