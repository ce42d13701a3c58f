/*
 * Wraps a fastjson JSONObject and gives typed access to ten keys: cashback, cashbackTime,
 * isComment, learnInfo, learnLessonNum, learnStatus, lessonDetailList, qrCode, thumbnail and
 * wechatNumber. Static getXxxObj methods read and convert one key from any JSONObject through
 * ConvertUtils, and static setters write or remove that key. The instance getters and setters run
 * these against mObj and keep converted values in a per-instance cache. Setters also mark mChanged
 * and notify an optional observer. The convertFrom, createFrom and merge methods load or combine
 * JSON from other objects or strings, clearing the cache whenever mObj is replaced or
 * bulk-changed. Static type and name maps are built once, on first use, by checkAndInitial.
 */
package com.sollevia.bxs.model.trainingCamp;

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
 * 训练营课程付费详情
 */
public class BXTrainingCampCoursePayDetail implements BaseInterface, RpcConvertInterface, Serializable, Cloneable          {

    /**
     * Backing JSON. It may stay null until a setter, _setField, merge or _getAsObject creates it
     * through checkAndCreate, so the typed getters check for null first. Getters cache what they
     * read from it, so code that edits the object returned by _getRawJSONObject or
     * _getRpcJSONObject can keep getting values cached before the edit until _setJSONObject or
     * convertFrom clears the cache.
     */
    protected JSONObject mObj;

    /**
     * Set true by every setter, _setField and merge. convertFrom resets it to false for any
     * non-null input, even one it then rejects. It is read through hasChanged.
     */
    protected boolean mChanged;

    /**
     * Optional listener. It receives the key after each typed setter or _setField call, and null
     * after merge because many keys may change at once. Loads through convertFrom or
     * _setJSONObject do not notify it.
     */
    protected RpcObjectObserver mObserver;

    /**
     * Raw JSON key. Each *_CONFUSION constant below has the same text, so the raw-to-confusion and
     * confusion-to-raw maps built in checkAndInitial map every name to itself.
     */
    public static final String FIELD_CASHBACK = "cashback";

    public static final String FIELD_CASHBACK_CONFUSION = "cashback";

    public static final String FIELD_CASHBACKTIME = "cashbackTime";

    public static final String FIELD_CASHBACKTIME_CONFUSION = "cashbackTime";

    public static final String FIELD_ISCOMMENT = "isComment";

    public static final String FIELD_ISCOMMENT_CONFUSION = "isComment";

    public static final String FIELD_LEARNINFO = "learnInfo";

    public static final String FIELD_LEARNINFO_CONFUSION = "learnInfo";

    public static final String FIELD_LEARNLESSONNUM = "learnLessonNum";

    public static final String FIELD_LEARNLESSONNUM_CONFUSION = "learnLessonNum";

    public static final String FIELD_LEARNSTATUS = "learnStatus";

    public static final String FIELD_LEARNSTATUS_CONFUSION = "learnStatus";

    public static final String FIELD_LESSONDETAILLIST = "lessonDetailList";

    public static final String FIELD_LESSONDETAILLIST_CONFUSION = "lessonDetailList";

    public static final String FIELD_QRCODE = "qrCode";

    public static final String FIELD_QRCODE_CONFUSION = "qrCode";

    public static final String FIELD_THUMBNAIL = "thumbnail";

    public static final String FIELD_THUMBNAIL_CONFUSION = "thumbnail";

    public static final String FIELD_WECHATNUMBER = "wechatNumber";

    public static final String FIELD_WECHATNUMBER_CONFUSION = "wechatNumber";
    /**
     * False here, matching the identical raw and confusion names. toConfusionObject and
     * confusionToRawObject likewise return their input, or a clone of it, without renaming any
     * key.
     */
    private static final boolean mHasConfusionField = false;
    /**
     * The four static maps are null until checkAndInitial fills them and are shared by all
     * instances, so every reader calls checkAndInitial before touching them.
     */
    private static HashMap<String,String> mFieldToConfusionMap;

    private static HashMap<String,String> mConfusionToFieldMap;

    /**
     * Declared Java type per key, returned by _getFieldType. isComment is registered as primitive
     * boolean, while the numeric keys use boxed Integer.
     */
    private static HashMap<String,Class<?>> mFieldTypeMap;

    /**
     * Element types for generic fields. Only lessonDetailList has an entry, which lets
     * ConvertUtils turn each array entry into a BXTrainingCampLessonDetail.
     */
    private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
    /**
     * Per-instance cache of converted getter results, created on the first non-null value stored.
     * ConcurrentHashMap rejects null values, which is why _setToCache removes an entry instead of
     * storing null.
     */
    private ConcurrentHashMap<String,Object> mValueCache = null;
    /**
     * Leaves mObj null; the first write creates it lazily.
     */
    public BXTrainingCampCoursePayDetail() {
    }
    public BXTrainingCampCoursePayDetail(JSONObject obj,boolean confusion){
        this(obj,confusion,false);
    }

    /**
     * With clone true the instance keeps a JSONObject.clone of obj; otherwise it shares obj with
     * the caller. A null obj is rejected by convertFrom and leaves mObj null instead of throwing.
     */
    public BXTrainingCampCoursePayDetail(JSONObject obj, boolean confusion, boolean clone) {
        this();
        convertFrom(obj,confusion,clone);
    }

    public BXTrainingCampCoursePayDetail(BaseInterface obj){
        this(obj,false,false);
    }

    public BXTrainingCampCoursePayDetail(BaseInterface obj, boolean confusion) {
        this(obj,confusion,false);
    }

    /**
     * Loads the JSON of another model through its _getAsObject. The confusion flag has no effect
     * on this path.
     */
    public BXTrainingCampCoursePayDetail(BaseInterface obj, boolean confusion, boolean clone) {
        this();
        convertFrom(obj,confusion,clone);
    }

    /**
     * Builds the static maps once under the class lock. mFieldTypeMap is the guard, so later calls
     * only take the lock and return. Every method that reads these maps calls this first.
     */
    private static void checkAndInitial() {
          synchronized (BXTrainingCampCoursePayDetail.class){
              if (mFieldTypeMap != null) {
                  return;
            }

              mGenricFieldTypeMap = new HashMap<>();
              mFieldTypeMap = new HashMap<>();
              mFieldToConfusionMap = new HashMap<>();
              mConfusionToFieldMap = new HashMap<>();

              mFieldToConfusionMap.put(FIELD_CASHBACK,FIELD_CASHBACK);
              mFieldToConfusionMap.put(FIELD_CASHBACKTIME,FIELD_CASHBACKTIME);
              mFieldToConfusionMap.put(FIELD_ISCOMMENT,FIELD_ISCOMMENT);
              mFieldToConfusionMap.put(FIELD_LEARNINFO,FIELD_LEARNINFO);
              mFieldToConfusionMap.put(FIELD_LEARNLESSONNUM,FIELD_LEARNLESSONNUM);
              mFieldToConfusionMap.put(FIELD_LEARNSTATUS,FIELD_LEARNSTATUS);
              mFieldToConfusionMap.put(FIELD_LESSONDETAILLIST,FIELD_LESSONDETAILLIST);
              mFieldToConfusionMap.put(FIELD_QRCODE,FIELD_QRCODE);
              mFieldToConfusionMap.put(FIELD_THUMBNAIL,FIELD_THUMBNAIL);
              mFieldToConfusionMap.put(FIELD_WECHATNUMBER,FIELD_WECHATNUMBER);

              mConfusionToFieldMap.put(FIELD_CASHBACK_CONFUSION,FIELD_CASHBACK);
              mConfusionToFieldMap.put(FIELD_CASHBACKTIME_CONFUSION,FIELD_CASHBACKTIME);
              mConfusionToFieldMap.put(FIELD_ISCOMMENT_CONFUSION,FIELD_ISCOMMENT);
              mConfusionToFieldMap.put(FIELD_LEARNINFO_CONFUSION,FIELD_LEARNINFO);
              mConfusionToFieldMap.put(FIELD_LEARNLESSONNUM_CONFUSION,FIELD_LEARNLESSONNUM);
              mConfusionToFieldMap.put(FIELD_LEARNSTATUS_CONFUSION,FIELD_LEARNSTATUS);
              mConfusionToFieldMap.put(FIELD_LESSONDETAILLIST_CONFUSION,FIELD_LESSONDETAILLIST);
              mConfusionToFieldMap.put(FIELD_QRCODE_CONFUSION,FIELD_QRCODE);
              mConfusionToFieldMap.put(FIELD_THUMBNAIL_CONFUSION,FIELD_THUMBNAIL);
              mConfusionToFieldMap.put(FIELD_WECHATNUMBER_CONFUSION,FIELD_WECHATNUMBER);

              mFieldTypeMap.put(FIELD_CASHBACK, String.class);
              mFieldTypeMap.put(FIELD_CASHBACKTIME, String.class);
              mFieldTypeMap.put(FIELD_ISCOMMENT, boolean.class);
              mFieldTypeMap.put(FIELD_LEARNINFO, String.class);
              mFieldTypeMap.put(FIELD_LEARNLESSONNUM, Integer.class);
              mFieldTypeMap.put(FIELD_LEARNSTATUS, Integer.class);
              mFieldTypeMap.put(FIELD_LESSONDETAILLIST, List.class);
              mFieldTypeMap.put(FIELD_QRCODE, String.class);
              mFieldTypeMap.put(FIELD_THUMBNAIL, String.class);
              mFieldTypeMap.put(FIELD_WECHATNUMBER, String.class);

              mGenricFieldTypeMap.put(FIELD_LESSONDETAILLIST, new Class[]{BXTrainingCampLessonDetail.class});
          }
    }

    /**
     * Reads cashback from the JSON behind any RpcConvertInterface, not only this class. A null
     * rpcObj, a missing key or a failed conversion all yield null.
     */
    public static String cashbackFrom(RpcConvertInterface rpcObj) {
        if (rpcObj == null) {
			return null;
		}
        String obj = getCashbackObj(rpcObj._getRpcJSONObject());
		if (obj == null) {
			return null;
		} else {
			return obj;
		}
	}

    public static String cashbackTimeFrom(RpcConvertInterface rpcObj) {
        if (rpcObj == null) {
			return null;
		}
        String obj = getCashbackTimeObj(rpcObj._getRpcJSONObject());
		if (obj == null) {
			return null;
		} else {
			return obj;
		}
	}

    /**
     * Returns null, not an empty model, when convertFrom rejects the input: null, a string not
     * starting with "{", or a type other than JSONObject, BaseInterface or String.
     */
    public static BXTrainingCampCoursePayDetail createFrom(Object obj,boolean confusion,boolean clone){
         BXTrainingCampCoursePayDetail ret = new BXTrainingCampCoursePayDetail();
            if(ret.convertFrom(obj,confusion,clone))
                return ret;
            else
                return null;
    }

    /**
     * All createFrom overloads funnel into createFrom(Object, boolean, boolean), with confusion
     * and clone defaulting to false where omitted.
     */
    public static BXTrainingCampCoursePayDetail createFrom(JSONObject obj,boolean confusion) {
        return (BXTrainingCampCoursePayDetail)createFrom(obj,confusion,false);
    }

    public static BXTrainingCampCoursePayDetail createFrom(JSONObject obj, boolean confusion, boolean clone) {
        return (BXTrainingCampCoursePayDetail)createFrom((Object)obj,confusion,clone);
      }

    public static BXTrainingCampCoursePayDetail createFrom(BaseInterface obj) {
          return (BXTrainingCampCoursePayDetail)createFrom((Object)obj,false,false);
    }

    public static BXTrainingCampCoursePayDetail createFrom(BaseInterface obj, boolean confusion) {
        return (BXTrainingCampCoursePayDetail)createFrom((Object)obj,confusion,false);
      }

    public static BXTrainingCampCoursePayDetail createFrom(BaseInterface obj, boolean confusion, boolean clone) {
        return (BXTrainingCampCoursePayDetail)createFrom((Object)obj,confusion,clone);
      }

    public static BXTrainingCampCoursePayDetail createFrom(String obj) {
          return (BXTrainingCampCoursePayDetail)createFrom((Object)obj,false,false);
    }

        public static BXTrainingCampCoursePayDetail createFrom(String obj,boolean confusion) {
            return (BXTrainingCampCoursePayDetail)createFrom((Object)obj,confusion,false);
        }
        public static BXTrainingCampCoursePayDetail createFrom(String obj,boolean confusion,boolean clone){
             return (BXTrainingCampCoursePayDetail) createFrom((Object)obj,confusion,clone);
        }

    /**
     * Gives the same result as getCashbackObj. The plain and Obj variants differ only for
     * isComment, where the plain one maps null to false.
     */
    public static String getCashback(JSONObject obj) {
        String ret = getCashbackObj(obj);
        if (ret == null) {
			return null;
		} else {
			return ret;
		}
	}

    /**
     * Accepts any JSONObject, including null, in which case ConvertUtils gets a null value and obj
     * is never dereferenced. Any exception from the conversion is printed and swallowed, leaving
     * null, so the caller cannot tell a failed conversion from a missing key.
     */
    public static String getCashbackObj(JSONObject obj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject(
			        obj == null ? null : obj.get(FIELD_CASHBACK), String.class ,null,0,false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;

	}

    public static String getCashbackTime(JSONObject obj) {
        String ret = getCashbackTimeObj(obj);
        if (ret == null) {
			return null;
		} else {
			return ret;
		}
	}

    public static String getCashbackTimeObj(JSONObject obj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject(
			        obj == null ? null : obj.get(FIELD_CASHBACKTIME), String.class ,null,0,false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;

	}

    /**
     * Returns false both when isComment is false and when it is missing or unconvertible. Callers
     * that must tell these cases apart use getIsCommentObj.
     */
    public static boolean getIsComment(JSONObject obj) {
        Boolean ret = getIsCommentObj(obj);
        if (ret == null) {
			return false;
		} else {
			return ret;
		}
	}

    /**
     * Converted as boxed Boolean so an absent key stays null rather than false.
     */
    public static Boolean getIsCommentObj(JSONObject obj) {
		Boolean ret = null;
		try {
			ret = (Boolean) ConvertUtils.jsonObjectToObject(
			        obj == null ? null : obj.get(FIELD_ISCOMMENT), Boolean.class ,null,0,false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;

	}

    public static String getLearnInfo(JSONObject obj) {
        String ret = getLearnInfoObj(obj);
        if (ret == null) {
			return null;
		} else {
			return ret;
		}
	}

    public static String getLearnInfoObj(JSONObject obj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject(
			        obj == null ? null : obj.get(FIELD_LEARNINFO), String.class ,null,0,false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;

	}

    public static Integer getLearnLessonNum(JSONObject obj) {
        Integer ret = getLearnLessonNumObj(obj);
        if (ret == null) {
			return null;
		} else {
			return ret;
		}
	}

    /**
     * A missing key gives null, not 0.
     */
    public static Integer getLearnLessonNumObj(JSONObject obj) {
		Integer ret = null;
		try {
			ret = (Integer) ConvertUtils.jsonObjectToObject(
			        obj == null ? null : obj.get(FIELD_LEARNLESSONNUM), Integer.class ,null,0,false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;

	}

    public static Integer getLearnStatus(JSONObject obj) {
        Integer ret = getLearnStatusObj(obj);
        if (ret == null) {
			return null;
		} else {
			return ret;
		}
	}

    public static Integer getLearnStatusObj(JSONObject obj) {
		Integer ret = null;
		try {
			ret = (Integer) ConvertUtils.jsonObjectToObject(
			        obj == null ? null : obj.get(FIELD_LEARNSTATUS), Integer.class ,null,0,false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;

	}

    public static List<BXTrainingCampLessonDetail> getLessonDetailList(JSONObject obj) {
        List<BXTrainingCampLessonDetail> ret = getLessonDetailListObj(obj);
        if (ret == null) {
			return null;
		} else {
			return ret;
		}
	}

    /**
     * The element type from _getGenricFieldTypeStatic tells ConvertUtils to build
     * BXTrainingCampLessonDetail entries. The unchecked cast to the generic List cannot verify
     * element types at runtime.
     */
    public static List<BXTrainingCampLessonDetail> getLessonDetailListObj(JSONObject obj) {
		List<BXTrainingCampLessonDetail> ret = null;
		try {
			ret = (List<BXTrainingCampLessonDetail>) ConvertUtils.jsonObjectToObject(
			        obj == null ? null : obj.get(FIELD_LESSONDETAILLIST), List.class ,_getGenricFieldTypeStatic(FIELD_LESSONDETAILLIST),0,false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;

	}

    public static String getQrCode(JSONObject obj) {
        String ret = getQrCodeObj(obj);
        if (ret == null) {
			return null;
		} else {
			return ret;
		}
	}

    public static String getQrCodeObj(JSONObject obj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject(
			        obj == null ? null : obj.get(FIELD_QRCODE), String.class ,null,0,false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;

	}

    public static String getThumbnail(JSONObject obj) {
        String ret = getThumbnailObj(obj);
        if (ret == null) {
			return null;
		} else {
			return ret;
		}
	}

    public static String getThumbnailObj(JSONObject obj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject(
			        obj == null ? null : obj.get(FIELD_THUMBNAIL), String.class ,null,0,false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;

	}

    public static String getWechatNumber(JSONObject obj) {
        String ret = getWechatNumberObj(obj);
        if (ret == null) {
			return null;
		} else {
			return ret;
		}
	}

    public static String getWechatNumberObj(JSONObject obj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject(
			        obj == null ? null : obj.get(FIELD_WECHATNUMBER), String.class ,null,0,false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;

	}

    /**
     * A null rpcObj and a missing isComment both give false, matching getIsComment.
     */
    public static boolean isCommentFrom(RpcConvertInterface rpcObj) {
        if (rpcObj == null) {
			return false;
		}
        Boolean obj = getIsCommentObj(rpcObj._getRpcJSONObject());
		if (obj == null) {
			return false;
		} else {
			return obj;
		}
	}

    public static String learnInfoFrom(RpcConvertInterface rpcObj) {
        if (rpcObj == null) {
			return null;
		}
        String obj = getLearnInfoObj(rpcObj._getRpcJSONObject());
		if (obj == null) {
			return null;
		} else {
			return obj;
		}
	}

    public static Integer learnLessonNumFrom(RpcConvertInterface rpcObj) {
        if (rpcObj == null) {
			return null;
		}
        Integer obj = getLearnLessonNumObj(rpcObj._getRpcJSONObject());
		if (obj == null) {
			return null;
		} else {
			return obj;
		}
	}

    public static Integer learnStatusFrom(RpcConvertInterface rpcObj) {
        if (rpcObj == null) {
			return null;
		}
        Integer obj = getLearnStatusObj(rpcObj._getRpcJSONObject());
		if (obj == null) {
			return null;
		} else {
			return obj;
		}
	}

    /**
     * Converts on every call; this static path uses no instance cache.
     */
    public static List<BXTrainingCampLessonDetail> lessonDetailListFrom(RpcConvertInterface rpcObj) {
        if (rpcObj == null) {
			return null;
		}
        List<BXTrainingCampLessonDetail> obj = getLessonDetailListObj(rpcObj._getRpcJSONObject());
		if (obj == null) {
			return null;
		} else {
			return obj;
		}
	}

    public static String qrCodeFrom(RpcConvertInterface rpcObj) {
        if (rpcObj == null) {
			return null;
		}
        String obj = getQrCodeObj(rpcObj._getRpcJSONObject());
		if (obj == null) {
			return null;
		} else {
			return obj;
		}
	}

    /**
     * A null value removes the key instead of storing JSON null, so a later getCashbackObj returns
     * null either way. A null obj is ignored without error.
     */
    public static void setCashback(String value,JSONObject obj) {
        if (obj == null) {
			return;
		}
		try {
			if(value == null)
                obj.remove(FIELD_CASHBACK);
            else
			    obj.put(FIELD_CASHBACK, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    public static void setCashbackTime(String value,JSONObject obj) {
        if (obj == null) {
			return;
		}
		try {
			if(value == null)
                obj.remove(FIELD_CASHBACKTIME);
            else
			    obj.put(FIELD_CASHBACKTIME, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    /**
     * Always writes, because a primitive cannot be null, so this setter offers no way to remove
     * the key.
     */
    public static void setIsComment(boolean value,JSONObject obj) {
        if (obj == null) {
			return;
		}
		try {
            
			obj.put(FIELD_ISCOMMENT, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    public static void setLearnInfo(String value,JSONObject obj) {
        if (obj == null) {
			return;
		}
		try {
			if(value == null)
                obj.remove(FIELD_LEARNINFO);
            else
			    obj.put(FIELD_LEARNINFO, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    /**
     * Non-null values are stored as a plain int; a null value removes the key.
     */
    public static void setLearnLessonNum(Integer value,JSONObject obj) {
        if (obj == null) {
			return;
		}
		try {
			if(value == null)
                obj.remove(FIELD_LEARNLESSONNUM);
            else
			    obj.put(FIELD_LEARNLESSONNUM, value == null ? null : value.intValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    public static void setLearnStatus(Integer value,JSONObject obj) {
        if (obj == null) {
			return;
		}
		try {
			if(value == null)
                obj.remove(FIELD_LEARNSTATUS);
            else
			    obj.put(FIELD_LEARNSTATUS, value == null ? null : value.intValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    /**
     * Builds a new JSONArray from each element's _getAsObject(false) result, so the JSON holds
     * each element's JSON form rather than the model instances. Null elements become null entries.
     * Example: a list [a, null] becomes a two-entry array, a's JSON followed by null.
     */
    public static void setLessonDetailList(List<BXTrainingCampLessonDetail> value,JSONObject obj) {
        if (obj == null) {
			return;
		}
		try {
			if(value == null) {
                obj.remove(FIELD_LESSONDETAILLIST);
                return;
            }
			JSONArray array = (value == null ? null : new JSONArray());
			if (value != null) {
				for (BXTrainingCampLessonDetail n : value) {
                    array.add((n == null ? null : n._getAsObject(false)));
                }
			}
			obj.put(FIELD_LESSONDETAILLIST, array);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    public static void setQrCode(String value,JSONObject obj) {
        if (obj == null) {
			return;
		}
		try {
			if(value == null)
                obj.remove(FIELD_QRCODE);
            else
			    obj.put(FIELD_QRCODE, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    public static void setThumbnail(String value,JSONObject obj) {
        if (obj == null) {
			return;
		}
		try {
			if(value == null)
                obj.remove(FIELD_THUMBNAIL);
            else
			    obj.put(FIELD_THUMBNAIL, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    public static void setWechatNumber(String value,JSONObject obj) {
        if (obj == null) {
			return;
		}
		try {
			if(value == null)
                obj.remove(FIELD_WECHATNUMBER);
            else
			    obj.put(FIELD_WECHATNUMBER, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    public static String thumbnailFrom(RpcConvertInterface rpcObj) {
        if (rpcObj == null) {
			return null;
		}
        String obj = getThumbnailObj(rpcObj._getRpcJSONObject());
		if (obj == null) {
			return null;
		} else {
			return obj;
		}
	}

    public static String wechatNumberFrom(RpcConvertInterface rpcObj) {
        if (rpcObj == null) {
			return null;
		}
        String obj = getWechatNumberObj(rpcObj._getRpcJSONObject());
		if (obj == null) {
			return null;
		} else {
			return obj;
		}
	}

    /**
     * Called whenever mObj is replaced or merged, so getters re-read from the new JSON.
     */
    protected void _clearCache(){
        if(mValueCache != null)
            mValueCache.clear();
    }

    /**
     * Returns the key set of the shared static map, that is, the ten raw field names.
     * HashMap.keySet is a view of that map, not a copy.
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

    @Override
    public JSONObject _getAsJsonObject(boolean confusion) {

        return (JSONObject) _getAsObject(false,confusion);
    }

    /**
     * Depends on _getDefalutField, which returns null in this class, so this method returns null
     * here.
     */
    @Override
    public Number _getAsNumber() {
        String defaultField = _getDefalutField();
        if (defaultField == null) return null;
        try {
            return (Number)ConvertUtils.jsonObjectToObject(_getField(defaultField),Number.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public Object _getAsObject() {

        return _getAsObject(false,false);
    }

    @Override
    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion,false);
    }

    /**
     * A null mObj is first replaced by a new empty JSONObject, so even this read creates the
     * backing object. With clone false the caller gets mObj itself, and edits to it bypass the
     * value cache.
     */
    @Override
    public Object _getAsObject(boolean confusion,boolean clone) {
        if(mObj == null) {
            checkAndCreate();
            return clone ? mObj.clone():mObj;
        }

        if(!confusion) {
            return clone ? mObj.clone():mObj;
        }

        return toConfusionObject(mObj,clone);
    }

    /**
     * Returns null here for the same reason as _getAsNumber: there is no default field.
     */
    @Override
    public String _getAsString() {
        String defaultField = _getDefalutField();

        if(defaultField == null)
            return null;

        try {
            return (String)ConvertUtils.jsonObjectToObject(_getField(defaultField),String.class,null,0,false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Maps a raw key to its confusion name, which is the same here. Unknown keys give null.
     */
    public String _getConfusionName(String name) {
        checkAndInitial();
        String mapName = mFieldToConfusionMap.get(name);
        return mapName != null ? mapName : null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Reads the stored value as is, with no conversion or caching.
     */
    @Override
    public Object _getField(String key) {
        if(mObj == null) return null;

        return mObj.get(key);
    }

    @Override
    public Class<?> _getFieldType(String name) {
        if(name == null) return null;
        checkAndInitial();
        return mFieldTypeMap.get(name);
    }

    /**
     * The cache holds only non-null values, so null means either never read or absent from the
     * JSON.
     */
    protected Object _getFromCache(String name){
        if(mValueCache == null)
            return null;
        return mValueCache.get(name);
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String name){
        if(name == null) return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(name);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String name) {
        return _getGenricFieldTypeStatic(name);
    }

    /**
     * _getRawJSONObject and _getRpcJSONObject both return mObj itself, possibly null, with no
     * copy.
     */
    public JSONObject _getRawJSONObject(){
        return mObj;
    }

    public String _getRawName(String name){
        checkAndInitial();
        String mapName = mConfusionToFieldMap.get(name);
        return mapName != null ? mapName : null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * The value is turned into its JSON form by ConvertUtils. A null value is stored as an
     * explicit JSON null, unlike the typed setters, which remove the key. Only this key's cache
     * entry is dropped, so cached values of other keys stay valid. Returns false if the put throws
     * a JSONException, after mChanged and the cache were already updated.
     */
    @Override
    public boolean _setField(String key, Object value) {
        mChanged = true;

        checkAndCreate();

        _setToCache(key,null);

        try {
            mObj.put(key,value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(),false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        if(mObserver != null)
            mObserver.onChanged(key);

        return true;
    }

    /**
     * Replaces the backing JSON without copying it, changing mChanged or notifying the observer.
     * The cache is cleared so getters read from the new object. Returns this for chaining.
     */
    public BXTrainingCampCoursePayDetail _setJSONObject(JSONObject obj){

        _clearCache();
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver objectObserver){
        mObserver = objectObserver;
    }

    /**
     * A null obj means remove. No cache is created just to remove from it.
     */
    protected void _setToCache(String name,Object obj){
        if(mValueCache == null){
            if(obj == null)
                return;

            mValueCache = new ConcurrentHashMap<String, Object>();
        }

        if(obj != null)
            mValueCache.put(name,obj);
        else
            mValueCache.remove(name);
    }

    /**
     * Lazy creation point shared by the writers. The typed getters check mObj for null instead, so
     * they never create it.
     */
    protected void checkAndCreate(){
        if(mObj == null){
            mObj = new JSONObject();
        }

    }

    /**
     * Produces a new instance holding a JSONObject.clone of mObj. The observer, mChanged and value
     * cache are not carried over. If mObj is null, the constructor's convertFrom rejects the null
     * and the copy also has a null mObj.
     */
    @Override
    public Object clone() {
        return new BXTrainingCampCoursePayDetail(mObj,false,true);
    }

    public BXTrainingCampCoursePayDetail cloneThis() {
        return (BXTrainingCampCoursePayDetail) this.clone();
    }

    /**
     * Maps every key to itself, because raw and confusion names coincide; only the clone flag
     * matters.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean clone) {
        if(obj == null) return obj;

        return clone ? (JSONObject)obj.clone() : obj;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj,false,false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean confusion) {
        return convertFrom(obj,confusion,false);
    }

    /**
     * Accepts a JSONObject, another BaseInterface or a JSON object string; anything else returns
     * false and leaves mObj and the cache untouched. A string must start with "{" exactly, so "
     * {\"qrCode\":\"x\"}" with a leading space is rejected, and so is "[1]". mChanged is reset
     * before the type checks, so even a rejected non-null input clears it.
     */
    @Override
    public boolean convertFrom(Object obj, boolean confusion, boolean clone) {
        if(obj == null) return false;

        mChanged = false;
        if(obj instanceof JSONObject){
            _clearCache();
            JSONObject jobj = (JSONObject)obj;
            // The confusion mapping is the identity here, so the two branches differ only in
            // whether obj is cloned.
            if(confusion)
                jobj = confusionToRawObject(jobj,clone);
            else
                jobj = clone ? (JSONObject)jobj.clone() : jobj;

            mObj = jobj;
            return true;
        }
        else if(obj instanceof BaseInterface){
            _clearCache();
            // Shares or copies the other model's JSON according to clone. The cast expects its
            // _getAsObject to return a JSONObject.
            mObj =(JSONObject) ((BaseInterface)obj)._getAsObject(false,clone);
            return true;
        }
        else if(obj instanceof String){
            String str = (String) obj;
            if(str.startsWith("{")){
                _clearCache();
                // Malformed text after the "{" is not caught here, so parseObject's exception
                // reaches the caller after the cache was already cleared.
                JSONObject jobj =  JSONObject.parseObject(str);
                if(confusion)
                    jobj = confusionToRawObject(jobj,clone);
                else
                    jobj = clone ? (JSONObject)jobj.clone() : jobj;

                mObj = jobj;
                return true;
            }
        }

        return false;
    }

    /**
     * With a null target, reloads this instance from its own JSON. The object is the same, but the
     * cache is cleared and mChanged is reset to false.
     */
    @Override
    public boolean convertFromSuper(BaseInterface target) {
        if(target == null)
            target = this;
        return convertFrom(target._getAsObject(true),true);
    }

    @Override
    public boolean convertTo(BaseInterface target) {
        return convertTo(target,false);
    }

    /**
     * Hands mObj to the target's convertFrom. Without clone both models share one JSONObject, so
     * later writes through either change the other's data. A null mObj is passed on as null.
     */
    @Override
    public boolean convertTo(BaseInterface target, boolean clone) {
        if(target == null)
            return false;
        return target.convertFrom(mObj,false,clone);
    }

    /**
     * Reads through the cache: a hit returns at once, and a miss converts from mObj and caches the
     * result. A missing key is never cached, so each call re-reads mObj until a value appears. The
     * same pattern holds for every instance getter below.
     */
    public String getCashback() {
        if(mObj == null)
            return null;

        String ret = (String) _getFromCache(FIELD_CASHBACK);
        if(ret != null)
            return ret;

        ret = getCashbackObj(mObj);

        _setToCache(FIELD_CASHBACK,ret);
        return ret == null ? null:ret;
        
        
    }

    public String getCashbackTime() {
        if(mObj == null)
            return null;

        String ret = (String) _getFromCache(FIELD_CASHBACKTIME);
        if(ret != null)
            return ret;

        ret = getCashbackTimeObj(mObj);

        _setToCache(FIELD_CASHBACKTIME,ret);
        return ret == null ? null:ret;
        
        
    }

    /**
     * A cached Boolean false is a hit and is returned directly. Only a missing key falls through
     * to false on every call.
     */
    public boolean getIsComment() {
        if(mObj == null)
            return false;

        Boolean ret = (Boolean) _getFromCache(FIELD_ISCOMMENT);
        if(ret != null)
            return ret;

        ret = getIsCommentObj(mObj);

        _setToCache(FIELD_ISCOMMENT,ret);
        return ret == null ? false:ret;
        
        
    }

    public String getLearnInfo() {
        if(mObj == null)
            return null;

        String ret = (String) _getFromCache(FIELD_LEARNINFO);
        if(ret != null)
            return ret;

        ret = getLearnInfoObj(mObj);

        _setToCache(FIELD_LEARNINFO,ret);
        return ret == null ? null:ret;
        
        
    }

    public Integer getLearnLessonNum() {
        if(mObj == null)
            return null;

        Integer ret = (Integer) _getFromCache(FIELD_LEARNLESSONNUM);
        if(ret != null)
            return ret;

        ret = getLearnLessonNumObj(mObj);

        _setToCache(FIELD_LEARNLESSONNUM,ret);
        return ret == null ? null:ret;
        
        
    }

    public Integer getLearnStatus() {
        if(mObj == null)
            return null;

        Integer ret = (Integer) _getFromCache(FIELD_LEARNSTATUS);
        if(ret != null)
            return ret;

        ret = getLearnStatusObj(mObj);

        _setToCache(FIELD_LEARNSTATUS,ret);
        return ret == null ? null:ret;
        
        
    }

    /**
     * The cached list is returned as is. After setLessonDetailList it is the caller's own list
     * instance, so changing that list alters what this getter returns without touching mObj.
     */
    public List<BXTrainingCampLessonDetail> getLessonDetailList() {
        if(mObj == null)
            return null;

        List<BXTrainingCampLessonDetail> ret = (List<BXTrainingCampLessonDetail>) _getFromCache(FIELD_LESSONDETAILLIST);
        if(ret != null)
            return ret;

        ret = getLessonDetailListObj(mObj);

        _setToCache(FIELD_LESSONDETAILLIST,ret);
        return ret == null ? null:ret;
        
        
    }

    public String getQrCode() {
        if(mObj == null)
            return null;

        String ret = (String) _getFromCache(FIELD_QRCODE);
        if(ret != null)
            return ret;

        ret = getQrCodeObj(mObj);

        _setToCache(FIELD_QRCODE,ret);
        return ret == null ? null:ret;
        
        
    }

    public String getThumbnail() {
        if(mObj == null)
            return null;

        String ret = (String) _getFromCache(FIELD_THUMBNAIL);
        if(ret != null)
            return ret;

        ret = getThumbnailObj(mObj);

        _setToCache(FIELD_THUMBNAIL,ret);
        return ret == null ? null:ret;
        
        
    }

    public String getWechatNumber() {
        if(mObj == null)
            return null;

        String ret = (String) _getFromCache(FIELD_WECHATNUMBER);
        if(ret != null)
            return ret;

        ret = getWechatNumberObj(mObj);

        _setToCache(FIELD_WECHATNUMBER,ret);
        return ret == null ? null:ret;
        
        
    }

    /**
     * True after any setter, _setField or merge since the last convertFrom. _setJSONObject does
     * not clear it.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies each top-level key of obj into mObj, overwriting existing values and putting the same
     * value objects in; keys absent from obj are kept. Example: mObj {qrCode:a, thumbnail:b}
     * merged with {qrCode:c} gives {qrCode:c, thumbnail:b}. The whole cache is cleared and the
     * observer receives null, because many keys can change at once.
     */
    public boolean merge(JSONObject obj, boolean confusion){
        if(obj == null) return false;

        mChanged = true;
        try {
            _clearCache();
           if(confusion)
               obj = confusionToRawObject(obj,false);

             // Runs after the confusion mapping, so an instance without JSON gets a fresh object
             // that receives every merged key.
             checkAndCreate();
             for(String key : obj.keySet()){
                 mObj.put(key,obj.get(key));
             }

            if(mObserver != null)
                mObserver.onChanged(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();

            return false;
        }
    }

    @Override
    public boolean merge(BaseInterface obj) {
        if(obj == null)  return false;

        // Takes the other model's JSON as returned by _getAsObject(false), with no clone
        // requested.
        return merge((JSONObject)obj._getAsObject(false),false);
    }

    /**
     * Updates the cache before the JSON, so the getter immediately returns this exact value. A
     * null value removes both the cache entry and the key.
     */
    public void setCashback(String value) {
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_CASHBACK,value);
        setCashback(value,mObj);

        if(mObserver != null)
          mObserver.onChanged(FIELD_CASHBACK);
    }

    public void setCashbackTime(String value) {
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_CASHBACKTIME,value);
        setCashbackTime(value,mObj);

        if(mObserver != null)
          mObserver.onChanged(FIELD_CASHBACKTIME);
    }

    /**
     * The primitive is boxed into the cache, so getIsComment returns it without reading mObj.
     */
    public void setIsComment(boolean value) {
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_ISCOMMENT,value);
        setIsComment(value,mObj);

        if(mObserver != null)
          mObserver.onChanged(FIELD_ISCOMMENT);
    }

    public void setLearnInfo(String value) {
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_LEARNINFO,value);
        setLearnInfo(value,mObj);

        if(mObserver != null)
          mObserver.onChanged(FIELD_LEARNINFO);
    }

    public void setLearnLessonNum(Integer value) {
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_LEARNLESSONNUM,value);
        setLearnLessonNum(value,mObj);

        if(mObserver != null)
          mObserver.onChanged(FIELD_LEARNLESSONNUM);
    }

    public void setLearnStatus(Integer value) {
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_LEARNSTATUS,value);
        setLearnStatus(value,mObj);

        if(mObserver != null)
          mObserver.onChanged(FIELD_LEARNSTATUS);
    }

    /**
     * The cache keeps the given list while mObj gets a JSONArray built from it, so the two can
     * diverge if the list is modified afterwards.
     */
    public void setLessonDetailList(List<BXTrainingCampLessonDetail> value) {
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_LESSONDETAILLIST,value);
        setLessonDetailList(value,mObj);

        if(mObserver != null)
          mObserver.onChanged(FIELD_LESSONDETAILLIST);
    }

    public void setQrCode(String value) {
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_QRCODE,value);
        setQrCode(value,mObj);

        if(mObserver != null)
          mObserver.onChanged(FIELD_QRCODE);
    }

    public void setThumbnail(String value) {
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_THUMBNAIL,value);
        setThumbnail(value,mObj);

        if(mObserver != null)
          mObserver.onChanged(FIELD_THUMBNAIL);
    }

    public void setWechatNumber(String value) {
        mChanged = true;
        checkAndCreate();

        _setToCache(FIELD_WECHATNUMBER,value);
        setWechatNumber(value,mObj);

        if(mObserver != null)
          mObserver.onChanged(FIELD_WECHATNUMBER);
    }

    /**
     * Maps every key to itself, as confusionToRawObject does. With clone false the caller receives
     * the same JSONObject it passed in.
     */
    public JSONObject toConfusionObject(JSONObject jobj, boolean clone) {
        if(jobj == null) return jobj;

        return clone ? (JSONObject)jobj.clone() : jobj;
    }

    public String toJSONString(){
        return toString();
    }

    /**
     * A null mObj prints as "{}" without creating a backing object, unlike _getAsObject.
     */
    @Override
    public String toString() {
        if(mObj == null) return "{}";

        return mObj.toString();
    }

}
