/*
 * Shows the user's remaining points total and a breakdown of points per category. initConfig
 * creates the inflater and the handler and registers the screen with StandingControl for standing
 * updates. initData reads the current score and starts the points-list request, and onResume reads
 * the score again and shows it. Request results and standing updates pass through sendMessage into
 * MyHandler, which stores the new score or list and redraws on the handler's thread. onDestroy
 * removes the registration.
 */
package com.sollevia.wybx.activity.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.user.BXUserPoints;
import com.sollevia.bxs.service.user.IUserPointsService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseSwipeBackActivity;
import com.sollevia.wybx.interf.IStandingCallback;
import com.sollevia.wybx.manage.StandingControl;
import com.sollevia.util.log.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StandingDetailActivity extends BaseSwipeBackActivity implements IStandingCallback {

    public final static String TAG = StandingDetailActivity.class.getSimpleName();

    private LayoutInflater inflater;

    private MyHandler handler;

    /**
     * Created in initData if it is still null. MyHandler replaces its contents in place on a
     * successful request, and refreshScoreList builds the rows from it.
     */
    List<BXUserPoints> userPoints;
    /**
     * May be null; showScore then prints the literal text "null".
     */
    Long score;

    @InjectView(R.id.layout_back_arrow)
    RelativeLayout layoutBackArrow;
    @InjectView(R.id.tv_title_simple)
    TextView tvTitleSimple;
    @InjectView(R.id.layout_help)
    LinearLayout layoutHelp;
    @InjectView(R.id.tv_score)
    TextView tvScore;
    @InjectView(R.id.layout_score_detail_container)
    LinearLayout layoutScoreDetailContainer;

    /**
     * Kept in a field so onResponse can read getResult from the same call object it belongs to.
     */
    IUserPointsService.GetUserPointsList pointsCall;

    /**
     * Holds the activity only weakly, so queued messages do not keep a closed screen alive, and
     * drops every message once the activity is gone or finishing.
     */
    private static class MyHandler extends Handler {

        private final WeakReference<StandingDetailActivity> weakReference;

        public MyHandler(StandingDetailActivity activity) {
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            StandingDetailActivity activity = weakReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            super.handleMessage(msg);
            switch (msg.what) {
                // standing changed
                case 103:
                    LogUtils.e(TAG, "standing is refreshed, refreshing here...");
                    // obj is the Long that onRefreshStanding passed in. A null value is logged and
                    // ignored, which leaves the old score on screen.
                    final Long newStanding = (Long) msg.obj;
                    if (newStanding == null) {
                        LogUtils.e(TAG, "standing is null");
                        return;
                    } else {
                        LogUtils.e(TAG, "standing is " + newStanding);
                        activity.score = newStanding;
                    }
                    activity.showScore();
                    break;
                // score detail request succeeded
                case 1001:
                    LogUtils.e(TAG, "score detail req success, start checking...");
                    // Accepts an empty List, or a List whose first element is a BXUserPoints;
                    // anything else, null included, is dropped with no log. Only the first element
                    // is checked.
                    if (!(msg.obj instanceof List && (((List) msg.obj).size() == 0 || ((List) msg.obj).get(0) instanceof BXUserPoints))) {
                        return;
                    }
                    final List<BXUserPoints> userPointsList = (List<BXUserPoints>) msg.obj;
                    if (userPointsList == null) {
                        LogUtils.e(TAG, "score detail check fail, is null");
                    } else {
                        LogUtils.e(TAG, "score detail check success, size is " + userPointsList.size());
                        // Clears and refills the existing list rather than replacing it, so the
                        // same instance stays in the field.
                        activity.userPoints.clear();
                        activity.userPoints.addAll(userPointsList);
                        activity.refreshScoreList();
                    }
                    break;
                // score detail request failed
                case 2001:
                    // A failed request is only logged; nothing on screen changes.
                    LogUtils.e(TAG, "score detail req error");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Can be called from any thread. It relies on handler, which is only set in initConfig, so it must
     * not run before initConfig.
     */
    final void sendMessage(int what, Object obj) {
        // Posting through the handler makes handleMessage run on the thread whose Looper the
        // handler was built with in initConfig, so callers on other threads never touch views
        // directly.
        Message message = handler.obtainMessage();
        message.what = what;
        message.obj = obj;
        message.sendToTarget();
    }

    /**
     * Expects tvScore to be bound already. A score of 250 shows as "250"; a null score shows
     * "null".
     */
    final void showScore() {
        LogUtils.e(TAG, "my_collection_fragment score is " + score);
        if (score == null)
            tvScore.setText("null");
        else
            tvScore.setText("" + score.toString());
    }

    /**
     * Builds a new call object each time, replacing pointsCall. onError posts 2001. onResponse
     * with return code 3 opens VerifyPhoneActivity for a result and posts nothing; any other code
     * posts the call's result as 1001.
     */
    private void loadScoreDetails() {
        pointsCall = new IUserPointsService.GetUserPointsList() {
            @Override
            public void onError() {
                super.onError();
                sendMessage(2001, null);
            }

            @Override
            public void onResponse() {
                super.onResponse();
                int code = getReturnCode();
                LogUtils.e(TAG, "code is " + code);
                if (code == 3) {
                    LogUtils.e(TAG, "not login");
                    VerifyPhoneActivity.jumpToForResult(StandingDetailActivity.this);
                } else {
                    LogUtils.e(TAG, "is login");
                    sendMessage(1001, pointsCall.getResult());
                }
            }
        };
        pointsCall.call();
    }

    private View createItemView(String title, String usable, String gainToday) {
        // With no parent given, the layout attributes on the row's root in the XML are not
        // applied; the LinearLayout it is added to supplies its own defaults.
        View itemView = inflater.inflate(R.layout.item_detail_standing, null);
        TextView tv = null;
        tv = (TextView) itemView.findViewById(R.id.tv_pointsTitle);
        tv.setText(title);
        tv = (TextView) itemView.findViewById(R.id.tv_pointsLeft);
        tv.setText(usable);
        tv = (TextView) itemView.findViewById(R.id.tv_pointToday);
        tv.setText(gainToday);
        return itemView;
    }

    /**
     * Builds one vertical LinearLayout with a row per non-null entry, in list order. Null fields
     * become empty text: an entry with name "Sign-in", value 120 and dailyValue null gives a row
     * of "Sign-in", "120" and "".
     */
    private View createListView(List<BXUserPoints> userPoints) {
        LinearLayout ll = new LinearLayout(StandingDetailActivity.this);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams
                .WRAP_CONTENT));
        if (userPoints != null || userPoints.size() != 0) {
            for (int i = 0; i < userPoints.size(); i++) {
                BXUserPoints p = userPoints.get(i);
                if (p != null)
                    ll.addView(createItemView(p.getName() != null ? p.getName() : "", p.getValue() != null ? p.getValue().toString() : "", p
                            .getDailyValue() != null ? p.getDailyValue().toString() : ""));
            }
        }
        return ll;
    }

    public static void jumpTo(Context context) {
        context.startActivity(new Intent(context, StandingDetailActivity.class));
    }

    @Override
    protected int getLayoutId() {
        // This layout must hold the five ids the injector requires, or binding fails.
        return R.layout.activity_standing_detail;
    }

    @Override
    protected void initConfig() {
        super.initConfig();
        inflater = LayoutInflater.from(this);
        handler = new MyHandler(this);
        // Paired with removeStandingCallback in onDestroy; between the two, StandingControl can
        // call onRefreshStanding.
        StandingControl.getInstance().addStandingCallback(this);
    }

    @Override
    public void initData() {
        if (userPoints == null)
            userPoints = new ArrayList<>();
        // Takes the score StandingControl holds now, so a number can show before any update
        // arrives.
        score = StandingControl.getInstance().getUserLeftScore(false);
        loadScoreDetails();
    }

    @Override
    public void initView() {
        // The activity itself handles the click, in onClick.
        layoutBackArrow.setOnClickListener(this);
        tvTitleSimple.setText(this.getResources().getString(R.string.user_standing_detail_title));
        layoutHelp.setVisibility(View.GONE);

        // Clears the container; rows appear only after a non-empty list comes back.
        layoutScoreDetailContainer.removeAllViews();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back_arrow:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this call StandingControl no longer holds this screen as a callback.
        StandingControl.getInstance().removeStandingCallback(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the Umeng page timing and session that onResume starts.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRefreshStanding(Long standing) {
        // Hands the value to the handler instead of touching tvScore here; handleMessage then sets
        // score and redraws.
        sendMessage(103, standing);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the score again on every resume, so a change made while the screen was hidden
        // shows on return.
        score = StandingControl.getInstance().getUserLeftScore(false);
        showScore();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    /**
     * Returns early when the list is null or empty and leaves the container as it is. Otherwise it
     * replaces all children of the container with one freshly built list view.
     */
    final void refreshScoreList() {
        if (userPoints == null || userPoints.size() == 0)
            return;
        if (layoutScoreDetailContainer != null) {
            layoutScoreDetailContainer.removeAllViews();
            layoutScoreDetailContainer.addView(createListView(userPoints));
        }
    }
}
