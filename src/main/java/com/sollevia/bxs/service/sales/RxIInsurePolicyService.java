/*
 * Wraps the policy-query remote operations of IInsurePolicyService as RxJava Observables, one
 * public method per operation. Each method constructs a new request object of a nested
 * IInsurePolicyService type and passes it to an anonymous RpcObservables.RequestHolder. That
 * holder's execute override calls call with the method's parameters, and the Observable from
 * RpcObservables.createObservable is returned. Eleven of the twelve methods return BXPageResult;
 * only getInsurePolicyUnPayCount returns a count object. No fields exist, so calls are independent
 * and need no particular order.
 */
package com.sollevia.bxs.service.sales;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.sales.BXRInsurePolicyUnPayCount;

import rx.Observable;

/**
 * 保单信息查询接口
 *
 */

public class RxIInsurePolicyService {

    /**
     * 查找用户各状态保单的数量
     */
    public Observable<BXRInsurePolicyUnPayCount> getInsurePolicyUnPayCount(){
        // Every method in this class follows one pattern: build a fresh request, wrap it in an
        // RpcRequest whose performCall forwards the method's arguments, and hand that to
        // RpcObservables.createObservable. Only the request type and the argument list differ.
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsurePolicyService.GetInsurePolicyUnPayCount>(new IInsurePolicyService.GetInsurePolicyUnPayCount()) {
                                // The type argument, the constructed request and execute's
                                // parameter all name GetInsurePolicyUnPayCount; the three must
                                // stay in step whenever the request type is changed.
                                @Override
                                protected void execute(IInsurePolicyService.GetInsurePolicyUnPayCount rpcService) {
                                    // No arguments are passed, so whatever scopes the count lives
                                    // in the request object or on the remote side, not in this
                                    // method.
                                    rpcService.call();
                                }
                            });
    }

    /**
     * 按类型查找所有保单
     */
    public Observable<BXPageResult> listAllPolicyByType(String userType, String policyType){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsurePolicyService.ListAllPolicyByType>(new IInsurePolicyService.ListAllPolicyByType()) {
                                @Override
                                protected void execute(IInsurePolicyService.ListAllPolicyByType rpcService) {
                                    // userType and policyType are both Strings sent in that order,
                                    // so transposing them at a call site compiles silently.
                                    // listProcessPolicyByType and listSuccessPolicyByType use the
                                    // same pair in the same order.
                                    rpcService.call(userType, policyType);
                                }
                            });
    }

    /**
     * 查询用户及用户下线的所有保单
     */
    public Observable<BXPageResult> listAllPolicyByUserId(String userId){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsurePolicyService.ListAllPolicyByUserId>(new IInsurePolicyService.ListAllPolicyByUserId()) {
                                @Override
                                protected void execute(IInsurePolicyService.ListAllPolicyByUserId rpcService) {
                                    // userId is forwarded as given, with no null or empty check.
                                    // The all, process and success ByUserId variants each take
                                    // this single String and differ only in request type.
                                    rpcService.call(userId);
                                }
                            });
    }

    /**
     * 得到保单列表(车险)
     */
    public Observable<BXPageResult> listCarPolicyInfo(Integer page, Long policyType){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsurePolicyService.ListCarPolicyInfo>(new IInsurePolicyService.ListCarPolicyInfo()) {
                                @Override
                                protected void execute(IInsurePolicyService.ListCarPolicyInfo rpcService) {
                                    // page and policyType are forwarded unchanged. This method
                                    // does not validate page, so zero, a negative value or null
                                    // reaches the request as is.
                                    rpcService.call(page, policyType);
                                }
                            });
    }

    /**
     * 个人所有保单信息列表(购买了社保，商业保险)
     */
    public Observable<BXPageResult> listInsurePolicyInfo(Integer page, Long productType){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsurePolicyService.ListInsurePolicyInfo>(new IInsurePolicyService.ListInsurePolicyInfo()) {
                                @Override
                                protected void execute(IInsurePolicyService.ListInsurePolicyInfo rpcService) {
                                    // Same argument shape as listCarPolicyInfo, but the second
                                    // value is productType and travels through
                                    // ListInsurePolicyInfo instead.
                                    rpcService.call(page, productType);
                                }
                            });
    }

    /**
     * 获取我的21天计划晒一晒条目
     */
    public Observable<BXPageResult> listPolicy21(Integer page, Integer pageSize, Long type){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsurePolicyService.ListPolicy21>(new IInsurePolicyService.ListPolicy21()) {
                                @Override
                                protected void execute(IInsurePolicyService.ListPolicy21 rpcService) {
                                    // The three values go in the order page, pageSize, type. page
                                    // and pageSize are both Integer, so swapping them compiles,
                                    // and no check here keeps pageSize positive.
                                    rpcService.call(page, pageSize,type);
                                }
                            });
    }

    /**
     * 按类型查找进行中的保单
     */
    public Observable<BXPageResult> listProcessPolicyByType(String userType, String policyType){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsurePolicyService.ListProcessPolicyByType>(new IInsurePolicyService.ListProcessPolicyByType()) {
                                @Override
                                protected void execute(IInsurePolicyService.ListProcessPolicyByType rpcService) {
                                    // The argument order matches listAllPolicyByType, userType
                                    // first and policyType second; only the request type differs.
                                    rpcService.call(userType, policyType);
                                }
                            });
    }

    /**
     * 查询用户及用户下线的所有进行中保单
     */
    public Observable<BXPageResult> listProcessPolicyByUserId(String userId){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsurePolicyService.ListProcessPolicyByUserId>(new IInsurePolicyService.ListProcessPolicyByUserId()) {
                                @Override
                                protected void execute(IInsurePolicyService.ListProcessPolicyByUserId rpcService) {
                                    // userId is passed through untouched, exactly as in
                                    // listAllPolicyByUserId, but via the ListProcessPolicyByUserId
                                    // request type.
                                    rpcService.call(userId);
                                }
                            });
    }

    /**
     * 按类型查找承保成功保单
     */
    public Observable<BXPageResult> listSuccessPolicyByType(String userType, String policyType){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsurePolicyService.ListSuccessPolicyByType>(new IInsurePolicyService.ListSuccessPolicyByType()) {
                                @Override
                                protected void execute(IInsurePolicyService.ListSuccessPolicyByType rpcService) {
                                    // Same pair and order as the other ByType queries, so any
                                    // change to argument order must be made consistently across
                                    // all three.
                                    rpcService.call(userType, policyType);
                                }
                            });
    }

    /**
     * 查询用户及用户下线的所有成功保单
     */
    public Observable<BXPageResult> listSuccessPolicyByUserId(String userId){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsurePolicyService.ListSuccessPolicyByUserId>(new IInsurePolicyService.ListSuccessPolicyByUserId()) {
                                @Override
                                protected void execute(IInsurePolicyService.ListSuccessPolicyByUserId rpcService) {
                                    // A single userId String is forwarded unchanged; this is the
                                    // success counterpart of the process and all queries by user
                                    // id.
                                    rpcService.call(userId);
                                }
                            });
    }

    /**
     * 查询保单信息(车险)
     */
    public Observable<BXPageResult> searchCarPolicyInfo(String name, Long type){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsurePolicyService.SearchCarPolicyInfo>(new IInsurePolicyService.SearchCarPolicyInfo()) {
                                @Override
                                protected void execute(IInsurePolicyService.SearchCarPolicyInfo rpcService) {
                                    // name is a String and type is a Long, so unlike the ByType
                                    // queries, a swapped call would not compile. Neither value is
                                    // checked before forwarding.
                                    rpcService.call(name, type);
                                }
                            });
    }

    /**
     * 查询保单（除车险）
     */
    public Observable<BXPageResult> searchInsurePolicyInfo(String name, Long type){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsurePolicyService.SearchInsurePolicyInfo>(new IInsurePolicyService.SearchInsurePolicyInfo()) {
                                @Override
                                protected void execute(IInsurePolicyService.SearchInsurePolicyInfo rpcService) {
                                    // Same argument shape as searchCarPolicyInfo, but it is routed
                                    // through SearchInsurePolicyInfo, so the two searches hit
                                    // different remote operations.
                                    rpcService.call(name, type);
                                }
                            });
    }

}
