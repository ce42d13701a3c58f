/*
 * Shows an audience member the screen after a live broadcast ends: the host's card with a follow
 * control, the viewer count, a star rating with an optional written review, and a red packet
 * entry. Launch data arrives through the extras packed by jumpTo and read in initView, which fills
 * the views or hides the host section when no host info came in. Moving the stars swaps between
 * the "live over" layout and the review layout. Following and review submission are RPC calls
 * whose results update the UI, and EventBus events for red packets, TIM login and TIM offline
 * arrive while the activity is registered between initData and onDestroy.
 */
package com.sollevia.live.activity;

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
import com.sollevia.util.log.LogUtils;
import com.sollevia.live.R2;
import com.sollevia.live.control.LiveAVController;
import com.sollevia.live.event.LiveEnterEvent;
import com.sollevia.live.event.RedPacketEvent;
import com.sollevia.live.listener.LiveRedPacketDialogListener;
import com.sollevia.live.view.WatchView;
import com.sollevia.live.view.dialog.LiveRedPacketDialog;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.tim.TimLoginEvent;
import com.sollevia.module.tim.TimOfflineEvent;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.sollevia.live.R;
import com.sollevia.module.arouter.LoginRouter;

public class LiveAudienceOverActivity extends BaseActivity {
    @BindView(R2.id.layout_back_arrow)
    RelativeLayout rlBack;
    @BindView(R2.id.iv_live_audience_over_head)
    ImageView ivHead;
    @BindView(R2.id.tv_live_audience_over_name)
    TextView tvName;
    @BindView(R2.id.tv_live_audience_over_summary)
    TextView tvSummary;
    @BindView(R2.id.ll_live_audience_over_add_watch)
    WatchView llAddWatch;
    @BindView(R2.id.tv_live_audience_over_num)
    TextView tvWatchNUm;
    @BindView(R2.id.rb_live_audience_over_star)
    RatingBar rbStar;
    @BindView(R2.id.tv_live_audience_over_evaluate_summary)
    TextView tvEvaluateSummary;
    @BindView(R2.id.btn_live_audience_over_evaluate)
    Button btnEvaluate;
    @BindView(R2.id.iv_live_audience_over_lv)
    ImageView ivHostLv;
    @BindView(R2.id.rl_live_audience_over_evaluate_tag)
    RelativeLayout rlEvaluateTag;
    @BindView(R2.id.tv_live_audience_over)
    TextView tvLiveOver;
    @BindView(R2.id.et_live_audience_over_evaluate)
    EditText etEvaluate;
    @BindView(R2.id.rl_live_audience_over_evaluate)
    RelativeLayout rlEvaluateLayout;
    @BindView(R2.id.tv_live_audience_over_editNum)
    TextView tvEditNum;
    @BindView(R2.id.tv_live_audience_over_hint)
    TextView tvEditHint;
    @BindView(R2.id.rl_live_audience_over_layout)
    RelativeLayout rlOverLayout;
    @BindView(R2.id.rl_live_audience_over_red_packet)
    RelativeLayout rlRedPacket;
    @BindView(R2.id.rl_live_audience_over_red_packet_change)
    RelativeLayout rlRedPacketChange;
    @BindView(R2.id.tv_live_audience_over_red_packet)
    TextView tvRedPacket;

    /**
     * Holds the one host uuid sent to setFocus; it stays empty when no host info was passed, and
     * onDestroy sets it to null.
     */
    private List<String> hostUuids = new ArrayList<>();
    /**
     * Stays null unless host info was present; it is handed to the red packet dialog and to the
     * score request.
     */
    private Long roomId = null;
    private String evaluateContent;
    /**
     * Set only by the rating bar listener, so it is null until the user touches the stars.
     */
    private Double rating;
    /**
     * Created on the first red packet tap and reused afterwards; dismissed and cleared in
     * onDestroy.
     */
    private LiveRedPacketDialog redPacketDialog;
    private boolean isAppRunning = true;

    /**
     * The extra keys written here must match the ones read back in initView.
     */
    public static void jumpTo(Context context, BXVideoLiveRoomInfo bxVideoLiveRoomInfo, boolean isFocus, long lookLiveNum, boolean isAppRunning) {
        Intent intent = new Intent(context, LiveAudienceOverActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ROOM_INFO", bxVideoLiveRoomInfo);
        bundle.putBoolean("IS_FOCUS", isFocus);
        bundle.putLong("LOOK_LIVE_NUM", lookLiveNum);
        bundle.putBoolean("IS_APP_RUNNING", isAppRunning);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_audience_over;
    }

    @Override
    public void initData() {
        // Paired with the unregister in onDestroy; without it the @Subscribe methods below would
        // never be called.
        EventBus.getDefault().register(this);

        rlBack.setOnClickListener(this);
        btnEvaluate.setOnClickListener(this);
        llAddWatch.setOnClickListener(this);
        rlOverLayout.setOnClickListener(this);
        rlRedPacket.setOnClickListener(this);
        rlRedPacketChange.setOnClickListener(this);
        findViewById(R.id.btn_live_audience_over_back).setOnClickListener(this);
        EventBus.getDefault().post(new LiveEnterEvent());
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        BXVideoLiveRoomInfo bundleListBean = (BXVideoLiveRoomInfo) intent.getSerializableExtra("ROOM_INFO");
        // Missing extras fall back to followed, zero viewers and app running.
        boolean isFocus = intent.getBooleanExtra("IS_FOCUS", true);
        long lookLiveNum = intent.getLongExtra("LOOK_LIVE_NUM", 0);
        isAppRunning = intent.getBooleanExtra("IS_APP_RUNNING", true);
        // A null room info or a null host info both lead to hideLiveInfo, which also leaves roomId
        // null and hostUuids empty.
        if (bundleListBean != null) {
            if (bundleListBean.getHostInfo() != null) {
                WYImageLoader.getInstance().display(this, bundleListBean.getHostInfo().getLogoImg(), ivHead, WYImageOptions.OPTION_HEAD_CIRCLE);
                // The level icon is shown only when a level value exists, but the picture itself
                // comes from getMemberIconImg.
                if (bundleListBean.getHostInfo().getLv() != null) {
                    ivHostLv.setVisibility(View.VISIBLE);
                    WYImageLoader.getInstance().display(this, bundleListBean.getHostInfo().getMemberIconImg(), ivHostLv);
                } else {
                    ivHostLv.setVisibility(View.GONE);
                }
                tvName.setText(bundleListBean.getHostInfo().getHostName());
                tvSummary.setText(bundleListBean.getHostInfo().getResume());
                // Clearing first keeps the list at exactly one uuid even if initView runs again.
                hostUuids.clear();
                hostUuids.add(bundleListBean.getHostInfo().getUuid());
                roomId = bundleListBean.getRoomId();
                if (isFocus) {
                    llAddWatch.setWatched(true);
                } else {
                    llAddWatch.setWatched(false);
                }
            } else {
                hideLiveInfo();
            }
        } else {
            hideLiveInfo();
        }

        // Builds HTML so only the number is red; with lookLiveNum 128 the text is <font
        // color="#FF0000">128</font> followed by the suffix.
        StringBuffer sb = new StringBuffer();
        sb.append("<font color=\"#FF0000\">");
        sb.append(lookLiveNum);
        sb.append("</font>");
        sb.append("人观看");

        tvWatchNUm.setText(Html.fromHtml(sb.toString()));

        // While the review button is hidden, any star change opens the review layout; once it is
        // shown, dropping back to 0 stars returns to the live over layout.
        rbStar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            LogUtils.e(TAG, "rating: " + rating);

            if (btnEvaluate.getVisibility() == View.GONE) {
                showEvaluateState();
            } else if (rating == 0.0f) {
                showLiveOverState();
            }

            // Going through the decimal string keeps the double equal to what is shown, e.g. 0.1f
            // becomes 0.1 rather than 0.10000000149011612.
            LiveAudienceOverActivity.this.rating = Double.parseDouble(String.valueOf(rating));
            updateEvaluateSummary(rating);
            // Moving focus to the stars and hiding the keyboard pulls the user out of the review
            // text box.
            requestFocusOn(rbStar);
            KeyboardUtils.hideSoftInput(this);
        });

        etEvaluate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts down from 60; with 12 characters typed the counter shows 48, and the hint
                // shows only when the box is empty.
                int countNum = s.toString().length();
                if (countNum > 0) {
                    tvEditHint.setVisibility(View.GONE);
                } else {
                    tvEditHint.setVisibility(View.VISIBLE);
                }
                // remaining characters out of 60
                tvEditNum.setText(String.valueOf(60 - countNum));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.layout_back_arrow) {
            finishPage();
        } else if (id == R.id.ll_live_audience_over_add_watch) {
            // Taps on an already followed host do nothing.
            if (!llAddWatch.hasWatched()) {
                setFocus();
            }
        } else if (id == R.id.btn_live_audience_over_evaluate) {
            // Disabled before the request so a second tap cannot send the review twice; onEnd
            // turns it back on.
            btnEvaluate.setEnabled(false);
            evaluateContent = etEvaluate.getText().toString();
            submitEvaluation();
        } else if (id == R.id.btn_live_audience_over_back) {
            finishPage();
        } else if (id == R.id.rl_live_audience_over_layout) {
            requestFocusOn(rlOverLayout);
        } else if (id == R.id.rl_live_audience_over_red_packet
            || id == R.id.rl_live_audience_over_red_packet_change) {
            // isFastDoubleClick comes from the base class; when it reports a repeat tap, the
            // dialog is not opened.
            if (isFastDoubleClick()) {
                return;
            } else {
                showRedPacketDialog();
            }
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);

        // Dismissing before the activity goes away keeps a showing dialog from outliving its
        // window.
        if (redPacketDialog != null) {
            redPacketDialog.dismiss();
        }

        hostUuids = null;
        redPacketDialog = null;
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RedPacketEvent redPacketEvent) {
        // Reveals the red packet label and shows the event's text in it.
        if (redPacketEvent != null) {
            tvRedPacket.setVisibility(View.VISIBLE);
            tvRedPacket.setText(redPacketEvent.getContent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TimLoginEvent loginEvent) {
        // Any TIM login event opens the login route on top of this screen.
        LoginRouter.LoginRoute.postcard().navigation(LiveAudienceOverActivity.this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TimOfflineEvent offlineEvent) {
        // A TIM offline event only stops the shared LiveAVController context; the screen stays
        // open.
        LiveAVController.getInstance().stopContext();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so it leaves through finishPage like the on-screen back controls.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishPage();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page name passed to Umeng must match the one in onResume so the page is timed as one
        // visit.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    /**
     * Undoes showEvaluateState, clearing any typed review and hiding both red packet entries and
     * the keyboard.
     */
    private void showLiveOverState() {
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
     * Only exact whole values match; a value such as 2.5 leaves the previous text and color in
     * place, and 0 restores the grey prompt.
     */
    private void updateEvaluateSummary(float rating) {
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
        } else if (rating == 0.0f) {
            tvEvaluateSummary.setText(getString(R.string.live_over_evaluate_prompt));
            tvEvaluateSummary.setTextColor(Color.rgb(153, 153, 153));
        }
    }

    /**
     * Making the view focusable in touch mode first lets requestFocus succeed on views that are
     * not focusable by default, which takes focus away from the text box.
     */
    private void requestFocusOn(View view) {
        view.setFocusableInTouchMode(true);
        view.setFocusable(true);
        view.requestFocus();
    }

    /**
     * Follows the host; a false result, an API error or an HTTP error each show the failure toast,
     * and a verify error opens login.
     */
    @SingleClick
    private void setFocus() {

        manageRpcCall(new VideoLiveService3().setFocus(hostUuids), new ErrorHandlingSubscriber<Boolean>(LiveAudienceOverActivity.this) {
            @Override
            public void onSucceed(Boolean data) {
                if (!data) {
                    showShortToast("添加关注失败");
                } else {
                    showShortToast(getString(R.string.live_set_focus_success));
                    // Only a true result marks the control as followed, which then blocks further
                    // follow taps in onClick.
                    llAddWatch.setWatched(true);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(LiveAudienceOverActivity.this);
            }

            @Override
            public void onApiError(RpcApiError e) {
                super.onApiError(e);
                LogUtils.e(TAG, "setFocus: " + e.getMessage());
                showShortToast("添加关注失败");
            }

            @Override
            public void onHttpError(RpcHttpError e) {
                super.onHttpError(e);
                LogUtils.e(TAG, "setFocus: " + e.getMessage());
                showShortToast("添加关注失败");
            }
        });
    }

    /**
     * The change entry is set INVISIBLE rather than GONE, so it still takes up its space in the
     * layout.
     */
    private void showEvaluateState() {
        tvLiveOver.setVisibility(View.GONE);
        tvWatchNUm.setVisibility(View.GONE);
        rlEvaluateLayout.setVisibility(View.VISIBLE);
        btnEvaluate.setVisibility(View.VISIBLE);
        rlRedPacket.setVisibility(View.GONE);
        rlRedPacketChange.setVisibility(View.INVISIBLE);
        requestFocusOn(rbStar);
    }

    /**
     * Used when no host info exists; it hides the host card and the whole rating section, leaving
     * only the live over text.
     */
    private void hideLiveInfo() {
        ivHead.setVisibility(View.GONE);
        tvName.setVisibility(View.GONE);
        tvSummary.setVisibility(View.GONE);
        tvLiveOver.setVisibility(View.VISIBLE);
        tvWatchNUm.setVisibility(View.GONE);
        llAddWatch.setVisibility(View.GONE);
        rlEvaluateTag.setVisibility(View.GONE);
        rbStar.setVisibility(View.GONE);
        tvEvaluateSummary.setVisibility(View.GONE);
        btnEvaluate.setVisibility(View.GONE);
        etEvaluate.setVisibility(View.GONE);
        rlRedPacket.setVisibility(View.GONE);
    }

    private void showRedPacketDialog() {
        if (redPacketDialog == null) {
            // Built with the current roomId, so a later change to roomId does not reach an
            // existing dialog.
            redPacketDialog = new LiveRedPacketDialog(LiveAudienceOverActivity.this, roomId, null, null, new LiveRedPacketDialogListener() {
                @Override
                public void show() {
                    // The dialog asks to be shown through this callback, and the check avoids
                    // showing it on a finishing activity.
                    if (!isFinishing()) {
                        redPacketDialog.show();
                    }
                }

                @Override
                public void onDismiss() {
                    KeyboardUtils.hideSoftInput(LiveAudienceOverActivity.this);
                }

                @Override
                public void onVerifyError() {
                    LoginRouter.LoginRoute.postcard().navigation(LiveAudienceOverActivity.this);
                }
            });
            redPacketDialog.initAndShow();
        } else {
            // Later taps only refresh the dialog when it is not already on screen.
            if (!redPacketDialog.isShowing()) {
                redPacketDialog.refreshShow();
            }
        }
    }

    /**
     * Sends roomId, rating and the text captured at tap time; onSucceed does nothing, so the
     * follow-up happens in onEnd.
     */
    private void submitEvaluation() {
        manageRpcCall(new VideoLiveService3().score211(roomId, rating, evaluateContent), new ErrorHandlingSubscriber<Void>(LiveAudienceOverActivity.this) {
            @Override
            public void onSucceed(Void data) {

            }

            @Override
            public void onEnd() {
                // Re-enables the button and closes the page once the call ends, whatever path
                // leads to onEnd.
                super.onEnd();
                btnEvaluate.setEnabled(true);
                finishPage();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(LiveAudienceOverActivity.this);
            }
        });
    }

    /**
     * Every exit (back arrow, back button, hardware back, end of submission) goes through here;
     * both branches call finish().
     */
    private void finishPage() {
        if (isAppRunning) {
            finish();
        } else {
            finish();
        }
    }
}
