/*
 * Client-side stubs for a remote pay service: PaymentCalls implements ClientInterface to supply
 * routing and settings, and each nested *Call class sends one remote method. A request is sent by
 * packing its arguments into a JSONObject keyed by parameter name and handing it, with the method
 * name and a PaymentCalls caller, to RpcCall.invoke; after the call, getResult decodes the stored
 * reply with ConvertUtils. The instance methods on PaymentCalls create a request when none is
 * given, mark it synchronous, send it with this instance as caller and return the request, so the
 * caller reads success and result from that object. The Call classes' overloads without a caller
 * build a fresh PaymentCalls, so they use default settings rather than those of any configured
 * instance.
 */
package com.sollevia.bxs.service.account;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.sollevia.bxs.model.sales.BXPayInfo;

import java.util.HashMap;
import java.util.List;

public class PaymentCalls implements ClientInterface {
    /**
     * Null means no explicit prefix, so getUrlPrefix falls back to ServerConfig; a non-null value
     * overrides that lookup for every method of this instance.
     */
    private String urlPrefix = null;
    /**
     * Defaults to true and is only reported through isSecurity; how it is applied is left to the
     * code that reads ClientInterface.
     */
    private boolean security = true;
    private boolean supportWebsocketProxy = true;

    /**
     * Static, so one map is shared by all PaymentCalls instances; it stays null until the first
     * getMethodPathMap call creates it.
     */
    private static HashMap<String, String> methodPathCache;

    /**
     * Setters return this so settings can be chained before a call, e.g. new
     * PaymentCalls().setUrlPrefix(p).getPacketList().
     */
    public PaymentCalls setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
        return this;
    }

    @Override
    public boolean isSecurity() {
        return security;
    }

    public PaymentCalls setSecurity(boolean security) {
        this.security = security;
        return this;
    }

    @Override
    public boolean isSupportWebsocketProxy() {
        return supportWebsocketProxy;
    }

    public PaymentCalls setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public String getSimpleClassName() {
        return "IPayService";
    }

    @Override
    public String getClassName() {
        return "com.sollevia.bxs.service.account.IPayService";
    }

    @Override
    public String getCategory() {
        // A null category makes getMethodCategory return null for every method name, and
        // addTryCount records its try under that same null category.
        return null;
    }

    @Override
    public String getMethodCategory(String methodName) {
        return getCategory();
    }

    @Override
    public String getUrlPath() {
        return "pay/1/";
    }

    @Override
    public String getUrlPrefix(String methodName) {
        // An explicit prefix set on this instance wins. Otherwise ServerConfig resolves it from the
        // category (always null here) and the full class name.
        return urlPrefix != null ? urlPrefix : ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
    }

    @Override
    public String getFullUrl(String methodName) {
        // The prefix and path are joined with no separator added, so a prefix "api/" yields
        // "api/pay/1/" and a prefix "api" yields "api" + "pay/1/" with nothing between them.
        return getUrlPrefix(methodName) + getUrlPath();
    }

    @Override
    public void addTryCount() {
        // Delegates to ServerConfig with the class-wide category rather than a per-method one,
        // since every method shares the null category.
        ServerConfig.addTryCount(getCategory());
    }

    @Override
    public String getMethodPathMap(String methodName) {
        // Lazy creation; the second null check inside the block stops a thread that waited for the
        // lock from replacing a map another thread already created.
        if (methodPathCache == null) {
            synchronized (this) {
                if (methodPathCache == null) {
                    methodPathCache = new HashMap<>();
                }
            }
        }
        // A method name with no entry maps to itself, e.g. "getPacketList" with an empty map
        // returns "getPacketList".
        String ret = methodPathCache.get(methodName);
        return ret != null ? ret : methodName;
    }

    /**
     * Request for toPayByActivityAmount; the reply carries no typed value, so only the success
     * flag from call matters.
     */
    public static class ToPayByActivityAmountCall extends RpcCallBase<Void> {
        /**
         * Used by the PaymentCalls instance methods; a request built this way has no callback and
         * is not registered with RpcCall.
         */
        public ToPayByActivityAmountCall() {
		}

		/**
		 * Only a request built with a non-null callback is registered with RpcCall. The
		 * no-argument constructor registers nothing.
		 */
		public ToPayByActivityAmountCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

        public boolean call(String orderUuid, String password) {
            // The default caller has a null urlPrefix and security true, so the URL comes from
            // ServerConfig.
            return call(orderUuid,password,new PaymentCalls());
        }

        public boolean call(String orderUuid, String password, PaymentCalls caller) {
            // Each put is guarded on its own, so a failure is printed and the remaining fields are
            // still added before the request is sent.
            JSONObject _o = new JSONObject();
            try {_o.put("orderUuid", orderUuid);} catch (Exception e) {e.printStackTrace();}
            try {_o.put("password", password);} catch (Exception e) {e.printStackTrace();}
            // invoke takes this request object as the holder of the reply, which getResult later
            // reads through getReturnObject.
            boolean _success = RpcCall.invoke(caller, "toPayByActivityAmount", _o, this);
			return _success;
        }

        @Override
        public Void getResult() {

            // The declared type is Void, so nothing is decoded and the result is always null.
            return null;
        }
    }

    public ToPayByActivityAmountCall toPayByActivityAmount(String orderUuid, String password) {
        return toPayByActivityAmount(orderUuid,password,null);
    }

    public ToPayByActivityAmountCall toPayByActivityAmount(String orderUuid, String password, ToPayByActivityAmountCall _request) {
        if (_request == null) {
            _request = new ToPayByActivityAmountCall();
        }
        // Applied even to a request the caller passed in, so a reused request is forced to
        // synchronous mode; the boolean from call is not returned here and must be read from the
        // request.
        _request.setAsyncCall(false);
        _request.call(orderUuid, password, this);
        return _request;
    }

    /**
     * Request for getPacketList; the reply is decoded into a list of Double values.
     */
    public static class GetPacketListCall extends RpcCallBase<List<Double>> {
        public GetPacketListCall() {
		}

		public GetPacketListCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

        public boolean call() {
            return call(new PaymentCalls());
        }

        public boolean call(PaymentCalls caller) {
            // The method takes no arguments, so an empty JSON object is sent.
            JSONObject _o = new JSONObject();
            boolean _success = RpcCall.invoke(caller, "getPacketList", _o, this);
			return _success;
        }

        @Override
        public List<Double> getResult() {
            List<Double> _result = null;
            // List.class plus the Double element class tells ConvertUtils how to build the list;
            // if conversion throws, the stack trace is printed and null is returned, the same as
            // when the reply is empty.
            try {_result = (List<Double>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{ Double.class }, 0, isConfusionMode());} catch (Exception e) {e.printStackTrace();}
            return _result;
        }
    }

    public GetPacketListCall getPacketList() {
        return getPacketList(null);
    }

    public GetPacketListCall getPacketList(GetPacketListCall _request) {
        if (_request == null) {
            _request = new GetPacketListCall();
        }
        _request.setAsyncCall(false);
        _request.call(this);
        return _request;
    }

    /**
     * Request for updateAuthCode with five named fields and no typed result.
     */
    public static class UpdateAuthCodeCall extends RpcCallBase<Void> {
        public UpdateAuthCodeCall() {
		}

		public UpdateAuthCodeCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

        public boolean call(String authCode, String aliName, String aliIdCard, boolean sysCerti, String businessCode) {
            return call(authCode,aliName,aliIdCard,sysCerti,businessCode,new PaymentCalls());
        }

        public boolean call(String authCode, String aliName, String aliIdCard, boolean sysCerti, String businessCode, PaymentCalls caller) {
            JSONObject _o = new JSONObject();
            try {_o.put("authCode", authCode);} catch (Exception e) {e.printStackTrace();}
            try {_o.put("aliName", aliName);} catch (Exception e) {e.printStackTrace();}
            try {_o.put("aliIdCard", aliIdCard);} catch (Exception e) {e.printStackTrace();}
            // sysCerti is a primitive boolean, so it is autoboxed and can never be null, unlike
            // the four String fields.
            try {_o.put("sysCerti", sysCerti);} catch (Exception e) {e.printStackTrace();}
            try {_o.put("businessCode", businessCode);} catch (Exception e) {e.printStackTrace();}
            boolean _success = RpcCall.invoke(caller, "updateAuthCode", _o, this);
			return _success;
        }

        @Override
        public Void getResult() {

            return null;
        }
    }

    /**
     * Convenience overload that passes a null request so a new one is created.
     */
    public UpdateAuthCodeCall updateAuthCode(String authCode, String aliName, String aliIdCard, boolean sysCerti, String businessCode) {
        return updateAuthCode(authCode,aliName,aliIdCard,sysCerti,businessCode,null);
    }

    public UpdateAuthCodeCall updateAuthCode(String authCode, String aliName, String aliIdCard, boolean sysCerti, String businessCode, UpdateAuthCodeCall _request) {
        if (_request == null) {
            _request = new UpdateAuthCodeCall();
        }
        _request.setAsyncCall(false);
        _request.call(authCode, aliName, aliIdCard, sysCerti, businessCode, this);
        return _request;
    }

    /**
     * Sends getOrderInfoAndPayUrl and decodes the reply as BXPayInfo.
     */
    public static class GetOrderInfoAndPayUrlCall extends RpcCallBase<BXPayInfo> {
        public GetOrderInfoAndPayUrlCall() {
		}

		public GetOrderInfoAndPayUrlCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

        /**
         * Numeric arguments are boxed types, so callers may pass null for price, roomId or
         * courseId.
         */
        public boolean call(Double price, Long roomId, Long courseId, String hostUuid) {
            return call(price,roomId,courseId,hostUuid,new PaymentCalls());
        }

        public boolean call(Double price, Long roomId, Long courseId, String hostUuid, PaymentCalls caller) {
            JSONObject _o = new JSONObject();
            try {_o.put("price", price);} catch (Exception e) {e.printStackTrace();}
            try {_o.put("roomId", roomId);} catch (Exception e) {e.printStackTrace();}
            try {_o.put("courseId", courseId);} catch (Exception e) {e.printStackTrace();}
            try {_o.put("hostUuid", hostUuid);} catch (Exception e) {e.printStackTrace();}
            boolean _success = RpcCall.invoke(caller, "getOrderInfoAndPayUrl", _o, this);
			return _success;
        }

        @Override
        public BXPayInfo getResult() {
            BXPayInfo _result = null;
            // BXPayInfo is not generic, so no element-class array is passed, unlike the List
            // decode in GetPacketListCall; a conversion failure yields null.
            try {_result = (BXPayInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPayInfo.class, null, 0, isConfusionMode());} catch (Exception e) {e.printStackTrace();}
            return _result;
        }
    }

    public GetOrderInfoAndPayUrlCall getOrderInfoAndPayUrl(Double price, Long roomId, Long courseId, String hostUuid) {
        return getOrderInfoAndPayUrl(price,roomId,courseId,hostUuid,null);
    }

    public GetOrderInfoAndPayUrlCall getOrderInfoAndPayUrl(Double price, Long roomId, Long courseId, String hostUuid, GetOrderInfoAndPayUrlCall _request) {
        if (_request == null) {
            _request = new GetOrderInfoAndPayUrlCall();
        }
        _request.setAsyncCall(false);
        _request.call(price, roomId, courseId, hostUuid, this);
        return _request;
    }

    /**
     * Sends getOrderInfoAndPayChannel with the same four fields as GetOrderInfoAndPayUrlCall and
     * also decodes BXPayInfo.
     */
    public static class GetOrderInfoAndPayChannelCall extends RpcCallBase<BXPayInfo> {
        public GetOrderInfoAndPayChannelCall() {
		}

		public GetOrderInfoAndPayChannelCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

        public boolean call(Double price, Long roomId, Long courseId, String hostUuid) {
            return call(price,roomId,courseId,hostUuid,new PaymentCalls());
        }

        public boolean call(Double price, Long roomId, Long courseId, String hostUuid, PaymentCalls caller) {
            JSONObject _o = new JSONObject();
            try {_o.put("price", price);} catch (Exception e) {e.printStackTrace();}
            try {_o.put("roomId", roomId);} catch (Exception e) {e.printStackTrace();}
            try {_o.put("courseId", courseId);} catch (Exception e) {e.printStackTrace();}
            try {_o.put("hostUuid", hostUuid);} catch (Exception e) {e.printStackTrace();}
            // Only the remote method name differs from GetOrderInfoAndPayUrlCall; the payload keys
            // and decoding are the same.
            boolean _success = RpcCall.invoke(caller, "getOrderInfoAndPayChannel", _o, this);
			return _success;
        }

        @Override
        public BXPayInfo getResult() {
            BXPayInfo _result = null;
            try {_result = (BXPayInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPayInfo.class, null, 0, isConfusionMode());} catch (Exception e) {e.printStackTrace();}
            return _result;
        }
    }

    public GetOrderInfoAndPayChannelCall getOrderInfoAndPayChannel(Double price, Long roomId, Long courseId, String hostUuid) {
        return getOrderInfoAndPayChannel(price,roomId,courseId,hostUuid,null);
    }

    public GetOrderInfoAndPayChannelCall getOrderInfoAndPayChannel(Double price, Long roomId, Long courseId, String hostUuid, GetOrderInfoAndPayChannelCall _request) {
        if (_request == null) {
            _request = new GetOrderInfoAndPayChannelCall();
        }
        _request.setAsyncCall(false);
        _request.call(price, roomId, courseId, hostUuid, this);
        return _request;
    }

    /**
     * Request for toPayByAlipayOrWechat; the reply is decoded as a single String.
     */
    public static class ToPayByAlipayOrWechatCall extends RpcCallBase<String> {
        public ToPayByAlipayOrWechatCall() {
		}

		public ToPayByAlipayOrWechatCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

        public boolean call(String orderUuid, Integer channel) {
            return call(orderUuid,channel,new PaymentCalls());
        }

        public boolean call(String orderUuid, Integer channel, PaymentCalls caller) {
            JSONObject _o = new JSONObject();
            try {_o.put("orderUuid", orderUuid);} catch (Exception e) {e.printStackTrace();}
            // channel is a boxed Integer sent as given, so a null channel reaches the payload as a
            // null value.
            try {_o.put("channel", channel);} catch (Exception e) {e.printStackTrace();}
            boolean _success = RpcCall.invoke(caller, "toPayByAlipayOrWechat", _o, this);
			return _success;
        }

        @Override
        public String getResult() {
            String _result = null;
            // A reply that cannot be converted to String leaves the result null after printing the
            // exception.
            try {_result = (String) ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, null, 0, isConfusionMode());} catch (Exception e) {e.printStackTrace();}
            return _result;
        }
    }

    public ToPayByAlipayOrWechatCall toPayByAlipayOrWechat(String orderUuid, Integer channel) {
        return toPayByAlipayOrWechat(orderUuid,channel,null);
    }

    public ToPayByAlipayOrWechatCall toPayByAlipayOrWechat(String orderUuid, Integer channel, ToPayByAlipayOrWechatCall _request) {
        if (_request == null) {
            _request = new ToPayByAlipayOrWechatCall();
        }
        _request.setAsyncCall(false);
        _request.call(orderUuid, channel, this);
        return _request;
    }

    /**
     * Request for getAliAuthInfo with no arguments and a String reply.
     */
    public static class GetAliAuthInfoCall extends RpcCallBase<String> {
        public GetAliAuthInfoCall() {
		}

		public GetAliAuthInfoCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

        public boolean call() {
            return call(new PaymentCalls());
        }

        public boolean call(PaymentCalls caller) {
            JSONObject _o = new JSONObject();
            // Sent with an empty payload; the auth string, if any, is read afterwards through
            // getResult.
            boolean _success = RpcCall.invoke(caller, "getAliAuthInfo", _o, this);
			return _success;
        }

        @Override
        public String getResult() {
            String _result = null;
            try {_result = (String) ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, null, 0, isConfusionMode());} catch (Exception e) {e.printStackTrace();}
            return _result;
        }
    }

    public GetAliAuthInfoCall getAliAuthInfo() {
        return getAliAuthInfo(null);
    }

    public GetAliAuthInfoCall getAliAuthInfo(GetAliAuthInfoCall _request) {
        if (_request == null) {
            _request = new GetAliAuthInfoCall();
        }
        _request.setAsyncCall(false);
        _request.call(this);
        return _request;
    }

    /**
     * Sends checkAuthStatus and returns no result body.
     */
    public static class CheckAuthStatusCall extends RpcCallBase<Void> {
        public CheckAuthStatusCall() {
		}

		public CheckAuthStatusCall(RpcContextCallback callback) {
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}

        public boolean call() {
            return call(new PaymentCalls());
        }

        public boolean call(PaymentCalls caller) {
            JSONObject _o = new JSONObject();
            // With no arguments and a Void result, the success flag returned here is the only
            // outcome of the call.
            boolean _success = RpcCall.invoke(caller, "checkAuthStatus", _o, this);
			return _success;
        }

        @Override
        public Void getResult() {

            return null;
        }
    }

    public CheckAuthStatusCall checkAuthStatus() {
        return checkAuthStatus(null);
    }

    /**
     * Same pattern as the other instance methods: reuse or create the request, force synchronous
     * mode, send with this instance's routing and return the request.
     */
    public CheckAuthStatusCall checkAuthStatus(CheckAuthStatusCall _request) {
        if (_request == null) {
            _request = new CheckAuthStatusCall();
        }
        _request.setAsyncCall(false);
        _request.call(this);
        return _request;
    }

}
