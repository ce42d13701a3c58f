/*
 * Holds a record of twenty named fields (order number, holder and insured names, amounts, pay
 * times, status and type) in a backing fastjson JSONObject, mObj, with typed getters and setters
 * over it. Static helpers read or write the same keys on any JSONObject or RpcConvertInterface.
 * Data comes in through createFrom, the constructors, convertFrom, merge or _setJSONObject, and
 * goes out through _getAsObject, _getRpcJSONObject, convertTo and toString. Instance getters
 * decode through ConvertUtils and keep non-null results in mValueCache; instance setters update
 * that cache, write the JSON, set mChanged and notify mObserver. The static name and type tables
 * are built lazily, once per class, by checkAndInitial, and each method that reads them calls it
 * first.
 */
package com.sollevia.bxs.model.sales;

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

public class BXInsureOrder implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Chooses which name checkAndInitial pairs with each field. It is false, and every
     * FIELD_*_CONFUSION constant equals its plain name, so both name tables end up mapping each of
     * the twenty names to itself.
     */
    private static final boolean mHasConfusionField = false;

    /**
     * JSON keys for the twenty fields. Every getter, setter and table entry below uses these exact
     * strings, so changing one changes the key read from and written to mObj.
     */
    public static final String FIELD_COMPANYNAME = "companyName";
    public static final String FIELD_COMPANYNAME_CONFUSION = "companyName";
    public static final String FIELD_COUNT = "count";
    public static final String FIELD_COUNT_CONFUSION = "count";
    public static final String FIELD_CREATEDATETIME = "createDatetime";
    public static final String FIELD_CREATEDATETIME_CONFUSION = "createDatetime";
    public static final String FIELD_DETAILJOSN = "detailJosn";
    public static final String FIELD_DETAILJOSN_CONFUSION = "detailJosn";
    public static final String FIELD_HOLDERNAME = "holderName";
    public static final String FIELD_HOLDERNAME_CONFUSION = "holderName";
    public static final String FIELD_INSUREDNAME = "insuredName";
    public static final String FIELD_INSUREDNAME_CONFUSION = "insuredName";
    public static final String FIELD_ISENABLE = "isEnable";
    public static final String FIELD_ISENABLE_CONFUSION = "isEnable";
    public static final String FIELD_ORDERSN = "orderSn";
    public static final String FIELD_ORDERSN_CONFUSION = "orderSn";
    public static final String FIELD_PBAOE = "pBaoe";
    public static final String FIELD_PBAOE_CONFUSION = "pBaoe";
    public static final String FIELD_PNAME = "pName";
    public static final String FIELD_PNAME_CONFUSION = "pName";
    public static final String FIELD_PAYAMOUNT = "payAmount";
    public static final String FIELD_PAYAMOUNT_CONFUSION = "payAmount";
    public static final String FIELD_PAYSUCCESSTIME = "paySuccessTime";
    public static final String FIELD_PAYSUCCESSTIME_CONFUSION = "paySuccessTime";
    public static final String FIELD_PAYTIME = "payTime";
    public static final String FIELD_PAYTIME_CONFUSION = "payTime";
    public static final String FIELD_PAYTYPE = "payType";
    public static final String FIELD_PAYTYPE_CONFUSION = "payType";
    public static final String FIELD_PERPRICE = "perPrice";
    public static final String FIELD_PERPRICE_CONFUSION = "perPrice";
    public static final String FIELD_STATUSCODE = "statusCode";
    public static final String FIELD_STATUSCODE_CONFUSION = "statusCode";
    public static final String FIELD_TOTALAMOUNT = "totalAmount";
    public static final String FIELD_TOTALAMOUNT_CONFUSION = "totalAmount";
    public static final String FIELD_TYPE = "type";
    public static final String FIELD_TYPE_CONFUSION = "type";
    public static final String FIELD_USERID = "userId";
    public static final String FIELD_USERID_CONFUSION = "userId";
    public static final String FIELD_UUID = "uuid";
    public static final String FIELD_UUID_CONFUSION = "uuid";

    /**
     * Reverse of mFieldToConfusionMap, read by _getRawName. Like the other three static tables, it
     * stays null until checkAndInitial runs, and all instances share it.
     */
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * Keyed by plain field name. Its key set is what _getAllFields returns, and _getConfusionName
     * looks names up here.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    /**
     * Declared Java type for each field, read by _getFieldType. Being non-null also serves as the
     * sign that checkAndInitial has already filled all four tables.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * checkAndInitial creates this map empty and adds no entries, so lookups in it give null for
     * each of the twenty names.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * Backing JSON for this instance. It may be null until a write, checkAndCreate or a successful
     * convertFrom. Without copy it is the caller's own object, so edits made elsewhere show
     * through here.
     */
    protected JSONObject mObj;
    /**
     * Set true by the instance setters, _setField and merge. Reset to false by convertFrom on any
     * non-null input. _setJSONObject leaves it unchanged.
     */
    protected boolean mChanged;
    /**
     * Optional listener. Typed setters and _setField call onChanged with the field key; merge
     * calls it with null.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Holds decoded getter results keyed by field name and is created on the first non-null store.
     * Writes that bypass the instance setters leave stale entries until _clearCache runs, for
     * example editing the object returned by _getRpcJSONObject or passing it to a static setter.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    
    /**
     * Builds the four static tables once for the class. The whole body runs under the class lock
     * and tests mFieldTypeMap, so a second caller waits and then finds the tables complete rather
     * than rebuilding them or reading them half-filled.
     */
    private static void checkAndInitial () {
        synchronized (BXInsureOrder.class) {
            if (mFieldTypeMap == null) {
                mGenricFieldTypeMap = new HashMap<>();
                mFieldTypeMap = new HashMap<>();
                mFieldToConfusionMap = new HashMap<>();
                mConfusionToFieldMap = new HashMap<>();
                String fieldName;
                
                // Forward table. With mHasConfusionField false, each put takes the else branch and
                // maps the name to itself, for example pBaoe to pBaoe.
                fieldName = FIELD_COMPANYNAME;
                if (mHasConfusionField) {
                    mFieldToConfusionMap.put(fieldName, FIELD_COMPANYNAME_CONFUSION);
                } else {
                    mFieldToConfusionMap.put(fieldName, fieldName);
                }
                fieldName = FIELD_COUNT;
                if (mHasConfusionField) {
                    mFieldToConfusionMap.put(fieldName, FIELD_COUNT_CONFUSION);
                } else {
                    mFieldToConfusionMap.put(fieldName, fieldName);
                }
                fieldName = FIELD_CREATEDATETIME;
                if (mHasConfusionField) {
                    mFieldToConfusionMap.put(fieldName, FIELD_CREATEDATETIME_CONFUSION);
                } else {
                    mFieldToConfusionMap.put(fieldName, fieldName);
                }
                fieldName = FIELD_DETAILJOSN;
                if (mHasConfusionField) {
                    mFieldToConfusionMap.put(fieldName, FIELD_DETAILJOSN_CONFUSION);
                } else {
                    mFieldToConfusionMap.put(fieldName, fieldName);
                }
                fieldName = FIELD_HOLDERNAME;
                if (mHasConfusionField) {
                    mFieldToConfusionMap.put(fieldName, FIELD_HOLDERNAME_CONFUSION);
                } else {
                    mFieldToConfusionMap.put(fieldName, fieldName);
                }
                fieldName = FIELD_INSUREDNAME;
                if (mHasConfusionField) {
                    mFieldToConfusionMap.put(fieldName, FIELD_INSUREDNAME_CONFUSION);
                } else {
                    mFieldToConfusionMap.put(fieldName, fieldName);
                }
                fieldName = FIELD_ISENABLE;
                if (mHasConfusionField) {
                    mFieldToConfusionMap.put(fieldName, FIELD_ISENABLE_CONFUSION);
                } else {
                    mFieldToConfusionMap.put(fieldName, fieldName);
                }
                fieldName = FIELD_ORDERSN;
                if (mHasConfusionField) {
                    mFieldToConfusionMap.put(fieldName, FIELD_ORDERSN_CONFUSION);
                } else {
                    mFieldToConfusionMap.put(fieldName, fieldName);
                }
                fieldName = FIELD_PBAOE;
                if (mHasConfusionField) {
                    mFieldToConfusionMap.put(fieldName, FIELD_PBAOE_CONFUSION);
                } else {
                    mFieldToConfusionMap.put(fieldName, fieldName);
                }
                fieldName = FIELD_PNAME;
                if (mHasConfusionField) {
                    mFieldToConfusionMap.put(fieldName, FIELD_PNAME_CONFUSION);
                } else {
                    mFieldToConfusionMap.put(fieldName, fieldName);
                }
                fieldName = FIELD_PAYAMOUNT;
                if (mHasConfusionField) {
                    mFieldToConfusionMap.put(fieldName, FIELD_PAYAMOUNT_CONFUSION);
                } else {
                    mFieldToConfusionMap.put(fieldName, fieldName);
                }
                fieldName = FIELD_PAYSUCCESSTIME;
                if (mHasConfusionField) {
                    mFieldToConfusionMap.put(fieldName, FIELD_PAYSUCCESSTIME_CONFUSION);
                } else {
                    mFieldToConfusionMap.put(fieldName, fieldName);
                }
                fieldName = FIELD_PAYTIME;
                if (mHasConfusionField) {
                    mFieldToConfusionMap.put(fieldName, FIELD_PAYTIME_CONFUSION);
                } else {
                    mFieldToConfusionMap.put(fieldName, fieldName);
                }
                fieldName = FIELD_PAYTYPE;
                if (mHasConfusionField) {
                    mFieldToConfusionMap.put(fieldName, FIELD_PAYTYPE_CONFUSION);
                } else {
                    mFieldToConfusionMap.put(fieldName, fieldName);
                }
                fieldName = FIELD_PERPRICE;
                if (mHasConfusionField) {
                    mFieldToConfusionMap.put(fieldName, FIELD_PERPRICE_CONFUSION);
                } else {
                    mFieldToConfusionMap.put(fieldName, fieldName);
                }
                fieldName = FIELD_STATUSCODE;
                if (mHasConfusionField) {
                    mFieldToConfusionMap.put(fieldName, FIELD_STATUSCODE_CONFUSION);
                } else {
                    mFieldToConfusionMap.put(fieldName, fieldName);
                }
                fieldName = FIELD_TOTALAMOUNT;
                if (mHasConfusionField) {
                    mFieldToConfusionMap.put(fieldName, FIELD_TOTALAMOUNT_CONFUSION);
                } else {
                    mFieldToConfusionMap.put(fieldName, fieldName);
                }
                fieldName = FIELD_TYPE;
                if (mHasConfusionField) {
                    mFieldToConfusionMap.put(fieldName, FIELD_TYPE_CONFUSION);
                } else {
                    mFieldToConfusionMap.put(fieldName, fieldName);
                }
                fieldName = FIELD_USERID;
                if (mHasConfusionField) {
                    mFieldToConfusionMap.put(fieldName, FIELD_USERID_CONFUSION);
                } else {
                    mFieldToConfusionMap.put(fieldName, fieldName);
                }
                fieldName = FIELD_UUID;
                if (mHasConfusionField) {
                    mFieldToConfusionMap.put(fieldName, FIELD_UUID_CONFUSION);
                } else {
                    mFieldToConfusionMap.put(fieldName, fieldName);
                }
                // Reverse table, filled the same way. Since each _CONFUSION constant equals its
                // field name, either branch would store the same pair.
                if (mHasConfusionField) {
                    mConfusionToFieldMap.put(FIELD_COMPANYNAME_CONFUSION, FIELD_COMPANYNAME);
                } else {
                    mConfusionToFieldMap.put(FIELD_COMPANYNAME, FIELD_COMPANYNAME);
                }
                if (mHasConfusionField) {
                    mConfusionToFieldMap.put(FIELD_COUNT_CONFUSION, FIELD_COUNT);
                } else {
                    mConfusionToFieldMap.put(FIELD_COUNT, FIELD_COUNT);
                }
                if (mHasConfusionField) {
                    mConfusionToFieldMap.put(FIELD_CREATEDATETIME_CONFUSION, FIELD_CREATEDATETIME);
                } else {
                    mConfusionToFieldMap.put(FIELD_CREATEDATETIME, FIELD_CREATEDATETIME);
                }
                if (mHasConfusionField) {
                    mConfusionToFieldMap.put(FIELD_DETAILJOSN_CONFUSION, FIELD_DETAILJOSN);
                } else {
                    mConfusionToFieldMap.put(FIELD_DETAILJOSN, FIELD_DETAILJOSN);
                }
                if (mHasConfusionField) {
                    mConfusionToFieldMap.put(FIELD_HOLDERNAME_CONFUSION, FIELD_HOLDERNAME);
                } else {
                    mConfusionToFieldMap.put(FIELD_HOLDERNAME, FIELD_HOLDERNAME);
                }
                if (mHasConfusionField) {
                    mConfusionToFieldMap.put(FIELD_INSUREDNAME_CONFUSION, FIELD_INSUREDNAME);
                } else {
                    mConfusionToFieldMap.put(FIELD_INSUREDNAME, FIELD_INSUREDNAME);
                }
                if (mHasConfusionField) {
                    mConfusionToFieldMap.put(FIELD_ISENABLE_CONFUSION, FIELD_ISENABLE);
                } else {
                    mConfusionToFieldMap.put(FIELD_ISENABLE, FIELD_ISENABLE);
                }
                if (mHasConfusionField) {
                    mConfusionToFieldMap.put(FIELD_ORDERSN_CONFUSION, FIELD_ORDERSN);
                } else {
                    mConfusionToFieldMap.put(FIELD_ORDERSN, FIELD_ORDERSN);
                }
                if (mHasConfusionField) {
                    mConfusionToFieldMap.put(FIELD_PBAOE_CONFUSION, FIELD_PBAOE);
                } else {
                    mConfusionToFieldMap.put(FIELD_PBAOE, FIELD_PBAOE);
                }
                if (mHasConfusionField) {
                    mConfusionToFieldMap.put(FIELD_PNAME_CONFUSION, FIELD_PNAME);
                } else {
                    mConfusionToFieldMap.put(FIELD_PNAME, FIELD_PNAME);
                }
                if (mHasConfusionField) {
                    mConfusionToFieldMap.put(FIELD_PAYAMOUNT_CONFUSION, FIELD_PAYAMOUNT);
                } else {
                    mConfusionToFieldMap.put(FIELD_PAYAMOUNT, FIELD_PAYAMOUNT);
                }
                if (mHasConfusionField) {
                    mConfusionToFieldMap.put(FIELD_PAYSUCCESSTIME_CONFUSION, FIELD_PAYSUCCESSTIME);
                } else {
                    mConfusionToFieldMap.put(FIELD_PAYSUCCESSTIME, FIELD_PAYSUCCESSTIME);
                }
                if (mHasConfusionField) {
                    mConfusionToFieldMap.put(FIELD_PAYTIME_CONFUSION, FIELD_PAYTIME);
                } else {
                    mConfusionToFieldMap.put(FIELD_PAYTIME, FIELD_PAYTIME);
                }
                if (mHasConfusionField) {
                    mConfusionToFieldMap.put(FIELD_PAYTYPE_CONFUSION, FIELD_PAYTYPE);
                } else {
                    mConfusionToFieldMap.put(FIELD_PAYTYPE, FIELD_PAYTYPE);
                }
                if (mHasConfusionField) {
                    mConfusionToFieldMap.put(FIELD_PERPRICE_CONFUSION, FIELD_PERPRICE);
                } else {
                    mConfusionToFieldMap.put(FIELD_PERPRICE, FIELD_PERPRICE);
                }
                if (mHasConfusionField) {
                    mConfusionToFieldMap.put(FIELD_STATUSCODE_CONFUSION, FIELD_STATUSCODE);
                } else {
                    mConfusionToFieldMap.put(FIELD_STATUSCODE, FIELD_STATUSCODE);
                }
                if (mHasConfusionField) {
                    mConfusionToFieldMap.put(FIELD_TOTALAMOUNT_CONFUSION, FIELD_TOTALAMOUNT);
                } else {
                    mConfusionToFieldMap.put(FIELD_TOTALAMOUNT, FIELD_TOTALAMOUNT);
                }
                if (mHasConfusionField) {
                    mConfusionToFieldMap.put(FIELD_TYPE_CONFUSION, FIELD_TYPE);
                } else {
                    mConfusionToFieldMap.put(FIELD_TYPE, FIELD_TYPE);
                }
                if (mHasConfusionField) {
                    mConfusionToFieldMap.put(FIELD_USERID_CONFUSION, FIELD_USERID);
                } else {
                    mConfusionToFieldMap.put(FIELD_USERID, FIELD_USERID);
                }
                if (mHasConfusionField) {
                    mConfusionToFieldMap.put(FIELD_UUID_CONFUSION, FIELD_UUID);
                } else {
                    mConfusionToFieldMap.put(FIELD_UUID, FIELD_UUID);
                }
                // These types mirror the getters' return types: Long for count, the three times,
                // payType and userId; Double for the amounts and prices; Integer for statusCode
                // and type; String for text. isEnable is registered as primitive boolean.class,
                // matching getIsEnable's primitive return.
                mFieldTypeMap.put(FIELD_COMPANYNAME, String.class);
                mFieldTypeMap.put(FIELD_COUNT, Long.class);
                mFieldTypeMap.put(FIELD_CREATEDATETIME, Long.class);
                mFieldTypeMap.put(FIELD_DETAILJOSN, String.class);
                mFieldTypeMap.put(FIELD_HOLDERNAME, String.class);
                mFieldTypeMap.put(FIELD_INSUREDNAME, String.class);
                mFieldTypeMap.put(FIELD_ISENABLE, boolean.class);
                mFieldTypeMap.put(FIELD_ORDERSN, String.class);
                mFieldTypeMap.put(FIELD_PBAOE, Double.class);
                mFieldTypeMap.put(FIELD_PNAME, String.class);
                mFieldTypeMap.put(FIELD_PAYAMOUNT, Double.class);
                mFieldTypeMap.put(FIELD_PAYSUCCESSTIME, Long.class);
                mFieldTypeMap.put(FIELD_PAYTIME, Long.class);
                mFieldTypeMap.put(FIELD_PAYTYPE, Long.class);
                mFieldTypeMap.put(FIELD_PERPRICE, Double.class);
                mFieldTypeMap.put(FIELD_STATUSCODE, Integer.class);
                mFieldTypeMap.put(FIELD_TOTALAMOUNT, Double.class);
                mFieldTypeMap.put(FIELD_TYPE, Integer.class);
                mFieldTypeMap.put(FIELD_USERID, Long.class);
                mFieldTypeMap.put(FIELD_UUID, String.class);
            }
        }
    }
    
    /**
     * Answers null for a null name without touching the tables. Otherwise it initializes them and
     * looks the name up, which gives null here for any name, because the generic map has no
     * entries.
     */
    public static Class<?>[] _getGenricFieldTypeStatic (String name) {
        if (name == null) {
            return null;
        }
        checkAndInitial();
        Class<?>[] result = mGenricFieldTypeMap.get(name);
        return result;
    }
    
    /**
     * Static readers that take a JSONObject delegate to the matching get*Obj method. A null
     * object, a missing key and a failed conversion all come back as null.
     */
    public static String getCompanyName (JSONObject obj) {
        String result = getCompanyNameObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }
    
    /**
     * Returns a boxed Long, so callers that unbox must handle null when count is absent.
     */
    public static Long getCount (JSONObject obj) {
        Long result = getCountObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }
    
    /**
     * Same null-passing pattern as getCount, with no default value substituted.
     */
    public static Long getCreateDatetime (JSONObject obj) {
        Long result = getCreateDatetimeObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }
    
    public static String getDetailJosn (JSONObject obj) {
        String result = getDetailJosnObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }
    
    public static String getHolderName (JSONObject obj) {
        String result = getHolderNameObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }
    
    public static String getInsuredName (JSONObject obj) {
        String result = getInsuredNameObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }
    
    /**
     * The primitive return turns every null result into false, so a record with no isEnable key
     * reads the same as one that stores false.
     */
    public static boolean getIsEnable (JSONObject obj) {
        Boolean result = getIsEnableObj(obj);
        if (result != null) {
            return result;
        }
        return false;
    }
    
    public static String getOrderSn (JSONObject obj) {
        String result = getOrderSnObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }
    
    /**
     * Absence gives null, not 0.0, so arithmetic on the result needs a null check first.
     */
    public static Double getPBaoe (JSONObject obj) {
        Double result = getPBaoeObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }
    
    public static String getPName (JSONObject obj) {
        String result = getPNameObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }
    
    /**
     * Same pattern for payAmount. A missing or unconvertible value gives null.
     */
    public static Double getPayAmount (JSONObject obj) {
        Double result = getPayAmountObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }
    
    public static Long getPaySuccessTime (JSONObject obj) {
        Long result = getPaySuccessTimeObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }
    
    public static Long getPayTime (JSONObject obj) {
        Long result = getPayTimeObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }
    
    public static Long getPayType (JSONObject obj) {
        Long result = getPayTypeObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }
    
    public static Double getPerPrice (JSONObject obj) {
        Double result = getPerPriceObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }
    
    /**
     * Decoded to Integer by getStatusCodeObj. A stored value that ConvertUtils cannot turn into
     * Integer reads as null, not as an exception.
     */
    public static Integer getStatusCode (JSONObject obj) {
        Integer result = getStatusCodeObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }
    
    public static Double getTotalAmount (JSONObject obj) {
        Double result = getTotalAmountObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }
    
    /**
     * Same as getStatusCode but for the type key, also decoded to Integer.
     */
    public static Integer getType (JSONObject obj) {
        Integer result = getTypeObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }
    
    public static Long getUserId (JSONObject obj) {
        Long result = getUserIdObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }
    
    public static String getUuid (JSONObject obj) {
        String result = getUuidObj(obj);
        if (result != null) {
            return result;
        }
        return null;
    }
    
    /**
     * Reads a field from any RpcConvertInterface's backing JSON. A null obj, or one whose _getRpcJSONObject
     * is null, gives null.
     */
    public static String companyNameFrom (RpcConvertInterface obj) {
        String ret = null;
        if (obj != null) {
            ret = getCompanyNameObj(obj._getRpcJSONObject());
        }
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    /**
     * Reads count from any RpcConvertInterface's JSON, whatever fields that model declares itself.
     * A null argument skips the read and returns null.
     */
    public static Long countFrom (RpcConvertInterface obj) {
        Long ret = null;
        if (obj != null) {
            ret = getCountObj(obj._getRpcJSONObject());
        }
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    /**
     * Same null handling as countFrom. The key is read through getCreateDatetimeObj, so its Long
     * decoding and exception handling apply here too.
     */
    public static Long createDatetimeFrom (RpcConvertInterface obj) {
        Long ret = null;
        if (obj != null) {
            ret = getCreateDatetimeObj(obj._getRpcJSONObject());
        }
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    /**
     * Returns null when convertFrom rejects the input. That happens for null, for a String not
     * starting with "{", and for a type that is neither a JSONObject, a BaseInterface nor a
     * String.
     */
    public static BXInsureOrder createFrom (Object obj, boolean confusion, boolean copy) {
        // A fresh instance is built first and is discarded when convertFrom returns false. Callers
        // therefore get either a loaded model or null. Parse errors from a String input propagate
        // instead.
        BXInsureOrder ret = new BXInsureOrder();
        if (ret.convertFrom(obj, confusion, copy)) {
            return ret;
        }
        return null;
    }
    
    public static BXInsureOrder createFrom (BaseInterface converter, boolean confusion, boolean copy) {
        // The cast to Object routes the call to the three-argument Object overload. Without it,
        // this line would resolve to this same overload and call itself without end; the same
        // holds for the JSONObject and String versions below.
        return createFrom((Object) converter, confusion, copy);
    }
    
    public static BXInsureOrder createFrom (BaseInterface converter, boolean confusion) {
    	// copy defaults to false. The new model holds whatever converter._getAsObject(false,
    	// false) returns; for a BXInsureOrder that is its own live mObj, so the two models then
    	// share one JSONObject.
    	return createFrom((Object) converter, confusion, false);
    }
    
    public static BXInsureOrder createFrom (BaseInterface converter) {
    	// Both flags default to false, so this behaves like the two-argument form with confusion
    	// false.
    	return createFrom((Object) converter, false, false);
    }
    
    /**
     * With copy false, the returned model wraps obj itself, so later puts through either side are
     * seen by the other. Passing copy true detaches them.
     */
    public static BXInsureOrder createFrom (JSONObject obj, boolean confusion, boolean copy) {
        return createFrom((Object) obj, confusion, copy);
    }
    
    /**
     * copy defaults to false here, so the returned model and the caller share obj.
     */
    public static BXInsureOrder createFrom (JSONObject obj, boolean confusion) {
        return createFrom((Object) obj, confusion, false);
    }
    
    /**
     * The text must begin with '{' exactly. A leading space or a JSON array makes convertFrom
     * return false and this method return null. Malformed text after the brace throws from
     * fastjson's parser.
     */
    public static BXInsureOrder createFrom (String str, boolean confusion, boolean copy) {
        return createFrom((Object) str, confusion, copy);
    }
    
    public static BXInsureOrder createFrom (String str, boolean confusion) {
    	return createFrom((Object) str, confusion, false);
    }
    
    /**
     * Example: given the text {"count":3}, this yields a model whose mObj holds the key count;
     * given [] it yields null.
     */
    public static BXInsureOrder createFrom (String str) {
    	return createFrom((Object) str, false, false);
    }
    
    /**
     * Same pattern as companyNameFrom for detailJosn, returning the decoded String or null.
     */
    public static String detailJosnFrom (RpcConvertInterface obj) {
        String ret = null;
        if (obj != null) {
            ret = getDetailJosnObj(obj._getRpcJSONObject());
        }
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    /**
     * Null argument, null backing JSON and an absent key all lead to null.
     */
    public static String holderNameFrom (RpcConvertInterface obj) {
        String ret = null;
        if (obj != null) {
            ret = getHolderNameObj(obj._getRpcJSONObject());
        }
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    public static String insuredNameFrom (RpcConvertInterface obj) {
        String ret = null;
        if (obj != null) {
            ret = getInsuredNameObj(obj._getRpcJSONObject());
        }
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    /**
     * Null input, a null backing object and an absent key all give false, matching the static and
     * instance getIsEnable.
     */
    public static boolean isEnableFrom (RpcConvertInterface obj) {
        Boolean ret = null;
        if (obj != null) {
            ret = getIsEnableObj(obj._getRpcJSONObject());
        }
        if (ret != null) {
            return ret;
        }
        return false;
    }
    
    /**
     * Reads orderSn from the other model's live JSON without copying or caching it.
     */
    public static String orderSnFrom (RpcConvertInterface obj) {
        String ret = null;
        if (obj != null) {
            ret = getOrderSnObj(obj._getRpcJSONObject());
        }
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    /**
     * Returns null rather than 0.0 when the source has no pBaoe.
     */
    public static Double pBaoeFrom (RpcConvertInterface obj) {
        Double ret = null;
        if (obj != null) {
            ret = getPBaoeObj(obj._getRpcJSONObject());
        }
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    public static String pNameFrom (RpcConvertInterface obj) {
        String ret = null;
        if (obj != null) {
            ret = getPNameObj(obj._getRpcJSONObject());
        }
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    public static Double payAmountFrom (RpcConvertInterface obj) {
        Double ret = null;
        if (obj != null) {
            ret = getPayAmountObj(obj._getRpcJSONObject());
        }
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    /**
     * Decoded to Long through getPaySuccessTimeObj. Conversion failures are printed there and
     * surface here as null.
     */
    public static Long paySuccessTimeFrom (RpcConvertInterface obj) {
        Long ret = null;
        if (obj != null) {
            ret = getPaySuccessTimeObj(obj._getRpcJSONObject());
        }
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    public static Long payTimeFrom (RpcConvertInterface obj) {
        Long ret = null;
        if (obj != null) {
            ret = getPayTimeObj(obj._getRpcJSONObject());
        }
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    /**
     * payType is decoded as a Long, not an Integer, matching its entry in the type table.
     */
    public static Long payTypeFrom (RpcConvertInterface obj) {
        Long ret = null;
        if (obj != null) {
            ret = getPayTypeObj(obj._getRpcJSONObject());
        }
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    public static Double perPriceFrom (RpcConvertInterface obj) {
        Double ret = null;
        if (obj != null) {
            ret = getPerPriceObj(obj._getRpcJSONObject());
        }
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    /**
     * Static writers edit the given JSONObject directly. A null obj is ignored, a null value
     * removes the key instead of storing JSON null, and any exception is printed and swallowed.
     * They do not touch any instance's cache, observer or mChanged.
     */
    public static void setCompanyName (String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_COMPANYNAME);
            } else {
                obj.put(FIELD_COMPANYNAME, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Example: setCount(4L, obj) puts count with a Long 4, and setCount(null, obj) then removes
     * the key entirely.
     */
    public static void setCount (Long value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_COUNT);
            } else {
                // The value is unboxed and autoboxed again, so the stored value is a Long, which
                // getCountObj reads back.
                obj.put(FIELD_COUNT, value==null ? null : value.longValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public static void setCreateDatetime (Long value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_CREATEDATETIME);
            } else {
                // Stored as a Long like count, keeping the key's type aligned with the type table.
                obj.put(FIELD_CREATEDATETIME, value==null ? null : value.longValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public static void setDetailJosn (String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_DETAILJOSN);
            } else {
                obj.put(FIELD_DETAILJOSN, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public static void setHolderName (String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_HOLDERNAME);
            } else {
                obj.put(FIELD_HOLDERNAME, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public static void setInsuredName (String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_INSUREDNAME);
            } else {
                obj.put(FIELD_INSUREDNAME, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * A primitive cannot be null, so this writer has no remove branch and always leaves the key
     * present after a successful put.
     */
    public static void setIsEnable (boolean value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            obj.put(FIELD_ISENABLE, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public static void setOrderSn (String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_ORDERSN);
            } else {
                obj.put(FIELD_ORDERSN, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public static void setPBaoe (Double value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_PBAOE);
            } else {
                // Stored as a Double; for example, setPBaoe(100000.0, obj) puts pBaoe with the
                // value 100000.0.
                obj.put(FIELD_PBAOE, value==null ? null : value.doubleValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public static void setPName (String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_PNAME);
            } else {
                obj.put(FIELD_PNAME, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public static void setPayAmount (Double value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_PAYAMOUNT);
            } else {
                // payAmount is stored as a Double, matching the Double.class table entry and
                // getPayAmountObj.
                obj.put(FIELD_PAYAMOUNT, value==null ? null : value.doubleValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public static void setPaySuccessTime (Long value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_PAYSUCCESSTIME);
            } else {
                obj.put(FIELD_PAYSUCCESSTIME, value==null ? null : value.longValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public static void setPayTime (Long value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_PAYTIME);
            } else {
                obj.put(FIELD_PAYTIME, value==null ? null : value.longValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public static void setPayType (Long value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_PAYTYPE);
            } else {
                // payType is stored as a Long.
                obj.put(FIELD_PAYTYPE, value==null ? null : value.longValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public static void setPerPrice (Double value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_PERPRICE);
            } else {
                obj.put(FIELD_PERPRICE, value==null ? null : value.doubleValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public static void setStatusCode (Integer value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_STATUSCODE);
            } else {
                // statusCode is stored as an Integer, matching the Integer.class entry in the type
                // table.
                obj.put(FIELD_STATUSCODE, value==null ? null : value.intValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public static void setTotalAmount (Double value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_TOTALAMOUNT);
            } else {
                obj.put(FIELD_TOTALAMOUNT, value==null ? null : value.doubleValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public static void setType (Integer value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_TYPE);
            } else {
                // type is stored as an Integer, like statusCode.
                obj.put(FIELD_TYPE, value==null ? null : value.intValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public static void setUserId (Long value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_USERID);
            } else {
                // userId is stored as a Long.
                obj.put(FIELD_USERID, value==null ? null : value.longValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public static void setUuid (String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_UUID);
            } else {
                // The string is stored as given, with no trimming or format check.
                obj.put(FIELD_UUID, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Same pattern as the other readers for statusCode. A null argument or a missing key gives
     * null.
     */
    public static Integer statusCodeFrom (RpcConvertInterface obj) {
        Integer ret = null;
        if (obj != null) {
            ret = getStatusCodeObj(obj._getRpcJSONObject());
        }
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    /**
     * Returns null, not 0.0, when the source has no totalAmount.
     */
    public static Double totalAmountFrom (RpcConvertInterface obj) {
        Double ret = null;
        if (obj != null) {
            ret = getTotalAmountObj(obj._getRpcJSONObject());
        }
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    public static Integer typeFrom (RpcConvertInterface obj) {
        Integer ret = null;
        if (obj != null) {
            ret = getTypeObj(obj._getRpcJSONObject());
        }
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    /**
     * Decoded to Long through getUserIdObj from the other model's live JSON.
     */
    public static Long userIdFrom (RpcConvertInterface obj) {
        Long ret = null;
        if (obj != null) {
            ret = getUserIdObj(obj._getRpcJSONObject());
        }
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    /**
     * Reads uuid from the other model's live JSON and returns it as stored, or null.
     */
    public static String uuidFrom (RpcConvertInterface obj) {
        String ret = null;
        if (obj != null) {
            ret = getUuidObj(obj._getRpcJSONObject());
        }
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    /**
     * Leaves mObj null. Getters then return null (false for isEnable), and the first write creates
     * an empty JSONObject.
     */
    public BXInsureOrder () {
        
    }
    
    /**
     * The constructors ignore convertFrom's result, so a rejected source leaves mObj null instead
     * of failing. createFrom is the form that returns null on rejection.
     */
    public BXInsureOrder (BaseInterface converter) {
    	this(converter, false, false);
    }
    
    public BXInsureOrder (BaseInterface converter, boolean confusion) {
    	this(converter, confusion, false);
    }
    
    /**
     * Runs the default constructor, then loads from converter. With copy false the model shares
     * converter's JSON when converter is a BXInsureOrder.
     */
    public BXInsureOrder (BaseInterface converter, boolean confusion, boolean copy) {
        this();
        convertFrom(converter, confusion, copy);
    }
    
    public BXInsureOrder (JSONObject obj, boolean confusion) {
        this(obj, confusion, false);
    }
    
    /**
     * With copy false this model keeps obj itself. A null obj leaves mObj null, because
     * convertFrom returns false before touching it.
     */
    public BXInsureOrder (JSONObject obj, boolean confusion, boolean copy) {
        this();
        convertFrom(obj, confusion, copy);
    }
    
    /**
     * Drops every stored getter value. It runs whenever mObj is replaced or merged into, so
     * getters decode the new data.
     */
    protected void _clearCache () {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }
    
    @Override
    public Set<String> _getAllFields () {
        // Returns the live key set of the shared static table, twenty names. Removing from it
        // removes the entry from the table for every instance.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }
    
    @Override
    public JSONObject _getAsJsonObject () {
        return _getAsJsonObject(false);
    }
    
    @Override
    public JSONObject _getAsJsonObject (boolean confusion) {
        JSONObject obj = (JSONObject) _getAsObject(false, confusion);
        return obj;
    }

    @Override
    public Number _getAsNumber () {
        // _getDefalutField returns null in this class, so this returns null at once. The
        // conversion below runs only when some override names a default field.
        String defaultField = _getDefalutField();
        if (defaultField == null) {
            return null;
        }
        try {
            Number number = (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
            return number;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    @Override
    public Object _getAsObject () {
        // Both flags false gives the live mObj, or a newly created empty one when there was none.
        return _getAsObject(false, false);
    }
    
    @Override
    public Object _getAsObject (boolean confusion) {
        return _getAsObject(confusion, false);
    }
    
    @Override
    public Object _getAsObject (boolean confusion, boolean clone) {
        // Without confusion or clone, the live mObj is returned. Callers that edit it also edit
        // this model and bypass mValueCache.
        Object object = mObj;
        if (object == null) {
            // A model with no data yet gets an empty JSONObject here, so the result is not null.
            // The confusion flag plays no part on this path.
            checkAndCreate();
            return clone ? mObj.clone() : mObj;
        }
        
        if (confusion) {
            // toConfusionObject keeps the keys as they are and copies only when clone is true.
            // With confusion set, the result is the same clone-or-live choice the else branch
            // makes.
            object = toConfusionObject(mObj, clone);
        } else {
            if (clone) {
                object = mObj.clone();
            }
        }
        return object;
    }
    
    @Override
    public String _getAsString () {
        // Like _getAsNumber, this returns null at once because no default field is defined.
        String defaultField = _getDefalutField();
        if (defaultField == null) {
            return null;
        }
        try {
            String ret = (String) ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
            return ret;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Returns the same name for any of the twenty fields and null for any other. For example,
     * orderSn gives orderSn and an unknown key gives null.
     */
    public String _getConfusionName (String rawName) {
        checkAndInitial();
        String ret = mFieldToConfusionMap.get(rawName);
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    @Override
    public String _getDefalutField () {
        // No default field is defined, which makes _getAsNumber and _getAsString return null.
        return null;
    }
    
    @Override
    public Object _getField (String field) {
        // Returns the raw stored value with no type conversion and no cache, so its Java type
        // depends on how it was written: a typed setter, _setField, merge or fastjson parsing.
        if (mObj == null) {
            return null;
        }
        
        Object value = mObj.get(field);
        return value;
    }
    
    @Override
    public Class<?> _getFieldType (String field) {
        // A null field is rejected before lookup, and unknown names give null. For example,
        // payAmount gives Double.class and isEnable gives boolean.class.
        if (field == null) {
            return null;
        }
        checkAndInitial();
        Class<?> type = mFieldTypeMap.get(field);
        return type;
    }
    
    /**
     * No cache yet means nothing was stored, so the getters fall through to decoding mObj.
     */
    protected Object _getFromCache (String name) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(name);
    }

    @Override
    public Class<?>[] _getGenricFieldType (String field) {
        return _getGenricFieldTypeStatic(field);
    }
    
    /**
     * Returns the live backing object, possibly null, without creating one as _getAsObject does.
     */
    public JSONObject _getRawJSONObject () {
        return mObj;
    }
    
    /**
     * Inverse of _getConfusionName. With the identity tables, any of the twenty names maps to
     * itself and other names give null.
     */
    public String _getRawName (String confusionName) {
        checkAndInitial();
        String ret = mConfusionToFieldMap.get(confusionName);
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    /**
     * The static *From readers call this on their argument. A null here makes them return null, or
     * false for isEnableFrom.
     */
    @Override
    public JSONObject _getRpcJSONObject () {
        return mObj;
    }
    
    /**
     * Generic write by field name. A null value clears the field.
     */
    @Override
    public boolean _setField (String field, Object value) {
        // mChanged is set before the write, so it stays true even when conversion fails and false
        // is returned.
        mChanged = true;
        checkAndCreate();
        // The cached entry is dropped instead of replaced, because the stored form comes from
        // ConvertUtils and may differ from the value passed in. The next getter decodes it afresh.
        _setToCache(field, null);
        try {
            // A null value is put under the key rather than removed, so the key stays in mObj. The
            // typed setters remove it instead.
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        // The observer is only told after a successful put. The JSONException path returns before
        // reaching it.
        if (mObserver != null) {
            mObserver.onChanged(field);
        }
        return true;
    }
    
    /**
     * The value cache is cleared, so the getters read the new object.
     */
    public BXInsureOrder _setJSONObject (JSONObject obj) {
        _clearCache();
        // The object is kept without copying and may be null, in which case later getters return
        // null. mChanged and mObserver are left as they were.
        mObj = obj;
        return this;
    }
    
    /**
     * Holds one observer at a time. A new call replaces the previous one, and null stops
     * notification.
     */
    public void _setObjectObserver (RpcObjectObserver observer) {
        mObserver = observer;
    }
    
    /**
     * ConcurrentHashMap rejects null values, so a null value removes the entry instead. The map is
     * allocated only when a non-null value first arrives; for example, getCount on a record
     * without count stores nothing.
     */
    protected void _setToCache (String name, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<>();
        }
        if (value != null) {
            mValueCache.put(name, value);
        } else {
            mValueCache.remove(name);
        }
    }
    
    /**
     * Called before every instance write so the JSON exists. It does not replace an existing
     * object.
     */
    protected void checkAndCreate () {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }
    
    @Override
    public Object clone () {
        return new BXInsureOrder(mObj, false, true);
    }
    
    public BXInsureOrder cloneThis () {
        // Typed form of clone. The cast holds because clone always builds a BXInsureOrder.
        BXInsureOrder converter = (BXInsureOrder) clone();
        return converter;
    }
    
    /**
     * Keys are kept as they are. The only effect is the optional copy, consistent with the
     * identity name tables.
     */
    public JSONObject confusionToRawObject (JSONObject obj, boolean clone) {
        if (obj == null) {
            return obj;
        }
        JSONObject object = clone ? (JSONObject) obj.clone() : obj;
        return object;
    }
    
    @Override
    public boolean convertFrom (Object obj) {
        return convertFrom(obj, false, false);
    }
    
    @Override
    public boolean convertFrom (Object obj, boolean confusion) {
        return convertFrom(obj, confusion, false);
    }
    
    /**
     * Loads this model from a JSONObject, another BaseInterface or a JSON text. It returns
     * false, leaving mObj untouched, for null or any other input.
     */
    @Override
    public boolean convertFrom (Object obj, boolean confusion, boolean copy) {
        if (obj == null) {
            return false;
        }
        // mChanged is reset as soon as the input is non-null, even if its type is then rejected
        // and false is returned.
        mChanged = false;
        if (obj instanceof JSONObject) {
            // The cache is cleared before mObj is swapped, so no getter returns a value decoded
            // from the previous object.
            _clearCache();
            JSONObject _obj = (JSONObject) obj;
            if (confusion) {
                _obj = confusionToRawObject(_obj, copy);
            } else {
                if (copy) {
                    _obj = (JSONObject) _obj.clone();
                }
            }
            mObj = _obj;
            return true;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
        	// confusion is not applied on this branch, and copy is passed as the clone flag. The
        	// cast needs the source's _getAsObject to return a JSONObject.
        	JSONObject _obj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, copy);
            mObj = _obj;
            return true;
        } else if (obj instanceof String) {
            String vv = (String) obj;
            // Only text whose first character is '{' is parsed; for example, {"userId":7} loads,
            // while a leading space or [1] falls through to false. parseObject errors are not
            // caught and propagate after the cache has already been cleared.
            if (vv.startsWith("{")) {
                _clearCache();
                JSONObject _obj = JSONObject.parseObject(vv);
                if (confusion) {
                    _obj = confusionToRawObject(_obj, copy);
                } else {
                    if (copy) {
                        _obj = (JSONObject) _obj.clone();
                    }
                }
                mObj = _obj;
                return true;
            }
        }
        return false;
    }
    
    
    @Override
    public boolean convertFromSuper (BaseInterface _super) {
    	// A null argument means this model itself. _getAsObject(true) and convertFrom(..., true)
    	// pass through toConfusionObject and confusionToRawObject without copying, so the result
    	// shares the source's JSONObject. In the self case, mObj is assigned to itself, the cache
    	// is cleared and mChanged is reset.
    	BaseInterface converter = (_super==null) ? this : _super;
    	boolean ret = convertFrom(converter._getAsObject(true), true);
    	return ret;
    }
    
    @Override
    public boolean convertTo (BaseInterface obj) {
        return convertTo(obj, false);
    }
    
    @Override
    public boolean convertTo (BaseInterface obj, boolean copy) {
        // Pushes this model's live mObj into the target through its convertFrom. With copy false
        // the two share one JSONObject. For a BXInsureOrder target, a null mObj makes this return
        // false.
        if (obj == null) {
            return false;
        }
        boolean ret = obj.convertFrom(mObj, false, copy);
        return ret;
    }
    
    /**
     * Reads through the cache: a hit returns at once, and a miss decodes from mObj and stores the
     * result. A null result is not stored, so an absent field is decoded again on every call.
     */
    public String getCompanyName () {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_COMPANYNAME);
        if (ret != null) {
            return ret;
        }
        ret = getCompanyNameObj(mObj);
        _setToCache(FIELD_COMPANYNAME, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    /**
     * The cast sits inside the try. A ConvertUtils failure or a result of another type prints a
     * stack trace and yields null rather than throwing.
     */
    public static String getCompanyNameObj (JSONObject obj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_COMPANYNAME), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    
    /**
     * Example: after setCount(5L) the cache holds 5 and this returns it without reading mObj.
     * After _setJSONObject with a new object the cache is empty, and the value is decoded again.
     */
    public Long getCount () {
        if (mObj == null) {
            return null;
        }
        Long ret = (Long) _getFromCache(FIELD_COUNT);
        if (ret != null) {
            return ret;
        }
        ret = getCountObj(mObj);
        _setToCache(FIELD_COUNT, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    /**
     * Decodes the count key to Long. A null obj passes a null value to ConvertUtils, and any
     * failure is swallowed into a null result.
     */
    public static Long getCountObj (JSONObject obj) {
        Long ret = null;
        try {
            ret = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_COUNT), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    
    /**
     * Same cache pattern as getCount. A value put into mObj directly after an earlier read stays
     * hidden behind the stored one until _clearCache runs.
     */
    public Long getCreateDatetime () {
        if (mObj == null) {
            return null;
        }
        Long ret = (Long) _getFromCache(FIELD_CREATEDATETIME);
        if (ret != null) {
            return ret;
        }
        ret = getCreateDatetimeObj(mObj);
        _setToCache(FIELD_CREATEDATETIME, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    public static Long getCreateDatetimeObj (JSONObject obj) {
        Long ret = null;
        try {
            ret = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_CREATEDATETIME), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    
    /**
     * Returns the decoded String from the cache or mObj. A null mObj returns null before the cache
     * is consulted.
     */
    public String getDetailJosn () {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_DETAILJOSN);
        if (ret != null) {
            return ret;
        }
        ret = getDetailJosnObj(mObj);
        _setToCache(FIELD_DETAILJOSN, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    public static String getDetailJosnObj (JSONObject obj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_DETAILJOSN), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    
    /**
     * Same read-through-cache pattern. An absent holderName is decoded again on each call, because
     * null is never stored.
     */
    public String getHolderName () {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_HOLDERNAME);
        if (ret != null) {
            return ret;
        }
        ret = getHolderNameObj(mObj);
        _setToCache(FIELD_HOLDERNAME, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    public static String getHolderNameObj (JSONObject obj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_HOLDERNAME), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    
    /**
     * Cache hit first, then decode from mObj. The cache and JSON stay consistent only while writes
     * go through setInsuredName.
     */
    public String getInsuredName () {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_INSUREDNAME);
        if (ret != null) {
            return ret;
        }
        ret = getInsuredNameObj(mObj);
        _setToCache(FIELD_INSUREDNAME, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    public static String getInsuredNameObj (JSONObject obj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_INSUREDNAME), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    
    /**
     * Returns false both when mObj is null and when the key is absent. A stored false is a
     * non-null Boolean, so it is served from the cache just like true.
     */
    public boolean getIsEnable () {
        if (mObj == null) {
            return false;
        }
        Boolean ret = (Boolean) _getFromCache(FIELD_ISENABLE);
        if (ret != null) {
            return ret;
        }
        ret = getIsEnableObj(mObj);
        _setToCache(FIELD_ISENABLE, ret);
        if (ret != null) {
            return ret;
        }
        return false;
    }
    
    /**
     * Decodes to Boolean.class. The primitive getters above map its null result to false.
     */
    public static Boolean getIsEnableObj (JSONObject obj) {
        Boolean ret = null;
        try {
            ret = (Boolean) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ISENABLE), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    
    /**
     * Read-through cache for orderSn. Changing the stored value through merge clears the cache, so
     * the next call decodes it again.
     */
    public String getOrderSn () {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_ORDERSN);
        if (ret != null) {
            return ret;
        }
        ret = getOrderSnObj(mObj);
        _setToCache(FIELD_ORDERSN, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    public static String getOrderSnObj (JSONObject obj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ORDERSN), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    
    /**
     * Cache first, then decode to Double from mObj. Null, meaning absent or unconvertible, is
     * returned as null, not 0.0.
     */
    public Double getPBaoe () {
        if (mObj == null) {
            return null;
        }
        Double ret = (Double) _getFromCache(FIELD_PBAOE);
        if (ret != null) {
            return ret;
        }
        ret = getPBaoeObj(mObj);
        _setToCache(FIELD_PBAOE, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    /**
     * Decodes pBaoe to Double. A ClassCastException from an unexpected result type is caught here
     * like any other failure.
     */
    public static Double getPBaoeObj (JSONObject obj) {
        Double ret = null;
        try {
            ret = (Double) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_PBAOE), Double.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    
    /**
     * Same cache pattern as the other String getters.
     */
    public String getPName () {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_PNAME);
        if (ret != null) {
            return ret;
        }
        ret = getPNameObj(mObj);
        _setToCache(FIELD_PNAME, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    public static String getPNameObj (JSONObject obj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_PNAME), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    
    /**
     * Cached Double for payAmount, refreshed only through the setter, _setField, merge or a
     * cleared cache.
     */
    public Double getPayAmount () {
        if (mObj == null) {
            return null;
        }
        Double ret = (Double) _getFromCache(FIELD_PAYAMOUNT);
        if (ret != null) {
            return ret;
        }
        ret = getPayAmountObj(mObj);
        _setToCache(FIELD_PAYAMOUNT, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    public static Double getPayAmountObj (JSONObject obj) {
        Double ret = null;
        try {
            ret = (Double) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_PAYAMOUNT), Double.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    
    /**
     * Returns the decoded Long for paySuccessTime, cached after the first successful read.
     */
    public Long getPaySuccessTime () {
        if (mObj == null) {
            return null;
        }
        Long ret = (Long) _getFromCache(FIELD_PAYSUCCESSTIME);
        if (ret != null) {
            return ret;
        }
        ret = getPaySuccessTimeObj(mObj);
        _setToCache(FIELD_PAYSUCCESSTIME, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    public static Long getPaySuccessTimeObj (JSONObject obj) {
        Long ret = null;
        try {
            ret = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_PAYSUCCESSTIME), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    
    /**
     * Same cache pattern for payTime, returned as a Long.
     */
    public Long getPayTime () {
        if (mObj == null) {
            return null;
        }
        Long ret = (Long) _getFromCache(FIELD_PAYTIME);
        if (ret != null) {
            return ret;
        }
        ret = getPayTimeObj(mObj);
        _setToCache(FIELD_PAYTIME, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    public static Long getPayTimeObj (JSONObject obj) {
        Long ret = null;
        try {
            ret = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_PAYTIME), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    
    /**
     * payType is cached and returned as a Long, not an Integer.
     */
    public Long getPayType () {
        if (mObj == null) {
            return null;
        }
        Long ret = (Long) _getFromCache(FIELD_PAYTYPE);
        if (ret != null) {
            return ret;
        }
        ret = getPayTypeObj(mObj);
        _setToCache(FIELD_PAYTYPE, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    public static Long getPayTypeObj (JSONObject obj) {
        Long ret = null;
        try {
            ret = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_PAYTYPE), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    
    /**
     * Cached Double for perPrice. An absent key gives null each time.
     */
    public Double getPerPrice () {
        if (mObj == null) {
            return null;
        }
        Double ret = (Double) _getFromCache(FIELD_PERPRICE);
        if (ret != null) {
            return ret;
        }
        ret = getPerPriceObj(mObj);
        _setToCache(FIELD_PERPRICE, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    public static Double getPerPriceObj (JSONObject obj) {
        Double ret = null;
        try {
            ret = (Double) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_PERPRICE), Double.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    
    /**
     * Decoded to Integer. A value ConvertUtils cannot turn into Integer reads as null.
     */
    public Integer getStatusCode () {
        if (mObj == null) {
            return null;
        }
        Integer ret = (Integer) _getFromCache(FIELD_STATUSCODE);
        if (ret != null) {
            return ret;
        }
        ret = getStatusCodeObj(mObj);
        _setToCache(FIELD_STATUSCODE, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    public static Integer getStatusCodeObj (JSONObject obj) {
        Integer ret = null;
        try {
            ret = (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_STATUSCODE), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    
    /**
     * Cached Double for totalAmount, with the same null rules as the other amount getters.
     */
    public Double getTotalAmount () {
        if (mObj == null) {
            return null;
        }
        Double ret = (Double) _getFromCache(FIELD_TOTALAMOUNT);
        if (ret != null) {
            return ret;
        }
        ret = getTotalAmountObj(mObj);
        _setToCache(FIELD_TOTALAMOUNT, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    public static Double getTotalAmountObj (JSONObject obj) {
        Double ret = null;
        try {
            ret = (Double) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TOTALAMOUNT), Double.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    
    /**
     * Cached Integer for type. A cast mismatch inside getTypeObj is reported there and surfaces
     * here as null.
     */
    public Integer getType () {
        if (mObj == null) {
            return null;
        }
        Integer ret = (Integer) _getFromCache(FIELD_TYPE);
        if (ret != null) {
            return ret;
        }
        ret = getTypeObj(mObj);
        _setToCache(FIELD_TYPE, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    public static Integer getTypeObj (JSONObject obj) {
        Integer ret = null;
        try {
            ret = (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TYPE), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    
    /**
     * Cached Long for userId, decoded from mObj on the first non-null read.
     */
    public Long getUserId () {
        if (mObj == null) {
            return null;
        }
        Long ret = (Long) _getFromCache(FIELD_USERID);
        if (ret != null) {
            return ret;
        }
        ret = getUserIdObj(mObj);
        _setToCache(FIELD_USERID, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    public static Long getUserIdObj (JSONObject obj) {
        Long ret = null;
        try {
            ret = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_USERID), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    
    /**
     * Cached String for uuid. It returns null when mObj is null or the key is absent.
     */
    public String getUuid () {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_UUID);
        if (ret != null) {
            return ret;
        }
        ret = getUuidObj(mObj);
        _setToCache(FIELD_UUID, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }
    
    public static String getUuidObj (JSONObject obj) {
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_UUID), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    
    /**
     * True after any instance setter, _setField or merge since the last convertFrom call with
     * non-null input. Models from clone and createFrom start false.
     */
    public boolean hasChanged () {
        return mChanged;
    }
    
    /**
     * Copies each top-level key of obj into mObj, overwriting equal keys and keeping the rest.
     * Values are shared, not copied. Example: mObj {count:1, uuid:a} merged with {count:2} gives
     * {count:2, uuid:a}.
     */
    public boolean merge (JSONObject obj, boolean confusion) {
        if (obj == null) {
            return false;
        }
        // mChanged is set even when obj is empty and no key is copied.
        mChanged = true;
        try {
            // The whole cache is cleared because any field may have changed.
            _clearCache();
            if (confusion) {
                obj = confusionToRawObject(obj, false);
            }
            checkAndCreate();
            for (String key : obj.keySet()) {
                mObj.put(key, obj.get(key));
            }
            
            if (mObserver != null) {
                // The observer receives null instead of a field key, since several keys may have
                // been written.
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }
    
    @Override
    public boolean merge (BaseInterface obj) {
        // Takes the other model's live JSON without copying and merges it in. For a BXInsureOrder
        // with no data, _getAsObject first gives it an empty object, so nothing is added but
        // mChanged is still set.
        if (obj == null) {
            return false;
        }
        JSONObject _obj = (JSONObject) obj._getAsObject(false);
        return merge(_obj, false);
    }
    
    /**
     * Order matters: the cache is updated before the JSON, and the observer is told last, so both
     * agree on the new value when onChanged runs. A null value removes both the cache entry and
     * the key.
     */
    public void setCompanyName (String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COMPANYNAME, value);
        setCompanyName(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_COMPANYNAME);
        }
    }
    
    /**
     * Example: setCount(5L) stores 5 in the cache and in mObj, then notifies with count.
     * setCount(null) removes both.
     */
    public void setCount (Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COUNT, value);
        setCount(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_COUNT);
        }
    }
    
    /**
     * Same four steps as setCompanyName: mark changed, ensure mObj, update cache, write JSON, then
     * notify with the key.
     */
    public void setCreateDatetime (Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CREATEDATETIME, value);
        setCreateDatetime(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_CREATEDATETIME);
        }
    }
    
    /**
     * The string is cached and stored as given. getDetailJosn then returns it from the cache.
     */
    public void setDetailJosn (String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_DETAILJOSN, value);
        setDetailJosn(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_DETAILJOSN);
        }
    }
    
    public void setHolderName (String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_HOLDERNAME, value);
        setHolderName(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_HOLDERNAME);
        }
    }
    
    public void setInsuredName (String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_INSUREDNAME, value);
        setInsuredName(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_INSUREDNAME);
        }
    }
    
    /**
     * The boolean autoboxes into the cache, so getIsEnable returns it straight from there. The key
     * is always written, never removed.
     */
    public void setIsEnable (boolean value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISENABLE, value);
        setIsEnable(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ISENABLE);
        }
    }
    
    /**
     * Cache and JSON are updated together. A null value removes orderSn from both.
     */
    public void setOrderSn (String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ORDERSN, value);
        setOrderSn(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ORDERSN);
        }
    }
    
    /**
     * The cached Double and the stored Double come from the same value, so getPBaoe returns it
     * without decoding.
     */
    public void setPBaoe (Double value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PBAOE, value);
        setPBaoe(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_PBAOE);
        }
    }
    
    public void setPName (String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PNAME, value);
        setPName(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_PNAME);
        }
    }
    
    /**
     * Same pattern for payAmount. A null value removes both the cache entry and the key.
     */
    public void setPayAmount (Double value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PAYAMOUNT, value);
        setPayAmount(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_PAYAMOUNT);
        }
    }
    
    public void setPaySuccessTime (Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PAYSUCCESSTIME, value);
        setPaySuccessTime(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_PAYSUCCESSTIME);
        }
    }
    
    public void setPayTime (Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PAYTIME, value);
        setPayTime(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_PAYTIME);
        }
    }
    
    /**
     * payType is cached and stored as a Long.
     */
    public void setPayType (Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PAYTYPE, value);
        setPayType(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_PAYTYPE);
        }
    }
    
    public void setPerPrice (Double value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PERPRICE, value);
        setPerPrice(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_PERPRICE);
        }
    }
    
    /**
     * statusCode is cached and stored as an Integer.
     */
    public void setStatusCode (Integer value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_STATUSCODE, value);
        setStatusCode(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_STATUSCODE);
        }
    }
    
    public void setTotalAmount (Double value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TOTALAMOUNT, value);
        setTotalAmount(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_TOTALAMOUNT);
        }
    }
    
    /**
     * type is cached and stored as an Integer, and observers get type as the changed key.
     */
    public void setType (Integer value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TYPE, value);
        setType(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_TYPE);
        }
    }
    
    /**
     * userId is cached and stored as a Long.
     */
    public void setUserId (Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_USERID, value);
        setUserId(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_USERID);
        }
    }
    
    /**
     * Last of the typed setters, following the same order of cache, JSON, then observer.
     */
    public void setUuid (String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_UUID, value);
        setUuid(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_UUID);
        }
    }
    
    /**
     * Mirror of confusionToRawObject: keys are unchanged, and clone alone decides whether a copy
     * or obj itself comes back. A null obj passes through.
     */
    public JSONObject toConfusionObject (JSONObject obj, boolean clone) {
        if (obj == null) {
            return obj;
        }
        JSONObject object = clone ? (JSONObject) obj.clone() : obj;
        return object;
    }
    
    public String toJSONString () {
        // Same text as toString, so a model with no data gives {}.
        String ret = toString();
        return ret;
    }
    
    @Override
    public String toString () {
        // A model with no data prints as {} without creating mObj, unlike _getAsObject, which
        // would allocate one.
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }
}
