/*
 * Entry screen routed at "/live/lecture". It looks up a live interaction by the "uuid" intent
 * extra and forwards to the matching screen. While the request runs, a frame animation plays on
 * the loading image. A PREPARE status opens PrepareActivity, and any other status opens
 * LiveShopActivity; either way the info is passed on as JSON. Every reply path, including API,
 * HTTP and verify errors, goes through navigateByInfo, which stops the animation and finishes this
 * activity. A verify error first opens the login route.
 */
package com.sollevia.shopping;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.constant.LiveStatus;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService2;
import com.sollevia.module.base.BasicActivity;
import com.sollevia.module.network.ApiCallback;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.shopping.prepare.PrepareActivity;
import com.sollevia.live.R;
import com.sollevia.module.arouter.LoginRouter;

@Route(path = "/live/lecture")
public class LiveShopCheckActivity extends BasicActivity{

    private ImageView loadingImage;
    private String uuid = null;

    private void initLoadingView() {
        loadingImage = (ImageView) findViewById(R.id.loadingImageView);
    }

    /**
     * A null info means the lookup failed. The activity just closes, and any error message was
     * already shown by the caller.
     */
    private void navigateByInfo(BXVideoLiveInfoInteractionInfo info){
        if(info==null){
            stopLoadingAnimation();
            finish();
        } else{
            if(LiveStatus.PREPARE.equals(info.getStatus())){
                // The JSON is the form both target activities read back from their intent extra.
                startActivity(PrepareActivity.getIntent(this, info.toJSONString()));
            } else{
                startActivity(LiveShopActivity.getIntent(this, info.toJSONString()));
            }
            stopLoadingAnimation();
            finish();
        }
    }

    private void requestInteractionInfo(String uuid){
        startLoadingAnimation();
        VideoLiveService2 client = new VideoLiveService2();
        manageRpcCall(client.getVideoLiveInteractionInfo(uuid), new ApiCallback<BXVideoLiveInfoInteractionInfo>() {
            @Override
            public void onApiError(RpcApiError error) {
                if(error!=null && !TextUtils.isEmpty(error.getMessage())){
                    BxsToastUtils.showShortToast(error.getMessage());
                }
                // The server's message is toasted when there is one. In either case the activity
                // then closes.
                navigateByInfo(null);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                navigateByInfo(null);
            }

            @Override
            public void onSucceed(BXVideoLiveInfoInteractionInfo bxVideoLiveInfoInteractionInfo) {
                navigateByInfo(bxVideoLiveInfoInteractionInfo);
            }

            @Override
            public void onVerifyError() {
                // Login is opened first, and then this activity finishes, so the user returns to
                // the previous screen after logging in.
                LoginRouter.LoginRoute.postcard().navigation(LiveShopCheckActivity.this);
                navigateByInfo(null);
            }
        });
    }

    private void dimBackground(){
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        // A dimAmount of 0 stops the screen behind this window from being darkened.
        wl.dimAmount = 0;
        getWindow().setAttributes(wl);
    }

    private void startLoadingAnimation(){
        // Only a background that is an AnimationDrawable is started. Any other background is left
        // still, and stopLoadingAnimation checks the same way.
        if(loadingImage.getBackground() instanceof AnimationDrawable){
            ((AnimationDrawable)loadingImage.getBackground()).start();
        }
    }

    private void stopLoadingAnimation(){
        if(loadingImage.getBackground() instanceof AnimationDrawable){
            ((AnimationDrawable)loadingImage.getBackground()).stop();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_check);
        // loadingImage must be found before requestInteractionInfo starts the animation on it.
        initLoadingView();
        dimBackground();
        if(getIntent()!=null){
            // A missing extra leaves uuid null, and the request is still sent with it.
            uuid = getIntent().getStringExtra("uuid");
            requestInteractionInfo(uuid);
        } else{
            finish();
        }
    }
}
