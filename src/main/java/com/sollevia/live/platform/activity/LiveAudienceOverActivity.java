/*
 * Shows the audience-side screen after a live broadcast ends: the host's avatar, name and resume,
 * the viewer count, a follow control, a star rating with an optional text review, and a red-packet
 * entry. jumpTo packs room info, follow state, viewer count and an app-running flag into the
 * intent, and initView reads them back. initView fills the header, or falls back to a reduced
 * layout when room or host info is null, and wires the rating and text listeners. Moving the
 * rating swaps between the "live over" layout and the evaluate layout, and submitting sends
 * roomId, rating and the review text held in fields. EventBus subscriptions live between initData
 * and onDestroy; they update the red-packet text, route to login when the IM login expires, and
 * stop the AV context on disconnect.
 */
package com.sollevia.live.platform.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.common.callback.SheetCallback;
import com.sollevia.live.common.control.AvSdkManager;
import com.sollevia.live.common.event.LiveProductEvent;
import com.sollevia.live.common.event.LiveRoomEvent;
import com.sollevia.live.common.view.WatchView;
import com.sollevia.live.platform.view.LiveRedPacketDialog;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.tim.ConnectionState;
import com.sollevia.module.tim.TimLoginExpiredEvent;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 观众侧结束页面
 */

public class LiveAudienceOverActivity extends BaseActivity {
    @BindView(R2.id.iv_live_audience_over_head)
    ImageView ivHead;
    @BindView(R2.id.iv_live_audience_over_lv)
    ImageView ivHostLv;
    @BindView(R2.id.tv_live_audience_over_name)
    TextView tvName;
    @BindView(R2.id.tv_live_audience_over_summary)
    TextView tvSummary;

    @BindView(R2.id.tv_live_audience_over)
    TextView tvLiveOver;
    @BindView(R2.id.tv_live_audience_over_num)
    TextView tvWatchNUm;

    @BindView(R2.id.ll_live_audience_over_add_watch)
    WatchView llAddWatch;

    @BindView(R2.id.rl_live_audience_over_evaluate_tag)
    RelativeLayout rlEvaluateTag;
    @BindView(R2.id.rb_live_audience_over_star)
    RatingBar rbStar;
    @BindView(R2.id.tv_live_audience_over_evaluate_summary)
    TextView tvEvaluateSummary;
    @BindView(R2.id.et_live_audience_over_evaluate)
    EditText etEvaluate;
    @BindView(R2.id.tv_live_audience_over_hint)
    TextView tvEditHint;
    @BindView(R2.id.tv_live_audience_over_editNum)
    TextView tvEditNum;
    @BindView(R2.id.btn_live_audience_over_evaluate)
    Button btnEvaluate;
    @BindView(R2.id.rl_live_audience_over_evaluate)
    RelativeLayout rlEvaluateLayout;

    @BindView(R2.id.layout_back_arrow)
    RelativeLayout rlBack;

    @BindView(R2.id.rl_live_audience_over_layout)
    RelativeLayout rlOverLayout;

    @BindView(R2.id.rl_live_audience_over_red_packet)
    RelativeLayout rlRedPacket;
    @BindView(R2.id.tv_live_audience_over_red_packet)
    TextView tvRedPacket;
    @BindView(R2.id.rl_live_audience_over_red_packet_change)
    RelativeLayout rlRedPacketChange;

    //主播uuid
    private  List<String> hostUuids = new ArrayList<>();
    /**
     * Built lazily on the first red-packet click and reused afterwards; onDestroy dismisses it.
     */
    private LiveRedPacketDialog redPacketDialog;
    /**
     * Stays null until the rating bar first reports a change; submitEvaluate sends whatever is
     * here.
     */
    private Double rating;
    /**
     * Captured from the edit text at the moment the submit button is clicked, not while typing.
     */
    private String evaluateContent;
    /**
     * Left null when the intent carries no room or host info; it is passed to both the score call
     * and the red-packet dialog.
     */
    private Long roomId = null;//房间ID
    /**
     * Defaults to true and is overwritten from the IS_APP_RUNNING extra in initView.
     */
    private boolean isAppRunning = true;

    /**
     * The extra keys written here must match the ones initView reads back.
     */
    public static void jumpTo(Context context, BXVideoLiveRoomInfo videoLiveRoomInfo, boolean setFocus, long lookNum, boolean isAppRunning) {
        Intent intent = new Intent(context, LiveAudienceOverActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ROOM_INFO", videoLiveRoomInfo);
        bundle.putBoolean("IS_FOCUS", setFocus);
        bundle.putLong("LOOK_LIVE_NUM",lookNum);
        bundle.putBoolean("IS_APP_RUNNING", isAppRunning);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_audience_over;
    }

    /**
     * The activity is the single click listener for every control, and onClick dispatches by view
     * ID. Registration happens before the post so the bus already knows this subscriber.
     */
    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        rlBack.setOnClickListener(this);
        btnEvaluate.setOnClickListener(this);
        llAddWatch.setOnClickListener(this);
        rlOverLayout.setOnClickListener(this);
        rlRedPacket.setOnClickListener(this);
        rlRedPacketChange.setOnClickListener(this);
        findViewById(R.id.btn_live_audience_over_back).setOnClickListener(this);
        // This class has no LiveRoomEvent handler, so the post is only for other subscribers.
        EventBus.getDefault().post(new LiveRoomEvent());
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        BXVideoLiveRoomInfo videoLiveRoomInfo = (BXVideoLiveRoomInfo) intent.getSerializableExtra("ROOM_INFO");
        // A missing IS_FOCUS extra counts as already followed, and a missing count shows as 0.
        boolean setFocus = intent.getBooleanExtra("IS_FOCUS", true);
        long watchNum = intent.getLongExtra("LOOK_LIVE_NUM", 0);
        isAppRunning = intent.getBooleanExtra("IS_APP_RUNNING",true);
        if(videoLiveRoomInfo != null && videoLiveRoomInfo.getHostInfo() != null){
            //加载主播头像
            WYImageLoader.getInstance().display(this,videoLiveRoomInfo.getHostInfo().getLogoImg(),ivHead,WYImageOptions.OPTION_HEAD_CIRCLE);
            // The level badge shows the member icon image, and only when the host has a level.
            if (videoLiveRoomInfo.getHostInfo().getLv() != null) {
                ivHostLv.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(this,videoLiveRoomInfo.getHostInfo().getMemberIconImg(),ivHostLv);
            } else {
                ivHostLv.setVisibility(View.GONE);
            }
            //主播姓名
            tvName.setText(videoLiveRoomInfo.getHostInfo().getHostName());
            //简介
            tvSummary.setText(videoLiveRoomInfo.getHostInfo().getResume());
            //主播uuid
            hostUuids.clear();
            // The list is cleared first so it holds exactly this host's uuid, which is the
            // argument of the follow request.
            hostUuids.add(videoLiveRoomInfo.getHostInfo().getUuid());
            //房间id
            roomId = videoLiveRoomInfo.getRoomId();

            if(setFocus){
                llAddWatch.setWatched(true);
            }else {
                llAddWatch.setWatched(false);
            }
        }else{
            // Hides the header and rating widgets. roomId stays null and hostUuids stays empty in
            // this case.
            showEmptyState();
        }
        // The count is rendered through HTML so only the number is red. For example, 128 yields
        // "128人观看" with "128" in red. This runs even in the empty state, where the view is hidden.
        StringBuffer watchBuffer = new StringBuffer();
        watchBuffer.append("<font color=\"#FF0000\">").append(watchNum).append("</font>").append("人观看");
        tvWatchNUm.setText(Html.fromHtml(watchBuffer.toString()));
        // The button's visibility marks which layout is active. Going from 0 to 3 with the button
        // GONE switches to the evaluate layout. Dropping back from 3 to 0 while it is visible
        // returns to the live-over layout, which hides the button again, so the next non-zero
        // rating switches once more.
        rbStar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            LogUtils.e(TAG,"rating: "+rating);
            if(btnEvaluate.getVisibility()==View.GONE){
                showEvaluateState();
            }else{
                if (rating == 0 ) {
                    showLiveOverState();
                }
            }

            // Going through String.valueOf gives the float's shortest decimal form. For example,
            // 0.1f becomes 0.1 instead of the 0.10000000149011612 that direct widening would give.
            this.rating = Double.parseDouble(String.valueOf(rating));
            showEvaluateSummary(rating);
            // Focus moves to the rating bar and the keyboard closes, so the review field stops
            // taking input.
            requestViewFocus(rbStar);
            KeyboardUtils.hideSoftInput(this);
        });

        etEvaluate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows 60 minus the current length, so 15 typed characters display
                // "45". The hint is visible only while the field is empty.
                int length = s.toString().length();
                tvEditHint.setVisibility(length > 0 ? View.GONE : View.VISIBLE);
                tvEditNum.setText(String.valueOf(60 - length));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Sends a follow request for hostUuids. A true result marks the control as watched, while
     * false, API or HTTP errors show a failure toast. A verify error opens the login route.
     */
    @SingleClick
    private void setFocus() {
        manageRpcCall(new VideoLiveService3().setFocus(hostUuids),new ErrorHandlingSubscriber<Boolean>(this){

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                LogUtils.e(TAG,"setFocus: "+error.getMessage());
                showShortToast("添加关注失败");
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                LogUtils.e(TAG,"setFocus: "+httpError.getMessage());
                showShortToast("添加关注失败");
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(LiveAudienceOverActivity.this);
            }

            @Override
            public void onSucceed(Boolean result) {
                if(result){
                    showShortToast(getString(R.string.live_set_focus_success));
                    llAddWatch.setWatched(true);
                }else{
                    showShortToast("添加关注失败");
                }
            }
        });
    }

    /**
     * Dispatches on the clicked view's ID. The back arrow and the back button both end in
     * exitPage.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.layout_back_arrow) {
            exitPage();

        } else if (i == R.id.ll_live_audience_over_add_watch) {
            // The request goes out only while the control is not marked watched, so a tap after a
            // successful follow does nothing.
            if (!llAddWatch.hasWatched()) {
                setFocus();
            }
        } else if (i == R.id.btn_live_audience_over_evaluate) {
            // The button is disabled before the call so a second tap cannot submit twice. The
            // subscriber's onEnd enables it again.
            btnEvaluate.setEnabled(false);
            evaluateContent = etEvaluate.getText().toString();
            submitEvaluate();
        }
        else if(i == R.id.btn_live_audience_over_back){
            exitPage();

        }
        //点击空白处重新获取焦点
        else if(i == R.id.rl_live_audience_over_layout){
            // Tapping blank space gives focus to the layout, taking it away from the review field.
            requestViewFocus(rlOverLayout);

        }else if (i == R.id.rl_live_audience_over_red_packet || i == R.id.rl_live_audience_over_red_packet_change) {
            // Both red-packet views open the same dialog. isFastDoubleClick filters rapid repeated
            // taps.
            if (!isFastDoubleClick())
                showRedPacketDialog();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering pairs with initData. The open dialog is dismissed before the window goes
        // away.
        EventBus.getDefault().unregister(this);
        if (redPacketDialog != null) {
            redPacketDialog.dismiss();
        }
        hostUuids = null;
        redPacketDialog = null;
        super.onDestroy();
    }

    /**
     * 初始化界面（主播不存在的情况）
     */
    private void showEmptyState() {
        // Of the header views, only the "live over" text stays visible. rlEvaluateLayout and
        // rlRedPacketChange are not touched here.
        ivHead.setVisibility(View.GONE);
        tvName.setVisibility(View.GONE);
        tvSummary.setVisibility(View.GONE);
        tvLiveOver.setVisibility(View.VISIBLE);
        tvWatchNUm.setVisibility(View.GONE);
        llAddWatch.setVisibility(View.GONE);
        rlEvaluateTag.setVisibility(View.GONE);

        // 下面是评价
        rbStar.setVisibility(View.GONE);
        tvEvaluateSummary.setVisibility(View.GONE);
        btnEvaluate.setVisibility(View.GONE);
        etEvaluate.setVisibility(View.GONE);
        rlRedPacket.setVisibility(View.GONE);
    }

    /**
     * 根据评分变化，更新评价内容
     */
    private void showEvaluateSummary(float rating) {
        // Comparisons are exact, so only whole-star values 0 to 5 change the text. A value such as
        // 2.5 matches no branch and leaves the previous text and color. Ratings from 1 to 5 share
        // one highlight color, and 0 restores the grey prompt.
        if (rating == 1.0f) {
            tvEvaluateSummary.setText(getString(R.string.live_over_evaluate_lv1));
            tvEvaluateSummary.setTextColor(Color.rgb(255, 184, 78));
        } else if (rating == 2.0f) {
            tvEvaluateSummary.setText(getString(R.string.live_over_evaluate_lv2));
            tvEvaluateSummary.setTextColor(Color.rgb(255, 184, 78));
        } else if (rating == 3.0f) {
            tvEvaluateSummary.setText(getString(R.string.live_over_evaluate_lv3));
            tvEvaluateSummary.setTextColor(Color.rgb(255, 184, 78));
        } else if (rating == 4.0f) {
            tvEvaluateSummary.setText(getString(R.string.live_over_evaluate_lv4));
            tvEvaluateSummary.setTextColor(Color.rgb(255, 184, 78));
        } else if (rating == 5.0f) {
            tvEvaluateSummary.setText(getString(R.string.live_over_evaluate_lv5));
            tvEvaluateSummary.setTextColor(Color.rgb(255, 184, 78));
        }else if(rating == 0.0f){
            tvEvaluateSummary.setText(getString(R.string.live_over_evaluate_prompt));
            tvEvaluateSummary.setTextColor(Color.rgb(153, 153, 153));
        }
    }

    /**
     * 重新获取焦点
     * @param view 需要重新获取焦点的view
     */
    private void requestViewFocus(View view){
        // Focusable-in-touch-mode is set first because requestFocus does not give focus to a view
        // that cannot take focus in touch mode while the device is in touch mode.
        view.setFocusableInTouchMode(true);
        view.setFocusable(true);
        view.requestFocus();
    }

    /**
     * 显示评价信息
     */
    private void showEvaluateState() {
        // The red-packet entry is hidden, and its change control is made INVISIBLE so it keeps its
        // space. showLiveOverState uses GONE for the same control.
        tvLiveOver.setVisibility(View.GONE);
        tvWatchNUm.setVisibility(View.GONE);
        rlEvaluateLayout.setVisibility(View.VISIBLE);
        btnEvaluate.setVisibility(View.VISIBLE);
        rlRedPacket.setVisibility(View.GONE);
        rlRedPacketChange.setVisibility(View.INVISIBLE);
        requestViewFocus(rbStar);
    }


    /**
     * 显示直播结束状态
     */
    private void showLiveOverState() {
        // Clears the typed review and closes the keyboard. The stored rating is not reset here;
        // the rating listener overwrites it right after.
        tvLiveOver.setVisibility(View.VISIBLE);
        tvWatchNUm.setVisibility(View.VISIBLE);
        rlEvaluateLayout.setVisibility(View.GONE);
        btnEvaluate.setVisibility(View.GONE);
        etEvaluate.setText("");
        rlRedPacket.setVisibility(View.GONE);
        rlRedPacketChange.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * The first call builds the dialog with roomId and a callback, then initAndShow starts it.
     * Later calls only call refreshShow, and only when the dialog is not already showing.
     */
    private void showRedPacketDialog() {
        if (redPacketDialog == null) {
            redPacketDialog = new LiveRedPacketDialog(LiveAudienceOverActivity.this, roomId, null, null, new SheetCallback() {
                            @Override
                            public void show() {
                                // Skips showing when the activity is finishing, since Android
                                // rejects a dialog window on an activity that is going away.
                                if (!isFinishing()) {
                                    redPacketDialog.show();
                                }
                            }

                            @Override
                            public void onDismiss() {
                                // The keyboard is closed on dismiss so input opened inside the
                                // dialog does not stay on screen.
                                KeyboardUtils.hideSoftInput(LiveAudienceOverActivity.this);

                            }
                            @Override
                            public void onVerifyError() {
                                LoginRouter.LoginRoute.postcard().navigation(LiveAudienceOverActivity.this);
                            }
                        });
            redPacketDialog.initAndShow();
        } else {
            if (!redPacketDialog.isShowing()) {
                redPacketDialog.refreshShow();
            }
        }
    }

    /**
     * 提交评分
     */
    private void submitEvaluate() {
        // Sends roomId, rating and evaluateContent as set by onClick and the rating listener.
        // onSucceed does nothing. onEnd re-enables the button and closes the page.
        manageRpcCall(new VideoLiveService3().score211(roomId, rating, evaluateContent)
                , new ErrorHandlingSubscriber<Void>(this) {
                    @Override
                    public void onEnd() {
                        super.onEnd();
                        btnEvaluate.setEnabled(true);
                        exitPage();
                    }

                    @Override
                    public void onSucceed(Void data) {
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRouter.LoginRoute.postcard().navigation(LiveAudienceOverActivity.this);
                    }
                });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveProductEvent productEvent) {
        // A null event is ignored. Otherwise the event's content is shown in the red-packet text
        // view.
        if (productEvent != null) {
            tvRedPacket.setVisibility(View.VISIBLE);
           tvRedPacket.setText(productEvent.getContent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TimLoginExpiredEvent loginExpiredEvent) {
        // An expired IM login sends the user to the login route.
        LoginRouter.LoginRoute.postcard().navigation(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ConnectionState connectionState) {
        // Only a disconnect is handled, by stopping the AV SDK context. A reconnect does nothing
        // on this page.
        if (!connectionState.isConnected()) {
            AvSdkManager.getInstance().stopContext();
        }
    }

    /**
     * This is the one exit path for the back arrow, the back button, the back key and the end of a
     * submit.
     */
    private void exitPage() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true, so the default handling in super does not
        // also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Analytics page tracking uses TAG as the page name. onPageEnd here pairs with onPageStart
        // in onResume.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart is called before onResume, mirroring the reverse order used in onPause.
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);

    }
}
