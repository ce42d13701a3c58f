/*
 * Exposes the claim remote calls as RxJava 1 Observables. Each method builds a new request object
 * from ClaimService's nested request classes and wraps it in an anonymous
 * RpcObservables.RequestHolder. It then passes the holder to RpcObservables.createObservable. The
 * holder's execute override forwards the method's arguments, captured as final locals, to that
 * request's call overload. When execute runs and how results are emitted is left to
 * RpcObservables, so this class holds no state and only fixes which request type and argument
 * order each method uses.
 */
package com.sollevia.bxs.service.claim;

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
import com.sollevia.bxs.service.claim.ClaimService.CancelClaimApply;
import com.sollevia.bxs.service.claim.ClaimService.CheckClaimOrderExists;
import com.sollevia.bxs.service.claim.ClaimService.CommitClaimProcedure;
import com.sollevia.bxs.service.claim.ClaimService.CommitClaimProcedureV55;
import com.sollevia.bxs.service.claim.ClaimService.ConfirmReceiveMoney;
import com.sollevia.bxs.service.claim.ClaimService.CreateClaimHelp;
import com.sollevia.bxs.service.claim.ClaimService.GetClaimBulletinBoard;
import com.sollevia.bxs.service.claim.ClaimService.GetClaimCommonProblemList;
import com.sollevia.bxs.service.claim.ClaimService.GetClaimGuide;
import com.sollevia.bxs.service.claim.ClaimService.GetClaimGuideV54;
import com.sollevia.bxs.service.claim.ClaimService.GetClaimHalfPopup;
import com.sollevia.bxs.service.claim.ClaimService.GetClaimHomePageInfo;
import com.sollevia.bxs.service.claim.ClaimService.GetClaimInfoListByInsuranceType;
import com.sollevia.bxs.service.claim.ClaimService.GetClaimInfoListByStatus;
import com.sollevia.bxs.service.claim.ClaimService.GetClaimList;
import com.sollevia.bxs.service.claim.ClaimService.GetClaimProcedure;
import com.sollevia.bxs.service.claim.ClaimService.IdentifyBankCardOcr;
import com.sollevia.bxs.service.claim.ClaimService.IsClaimExists;
import com.sollevia.bxs.service.claim.ClaimService.SendClaimApplicationToEmail;
import com.obbelix.generic.rpc.rx.RpcObservables;
import com.obbelix.generic.rpc.rx.RpcObservables.RequestHolder;
import rx.Observable;

import java.util.List;
import com.sollevia.bxs.model.claim.BXClaimEvaluateInfo;
import com.sollevia.bxs.model.claim.BXClaimEvaluatePageResult;
import com.sollevia.bxs.model.claim.BXClaimEvaluateTag;

/**
 * Has no fields, so one instance can be shared; each method call yields an Observable over its own
 * request object.
 */
public class ClaimService2 {

    /**
     * The request is created here, when the method is called rather than inside execute, so every
     * returned Observable owns a distinct CancelClaimApply instance.
     */
    public Observable<Boolean> cancelClaimApply(final String applyId) {
        return RpcObservables.createObservable(new RequestHolder<CancelClaimApply>(new CancelClaimApply()) {
            @Override
            protected void execute(CancelClaimApply request) {
                // applyId comes from the enclosing method, which Java requires to be final (or
                // effectively final) for use inside the anonymous class.
                request.call(applyId);
            }
        });
    }

    /**
     * The Observable is typed String, unlike isClaimExists, which yields Boolean.
     */
    public Observable<String> checkClaimOrderExists(final String orderId) {
        return RpcObservables.createObservable(new RequestHolder<CheckClaimOrderExists>(new CheckClaimOrderExists()) {
            @Override
            protected void execute(CheckClaimOrderExists request) {
                request.call(orderId);
            }
        });
    }

    /**
     * Takes the same BXClaimApply argument as commitClaimProcedureV55, but this variant is typed
     * to emit a Boolean while the V55 one emits a BXClaimApplyResult.
     */
    public Observable<Boolean> commitClaimProcedure(final BXClaimApply claimApply) {
        return RpcObservables.createObservable(new RequestHolder<CommitClaimProcedure>(new CommitClaimProcedure()) {
            @Override
            protected void execute(CommitClaimProcedure request) {
                request.call(claimApply);
            }
        });
    }

    public Observable<BXClaimApplyResult> commitClaimProcedureV55(final BXClaimApply claimApply) {
        return RpcObservables.createObservable(new RequestHolder<CommitClaimProcedureV55>(new CommitClaimProcedureV55()) {
            @Override
            protected void execute(CommitClaimProcedureV55 request) {
                request.call(claimApply);
            }
        });
    }

    /**
     * Forwards the apply id unchanged, like cancelClaimApply, to its own request class.
     */
    public Observable<Boolean> confirmReceiveMoney(final String applyId) {
        return RpcObservables.createObservable(new RequestHolder<ConfirmReceiveMoney>(new ConfirmReceiveMoney()) {
            @Override
            protected void execute(ConfirmReceiveMoney request) {
                request.call(applyId);
            }
        });
    }

    /**
     * claimId is passed as the request's only argument.
     */
    public Observable<Boolean> createClaimHelp(final String claimId) {
        return RpcObservables.createObservable(new RequestHolder<CreateClaimHelp>(new CreateClaimHelp()) {
            @Override
            protected void execute(CreateClaimHelp request) {
                request.call(claimId);
            }
        });
    }

    /**
     * Takes no arguments, so execute calls the request's no-argument call overload, as
     * getClaimHomePageInfo and getClaimList also do.
     */
    public Observable<BXBulletinBoard> getClaimBulletinBoard() {
        return RpcObservables.createObservable(new RequestHolder<GetClaimBulletinBoard>(new GetClaimBulletinBoard()) {
            @Override
            protected void execute(GetClaimBulletinBoard request) {
                request.call();
            }
        });
    }

    /**
     * insuranceCode is forwarded exactly as given, null included.
     */
    public Observable<List<BXCommonProblemInfo>> getClaimCommonProblemList(final String insuranceCode) {
        return RpcObservables.createObservable(new RequestHolder<GetClaimCommonProblemList>(new GetClaimCommonProblemList()) {
            @Override
            protected void execute(GetClaimCommonProblemList request) {
                request.call(insuranceCode);
            }
        });
    }

    /**
     * Arguments go to the request in the order policyId, type, insuranceCode. getClaimGuideV54
     * takes the same three but uses its own request class and result type.
     */
    public Observable<BXClaimGuide> getClaimGuide(final Long policyId, final Integer type, final String insuranceCode) {
        return RpcObservables.createObservable(new RequestHolder<GetClaimGuide>(new GetClaimGuide()) {
            @Override
            protected void execute(GetClaimGuide request) {
                request.call(policyId, type, insuranceCode);
            }
        });
    }

    public Observable<BXClaimGuideV54> getClaimGuideV54(final Long policyId, final Integer type, final String insuranceCode) {
        return RpcObservables.createObservable(new RequestHolder<GetClaimGuideV54>(new GetClaimGuideV54()) {
            @Override
            protected void execute(GetClaimGuideV54 request) {
                request.call(policyId, type, insuranceCode);
            }
        });
    }

    /**
     * customerId is a boxed Long and may be null; it is passed before customerName.
     */
    public Observable<BXClaimHalfPopup> getClaimHalfPopup(final Long customerId, final String customerName) {
        return RpcObservables.createObservable(new RequestHolder<GetClaimHalfPopup>(new GetClaimHalfPopup()) {
            @Override
            protected void execute(GetClaimHalfPopup request) {
                request.call(customerId, customerName);
            }
        });
    }

    public Observable<BXClaimHomePageInfo> getClaimHomePageInfo() {
        return RpcObservables.createObservable(new RequestHolder<GetClaimHomePageInfo>(new GetClaimHomePageInfo()) {
            @Override
            protected void execute(GetClaimHomePageInfo request) {
                request.call();
            }
        });
    }

    /**
     * pageIndex is a primitive int and can never be null, while insuranceType and channelId may
     * be. The order insuranceType, pageIndex, channelId must match the request's call overload.
     */
    public Observable<BXPageResult> getClaimInfoListByInsuranceType(final Integer insuranceType, final int pageIndex, final String channelId) {
        return RpcObservables.createObservable(new RequestHolder<GetClaimInfoListByInsuranceType>(new GetClaimInfoListByInsuranceType()) {
            @Override
            protected void execute(GetClaimInfoListByInsuranceType request) {
                request.call(insuranceType, pageIndex, channelId);
            }
        });
    }

    /**
     * Same shape as getClaimInfoListByInsuranceType, with status in the first position; both emit
     * a BXPageResult.
     */
    public Observable<BXPageResult> getClaimInfoListByStatus(final Integer status, final int pageIndex, final String channelId) {
        return RpcObservables.createObservable(new RequestHolder<GetClaimInfoListByStatus>(new GetClaimInfoListByStatus()) {
            @Override
            protected void execute(GetClaimInfoListByStatus request) {
                request.call(status, pageIndex, channelId);
            }
        });
    }

    public Observable<List<BXBigContentFirstTab>> getClaimList() {
        return RpcObservables.createObservable(new RequestHolder<GetClaimList>(new GetClaimList()) {
            @Override
            protected void execute(GetClaimList request) {
                request.call();
            }
        });
    }

    /**
     * The argument order here is insuranceCode, type, status, unlike getClaimGuide, where the code
     * comes last.
     */
    public Observable<BXClaimProcedure> getClaimProcedure(final String insuranceCode, final Integer type, final Integer status) {
        return RpcObservables.createObservable(new RequestHolder<GetClaimProcedure>(new GetClaimProcedure()) {
            @Override
            protected void execute(GetClaimProcedure request) {
                request.call(insuranceCode, type, status);
            }
        });
    }

    /**
     * The list is captured by reference. Changes made to it after this method returns but before
     * execute runs would therefore be seen by the request.
     */
    public Observable<BXBankCardOcrInfo> identifyBankCardOcr(final List<String> imageUrls) {
        return RpcObservables.createObservable(new RequestHolder<IdentifyBankCardOcr>(new IdentifyBankCardOcr()) {
            @Override
            protected void execute(IdentifyBankCardOcr request) {
                request.call(imageUrls);
            }
        });
    }

    /**
     * phone comes before companyId, and both may be null when forwarded.
     */
    public Observable<Boolean> isClaimExists(final String phone, final Long companyId) {
        return RpcObservables.createObservable(new RequestHolder<IsClaimExists>(new IsClaimExists()) {
            @Override
            protected void execute(IsClaimExists request) {
                request.call(phone, companyId);
            }
        });
    }

    /**
     * Sends email, policyId and insuranceType to the request in that order.
     */
    public Observable<Boolean> sendClaimApplicationToEmail(final String email, final Long policyId, final Integer insuranceType) {
        return RpcObservables.createObservable(new RequestHolder<SendClaimApplicationToEmail>(new SendClaimApplicationToEmail()) {
            @Override
            protected void execute(SendClaimApplicationToEmail request) {
                request.call(email, policyId, insuranceType);
            }
        });
    }


    /**
     * These evaluation methods name ClaimService's nested classes in qualified form instead of
     * through imports, but they follow the same holder pattern. pageNo is a boxed Integer here,
     * unlike the int pageIndex of the claim-info lists, so null can be passed.
     */
    public Observable<BXClaimEvaluatePageResult> getClaimEvaluateInfoList(final Long companyId, final Long productId, final Integer caseType, final Integer pageNo) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.GetClaimEvaluateInfoList>(new ClaimService.GetClaimEvaluateInfoList()) {
            @Override
            protected void execute(ClaimService.GetClaimEvaluateInfoList call) {
                call.call(companyId, productId, caseType, pageNo);
            }
        });
    }

    /**
     * productId is the only argument; the Observable is typed as a list of BXClaimEvaluateTag.
     */
    public Observable<List<BXClaimEvaluateTag>> getClaimEvaluateTagList(final Long productId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.GetClaimEvaluateTagList>(new ClaimService.GetClaimEvaluateTagList()) {
            @Override
            protected void execute(ClaimService.GetClaimEvaluateTagList call) {
                call.call(productId);
            }
        });
    }

    /**
     * claimUuid is forwarded as the request's only argument.
     */
    public Observable<BXClaimEvaluateInfo> getClaimEvaluateInfo(final String claimUuid) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.GetClaimEvaluateInfo>(new ClaimService.GetClaimEvaluateInfo()) {
            @Override
            protected void execute(ClaimService.GetClaimEvaluateInfo call) {
                call.call(claimUuid);
            }
        });
    }

    /**
     * claimUuid comes first, then the page number; the result type is the same
     * BXClaimEvaluatePageResult that getClaimEvaluateInfoList emits.
     */
    public Observable<BXClaimEvaluatePageResult> getClaimEvaluateCommentInfoList(final String claimUuid, final Integer pageNo) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.GetClaimEvaluateCommentInfoList>(new ClaimService.GetClaimEvaluateCommentInfoList()) {
            @Override
            protected void execute(ClaimService.GetClaimEvaluateCommentInfoList call) {
                call.call(claimUuid, pageNo);
            }
        });
    }

    /**
     * Forwards commentId, claimUuid and content in that order; the Observable is typed Boolean.
     */
    public Observable<Boolean> replyClaimComment(final Long commentId, final String claimUuid, final String content) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ClaimService.ReplyClaimComment>(new ClaimService.ReplyClaimComment()) {
            @Override
            protected void execute(ClaimService.ReplyClaimComment call) {
                call.call(commentId, claimUuid, content);
            }
        });
    }
}
