/*
 * Lists the user's points as rows inside layoutScoreDetailContainer. onCreateView inflates and
 * injects the layout. onViewCreated then registers with StandingControl, clears the container and
 * calls initData, which ensures the points list exists, reads the left score and starts the points
 * request. The request callback posts its result to the handler as message 1001. The handler
 * copies it into points, and refreshPointsView rebuilds the container with one row per non-null
 * entry.
 */
package com.sollevia.wybx.fragment.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.user.BXUserPoints;
import com.sollevia.bxs.service.user.IUserPointsService;
import com.sollevia.bxs.service.user.IUserPointsService.GetUserPointsList;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.VerifyPhoneActivity;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.interf.IStandingCallback;
import com.sollevia.wybx.manage.StandingControl;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class StandingDtailNewFragment extends BaseFragment implements IStandingCallback {

    private static final String tag = StandingDtailNewFragment.class.getSimpleName();


    /**
     * Built without a Looper argument, so it handles messages on the thread that constructs the
     * fragment. The request callbacks reach the fields only by sending messages to it.
     */
    private Handler handler = new Handler() {

        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 103:
                    // Message 103 carries a Long that replaces leftScore. A null obj keeps the old
                    // value.
                    Long mTalk = (Long) msg.obj;
                    if (mTalk != null) {
                        leftScore = mTalk;
                        onLeftScoreUpdated();
                    }

                    break;
                case 1001:
                    // The list is accepted when it is empty or its first element is a
                    // BXUserPoints; later elements are not checked. Its contents replace points
                    // rather than being appended.
                    if (msg.obj instanceof List) {
                        List<BXUserPoints> mPoints = (List<BXUserPoints>) msg.obj;
                        if (((List<BXUserPoints>) msg.obj).size() == 0
                                || ((List<BXUserPoints>) msg.obj).get(0) instanceof BXUserPoints) {
                            if (mPoints != null) {
                                points.clear();
                                points.addAll(mPoints);
                                refreshPointsView();
                            }
                        }

                    }

                    break;
            }
        }

    };
    private View createPointRow(String title, String value, String scorePerDay) {
        // Each row is inflated from ui_item_scroedetail with no parent, then its three text views
        // get the title, value and daily value.
        View row = layoutInflater.inflate(R.layout.ui_item_scroedetail, null);
        ((TextView) (row.findViewById(R.id.tv_feed_title))).setText(title);
        ((TextView) (row.findViewById(R.id.tv_feed_content))).setText(value);
        ((TextView) (row.findViewById(R.id.tv_feed_time))).setText(scorePerDay);
        return row;
    }
    /**
     * 动态生成积分详情View
     */
    private View buildPointsView(List<BXUserPoints> mPoints) {

        LinearLayout layoutPoints = new LinearLayout(getActivity());
        layoutPoints.setOrientation(LinearLayout.VERTICAL);
        layoutPoints.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // A null or empty list still yields an empty vertical container rather than null.
        if (mPoints == null || mPoints.size() == 0)
            return layoutPoints;

        for (int i = 0; i < mPoints.size(); i++) {
            BXUserPoints point = mPoints.get(i);
            if (point != null) {
                String name, value, scorePerDay;
                // A null name, value or daily value becomes an empty string, so a partial entry
                // still gets a row. For example, value 120 with no daily value shows "120" and an
                // empty third column.
                name = point.getName() != null ? point.getName() : "";
                value = point.getValue() != null ? point.getValue().toString() : "";
                scorePerDay = point.getDailyValue() != null ? point.getDailyValue().toString() : "";

                layoutPoints.addView(createPointRow(name, value, scorePerDay));

            }
        }

        return layoutPoints;
    }


    @InjectView(R.id.layout_score_detail_container)
    LinearLayout layoutScoreDetailContainer;

    /**
     * 积分请求
     */
    IUserPointsService.GetUserPointsList pointsRequest;

    Long leftScore;

    List<BXUserPoints> points;
    /**
     * 获取积分
     */
    private void requestPoints() {
        pointsRequest = new IUserPointsService.GetUserPointsList() {
            @Override
            public void onError() {
                super.onError();
                sendMessage(2001, null);
            }

            @Override
            public void onResponse() {
                super.onResponse();
                // Return code 3 opens VerifyPhoneActivity for a result instead of posting data.
                // Any other code posts getResult as message 1001.
                if (getReturnCode() == 3) {
                    VerifyPhoneActivity.jumpToForResult(StandingDtailNewFragment.this);
                } else {
                    sendMessage(1001, pointsRequest.getResult());
                }
            }
        };
        pointsRequest.call();
    }

    /**
     * Routes a callback's result through the handler, so it is applied on the handler's thread.
     */
    final void sendMessage(int what, Object obj) {
        Message msg = handler.obtainMessage();
        msg.what = what;
        msg.obj = obj;
        msg.sendToTarget();
    }

    final void onLeftScoreUpdated() {
    }

    /**
     * 刷新积分View
     */
    final void refreshPointsView() {
        // An empty list returns before anything is cleared, so rows already shown stay. The null
        // check skips the rebuild once onDestroyView's reset has nulled the container.
        if(points == null || points.size() == 0){
            return ;
        }
        if(layoutScoreDetailContainer != null){
            layoutScoreDetailContainer.removeAllViews();
            layoutScoreDetailContainer.addView(buildPointsView(points));
        }
    }



    @Override
    public void initData() {
        // Reuses an existing list across repeated calls, so the handler always has a list to clear
        // and fill.
        if(points == null){
            points = new ArrayList<BXUserPoints>();
        }
        leftScore = StandingControl.getInstance().getUserLeftScore(false);
        requestPoints();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutInflater = inflater;
        View view = inflater.inflate(R.layout.ui_fragment_standing_detail_new, null);
        ButterKnife.inject(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }



    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onRefreshStanding(Long msg_t) {
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(tag);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers this fragment as an IStandingCallback before the load starts. The container is
        // cleared so that only rows from the new request appear.
        StandingControl.getInstance().addStandingCallback(this);
        layoutScoreDetailContainer.removeAllViews();
        initData();
    }


}
