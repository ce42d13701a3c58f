/*
 * Wraps a fastjson JSONObject holding a question record with an answer list and an integer
 * question order, and gives typed getters and setters over that raw map. Instance getters read the
 * backing mObj lazily, convert values through ConvertUtils and cache the result per instance.
 * Setters write both the cache and the JSON, set the change flag and notify an optional observer.
 * Static field tables are built once under a class lock. convertFrom, merge and _setJSONObject
 * replace or extend the backing object and clear the cache, so stale typed values are not
 * returned.
 */
package com.sollevia.bxs.model.friendCircleAssist;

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
 * Every typed view is derived from mObj. The value cache only avoids repeated conversion and is
 * dropped whenever mObj is replaced or merged into.
 */
public class BXFriendCircleAssistCustomQA implements BaseInterface,RpcConvertInterface,Serializable,Cloneable {


		/** Field name in JSON which is answerList*/
		public static final String FIELD_ANSWERLIST = "answerList";
	/** Field name in JSON which is after confusion. */
	public static final String FIELD_ANSWERLIST_CONFUSION = "answerList";
		/** Field name in JSON which is questionOrder*/
		public static final String FIELD_QUESTIONORDER = "questionOrder";
	/** Field name in JSON which is after confusion. */
	public static final String FIELD_QUESTIONORDER_CONFUSION = "questionOrder";

    /**
     * The static accessors choose the JSON key with this flag. Because it is false, they always
     * use the plain field names and tell ConvertUtils not to apply confusion names.
     */
    private static final boolean mHasConfusionField = false;
    /**
     * Stays null until checkAndInitial runs. Its being non-null is the guard that makes
     * initialization happen once.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;


	/**
	 * May be null until a setter, merge or checkAndCreate creates it. The instance getters return
	 * null while it is null.
	 */
	protected JSONObject mObj;
	/**
	 * Allocated on the first non-null cache write. It holds converted typed values keyed by field
	 * name.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	protected RpcObjectObserver mObserver;
	/**
	 * Set to true by every setter and merge, and reset to false by convertFrom.
	 */
	protected boolean mChanged;

	public BXFriendCircleAssistCustomQA() {
		super();
	}
	public BXFriendCircleAssistCustomQA(JSONObject obj, boolean isConfusionInside) {
		this(obj, isConfusionInside, false);
	}

  @Override
  public Object clone(){
    // A null mObj makes convertFrom return false, leaving the copy's mObj null. The observer and
    // the value cache are not carried over to the copy.
    BXFriendCircleAssistCustomQA p = new BXFriendCircleAssistCustomQA(mObj, false, true);
    return p;
  }
  public BXFriendCircleAssistCustomQA cloneThis(){
    BXFriendCircleAssistCustomQA p = (BXFriendCircleAssistCustomQA) this.clone();
    return p;
  }

    

	public BXFriendCircleAssistCustomQA(JSONObject obj, boolean isConfusionInside, boolean clone) {
		this();
		convertFrom(obj, isConfusionInside, clone);
	}
	public BXFriendCircleAssistCustomQA(BaseInterface convertible) {
        this(convertible, false);
    }
    public BXFriendCircleAssistCustomQA(BaseInterface convertible, boolean isConfusionInside) {
        this(convertible, isConfusionInside, false);
    }
    public BXFriendCircleAssistCustomQA(BaseInterface convertible, boolean isConfusionInside, boolean clone) {
        this();
        convertFrom(convertible, isConfusionInside, clone);
    }
	
    /**
     * Called at the start of every metadata lookup. The lock plus the null check make the first
     * caller build all four maps while later callers return at once.
     */
    private static void checkAndInitial() {
			synchronized (BXFriendCircleAssistCustomQA.class) {
			    if (mFieldTypeMap != null) return;
			    mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			    mFieldTypeMap = new HashMap<String, Class<?>>();
			    mFieldToConfusionMap = new HashMap<String, String>();
			    mConfusionToFieldMap = new HashMap<String, String>();
                
				mFieldToConfusionMap.put(FIELD_ANSWERLIST,FIELD_ANSWERLIST_CONFUSION);
				mFieldToConfusionMap.put(FIELD_QUESTIONORDER,FIELD_QUESTIONORDER_CONFUSION);
			    // Keys here are the confusion names. Since the constants hold the same strings as
			    // the raw names, both maps send each of the two fields to itself.
			    mConfusionToFieldMap.put(FIELD_ANSWERLIST,FIELD_ANSWERLIST);
				mConfusionToFieldMap.put(FIELD_QUESTIONORDER,FIELD_QUESTIONORDER);
				mFieldTypeMap.put(FIELD_ANSWERLIST, List.class);
				mFieldTypeMap.put(FIELD_QUESTIONORDER, Integer.class);

				// getAnswerListObj passes this element type to ConvertUtils to build each list
				// entry.
				mGenricFieldTypeMap.put(FIELD_ANSWERLIST, new Class<?>[]{BXFriendCircleAssistCustomAnswer.class});}
	}

	/**
	 * Does nothing while the cache has never been allocated.
	 */
	protected void _clearCache() {
		if (mValueCache != null) mValueCache.clear();
	}
    

	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the key set of the shared static map, which is a view of that map and not a
		// copy.
		return mFieldToConfusionMap.keySet();
	}


    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean isConfusionOut) {
        return (JSONObject) _getAsObject(false, isConfusionOut);
    }
    
    @Override
    public Number _getAsNumber() {
        // _getDefalutField returns null here, so this method always returns null.
        String fieldName = _getDefalutField();
        if (fieldName == null) return null;
        
        Object obj = _getField(fieldName);
        Number jsonObj = null;
        
        try {
            jsonObj = (Number)ConvertUtils.jsonObjectToObject(obj, Number.class, null, 0, false);
        } catch (Exception e) {
			e.printStackTrace();
        }
        
        return jsonObj;
    }
    
    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }
    @Override
    public Object _getAsObject(boolean isConfusionOut) {
        return _getAsObject(isConfusionOut, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusionOut, boolean clone) {
        // With a null mObj this getter creates an empty object and keeps it, so calling it has the
        // side effect of making mObj non-null. In that branch isConfusionOut is ignored.
        Object ret = mObj;
        if (ret == null) {
			checkAndCreate();
			ret = mObj;
			return (clone ? ((JSONObject)ret).clone() : ret);
        } else if (isConfusionOut) {
            return toConfusionObject((JSONObject)ret, clone);
        } else {
            return (clone ? ((JSONObject)ret).clone() : ret);
        }
    }
    
    
    
    @Override
    public String _getAsString() {
    	// As in _getAsNumber, the null default field makes this always return null.
    	String fieldName = _getDefalutField();
    	if (fieldName == null) return null;
    	
    	Object obj = _getField(fieldName);
    	String jsonObj = null;
		
		try {
			jsonObj = (String)ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
    	
    	return jsonObj;
    }
    
    public String _getConfusionName(String fieldName) {
        checkAndInitial();
        
        // Unknown names give null.
        String ret = mFieldToConfusionMap.get(fieldName);
        if (ret != null) return (String)ret;
        else return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String fieldName) {
        // Returns the raw JSON value, with no conversion and no cache lookup.
        if (mObj == null) return null;
        
        return mObj.get(fieldName);
    }

    @Override
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) return null;
        this.checkAndInitial();
        
        return (Class<?>)mFieldTypeMap.get(fieldName);
	}

    /**
     * Gives null both when the cache is absent and when the key is missing. _setToCache never
     * stores null, so a null result always means "convert again".
     */
    protected Object _getFromCache(String l) {
        if (mValueCache == null) return null;
        return mValueCache.get(l);
    }
    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }
    
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) return null;
        checkAndInitial();
        return (Class<?>[])mGenricFieldTypeMap.get(fieldName);
    }
    
    public JSONObject _getRawJSONObject() {
        return mObj;
    }
    
    public String _getRawName(String fieldName) {
        checkAndInitial();
        
        String ret = mConfusionToFieldMap.get(fieldName);
        return (ret != null ? (String)ret : null);
    }
    
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }
    
    @Override
    public boolean _setField(String fieldName, Object value) {
        // mChanged is set before conversion, so it stays true even when this returns false. A
        // null value clears the field.
        mChanged = true;
        
        // The cache entry is dropped before writing, so the typed getters reconvert from the new
        // JSON value instead of returning the old typed object.
        checkAndCreate();
        _setToCache(fieldName, null);
        Object obj = null;
        try {
			// The conversion uses the value's runtime class, not the field type from
			// mFieldTypeMap.
			obj = value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false);
			mObj.put(fieldName, obj);
        } catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
        
        // The observer is told only after a successful put. A conversion failure returns before
        // this point.
        if (mObserver != null) {
            mObserver.onChanged(fieldName);
        }
        
        return true;
    }
    
    public BXFriendCircleAssistCustomQA _setJSONObject(JSONObject value) {
    	// Unlike convertFrom, this leaves mChanged untouched. The value cache is cleared, so
    	// the getters read the new object.
    	_clearCache();
    	mObj = value;
    	return this;
    }

    public void _setObjectObserver(RpcObjectObserver value) {
        mObserver = value;
    }

    /**
     * A null value removes the entry. The map is allocated only when the first non-null value
     * arrives, so _setToCache("x", null) on a fresh instance does nothing.
     */
    protected void _setToCache(String l, Object v) {
        if (mValueCache == null) {
            if (v == null) return;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (v != null) {
            mValueCache.put(l, v);
        } else {
            mValueCache.remove(l);
        }
    }
    
    protected void checkAndCreate(){
		if (mObj == null){
			this.mObj = (JSONObject) new JSONObject();
		}
	}
    


	/**
	 * The keys are returned unchanged. Only the clone flag has an effect.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean clone) {
		if (obj == null) return obj;
		return (clone ? (JSONObject) obj.clone() : obj);
    }

	public boolean convertFrom(Object obj) {
		return this.convertFrom(obj, false, false);
	}
	public boolean convertFrom(Object obj, boolean isConfusionIn) {
        return this.convertFrom(obj, isConfusionIn, false);
    }

    /**
     * For a String input, only text beginning with "{" is parsed. For example, "[1]" or " {...}"
     * return false with mObj and the cache untouched, yet mChanged has already been reset to
     * false. A null input returns false before the reset.
     */
    public boolean convertFrom(Object obj, boolean isConfusionIn, boolean clone) {
		if (obj == null) return false;
        
        mChanged = false;
        if (obj instanceof JSONObject) {
			this._clearCache();
        	JSONObject tmpJobj = (JSONObject) obj;
        	if (isConfusionIn) {
        		tmpJobj = confusionToRawObject(tmpJobj, clone);
            } else {
        		tmpJobj = (clone ? (JSONObject)tmpJobj.clone() : tmpJobj);
        	}
			
			mObj = tmpJobj;
        	
        	return true;
        }
		else if(obj instanceof BaseInterface){
			this._clearCache();
			// The BaseInterface branch ignores isConfusionIn and takes the other object's raw
			// JSON, cloned if asked.
			mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, clone);
			return true;
		}
		else if (obj instanceof String) {
			String str = (String) obj;
			if (str.startsWith("{")) {
				this._clearCache();
				// fastjson signals malformed text with a runtime JSONException, which this method
				// does not catch, so it reaches the caller.
				JSONObject jsonObj = (JSONObject) JSONObject.parseObject(str);
				if (isConfusionIn) {
					jsonObj = confusionToRawObject(jsonObj, clone);
				} else {
					jsonObj = (clone ? (JSONObject) jsonObj.clone() : jsonObj);
				}
				
				mObj = jsonObj;
				return true;
			}
		}
		
		return false;
    }

    
	/**
	 * With a null argument this object reloads its own JSON. _getAsObject(true) returns mObj
	 * itself, and convertFrom(mObj, true) sets it back and clears the cache, so the net effect is
	 * mChanged becoming false. An empty object is created if mObj was null.
	 */
	public boolean convertFromSuper(BaseInterface convertible){
        return convertFrom((convertible != null ? convertible : this)._getAsObject(true), true);
	}


	public boolean convertTo(BaseInterface convertible) {
		return convertTo(convertible, false);
	}

	/**
	 * Hands the backing object to the target's convertFrom and returns its result. A null target
	 * gives false.
	 */
	public boolean convertTo(BaseInterface convertible, boolean isConfusionOut){
		if (convertible == null) return false;
		return convertible.convertFrom(mObj, false, isConfusionOut);
	}

	
			
	/**
	 * A cache hit returns the same list instance on each call, so editing that list does not
	 * change the JSON until setAnswerList is called. A null conversion result is not cached and is
	 * retried on the next call.
	 */
	public List<BXFriendCircleAssistCustomAnswer> getAnswerList() {
		if (mObj == null) return null;

		List<BXFriendCircleAssistCustomAnswer> ret0 = (List<BXFriendCircleAssistCustomAnswer>) _getFromCache(FIELD_ANSWERLIST);
		if (ret0 != null) return ret0;

		List<BXFriendCircleAssistCustomAnswer> ret = getAnswerListObj(mObj);
		_setToCache(FIELD_ANSWERLIST, ret);
		return (ret != null ? (List<BXFriendCircleAssistCustomAnswer>)ret : null);
  	}
	
		/**
		 * Reads through _getRpcJSONObject with no caching, so it works on any RpcConvertInterface.
		 */
		public static List<BXFriendCircleAssistCustomAnswer> answerListFrom(RpcConvertInterface rpcObj) {
			List<BXFriendCircleAssistCustomAnswer> ret = (rpcObj == null ? null : getAnswerListObj(rpcObj._getRpcJSONObject()));
			return (ret != null ? (List<BXFriendCircleAssistCustomAnswer>)ret : null);
  		}

		public static List<BXFriendCircleAssistCustomAnswer> getAnswerList(JSONObject obj){
			List<BXFriendCircleAssistCustomAnswer> ret = getAnswerListObj(obj);
			return (ret != null ? (List<BXFriendCircleAssistCustomAnswer>)ret : null);
		}

		public static List<BXFriendCircleAssistCustomAnswer> getAnswerListObj(JSONObject obj) {
			Object ret = null;
			try {
				Class<?> mainCls = List.class;
				Object mainObj = (obj == null ? null : obj.get(mHasConfusionField ? FIELD_ANSWERLIST_CONFUSION : FIELD_ANSWERLIST));
				Class<?>[] genCls = BXFriendCircleAssistCustomQA._getGenricFieldTypeStatic(FIELD_ANSWERLIST);
				// The element class from mGenricFieldTypeMap lets ConvertUtils build each entry as
				// a BXFriendCircleAssistCustomAnswer. Any conversion exception is printed and
				// yields null.
				ret = ConvertUtils.jsonObjectToObject(mainObj, mainCls, genCls, 0, mHasConfusionField);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			return (ret != null ? (List<BXFriendCircleAssistCustomAnswer>)ret : null);
		}
		
		/**
		 * The cache holds the caller's own list, so getAnswerList then returns that same instance.
		 * The JSON side gets a new JSONArray built from it.
		 */
		public void setAnswerList(List<BXFriendCircleAssistCustomAnswer> value) {
			mChanged = true;
			checkAndCreate();
			
			_setToCache(FIELD_ANSWERLIST, value);
			setAnswerList(value, mObj);
			if (mObserver != null) {
				mObserver.onChanged(FIELD_ANSWERLIST);
			}
		}
		
		
		/**
		 * A null list removes the key. A null element stays as a null array entry, so [a, null] is
		 * stored as [a's JSON, null]. Each non-null element contributes its _getAsObject(false)
		 * result. Exceptions are printed and leave obj partly updated or unchanged.
		 */
		public static void setAnswerList(List<BXFriendCircleAssistCustomAnswer> value, JSONObject obj) {
			if (obj == null) return;
			try {
				if (value == null) {
					obj.remove(mHasConfusionField ? FIELD_ANSWERLIST_CONFUSION : FIELD_ANSWERLIST);
				} else {
					JSONArray array = (value == null ? null : new JSONArray());
					if (value != null) {
						for (BXFriendCircleAssistCustomAnswer anon: value) {
							Object jsonObj = null;
							jsonObj = (anon == null ? null : anon._getAsObject(false));
							array.add(jsonObj);
						}
					}
					Object valObj = array;

					obj.put(mHasConfusionField ? FIELD_ANSWERLIST_CONFUSION : FIELD_ANSWERLIST, valObj);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		
				
	/**
	 * Follows the same cache-then-convert steps as getAnswerList. A missing key or a failed
	 * conversion gives null, and nothing is cached for it.
	 */
	public Integer getQuestionOrder() {
		if (mObj == null) return null;

		Integer ret0 = (Integer) _getFromCache(FIELD_QUESTIONORDER);
		if (ret0 != null) return ret0;

		Integer ret = getQuestionOrderObj(mObj);
		_setToCache(FIELD_QUESTIONORDER, ret);
		return (ret != null ? (Integer)ret : null);
  	}
	
		public static Integer questionOrderFrom(RpcConvertInterface rpcObj) {
			Integer ret = (rpcObj == null ? null : getQuestionOrderObj(rpcObj._getRpcJSONObject()));
			return (ret != null ? (Integer)ret : null);
  		}

		public static Integer getQuestionOrder(JSONObject obj){
			Integer ret = getQuestionOrderObj(obj);
			return (ret != null ? (Integer)ret : null);
		}

		public static Integer getQuestionOrderObj(JSONObject obj) {
			Object ret = null;
			try {
				Class<?> mainCls = Integer.class;
				Object mainObj = (obj == null ? null : obj.get(mHasConfusionField ? FIELD_QUESTIONORDER_CONFUSION : FIELD_QUESTIONORDER));
				Class<?>[] genCls = null;
				// There is no element type, so ConvertUtils converts the raw JSON value to Integer
				// on its own.
				ret = ConvertUtils.jsonObjectToObject(mainObj, mainCls, genCls, 0, mHasConfusionField);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			return (ret != null ? (Integer)ret : null);
		}
		
		/**
		 * Passing null removes both the cache entry and the JSON key.
		 */
		public void setQuestionOrder(Integer value) {
			mChanged = true;
			checkAndCreate();
			
			_setToCache(FIELD_QUESTIONORDER, value);
			setQuestionOrder(value, mObj);
			if (mObserver != null) {
				mObserver.onChanged(FIELD_QUESTIONORDER);
			}
		}
		
		
		public static void setQuestionOrder(Integer value, JSONObject obj) {
			if (obj == null) return;
			try {
				if (value == null) {
					obj.remove(mHasConfusionField ? FIELD_QUESTIONORDER_CONFUSION : FIELD_QUESTIONORDER);
				} else {
					Object valObj = (value == null? null : value);

					obj.put(mHasConfusionField ? FIELD_QUESTIONORDER_CONFUSION : FIELD_QUESTIONORDER, valObj);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		
		

	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Performs a top-level put of each incoming key, overwriting existing ones. For example,
	 * {questionOrder:1} merged with {questionOrder:2, answerList:[]} becomes {questionOrder:2,
	 * answerList:[]}. mChanged is set before the copy, so it stays true even if the merge fails.
	 * The observer gets null, meaning the whole object changed.
	 */
	public boolean merge(JSONObject obj, boolean isConfusionIn) {
		if (obj == null) return false;

		mChanged = true;

		try {
			this._clearCache();
			if (isConfusionIn) {
				obj = confusionToRawObject(obj, false);
			}
			checkAndCreate();
			for (String key : obj.keySet()) {
				mObj.put(key, obj.get(key));
			}
			
			if (mObserver != null) {
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
        }
		
		return false;
	}

	public boolean merge(BaseInterface convertible){
		if (convertible == null) return false;
		// Reads the other object's raw, uncloned JSON. The values are therefore put into mObj as
		// the same instances rather than copies.
		return merge((JSONObject) convertible._getAsObject(false), false);
	}

    public JSONObject toConfusionObject(JSONObject obj, boolean clone) {
        if (obj == null) return obj;
        return (clone ? (JSONObject)obj.clone() : obj);
    }

    public String toJSONString() {
        return toString();
    }
    
    @Override
    public String toString() {
        // Gives "{}" for a null mObj without creating it, unlike _getAsObject.
        if (mObj == null) return "{}";
        return mObj.toString();
    }
}
