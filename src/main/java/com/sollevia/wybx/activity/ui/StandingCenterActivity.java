/*
 * Shows the user's points balance and a list of rewards that can be bought with points, and asks
 * for confirmation before exchanging one. Service callbacks and the points controller never touch
 * the views directly: they post messages through sendMessage to MyHandler, which updates the
 * fields and views. The loadingState field follows the reward request through UNPREPARED,
 * PREPARED, LOADING, ERROR and LOADED, and drives the empty or error overlay. onResume reloads the
 * list only while it is not LOADED, and it always asks for a fresh score. A return code of 3 from
 * either service call opens phone verification, and onActivityResult finishes the page when that
 * flow reports no login.
 */
package com.sollevia.wybx.activity.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.sales.BXReward;
import com.sollevia.bxs.service.sales.IRewardService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.adapter.StandingProductListAdapter;
import com.sollevia.wybx.base.BaseSwipeBackActivity;
import com.sollevia.wybx.commonlib.ui.dialog.GeneralDialogiOS;
import com.sollevia.wybx.commonlib.ui.dialog.IPriorityListener;
import com.sollevia.wybx.interf.IStandingCallback;
import com.sollevia.wybx.manage.StandingControl;
import com.sollevia.wybx.manage.statemanage.LoadingState;
import com.sollevia.wybx.ui.empty.EmptyRewardLayout;
import com.sollevia.wybx.ui.pb.CustomProgressDialog;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.util.log.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

public class StandingCenterActivity extends BaseSwipeBackActivity implements IStandingCallback {

    // ----------log tag----------
    public static final String logTag = StandingCenterActivity.class.getSimpleName();

    // ----------消息类型----------
    MyHandler handler;

    /**
     * Message ids handled by MyHandler. MSG_EXCHANGE_CONFIRM doubles as the dialog type passed to
     * showRewardDialog, so the dialog listener can forward the chosen reward under the same id.
     */
    private static final int MSG_ERROR = 100;
    private static final int MSG_REWARD_LIST_OK = 101;
    private static final int MSG_REWARD_LIST_ERROR = 102;
    private static final int MSG_STANDING_REFRESHED = 103;
    private static final int MSG_EXCHANGE_CONFIRM = 3001;

    /**
     * Created in initConfig with the no-argument Handler constructor, so it runs on that thread's
     * Looper. Every message is handled there, no matter which thread called sendMessage.
     */
    static class MyHandler extends Handler {

        private StandingCenterActivity activity;

        public MyHandler(StandingCenterActivity fragment) {
            WeakReference<StandingCenterActivity> mFragment = new WeakReference<StandingCenterActivity>(fragment);
            activity = mFragment.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // Once the activity is finishing, every queued message is dropped, so no view is
            // updated after that point.
            if (!activity.isFinishing()) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Only the first element of the list is type-checked. A non-List payload, or a
                    // non-empty list that does not start with a BXReward, turns into ERROR. An
                    // empty list passes and ends in LOADED, which the overlay shows as NODATA.
                    case MSG_REWARD_LIST_OK:
                        LogUtils.e(logTag, "reward req success, start checking...");
                        // 检查类型，是否是list
                        if (msg.obj instanceof List) {
                            // 不为空 && instanceof BXReward
                            if (((List) msg.obj).size() != 0 && !(((List) msg.obj).get(0) instanceof BXReward)) {
                                activity.setLoadingState(LoadingState.ERROR);
                                return;
                            }
                        } else {
                            activity.setLoadingState(LoadingState.ERROR);
                            return;
                        }
                        List<BXReward> list = (List<BXReward>) msg.obj;

                        if (list != null) {
                            LogUtils.e(logTag, "reward check success, size is " + list.size());
                            // The shared rewards list is emptied and refilled in place, so a
                            // repeated response replaces the earlier items instead of adding to
                            // them.
                            activity.rewards.clear();
                            activity.rewards.addAll(list);
                            activity.showRewards();
                        } else {
                            LogUtils.e(logTag, "reward check fail, is null");
                            activity.setLoadingState(LoadingState.ERROR);
                        }
                        break;
                    case MSG_REWARD_LIST_ERROR:
                        activity.setLoadingState(LoadingState.ERROR);
                        break;
                    case MSG_STANDING_REFRESHED:
                        LogUtils.e(logTag, "standing is refreshed, refreshing here...");

                        // The payload is the Long sent by onRefreshStanding, which already filters
                        // out nulls. The cached score is replaced and then redrawn.
                        Long standing = (Long) msg.obj;

                        if (standing == null) {
                            LogUtils.e(logTag, "standing is null");
                        } else {
                            LogUtils.e(logTag, "standing is " + standing);
                            activity.score = standing;
                            activity.refreshScore();
                        }
                        break;
                    case MSG_ERROR:
                        // The text comes from the exchange callback. A null payload shows nothing,
                        // but any non-null string is toasted as it is.
                        String str = (String) msg.obj;

                        if (str != null) {
                            activity.showToast(str);
                        }
                        break;
                    case MSG_EXCHANGE_CONFIRM:
                        LogUtils.e(logTag, "user confirm to buy it");
                        // The reward is the one confirmed in the dialog, and only its id is passed
                        // on to start the exchange.
                        BXReward reward = (BXReward) msg.obj;
                        if (reward != null) {
                            LogUtils.e(logTag, "buy it !");
                            activity.exchangeReward(reward.getId());
                        }
                        break;
                }
            }
        }
    }

    // ----------消息发送----------
    final void sendMessage(int id, Object obj) {
        // obtainMessage takes a message from the pool that is already aimed at this handler, and
        // sendToTarget queues it there. handler must already have been set by initConfig.
        Message msg = handler.obtainMessage();
        msg.what = id;
        msg.obj = obj;
        msg.sendToTarget();
    }

    // ----------service----------
    IRewardService.ListReward listRewardCall;
    private IRewardService.GetRewardByPoints exchangeCall;

    /**
     * Builds the callback, starts the request and then shows the shared progress dialog. Both the
     * error path and the response path dismiss the dialog through runOnUiThread, because dialogs
     * must be changed on the UI thread.
     */
    private void exchangeReward(final long rewardId) {

        exchangeCall = new IRewardService.GetRewardByPoints() {
            @Override
            public void onError() {
                super.onError();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (null != progressDialog && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                });

                LogUtils.e(logTag, "");
                sendMessage(MSG_ERROR, "");
            }

            @Override
            public void onResponse() {
                super.onResponse();

                // Code 3 is logged as not logged in and opens phone verification for a result. Any
                // other code reports the outcome as a toast and asks StandingControl for a new
                // score, which returns through onRefreshStanding.
                int code = getReturnCode();
                LogUtils.e(logTag, "code is " + code);

                if (code == 3) {
                    LogUtils.e(logTag, "not login");
                    VerifyPhoneActivity.jumpToForResult(StandingCenterActivity.this);
                } else {
                    if (getResult().getIsSuccess()) {
                        LogUtils.e(logTag, "is login");
                        LogUtils.e(logTag, "");
                        sendMessage(MSG_ERROR, "");
                        StandingControl.getInstance().refreshUserScoreManual(); // 刷新积分
                    } else {
                        LogUtils.e(logTag, "");
                        sendMessage(MSG_ERROR, getResult().getMsg());
                        StandingControl.getInstance().refreshUserScoreManual(); // 刷新积分
                    }
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (null != progressDialog && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                });
            }
        };
        exchangeCall.call(rewardId);

        // The dialog is created lazily and then reused by later exchanges.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(this);
        }
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    CustomProgressDialog progressDialog;

    // ----------数据储存----------
    Long score;
    List<BXReward> rewards;

    // ----------加载状态UI显示----------
    private LoadingState loadingState;

    /**
     * Keeps the field that onResume reads and the visible overlay in step. Every state change goes
     * through this method.
     */
    private void setLoadingState(LoadingState state) {
        loadingState = state;
        updateErrorLayout(loadingState);
    }

    private void showToast(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    /**
     * UNPREPARED and PREPARED both hide the overlay. LOADED reads rewards, which initView creates,
     * and shows NODATA only when the list is empty. Until the view is injected the overlay is
     * skipped, but the state is still recorded.
     */
    private void updateErrorLayout(LoadingState state) {
        if (errorLayout != null) {
            switch (state) {
                case UNPREPARED:
                    errorLayout.setErrorType(EmptyRewardLayout.HIDE_LAYOUT);
                    break;
                case PREPARED:
                    errorLayout.setErrorType(EmptyRewardLayout.HIDE_LAYOUT);
                    break;
                case LOADING:
                    errorLayout.setErrorType(EmptyRewardLayout.NETWORK_LOADING);
                    break;
                case ERROR:
                    errorLayout.setErrorType(EmptyRewardLayout.NETWORK_ERROR);
                    break;
                case LOADED:
                    if (rewards.size() == 0) {
                        errorLayout.setErrorType(EmptyRewardLayout.NODATA);
                    } else {
                        errorLayout.setErrorType(EmptyRewardLayout.HIDE_LAYOUT);
                    }
                    break;
            }
        }
    }

    // ----------获取标准列表----------
    private void loadRewards() {

        // A new callback is built for each load. Its result is forwarded raw in a message, and
        // MyHandler checks its type. Errors become MSG_REWARD_LIST_ERROR. The state switches to
        // LOADING straight after the request starts.
        listRewardCall = new IRewardService.ListReward() {
            @Override
            public void onError() {
                super.onError();
                sendMessage(MSG_REWARD_LIST_ERROR, null);
            }

            @Override
            public void onResponse() {
                super.onResponse();

                int code = getReturnCode();
                LogUtils.e(logTag, "code is " + code);

                if (code == 3) {
                    LogUtils.e(logTag, "not login");
                    VerifyPhoneActivity.jumpToForResult(StandingCenterActivity.this);
                } else {
                    LogUtils.e(logTag, "is login");
                    sendMessage(MSG_REWARD_LIST_OK, listRewardCall.getResult());
                }
            }
        };
        listRewardCall.call();

        setLoadingState(LoadingState.LOADING);
    }

    /**
     * The negative button text is always empty here. Only the positive label and the dialog type
     * change.
     */
    final void showExchangeConfirm(int id, BXReward reward, final String positive) {
        showRewardDialog(id, reward, "", positive);
    }

    @SuppressWarnings("ResourceType")
    private void showRewardDialog(int id, final BXReward reward, String negative, String positive) {
        // messageType is captured for the listener. Only MSG_EXCHANGE_CONFIRM with OK does
        // anything: the reward is routed through the handler to exchangeReward. Other ids, or a
        // cancel, have no effect.
        final int messageType = id;
        GeneralDialogiOS dialog = GeneralDialogiOS.newInstance(StandingCenterActivity.this)
                .setTitle(getResources().getString(R.string.exchange_confirm_dialog_title))
                .setContent(getResources().getString(R.string.exchange_confirm_dialog_content, reward.getPrice()))
                .setNegativeBtn(negative)
                .setPositiveBtn(positive)
                .setBtnListener(new IPriorityListener() {
                    @Override
                    public void refreshPriorityUI(boolean isOK) {
                        if (isOK) {
                            switch (messageType) {
                                case MSG_EXCHANGE_CONFIRM:
                                    sendMessage(MSG_EXCHANGE_CONFIRM, reward);
                                    break;
                            }
                        } else {
                            switch (messageType) {
                                case MSG_EXCHANGE_CONFIRM:
                                    break;
                            }
                        }
                    }
                });
        dialog.show();
    }

    // ----------为标准列表提供数据----------
    StandingProductListAdapter adapter;

    // ----------显示标准列表----------
    final void showRewards() {
        // The adapter and click listener are attached only on the first call. Later calls just
        // push data into the adapter that is already attached.
        if (lvExchangeContent.getAdapter() == null) {
            lvExchangeContent.setAdapter(adapter);
            lvExchangeContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The list positions include the one-pixel header added in initView. The first
                    // reward arrives as position 1, and 1 − 1 header = 0 becomes the adapter
                    // index.
                    position = position - lvExchangeContent.getHeaderViewsCount();
                    BXReward reward = (BXReward) adapter.getItem(position);
                    showExchangeConfirm(MSG_EXCHANGE_CONFIRM, reward, "");
                }
            });
        }

        // rewards is the same list that MyHandler refills, and the state is set to LOADED even
        // when that list is empty.
        if (rewards != null) {
            adapter.setData(rewards);
        }

        setLoadingState(LoadingState.LOADED);
    }

    // ----------控件----------
    @InjectView(R.id.layout_back_arrow)
    RelativeLayout layoutBackArrow;
    @InjectView(R.id.tv_title_simple)
    TextView tvTitleSimple;
    @InjectView(R.id.layout_help)
    LinearLayout layoutHelp;

    @InjectView(R.id.tv_score)
    TextView tvScore;
    @InjectView(R.id.layout_score_panel)
    LinearLayout layoutScorePanel;
    @InjectView(R.id.tv_score_principle)
    TextView tvScorePrinciple;
    @InjectView(R.id.tv_exchange_recode)
    TextView tvExchangeRecode;

    @InjectView(R.id.lv_exchange_content)
    ListView lvExchangeContent;
    @InjectView(R.id.error_layout)
    EmptyRewardLayout errorLayout;

    /**
     * jumpTo starts the page without waiting for a result. The two jumpToForResult overloads start
     * it with request code 519, either from an Activity or from a Fragment's host activity.
     */
    public static void jumpTo(Context context) {
        context.startActivity(new Intent(context, StandingCenterActivity.class));
    }

    public static void jumpToForResult(Activity from) {
        from.startActivityForResult(new Intent(from, StandingCenterActivity.class), 519);
    }

    public static void jumpToForResult(Fragment from) {
        from.startActivityForResult(new Intent(from.getActivity(), StandingCenterActivity.class), 519);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_standing_center;
    }

    @Override
    protected void initConfig() {
        super.initConfig();

        // The handler must exist before registering with StandingControl, because a score refresh
        // can arrive at once through sendMessage. onDestroy removes the same registration.
        handler = new MyHandler(this);
        loadingState = LoadingState.UNPREPARED;
        StandingControl.getInstance().addStandingCallback(this);
    }

    @Override
    public void initData() {
        setLoadingState(LoadingState.PREPARED);
    }

    @Override
    public void initView() {

        // ----------初始化状态----------
        setLoadingState(LoadingState.UNPREPARED);

        // ----------点击事件----------
        layoutBackArrow.setOnClickListener(this);

        // ----------标题栏相关----------
        tvTitleSimple.setText(getResources().getString(R.string.text_standing_title));
        layoutHelp.setVisibility(View.GONE);

        // ----------积分面板设置----------
        layoutScorePanel.setOnClickListener(this);
        tvScorePrinciple.setOnClickListener(this);
        tvExchangeRecode.setOnClickListener(this);

        if (rewards == null) {
            rewards = new ArrayList<>();
        }
        if (adapter == null) {
            adapter = new StandingProductListAdapter(this);
        }

        // ----------ListView设置----------
        View viewHeader = new View(this);
        // The header and footer are empty views one pixel high, added as not selectable. They add
        // a gap at each end, and the header is what the click handler subtracts.
        viewHeader.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        lvExchangeContent.addHeaderView(viewHeader, null, false);

        View viewFooter = new View(this);
        viewFooter.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        lvExchangeContent.addFooterView(viewFooter, null, false);

        // Clearing the divider drawable and then setting a height of 10 dp leaves a blank 10 dp
        // gap between items.
        lvExchangeContent.setDivider(null);
        lvExchangeContent.setDividerHeight(UIUtils.dip2px(10));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes this page only for result code 1002 when the returned intent's isLogin extra is
        // false. Any other result leaves the page open.
        if (resultCode == 1002 && !data.getBooleanExtra("isLogin", false)) {
            LogUtils.e(logTag, "not login, just finish");
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Back sets result code 200 before finishing. The other clicks open the score detail page,
        // the points rules web page or the exchange history.
        switch (v.getId()) {
            case R.id.layout_back_arrow:
                setResult(200);
                finish();
                break;
            case R.id.layout_score_panel:
                StandingDetailActivity.jumpTo(this);
                break;
            case R.id.tv_score_principle:
                GeneralWebViewActivity.jumpTo(this, "http://app.example/rules/points");
                break;
            case R.id.tv_exchange_recode:
                StandingExHistoryActivity.jumpTo(StandingCenterActivity.this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initConfig so that StandingControl stops calling back into
        // this activity.
        StandingControl.getInstance().removeStandingCallback(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(logTag);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRefreshStanding(Long standing) {
        // Null scores are dropped here, so MSG_STANDING_REFRESHED always carries a value.
        if (standing != null) {
            sendMessage(MSG_STANDING_REFRESHED, standing);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A list in LOADING or ERROR state is requested again each time the page resumes. The
        // score shown is the cached one until the refresh reply arrives.
        if (loadingState != LoadingState.LOADED)
            loadRewards();
        StandingControl.getInstance().refreshUserScoreManual();
        refreshScore();
        MobclickAgent.onPageStart(logTag);
        MobclickAgent.onResume(this);
    }

    /**
     * 刷新积分
     *
     */
    final void refreshScore() {

        LogUtils.e(logTag, "my_collection_fragment score is " + score);

        // A null score shows an empty field. Otherwise the Long is printed in decimal, so 1500
        // displays as "1500".
        if (score == null) {
            tvScore.setText("");
        } else {
            tvScore.setText("" + score.toString());
        }
    }

}
