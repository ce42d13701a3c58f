/*
 * Exposes sign-related server operations as RxJava Observables, with each public method tied to
 * exactly one SignService call type. Every method builds a fresh call object, wraps it in an
 * anonymous RpcObservables.RequestHolder, and returns whatever RpcObservables.createObservable
 * produces from that holder. Arguments reach the server call only through the holder's execute
 * override, which passes the method's captured parameters to call.call unchanged. The class has no
 * fields, so its methods share no state here and the shown code needs them called in no particular
 * order.
 */
package com.sollevia.bxs.service.sign;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.sign.BXInterruptSignInfo;
import com.sollevia.bxs.model.sign.BXMorningSign;
import com.sollevia.bxs.model.sign.BXPublicWelfareSign;
import com.sollevia.bxs.model.sign.BXPublicWelfareSignCertificate;
import com.sollevia.bxs.model.sign.BXPublicWelfareSignEvent;
import com.sollevia.bxs.model.sign.BXPublicWelfareSignEventPage;
import com.sollevia.bxs.model.sign.BXPublicWelfareSignPictureWall;
import com.sollevia.bxs.model.sign.BXPublicWelfareSignPictureWrap;
import com.sollevia.bxs.model.sign.BXReceiveHonorMedalParam;
import com.sollevia.bxs.model.sign.BXSign;
import com.sollevia.bxs.model.sign.BXSignCalendarWrap;
import com.sollevia.bxs.model.sign.BXSignHomePageInfo;
import com.sollevia.bxs.model.sign.BXSignHonorInfo;
import com.sollevia.bxs.model.sign.BXSignPuzzlePiece;
import com.sollevia.bxs.model.sign.BXSignRankHeadInfo;
import com.sollevia.bxs.model.sign.BXSignRankPage;
import com.sollevia.bxs.model.sign.BXSignReqParam;
import com.sollevia.bxs.model.sign.BXUserHonorMedalReceiveInfo;
import com.sollevia.bxs.model.user.BXHonorMedalInfo;
import com.sollevia.bxs.model.user.BXHonorMedalWrapper;

import java.util.List;

import rx.Observable;

/**
 * Holds no fields, so one instance can serve any number of requests. Each method returns its own
 * Observable built around its own newly created call object.
 */
public class SignRpcService {
    /**
     * puzzleId is captured as a final local so the anonymous holder can read it. A null Long is
     * passed through unchanged, because nothing here checks it.
     */
    public Observable<Void> collectPuzzlePieces(final Long puzzleId) {
        // A new CollectPuzzlePiecesCall is created on every invocation, so two calls to this
        // method never share a call object.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SignService.CollectPuzzlePiecesCall>(new SignService.CollectPuzzlePiecesCall()) {
            @Override
            protected void execute(SignService.CollectPuzzlePiecesCall call) {
                // collectPuzzlePieces never calls call.call itself. This line runs only when the
                // RpcObservables code invokes execute on the holder.
                call.call(puzzleId);
            }
        });
    }

    /**
     * The holder captures the reference to param, not a copy. If the caller changes the
     * BXSignReqParam before execute runs, call.call receives the changed state.
     */
    public Observable<BXMorningSign> createMorningSign(final BXSignReqParam param) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SignService.CreateMorningSignCall>(new SignService.CreateMorningSignCall()) {
            @Override
            protected void execute(SignService.CreateMorningSignCall call) {
                // param is passed as is. A null param is not replaced with a default here.
                call.call(param);
            }
        });
    }

    /**
     * This method and createSign both emit BXSign but use different call classes. The call class,
     * not the result type, decides which server operation is reached.
     */
    public Observable<BXSign> createPublicWelfareSign() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SignService.CreatePublicWelfareSignCall>(new SignService.CreatePublicWelfareSignCall()) {
            @Override
            protected void execute(SignService.CreatePublicWelfareSignCall call) {
                // The call takes no arguments, so the holder captures nothing from the enclosing
                // method.
                call.call();
            }
        });
    }

    public Observable<BXSign> createSign() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SignService.CreateSignCall>(new SignService.CreateSignCall()) {
            @Override
            protected void execute(SignService.CreateSignCall call) {
                call.call();
            }
        });
    }

    /**
     * The Boolean comes from FillSignCall through createObservable. This class does not interpret
     * or convert it.
     */
    public Observable<Boolean> fillSign() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SignService.FillSignCall>(new SignService.FillSignCall()) {
            @Override
            protected void execute(SignService.FillSignCall call) {
                call.call();
            }
        });
    }

    /**
     * Follows the same no-argument pattern as createSign. Only the call class and the declared
     * result type differ.
     */
    public Observable<BXInterruptSignInfo> getInterruptSignInfo() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SignService.GetInterruptSignInfoCall>(new SignService.GetInterruptSignInfoCall()) {
            @Override
            protected void execute(SignService.GetInterruptSignInfoCall call) {
                call.call();
            }
        });
    }

    /**
     * page is a boxed Long, so null is possible and is forwarded without a check. No default page
     * number is substituted here.
     */
    public Observable<BXPublicWelfareSignEventPage> getMoreEvent(final Long page) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SignService.GetMoreEventCall>(new SignService.GetMoreEventCall()) {
            @Override
            protected void execute(SignService.GetMoreEventCall call) {
                // page is captured at invocation, so the value passed in is the one the call
                // receives, even if execute runs later.
                call.call(page);
            }
        });
    }

    /**
     * Emits the same BXSignHomePageInfo type as getSignHomePageInfo but goes through
     * GetMorningVoiceInfoCall. Swapping the call classes would silently reach the other operation
     * while still compiling.
     */
    public Observable<BXSignHomePageInfo> getMorningVoiceInfo() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SignService.GetMorningVoiceInfoCall>(new SignService.GetMorningVoiceInfoCall()) {
            @Override
            protected void execute(SignService.GetMorningVoiceInfoCall call) {
                call.call();
            }
        });
    }

    public Observable<BXPublicWelfareSignPictureWrap> getMyPictureList() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SignService.GetMyPictureListCall>(new SignService.GetMyPictureListCall()) {
            @Override
            protected void execute(SignService.GetMyPictureListCall call) {
                call.call();
            }
        });
    }

    /**
     * The list arrives as produced by the call. This wrapper neither copies nor filters it.
     */
    public Observable<List<BXUserHonorMedalReceiveInfo>> getMyReceiveInfoList() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SignService.GetMyReceiveInfoListCall>(new SignService.GetMyReceiveInfoListCall()) {
            @Override
            protected void execute(SignService.GetMyReceiveInfoListCall call) {
                call.call();
            }
        });
    }

    /**
     * Shares the BXHonorMedalWrapper result type with getPublicWelfareSignHonorMedalList. The two
     * are distinguished only by their call classes.
     */
    public Observable<BXHonorMedalWrapper> getMySignHonorMedalList() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SignService.GetMySignHonorMedalListCall>(new SignService.GetMySignHonorMedalListCall()) {
            @Override
            protected void execute(SignService.GetMySignHonorMedalListCall call) {
                call.call();
            }
        });
    }

    public Observable<BXPublicWelfareSignPictureWall> getPictureWall() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SignService.GetPictureWallCall>(new SignService.GetPictureWallCall()) {
            @Override
            protected void execute(SignService.GetPictureWallCall call) {
                call.call();
            }
        });
    }

    /**
     * This method and getPublicWelfareCertificatePopUp both yield a list of
     * BXPublicWelfareSignCertificate. Which list comes back depends on the call class used.
     */
    public Observable<List<BXPublicWelfareSignCertificate>> getPublicWelfareCertificateList() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SignService.GetPublicWelfareCertificateListCall>(new SignService.GetPublicWelfareCertificateListCall()) {
            @Override
            protected void execute(SignService.GetPublicWelfareCertificateListCall call) {
                call.call();
            }
        });
    }

    public Observable<List<BXPublicWelfareSignCertificate>> getPublicWelfareCertificatePopUp() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SignService.GetPublicWelfareCertificatePopUpCall>(new SignService.GetPublicWelfareCertificatePopUpCall()) {
            @Override
            protected void execute(SignService.GetPublicWelfareCertificatePopUpCall call) {
                call.call();
            }
        });
    }

    /**
     * No arguments are sent, so any date range or filter for the calendar comes from the call
     * class, not from this method.
     */
    public Observable<BXSignCalendarWrap> getPublicWelfareSignCalendar() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SignService.GetPublicWelfareSignCalendarCall>(new SignService.GetPublicWelfareSignCalendarCall()) {
            @Override
            protected void execute(SignService.GetPublicWelfareSignCalendarCall call) {
                call.call();
            }
        });
    }

    public Observable<BXHonorMedalWrapper> getPublicWelfareSignHonorMedalList() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SignService.GetPublicWelfareSignHonorMedalListCall>(new SignService.GetPublicWelfareSignHonorMedalListCall()) {
            @Override
            protected void execute(SignService.GetPublicWelfareSignHonorMedalListCall call) {
                call.call();
            }
        });
    }

    /**
     * Unlike the medal-list methods above, this yields a plain List of BXHonorMedalInfo rather
     * than a BXHonorMedalWrapper.
     */
    public Observable<List<BXHonorMedalInfo>> getPublicWelfareSignHonorMedalPopUp() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SignService.GetPublicWelfareSignHonorMedalPopUpCall>(new SignService.GetPublicWelfareSignHonorMedalPopUpCall()) {
            @Override
            protected void execute(SignService.GetPublicWelfareSignHonorMedalPopUpCall call) {
                call.call();
            }
        });
    }

    /**
     * Shares BXSignRankPage with getSignRank, but it sends no request parameter, whereas
     * getSignRank forwards a BXSignReqParam.
     */
    public Observable<BXSignRankPage> getPuzzlePieceRank() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SignService.GetPuzzlePieceRankCall>(new SignService.GetPuzzlePieceRankCall()) {
            @Override
            protected void execute(SignService.GetPuzzlePieceRankCall call) {
                call.call();
            }
        });
    }

    /**
     * medalId is forwarded as a boxed Long. This method and isReceivedHonorMedal pass the same
     * kind of identifier to different call classes.
     */
    public Observable<BXUserHonorMedalReceiveInfo> getReceiveInfo(final Long medalId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SignService.GetReceiveInfoCall>(new SignService.GetReceiveInfoCall()) {
            @Override
            protected void execute(SignService.GetReceiveInfoCall call) {
                call.call(medalId);
            }
        });
    }

    public Observable<List<BXPublicWelfareSignEvent>> getRecentEvent() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SignService.GetRecentEventCall>(new SignService.GetRecentEventCall()) {
            @Override
            protected void execute(SignService.GetRecentEventCall call) {
                call.call();
            }
        });
    }

    /**
     * See getMorningVoiceInfo. The result type matches, but GetSignHomePageInfoCall is a separate
     * call type.
     */
    public Observable<BXSignHomePageInfo> getSignHomePageInfo() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SignService.GetSignHomePageInfoCall>(new SignService.GetSignHomePageInfoCall()) {
            @Override
            protected void execute(SignService.GetSignHomePageInfoCall call) {
                call.call();
            }
        });
    }

    public Observable<BXSignHonorInfo> getSignHonor() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SignService.GetSignHonorCall>(new SignService.GetSignHonorCall()) {
            @Override
            protected void execute(SignService.GetSignHonorCall call) {
                call.call();
            }
        });
    }

    /**
     * Like createMorningSign, this captures the param reference itself, so changes made to it
     * before execute runs are visible to the call.
     */
    public Observable<BXSignRankPage> getSignRank(final BXSignReqParam param) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SignService.GetSignRankCall>(new SignService.GetSignRankCall()) {
            @Override
            protected void execute(SignService.GetSignRankCall call) {
                call.call(param);
            }
        });
    }

    /**
     * getSignRankHead and getSignRankHeadV512 return the same List type through different call
     * classes. A caller picks between them by method, since the output type cannot tell them
     * apart.
     */
    public Observable<List<BXSignRankHeadInfo>> getSignRankHead() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SignService.GetSignRankHeadCall>(new SignService.GetSignRankHeadCall()) {
            @Override
            protected void execute(SignService.GetSignRankHeadCall call) {
                call.call();
            }
        });
    }

    public Observable<List<BXSignRankHeadInfo>> getSignRankHeadV512() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SignService.GetSignRankHeadV512Call>(new SignService.GetSignRankHeadV512Call()) {
            @Override
            protected void execute(SignService.GetSignRankHeadV512Call call) {
                call.call();
            }
        });
    }

    /**
     * Takes no puzzle identifier, unlike collectPuzzlePieces, so the call class alone decides
     * which pieces are listed.
     */
    public Observable<List<BXSignPuzzlePiece>> getUnCollectedPieces() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SignService.GetUnCollectedPiecesCall>(new SignService.GetUnCollectedPiecesCall()) {
            @Override
            protected void execute(SignService.GetUnCollectedPiecesCall call) {
                call.call();
            }
        });
    }

    /**
     * medalId is captured as a final Long. A null value is passed on unchanged.
     */
    public Observable<Boolean> isReceivedHonorMedal(final Long medalId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SignService.IsReceivedHonorMedalCall>(new SignService.IsReceivedHonorMedalCall()) {
            @Override
            protected void execute(SignService.IsReceivedHonorMedalCall call) {
                call.call(medalId);
            }
        });
    }

    /**
     * Returns BXPublicWelfareSign rather than the BXSign emitted by createPublicWelfareSign, even
     * though both belong to the public welfare flow.
     */
    public Observable<BXPublicWelfareSign> publicWelfareSignHomePage() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SignService.PublicWelfareSignHomePageCall>(new SignService.PublicWelfareSignHomePageCall()) {
            @Override
            protected void execute(SignService.PublicWelfareSignHomePageCall call) {
                call.call();
            }
        });
    }

    /**
     * The BXReceiveHonorMedalParam is captured by reference, the same way as BXSignReqParam
     * elsewhere in this class.
     */
    public Observable<Void> receiveHonorMedal(final BXReceiveHonorMedalParam param) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SignService.ReceiveHonorMedalCall>(new SignService.ReceiveHonorMedalCall()) {
            @Override
            protected void execute(SignService.ReceiveHonorMedalCall call) {
                call.call(param);
            }
        });
    }

    /**
     * pictureType is a primitive int, so it cannot be null and is copied by value into the holder
     * when the method is called.
     */
    public Observable<Void> sharePicture(final int pictureType) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SignService.SharePictureCall>(new SignService.SharePictureCall()) {
            @Override
            protected void execute(SignService.SharePictureCall call) {
                // The int is passed directly. No range check or mapping is applied to pictureType
                // here.
                call.call(pictureType);
            }
        });
    }

    /**
     * isRemind is a primitive boolean captured by value, so the flag the caller passed is the one
     * sent, whenever execute runs.
     */
    public Observable<Void> switchSignRemind(final boolean isRemind) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SignService.SwitchSignRemindCall>(new SignService.SwitchSignRemindCall()) {
            @Override
            protected void execute(SignService.SwitchSignRemindCall call) {
                call.call(isRemind);
            }
        });
    }

    /**
     * eventId is a boxed Long forwarded without a null check, the same way as puzzleId and
     * medalId.
     */
    public Observable<Void> thumbUpForEvent(final Long eventId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SignService.ThumbUpForEventCall>(new SignService.ThumbUpForEventCall()) {
            @Override
            protected void execute(SignService.ThumbUpForEventCall call) {
                call.call(eventId);
            }
        });
    }

    /**
     * status is a boxed Integer, so null can reach call.call. This method does no unboxing that
     * could fail on null.
     */
    public Observable<Boolean> updateSignRemindStatus(final Integer status) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SignService.UpdateSignRemindStatusCall>(new SignService.UpdateSignRemindStatusCall()) {
            @Override
            protected void execute(SignService.UpdateSignRemindStatusCall call) {
                // status goes through unchanged. Any meaning of particular status values is
                // handled by UpdateSignRemindStatusCall, not here.
                call.call(status);
            }
        });
    }
}
