/*
 * Shows a BxsVideoPlayer loaded with a playlist of four videos, with one button that opens the
 * company chooser and another that skips to the next video. onViewCreated builds the playlist,
 * registers callbacks that only log, and calls setUp starting at id "1"; this needs detailPlayer
 * to be bound already. Lifecycle overrides pass pause, resume and destroy on to the player.
 * Configuration changes reach the player only while a video plays unpaused. The hosting activity
 * calls onBackPressed so the player can leave full screen before the activity closes.
 */
package com.sollevia.wybx.module.video;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.sollevia.util.log.LogUtils;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.videokit.BxsVideoAllCallBack;
import com.sollevia.videokit.BxsVideoPlayer;
import com.sollevia.videokit.model.BxsVideoModel;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.exhibition.activity.ChooseCompanyActivity;

import java.util.ArrayList;
import java.util.List;

public class BxsVideoFragment extends BaseFragment {
    /**
     * Filled by BxsVideoFragment_ViewBinding through ButterKnife.bind, and set to null when that
     * binding is unbound.
     */
    @BindView(R.id.detail_player)
    BxsVideoPlayer detailPlayer;
    @BindView(R.id.btn_jump)
    BxsCommonButton btnJump;
    @BindView(R.id.btn_next)
    BxsCommonButton btnNext;

    /**
     * Builds the list, initializes the player with the attached context, installs the callbacks,
     * and only then calls setUp with the list.
     */
    private void setupPlayerData() {
        List<BxsVideoModel> bxsVideoModelList = new ArrayList<>();

        BxsVideoModel model1 = new BxsVideoModel();

        model1.setVideoId("1");
        model1.setVideoTitle("视频1");
        model1.setVideoUrl("http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4");
        model1.setCoverUrl("http://img.qqzhi.com/upload/img_2_4024271326D1794101270_15.jpg");
        model1.setPlayTimeDuration(40000);
        model1.setTotalTimeDuration(188000);

        bxsVideoModelList.add(model1);

        BxsVideoModel model2 = new BxsVideoModel();

        model2.setVideoId("2");
        model2.setVideoTitle("视频2");
        model2.setVideoUrl("http://wdquan-space.b0.upaiyun.com/VIDEO/2018/11/22/ae0645396048_hls_time10.m3u8");
        model2.setCoverUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1559305221877&di=32fe91633a7f97fd31abc644b20c3107&imgtype=0&src=http%3A%2F%2Fojiastoreimage.bs2dl.huanjuyun.com%2F1080x607%2F1553224929582_len109312.jpg");
        model2.setPlayTimeDuration(8000);
        model2.setTotalTimeDuration(24000);

        bxsVideoModelList.add(model2);

        BxsVideoModel model3 = new BxsVideoModel();
        model3.setVideoId("3");
        model3.setVideoTitle("视频3");
        model3.setVideoUrl("https://res.exexm.com/cw_145225549855002");
        model3.setCoverUrl("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=138017156,3341645246&fm=26&gp=0.jpg");
        model3.setPlayTimeDuration(0);
        model3.setTotalTimeDuration(5547000);

        bxsVideoModelList.add(model3);

        BxsVideoModel model4 = new BxsVideoModel();
        model4.setVideoId("4");
        model4.setVideoTitle("视频4");
        // Same video address as model1 but under a different id, so callbacks, which report by id,
        // can tell the two entries apart.
        model4.setVideoUrl("http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4");
        model4.setCoverUrl("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2117402278,2862599317&fm=26&gp=0.jpg");
        model4.setPlayTimeDuration(0);
        model4.setTotalTimeDuration(188000);

        bxsVideoModelList.add(model4);

        detailPlayer.initBxsVideoPlayer(attachedContext);
        // Only videoPlayed and videoInterrupted act, and both just log; the other four callbacks
        // are empty.
        detailPlayer.setBxsVideoAllCallBack(new BxsVideoAllCallBack() {

            @Override
            public void videoPlayed(boolean isPlayingFlag, String videoId, long currentPlayTime) {
                LogUtils.d("BxsVideoFragment", "videoId is " + videoId + " and current play time is " + currentPlayTime);
            }

            @Override
            public void videoInterrupted(BxsVideoModel bxsVideoModel) {
                // bxsVideoModel is dereferenced without a null check, so the player must always
                // pass a model here.
                LogUtils.d("BxsVideoFragment", "videoInterrupted videoId is " + bxsVideoModel.getVideoId());
            }

            @Override
            public void videoProgressChanged(String videoId, int progress) {

            }

            @Override
            public void videoPlayStatusChanged(String videoId, boolean isPlayingFlag) {

            }

            @Override
            public void videoPrepareStatusChange(String videoId, boolean prepareType) {

            }

            @Override
            public void onVideoVolumeSwitchClick() {

            }
        });
        // Passes the list together with the id of its first model, "1".
        detailPlayer.setUp(bxsVideoModelList, true, "1");
    }

    /**
     * Hides the player's own title text and back button, since the hosting activity's title bar
     * carries the title and the back action.
     */
    private void hidePlayerTitleBar() {
        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        detailPlayer.getBackButton().setVisibility(View.GONE);
    }

    public static BxsVideoFragment newInstance() {
        return new BxsVideoFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bxs_video;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        // Binding must come first: hidePlayerTitleBar and both listeners use fields that stay null
        // until ButterKnife fills them.
        ButterKnife.bind(this, view);
        hidePlayerTitleBar();
        btnJump.setOnClickListener(v -> ChooseCompanyActivity.jumpTo(attachedContext));
        btnNext.setOnClickListener(v -> {
            // Asks for the player currently in use rather than using detailPlayer itself. The cast
            // throws ClassCastException if that player is not a BxsVideoPlayer.
            BxsVideoPlayer player = (BxsVideoPlayer) detailPlayer.getCurrentPlayer();
            player.playNext();
        });
    }

    /**
     * Returns true when GSYVideoManager has just left a full-screen window, which keeps the
     * activity open. False lets the activity finish.
     */
    public boolean onBackPressed() {
        return GSYVideoManager.backFromWindowFull(attachedContext);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtils.d("BxsVideoFragment", "---------->onConfigurationChanged");
        // A rotation is forwarded only while a video is playing, is not paused, and the player has
        // orientationUtils. In any other state the change is only logged.
        if (detailPlayer.isPlay) {
            if (!detailPlayer.isPause) {
                if (detailPlayer.orientationUtils != null) {
                    detailPlayer.onConfigurationChanged(getActivity(), newConfig, detailPlayer.orientationUtils, true, true);
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        LogUtils.d("BxsVideoFragment", "---------->video play release");
        // The player is released after super.onDestroy(), so detailPlayer must still be non-null
        // at that point.
        super.onDestroy();
        detailPlayer.releaseBxsVideoPlayer();
    }

    @Override
    public void onPause() {
        LogUtils.d("BxsVideoFragment", "---------->video play pause");
        // Pauses the player before super.onPause(), mirroring onResume below, which resumes it
        // before super.onResume().
        detailPlayer.pauseBxsVideoPlayer();
        super.onPause();
    }

    @Override
    public void onResume() {
        LogUtils.d("BxsVideoFragment", "---------->video play resume");
        detailPlayer.resumeBxsVideoPlayer();
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a recreated view rebuilds the list and starts again from
        // id "1".
        setupPlayerData();
    }
}
