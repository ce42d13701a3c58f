/*
 * Translates an integer RPC error code, plus the class that declared it, into a description string
 * or a resource key. Three static tables are filled once in the static initializer and are only
 * read afterwards by the methods here. classesByCode says which classes declare each code.
 * descriptionsByKey and resKeysByKey are keyed by a class's full name, a colon and the code.
 * buildCodeKey chooses one class for the code and composes that key. getCodeDesc and getCodeResKey
 * then look the key up in their own table. The class argument matters because one number can
 * belong to several classes, as -3 and 1 do.
 */
package com.obbelix.generic.rpc.base;

import java.util.HashMap;

public class RpcErrorCodeMap {
    /**
     * For each code, the full names of the classes that declare it. The first entry is the default
     * whenever the caller's class is not in the list. The map is public and mutable, so lookups
     * see whatever entries exist at call time.
     */
    public static final HashMap<Integer, String[]> classesByCode = new HashMap<Integer, String[]>();
    /**
     * Values have the form "SimpleClassName.CONSTANT_NAME". Keys must match buildCodeKey's output
     * exactly, or getCodeDesc returns null.
     */
    public static final HashMap<String, String> descriptionsByKey = new HashMap<String, String>();
    /**
     * Only RpcErrorCodeConstant codes have entries here. getCodeResKey therefore returns null for
     * any code whose chosen class is IReturnCode, DeliverErrorCodes or IMService.
     */
    public static final HashMap<String, String> resKeysByKey = new HashMap<String, String>();
    static {
    	// A code put here without matching keys in the two later tables still builds a key, but
    	// both getters return null for it.
    	classesByCode.put(-10010, new String[] {"com.obbelix.generic.rpc.error.RpcErrorCodeConstant"});
    	classesByCode.put(-10009, new String[] {"com.obbelix.generic.rpc.error.RpcErrorCodeConstant"});
    	classesByCode.put(-10008, new String[] {"com.obbelix.generic.rpc.error.RpcErrorCodeConstant"});
    	classesByCode.put(-10007, new String[] {"com.obbelix.generic.rpc.error.RpcErrorCodeConstant"});
    	classesByCode.put(-10006, new String[] {"com.obbelix.generic.rpc.error.RpcErrorCodeConstant"});
    	classesByCode.put(-10005, new String[] {"com.obbelix.generic.rpc.error.RpcErrorCodeConstant"});
    	classesByCode.put(-10004, new String[] {"com.obbelix.generic.rpc.error.RpcErrorCodeConstant"});
    	classesByCode.put(-10003, new String[] {"com.obbelix.generic.rpc.error.RpcErrorCodeConstant"});
    	classesByCode.put(-22, new String[] {"com.obbelix.generic.rpc.base.IReturnCode"});
    	classesByCode.put(-21, new String[] {"com.obbelix.generic.rpc.base.IReturnCode"});
    	classesByCode.put(-20, new String[] {"com.obbelix.generic.rpc.base.IReturnCode"});
    	classesByCode.put(-19, new String[] {"com.obbelix.generic.rpc.base.IReturnCode"});
    	classesByCode.put(-18, new String[] {"com.obbelix.generic.rpc.base.IReturnCode"});
    	classesByCode.put(-17, new String[] {"com.obbelix.generic.rpc.base.IReturnCode"});
    	classesByCode.put(-16, new String[] {"com.obbelix.generic.rpc.base.IReturnCode"});
    	classesByCode.put(-15, new String[] {"com.obbelix.generic.rpc.base.IReturnCode"});
    	classesByCode.put(-14, new String[] {"com.obbelix.generic.rpc.base.IReturnCode"});
    	classesByCode.put(-13, new String[] {"com.obbelix.generic.rpc.base.IReturnCode"});
    	classesByCode.put(-12, new String[] {"com.obbelix.generic.rpc.base.IReturnCode"});
    	classesByCode.put(-11, new String[] {"com.obbelix.generic.rpc.base.IReturnCode"});
    	classesByCode.put(-10, new String[] {"com.obbelix.generic.rpc.base.IReturnCode"});
    	classesByCode.put(-9, new String[] {"com.obbelix.generic.rpc.base.IReturnCode"});
    	classesByCode.put(-8, new String[] {"com.obbelix.generic.rpc.base.IReturnCode"});
    	classesByCode.put(-7, new String[] {"com.obbelix.generic.rpc.base.IReturnCode"});
    	classesByCode.put(-6, new String[] {"com.obbelix.generic.rpc.base.IReturnCode"});
    	classesByCode.put(-5, new String[] {"com.obbelix.generic.rpc.base.IReturnCode"});
    	classesByCode.put(-4, new String[] {"com.obbelix.generic.rpc.base.IReturnCode"});
    	// -3 is declared by two classes. RpcErrorCodeConstant is listed first, so it wins when
    	// errorClass matches neither name or is null.
    	classesByCode.put(-3, new String[] {"com.obbelix.generic.rpc.error.RpcErrorCodeConstant", "com.obbelix.generic.rpc.base.IReturnCode"});
    	classesByCode.put(-2, new String[] {"com.obbelix.generic.rpc.base.IReturnCode"});
    	classesByCode.put(-1, new String[] {"com.obbelix.generic.rpc.base.IReturnCode"});
    	classesByCode.put(0, new String[] {"com.obbelix.generic.rpc.base.IReturnCode"});
    	// Code 1 defaults to IMService, giving "IMService.SEND_FAILED". Passing DeliverErrorCodes'
    	// full name picks "DeliverErrorCodes.INVALID_TO_ID" instead.
    	classesByCode.put(1, new String[] {"com.obbelix.protocol.rpc.IMService", "com.obbelix.im.constants.DeliverErrorCodes"});
    	classesByCode.put(2, new String[] {"com.obbelix.im.constants.DeliverErrorCodes"});
    	
    	// The numeric suffix must be spelled exactly as int-to-string concatenation prints it,
    	// e.g. "-10" with a leading minus and no padding. Otherwise the composed key never
    	// matches.
    	descriptionsByKey.put("com.obbelix.generic.rpc.base.IReturnCode:-1", "IReturnCode.RPC_INVALID_PARAM");
    	descriptionsByKey.put("com.obbelix.generic.rpc.base.IReturnCode:-10", "IReturnCode.EXCEED_LIMIT");
    	descriptionsByKey.put("com.obbelix.generic.rpc.base.IReturnCode:-11", "IReturnCode.BLOCKED_DEVICEID");
    	descriptionsByKey.put("com.obbelix.generic.rpc.base.IReturnCode:-12", "IReturnCode.BLOCKED_USERID");
    	descriptionsByKey.put("com.obbelix.generic.rpc.base.IReturnCode:-13", "IReturnCode.UNKOWN");
    	descriptionsByKey.put("com.obbelix.generic.rpc.base.IReturnCode:-14", "IReturnCode.BAD_FORMAT");
    	descriptionsByKey.put("com.obbelix.generic.rpc.base.IReturnCode:-15", "IReturnCode.NETWORK_TIMEOUT");
    	descriptionsByKey.put("com.obbelix.generic.rpc.base.IReturnCode:-16", "IReturnCode.USER_CHANGED");
    	descriptionsByKey.put("com.obbelix.generic.rpc.base.IReturnCode:-17", "IReturnCode.TOO_FREQUENT");
    	descriptionsByKey.put("com.obbelix.generic.rpc.base.IReturnCode:-18", "IReturnCode.ACTION_FAILED");
    	descriptionsByKey.put("com.obbelix.generic.rpc.base.IReturnCode:-19", "IReturnCode.REQUEST_FILTERED");
    	descriptionsByKey.put("com.obbelix.generic.rpc.base.IReturnCode:-2", "IReturnCode.BUS_INVALID_PARAM");
    	descriptionsByKey.put("com.obbelix.generic.rpc.base.IReturnCode:-20", "IReturnCode.ASYNC_CALL_TIMEOUT");
    	descriptionsByKey.put("com.obbelix.generic.rpc.base.IReturnCode:-21", "IReturnCode.ASYNC_CALL_ERROR");
    	descriptionsByKey.put("com.obbelix.generic.rpc.base.IReturnCode:-22", "IReturnCode.SESSION_CLEARED");
    	descriptionsByKey.put("com.obbelix.generic.rpc.base.IReturnCode:-3", "IReturnCode.SESSION_TIMEOUTED");
    	descriptionsByKey.put("com.obbelix.generic.rpc.base.IReturnCode:-4", "IReturnCode.DATABASE_ERROR");
    	descriptionsByKey.put("com.obbelix.generic.rpc.base.IReturnCode:-5", "IReturnCode.USER_NOT_EXISTED");
    	descriptionsByKey.put("com.obbelix.generic.rpc.base.IReturnCode:-6", "IReturnCode.PERMISSION_DENIED");
    	descriptionsByKey.put("com.obbelix.generic.rpc.base.IReturnCode:-7", "IReturnCode.UPLOAD_FAILED");
    	descriptionsByKey.put("com.obbelix.generic.rpc.base.IReturnCode:-8", "IReturnCode.FORCED_UPGRADED");
    	descriptionsByKey.put("com.obbelix.generic.rpc.base.IReturnCode:-9", "IReturnCode.VERSION_UNMATCHED");
    	descriptionsByKey.put("com.obbelix.generic.rpc.base.IReturnCode:0", "IReturnCode.OK");
    	descriptionsByKey.put("com.obbelix.generic.rpc.error.RpcErrorCodeConstant:-10003", "RpcErrorCodeConstant.STRING_LENGTH_ERROR");
    	descriptionsByKey.put("com.obbelix.generic.rpc.error.RpcErrorCodeConstant:-10004", "RpcErrorCodeConstant.INT_RANGE_ERROR");
    	descriptionsByKey.put("com.obbelix.generic.rpc.error.RpcErrorCodeConstant:-10005", "RpcErrorCodeConstant.NOT_NULL");
    	descriptionsByKey.put("com.obbelix.generic.rpc.error.RpcErrorCodeConstant:-10006", "RpcErrorCodeConstant.NO_SUCH_METHOD");
    	descriptionsByKey.put("com.obbelix.generic.rpc.error.RpcErrorCodeConstant:-10007", "RpcErrorCodeConstant.ARRAY_LENGTH_ERROR");
    	descriptionsByKey.put("com.obbelix.generic.rpc.error.RpcErrorCodeConstant:-10008", "RpcErrorCodeConstant.LONG_RANGE_ERROR");
    	descriptionsByKey.put("com.obbelix.generic.rpc.error.RpcErrorCodeConstant:-10009", "RpcErrorCodeConstant.ID_FORMAT_ERROR");
    	descriptionsByKey.put("com.obbelix.generic.rpc.error.RpcErrorCodeConstant:-10010", "RpcErrorCodeConstant.NOT_ALLOWED");
    	// Because RpcErrorCodeConstant is the default class for -3, getCodeDesc(-3, null) resolves
    	// to this entry, not the IReturnCode one.
    	descriptionsByKey.put("com.obbelix.generic.rpc.error.RpcErrorCodeConstant:-3", "RpcErrorCodeConstant.SESSION_TIMEOUTED");
    	descriptionsByKey.put("com.obbelix.im.constants.DeliverErrorCodes:1", "DeliverErrorCodes.INVALID_TO_ID");
    	descriptionsByKey.put("com.obbelix.im.constants.DeliverErrorCodes:2", "DeliverErrorCodes.SAVE_FAILED");
    	descriptionsByKey.put("com.obbelix.protocol.rpc.IMService:1", "IMService.SEND_FAILED");
    	
    	// Resource keys are the bare constant names, without the class prefix used in
    	// descriptionsByKey.
    	resKeysByKey.put("com.obbelix.generic.rpc.error.RpcErrorCodeConstant:-10003", "STRING_LENGTH_ERROR");
    	resKeysByKey.put("com.obbelix.generic.rpc.error.RpcErrorCodeConstant:-10004", "INT_RANGE_ERROR");
    	resKeysByKey.put("com.obbelix.generic.rpc.error.RpcErrorCodeConstant:-10005", "NOT_NULL");
    	resKeysByKey.put("com.obbelix.generic.rpc.error.RpcErrorCodeConstant:-10006", "NO_SUCH_METHOD");
    	resKeysByKey.put("com.obbelix.generic.rpc.error.RpcErrorCodeConstant:-10007", "ARRAY_LENGTH_ERROR");
    	resKeysByKey.put("com.obbelix.generic.rpc.error.RpcErrorCodeConstant:-10008", "LONG_RANGE_ERROR");
    	resKeysByKey.put("com.obbelix.generic.rpc.error.RpcErrorCodeConstant:-10009", "ID_FORMAT_ERROR");
    	resKeysByKey.put("com.obbelix.generic.rpc.error.RpcErrorCodeConstant:-10010", "NOT_ALLOWED");
    	resKeysByKey.put("com.obbelix.generic.rpc.error.RpcErrorCodeConstant:-3", "SESSION_TIMEOUTED");
    }

    /**
     * Returns null when the code has no classes listed. Otherwise it returns the chosen class name
     * followed by ":" and the code. Example: (-3, IReturnCode's full name) matches the second
     * array element and yields that name plus ":-3". (-3, "IReturnCode") matches nothing, so the
     * first element, RpcErrorCodeConstant, is used.
     */
    private static String buildCodeKey(int errorCode, String errorClass) {
        String key = null;
        String[] classes = classesByCode.get(errorCode);
        // The length check keeps an empty array from reaching classes[0], which would throw.
        if(classes != null && classes.length >= 1) {
            key = classes[0];
            for(String c : classes) {
                // The comparison is on exact full names. A simple name never matches, and a null
                // errorClass never matches either, since equals(null) is false. Both cases fall
                // back to classes[0].
                if(c.equals(errorClass)) {
                    key = c;
                    break;
                }
            }
            // The int is appended in decimal, so -10003 becomes ":-10003".
            key += ":" + errorCode;
        }
        return key;
    }

    /**
     * 根据错误码和所属的类获取错误码描述字符串
     *
     * @param errorCode 错误码
     * @param errorClass 错误码所属的类
     * @return 错误码描述字符串
     */
    public static String getCodeDesc(int errorCode, String errorClass) {
        String result = null;
        // Both getters share buildCodeKey, so they pick the same class for the same arguments.
        String key = buildCodeKey(errorCode, errorClass);
        if(key != null) {
            // Still null when the chosen class has no description for this code.
            result = descriptionsByKey.get(key);
        }
        return result;
    }

    /**
     * 根据错误码和所属的类获取错误码描述字符串对应的资源
     *
     * @param errorCode 错误码
     * @param errorClass 错误码所属的类
     * @return 错误码描述字符串对应的资源key
     */
    public static String getCodeResKey(int errorCode, String errorClass) {
        String result = null;
        String key = buildCodeKey(errorCode, errorClass);
        if(key != null) {
            // Null for every class except RpcErrorCodeConstant, since only its codes are in
            // resKeysByKey.
            result = resKeysByKey.get(key);
        }
        return result;
    }
}
