/*
 * Gives callers RxJava Observables for personal insurance policy work. This covers custom
 * categories and their links to policies, deleting group orders and policies, and listing or
 * searching policies either as pages or as plain lists. Each method pairs a fresh
 * InsurePolicyService call object with an anonymous RequestHolder whose execute passes the
 * captured arguments to that object's call, and it returns createObservable's result. No fields
 * exist, so this class holds no shared state. Any order between steps, such as creating a category
 * before connecting policies to it, is the caller's to keep.
 */
package com.sollevia.bxs.service.insurance;

import com.obbelix.generic.rpc.rx.RpcObservables.RequestHolder;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.model.sales.BXRInsurePolicyUnPayCount;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientTagContent;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientTags;
import com.sollevia.bxs.service.insurance.InsurePolicyService.*;

import java.util.List;

import rx.Observable;

import static com.obbelix.generic.rpc.rx.RpcObservables.createObservable;

/**
 * Every method pairs with one InsurePolicyService call class and creates a new instance per
 * invocation. It forwards its final parameters to call.call unchanged and in declared order, and
 * nothing is validated here.
 */
public class PersonalPolicyService {

    /**
     * The whole tag content object is forwarded as given. Whether it is added or updated is left
     * to the call class, since nothing here inspects it.
     */
    public Observable<BXSalesUserClientTagContent> addOrUpdatePersonalInsuranceOrderCustomCategory(final BXSalesUserClientTagContent newTagContent) {
        return createObservable(new RequestHolder<AddOrUpdatePersonalInsuranceOrderCustomCategoryCall>(new AddOrUpdatePersonalInsuranceOrderCustomCategoryCall()) {
            @Override
            protected void execute(AddOrUpdatePersonalInsuranceOrderCustomCategoryCall call) {
                call.call(newTagContent);
            }
        });
    }

    /**
     * Passes the category first and the policy id list second, and an empty or null list reaches
     * the call unchanged.
     */
    public Observable<Void> connectCustomCategoryAndPolicy(final BXSalesUserClientTagContent customCategory, final List<String> policyIds) {
        return createObservable(new RequestHolder<ConnectCustomCategoryAndPolicyCall>(new ConnectCustomCategoryAndPolicyCall()) {
            @Override
            protected void execute(ConnectCustomCategoryAndPolicyCall call) {
                call.call(customCategory, policyIds);
            }
        });
    }

    /**
     * Has the same argument shape and order as connectCustomCategoryAndPolicy but wraps a
     * different call class. A call site can swap the two methods and still compile.
     */
    public Observable<Void> delCustomCategoryAndPolicyRelation(final BXSalesUserClientTagContent customCategory, final List<String> policyIds) {
        return createObservable(new RequestHolder<DelCustomCategoryAndPolicyRelationCall>(new DelCustomCategoryAndPolicyRelationCall()) {
            @Override
            protected void execute(DelCustomCategoryAndPolicyRelationCall call) {
                call.call(customCategory, policyIds);
            }
        });
    }

    /**
     * Takes the same BXSalesUserClientTagContent type as the add method and forwards it unchanged.
     */
    public Observable<Void> delPersonalInsuranceOrderCustomCategory(final BXSalesUserClientTagContent oldTagContent) {
        return createObservable(new RequestHolder<DelPersonalInsuranceOrderCustomCategoryCall>(new DelPersonalInsuranceOrderCustomCategoryCall()) {
            @Override
            protected void execute(DelPersonalInsuranceOrderCustomCategoryCall call) {
                call.call(oldTagContent);
            }
        });
    }

    /**
     * Returns Observable<Boolean>, unlike the Void results of the other delete methods here, so
     * callers receive a value for this deletion.
     */
    public Observable<Boolean> deleteGroupOrder(final String orderId) {
        return createObservable(new RequestHolder<DeleteGroupOrderCall>(new DeleteGroupOrderCall()) {
            @Override
            protected void execute(DeleteGroupOrderCall call) {
                call.call(orderId);
            }
        });
    }

    /**
     * Forwards only the policy id list. Unlike delCustomCategoryAndPolicyRelation, no category
     * goes with it.
     */
    public Observable<Void> deleteUselessPolicy(final List<String> policyIds) {
        return createObservable(new RequestHolder<DeleteUselessPolicyCall>(new DeleteUselessPolicyCall()) {
            @Override
            protected void execute(DeleteUselessPolicyCall call) {
                call.call(policyIds);
            }
        });
    }

    /**
     * No argument is passed, and the count type comes back through the Observable.
     */
    public Observable<BXRInsurePolicyUnPayCount> getInsurePolicyUnPayCount() {
        return createObservable(new RequestHolder<GetInsurePolicyUnPayCountCall>(new GetInsurePolicyUnPayCountCall()) {
            @Override
            protected void execute(GetInsurePolicyUnPayCountCall call) {
                call.call();
            }
        });
    }

    /**
     * Forwards to GetOnlineAskingUrCall with no argument and yields a String.
     */
    public Observable<String> getOnlineAskingUr() {
        return createObservable(new RequestHolder<GetOnlineAskingUrCall>(new GetOnlineAskingUrCall()) {
            @Override
            protected void execute(GetOnlineAskingUrCall call) {
                call.call();
            }
        });
    }

    /**
     * type is a boxed Integer, so null can reach the call. It is forwarded with no default
     * applied.
     */
    public Observable<List<BXSalesUserClientTags>> getPersonalInsuranceOrderCategory(final Integer type) {
        return createObservable(new RequestHolder<GetPersonalInsuranceOrderCategoryCall>(new GetPersonalInsuranceOrderCategoryCall()) {
            @Override
            protected void execute(GetPersonalInsuranceOrderCategoryCall call) {
                call.call(type);
            }
        });
    }

    /**
     * Five arguments go through in this exact order: category, sortType, type, page, pageSize. The
     * four Long values share one type, so a misordered call still compiles; for example, page=1
     * and pageSize=20 must land in the fourth and fifth places.
     */
    public Observable<BXPageResult> getPersonalInsurancePolicyByCategory(final BXSalesUserClientTagContent bxSalesUserClientTagContent, final Long sortType, final Long type, final Long page, final Long pageSize) {
        return createObservable(new RequestHolder<GetPersonalInsurancePolicyByCategoryCall>(new GetPersonalInsurancePolicyByCategoryCall()) {
            @Override
            protected void execute(GetPersonalInsurancePolicyByCategoryCall call) {
                call.call(bxSalesUserClientTagContent, sortType, type, page, pageSize);
            }
        });
    }

    /**
     * Takes only the category and returns a plain List of BXInsurePolicy rather than a
     * BXPageResult, so there are no paging arguments.
     */
    public Observable<List<BXInsurePolicy>> getPersonalInsurancePolicyByCustomCategory(final BXSalesUserClientTagContent category) {
        return createObservable(new RequestHolder<GetPersonalInsurancePolicyByCustomCategoryCall>(new GetPersonalInsurancePolicyByCustomCategoryCall()) {
            @Override
            protected void execute(GetPersonalInsurancePolicyByCustomCategoryCall call) {
                call.call(category);
            }
        });
    }

    /**
     * listAllPolicyByType, listProcessPolicyByType and listSuccessPolicyByType share this
     * (typeName, orderBy) shape and differ only in call class. Both strings pass through
     * unchecked.
     */
    public Observable<BXPageResult> listAllPolicyByType(final String typeName, final String orderBy) {
        return createObservable(new RequestHolder<ListAllPolicyByTypeCall>(new ListAllPolicyByTypeCall()) {
            @Override
            protected void execute(ListAllPolicyByTypeCall call) {
                call.call(typeName, orderBy);
            }
        });
    }

    /**
     * productName is the only value forwarded, and this method takes no user id.
     */
    public Observable<BXPageResult> listAllPolicyByUserId(final String productName) {
        return createObservable(new RequestHolder<ListAllPolicyByUserIdCall>(new ListAllPolicyByUserIdCall()) {
            @Override
            protected void execute(ListAllPolicyByUserIdCall call) {
                call.call(productName);
            }
        });
    }

    /**
     * timeNum, lastId and lastTime are forwarded in that order. listInsurePolicyInfo has the same
     * signature and differs only in call class.
     */
    public Observable<BXPageResult> listCarPolicyInfo(final Integer timeNum, final Long lastId, final String lastTime) {
        return createObservable(new RequestHolder<ListCarPolicyInfoCall>(new ListCarPolicyInfoCall()) {
            @Override
            protected void execute(ListCarPolicyInfoCall call) {
                call.call(timeNum, lastId, lastTime);
            }
        });
    }

    /**
     * status and page are boxed Integers forwarded as status then page, and either may be null.
     */
    public Observable<BXPageResult> listInsureGroupOrder(final Integer status, final Integer page) {
        return createObservable(new RequestHolder<ListInsureGroupOrderCall>(new ListInsureGroupOrderCall()) {
            @Override
            protected void execute(ListInsureGroupOrderCall call) {
                call.call(status, page);
            }
        });
    }

    /**
     * Returns a String rather than a page result and takes no arguments.
     */
    public Observable<String> listInsureGroupOrderService() {
        return createObservable(new RequestHolder<ListInsureGroupOrderServiceCall>(new ListInsureGroupOrderServiceCall()) {
            @Override
            protected void execute(ListInsureGroupOrderServiceCall call) {
                call.call();
            }
        });
    }

    /**
     * Same three-argument shape and order as listCarPolicyInfo, but backed by
     * ListInsurePolicyInfoCall.
     */
    public Observable<BXPageResult> listInsurePolicyInfo(final Integer timeNum, final Long lastId, final String lastTime) {
        return createObservable(new RequestHolder<ListInsurePolicyInfoCall>(new ListInsurePolicyInfoCall()) {
            @Override
            protected void execute(ListInsurePolicyInfoCall call) {
                call.call(timeNum, lastId, lastTime);
            }
        });
    }

    /**
     * Returns an unpaged List of BXInsurePolicy and forwards no filter.
     */
    public Observable<List<BXInsurePolicy>> listPendingInsurePolicyInfo() {
        return createObservable(new RequestHolder<ListPendingInsurePolicyInfoCall>(new ListPendingInsurePolicyInfoCall()) {
            @Override
            protected void execute(ListPendingInsurePolicyInfoCall call) {
                call.call();
            }
        });
    }

    /**
     * age and incomeLevel are Integer and insuranceCorporationId is Long, forwarded in that order.
     */
    public Observable<BXPageResult> listPolicy21(final Integer age, final Integer incomeLevel, final Long insuranceCorporationId) {
        return createObservable(new RequestHolder<ListPolicy21Call>(new ListPolicy21Call()) {
            @Override
            protected void execute(ListPolicy21Call call) {
                call.call(age, incomeLevel, insuranceCorporationId);
            }
        });
    }

    /**
     * Same (typeName, orderBy) pair as listAllPolicyByType, sent to ListProcessPolicyByTypeCall.
     */
    public Observable<BXPageResult> listProcessPolicyByType(final String typeName, final String orderBy) {
        return createObservable(new RequestHolder<ListProcessPolicyByTypeCall>(new ListProcessPolicyByTypeCall()) {
            @Override
            protected void execute(ListProcessPolicyByTypeCall call) {
                call.call(typeName, orderBy);
            }
        });
    }

    /**
     * Like listAllPolicyByUserId, only productName is forwarded.
     */
    public Observable<BXPageResult> listProcessPolicyByUserId(final String productName) {
        return createObservable(new RequestHolder<ListProcessPolicyByUserIdCall>(new ListProcessPolicyByUserIdCall()) {
            @Override
            protected void execute(ListProcessPolicyByUserIdCall call) {
                call.call(productName);
            }
        });
    }

    /**
     * productWaitPeriod is a primitive int, so a caller holding a null Integer fails with
     * NullPointerException on unboxing before this method runs.
     */
    public Observable<BXPageResult> listRenewalInsurePolicyInfo(final int productWaitPeriod) {
        return createObservable(new RequestHolder<ListRenewalInsurePolicyInfoCall>(new ListRenewalInsurePolicyInfoCall()) {
            @Override
            protected void execute(ListRenewalInsurePolicyInfoCall call) {
                call.call(productWaitPeriod);
            }
        });
    }

    /**
     * Third of the (typeName, orderBy) trio, sent to ListSuccessPolicyByTypeCall.
     */
    public Observable<BXPageResult> listSuccessPolicyByType(final String typeName, final String orderBy) {
        return createObservable(new RequestHolder<ListSuccessPolicyByTypeCall>(new ListSuccessPolicyByTypeCall()) {
            @Override
            protected void execute(ListSuccessPolicyByTypeCall call) {
                call.call(typeName, orderBy);
            }
        });
    }

    /**
     * Again only productName is forwarded, this time to ListSuccessPolicyByUserIdCall.
     */
    public Observable<BXPageResult> listSuccessPolicyByUserId(final String productName) {
        return createObservable(new RequestHolder<ListSuccessPolicyByUserIdCall>(new ListSuccessPolicyByUserIdCall()) {
            @Override
            protected void execute(ListSuccessPolicyByUserIdCall call) {
                call.call(productName);
            }
        });
    }

    /**
     * orderId is a String and userId a Long, forwarded in that order.
     */
    public Observable<BXPageResult> searchCarPolicyInfo(final String orderId, final Long userId) {
        return createObservable(new RequestHolder<SearchCarPolicyInfoCall>(new SearchCarPolicyInfoCall()) {
            @Override
            protected void execute(SearchCarPolicyInfoCall call) {
                call.call(orderId, userId);
            }
        });
    }

    /**
     * Backed by SearchInsurePolicyInfoWithTimeCall, yet only name and portfolioId are forwarded,
     * and no time value is passed from here.
     */
    public Observable<BXPageResult> searchInsurePolicyInfo(final String name, final Long portfolioId) {
        return createObservable(new RequestHolder<SearchInsurePolicyInfoWithTimeCall>(new SearchInsurePolicyInfoWithTimeCall()) {
            @Override
            protected void execute(SearchInsurePolicyInfoWithTimeCall call) {
                call.call(name, portfolioId);
            }
        });
    }
}
