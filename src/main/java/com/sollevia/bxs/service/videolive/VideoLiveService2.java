/*
 * Wraps each live interaction remote operation as an rx.Observable, following the same pattern as
 * VideoLiveQaService but with call objects nested in VideoLiveInteractionService. Each method
 * builds a new call object, places it in an anonymous RpcObservables.RequestHolder, and inside
 * execute passes its own arguments in the same order to that object's call method. Two-argument
 * methods send a live or host id first and a second value after it, so swapping parameters here
 * would send the wrong values. No fields exist, so nothing is shared between calls and this class
 * needs no call order.
 */
package com.sollevia.bxs.service.videolive;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.coupon.BXCoupon;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseList;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.videoLive.BXGiftMsg;
import com.sollevia.bxs.model.videoLive.BXMemberPopup;
import com.sollevia.bxs.model.videoLive.BXVideoLiveGroupMsgContent;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfoList;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInteractionTreasureBox;

import java.util.List;

/**
 * Exposes the video live interaction RPC calls as observables.
 */
public class VideoLiveService2 {

    /**
     * Forwards one String and emits a single interaction info. getVideoLiveInteractionInfo has the
     * same argument and result types but goes through a different call object.
     */
    public rx.Observable<BXVideoLiveInfoInteractionInfo> beginLive(final String request) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveInteractionService.BeginLiveCall>(new VideoLiveInteractionService.BeginLiveCall()) {
            @Override
            protected void execute(VideoLiveInteractionService.BeginLiveCall service) {
                service.call(request);
            }
        });
    }

    /**
     * Void result: the subscriber sees only completion or an error.
     */
    public rx.Observable<Void> finishVideoLive(final String request) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveInteractionService.FinishVideoLiveCall>(new VideoLiveInteractionService.FinishVideoLiveCall()) {
            @Override
            protected void execute(VideoLiveInteractionService.FinishVideoLiveCall service) {
                service.call(request);
            }
        });
    }

    /**
     * The argument is a primitive int, so it can never be null here, unlike the boxed Long
     * parameters elsewhere in this class.
     */
    public rx.Observable<BXVideoLiveInfoInteractionInfoList> getApplyVideoLiveList(final int request) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveInteractionService.GetApplyVideoLiveListCall>(new VideoLiveInteractionService.GetApplyVideoLiveListCall()) {
            @Override
            protected void execute(VideoLiveInteractionService.GetApplyVideoLiveListCall service) {
                service.call(request);
            }
        });
    }

    /**
     * liveId and couponId go to call in that order. couponId is a boxed Long, so a null is passed
     * along unchecked.
     */
    public rx.Observable<Void> getCoupon(final String liveId, final Long couponId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveInteractionService.GetCouponCall>(new VideoLiveInteractionService.GetCouponCall()) {
            @Override
            protected void execute(VideoLiveInteractionService.GetCouponCall service) {
                // The order liveId, couponId matches sendCoupon, and both must stay in step with
                // the call object's parameters.
                service.call(liveId, couponId);
            }
        });
    }

    /**
     * Emits the whole coupon list as one List item rather than one item per coupon.
     */
    public rx.Observable<List<BXCoupon>> getCouponList(final String request) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveInteractionService.GetCouponListCall>(new VideoLiveInteractionService.GetCouponListCall()) {
            @Override
            protected void execute(VideoLiveInteractionService.GetCouponListCall service) {
                service.call(request);
            }
        });
    }

    /**
     * Same argument and result shape as getCouponList, but routed through a separate call object.
     */
    public rx.Observable<List<BXCoupon>> getExCourseCouponList(final String request) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveInteractionService.GetExCourseCouponListCall>(new VideoLiveInteractionService.GetExCourseCouponListCall()) {
            @Override
            protected void execute(VideoLiveInteractionService.GetExCourseCouponListCall service) {
                service.call(request);
            }
        });
    }

    /**
     * Emits a single pay-course list object instead of a java.util.List.
     */
    public rx.Observable<BXExcellentCoursePayCourseList> getExCourseList(final String request) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveInteractionService.GetExCourseListCall>(new VideoLiveInteractionService.GetExCourseListCall()) {
            @Override
            protected void execute(VideoLiveInteractionService.GetExCourseListCall service) {
                service.call(request);
            }
        });
    }

    /**
     * Forwards one String and emits the gift messages as one List item.
     */
    public rx.Observable<List<BXGiftMsg>> getGoodsGiftList(final String request) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveInteractionService.GetGoodsGiftListCall>(new VideoLiveInteractionService.GetGoodsGiftListCall()) {
            @Override
            protected void execute(VideoLiveInteractionService.GetGoodsGiftListCall service) {
                service.call(request);
            }
        });
    }

    /**
     * Forwards one String and emits the group message contents as one List item.
     */
    public rx.Observable<List<BXVideoLiveGroupMsgContent>> getHostImList(final String request) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveInteractionService.GetHostImListCall>(new VideoLiveInteractionService.GetHostImListCall()) {
            @Override
            protected void execute(VideoLiveInteractionService.GetHostImListCall service) {
                service.call(request);
            }
        });
    }

    /**
     * Cursor-based listing: hostId then cursor are forwarded, and the result is a plain List.
     */
    public rx.Observable<List<BXVideoLiveInfoInteractionInfo>> getHostVideoLiveInteractionList(final String hostId, final String cursor) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveInteractionService.GetHostVideoLiveInteractionListCall>(new VideoLiveInteractionService.GetHostVideoLiveInteractionListCall()) {
            @Override
            protected void execute(VideoLiveInteractionService.GetHostVideoLiveInteractionListCall service) {
                // Both arguments are Strings, so the compiler cannot catch them being swapped.
                service.call(hostId, cursor);
            }
        });
    }

    /**
     * Page-number variant: pageNo is a primitive int, and the result uses the same list wrapper
     * type as getApplyVideoLiveList.
     */
    public rx.Observable<BXVideoLiveInfoInteractionInfoList> getHostVideoLiveInteractionListByPage(final String hostId, final int pageNo) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveInteractionService.GetHostVideoLiveInteractionListByPageCall>(new VideoLiveInteractionService.GetHostVideoLiveInteractionListByPageCall()) {
            @Override
            protected void execute(VideoLiveInteractionService.GetHostVideoLiveInteractionListByPageCall service) {
                service.call(hostId, pageNo);
            }
        });
    }

    /**
     * Takes the same hostId and cursor as getHostVideoLiveInteractionList but emits the list
     * wrapper type instead of a plain List.
     */
    public rx.Observable<BXVideoLiveInfoInteractionInfoList> getHostVideoLiveInteractionListV512(final String hostId, final String cursor) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveInteractionService.GetHostVideoLiveInteractionListV512Call>(new VideoLiveInteractionService.GetHostVideoLiveInteractionListV512Call()) {
            @Override
            protected void execute(VideoLiveInteractionService.GetHostVideoLiveInteractionListV512Call service) {
                service.call(hostId, cursor);
            }
        });
    }

    /**
     * Takes no arguments, so call() is invoked with none.
     */
    public rx.Observable<BXMemberPopup> getMemberPopup() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveInteractionService.GetMemberPopupCall>(new VideoLiveInteractionService.GetMemberPopupCall()) {
            @Override
            protected void execute(VideoLiveInteractionService.GetMemberPopupCall service) {
                service.call();
            }
        });
    }

    /**
     * Forwards one String and emits the insurance products as one List item.
     */
    public rx.Observable<List<BXInsureProduct>> getProductList(final String request) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveInteractionService.GetProductListCall>(new VideoLiveInteractionService.GetProductListCall()) {
            @Override
            protected void execute(VideoLiveInteractionService.GetProductListCall service) {
                service.call(request);
            }
        });
    }

    /**
     * Takes no arguments. The emitted list holds the same item type that openTreasureBox emits for
     * a single box.
     */
    public rx.Observable<List<BXVideoLiveInteractionTreasureBox>> getTreasureBoxList() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveInteractionService.GetTreasureBoxListCall>(new VideoLiveInteractionService.GetTreasureBoxListCall()) {
            @Override
            protected void execute(VideoLiveInteractionService.GetTreasureBoxListCall service) {
                service.call();
            }
        });
    }

    /**
     * Emits one interaction info for the String argument, using the same types as beginLive but a
     * different call object.
     */
    public rx.Observable<BXVideoLiveInfoInteractionInfo> getVideoLiveInteractionInfo(final String request) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveInteractionService.GetVideoLiveInteractionInfoCall>(new VideoLiveInteractionService.GetVideoLiveInteractionInfoCall()) {
            @Override
            protected void execute(VideoLiveInteractionService.GetVideoLiveInteractionInfoCall service) {
                service.call(request);
            }
        });
    }

    /**
     * Takes no arguments and emits a plain List, like getVideoLiveInteractionLookbackList, which
     * differs only in the call object used.
     */
    public rx.Observable<List<BXVideoLiveInfoInteractionInfo>> getVideoLiveInteractionList() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveInteractionService.GetVideoLiveInteractionListCall>(new VideoLiveInteractionService.GetVideoLiveInteractionListCall()) {
            @Override
            protected void execute(VideoLiveInteractionService.GetVideoLiveInteractionListCall service) {
                service.call();
            }
        });
    }

    /**
     * Takes no arguments and emits a plain List through its own call object.
     */
    public rx.Observable<List<BXVideoLiveInfoInteractionInfo>> getVideoLiveInteractionLookbackList() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveInteractionService.GetVideoLiveInteractionLookbackListCall>(new VideoLiveInteractionService.GetVideoLiveInteractionLookbackListCall()) {
            @Override
            protected void execute(VideoLiveInteractionService.GetVideoLiveInteractionLookbackListCall service) {
                service.call();
            }
        });
    }

    /**
     * The password String is forwarded unchanged, and the result is a single String.
     */
    public rx.Observable<String> getVideoLiveUrlByPassword(final String request) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveInteractionService.GetVideoLiveUrlByPasswordCall>(new VideoLiveInteractionService.GetVideoLiveUrlByPasswordCall()) {
            @Override
            protected void execute(VideoLiveInteractionService.GetVideoLiveUrlByPasswordCall service) {
                service.call(request);
            }
        });
    }

    /**
     * liveId comes first and boxId second. Both are Strings, so a swap would still compile.
     */
    public rx.Observable<BXVideoLiveInteractionTreasureBox> openTreasureBox(final String liveId, final String boxId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveInteractionService.OpenTreasureBoxCall>(new VideoLiveInteractionService.OpenTreasureBoxCall()) {
            @Override
            protected void execute(VideoLiveInteractionService.OpenTreasureBoxCall service) {
                service.call(liveId, boxId);
            }
        });
    }

    /**
     * Same parameters and order as getCoupon, but sent through a different call object, and it
     * also emits Void.
     */
    public rx.Observable<Void> sendCoupon(final String liveId, final Long couponId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveInteractionService.SendCouponCall>(new VideoLiveInteractionService.SendCouponCall()) {
            @Override
            protected void execute(VideoLiveInteractionService.SendCouponCall service) {
                service.call(liveId, couponId);
            }
        });
    }

    /**
     * courseId is a boxed Long passed after liveId, and a null value reaches call unchanged.
     */
    public rx.Observable<Void> sendExCourse(final String liveId, final Long courseId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveInteractionService.SendExCourseCall>(new VideoLiveInteractionService.SendExCourseCall()) {
            @Override
            protected void execute(VideoLiveInteractionService.SendExCourseCall service) {
                service.call(liveId, courseId);
            }
        });
    }

    /**
     * giftId is a String, while the coupon, course and product ids in the other send methods are
     * Long.
     */
    public rx.Observable<Void> sendGoodsGift(final String liveId, final String giftId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveInteractionService.SendGoodsGiftCall>(new VideoLiveInteractionService.SendGoodsGiftCall()) {
            @Override
            protected void execute(VideoLiveInteractionService.SendGoodsGiftCall service) {
                service.call(liveId, giftId);
            }
        });
    }

    /**
     * productId is a boxed Long passed after liveId, in the same order as the other send methods.
     */
    public rx.Observable<Void> sendProduct(final String liveId, final Long productId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveInteractionService.SendProductCall>(new VideoLiveInteractionService.SendProductCall()) {
            @Override
            protected void execute(VideoLiveInteractionService.SendProductCall service) {
                service.call(liveId, productId);
            }
        });
    }

    /**
     * Takes one String and returns a Void observable, so only completion or failure is reported.
     */
    public rx.Observable<Void> sendStartPushStreamMsg(final String request) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveInteractionService.SendStartPushStreamMsgCall>(new VideoLiveInteractionService.SendStartPushStreamMsgCall()) {
            @Override
            protected void execute(VideoLiveInteractionService.SendStartPushStreamMsgCall service) {
                service.call(request);
            }
        });
    }

    /**
     * Forwards one String, and the Void result carries no data back.
     */
    public rx.Observable<Void> setLiveRemind(final String request) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveInteractionService.SetLiveRemindCall>(new VideoLiveInteractionService.SetLiveRemindCall()) {
            @Override
            protected void execute(VideoLiveInteractionService.SetLiveRemindCall service) {
                service.call(request);
            }
        });
    }

    /**
     * Forwards one String, and the Void result reports only success or error.
     */
    public rx.Observable<Void> signUp(final String request) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<VideoLiveInteractionService.SignUpCall>(new VideoLiveInteractionService.SignUpCall()) {
            @Override
            protected void execute(VideoLiveInteractionService.SignUpCall service) {
                service.call(request);
            }
        });
    }
}
