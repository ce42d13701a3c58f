/*
 * Routed at "/live/lecture", this screen reads the "uuid" extra and requests the live room's
 * interaction info over RPC while an animated loading image plays. It then sends the user on by
 * the room's type and status: to a preparation screen, the shop screen, playback, or a router
 * postcard. Members-only rooms are handled differently for non-members, who get a popup request
 * instead. handleLiveInfo receives both results and failures (as null), and each of its branches
 * stops the animation and finishes this screen; in the member branch that is left to onEnd.
 */
package com.sollevia.live.stream;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.constant.OptionCodes;
import com.sollevia.bxs.constant.PhaseCodes;
import com.sollevia.bxs.model.videoLive.BXMemberPopup;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService2;
import com.sollevia.live.R;
import com.sollevia.live.common.activity.playback.LivePlayBackNewActivity;
import com.sollevia.live.stream.prepare.PrepareActivity;
import com.sollevia.module.arouter.LiveRouter;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BasicActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.utils.json.JsonConverter;
import com.sollevia.wybx.utils.json.JsonConverterProvider;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.module.widget.advertisement.AdControlRule;
import com.sollevia.module.widget.advertisement.AdInfo;
import com.sollevia.module.widget.advertisement.BxsPictureFrameActivity;
import com.sollevia.util.log.LogUtils;

@Route(path = "/live/lecture")
public class LiveCheckActivity extends BasicActivity {
    /**
     * Shared across instances; used only to turn the ad info and its control rule into JSON
     * strings for the picture-frame intent.
     */
    private static JsonConverter jsonConverter = JsonConverterProvider.jsonConverter();
    private ImageView           loadingView;
    /**
     * Set from the launch intent in onCreate and passed once to loadLiveInfo; it may be null if
     * the extra is absent.
     */
    private String              liveUuid;

    public LiveCheckActivity() {
        liveUuid = null;
    }

    /**
     * A null liveInfo stands for any failed load, so the screen just closes.
     */
    private void handleLiveInfo(BXVideoLiveInfoInteractionInfo liveInfo) {
        if (liveInfo == null) {
            stopLoadingAnimation();
            finish();
            return;
        }
        // A members-only room seen by a non-member does not open the room: it fetches a member
        // popup, and this branch returns without reaching the type dispatch.
        if (liveInfo.getIsMember() && !liveInfo.getCurrentUserIsMember()) {
            manageRpcCall(new VideoLiveService2().getMemberPopup(), new ErrorHandlingSubscriber<BXMemberPopup>() {
                public void onApiError(RpcApiError error) {
                    if (error != null && !TextUtils.isEmpty(error.getMessage()))
                        BxsToastUtils.showShortToast(error.getMessage());
                }

                // This branch's only place to stop the animation and close the screen, so it must
                // stay even if onSucceed changes.
                public void onEnd() {
                    stopLoadingAnimation();
                    finish();
                }

                public void onSucceed(BXMemberPopup data) {
                    if (data != null) {
                        // The rule keyed "key_live_shop_member" decides through needPopup whether
                        // the popup is shown at all; when it says no, the screen just closes in
                        // onEnd.
                        AdControlRule mAdControlRule = new AdControlRule("key_live_shop_member");
                        if (mAdControlRule.needPopup()) {
                            AdInfo mAdInfo = new AdInfo();
                            mAdInfo.setAdImageUrl(data.getImage());
                            mAdInfo.setAdImageRatio(0.675F);
                            mAdInfo.setAdJumpUrl(data.getJumpUrl());
                            // Both the ad info and the rule are passed as JSON strings; the final
                            // false is passed to the factory as it stands.
                            startActivity(BxsPictureFrameActivity.intent(LiveCheckActivity.this, jsonConverter.toJson(mAdInfo), jsonConverter.toJson(mAdControlRule), false));
                        }
                    }
                }

                public void onVerifyError() {
                    // A verification failure opens the login route; the screen is still closed by
                    // onEnd.
                    LoginRouter.LoginRoute.postcard().navigation(LiveCheckActivity.this);
                }
            });
            return;

        }
        LogUtils.d("LiveShopCheckActivity", "LiveItemClick 普通直播 直播类型: " + liveInfo.getType());
        // A room with no type, or a type other than OptionCodes.CODE_1 or CODE_2, just closes the
        // screen.
        if (liveInfo.getType() != null) {
            // For type CODE_1, status CODE_0 goes to PrepareActivity and any other status to
            // LiveShopActivity; both get the whole info as JSON.
            if (liveInfo.getType().intValue() == OptionCodes.CODE_1.intValue()) {
                Intent intent;
                if (PhaseCodes.CODE_0.equals(liveInfo.getStatus())) {
                    intent = PrepareActivity.getIntent(this, liveInfo.toJSONString());
                } else {
                    intent = LiveShopActivity.getIntent(this, liveInfo.toJSONString());
                }
                startActivity(intent);
                stopLoadingAnimation();
                finish();
            } else if (liveInfo.getType().intValue() == OptionCodes.CODE_2.intValue()) {
                if (PhaseCodes.CODE_0.equals(liveInfo.getStatus())) {
                    Intent intent = PrepareActivity.getIntent(this, liveInfo.toJSONString());
                    startActivity(intent);
                    stopLoadingAnimation();
                    finish();
                } else if (PhaseCodes.CODE_2.equals(liveInfo.getStatus())) {
                    Intent intent = LivePlayBackNewActivity.intent(this, liveInfo.toJSONString());
                    startActivity(intent);
                    stopLoadingAnimation();
                    finish();
                } else {
                    (liveInfo.getIsTeacher() && liveInfo.getIsHost()
                            ? LiveRouter.Start.postcard()
                            : LiveRouter.AudienceNew.postcard(liveInfo)).navigation(this);
                    stopLoadingAnimation();
                    finish();
                }
            } else {
                stopLoadingAnimation();
                finish();
            }
        } else {
            stopLoadingAnimation();
            finish();
        }
    }

    /**
     * Must run after setContentView and before any animation call, since both animation methods
     * dereference loadingView.
     */
    private void initLoadingView() {
        loadingView = (ImageView) findViewById(R.id.loadingImageView);
    }

    /**
     * Starts the animation before the request. Every outcome, whether success, API error, HTTP
     * error or verification error, ends in handleLiveInfo, so the screen never stays open on a
     * failed load.
     */
    private void loadLiveInfo(String uuid) {
        startLoadingAnimation();
        manageRpcCall(new VideoLiveService2().getVideoLiveInteractionInfo(uuid), new ErrorHandlingSubscriber<BXVideoLiveInfoInteractionInfo>() {
            public void onApiError(RpcApiError error) {
                if (error != null && !TextUtils.isEmpty(error.getMessage()))
                    BxsToastUtils.showShortToast(error.getMessage());
                // Passing null routes the failure through the same close path as an empty result.
                handleLiveInfo((BXVideoLiveInfoInteractionInfo) null);
            }

            public void onHttpError(RpcHttpError error) {
                // The base class handles the HTTP error first; the screen is then closed.
                super.onHttpError(error);
                handleLiveInfo((BXVideoLiveInfoInteractionInfo) null);
            }

            public void onSucceed(BXVideoLiveInfoInteractionInfo result) {
                handleLiveInfo(result);
            }

            public void onVerifyError() {
                // Opens login, then closes this screen at once, so after logging in the user does
                // not come back to the pending check.
                LoginRouter.LoginRoute.postcard().navigation(LiveCheckActivity.this);
                handleLiveInfo((BXVideoLiveInfoInteractionInfo) null);
            }
        });
    }

    /**
     * A dim amount of zero means nothing behind this window is darkened.
     */
    private void removeWindowDim() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.dimAmount = 0.0F;
        getWindow().setAttributes(params);
    }

    /**
     * This does nothing unless the view's background is an AnimationDrawable; stopLoadingAnimation
     * uses the same check.
     */
    private void startLoadingAnimation() {
        if (loadingView.getBackground() instanceof AnimationDrawable)
            ((AnimationDrawable) loadingView.getBackground()).start();
    }

    private void stopLoadingAnimation() {
        if (loadingView.getBackground() instanceof AnimationDrawable)
            ((AnimationDrawable) loadingView.getBackground()).stop();
    }

    /**
     * The order matters: the layout must be set before initLoadingView can find the image, and the
     * view must exist before loadLiveInfo starts the animation.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_check);
        initLoadingView();
        removeWindowDim();
        if (getIntent() != null) {
            liveUuid = getIntent().getStringExtra("uuid");
            loadLiveInfo(liveUuid);
        } else {
            finish();
        }
    }
}
