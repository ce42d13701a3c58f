/*
 * Wraps one fastjson JSONObject that holds fourteen named fields and gives typed read and write
 * access to them. Data comes in through the constructors, createFrom and convertFrom, which adopt
 * or clone a JSONObject, take another model's JSON or parse a string. It goes out through
 * _getAsObject, _getRpcJSONObject and toString. Instance getters check a per-object value cache
 * before converting from the JSON. Instance setters write the cache first, then the JSON, then
 * notify the observer. A static table of field types and name mappings, built on first use, serves
 * the list conversions and the field-type queries.
 */
package com.sollevia.bxs.model.sign;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A typed view over one JSONObject. Getters convert the stored value on demand and keep it per
 * field; setters update the cache and the JSON together and mark the model changed. The static
 * getX and setX methods work on any JSONObject, and the xFrom methods read another RpcConvertInterface's
 * JSON.
 */
public class BXPublicWelfareSignPicture implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{

	/**
	 * These are the keys under which each value is stored in mObj. The instance getters and
	 * setters use string literals equal to these keys as cache keys and as the field names passed
	 * to the observer.
	 */
	public static final String FIELD_AUTHOR = "author";
	public static final String FIELD_AUTHORINTRO = "authorIntro";
	public static final String FIELD_COLUMNSNUM = "columnsNum";
	public static final String FIELD_DESCRIBE = "describe";
	public static final String FIELD_GOTPIECES = "gotPieces";
	public static final String FIELD_ID = "id";
	public static final String FIELD_ISCELEBRATED = "isCelebrated";
	public static final String FIELD_ISFINISHED = "isFinished";
	public static final String FIELD_NEWPIECES = "newPieces";
	public static final String FIELD_PICTURE = "picture";
	public static final String FIELD_PICTUREINTRO = "pictureIntro";
	public static final String FIELD_PIECESNUM = "piecesNum";
	public static final String FIELD_ROWSNUM = "rowsNum";
	public static final String FIELD_TITLE = "title";


	private static final boolean mHasConfusionField = false;
	/**
	 * These maps are filled once by checkAndInitial under the class lock. Every reader calls
	 * checkAndInitial before touching them, so they are never read while null.
	 */
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap = null;
	private static HashMap<String,Class<?>> mFieldTypeMap = null;
	private static HashMap<String,String> mFieldToConfusionMap = null;
	private static HashMap<String,String> mConfusionToFieldMap = null;

	/**
	 * Each of these holds the same string as its FIELD_ counterpart, so both name maps translate
	 * every known name to itself.
	 */
	public static final String FIELD_AUTHOR_CONFUSION = "author";
	public static final String FIELD_AUTHORINTRO_CONFUSION = "authorIntro";
	public static final String FIELD_COLUMNSNUM_CONFUSION = "columnsNum";
	public static final String FIELD_DESCRIBE_CONFUSION = "describe";
	public static final String FIELD_GOTPIECES_CONFUSION = "gotPieces";
	public static final String FIELD_ID_CONFUSION = "id";
	public static final String FIELD_ISCELEBRATED_CONFUSION = "isCelebrated";
	public static final String FIELD_ISFINISHED_CONFUSION = "isFinished";
	public static final String FIELD_NEWPIECES_CONFUSION = "newPieces";
	public static final String FIELD_PICTURE_CONFUSION = "picture";
	public static final String FIELD_PICTUREINTRO_CONFUSION = "pictureIntro";
	public static final String FIELD_PIECESNUM_CONFUSION = "piecesNum";
	public static final String FIELD_ROWSNUM_CONFUSION = "rowsNum";
	public static final String FIELD_TITLE_CONFUSION = "title";

	/**
	 * The backing JSON stays null until a conversion adopts one or checkAndCreate makes an empty
	 * one. While it is null, the instance getters return null or false.
	 */
	protected JSONObject mObj = null;
	/**
	 * The cache is created only when the first non-null value is stored. ConcurrentHashMap accepts
	 * no null values, so a null result is represented by an absent key.
	 */
	private ConcurrentHashMap<String,Object> mValueCache = null;

	/**
	 * Set to true by every instance setter, by _setField and by merge. Only convertFrom resets it
	 * to false, and only when given a non-null input.
	 */
	protected boolean mChanged;

	/**
	 * 当对象发生变化时调用的方法，可以为null
	 */
	protected RpcObjectObserver mObserver;

	/**
	 * Leaves mObj null; the first setter or _getAsObject call creates an empty JSONObject.
	 */
	public BXPublicWelfareSignPicture(){}
	/**
	 * The boolean result of convertFrom is ignored, so a null JSONObject yields an instance whose
	 * mObj is still null.
	 */
	public BXPublicWelfareSignPicture(JSONObject mObj,boolean confusion){
		this(mObj,confusion,false);
	}

	public BXPublicWelfareSignPicture(JSONObject mObj,boolean confusion,boolean clone){
		this();
		convertFrom(mObj,confusion,clone);
	}

	public BXPublicWelfareSignPicture(BaseInterface m){
		this(m,false,false);
	}

	public BXPublicWelfareSignPicture(BaseInterface m,boolean confusion){
		this(m,confusion,false);
	}

	public BXPublicWelfareSignPicture(BaseInterface m,boolean confusion,boolean clone){
		this();
		convertFrom(m,confusion,clone);
	}

	/**
	 * The null check only passes the value through. A null obj, a missing key and a failed
	 * conversion all end as null, so callers cannot tell them apart.
	 */
	public static String getAuthor(JSONObject obj){

		String v = getAuthorObj(obj);
		if (v != null)
			return v;
		return null;
	}

	/**
	 * Converts the raw value under "author" with ConvertUtils. A null obj is passed on as a null
	 * value instead of being dereferenced, and any exception is printed and turned into null.
	 */
	public static String getAuthorObj(JSONObject obj){
		String v;
		try{
			v = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_AUTHOR),String.class,null,0,false);
		}catch (Exception e){
			e.printStackTrace();
			v = null;
		}
		return v;
	}

	public static String getAuthorIntro(JSONObject obj){

		String v = getAuthorIntroObj(obj);
		if (v != null)
			return v;
		return null;
	}

	public static String getAuthorIntroObj(JSONObject obj){
		String v;
		try{
			v = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_AUTHORINTRO),String.class,null,0,false);
		}catch (Exception e){
			e.printStackTrace();
			v = null;
		}
		return v;
	}

	public static Integer getColumnsNum(JSONObject obj){

		Integer v = getColumnsNumObj(obj);
		if (v != null)
			return v;
		return null;
	}

	public static Integer getColumnsNumObj(JSONObject obj){
		Integer v;
		try{
			v = (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_COLUMNSNUM),Integer.class,null,0,false);
		}catch (Exception e){
			e.printStackTrace();
			v = null;
		}
		return v;
	}

	public static String getDescribe(JSONObject obj){

		String v = getDescribeObj(obj);
		if (v != null)
			return v;
		return null;
	}

	public static String getDescribeObj(JSONObject obj){
		String v;
		try{
			v = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_DESCRIBE),String.class,null,0,false);
		}catch (Exception e){
			e.printStackTrace();
			v = null;
		}
		return v;
	}

	public static List<Integer> getGotPieces(JSONObject obj){

		List<Integer> v = getGotPiecesObj(obj);
		if (v != null)
			return v;
		return null;
	}

	/**
	 * Requests a List whose element type comes from the generic type table. That table maps this
	 * field to Integer, so the conversion receives Integer as the element type; newPieces does the
	 * same.
	 */
	public static List<Integer> getGotPiecesObj(JSONObject obj){
		List<Integer> v;
		try{
			v = (List<Integer>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_GOTPIECES),List.class,_getGenricFieldTypeStatic(FIELD_GOTPIECES),0,false);
		}catch (Exception e){
			e.printStackTrace();
			v = null;
		}
		return v;
	}

	public static Long getId(JSONObject obj){

		Long v = getIdObj(obj);
		if (v != null)
			return v;
		return null;
	}

	/**
	 * The result is cast to Long inside the try block. A conversion result of another type
	 * therefore throws ClassCastException there, which is caught and returned as null.
	 */
	public static Long getIdObj(JSONObject obj){
		Long v;
		try{
			v = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ID),Long.class,null,0,false);
		}catch (Exception e){
			e.printStackTrace();
			v = null;
		}
		return v;
	}

	/**
	 * A missing, null or unconvertible value reads as false, which cannot be told apart from a
	 * stored false. Use getIsCelebratedObj to see the null.
	 */
	public static boolean getIsCelebrated(JSONObject obj){

		Boolean v = getIsCelebratedObj(obj);
		if (v != null)
			return v;
		return false;
	}

	public static Boolean getIsCelebratedObj(JSONObject obj){
		Boolean v;
		try{
			v = (Boolean) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ISCELEBRATED),Boolean.class,null,0,false);
		}catch (Exception e){
			e.printStackTrace();
			v = null;
		}
		return v;
	}

	public static boolean getIsFinished(JSONObject obj){

		Boolean v = getIsFinishedObj(obj);
		if (v != null)
			return v;
		return false;
	}

	public static Boolean getIsFinishedObj(JSONObject obj){
		Boolean v;
		try{
			v = (Boolean) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ISFINISHED),Boolean.class,null,0,false);
		}catch (Exception e){
			e.printStackTrace();
			v = null;
		}
		return v;
	}

	public static List<Integer> getNewPieces(JSONObject obj){

		List<Integer> v = getNewPiecesObj(obj);
		if (v != null)
			return v;
		return null;
	}

	public static List<Integer> getNewPiecesObj(JSONObject obj){
		List<Integer> v;
		try{
			v = (List<Integer>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_NEWPIECES),List.class,_getGenricFieldTypeStatic(FIELD_NEWPIECES),0,false);
		}catch (Exception e){
			e.printStackTrace();
			v = null;
		}
		return v;
	}

	public static String getPicture(JSONObject obj){

		String v = getPictureObj(obj);
		if (v != null)
			return v;
		return null;
	}

	public static String getPictureObj(JSONObject obj){
		String v;
		try{
			v = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_PICTURE),String.class,null,0,false);
		}catch (Exception e){
			e.printStackTrace();
			v = null;
		}
		return v;
	}

	public static String getPictureIntro(JSONObject obj){

		String v = getPictureIntroObj(obj);
		if (v != null)
			return v;
		return null;
	}

	public static String getPictureIntroObj(JSONObject obj){
		String v;
		try{
			v = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_PICTUREINTRO),String.class,null,0,false);
		}catch (Exception e){
			e.printStackTrace();
			v = null;
		}
		return v;
	}

	public static Integer getPiecesNum(JSONObject obj){

		Integer v = getPiecesNumObj(obj);
		if (v != null)
			return v;
		return null;
	}

	public static Integer getPiecesNumObj(JSONObject obj){
		Integer v;
		try{
			v = (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_PIECESNUM),Integer.class,null,0,false);
		}catch (Exception e){
			e.printStackTrace();
			v = null;
		}
		return v;
	}

	public static Integer getRowsNum(JSONObject obj){

		Integer v = getRowsNumObj(obj);
		if (v != null)
			return v;
		return null;
	}

	public static Integer getRowsNumObj(JSONObject obj){
		Integer v;
		try{
			v = (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ROWSNUM),Integer.class,null,0,false);
		}catch (Exception e){
			e.printStackTrace();
			v = null;
		}
		return v;
	}

	public static String getTitle(JSONObject obj){

		String v = getTitleObj(obj);
		if (v != null)
			return v;
		return null;
	}

	public static String getTitleObj(JSONObject obj){
		String v;
		try{
			v = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TITLE),String.class,null,0,false);
		}catch (Exception e){
			e.printStackTrace();
			v = null;
		}
		return v;
	}

	/**
	 * Reads through the other model's _getRpcJSONObject, so any RpcConvertInterface works. A null
	 * model gives null, and a model with no JSON goes through getAuthorObj's null handling; the
	 * other xFrom readers follow the same path.
	 */
	public static String authorFrom(RpcConvertInterface obj){
		String v;
		if (obj == null)
			v = null;
		else
			v = getAuthorObj(obj._getRpcJSONObject());
		if (v != null)
			return v;
		return null;
	}


	public static String authorIntroFrom(RpcConvertInterface obj){
		String v;
		if (obj == null)
			v = null;
		else
			v = getAuthorIntroObj(obj._getRpcJSONObject());
		if (v != null)
			return v;
		return null;
	}


	public static Integer columnsNumFrom(RpcConvertInterface obj){
		Integer v;
		if (obj == null)
			v = null;
		else
			v = getColumnsNumObj(obj._getRpcJSONObject());
		if (v != null)
			return v;
		return null;
	}


	public static String describeFrom(RpcConvertInterface obj){
		String v;
		if (obj == null)
			v = null;
		else
			v = getDescribeObj(obj._getRpcJSONObject());
		if (v != null)
			return v;
		return null;
	}


	public static List<Integer> gotPiecesFrom(RpcConvertInterface obj){
		List<Integer> v;
		if (obj == null)
			v = null;
		else
			v = getGotPiecesObj(obj._getRpcJSONObject());
		if (v != null)
			return v;
		return null;
	}


	public static Long idFrom(RpcConvertInterface obj){
		Long v;
		if (obj == null)
			v = null;
		else
			v = getIdObj(obj._getRpcJSONObject());
		if (v != null)
			return v;
		return null;
	}


	/**
	 * A null model, a missing key and a failed conversion all give false, like the primitive
	 * getter.
	 */
	public static boolean isCelebratedFrom(RpcConvertInterface obj){
		Boolean v;
		if (obj == null)
			v = null;
		else
			v = getIsCelebratedObj(obj._getRpcJSONObject());
		if (v != null)
			return v;
		return false;
	}


	public static boolean isFinishedFrom(RpcConvertInterface obj){
		Boolean v;
		if (obj == null)
			v = null;
		else
			v = getIsFinishedObj(obj._getRpcJSONObject());
		if (v != null)
			return v;
		return false;
	}


	public static List<Integer> newPiecesFrom(RpcConvertInterface obj){
		List<Integer> v;
		if (obj == null)
			v = null;
		else
			v = getNewPiecesObj(obj._getRpcJSONObject());
		if (v != null)
			return v;
		return null;
	}


	public static String pictureFrom(RpcConvertInterface obj){
		String v;
		if (obj == null)
			v = null;
		else
			v = getPictureObj(obj._getRpcJSONObject());
		if (v != null)
			return v;
		return null;
	}


	public static String pictureIntroFrom(RpcConvertInterface obj){
		String v;
		if (obj == null)
			v = null;
		else
			v = getPictureIntroObj(obj._getRpcJSONObject());
		if (v != null)
			return v;
		return null;
	}


	public static Integer piecesNumFrom(RpcConvertInterface obj){
		Integer v;
		if (obj == null)
			v = null;
		else
			v = getPiecesNumObj(obj._getRpcJSONObject());
		if (v != null)
			return v;
		return null;
	}


	public static Integer rowsNumFrom(RpcConvertInterface obj){
		Integer v;
		if (obj == null)
			v = null;
		else
			v = getRowsNumObj(obj._getRpcJSONObject());
		if (v != null)
			return v;
		return null;
	}


	public static String titleFrom(RpcConvertInterface obj){
		String v;
		if (obj == null)
			v = null;
		else
			v = getTitleObj(obj._getRpcJSONObject());
		if (v != null)
			return v;
		return null;
	}


	public static BXPublicWelfareSignPicture createFrom(JSONObject obj,boolean confusion){
		return (BXPublicWelfareSignPicture)createFrom((Object)obj,confusion,false);
	}

	public static BXPublicWelfareSignPicture createFrom(JSONObject obj,boolean confusion,boolean clone){
		return (BXPublicWelfareSignPicture)createFrom((Object)obj,confusion,clone);
	}

	public static BXPublicWelfareSignPicture createFrom(BaseInterface obj){
		return (BXPublicWelfareSignPicture)createFrom((Object)obj,false,false);
	}

	public static BXPublicWelfareSignPicture createFrom(BaseInterface obj,boolean confusion){
		return (BXPublicWelfareSignPicture)createFrom((Object)obj,confusion,false);
	}

	public static BXPublicWelfareSignPicture createFrom(BaseInterface obj,boolean confusion,boolean clone){
		return (BXPublicWelfareSignPicture)createFrom((Object)obj,confusion,clone);
	}

	/**
	 * The string is parsed by convertFrom, which only accepts text whose first character is "{".
	 * Leading whitespace therefore makes this return null.
	 */
	public static BXPublicWelfareSignPicture createFrom(String str){
		return (BXPublicWelfareSignPicture)createFrom((Object)str,false,false);
	}

	public static BXPublicWelfareSignPicture createFrom(String str,boolean confusion){
		return (BXPublicWelfareSignPicture)createFrom((Object)str,confusion,false);
	}

	public static BXPublicWelfareSignPicture createFrom(String str,boolean confusion,boolean clone){
		return (BXPublicWelfareSignPicture)createFrom((Object)str,confusion,clone);
	}

	/**
	 * Builds an empty instance and returns it only if convertFrom accepts the input. A null input,
	 * an unsupported type or a string not starting with "{" gives null; for example,
	 * createFrom("[1,2]") returns null.
	 */
	public static BXPublicWelfareSignPicture createFrom(Object o,boolean confusion,boolean clone){
		BXPublicWelfareSignPicture ret = new BXPublicWelfareSignPicture();
		if (ret.convertFrom(o,confusion,clone))
			return ret;

		return null;
	}

	/**
	 * A null value removes the key instead of storing a JSON null, so a later read sees the field
	 * as absent. A null obj is ignored.
	 */
	public static void setAuthor(String v,JSONObject obj){
		if (obj == null)
			return;
		try{
			if (v == null){
				obj.remove(FIELD_AUTHOR);
				return ;
			}
			obj.put(FIELD_AUTHOR,v);
		}catch (Exception e){
			e.printStackTrace(); 
		}
	}

	public static void setAuthorIntro(String v,JSONObject obj){
		if (obj == null)
			return;
		try{
			if (v == null){
				obj.remove(FIELD_AUTHORINTRO);
				return ;
			}
			obj.put(FIELD_AUTHORINTRO,v);
		}catch (Exception e){
			e.printStackTrace(); 
		}
	}

	/**
	 * By the time of the put, v is known to be non-null, so the value stored is the unboxed int;
	 * setPiecesNum, setRowsNum and setId (with long) work the same way.
	 */
	public static void setColumnsNum(Integer v,JSONObject obj){
		if (obj == null)
			return;
		try{
			if (v == null){
				obj.remove(FIELD_COLUMNSNUM);
				return ;
			}
			obj.put(FIELD_COLUMNSNUM,v == null ? null : v.intValue());
		}catch (Exception e){
			e.printStackTrace(); 
		}
	}

	public static void setDescribe(String v,JSONObject obj){
		if (obj == null)
			return;
		try{
			if (v == null){
				obj.remove(FIELD_DESCRIBE);
				return ;
			}
			obj.put(FIELD_DESCRIBE,v);
		}catch (Exception e){
			e.printStackTrace(); 
		}
	}

	/**
	 * Stores a new JSONArray built from the list, not the list itself, so later changes to the
	 * caller's list do not reach the JSON. Null elements stay null; for example, [3, null, 7]
	 * becomes a three-element array with null in the middle.
	 */
	public static void setGotPieces(List<Integer> v,JSONObject obj){
		if (obj == null)
			return;
		try{
			if (v == null){
				obj.remove(FIELD_GOTPIECES);
				return ;
			}
			JSONArray arr=v==null ? null : new JSONArray();
			if (v != null){
				for (Integer e:v){
					arr.add(e == null ? null : e.intValue());
				}
			}
			obj.put(FIELD_GOTPIECES,arr);
		}catch (Exception e){
			e.printStackTrace(); 
		}
	}

	public static void setId(Long v,JSONObject obj){
		if (obj == null)
			return;
		try{
			if (v == null){
				obj.remove(FIELD_ID);
				return ;
			}
			obj.put(FIELD_ID,v == null ? null : v.longValue());
		}catch (Exception e){
			e.printStackTrace(); 
		}
	}

	/**
	 * A primitive cannot be null, so unlike the other setters this one always writes the key and
	 * never removes it.
	 */
	public static void setIsCelebrated(boolean v,JSONObject obj){
		if (obj == null)
			return;
		try{
			obj.put(FIELD_ISCELEBRATED,v);
		}catch (Exception e){
			e.printStackTrace(); 
		}
	}

	public static void setIsFinished(boolean v,JSONObject obj){
		if (obj == null)
			return;
		try{
			obj.put(FIELD_ISFINISHED,v);
		}catch (Exception e){
			e.printStackTrace(); 
		}
	}

	public static void setNewPieces(List<Integer> v,JSONObject obj){
		if (obj == null)
			return;
		try{
			if (v == null){
				obj.remove(FIELD_NEWPIECES);
				return ;
			}
			JSONArray arr=v==null ? null : new JSONArray();
			if (v != null){
				for (Integer e:v){
					arr.add(e == null ? null : e.intValue());
				}
			}
			obj.put(FIELD_NEWPIECES,arr);
		}catch (Exception e){
			e.printStackTrace(); 
		}
	}

	public static void setPicture(String v,JSONObject obj){
		if (obj == null)
			return;
		try{
			if (v == null){
				obj.remove(FIELD_PICTURE);
				return ;
			}
			obj.put(FIELD_PICTURE,v);
		}catch (Exception e){
			e.printStackTrace(); 
		}
	}

	public static void setPictureIntro(String v,JSONObject obj){
		if (obj == null)
			return;
		try{
			if (v == null){
				obj.remove(FIELD_PICTUREINTRO);
				return ;
			}
			obj.put(FIELD_PICTUREINTRO,v);
		}catch (Exception e){
			e.printStackTrace(); 
		}
	}

	public static void setPiecesNum(Integer v,JSONObject obj){
		if (obj == null)
			return;
		try{
			if (v == null){
				obj.remove(FIELD_PIECESNUM);
				return ;
			}
			obj.put(FIELD_PIECESNUM,v == null ? null : v.intValue());
		}catch (Exception e){
			e.printStackTrace(); 
		}
	}

	public static void setRowsNum(Integer v,JSONObject obj){
		if (obj == null)
			return;
		try{
			if (v == null){
				obj.remove(FIELD_ROWSNUM);
				return ;
			}
			obj.put(FIELD_ROWSNUM,v == null ? null : v.intValue());
		}catch (Exception e){
			e.printStackTrace(); 
		}
	}

	public static void setTitle(String v,JSONObject obj){
		if (obj == null)
			return;
		try{
			if (v == null){
				obj.remove(FIELD_TITLE);
				return ;
			}
			obj.put(FIELD_TITLE,v);
		}catch (Exception e){
			e.printStackTrace(); 
		}
	}

	/**
	 * Returns the element types for list fields: {Integer.class} for gotPieces and newPieces. It
	 * returns null for any other name, an unknown name or null.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field){
		if (field == null)
			return null;

		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	/**
	 * Sets up the shared tables once, guarded by the class lock, and mFieldTypeMap serves as the
	 * done flag. All filling happens inside the lock, so a concurrent caller waits instead of
	 * seeing a half-filled map.
	 */
	private static void checkAndInitial(){
		synchronized (BXPublicWelfareSignPicture.class) {
			if (mFieldTypeMap != null)
				return;

			mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
			mFieldTypeMap = new HashMap<String,Class<?>>();
			mFieldToConfusionMap = new HashMap<String,String>();
			mConfusionToFieldMap = new HashMap<String,String>();
			mFieldToConfusionMap.put(FIELD_AUTHOR,FIELD_AUTHOR_CONFUSION);
			mFieldToConfusionMap.put(FIELD_AUTHORINTRO,FIELD_AUTHORINTRO_CONFUSION);
			mFieldToConfusionMap.put(FIELD_COLUMNSNUM,FIELD_COLUMNSNUM_CONFUSION);
			mFieldToConfusionMap.put(FIELD_DESCRIBE,FIELD_DESCRIBE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_GOTPIECES,FIELD_GOTPIECES_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ID,FIELD_ID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ISCELEBRATED,FIELD_ISCELEBRATED_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ISFINISHED,FIELD_ISFINISHED_CONFUSION);
			mFieldToConfusionMap.put(FIELD_NEWPIECES,FIELD_NEWPIECES_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PICTURE,FIELD_PICTURE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PICTUREINTRO,FIELD_PICTUREINTRO_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PIECESNUM,FIELD_PIECESNUM_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ROWSNUM,FIELD_ROWSNUM_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TITLE,FIELD_TITLE_CONFUSION);
			mConfusionToFieldMap.put(FIELD_AUTHOR_CONFUSION,FIELD_AUTHOR);
			mConfusionToFieldMap.put(FIELD_AUTHORINTRO_CONFUSION,FIELD_AUTHORINTRO);
			mConfusionToFieldMap.put(FIELD_COLUMNSNUM_CONFUSION,FIELD_COLUMNSNUM);
			mConfusionToFieldMap.put(FIELD_DESCRIBE_CONFUSION,FIELD_DESCRIBE);
			mConfusionToFieldMap.put(FIELD_GOTPIECES_CONFUSION,FIELD_GOTPIECES);
			mConfusionToFieldMap.put(FIELD_ID_CONFUSION,FIELD_ID);
			mConfusionToFieldMap.put(FIELD_ISCELEBRATED_CONFUSION,FIELD_ISCELEBRATED);
			mConfusionToFieldMap.put(FIELD_ISFINISHED_CONFUSION,FIELD_ISFINISHED);
			mConfusionToFieldMap.put(FIELD_NEWPIECES_CONFUSION,FIELD_NEWPIECES);
			mConfusionToFieldMap.put(FIELD_PICTURE_CONFUSION,FIELD_PICTURE);
			mConfusionToFieldMap.put(FIELD_PICTUREINTRO_CONFUSION,FIELD_PICTUREINTRO);
			mConfusionToFieldMap.put(FIELD_PIECESNUM_CONFUSION,FIELD_PIECESNUM);
			mConfusionToFieldMap.put(FIELD_ROWSNUM_CONFUSION,FIELD_ROWSNUM);
			mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION,FIELD_TITLE);

			mFieldTypeMap.put(FIELD_AUTHOR,String.class);
			mFieldTypeMap.put(FIELD_AUTHORINTRO,String.class);
			mFieldTypeMap.put(FIELD_COLUMNSNUM,Integer.class);
			mFieldTypeMap.put(FIELD_DESCRIBE,String.class);
			mFieldTypeMap.put(FIELD_GOTPIECES,List.class);
			mFieldTypeMap.put(FIELD_ID,Long.class);
			// The two flags are registered with the primitive boolean.class, while every other
			// scalar uses its boxed class; this matches their primitive getters and setters.
			mFieldTypeMap.put(FIELD_ISCELEBRATED,boolean.class);
			mFieldTypeMap.put(FIELD_ISFINISHED,boolean.class);
			mFieldTypeMap.put(FIELD_NEWPIECES,List.class);
			mFieldTypeMap.put(FIELD_PICTURE,String.class);
			mFieldTypeMap.put(FIELD_PICTUREINTRO,String.class);
			mFieldTypeMap.put(FIELD_PIECESNUM,Integer.class);
			mFieldTypeMap.put(FIELD_ROWSNUM,Integer.class);
			mFieldTypeMap.put(FIELD_TITLE,String.class);
			mGenricFieldTypeMap.put(FIELD_GOTPIECES,new Class<?>[]{Integer.class});
			mGenricFieldTypeMap.put(FIELD_NEWPIECES,new Class<?>[]{Integer.class});

		}
	}


	/**
	 * Called whenever mObj is replaced or changed in bulk, because cached values would otherwise
	 * describe the old JSON.
	 */
	protected void _clearCache(){
		if (mValueCache != null)
			mValueCache.clear();
	}

	/**
	 * Each writer calls this first, so writing to a default-constructed instance starts from an
	 * empty JSONObject.
	 */
	protected void checkAndCreate(){
		if (mObj == null)
			mObj = new JSONObject();
	}

	/**
	 * Returns the key set of the shared static map, which holds the fourteen field names. It is a
	 * view of that map, not a copy.
	 */
	@Override
	public Set<String> _getAllFields(){
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	/**
	 * Works from the default field. Because _getDefalutField returns null here, this method and
	 * _getAsString return null unless a subclass overrides it.
	 */
	@Override
	public Number _getAsNumber() {
		String key = _getDefalutField();
		if (key == null)
			return null;

		Number ret = null;
		try{
			Object obj = _getField(key);
			ret = (Number) ConvertUtils.jsonObjectToObject(obj, Number.class, null, 0, false);
		}catch (Exception e){
			e.printStackTrace();
		}
		return ret;
	}

	@Override
	public String _getAsString() {
		String key = _getDefalutField();
		if (key == null)
			return null;

		String ret = null;
		try{
			Object obj = _getField(key);
			ret = (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, false);
		}catch (Exception e){
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Maps a raw name to its stored name. Known names come back unchanged ("title" gives "title"),
	 * and unknown names or null give null; _getRawName behaves the same in reverse.
	 */
	public String _getConfusionName(String name) {
		checkAndInitial();
		String ret = mFieldToConfusionMap.get(name);
		if (ret != null)
			return ret;

		return null;
	}

	@Override
	public String _getDefalutField() {	return null; }

	/**
	 * Returns the raw JSON value with no conversion and no cache, so a list field yields whatever
	 * the JSON holds, such as the JSONArray written by setGotPieces.
	 */
	@Override
	public Object _getField(String fieldName) {
		if (mObj == null)
			return null;
		return mObj.get(fieldName);
	}

	@Override
	public Class<?> _getFieldType(String fieldName){
		if (fieldName == null)
			return null;
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}

	/**
	 * Returns null both for a cache miss and when the cache has never been created.
	 */
	protected Object _getFromCache(String field){
		if (mValueCache == null)
			return null;
		return mValueCache.get(field);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field){
		return _getGenricFieldTypeStatic(field);
	}

	/**
	 * Returns the backing object itself. Writing to it directly skips the cache, the changed flag
	 * and the observer, so the cached getters can keep returning old values.
	 */
	public JSONObject _getRawJSONObject(){
		return mObj;
	}

	public String _getRawName(String confusionName) {
		checkAndInitial();
		String ret = mConfusionToFieldMap.get(confusionName);
		if (ret != null)
			return ret;

		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * Drops the cached entry first, so the next typed getter converts again from the new JSON.
	 * Unlike the typed setters, a null value is stored as an explicit JSON null instead of
	 * removing the key. On JSONException it returns false without notifying, even though mChanged
	 * is already true.
	 */
	@Override
	public boolean _setField(String fieldName,Object value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(fieldName, null);
		try {
			mObj.put(fieldName,value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(),false));
		} catch (JSONException e) {
			e.printStackTrace(); 
			return false;
		}
		if (mObserver != null)
			mObserver.onChanged(fieldName);
		return true;
	}

	/**
	 * Adopts obj as it is, without cloning, and clears the cache. It leaves mChanged and the
	 * observer untouched and sends no change notice. Returning this allows calls to be chained.
	 */
	public BXPublicWelfareSignPicture _setJSONObject(JSONObject obj){
		_clearCache();
		mObj = obj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	/**
	 * A null value never creates the map and removes any existing entry, so "no cached value" is
	 * always an absent key.
	 */
	protected void _setToCache(String key,Object value){
		if (mValueCache == null){
			if (value == null)
				return ;

			mValueCache = new ConcurrentHashMap<String,Object>();
		}
		if (value != null){
			mValueCache.put(key,value);
		}else{
			mValueCache.remove(key);
		}
	}

	/**
	 * Builds a new instance from mObj with clone set to true. The copy gets a cloned JSONObject,
	 * an empty cache, no observer and mChanged false. If mObj is null, the copy's mObj is null as
	 * well.
	 */
	@Override
	public Object clone(){
		BXPublicWelfareSignPicture ob = new BXPublicWelfareSignPicture(mObj,false,true);
		return ob;
	}

	public BXPublicWelfareSignPicture cloneThis() {
		BXPublicWelfareSignPicture newObj = (BXPublicWelfareSignPicture)this.clone();

		return newObj;
	}

	/**
	 * Stored and raw names are identical, so this only returns obj, or its clone when clone is
	 * true; toConfusionObject does the same in the other direction.
	 */
	public JSONObject confusionToRawObject(JSONObject obj,boolean clone){
		if (obj == null)
			return obj;

		return clone ? (JSONObject)obj.clone() : obj;
	}

	@Override
	public boolean convertFrom(Object obj){
		return convertFrom(obj, false,false);
	}

	@Override
	public boolean convertFrom(Object obj,boolean confusion){
		return convertFrom(obj,confusion,false);
	}

	/**
	 * mChanged is reset before the type checks, so any non-null input clears it, even one that is
	 * then rejected. A JSONObject is adopted directly unless clone asks for a copy. Inputs other
	 * than JSONObject, BaseInterface or a "{" string return false and leave mObj unchanged.
	 */
	@Override
	public boolean convertFrom(Object obj,boolean confusion, boolean clone) {
		if (obj == null)
			return false;

		mChanged = false;
		if (obj instanceof JSONObject){
			_clearCache();
			JSONObject newObj = (JSONObject) obj;
			if (confusion)
				newObj = confusionToRawObject((JSONObject) newObj,clone);
			else if (clone)
				newObj = (JSONObject) newObj.clone();

			mObj = newObj;
			return true;
		}
		if (obj instanceof BaseInterface){
			_clearCache();
			// The other model's object is cast to JSONObject; if it returns another type,
			// ClassCastException propagates out of this method.
			mObj = (JSONObject) ((BaseInterface)obj)._getAsObject(false,clone);
			return true;
		}
		if (obj instanceof String){
			String str = (String) obj;
			// Only text whose first character is "{" is parsed. fastjson's parseObject throws on
			// malformed text, and nothing here catches it; by then the cache has already been
			// cleared.
			if (str.startsWith("{")){
				_clearCache();
				JSONObject newObj = JSONObject.parseObject(str);
				if (confusion)
					newObj = confusionToRawObject((JSONObject) newObj,clone);
				else if (clone)
					newObj = (JSONObject) newObj.clone();

				mObj = newObj;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface obj){
		// With a null argument it re-reads this model's own JSON through _getAsObject(true) and
		// passes confusion as true. For this class the confusion form equals the raw form.
		return convertFrom((obj == null ? this : obj)._getAsObject(true),true);
	}

	@Override
	public boolean convertTo(BaseInterface obj){
		return convertTo(obj,false);
	}

	@Override
	public boolean convertTo(BaseInterface obj,boolean confusion){
		// A null target gives false; otherwise the result is whatever the target's convertFrom
		// reports for the backing JSONObject.
		if (obj == null)
			return false;
		return obj.convertFrom(mObj, false, confusion);
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean confusion) {
		return _getAsObject(confusion, false);
	}

	/**
	 * A model with no JSON gets an empty JSONObject created here, so even this read leaves mObj
	 * non-null. With confusion set, the result goes through toConfusionObject, which here only
	 * clones or passes the object through.
	 */
	@Override
	public Object _getAsObject(boolean confusion, boolean clone) {
		if (mObj==null){
			checkAndCreate();
			return clone ? mObj.clone() : mObj;
		}
		if (confusion)
			return toConfusionObject(mObj,clone);
		return clone ? mObj.clone() : mObj;
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean confusion) {
		return (JSONObject) _getAsObject(false,confusion);
	}

	/**
	 * Returns the cached value when there is one. Otherwise it converts from mObj and caches the
	 * result. A null result is not cached, so a missing key is converted again on every call.
	 */
	public String getAuthor(){
		if (mObj == null)
			return null;

		String ret = (String) _getFromCache("author");
		if (ret != null)
			return ret;
		ret = getAuthorObj(mObj);
		_setToCache("author", ret);
		if (ret != null)
			return ret;
		return null;
	}

	public String getAuthorIntro(){
		if (mObj == null)
			return null;

		String ret = (String) _getFromCache("authorIntro");
		if (ret != null)
			return ret;
		ret = getAuthorIntroObj(mObj);
		_setToCache("authorIntro", ret);
		if (ret != null)
			return ret;
		return null;
	}

	public Integer getColumnsNum(){
		if (mObj == null)
			return null;

		Integer ret = (Integer) _getFromCache("columnsNum");
		if (ret != null)
			return ret;
		ret = getColumnsNumObj(mObj);
		_setToCache("columnsNum", ret);
		if (ret != null)
			return ret;
		return null;
	}

	public String getDescribe(){
		if (mObj == null)
			return null;

		String ret = (String) _getFromCache("describe");
		if (ret != null)
			return ret;
		ret = getDescribeObj(mObj);
		_setToCache("describe", ret);
		if (ret != null)
			return ret;
		return null;
	}

	/**
	 * After setGotPieces, the cache holds the caller's own list object, so this returns that list,
	 * while the JSON holds the separate array built from it.
	 */
	public List<Integer> getGotPieces(){
		if (mObj == null)
			return null;

		List<Integer> ret = (List<Integer>) _getFromCache("gotPieces");
		if (ret != null)
			return ret;
		ret = getGotPiecesObj(mObj);
		_setToCache("gotPieces", ret);
		if (ret != null)
			return ret;
		return null;
	}

	public Long getId(){
		if (mObj == null)
			return null;

		Long ret = (Long) _getFromCache("id");
		if (ret != null)
			return ret;
		ret = getIdObj(mObj);
		_setToCache("id", ret);
		if (ret != null)
			return ret;
		return null;
	}

	/**
	 * A cached Boolean is unboxed. A missing value reads as false but is not cached, so each call
	 * tries the conversion again.
	 */
	public boolean getIsCelebrated(){
		if (mObj == null)
			return false;

		Boolean ret = (Boolean) _getFromCache("isCelebrated");
		if (ret != null)
			return ret;
		ret = getIsCelebratedObj(mObj);
		_setToCache("isCelebrated", ret);
		if (ret != null)
			return ret;
		return false;
	}

	public boolean getIsFinished(){
		if (mObj == null)
			return false;

		Boolean ret = (Boolean) _getFromCache("isFinished");
		if (ret != null)
			return ret;
		ret = getIsFinishedObj(mObj);
		_setToCache("isFinished", ret);
		if (ret != null)
			return ret;
		return false;
	}

	public List<Integer> getNewPieces(){
		if (mObj == null)
			return null;

		List<Integer> ret = (List<Integer>) _getFromCache("newPieces");
		if (ret != null)
			return ret;
		ret = getNewPiecesObj(mObj);
		_setToCache("newPieces", ret);
		if (ret != null)
			return ret;
		return null;
	}

	public String getPicture(){
		if (mObj == null)
			return null;

		String ret = (String) _getFromCache("picture");
		if (ret != null)
			return ret;
		ret = getPictureObj(mObj);
		_setToCache("picture", ret);
		if (ret != null)
			return ret;
		return null;
	}

	public String getPictureIntro(){
		if (mObj == null)
			return null;

		String ret = (String) _getFromCache("pictureIntro");
		if (ret != null)
			return ret;
		ret = getPictureIntroObj(mObj);
		_setToCache("pictureIntro", ret);
		if (ret != null)
			return ret;
		return null;
	}

	public Integer getPiecesNum(){
		if (mObj == null)
			return null;

		Integer ret = (Integer) _getFromCache("piecesNum");
		if (ret != null)
			return ret;
		ret = getPiecesNumObj(mObj);
		_setToCache("piecesNum", ret);
		if (ret != null)
			return ret;
		return null;
	}

	/**
	 * With {"rowsNum":4}, the first call converts and caches 4. If the JSON is then changed
	 * through _getRawJSONObject().put("rowsNum", 5), this still returns the cached 4 until a
	 * setter, _setField, merge, convertFrom or _setJSONObject clears or replaces that entry.
	 */
	public Integer getRowsNum(){
		if (mObj == null)
			return null;

		Integer ret = (Integer) _getFromCache("rowsNum");
		if (ret != null)
			return ret;
		ret = getRowsNumObj(mObj);
		_setToCache("rowsNum", ret);
		if (ret != null)
			return ret;
		return null;
	}

	public String getTitle(){
		if (mObj == null)
			return null;

		String ret = (String) _getFromCache("title");
		if (ret != null)
			return ret;
		ret = getTitleObj(mObj);
		_setToCache("title", ret);
		if (ret != null)
			return ret;
		return null;
	}

	public boolean hasChanged(){
		return mChanged;
	}

	/**
	 * Copies each top-level key of obj into mObj, overwriting existing keys and keeping keys that
	 * obj lacks; values are put as they are, not converted. For example, {"title":"a","rowsNum":2}
	 * merged with {"rowsNum":3} gives {"title":"a","rowsNum":3}. The whole cache is cleared, and
	 * the observer is called once with null in place of a field name.
	 */
	public boolean merge(JSONObject obj,boolean confusion) {
		if (obj == null)
			return false;

		mChanged = true;
		try {
			_clearCache();
			if (confusion){
				obj = confusionToRawObject(obj,false);
			}
			checkAndCreate();
			for (String key : obj.keySet()) {
				mObj.put(key, obj.get(key));
			}
			if (mObserver != null)
				mObserver.onChanged(null);
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}

		return true;
	}

	/**
	 * Reads the other model through _getAsObject(false) and casts the result to JSONObject before
	 * merging. A null model gives false.
	 */
	@Override
	public boolean merge(BaseInterface obj) {
		if (obj == null)
			return false;

		return merge((JSONObject) obj._getAsObject(false),false);
	}

	/**
	 * Steps run in this order: mark changed, make sure a JSONObject exists, update the cache,
	 * write the JSON, then notify. The cache holds v itself, and a null v both clears the cache
	 * entry and removes the key.
	 */
	public void setAuthor(String v){
		mChanged = true;
		checkAndCreate();
		_setToCache("author", v);
		setAuthor(v,mObj);
		if (mObserver != null)
			mObserver.onChanged("author");
	}

	public void setAuthorIntro(String v){
		mChanged = true;
		checkAndCreate();
		_setToCache("authorIntro", v);
		setAuthorIntro(v,mObj);
		if (mObserver != null)
			mObserver.onChanged("authorIntro");
	}

	public void setColumnsNum(Integer v){
		mChanged = true;
		checkAndCreate();
		_setToCache("columnsNum", v);
		setColumnsNum(v,mObj);
		if (mObserver != null)
			mObserver.onChanged("columnsNum");
	}

	public void setDescribe(String v){
		mChanged = true;
		checkAndCreate();
		_setToCache("describe", v);
		setDescribe(v,mObj);
		if (mObserver != null)
			mObserver.onChanged("describe");
	}

	public void setGotPieces(List<Integer> v){
		mChanged = true;
		checkAndCreate();
		_setToCache("gotPieces", v);
		setGotPieces(v,mObj);
		if (mObserver != null)
			mObserver.onChanged("gotPieces");
	}

	public void setId(Long v){
		mChanged = true;
		checkAndCreate();
		_setToCache("id", v);
		setId(v,mObj);
		if (mObserver != null)
			mObserver.onChanged("id");
	}

	/**
	 * The boolean is boxed into the cache, so this field stays cached until the cache is cleared.
	 */
	public void setIsCelebrated(boolean v){
		mChanged = true;
		checkAndCreate();
		_setToCache("isCelebrated", v);
		setIsCelebrated(v,mObj);
		if (mObserver != null)
			mObserver.onChanged("isCelebrated");
	}

	public void setIsFinished(boolean v){
		mChanged = true;
		checkAndCreate();
		_setToCache("isFinished", v);
		setIsFinished(v,mObj);
		if (mObserver != null)
			mObserver.onChanged("isFinished");
	}

	public void setNewPieces(List<Integer> v){
		mChanged = true;
		checkAndCreate();
		_setToCache("newPieces", v);
		setNewPieces(v,mObj);
		if (mObserver != null)
			mObserver.onChanged("newPieces");
	}

	public void setPicture(String v){
		mChanged = true;
		checkAndCreate();
		_setToCache("picture", v);
		setPicture(v,mObj);
		if (mObserver != null)
			mObserver.onChanged("picture");
	}

	public void setPictureIntro(String v){
		mChanged = true;
		checkAndCreate();
		_setToCache("pictureIntro", v);
		setPictureIntro(v,mObj);
		if (mObserver != null)
			mObserver.onChanged("pictureIntro");
	}

	public void setPiecesNum(Integer v){
		mChanged = true;
		checkAndCreate();
		_setToCache("piecesNum", v);
		setPiecesNum(v,mObj);
		if (mObserver != null)
			mObserver.onChanged("piecesNum");
	}

	public void setRowsNum(Integer v){
		mChanged = true;
		checkAndCreate();
		_setToCache("rowsNum", v);
		setRowsNum(v,mObj);
		if (mObserver != null)
			mObserver.onChanged("rowsNum");
	}

	public void setTitle(String v){
		mChanged = true;
		checkAndCreate();
		_setToCache("title", v);
		setTitle(v,mObj);
		if (mObserver != null)
			mObserver.onChanged("title");
	}

	public JSONObject toConfusionObject(JSONObject obj, boolean clone){
		if (obj == null)
			return obj;
		return clone ? (JSONObject)obj.clone() : obj;
	}

	public String toJSONString(){
		return toString();
	}

	/**
	 * A model with no JSON prints as "{}" without creating one, unlike _getAsObject; toJSONString
	 * returns the same text.
	 */
	@Override
	public String toString(){
		if (mObj == null)
			return "{}";
		return mObj.toString();
	}
}
