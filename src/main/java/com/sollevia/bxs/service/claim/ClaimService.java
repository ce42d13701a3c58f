/*
 * Sends claim-related calls to a remote service through the RpcCall layer and turns the replies
 * into model objects. ClaimService gives RpcCall the routing details it asks for: prefix, path,
 * class name, version and two flags. It also offers a pair of wrapper overloads for most remote
 * methods. Each wrapper takes or creates a nested request, marks it synchronous, and lets the
 * request pack its arguments into a JSONObject under fixed key names before passing itself to
 * RpcCall.invoke. The caller then reads the reply through the request's getResult, which converts
 * the stored return object to the request's result type. The five evaluation and comment request
 * classes at the end have no wrapper here and are used directly.
 */
package com.sollevia.bxs.service.claim;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.bigContent.BXBigContentFirstTab;
import com.sollevia.bxs.model.bulletinboard.BXBulletinBoard;
import com.sollevia.bxs.model.claim.BXBankCardOcrInfo;
import com.sollevia.bxs.model.claim.BXClaimApply;
import com.sollevia.bxs.model.claim.BXClaimApplyResult;
import com.sollevia.bxs.model.claim.BXClaimGuide;
import com.sollevia.bxs.model.claim.BXClaimGuideV54;
import com.sollevia.bxs.model.claim.BXClaimHalfPopup;
import com.sollevia.bxs.model.claim.BXClaimHomePageInfo;
import com.sollevia.bxs.model.claim.BXClaimProcedure;
import com.sollevia.bxs.model.claim.BXCommonProblemInfo;
import com.sollevia.bxs.model.common.BXPageResult;

import java.util.HashMap;
import java.util.List;
import com.sollevia.bxs.model.claim.BXClaimEvaluateInfo;
import com.sollevia.bxs.model.claim.BXClaimEvaluatePageResult;
import com.sollevia.bxs.model.claim.BXClaimEvaluateTag;

/**
 * Client-side stub for the remote IClaimService interface. Each public method builds or reuses a
 * request object, forces it to be synchronous and sends it through RpcCall. The nested request
 * classes hold the wire parameter names and decide how each reply is converted.
 */
public class ClaimService implements ClientInterface {

    // 运行时参数
    private String urlPrefix = null;

    // 是否加密
    private boolean security = true;

    // 是否支持WebSocket代理
    private boolean supportWebsocketProxy = true;

    // 方法对应路径
    private static HashMap<String, String> methodPaths = null;

    @Override
    public String getCategory() {
        // Every method in this service shares this null category. The same null value goes
        // unchanged into ServerConfig.getUrlPrefix and ServerConfig.addTryCount.
        return null;
    }

    @Override
    public String getUrlPath() {
        // getFullUrl puts nothing between the prefix and this string. Any separator before "claim"
        // therefore has to come from the prefix, and the trailing slash ends the path.
        return "claim/1/";
    }

    @Override
    public String getClassName() {
        // This must stay the fully qualified remote interface name. It is also the key passed to
        // ServerConfig when no explicit prefix is set.
        return "com.sollevia.bxs.service.claim.IClaimService";
    }

    @Override
    public String getSimpleClassName() {
        return "IClaimService";
    }

    @Override
    public int getVersion() {
        // A fixed value with no link to getUrlPath. Changing it leaves the "1" inside the path
        // string as it is.
        return 1;
    }

    @Override
    public String getUrlPrefix(String method) {
        // A prefix set through setUrlPrefix applies to every method of this instance. Otherwise
        // ServerConfig is asked with the method's category and the remote class name.
        // getMethodCategory gives null for every method, so all methods of one instance resolve to
        // the same prefix.
        return this.urlPrefix != null ? urlPrefix : ServerConfig.getUrlPrefix(getMethodCategory(method), getClassName());
    }

    @Override
    public String getFullUrl(String method) {
        // Plain string concatenation. For example, a prefix "P/" gives "P/claim/1/", and a null
        // prefix gives "nullclaim/1/".
        return getUrlPrefix(method) + getUrlPath();
    }

    @Override
    public String getMethodCategory(String method) {
        // The method name is ignored, so per-method categories cannot be set here without changing
        // this body.
        return this.getCategory();
    }

    @Override
    public String getMethodPathMap(String origin) {
        // The map is built on first lookup, with a second null check under the lock so that two
        // racing threads do not each create one. The lock is the calling instance, while the field
        // is shared by all instances.
        if(methodPaths == null) {
            synchronized (this) {
                if(methodPaths == null) {
                    methodPaths = new HashMap<>();
                }
            }
        }
        // This class never puts an entry into the private map, so every lookup misses. Any name is
        // then returned unchanged: "getClaimList" stays "getClaimList".
        String dest = methodPaths.get(origin);
        return dest != null ? dest : origin;
    }

    @Override
    public boolean isSecurity() {
        // Starts as true from the field initializer. It changes only through setSecurity on this
        // same instance.
        return this.security;
    }

    @Override
    public boolean isSupportWebsocketProxy() {
        // Starts as true from the field initializer. It changes only through
        // setSupportWebsocketProxy on this same instance.
        return this.supportWebsocketProxy;
    }

    /**
     * Setters return this so configuration can chain, as in new
     * ClaimService().setUrlPrefix(p).setSecurity(false). Passing null brings back the ServerConfig
     * lookup.
     */
    public ClaimService setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
        return this;
    }

    public ClaimService setSecurity(boolean security) {
        this.security = security;
        return this;
    }

    public ClaimService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

    @Override
    public void addTryCount() {
        // Uses the same null category that getUrlPrefix hands to ServerConfig. Every method of
        // this service therefore counts under one key.
        ServerConfig.addTryCount(getCategory());
    }

    // 取消理赔申请
    public CancelClaimApply cancelClaimApply(String claimUuid) {
        // Passing null makes the two-argument overload build a fresh request with no callback.
        return cancelClaimApply(claimUuid, null);
    }

    public CancelClaimApply cancelClaimApply(String claimUuid, CancelClaimApply request) {
        // A caller-supplied request is reused as is. That lets a request made with the callback
        // constructor, and so registered with RpcCall, go through this wrapper.
        if (request == null)
            request = new CancelClaimApply();
        // Set even on a caller-supplied request, so whatever async setting it had before is
        // overwritten.
        request.setAsyncCall(false);
        // The boolean from call is dropped here. The caller checks the outcome only through the
        // returned request's getResult.
        request.call(claimUuid, this);
        // The request itself is returned so that getResult can be read from it after the invoke.
        return request;
    }

    // 检测理赔订单是否存在
    public CheckClaimOrderExists checkClaimOrderExists(String claimOrder) {
        // Same pattern as the cancel wrapper: a null request makes the full overload create one.
        return checkClaimOrderExists(claimOrder, null);
    }

    public CheckClaimOrderExists checkClaimOrderExists(String claimOrder, CheckClaimOrderExists request) {
        if (request == null)
            request = new CheckClaimOrderExists();
        request.setAsyncCall(false);
        // The order string goes to the request, which sends it under the key "claimOrder".
        request.call(claimOrder, this);
        return request;
    }

    // 提交理赔申请
    public CommitClaimProcedure commitClaimProcedure(BXClaimApply claimApply) {
        // Delegates with a null request, so a new CommitClaimProcedure is built.
        return commitClaimProcedure(claimApply, null);
    }

    public CommitClaimProcedure commitClaimProcedure(BXClaimApply claimApply, CommitClaimProcedure request) {
        if (request == null)
            request = new CommitClaimProcedure();
        request.setAsyncCall(false);
        // The whole BXClaimApply model is passed on; the request turns it into JSON.
        request.call(claimApply, this);
        return request;
    }

    // 提交申请
    public CommitClaimProcedureV55 commitClaimProcedureV55(BXClaimApply claimApply) {
        return commitClaimProcedureV55(claimApply, null);
    }

    public CommitClaimProcedureV55 commitClaimProcedureV55(BXClaimApply claimApply, CommitClaimProcedureV55 request) {
        if (request == null)
            request = new CommitClaimProcedureV55();
        request.setAsyncCall(false);
        // Takes the same input as commitClaimProcedure but reaches a different remote method and
        // yields a BXClaimApplyResult instead of a Boolean.
        request.call(claimApply, this);
        return request;
    }

    // 确认收到理赔款
    public ConfirmReceiveMoney confirmReceiveMoney(String claimUuid) {
        return confirmReceiveMoney(claimUuid, null);
    }

    public ConfirmReceiveMoney confirmReceiveMoney(String claimUuid, ConfirmReceiveMoney request) {
        if (request == null)
            request = new ConfirmReceiveMoney();
        request.setAsyncCall(false);
        // Sends the claim id under the same key spelling that cancelClaimApply uses.
        request.call(claimUuid, this);
        return request;
    }

    // 创建理赔求助
    public CreateClaimHelp createClaimHelp(String policyUuid) {
        return createClaimHelp(policyUuid, null);
    }

    public CreateClaimHelp createClaimHelp(String policyUuid, CreateClaimHelp request) {
        if (request == null)
            request = new CreateClaimHelp();
        request.setAsyncCall(false);
        // The policy id goes out under "policyUUID", with upper-case letters, and not the
        // "policyUuid" used by the guide requests.
        request.call(policyUuid, this);
        return request;
    }

    // 理赔公告板
    public GetClaimBulletinBoard getClaimBulletinBoard() {
        return getClaimBulletinBoard(null);
    }

    public GetClaimBulletinBoard getClaimBulletinBoard(GetClaimBulletinBoard request) {
        if (request == null)
            request = new GetClaimBulletinBoard();
        request.setAsyncCall(false);
        // No arguments: the request sends an empty parameter object.
        request.call(this);
        return request;
    }

    // 常见问题列表
    public GetClaimCommonProblemList getClaimCommonProblemList(String tag) {
        return getClaimCommonProblemList(tag, null);
    }

    public GetClaimCommonProblemList getClaimCommonProblemList(String tag, GetClaimCommonProblemList request) {
        if (request == null)
            request = new GetClaimCommonProblemList();
        request.setAsyncCall(false);
        // A null tag is still sent, as a key with a null value.
        request.call(tag, this);
        return request;
    }

    // 获取理赔引导信息
    public GetClaimGuide getClaimGuide(Long productId, Integer clickType, String policyUuid) {
        return getClaimGuide(productId, clickType, policyUuid, null);
    }

    public GetClaimGuide getClaimGuide(Long productId, Integer clickType, String policyUuid, GetClaimGuide request) {
        if (request == null)
            request = new GetClaimGuide();
        request.setAsyncCall(false);
        // Arguments must keep this order, because the request's overload takes productId, then
        // clickType, then policyUuid.
        request.call(productId, clickType, policyUuid, this);
        return request;
    }

    // 获取理赔引导信息（V54）
    public GetClaimGuideV54 getClaimGuideV54(Long productId, Integer clickType, String policyUuid) {
        return getClaimGuideV54(productId, clickType, policyUuid, null);
    }

    public GetClaimGuideV54 getClaimGuideV54(Long productId, Integer clickType, String policyUuid, GetClaimGuideV54 request) {
        if (request == null)
            request = new GetClaimGuideV54();
        request.setAsyncCall(false);
        // Same parameters as getClaimGuide; only the remote method name and result type differ.
        request.call(productId, clickType, policyUuid, this);
        return request;
    }

    // 半流程弹框
    public GetClaimHalfPopup getClaimHalfPopup(Long productId, String policyUuid) {
        return getClaimHalfPopup(productId, policyUuid, null);
    }

    public GetClaimHalfPopup getClaimHalfPopup(Long productId, String policyUuid, GetClaimHalfPopup request) {
        if (request == null)
            request = new GetClaimHalfPopup();
        request.setAsyncCall(false);
        // Takes two of the three guide arguments and sends no clickType.
        request.call(productId, policyUuid, this);
        return request;
    }

    // 获取理赔首页信息
    public GetClaimHomePageInfo getClaimHomePageInfo() {
        return getClaimHomePageInfo(null);
    }

    public GetClaimHomePageInfo getClaimHomePageInfo(GetClaimHomePageInfo request) {
        if (request == null)
            request = new GetClaimHomePageInfo();
        request.setAsyncCall(false);
        // Sends an empty parameter object and returns home page data as a BXClaimHomePageInfo.
        request.call(this);
        return request;
    }

    // 根据险种类型
    public GetClaimInfoListByInsuranceType getClaimInfoListByInsuranceType(Integer insuranceType, int pageNumber, String keyword) {
        return getClaimInfoListByInsuranceType(insuranceType, pageNumber, keyword, null);
    }

    public GetClaimInfoListByInsuranceType getClaimInfoListByInsuranceType(Integer insuranceType, int pageNumber, String keyword, GetClaimInfoListByInsuranceType request) {
        if (request == null)
            request = new GetClaimInfoListByInsuranceType();
        request.setAsyncCall(false);
        // pageNumber is a primitive int, so it is always sent with a value, while the boxed
        // insuranceType and the keyword may be null.
        request.call(insuranceType, pageNumber, keyword, this);
        return request;
    }

    // 获取查询页面，根据理赔状态
    public GetClaimInfoListByStatus getClaimInfoListByStatus(Integer status, int pageNumber, String keyword) {
        return getClaimInfoListByStatus(status, pageNumber, keyword, null);
    }

    public GetClaimInfoListByStatus getClaimInfoListByStatus(Integer status, int pageNumber, String keyword, GetClaimInfoListByStatus request) {
        if (request == null)
            request = new GetClaimInfoListByStatus();
        request.setAsyncCall(false);
        // Mirrors the insurance-type listing, but the first argument is sent under "status" and
        // the remote method name differs.
        request.call(status, pageNumber, keyword, this);
        return request;
    }

    // 获取理赔列表
    public GetClaimList getClaimList() {
        return getClaimList(null);
    }

    public GetClaimList getClaimList(GetClaimList request) {
        if (request == null)
            request = new GetClaimList();
        request.setAsyncCall(false);
        // No arguments; the reply is read as a list of BXBigContentFirstTab.
        request.call(this);
        return request;
    }

    // 理赔流程
    public GetClaimProcedure getClaimProcedure(String policyUuid, Integer insuranceType, Integer clickType) {
        return getClaimProcedure(policyUuid, insuranceType, clickType, null);
    }

    public GetClaimProcedure getClaimProcedure(String policyUuid, Integer insuranceType, Integer clickType, GetClaimProcedure request) {
        if (request == null)
            request = new GetClaimProcedure();
        request.setAsyncCall(false);
        // Argument order differs from getClaimGuide: policyUuid comes first here, followed by
        // insuranceType and clickType.
        request.call(policyUuid, insuranceType, clickType, this);
        return request;
    }

    // 识别银行卡号
    public IdentifyBankCardOcr identifyBankCardOcr(List<String> bankCardImgUrlList) {
        return identifyBankCardOcr(bankCardImgUrlList, null);
    }

    public IdentifyBankCardOcr identifyBankCardOcr(List<String> bankCardImgUrlList, IdentifyBankCardOcr request) {
        if (request == null)
            request = new IdentifyBankCardOcr();
        request.setAsyncCall(false);
        // The list is copied item by item into a JSONArray by the request, so later changes to the
        // caller's list do not affect the parameter object.
        request.call(bankCardImgUrlList, this);
        return request;
    }

    // 是否申请过该保单该周期理赔
    public IsClaimExists isClaimExists(String policyUuid, Long injuredTime) {
        return isClaimExists(policyUuid, injuredTime, null);
    }

    public IsClaimExists isClaimExists(String policyUuid, Long injuredTime, IsClaimExists request) {
        if (request == null)
            request = new IsClaimExists();
        request.setAsyncCall(false);
        // injuredTime is a boxed Long, and null is sent as a null value.
        request.call(policyUuid, injuredTime, this);
        return request;
    }

    // 发送理赔申请到用户邮箱
    public SendClaimApplicationToEmail sendClaimApplicationToEmail(String emailAddress, Long productId, Integer productType) {
        return sendClaimApplicationToEmail(emailAddress, productId, productType, null);
    }

    public SendClaimApplicationToEmail sendClaimApplicationToEmail(String emailAddress, Long productId, Integer productType, SendClaimApplicationToEmail request) {
        if (request == null)
            request = new SendClaimApplicationToEmail();
        request.setAsyncCall(false);
        // All three values go into one parameter object; each is added in its own try block.
        request.call(emailAddress, productId, productType, this);
        return request;
    }


    // 取消理赔申请
    public static class CancelClaimApply extends RpcCallBase<Boolean> {

        /**
         * Leaves the request without a callback and not registered with RpcCall. This suits the
         * synchronous wrapper path.
         */
        public CancelClaimApply() {
            super();
        }

        /**
         * Only a non-null callback registers the request with RpcCall. The no-argument
         * constructor leaves the request unregistered. Every request class below repeats this
         * rule.
         */
        public CancelClaimApply(RpcContextCallback callback) {
            super();
            // The callback is stored before registration, so the request is already carrying it
            // when RpcCall.addRequest sees it.
            setRpcContextCallback(callback);
            if(callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String claimUuid) {
            // Builds a fresh ClaimService with default settings: security on, WebSocket proxy on,
            // and the prefix taken from ServerConfig. Settings made on any other instance do not
            // carry over.
            return call(claimUuid, new ClaimService());
        }

        public boolean call(String claimUuid, ClaimService service) {
            JSONObject params = new JSONObject();
            try {
                // The remote key is spelled "claimUUID". It must match the server exactly;
                // renaming the Java parameter does not change it.
                params.put("claimUUID", claimUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This boolean comes straight from RpcCall.invoke. The server's answer is read
            // later through getResult().
            return RpcCall.invoke(service, "cancelClaimApply", params, this);
        }

        @Override
        public Boolean getResult() {
            Boolean result = null;
            try {
                // Boolean is not a collection, so no element classes are passed. The
                // isConfusionMode flag of this request is handed to the converter.
                result = (Boolean)ConvertUtils.jsonObjectToObject(
                        getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A missing reply, a failed conversion and a server answer of false all end up as
            // false, so callers cannot tell them apart here.
            return result != null ? result : false;
        }
    }

    // 检测理赔订单是否存在
    public static class CheckClaimOrderExists extends RpcCallBase<String> {

        public CheckClaimOrderExists() {
            super();
        }

        public CheckClaimOrderExists(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if(callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String claimOrder) {
            return call(claimOrder, new ClaimService());
        }

        public boolean call(String claimOrder, ClaimService service) {
            JSONObject params = new JSONObject();
            try {
                // The key is "claimOrder"; the reply is read as a plain String.
                params.put("claimOrder", claimOrder);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "checkClaimOrderExists", params, this);
        }

        @Override
        public String getResult() {
            String result = null;
            try {
                result = (String)ConvertUtils.jsonObjectToObject(
                        getReturnObject(), String.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Unlike the Boolean requests, no default is applied. A failed conversion or an absent
            // reply comes back as null.
            return result;
        }
    }

    // 提交理赔申请
    public static class CommitClaimProcedure extends RpcCallBase<Boolean> {

        public CommitClaimProcedure() {
            super();
        }

        public CommitClaimProcedure(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if(callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(BXClaimApply claim) {
            return call(claim, new ClaimService());
        }

        public boolean call(BXClaimApply claim, ClaimService service) {
            JSONObject params = new JSONObject();
            try {
                // The model builds its own JSON form through _getAsObject, using the same
                // isConfusionMode flag that getResult later uses for decoding. A null claim is
                // sent as a null value.
                params.put("claimApply", claim == null ? null :
                        claim._getAsObject(isConfusionMode()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "commitClaimProcedure", params, this);
        }

        @Override
        public Boolean getResult() {
            Boolean result = null;
            try {
                result = (Boolean)ConvertUtils.jsonObjectToObject(
                        getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Same null-to-false rule as the other Boolean requests in this class.
            return result != null ? result : false;
        }
    }

    // 提交申请
    public static class CommitClaimProcedureV55 extends RpcCallBase<BXClaimApplyResult> {

        public CommitClaimProcedureV55() {
            super();
        }

        public CommitClaimProcedureV55(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if(callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(BXClaimApply claimApply) {
            return call(claimApply, new ClaimService());
        }

        public boolean call(BXClaimApply claimApply, ClaimService service) {
            JSONObject params = new JSONObject();
            try {
                // Same encoding as CommitClaimProcedure. Only the remote method name and the
                // result type differ.
                params.put("claimApply", claimApply == null ? null :
                        claimApply._getAsObject(isConfusionMode()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "commitClaimProcedureV55", params, this);
        }

        @Override
        public BXClaimApplyResult getResult() {
            BXClaimApplyResult result = null;
            try {
                // The reply is decoded into a BXClaimApplyResult; on failure the printed exception
                // is swallowed and null is returned.
                result = (BXClaimApplyResult)ConvertUtils.jsonObjectToObject(
                        getReturnObject(), BXClaimApplyResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    // 确认收到理赔款
    public static class ConfirmReceiveMoney extends RpcCallBase<Boolean> {

        public ConfirmReceiveMoney() {
            super();
        }

        public ConfirmReceiveMoney(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if(callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String claimUuid) {
            return call(claimUuid, new ClaimService());
        }

        public boolean call(String claimUuid, ClaimService service) {
            JSONObject params = new JSONObject();
            try {
                // Shares the "claimUUID" key spelling with CancelClaimApply.
                params.put("claimUUID", claimUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "confirmReceiveMoney", params, this);
        }

        @Override
        public Boolean getResult() {
            Boolean result = null;
            try {
                result = (Boolean)ConvertUtils.jsonObjectToObject(
                        getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A false here may also mean there was no usable reply, because null is mapped to
            // false.
            return result != null ? result : false;
        }
    }

    // 创建理赔求助
    public static class CreateClaimHelp extends RpcCallBase<Boolean> {

        public CreateClaimHelp() {
            super();
        }

        public CreateClaimHelp(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if(callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String policyUuid) {
            return call(policyUuid, new ClaimService());
        }

        public boolean call(String policyUuid, ClaimService service) {
            JSONObject params = new JSONObject();
            try {
                // The key here is "policyUUID", unlike the "policyUuid" key in the guide and popup
                // requests.
                params.put("policyUUID", policyUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "createClaimHelp", params, this);
        }

        @Override
        public Boolean getResult() {
            Boolean result = null;
            try {
                result = (Boolean)ConvertUtils.jsonObjectToObject(
                        getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result != null ? result : false;
        }
    }

    // 理赔公告板
    public static class GetClaimBulletinBoard extends RpcCallBase<BXBulletinBoard> {

        public GetClaimBulletinBoard() {
            super();
        }

        public GetClaimBulletinBoard(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if(callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new ClaimService());
        }

        public boolean call(ClaimService service) {
            // An empty JSONObject is still built and passed, so RpcCall always gets a non-null
            // parameter object.
            JSONObject params = new JSONObject();
            return RpcCall.invoke(service, "getClaimBulletinBoard", params, this);
        }

        @Override
        public BXBulletinBoard getResult() {
            BXBulletinBoard result = null;
            try {
                result = (BXBulletinBoard)ConvertUtils.jsonObjectToObject(
                        getReturnObject(), BXBulletinBoard.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null when the reply is missing or cannot be converted.
            return result;
        }
    }

    // 常见问题列表
    public static class GetClaimCommonProblemList extends RpcCallBase<List<BXCommonProblemInfo>> {

        public GetClaimCommonProblemList() {
            super();
        }

        public GetClaimCommonProblemList(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if(callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String tag) {
            return call(tag, new ClaimService());
        }

        public boolean call(String tag, ClaimService service) {
            JSONObject params = new JSONObject();
            try {
                // The tag is put as is; a null tag produces a key with a null value.
                params.put("tag", tag);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getClaimCommonProblemList", params, this);
        }

        @Override
        public List<BXCommonProblemInfo> getResult() {
            List<BXCommonProblemInfo> result = null;
            try {
                // List.class plus the element class array asks the converter for a list of
                // BXCommonProblemInfo rather than raw JSON elements. The unchecked cast relies on
                // that.
                result = (List<BXCommonProblemInfo>)ConvertUtils.jsonObjectToObject(
                        getReturnObject(), List.class, new Class[] { BXCommonProblemInfo.class }, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    // 获取理赔引导信息
    public static class GetClaimGuide extends RpcCallBase<BXClaimGuide> {

        public GetClaimGuide() {
            super();
        }

        public GetClaimGuide(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if(callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(Long productId, Integer clickType, String policyUuid) {
            return call(productId, clickType, policyUuid, new ClaimService());
        }

        public boolean call(Long productId, Integer clickType, String policyUuid, ClaimService service) {
            JSONObject params = new JSONObject();
            try {
                // The null check keeps a missing id as a null value instead of failing on
                // unboxing. For example, 42L is put as the long 42 and null stays null.
                params.put("productId", productId == null ? null :
                        productId.longValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Each key sits in its own try block. If one put throws, the later keys are still
            // added and the invoke still runs.
            try {
                params.put("clickType", clickType == null ? null :
                        clickType.intValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The lower-case "policyUuid" key is used only by the guide and popup requests in
                // this class.
                params.put("policyUuid", policyUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getClaimGuide", params, this);
        }

        @Override
        public BXClaimGuide getResult() {
            BXClaimGuide result = null;
            try {
                result = (BXClaimGuide)ConvertUtils.jsonObjectToObject(
                        getReturnObject(), BXClaimGuide.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null when the reply is missing or cannot be converted to BXClaimGuide.
            return result;
        }
    }

    // 获取理赔引导信息（V54）
    public static class GetClaimGuideV54 extends RpcCallBase<BXClaimGuideV54> {

        public GetClaimGuideV54() {
            super();
        }

        public GetClaimGuideV54(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if(callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(Long productId, Integer clickType, String policyUuid) {
            return call(productId, clickType, policyUuid, new ClaimService());
        }

        public boolean call(Long productId, Integer clickType, String policyUuid, ClaimService service) {
            JSONObject params = new JSONObject();
            try {
                // Encoded exactly as in GetClaimGuide; only the method name passed to invoke
                // differs.
                params.put("productId", productId == null ? null :
                        productId.longValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                params.put("clickType", clickType == null ? null :
                        clickType.intValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                params.put("policyUuid", policyUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The remote method name carries the V54 suffix, and the reply is decoded into
            // BXClaimGuideV54.
            return RpcCall.invoke(service, "getClaimGuideV54", params, this);
        }

        @Override
        public BXClaimGuideV54 getResult() {
            BXClaimGuideV54 result = null;
            try {
                result = (BXClaimGuideV54)ConvertUtils.jsonObjectToObject(
                        getReturnObject(), BXClaimGuideV54.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    // 半流程弹框
    public static class GetClaimHalfPopup extends RpcCallBase<BXClaimHalfPopup> {

        public GetClaimHalfPopup() {
            super();
        }

        public GetClaimHalfPopup(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if(callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(Long productId, String policyUuid) {
            return call(productId, policyUuid, new ClaimService());
        }

        public boolean call(Long productId, String policyUuid, ClaimService service) {
            JSONObject params = new JSONObject();
            try {
                // Same null-keeping unboxing of productId as in the guide requests.
                params.put("productId", productId == null ? null :
                        productId.longValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                params.put("policyUuid", policyUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only productId and policyUuid are sent; there is no clickType key.
            return RpcCall.invoke(service, "getClaimHalfPopup", params, this);
        }

        @Override
        public BXClaimHalfPopup getResult() {
            BXClaimHalfPopup result = null;
            try {
                result = (BXClaimHalfPopup)ConvertUtils.jsonObjectToObject(
                        getReturnObject(), BXClaimHalfPopup.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    // 获取理赔首页信息
    public static class GetClaimHomePageInfo extends RpcCallBase<BXClaimHomePageInfo> {

        public GetClaimHomePageInfo() {
            super();
        }

        public GetClaimHomePageInfo(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if(callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new ClaimService());
        }

        public boolean call(ClaimService service) {
            JSONObject params = new JSONObject();
            // Sends an empty parameter object, like the bulletin board and claim list requests.
            return RpcCall.invoke(service, "getClaimHomePageInfo", params, this);
        }

        @Override
        public BXClaimHomePageInfo getResult() {
            BXClaimHomePageInfo result = null;
            try {
                result = (BXClaimHomePageInfo)ConvertUtils.jsonObjectToObject(
                        getReturnObject(), BXClaimHomePageInfo.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    // 根据险种类型
    public static class GetClaimInfoListByInsuranceType extends RpcCallBase<BXPageResult> {

        public GetClaimInfoListByInsuranceType() {
            super();
        }

        public GetClaimInfoListByInsuranceType(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if(callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(Integer insuranceType, int pageNumber, String keyword) {
            return call(insuranceType, pageNumber, keyword, new ClaimService());
        }

        public boolean call(Integer insuranceType, int pageNumber, String keyword, ClaimService service) {
            JSONObject params = new JSONObject();
            try {
                // A null insuranceType stays null; otherwise its int value is put.
                params.put("insuranceType", insuranceType == null ? null :
                        insuranceType.intValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The primitive pageNumber needs no null check, so a value such as 0 is always
                // sent as 0.
                params.put("pageNumber", pageNumber);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                params.put("keyword", keyword);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getClaimInfoListByInsuranceType", params, this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult result = null;
            try {
                // Both paged listings decode into the same BXPageResult type.
                result = (BXPageResult)ConvertUtils.jsonObjectToObject(
                        getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    // 获取查询页面，根据理赔状态
    public static class GetClaimInfoListByStatus extends RpcCallBase<BXPageResult> {

        public GetClaimInfoListByStatus() {
            super();
        }

        public GetClaimInfoListByStatus(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if(callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(Integer status, int pageNumber, String keyword) {
            return call(status, pageNumber, keyword, new ClaimService());
        }

        public boolean call(Integer status, int pageNumber, String keyword, ClaimService service) {
            JSONObject params = new JSONObject();
            try {
                // Encoded like insuranceType in the previous class, but under the key "status".
                params.put("status", status == null ? null :
                        status.intValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                params.put("pageNumber", pageNumber);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                params.put("keyword", keyword);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Uses the same "pageNumber" and "keyword" keys as the insurance-type listing.
            return RpcCall.invoke(service, "getClaimInfoListByStatus", params, this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult result = null;
            try {
                result = (BXPageResult)ConvertUtils.jsonObjectToObject(
                        getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    // 获取理赔列表
    public static class GetClaimList extends RpcCallBase<List<BXBigContentFirstTab>> {

        public GetClaimList() {
            super();
        }

        public GetClaimList(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if(callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new ClaimService());
        }

        public boolean call(ClaimService service) {
            JSONObject params = new JSONObject();
            // No arguments are sent; the reply is a list of first-tab entries.
            return RpcCall.invoke(service, "getClaimList", params, this);
        }

        @Override
        public List<BXBigContentFirstTab> getResult() {
            List<BXBigContentFirstTab> result = null;
            try {
                // The element class makes the converter build BXBigContentFirstTab objects inside
                // the list.
                result = (List<BXBigContentFirstTab>)ConvertUtils.jsonObjectToObject(
                        getReturnObject(), List.class, new Class[] { BXBigContentFirstTab.class }, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    // 理赔流程
    public static class GetClaimProcedure extends RpcCallBase<BXClaimProcedure> {

        public GetClaimProcedure() {
            super();
        }

        public GetClaimProcedure(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if(callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String policyUuid, Integer insuranceType, Integer clickType) {
            return call(policyUuid, insuranceType, clickType, new ClaimService());
        }

        public boolean call(String policyUuid, Integer insuranceType, Integer clickType, ClaimService service) {
            JSONObject params = new JSONObject();
            try {
                // Uses "policyUUID" in upper-case form, like CreateClaimHelp and IsClaimExists.
                params.put("policyUUID", policyUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                params.put("insuranceType", insuranceType == null ? null :
                        insuranceType.intValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                params.put("clickType", clickType == null ? null :
                        clickType.intValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends three keys: policyUUID, insuranceType and clickType.
            return RpcCall.invoke(service, "getClaimProcedure", params, this);
        }

        @Override
        public BXClaimProcedure getResult() {
            BXClaimProcedure result = null;
            try {
                result = (BXClaimProcedure)ConvertUtils.jsonObjectToObject(
                        getReturnObject(), BXClaimProcedure.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    // 识别银行卡号
    public static class IdentifyBankCardOcr extends RpcCallBase<BXBankCardOcrInfo> {

        public IdentifyBankCardOcr() {
            super();
        }

        public IdentifyBankCardOcr(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if(callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(List<String> bankCardImgUrlList) {
            return call(bankCardImgUrlList, new ClaimService());
        }

        public boolean call(List<String> bankCardImgUrlList, ClaimService service) {
            JSONObject params = new JSONObject();
            try {
                // A null list gives a null value for the key, while an empty list gives an empty
                // JSONArray. The server can therefore see the two cases differently.
                JSONArray array = bankCardImgUrlList == null ? null : new JSONArray();
                if(bankCardImgUrlList != null) {
                    for (String item : bankCardImgUrlList) {
                        // Items are copied in list order; null items are added as they are.
                        array.add(item);
                    }
                }
                params.put("bankCardImgUrlList", array);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "identifyBankCardOcr", params, this);
        }

        @Override
        public BXBankCardOcrInfo getResult() {
            BXBankCardOcrInfo result = null;
            try {
                result = (BXBankCardOcrInfo)ConvertUtils.jsonObjectToObject(
                        getReturnObject(), BXBankCardOcrInfo.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    // 是否申请过该保单该周期理赔
    public static class IsClaimExists extends RpcCallBase<Boolean> {

        public IsClaimExists() {
            super();
        }

        public IsClaimExists(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if(callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String policyUuid, Long injuredTime) {
            return call(policyUuid, injuredTime, new ClaimService());
        }

        public boolean call(String policyUuid, Long injuredTime, ClaimService service) {
            JSONObject params = new JSONObject();
            try {
                params.put("policyUUID", policyUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // A null injuredTime stays null; otherwise its long value is put.
                params.put("injuredTime", injuredTime == null ? null :
                        injuredTime.longValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "isClaimExists", params, this);
        }

        @Override
        public Boolean getResult() {
            Boolean result = null;
            try {
                result = (Boolean)ConvertUtils.jsonObjectToObject(
                        getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A missing or unconvertible reply reads as false, the same as the server saying no
            // claim exists.
            return result != null ? result : false;
        }
    }

    // 发送理赔申请到用户邮箱
    public static class SendClaimApplicationToEmail extends RpcCallBase<Boolean> {

        public SendClaimApplicationToEmail() {
            super();
        }

        public SendClaimApplicationToEmail(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if(callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String emailAddress, Long productId, Integer productType) {
            return call(emailAddress, productId, productType, new ClaimService());
        }

        public boolean call(String emailAddress, Long productId, Integer productType, ClaimService service) {
            JSONObject params = new JSONObject();
            try {
                // The email address is put unchanged, with no format check here.
                params.put("emailAddress", emailAddress);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                params.put("productId", productId == null ? null :
                        productId.longValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // productType is unboxed to int when present and kept as null when absent.
                params.put("productType", productType == null ? null :
                        productType.intValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "sendClaimApplicationToEmail", params, this);
        }

        @Override
        public Boolean getResult() {
            Boolean result = null;
            try {
                result = (Boolean)ConvertUtils.jsonObjectToObject(
                        getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null is mapped to false, as in the other Boolean requests above.
            return result != null ? result : false;
        }
    }


	/**
	 * No wrapper on ClaimService creates this request or sets its async flag. It is built and
	 * called directly and runs in whatever mode RpcCallBase starts with.
	 */
	public static class GetClaimEvaluateInfoList extends RpcCallBase<BXClaimEvaluatePageResult> {
		public GetClaimEvaluateInfoList() {
			super();
		}

		/**
		 * Leaves out the explicit super() call. Java still runs the no-argument superclass
		 * constructor first, so the behaviour matches the other callback constructors.
		 */
		public GetClaimEvaluateInfoList(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Long companyId, Long productId, Integer caseType, Integer pageNo) {
			return call(companyId, productId, caseType, pageNo, new ClaimService());
		}

		public boolean call(Long companyId, Long productId, Integer caseType, Integer pageNo, ClaimService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			try {
				// The boxed Long is put directly, without the unboxing step used above. The stored
				// value is the same, and null stays null.
				_servicePrivateParameters_.put("companyId", companyId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				_servicePrivateParameters_.put("productId", productId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				_servicePrivateParameters_.put("caseType", caseType);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// pageNo is a boxed Integer here, so unlike pageNumber in the listings it can be
				// sent as null.
				_servicePrivateParameters_.put("pageNo", pageNo);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Sends four keys: companyId, productId, caseType and pageNo.
			return RpcCall.invoke(iService, "getClaimEvaluateInfoList", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public BXClaimEvaluatePageResult getResult() {
			BXClaimEvaluatePageResult _returnValue__ = null;
			try {
				// Decodes into the same BXClaimEvaluatePageResult type that
				// GetClaimEvaluateCommentInfoList uses.
				_returnValue__ = (BXClaimEvaluatePageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXClaimEvaluatePageResult.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue__;
		}
	}

	/**
	 * Like GetClaimEvaluateInfoList, this request has no ClaimService wrapper, so it is called
	 * directly.
	 */
	public static class GetClaimEvaluateTagList extends RpcCallBase<List<BXClaimEvaluateTag>> {
		public GetClaimEvaluateTagList() {
			super();
		}

		public GetClaimEvaluateTagList(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Long productId) {
			return call(productId, new ClaimService());
		}

		public boolean call(Long productId, ClaimService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			try {
				// Only productId is sent, and it is put without unboxing.
				_servicePrivateParameters_.put("productId", productId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(iService, "getClaimEvaluateTagList", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public List<BXClaimEvaluateTag> getResult() {
			List<BXClaimEvaluateTag> _returnValue__ = null;
			try {
				// The element class lets the converter build a list of BXClaimEvaluateTag objects.
				_returnValue__ = (List<BXClaimEvaluateTag>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXClaimEvaluateTag.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue__;
		}
	}

	/**
	 * Fetches evaluation details for one claim, keyed by the claim id alone.
	 */
	public static class GetClaimEvaluateInfo extends RpcCallBase<BXClaimEvaluateInfo> {
		public GetClaimEvaluateInfo() {
			super();
		}

		public GetClaimEvaluateInfo(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String claimUuid) {
			return call(claimUuid, new ClaimService());
		}

		public boolean call(String claimUuid, ClaimService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			try {
				// The key is "claimUuid", in mixed case. This differs from the "claimUUID" key
				// sent by CancelClaimApply and ConfirmReceiveMoney, and each must match its own
				// remote method.
				_servicePrivateParameters_.put("claimUuid", claimUuid);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The reply is read later as a BXClaimEvaluateInfo through getResult.
			return RpcCall.invoke(iService, "getClaimEvaluateInfo", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public BXClaimEvaluateInfo getResult() {
			BXClaimEvaluateInfo _returnValue__ = null;
			try {
				_returnValue__ = (BXClaimEvaluateInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXClaimEvaluateInfo.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue__;
		}
	}

	/**
	 * Returns the same page type as GetClaimEvaluateInfoList but is keyed by claim instead of by
	 * company and product.
	 */
	public static class GetClaimEvaluateCommentInfoList extends RpcCallBase<BXClaimEvaluatePageResult> {
		public GetClaimEvaluateCommentInfoList() {
			super();
		}

		public GetClaimEvaluateCommentInfoList(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String claimUuid, Integer pageNo) {
			return call(claimUuid, pageNo, new ClaimService());
		}

		public boolean call(String claimUuid, Integer pageNo, ClaimService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			try {
				// The claim id goes out under "claimUuid", the same spelling as in
				// GetClaimEvaluateInfo.
				_servicePrivateParameters_.put("claimUuid", claimUuid);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// A null pageNo is sent as a null value.
				_servicePrivateParameters_.put("pageNo", pageNo);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(iService, "getClaimEvaluateCommentInfoList", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public BXClaimEvaluatePageResult getResult() {
			BXClaimEvaluatePageResult _returnValue__ = null;
			try {
				_returnValue__ = (BXClaimEvaluatePageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXClaimEvaluatePageResult.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue__;
		}
	}

	/**
	 * Posts a reply to a claim comment. The result is a Boolean, but the null handling differs
	 * from the requests above.
	 */
	public static class ReplyClaimComment extends RpcCallBase<Boolean> {
		public ReplyClaimComment() {
			super();
		}

		public ReplyClaimComment(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Long commentId, String claimUuid, String content) {
			return call(commentId, claimUuid, content, new ClaimService());
		}

		public boolean call(Long commentId, String claimUuid, String content, ClaimService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			try {
				// The comment id goes first, and the claim id and text follow under "claimUuid"
				// and "content".
				_servicePrivateParameters_.put("commentId", commentId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				_servicePrivateParameters_.put("claimUuid", claimUuid);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				_servicePrivateParameters_.put("content", content);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The remote method is "replyClaimComment"; all three keys are sent even when their
			// values are null.
			return RpcCall.invoke(iService, "replyClaimComment", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public Boolean getResult() {
			Boolean _returnValue__ = null;
			try {
				_returnValue__ = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			// No false default is applied here. A missing or unconvertible reply returns null, so
			// a caller that unboxes it to boolean needs a null check first.
			return _returnValue__;
		}
	}
}
