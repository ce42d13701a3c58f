/*
 * Converts between typed Java values and fastjson trees in both directions. Outbound, JSON-native
 * values pass through, BaseInterface objects render via _getAsObject, and arrays, lists, sets and
 * maps become JSONArray or JSONObject element by element. Inbound, jsonObjectToObject dispatches
 * on the target class to a scalar converter, to a BaseInterface instance filled through
 * convertFrom, or to a container converter that recurses for each element. Generic element types
 * travel as the gType array with cursor ti, which each container level advances, so
 * Map<String,List<Integer>> is described as {String, List, Integer}.
 */
package com.obbelix.generic.rpc.common;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConvertUtils {
	private static final Logger logger=LoggerFactory.getLogger(ConvertUtils.class);

	/**
	 * Accepts any Java array, primitive or not, through reflection; each element is rendered with
	 * objClass as its component type.
	 */
	public static JSONArray convertArrayToJSON(Object in,Class<?>objClass,boolean isSetDefault){
		if(in==null){
			return null;
		}
		JSONArray arr=new JSONArray();
		int l=Array.getLength(in);
		for(int i=0;i<l;i++){
			Object cao=Array.get(in, i);
			Object rv=objectToJSONObject(cao, objClass, isSetDefault);
			arr.add(rv);//when null ,may keep the sequence
		}
		return arr;
	}

	public static JSONArray convertListToJSON(List<?>list,Class<?>objClass,boolean isSetDefault){
		if(list==null){
			return null;
		}
		JSONArray arr=new JSONArray();
		for(Object it:list){
			Object rv=objectToJSONObject(it, objClass, isSetDefault);
			arr.add(rv);//when null ,may keep the sequence
		}
		return arr;
	}

	/**
	 * Keys become their toString text and values are rendered with valueClass; a null key makes
	 * the whole result null instead of a partial object.
	 */
	public static JSONObject convertMapToJSON(Map<?,?>map,Class<?>keyClass,Class<?>valueClass,boolean isSetDefault)throws JSONException{
		if(map==null){
			return null;
		}
		JSONObject jo=new JSONObject();
		Iterator<?>mi=map.entrySet().iterator();
		while(mi.hasNext()){
			Entry<?,?>me=(Entry<?,?>) mi.next();
			Object key=me.getKey();
			if(key==null){
				return null;
			}
			String keys=key.toString();
			if(keys==null){
				return null;
			}
			Object rv=objectToJSONObject(me.getValue(), valueClass,isSetDefault);
			jo.put(keys, rv);
		}
		return jo;
	}

	public static JSONArray convertSetToJSON(Set<?>set,Class<?>objClass,boolean isSetDefault){
		if(set==null){
			return null;
		}
		JSONArray arr=new JSONArray();
		Iterator<?>si=set.iterator();
		while(si.hasNext()){
			Object sio=si.next();
			Object rv=objectToJSONObject(sio, objClass, isSetDefault);
			arr.add(rv);//when null ,may keep the sequence
		}
		return arr;
	}

	/**
	 * True when objClass is fatherClass or a subtype of it; a primitive class matches only itself.
	 */
	public static boolean isInheritFrom(Class<?>objClass,Class<?>fatherClass){
		return fatherClass.isAssignableFrom(objClass);
	}

	/**
	 * Equal when both are null, the same reference, or equal by content; null against non-null
	 * gives false.
	 */
	public static boolean isSameString(String a,String b){
		if(a==b){
			return true;
		}
		if(a==null){
			return (b.equals(a));
		}
		return a.equals(b);
	}

	/**
	 * A JSONArray becomes an array of the same length whose elements are converted one by one, and
	 * a null result leaves that slot at its default. A lone string, number or object becomes a
	 * one-element array, and any other input gives null.
	 */
	public static Object jsonObjectToArray(Object n,Class<?>objClass,Class<?>[]gType,int ti,boolean isUpdateChangeFlag)throws JSONException,ArrayIndexOutOfBoundsException,IllegalArgumentException, InstantiationException, IllegalAccessException{
		if(n==null){
			return null;
		}
		Object ro=null;
		if(n instanceof JSONArray){
			int l=((JSONArray) n).size();
			ro=Array.newInstance(objClass, l);
			for(int ai=0;ai<l;ai++){
				Object av=jsonObjectToObject(((JSONArray) n).get(ai), objClass,gType,ti+1,isUpdateChangeFlag);
				if(av!=null){
					Array.set(ro, ai, av);
				}
			}
		}else if(n instanceof String||n instanceof JSONObject||n instanceof Number){
			ro=Array.newInstance(objClass, 1);
			Array.set(ro, 0, jsonObjectToObject(n, objClass, null, 0, isUpdateChangeFlag));
		}
		return ro;
	}

	/**
	 * A value that is not a JSONObject is wrapped as {defaultField: value} before convertFrom,
	 * with the change flag forced off. Without a default field the call returns false.
	 */
	public static boolean jsonObjectToBaseInterface(Object jon,BaseInterface objClass,boolean isUpdateChangeFlag)throws JSONException{
		if(jon!=null){
			if(!(jon instanceof JSONObject)){
				String tx=objClass._getDefalutField();
				if(tx==null){
					return false;
				}
				JSONObject o=new JSONObject();
				o.put(tx, jon);
				jon=o;
				isUpdateChangeFlag=false;
			}
			return objClass.convertFrom(jon,isUpdateChangeFlag);
		}
		return false;
	}

	/**
	 * A number gives false only at zero; a string goes through Boolean.valueOf, so only "true" in
	 * any letter case gives true. An array uses its first element, while an empty array or any
	 * other type gives null.
	 */
	public static Boolean jsonObjectToBoolean(Object o)throws JSONException{
		if(o==null){
			return null;
		}
		if(o instanceof Boolean){
			return (Boolean)o;
		}
		if(o instanceof Number){
			return(((Number) o).doubleValue()==0?false:true);
		}
		if(o instanceof String){
			return Boolean.valueOf((String)o);
		}
		if(o instanceof JSONArray){
			JSONArray arr=(JSONArray)o;
			if(arr.size()<1){
				return null;
			}
			return jsonObjectToBoolean(arr.get(0));
		}
		return null;
	}

	/**
	 * A number narrows like a cast, so 300 becomes 44, and a string that cannot be parsed throws
	 * NumberFormatException. The numeric converters below use the same order: exact type, any
	 * Number, String parse, then the first array element.
	 */
	public static Byte jsonObjectToByte(Object o)throws JSONException{
		if(o==null){
			return null;
		}
		if(o instanceof Byte){
			return (Byte)o;
		}
		if(o instanceof Number){
			return (Byte)(((Number) o).byteValue());
		}
		if(o instanceof String){
			return Byte.valueOf((String)o);
		}
		if(o instanceof JSONArray){
			JSONArray arr=(JSONArray)o;
			if(arr.size()<1){
				return null;
			}
			return jsonObjectToByte(arr.get(0));
		}
		return null;
	}

	public static Double jsonObjectToDouble(Object o)throws JSONException{
		if(o==null){
			return null;
		}
		if(o instanceof Double){
			return (Double)o;
		}
		if(o instanceof Number){
			return (Double)(((Number) o).doubleValue());
		}
		if(o instanceof String){
			return Double.valueOf((String)o);
		}
		if(o instanceof JSONArray){
			JSONArray arr=(JSONArray)o;
			if(arr.size()<1){
				return null;
			}
			return jsonObjectToDouble(arr.get(0));
		}
		return null;
	}

	/**
	 * Scans the class's public methods: one named deserialize is taken at once, otherwise the
	 * first method seen with a single int or Integer parameter is kept. It is invoked with no
	 * receiver, so it must be static; any failure is logged and yields null.
	 */
	public static Object jsonObjectToEnum(int idx,Class<?>objClass){
		Object re=null;
		try{
			Method[] methods = objClass.getMethods();
			Method deserialize=null;
	        for (Method method: methods) {
	        	if(method.getName().equals("deserialize")){
	        		 deserialize=method;
	        		 break;
	        	}
	        	Class<?>[] ps = method.getParameterTypes();
	            if ((deserialize == null) && (ps != null) && (ps.length == 1) && 
	              ((ps[0] == Integer.class) || (ps[0] == Integer.TYPE))) {
	            	deserialize=method;
	            }
	        }
	        if(deserialize!=null){
	        	re=deserialize.invoke(null, idx);
	        }else{
	        	logger.error("can not found deserialize");
	        }
		}catch(Exception e){
			logger.error("jsonObjectToEnum",e);
		}
		return re;
	}

	public static Float jsonObjectToFloat(Object o)throws JSONException{
		if(o==null){
			return null;
		}
		if(o instanceof Float){
			return (Float)o;
		}
		if(o instanceof Number){
			return (Float)(((Number) o).floatValue());
		}
		if(o instanceof String){
			return Float.valueOf((String)o);
		}
		if(o instanceof JSONArray){
			JSONArray arr=(JSONArray)o;
			if(arr.size()<1){
				return null;
			}
			return jsonObjectToFloat(arr.get(0));
		}
		return null;
	}

	public static Integer jsonObjectToInteger(Object o)throws JSONException{
		if(o==null){
			return null;
		}
		if(o instanceof Integer){
			return (Integer)o;
		}
		if(o instanceof Number){
			return (Integer)(((Number) o).intValue());
		}
		if(o instanceof String){
			return Integer.valueOf((String)o);
		}
		if(o instanceof JSONArray){
			JSONArray arr=(JSONArray)o;
			if(arr.size()<1){
				return null;
			}
			return jsonObjectToInteger(arr.get(0));
		}
		return null;
	}

	/**
	 * Each array element is converted with gType[ti] as its type, and JSON nulls are skipped; a
	 * value that is not an array is added as a single element. Returns false only for a null input
	 * or a null list.
	 */
	public static boolean jsonObjectToList(Object o,List array,Class<?>[]gType,int ti,boolean isUpdateChangeFlag)throws JSONException,InstantiationException, IllegalAccessException{
		if(o==null){
			return false;
		}
		if(array==null){
			return false;
		}
		if(o instanceof JSONArray){
			JSONArray arr=(JSONArray)o;
			int l = arr.size();
			for (int i = 0; i < l; i++) {
				Object ar=arr.get(i);
				if(ar==null){
					continue;
				}
				array.add(jsonObjectToObject(ar, gType[ti], gType,ti+1,isUpdateChangeFlag));
			}
		}else{
			array.add(jsonObjectToObject(o, gType[ti], gType,ti+1,isUpdateChangeFlag));
		}
		return true;
	}

	public static Long jsonObjectToLong(Object o)throws JSONException{
		if(o==null){
			return null;
		}
		if(o instanceof Long){
			return (Long)o;
		}
		if(o instanceof Number){
			return (Long)(((Number) o).longValue());
		}
		if(o instanceof String){
			return Long.valueOf((String)o);
		}
		if(o instanceof JSONArray){
			JSONArray arr=(JSONArray)o;
			if(arr.size()<1){
				return null;
			}
			return jsonObjectToLong(arr.get(0));
		}
		return null;
	}

	/**
	 * Each key string is converted to keyClass and each value to gType[ti], with ti+1 passed on
	 * for deeper levels. A key that converts to null stops with false and leaves the map partly
	 * filled; input that is not a JSONObject also gives false.
	 */
	public static boolean jsonObjectToMap(Object o,Map map,Class<?>keyClass,Class<?>[]gType,int ti,boolean isUpdateChangeFlag)throws InstantiationException, IllegalAccessException, JSONException{
		if(o==null){
			return false;
		}
		if(map==null){
			return false;
		}
		if(o instanceof JSONObject){
			JSONObject arr=(JSONObject)o;
			Iterator<String>ai=arr.keySet().iterator();
			while(ai.hasNext()){
				String as=ai.next();
				Object key = jsonObjectToObject(as, keyClass,null,0,isUpdateChangeFlag);
				if(key==null){
					return false;
				}
				 map.put(key,jsonObjectToObject(arr.get(as), gType[ti], gType,ti+1,isUpdateChangeFlag));
			}
			return true;
		}
		return false;
	}

	/**
	 * A string without a dot is parsed as Long and any other string as Double, so "12" gives 12L
	 * and "1.5" gives 1.5. A string that fails to parse, such as "1e5", is logged and gives null.
	 */
	public static Number jsonObjectToNumber(Object o)throws JSONException{
		if(o==null){
			return null;
		}
		Number rn=null;
		if(o instanceof Number){
			rn=(Number)o;
		}else if(o instanceof String){
			try{
				String s=(String) o;
				if(s.indexOf('.')<0){
					rn=Long.valueOf(s);
				}else{
					rn=Double.valueOf(s);
				}
			}catch(Exception e){
				logger.error("jsonObjectToNumber",e);
			}
		}else if(o instanceof JSONArray){
			JSONArray arr=(JSONArray)o;
			if(arr.size()<1){
				return null;
			}
			rn=jsonObjectToNumber(arr.get(0));
		}
		return rn;
	}

	/**
	 * For non-null input a BaseInterface class is tested first, so it is instantiated and filled
	 * even from a plain value, and the instance is returned whatever convertFrom reports. Scalar
	 * targets return directly. Container targets need a public no-arg constructor and resolve to
	 * null when filling fails, and classes that match no branch give null.
	 */
	public static Object jsonObjectToObject(Object n,Class<?>objClass,Class<?>[]gType,int ti,boolean isUpdateChangeFlag)throws InstantiationException, IllegalAccessException, JSONException{
		if(n==null){
			return n;
		}
		Object ro=null;
		if(isInheritFrom(objClass,BaseInterface.class)){
			ro=objClass.newInstance();
			jsonObjectToBaseInterface(n,(BaseInterface)ro, isUpdateChangeFlag);
		}else if (objClass == String.class) {
			return jsonObjectToString(n);
		}else if (objClass == Integer.class||objClass == Integer.TYPE) {
			return jsonObjectToInteger(n);
		}else if (objClass == Long.class||objClass == Long.TYPE) {
			return jsonObjectToLong(n);
		}else if (objClass == Byte.class||objClass == Byte.TYPE) {
			return jsonObjectToByte(n);
		}else if (objClass == Float.class||objClass == Float.TYPE) {
			return jsonObjectToFloat(n);
		}else if (objClass == Double.class||objClass == Double.TYPE) {
			return jsonObjectToDouble(n);
		}else if (objClass == Boolean.class||objClass == Boolean.TYPE) {
			return jsonObjectToBoolean(n);
		}else if (objClass == Number.class) {
			return jsonObjectToNumber(n);
		}else if (objClass.isArray()) {
			ro=jsonObjectToArray(n,objClass.getComponentType(),gType,ti,isUpdateChangeFlag);
		}else if (objClass == Array.class) {
			// Array.class itself carries no component type, so the element class is taken from
			// gType[ti].
			ro=jsonObjectToArray(n,gType[ti],gType,ti,isUpdateChangeFlag);
		}else if (isInheritFrom(objClass,Map.class)) {
			Class<?>rClass= objClass;
			// Bare interfaces cannot be instantiated, so Map, Set and List fall back to HashMap,
			// HashSet and LinkedList.
			if(objClass==Map.class){
				rClass=HashMap.class;
			}
			// A map reads its key type at gType[ti] and passes ti+1, while sets and lists read
			// their element type at ti themselves.
			if(!jsonObjectToMap(n,(Map) (ro=rClass.newInstance()), gType[ti], gType,ti+1,isUpdateChangeFlag)){
				return null;
			}
		}else if (isInheritFrom(objClass,Set.class)) {
			Class<?>rClass= objClass;
			if(objClass==Set.class){
				rClass=HashSet.class;
			}
			if(!jsonObjectToSet(n,(Set) (ro=rClass.newInstance()), gType,ti,isUpdateChangeFlag)){
				return null;
			}
		}else if (isInheritFrom(objClass,List.class)) {
			Class<?>rClass= objClass;
			if(objClass==List.class){
				rClass=LinkedList.class;
			}
			if(!jsonObjectToList(n,(List) (ro=rClass.newInstance()), gType,ti,isUpdateChangeFlag)){
				return null;
			}
		}else if (objClass.isEnum()) {
			Number ni=jsonObjectToNumber(n);
		    // A value that is not numeric is treated as index 0.
		    return jsonObjectToEnum(ni==null?0:ni.intValue(), objClass);
		}
		return ro;
	}

	/**
	 * Follows the same rules as jsonObjectToList, with duplicates collapsing under the set's
	 * equality.
	 */
	public static boolean jsonObjectToSet(Object o,Set set,Class<?>[]gType,int ti,boolean isUpdateChangeFlag)throws JSONException,InstantiationException, IllegalAccessException{
		if(o==null){
			return false;
		}
		if(set==null){
			return false;
		}
		if(o instanceof JSONArray){
			JSONArray arr=(JSONArray)o;
			int l = arr.size();
			for (int i = 0; i < l; i++) {
				Object ar=arr.get(i);
				if(ar==null){
					continue;
				}
				set.add(jsonObjectToObject(ar, gType[ti], gType,ti+1,isUpdateChangeFlag));
			}
		}else{
			set.add(jsonObjectToObject(o, gType[ti], gType,ti+1,isUpdateChangeFlag));
		}
		return true;
	}

	/**
	 * Numbers and objects are rendered with toString and an array uses its first element; a
	 * Boolean or any other type gives null.
	 */
	public static String jsonObjectToString(Object o)throws JSONException{
		if(o==null){
			return null;
		}
		if(o instanceof String){
			return (String)o;
		}
		if(o instanceof Number){
			return o.toString();
		}
		if(o instanceof JSONObject){
			return o.toString();
		}
		if(o instanceof JSONArray){
			JSONArray arr=(JSONArray)o;
			if(arr.size()<1){
				return null;
			}
			return jsonObjectToString(arr.get(0));
		}
		return null;
	}

	/**
	 * Only the listed JSON-native types pass through unchanged. BaseInterface values are rendered
	 * with the boolean flag forwarded to _getAsObject, arrays recurse, and any other class yields
	 * null.
	 */
	public static Object objectToJSONObject(Object cao, Class<?>objClass,boolean isSetDefault){
		if(cao==null){
			return null;
		}
		Object rv=null;
		if(objClass==String.class
				||objClass==Integer.class
				||objClass==JSONObject.class
				||objClass==JSONArray.class
				||objClass==Long.class
				||objClass==Boolean.class
				||objClass==Double.class
				||objClass==Integer.TYPE
				||objClass==Double.TYPE
				||objClass==Long.TYPE
				||objClass==Boolean.TYPE
				||objClass==Byte.TYPE){
			rv=cao;
		}else if(isInheritFrom(objClass,BaseInterface.class)){
			rv=((BaseInterface)cao)._getAsObject(isSetDefault);
		}else if(objClass.isArray()){
			rv=convertArrayToJSON(cao,objClass.getComponentType(),isSetDefault);
		}
		return rv;
	}
}
