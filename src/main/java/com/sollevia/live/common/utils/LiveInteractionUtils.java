/*
 * Wraps raw interaction records into LivingCourseInfo items for list display, and reports whether
 * a live screen is open. wrapInteraction builds the list inside an Observable and can force one
 * item type for all items. wrapInteractionData builds the list directly and always takes each
 * item's type from the record's status. Both keep the input order and give an empty list for null
 * or empty input.
 */
package com.sollevia.live.common.utils;

import com.sollevia.bxs.constant.PhaseCodes;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.live.common.danmu.LivingCourseInfo;
import com.sollevia.live.platform.activity.LiveAnchorNewActivity;
import com.sollevia.live.platform.activity.LiveAudienceNewActivity;
import com.sollevia.live.stream.LiveShopActivity;
import com.sollevia.module.utils.ActivityCollector;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class LiveInteractionUtils {

    public static boolean isInLiving() {
        return ActivityCollector.isActivityExist(LiveShopActivity.class)
                || ActivityCollector.isActivityExist(LiveAudienceNewActivity.class)
                || ActivityCollector.isActivityExist(LiveAnchorNewActivity.class);
    }

    public static Observable<List<LivingCourseInfo>> wrapInteraction(List<BXVideoLiveInfoInteractionInfo> original, Integer type) {
        // Nothing is built until subscription. Each subscriber then gets exactly one list followed
        // by completion, built on the subscribing thread since no scheduler is set.
        return Observable.create(subscriber -> emitInteractions(original, type, subscriber));
    }

    public static List<LivingCourseInfo> wrapInteractionData(List<BXVideoLiveInfoInteractionInfo> original) {
        List<LivingCourseInfo> interactions = new ArrayList<>();
        if (original == null || original.isEmpty()) {
            return interactions;
        }

        for (BXVideoLiveInfoInteractionInfo interactionInfo : original) {
            LivingCourseInfo courseInfo = new LivingCourseInfo();
            // A status equal to PhaseCodes.LIVE gives type 2; any other status, or null, gives 1.
            courseInfo.setLivingCourseType(interactionInfo.getStatus() != null && interactionInfo.getStatus().intValue() == PhaseCodes.LIVE.intValue() ? 2 : 1);
            courseInfo.setInteractionInfo(interactionInfo);
            interactions.add(courseInfo);
        }
        return interactions;
    }

    private static void emitInteractions(List<BXVideoLiveInfoInteractionInfo> original, Integer type, Subscriber<? super List<LivingCourseInfo>> subscriber) {
        List<LivingCourseInfo> interactions = new ArrayList<>();
        if (original == null || original.isEmpty()) {
            subscriber.onNext(interactions);
            subscriber.onCompleted();
            return;
        }

        for (BXVideoLiveInfoInteractionInfo interactionInfo : original) {
            LivingCourseInfo courseInfo = new LivingCourseInfo();
            // 指定了type时直接使用，否则按状态区分
            courseInfo.setLivingCourseType(type != null ? type : interactionInfo.getStatus() != null && interactionInfo.getStatus().intValue() == PhaseCodes.LIVE.intValue() ? 2 : 1);
            courseInfo.setInteractionInfo(interactionInfo);
            interactions.add(courseInfo);
        }
        subscriber.onNext(interactions);
        subscriber.onCompleted();
    }
}
