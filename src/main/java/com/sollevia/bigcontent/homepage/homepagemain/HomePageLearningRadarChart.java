/*
 * Draws learning points per category as a radar chart over a faint fixed-size background polygon,
 * or shows a no-values message instead. onFinishInflate binds the views and applies fixed web,
 * axis and limit-line styling on a 0 to 1 radial scale. onAttach copies the non-null category
 * entries into the shared categoryPoints list. That list sets the size of both data sets and
 * supplies the axis labels. The value set is added only when at least one category has nonzero
 * points.
 */
package com.sollevia.bigcontent.homepage.homepagemain;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.community.BXLearningCategoryPoints;
import com.sollevia.bxs.model.community.BXLearningCategoryPointsStats;

import java.util.ArrayList;
import java.util.List;

public class HomePageLearningRadarChart extends FrameLayout {

    @BindView(R2.id.radar_chart) RadarChart radarChart;
    @BindView(R2.id.tv_no_values) TextView tvNoValues;

    public HomePageLearningRadarChart(@NonNull Context context) {
        super(context);
    }

    public HomePageLearningRadarChart(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        setupChart();
    }

    /**
     * Shared by loading, both data-set builders and the label formatter. It must be loaded before
     * either builder runs, and because the formatter reads it live, labels follow the most recent
     * onAttach.
     */
    private final List<BXLearningCategoryPoints> categoryPoints = new ArrayList<>();

    /**
     * One entry per category, all at the same radius, draws a polygon at that level; with 0.1 it
     * marks the inner tenth of the 0 to 1 axis.
     */
    private RadarDataSet createBackgroundDataSet(float background) {
        ArrayList<RadarEntry> entries = new ArrayList<>();

        for (int i = 0; i < categoryPoints.size(); i++) {
            entries.add(new RadarEntry(background));
        }

        RadarDataSet set = new RadarDataSet(entries, "bg-radar");
        set.setColor(Color.parseColor("#14666666"));
        set.setDrawFilled(false);
        set.setLineWidth(1.5f);
        set.setDrawHighlightCircleEnabled(false);
        set.setDrawHighlightIndicators(false);

        return set;
    }

    private RadarDataSet createValueDataSet(float background, float ratio) {
        ArrayList<RadarEntry> entries = new ArrayList<>();

        for (int i = 0; i < categoryPoints.size(); i++) {
            // Each radius is points times ratio plus the background offset. For example, 0.5
            // points with ratio 0.8 and offset 0.1 gives 0.5, and zero points sit on the
            // background polygon.
            entries.add(new RadarEntry((float) (categoryPoints.get(i).getPoints() * ratio) + background));
        }

        RadarDataSet set = new RadarDataSet(entries, "value-radar");
        set.setColor(ResourcesCompat.getColor(getResources(), com.sollevia.bigcontent.R.color.bxs_color_primary, null));
        set.setFillColor(ResourcesCompat.getColor(getResources(), com.sollevia.bigcontent.R.color.bxs_color_primary, null));
        set.setDrawFilled(true);
        set.setFillAlpha(100);
        set.setLineWidth(2f);
        set.setDrawHighlightCircleEnabled(false);
        set.setDrawHighlightIndicators(false);

        return set;
    }
    /**
     * Runs once, right after binding, before any data arrives.
     */
    private void setupChart() {
        radarChart.getDescription().setEnabled(false);
        radarChart.setWebLineWidth(1.5f);
        radarChart.setWebColor(Color.parseColor("#14666666"));
        radarChart.setWebLineWidthInner(1.5f);
        radarChart.setWebColorInner(Color.parseColor("#14666666"));
        radarChart.setWebAlpha(20);
        radarChart.setDrawWeb(true);
        radarChart.setRotationEnabled(false);

        Legend l = radarChart.getLegend();
        l.setEnabled(false);

        XAxis xAxis = radarChart.getXAxis();
        xAxis.setTextSize(12f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setTextColor(Color.parseColor("#666666"));
        xAxis.enableAxisLineDashedLine(1f, 1f, 0f);
        xAxis.enableGridDashedLine(1f, 1f, 0f);
        xAxis.setEnabled(true);

        YAxis yAxis = radarChart.getYAxis();
        yAxis.setLabelCount(0, true);
        yAxis.setTextSize(12f);
        // Fixed 0 to 1 range, so the radii from the builders are read against this scale, not
        // against the data.
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(1f);

        // An extra ring at 0.7, drawn in the same faint color as the web.
        LimitLine line = new LimitLine(0.7f);
        line.setLineColor(Color.parseColor("#14666666"));
        line.setLineWidth(1.5f);
        yAxis.addLimitLine(line);
        yAxis.setDrawLabels(false);
    }

    // Returns true when every loaded category has zero points
    private boolean loadCategoryPoints(BXLearningCategoryPointsStats stats) {
        // Cleared first so repeated onAttach calls do not pile up categories.
        categoryPoints.clear();
        // Starts true, so a null or empty list also reports all zero.
        boolean isAllZero = true;
        if (stats != null && stats.getLearningCategoryPointsList() != null) {
            for (int i = 0; i < stats.getLearningCategoryPointsList().size(); i++) {
                BXLearningCategoryPoints data = stats.getLearningCategoryPointsList().get(i);
                // Null entries are skipped and count toward neither the labels nor the all-zero
                // check.
                if (data != null) {
                    categoryPoints.add(data);
                    isAllZero &= (data.getPoints() == 0D);
                }
            }
        }
        return isAllZero;
    }

    public void onAttach(BXLearningCategoryPointsStats data) {

        boolean noValues = loadCategoryPoints(data);

        // With no categories the chart is hidden while noValues is true, so only the message
        // shows.
        if (categoryPoints.size() == 0)
            radarChart.setVisibility(GONE);
        else {
            radarChart.setVisibility(VISIBLE);

            XAxis x = radarChart.getXAxis();
            x.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // The modulo wraps the axis index into the list; for example, 5 categories and
                    // value 5 give category 0.
                    return categoryPoints.get((int) value % categoryPoints.size()).getCategory();
                }
            });

            ArrayList<IRadarDataSet> sets = new ArrayList<>();
            sets.add(createBackgroundDataSet(0.1f));

            // With all-zero points only the background polygon is drawn, under the message.
            if (!noValues)
                sets.add(createValueDataSet(0.1f, 0.8f));

            RadarData d = new RadarData(sets);
            d.setValueTextSize(12f);
            // Value labels are turned off, so only shapes and category names show.
            d.setDrawValues(false);
            radarChart.setData(d);

            radarChart.invalidate();
        }

        tvNoValues.setVisibility(noValues ? VISIBLE : GONE);

    }
}
