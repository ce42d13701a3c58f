/*
 * Exposes each sales-client remote operation as an RxJava 1 Observable, and every method does it
 * the same three ways. It builds a fresh request object, wraps it in an anonymous RequestHolder
 * whose execute hands the captured arguments to that request's call method, and passes the holder
 * to RpcObservables.createObservable. No method validates, converts or combines its arguments, so
 * nulls, empty lists and any numbers reach the request exactly as given. The class keeps no fields
 * and no method calls another, so instances hold no state and the methods can be used in any
 * order. Nothing here invokes execute directly; when it runs is up to RpcObservables, which
 * receives the holder.
 */
package com.sollevia.bxs.service.salesclient;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.obbelix.generic.rpc.rx.RpcObservables.RequestHolder;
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
import com.sollevia.bxs.service.salesclient.SalesClientService.*;

import java.util.List;

import rx.Observable;

/*
 * service of sales client
 */
public class SalesClientService2 {

    /**
     * 添加新客户
     */
    public Observable<Boolean> addClient(final BXSalesClient client) {
        // A new AddClientRequest is built on every call to addClient, before the Observable is
        // created, so two calls never share a request object. Typing the holder by that request
        // class lets execute receive it without a cast.
        return RpcObservables.createObservable(new RequestHolder<AddClientRequest>(new AddClientRequest()) {
            // execute is the one hook this RequestHolder subclass supplies. It holds no result or
            // error handling, so whatever a subscriber sees comes from the request and
            // RpcObservables, not from this class.
            @Override
            protected void execute(AddClientRequest request) {
                // client is captured from the enclosing method, which is why the parameter is
                // declared final. The whole BXSalesClient goes through as one argument, with no
                // null check here.
                request.call(client);
            }
        });
    }

    /**
     * 添加账号信息
     *
     * @param editParam 入参
     * @return void
     */
    public Observable<Void> addClientAccountNumber(final BXClientAccountNumberEditParam editParam) {
        // The declared type is Observable<Void>, so in RxJava 1 a subscriber can receive only null
        // items. Completion without error is the only success signal this method offers.
        return RpcObservables.createObservable(new RequestHolder<AddClientAccountNumberRequest>(new AddClientAccountNumberRequest()) {
            @Override
            protected void execute(AddClientAccountNumberRequest request) {
                // The edit-param object is passed whole. The account-number family below takes a
                // different argument type per operation: BXSalesUserClientAccountNumber to edit, a
                // Long id to delete, and a String client id to list.
                request.call(editParam);
            }
        });
    }

    /**
     * 增加客户地址
     */
    public Observable<Boolean> addClientAddressInfo(final String clientId, final BXClientExtendAddressInfo addressInfo) {
        // Argument order is clientId then addressInfo. The update and delete address methods below
        // add a third int type argument that this add call does not send.
        return RpcObservables.createObservable(new RequestHolder<AddClientAddressInfoRequest>(new AddClientAddressInfoRequest()) {
            @Override
            protected void execute(AddClientAddressInfoRequest request) {
                // Both captured values are forwarded unchanged. A null clientId or addressInfo is
                // not caught here.
                request.call(clientId, addressInfo);
            }
        });
    }

    /**
     * 添加客户卡片信息
     */
    public Observable<Boolean> addClientCardInfo(final String clientId, final BXClientExtendCardInfo cardInfo) {
        // Same shape as addClientAddressInfo, but it carries a BXClientExtendCardInfo through its
        // own request class.
        return RpcObservables.createObservable(new RequestHolder<AddClientCardInfoRequest>(new AddClientCardInfoRequest()) {
            @Override
            protected void execute(AddClientCardInfoRequest request) {
                // The order is clientId first, then cardInfo, matching the update and delete card
                // methods, which append an int type.
                request.call(clientId, cardInfo);
            }
        });
    }

    /**
     * 新增用户成员信息
     *
     * @param clientId 客户id
     * @param member   客户成员信息
     * @return 请求是否成功
     */
    public Observable<Boolean> addMember(final String clientId, final BXSalesClientMember member) {
        // Member operations form a set with differing argument types: add and edit take a
        // BXSalesClientMember, while delMember takes a String memberId.
        return RpcObservables.createObservable(new RequestHolder<AddMemberRequest>(new AddMemberRequest()) {
            @Override
            protected void execute(AddMemberRequest request) {
                // The member object is sent as given. Nothing here checks that it is tied to
                // clientId.
                request.call(clientId, member);
            }
        });
    }

    /**
     * 给用户增加客户标签
     */
    public Observable<Boolean> addSalesClientBasicTag(final String clientId, final List<BXSalesClientCustomTag> tags) {
        // The tag list is handed to the request as the same reference the caller passed. An empty
        // or null list is forwarded without a check here.
        return RpcObservables.createObservable(new RequestHolder<AddSalesClientBasicTagRequest>(new AddSalesClientBasicTagRequest()) {
            @Override
            protected void execute(AddSalesClientBasicTagRequest request) {
                // The client id comes first, then the tag list, matching the declaration order of
                // the parameters.
                request.call(clientId, tags);
            }
        });
    }

    /**
     * 添加用户自定义标签
     */
    public Observable<Long> addSalesClientCustomTag(final String tag) {
        // Only the tag text is sent. The Long result type comes solely from this signature, and
        // the method does nothing with it.
        return RpcObservables.createObservable(new RequestHolder<AddSalesClientCustomTagRequest>(new AddSalesClientCustomTagRequest()) {
            @Override
            protected void execute(AddSalesClientCustomTagRequest request) {
                // A null or empty tag string is forwarded unchanged.
                request.call(tag);
            }
        });
    }

    /**
     * 客户互动指数
     */
    public Observable<BXCustomerInteractionWrap> customerInteractionIndex() {
        // The request takes no arguments, so nothing in this method tells one caller's request
        // from another's.
        return RpcObservables.createObservable(new RequestHolder<CustomerInteractionIndexRequest>(new CustomerInteractionIndexRequest()) {
            @Override
            protected void execute(CustomerInteractionIndexRequest request) {
                // call() with no arguments: the BXCustomerInteractionWrap result comes entirely
                // from the request.
                request.call();
            }
        });
    }

    /**
     * 删除活动记录
     *
     * @return 返回成功与否
     */
    public Observable<Boolean> delActivityRecord(final Long activityId) {
        // activityId is a boxed Long, so a null id is forwarded to DelActivityRecordRequest rather
        // than failing with an unboxing error here.
        return RpcObservables.createObservable(new RequestHolder<DelActivityRecordRequest>(new DelActivityRecordRequest()) {
            @Override
            protected void execute(DelActivityRecordRequest request) {
                request.call(activityId);
            }
        });
    }

    /**
     * 删除客户
     */
    public Observable<Boolean> delClient(final List<String> clientIds) {
        // delClient, delPlanbook and delUnEffectiveClient each take a List<String> of ids. They
        // differ only in the request class and in the result type: Boolean, Boolean and Void.
        return RpcObservables.createObservable(new RequestHolder<DelClientRequest>(new DelClientRequest()) {
            @Override
            protected void execute(DelClientRequest request) {
                // The whole id list goes out in one call. An empty list is still sent, not
                // short-circuited.
                request.call(clientIds);
            }
        });
    }

    /**
     * 删除客户地址信息
     */
    public Observable<Boolean> delClientAddressInfo(final String clientId, final BXClientExtendAddressInfo addressInfos, final int type) {
        // Despite its plural name, addressInfos is a single BXClientExtendAddressInfo. The type
        // flag is a primitive int, so it cannot be null, unlike the boxed Integer flags in
        // saveOrUpdateClientMember and moveIntoClientMember.
        return RpcObservables.createObservable(new RequestHolder<DelClientAddressInfoRequest>(new DelClientAddressInfoRequest()) {
            @Override
            protected void execute(DelClientAddressInfoRequest request) {
                // The three values go out in declaration order: clientId, addressInfos, type.
                // updateClientAddressInfo uses the same order.
                request.call(clientId, addressInfos, type);
            }
        });
    }

    /**
     * 删除车辆信息
     */
    public Observable<Boolean> delClientCarInfo(final String clientId, final Long carId) {
        // carId is a boxed Long, so null passes through to the request unchecked.
        return RpcObservables.createObservable(new RequestHolder<DelClientCarInfoRequest>(new DelClientCarInfoRequest()) {
            @Override
            protected void execute(DelClientCarInfoRequest request) {
                // The order is clientId, then carId. There is no matching add method for cars in
                // this class.
                request.call(clientId, carId);
            }
        });
    }

    /**
     * 删除客户卡片信息
     */
    public Observable<Boolean> delClientCardInfo(final String clientId, final BXClientExtendCardInfo cardInfos, final int type) {
        // Mirrors delClientAddressInfo for cards: one object despite the plural name, and a
        // primitive int type.
        return RpcObservables.createObservable(new RequestHolder<DelClientCardInfoRequest>(new DelClientCardInfoRequest()) {
            @Override
            protected void execute(DelClientCardInfoRequest request) {
                // The order is clientId, cardInfos, type, the same as updateClientCardInfo.
                request.call(clientId, cardInfos, type);
            }
        });
    }

    /**
     * 删除客户信息中的成员列表
     */
    public Observable<Void> delClientMember(final String clientId, final String extendInfoType) {
        // The result is Observable<Void>, so a caller learns of success only from completion.
        // extendInfoType is a free String with no validation here.
        return RpcObservables.createObservable(new RequestHolder<DelClientMemberRequest>(new DelClientMemberRequest()) {
            @Override
            protected void execute(DelClientMemberRequest request) {
                // The two strings are forwarded in declaration order. Swapping them at a call site
                // would compile silently, since both are String.
                request.call(clientId, extendInfoType);
            }
        });
    }

    //删除成员信息
    public Observable<Boolean> delMember(final String clientId, final String memberId) {
        // Both arguments are Strings, so a call that swaps clientId and memberId still compiles.
        // Only the order shown here is meaningful to DelMemberRequest.
        return RpcObservables.createObservable(new RequestHolder<DelMemberRequest>(new DelMemberRequest()) {
            @Override
            protected void execute(DelMemberRequest request) {
                // clientId comes first, then memberId, matching addMember and editMember, which
                // also lead with the client id.
                request.call(clientId, memberId);
            }
        });
    }

    /**
     * 删除计划书执行的客户信息
     *
     * @return 返回成功与否
     */
    public Observable<Boolean> delPlanbook(final List<String> activityIds) {
        // The parameter is named activityIds but is sent to DelPlanbookRequest. The list is passed
        // whole, empty or not.
        return RpcObservables.createObservable(new RequestHolder<DelPlanbookRequest>(new DelPlanbookRequest()) {
            @Override
            protected void execute(DelPlanbookRequest request) {
                // Forwards the list reference unchanged, and yields a Boolean from the request.
                request.call(activityIds);
            }
        });
    }

    /**
     * id is a boxed Long, so a null id reaches DelSalesClientCustomTagRequest without being caught
     * here. The Boolean result is whatever that request yields.
     */
    public Observable<Boolean> delSalesClientCustomTag(final Long id) {
        // Like every method here, it builds a fresh request per call, so repeated deletions do not
        // share a request instance.
        return RpcObservables.createObservable(new RequestHolder<DelSalesClientCustomTagRequest>(new DelSalesClientCustomTagRequest()) {
            @Override
            protected void execute(DelSalesClientCustomTagRequest request) {
                request.call(id);
            }
        });
    }

    /**
     * listUnEffectiveClient returns BXSalesClient objects, while this takes String ids. A caller
     * holding that list has to map it to id strings before passing it here.
     */
    public Observable<Void> delUnEffectiveClient(final List<String> clientList) {
        return RpcObservables.createObservable(new RequestHolder<DelUnEffectiveClientRequest>(new DelUnEffectiveClientRequest()) {
            @Override
            protected void execute(DelUnEffectiveClientRequest request) {
                // clientList is forwarded as one argument, and the Void result means success shows
                // only as completion.
                request.call(clientList);
            }
        });
    }

    /**
     * 删除账号信息
     *
     * @param id 入参
     * @return void
     */
    public Observable<Void> deleteClientAccountNumber(final Long id) {
        // The delete takes a boxed Long id, while editClientAccountNumber takes the whole
        // BXSalesUserClientAccountNumber. A null id is not rejected here.
        return RpcObservables.createObservable(new RequestHolder<DeleteClientAccountNumberRequest>(new DeleteClientAccountNumberRequest()) {
            @Override
            protected void execute(DeleteClientAccountNumberRequest request) {
                // The single id is the only value sent.
                request.call(id);
            }
        });
    }

    /**
     * 编辑客户
     */
    public Observable<Boolean> editClient(final BXSalesClient bxSalesClient) {
        // editClient and addClient both take a full BXSalesClient, but differ in request class.
        // The same object type therefore drives both create and update.
        return RpcObservables.createObservable(new RequestHolder<EditClientRequest>(new EditClientRequest()) {
            @Override
            protected void execute(EditClientRequest request) {
                // The bxSalesClient reference is handed over as is.
                request.call(bxSalesClient);
            }
        });
    }

    /**
     * 编辑账号信息
     *
     * @param accountNumber 入参
     * @return 没有返回值
     */
    public Observable<Void> editClientAccountNumber(final BXSalesUserClientAccountNumber accountNumber) {
        // The result is Void, so editing reports success only through completion, unlike
        // editClient's Boolean.
        return RpcObservables.createObservable(new RequestHolder<EditClientAccountNumberRequest>(new EditClientAccountNumberRequest()) {
            @Override
            protected void execute(EditClientAccountNumberRequest request) {
                // The full account-number object is forwarded in one argument.
                request.call(accountNumber);
            }
        });
    }

    /**
     * 编辑成员信息
     */
    public Observable<Boolean> editMember(final String client, final BXSalesClientMember member) {
        // The first parameter is named client but is a String id. It goes first, before the member
        // object.
        return RpcObservables.createObservable(new RequestHolder<EditMemberRequest>(new EditMemberRequest()) {
            @Override
            protected void execute(EditMemberRequest request) {
                // Forwards the id string and the member in that order, as addMember does.
                request.call(client, member);
            }
        });
    }

    /**
     * 根据多个标签查找用户列表
     */
    public Observable<List<BXSalesClient>> filtrateSalesClientList(final List<BXSalesClientCustomTag> tags) {
        // The tags are the only filter sent. An empty list reaches FiltrateSalesClientListRequest
        // unchanged, and what it returns in that case is decided there.
        return RpcObservables.createObservable(new RequestHolder<FiltrateSalesClientListRequest>(new FiltrateSalesClientListRequest()) {
            @Override
            protected void execute(FiltrateSalesClientListRequest request) {
                // The list reference goes out as given.
                request.call(tags);
            }
        });
    }

    /**
     * 活动返回客户列表
     *
     * @return 返回客户列表
     */
    public Observable<List<BXActivityRecordWrap>> getActivitySalesClientList(final Integer pageNumber) {
        // pageNumber is a boxed Integer, so a null page passes straight to the request. No page
        // bounds are checked here.
        return RpcObservables.createObservable(new RequestHolder<GetActivitySalesClientListRequest>(new GetActivitySalesClientListRequest()) {
            @Override
            protected void execute(GetActivitySalesClientListRequest request) {
                // Only the page number is sent, with no page size, unlike listPolicyClient, which
                // sends both.
                request.call(pageNumber);
            }
        });
    }

    /**
     * 活动列表的地址
     */
    public Observable<String> getActivityUrl() {
        // The result is a single String from a no-argument request.
        return RpcObservables.createObservable(new RequestHolder<GetActivityUrlRequest>(new GetActivityUrlRequest()) {
            @Override
            protected void execute(GetActivityUrlRequest request) {
                // Nothing is passed, so every call issues an identical request.
                request.call();
            }
        });
    }

    /**
     * 获取广告位
     */
    public Observable<BXBanner> getAdv() {
        // getAdv yields one BXBanner, while getClientBanner and getInteractIndexPageBanner yield
        // lists. Each uses its own request class.
        return RpcObservables.createObservable(new RequestHolder<GetAdvRequest>(new GetAdvRequest()) {
            @Override
            protected void execute(GetAdvRequest request) {
                // This is a no-argument call.
                request.call();
            }
        });
    }

    //获取所有工作日程
    public Observable<List<BXSchedule>> getAllWorkSchedule(final String userId) {
        // userId is passed as a String, and a null one is forwarded unchanged.
        // getLastoneWorkSchedule takes the same argument but yields a single BXSchedule.
        return RpcObservables.createObservable(new RequestHolder<GetAllWorkScheduleRequest>(new GetAllWorkScheduleRequest()) {
            @Override
            protected void execute(GetAllWorkScheduleRequest request) {
                // Only the user id is sent.
                request.call(userId);
            }
        });
    }

    /**
     * 获取客户的地址信息
     */
    public Observable<List<BXClientExtendAddressInfo>> getBXClientExtendAddressInfo(final String clientId) {
        // The method name says getBXClientExtendAddressInfo, but the request class is
        // GetClientExtendAddressInfoRequest. Searching for the request needs the class name, not
        // the method name.
        return RpcObservables.createObservable(new RequestHolder<GetClientExtendAddressInfoRequest>(new GetClientExtendAddressInfoRequest()) {
            @Override
            protected void execute(GetClientExtendAddressInfoRequest request) {
                // The client id is the only argument.
                request.call(clientId);
            }
        });
    }

    /**
     * 获取客户的卡片信息
     */
    public Observable<List<BXClientExtendCardInfo>> getBXClientExtendCardInfo(final String clientId) {
        // As with the address lookup, the request class, GetClientExtendCardInfoRequest, drops the
        // BX prefix that the method name carries.
        return RpcObservables.createObservable(new RequestHolder<GetClientExtendCardInfoRequest>(new GetClientExtendCardInfoRequest()) {
            @Override
            protected void execute(GetClientExtendCardInfoRequest request) {
                // The single clientId is forwarded.
                request.call(clientId);
            }
        });
    }

    /**
     * 获取基础标签列表
     */
    public Observable<List<BXSalesUserClientTags>> getBasicTagList() {
        // getBasicTagList takes nothing, while getSalesClientTagList takes a userId. Both yield
        // List<BXSalesUserClientTags> through separate requests.
        return RpcObservables.createObservable(new RequestHolder<GetBasicTagListRequest>(new GetBasicTagListRequest()) {
            @Override
            protected void execute(GetBasicTagListRequest request) {
                // This is a no-argument call.
                request.call();
            }
        });
    }

    /**
     * 名片信息
     *
     * @param customerId 客户id
     * @return 名片信息
     */
    public Observable<BXSalesClient> getBusinessCardInfo(final String customerId) {
        // customerId is a String, forwarded unchecked. The result type is the full BXSalesClient,
        // the same as several other lookups here.
        return RpcObservables.createObservable(new RequestHolder<GetBusinessCardInfoRequest>(new GetBusinessCardInfoRequest()) {
            @Override
            protected void execute(GetBusinessCardInfoRequest request) {
                // Only customerId goes to GetBusinessCardInfoRequest.
                request.call(customerId);
            }
        });
    }

    /**
     * 获取账号列表
     *
     * @param clientId 入参
     * @return 账号列表
     */
    public Observable<List<BXSalesUserClientAccountNumber>> getClientAccountNumberList(final String clientId) {
        // The list is keyed by clientId alone.
        return RpcObservables.createObservable(new RequestHolder<GetClientAccountNumberListRequest>(new GetClientAccountNumberListRequest()) {
            @Override
            protected void execute(GetClientAccountNumberListRequest request) {
                // A null clientId is not caught here.
                request.call(clientId);
            }
        });
    }

    /**
     * banner
     */
    public Observable<List<BXBanner>> getClientBanner() {
        // Returns a list of BXBanner, whereas getAdv returns a single one.
        return RpcObservables.createObservable(new RequestHolder<GetClientBannerRequest>(new GetClientBannerRequest()) {
            @Override
            protected void execute(GetClientBannerRequest request) {
                // This is a no-argument call.
                request.call();
            }
        });
    }

    /**
     * 客户基本资料
     *
     * @param userId 客户id
     * @return 客户信息
     */
    public Observable<BXSalesClient> getClientInfo(final String userId) {
        // The parameter is named userId but is forwarded as the request's only argument.
        // getSalesClientInfo and getSalesClientCarInfo share this String-in, BXSalesClient-out
        // shape and differ only in request class.
        return RpcObservables.createObservable(new RequestHolder<GetClientInfoRequest>(new GetClientInfoRequest()) {
            @Override
            protected void execute(GetClientInfoRequest request) {
                // The string is passed unchanged.
                request.call(userId);
            }
        });
    }

    /**
     * page is a primitive int, so it always has a value, unlike the boxed Integer pages elsewhere.
     * uuid goes first.
     */
    public Observable<BXPageResult> getCustomerAndInteractionList(final String uuid, final int page) {
        // The BXPageResult returned is untyped here, so callers get no element type from this
        // signature.
        return RpcObservables.createObservable(new RequestHolder<GetCustomerAndInteractionListRequest>(new GetCustomerAndInteractionListRequest()) {
            @Override
            protected void execute(GetCustomerAndInteractionListRequest request) {
                // The order is uuid, then page.
                request.call(uuid, page);
            }
        });
    }

    /**
     * 获得客户互动信息详情
     */
    public Observable<BXCustomerInteraction> getCustomerInteractionDetail(final String planbookResultId) {
        // The parameter is named planbookResultId and is the only value sent.
        return RpcObservables.createObservable(new RequestHolder<GetCustomerInteractionDetailRequest>(new GetCustomerInteractionDetailRequest()) {
            @Override
            protected void execute(GetCustomerInteractionDetailRequest request) {
                // A null id is forwarded unchanged.
                request.call(planbookResultId);
            }
        });
    }

    /**
     * 获得互动人次数据
     */
    public Observable<BXCustomerInteractionPersonTimeGraph> getCustomerInteractionPersonTimeData() {
        // This is a no-argument request yielding one BXCustomerInteractionPersonTimeGraph.
        return RpcObservables.createObservable(new RequestHolder<GetCustomerInteractionPersonTimeDataRequest>(new GetCustomerInteractionPersonTimeDataRequest()) {
            @Override
            protected void execute(GetCustomerInteractionPersonTimeDataRequest request) {
                // Nothing is passed to call.
                request.call();
            }
        });
    }

    /**
     * Identical in shape to getUnFreeInsureSalesClientList. Only the request class differs, so
     * choosing between them is choosing which request is sent.
     */
    public Observable<List<BXInsurePolicy>> getFreeInsureSalesClientList(final Integer pageNumber) {
        // A boxed Integer page, so null is possible and is not caught here.
        return RpcObservables.createObservable(new RequestHolder<GetFreeInsureSalesClientListRequest>(new GetFreeInsureSalesClientListRequest()) {
            @Override
            protected void execute(GetFreeInsureSalesClientListRequest request) {
                // Only pageNumber is sent.
                request.call(pageNumber);
            }
        });
    }

    /**
     * 获取热门的赠险产品卡片
     */
    public Observable<List<BXClientGiftInsuranceCard>> getHotGiftInsureProductList() {
        // This is a no-argument call yielding a list of BXClientGiftInsuranceCard.
        return RpcObservables.createObservable(new RequestHolder<GetHotGiftInsureProductListRequest>(new GetHotGiftInsureProductListRequest()) {
            @Override
            protected void execute(GetHotGiftInsureProductListRequest request) {
                // Nothing is passed.
                request.call();
            }
        });
    }

    /**
     * 获取工具卡片列表
     */
    public Observable<List<BXClientToolCard>> getHuokeToolList() {
        // This is a no-argument call yielding tool cards.
        return RpcObservables.createObservable(new RequestHolder<GetHuokeToolListRequest>(new GetHuokeToolListRequest()) {
            @Override
            protected void execute(GetHuokeToolListRequest request) {
                // Nothing is passed.
                request.call();
            }
        });
    }

    /**
     * 获取互动首页banner列表
     */
    public Observable<List<BXBanner>> getInteractIndexPageBanner(final Long start, final Long count) {
        // start and count are boxed Longs. Either may be null and both are forwarded unchecked, in
        // the order start then count.
        return RpcObservables.createObservable(new RequestHolder<GetInteractIndexPageBannerRequest>(new GetInteractIndexPageBannerRequest()) {
            @Override
            protected void execute(GetInteractIndexPageBannerRequest request) {
                // Swapping start and count would still compile, since both are Long.
                request.call(start, count);
            }
        });
    }

    /**
     * 获取互动的数量
     */
    public Observable<Long> getInteractionCrmCount() {
        // The count arrives as a Long from a no-argument request.
        return RpcObservables.createObservable(new RequestHolder<GetInteractionCrmCountRequest>(new GetInteractionCrmCountRequest()) {
            @Override
            protected void execute(GetInteractionCrmCountRequest request) {
                // Nothing is passed.
                request.call();
            }
        });
    }

    //获取最后一个工作日程
    public Observable<BXSchedule> getLastoneWorkSchedule(final String userId) {
        // It takes the same userId as getAllWorkSchedule but yields a single BXSchedule rather
        // than a list.
        return RpcObservables.createObservable(new RequestHolder<GetLastoneWorkScheduleRequest>(new GetLastoneWorkScheduleRequest()) {
            @Override
            protected void execute(GetLastoneWorkScheduleRequest request) {
                // Only userId is sent.
                request.call(userId);
            }
        });
    }

    /**
     * 获得当前用户的客户主要信息
     */
    public Observable<BXSalesClientMajorInfo> getMajor() {
        // This is a no-argument call; the major-info object comes wholly from GetMajorRequest.
        return RpcObservables.createObservable(new RequestHolder<GetMajorRequest>(new GetMajorRequest()) {
            @Override
            protected void execute(GetMajorRequest request) {
                // Nothing is passed.
                request.call();
            }
        });
    }


    /*
     * 获取用户成员信息列表
     *
     * @param clientId 客户id
     * @return 用户成员信息列表
     */
    public Observable<List<BXSalesClientMember>> getMemberList(final String clientId) {
        // The clientId is the only argument. listClientMember3100 has the same signature but a
        // different request class.
        return RpcObservables.createObservable(new RequestHolder<GetMemberListRequest>(new GetMemberListRequest()) {
            @Override
            protected void execute(GetMemberListRequest request) {
                // A null clientId is forwarded.
                request.call(clientId);
            }
        });
    }

    /**
     * The count is typed Integer, so a subscriber may receive null if the request yields it.
     * userId is the only argument.
     */
    public Observable<Integer> getNumberOfPolicyByCid(final String userId) {
        return RpcObservables.createObservable(new RequestHolder<GetNumberOfPolicyByCidRequest>(new GetNumberOfPolicyByCidRequest()) {
            @Override
            protected void execute(GetNumberOfPolicyByCidRequest request) {
                // Only userId is passed.
                request.call(userId);
            }
        });
    }

    /**
     * 计划书返回客户列表
     *
     * @return 返回客户列表
     */
    public Observable<List<BXPlanBookSalesClient>> getPlanbookSalesClientList(final Integer pageNumber) {
        // pageNumber is a boxed Integer, forwarded without bounds or null checks.
        return RpcObservables.createObservable(new RequestHolder<GetPlanbookSalesClientListRequest>(new GetPlanbookSalesClientListRequest()) {
            @Override
            protected void execute(GetPlanbookSalesClientListRequest request) {
                // Only the page number is sent, with no page size.
                request.call(pageNumber);
            }
        });
    }

    /**
     * 获取推荐人信息
     *
     * @return 推荐人信息
     */
    public Observable<BXSalesClientRecommend> getRecommendClientsInfo() {
        // This is a no-argument call.
        return RpcObservables.createObservable(new RequestHolder<GetRecommendClientsInfoRequest>(new GetRecommendClientsInfoRequest()) {
            @Override
            protected void execute(GetRecommendClientsInfoRequest request) {
                request.call();
            }
        });
    }

    /**
     * 查询客户的汽车信息
     */
    public Observable<BXSalesClient> getSalesClientCarInfo(final String clientId) {
        // It returns a full BXSalesClient rather than a car-specific type, so car data arrives
        // inside the client object.
        return RpcObservables.createObservable(new RequestHolder<GetSalesClientCarInfoRequest>(new GetSalesClientCarInfoRequest()) {
            @Override
            protected void execute(GetSalesClientCarInfoRequest request) {
                // Only clientId is sent.
                request.call(clientId);
            }
        });
    }


    /**
     * It shares its signature with getClientInfo and getSalesClientCarInfo, and only
     * GetSalesClientInfoRequest distinguishes it.
     */
    public Observable<BXSalesClient> getSalesClientInfo(final String clientId) {
        return RpcObservables.createObservable(new RequestHolder<GetSalesClientInfoRequest>(new GetSalesClientInfoRequest()) {
            @Override
            protected void execute(GetSalesClientInfoRequest request) {
                // The clientId is forwarded unchanged.
                request.call(clientId);
            }
        });
    }

    /**
     * 获取用户客户列表
     */
    public Observable<List<BXSalesClient>> getSalesClientList() {
        // This is a no-argument call returning a client list. getSalesClients and getTradedClient
        // return the same list type through other requests.
        return RpcObservables.createObservable(new RequestHolder<GetSalesClientListRequest>(new GetSalesClientListRequest()) {
            @Override
            protected void execute(GetSalesClientListRequest request) {
                request.call();
            }
        });
    }

    /**
     * 获取用户客户列表标签
     */
    public Observable<List<BXSalesUserClientTags>> getSalesClientTagList(final String userId) {
        // The userId is forwarded unchanged.
        return RpcObservables.createObservable(new RequestHolder<GetSalesClientTagListRequest>(new GetSalesClientTagListRequest()) {
            @Override
            protected void execute(GetSalesClientTagListRequest request) {
                request.call(userId);
            }
        });
    }


    /**
     * 根据用户列表类型查找用户
     *
     * @param withTag 是否带标签
     */
    public Observable<List<BXSalesClient>> getSalesClients(final boolean withTag) {
        // withTag is a primitive boolean, so it always carries true or false and can never be
        // null.
        return RpcObservables.createObservable(new RequestHolder<GetSalesClientsRequest>(new GetSalesClientsRequest()) {
            @Override
            protected void execute(GetSalesClientsRequest request) {
                // The flag is the only value sent.
                request.call(withTag);
            }
        });
    }

    /**
     * 获取用户已成交的客户列表
     */
    public Observable<List<BXSalesClient>> getTradedClient() {
        // This is a no-argument call.
        return RpcObservables.createObservable(new RequestHolder<GetTradedClientRequest>(new GetTradedClientRequest()) {
            @Override
            protected void execute(GetTradedClientRequest request) {
                request.call();
            }
        });
    }

    /**
     * It matches getFreeInsureSalesClientList except for the request class.
     */
    public Observable<List<BXInsurePolicy>> getUnFreeInsureSalesClientList(final Integer pageNumber) {
        return RpcObservables.createObservable(new RequestHolder<GetUnFreeInsureSalesClientListRequest>(new GetUnFreeInsureSalesClientListRequest()) {
            @Override
            protected void execute(GetUnFreeInsureSalesClientListRequest request) {
                // A null pageNumber passes through unchecked.
                request.call(pageNumber);
            }
        });
    }

    /**
     * page is a primitive int, like the page in getCustomerAndInteractionList, so it cannot be
     * null.
     */
    public Observable<BXPageResult> getUserAllInteractions(final int page) {
        return RpcObservables.createObservable(new RequestHolder<GetUserAllInteractionsRequest>(new GetUserAllInteractionsRequest()) {
            @Override
            protected void execute(GetUserAllInteractionsRequest request) {
                // Only page is sent; no user id is passed, unlike getCustomerAndInteractionList's
                // uuid.
                request.call(page);
            }
        });
    }

    /**
     * 客户导入
     *
     * @return 返回导入的结果
     */
    public Observable<Boolean> leadingIn(final List<BXSalesClient> client) {
        // The whole client list goes in one request. An empty list is still sent.
        return RpcObservables.createObservable(new RequestHolder<LeadingInRequest>(new LeadingInRequest()) {
            @Override
            protected void execute(LeadingInRequest request) {
                // The list reference is forwarded as is.
                request.call(client);
            }
        });
    }

    //客户列表活动展示
    public Observable<List<BXActivityRecord>> listActivityRecord(final String clientId) {
        // clientId is the only argument.
        return RpcObservables.createObservable(new RequestHolder<ListActivityRecordRequest>(new ListActivityRecordRequest()) {
            @Override
            protected void execute(ListActivityRecordRequest request) {
                request.call(clientId);
            }
        });
    }

    //获取banner图标
    public Observable<List<BXClientBannerIcon>> listBannerIcon() {
        // This is a no-argument call.
        return RpcObservables.createObservable(new RequestHolder<ListBannerIconRequest>(new ListBannerIconRequest()) {
            @Override
            protected void execute(ListBannerIconRequest request) {
                request.call();
            }
        });
    }

    /**
     * 生日提醒背景banner
     */
    public Observable<BXSalesClientBirthdayReminderBgInfo> listBirthdayReminderBg() {
        // This is a no-argument call yielding one background-info object.
        return RpcObservables.createObservable(new RequestHolder<ListBirthdayReminderBgRequest>(new ListBirthdayReminderBgRequest()) {
            @Override
            protected void execute(ListBirthdayReminderBgRequest request) {
                request.call();
            }
        });
    }

    /**
     * 客户线索列表
     */
    public Observable<List<BXSalesUserClientClue>> listClientClue() {
        // This is a no-argument call.
        return RpcObservables.createObservable(new RequestHolder<ListClientClueRequest>(new ListClientClueRequest()) {
            @Override
            protected void execute(ListClientClueRequest request) {
                request.call();
            }
        });
    }

    /**
     * 客户足迹
     */
    public Observable<BXSalesUserClientFootmarkPaged> listClientFootmark(final String cid, final Integer operateType, final Integer page) {
        // All three parameters are boxed types, so any of them may be null when forwarded.
        return RpcObservables.createObservable(new RequestHolder<ListClientFootmarkRequest>(new ListClientFootmarkRequest()) {
            @Override
            protected void execute(ListClientFootmarkRequest request) {
                // The client, the footmark type (0 all, 1 interaction, 2 policy) and the page, as
                // ListClientFootmarkRequest.call sends them; neither number is checked here.
                request.call(cid, operateType, page);
            }
        });
    }

    /**
     * @param clientId 客户id
     */
    public Observable<List<BXSalesClientMember>> listClientMember3100(final String clientId) {
        // It has the same signature as getMemberList but uses ListClientMember3100Request.
        // listClientMember400 takes the same id but yields a wrapper object instead of a list.
        return RpcObservables.createObservable(new RequestHolder<ListClientMember3100Request>(new ListClientMember3100Request()) {
            @Override
            protected void execute(ListClientMember3100Request request) {
                // Only clientId is sent.
                request.call(clientId);
            }
        });
    }

    /**
     * 获取客户成员列表
     *
     * @param clientId 客户id
     */
    public Observable<BXSalesClientMemberList> listClientMember400(final String clientId) {
        // It returns BXSalesClientMemberList, a single object, while listClientMember3100 returns
        // a bare List.
        return RpcObservables.createObservable(new RequestHolder<ListClientMember400Request>(new ListClientMember400Request()) {
            @Override
            protected void execute(ListClientMember400Request request) {
                // Only clientId is sent.
                request.call(clientId);
            }
        });
    }

    //获取客户可添加的关系列表
    public Observable<List<BXSalesClientMemberRelationInfo>> listClientMemberRelation() {
        // This is a no-argument call.
        return RpcObservables.createObservable(new RequestHolder<ListClientMemberRelationRequest>(new ListClientMemberRelationRequest()) {
            @Override
            protected void execute(ListClientMemberRelationRequest request) {
                request.call();
            }
        });
    }

    /**
     * 待支付列表
     */
    public Observable<BXSalesUserClientClueList> listClientUnPayClue(final Long salesUserId) {
        // It is keyed by a boxed Long salesUserId, unlike the String ids used elsewhere, and null
        // is not caught.
        return RpcObservables.createObservable(new RequestHolder<ListClientUnPayClueRequest>(new ListClientUnPayClueRequest()) {
            @Override
            protected void execute(ListClientUnPayClueRequest request) {
                request.call(salesUserId);
            }
        });
    }

    /**
     * 过期保单信息
     */
    public Observable<BXSalesUserClientExpiredPolicyInfo> listExpiredPolicy() {
        // This is a no-argument call.
        return RpcObservables.createObservable(new RequestHolder<ListExpiredPolicyRequest>(new ListExpiredPolicyRequest()) {
            @Override
            protected void execute(ListExpiredPolicyRequest request) {
                request.call();
            }
        });
    }

    /**
     * 保单记录列表
     */
    public Observable<List<BXInsurePolicy>> listFreePolicyRecord(final String clientId) {
        // clientId is the only argument.
        return RpcObservables.createObservable(new RequestHolder<ListFreePolicyRecordRequest>(new ListFreePolicyRecordRequest()) {
            @Override
            protected void execute(ListFreePolicyRecordRequest request) {
                request.call(clientId);
            }
        });
    }

    /**
     * 计划书记录列表
     */
    public Observable<List<BXPlanbookResult>> listPlanbookRecord(final String clientId) {
        // clientId is the only argument.
        return RpcObservables.createObservable(new RequestHolder<ListPlanbookRecordRequest>(new ListPlanbookRecordRequest()) {
            @Override
            protected void execute(ListPlanbookRecordRequest request) {
                request.call(clientId);
            }
        });
    }

    /**
     * 分页
     * 客户有保单列表
     */
    public Observable<BXSalesClientPolicyInfoPaged> listPolicyClient(final Integer pageNumber, final Integer pageSize) {
        // Both pageNumber and pageSize are boxed Integers, passed in that order. Swapping them
        // compiles silently, since they share a type.
        return RpcObservables.createObservable(new RequestHolder<ListPolicyClientRequest>(new ListPolicyClientRequest()) {
            @Override
            protected void execute(ListPolicyClientRequest request) {
                request.call(pageNumber, pageSize);
            }
        });
    }

    /**
     * The result is a list of Strings keyed by userId.
     */
    public Observable<List<String>> listReadingClientUuids(final String userId) {
        return RpcObservables.createObservable(new RequestHolder<ListReadingClientUuidsRequest>(new ListReadingClientUuidsRequest()) {
            @Override
            protected void execute(ListReadingClientUuidsRequest request) {
                request.call(userId);
            }
        });
    }

    /**
     * This is a no-argument call yielding strings.
     */
    public Observable<List<String>> listReadingInteractions() {
        return RpcObservables.createObservable(new RequestHolder<ListReadingInteractionsRequest>(new ListReadingInteractionsRequest()) {
            @Override
            protected void execute(ListReadingInteractionsRequest request) {
                request.call();
            }
        });
    }

    /**
     * 查询存在的重复客户列表
     *
     * @return 重复客户列表
     */
    public Observable<List<BXSalesClientRepeatInfo>> listRepeatClient() {
        // This is a no-argument call.
        return RpcObservables.createObservable(new RequestHolder<ListRepeatClientRequest>(new ListRepeatClientRequest()) {
            @Override
            protected void execute(ListRepeatClientRequest request) {
                request.call();
            }
        });
    }

    /**
     * 查询重复客户的家庭成员关系
     *
     * @return 重复客户关联family
     */
    public Observable<List<BXSalesClientRepeatRelationMember>> listRepeatRelationMember(final List<String> clientIds) {
        // The id list goes out whole.
        return RpcObservables.createObservable(new RequestHolder<ListRepeatRelationMemberRequest>(new ListRepeatRelationMemberRequest()) {
            @Override
            protected void execute(ListRepeatRelationMemberRequest request) {
                request.call(clientIds);
            }
        });
    }

    /**
     * It yields BXSalesClient objects, whereas delUnEffectiveClient expects String ids.
     */
    public Observable<List<BXSalesClient>> listUnEffectiveClient() {
        return RpcObservables.createObservable(new RequestHolder<ListUnEffectiveClientRequest>(new ListUnEffectiveClientRequest()) {
            @Override
            protected void execute(ListUnEffectiveClientRequest request) {
                request.call();
            }
        });
    }

    /**
     * 手动添加客户(只添加客户)
     *
     * @param clientName 姓名
     * @param phone      手机号
     */
    public Observable<String> manualAddCLient(final String clientName, final String phone) {
        // It returns a String rather than a client object. manualAddClientV450 takes a full
        // BXSalesClient and returns one.
        return RpcObservables.createObservable(new RequestHolder<ManualAddClientRequest>(new ManualAddClientRequest()) {
            @Override
            protected void execute(ManualAddClientRequest request) {
                // The order is clientName, then phone, and both are String, so swapped arguments
                // would still compile.
                request.call(clientName, phone);
            }
        });
    }

    /**
     * 手动添加客户
     */
    public Observable<BXSalesClient> manualAddClientV450(final BXSalesClient client) {
        // The input and output are both BXSalesClient; the returned object comes from the request,
        // not from the argument.
        return RpcObservables.createObservable(new RequestHolder<ManualAddClientV450Request>(new ManualAddClientV450Request()) {
            @Override
            protected void execute(ManualAddClientV450Request request) {
                request.call(client);
            }
        });
    }

    /**
     * 合并单个客户
     *
     * @param uuid        需要合并的客户uuid
     * @param needMergeId 被合并的客户uuid
     */
    public Observable<Boolean> mergeClients(final String uuid, final List<String> needMergeId) {
        // uuid is the client that is kept and needMergeId lists the clients merged into it, sent
        // in that order.
        return RpcObservables.createObservable(new RequestHolder<MergeClientsRequest>(new MergeClientsRequest()) {
            @Override
            protected void execute(MergeClientsRequest request) {
                request.call(uuid, needMergeId);
            }
        });
    }

    /**
     * 合并全部客户
     *
     * @param client 需要合并的客户
     * @return 无返回值
     */
    public Observable<Void> mergeRepeatClient(final BXSalesClient client, final List<String> uuids) {
        // The result is Void, so success is signalled only by completion. The client object
        // precedes the uuid list.
        return RpcObservables.createObservable(new RequestHolder<MergeRepeatClientRequest>(new MergeRepeatClientRequest()) {
            @Override
            protected void execute(MergeRepeatClientRequest request) {
                request.call(client, uuids);
            }
        });
    }

    /**
     * 合并客户
     *
     * @param baseBxSalesClient 基础客户
     * @param clientUuid        待合并客户
     * @param extendInfo        合并需要默认选中的关联关系列表
     * @return 无返回值
     */
    public Observable<Void> mergeRepeatClient410(final BXSalesClient baseBxSalesClient, final List<String> clientUuid, final BXSalesClientRepeatExtendInfo extendInfo) {
        // It adds a BXSalesClientRepeatExtendInfo as a third argument after the base client and
        // the uuid list.
        return RpcObservables.createObservable(new RequestHolder<MergeRepeatClient410Request>(new MergeRepeatClient410Request()) {
            @Override
            protected void execute(MergeRepeatClient410Request request) {
                // The three values are forwarded in declaration order.
                request.call(baseBxSalesClient, clientUuid, extendInfo);
            }
        });
    }

    /**
     * 家庭人员成员移入客户的接口
     *
     * @param fromClientId  将要被移入被成员的id
     * @param addOrTransfer 标志位
     * @param toClientId    客户移入者id
     */
    public Observable<Void> moveIntoClientMember(final String fromClientId, final Integer addOrTransfer, final String toClientId) {
        // addOrTransfer is a boxed Integer flag, so null can be sent. The order is from-id, flag,
        // to-id, with both ids as Strings.
        return RpcObservables.createObservable(new RequestHolder<MoveIntoClientMemberRequest>(new MoveIntoClientMemberRequest()) {
            @Override
            protected void execute(MoveIntoClientMemberRequest request) {
                // Swapping fromClientId and toClientId would compile, since both are Strings.
                request.call(fromClientId, addOrTransfer, toClientId);
            }
        });
    }

    /**
     * It yields one BXPlanBookInsurePlanCrm for a String id.
     */
    public Observable<BXPlanBookInsurePlanCrm> queryInsurePlanCrm(final String id) {
        return RpcObservables.createObservable(new RequestHolder<QueryInsurePlanCrmRequest>(new QueryInsurePlanCrmRequest()) {
            @Override
            protected void execute(QueryInsurePlanCrmRequest request) {
                request.call(id);
            }
        });
    }

    /**
     * This is a no-argument call yielding the list form of the same type.
     */
    public Observable<List<BXPlanBookInsurePlanCrm>> queryInsurePlanCrmList() {
        return RpcObservables.createObservable(new RequestHolder<QueryInsurePlanCrmListRequest>(new QueryInsurePlanCrmListRequest()) {
            @Override
            protected void execute(QueryInsurePlanCrmListRequest request) {
                request.call();
            }
        });
    }

    /**
     * 解除家庭人员成员关系
     *
     * @param relationId 关系id
     */
    public Observable<Void> removeRelation(final String relationId) {
        // relationId is the only value sent.
        return RpcObservables.createObservable(new RequestHolder<RemoveRelationRequest>(new RemoveRelationRequest()) {
            @Override
            protected void execute(RemoveRelationRequest request) {
                request.call(relationId);
            }
        });
    }

    /**
     * 保存或更新客户成员信息
     *
     * @param client 客户信息
     */
    public Observable<Void> saveOrUpdateClientMember(final String clientId, final Integer type, final BXSalesClient client) {
        // type is a boxed Integer here, unlike the primitive int type in the address and card
        // methods, so null can reach the request.
        return RpcObservables.createObservable(new RequestHolder<SaveOrUpdateClientMemberRequest>(new SaveOrUpdateClientMemberRequest()) {
            @Override
            protected void execute(SaveOrUpdateClientMemberRequest request) {
                request.call(clientId, type, client);
            }
        });
    }

    /**
     * The order is clientId, addressInfo, type, the same as delClientAddressInfo.
     */
    public Observable<Boolean> updateClientAddressInfo(final String clientId, final BXClientExtendAddressInfo addressInfo, final int type) {
        return RpcObservables.createObservable(new RequestHolder<UpdateClientAddressInfoRequest>(new UpdateClientAddressInfoRequest()) {
            @Override
            protected void execute(UpdateClientAddressInfoRequest request) {
                request.call(clientId, addressInfo, type);
            }
        });
    }

    /**
     * The order is clientId, cardInfo, type, the same as delClientCardInfo.
     */
    public Observable<Boolean> updateClientCardInfo(final String clientId, final BXClientExtendCardInfo cardInfo, final int type) {
        return RpcObservables.createObservable(new RequestHolder<UpdateClientCardInfoRequest>(new UpdateClientCardInfoRequest()) {
            @Override
            protected void execute(UpdateClientCardInfoRequest request) {
                request.call(clientId, cardInfo, type);
            }
        });
    }

}
