/*
 * Exposes a set of policy-related remote calls as RxJava Observables: renewal and withhold
 * reminders, auto-renewal, expiring-policy lists and search, captcha send and verify, and an
 * unpaid count. Every method has the same shape. It creates a fresh request object, wraps it in an
 * anonymous RpcObservables.RequestHolder, and passes that holder to
 * RpcObservables.createObservable. The holder's execute override forwards the method's captured
 * final arguments to the request's call method. The class keeps no fields, so its methods share no
 * state and need no particular call order.
 */
package com.sollevia.bxs.service.policy;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.bulletinboard.BXBulletinBoard;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.common.BXPolicyExpireRemindParcel;
import com.sollevia.bxs.model.common.BXPolicyRenewalRedPoint;
import com.sollevia.bxs.model.user.BXRenewalBindBankCardPopUp;
import com.sollevia.bxs.service.policy.vo.BXCaptchaResultVo;

import rx.Observable;
import com.sollevia.bxs.model.sales.BXRInsurePolicyUnPayCount;
import com.sollevia.bxs.service.insurance.InsurePolicyService;

/**
 * Stateless. Each public method creates its request object when the method itself is invoked, not
 * inside execute, and hands that object to the holder's constructor.
 */
public class PolicyService {
    /**
     * 修改续期提醒的状态
     */
    public Observable<Void> changeRenewalRemindStatus(final String contractId,
                                                      final Integer remindStatus,
                                                      final Integer isServicePage) {
        // The parameters are final so the anonymous holder can capture them. Boxed Integers that
        // are null reach request.call unchanged, because nothing here checks or defaults them.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PolicyRequests.ChangeRenewalRemindRequest>(new PolicyRequests.ChangeRenewalRemindRequest()) {
            @Override
            protected void execute(PolicyRequests.ChangeRenewalRemindRequest request) {
                request.call(contractId, remindStatus, isServicePage);
            }
        });
    }

    /**
     * 关闭自动续费
     */
    public Observable<Void> closeAutoRenewal(final String contractId) {
        // Only the contract id is forwarded. The Observable is typed Void, so callers get no
        // result value from it.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PolicyRequests.CloseAutoRenewalRequest>(new PolicyRequests.CloseAutoRenewalRequest()) {
            @Override
            protected void execute(PolicyRequests.CloseAutoRenewalRequest request) {
                request.call(contractId);
            }
        });
    }

    /**
     * 到期保单列表页
     */
    public Observable<BXPageResult> getExpirePolicy(final Integer insuranceType, final Integer policyStatus, final Integer pageNo) {
        // The three boxed filters are forwarded to call in the order insuranceType, policyStatus,
        // pageNo, and the result comes back as the generic BXPageResult.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PolicyRequests.ExpirePolicyRequest>(new PolicyRequests.ExpirePolicyRequest()) {
            @Override
            protected void execute(PolicyRequests.ExpirePolicyRequest request) {
                // The page index is passed through as given, with no paging bounds applied here.
                request.call(insuranceType, policyStatus, pageNo);
            }
        });
    }

    /**
     * 获取保单汇总列表
     */
    public Observable<BXPageResult> getExpirePolicyCollate(final Integer policyOwnerType) {
        // The single owner-type filter is forwarded as given, and the result is again the generic
        // BXPageResult page type.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PolicyRequests.ExpirePolicyCollateRequest>(new PolicyRequests.ExpirePolicyCollateRequest()) {
            @Override
            protected void execute(PolicyRequests.ExpirePolicyCollateRequest request) {
                request.call(policyOwnerType);
            }
        });
    }

    /**
     * 获取首页猜你喜欢及续期数量红点
     */
    public Observable<BXPolicyRenewalRedPoint> getHomePageGuessYouLikeAndRenewalCount() {
        // Takes no arguments, so execute calls request.call() with an empty argument list and the
        // result is typed as BXPolicyRenewalRedPoint.
        return RpcObservables.createObservable(
                new RpcObservables.RequestHolder<PolicyRequests.HomePageGuessYouLikeRequest>(new PolicyRequests.HomePageGuessYouLikeRequest()) {
                    @Override
                    protected void execute(PolicyRequests.HomePageGuessYouLikeRequest request) {
                        request.call();
                    }
                });
    }

    /**
     * 获取到期公告栏消息
     *
     * @return 到期公告栏消息体
     */
    public Observable<BXBulletinBoard> getPolicyExpireBulletinBoard() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PolicyRequests.PolicyExpireBulletinBoardRequest>(new PolicyRequests.PolicyExpireBulletinBoardRequest()) {
            @Override
            protected void execute(PolicyRequests.PolicyExpireBulletinBoardRequest request) {
                request.call();
            }
        });
    }

    /**
     * 续费绑卡或者微信
     */
    public Observable<BXRenewalBindBankCardPopUp> renewalBindCardOrWechat(
            final String contractId, final String contractCode) {
        // Both the contract id and the contract code are forwarded, in that order, and the result
        // is typed as BXRenewalBindBankCardPopUp.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PolicyRequests.RenewalBindCardRequest>(new PolicyRequests.RenewalBindCardRequest()) {
            @Override
            protected void execute(PolicyRequests.RenewalBindCardRequest request) {
                request.call(contractId, contractCode);
            }
        });
    }

    /**
     * 通过关键字查询到期保单
     */
    public Observable<BXPolicyExpireRemindParcel> searchExpirePolicyByKeyword(final String content, final Integer policyOwnerType) {
        // The search text and owner type are forwarded as given. No trimming or empty-string check
        // is done here.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PolicyRequests.SearchExpirePolicyRequest>(new PolicyRequests.SearchExpirePolicyRequest()) {
            @Override
            protected void execute(PolicyRequests.SearchExpirePolicyRequest request) {
                request.call(content, policyOwnerType);
            }
        });
    }

    /**
     * 发送验证码
     */
    public Observable<BXCaptchaResultVo> sendCaptcha(final String contractId) {
        // Shares its result type BXCaptchaResultVo with validCancelCaptchaAndCancel, so both
        // captcha steps are read through the same success, failMsg and expiredTime accessors.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PolicyRequests.SendCaptchaRequest>(new PolicyRequests.SendCaptchaRequest()) {
            @Override
            protected void execute(PolicyRequests.SendCaptchaRequest request) {
                request.call(contractId);
            }
        });
    }

    /**
     * 修改代扣提醒的状态
     */
    public Observable<Boolean> updateWithholdRemindStatus(final String contractId,
                                                          final Integer withholdRemindStatus) {
        // Unlike changeRenewalRemindStatus, which is typed Void, this Observable is typed Boolean.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PolicyRequests.UpdateWithholdRemindRequest>(
                new PolicyRequests.UpdateWithholdRemindRequest()) {
            @Override
            protected void execute(PolicyRequests.UpdateWithholdRemindRequest request) {
                request.call(contractId, withholdRemindStatus);
            }
        });
    }

    /**
     * 校验取消验证码并取消
     */
    public Observable<BXCaptchaResultVo> validCancelCaptchaAndCancel(final String contractId,
                                                                     final String captcha,
                                                                     final String code) {
        // The contract id, captcha and code are forwarded in that order.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PolicyRequests.ValidCancelCaptchaRequest>(new PolicyRequests.ValidCancelCaptchaRequest()) {
            @Override
            protected void execute(PolicyRequests.ValidCancelCaptchaRequest request) {
                request.call(contractId, captcha, code);
            }
        });
    }


    /**
     * The only method whose call object comes from InsurePolicyService instead of PolicyRequests.
     * Its Observable is still built through the same RequestHolder pattern.
     */
    public Observable<BXRInsurePolicyUnPayCount> getInsurePolicyUnPayCount() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsurePolicyService.GetInsurePolicyUnPayCountCall>(new InsurePolicyService.GetInsurePolicyUnPayCountCall()) {
            @Override
            protected void execute(InsurePolicyService.GetInsurePolicyUnPayCountCall call) {
                call.call();
            }
        });
    }
}
