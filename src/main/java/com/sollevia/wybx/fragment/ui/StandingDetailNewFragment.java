/*
 * Shows a user's points as rows in layoutScoreDetailContainer, one row per BXUserPoints with its
 * name, value and daily value. onCreateView inflates and binds the view, and onViewCreated empties
 * the container and calls initData, which starts the points request. The $1 subscriber fills
 * points and calls showPoints, which rebuilds the rows. ButterKnife.reset in onDestroyView nulls
 * the container, and showPoints checks for that.
 */
package com.sollevia.wybx.fragment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.user.BXUserPoints;
import com.sollevia.bxs.service.user.RxIUserPointsService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class StandingDetailNewFragment extends BaseFragment {

    static final String TAG = StandingDetailNewFragment.class.getSimpleName();
    @InjectView(R.id.layout_score_detail_container)
    LinearLayout layoutScoreDetailContainer;
    List<BXUserPoints> points;
    /**
     * Kept from onCreateView so rows can be inflated later; createScoreRow needs onCreateView to
     * have run first.
     */
    LayoutInflater layoutInflater;

    private View createScoreRow(ViewGroup parent, String name, String value, String pointsCount){
        // Inflated against parent for its layout params but not attached; the caller adds it.
        View scoreRow = layoutInflater.inflate(R.layout.layout_standing_item, parent, false);
        TextView tvName = (TextView) scoreRow.findViewById(R.id.tv_name);
        tvName.setText(name);
        TextView tvValue = (TextView) scoreRow.findViewById(R.id.tv_value);
        tvValue.setText(value);
        TextView tvScore = (TextView) scoreRow.findViewById(R.id.tv_score);
        tvScore.setText(pointsCount);
        return scoreRow;
    }

    private View buildScoreView(List<BXUserPoints> points){
        LinearLayout scoreContainer = new LinearLayout(getActivity());
        scoreContainer.setOrientation(LinearLayout.VERTICAL);
        // Full width, and as tall as its rows.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        scoreContainer.setLayoutParams(params);
        // A null or empty list yields an empty container.
        if(points != null && points.size() != 0) {
            for(int i = 0; i < points.size(); i++) {
                BXUserPoints point = points.get(i);
                if(point != null) {
                    // Missing fields become empty strings, so every non-null entry still gets a
                    // row, while null entries are skipped; for example, value 12 with a null daily
                    // value shows "12" and "".
                    String name = point.getName() != null ? point.getName() : "";
                    String value = point.getValue() != null ? point.getValue().toString() : "";
                    String pointsCount = point.getDailyValue() != null ? point.getDailyValue().toString() : "";
                    View row = createScoreRow(scoreContainer, name, value, pointsCount);
                    scoreContainer.addView(row);
                }
            }
        }
        return scoreContainer;
    }

    private void loadPoints(){
        manageRpcCall(new RxIUserPointsService().getUserPointsList(),
                new StandingDetailNewFragment$1(this, getActivity()));
    }

    final void showPoints(){
        // An empty result leaves the current rows in place instead of clearing them; the null
        // check on the container covers a response that arrives after onDestroyView.
        if(points == null || points.size() == 0 ||layoutScoreDetailContainer == null) {
            return;
        } else {
            // The rows are rebuilt inside a new inner LinearLayout each time, so the container
            // ends with exactly one child.
            layoutScoreDetailContainer.removeAllViews();
            layoutScoreDetailContainer.addView(buildScoreView(points));
        }
    }

    @Override
    public void initData() {
        if(points == null) {
            points = new ArrayList<>();
        }
        // Each call issues a new request, and onViewCreated calls this every time the view is
        // created.
        loadPoints();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        layoutInflater = inflater;
        View view = inflater.inflate(R.layout.fragment_standing_detail, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound container, so a response that arrives later skips drawing.
        ButterKnife.reset(this);
    }

    @Override
    public void onPause() {
      super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onResume() {
      super.onResume();
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clears any views the layout placed in the container before the points are loaded.
        layoutScoreDetailContainer.removeAllViews();
        initData();
    }
}
