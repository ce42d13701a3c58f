/*
 * Shows the screen an audience member sees after a live room ends. jumpTo puts the room info,
 * follow flag, watch count and app-running flag into the intent, and initView reads them back to
 * fill in the host header and the viewer count. The star bar switches the page between a
 * red-packet state and a rating state. Submitting a rating sends the score and text to the score
 * service and leaves through exitPage from its end callback. The follow button sends the single
 * stored host uuid to setFocus. The back arrow, the back button and the hardware back key all go
 * through exitPage. EventBus registration in initData is paired with unregistration in onDestroy.
 */
package com.sollevia.wybx.module.livevideo.activity;

import com.sollevia.module.arouter.LiveRouter;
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
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseSwipeBackActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.live.common.view.WatchView;
import com.sollevia.wybx.module.livevideo.event.PayResultEvent;
import com.sollevia.module.tim.ForceOfflineEvent;
import com.sollevia.wybx.module.livevideo.interf.ILiveRedPacketListener;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.ui.dialog.LiveRedPacketDialog;
import com.sollevia.wybx.utils.DoubleClickUtils;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.stats.LiveStatsUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LiveAudienceOverActivity extends BaseSwipeBackActivity {

    /**
     * Fields marked with BindView are view references injected from the layout named by
     * getLayoutId, so they are only usable after that binding has happened.
     */
    @BindView(R.id.layout_back_arrow)
    RelativeLayout rlBack;
    @BindView(R.id.rl_live_audience_over_layout)
    RelativeLayout rlOverLayout;
    @BindView(R.id.iv_live_audience_over_head)
    ImageView ivHead;
    @BindView(R.id.tv_live_audience_over_name)
    TextView tvName;
    @BindView(R.id.tv_live_audience_over_summary)
    TextView tvSummary;
    @BindView(R.id.tv_live_audience_over)
    TextView tvLiveOver;
    @BindView(R.id.iv_live_audience_over_lv)
    ImageView ivHostLv;
    @BindView(R.id.tv_live_audience_over_num)
    TextView tvWatchNUm;
    @BindView(R.id.ll_live_audience_over_add_watch)
    WatchView llAddWatch;
    @BindView(R.id.rb_live_audience_over_star)
    RatingBar rbStar;
    @BindView(R.id.tv_live_audience_over_evaluate_summary)
    TextView tvEvaluateSummary;
    @BindView(R.id.rl_live_audience_over_evaluate)
    RelativeLayout rlEvaluateLayout;
    @BindView(R.id.et_live_audience_over_evaluate)
    EditText etEvaluate;
    @BindView(R.id.tv_live_audience_over_hint)
    TextView tvEditHint;
    @BindView(R.id.tv_live_audience_over_editNum)
    TextView tvEditNum;
    @BindView(R.id.btn_live_audience_over_evaluate)
    Button btnEvaluate;
    @BindView(R.id.rl_live_audience_over_red_packet)
    RelativeLayout rlRedPacket;
    @BindView(R.id.tv_live_audience_over_red_packet)
    TextView tvRedPacket;
    @BindView(R.id.btn_live_audience_over_back)
    Button btnBack;
    @BindView(R.id.rl_live_audience_over_evaluate_tag)
    RelativeLayout rlEvaluateTag;
    @BindView(R.id.rl_live_audience_over_red_packet_change)
    RelativeLayout rlRedPacketChange;

    private BXVideoLiveRoomInfo roomInfo;
    /**
     * Starts as true, which matches the default used in initView, and sets the starting watched
     * state of the follow view.
     */
    private boolean focused = true;
    /**
     * Stays null until the rating listener sets it, and is passed as is to score211.
     */
    private Double score;
    private String evaluateContent;
    /**
     * Holds the HTML markup rendered into tvWatchNUm.
     */
    private String watchCountText;
    private long watchCount;
    /**
     * Holds at most the one host uuid added in initView; it is set to null in onDestroy.
     */
    private List<String> hostUuids = new ArrayList<>();
    private LiveRedPacketDialog redPacketDialog;
    /**
     * Stays null unless both the room info and its host info are present, and is passed to the red
     * packet dialog and to score211.
     */
    private Long roomId = null;
    /**
     * Chooses between the two branches of exitPage; defaults to true when the extra is missing.
     */
    private boolean appRunning = true;

    /**
     * Maps whole-star ratings 1 to 5 to their level text in orange (255,184,78), and 0 to the
     * prompt text in grey (153,153,153). Any other value, such as 2.5, matches no branch and
     * leaves the text and colour unchanged.
     */
    private void updateRatingSummary(float rating) {
        if (rating == 1) {
            tvEvaluateSummary.setText(getString(R.string.live_over_evaluate_lv1));
            tvEvaluateSummary.setTextColor(Color.rgb(255, 184, 78));
        } else if (rating == 2) {
            tvEvaluateSummary.setText(getString(R.string.live_over_evaluate_lv2));
            tvEvaluateSummary.setTextColor(Color.rgb(255, 184, 78));
        } else if (rating == 3) {
            tvEvaluateSummary.setText(getString(R.string.live_over_evaluate_lv3));
            tvEvaluateSummary.setTextColor(Color.rgb(255, 184, 78));
        } else if (rating == 4) {
            tvEvaluateSummary.setText(getString(R.string.live_over_evaluate_lv4));
            tvEvaluateSummary.setTextColor(Color.rgb(255, 184, 78));
        } else if (rating == 5) {
            tvEvaluateSummary.setText(getString(R.string.live_over_evaluate_lv5));
            tvEvaluateSummary.setTextColor(Color.rgb(255, 184, 78));
        } else if (rating == 0) {
            tvEvaluateSummary.setText(getString(R.string.live_over_evaluate_prompt));
            tvEvaluateSummary.setTextColor(Color.rgb(153, 153, 153));
        }
    }

    /**
     * A non-text view such as the rating bar or the root layout can only take focus in touch mode
     * after it is made focusable there, so both flags are set before requestFocus; this pulls
     * focus away from etEvaluate.
     */
    private void focusView(View view) {
        view.setFocusableInTouchMode(true);
        view.setFocusable(true);
        view.requestFocus();
    }

    /**
     * 显示红包领取页
     */
    private void showRedPacketState() {
        tvLiveOver.setVisibility(View.VISIBLE);
        tvWatchNUm.setVisibility(View.VISIBLE);
        rlEvaluateLayout.setVisibility(View.GONE);
        btnEvaluate.setVisibility(View.GONE);
        // Clears the typed evaluation so that a later switch back to the rating state starts with
        // empty text.
        etEvaluate.setText("");
        rlRedPacket.setVisibility(View.VISIBLE);
        rlRedPacketChange.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * 显示评分页
     */
    private void showEvaluateState() {
        // Replaces the large red packet entry with the compact rlRedPacketChange entry; onClick
        // handles both entries in the same case.
        tvLiveOver.setVisibility(View.GONE);
        tvWatchNUm.setVisibility(View.GONE);
        rlEvaluateLayout.setVisibility(View.VISIBLE);
        btnEvaluate.setVisibility(View.VISIBLE);
        rlRedPacket.setVisibility(View.GONE);
        rlRedPacketChange.setVisibility(View.VISIBLE);
        focusView(rbStar);
    }

    /**
     * Used when the room info or the host info is missing. It hides the host header, the follow
     * control, the rating controls and the red packet entry, and keeps only the live-over text.
     */
    private void showLiveOverOnly() {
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

    /**
     * The first call builds the dialog with roomId and this listener and calls initAndShow. Later
     * calls reuse the same dialog and call refreshShow only when it is not already showing.
     */
    private void showRedPacketDialog() {
        if (null == redPacketDialog) {
            redPacketDialog = new LiveRedPacketDialog(this, roomId, null, null, new ILiveRedPacketListener() {
                @Override
                public void onDismiss() {
                    KeyboardUtils.hideSoftInput(LiveAudienceOverActivity.this);
                }

                @Override
                public void onVerifyError() {
                    VerifyPhoneActivity.jumpTo(LiveAudienceOverActivity.this);
                }

                @Override
                public void show() {
                    // The dialog asks to be shown through this callback, so the check stops it
                    // from showing on an activity that is already finishing.
                    if (!isFinishing()) {
                        redPacketDialog.show();
                    }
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
     * Writes four extras under keys that initView reads back. A key changed on only one side falls
     * back to that side's default, for example watch count 0.
     */
    public static void jumpTo(Context from, BXVideoLiveRoomInfo roomInfo, boolean focused, long watchCount, boolean isAppRunning) {
        Intent intent = new Intent(from, LiveAudienceOverActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ROOM_INFO", roomInfo);
        bundle.putBoolean("IS_FOCUS", focused);
        bundle.putLong("LOOK_LIVE_NUM", watchCount);
        bundle.putBoolean("IS_APP_RUNNING", isAppRunning);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    /**
     * Sends the room id, the score and the text. Success needs no handling because leaving the
     * page is done in onEnd.
     */
    private void submitEvaluate() {
        manageRpcCall(new VideoLiveService3().score211(roomId, score, evaluateContent), new ErrorHandlingSubscriber<Void>(this) {
            @Override
            public void onSucceed(Void returnValue) {
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Re-enables the button that onClick disabled before submitting, then leaves the
                // page.
                btnEvaluate.setEnabled(true);
                exitPage();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpTo(LiveAudienceOverActivity.this);
            }
        });
    }

    private void submitFocus() {
        manageRpcCall(new VideoLiveService3().setFocus(hostUuids), new ErrorHandlingSubscriber<Boolean>(this) {
            @Override
            public void onSucceed(Boolean returnValue) {
                // Only a true result marks the view as watched; after that, the hasWatched check
                // in onClick ignores further taps.
                if (!returnValue) {
                    showShortToast("添加关注失败");
                } else {
                    showShortToast(getString(R.string.live_set_focus_success));
                    llAddWatch.setWatched(true);
                }
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // API and HTTP failures are logged and show the same failure toast as a false
                // result.
                LogUtils.e(pageName, "setFocus: " + error.getMessage());
                showShortToast("添加关注失败");
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                LogUtils.e(pageName, "setFocus: " + error.getMessage());
                showShortToast("添加关注失败");
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpTo(LiveAudienceOverActivity.this);
            }
        });
    }

    /**
     * When the app was not running, the live main route is opened before finishing, so the user
     * lands on a page instead of leaving the app.
     */
    private void exitPage() {
        if (appRunning) {
            finish();
        } else {
            //跳回课堂列表页面
            LiveRouter.LiveMain.postcard().navigation(this);
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_audience_over;
    }

    /**
     * Passes this as the click listener for every control, so all taps are dispatched by view id
     * in onClick.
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
        btnBack.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // Missing extras fall back to these defaults: followed true, watch count 0, app running
        // true.
        Intent intent = getIntent();
        roomInfo = (BXVideoLiveRoomInfo) intent.getSerializableExtra("ROOM_INFO");
        focused = intent.getBooleanExtra("IS_FOCUS", true);
        watchCount = intent.getLongExtra("LOOK_LIVE_NUM", 0);
        appRunning = intent.getBooleanExtra("IS_APP_RUNNING", true);
        // Both a null room info and a null host info end in the over-only layout, and roomId stays
        // null in both cases.
        if (null != roomInfo) {
            if (roomInfo.getHostInfo() != null) {
                WYImageLoader.getInstance().display(this,
                        roomInfo.getHostInfo().getLogoImg(), ivHead, WYImageOptions.CIRCLE_HEAD_IMAGE,
                        new jp.wasabeef.glide.transformations.CropCircleTransformation());
                // Without a level, the level badge is hidden instead of showing a stale image.
                if (roomInfo.getHostInfo().getLv() != null) {
                    ivHostLv.setVisibility(View.VISIBLE);
                    ivHostLv.setImageResource(UserUtils.chooseHostLvImage(roomInfo.getHostInfo().getLv()));
                } else {
                    ivHostLv.setVisibility(View.GONE);
                }
                tvName.setText(roomInfo.getHostInfo().getHostName());
                tvSummary.setText(roomInfo.getHostInfo().getResume());
                // Clearing before adding keeps the list at exactly one uuid.
                hostUuids.clear();
                hostUuids.add(roomInfo.getHostInfo().getUuid());
                roomId = roomInfo.getRoomId();
                if (focused) {
                    llAddWatch.setWatched(true);
                } else {
                    llAddWatch.setWatched(false);
                }
            } else {
                showLiveOverOnly();
            }
        } else {
            showLiveOverOnly();
        }
        // For example, watchCount 12 builds <font color="#FF0000">12</font>人观看, which
        // Html.fromHtml renders with the 12 in red. The text is built even when the over-only
        // layout hides this view.
        watchCountText = new StringBuffer().append("<font color=\"#FF0000\">")
                .append(watchCount).append("</font>")
                .append("人观看").toString();
        tvWatchNUm.setText(Html.fromHtml(watchCountText));

        rbStar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            @Instrumented
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                VdsAgent.onRatingChanged(this, ratingBar, rating, fromUser);
                LogUtils.e(pageName, "rating: " + rating);
                // The submit button's visibility shows which state the page is in. The first
                // change while the button is hidden enters the rating state, and a later change to
                // 0 goes back to the red packet state. For example, tapping three stars from the
                // start gives showEvaluateState, score 3.0 and the level 3 summary.
                if (btnEvaluate.getVisibility() == View.GONE) {
                    showEvaluateState();
                } else {
                    if (rating == 0) {
                        showRedPacketState();
                    }
                }
                // The float is turned into a Double through its string form, for example 4.0f
                // gives "4.0" and then 4.0.
                score = Double.parseDouble(String.valueOf(rating));
                updateRatingSummary(rating);
                // Moves focus back to the rating bar and hides the keyboard, so any editing of the
                // comment stops when the stars change.
                focusView(rbStar);
                KeyboardUtils.hideSoftInput(LiveAudienceOverActivity.this);
            }
        });

        etEvaluate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows 60 minus the length, so typing 15 characters shows 45. The
                // hint is visible only while the text is empty.
                int length = s.toString().length();
                if (length > 0) {
                    tvEditHint.setVisibility(View.GONE);
                } else {
                    tvEditHint.setVisibility(View.VISIBLE);
                }
                tvEditNum.setText(String.valueOf(60 - length));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The analytics agent is notified of every click before it is dispatched.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.layout_back_arrow:
                exitPage();
                break;
            case R.id.rl_live_audience_over_layout:
                focusView(rlOverLayout);
                break;
            case R.id.ll_live_audience_over_add_watch:
                // Taps after a successful follow, or rapid repeated taps, do not send another
                // setFocus call.
                if (!llAddWatch.hasWatched() && !DoubleClickUtils.isFastDoubleClick()) {
                    LiveStatsUtils.clickEndFollow(this);
                    submitFocus();
                }
                break;
            case R.id.btn_live_audience_over_evaluate:
                // The button stays disabled until onEnd of submitEvaluate, which blocks a second
                // submission while one is running.
                btnEvaluate.setEnabled(false);
                evaluateContent = etEvaluate.getText().toString();
                submitEvaluate();
                break;
            case R.id.rl_live_audience_over_red_packet:
            case R.id.rl_live_audience_over_red_packet_change:
                // Both red packet entries share this path, and rapid repeated taps are ignored.
                if (!isFastDoubleClick()) {
                    LiveStatsUtils.clickRedPacketLiveOver(this);
                    showRedPacketDialog();
                }
                break;
            case R.id.btn_live_audience_over_back:
                exitPage();
                break;
            default:
                break;
        }
    }

    /**
     * Unregistering pairs with the registration in initData. Dismissing the dialog before dropping
     * the reference keeps its window from outliving the activity.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        hostUuids = null;
        if (redPacketDialog != null) {
            redPacketDialog.dismiss();
        }
        redPacketDialog = null;
        super.onDestroy();
    }

    /**
     * Shows the payment result text under the red packet entry; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayResultEvent event) {
        if (event != null) {
            tvRedPacket.setVisibility(View.VISIBLE);
            tvRedPacket.setText(event.getContent());
        }
    }

    /**
     * A forced-offline event sends the user to phone verification.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ForceOfflineEvent event) {
        VerifyPhoneActivity.jumpTo(this);
    }

    /**
     * The back key is consumed and sent through exitPage, so the app-not-running route applies
     * here too. Other keys keep their default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                exitPage();
                result = true;
                break;
            default:
                result = super.onKeyDown(keyCode, event);
                break;
        }
        return result;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page timing under pageName; onResume starts it again, so the calls
        // stay paired across pause and resume.
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }
}
