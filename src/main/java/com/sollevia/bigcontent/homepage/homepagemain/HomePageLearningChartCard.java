/*
 * Shows a user's learning summary card: a total-time headline and a two-page swipeable chart area.
 * After inflation the card binds its child views. attachData then either hides the card, or fills
 * the headline and builds two HomePageChartData pages: one holds per-day time details for
 * HomePageLearningLineChart and one holds category points for HomePageLearningRadarChart. The
 * Banner creates a ChartPageHolder per page, and the bind callback picks which of the holder's two
 * chart views to show by page position. The arrow icons page the banner back or forward and record
 * a click event.
 */
package com.sollevia.bigcontent.homepage.homepagemain;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.community.BXLearningTimeStats;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.banner.Banner;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HomePageLearningChartCard extends ConstraintLayout {
    /**
     * These five fields are filled by ButterKnife.bind in onFinishInflate, so they are null until
     * inflation finishes and attachData must not run before that.
     */
    @BindView(R2.id.tv_learning_time) TextView tvLearningTime;
    @BindView(R2.id.tv_learning_unit) TextView tvLearningUnit;
    @BindView(R2.id.ic_learning_left) IconFont icLearningLeft;
    @BindView(R2.id.ic_learning_right) IconFont icLearningRight;
    @BindView(R2.id.banner_chart) Banner bannerChart;

    public HomePageLearningChartCard(Context context) {
        super(context);
    }

    public HomePageLearningChartCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomePageLearningChartCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding after the children are inflated is what fills the annotated fields.
        ButterKnife.bind(this);
    }

    /**
     * Click handler for the left arrow, wired in attachData; it records the same event as
     * nextChart and then pages back.
     */
    private void previousChart(View v) {
        BxsStatsUtils.recordClickEvent("GRZX", "qh");
        bannerChart.previous();
    }

    private void nextChart(View v) {
        BxsStatsUtils.recordClickEvent("GRZX", "qh");
        bannerChart.next();
    }

    public void attachData(BXCommunityUserInfo userInfo) {

        // A missing user or missing time stats hides the whole card. Category data may still be
        // null past this check, and the radar view handles that itself.
        if (userInfo == null || userInfo.getLearningTimeStats() == null) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);

        BXLearningTimeStats stats = userInfo.getLearningTimeStats();
        // A null total counts as zero minutes.
        long learningTime = stats.getTotalLearningTimeUnitMinute() == null ? 0L
                : stats.getTotalLearningTimeUnitMinute();
        // Show hours once the total exceeds an hour, otherwise minutes
        if (learningTime > 60) {
            // For example, 90 minutes shows 1.5 with the hours unit. Exactly 60 stays as 60
            // minutes because the test is strict.
            float hour = learningTime / 60f;
            // The fixed locale keeps the decimal separator from following the device locale.
            tvLearningTime.setText(String.format(Locale.CHINA, "%.1f", hour));
            tvLearningUnit.setText("小时");
        } else {
            tvLearningTime.setText(String.valueOf(learningTime));
            tvLearningUnit.setText("分钟");
        }

        // Page order matters: index 0 must hold the line-chart data and index 1 the radar data,
        // because onBindViewHolder reads them by those indexes.
        List<HomePageChartData> charts = new ArrayList<>();
        charts.add(new HomePageChartData().setLineChartData(stats.getLearningStatsDetailList()));
        charts.add(new HomePageChartData().setRadarChartData(userInfo.getLearningCategoryPointsStats()));

        // Listeners are set anew on each attachData call, replacing earlier ones.
        icLearningLeft.setOnClickListener(this::previousChart);
        icLearningRight.setOnClickListener(this::nextChart);

        // The factory closes over this call's charts list, so each attachData registers again with
        // fresh data. Two pages are always added, so the indicator is always shown.
        bannerChart.setLayout(R.layout.banner_extend)
                .register(R.layout.item_homepage_chart, new Banner.ViewHolderFactory<HomePageChartData>() {
                    @Override
                    public ChartPageHolder onCreateViewHolder(View view, int i) {
                        return new ChartPageHolder(view);
                    }

                    @Override
                    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, HomePageChartData data, int i) {
                        ChartPageHolder holder = (ChartPageHolder) viewHolder;
                        // Page 0 shows the line chart, the other page the radar chart
                        if (i == 0) {
                            holder.lineChartView.setVisibility(VISIBLE);
                            holder.radarChartView.setVisibility(GONE);
                            // Data comes from the captured charts list by fixed index, not from
                            // the data argument passed in.
                            holder.lineChartView.onAttach(charts.get(0).getLineChartData());
                        } else {
                            holder.lineChartView.setVisibility(GONE);
                            holder.radarChartView.setVisibility(VISIBLE);
                            holder.radarChartView.onAttach(charts.get(1).getRadarChartData());
                        }
                    }
                })
                .setShowIndicator(charts.size() > 1)
                .setData(charts);

    }

    /**
     * Holds both chart views of one page layout; every page has both, and the bind step hides one.
     */
    private class ChartPageHolder extends RecyclerView.ViewHolder {

        HomePageLearningLineChart lineChartView;
        HomePageLearningRadarChart radarChartView;

        ChartPageHolder(@NonNull View itemView) {
            super(itemView);

            lineChartView = itemView.findViewById(R.id.line_chart);
            radarChartView = itemView.findViewById(R.id.radar_chart);
        }
    }

}
