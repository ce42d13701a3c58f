/*
 * Wraps a fastjson JSONObject as a record of twelve typed fields (eight Strings, three Integers
 * and a Long id) and offers typed getters and setters over it. Static get/set helpers read or
 * write one key of any JSONObject, converting through ConvertUtils and turning every exception
 * into a printed stack trace and a null or no-op. The instance accessors call those helpers on the
 * backing mObj, with a lazily built per-instance cache of converted values in front. Instances are
 * filled from a JSONObject, another BaseInterface or a JSON string, and every mutation sets the
 * changed flag and notifies an optional observer. Static name and type tables are built once, on
 * first use, under a class lock.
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

public class BXHotNewsExamQuestion implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	/**
	 * Plain JSON key names; the typed accessors and the cache both use these strings as keys.
	 */
	public static final String FIELD_ANSWEREXPLAIN = "answerExplain";
	public static final String FIELD_CURRENTINDEXSTR = "currentIndexStr";
	public static final String FIELD_ID = "id";
	public static final String FIELD_QUESTIONINDEX = "questionIndex";
	public static final String FIELD_QUESTIONOPTIONA = "questionOptionA";
	public static final String FIELD_QUESTIONOPTIONB = "questionOptionB";
	public static final String FIELD_QUESTIONOPTIONC = "questionOptionC";
	public static final String FIELD_QUESTIONTITLE = "questionTitle";
	public static final String FIELD_RIGHTANSWER = "rightAnswer";
	public static final String FIELD_TOTALINDEX = "totalIndex";
	public static final String FIELD_TOTALINDEXSTR = "totalIndexStr";
	public static final String FIELD_ZHISHIPUJI = "zhishipuji";

	/**
	 * Each *_CONFUSION name equals its plain counterpart, so whichever set the accessors pick,
	 * they read and write the same JSON key.
	 */
	public static final String FIELD_ANSWEREXPLAIN_CONFUSION = "answerExplain";
	public static final String FIELD_CURRENTINDEXSTR_CONFUSION = "currentIndexStr";
	public static final String FIELD_ID_CONFUSION = "id";
	public static final String FIELD_QUESTIONINDEX_CONFUSION = "questionIndex";
	public static final String FIELD_QUESTIONOPTIONA_CONFUSION = "questionOptionA";
	public static final String FIELD_QUESTIONOPTIONB_CONFUSION = "questionOptionB";
	public static final String FIELD_QUESTIONOPTIONC_CONFUSION = "questionOptionC";
	public static final String FIELD_QUESTIONTITLE_CONFUSION = "questionTitle";
	public static final String FIELD_RIGHTANSWER_CONFUSION = "rightAnswer";
	public static final String FIELD_TOTALINDEX_CONFUSION = "totalIndex";
	public static final String FIELD_TOTALINDEXSTR_CONFUSION = "totalIndexStr";
	public static final String FIELD_ZHISHIPUJI_CONFUSION = "zhishipuji";

	/**
	 * Created empty by checkAndInitial and never given entries, so _getGenricFieldTypeStatic
	 * returns null for every name.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	/**
	 * Maps each of the twelve field names to its Java type. Its null check is also the flag that
	 * tells checkAndInitial the tables are already built.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Identity maps in both directions over the twelve names; a name outside them looks up as
	 * null.
	 */
	private static HashMap<String, String> mFieldToConfusionMap, mConfusionToFieldMap;
	/**
	 * Constant false, so every accessor's ternary picks the plain FIELD_* key.
	 */
	private static final boolean mHasConfusionField = false;
	/**
	 * Backing store for all field values. It stays null until a conversion succeeds or a setter,
	 * merge or _getAsObject creates an empty object through checkAndCreate.
	 */
	protected JSONObject mObj;
	/**
	 * Optional listener; setters pass it the changed field name, and merge passes null.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Set by every setter, _setField and merge; only convertFrom with a non-null argument resets
	 * it to false.
	 */
	protected boolean mChanged;
	/**
	 * Created only when the first non-null value is stored, so an instance that is never read or
	 * written allocates no cache.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	/**
	 * Called wherever mObj is replaced or bulk-edited, so that no getter returns a value converted
	 * from the previous JSON.
	 */
	protected void _clearCache() {
		if (mValueCache != null) mValueCache.clear();
	}
	/**
	 * A null result means either no cache yet or no entry; callers treat both as a miss.
	 */
	protected Object _getFromCache(String key) {
		if (mValueCache == null) return null;
		return mValueCache.get(key);
	}
	/**
	 * Storing null removes the key instead of inserting it, because ConcurrentHashMap rejects null
	 * values. A null while the cache does not exist returns early rather than creating an empty
	 * map.
	 */
	protected void _setToCache(String key, Object value) {
		if (mValueCache == null) {
			if (value == null) return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (value != null) {
			mValueCache.put(key, value);
		} else {
			mValueCache.remove(key);
		}
	}
	/**
	 * Always initializes the static tables first, so callers need no set-up order.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String name) {
		if (name == null) return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(name);
	}

	/**
	 * The whole build runs inside the class lock and every reader enters it through this method,
	 * so no caller sees half-filled maps.
	 */
	private static void checkAndInitial() {
		synchronized (BXHotNewsExamQuestion.class) {
			// Once mFieldTypeMap is set, later calls return at once and the maps are never
			// rebuilt.
			if (mFieldTypeMap != null) return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();

			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

			mFieldToConfusionMap.put("answerExplain", "answerExplain");
			mFieldToConfusionMap.put("currentIndexStr", "currentIndexStr");
			mFieldToConfusionMap.put("id", "id");
			mFieldToConfusionMap.put("questionIndex", "questionIndex");
			mFieldToConfusionMap.put("questionOptionA", "questionOptionA");
			mFieldToConfusionMap.put("questionOptionB", "questionOptionB");
			mFieldToConfusionMap.put("questionOptionC", "questionOptionC");
			mFieldToConfusionMap.put("questionTitle", "questionTitle");
			mFieldToConfusionMap.put("rightAnswer", "rightAnswer");
			mFieldToConfusionMap.put("totalIndex", "totalIndex");
			mFieldToConfusionMap.put("totalIndexStr", "totalIndexStr");
			mFieldToConfusionMap.put("zhishipuji", "zhishipuji");

			mConfusionToFieldMap.put("answerExplain", "answerExplain");
			mConfusionToFieldMap.put("currentIndexStr", "currentIndexStr");
			mConfusionToFieldMap.put("id", "id");
			mConfusionToFieldMap.put("questionIndex", "questionIndex");
			mConfusionToFieldMap.put("questionOptionA", "questionOptionA");
			mConfusionToFieldMap.put("questionOptionB", "questionOptionB");
			mConfusionToFieldMap.put("questionOptionC", "questionOptionC");
			mConfusionToFieldMap.put("questionTitle", "questionTitle");
			mConfusionToFieldMap.put("rightAnswer", "rightAnswer");
			mConfusionToFieldMap.put("totalIndex", "totalIndex");
			mConfusionToFieldMap.put("totalIndexStr", "totalIndexStr");
			mConfusionToFieldMap.put("zhishipuji", "zhishipuji");
			mFieldTypeMap.put("answerExplain", String.class);
			mFieldTypeMap.put("currentIndexStr", String.class);
			mFieldTypeMap.put("id", Long.class);
			mFieldTypeMap.put("questionIndex", Integer.class);
			mFieldTypeMap.put("questionOptionA", String.class);
			mFieldTypeMap.put("questionOptionB", String.class);
			mFieldTypeMap.put("questionOptionC", String.class);
			mFieldTypeMap.put("questionTitle", String.class);
			mFieldTypeMap.put("rightAnswer", Integer.class);
			mFieldTypeMap.put("totalIndex", Integer.class);
			mFieldTypeMap.put("totalIndexStr", String.class);
			mFieldTypeMap.put("zhishipuji", String.class);
		}
	}

	/**
	 * Every createFrom overload funnels into the Object version, which returns null when
	 * conversion fails instead of an empty instance.
	 */
	public static BXHotNewsExamQuestion createFrom(JSONObject object, boolean useConfusionFieldName) {
		return createFrom((Object) object, useConfusionFieldName, false);
	}

        public static BXHotNewsExamQuestion createFrom(JSONObject object, boolean useConfusionFieldName, boolean copy) {
            return createFrom((Object) object, useConfusionFieldName, copy);
        }

	public static BXHotNewsExamQuestion createFrom(BaseInterface object) {
		return createFrom((Object) object, false, false);
	}

	public static BXHotNewsExamQuestion createFrom(BaseInterface object, boolean useConfusionFieldName) {
		return createFrom((Object) object, useConfusionFieldName, false);
	}

	public static BXHotNewsExamQuestion createFrom(BaseInterface object, boolean useConfusionFieldName, boolean copy) {
            return createFrom((Object) object, useConfusionFieldName, copy);
        }

	/**
	 * Returns null for a null argument, a type that is neither JSONObject, BaseInterface nor
	 * String, or a String that does not start with "{". Example: createFrom("[1]", false, false)
	 * yields null.
	 */
	public static BXHotNewsExamQuestion createFrom(Object object, boolean useConfusionFieldName, boolean copy) {
		BXHotNewsExamQuestion ret = new BXHotNewsExamQuestion();
		if (!ret.convertFrom(object, useConfusionFieldName, copy)) return null;
		return ret;
	}

	/**
	 * The String overloads rely on the parse branch of convertFrom, so the text must begin with
	 * "{" exactly; a leading space makes the result null.
	 */
	public static BXHotNewsExamQuestion createFrom(String object) {
		return createFrom((Object) object, false, false);
	}

	public static BXHotNewsExamQuestion createFrom(String object, boolean useConfusionFieldName) {
		return createFrom((Object) object, useConfusionFieldName, false);
	}

	public static BXHotNewsExamQuestion createFrom(String object, boolean useConfusionFieldName, boolean copy) {
            return createFrom((Object) object, useConfusionFieldName, copy);
        }

	/**
	 * The *From helpers read the field from another object's RPC JSON; a null object, a null JSON
	 * or a failed conversion all give null.
	 */
	public static String answerExplainFrom(RpcConvertInterface object) {
		String ret = (object == null ? null : getAnswerExplainObj(object._getRpcJSONObject()));
		if (ret != null) return ret;
		return null;
	}
	public static String currentIndexStrFrom(RpcConvertInterface object) {
		String ret = (object == null ? null : getCurrentIndexStrObj(object._getRpcJSONObject()));
		if (ret != null) return ret;
		return null;
	}
	/**
	 * Same as getAnswerExplainObj; the shorter name just forwards to it.
	 */
	public static String getAnswerExplain(JSONObject it) {
		String ret = getAnswerExplainObj(it);
		if (ret != null) return ret;
		return null;
	}

	/**
	 * The static typed readers share one pattern: look up the key, convert it with ConvertUtils to
	 * the target class, and cast. Any exception, including a ClassCastException from that cast, is
	 * printed and turned into null.
	 */
	public static String getAnswerExplainObj(JSONObject it) {
		String ret = null;
		try {
			// A null JSONObject skips the lookup and passes null on to the converter.
			Object v = it == null ? null : it.get(mHasConfusionField ? FIELD_ANSWEREXPLAIN_CONFUSION : FIELD_ANSWEREXPLAIN);
			ret = (String)ConvertUtils.jsonObjectToObject(v, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static String getCurrentIndexStr(JSONObject it) {
		String ret = getCurrentIndexStrObj(it);
		if (ret != null) return ret;
		return null;
	}

	public static String getCurrentIndexStrObj(JSONObject it) {
		String ret = null;
		try {
			Object v = it == null ? null : it.get(mHasConfusionField ? FIELD_CURRENTINDEXSTR_CONFUSION : FIELD_CURRENTINDEXSTR);
			ret = (String)ConvertUtils.jsonObjectToObject(v, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static Long getId(JSONObject it) {
		Long ret = getIdObj(it);
		if (ret != null) return ret;
		return null;
	}

	/**
	 * Same pattern with Long as the target class, matching the type that checkAndInitial registers
	 * for id.
	 */
	public static Long getIdObj(JSONObject it) {
		Long ret = null;
		try {
			Object v = it == null ? null : it.get(mHasConfusionField ? FIELD_ID_CONFUSION : FIELD_ID);
			ret = (Long)ConvertUtils.jsonObjectToObject(v, Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static Integer getQuestionIndex(JSONObject it) {
		Integer ret = getQuestionIndexObj(it);
		if (ret != null) return ret;
		return null;
	}

	public static Integer getQuestionIndexObj(JSONObject it) {
		Integer ret = null;
		try {
			Object v = it == null ? null : it.get(mHasConfusionField ? FIELD_QUESTIONINDEX_CONFUSION : FIELD_QUESTIONINDEX);
			ret = (Integer)ConvertUtils.jsonObjectToObject(v, Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static String getQuestionOptionA(JSONObject it) {
		String ret = getQuestionOptionAObj(it);
		if (ret != null) return ret;
		return null;
	}

	public static String getQuestionOptionAObj(JSONObject it) {
		String ret = null;
		try {
			Object v = it == null ? null : it.get(mHasConfusionField ? FIELD_QUESTIONOPTIONA_CONFUSION : FIELD_QUESTIONOPTIONA);
			ret = (String)ConvertUtils.jsonObjectToObject(v, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static String getQuestionOptionB(JSONObject it) {
		String ret = getQuestionOptionBObj(it);
		if (ret != null) return ret;
		return null;
	}

	public static String getQuestionOptionBObj(JSONObject it) {
		String ret = null;
		try {
			Object v = it == null ? null : it.get(mHasConfusionField ? FIELD_QUESTIONOPTIONB_CONFUSION : FIELD_QUESTIONOPTIONB);
			ret = (String)ConvertUtils.jsonObjectToObject(v, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static String getQuestionOptionC(JSONObject it) {
		String ret = getQuestionOptionCObj(it);
		if (ret != null) return ret;
		return null;
	}

	public static String getQuestionOptionCObj(JSONObject it) {
		String ret = null;
		try {
			Object v = it == null ? null : it.get(mHasConfusionField ? FIELD_QUESTIONOPTIONC_CONFUSION : FIELD_QUESTIONOPTIONC);
			ret = (String)ConvertUtils.jsonObjectToObject(v, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static String getQuestionTitle(JSONObject it) {
		String ret = getQuestionTitleObj(it);
		if (ret != null) return ret;
		return null;
	}

	public static String getQuestionTitleObj(JSONObject it) {
		String ret = null;
		try {
			Object v = it == null ? null : it.get(mHasConfusionField ? FIELD_QUESTIONTITLE_CONFUSION : FIELD_QUESTIONTITLE);
			ret = (String)ConvertUtils.jsonObjectToObject(v, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static Integer getRightAnswer(JSONObject it) {
		Integer ret = getRightAnswerObj(it);
		if (ret != null) return ret;
		return null;
	}

	public static Integer getRightAnswerObj(JSONObject it) {
		Integer ret = null;
		try {
			Object v = it == null ? null : it.get(mHasConfusionField ? FIELD_RIGHTANSWER_CONFUSION : FIELD_RIGHTANSWER);
			ret = (Integer)ConvertUtils.jsonObjectToObject(v, Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static Integer getTotalIndex(JSONObject it) {
		Integer ret = getTotalIndexObj(it);
		if (ret != null) return ret;
		return null;
	}

	public static Integer getTotalIndexObj(JSONObject it) {
		Integer ret = null;
		try {
			Object v = it == null ? null : it.get(mHasConfusionField ? FIELD_TOTALINDEX_CONFUSION : FIELD_TOTALINDEX);
			ret = (Integer)ConvertUtils.jsonObjectToObject(v, Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static String getTotalIndexStr(JSONObject it) {
		String ret = getTotalIndexStrObj(it);
		if (ret != null) return ret;
		return null;
	}

	public static String getTotalIndexStrObj(JSONObject it) {
		String ret = null;
		try {
			Object v = it == null ? null : it.get(mHasConfusionField ? FIELD_TOTALINDEXSTR_CONFUSION : FIELD_TOTALINDEXSTR);
			ret = (String)ConvertUtils.jsonObjectToObject(v, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static String getZhishipuji(JSONObject it) {
		String ret = getZhishipujiObj(it);
		if (ret != null) return ret;
		return null;
	}

	public static String getZhishipujiObj(JSONObject it) {
		String ret = null;
		try {
			Object v = it == null ? null : it.get(mHasConfusionField ? FIELD_ZHISHIPUJI_CONFUSION : FIELD_ZHISHIPUJI);
			ret = (String)ConvertUtils.jsonObjectToObject(v, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Wraps getIdObj and so returns null for a null object as well as for a missing or
	 * unconvertible id.
	 */
	public static Long idFrom(RpcConvertInterface object) {
		Long ret = (object == null ? null : getIdObj(object._getRpcJSONObject()));
		if (ret != null) return ret;
		return null;
	}

	public static Integer questionIndexFrom(RpcConvertInterface object) {
		Integer ret = (object == null ? null : getQuestionIndexObj(object._getRpcJSONObject()));
		if (ret != null) return ret;
		return null;
	}

	public static String questionOptionAFrom(RpcConvertInterface object) {
		String ret = (object == null ? null : getQuestionOptionAObj(object._getRpcJSONObject()));
		if (ret != null) return ret;
		return null;
	}

	public static String questionOptionBFrom(RpcConvertInterface object) {
		String ret = (object == null ? null : getQuestionOptionBObj(object._getRpcJSONObject()));
		if (ret != null) return ret;
		return null;
	}

	public static String questionOptionCFrom(RpcConvertInterface object) {
		String ret = (object == null ? null : getQuestionOptionCObj(object._getRpcJSONObject()));
		if (ret != null) return ret;
		return null;
	}

	public static String questionTitleFrom(RpcConvertInterface object) {
		String ret = (object == null ? null : getQuestionTitleObj(object._getRpcJSONObject()));
		if (ret != null) return ret;
		return null;
	}

	public static Integer rightAnswerFrom(RpcConvertInterface object) {
		Integer ret = (object == null ? null : getRightAnswerObj(object._getRpcJSONObject()));
		if (ret != null) return ret;
		return null;
	}

	public static Integer totalIndexFrom(RpcConvertInterface object) {
		Integer ret = (object == null ? null : getTotalIndexObj(object._getRpcJSONObject()));
		if (ret != null) return ret;
		return null;
	}

	public static String totalIndexStrFrom(RpcConvertInterface object) {
		String ret = (object == null ? null : getTotalIndexStrObj(object._getRpcJSONObject()));
		if (ret != null) return ret;
		return null;
	}

	public static String zhishipujiFrom(RpcConvertInterface object) {
		String ret = (object == null ? null : getZhishipujiObj(object._getRpcJSONObject()));
		if (ret != null) return ret;
		return null;
	}
	/**
	 * The static setters do nothing when the target object is null. A null value removes the key
	 * rather than storing a JSON null, so later reads see the key as absent.
	 */
	public static void setAnswerExplain(String value, JSONObject it) {
		if (it == null) return;
		try {
			if (value == null) {
				it.remove(mHasConfusionField ? FIELD_ANSWEREXPLAIN_CONFUSION : FIELD_ANSWEREXPLAIN);
			} else it.put(mHasConfusionField ? FIELD_ANSWEREXPLAIN_CONFUSION : FIELD_ANSWEREXPLAIN, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setCurrentIndexStr(String value, JSONObject it) {
		if (it == null) return;
		try {
			if (value == null) {
				it.remove(mHasConfusionField ? FIELD_CURRENTINDEXSTR_CONFUSION : FIELD_CURRENTINDEXSTR);
			} else it.put(mHasConfusionField ? FIELD_CURRENTINDEXSTR_CONFUSION : FIELD_CURRENTINDEXSTR, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The numeric setters store the unboxed value, so put receives a plain Long or Integer boxed
	 * again, not the caller's instance.
	 */
	public static void setId(Long value, JSONObject it) {
		if (it == null) return;
		try {
			if (value == null) {
				it.remove(mHasConfusionField ? FIELD_ID_CONFUSION : FIELD_ID);
			} else it.put(mHasConfusionField ? FIELD_ID_CONFUSION : FIELD_ID, value == null ? null : value.longValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setQuestionIndex(Integer value, JSONObject it) {
		if (it == null) return;
		try {
			if (value == null) {
				it.remove(mHasConfusionField ? FIELD_QUESTIONINDEX_CONFUSION : FIELD_QUESTIONINDEX);
			} else it.put(mHasConfusionField ? FIELD_QUESTIONINDEX_CONFUSION : FIELD_QUESTIONINDEX, value == null ? null : value.intValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setQuestionOptionA(String value, JSONObject it) {
		if (it == null) return;
		try {
			if (value == null) {
				it.remove(mHasConfusionField ? FIELD_QUESTIONOPTIONA_CONFUSION : FIELD_QUESTIONOPTIONA);
			} else it.put(mHasConfusionField ? FIELD_QUESTIONOPTIONA_CONFUSION : FIELD_QUESTIONOPTIONA, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setQuestionOptionB(String value, JSONObject it) {
		if (it == null) return;
		try {
			if (value == null) {
				it.remove(mHasConfusionField ? FIELD_QUESTIONOPTIONB_CONFUSION : FIELD_QUESTIONOPTIONB);
			} else it.put(mHasConfusionField ? FIELD_QUESTIONOPTIONB_CONFUSION : FIELD_QUESTIONOPTIONB, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setQuestionOptionC(String value, JSONObject it) {
		if (it == null) return;
		try {
			if (value == null) {
				it.remove(mHasConfusionField ? FIELD_QUESTIONOPTIONC_CONFUSION : FIELD_QUESTIONOPTIONC);
			} else it.put(mHasConfusionField ? FIELD_QUESTIONOPTIONC_CONFUSION : FIELD_QUESTIONOPTIONC, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setQuestionTitle(String value, JSONObject it) {
		if (it == null) return;
		try {
			if (value == null) {
				it.remove(mHasConfusionField ? FIELD_QUESTIONTITLE_CONFUSION : FIELD_QUESTIONTITLE);
			} else it.put(mHasConfusionField ? FIELD_QUESTIONTITLE_CONFUSION : FIELD_QUESTIONTITLE, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setRightAnswer(Integer value, JSONObject it) {
		if (it == null) return;
		try {
			if (value == null) {
				it.remove(mHasConfusionField ? FIELD_RIGHTANSWER_CONFUSION : FIELD_RIGHTANSWER);
			} else it.put(mHasConfusionField ? FIELD_RIGHTANSWER_CONFUSION : FIELD_RIGHTANSWER, value == null ? null : value.intValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setTotalIndex(Integer value, JSONObject it) {
		if (it == null) return;
		try {
			if (value == null) {
				it.remove(mHasConfusionField ? FIELD_TOTALINDEX_CONFUSION : FIELD_TOTALINDEX);
			} else it.put(mHasConfusionField ? FIELD_TOTALINDEX_CONFUSION : FIELD_TOTALINDEX, value == null ? null : value.intValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setTotalIndexStr(String value, JSONObject it) {
		if (it == null) return;
		try {
			if (value == null) {
				it.remove(mHasConfusionField ? FIELD_TOTALINDEXSTR_CONFUSION : FIELD_TOTALINDEXSTR);
			} else it.put(mHasConfusionField ? FIELD_TOTALINDEXSTR_CONFUSION : FIELD_TOTALINDEXSTR, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setZhishipuji(String value, JSONObject it) {
		if (it == null) return;
		try {
			if (value == null) {
				it.remove(mHasConfusionField ? FIELD_ZHISHIPUJI_CONFUSION : FIELD_ZHISHIPUJI);
			} else it.put(mHasConfusionField ? FIELD_ZHISHIPUJI_CONFUSION : FIELD_ZHISHIPUJI, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Leaves mObj null; the first setter, merge or _getAsObject call creates the backing object.
	 */
	public BXHotNewsExamQuestion() {
		super();
	}

	/**
	 * The constructors ignore convertFrom's result, so bad input leaves an empty instance with
	 * null mObj instead of failing.
	 */
	public BXHotNewsExamQuestion(JSONObject object, boolean useConfusionFieldName) {
		this(object, useConfusionFieldName, false);
	}

	public BXHotNewsExamQuestion(JSONObject object, boolean useConfusionFieldName, boolean copy) {
		this();
		convertFrom(object, useConfusionFieldName, copy);
	}

	public BXHotNewsExamQuestion(BaseInterface object) {
		this(object, false, false);
	}

	public BXHotNewsExamQuestion(BaseInterface object, boolean useConfusionFieldName) {
		this(object, useConfusionFieldName, false);
	}

	public BXHotNewsExamQuestion(BaseInterface object, boolean useConfusionFieldName, boolean copy) {
		this();
		convertFrom(object, useConfusionFieldName, copy);
	}

	/**
	 * The set is a view backed by the shared static map and holds the twelve field names.
	 */
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	/**
	 * Cast is valid because _getAsObject with confusionObj false returns mObj or its clone, both
	 * JSONObjects.
	 */
	@Override
	public JSONObject _getAsJsonObject(boolean copy) {
		return (JSONObject)_getAsObject(false, copy);
	}

	/**
	 * _getDefalutField returns null here, so this method and _getAsString always return null for
	 * this class.
	 */
	@Override
	public Number _getAsNumber() {
		String field = _getDefalutField();
		if (field == null) return null;
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

        @Override
        public Object _getAsObject() {
            return _getAsObject(false, false);
        }

        @Override
        public Object _getAsObject(boolean confusionObj) {
            return _getAsObject(confusionObj, false);
        }

	/**
	 * Unlike the typed getters, this call has a side effect: on an instance with no data it
	 * creates an empty mObj, so it never returns null.
	 */
	@Override
	public Object _getAsObject(boolean confusionObj, boolean copy) {
		Object obj = mObj;
		// In the empty case the confusionObj flag is not consulted; the freshly created object is
		// returned, or a clone of it.
		if (obj == null) {
                        checkAndCreate();
			return copy ? mObj.clone() : mObj;
		} else if (confusionObj) {
			return toConfusionObject(mObj, copy);
		} else {
			return copy ? mObj.clone() : obj;
		}
	}

	@Override
	public String _getAsString() {
		String field = _getDefalutField();
		if (field == null) return null;
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * Returns the same name for any of the twelve fields and null for any other string.
	 */
	public String _getConfusionName(String fieldName) {
		checkAndInitial();
		String tmp = mFieldToConfusionMap.get(fieldName);
		if (tmp != null) return tmp;
		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	/**
	 * Reads the raw JSON value with no type conversion and no cache; returns null when there is no
	 * backing object yet.
	 */
	@Override
	public Object _getField(String field) {
		if (mObj == null) return null;
		return mObj.get(field);
	}

	@Override
	public Class<?> _getFieldType(String name) {
		if (name == null) return null;
		checkAndInitial();
		return mFieldTypeMap.get(name);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String name) {
		return _getGenricFieldTypeStatic(name);
	}

	/**
	 * Returns the live backing object. A direct edit through it is not seen by a typed getter
	 * while that field still has a cached value.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	/**
	 * Reverse of _getConfusionName; for the twelve known names it returns the input unchanged.
	 */
	public String _getRawName(String name) {
		checkAndInitial();
		String tmp = mConfusionToFieldMap.get(name);
		if (tmp != null) return tmp;
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * A null value clears the field. mChanged is set and the cached entry dropped before the
	 * write, so the flag stays set even when conversion fails and false is returned. The observer
	 * is told only after a successful put.
	 */
	@Override
	public boolean _setField(String field, Object value) {
		// The field name is written as given and is not checked against the twelve known names.
		// The value is converted by ConvertUtils using its runtime class before it is stored.
		mChanged = true;
		checkAndCreate();
		// Dropping the cache entry makes the next typed getter reconvert the new JSON value
		// instead of returning the old one.
		_setToCache(field, null);
		try {
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) mObserver.onChanged(field);
		return true;
	}

	/**
	 * Swaps in a new backing object, null included, without touching mChanged or notifying the
	 * observer. The cache is cleared so no getter returns values from the old object.
	 */
	public BXHotNewsExamQuestion _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	/**
	 * Lazy creation used by every writing path, so the static setters never receive a null target
	 * and skip the write.
	 */
	protected void checkAndCreate() {
		if (mObj == null) mObj = new JSONObject();
	}

	/**
	 * Builds through the copy constructor with copy true, so the clone gets its own JSONObject
	 * from JSONObject.clone(). The observer is not carried over, mChanged starts false, and a null
	 * mObj gives a clone with null mObj.
	 */
	@Override
	public Object clone() {
		return new BXHotNewsExamQuestion(mObj, false, true);
	}

	public BXHotNewsExamQuestion cloneThis() {
		return (BXHotNewsExamQuestion)this.clone();
	}

	/**
	 * Field names already equal the plain names, so this only returns the same object or a clone
	 * of it.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean deepCopy) {
		if (obj == null) return obj;
		return (deepCopy ? (JSONObject)obj.clone() : obj);
	}

	@Override
	public boolean convertFrom(Object object) {
		return convertFrom(object, false, false);
	}

	@Override
	public boolean convertFrom(Object object, boolean useConfusionFieldName) {
		return convertFrom(object, useConfusionFieldName, false);
	}

	/**
	 * Returns false and leaves the instance untouched when the object is null or of an unsupported
	 * type. Every successful branch clears the cache and replaces mObj.
	 */
	@Override
	public boolean convertFrom(Object object, boolean useConfusionFieldName, boolean copy) {
		if (object == null) return false;
		// Reset before the type check, so an unsupported non-null argument still clears the
		// changed flag even though false is returned.
		mChanged = false;
		// Without copy, mObj becomes the caller's object, and later edits on either side are seen
		// by both.
		if (object instanceof JSONObject) {
			_clearCache();
			JSONObject object2 = (JSONObject)object;
			if (useConfusionFieldName) {
				mObj = confusionToRawObject(object2, copy);
			} else {
				mObj = copy ? (JSONObject)object2.clone() : object2;
			}
			return true;
		} else if (object instanceof BaseInterface) {
			_clearCache();
			BaseInterface object2 = (BaseInterface)object;
			mObj = (JSONObject)object2._getAsObject(false, copy);
			return true;
		} else {
			// Only text whose first character is "{" is parsed. Example: "{\"id\":5}" gives mObj
			// with id 5, while "[5]" or " {...}" fall through to false. A parse error is not
			// caught here and reaches the caller.
			if (object instanceof String) {
				String tmp = (String)object;
				if (tmp.startsWith("{")) {
					_clearCache();
					JSONObject object2 = JSONObject.parseObject(tmp);
					if (useConfusionFieldName) {
						mObj = confusionToRawObject(object2, copy);
					} else {
						mObj = copy ? (JSONObject)object2.clone() : object2;
					}
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Reads the other object's JSON through its confusion form and converts it back with no copy,
	 * so this instance ends up sharing the JSONObject that method returns.
	 */
	@Override
	public boolean convertFromSuper(BaseInterface object) {
		// A null argument makes the instance convert from itself, which for an empty instance
		// first creates an empty mObj.
		BaseInterface superObj = (object == null ? this : object);
		return convertFrom(superObj._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface object) {
		return convertTo(object, false);
	}

	/**
	 * Hands over mObj and does not check it; when mObj is null, a target of this class returns
	 * false from convertFrom.
	 */
	@Override
	public boolean convertTo(BaseInterface object, boolean copy) {
		if (object == null) return false;
		return object.convertFrom(mObj, false, copy);
	}

	/**
	 * The instance getters read the cache first and then convert from mObj and store the result. A
	 * null result is never cached, so an absent field is looked up again on every call.
	 */
	public String getAnswerExplain() {
		if (mObj == null) return null;
		String ret = (String)_getFromCache(FIELD_ANSWEREXPLAIN);
		if (ret != null) return ret;
		ret = getAnswerExplainObj(mObj);
		// After setAnswerExplain("x"), the cache holds "x" as passed, and this getter returns it
		// without going back through ConvertUtils.
		_setToCache(FIELD_ANSWEREXPLAIN, ret);
		if (ret != null) return ret;
		return null;
	}

	public String getCurrentIndexStr() {
		if (mObj == null) return null;
		String ret = (String)_getFromCache(FIELD_CURRENTINDEXSTR);
		if (ret != null) return ret;
		ret = getCurrentIndexStrObj(mObj);
		_setToCache(FIELD_CURRENTINDEXSTR, ret);
		if (ret != null) return ret;
		return null;
	}

	public Long getId() {
		if (mObj == null) return null;
		Long ret = (Long)_getFromCache(FIELD_ID);
		if (ret != null) return ret;
		ret = getIdObj(mObj);
		_setToCache(FIELD_ID, ret);
		if (ret != null) return ret;
		return null;
	}

	public Integer getQuestionIndex() {
		if (mObj == null) return null;
		Integer ret = (Integer)_getFromCache(FIELD_QUESTIONINDEX);
		if (ret != null) return ret;
		ret = getQuestionIndexObj(mObj);
		_setToCache(FIELD_QUESTIONINDEX, ret);
		if (ret != null) return ret;
		return null;
	}

	public String getQuestionOptionA() {
		if (mObj == null) return null;
		String ret = (String)_getFromCache(FIELD_QUESTIONOPTIONA);
		if (ret != null) return ret;
		ret = getQuestionOptionAObj(mObj);
		_setToCache(FIELD_QUESTIONOPTIONA, ret);
		if (ret != null) return ret;
		return null;
	}

	public String getQuestionOptionB() {
		if (mObj == null) return null;
		String ret = (String)_getFromCache(FIELD_QUESTIONOPTIONB);
		if (ret != null) return ret;
		ret = getQuestionOptionBObj(mObj);
		_setToCache(FIELD_QUESTIONOPTIONB, ret);
		if (ret != null) return ret;
		return null;
	}

	public String getQuestionOptionC() {
		if (mObj == null) return null;
		String ret = (String)_getFromCache(FIELD_QUESTIONOPTIONC);
		if (ret != null) return ret;
		ret = getQuestionOptionCObj(mObj);
		_setToCache(FIELD_QUESTIONOPTIONC, ret);
		if (ret != null) return ret;
		return null;
	}

	public String getQuestionTitle() {
		if (mObj == null) return null;
		String ret = (String)_getFromCache(FIELD_QUESTIONTITLE);
		if (ret != null) return ret;
		ret = getQuestionTitleObj(mObj);
		_setToCache(FIELD_QUESTIONTITLE, ret);
		if (ret != null) return ret;
		return null;
	}

	public Integer getRightAnswer() {
		if (mObj == null) return null;
		Integer ret = (Integer)_getFromCache(FIELD_RIGHTANSWER);
		if (ret != null) return ret;
		ret = getRightAnswerObj(mObj);
		_setToCache(FIELD_RIGHTANSWER, ret);
		if (ret != null) return ret;
		return null;
	}

	public Integer getTotalIndex() {
		if (mObj == null) return null;
		Integer ret = (Integer)_getFromCache(FIELD_TOTALINDEX);
		if (ret != null) return ret;
		ret = getTotalIndexObj(mObj);
		_setToCache(FIELD_TOTALINDEX, ret);
		if (ret != null) return ret;
		return null;
	}

	public String getTotalIndexStr() {
		if (mObj == null) return null;
		String ret = (String)_getFromCache(FIELD_TOTALINDEXSTR);
		if (ret != null) return ret;
		ret = getTotalIndexStrObj(mObj);
		_setToCache(FIELD_TOTALINDEXSTR, ret);
		if (ret != null) return ret;
		return null;
	}

	public String getZhishipuji() {
		if (mObj == null) return null;
		String ret = (String)_getFromCache(FIELD_ZHISHIPUJI);
		if (ret != null) return ret;
		ret = getZhishipujiObj(mObj);
		_setToCache(FIELD_ZHISHIPUJI, ret);
		if (ret != null) return ret;
		return null;
	}

	/**
	 * True after any setter, _setField or merge until the next convertFrom with a non-null
	 * argument; _setJSONObject does not reset it.
	 */
	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Copies every top-level key of obj into mObj and overwrites existing ones, including keys
	 * outside the twelve fields. Example: mObj {"id":1,"questionTitle":"Q"} merged with {"id":2}
	 * becomes {"id":2,"questionTitle":"Q"}.
	 */
	public boolean merge(JSONObject obj, boolean useConfusionFieldName) {
		if (obj == null) return false;
		// Set before the copy, so it stays true even when the merge fails and false is returned.
		mChanged = true;
		try {
			_clearCache();
			if (useConfusionFieldName) {
				// The identity mapping returns obj itself here, so no copy is made before the keys
				// are read.
				obj = confusionToRawObject(obj, false);
			}
			checkAndCreate();
			Set<String> fields = obj.keySet();
			// Values are put as found, so mutable nested values are shared between obj and mObj.
			for (String field : fields) {
				mObj.put(field, obj.get(field));
			}
			// A null field name tells the observer that several fields may have changed at once.
			if (mObserver != null) mObserver.onChanged(null);
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Merges the other object's plain JSON; the cast assumes it returns a JSONObject.
	 */
	@Override
	public boolean merge(BaseInterface object) {
		if (object == null) return false;
		return merge((JSONObject)object._getAsObject(false), false);
	}

	/**
	 * The instance setters share one order: set the flag, make sure mObj exists, update the cache,
	 * write through the static setter, then notify. A null argument removes both the cache entry
	 * and the JSON key.
	 */
	public void setAnswerExplain(String answerExplain) {
		mChanged = true;
		// Without this step the static setter would see a null target and drop the write while the
		// cache still held the value.
		checkAndCreate();
		_setToCache(FIELD_ANSWEREXPLAIN, answerExplain);
		setAnswerExplain(answerExplain, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_ANSWEREXPLAIN);
	}

	public void setCurrentIndexStr(String currentIndexStr) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CURRENTINDEXSTR, currentIndexStr);
		setCurrentIndexStr(currentIndexStr, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_CURRENTINDEXSTR);
	}

	public void setId(Long id) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ID, id);
		setId(id, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_ID);
	}

	public void setQuestionIndex(Integer questionIndex) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_QUESTIONINDEX, questionIndex);
		setQuestionIndex(questionIndex, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_QUESTIONINDEX);
	}

	public void setQuestionOptionA(String questionOptionA) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_QUESTIONOPTIONA, questionOptionA);
		setQuestionOptionA(questionOptionA, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_QUESTIONOPTIONA);
	}

	public void setQuestionOptionB(String questionOptionB) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_QUESTIONOPTIONB, questionOptionB);
		setQuestionOptionB(questionOptionB, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_QUESTIONOPTIONB);
	}

	public void setQuestionOptionC(String questionOptionC) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_QUESTIONOPTIONC, questionOptionC);
		setQuestionOptionC(questionOptionC, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_QUESTIONOPTIONC);
	}

	public void setQuestionTitle(String questionTitle) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_QUESTIONTITLE, questionTitle);
		setQuestionTitle(questionTitle, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_QUESTIONTITLE);
	}

	public void setRightAnswer(Integer rightAnswer) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_RIGHTANSWER, rightAnswer);
		setRightAnswer(rightAnswer, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_RIGHTANSWER);
	}

	public void setTotalIndex(Integer totalIndex) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TOTALINDEX, totalIndex);
		setTotalIndex(totalIndex, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_TOTALINDEX);
	}

	public void setTotalIndexStr(String totalIndexStr) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TOTALINDEXSTR, totalIndexStr);
		setTotalIndexStr(totalIndexStr, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_TOTALINDEXSTR);
	}

	public void setZhishipuji(String zhishipuji) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ZHISHIPUJI, zhishipuji);
		setZhishipuji(zhishipuji, mObj);
		if (mObserver != null) mObserver.onChanged(FIELD_ZHISHIPUJI);
	}

	/**
	 * Field names need no mapping, so this returns obj itself or, when deepCopy is true, a
	 * JSONObject.clone() of it.
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean deepCopy) {
		if (obj == null) return obj;
		return (deepCopy ? (JSONObject)obj.clone() : obj);
	}

	/**
	 * Same text as toString.
	 */
	public String toJSONString() {
		return this.toString();
	}

	@Override
	public String toString() {
		// An instance with no backing object prints as an empty JSON object instead of throwing,
		// and the call does not create mObj.
		if (mObj == null) return "{}";
		return mObj.toString();
	}

}
