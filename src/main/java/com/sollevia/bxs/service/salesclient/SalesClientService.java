/*
 * Wraps a remote sales-client service so that each remote operation is one pair of methods here
 * plus one nested request class. The short overload passes a null request. The long overload
 * creates a request when none is given, clears its async flag, calls it with this instance and
 * returns the request. The request packs its arguments into a JSONObject under the remote
 * parameter names and sends them through RpcCall.invoke with the remote method name; getResult
 * later converts getReturnObject() through ConvertUtils. RpcCall reads the URL, category, version
 * and flags back from the service instance through ClientInterface, and the static methodPathCache
 * is shared by all instances.
 */
package com.sollevia.bxs.service.salesclient;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.model.salesClient.BXActivityRecord;
import com.sollevia.bxs.model.salesClient.BXActivityRecordWrap;
import com.sollevia.bxs.model.salesClient.BXClientAccountNumberEditParam;
import com.sollevia.bxs.model.salesClient.BXClientBannerIcon;
import com.sollevia.bxs.model.salesClient.BXClientExtendAddressInfo;
import com.sollevia.bxs.model.salesClient.BXClientExtendCardInfo;
import com.sollevia.bxs.model.salesClient.BXClientGiftInsuranceCard;
import com.sollevia.bxs.model.salesClient.BXClientToolCard;
import com.sollevia.bxs.model.salesClient.BXCustomerInteraction;
import com.sollevia.bxs.model.salesClient.BXCustomerInteractionPersonTimeGraph;
import com.sollevia.bxs.model.salesClient.BXCustomerInteractionWrap;
import com.sollevia.bxs.model.salesClient.BXPlanBookInsurePlanCrm;
import com.sollevia.bxs.model.salesClient.BXPlanBookSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientBirthdayReminderBgInfo;
import com.sollevia.bxs.model.salesClient.BXSalesClientCustomTag;
import com.sollevia.bxs.model.salesClient.BXSalesClientMajorInfo;
import com.sollevia.bxs.model.salesClient.BXSalesClientMember;
import com.sollevia.bxs.model.salesClient.BXSalesClientMemberList;
import com.sollevia.bxs.model.salesClient.BXSalesClientMemberRelationInfo;
import com.sollevia.bxs.model.salesClient.BXSalesClientPolicyInfoPaged;
import com.sollevia.bxs.model.salesClient.BXSalesClientRecommend;
import com.sollevia.bxs.model.salesClient.BXSalesClientRepeatExtendInfo;
import com.sollevia.bxs.model.salesClient.BXSalesClientRepeatInfo;
import com.sollevia.bxs.model.salesClient.BXSalesClientRepeatRelationMember;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientAccountNumber;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientClue;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientClueList;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientExpiredPolicyInfo;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmarkPaged;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientTags;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.workSchedule.BXSchedule;

import java.util.HashMap;
import java.util.List;

/**
 * RpcCall receives an instance of this class as the service and asks it for the URL prefix and
 * path, the category, the version and the two flags. The instance fields hold per-instance
 * settings. A request started through its own short call overload builds a fresh instance with the
 * defaults, so settings made here reach only requests that are given this instance, which every
 * wrapper method below does by passing this.
 */
public class SalesClientService implements ClientInterface {

    /**
     * Static, so one map serves every instance. It is created lazily by getMethodPathMap on first
     * use. A method path with an entry maps to that entry's value; any other path maps to itself.
     */
    private static HashMap<String, String> methodPathCache = null;

    /**
     * A null prefix means the prefix is resolved through ServerConfig on each URL build.
     */
    private String urlPrefix = null;
    /**
     * Returned by isSecurity and changed through setSecurity; a new instance starts with true.
     */
    private boolean security = true;
    /**
     * Returned by isSupportWebsocketProxy and changed through setSupportWebsocketProxy; a new
     * instance starts with true.
     */
    private boolean supportWebsocketProxy = true;

    /**
     * 新增客户
     * @param client
     * @return
     */
    public AddClientRequest addClient(BXSalesClient client) {
        // Delegates with a null request, so the long overload builds a request with the
        // no-argument constructor, which sets no callback and is not registered with RpcCall; the
        // outcome is read from the returned object.
        return addClient(client, null);
    }
    
    public AddClientRequest addClient(BXSalesClient client, 
        AddClientRequest req) {
        // Passing a request in lets the caller supply one built with a callback constructor. That
        // request is already registered with RpcCall. Passing null gives a plain request with no
        // callback.
        if (req == null)
            req = new AddClientRequest();
        // The flag is cleared even on a request the caller built with a callback, so every call
        // made through a wrapper of this class runs with the async flag set to false.
        req.setAsyncCall(false);
        // Passing this rather than a new instance makes the request use this instance's URL prefix
        // and flags. The boolean that call returns is dropped here; the caller reads the outcome
        // from the returned request.
        req.call(client, this);
        return req;
    }
    /**
     * 添加理财账号信息
     * @param param
     * @return
     */
    public AddClientAccountNumberRequest addClientAccountNumber(BXClientAccountNumberEditParam param) {
        // Null-request delegation as in addClient. The request's result type is Void, so its
        // getResult gives null whatever the server sends back.
        return addClientAccountNumber(param, null);
    }
    
    /**
     * The whole param object is serialized with _getAsObject and sent under the single key param.
     */
    public AddClientAccountNumberRequest addClientAccountNumber(BXClientAccountNumberEditParam param, 
        AddClientAccountNumberRequest req) {
        if (req == null)
            req = new AddClientAccountNumberRequest();
        req.setAsyncCall(false);
        req.call(param, this);
        return req;
    }
    /**
     * 新增客户地址信息
     * @param cid 客户id
     * @param addressInfo 拓展信息
     * @return
     */
    public AddClientAddressInfoRequest addClientAddressInfo(String cid, BXClientExtendAddressInfo addressInfo) {
        // The new request sends only cid and addressInfo; unlike the update and delete variants,
        // it sends no serial number.
        return addClientAddressInfo(cid, addressInfo, null);
    }
    
    /**
     * A null addressInfo is sent as a JSON null under addressInfo rather than being left out; cid
     * is sent as given.
     */
    public AddClientAddressInfoRequest addClientAddressInfo(String cid, BXClientExtendAddressInfo addressInfo, 
        AddClientAddressInfoRequest req) {
        if (req == null)
            req = new AddClientAddressInfoRequest();
        req.setAsyncCall(false);
        req.call(cid, addressInfo, this);
        return req;
    }
    /**
     * 新增客户卡信息
     * @param cid 客户id
     * @param cardInfo 卡信息
     * @return
     */
    public AddClientCardInfoRequest addClientCardInfo(String cid, BXClientExtendCardInfo cardInfo) {
        // Same shape as addClientAddressInfo, but for card data: cid plus cardInfo, with no serial
        // number.
        return addClientCardInfo(cid, cardInfo, null);
    }
    
    /**
     * getResult on the returned request reads the reply as a Boolean, and an empty or unreadable
     * reply reads as false.
     */
    public AddClientCardInfoRequest addClientCardInfo(String cid, BXClientExtendCardInfo cardInfo, 
        AddClientCardInfoRequest req) {
        if (req == null)
            req = new AddClientCardInfoRequest();
        req.setAsyncCall(false);
        req.call(cid, cardInfo, this);
        return req;
    }
    /**
     * 添加家庭成员
     * @param cid
     * @param member
     * @return
     */
    public AddMemberRequest addMember(String cid, BXSalesClientMember member) {
        // Sends cid and the member under the keys cid and member to the remote addMember method.
        return addMember(cid, member, null);
    }
    
    /**
     * The returned request yields false when the reply is missing or cannot be converted, just as
     * it does for a real false reply.
     */
    public AddMemberRequest addMember(String cid, BXSalesClientMember member, 
        AddMemberRequest req) {
        if (req == null)
            req = new AddMemberRequest();
        req.setAsyncCall(false);
        req.call(cid, member, this);
        return req;
    }
    /**
     * 为某个用户添加基础标签
     * @param cid
     * @param tagList
     * @return
     */
    public AddSalesClientBasicTagRequest addSalesClientBasicTag(String cid, List<BXSalesClientCustomTag> tagList) {
        // Attaches the given tags to one client, identified by cid.
        return addSalesClientBasicTag(cid, tagList, null);
    }
    
    /**
     * tagList is sent element by element; a null list arrives as a JSON null under tagList, while
     * an empty list arrives as an empty array.
     */
    public AddSalesClientBasicTagRequest addSalesClientBasicTag(String cid, List<BXSalesClientCustomTag> tagList, 
        AddSalesClientBasicTagRequest req) {
        if (req == null)
            req = new AddSalesClientBasicTagRequest();
        req.setAsyncCall(false);
        req.call(cid, tagList, this);
        return req;
    }
    /**
     * 新增自定义标签
     * @param tagContent
     * @return
     */
    public AddSalesClientCustomTagRequest addSalesClientCustomTag(String tagContent) {
        // Creates one custom tag from its text alone; no client id is sent.
        return addSalesClientCustomTag(tagContent, null);
    }
    
    /**
     * The returned request converts the reply to a Long, and a missing or unreadable reply leaves
     * that Long null rather than zero.
     */
    public AddSalesClientCustomTagRequest addSalesClientCustomTag(String tagContent, 
        AddSalesClientCustomTagRequest req) {
        if (req == null)
            req = new AddSalesClientCustomTagRequest();
        req.setAsyncCall(false);
        req.call(tagContent, this);
        return req;
    }

    /**
     * The try count is kept in ServerConfig under the category key, which is the same key
     * getMethodCategory supplies for the prefix lookup, so every method of this service shares one
     * counter.
     */
    @Override
    public void addTryCount() {
        ServerConfig.addTryCount(getCategory());
    }
    /**
     * 客户互动
     * @return
     */
    public CustomerInteractionIndexRequest customerInteractionIndex() {
        // Takes no arguments; the request posts an empty JSONObject.
        return customerInteractionIndex(null);
    }
    
    /**
     * The request's getResult gives a BXCustomerInteractionWrap, or null when the reply is empty
     * or cannot be converted.
     */
    public CustomerInteractionIndexRequest customerInteractionIndex(
        CustomerInteractionIndexRequest req) {
        if (req == null)
            req = new CustomerInteractionIndexRequest();
        req.setAsyncCall(false);
        req.call(this);
        return req;
    }
    /**
     * 删除行动记录
     * @param activityRecordId
     * @return
     */
    public DelActivityRecordRequest delActivityRecord(Long activityRecordId) {
        // Deletes one activity record by its numeric id.
        return delActivityRecord(activityRecordId, null);
    }
    
    /**
     * A null activityRecordId is sent as a JSON null; any other value is sent as its long value,
     * for example 42 as 42.
     */
    public DelActivityRecordRequest delActivityRecord(Long activityRecordId, 
        DelActivityRecordRequest req) {
        if (req == null)
            req = new DelActivityRecordRequest();
        req.setAsyncCall(false);
        req.call(activityRecordId, this);
        return req;
    }
    /**
     * 删除客户（批量）
     * @param cids
     * @return
     */
    public DelClientRequest delClient(List<String> cids) {
        // The batch delete sends all ids in one call, under the key cids.
        return delClient(cids, null);
    }
    
    /**
     * The returned request reads a Boolean, with false for an empty or unreadable reply; no per-id
     * outcome is reported.
     */
    public DelClientRequest delClient(List<String> cids, 
        DelClientRequest req) {
        if (req == null)
            req = new DelClientRequest();
        req.setAsyncCall(false);
        req.call(cids, this);
        return req;
    }
    /**
     * 删除客户地址信息
     * @param cid 客户id
     * @param addressInfo 地址信息
     * @param addressSerialNum 序号
     * @return
     */
    public DelClientAddressInfoRequest delClientAddressInfo(String cid, BXClientExtendAddressInfo addressInfo, int addressSerialNum) {
        // addressSerialNum is a primitive int, so a value is always sent, 0 included, alongside
        // cid and the address object.
        return delClientAddressInfo(cid, addressInfo, addressSerialNum, null);
    }
    
    /**
     * When addressInfo is null, the key addressInfo carries a JSON null; the serial number and cid
     * are still sent.
     */
    public DelClientAddressInfoRequest delClientAddressInfo(String cid, BXClientExtendAddressInfo addressInfo, int addressSerialNum, 
        DelClientAddressInfoRequest req) {
        if (req == null)
            req = new DelClientAddressInfoRequest();
        req.setAsyncCall(false);
        req.call(cid, addressInfo, addressSerialNum, this);
        return req;
    }
    /**
     * 删除车辆信息
     * @param cid 客户id
     * @param carId 车辆id
     * @return
     */
    public DelClientCarInfoRequest delClientCarInfo(String cid, Long carId) {
        // carId is a boxed Long, so it may be null; the request then sends a JSON null under
        // carId.
        return delClientCarInfo(cid, carId, null);
    }
    
    /**
     * The returned request's getResult reports false for an empty or unreadable reply.
     */
    public DelClientCarInfoRequest delClientCarInfo(String cid, Long carId, 
        DelClientCarInfoRequest req) {
        if (req == null)
            req = new DelClientCarInfoRequest();
        req.setAsyncCall(false);
        req.call(cid, carId, this);
        return req;
    }
    /**
     * 删除客户卡信息
     * @param cid 客户id
     * @param cardInfo 客户卡信息
     * @param cardSerialNum 序号
     * @return
     */
    public DelClientCardInfoRequest delClientCardInfo(String cid, BXClientExtendCardInfo cardInfo, int cardSerialNum) {
        // Mirrors delClientAddressInfo for card data: cid, the card object and an int serial
        // number.
        return delClientCardInfo(cid, cardInfo, cardSerialNum, null);
    }
    
    /**
     * cardSerialNum cannot be null; a caller with no serial number still sends some int, such as
     * 0.
     */
    public DelClientCardInfoRequest delClientCardInfo(String cid, BXClientExtendCardInfo cardInfo, int cardSerialNum, 
        DelClientCardInfoRequest req) {
        if (req == null)
            req = new DelClientCardInfoRequest();
        req.setAsyncCall(false);
        req.call(cid, cardInfo, cardSerialNum, this);
        return req;
    }
    /**
     * 删除成员
     * @param cid
     * @param mid
     * @return
     */
    public DelClientMemberRequest delClientMember(String cid, String mid) {
        // Sends the same two keys, cid and mid, as delMember, but to the remote method
        // delClientMember.
        return delClientMember(cid, mid, null);
    }
    
    /**
     * The request type here has Void as its result, so getResult is null whatever the server
     * replies; use delMember where a Boolean outcome is needed.
     */
    public DelClientMemberRequest delClientMember(String cid, String mid, 
        DelClientMemberRequest req) {
        if (req == null)
            req = new DelClientMemberRequest();
        req.setAsyncCall(false);
        req.call(cid, mid, this);
        return req;
    }
    /**
     * 删除成员
     * @param cid
     * @param mid
     * @return
     */
    public DelMemberRequest delMember(String cid, String mid) {
        // Same keys, cid and mid, as delClientMember, but sent to the remote method delMember,
        // whose reply is read as a Boolean.
        return delMember(cid, mid, null);
    }
    
    /**
     * getResult on the returned request gives false for an empty or unreadable reply.
     */
    public DelMemberRequest delMember(String cid, String mid, 
        DelMemberRequest req) {
        if (req == null)
            req = new DelMemberRequest();
        req.setAsyncCall(false);
        req.call(cid, mid, this);
        return req;
    }
    /**
     * 删除计划书
     * @param uuids 计划书id集合
     * @return 成功或失败
     */
    public DelPlanbookRequest delPlanbook(List<String> uuids) {
        // The ids go under the key uuids; a null list is sent as a JSON null.
        return delPlanbook(uuids, null);
    }
    
    /**
     * The returned request reads a single Boolean for the whole list.
     */
    public DelPlanbookRequest delPlanbook(List<String> uuids, 
        DelPlanbookRequest req) {
        if (req == null)
            req = new DelPlanbookRequest();
        req.setAsyncCall(false);
        req.call(uuids, this);
        return req;
    }
    /**
     * 删除自定义标签
     * @param tagContentId
     * @return
     */
    public DelSalesClientCustomTagRequest delSalesClientCustomTag(Long tagContentId) {
        // Deletes by numeric tag id; the text used in addSalesClientCustomTag is not sent here.
        return delSalesClientCustomTag(tagContentId, null);
    }
    
    /**
     * A null tagContentId is sent as a JSON null, otherwise as its long value.
     */
    public DelSalesClientCustomTagRequest delSalesClientCustomTag(Long tagContentId, 
        DelSalesClientCustomTagRequest req) {
        if (req == null)
            req = new DelSalesClientCustomTagRequest();
        req.setAsyncCall(false);
        req.call(tagContentId, this);
        return req;
    }
    /**
     * 删除无效的契约信息客户
     * @param cids
     * @return
     */
    public DelUnEffectiveClientRequest delUnEffectiveClient(List<String> cids) {
        // The wrapper parameter is named cids, but the request sends the list under the key
        // cidList.
        return delUnEffectiveClient(cids, null);
    }
    
    /**
     * The request's result type is Void, so nothing about the deletion can be read from getResult.
     */
    public DelUnEffectiveClientRequest delUnEffectiveClient(List<String> cids, 
        DelUnEffectiveClientRequest req) {
        if (req == null)
            req = new DelUnEffectiveClientRequest();
        req.setAsyncCall(false);
        req.call(cids, this);
        return req;
    }
    /**
     * 删除理财账号
     * @param clientAccountNumberId
     * @return
     */
    public DeleteClientAccountNumberRequest deleteClientAccountNumber(Long clientAccountNumberId) {
        // Removes one account-number record by its numeric id.
        return deleteClientAccountNumber(clientAccountNumberId, null);
    }
    
    /**
     * A null clientAccountNumberId is sent as a JSON null; the request's result type is Void.
     */
    public DeleteClientAccountNumberRequest deleteClientAccountNumber(Long clientAccountNumberId, 
        DeleteClientAccountNumberRequest req) {
        if (req == null)
            req = new DeleteClientAccountNumberRequest();
        req.setAsyncCall(false);
        req.call(clientAccountNumberId, this);
        return req;
    }
    /**
     * 编辑客户信息
     * @param client
     * @return
     */
    public EditClientRequest editClient(BXSalesClient client) {
        // Sends the whole client object under client to the remote editClient method.
        return editClient(client, null);
    }
    
    /**
     * The returned request reads a Boolean reply, defaulting to false when it is empty or cannot
     * be converted.
     */
    public EditClientRequest editClient(BXSalesClient client, 
        EditClientRequest req) {
        if (req == null)
            req = new EditClientRequest();
        req.setAsyncCall(false);
        req.call(client, this);
        return req;
    }
    /**
     * 编辑客户理财账号
     * @param clientAccountNumber
     * @return
     */
    public EditClientAccountNumberRequest editClientAccountNumber(BXSalesUserClientAccountNumber clientAccountNumber) {
        // Sends the whole BXSalesUserClientAccountNumber under clientAccountNumber; no separate id
        // argument is passed.
        return editClientAccountNumber(clientAccountNumber, null);
    }
    
    /**
     * The request's result type is Void, so getResult gives null regardless of the reply.
     */
    public EditClientAccountNumberRequest editClientAccountNumber(BXSalesUserClientAccountNumber clientAccountNumber, 
        EditClientAccountNumberRequest req) {
        if (req == null)
            req = new EditClientAccountNumberRequest();
        req.setAsyncCall(false);
        req.call(clientAccountNumber, this);
        return req;
    }
    /**
     * 编辑成员
     * @param cid
     * @param member
     * @return
     */
    public EditMemberRequest editMember(String cid, BXSalesClientMember member) {
        // Sends cid and the edited member under the keys cid and member.
        return editMember(cid, member, null);
    }
    
    /**
     * Like addMember, the returned request maps an empty or unreadable reply to false.
     */
    public EditMemberRequest editMember(String cid, BXSalesClientMember member, 
        EditMemberRequest req) {
        if (req == null)
            req = new EditMemberRequest();
        req.setAsyncCall(false);
        req.call(cid, member, this);
        return req;
    }
    /**
     * 根据tag过滤客户
     * @param tagList
     * @return
     */
    public FiltrateSalesClientListRequest filtrateSalesClientList(List<BXSalesClientCustomTag> tagList) {
        // Filters clients by a list of tags rather than by client id.
        return filtrateSalesClientList(tagList, null);
    }
    
    /**
     * Each tag is serialized on its own; a null tag inside the list becomes a null array entry.
     */
    public FiltrateSalesClientListRequest filtrateSalesClientList(List<BXSalesClientCustomTag> tagList, 
        FiltrateSalesClientListRequest req) {
        if (req == null)
            req = new FiltrateSalesClientListRequest();
        req.setAsyncCall(false);
        req.call(tagList, this);
        return req;
    }
    /**
     * 获取活动客户列表
     * @param page
     * @return
     */
    public GetActivitySalesClientListRequest getActivitySalesClientList(Integer page) {
        // page is a boxed Integer; null is sent as a JSON null and 2 is sent as 2.
        return getActivitySalesClientList(page, null);
    }
    
    /**
     * The returned request converts the reply to a list of BXActivityRecordWrap, or null on
     * failure.
     */
    public GetActivitySalesClientListRequest getActivitySalesClientList(Integer page, 
        GetActivitySalesClientListRequest req) {
        if (req == null)
            req = new GetActivitySalesClientListRequest();
        req.setAsyncCall(false);
        req.call(page, this);
        return req;
    }
    /**
     * 获取活动链接
     * @return
     */
    public GetActivityUrlRequest getActivityUrl() {
        // No arguments; the request sends an empty JSONObject and reads a String back.
        return getActivityUrl(null);
    }
    
    /**
     * getResult on the returned request is null when the reply is missing or is not convertible to
     * a String.
     */
    public GetActivityUrlRequest getActivityUrl(
        GetActivityUrlRequest req) {
        if (req == null)
            req = new GetActivityUrlRequest();
        req.setAsyncCall(false);
        req.call(this);
        return req;
    }
    /**
     * 获取我的客户页的广告
     * @return
     */
    public GetAdvRequest getAdv() {
        // No arguments; the reply is read as a single BXBanner, not a list.
        return getAdv(null);
    }
    
    /**
     * An empty or unreadable reply makes getResult return null.
     */
    public GetAdvRequest getAdv(
        GetAdvRequest req) {
        if (req == null)
            req = new GetAdvRequest();
        req.setAsyncCall(false);
        req.call(this);
        return req;
    }
    /**
     * 获取全部的工作日程
     * @param cid 客户ID
     * @return
     */
    public GetAllWorkScheduleRequest getAllWorkSchedule(String cid) {
        // Sends only cid; the reply is read as a list of BXSchedule.
        return getAllWorkSchedule(cid, null);
    }
    
    /**
     * Compare getLastoneWorkSchedule, which sends the same cid key but reads a single BXSchedule.
     */
    public GetAllWorkScheduleRequest getAllWorkSchedule(String cid, 
        GetAllWorkScheduleRequest req) {
        if (req == null)
            req = new GetAllWorkScheduleRequest();
        req.setAsyncCall(false);
        req.call(cid, this);
        return req;
    }
    /**
     * 查询客户地址信息
     * @param cid
     * @return
     */
    public GetClientExtendAddressInfoRequest getBXClientExtendAddressInfo(String cid) {
        // The Java method and the remote method share the name getBXClientExtendAddressInfo, while
        // the request class drops the BX.
        return getBXClientExtendAddressInfo(cid, null);
    }
    
    /**
     * The returned request reads a list of BXClientExtendAddressInfo, or null on failure.
     */
    public GetClientExtendAddressInfoRequest getBXClientExtendAddressInfo(String cid, 
        GetClientExtendAddressInfoRequest req) {
        if (req == null)
            req = new GetClientExtendAddressInfoRequest();
        req.setAsyncCall(false);
        req.call(cid, this);
        return req;
    }
    /**
     * 查询客户卡信息
     * @param cid
     * @return
     */
    public GetClientExtendCardInfoRequest getBXClientExtendCardInfo(String cid) {
        // Same naming split as getBXClientExtendAddressInfo: remote name with BX, request class
        // without.
        return getBXClientExtendCardInfo(cid, null);
    }
    
    /**
     * The returned request reads a list of BXClientExtendCardInfo.
     */
    public GetClientExtendCardInfoRequest getBXClientExtendCardInfo(String cid, 
        GetClientExtendCardInfoRequest req) {
        if (req == null)
            req = new GetClientExtendCardInfoRequest();
        req.setAsyncCall(false);
        req.call(cid, this);
        return req;
    }
    /**
     * 获取基础标签
     * @return
     */
    public GetBasicTagListRequest getBasicTagList() {
        // No arguments; the reply is read as a list of BXSalesUserClientTags.
        return getBasicTagList(null);
    }
    
    /**
     * getSalesClientTagList reads the same element type but sends a cid.
     */
    public GetBasicTagListRequest getBasicTagList(
        GetBasicTagListRequest req) {
        if (req == null)
            req = new GetBasicTagListRequest();
        req.setAsyncCall(false);
        req.call(this);
        return req;
    }
    /**
     * 根据名片图片获取客户信息
     * @param imageUrl
     * @return
     */
    public GetBusinessCardInfoRequest getBusinessCardInfo(String imageUrl) {
        // Sends the image address as a plain string under imageUrl; the reply is read as one
        // BXSalesClient.
        return getBusinessCardInfo(imageUrl, null);
    }
    
    /**
     * getResult on the returned request is null when the reply is empty or cannot be converted.
     */
    public GetBusinessCardInfoRequest getBusinessCardInfo(String imageUrl, 
        GetBusinessCardInfoRequest req) {
        if (req == null)
            req = new GetBusinessCardInfoRequest();
        req.setAsyncCall(false);
        req.call(imageUrl, this);
        return req;
    }

    /**
     * One constant category for the whole service; addTryCount and getMethodCategory both use it.
     */
    @Override
    public String getCategory() {
        return "salesClientCategory";
    }

    @Override
    public String getClassName() {
        // This is the remote interface name. Its package segment is spelled "salesClient", unlike
        // the lower-case package of this class. It is the key passed to ServerConfig.getUrlPrefix, so
        // changing it changes how the prefix is resolved.
        return "com.sollevia.bxs.service.salesClient.ISalesClientService";
    }

    /**
     * 获取客户理财账号列表
     * @param cid
     * @return
     */
    public GetClientAccountNumberListRequest getClientAccountNumberList(String cid) {
        // Sends cid and reads a list of BXSalesUserClientAccountNumber.
        return getClientAccountNumberList(cid, null);
    }
    
    /**
     * The returned request gives null, not an empty list, when the reply cannot be read.
     */
    public GetClientAccountNumberListRequest getClientAccountNumberList(String cid, 
        GetClientAccountNumberListRequest req) {
        if (req == null)
            req = new GetClientAccountNumberListRequest();
        req.setAsyncCall(false);
        req.call(cid, this);
        return req;
    }
    /**
     * 获取客户页的Banner
     * @return
     */
    public GetClientBannerRequest getClientBanner() {
        // No arguments; the reply is a list of BXBanner, while getAdv reads a single BXBanner.
        return getClientBanner(null);
    }
    
    /**
     * getResult on the returned request is null on an empty or unreadable reply.
     */
    public GetClientBannerRequest getClientBanner(
        GetClientBannerRequest req) {
        if (req == null)
            req = new GetClientBannerRequest();
        req.setAsyncCall(false);
        req.call(this);
        return req;
    }
    /**
     * 查询客户基本信息
     * @param cid
     * @return
     */
    public GetClientInfoRequest getClientInfo(String cid) {
        // Sends cid to getClientInfo and reads one BXSalesClient; getSalesClientInfo sends the
        // same key to a different remote method.
        return getClientInfo(cid, null);
    }
    
    /**
     * The returned request gives null when the reply is empty or cannot be converted.
     */
    public GetClientInfoRequest getClientInfo(String cid, 
        GetClientInfoRequest req) {
        if (req == null)
            req = new GetClientInfoRequest();
        req.setAsyncCall(false);
        req.call(cid, this);
        return req;
    }
    /**
     * 获取统一互动的客户及互动列表
     * @param interactionUuid
     * @param pageNo
     * @return
     */
    public GetCustomerAndInteractionListRequest getCustomerAndInteractionList(String interactionUuid, int pageNo) {
        // pageNo is a primitive int and is always sent; interactionUuid may be null and is then
        // sent as a JSON null.
        return getCustomerAndInteractionList(interactionUuid, pageNo, null);
    }
    
    /**
     * The returned request reads a BXPageResult, or null on failure.
     */
    public GetCustomerAndInteractionListRequest getCustomerAndInteractionList(String interactionUuid, int pageNo, 
        GetCustomerAndInteractionListRequest req) {
        if (req == null)
            req = new GetCustomerAndInteractionListRequest();
        req.setAsyncCall(false);
        req.call(interactionUuid, pageNo, this);
        return req;
    }
    /**
     * 获取统一互动内容详情
     * @param interactionUuid
     * @return
     */
    public GetCustomerInteractionDetailRequest getCustomerInteractionDetail(String interactionUuid) {
        // Sends interactionUuid and reads one BXCustomerInteraction.
        return getCustomerInteractionDetail(interactionUuid, null);
    }
    
    /**
     * getResult on the returned request is null on an empty or unreadable reply.
     */
    public GetCustomerInteractionDetailRequest getCustomerInteractionDetail(String interactionUuid, 
        GetCustomerInteractionDetailRequest req) {
        if (req == null)
            req = new GetCustomerInteractionDetailRequest();
        req.setAsyncCall(false);
        req.call(interactionUuid, this);
        return req;
    }
    /**
     * 获取统一互动时间图表数据
     * @return
     */
    public GetCustomerInteractionPersonTimeDataRequest getCustomerInteractionPersonTimeData() {
        // No arguments; the reply is read as one BXCustomerInteractionPersonTimeGraph.
        return getCustomerInteractionPersonTimeData(null);
    }
    
    /**
     * The returned request gives null when the reply cannot be converted.
     */
    public GetCustomerInteractionPersonTimeDataRequest getCustomerInteractionPersonTimeData(
        GetCustomerInteractionPersonTimeDataRequest req) {
        if (req == null)
            req = new GetCustomerInteractionPersonTimeDataRequest();
        req.setAsyncCall(false);
        req.call(this);
        return req;
    }
    /**
     * 获取免费保障保单的客户
     * @param page
     * @return
     */
    public GetFreeInsureSalesClientListRequest getFreeInsureSalesClientList(Integer page) {
        // page is a boxed Integer; the reply is a list of BXInsurePolicy, the same type that
        // getUnFreeInsureSalesClientList reads.
        return getFreeInsureSalesClientList(page, null);
    }
    
    /**
     * A null page is sent as a JSON null rather than as 0.
     */
    public GetFreeInsureSalesClientListRequest getFreeInsureSalesClientList(Integer page, 
        GetFreeInsureSalesClientListRequest req) {
        if (req == null)
            req = new GetFreeInsureSalesClientListRequest();
        req.setAsyncCall(false);
        req.call(page, this);
        return req;
    }

    /**
     * methodPath only affects the prefix lookup; the path appended is fixed. With a prefix value X
     * the result is X followed by salesClient/1/, and the remote method name is not part of this
     * string.
     */
    @Override
    public String getFullUrl(String methodPath) {
        return getUrlPrefix(methodPath) + getUrlPath();
    }
    /**
     * 获取热销礼险列表
     * @return
     */
    public GetHotGiftInsureProductListRequest getHotGiftInsureProductList() {
        // No arguments; the reply is read as a list of BXClientGiftInsuranceCard.
        return getHotGiftInsureProductList(null);
    }
    
    /**
     * getResult on the returned request is null on failure.
     */
    public GetHotGiftInsureProductListRequest getHotGiftInsureProductList(
        GetHotGiftInsureProductListRequest req) {
        if (req == null)
            req = new GetHotGiftInsureProductListRequest();
        req.setAsyncCall(false);
        req.call(this);
        return req;
    }
    /**
     * 获取获客工具列表
     * @return
     */
    public GetHuokeToolListRequest getHuokeToolList() {
        // No arguments; the reply is read as a list of BXClientToolCard.
        return getHuokeToolList(null);
    }
    
    /**
     * The returned request gives null when the reply is empty or unreadable.
     */
    public GetHuokeToolListRequest getHuokeToolList(
        GetHuokeToolListRequest req) {
        if (req == null)
            req = new GetHuokeToolListRequest();
        req.setAsyncCall(false);
        req.call(this);
        return req;
    }
    /**
     * 获取统一互动首页Banner
     * @param companyId
     * @param cityCode
     * @return
     */
    public GetInteractIndexPageBannerRequest getInteractIndexPageBanner(Long companyId, Long cityCode) {
        // Both ids are boxed Longs; each null one is sent as a JSON null under companyId or
        // cityCode.
        return getInteractIndexPageBanner(companyId, cityCode, null);
    }
    
    /**
     * The returned request reads a list of BXBanner.
     */
    public GetInteractIndexPageBannerRequest getInteractIndexPageBanner(Long companyId, Long cityCode, 
        GetInteractIndexPageBannerRequest req) {
        if (req == null)
            req = new GetInteractIndexPageBannerRequest();
        req.setAsyncCall(false);
        req.call(companyId, cityCode, this);
        return req;
    }
    /**
     * 获取统一互动crm数量
     * @return
     */
    public GetInteractionCrmCountRequest getInteractionCrmCount() {
        // No arguments; the count is read as a Long.
        return getInteractionCrmCount(null);
    }
    
    /**
     * Unlike getNumberOfPolicyByCid, the returned request gives null, not 0, when the reply is
     * missing.
     */
    public GetInteractionCrmCountRequest getInteractionCrmCount(
        GetInteractionCrmCountRequest req) {
        if (req == null)
            req = new GetInteractionCrmCountRequest();
        req.setAsyncCall(false);
        req.call(this);
        return req;
    }
    /**
     * 获取最近的一个工作日程表
     * @param cid 客户ID
     * @return
     */
    public GetLastoneWorkScheduleRequest getLastoneWorkSchedule(String cid) {
        // Sends cid and reads one BXSchedule.
        return getLastoneWorkSchedule(cid, null);
    }
    
    /**
     * getResult on the returned request is null on an empty or unreadable reply.
     */
    public GetLastoneWorkScheduleRequest getLastoneWorkSchedule(String cid, 
        GetLastoneWorkScheduleRequest req) {
        if (req == null)
            req = new GetLastoneWorkScheduleRequest();
        req.setAsyncCall(false);
        req.call(cid, this);
        return req;
    }
    /**
     * 获取专业度信息
     * @return
     */
    public GetMajorRequest getMajor() {
        // No arguments; the reply is read as one BXSalesClientMajorInfo.
        return getMajor(null);
    }
    
    /**
     * The returned request gives null when conversion fails.
     */
    public GetMajorRequest getMajor(
        GetMajorRequest req) {
        if (req == null)
            req = new GetMajorRequest();
        req.setAsyncCall(false);
        req.call(this);
        return req;
    }
    /**
     * 获取家庭成员列表
     * @param cid
     * @return
     */
    public GetMemberListRequest getMemberList(String cid) {
        // Sends cid and reads a list of BXSalesClientMember, the same element type as
        // listClientMember3100.
        return getMemberList(cid, null);
    }
    
    /**
     * getResult on the returned request is null on failure.
     */
    public GetMemberListRequest getMemberList(String cid, 
        GetMemberListRequest req) {
        if (req == null)
            req = new GetMemberListRequest();
        req.setAsyncCall(false);
        req.call(cid, this);
        return req;
    }

    /**
     * The path is ignored, so every method resolves its prefix under the single service category.
     */
    @Override
    public String getMethodCategory(String methodPath) {
        return getCategory();
    }

    /**
     * Returns the mapped path for methodPath, or methodPath itself when the map has no entry for
     * it; for a path such as getClientInfo with no entry, the result is getClientInfo.
     */
    @Override
    public String getMethodPathMap(String methodPath) {
        // The map is created on the first call instead of at class load.
        if (methodPathCache == null) {
            synchronized(this) {
                // The second null test, made while holding the lock, keeps a thread that waited on
                // the same instance's lock from replacing a map created in the meantime.
                if (methodPathCache == null) {
                    methodPathCache = new HashMap<String, String>();
                }
            }
        }
        // A null from get means no entry, so the code falls through to return the path unchanged.
        String map = methodPathCache.get(methodPath);
        if (map != null)
            return map;
        return methodPath;
    }
    /**
     * 获取客户已买保险数量
     * @param cid
     * @return
     */
    public GetNumberOfPolicyByCidRequest getNumberOfPolicyByCid(String cid) {
        // Sends cid; the reply is read as an Integer count.
        return getNumberOfPolicyByCid(cid, null);
    }
    
    /**
     * The returned request maps an empty or unreadable reply to 0, so a client with no policies
     * and a failed read look the same.
     */
    public GetNumberOfPolicyByCidRequest getNumberOfPolicyByCid(String cid, 
        GetNumberOfPolicyByCidRequest req) {
        if (req == null)
            req = new GetNumberOfPolicyByCidRequest();
        req.setAsyncCall(false);
        req.call(cid, this);
        return req;
    }
    /**
     * 获取计划书客户列表
     * @param page
     * @return
     */
    public GetPlanbookSalesClientListRequest getPlanbookSalesClientList(Integer page) {
        // page is a boxed Integer and is sent as a JSON null when null.
        return getPlanbookSalesClientList(page, null);
    }
    
    /**
     * The returned request reads a list of BXPlanBookSalesClient.
     */
    public GetPlanbookSalesClientListRequest getPlanbookSalesClientList(Integer page, 
        GetPlanbookSalesClientListRequest req) {
        if (req == null)
            req = new GetPlanbookSalesClientListRequest();
        req.setAsyncCall(false);
        req.call(page, this);
        return req;
    }
    /**
     * 获取推荐客户信息
     * @return
     */
    public GetRecommendClientsInfoRequest getRecommendClientsInfo() {
        // No arguments; the reply is read as one BXSalesClientRecommend.
        return getRecommendClientsInfo(null);
    }

    /**
     * getResult on the returned request is null on failure.
     */
    public GetRecommendClientsInfoRequest getRecommendClientsInfo(
        GetRecommendClientsInfoRequest req) {
        if (req == null)
            req = new GetRecommendClientsInfoRequest();
        req.setAsyncCall(false);
        req.call(this);
        return req;
    }
    /**
     * 获取客户车辆信息
     * @param cid
     * @return
     */
    public GetSalesClientCarInfoRequest getSalesClientCarInfo(String cid) {
        // Sends cid; the reply is read as a BXSalesClient, not a separate car type.
        return getSalesClientCarInfo(cid, null);
    }
    
    /**
     * The returned request gives null when the reply cannot be converted.
     */
    public GetSalesClientCarInfoRequest getSalesClientCarInfo(String cid, 
        GetSalesClientCarInfoRequest req) {
        if (req == null)
            req = new GetSalesClientCarInfoRequest();
        req.setAsyncCall(false);
        req.call(cid, this);
        return req;
    }
    /**
     * 获取客户详情
     * @param cid
     * @return
     */
    public GetSalesClientInfoRequest getSalesClientInfo(String cid) {
        // Sends cid to getSalesClientInfo; the reply is read as one BXSalesClient.
        return getSalesClientInfo(cid, null);
    }
    
    /**
     * getResult on the returned request is null on an empty or unreadable reply.
     */
    public GetSalesClientInfoRequest getSalesClientInfo(String cid, 
        GetSalesClientInfoRequest req) {
        if (req == null)
            req = new GetSalesClientInfoRequest();
        req.setAsyncCall(false);
        req.call(cid, this);
        return req;
    }
    /**
     * 获取所有销售的用户的信息
     * @return
     */
    public GetSalesClientListRequest getSalesClientList() {
        // No arguments; the reply is read as a list of BXSalesClient.
        return getSalesClientList(null);
    }

    /**
     * getSalesClients reads the same list type but sends a forceRefresh flag.
     */
    public GetSalesClientListRequest getSalesClientList(
        GetSalesClientListRequest req) {
        if (req == null)
            req = new GetSalesClientListRequest();
        req.setAsyncCall(false);
        req.call(this);
        return req;
    }
    /**
     * 获取某个用户的所有标签
     * @param cid
     * @return
     */
    public GetSalesClientTagListRequest getSalesClientTagList(String cid) {
        // Sends cid; the reply is a list of BXSalesUserClientTags.
        return getSalesClientTagList(cid, null);
    }
    
    /**
     * The returned request gives null, not an empty list, on failure.
     */
    public GetSalesClientTagListRequest getSalesClientTagList(String cid, 
        GetSalesClientTagListRequest req) {
        if (req == null)
            req = new GetSalesClientTagListRequest();
        req.setAsyncCall(false);
        req.call(cid, this);
        return req;
    }
    /**
     * 获取所有销售的用户的信息
     * @param forceRefresh
     * @return
     */
    public GetSalesClientsRequest getSalesClients(boolean forceRefresh) {
        // forceRefresh is a primitive boolean and is always sent, so false is sent explicitly.
        return getSalesClients(forceRefresh, null);
    }
    
    /**
     * The returned request reads a list of BXSalesClient.
     */
    public GetSalesClientsRequest getSalesClients(boolean forceRefresh, 
        GetSalesClientsRequest req) {
        if (req == null)
            req = new GetSalesClientsRequest();
        req.setAsyncCall(false);
        req.call(forceRefresh, this);
        return req;
    }

    /**
     * The remote interface name without its package; getClassName returns the full form.
     */
    @Override
    public String getSimpleClassName() {
        return "ISalesClientService";
    }
    /**
     * 获取已经成交的客户
     * @return
     */
    public GetTradedClientRequest getTradedClient() {
        // No arguments; the reply is a list of BXSalesClient.
        return getTradedClient(null);
    }
    
    /**
     * getResult on the returned request is null on an empty or unreadable reply.
     */
    public GetTradedClientRequest getTradedClient(
        GetTradedClientRequest req) {
        if (req == null)
            req = new GetTradedClientRequest();
        req.setAsyncCall(false);
        req.call(this);
        return req;
    }
    /**
     * 获取非免费保障保单的客户
     * @param page
     * @return
     */
    public GetUnFreeInsureSalesClientListRequest getUnFreeInsureSalesClientList(Integer page) {
        // page is a boxed Integer; null is sent as a JSON null.
        return getUnFreeInsureSalesClientList(page, null);
    }
    
    /**
     * The returned request reads a list of BXInsurePolicy.
     */
    public GetUnFreeInsureSalesClientListRequest getUnFreeInsureSalesClientList(Integer page, 
        GetUnFreeInsureSalesClientListRequest req) {
        if (req == null)
            req = new GetUnFreeInsureSalesClientListRequest();
        req.setAsyncCall(false);
        req.call(page, this);
        return req;
    }

    /**
     * The fixed path appended by getFullUrl; its 1 segment matches the value from getVersion.
     */
    @Override
    public String getUrlPath() {
        return "salesClient/1/";
    }

    @Override
    public String getUrlPrefix(String methodPath) {
        // Reading the field once into a local means the value tested is the value returned, even
        // if setUrlPrefix runs between the test and the return.
        String url = urlPrefix;
        if (url != null)
            return url;
        // With no explicit prefix, the prefix is looked up in ServerConfig by category and remote
        // interface name. This happens again on every call, because nothing is stored on this
        // instance.
        return ServerConfig.getUrlPrefix(getMethodCategory(methodPath), getClassName());
    }
    /**
     * 获取统一互动全部列表
     * @param pageNo
     * @return
     */
    public GetUserAllInteractionsRequest getUserAllInteractions(int pageNo) {
        // pageNo is a primitive int and is always sent.
        return getUserAllInteractions(pageNo, null);
    }
    
    /**
     * The returned request reads a BXPageResult, the same type as getCustomerAndInteractionList,
     * or null on failure.
     */
    public GetUserAllInteractionsRequest getUserAllInteractions(int pageNo, 
        GetUserAllInteractionsRequest req) {
        if (req == null)
            req = new GetUserAllInteractionsRequest();
        req.setAsyncCall(false);
        req.call(pageNo, this);
        return req;
    }

    @Override
    public int getVersion() {
        // Matches the 1 segment in getUrlPath; changing one without the other makes the version
        // and the path disagree.
        return 1;
    }

    @Override
    public boolean isSecurity() {
        // Reports the field set by setSecurity; requests built with a fresh instance see the
        // default true.
        return security;
    }

    @Override
    public boolean isSupportWebsocketProxy() {
        // Reports the field set by setSupportWebsocketProxy; a fresh instance gives true.
        return supportWebsocketProxy;
    }
    /**
     * 导入客户
     * @param cList
     * @return
     */
    public LeadingInRequest leadingIn(List<BXSalesClient> cList) {
        // Imports a batch of clients in one call under the key cList.
        return leadingIn(cList, null);
    }
    
    /**
     * Null entries in cList are sent as null array entries; the reply is read as one Boolean for
     * the batch.
     */
    public LeadingInRequest leadingIn(List<BXSalesClient> cList, 
        LeadingInRequest req) {
        if (req == null)
            req = new LeadingInRequest();
        req.setAsyncCall(false);
        req.call(cList, this);
        return req;
    }
    /**
     * 根据客户id查询行动记录
     * @param cid
     * @return
     */
    public ListActivityRecordRequest listActivityRecord(String cid) {
        // Sends cid; the reply is a list of BXActivityRecord.
        return listActivityRecord(cid, null);
    }
    
    /**
     * getResult on the returned request is null on failure.
     */
    public ListActivityRecordRequest listActivityRecord(String cid, 
        ListActivityRecordRequest req) {
        if (req == null)
            req = new ListActivityRecordRequest();
        req.setAsyncCall(false);
        req.call(cid, this);
        return req;
    }
    /**
     * 查询banner小图标
     * @return
     */
    public ListBannerIconRequest listBannerIcon() {
        // No arguments; the reply is a list of BXClientBannerIcon.
        return listBannerIcon(null);
    }
    
    /**
     * The returned request gives null when the reply cannot be converted.
     */
    public ListBannerIconRequest listBannerIcon(
        ListBannerIconRequest req) {
        if (req == null)
            req = new ListBannerIconRequest();
        req.setAsyncCall(false);
        req.call(this);
        return req;
    }
    /**
     * 获取生日背景
     * @return
     */
    public ListBirthdayReminderBgRequest listBirthdayReminderBg() {
        // No arguments; the reply is read as one BXSalesClientBirthdayReminderBgInfo, not a list.
        return listBirthdayReminderBg(null);
    }
    
    /**
     * getResult on the returned request is null on an empty or unreadable reply.
     */
    public ListBirthdayReminderBgRequest listBirthdayReminderBg(
        ListBirthdayReminderBgRequest req) {
        if (req == null)
            req = new ListBirthdayReminderBgRequest();
        req.setAsyncCall(false);
        req.call(this);
        return req;
    }
    /**
     * 获取客户线索
     * @return
     */
    public ListClientClueRequest listClientClue() {
        // No arguments; the reply is a list of BXSalesUserClientClue.
        return listClientClue(null);
    }
    
    /**
     * listClientUnPayClue reads a different wrapper type, BXSalesUserClientClueList.
     */
    public ListClientClueRequest listClientClue(
        ListClientClueRequest req) {
        if (req == null)
            req = new ListClientClueRequest();
        req.setAsyncCall(false);
        req.call(this);
        return req;
    }
    /**
     * 列出客户跟进数据
     * @param cid 客户id
     * @param operateType 操作类型
     * @param page 页码
     * @return
     */
    public ListClientFootmarkRequest listClientFootmark(String cid, Integer operateType, Integer page) {
        // Three arguments: cid as a string, and operateType and page as boxed Integers, each sent
        // as a JSON null when null.
        return listClientFootmark(cid, operateType, page, null);
    }
    
    /**
     * The returned request reads one BXSalesUserClientFootmarkPaged.
     */
    public ListClientFootmarkRequest listClientFootmark(String cid, Integer operateType, Integer page, 
        ListClientFootmarkRequest req) {
        if (req == null)
            req = new ListClientFootmarkRequest();
        req.setAsyncCall(false);
        req.call(cid, operateType, page, this);
        return req;
    }
    /**
     * 获取客户家庭成员的基本信息
     * @param cid
     * @return
     */
    public ListClientMember3100Request listClientMember3100(String cid) {
        // Sends cid; the reply is a list of BXSalesClientMember.
        return listClientMember3100(cid, null);
    }
    
    /**
     * listClientMember400 sends the same key but reads a single BXSalesClientMemberList.
     */
    public ListClientMember3100Request listClientMember3100(String cid, 
        ListClientMember3100Request req) {
        if (req == null)
            req = new ListClientMember3100Request();
        req.setAsyncCall(false);
        req.call(cid, this);
        return req;
    }
    /**
     * 获取客户家庭成员的关系，成员ID和基本信息
     * @param cid
     * @return
     */
    public ListClientMember400Request listClientMember400(String cid) {
        // Sends cid; the reply is read as one BXSalesClientMemberList.
        return listClientMember400(cid, null);
    }
    
    /**
     * getResult on the returned request is null on failure.
     */
    public ListClientMember400Request listClientMember400(String cid, 
        ListClientMember400Request req) {
        if (req == null)
            req = new ListClientMember400Request();
        req.setAsyncCall(false);
        req.call(cid, this);
        return req;
    }
    /**
     * 查询家庭关系信息
     * @return
     */
    public ListClientMemberRelationRequest listClientMemberRelation() {
        // No arguments; the reply is a list of BXSalesClientMemberRelationInfo.
        return listClientMemberRelation(null);
    }
    
    /**
     * The returned request gives null when conversion fails.
     */
    public ListClientMemberRelationRequest listClientMemberRelation(
        ListClientMemberRelationRequest req) {
        if (req == null)
            req = new ListClientMemberRelationRequest();
        req.setAsyncCall(false);
        req.call(this);
        return req;
    }
    /**
     * 展示未付款导入客户
     * @param lastCreateTime
     * @return
     */
    public ListClientUnPayClueRequest listClientUnPayClue(Long lastCreateTime) {
        // lastCreateTime is a boxed Long; null is sent as a JSON null, otherwise its long value.
        return listClientUnPayClue(lastCreateTime, null);
    }
    
    /**
     * The returned request reads one BXSalesUserClientClueList.
     */
    public ListClientUnPayClueRequest listClientUnPayClue(Long lastCreateTime, 
        ListClientUnPayClueRequest req) {
        if (req == null)
            req = new ListClientUnPayClueRequest();
        req.setAsyncCall(false);
        req.call(lastCreateTime, this);
        return req;
    }
    /**
     * 获取所有续期的提醒 
     * @return
     */
    public ListExpiredPolicyRequest listExpiredPolicy() {
        // No arguments; the reply is one BXSalesUserClientExpiredPolicyInfo.
        return listExpiredPolicy(null);
    }

    /**
     * getResult on the returned request is null on an empty or unreadable reply.
     */
    public ListExpiredPolicyRequest listExpiredPolicy(
        ListExpiredPolicyRequest req) {
        if (req == null)
            req = new ListExpiredPolicyRequest();
        req.setAsyncCall(false);
        req.call(this);
        return req;
    }
    /**
     * 列出免费保障的记录
     * @param cid 客户id
     * @return
     */
    public ListFreePolicyRecordRequest listFreePolicyRecord(String cid) {
        // Sends cid; the reply is a list of BXInsurePolicy.
        return listFreePolicyRecord(cid, null);
    }
    
    /**
     * The returned request gives null when the reply cannot be converted.
     */
    public ListFreePolicyRecordRequest listFreePolicyRecord(String cid, 
        ListFreePolicyRecordRequest req) {
        if (req == null)
            req = new ListFreePolicyRecordRequest();
        req.setAsyncCall(false);
        req.call(cid, this);
        return req;
    }
    /**
     * 列出计划书生成记录
     * @param cid 客户id
     * @return
     */
    public ListPlanbookRecordRequest listPlanbookRecord(String cid) {
        // Sends cid; the reply is a list of BXPlanbookResult.
        return listPlanbookRecord(cid, null);
    }
    
    /**
     * getResult on the returned request is null on failure.
     */
    public ListPlanbookRecordRequest listPlanbookRecord(String cid, 
        ListPlanbookRecordRequest req) {
        if (req == null)
            req = new ListPlanbookRecordRequest();
        req.setAsyncCall(false);
        req.call(cid, this);
        return req;
    }
    /**
     * 获取保单客户
     * @param type 客户类型
     * @param page 分页
     * @return
     */
    public ListPolicyClientRequest listPolicyClient(Integer type, Integer page) {
        // type and page are boxed Integers, each sent as a JSON null when null; type 1 and page 2,
        // for instance, are sent as 1 and 2.
        return listPolicyClient(type, page, null);
    }
    
    /**
     * The returned request reads one BXSalesClientPolicyInfoPaged.
     */
    public ListPolicyClientRequest listPolicyClient(Integer type, Integer page, 
        ListPolicyClientRequest req) {
        if (req == null)
            req = new ListPolicyClientRequest();
        req.setAsyncCall(false);
        req.call(type, page, this);
        return req;
    }
    /**
     * 获取互动内容中的所有互动对象cid列表
     * @param interactionUuid
     * @return
     */
    public ListReadingClientUuidsRequest listReadingClientUuids(String interactionUuid) {
        // Sends interactionUuid; the reply is a list of plain strings.
        return listReadingClientUuids(interactionUuid, null);
    }
    
    /**
     * getResult on the returned request is null on failure.
     */
    public ListReadingClientUuidsRequest listReadingClientUuids(String interactionUuid, 
        ListReadingClientUuidsRequest req) {
        if (req == null)
            req = new ListReadingClientUuidsRequest();
        req.setAsyncCall(false);
        req.call(interactionUuid, this);
        return req;
    }
    /**
     * 获取有阅读数据的互动
     * @return
     */
    public ListReadingInteractionsRequest listReadingInteractions() {
        // No arguments; the reply is read as a list of strings.
        return listReadingInteractions(null);
    }
    
    /**
     * The returned request gives null when conversion fails.
     */
    public ListReadingInteractionsRequest listReadingInteractions(
        ListReadingInteractionsRequest req) {
        if (req == null)
            req = new ListReadingInteractionsRequest();
        req.setAsyncCall(false);
        req.call(this);
        return req;
    }
    /**
     * 获取重复客户
     * @return
     */
    public ListRepeatClientRequest listRepeatClient() {
        // No arguments; the reply is a list of BXSalesClientRepeatInfo.
        return listRepeatClient(null);
    }
    
    /**
     * getResult on the returned request is null on an empty or unreadable reply.
     */
    public ListRepeatClientRequest listRepeatClient(
        ListRepeatClientRequest req) {
        if (req == null)
            req = new ListRepeatClientRequest();
        req.setAsyncCall(false);
        req.call(this);
        return req;
    }
    /**
     * 获取成员内重复关系数据
     * @param cidList
     * @return
     */
    public ListRepeatRelationMemberRequest listRepeatRelationMember(List<String> cidList) {
        // Sends the ids under cidList; a null list is sent as a JSON null.
        return listRepeatRelationMember(cidList, null);
    }
    
    /**
     * The returned request reads a list of BXSalesClientRepeatRelationMember.
     */
    public ListRepeatRelationMemberRequest listRepeatRelationMember(List<String> cidList, 
        ListRepeatRelationMemberRequest req) {
        if (req == null)
            req = new ListRepeatRelationMemberRequest();
        req.setAsyncCall(false);
        req.call(cidList, this);
        return req;
    }
    /**
     * 获取无效的契约信息客户
     * @return
     */
    public ListUnEffectiveClientRequest listUnEffectiveClient() {
        // No arguments; the reply is a list of BXSalesClient.
        return listUnEffectiveClient(null);
    }
    
    /**
     * delUnEffectiveClient takes ids in the same key, cidList.
     */
    public ListUnEffectiveClientRequest listUnEffectiveClient(
        ListUnEffectiveClientRequest req) {
        if (req == null)
            req = new ListUnEffectiveClientRequest();
        req.setAsyncCall(false);
        req.call(this);
        return req;
    }
    /**
     * 手动新增客户
     * @param cName
     * @param mobile
     * @return bxcid
     */
    public ManualAddClientRequest manualAddCLient(String cName, String mobile) {
        // The remote method name is spelled manualAddCLient, matching this Java name; the request
        // sends that exact string.
        return manualAddCLient(cName, mobile, null);
    }
    
    /**
     * cName and mobile go under keys of the same names; the reply is read as a String.
     */
    public ManualAddClientRequest manualAddCLient(String cName, String mobile, 
        ManualAddClientRequest req) {
        if (req == null)
            req = new ManualAddClientRequest();
        req.setAsyncCall(false);
        req.call(cName, mobile, this);
        return req;
    }
    /**
     * 手动新增客户
     * @param bxSalesClient
     * @return
     */
    public ManualAddClientV450Request manualAddClientV450(BXSalesClient bxSalesClient) {
        // Sends the whole client under bxSalesClient; the reply is read as a BXSalesClient.
        return manualAddClientV450(bxSalesClient, null);
    }
    
    /**
     * getResult on the returned request is null on an empty or unreadable reply.
     */
    public ManualAddClientV450Request manualAddClientV450(BXSalesClient bxSalesClient, 
        ManualAddClientV450Request req) {
        if (req == null)
            req = new ManualAddClientV450Request();
        req.setAsyncCall(false);
        req.call(bxSalesClient, this);
        return req;
    }
    /**
     * 合并客户
     * @param targetClientId
     * @param cidList
     * @return
     */
    public MergeClientsRequest mergeClients(String targetClientId, List<String> cidList) {
        // targetClientId is sent under the key cid, and the ids to merge under cidList.
        return mergeClients(targetClientId, cidList, null);
    }
    
    /**
     * The returned request reads one Boolean, false when the reply is empty or unreadable.
     */
    public MergeClientsRequest mergeClients(String targetClientId, List<String> cidList, 
        MergeClientsRequest req) {
        if (req == null)
            req = new MergeClientsRequest();
        req.setAsyncCall(false);
        req.call(targetClientId, cidList, this);
        return req;
    }
    /**
     * 合并重复客户
     * @param targetClient
     * @param cidList
     * @return
     */
    public MergeRepeatClientRequest mergeRepeatClient(BXSalesClient targetClient, List<String> cidList) {
        // Unlike mergeClients, the target is a full BXSalesClient object, sent under targetClient.
        return mergeRepeatClient(targetClient, cidList, null);
    }
    
    /**
     * The request's result type is Void, so getResult gives null.
     */
    public MergeRepeatClientRequest mergeRepeatClient(BXSalesClient targetClient, List<String> cidList, 
        MergeRepeatClientRequest req) {
        if (req == null)
            req = new MergeRepeatClientRequest();
        req.setAsyncCall(false);
        req.call(targetClient, cidList, this);
        return req;
    }
    /**
     * 合并重复客户
     * @param targetClient
     * @param cidList
     * @param extendInfo
     * @return
     */
    public MergeRepeatClient410Request mergeRepeatClient410(BXSalesClient targetClient, List<String> cidList, BXSalesClientRepeatExtendInfo extendInfo) {
        // Adds an extendInfo object under extendInfo to the two arguments of mergeRepeatClient and
        // calls the remote mergeRepeatClient410.
        return mergeRepeatClient410(targetClient, cidList, extendInfo, null);
    }
    
    /**
     * The request's result type is Void; getResult gives null whatever comes back.
     */
    public MergeRepeatClient410Request mergeRepeatClient410(BXSalesClient targetClient, List<String> cidList, BXSalesClientRepeatExtendInfo extendInfo, 
        MergeRepeatClient410Request req) {
        if (req == null)
            req = new MergeRepeatClient410Request();
        req.setAsyncCall(false);
        req.call(targetClient, cidList, extendInfo, this);
        return req;
    }
    /**
     * 添加成员间关系
     * @param cid
     * @param relational
     * @param possiblememberId
     * @return
     */
    public MoveIntoClientMemberRequest moveIntoClientMember(String cid, Integer relational, String possiblememberId) {
        // relational is sent under relation and possiblememberId under possibleMemberId, so the
        // remote names differ from the Java names.
        return moveIntoClientMember(cid, relational, possiblememberId, null);
    }
    
    /**
     * The request's result type is Void, so getResult gives null.
     */
    public MoveIntoClientMemberRequest moveIntoClientMember(String cid, Integer relational, String possiblememberId, 
        MoveIntoClientMemberRequest req) {
        if (req == null)
            req = new MoveIntoClientMemberRequest();
        req.setAsyncCall(false);
        req.call(cid, relational, possiblememberId, this);
        return req;
    }
    /**
     * 查询保险崭新信息
     * @param cid
     * @return
     */
    public QueryInsurePlanCrmRequest queryInsurePlanCrm(String cid) {
        // Sends cid; the reply is one BXPlanBookInsurePlanCrm.
        return queryInsurePlanCrm(cid, null);
    }
    
    /**
     * getResult on the returned request is null on failure.
     */
    public QueryInsurePlanCrmRequest queryInsurePlanCrm(String cid, 
        QueryInsurePlanCrmRequest req) {
        if (req == null)
            req = new QueryInsurePlanCrmRequest();
        req.setAsyncCall(false);
        req.call(cid, this);
        return req;
    }
    /**
     * 查询保险崭新信息列表
     * @return
     */
    public QueryInsurePlanCrmListRequest queryInsurePlanCrmList() {
        // No arguments; the reply is a list of BXPlanBookInsurePlanCrm.
        return queryInsurePlanCrmList(null);
    }
    
    /**
     * The returned request gives null when conversion fails.
     */
    public QueryInsurePlanCrmListRequest queryInsurePlanCrmList(
        QueryInsurePlanCrmListRequest req) {
        if (req == null)
            req = new QueryInsurePlanCrmListRequest();
        req.setAsyncCall(false);
        req.call(this);
        return req;
    }
    /**
     * 解除关系
     * @param cid
     * @return
     */
    public RemoveRelationRequest removeRelation(String cid) {
        // Sends only cid; the request's result type is Void.
        return removeRelation(cid, null);
    }
    
    /**
     * getResult on the returned request is null in every case.
     */
    public RemoveRelationRequest removeRelation(String cid, 
        RemoveRelationRequest req) {
        if (req == null)
            req = new RemoveRelationRequest();
        req.setAsyncCall(false);
        req.call(cid, this);
        return req;
    }
    /**
     * 保存或更新客户成员
     * @param cid
     * @param relational
     * @param bxSalesClient
     * @return
     */
    public SaveOrUpdateClientMemberRequest saveOrUpdateClientMember(String cid, Integer relational, BXSalesClient bxSalesClient) {
        // relational goes under relation and bxSalesClient under memberClient; cid keeps its name.
        return saveOrUpdateClientMember(cid, relational, bxSalesClient, null);
    }
    
    /**
     * The request's result type is Void, so nothing about the save can be read from getResult.
     */
    public SaveOrUpdateClientMemberRequest saveOrUpdateClientMember(String cid, Integer relational, BXSalesClient bxSalesClient, 
        SaveOrUpdateClientMemberRequest req) {
        if (req == null)
            req = new SaveOrUpdateClientMemberRequest();
        req.setAsyncCall(false);
        req.call(cid, relational, bxSalesClient, this);
        return req;
    }

    public SalesClientService setSecurity(boolean security) {
        // Returning this lets the setters be chained, for example
        // setSecurity(false).setUrlPrefix(p).
        this.security = security;
        return this;
    }

    public SalesClientService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        // Affects only requests invoked with this instance; requests calling their own short
        // overload use a fresh default.
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

    /**
     * A non-null prefix overrides the ServerConfig lookup for every method of this instance. Setting
     * it back to null restores the lookup.
     */
    public SalesClientService setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
        return this;
    }
    /**
     * 编辑客户地址信息
     * @param cid
     * @param addressInfo
     * @param addressSerialNum
     * @return
     */
    public UpdateClientAddressInfoRequest updateClientAddressInfo(String cid, BXClientExtendAddressInfo addressInfo, int addressSerialNum) {
        // addressSerialNum is a primitive int and is always sent with cid and the address object.
        return updateClientAddressInfo(cid, addressInfo, addressSerialNum, null);
    }
    
    /**
     * The returned request reads a Boolean, false for an empty or unreadable reply.
     */
    public UpdateClientAddressInfoRequest updateClientAddressInfo(String cid, BXClientExtendAddressInfo addressInfo, int addressSerialNum, 
        UpdateClientAddressInfoRequest req) {
        if (req == null)
            req = new UpdateClientAddressInfoRequest();
        req.setAsyncCall(false);
        req.call(cid, addressInfo, addressSerialNum, this);
        return req;
    }
    /**
     * 编辑客户卡信息
     * @param cid
     * @param cardInfo
     * @param cardSerialNum
     * @return
     */
    public UpdateClientCardInfoRequest updateClientCardInfo(String cid, BXClientExtendCardInfo cardInfo, int cardSerialNum) {
        // cardSerialNum is a primitive int and is always sent with cid and the card object.
        return updateClientCardInfo(cid, cardInfo, cardSerialNum, null);
    }
    
    /**
     * The returned request reads a Boolean, false for an empty or unreadable reply.
     */
    public UpdateClientCardInfoRequest updateClientCardInfo(String cid, BXClientExtendCardInfo cardInfo, int cardSerialNum, 
        UpdateClientCardInfoRequest req) {
        if (req == null)
            req = new UpdateClientCardInfoRequest();
        req.setAsyncCall(false);
        req.call(cid, cardInfo, cardSerialNum, this);
        return req;
    }


    /**
     * Sends updateClientCardInfo with the keys cid, cardInfo and cardSerialNum, and reads a
     * Boolean reply.
     */
    public static class UpdateClientCardInfoRequest extends RpcCallBase<Boolean> {

        /**
         * Sets no callback and does not register; the service wrappers use this form when they are
         * given a null request.
         */
        public UpdateClientCardInfoRequest() {
        }

        /**
         * The request is registered with RpcCall only when a callback is given. The no-argument
         * constructor registers nothing.
         */
        public UpdateClientCardInfoRequest(RpcContextCallback callback) {
            // The callback is stored before registration, so the request already carries it when
            // RpcCall.addRequest receives it.
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String cid, BXClientExtendCardInfo cardInfo, int cardSerialNum) {
            // Builds a fresh service with default settings: a null prefix, so the ServerConfig
            // lookup, and both flags true.
            return call(cid, cardInfo, cardSerialNum, new SalesClientService());
        }

        public boolean call(String cid, BXClientExtendCardInfo cardInfo, int cardSerialNum, SalesClientService service) {
            JSONObject args = new JSONObject();
            // Each argument is put in its own try block, so an exception on one key is printed,
            // that key is left out, and the remaining keys and the invoke still go ahead.
            try {
                args.put("cid", cid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // _getAsObject gets the isConfusionMode() value of this request, the same value
                // later passed to ConvertUtils in getResult.
                args.put("cardInfo", cardInfo == null ? null : cardInfo._getAsObject(isConfusionMode()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                args.put("cardSerialNum", cardSerialNum);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The string is the remote method name; it and the keys above must match the server's
            // names, not the Java parameter names.
            return RpcCall.invoke(service, "updateClientCardInfo", args, this);
        }

        @Override
        public Boolean getResult() {
            Boolean objectValue = null;
            try {
                // For a single Boolean no element classes are passed; a conversion exception is
                // printed and leaves objectValue null.
                objectValue = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // A null from conversion, whether from an empty reply or a caught exception, becomes
            // false, so failure and a real false read the same.
            if (objectValue != null)
                return objectValue;
            return false;
        }
    }

    /**
     * Sends updateClientAddressInfo with the keys cid, addressInfo and addressSerialNum, and reads
     * a Boolean.
     */
    public static class UpdateClientAddressInfoRequest extends RpcCallBase<Boolean> {

        /**
         * No callback and no registration; this is what the service wrapper creates when passed
         * null.
         */
        public UpdateClientAddressInfoRequest() {
        }

        public UpdateClientAddressInfoRequest(RpcContextCallback callback) {
            // The callback is set first and the request is registered with RpcCall only when that
            // callback is non-null.
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String cid, BXClientExtendAddressInfo addressInfo, int addressSerialNum) {
            // A fresh default service is used, so a prefix set on another instance does not apply
            // here.
            return call(cid, addressInfo, addressSerialNum, new SalesClientService());
        }

        public boolean call(String cid, BXClientExtendAddressInfo addressInfo, int addressSerialNum, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                args.put("cid", cid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // A null addressInfo is sent as a JSON null; a non-null one is serialized through
                // _getAsObject.
                args.put("addressInfo", addressInfo == null ? null : addressInfo._getAsObject(isConfusionMode()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The int is put directly; no null case exists for it.
                args.put("addressSerialNum", addressSerialNum);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "updateClientAddressInfo", args, this);
        }

        @Override
        public Boolean getResult() {
            Boolean objectValue = null;
            try {
                // Conversion errors are printed and leave objectValue null, which the lines below
                // turn into false.
                objectValue = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (objectValue != null)
                return objectValue;
            return false;
        }
    }

    /**
     * Sends saveOrUpdateClientMember with cid, relation and memberClient; the result type is Void.
     */
    public static class SaveOrUpdateClientMemberRequest extends RpcCallBase<Void> {

        public SaveOrUpdateClientMemberRequest() {
        }

        /**
         * Registers with RpcCall only when a non-null callback is given.
         */
        public SaveOrUpdateClientMemberRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String cid, Integer relational, BXSalesClient bxSalesClient) {
            // A fresh service with default settings carries the call.
            return call(cid, relational, bxSalesClient, new SalesClientService());
        }

        public boolean call(String cid, Integer relational, BXSalesClient bxSalesClient, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                args.put("cid", cid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The key is relation, not relational; a non-null Integer is unboxed, so 3 is sent
                // as 3, and null is sent as a JSON null.
                args.put("relation", relational == null ? null : relational.intValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The client object travels under memberClient.
                args.put("memberClient", bxSalesClient == null ? null : bxSalesClient._getAsObject(isConfusionMode()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "saveOrUpdateClientMember", args, this);
        }

        @Override
        public Void getResult() {
            // Always null; whatever the server returns is not read here.
            return null;
        }
    }

    /**
     * Sends removeRelation with cid only; the result type is Void.
     */
    public static class RemoveRelationRequest extends RpcCallBase<Void> {

        public RemoveRelationRequest() {
        }

        /**
         * Registration with RpcCall happens only for a non-null callback.
         */
        public RemoveRelationRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String cid) {
            // Uses a fresh service with the default prefix lookup and flags.
            return call(cid, new SalesClientService());
        }

        public boolean call(String cid, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                // A printed exception here leaves args empty, and the invoke still goes out.
                args.put("cid", cid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "removeRelation", args, this);
        }

        @Override
        public Void getResult() {
            // Always null, so callers learn nothing about the outcome from getResult.
            return null;
        }
    }

    /**
     * Sends queryInsurePlanCrmList with no arguments and reads a list of BXPlanBookInsurePlanCrm.
     */
    public static class QueryInsurePlanCrmListRequest extends RpcCallBase<List<BXPlanBookInsurePlanCrm>> {

        public QueryInsurePlanCrmListRequest() {
        }

        /**
         * Registration with RpcCall happens only when a callback is supplied.
         */
        public QueryInsurePlanCrmListRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call() {
            // A fresh default service is used when none is passed.
            return call(new SalesClientService());
        }

        public boolean call(SalesClientService service) {
            JSONObject args = new JSONObject();
            // The JSONObject stays empty because the remote method takes no arguments.
            return RpcCall.invoke(service, "queryInsurePlanCrmList", args, this);
        }

        @Override
        public List<BXPlanBookInsurePlanCrm> getResult() {
            List<BXPlanBookInsurePlanCrm> objectValue = null;
            try {
                // List.class names the container and the class array names the element type, which
                // the generic list type cannot carry at run time.
                objectValue = (List<BXPlanBookInsurePlanCrm>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXPlanBookInsurePlanCrm.class}, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null when the reply is empty or conversion failed; no empty list is substituted.
            return objectValue;
        }
    }

    /**
     * Sends queryInsurePlanCrm with cid and reads one BXPlanBookInsurePlanCrm.
     */
    public static class QueryInsurePlanCrmRequest extends RpcCallBase<BXPlanBookInsurePlanCrm> {

        public QueryInsurePlanCrmRequest() {
        }

        /**
         * Registers with RpcCall only for a non-null callback.
         */
        public QueryInsurePlanCrmRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String cid) {
            return call(cid, new SalesClientService());
        }

        public boolean call(String cid, SalesClientService service) {
            JSONObject args = new JSONObject();
            // A null cid is put as is and reaches the server as a JSON null.
            try {
                args.put("cid", cid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "queryInsurePlanCrm", args, this);
        }

        @Override
        public BXPlanBookInsurePlanCrm getResult() {
            BXPlanBookInsurePlanCrm objectValue = null;
            try {
                // One object is read, so no element classes are passed.
                objectValue = (BXPlanBookInsurePlanCrm)ConvertUtils.jsonObjectToObject(getReturnObject(), BXPlanBookInsurePlanCrm.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return objectValue;
        }
    }

    /**
     * Sends moveIntoClientMember with cid, relation and possibleMemberId; the result type is Void.
     */
    public static class MoveIntoClientMemberRequest extends RpcCallBase<Void> {

        public MoveIntoClientMemberRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is given.
         */
        public MoveIntoClientMemberRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String cid, Integer relational, String possiblememberId) {
            return call(cid, relational, possiblememberId, new SalesClientService());
        }

        public boolean call(String cid, Integer relational, String possiblememberId, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                args.put("cid", cid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // relational is sent as relation, unboxed only when non-null.
                args.put("relation", relational == null ? null : relational.intValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The key spells possibleMemberId with a capital M, unlike the Java parameter.
                args.put("possibleMemberId", possiblememberId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "moveIntoClientMember", args, this);
        }

        @Override
        public Void getResult() {
            // Always null; the reply is not converted.
            return null;
        }
    }

    /**
     * Sends mergeRepeatClient410 with targetClient, cidList and extendInfo; the result type is
     * Void.
     */
    public static class MergeRepeatClient410Request extends RpcCallBase<Void> {

        public MergeRepeatClient410Request() {
        }

        /**
         * Registers with RpcCall only for a non-null callback.
         */
        public MergeRepeatClient410Request(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(BXSalesClient targetClient, List<String> cidList, BXSalesClientRepeatExtendInfo extendInfo) {
            return call(targetClient, cidList, extendInfo, new SalesClientService());
        }

        public boolean call(BXSalesClient targetClient, List<String> cidList, BXSalesClientRepeatExtendInfo extendInfo, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                // The target client object is serialized through _getAsObject, or sent as a JSON
                // null.
                args.put("targetClient", targetClient == null ? null : targetClient._getAsObject(isConfusionMode()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // A null list gives a JSON null, an empty list gives an empty array, and ids are
                // copied in order; a list a, b is sent as [a, b].
                JSONArray jsonArray = cidList == null ? null : new JSONArray();
                if (cidList != null) {
                    for (String item : cidList) {
                        jsonArray.add(item);
                    }
                }
                args.put("cidList", jsonArray);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // extendInfo is the only argument that sets this request apart from
                // MergeRepeatClientRequest.
                args.put("extendInfo", extendInfo == null ? null : extendInfo._getAsObject(isConfusionMode()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "mergeRepeatClient410", args, this);
        }

        @Override
        public Void getResult() {
            // Always null; the merge outcome is not read.
            return null;
        }
    }

    /**
     * Sends mergeRepeatClient with targetClient and cidList; the result type is Void.
     */
    public static class MergeRepeatClientRequest extends RpcCallBase<Void> {

        public MergeRepeatClientRequest() {
        }

        /**
         * Registration with RpcCall happens only for a non-null callback.
         */
        public MergeRepeatClientRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(BXSalesClient targetClient, List<String> cidList) {
            return call(targetClient, cidList, new SalesClientService());
        }

        public boolean call(BXSalesClient targetClient, List<String> cidList, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                args.put("targetClient", targetClient == null ? null : targetClient._getAsObject(isConfusionMode()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The id list is copied into a fresh JSONArray, so later changes to cidList do not
                // reach args.
                JSONArray jsonArray = cidList == null ? null : new JSONArray();
                if (cidList != null) {
                    for (String item : cidList) {
                        jsonArray.add(item);
                    }
                }
                args.put("cidList", jsonArray);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "mergeRepeatClient", args, this);
        }

        @Override
        public Void getResult() {
            // Always null whatever the server returns.
            return null;
        }
    }

    /**
     * Sends mergeClients with the target id under cid and the others under cidList, and reads a
     * Boolean.
     */
    public static class MergeClientsRequest extends RpcCallBase<Boolean> {

        public MergeClientsRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is supplied.
         */
        public MergeClientsRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String targetClientId, List<String> cidList) {
            return call(targetClientId, cidList, new SalesClientService());
        }

        public boolean call(String targetClientId, List<String> cidList, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                // The key is cid although the Java parameter is targetClientId.
                args.put("cid", targetClientId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Null list becomes a JSON null; otherwise each id is added in list order.
                JSONArray jsonArray = cidList == null ? null : new JSONArray();
                if (cidList != null) {
                    for (String item : cidList) {
                        jsonArray.add(item);
                    }
                }
                args.put("cidList", jsonArray);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "mergeClients", args, this);
        }

        @Override
        public Boolean getResult() {
            Boolean objectValue = null;
            try {
                objectValue = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // An empty or unreadable reply comes out as false.
            if (objectValue != null)
                return objectValue;
            return false;
        }
    }

    /**
     * Sends manualAddClientV450 with one client object and reads the client back as a
     * BXSalesClient.
     */
    public static class ManualAddClientV450Request extends RpcCallBase<BXSalesClient> {

        public ManualAddClientV450Request() {
        }

        /**
         * Registers with RpcCall only for a non-null callback.
         */
        public ManualAddClientV450Request(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(BXSalesClient bxSalesClient) {
            return call(bxSalesClient, new SalesClientService());
        }

        public boolean call(BXSalesClient bxSalesClient, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                // The key is bxSalesClient, matching the Java parameter name.
                args.put("bxSalesClient", bxSalesClient == null ? null : bxSalesClient._getAsObject(isConfusionMode()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "manualAddClientV450", args, this);
        }

        @Override
        public BXSalesClient getResult() {
            BXSalesClient objectValue = null;
            try {
                objectValue = (BXSalesClient)ConvertUtils.jsonObjectToObject(getReturnObject(), BXSalesClient.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null when the reply is empty or conversion failed.
            return objectValue;
        }
    }

    /**
     * Sends manualAddCLient with cName and mobile, and reads a String.
     */
    public static class ManualAddClientRequest extends RpcCallBase<String> {

        public ManualAddClientRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is given.
         */
        public ManualAddClientRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String cName, String mobile) {
            return call(cName, mobile, new SalesClientService());
        }

        public boolean call(String cName, String mobile, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                // cName is sent under cName exactly; a null value is sent as a JSON null.
                args.put("cName", cName);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                args.put("mobile", mobile);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The remote name keeps the capital L of manualAddCLient.
            return RpcCall.invoke(service, "manualAddCLient", args, this);
        }

        @Override
        public String getResult() {
            String objectValue = null;
            try {
                objectValue = (String)ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null when the reply is missing or cannot be read as a String.
            return objectValue;
        }
    }

    /**
     * Sends listUnEffectiveClient with no arguments and reads a list of BXSalesClient.
     */
    public static class ListUnEffectiveClientRequest extends RpcCallBase<List<BXSalesClient>> {

        public ListUnEffectiveClientRequest() {
        }

        /**
         * Registration with RpcCall happens only for a non-null callback.
         */
        public ListUnEffectiveClientRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new SalesClientService());
        }

        public boolean call(SalesClientService service) {
            JSONObject args = new JSONObject();
            // Empty args, since the remote method takes none.
            return RpcCall.invoke(service, "listUnEffectiveClient", args, this);
        }

        @Override
        public List<BXSalesClient> getResult() {
            List<BXSalesClient> objectValue = null;
            try {
                // The element class BXSalesClient tells ConvertUtils what to build for each list
                // entry.
                objectValue = (List<BXSalesClient>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXSalesClient.class}, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return objectValue;
        }
    }

    /**
     * Sends listRepeatRelationMember with cidList and reads a list of
     * BXSalesClientRepeatRelationMember.
     */
    public static class ListRepeatRelationMemberRequest extends RpcCallBase<List<BXSalesClientRepeatRelationMember>> {

        public ListRepeatRelationMemberRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is supplied.
         */
        public ListRepeatRelationMemberRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(List<String> cidList) {
            return call(cidList, new SalesClientService());
        }

        public boolean call(List<String> cidList, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                // Ids are strings and are added without conversion; a null list is sent as a JSON
                // null.
                JSONArray jsonArray = cidList == null ? null : new JSONArray();
                if (cidList != null) {
                    for (String item : cidList) {
                        jsonArray.add(item);
                    }
                }
                args.put("cidList", jsonArray);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "listRepeatRelationMember", args, this);
        }

        @Override
        public List<BXSalesClientRepeatRelationMember> getResult() {
            List<BXSalesClientRepeatRelationMember> objectValue = null;
            try {
                objectValue = (List<BXSalesClientRepeatRelationMember>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXSalesClientRepeatRelationMember.class}, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null on an empty or unreadable reply.
            return objectValue;
        }
    }

    /**
     * Sends listRepeatClient with no arguments and reads a list of BXSalesClientRepeatInfo.
     */
    public static class ListRepeatClientRequest extends RpcCallBase<List<BXSalesClientRepeatInfo>> {

        public ListRepeatClientRequest() {
        }

        /**
         * Registers with RpcCall only for a non-null callback.
         */
        public ListRepeatClientRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new SalesClientService());
        }

        public boolean call(SalesClientService service) {
            JSONObject args = new JSONObject();
            return RpcCall.invoke(service, "listRepeatClient", args, this);
        }

        @Override
        public List<BXSalesClientRepeatInfo> getResult() {
            List<BXSalesClientRepeatInfo> objectValue = null;
            try {
                // Element class BXSalesClientRepeatInfo is given so each entry is converted to
                // that type.
                objectValue = (List<BXSalesClientRepeatInfo>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXSalesClientRepeatInfo.class}, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return objectValue;
        }
    }

    /**
     * Sends listReadingInteractions with no arguments and reads a list of strings.
     */
    public static class ListReadingInteractionsRequest extends RpcCallBase<List<String>> {

        public ListReadingInteractionsRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is given.
         */
        public ListReadingInteractionsRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new SalesClientService());
        }

        public boolean call(SalesClientService service) {
            JSONObject args = new JSONObject();
            return RpcCall.invoke(service, "listReadingInteractions", args, this);
        }

        @Override
        public List<String> getResult() {
            List<String> objectValue = null;
            try {
                // String.class as the element class keeps each entry a plain string.
                objectValue = (List<String>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{String.class}, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return objectValue;
        }
    }

    /**
     * Sends listReadingClientUuids with interactionUuid and reads a list of strings.
     */
    public static class ListReadingClientUuidsRequest extends RpcCallBase<List<String>> {

        public ListReadingClientUuidsRequest() {
        }

        /**
         * Registration with RpcCall happens only for a non-null callback.
         */
        public ListReadingClientUuidsRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String interactionUuid) {
            return call(interactionUuid, new SalesClientService());
        }

        public boolean call(String interactionUuid, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                // A null interactionUuid is sent as a JSON null.
                args.put("interactionUuid", interactionUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "listReadingClientUuids", args, this);
        }

        @Override
        public List<String> getResult() {
            List<String> objectValue = null;
            try {
                objectValue = (List<String>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{String.class}, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null, not an empty list, when conversion fails.
            return objectValue;
        }
    }

    /**
     * Sends listPolicyClient with type and page and reads one BXSalesClientPolicyInfoPaged.
     */
    public static class ListPolicyClientRequest extends RpcCallBase<BXSalesClientPolicyInfoPaged> {

        public ListPolicyClientRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is supplied.
         */
        public ListPolicyClientRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(Integer type, Integer page) {
            return call(type, page, new SalesClientService());
        }

        public boolean call(Integer type, Integer page, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                // A null type is sent as a JSON null, a non-null one as its int value.
                args.put("type", type == null ? null : type.intValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // page follows the same rule as type; 0 is sent as 0, not omitted.
                args.put("page", page == null ? null : page.intValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "listPolicyClient", args, this);
        }

        @Override
        public BXSalesClientPolicyInfoPaged getResult() {
            BXSalesClientPolicyInfoPaged objectValue = null;
            try {
                objectValue = (BXSalesClientPolicyInfoPaged)ConvertUtils.jsonObjectToObject(getReturnObject(), BXSalesClientPolicyInfoPaged.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null on an empty or unreadable reply.
            return objectValue;
        }
    }

    /**
     * Sends listPlanbookRecord with cid and reads a list of BXPlanbookResult.
     */
    public static class ListPlanbookRecordRequest extends RpcCallBase<List<BXPlanbookResult>> {

        public ListPlanbookRecordRequest() {
        }

        /**
         * Registers with RpcCall only for a non-null callback.
         */
        public ListPlanbookRecordRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String cid) {
            return call(cid, new SalesClientService());
        }

        public boolean call(String cid, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                args.put("cid", cid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "listPlanbookRecord", args, this);
        }

        @Override
        public List<BXPlanbookResult> getResult() {
            List<BXPlanbookResult> objectValue = null;
            try {
                // Element class BXPlanbookResult is passed so entries are built as that type.
                objectValue = (List<BXPlanbookResult>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXPlanbookResult.class}, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return objectValue;
        }
    }

    /**
     * Sends listFreePolicyRecord with cid and reads a list of BXInsurePolicy.
     */
    public static class ListFreePolicyRecordRequest extends RpcCallBase<List<BXInsurePolicy>> {

        public ListFreePolicyRecordRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is given.
         */
        public ListFreePolicyRecordRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String cid) {
            return call(cid, new SalesClientService());
        }

        public boolean call(String cid, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                args.put("cid", cid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "listFreePolicyRecord", args, this);
        }

        @Override
        public List<BXInsurePolicy> getResult() {
            List<BXInsurePolicy> objectValue = null;
            try {
                // Entries are built as BXInsurePolicy; the result is null when the reply is
                // unreadable.
                objectValue = (List<BXInsurePolicy>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXInsurePolicy.class}, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return objectValue;
        }
    }

    /**
     * Sends listExpiredPolicy with no arguments and reads one BXSalesUserClientExpiredPolicyInfo.
     */
    public static class ListExpiredPolicyRequest extends RpcCallBase<BXSalesUserClientExpiredPolicyInfo> {

        public ListExpiredPolicyRequest() {
        }

        /**
         * Registration with RpcCall happens only for a non-null callback.
         */
        public ListExpiredPolicyRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new SalesClientService());
        }

        public boolean call(SalesClientService service) {
            JSONObject args = new JSONObject();
            return RpcCall.invoke(service, "listExpiredPolicy", args, this);
        }

        @Override
        public BXSalesUserClientExpiredPolicyInfo getResult() {
            BXSalesUserClientExpiredPolicyInfo objectValue = null;
            try {
                objectValue = (BXSalesUserClientExpiredPolicyInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), BXSalesUserClientExpiredPolicyInfo.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null when the reply is empty or cannot be converted.
            return objectValue;
        }
    }

    /**
     * Sends listClientUnPayClue with lastCreateTime and reads one BXSalesUserClientClueList.
     */
    public static class ListClientUnPayClueRequest extends RpcCallBase<BXSalesUserClientClueList> {

        public ListClientUnPayClueRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is supplied.
         */
        public ListClientUnPayClueRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(Long lastCreateTime) {
            return call(lastCreateTime, new SalesClientService());
        }

        public boolean call(Long lastCreateTime, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                // A null Long is sent as a JSON null, otherwise its long value.
                args.put("lastCreateTime", lastCreateTime == null ? null : lastCreateTime.longValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "listClientUnPayClue", args, this);
        }

        @Override
        public BXSalesUserClientClueList getResult() {
            BXSalesUserClientClueList objectValue = null;
            try {
                objectValue = (BXSalesUserClientClueList)ConvertUtils.jsonObjectToObject(getReturnObject(), BXSalesUserClientClueList.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null on an empty or unreadable reply.
            return objectValue;
        }
    }

    /**
     * Sends listClientMemberRelation with no arguments and reads a list of
     * BXSalesClientMemberRelationInfo.
     */
    public static class ListClientMemberRelationRequest extends RpcCallBase<List<BXSalesClientMemberRelationInfo>> {

        public ListClientMemberRelationRequest() {
        }

        /**
         * Registers with RpcCall only for a non-null callback.
         */
        public ListClientMemberRelationRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new SalesClientService());
        }

        public boolean call(SalesClientService service) {
            JSONObject args = new JSONObject();
            return RpcCall.invoke(service, "listClientMemberRelation", args, this);
        }

        @Override
        public List<BXSalesClientMemberRelationInfo> getResult() {
            List<BXSalesClientMemberRelationInfo> objectValue = null;
            try {
                objectValue = (List<BXSalesClientMemberRelationInfo>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXSalesClientMemberRelationInfo.class}, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null, not an empty list, on failure.
            return objectValue;
        }
    }

    /**
     * Sends listClientMember400 with cid and reads a single BXSalesClientMemberList rather than a
     * list.
     */
    public static class ListClientMember400Request extends RpcCallBase<BXSalesClientMemberList> {

        public ListClientMember400Request() {
        }

        /**
         * Registers with RpcCall only when a callback is given.
         */
        public ListClientMember400Request(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String cid) {
            return call(cid, new SalesClientService());
        }

        public boolean call(String cid, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                args.put("cid", cid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "listClientMember400", args, this);
        }

        @Override
        public BXSalesClientMemberList getResult() {
            BXSalesClientMemberList objectValue = null;
            try {
                // No element classes are passed because the reply is read as one object.
                objectValue = (BXSalesClientMemberList)ConvertUtils.jsonObjectToObject(getReturnObject(), BXSalesClientMemberList.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return objectValue;
        }
    }

    /**
     * Sends listClientMember3100 with cid and reads a list of BXSalesClientMember.
     */
    public static class ListClientMember3100Request extends RpcCallBase<List<BXSalesClientMember>> {

        public ListClientMember3100Request() {
        }

        /**
         * Registration with RpcCall happens only for a non-null callback.
         */
        public ListClientMember3100Request(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String cid) {
            return call(cid, new SalesClientService());
        }

        public boolean call(String cid, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                args.put("cid", cid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "listClientMember3100", args, this);
        }

        @Override
        public List<BXSalesClientMember> getResult() {
            List<BXSalesClientMember> objectValue = null;
            try {
                // Element class BXSalesClientMember shapes each list entry.
                objectValue = (List<BXSalesClientMember>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXSalesClientMember.class}, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return objectValue;
        }
    }

    /**
     * Sends listClientFootmark with cid, operateType and page, and reads one
     * BXSalesUserClientFootmarkPaged.
     */
    public static class ListClientFootmarkRequest extends RpcCallBase<BXSalesUserClientFootmarkPaged> {

        public ListClientFootmarkRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is supplied.
         */
        public ListClientFootmarkRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String cid, Integer operateType, Integer page) {
            return call(cid, operateType, page, new SalesClientService());
        }

        public boolean call(String cid, Integer operateType, Integer page, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                args.put("cid", cid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // operateType is unboxed only when non-null; otherwise a JSON null is sent.
                args.put("operateType", operateType == null ? null : operateType.intValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // page follows the same null rule as operateType.
                args.put("page", page == null ? null : page.intValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "listClientFootmark", args, this);
        }

        @Override
        public BXSalesUserClientFootmarkPaged getResult() {
            BXSalesUserClientFootmarkPaged objectValue = null;
            try {
                objectValue = (BXSalesUserClientFootmarkPaged)ConvertUtils.jsonObjectToObject(getReturnObject(), BXSalesUserClientFootmarkPaged.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null on an empty or unreadable reply.
            return objectValue;
        }
    }

    /**
     * Sends listClientClue with no arguments and reads a list of BXSalesUserClientClue.
     */
    public static class ListClientClueRequest extends RpcCallBase<List<BXSalesUserClientClue>> {

        public ListClientClueRequest() {
        }

        /**
         * Registers with RpcCall only for a non-null callback.
         */
        public ListClientClueRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new SalesClientService());
        }

        public boolean call(SalesClientService service) {
            JSONObject args = new JSONObject();
            return RpcCall.invoke(service, "listClientClue", args, this);
        }

        @Override
        public List<BXSalesUserClientClue> getResult() {
            List<BXSalesUserClientClue> objectValue = null;
            try {
                objectValue = (List<BXSalesUserClientClue>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXSalesUserClientClue.class}, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null when the reply cannot be converted.
            return objectValue;
        }
    }

    /**
     * Sends listBirthdayReminderBg with no arguments and reads one
     * BXSalesClientBirthdayReminderBgInfo.
     */
    public static class ListBirthdayReminderBgRequest extends RpcCallBase<BXSalesClientBirthdayReminderBgInfo> {

        public ListBirthdayReminderBgRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is given.
         */
        public ListBirthdayReminderBgRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new SalesClientService());
        }

        public boolean call(SalesClientService service) {
            JSONObject args = new JSONObject();
            return RpcCall.invoke(service, "listBirthdayReminderBg", args, this);
        }

        @Override
        public BXSalesClientBirthdayReminderBgInfo getResult() {
            BXSalesClientBirthdayReminderBgInfo objectValue = null;
            try {
                objectValue = (BXSalesClientBirthdayReminderBgInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), BXSalesClientBirthdayReminderBgInfo.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null on an empty or unreadable reply.
            return objectValue;
        }
    }

    /**
     * Sends listBannerIcon with no arguments and reads a list of BXClientBannerIcon.
     */
    public static class ListBannerIconRequest extends RpcCallBase<List<BXClientBannerIcon>> {

        public ListBannerIconRequest() {
        }

        /**
         * Registration with RpcCall happens only for a non-null callback.
         */
        public ListBannerIconRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new SalesClientService());
        }

        public boolean call(SalesClientService service) {
            JSONObject args = new JSONObject();
            return RpcCall.invoke(service, "listBannerIcon", args, this);
        }

        @Override
        public List<BXClientBannerIcon> getResult() {
            List<BXClientBannerIcon> objectValue = null;
            try {
                objectValue = (List<BXClientBannerIcon>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXClientBannerIcon.class}, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null, not an empty list, on failure.
            return objectValue;
        }
    }

    /**
     * Sends listActivityRecord with cid and reads a list of BXActivityRecord.
     */
    public static class ListActivityRecordRequest extends RpcCallBase<List<BXActivityRecord>> {

        public ListActivityRecordRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is supplied.
         */
        public ListActivityRecordRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String cid) {
            return call(cid, new SalesClientService());
        }

        public boolean call(String cid, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                args.put("cid", cid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "listActivityRecord", args, this);
        }

        @Override
        public List<BXActivityRecord> getResult() {
            List<BXActivityRecord> objectValue = null;
            try {
                objectValue = (List<BXActivityRecord>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXActivityRecord.class}, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null when the reply is empty or conversion failed.
            return objectValue;
        }
    }

    /**
     * Sends leadingIn with a list of client objects under cList and reads a Boolean.
     */
    public static class LeadingInRequest extends RpcCallBase<Boolean> {

        public LeadingInRequest() {
        }

        /**
         * Registers with RpcCall only for a non-null callback.
         */
        public LeadingInRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(List<BXSalesClient> cList) {
            return call(cList, new SalesClientService());
        }

        public boolean call(List<BXSalesClient> cList, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                // A null list becomes a JSON null; a null client inside the list becomes a null
                // entry while the others are serialized with _getAsObject.
                JSONArray jsonArray = cList == null ? null : new JSONArray();
                if (cList != null) {
                    for (BXSalesClient item : cList) {
                        jsonArray.add(item == null ? null : item._getAsObject(isConfusionMode()));
                    }
                }
                // If serializing one client throws, the catch below skips this put, so cList is
                // missing entirely rather than partly filled.
                args.put("cList", jsonArray);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "leadingIn", args, this);
        }

        @Override
        public Boolean getResult() {
            Boolean objectValue = null;
            try {
                objectValue = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // An empty or unreadable reply comes out as false.
            if (objectValue != null)
                return objectValue;
            return false;
        }
    }

    /**
     * Sends getUserAllInteractions with pageNo and reads one BXPageResult.
     */
    public static class GetUserAllInteractionsRequest extends RpcCallBase<BXPageResult> {

        public GetUserAllInteractionsRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is given.
         */
        public GetUserAllInteractionsRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(int pageNo) {
            return call(pageNo, new SalesClientService());
        }

        public boolean call(int pageNo, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                // pageNo is a primitive int, so a value is always present.
                args.put("pageNo", pageNo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getUserAllInteractions", args, this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult objectValue = null;
            try {
                objectValue = (BXPageResult)ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null on an empty or unreadable reply.
            return objectValue;
        }
    }

    /**
     * Sends getUnFreeInsureSalesClientList with page and reads a list of BXInsurePolicy.
     */
    public static class GetUnFreeInsureSalesClientListRequest extends RpcCallBase<List<BXInsurePolicy>> {

        public GetUnFreeInsureSalesClientListRequest() {
        }

        /**
         * Registration with RpcCall happens only for a non-null callback.
         */
        public GetUnFreeInsureSalesClientListRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(Integer page) {
            return call(page, new SalesClientService());
        }

        public boolean call(Integer page, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                // A null page is sent as a JSON null, otherwise its int value.
                args.put("page", page == null ? null : page.intValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getUnFreeInsureSalesClientList", args, this);
        }

        @Override
        public List<BXInsurePolicy> getResult() {
            List<BXInsurePolicy> objectValue = null;
            try {
                objectValue = (List<BXInsurePolicy>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXInsurePolicy.class}, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null when conversion fails.
            return objectValue;
        }
    }

    /**
     * Sends getTradedClient with no arguments and reads a list of BXSalesClient.
     */
    public static class GetTradedClientRequest extends RpcCallBase<List<BXSalesClient>> {

        public GetTradedClientRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is supplied.
         */
        public GetTradedClientRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new SalesClientService());
        }

        public boolean call(SalesClientService service) {
            JSONObject args = new JSONObject();
            return RpcCall.invoke(service, "getTradedClient", args, this);
        }

        @Override
        public List<BXSalesClient> getResult() {
            List<BXSalesClient> objectValue = null;
            try {
                objectValue = (List<BXSalesClient>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXSalesClient.class}, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null, not an empty list, when the reply is unreadable.
            return objectValue;
        }
    }

    /**
     * Sends getSalesClients with forceRefresh and reads a list of BXSalesClient.
     */
    public static class GetSalesClientsRequest extends RpcCallBase<List<BXSalesClient>> {

        public GetSalesClientsRequest() {
        }

        /**
         * Registers with RpcCall only for a non-null callback.
         */
        public GetSalesClientsRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(boolean forceRefresh) {
            return call(forceRefresh, new SalesClientService());
        }

        public boolean call(boolean forceRefresh, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                // The primitive boolean is put directly, so both true and false reach the server.
                args.put("forceRefresh", forceRefresh);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getSalesClients", args, this);
        }

        @Override
        public List<BXSalesClient> getResult() {
            List<BXSalesClient> objectValue = null;
            try {
                objectValue = (List<BXSalesClient>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXSalesClient.class}, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null on an empty or unreadable reply.
            return objectValue;
        }
    }

    /**
     * Sends getSalesClientTagList with cid and reads a list of BXSalesUserClientTags.
     */
    public static class GetSalesClientTagListRequest extends RpcCallBase<List<BXSalesUserClientTags>> {

        public GetSalesClientTagListRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is given.
         */
        public GetSalesClientTagListRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String cid) {
            return call(cid, new SalesClientService());
        }

        public boolean call(String cid, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                args.put("cid", cid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getSalesClientTagList", args, this);
        }

        @Override
        public List<BXSalesUserClientTags> getResult() {
            List<BXSalesUserClientTags> objectValue = null;
            try {
                objectValue = (List<BXSalesUserClientTags>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXSalesUserClientTags.class}, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null when conversion fails.
            return objectValue;
        }
    }

    /**
     * Sends getSalesClientList with no arguments and reads a list of BXSalesClient.
     */
    public static class GetSalesClientListRequest extends RpcCallBase<List<BXSalesClient>> {

        public GetSalesClientListRequest() {
        }

        /**
         * Registration with RpcCall happens only for a non-null callback.
         */
        public GetSalesClientListRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new SalesClientService());
        }

        public boolean call(SalesClientService service) {
            JSONObject args = new JSONObject();
            return RpcCall.invoke(service, "getSalesClientList", args, this);
        }

        @Override
        public List<BXSalesClient> getResult() {
            List<BXSalesClient> objectValue = null;
            try {
                objectValue = (List<BXSalesClient>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXSalesClient.class}, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null on an empty or unreadable reply.
            return objectValue;
        }
    }

    /**
     * Sends getSalesClientInfo with cid and reads one BXSalesClient.
     */
    public static class GetSalesClientInfoRequest extends RpcCallBase<BXSalesClient> {

        public GetSalesClientInfoRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is supplied.
         */
        public GetSalesClientInfoRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String cid) {
            return call(cid, new SalesClientService());
        }

        public boolean call(String cid, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                args.put("cid", cid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getSalesClientInfo", args, this);
        }

        @Override
        public BXSalesClient getResult() {
            BXSalesClient objectValue = null;
            try {
                objectValue = (BXSalesClient)ConvertUtils.jsonObjectToObject(getReturnObject(), BXSalesClient.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null when the reply cannot be converted.
            return objectValue;
        }
    }

    /**
     * Sends getSalesClientCarInfo with cid and reads the result as a BXSalesClient.
     */
    public static class GetSalesClientCarInfoRequest extends RpcCallBase<BXSalesClient> {

        public GetSalesClientCarInfoRequest() {
        }

        /**
         * Registers with RpcCall only for a non-null callback.
         */
        public GetSalesClientCarInfoRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String cid) {
            return call(cid, new SalesClientService());
        }

        public boolean call(String cid, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                args.put("cid", cid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getSalesClientCarInfo", args, this);
        }

        @Override
        public BXSalesClient getResult() {
            BXSalesClient objectValue = null;
            try {
                objectValue = (BXSalesClient)ConvertUtils.jsonObjectToObject(getReturnObject(), BXSalesClient.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null on an empty or unreadable reply.
            return objectValue;
        }
    }

    /**
     * Sends getRecommendClientsInfo with no arguments and reads one BXSalesClientRecommend.
     */
    public static class GetRecommendClientsInfoRequest extends RpcCallBase<BXSalesClientRecommend> {

        public GetRecommendClientsInfoRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is given.
         */
        public GetRecommendClientsInfoRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new SalesClientService());
        }

        public boolean call(SalesClientService service) {
            JSONObject args = new JSONObject();
            return RpcCall.invoke(service, "getRecommendClientsInfo", args, this);
        }

        @Override
        public BXSalesClientRecommend getResult() {
            BXSalesClientRecommend objectValue = null;
            try {
                objectValue = (BXSalesClientRecommend)ConvertUtils.jsonObjectToObject(getReturnObject(), BXSalesClientRecommend.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null when conversion fails.
            return objectValue;
        }
    }

    /**
     * Sends getPlanbookSalesClientList with page and reads a list of BXPlanBookSalesClient.
     */
    public static class GetPlanbookSalesClientListRequest extends RpcCallBase<List<BXPlanBookSalesClient>> {

        public GetPlanbookSalesClientListRequest() {
        }

        /**
         * Registration with RpcCall happens only for a non-null callback.
         */
        public GetPlanbookSalesClientListRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(Integer page) {
            return call(page, new SalesClientService());
        }

        public boolean call(Integer page, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                // A null page is sent as a JSON null.
                args.put("page", page == null ? null : page.intValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getPlanbookSalesClientList", args, this);
        }

        @Override
        public List<BXPlanBookSalesClient> getResult() {
            List<BXPlanBookSalesClient> objectValue = null;
            try {
                objectValue = (List<BXPlanBookSalesClient>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXPlanBookSalesClient.class}, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null on an empty or unreadable reply.
            return objectValue;
        }
    }

    /**
     * Sends getNumberOfPolicyByCid with cid and reads an Integer count.
     */
    public static class GetNumberOfPolicyByCidRequest extends RpcCallBase<Integer> {

        public GetNumberOfPolicyByCidRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is supplied.
         */
        public GetNumberOfPolicyByCidRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String cid) {
            return call(cid, new SalesClientService());
        }

        public boolean call(String cid, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                args.put("cid", cid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getNumberOfPolicyByCid", args, this);
        }

        @Override
        public Integer getResult() {
            Integer objectValue = null;
            try {
                // Conversion errors are printed and leave objectValue null.
                objectValue = (Integer)ConvertUtils.jsonObjectToObject(getReturnObject(), Integer.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // A null count becomes 0, so a failed read and a client with no policies both give 0.
            if (objectValue != null)
                return objectValue;
            return 0;
        }
    }

    /**
     * Sends getMemberList with cid and reads a list of BXSalesClientMember.
     */
    public static class GetMemberListRequest extends RpcCallBase<List<BXSalesClientMember>> {

        public GetMemberListRequest() {
        }

        /**
         * Registers with RpcCall only for a non-null callback.
         */
        public GetMemberListRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String cid) {
            return call(cid, new SalesClientService());
        }

        public boolean call(String cid, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                args.put("cid", cid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getMemberList", args, this);
        }

        @Override
        public List<BXSalesClientMember> getResult() {
            List<BXSalesClientMember> objectValue = null;
            try {
                objectValue = (List<BXSalesClientMember>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXSalesClientMember.class}, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null when the reply is empty or unreadable.
            return objectValue;
        }
    }

    /**
     * Sends getMajor with no arguments and reads one BXSalesClientMajorInfo.
     */
    public static class GetMajorRequest extends RpcCallBase<BXSalesClientMajorInfo> {

        public GetMajorRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is given.
         */
        public GetMajorRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new SalesClientService());
        }

        public boolean call(SalesClientService service) {
            JSONObject args = new JSONObject();
            return RpcCall.invoke(service, "getMajor", args, this);
        }

        @Override
        public BXSalesClientMajorInfo getResult() {
            BXSalesClientMajorInfo objectValue = null;
            try {
                objectValue = (BXSalesClientMajorInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), BXSalesClientMajorInfo.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null on failure.
            return objectValue;
        }
    }

    /**
     * Sends getLastoneWorkSchedule with cid and reads one BXSchedule.
     */
    public static class GetLastoneWorkScheduleRequest extends RpcCallBase<BXSchedule> {

        public GetLastoneWorkScheduleRequest() {
        }

        /**
         * Registration with RpcCall happens only for a non-null callback.
         */
        public GetLastoneWorkScheduleRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String cid) {
            return call(cid, new SalesClientService());
        }

        public boolean call(String cid, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                args.put("cid", cid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getLastoneWorkSchedule", args, this);
        }

        @Override
        public BXSchedule getResult() {
            BXSchedule objectValue = null;
            try {
                objectValue = (BXSchedule)ConvertUtils.jsonObjectToObject(getReturnObject(), BXSchedule.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null when the reply cannot be converted.
            return objectValue;
        }
    }

    /**
     * Sends getInteractionCrmCount with no arguments and reads a Long count.
     */
    public static class GetInteractionCrmCountRequest extends RpcCallBase<Long> {

        public GetInteractionCrmCountRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is supplied.
         */
        public GetInteractionCrmCountRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new SalesClientService());
        }

        public boolean call(SalesClientService service) {
            JSONObject args = new JSONObject();
            return RpcCall.invoke(service, "getInteractionCrmCount", args, this);
        }

        @Override
        public Long getResult() {
            Long objectValue = null;
            try {
                objectValue = (Long)ConvertUtils.jsonObjectToObject(getReturnObject(), Long.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Unlike the Integer count in GetNumberOfPolicyByCidRequest, a missing value stays
            // null here.
            return objectValue;
        }
    }

    /**
     * Sends getInteractIndexPageBanner with companyId and cityCode, and reads a list of BXBanner.
     */
    public static class GetInteractIndexPageBannerRequest extends RpcCallBase<List<BXBanner>> {

        public GetInteractIndexPageBannerRequest() {
        }

        /**
         * Registers with RpcCall only for a non-null callback.
         */
        public GetInteractIndexPageBannerRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(Long companyId, Long cityCode) {
            return call(companyId, cityCode, new SalesClientService());
        }

        public boolean call(Long companyId, Long cityCode, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                // A null companyId is sent as a JSON null, otherwise its long value.
                args.put("companyId", companyId == null ? null : companyId.longValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // cityCode follows the same null rule as companyId.
                args.put("cityCode", cityCode == null ? null : cityCode.longValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getInteractIndexPageBanner", args, this);
        }

        @Override
        public List<BXBanner> getResult() {
            List<BXBanner> objectValue = null;
            try {
                objectValue = (List<BXBanner>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXBanner.class}, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null on an empty or unreadable reply.
            return objectValue;
        }
    }

    /**
     * Sends getHuokeToolList with no arguments and reads a list of BXClientToolCard.
     */
    public static class GetHuokeToolListRequest extends RpcCallBase<List<BXClientToolCard>> {

        public GetHuokeToolListRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is given.
         */
        public GetHuokeToolListRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new SalesClientService());
        }

        public boolean call(SalesClientService service) {
            JSONObject args = new JSONObject();
            return RpcCall.invoke(service, "getHuokeToolList", args, this);
        }

        @Override
        public List<BXClientToolCard> getResult() {
            List<BXClientToolCard> objectValue = null;
            try {
                objectValue = (List<BXClientToolCard>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXClientToolCard.class}, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null when conversion fails.
            return objectValue;
        }
    }

    /**
     * Sends getHotGiftInsureProductList with no arguments and reads a list of
     * BXClientGiftInsuranceCard.
     */
    public static class GetHotGiftInsureProductListRequest extends RpcCallBase<List<BXClientGiftInsuranceCard>> {

        public GetHotGiftInsureProductListRequest() {
        }

        /**
         * Registration with RpcCall happens only for a non-null callback.
         */
        public GetHotGiftInsureProductListRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new SalesClientService());
        }

        public boolean call(SalesClientService service) {
            JSONObject args = new JSONObject();
            return RpcCall.invoke(service, "getHotGiftInsureProductList", args, this);
        }

        @Override
        public List<BXClientGiftInsuranceCard> getResult() {
            List<BXClientGiftInsuranceCard> objectValue = null;
            try {
                objectValue = (List<BXClientGiftInsuranceCard>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXClientGiftInsuranceCard.class}, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null on an empty or unreadable reply.
            return objectValue;
        }
    }

    /**
     * Sends getFreeInsureSalesClientList with page and reads a list of BXInsurePolicy.
     */
    public static class GetFreeInsureSalesClientListRequest extends RpcCallBase<List<BXInsurePolicy>> {

        public GetFreeInsureSalesClientListRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is supplied.
         */
        public GetFreeInsureSalesClientListRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(Integer page) {
            return call(page, new SalesClientService());
        }

        public boolean call(Integer page, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                // A null page is sent as a JSON null.
                args.put("page", page == null ? null : page.intValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getFreeInsureSalesClientList", args, this);
        }

        @Override
        public List<BXInsurePolicy> getResult() {
            List<BXInsurePolicy> objectValue = null;
            try {
                objectValue = (List<BXInsurePolicy>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXInsurePolicy.class}, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null when the reply cannot be converted.
            return objectValue;
        }
    }

    /**
     * Sends getCustomerInteractionPersonTimeData with no arguments and reads one
     * BXCustomerInteractionPersonTimeGraph.
     */
    public static class GetCustomerInteractionPersonTimeDataRequest extends RpcCallBase<BXCustomerInteractionPersonTimeGraph> {

        public GetCustomerInteractionPersonTimeDataRequest() {
        }

        /**
         * Registers with RpcCall only for a non-null callback.
         */
        public GetCustomerInteractionPersonTimeDataRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new SalesClientService());
        }

        public boolean call(SalesClientService service) {
            JSONObject args = new JSONObject();
            return RpcCall.invoke(service, "getCustomerInteractionPersonTimeData", args, this);
        }

        @Override
        public BXCustomerInteractionPersonTimeGraph getResult() {
            BXCustomerInteractionPersonTimeGraph objectValue = null;
            try {
                objectValue = (BXCustomerInteractionPersonTimeGraph)ConvertUtils.jsonObjectToObject(getReturnObject(), BXCustomerInteractionPersonTimeGraph.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null on failure.
            return objectValue;
        }
    }

    /**
     * Sends getCustomerInteractionDetail with interactionUuid and reads one BXCustomerInteraction.
     */
    public static class GetCustomerInteractionDetailRequest extends RpcCallBase<BXCustomerInteraction> {

        public GetCustomerInteractionDetailRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is given.
         */
        public GetCustomerInteractionDetailRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String interactionUuid) {
            return call(interactionUuid, new SalesClientService());
        }

        public boolean call(String interactionUuid, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                args.put("interactionUuid", interactionUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getCustomerInteractionDetail", args, this);
        }

        @Override
        public BXCustomerInteraction getResult() {
            BXCustomerInteraction objectValue = null;
            try {
                objectValue = (BXCustomerInteraction)ConvertUtils.jsonObjectToObject(getReturnObject(), BXCustomerInteraction.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null when the reply is empty or unreadable.
            return objectValue;
        }
    }

    /**
     * Sends getCustomerAndInteractionList with interactionUuid and pageNo, and reads one
     * BXPageResult.
     */
    public static class GetCustomerAndInteractionListRequest extends RpcCallBase<BXPageResult> {

        public GetCustomerAndInteractionListRequest() {
        }

        /**
         * Registration with RpcCall happens only for a non-null callback.
         */
        public GetCustomerAndInteractionListRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String interactionUuid, int pageNo) {
            return call(interactionUuid, pageNo, new SalesClientService());
        }

        public boolean call(String interactionUuid, int pageNo, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                args.put("interactionUuid", interactionUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // pageNo is a primitive int, so it is always sent.
                args.put("pageNo", pageNo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getCustomerAndInteractionList", args, this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult objectValue = null;
            try {
                objectValue = (BXPageResult)ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null on an empty or unreadable reply.
            return objectValue;
        }
    }

    /**
     * Sends getClientInfo with cid and reads one BXSalesClient.
     */
    public static class GetClientInfoRequest extends RpcCallBase<BXSalesClient> {

        public GetClientInfoRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is supplied.
         */
        public GetClientInfoRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String cid) {
            return call(cid, new SalesClientService());
        }

        public boolean call(String cid, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                args.put("cid", cid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getClientInfo", args, this);
        }

        @Override
        public BXSalesClient getResult() {
            BXSalesClient objectValue = null;
            try {
                objectValue = (BXSalesClient)ConvertUtils.jsonObjectToObject(getReturnObject(), BXSalesClient.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null when conversion fails.
            return objectValue;
        }
    }

    /**
     * Sends getClientBanner with no arguments and reads a list of BXBanner.
     */
    public static class GetClientBannerRequest extends RpcCallBase<List<BXBanner>> {

        public GetClientBannerRequest() {
        }

        /**
         * Registers with RpcCall only for a non-null callback.
         */
        public GetClientBannerRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new SalesClientService());
        }

        public boolean call(SalesClientService service) {
            JSONObject args = new JSONObject();
            return RpcCall.invoke(service, "getClientBanner", args, this);
        }

        @Override
        public List<BXBanner> getResult() {
            List<BXBanner> objectValue = null;
            try {
                objectValue = (List<BXBanner>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXBanner.class}, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null, not an empty list, on failure.
            return objectValue;
        }
    }

    /**
     * Sends getClientAccountNumberList with cid and reads a list of
     * BXSalesUserClientAccountNumber.
     */
    public static class GetClientAccountNumberListRequest extends RpcCallBase<List<BXSalesUserClientAccountNumber>> {

        public GetClientAccountNumberListRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is given.
         */
        public GetClientAccountNumberListRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String cid) {
            return call(cid, new SalesClientService());
        }

        public boolean call(String cid, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                args.put("cid", cid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getClientAccountNumberList", args, this);
        }

        @Override
        public List<BXSalesUserClientAccountNumber> getResult() {
            List<BXSalesUserClientAccountNumber> objectValue = null;
            try {
                objectValue = (List<BXSalesUserClientAccountNumber>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXSalesUserClientAccountNumber.class}, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null on an empty or unreadable reply.
            return objectValue;
        }
    }

    /**
     * Sends getBusinessCardInfo with imageUrl and reads one BXSalesClient.
     */
    public static class GetBusinessCardInfoRequest extends RpcCallBase<BXSalesClient> {

        public GetBusinessCardInfoRequest() {
        }

        /**
         * Registration with RpcCall happens only for a non-null callback.
         */
        public GetBusinessCardInfoRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String imageUrl) {
            return call(imageUrl, new SalesClientService());
        }

        public boolean call(String imageUrl, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                // The address is sent as a plain string; the request does not read or check it.
                args.put("imageUrl", imageUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getBusinessCardInfo", args, this);
        }

        @Override
        public BXSalesClient getResult() {
            BXSalesClient objectValue = null;
            try {
                objectValue = (BXSalesClient)ConvertUtils.jsonObjectToObject(getReturnObject(), BXSalesClient.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null when the reply cannot be converted.
            return objectValue;
        }
    }

    /**
     * Sends getBasicTagList with no arguments and reads a list of BXSalesUserClientTags.
     */
    public static class GetBasicTagListRequest extends RpcCallBase<List<BXSalesUserClientTags>> {

        public GetBasicTagListRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is supplied.
         */
        public GetBasicTagListRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new SalesClientService());
        }

        public boolean call(SalesClientService service) {
            JSONObject args = new JSONObject();
            return RpcCall.invoke(service, "getBasicTagList", args, this);
        }

        @Override
        public List<BXSalesUserClientTags> getResult() {
            List<BXSalesUserClientTags> objectValue = null;
            try {
                objectValue = (List<BXSalesUserClientTags>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXSalesUserClientTags.class}, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null on failure.
            return objectValue;
        }
    }

    /**
     * Sends getBXClientExtendCardInfo with cid and reads a list of BXClientExtendCardInfo.
     */
    public static class GetClientExtendCardInfoRequest extends RpcCallBase<List<BXClientExtendCardInfo>> {

        public GetClientExtendCardInfoRequest() {
        }

        /**
         * Registers with RpcCall only for a non-null callback.
         */
        public GetClientExtendCardInfoRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String cid) {
            return call(cid, new SalesClientService());
        }

        public boolean call(String cid, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                args.put("cid", cid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The remote name keeps the BX that the class name omits.
            return RpcCall.invoke(service, "getBXClientExtendCardInfo", args, this);
        }

        @Override
        public List<BXClientExtendCardInfo> getResult() {
            List<BXClientExtendCardInfo> objectValue = null;
            try {
                objectValue = (List<BXClientExtendCardInfo>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXClientExtendCardInfo.class}, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null on an empty or unreadable reply.
            return objectValue;
        }
    }

    /**
     * Sends getBXClientExtendAddressInfo with cid and reads a list of BXClientExtendAddressInfo.
     */
    public static class GetClientExtendAddressInfoRequest extends RpcCallBase<List<BXClientExtendAddressInfo>> {

        public GetClientExtendAddressInfoRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is given.
         */
        public GetClientExtendAddressInfoRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String cid) {
            return call(cid, new SalesClientService());
        }

        public boolean call(String cid, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                args.put("cid", cid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The remote name keeps the BX that the class name omits.
            return RpcCall.invoke(service, "getBXClientExtendAddressInfo", args, this);
        }

        @Override
        public List<BXClientExtendAddressInfo> getResult() {
            List<BXClientExtendAddressInfo> objectValue = null;
            try {
                objectValue = (List<BXClientExtendAddressInfo>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXClientExtendAddressInfo.class}, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null when conversion fails.
            return objectValue;
        }
    }

    /**
     * Sends getAllWorkSchedule with cid and reads a list of BXSchedule.
     */
    public static class GetAllWorkScheduleRequest extends RpcCallBase<List<BXSchedule>> {

        public GetAllWorkScheduleRequest() {
        }

        /**
         * Registration with RpcCall happens only for a non-null callback.
         */
        public GetAllWorkScheduleRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String cid) {
            return call(cid, new SalesClientService());
        }

        public boolean call(String cid, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                args.put("cid", cid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getAllWorkSchedule", args, this);
        }

        @Override
        public List<BXSchedule> getResult() {
            List<BXSchedule> objectValue = null;
            try {
                objectValue = (List<BXSchedule>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXSchedule.class}, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null on an empty or unreadable reply.
            return objectValue;
        }
    }

    /**
     * Sends getAdv with no arguments and reads one BXBanner.
     */
    public static class GetAdvRequest extends RpcCallBase<BXBanner> {

        public GetAdvRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is supplied.
         */
        public GetAdvRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new SalesClientService());
        }

        public boolean call(SalesClientService service) {
            JSONObject args = new JSONObject();
            return RpcCall.invoke(service, "getAdv", args, this);
        }

        @Override
        public BXBanner getResult() {
            BXBanner objectValue = null;
            try {
                objectValue = (BXBanner)ConvertUtils.jsonObjectToObject(getReturnObject(), BXBanner.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null when the reply cannot be converted.
            return objectValue;
        }
    }

    /**
     * Sends getActivityUrl with no arguments and reads a String.
     */
    public static class GetActivityUrlRequest extends RpcCallBase<String> {

        public GetActivityUrlRequest() {
        }

        /**
         * Registers with RpcCall only for a non-null callback.
         */
        public GetActivityUrlRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new SalesClientService());
        }

        public boolean call(SalesClientService service) {
            JSONObject args = new JSONObject();
            return RpcCall.invoke(service, "getActivityUrl", args, this);
        }

        @Override
        public String getResult() {
            String objectValue = null;
            try {
                objectValue = (String)ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null when the reply is missing or not convertible.
            return objectValue;
        }
    }

    /**
     * Sends getActivitySalesClientList with page and reads a list of BXActivityRecordWrap.
     */
    public static class GetActivitySalesClientListRequest extends RpcCallBase<List<BXActivityRecordWrap>> {

        public GetActivitySalesClientListRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is given.
         */
        public GetActivitySalesClientListRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(Integer page) {
            return call(page, new SalesClientService());
        }

        public boolean call(Integer page, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                // A null page is sent as a JSON null.
                args.put("page", page == null ? null : page.intValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getActivitySalesClientList", args, this);
        }

        @Override
        public List<BXActivityRecordWrap> getResult() {
            List<BXActivityRecordWrap> objectValue = null;
            try {
                objectValue = (List<BXActivityRecordWrap>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXActivityRecordWrap.class}, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null on failure.
            return objectValue;
        }
    }

    /**
     * Sends filtrateSalesClientList with tagList and reads a list of BXSalesClient.
     */
    public static class FiltrateSalesClientListRequest extends RpcCallBase<List<BXSalesClient>> {

        public FiltrateSalesClientListRequest() {
        }

        /**
         * Registration with RpcCall happens only for a non-null callback.
         */
        public FiltrateSalesClientListRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(List<BXSalesClientCustomTag> tagList) {
            return call(tagList, new SalesClientService());
        }

        public boolean call(List<BXSalesClientCustomTag> tagList, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                // Each tag is serialized through _getAsObject; null tags become null entries and a
                // null list becomes a JSON null.
                JSONArray jsonArray = tagList == null ? null : new JSONArray();
                if (tagList != null) {
                    for (BXSalesClientCustomTag item : tagList) {
                        jsonArray.add(item == null ? null : item._getAsObject(isConfusionMode()));
                    }
                }
                args.put("tagList", jsonArray);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "filtrateSalesClientList", args, this);
        }

        @Override
        public List<BXSalesClient> getResult() {
            List<BXSalesClient> objectValue = null;
            try {
                objectValue = (List<BXSalesClient>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXSalesClient.class}, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null on an empty or unreadable reply.
            return objectValue;
        }
    }

    /**
     * Sends editMember with cid and member, and reads a Boolean.
     */
    public static class EditMemberRequest extends RpcCallBase<Boolean> {

        public EditMemberRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is supplied.
         */
        public EditMemberRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String cid, BXSalesClientMember member) {
            return call(cid, member, new SalesClientService());
        }

        public boolean call(String cid, BXSalesClientMember member, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                args.put("cid", cid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // A null member is sent as a JSON null under member.
                args.put("member", member == null ? null : member._getAsObject(isConfusionMode()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "editMember", args, this);
        }

        @Override
        public Boolean getResult() {
            Boolean objectValue = null;
            try {
                objectValue = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // An empty or unreadable reply comes out as false.
            if (objectValue != null)
                return objectValue;
            return false;
        }
    }

    /**
     * Sends editClientAccountNumber with one object; the result type is Void.
     */
    public static class EditClientAccountNumberRequest extends RpcCallBase<Void> {

        public EditClientAccountNumberRequest() {
        }

        /**
         * Registers with RpcCall only for a non-null callback.
         */
        public EditClientAccountNumberRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(BXSalesUserClientAccountNumber clientAccountNumber) {
            return call(clientAccountNumber, new SalesClientService());
        }

        public boolean call(BXSalesUserClientAccountNumber clientAccountNumber, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                // The record is serialized through _getAsObject or sent as a JSON null.
                args.put("clientAccountNumber", clientAccountNumber == null ? null : clientAccountNumber._getAsObject(isConfusionMode()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "editClientAccountNumber", args, this);
        }

        @Override
        public Void getResult() {
            // Always null; the reply is not read.
            return null;
        }
    }

    /**
     * Sends editClient with the client object and reads a Boolean.
     */
    public static class EditClientRequest extends RpcCallBase<Boolean> {

        public EditClientRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is given.
         */
        public EditClientRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(BXSalesClient client) {
            return call(client, new SalesClientService());
        }

        public boolean call(BXSalesClient client, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                // The key is client; a null client is sent as a JSON null.
                args.put("client", client == null ? null : client._getAsObject(isConfusionMode()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "editClient", args, this);
        }

        @Override
        public Boolean getResult() {
            Boolean objectValue = null;
            try {
                objectValue = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // False for an empty or unreadable reply.
            if (objectValue != null)
                return objectValue;
            return false;
        }
    }

    /**
     * Sends deleteClientAccountNumber with one numeric id; the result type is Void.
     */
    public static class DeleteClientAccountNumberRequest extends RpcCallBase<Void> {

        public DeleteClientAccountNumberRequest() {
        }

        /**
         * Registration with RpcCall happens only for a non-null callback.
         */
        public DeleteClientAccountNumberRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(Long clientAccountNumberId) {
            return call(clientAccountNumberId, new SalesClientService());
        }

        public boolean call(Long clientAccountNumberId, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                // A null id is sent as a JSON null, otherwise its long value.
                args.put("clientAccountNumberId", clientAccountNumberId == null ? null : clientAccountNumberId.longValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "deleteClientAccountNumber", args, this);
        }

        @Override
        public Void getResult() {
            // Always null whatever the server replies.
            return null;
        }
    }

    /**
     * Sends delUnEffectiveClient with cidList; the result type is Void.
     */
    public static class DelUnEffectiveClientRequest extends RpcCallBase<Void> {

        public DelUnEffectiveClientRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is supplied.
         */
        public DelUnEffectiveClientRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(List<String> cidList) {
            return call(cidList, new SalesClientService());
        }

        public boolean call(List<String> cidList, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                // A null list is sent as a JSON null; ids are copied in order into a new array.
                JSONArray jsonArray = cidList == null ? null : new JSONArray();
                if (cidList != null) {
                    for (String item : cidList) {
                        jsonArray.add(item);
                    }
                }
                args.put("cidList", jsonArray);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "delUnEffectiveClient", args, this);
        }

        @Override
        public Void getResult() {
            // Always null; the deletion outcome is not read.
            return null;
        }
    }

    /**
     * Sends delSalesClientCustomTag with tagContentId and reads a Boolean.
     */
    public static class DelSalesClientCustomTagRequest extends RpcCallBase<Boolean> {

        public DelSalesClientCustomTagRequest() {
        }

        /**
         * Registers with RpcCall only for a non-null callback.
         */
        public DelSalesClientCustomTagRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(Long tagContentId) {
            return call(tagContentId, new SalesClientService());
        }

        public boolean call(Long tagContentId, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                // A null id is sent as a JSON null.
                args.put("tagContentId", tagContentId == null ? null : tagContentId.longValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "delSalesClientCustomTag", args, this);
        }

        @Override
        public Boolean getResult() {
            Boolean objectValue = null;
            try {
                objectValue = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // False for an empty or unreadable reply.
            if (objectValue != null)
                return objectValue;
            return false;
        }
    }

    /**
     * Sends delPlanbook with uuids and reads a Boolean.
     */
    public static class DelPlanbookRequest extends RpcCallBase<Boolean> {

        public DelPlanbookRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is given.
         */
        public DelPlanbookRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(List<String> uuids) {
            return call(uuids, new SalesClientService());
        }

        public boolean call(List<String> uuids, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                // The key is uuids; a null list becomes a JSON null and an empty list an empty
                // array.
                JSONArray jsonArray = uuids == null ? null : new JSONArray();
                if (uuids != null) {
                    for (String item : uuids) {
                        jsonArray.add(item);
                    }
                }
                args.put("uuids", jsonArray);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "delPlanbook", args, this);
        }

        @Override
        public Boolean getResult() {
            Boolean objectValue = null;
            try {
                objectValue = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // An empty or unreadable reply comes out as false.
            if (objectValue != null)
                return objectValue;
            return false;
        }
    }

    /**
     * Sends delMember with cid and mid, and reads a Boolean.
     */
    public static class DelMemberRequest extends RpcCallBase<Boolean> {

        public DelMemberRequest() {
        }

        /**
         * Registration with RpcCall happens only for a non-null callback.
         */
        public DelMemberRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String cid, String mid) {
            return call(cid, mid, new SalesClientService());
        }

        public boolean call(String cid, String mid, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                args.put("cid", cid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // mid is sent as given, including a JSON null.
                args.put("mid", mid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "delMember", args, this);
        }

        @Override
        public Boolean getResult() {
            Boolean objectValue = null;
            try {
                objectValue = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // False for an empty or unreadable reply.
            if (objectValue != null)
                return objectValue;
            return false;
        }
    }

    /**
     * Sends delClientMember with the same cid and mid keys as DelMemberRequest, but the result
     * type is Void.
     */
    public static class DelClientMemberRequest extends RpcCallBase<Void> {

        public DelClientMemberRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is supplied.
         */
        public DelClientMemberRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String cid, String mid) {
            return call(cid, mid, new SalesClientService());
        }

        public boolean call(String cid, String mid, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                args.put("cid", cid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                args.put("mid", mid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "delClientMember", args, this);
        }

        @Override
        public Void getResult() {
            // Always null, unlike DelMemberRequest, which reads a Boolean.
            return null;
        }
    }

    /**
     * Sends delClientCardInfo with cid, cardInfo and cardSerialNum, and reads a Boolean.
     */
    public static class DelClientCardInfoRequest extends RpcCallBase<Boolean> {

        public DelClientCardInfoRequest() {
        }

        /**
         * Registers with RpcCall only for a non-null callback.
         */
        public DelClientCardInfoRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String cid, BXClientExtendCardInfo cardInfo, int cardSerialNum) {
            return call(cid, cardInfo, cardSerialNum, new SalesClientService());
        }

        public boolean call(String cid, BXClientExtendCardInfo cardInfo, int cardSerialNum, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                args.put("cid", cid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                args.put("cardInfo", cardInfo == null ? null : cardInfo._getAsObject(isConfusionMode()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The int serial number is always present, 0 included.
                args.put("cardSerialNum", cardSerialNum);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "delClientCardInfo", args, this);
        }

        @Override
        public Boolean getResult() {
            Boolean objectValue = null;
            try {
                objectValue = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // False for an empty or unreadable reply.
            if (objectValue != null)
                return objectValue;
            return false;
        }
    }

    /**
     * Sends delClientCarInfo with cid and carId, and reads a Boolean.
     */
    public static class DelClientCarInfoRequest extends RpcCallBase<Boolean> {

        public DelClientCarInfoRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is given.
         */
        public DelClientCarInfoRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String cid, Long carId) {
            return call(cid, carId, new SalesClientService());
        }

        public boolean call(String cid, Long carId, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                args.put("cid", cid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // A null carId is sent as a JSON null, otherwise its long value.
                args.put("carId", carId == null ? null : carId.longValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "delClientCarInfo", args, this);
        }

        @Override
        public Boolean getResult() {
            Boolean objectValue = null;
            try {
                objectValue = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // An empty or unreadable reply comes out as false.
            if (objectValue != null)
                return objectValue;
            return false;
        }
    }

    /**
     * Sends delClientAddressInfo with cid, addressInfo and addressSerialNum, and reads a Boolean.
     */
    public static class DelClientAddressInfoRequest extends RpcCallBase<Boolean> {

        public DelClientAddressInfoRequest() {
        }

        /**
         * Registration with RpcCall happens only for a non-null callback.
         */
        public DelClientAddressInfoRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String cid, BXClientExtendAddressInfo addressInfo, int addressSerialNum) {
            return call(cid, addressInfo, addressSerialNum, new SalesClientService());
        }

        public boolean call(String cid, BXClientExtendAddressInfo addressInfo, int addressSerialNum, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                args.put("cid", cid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                args.put("addressInfo", addressInfo == null ? null : addressInfo._getAsObject(isConfusionMode()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The int serial number is always present.
                args.put("addressSerialNum", addressSerialNum);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "delClientAddressInfo", args, this);
        }

        @Override
        public Boolean getResult() {
            Boolean objectValue = null;
            try {
                objectValue = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // False for an empty or unreadable reply.
            if (objectValue != null)
                return objectValue;
            return false;
        }
    }

    /**
     * Sends delClient with the id list under cids and reads a Boolean.
     */
    public static class DelClientRequest extends RpcCallBase<Boolean> {

        public DelClientRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is supplied.
         */
        public DelClientRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(List<String> cids) {
            return call(cids, new SalesClientService());
        }

        public boolean call(List<String> cids, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                // The key here is cids, unlike the cidList used by DelUnEffectiveClientRequest.
                JSONArray jsonArray = cids == null ? null : new JSONArray();
                if (cids != null) {
                    for (String item : cids) {
                        jsonArray.add(item);
                    }
                }
                args.put("cids", jsonArray);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "delClient", args, this);
        }

        @Override
        public Boolean getResult() {
            Boolean objectValue = null;
            try {
                objectValue = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // An empty or unreadable reply comes out as false.
            if (objectValue != null)
                return objectValue;
            return false;
        }
    }

    /**
     * Sends delActivityRecord with activityRecordId and reads a Boolean.
     */
    public static class DelActivityRecordRequest extends RpcCallBase<Boolean> {

        public DelActivityRecordRequest() {
        }

        /**
         * Registers with RpcCall only for a non-null callback.
         */
        public DelActivityRecordRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(Long activityRecordId) {
            return call(activityRecordId, new SalesClientService());
        }

        public boolean call(Long activityRecordId, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                // A null id is sent as a JSON null.
                args.put("activityRecordId", activityRecordId == null ? null : activityRecordId.longValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "delActivityRecord", args, this);
        }

        @Override
        public Boolean getResult() {
            Boolean objectValue = null;
            try {
                objectValue = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // False for an empty or unreadable reply.
            if (objectValue != null)
                return objectValue;
            return false;
        }
    }

    /**
     * Sends customerInteractionIndex with no arguments and reads one BXCustomerInteractionWrap.
     */
    public static class CustomerInteractionIndexRequest extends RpcCallBase<BXCustomerInteractionWrap> {

        public CustomerInteractionIndexRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is given.
         */
        public CustomerInteractionIndexRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new SalesClientService());
        }

        public boolean call(SalesClientService service) {
            JSONObject args = new JSONObject();
            return RpcCall.invoke(service, "customerInteractionIndex", args, this);
        }

        @Override
        public BXCustomerInteractionWrap getResult() {
            BXCustomerInteractionWrap objectValue = null;
            try {
                objectValue = (BXCustomerInteractionWrap)ConvertUtils.jsonObjectToObject(getReturnObject(), BXCustomerInteractionWrap.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null on an empty or unreadable reply.
            return objectValue;
        }
    }

    /**
     * Sends addSalesClientCustomTag with tagContent and reads a Long.
     */
    public static class AddSalesClientCustomTagRequest extends RpcCallBase<Long> {

        public AddSalesClientCustomTagRequest() {
        }

        /**
         * Registration with RpcCall happens only for a non-null callback.
         */
        public AddSalesClientCustomTagRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String tagContent) {
            return call(tagContent, new SalesClientService());
        }

        public boolean call(String tagContent, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                // The tag text is sent unchanged.
                args.put("tagContent", tagContent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "addSalesClientCustomTag", args, this);
        }

        @Override
        public Long getResult() {
            Long objectValue = null;
            try {
                objectValue = (Long)ConvertUtils.jsonObjectToObject(getReturnObject(), Long.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Null when the reply is missing; no default number is substituted.
            return objectValue;
        }
    }

    /**
     * Sends addSalesClientBasicTag with cid and tagList, and reads a Boolean.
     */
    public static class AddSalesClientBasicTagRequest extends RpcCallBase<Boolean> {

        public AddSalesClientBasicTagRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is supplied.
         */
        public AddSalesClientBasicTagRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String cid, List<BXSalesClientCustomTag> tagList) {
            return call(cid, tagList, new SalesClientService());
        }

        public boolean call(String cid, List<BXSalesClientCustomTag> tagList, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                args.put("cid", cid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Each tag is serialized through _getAsObject; a null tag becomes a null entry.
                JSONArray jsonArray = tagList == null ? null : new JSONArray();
                if (tagList != null) {
                    for (BXSalesClientCustomTag item : tagList) {
                        jsonArray.add(item == null ? null : item._getAsObject(isConfusionMode()));
                    }
                }
                args.put("tagList", jsonArray);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "addSalesClientBasicTag", args, this);
        }

        @Override
        public Boolean getResult() {
            Boolean objectValue = null;
            try {
                objectValue = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // False for an empty or unreadable reply.
            if (objectValue != null)
                return objectValue;
            return false;
        }
    }

    /**
     * Sends addMember with cid and member, and reads a Boolean.
     */
    public static class AddMemberRequest extends RpcCallBase<Boolean> {

        public AddMemberRequest() {
        }

        /**
         * Registers with RpcCall only for a non-null callback.
         */
        public AddMemberRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String cid, BXSalesClientMember member) {
            return call(cid, member, new SalesClientService());
        }

        public boolean call(String cid, BXSalesClientMember member, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                args.put("cid", cid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // A null member is sent as a JSON null.
                args.put("member", member == null ? null : member._getAsObject(isConfusionMode()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "addMember", args, this);
        }

        @Override
        public Boolean getResult() {
            Boolean objectValue = null;
            try {
                objectValue = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // An empty or unreadable reply comes out as false.
            if (objectValue != null)
                return objectValue;
            return false;
        }
    }

    /**
     * Sends addClientCardInfo with cid and cardInfo, and reads a Boolean; no serial number is
     * sent.
     */
    public static class AddClientCardInfoRequest extends RpcCallBase<Boolean> {

        public AddClientCardInfoRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is given.
         */
        public AddClientCardInfoRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String cid, BXClientExtendCardInfo cardInfo) {
            return call(cid, cardInfo, new SalesClientService());
        }

        public boolean call(String cid, BXClientExtendCardInfo cardInfo, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                args.put("cid", cid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The card is serialized through _getAsObject or sent as a JSON null.
                args.put("cardInfo", cardInfo == null ? null : cardInfo._getAsObject(isConfusionMode()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "addClientCardInfo", args, this);
        }

        @Override
        public Boolean getResult() {
            Boolean objectValue = null;
            try {
                objectValue = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // False for an empty or unreadable reply.
            if (objectValue != null)
                return objectValue;
            return false;
        }
    }

    /**
     * Sends addClientAddressInfo with cid and addressInfo, and reads a Boolean; no serial number
     * is sent.
     */
    public static class AddClientAddressInfoRequest extends RpcCallBase<Boolean> {

        public AddClientAddressInfoRequest() {
        }

        /**
         * Registration with RpcCall happens only for a non-null callback.
         */
        public AddClientAddressInfoRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(String cid, BXClientExtendAddressInfo addressInfo) {
            return call(cid, addressInfo, new SalesClientService());
        }

        public boolean call(String cid, BXClientExtendAddressInfo addressInfo, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                args.put("cid", cid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The address is serialized through _getAsObject or sent as a JSON null.
                args.put("addressInfo", addressInfo == null ? null : addressInfo._getAsObject(isConfusionMode()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "addClientAddressInfo", args, this);
        }

        @Override
        public Boolean getResult() {
            Boolean objectValue = null;
            try {
                objectValue = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // An empty or unreadable reply comes out as false.
            if (objectValue != null)
                return objectValue;
            return false;
        }
    }

    /**
     * Sends addClientAccountNumber with one param object; the result type is Void.
     */
    public static class AddClientAccountNumberRequest extends RpcCallBase<Void> {

        public AddClientAccountNumberRequest() {
        }

        /**
         * Registers with RpcCall only when a callback is supplied.
         */
        public AddClientAccountNumberRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(BXClientAccountNumberEditParam param) {
            return call(param, new SalesClientService());
        }

        public boolean call(BXClientAccountNumberEditParam param, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                // The key is param, matching the Java parameter name.
                args.put("param", param == null ? null : param._getAsObject(isConfusionMode()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "addClientAccountNumber", args, this);
        }

        @Override
        public Void getResult() {
            // Always null; the reply is not read.
            return null;
        }
    }

    /**
     * Sends addClient with the client object under client and reads a Boolean.
     */
    public static class AddClientRequest extends RpcCallBase<Boolean> {

        public AddClientRequest() {
        }

        /**
         * Registers with RpcCall only for a non-null callback, which is how a caller of the
         * two-argument addClient gets a registered request.
         */
        public AddClientRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(BXSalesClient client) {
            return call(client, new SalesClientService());
        }

        public boolean call(BXSalesClient client, SalesClientService service) {
            JSONObject args = new JSONObject();
            try {
                // A null client is sent as a JSON null; otherwise it is serialized through
                // _getAsObject.
                args.put("client", client == null ? null : client._getAsObject(isConfusionMode()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "addClient", args, this);
        }

        @Override
        public Boolean getResult() {
            Boolean objectValue = null;
            try {
                objectValue = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // An empty or unreadable reply comes out as false, the same value as a refused add.
            if (objectValue != null)
                return objectValue;
            return false;
        }
    }
}
