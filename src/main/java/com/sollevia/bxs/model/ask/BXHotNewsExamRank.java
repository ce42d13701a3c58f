/*
 * Holds one exam-ranking entry (a logo image, a name, a ranking string and a Long user answer
 * count) in a JSONObject and converts it to and from other JSON objects, RPC models and JSON text.
 * Static get/set methods read and write those four keys on any JSONObject, and the instance
 * getters and setters wrap them around the held object plus a per-key value cache. The
 * confusion-name maps are built once, on first use, and map every name to itself, so the confusion
 * conversions only differ from the raw ones by optional cloning. Setters, _setField and merge mark
 * the instance changed and notify one optional observer.
 */
package com.sollevia.bxs.model.ask;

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
 * Wraps one JSONObject holding logoImg, name, ranking and userAnswerNumber. Typed getters read
 * through a per-instance cache that is only invalidated by this class's setters, _setField,
 * convertFrom, merge and _setJSONObject.
 */
public class BXHotNewsExamRank implements BaseInterface, RpcConvertInterface,Serializable,Cloneable   {

	/**
	 * Each field's confusion key equals its raw key, which is why the name maps built in
	 * checkAndInitial are identity mappings.
	 */
	public  final  static String FIELD_LOGOIMG_CONFUSION = "logoImg";
    public  final  static String FIELD_LOGOIMG = "logoImg";


    public  final  static String FIELD_NAME_CONFUSION = "name";
    public  final  static String FIELD_NAME = "name";


    public  final  static String FIELD_RANKING_CONFUSION = "ranking";
    public  final  static String FIELD_RANKING = "ranking";


    public  final  static String FIELD_USERANSWERNUMBER_CONFUSION = "userAnswerNumber";
    public  final  static String FIELD_USERANSWERNUMBER = "userAnswerNumber";



/**
 * Static lookup tables shared by all instances; they stay null until checkAndInitial fills them,
 * and every reader calls it first.
 */
private static HashMap<String,Class<?>> mFieldTypeMap = null;
private static HashMap<String,Class<?>[]> mGenricFieldTypeMap = null;
private static HashMap<String,String> mFieldToConfusionMap = null;
private static HashMap<String,String> mConfusionToFieldMap = null;
private static final boolean mHasConfusionField = false;


	/**
	 * The wrapped data; it stays null until a conversion, setter, merge or _setJSONObject supplies
	 * or creates it.
	 */
	protected JSONObject mObj = null;
	/**
	 * Set to true by setters, _setField and merge, and reset to false by convertFrom whenever its
	 * input is non-null.
	 */
	protected boolean mChanged = false;
    protected RpcObjectObserver mObserver = null;
    /**
     * Created lazily by _setToCache on the first non-null value, so an instance that is never read
     * through a getter allocates no cache.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

     public BXHotNewsExamRank(){
	 }

	public BXHotNewsExamRank(JSONObject obj, boolean isConfusion) {
		this(obj, isConfusion, false);
	}

	/**
	 * The result of convertFrom is ignored, so a null obj leaves an empty instance instead of
	 * failing.
	 */
	public BXHotNewsExamRank(JSONObject obj, boolean isConfusion, boolean clone) {
        this();
		convertFrom(obj, isConfusion, clone);
	}

    public BXHotNewsExamRank(BaseInterface model){
		this(model, false, false);
	}

	public BXHotNewsExamRank(BaseInterface model, boolean asSuper) {
		this(model, asSuper, false);
	}

	/**
	 * The other model's JSON is shared unless clone is true, because convertFrom takes it straight
	 * from model._getAsObject.
	 */
	public BXHotNewsExamRank(BaseInterface model, boolean asSuper, boolean clone) {
        this();
		convertFrom(model, asSuper, clone);
	}

    /**
     * Returns the key set of the shared static map itself, which holds the four field names.
     */
    @Override
    public Set<String> _getAllFields(){

        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    /**
     * 获取keyName的JSON类型
     * @param name key
     * @return class
     */
    @Override
    public Class<?> _getFieldType(String name){
        if(name == null){
            return null;
        }
        checkAndInitial();
        // For example "userAnswerNumber" gives Long.class, "ranking" gives String.class, and an
        // unknown name gives null.
        return mFieldTypeMap.get(name);
    }

    /**
     * 获取key泛型
     * @param fieldName key
     * @return Classes
     */
    @Override
    public Class<?>[] _getGenricFieldType(String fieldName){

        return _getGenricFieldTypeStatic(fieldName);
    }

    /**
     * The null check and the filling both run under the class lock, so concurrent first callers
     * build the maps only once.
     */
    private static void checkAndInitial() {

		synchronized(BXHotNewsExamRank.class) {
			if(mFieldTypeMap != null){
				return;
			}
			// The generic-type map is left empty, so _getGenricFieldTypeStatic returns null for
			// every field name.
			mGenricFieldTypeMap = new HashMap<>();
			mFieldTypeMap = new HashMap<>();
			mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();

				mFieldToConfusionMap.put(FIELD_LOGOIMG, FIELD_LOGOIMG);
				mFieldToConfusionMap.put(FIELD_NAME, FIELD_NAME);
				mFieldToConfusionMap.put(FIELD_RANKING, FIELD_RANKING);
				mFieldToConfusionMap.put(FIELD_USERANSWERNUMBER, FIELD_USERANSWERNUMBER);

				mConfusionToFieldMap.put(FIELD_LOGOIMG_CONFUSION, FIELD_LOGOIMG_CONFUSION);
				mConfusionToFieldMap.put(FIELD_NAME_CONFUSION, FIELD_NAME_CONFUSION);
				mConfusionToFieldMap.put(FIELD_RANKING_CONFUSION, FIELD_RANKING_CONFUSION);
				mConfusionToFieldMap.put(FIELD_USERANSWERNUMBER_CONFUSION, FIELD_USERANSWERNUMBER_CONFUSION);

            mFieldTypeMap.put(FIELD_LOGOIMG, String.class);
            mFieldTypeMap.put(FIELD_NAME, String.class);
            mFieldTypeMap.put(FIELD_RANKING, String.class);
            mFieldTypeMap.put(FIELD_USERANSWERNUMBER, Long.class);


                }
                }

	public static BXHotNewsExamRank createFrom(JSONObject obj, boolean isConfusion) {
		return createFrom(obj, isConfusion, false);
	}

	public static BXHotNewsExamRank createFrom(JSONObject obj, boolean isConfusion, boolean clone) {
		return createFrom((Object) obj, isConfusion, clone);
	}

	public static BXHotNewsExamRank createFrom(BaseInterface obj){
		return createFrom(obj, false);
	}

	public static BXHotNewsExamRank createFrom(BaseInterface obj, boolean confusion) {
		return createFrom(obj, confusion, false);
	}

	public static BXHotNewsExamRank createFrom(BaseInterface obj, boolean confusion, boolean clone) {
		return createFrom((Object) obj, confusion, clone);
	}

    /**
     * 从json字符串创建对象
     * @param jsonStr json字符串
     * @return BXHotNewsExamRank 与json字符串相对应的对象，如果转抽失败则返回null
     */
    public static BXHotNewsExamRank createFrom(String jsonStr) {

		return createFrom(jsonStr, false);
    }

    public static BXHotNewsExamRank createFrom(String jsonStr, boolean confusion) {

		return createFrom(jsonStr, confusion, false);
    }

    public static BXHotNewsExamRank createFrom(String jsonStr, boolean confusion, boolean clone) {

		return createFrom((Object) jsonStr, confusion, clone);
    }

    /**
     * 从JSONObject、ConvertibleModel对象或json字符串创建对象
     * @param obj 源对象
     * @param confusion 是否是混淆格式
     * @param clone 是否复制源数据
     * @return BXHotNewsExamRank 与源对象相对应的对象，如果转抽失败则返回null
     */
	public static BXHotNewsExamRank createFrom(Object obj, boolean confusion, boolean clone) {

		// Returns null when convertFrom refuses the input: a null object, a string that does not
		// start with "{" (leading whitespace included), or any other type.
		BXHotNewsExamRank ret = new BXHotNewsExamRank();
		if (ret.convertFrom(obj, confusion, clone)) {
			return ret;
		}

		return null;
    }

	public String _getConfusionName(String keyName){

        checkAndInitial();
        // For example "ranking" maps to "ranking", while a name outside the four fields gives
        // null.
        String ret = mFieldToConfusionMap.get(keyName);
        if(ret != null) {
			 return ret;
		}

		return null;
	}

	public String _getRawName(String confusionName) {

		checkAndInitial();
		String ret = mConfusionToFieldMap.get(confusionName);
		if(ret != null) {
			return ret;
		}

		return null;
	}

	/**
	 * Only one observer is kept; a later call replaces it, and null turns notifications off.
	 */
	public void _setObjectObserver(RpcObjectObserver change) {
		mObserver = change;
	}




	/**
	 * Returns exactly what getLogoImgObj returns, since both branches yield the same value; the
	 * same holds for getName, getRanking and getUserAnswerNumber.
	 */
	public  static String getLogoImg(JSONObject jsonObj) {

  		String logoImgObj = getLogoImgObj(jsonObj);
		if(logoImgObj != null) {
			return logoImgObj;
  		}
		return null;
    }

	public static String getLogoImgObj(JSONObject jsonObj) {

		try{
			// The value is converted through ConvertUtils to the field's type; any exception there
			// is printed and turned into a null result.
			Object ret = jsonObj == null ? null : (jsonObj.get(FIELD_LOGOIMG));
			String obj = (String) ConvertUtils.jsonObjectToObject(ret, String.class, null,0,false);
			return obj;
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
    }




	public  static String getName(JSONObject jsonObj) {

  		String nameObj = getNameObj(jsonObj);
		if(nameObj != null) {
			return nameObj;
  		}
		return null;
    }

	public static String getNameObj(JSONObject jsonObj) {

		try{
			Object ret = jsonObj == null ? null : (jsonObj.get(FIELD_NAME));
			String obj = (String) ConvertUtils.jsonObjectToObject(ret, String.class, null,0,false);
			return obj;
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
    }




	public  static String getRanking(JSONObject jsonObj) {

  		String rankingObj = getRankingObj(jsonObj);
		if(rankingObj != null) {
			return rankingObj;
  		}
		return null;
    }

	public static String getRankingObj(JSONObject jsonObj) {

		try{
			Object ret = jsonObj == null ? null : (jsonObj.get(FIELD_RANKING));
			String obj = (String) ConvertUtils.jsonObjectToObject(ret, String.class, null,0,false);
			return obj;
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
    }




	public  static Long getUserAnswerNumber(JSONObject jsonObj) {

  		Long userAnswerNumberObj = getUserAnswerNumberObj(jsonObj);
		if(userAnswerNumberObj != null) {
			return userAnswerNumberObj;
  		}
		return null;
    }

	public static Long getUserAnswerNumberObj(JSONObject jsonObj) {

		try{
			Object ret = jsonObj == null ? null : (jsonObj.get(FIELD_USERANSWERNUMBER));
			Long obj = (Long) ConvertUtils.jsonObjectToObject(ret, Long.class, null,0,false);
			return obj;
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
    }




	/**
	 * A null target is ignored; a null value removes the key, so an absent key and a null value
	 * read back the same way.
	 */
	public static void setLogoImg(String newValue, JSONObject toObj) {

		if(toObj == null){
			return ;
		}

		try {
			if (newValue == null) {
				toObj.remove(FIELD_LOGOIMG);
				return ;
			}

			toObj.put(FIELD_LOGOIMG, newValue);

            return ;

        }catch(Exception e){
			e.printStackTrace();
		}

	}




	public static void setName(String newValue, JSONObject toObj) {

		if(toObj == null){
			return ;
		}

		try {
			if (newValue == null) {
				toObj.remove(FIELD_NAME);
				return ;
			}

			toObj.put(FIELD_NAME, newValue);

            return ;

        }catch(Exception e){
			e.printStackTrace();
		}

	}




	public static void setRanking(String newValue, JSONObject toObj) {

		if(toObj == null){
			return ;
		}

		try {
			if (newValue == null) {
				toObj.remove(FIELD_RANKING);
				return ;
			}

			toObj.put(FIELD_RANKING, newValue);

            return ;

        }catch(Exception e){
			e.printStackTrace();
		}

	}




	public static void setUserAnswerNumber(Long newValue, JSONObject toObj) {

		if(toObj == null){
			return ;
		}

		try {
			if (newValue == null) {
				toObj.remove(FIELD_USERANSWERNUMBER);
				return ;
			}

			// newValue is already known to be non-null here, so the stored value is always its
			// long value boxed again as a Long.
			toObj.put(FIELD_USERANSWERNUMBER, newValue == null?null:newValue.longValue());

            return ;

        }catch(Exception e){
			e.printStackTrace();
		}

	}




    public static String logoImgFrom(RpcConvertInterface obj) {

        // Reads the other object's raw JSON through _getRpcJSONObject, so that object's own value
        // cache is bypassed.
        JSONObject json = obj == null ? null : obj._getRpcJSONObject();
        String ret = getLogoImgObj(json);
		if(ret != null) {
			return ret;
  		}
		return null;
    }


    public static String nameFrom(RpcConvertInterface obj) {

        JSONObject json = obj == null ? null : obj._getRpcJSONObject();
        String ret = getNameObj(json);
		if(ret != null) {
			return ret;
  		}
		return null;
    }


    public static String rankingFrom(RpcConvertInterface obj) {

        JSONObject json = obj == null ? null : obj._getRpcJSONObject();
        String ret = getRankingObj(json);
		if(ret != null) {
			return ret;
  		}
		return null;
    }


    public static Long userAnswerNumberFrom(RpcConvertInterface obj) {

        JSONObject json = obj == null ? null : obj._getRpcJSONObject();
        Long ret = getUserAnswerNumberObj(json);
		if(ret != null) {
			return ret;
  		}
		return null;
    }


    /**
     * Called before every write so setters and merge work on an instance that was built empty.
     */
    protected void checkAndCreate() {
		if(mObj == null){
			mObj = new JSONObject();
		}
    }

	protected void _clearCache() {

		if(mValueCache != null){
			mValueCache.clear();
		}
    }

	/**
	 * As written it returns null, so _getAsNumber and _getAsString return null unless a subclass
	 * names a default field.
	 */
	@Override
	public String _getDefalutField() {

		return null;
	}

	@Override
	public Number _getAsNumber() {

		String defaultName = _getDefalutField();
		if(defaultName == null){
			return null;
		}

		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(defaultName), Number.class,null,0,false);

        } catch (Exception e) {
			e.printStackTrace();
        }

		return null;
	}

	@Override
	public String _getAsString() {

		String defaultName = _getDefalutField();
		if(defaultName == null){
			return null;
		}

		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(defaultName), String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
        }

		return null;
	}


	/**
	 * Reads the JSON directly, not through the value cache.
	 */
	@Override
	public Object _getField(String name) {

		if(mObj == null){
			return null;
		}

		return mObj.get(name);
    }

    @Override
    public Object _getAsObject() {

        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean asSuper) {

        return _getAsObject(asSuper, false);
    }

    protected Object _getFromCache(String key) {

		if(mValueCache == null){
			return null;
		}

		return mValueCache.get(key);
    }

    @Override
    public Object _getAsObject(boolean asSuper, boolean clone) {

        // When no data is held, an empty JSONObject is created and kept, so callers always get a
        // non-null object and later edits to it show up in this instance.
        if(mObj == null){
			checkAndCreate();
			return clone?mObj.clone():mObj;
		} else if(asSuper) {
			return toConfusionObject(mObj, clone);
		}

        return clone?mObj.clone():mObj;
    }

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean clone) {
		return (JSONObject)_getAsObject(false, clone);
	}

	/**
	 * Unlike _getAsObject, this and _getRpcJSONObject return the held object without creating one,
	 * so the result may be null.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	@Override
	public boolean _setField(String name, Object value) {

		// The change flag is set before the write is attempted, so it stays true even when the
		// JSONException path returns false.
		mChanged = true;

		checkAndCreate();
		// Drops any cached value for this name first, so the next getter re-reads the converted
		// value from the JSON.
		_setToCache(name, null);

		try {
			if (value == null) {
				mObj.remove(name);
			} else {
				mObj.put(name, ConvertUtils.objectToJSONObject(value, value.getClass(), false));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}

		// The observer is told the field name only after the write has succeeded.
		if(mObserver != null){
			mObserver.onChanged(name);
		}

		return true;
	}

	/**
	 * A null value removes the key instead of storing it, so a missing field is never cached and
	 * each getter call looks it up again.
	 */
	protected void _setToCache(String key, Object value) {

		if(mValueCache == null) {
			if(value == null){
				return;
			}

			mValueCache = new ConcurrentHashMap<>();
        }

		if(value != null) {
			mValueCache.put(key, value);
		} else {
			mValueCache.remove(key);
		}
    }

	/**
	 * 设置被转换的JSON对象 
	 * @param obj
	 * @return BXHotNewsExamRank
	 */
    public BXHotNewsExamRank _setJSONObject(JSONObject obj) {

		// Replaces mObj without touching mChanged or the observer. The value cache is cleared,
		// so the getters read the new object.
		_clearCache();
		mObj = obj;
		return this;
	}

    /**
     * 复制当前对象
     * @return BXHotNewsExamRank 新创建的对象
     */
    public BXHotNewsExamRank cloneThis() {
        return (BXHotNewsExamRank)clone();
    }

    /**
     * No key renaming takes place because raw and confusion names are identical; null comes back
     * as null, otherwise the object or its clone.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean clone) {

		if(obj == null){
			return obj;
		}

		return clone?(JSONObject)obj.clone():obj;
    }

        /**
     * 复制对象
     */
    @Override
    public Object clone(){
		// Builds a new instance around a clone of the held JSON; the observer and change flag are
		// not carried over, and a null mObj gives an empty instance.
		return new BXHotNewsExamRank(this.mObj, false, true);
    } 

    public JSONObject confusionToRawObject(JSONObject obj, boolean clone) {

		if(obj == null){
			return obj;
		}

		return clone?(JSONObject)obj.clone():obj;

    }

	/**
	 * Shares checkAndInitial with the instance lookups so it also works before any instance
	 * exists.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
		if(fieldName == null){
			return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
	}
    @Override
	public boolean convertFrom(Object obj) {

		return convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean asSuper) {

        return convertFrom(obj, asSuper, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean confusion, boolean clone) {

		if(obj == null){
			return false;
		}

		// Reset happens before the type checks, so an unsupported type also clears the flag while
		// returning false.
		mChanged = false;

		// JSONObject is tested before BaseInterface; for confusion input the clone is made inside
		// confusionToRawObject.
		if (JSONObject.class.isInstance(obj)) {
			_clearCache();
			JSONObject json = (JSONObject)obj;
			if (confusion) {
				json = confusionToRawObject(json, clone);
			} else if (clone) {
				json = (JSONObject)json.clone();
            }

            mObj = json;
			return true;

		} else if (BaseInterface.class.isInstance(obj)) {

			_clearCache();
			// The other model must return a JSONObject from _getAsObject or this cast fails.
			mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false, clone);
			return true;

        } else if (String.class.isInstance(obj)) {

			// Only text starting with "{" is parsed; errors thrown by parseObject are not caught
			// here, and with clone true the freshly parsed object is copied once more.
			if(((String)obj).startsWith("{")) {

				_clearCache();
				JSONObject json = JSONObject.parseObject((String)obj);
				if (confusion) {
					json = confusionToRawObject(json, clone);
				} else if (clone) {
					json = (JSONObject)json.clone();
            	}
            	mObj = json;
				return true;
            }
        }

		return false;
    }

    @Override
    public boolean merge(BaseInterface model) {

		if(model == null){
			return false;
        } else {
			// Uses the other model's raw JSON without cloning, so nested values become shared with
			// it.
			JSONObject json = (JSONObject)model._getAsObject(false);
			return merge(json, false);
        }
    }

    public boolean merge(JSONObject json, boolean asSuper) {

		if(json == null){
			return false;
		}

		// The flag is set even when json has no keys.
		mChanged = true;

		try {
			_clearCache();
			if(asSuper) {
				json = confusionToRawObject(json, false);
			}
			checkAndCreate();
			Set<String> keys = json.keySet();
			for (String key : keys) {
	    		// Top-level keys from json overwrite matching keys and other keys are kept; for
	    		// example {name:"A",ranking:"1"} merged with {ranking:"2"} gives
	    		// {name:"A",ranking:"2"}.
	    		mObj.put(key, json.get(key));
			}

			if(mObserver != null){
				// null is passed instead of a field name because several keys may have changed at
				// once.
				mObserver.onChanged(null);
			}

			return true;
        } catch (JSONException e) {
			e.printStackTrace();
			return false;
        }
    }

	@Override
	public boolean convertFromSuper(BaseInterface model) {

		if(model == null){
			// A null model means re-reading this instance's own data through the confusion path,
			// which also resets the change flag.
			model = this;
		}

		JSONObject json = (JSONObject)model._getAsObject(true);
		return convertFrom(json, true);
	}

	@Override
	public boolean convertTo(BaseInterface obj) {

		return convertTo(obj, false);
	}

	@Override
	public boolean convertTo(BaseInterface obj, boolean asSuper) {

		if (obj == null) {
			return false;
		}

		// asSuper is passed in the clone position with confusion false, so true gives the target
		// its own copy and false makes it share mObj; a null mObj makes the target return false.
		return obj.convertFrom(mObj, false, asSuper);
	}

	@Override
	public String toString(){

		// An instance with no data prints as an empty JSON object instead of "null".
		if(mObj == null){
			return "{}";
		}

		return mObj.toString();
	}

    /**
     * @return 返回json字符串
     */
    public String toJSONString() {
        return toString();
    }

    /**
     * @return 描述当前对象是否有改变。一般在调用convertFrom(Object obj)，会自动重置此值
     */
    public boolean hasChanged() {
		// _setJSONObject replaces the data without resetting this flag.
		return mChanged;
    }




	public  String getLogoImg(){

		if(mObj == null){
			return null;
		}

		// A cached value is returned without re-reading the JSON, so edits made directly on the
		// object from _getRawJSONObject stay hidden until the cache is cleared.
		String ret = (String)_getFromCache(FIELD_LOGOIMG);
		if(ret != null) {
			return ret;
        }

		ret = getLogoImgObj(mObj);
		_setToCache(FIELD_LOGOIMG, ret);
		if(ret != null) {
			return ret;
        }
		return null;
	}




	public  String getName(){

		if(mObj == null){
			return null;
		}

		String ret = (String)_getFromCache(FIELD_NAME);
		if(ret != null) {
			return ret;
        }

		ret = getNameObj(mObj);
		_setToCache(FIELD_NAME, ret);
		if(ret != null) {
			return ret;
        }
		return null;
	}




	public  String getRanking(){

		if(mObj == null){
			return null;
		}

		String ret = (String)_getFromCache(FIELD_RANKING);
		if(ret != null) {
			return ret;
        }

		ret = getRankingObj(mObj);
		_setToCache(FIELD_RANKING, ret);
		if(ret != null) {
			return ret;
        }
		return null;
	}




	public  Long getUserAnswerNumber(){

		if(mObj == null){
			return null;
		}

		Long ret = (Long)_getFromCache(FIELD_USERANSWERNUMBER);
		if(ret != null) {
			return ret;
        }

		ret = getUserAnswerNumberObj(mObj);
		_setToCache(FIELD_USERANSWERNUMBER, ret);
		if(ret != null) {
			return ret;
        }
		return null;
	}




	public void setLogoImg(String newValue){

		mChanged = true;
		checkAndCreate();
		// The cache is updated before the JSON so the getter returns newValue without converting
		// again; null removes both the cache entry and the key.
		_setToCache(FIELD_LOGOIMG, newValue);
		setLogoImg(newValue, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_LOGOIMG);
		}
	}




	public void setName(String newValue){

		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_NAME, newValue);
		setName(newValue, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_NAME);
		}
	}




	public void setRanking(String newValue){

		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_RANKING, newValue);
		setRanking(newValue, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_RANKING);
		}
	}




	public void setUserAnswerNumber(Long newValue){

		mChanged = true;
		checkAndCreate();
		// The observer is notified with the field name after both the cache and the JSON hold the
		// new value.
		_setToCache(FIELD_USERANSWERNUMBER, newValue);
		setUserAnswerNumber(newValue, mObj);
		if(mObserver != null){
			mObserver.onChanged(FIELD_USERANSWERNUMBER);
		}
	}




}
