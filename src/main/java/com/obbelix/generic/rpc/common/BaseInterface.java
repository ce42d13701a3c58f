/*
 * Declares the contract for data objects that ConvertUtils fills from and renders to fastjson
 * values. It covers whole-object reads and writes, per-field access by name with field and generic
 * element types, a default field used to wrap non-object values, and conversion or merging between
 * instances.
 */
package com.obbelix.generic.rpc.common;

import com.alibaba.fastjson.JSONObject;

import java.util.Set;

public interface BaseInterface {
	Object _getAsObject();
	JSONObject _getAsJsonObject();
	String _getAsString();
	Number _getAsNumber();
	Object _getAsObject(boolean isGetChanged);
	JSONObject _getAsJsonObject(boolean isGetChanged);
	Object _getAsObject(boolean isSetDefault,boolean isGetChanged);
	Object _getField(String key);
	boolean convertTo(BaseInterface to);
	boolean convertTo(BaseInterface to,boolean setDefault);
	boolean _setField(String key, Object value);
	Class<?> _getFieldType(String key);
	Class<?>[] _getGenricFieldType(String key);
	String _getDefalutField();
	Set<String> _getAllFields();
	boolean convertFrom(Object o);
	boolean convertFrom(Object o,boolean isSetDefault);
	boolean convertFrom(Object o,boolean isSetDefault,boolean isConvertNotNullOnly);
	boolean convertFromSuper(BaseInterface o);
	boolean merge(BaseInterface o);
}
