/*
 * Wraps a fastjson JSONObject as a typed record with list fields (guarantee calculations, expiring
 * policies, sales threads, birthdays, cards, buttons, plans, response contents, products), one
 * BXGuessYouLike object, four scalars and an end flag. Static get/set pairs read or write one key
 * of any JSONObject through ConvertUtils. Instance accessors call them against the held object
 * mObj: they keep decoded values in a per-instance cache, set mChanged and notify an optional
 * RpcObjectObserver. convertFrom, merge and _setJSONObject replace or extend mObj and clear the
 * cache, so later getters decode again. Field names, declared types and list element classes come
 * from static maps built lazily on first use.
 */
package com.sollevia.bxs.model.IntelligentAssistant;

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
 * 智能助理
 */

@SuppressWarnings({"unused"})
public class BXIntelligentAssistant implements BaseInterface,RpcConvertInterface,Serializable,Cloneable {
	/**
	 * 保障计算结果
	 */
	public static final String FIELD_BXGUARANTEECALCLIST = "bxGuaranteeCalcList";
	// Each _CONFUSION constant in this class equals its raw key, so confused and raw JSON use the
	// same key names and the name maps translate every field to itself.
	public static final String FIELD_BXGUARANTEECALCLIST_CONFUSION = "bxGuaranteeCalcList";

	/**
	 * 保单到期
	 */
	public static final String FIELD_BXEXPIREPOLICYAIDTOLIST = "bxExpirePolicyAiDTOList";
	public static final String FIELD_BXEXPIREPOLICYAIDTOLIST_CONFUSION = "bxExpirePolicyAiDTOList";

	// Key for the BXSalesThread list; its element class is registered in checkAndInitial so
	// ConvertUtils can build typed elements.
	public static final String FIELD_BXSALESTHREADLIST = "bxSalesThreadList";
	public static final String FIELD_BXSALESTHREADLIST_CONFUSION = "bxSalesThreadList";

	/**
	 * 客户生日
	 */
	public static final String FIELD_BXSALESCLIENTBIRTHDAYLIST = "bxSalesClientBirthdayList";
	public static final String FIELD_BXSALESCLIENTBIRTHDAYLIST_CONFUSION = "bxSalesClientBirthdayList";

	// Key for the BXCardObject list; written as a JSONArray of each card's non-confused object
	// form.
	public static final String FIELD_BXCARDOBJECTLIST = "bxCardObjectList";
	public static final String FIELD_BXCARDOBJECTLIST_CONFUSION = "bxCardObjectList";

	/**
	 * 产品推荐
	 */
	public static final String FIELD_BXGUESSYOULIKE = "bxGuessYouLike";
	public static final String FIELD_BXGUESSYOULIKE_CONFUSION = "bxGuessYouLike";

	// Key for the BXButton list; despite the singular name it is registered as List.class with
	// BXButton elements.
	public static final String FIELD_BXBUTTON = "bxButton";
	public static final String FIELD_BXBUTTON_CONFUSION = "bxButton";

	// Key for the plan list; element class BXBrokerGuaranteeCalcRecommendProductPlan comes from
	// the generic type map.
	public static final String FIELD_BXBROKERGUARANTEECALCRECOMMENDPRODUCTPLANLIST = "bxBrokerGuaranteeCalcRecommendProductPlanList";
	public static final String FIELD_BXBROKERGUARANTEECALCRECOMMENDPRODUCTPLANLIST_CONFUSION = "bxBrokerGuaranteeCalcRecommendProductPlanList";

	// Key for the BXResponseContent list.
	public static final String FIELD_RESPONSECONTENTLIST = "responseContentList";
	public static final String FIELD_RESPONSECONTENTLIST_CONFUSION = "responseContentList";

	/**
	 * 用户昵称
	 */
	public static final String FIELD_CLIENTNICKNAME = "clientNickName";
	public static final String FIELD_CLIENTNICKNAME_CONFUSION = "clientNickName";

	/**
	 * 保障计算结果UUID
	 */
	public static final String FIELD_BROKERGUARANTEECALCRESULTUUID = "brokerGuaranteeCalcResultUuid";
	public static final String FIELD_BROKERGUARANTEECALCRESULTUUID_CONFUSION = "brokerGuaranteeCalcResultUuid";

	/**
	 * 问题内容
	 */
	public static final String FIELD_REQUESTCONTENT = "requestContent";
	public static final String FIELD_REQUESTCONTENT_CONFUSION = "requestContent";

	// Integer key stored as given; nothing here checks its range or meaning.
	public static final String FIELD_TYPE = "type";
	public static final String FIELD_TYPE_CONFUSION = "type";

	// Key for the BXBrokerGuaranteeCalcRecommendProduct list.
	public static final String FIELD_PRODUCTLIST = "productList";
	public static final String FIELD_PRODUCTLIST_CONFUSION = "productList";

	/**
	 * 选项类型
	 */
	public static final String FIELD_OPTIONTYPE = "optionType";
	public static final String FIELD_OPTIONTYPE_CONFUSION = "optionType";

	// Key for the end flag; read as a primitive boolean, so an absent key reads as false.
	public static final String FIELD_ISEND = "isEnd";
	public static final String FIELD_ISEND_CONFUSION = "isEnd";


	// The JSON object that holds the real state. It stays null until a setter, merge,
	// _getAsObject, _setJSONObject or a successful conversion supplies or creates one; while it is
	// null the getters return null, or false for isEnd.
	protected JSONObject mObj;
	// Optional listener; setters and _setField call onChanged with the field key, merge calls it
	// with null.
	protected RpcObjectObserver mObserver;
	// Set by the instance setters, _setField and merge; cleared only by convertFrom, so hasChanged
	// reports edits made since the last conversion or since construction.
	protected boolean mChanged;

	// Decoded values keyed by field name, created on the first non-null store. Only non-null
	// values are held, so a missing field is decoded again on each get. Values written straight
	// into mObj, for example through _getRawJSONObject, are not seen by a getter that already
	// cached that key until the cache is cleared.
	private ConcurrentHashMap<String, Object> mValueCache = null;

	// Called whenever mObj is replaced or merged, so getters cannot return values decoded from the
	// old object.
	protected void _clearCache() {
		if (mValueCache != null)
			mValueCache.clear();
	}

	// Stores or drops one cached value: null removes the key, and a null store before any cache
	// exists returns early instead of allocating a map. ConcurrentHashMap rejects null values,
	// which is why null is turned into a removal.
	protected void _setToCache(String prop, Object value) {
		boolean exist = false;
		if (mValueCache == null) {
			if (value == null)
				return;
			mValueCache = new ConcurrentHashMap<>();
		} else
			exist = true;
		if (value != null)
			mValueCache.put(prop, value);
		else if (exist)
			mValueCache.remove(prop);
	}

	// Returns null both when no cache exists and when the key is absent; callers treat either as a
	// miss and decode from mObj.
	protected Object _getFromCache(String prop) {
		if (mValueCache == null)
			return null;
		return mValueCache.get(prop);
	}

	// Adopts obj as the backing object by reference, without touching mChanged or the observer;
	// the cache is cleared first so getters decode from the new object.
	public BXIntelligentAssistant _setJSONObject(JSONObject obj) {
		_clearCache();
		this.mObj = obj;
		return this;
	}

	// Reads isEnd from another model's RPC JSON; a null model, a null JSON object, an absent key
	// or a failed conversion all give false.
	public static boolean isEndFrom(RpcConvertInterface object) {
		Boolean obj = null;
		if(null != object) {
			obj = getIsEndObj(object._getRpcJSONObject());
		}
		return null != obj ? obj : false;
	}

	// Decodes the field from object._getRpcJSONObject() with the matching static reader; a null
	// object or a null JSON object yields null instead of an exception.
	public static String brokerGuaranteeCalcResultUuidFrom(RpcConvertInterface object) {
		String obj = null;
		if(null != object) {
			obj = getBrokerGuaranteeCalcResultUuidObj(object._getRpcJSONObject());
		}
		return null != obj ? obj : null;
	}

	public static String requestContentFrom(RpcConvertInterface object) {
		String obj = null;
		if(null != object) {
			obj = getRequestContentObj(object._getRpcJSONObject());
		}
		return null != obj ? obj : null;
	}

	public static Integer typeFrom(RpcConvertInterface object) {
		Integer obj = null;
		if(null != object) {
			obj = getTypeObj(object._getRpcJSONObject());
		}
		return null != obj ? obj : null;
	}

	// List results are decoded by ConvertUtils with the element class registered for the key, here
	// BXBrokerGuaranteeCalcRecommendProduct.
	public static List<BXBrokerGuaranteeCalcRecommendProduct> productListFrom(RpcConvertInterface object) {
		List<BXBrokerGuaranteeCalcRecommendProduct> obj = null;
		if(null != object) {
			obj = getProductListObj(object._getRpcJSONObject());
		}
		return null != obj ? obj : null;
	}

	public static Integer optionTypeFrom(RpcConvertInterface object) {
		Integer obj = null;
		if(null != object) {
			obj = getOptionTypeObj(object._getRpcJSONObject());
		}
		return null != obj ? obj : null;
	}

	public static List<BXGuaranteeCalc> bxGuaranteeCalcListFrom(RpcConvertInterface object) {
		List<BXGuaranteeCalc> obj = null;
		if(null != object) {
			obj = getBxGuaranteeCalcListObj(object._getRpcJSONObject());
		}
		return null != obj ? obj : null;
	}


	public static List<BXExpirePolicyAiDTO> bxExpirePolicyAiDTOListFrom(RpcConvertInterface object) {
		List<BXExpirePolicyAiDTO> obj = null;
		if(null != object) {
			obj = getBxExpirePolicyAiDTOListObj(object._getRpcJSONObject());
		}
		return null != obj ? obj : null;
	}

	public static List<BXSalesThread> bxSalesThreadListFrom(RpcConvertInterface object) {
		List<BXSalesThread> obj = null;
		if(null != object) {
			obj = getBxSalesThreadListObj(object._getRpcJSONObject());
		}
		return null != obj ? obj : null;
	}

	public static List<BXSalesClientBirthday> bxSalesClientBirthdayListFrom(RpcConvertInterface object) {
		List<BXSalesClientBirthday> obj = null;
		if(null != object) {
			obj = getBxSalesClientBirthdayListObj(object._getRpcJSONObject());
		}
		return null != obj ? obj : null;
	}

    public static List<BXCardObject> bxCardObjectListFrom(RpcConvertInterface object) {
        List<BXCardObject> obj = null;
        if(null != object) {
            obj = getBxCardObjectListObj(object._getRpcJSONObject());
        }
        return null != obj ? obj : null;
    }

    // Single object rather than a list: decoded with BXGuessYouLike.class and no element types.
    public static BXGuessYouLike bxGuessYouLikeFrom(RpcConvertInterface object) {
        BXGuessYouLike obj = null;
        if(null != object) {
            obj = getBxGuessYouLikeObj(object._getRpcJSONObject());
        }
        return null != obj ? obj : null;
    }

    public static List<BXButton> bxButtonFrom(RpcConvertInterface object) {
		List<BXButton> obj = null;
		if(null != object) {
			obj = getBxButtonObj(object._getRpcJSONObject());
		}
		return null != obj ? obj : null;
    }

	public static List<BXBrokerGuaranteeCalcRecommendProductPlan> bxBrokerGuaranteeCalcRecommendProductPlanListFrom(RpcConvertInterface object) {
		List<BXBrokerGuaranteeCalcRecommendProductPlan> obj = null;
		if(null != object) {
			obj = getBxBrokerGuaranteeCalcRecommendProductPlanListObj(object._getRpcJSONObject());
		}
		return null != obj ? obj : null;
	}

	public static List<BXResponseContent> responseContentListFrom(RpcConvertInterface object) {
		List<BXResponseContent> obj = null;
		if(null != object) {
			obj = getResponseContentListObj(object._getRpcJSONObject());
		}
		return null != obj ? obj : null;
	}

	public static String clientNickNameFrom(RpcConvertInterface object) {
		String obj = null;
		if(null != object) {
			obj = getClientNickNameObj(object._getRpcJSONObject());
		}
		return null != obj ? obj : null;
	}

	// Leaves mObj null; the first setter creates an empty JSONObject.
	public BXIntelligentAssistant() {
	}

	// Wraps obj by reference; confusion changes nothing about key names in this class because raw
	// and confused names coincide.
	public BXIntelligentAssistant(JSONObject obj, boolean confusion) {
		this(obj, confusion, false);
	}

	// With copy true a clone of obj is stored, so later key changes on obj do not reach this
	// instance.
	public BXIntelligentAssistant(JSONObject obj, boolean confusion, boolean copy) {
		this();
		convertFrom(obj, confusion, copy);
	}

	public BXIntelligentAssistant(BaseInterface model) {
		this(model, false, false);
	}

	public BXIntelligentAssistant(BaseInterface model, boolean confusion) {
		this(model, confusion, false);
	}

	// Takes the other model's JSON through _getAsObject(false, copy); with copy false both models
	// share one JSONObject and edits through either are visible to the other.
	public BXIntelligentAssistant(BaseInterface model, boolean confusion, boolean copy) {
		this();
		convertFrom(model, confusion, copy);
	}

	// Reader pattern shared by the static Obj readers: a null obj gives a null key value,
	// ConvertUtils converts it to the target class, and any exception is printed and swallowed, so
	// a value of the wrong type reads the same as an absent key, as null.
	public static String getBrokerGuaranteeCalcResultUuidObj(JSONObject obj) {
		String value = null;
		try {
			Object keyObj = obj == null ? null : obj.get(FIELD_BROKERGUARANTEECALCRESULTUUID);
		value =(String) ConvertUtils.jsonObjectToObject(keyObj, String.class
			, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	// Returns exactly what the Obj reader returns; only getIsEnd turns null into a default.
	public static String getBrokerGuaranteeCalcResultUuid(JSONObject obj) {
		String value = getBrokerGuaranteeCalcResultUuidObj(obj);
		return null != value ? value : null;
	}

	public static String getRequestContentObj(JSONObject obj) {
		String value = null;
		try {
			Object keyObj = obj == null ? null : obj.get(FIELD_REQUESTCONTENT);
		value =(String) ConvertUtils.jsonObjectToObject(keyObj, String.class
			, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	public static String getRequestContent(JSONObject obj) {
		String value = getRequestContentObj(obj);
		return null != value ? value : null;
	}

	public static Integer getTypeObj(JSONObject obj) {
		Integer value = null;
		try {
			Object keyObj = obj == null ? null : obj.get(FIELD_TYPE);
		value =(Integer) ConvertUtils.jsonObjectToObject(keyObj, Integer.class
			, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	public static Integer getType(JSONObject obj) {
		Integer value = getTypeObj(obj);
		return null != value ? value : null;
	}

	// Generic list readers pass List.class plus the element classes from
	// _getGenricFieldTypeStatic, which builds the static maps first if needed.
	public static List<BXBrokerGuaranteeCalcRecommendProduct> getProductListObj(JSONObject obj) {
		List<BXBrokerGuaranteeCalcRecommendProduct> value = null;
		try {
			Object keyObj = obj == null ? null : obj.get(FIELD_PRODUCTLIST);
		value =(List<BXBrokerGuaranteeCalcRecommendProduct>) ConvertUtils.jsonObjectToObject(keyObj, List.class
			, _getGenricFieldTypeStatic(FIELD_PRODUCTLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	public static List<BXBrokerGuaranteeCalcRecommendProduct> getProductList(JSONObject obj) {
		List<BXBrokerGuaranteeCalcRecommendProduct> value = getProductListObj(obj);
		return null != value ? value : null;
	}

	public static Integer getOptionTypeObj(JSONObject obj) {
		Integer value = null;
		try {
			Object keyObj = obj == null ? null : obj.get(FIELD_OPTIONTYPE);
		value =(Integer) ConvertUtils.jsonObjectToObject(keyObj, Integer.class
			, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	public static Integer getOptionType(JSONObject obj) {
		Integer value = getOptionTypeObj(obj);
		return null != value ? value : null;
	}

	public static List<BXGuaranteeCalc> getBxGuaranteeCalcListObj(JSONObject obj) {
		List<BXGuaranteeCalc> value = null;
		try {
			Object keyObj = obj == null ? null : obj.get(FIELD_BXGUARANTEECALCLIST);
			value =(List<BXGuaranteeCalc>) ConvertUtils.jsonObjectToObject(keyObj, List.class
				, _getGenricFieldTypeStatic(FIELD_BXGUARANTEECALCLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	public static List<BXGuaranteeCalc> getBxGuaranteeCalcList(JSONObject obj) {
		List<BXGuaranteeCalc> value = getBxGuaranteeCalcListObj(obj);
		return null != value ? value : null;
	}

	public static List<BXExpirePolicyAiDTO> getBxExpirePolicyAiDTOListObj(JSONObject obj) {
		List<BXExpirePolicyAiDTO> value = null;
		try {
			Object keyObj = obj == null ? null : obj.get(FIELD_BXEXPIREPOLICYAIDTOLIST);
			value =(List<BXExpirePolicyAiDTO>) ConvertUtils.jsonObjectToObject(keyObj, List.class
				, _getGenricFieldTypeStatic(FIELD_BXEXPIREPOLICYAIDTOLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	public static List<BXBrokerGuaranteeCalcRecommendProductPlan> getBxBrokerGuaranteeCalcRecommendProductPlanListObj(JSONObject obj) {
		List<BXBrokerGuaranteeCalcRecommendProductPlan> value = null;
		try {
			Object keyObj = obj == null ? null : obj.get(FIELD_BXBROKERGUARANTEECALCRECOMMENDPRODUCTPLANLIST);
		value =(List<BXBrokerGuaranteeCalcRecommendProductPlan>) ConvertUtils.jsonObjectToObject(keyObj, List.class
			, _getGenricFieldTypeStatic(FIELD_BXBROKERGUARANTEECALCRECOMMENDPRODUCTPLANLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	public static List<BXBrokerGuaranteeCalcRecommendProductPlan> getBxBrokerGuaranteeCalcRecommendProductPlanList(JSONObject obj) {
		List<BXBrokerGuaranteeCalcRecommendProductPlan> value = getBxBrokerGuaranteeCalcRecommendProductPlanListObj(obj);
		return null != value ? value : null;
	}

	public static List<BXResponseContent> getResponseContentListObj(JSONObject obj) {
		List<BXResponseContent> value = null;
		try {
			Object keyObj = obj == null ? null : obj.get(FIELD_RESPONSECONTENTLIST);
			value =(List<BXResponseContent>) ConvertUtils.jsonObjectToObject(keyObj, List.class
				, _getGenricFieldTypeStatic(FIELD_RESPONSECONTENTLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	public static List<BXResponseContent> getResponseContentList(JSONObject obj) {
		List<BXResponseContent> value = getResponseContentListObj(obj);
		return null != value ? value : null;
	}


	public static List<BXExpirePolicyAiDTO> getBxExpirePolicyAiDTOList(JSONObject obj) {
		List<BXExpirePolicyAiDTO> value = getBxExpirePolicyAiDTOListObj(obj);
		return null != value ? value : null;
	}

	public static List<BXSalesThread> getBxSalesThreadListObj(JSONObject obj) {
		List<BXSalesThread> value = null;
		try {
			Object keyObj = obj == null ? null : obj.get(FIELD_BXSALESTHREADLIST);
			value =(List<BXSalesThread>) ConvertUtils.jsonObjectToObject(keyObj, List.class
				, _getGenricFieldTypeStatic(FIELD_BXSALESTHREADLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	public static List<BXSalesThread> getBxSalesThreadList(JSONObject obj) {
		List<BXSalesThread> value = getBxSalesThreadListObj(obj);
		return null != value ? value : null;
	}

	public static List<BXSalesClientBirthday> getBxSalesClientBirthdayListObj(JSONObject obj) {
		List<BXSalesClientBirthday> value = null;
		try {
			Object keyObj = obj == null ? null : obj.get(FIELD_BXSALESCLIENTBIRTHDAYLIST);
			value =(List<BXSalesClientBirthday>) ConvertUtils.jsonObjectToObject(keyObj, List.class
				, _getGenricFieldTypeStatic(FIELD_BXSALESCLIENTBIRTHDAYLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	public static List<BXSalesClientBirthday> getBxSalesClientBirthdayList(JSONObject obj) {
		List<BXSalesClientBirthday> value = getBxSalesClientBirthdayListObj(obj);
		return null != value ? value : null;
    }

    public static List<BXCardObject> getBxCardObjectListObj(JSONObject obj) {
        List<BXCardObject> value = null;
        try {
            Object keyObj = obj == null ? null : obj.get(FIELD_BXCARDOBJECTLIST);
            value =(List<BXCardObject>) ConvertUtils.jsonObjectToObject(keyObj, List.class
                ,_getGenricFieldTypeStatic(FIELD_BXCARDOBJECTLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static List<BXCardObject> getBxCardObjectList(JSONObject obj) {
        List<BXCardObject> value = getBxCardObjectListObj(obj);
        return null != value ? value : null;
    }

    // No generic entry exists for this key, so null is passed as the element types.
    public static BXGuessYouLike getBxGuessYouLikeObj(JSONObject obj) {
        BXGuessYouLike value = null;
        try {
            Object keyObj = obj == null ? null : obj.get(FIELD_BXGUESSYOULIKE);
            value =(BXGuessYouLike) ConvertUtils.jsonObjectToObject(keyObj, BXGuessYouLike.class
                , null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static BXGuessYouLike getBxGuessYouLike(JSONObject obj) {
        BXGuessYouLike value = getBxGuessYouLikeObj(obj);
        return null != value ? value : null;
    }

	public static List<BXButton> getBxButtonObj(JSONObject obj) {
		List<BXButton> value = null;
		try {
			Object keyObj = obj == null ? null : obj.get(FIELD_BXBUTTON);
			value =(List<BXButton>) ConvertUtils.jsonObjectToObject(keyObj, List.class
				, _getGenricFieldTypeStatic(FIELD_BXBUTTON), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	public static List<BXButton> getBxButton(JSONObject obj) {
		List<BXButton> value = getBxButtonObj(obj);
		return null != value ? value : null;
	}

	// Primitive form: a missing or unconvertible isEnd reads as false, so absent and false cannot
	// be told apart here; getIsEndObj still reports null.
	public static boolean getIsEnd(JSONObject obj) {
		Boolean value = getIsEndObj(obj);
		return null != value ? value : false;
	}

	public static Boolean getIsEndObj(JSONObject obj) {
		Boolean value = null;
		try {
			Object keyObj = obj == null ? null : obj.get(FIELD_ISEND);
		value =(Boolean) ConvertUtils.jsonObjectToObject(keyObj, Boolean.class
			, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	public static String getClientNickNameObj(JSONObject obj) {
		String value = null;
		try {
			Object keyObj = obj == null ? null : obj.get(FIELD_CLIENTNICKNAME);
		value =(String) ConvertUtils.jsonObjectToObject(keyObj, String.class
			, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	public static String getClientNickName(JSONObject obj) {
		String value = getClientNickNameObj(obj);
		return null != value ? value : null;
	}

    // Static writer pattern: a null target is ignored, a null value removes the key rather than
    // storing JSON null, and a list becomes a new JSONArray holding each element's
    // _getAsObject(false) form with null elements kept as null. Exceptions are printed and
    // swallowed; one thrown while building the array leaves obj unchanged because the put comes
    // last.
    public static void setBxCardObjectList(List<BXCardObject> value, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (value == null) {
                obj.remove(FIELD_BXCARDOBJECTLIST);
                return;
            }
            Object valueObj = null;
            if (value == null)
                valueObj = null;
            else {
                // Example: a list [a, null] becomes a two-entry array [a's JSON form, null]; an
                // empty list becomes [] and is stored, not removed.
                valueObj = new JSONArray();
                if (value != null)
                    for (BXCardObject e:value)
                        ((JSONArray)valueObj).add(e == null ? null : e._getAsObject(false));
            }
            obj.put(FIELD_BXCARDOBJECTLIST, valueObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The object is stored as value._getAsObject(false), the same non-confused form the list
    // writers use for each element.
    public static void setBxGuessYouLike(BXGuessYouLike value, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (value == null) {
                obj.remove(FIELD_BXGUESSYOULIKE);
                return;
            }
            Object valueObj = null;
            if (value == null)
                valueObj = null;
            else {
                valueObj = value == null ? null : value._getAsObject(false);
            }
            obj.put(FIELD_BXGUESSYOULIKE, valueObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	public static void setBxButton(List<BXButton> value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (value == null) {
				obj.remove(FIELD_BXBUTTON);
				return;
			}
			Object valueObj = null;
			if (value == null)
				valueObj = null;
			else {
				valueObj = new JSONArray();
				if (value != null)
					for (BXButton e:value)
						((JSONArray)valueObj).add(e == null ? null : e._getAsObject(false));
			}
			obj.put(FIELD_BXBUTTON, valueObj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setBxSalesClientBirthdayList(List<BXSalesClientBirthday> value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (value == null) {
				obj.remove(FIELD_BXSALESCLIENTBIRTHDAYLIST);
				return;
			}
			Object valueObj = null;
			if (value == null)
				valueObj = null;
			else {
				valueObj = new JSONArray();
				if (value != null)
					for (BXSalesClientBirthday e:value)
						((JSONArray)valueObj).add(e == null ? null : e._getAsObject(false));
			}
			obj.put(FIELD_BXSALESCLIENTBIRTHDAYLIST, valueObj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setBxSalesThreadList(List<BXSalesThread> value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (value == null) {
				obj.remove(FIELD_BXSALESTHREADLIST);
				return;
			}
			Object valueObj = null;
			if (value == null)
				valueObj = null;
			else {
				valueObj = new JSONArray();
				if (value != null)
					for (BXSalesThread e:value)
						((JSONArray)valueObj).add(e == null ? null : e._getAsObject(false));
			}
			obj.put(FIELD_BXSALESTHREADLIST, valueObj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setBxExpirePolicyAiDTOList(List<BXExpirePolicyAiDTO> value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (value == null) {
				obj.remove(FIELD_BXEXPIREPOLICYAIDTOLIST);
				return;
			}
			Object valueObj = null;
			if (value == null)
				valueObj = null;
			else {
				valueObj = new JSONArray();
				if (value != null)
					for (BXExpirePolicyAiDTO e:value)
						((JSONArray)valueObj).add(e == null ? null : e._getAsObject(false));
			}
			obj.put(FIELD_BXEXPIREPOLICYAIDTOLIST, valueObj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setBxGuaranteeCalcList(List<BXGuaranteeCalc> value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (value == null) {
				obj.remove(FIELD_BXGUARANTEECALCLIST);
				return;
			}
			Object valueObj = null;
			if (value == null)
				valueObj = null;
			else {
				valueObj = new JSONArray();
				if (value != null)
					for (BXGuaranteeCalc e:value)
						((JSONArray)valueObj).add(e == null ? null : e._getAsObject(false));
			}
			obj.put(FIELD_BXGUARANTEECALCLIST, valueObj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setBxBrokerGuaranteeCalcRecommendProductPlanList(List<BXBrokerGuaranteeCalcRecommendProductPlan> value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (value == null) {
				obj.remove(FIELD_BXBROKERGUARANTEECALCRECOMMENDPRODUCTPLANLIST);
				return;
			}
			Object valueObj = null;
			if (value == null)
				valueObj = null;
			else {
				valueObj = new JSONArray();
				if (value != null)
					for (BXBrokerGuaranteeCalcRecommendProductPlan e:value)
						((JSONArray)valueObj).add(e == null ? null : e._getAsObject(false));
			}
			obj.put(FIELD_BXBROKERGUARANTEECALCRECOMMENDPRODUCTPLANLIST, valueObj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setResponseContentList(List<BXResponseContent> value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (value == null) {
				obj.remove(FIELD_RESPONSECONTENTLIST);
				return;
			}
			Object valueObj = null;
			if (value == null)
				valueObj = null;
			else {
				valueObj = new JSONArray();
				if (value != null)
					for (BXResponseContent e:value)
						((JSONArray)valueObj).add(e == null ? null : e._getAsObject(false));
			}
			obj.put(FIELD_RESPONSECONTENTLIST, valueObj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Scalar writers store the value itself; null removes the key.
	public static void setClientNickName(String value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (value == null) {
				obj.remove(FIELD_CLIENTNICKNAME);
				return;
			}
			Object valueObj = null;
			if (value == null)
				valueObj = null;
			else {
				valueObj = value == null ? null : value;
			}
			obj.put(FIELD_CLIENTNICKNAME, valueObj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setBrokerGuaranteeCalcResultUuid(String value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (value == null) {
				obj.remove(FIELD_BROKERGUARANTEECALCRESULTUUID);
				return;
			}
			Object valueObj = null;
			if (value == null)
				valueObj = null;
			else {
				valueObj = value == null ? null : value;
			}
			obj.put(FIELD_BROKERGUARANTEECALCRESULTUUID, valueObj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setRequestContent(String value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (value == null) {
				obj.remove(FIELD_REQUESTCONTENT);
				return;
			}
			Object valueObj = null;
			if (value == null)
				valueObj = null;
			else {
				valueObj = value == null ? null : value;
			}
			obj.put(FIELD_REQUESTCONTENT, valueObj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setType(Integer value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (value == null) {
				obj.remove(FIELD_TYPE);
				return;
			}
			Object valueObj = null;
			if (value == null)
				valueObj = null;
			else {
				valueObj = value == null ? null : value;
			}
			obj.put(FIELD_TYPE, valueObj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setProductList(List<BXBrokerGuaranteeCalcRecommendProduct> value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (value == null) {
				obj.remove(FIELD_PRODUCTLIST);
				return;
			}
			Object valueObj = null;
			if (value == null)
				valueObj = null;
			else {
				valueObj = new JSONArray();
				if (value != null)
					for (BXBrokerGuaranteeCalcRecommendProduct e:value)
						((JSONArray)valueObj).add(e == null ? null : e._getAsObject(false));
			}
			obj.put(FIELD_PRODUCTLIST, valueObj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setOptionType(Integer value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (value == null) {
				obj.remove(FIELD_OPTIONTYPE);
				return;
			}
			Object valueObj = null;
			if (value == null)
				valueObj = null;
			else {
				valueObj = value == null ? null : value;
			}
			obj.put(FIELD_OPTIONTYPE, valueObj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// A primitive boolean cannot be null, so this writer never removes isEnd; it stores true or
	// false whenever obj is non-null.
	public static void setIsEnd(boolean value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			obj.put(FIELD_ISEND, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Element classes for a list field; null for a null name and for keys without a generic entry,
	// such as bxGuessYouLike and the scalar fields.
	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field == null)
			return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	/**
	 * Get FIELD_BXSALESTHREADLIST
	 * @return value
	 */
	public List<BXSalesThread> getBxSalesThreadList() {
	    // Instance getter pattern: with no backing object it returns null without creating one; a
	    // cached value is returned as is, otherwise the static reader decodes from mObj and a
	    // non-null result is cached. Repeated calls therefore return the same List instance until
	    // the cache is cleared.
	    if (mObj == null)
	        return null;
		List<BXSalesThread> value = (List<BXSalesThread>) _getFromCache(FIELD_BXSALESTHREADLIST);
		if (value != null)
		    return value;
		value = getBxSalesThreadListObj(mObj);
        _setToCache(FIELD_BXSALESTHREADLIST, value);
		return value != null ? value : null;
	}

	/**
	 * Get FIELD_BXCARDOBJECTLIST
	 * @return value
	 */
	public List<BXCardObject> getBxCardObjectList() {
	    if (mObj == null)
            return null;
		List<BXCardObject> value = (List<BXCardObject>) _getFromCache(FIELD_BXCARDOBJECTLIST);
		if (value != null)
            return value;

        value = getBxCardObjectListObj(mObj);
        _setToCache(FIELD_BXCARDOBJECTLIST, value);
		return value != null ? value : null;
	}

	/**
	 * Set FIELD_BXSALESTHREADLIST
	 * @param bxSalesThreadlist
	 */
	public void setBxSalesThreadList(List<BXSalesThread> bxSalesThreadlist) {
		// Setter pattern, order matters: mObj is created first because the static writer does
		// nothing on a null target, and the observer fires last so a listener reading through
		// getters sees the new value. The cache keeps the caller's own list while mObj gets a
		// converted JSONArray, so later edits to that list show up in the getter but not in mObj.
		mChanged = true;
		checkAndCreate();
        _setToCache(FIELD_BXSALESTHREADLIST, bxSalesThreadlist);
		setBxSalesThreadList(bxSalesThreadlist, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_BXSALESTHREADLIST);
	}

	/**
	 * Set FIELD_BXCARDOBJECTLIST
	 * @param bxCardobjectlist
	 */
	public void setBxCardObjectList(List<BXCardObject> bxCardobjectlist) {
		mChanged = true;
		checkAndCreate();
        _setToCache(FIELD_BXCARDOBJECTLIST, bxCardobjectlist);
		setBxCardObjectList(bxCardobjectlist, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_BXCARDOBJECTLIST);
	}

	// Same cached-getter pattern for the birthday list.
	public List<BXSalesClientBirthday> getBxSalesClientBirthdayList() {
		if (mObj == null)
			return null;
		List<BXSalesClientBirthday> value = (List<BXSalesClientBirthday>) _getFromCache(FIELD_BXSALESCLIENTBIRTHDAYLIST);
		if (value != null)
			return value;
		value = getBxSalesClientBirthdayListObj(mObj);
		_setToCache(FIELD_BXSALESCLIENTBIRTHDAYLIST, value);
		return value != null ? value : null;
	}

	public void setBxSalesClientBirthdayList(List<BXSalesClientBirthday> bxSalesThreadlist) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_BXSALESCLIENTBIRTHDAYLIST, bxSalesThreadlist);
		setBxSalesClientBirthdayList(bxSalesThreadlist, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_BXSALESCLIENTBIRTHDAYLIST);
	}

	public List<BXExpirePolicyAiDTO> getBxExpirePolicyAiDTOList() {
		if (mObj == null)
			return null;
		List<BXExpirePolicyAiDTO> value = (List<BXExpirePolicyAiDTO>) _getFromCache(FIELD_BXEXPIREPOLICYAIDTOLIST);
		if (value != null)
			return value;
		value = getBxExpirePolicyAiDTOListObj(mObj);
		_setToCache(FIELD_BXEXPIREPOLICYAIDTOLIST, value);
		return value != null ? value : null;
	}

	public void setBxExpirePolicyAiDTOList(List<BXExpirePolicyAiDTO> bxSalesThreadlist) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_BXEXPIREPOLICYAIDTOLIST, bxSalesThreadlist);
		setBxExpirePolicyAiDTOList(bxSalesThreadlist, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_BXEXPIREPOLICYAIDTOLIST);
	}

	/**
	 * 保障计算结果
	 * Get FIELD_BXGUARANTEECALCLIST
	 * @return value
	 */
	public List<BXGuaranteeCalc> getBxGuaranteeCalcList() {
		if (mObj == null)
			return null;
		// The cast trusts that only this key's setter or reader stored the value; _setField clears
		// the entry rather than caching a raw value, which keeps the type consistent.
		List<BXGuaranteeCalc> value = (List<BXGuaranteeCalc>) _getFromCache(FIELD_BXGUARANTEECALCLIST);
		if (value != null)
			return value;
		value = getBxGuaranteeCalcListObj(mObj);
		_setToCache(FIELD_BXGUARANTEECALCLIST, value);
		return value != null ? value : null;
	}

	public List<BXBrokerGuaranteeCalcRecommendProductPlan> getBxBrokerGuaranteeCalcRecommendProductPlanList() {
		if (mObj == null)
			return null;
		List<BXBrokerGuaranteeCalcRecommendProductPlan> value = (List<BXBrokerGuaranteeCalcRecommendProductPlan>) _getFromCache(FIELD_BXBROKERGUARANTEECALCRECOMMENDPRODUCTPLANLIST);
		if (value != null)
			return value;
		value = getBxBrokerGuaranteeCalcRecommendProductPlanListObj(mObj);
		_setToCache(FIELD_BXBROKERGUARANTEECALCRECOMMENDPRODUCTPLANLIST, value);
		return value != null ? value : null;
	}

	/**
	 * 保障计算结果
	 * Set FIELD_BXGUARANTEECALCLIST
	 * @param bxGuaranteecalclist
	 */
	public void setBxGuaranteeCalcList(List<BXGuaranteeCalc> bxGuaranteecalclist) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_BXGUARANTEECALCLIST, bxGuaranteecalclist);
		setBxGuaranteeCalcList(bxGuaranteecalclist, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_BXGUARANTEECALCLIST);
	}

	public void setBxBrokerGuaranteeCalcRecommendProductPlanList(List<BXBrokerGuaranteeCalcRecommendProductPlan> bxGuaranteeCalcRecommendProductPlanList) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_BXBROKERGUARANTEECALCRECOMMENDPRODUCTPLANLIST, bxGuaranteeCalcRecommendProductPlanList);
		setBxBrokerGuaranteeCalcRecommendProductPlanList(bxGuaranteeCalcRecommendProductPlanList, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_BXBROKERGUARANTEECALCRECOMMENDPRODUCTPLANLIST);
	}

	public List<BXResponseContent> getResponseContentList() {
		if (mObj == null)
			return null;
		List<BXResponseContent> value = (List<BXResponseContent>) _getFromCache(FIELD_RESPONSECONTENTLIST);
		if (value != null)
			return value;
		value = getResponseContentListObj(mObj);
		_setToCache(FIELD_RESPONSECONTENTLIST, value);
		return value != null ? value : null;
	}

	public void setResponseContentList(List<BXResponseContent> responseContentList) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_RESPONSECONTENTLIST, responseContentList);
		setResponseContentList(responseContentList, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_RESPONSECONTENTLIST);
	}

	/**
	 * 用户昵称
	 * Get FIELD_CLIENTNICKNAME
	 * @return value
	 */
	public String getClientNickName() {
	    if (mObj == null)
	        return null;
		// An empty string is non-null, so it is cached and returned like any other value.
		String value = (String) _getFromCache(FIELD_CLIENTNICKNAME);
		if (value != null)
		    return value;

		value = getClientNickNameObj(mObj);
		_setToCache(FIELD_CLIENTNICKNAME, value);
		return value != null ? value : null;
	}

	/**
	 * 用户昵称
	 * Set FIELD_CLIENTNICKNAME
	 * @param clientNickName
	 */
	public void setClientNickName(String clientNickName) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CLIENTNICKNAME, clientNickName);
		setClientNickName(clientNickName, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_CLIENTNICKNAME);
	}

	/**
	 * 保障计算结果UUID
	 * Get FIELD_BROKERGUARANTEECALCRESULTUUID
	 * @return value
	 */
	public String getBrokerGuaranteeCalcResultUuid() {
	    if (mObj == null)
	        return null;
		String value = (String) _getFromCache(FIELD_BROKERGUARANTEECALCRESULTUUID);
		if (value != null)
            return value;
		value = getBrokerGuaranteeCalcResultUuidObj(mObj);
        _setToCache(FIELD_BROKERGUARANTEECALCRESULTUUID, value);
		return value != null ? value : null;
	}

	/**
	 * 保障计算结果UUID
	 * Set FIELD_BROKERGUARANTEECALCRESULTUUID
	 * @param brokerGuaranteeCalcResultUuid
	 */
	public void setBrokerGuaranteeCalcResultUuid(String brokerGuaranteeCalcResultUuid) {
		mChanged = true;
		checkAndCreate();
        _setToCache(FIELD_BROKERGUARANTEECALCRESULTUUID, brokerGuaranteeCalcResultUuid);
		setBrokerGuaranteeCalcResultUuid(brokerGuaranteeCalcResultUuid, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_BROKERGUARANTEECALCRESULTUUID);
	}

	/**
	 * 问题内容
	 * Get FIELD_REQUESTCONTENT
	 * @return value
	 */
	public String getRequestContent() {
	    if (mObj == null)
	        return null;
		String value = (String) _getFromCache(FIELD_REQUESTCONTENT);
		if (value != null)
            return  value;
		value = getRequestContentObj(mObj);
        _setToCache(FIELD_REQUESTCONTENT, value);
		return value != null ? value : null;
	}

	/**
	 * 问题内容
	 * Set FIELD_REQUESTCONTENT
	 * @param requestContent
	 */
	public void setRequestContent(String requestContent) {
		mChanged = true;
		checkAndCreate();
        _setToCache(FIELD_REQUESTCONTENT, requestContent);
		setRequestContent(requestContent, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_REQUESTCONTENT);
	}

	/**
	 * Get FIELD_TYPE
	 * @return value
	 */
	public Integer getType() {
	    if (mObj == null)
	        return null;
		// A stored 0 is cached and returned like any other Integer; only null forces a new decode.
		Integer value = (Integer) _getFromCache(FIELD_TYPE);
		if (value != null)
            return value;
		value = getTypeObj(mObj);
        _setToCache(FIELD_TYPE, value);
		return value != null ? value : null;
	}

	/**
	 * Set FIELD_TYPE
	 * @param type
	 */
	public void setType(Integer type) {
		mChanged = true;
		checkAndCreate();
        _setToCache(FIELD_TYPE, type);
		setType(type, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_TYPE);
	}

	/**
	 * Get FIELD_PRODUCTLIST
	 * @return value
	 */
	public List<BXBrokerGuaranteeCalcRecommendProduct> getProductList() {
	    if (mObj == null)
	        return null;
		List<BXBrokerGuaranteeCalcRecommendProduct> value = (List<BXBrokerGuaranteeCalcRecommendProduct>) _getFromCache(FIELD_PRODUCTLIST);
		if (value != null)
            return value;
		value = getProductListObj(mObj);
        _setToCache(FIELD_PRODUCTLIST, value);
		return value != null ? value : null;
	}

	/**
	 * Set FIELD_PRODUCTLIST
	 * @param productList
	 */
	public void setProductList(List<BXBrokerGuaranteeCalcRecommendProduct> productList) {
		mChanged = true;
		checkAndCreate();
        _setToCache(FIELD_PRODUCTLIST, productList);
		setProductList(productList, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_PRODUCTLIST);
	}

	/**
	 * 选项类型
	 * Get FIELD_OPTIONTYPE
	 * @return value
	 */
	public Integer getOptionType() {
	    if (mObj == null)
	        return null;
		Integer value = (Integer) _getFromCache(FIELD_OPTIONTYPE);
		if (value != null)
            return value;
		value = getOptionTypeObj(mObj);
        _setToCache(FIELD_OPTIONTYPE, value);
		return value != null ? value : null;
	}

	/**
	 * 选项类型
	 * Set FIELD_OPTIONTYPE
	 * @param optionType
	 */
	public void setOptionType(Integer optionType) {
		mChanged = true;
		checkAndCreate();
        _setToCache(FIELD_OPTIONTYPE, optionType);
		setOptionType(optionType, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_OPTIONTYPE);
	}
    public List<BXButton> getBxButton() {
        if (mObj == null)
            return null;
        List<BXButton> value = (List<BXButton>) _getFromCache(FIELD_BXBUTTON);
        if (value != null)
            return value;
        value = getBxButtonObj(mObj);
        _setToCache(FIELD_BXBUTTON, value);
        return value != null ? value : null;
    }

    public void setBxButton(List<BXButton> bxButton) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BXBUTTON, bxButton);
        setBxButton(bxButton, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_BXBUTTON);
    }
    public BXGuessYouLike getBxGuessYouLike() {
        if (mObj == null)
            return null;
        BXGuessYouLike value = (BXGuessYouLike) _getFromCache(FIELD_BXGUESSYOULIKE);
        if (value != null)
            return value;
        value = getBxGuessYouLikeObj(mObj);
        _setToCache(FIELD_BXGUESSYOULIKE, value);
        return value != null ? value : null;
    }

    public void setBxGuessYouLike(BXGuessYouLike bxGuessYouLike) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BXGUESSYOULIKE, bxGuessYouLike);
        setBxGuessYouLike(bxGuessYouLike, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_BXGUESSYOULIKE);
    }
	// Returns false when there is no backing object; a cached Boolean is unboxed, and a missing
	// key decodes to null, is not cached and reads as false.
	public boolean getIsEnd() {
		if (mObj == null)
			return false;
		Boolean value = (Boolean) _getFromCache(FIELD_ISEND);
		if (value != null)
			return value;
		value = getIsEndObj(mObj);
		_setToCache(FIELD_ISEND, value);
		return value != null ? value : false;
	}

	// The cache receives an autoboxed Boolean, so the next getIsEnd is answered from the cache.
	public void setIsEnd(boolean isEnd) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ISEND, isEnd);
		setIsEnd(isEnd, mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_ISEND);
	}

	// No default field is declared, so _getAsString and _getAsNumber return null for this model.
	@Override
	public String _getDefalutField() {
	    return null;
	}

	// Looks up the wire name for a raw field; the two are identical here, and an unknown name
	// gives null rather than the input.
	public String _getConfusionName(String fieldName) {
		checkAndInitial();
		String value = mFieldToConfusionMap.get(fieldName);
		return null != value ? value : null;
	}

	// Reverse lookup from wire name to raw name; unknown names give null.
	public String _getRawName(String fieldName) {
		checkAndInitial();
		String value = mConfusionToFieldMap.get(fieldName);
		return null != value ? value : null;
	}

	// Declared class of a field: list fields report List.class with element types from
	// _getGenricFieldType, and isEnd reports the primitive boolean type.
	@Override
	public Class<?> _getFieldType(String field) {
		if (field == null)
			return null;
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	// Returns the live backing object, possibly null; edits through it bypass mChanged, the
	// observer and the value cache.
	public JSONObject _getRawJSONObject() {
	    return mObj;
	}

	// Unlike the getters, this creates an empty mObj when none exists, so asking for the object
	// form gives an empty model state without setting mChanged. confusion routes through
	// toConfusionObject, which here only clones when copy is set; otherwise copy returns a clone
	// and no copy returns mObj itself.
	@Override
	public Object _getAsObject(boolean confusion, boolean copy) {
	    JSONObject obj = mObj;
		if (obj == null) {
	        checkAndCreate();
            if (copy)
                return mObj.clone();
            else
                return mObj;
        }
		if (confusion)
			return toConfusionObject(obj, copy);
	    else if (copy)
		    return obj.clone();
		return obj;
	}

	@Override
	public Object _getAsObject(boolean confusion) {
	    return _getAsObject(confusion, false);
	}

	@Override
	public Object _getAsObject() {
	    return _getAsObject(false, false);
	}

	// Casts the non-confused form; with copy false the caller shares this model's JSONObject.
	@Override
	public JSONObject _getAsJsonObject(boolean copy) {
	    return (JSONObject) _getAsObject(false, copy);
	}

	@Override
	public JSONObject _getAsJsonObject() {
	    return (JSONObject) _getAsObject(false);
	}

	// Raw and confused names coincide in this class, so no keys are renamed; the model itself or a
	// clone of it is returned.
	public JSONObject toConfusionObject(JSONObject model, boolean copy) {
		if (model == null)
			return model;
		if (copy)
			return (JSONObject) model.clone();
	    return model;
	}

	// Inverse of toConfusionObject with the same identity behaviour; merge, convertFrom and
	// convertFromSuper pass confused input through it.
	public JSONObject confusionToRawObject(JSONObject model, boolean copy) {
		if (model == null)
			return model;
		if (copy)
			return (JSONObject) model.clone();
		return model;
	}

	// Past the null check only when _getDefalutField returns a key; the stored value is converted
	// to String, and a conversion failure is printed and gives null.
	@Override
	public String _getAsString() {
	    String defaultField = _getDefalutField();
	    if (defaultField == null)
	        return null;
	    String value;
		try {
		    Object fieldV = _getField(defaultField);
		    value = (String) ConvertUtils.jsonObjectToObject(fieldV, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return value;
	}

	// Same route as _getAsString but converting to Number.
	@Override
	public Number _getAsNumber() {
		String defaultField = _getDefalutField();
		if (defaultField == null)
			return null;
		Number value;
		try {
			Object fieldV = _getField(defaultField);
			value = (Number) ConvertUtils.jsonObjectToObject(fieldV, Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return value;
	}

	// Replaces any earlier observer; null turns notification off.
	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	// Key set of the shared static map, so it lists the sixteen registered fields, not the keys
	// actually present in mObj.
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	// Same object as _getRawJSONObject; the static From helpers read other models through this
	// method.
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	// Generic write by key: the cache entry for name is dropped so the typed getter decodes again,
	// null removes the key, and other values are stored after ConvertUtils.objectToJSONObject. A
	// JSONException gives false with mChanged already set and the observer not called.
	@Override
	public boolean _setField(String name, Object value) {
		mChanged = true;
		checkAndCreate();
		 _setToCache(name, null);
		try {
			if (value == null)
				mObj.remove(name);
			else
				mObj.put(name, ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null)
			mObserver.onChanged(name);
		return true;
	}

    // Returns the raw stored JSON value, not the decoded type, and null when there is no backing
    // object.
    @Override
    public Object _getField(String name) {
	    if (mObj == null)
	        return  null;
        return mObj.get(name);
    }

	// Typed shortcut for clone().
	public BXIntelligentAssistant cloneThis() {
		return (BXIntelligentAssistant) clone();
	}

	// Lazily creates the backing object; setters need it before calling the static writers, which
	// ignore a null target.
	protected void checkAndCreate() {
	    if (mObj == null)
	        mObj = new JSONObject();
    }

	public boolean hasChanged() {
		return mChanged;
	}

	// Shallow overwrite by key: keys in model replace those in mObj and other keys stay, with
	// values put as they are so nested objects are shared with model. Example: mObj {type:1,
	// isEnd:true} merged with {type:2} gives {type:2, isEnd:true}. The whole cache is cleared and
	// the observer gets null because any field may have changed.
	public boolean merge(JSONObject model, boolean confusion) {
		if (model == null)
			return false;
		// Set before the work below, so a JSONException still leaves mChanged true.
		mChanged = true;
			try {
				_clearCache();
				if (confusion)
					model = confusionToRawObject(model, false);
				checkAndCreate();
				Set<String> keys = model.keySet();
				for (String k:keys) {
					Object value = model.get(k);
					mObj.put(k, value);
				}
				if (mObserver != null)
					mObserver.onChanged(null);
			} catch (JSONException e) {
				e.printStackTrace();
				return false;
			}
		return true;
	}

	@Override
	public boolean merge(BaseInterface model) {
		if (model == null)
			return false;
		// The cast requires the other model's object form to be a JSONObject; its values, not
		// copies, end up in mObj.
		JSONObject jsonObject = (JSONObject) model._getAsObject(false);
		return merge(jsonObject, false);
	}

	// Accepts a JSONObject, another BaseInterface, or a string starting with an opening brace.
	// Anything else, including a string with leading whitespace, returns false and leaves mObj and
	// the cache unchanged, though mChanged has already been reset to false.
	@Override
	public boolean convertFrom(Object object, boolean confusion, boolean copy) {
		if (object == null)
			return false;
		mChanged = false;
		if (object instanceof JSONObject) {
			_clearCache();
			JSONObject m = (JSONObject) object;
			if (confusion)
				m = confusionToRawObject(m, copy);
			else if (copy)
				m = (JSONObject) m.clone();
			// Without copy, this instance and the caller share the same JSONObject.
			mObj = m;
			return true;
		}
		if (object instanceof BaseInterface) {
			_clearCache();
			BaseInterface ucm = (BaseInterface) object;
			// With copy false the other model's JSONObject is shared; if that model returns null,
			// mObj becomes null.
			JSONObject obj = (JSONObject) ucm._getAsObject(false, copy);
			mObj = obj;
			return true;
		}
		if (object instanceof String) {
			String string = (String) object;
			if (string.startsWith("{")) {
				_clearCache();
				// Parse errors are not caught here and reach the caller; the freshly parsed object
				// is cloned again only when copy is set.
				JSONObject m = JSONObject.parseObject(string);
				if (confusion)
					m = confusionToRawObject(m, copy);
				else if (copy)
					m = (JSONObject) m.clone();
				mObj = m;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFrom(Object object, boolean confusion) {
		return convertFrom(object, confusion, false);
	}

	@Override
	public boolean convertFrom(Object object) {
		return convertFrom(object, false, false);
	}

	// Hands this model's JSONObject to model with confusion off; with copy false both end up
	// sharing it.
	@Override
	public boolean convertTo(BaseInterface model, boolean copy) {
		if (model == null)
			return false;
		return ((BaseInterface)model).convertFrom(mObj, false, copy);
	}

	@Override
	public boolean convertTo(BaseInterface model) {
		return convertTo(model, false);
	}

	// A null argument converts from this model itself: its confused form, the same JSONObject
	// here, is fed back through convertFrom with confusion true, which resets mChanged and clears
	// the cache while keeping mObj.
	@Override
	public boolean convertFromSuper(BaseInterface superModel) {
		if (superModel == null)
			superModel = this;
		Object object = superModel._getAsObject(true);
		return convertFrom(object, true);
	}

	// Static tables shared by all instances, filled once by checkAndInitial and read after calling
	// it.
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static final boolean mHasConfusionField = false;

	// Builds the four maps on first use under the class lock, using a non-null mFieldTypeMap as
	// the done flag. Every reader calls this first and so waits on the same lock, so no reader
	// sees the maps half filled even though mFieldTypeMap is assigned before they are populated.
	private static void checkAndInitial() {
		synchronized (BXIntelligentAssistant.class) {
			if (mFieldTypeMap != null)
				return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();

			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

			// Raw to wire names; each pair is identical here, so the mapping is the identity.
			mFieldToConfusionMap.put(FIELD_BXGUARANTEECALCLIST, FIELD_BXGUARANTEECALCLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_BXEXPIREPOLICYAIDTOLIST, FIELD_BXEXPIREPOLICYAIDTOLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_BXSALESTHREADLIST, FIELD_BXSALESTHREADLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_BXSALESCLIENTBIRTHDAYLIST, FIELD_BXSALESCLIENTBIRTHDAYLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_BXCARDOBJECTLIST, FIELD_BXCARDOBJECTLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_BXGUESSYOULIKE, FIELD_BXGUESSYOULIKE_CONFUSION);
            mFieldToConfusionMap.put(FIELD_BXBUTTON, FIELD_BXBUTTON_CONFUSION);
			mFieldToConfusionMap.put(FIELD_BXBROKERGUARANTEECALCRECOMMENDPRODUCTPLANLIST, FIELD_BXBROKERGUARANTEECALCRECOMMENDPRODUCTPLANLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_RESPONSECONTENTLIST, FIELD_RESPONSECONTENTLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CLIENTNICKNAME, FIELD_CLIENTNICKNAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_BROKERGUARANTEECALCRESULTUUID, FIELD_BROKERGUARANTEECALCRESULTUUID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_REQUESTCONTENT, FIELD_REQUESTCONTENT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TYPE, FIELD_TYPE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PRODUCTLIST, FIELD_PRODUCTLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_OPTIONTYPE, FIELD_OPTIONTYPE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ISEND, FIELD_ISEND_CONFUSION);

			// Wire to raw names, the inverse of the map above.
			mConfusionToFieldMap.put(FIELD_BXGUARANTEECALCLIST, FIELD_BXGUARANTEECALCLIST);
			mConfusionToFieldMap.put(FIELD_BXEXPIREPOLICYAIDTOLIST, FIELD_BXEXPIREPOLICYAIDTOLIST);
			mConfusionToFieldMap.put(FIELD_BXSALESTHREADLIST, FIELD_BXSALESTHREADLIST);
			mConfusionToFieldMap.put(FIELD_BXSALESCLIENTBIRTHDAYLIST, FIELD_BXSALESCLIENTBIRTHDAYLIST_CONFUSION);
            mConfusionToFieldMap.put(FIELD_BXCARDOBJECTLIST, FIELD_BXCARDOBJECTLIST);
            mConfusionToFieldMap.put(FIELD_BXGUESSYOULIKE, FIELD_BXGUESSYOULIKE);
            mConfusionToFieldMap.put(FIELD_BXBUTTON, FIELD_BXBUTTON);
            mConfusionToFieldMap.put(FIELD_BXBROKERGUARANTEECALCRECOMMENDPRODUCTPLANLIST, FIELD_BXBROKERGUARANTEECALCRECOMMENDPRODUCTPLANLIST);
			mConfusionToFieldMap.put(FIELD_RESPONSECONTENTLIST, FIELD_RESPONSECONTENTLIST);
			mConfusionToFieldMap.put(FIELD_CLIENTNICKNAME, FIELD_CLIENTNICKNAME);
			mConfusionToFieldMap.put(FIELD_BROKERGUARANTEECALCRESULTUUID, FIELD_BROKERGUARANTEECALCRESULTUUID);
			mConfusionToFieldMap.put(FIELD_REQUESTCONTENT, FIELD_REQUESTCONTENT);
			mConfusionToFieldMap.put(FIELD_TYPE, FIELD_TYPE);
			mConfusionToFieldMap.put(FIELD_PRODUCTLIST, FIELD_PRODUCTLIST);
			mConfusionToFieldMap.put(FIELD_OPTIONTYPE, FIELD_OPTIONTYPE);
			mConfusionToFieldMap.put(FIELD_ISEND, FIELD_ISEND);

			// Declared classes; bxGuessYouLike is the only model-typed field that is not a list,
			// and isEnd is registered as the primitive boolean type.
			mFieldTypeMap.put(FIELD_BXGUARANTEECALCLIST, List.class);
			mFieldTypeMap.put(FIELD_BXEXPIREPOLICYAIDTOLIST, List.class);
			mFieldTypeMap.put(FIELD_BXSALESTHREADLIST, List.class);
			mFieldTypeMap.put(FIELD_BXSALESCLIENTBIRTHDAYLIST, List.class);
            mFieldTypeMap.put(FIELD_BXCARDOBJECTLIST, List.class);
            mFieldTypeMap.put(FIELD_BXGUESSYOULIKE, BXGuessYouLike.class);
            mFieldTypeMap.put(FIELD_BXBUTTON, List.class);
			mFieldTypeMap.put(FIELD_BXBROKERGUARANTEECALCRECOMMENDPRODUCTPLANLIST, List.class);
			mFieldTypeMap.put(FIELD_RESPONSECONTENTLIST, List.class);
			mFieldTypeMap.put(FIELD_CLIENTNICKNAME, String.class);
			mFieldTypeMap.put(FIELD_BROKERGUARANTEECALCRESULTUUID, String.class);
			mFieldTypeMap.put(FIELD_REQUESTCONTENT, String.class);
			mFieldTypeMap.put(FIELD_TYPE, Integer.class);
			mFieldTypeMap.put(FIELD_PRODUCTLIST, List.class);
			mFieldTypeMap.put(FIELD_OPTIONTYPE, Integer.class);
			mFieldTypeMap.put(FIELD_ISEND, Boolean.TYPE);


			// Element classes for the nine list fields; bxGuessYouLike and the scalar fields have
			// no entry.
			mGenricFieldTypeMap.put(FIELD_BXGUARANTEECALCLIST, new Class<?>[] {BXGuaranteeCalc.class});
			mGenricFieldTypeMap.put(FIELD_BXEXPIREPOLICYAIDTOLIST, new Class<?>[] {BXExpirePolicyAiDTO.class});
			mGenricFieldTypeMap.put(FIELD_BXSALESTHREADLIST, new Class<?>[] {BXSalesThread.class});
			mGenricFieldTypeMap.put(FIELD_BXSALESCLIENTBIRTHDAYLIST, new Class<?>[] {BXSalesClientBirthday.class});
            mGenricFieldTypeMap.put(FIELD_BXCARDOBJECTLIST, new Class<?>[] {BXCardObject.class});
            mGenricFieldTypeMap.put(FIELD_BXBUTTON, new Class<?>[] {BXButton.class});
			mGenricFieldTypeMap.put(FIELD_BXBROKERGUARANTEECALCRECOMMENDPRODUCTPLANLIST, new Class<?>[] {BXBrokerGuaranteeCalcRecommendProductPlan.class});
			mGenricFieldTypeMap.put(FIELD_RESPONSECONTENTLIST, new Class<?>[] {BXResponseContent.class});
			mGenricFieldTypeMap.put(FIELD_PRODUCTLIST, new Class<?>[] {BXBrokerGuaranteeCalcRecommendProduct.class});
		}
	}

	// Copies through the JSON constructor with copy true, so the clone gets a cloned JSONObject
	// but no observer, an empty cache and mChanged false. A model with no backing object clones to
	// one that also has none, because convertFrom returns early on null.
	@Override
	public Object clone() {
		return new BXIntelligentAssistant(mObj, false, true);
	}

	// Serialises mObj with fastjson; an empty model prints {} without creating a backing object.
	@Override
	public String toString() {
		if (mObj == null)
			return "{}";
		return mObj.toString();
	}

	// Alias of toString.
	public String toJSONString() {
		return toString();
	}
}
