/*
 * Draws a per-day learning-time line chart, or a no-values message when the data is empty or all
 * zero. onFinishInflate binds the chart and message views, then applies fixed styling: no touch,
 * no legend or y axes, bottom x labels and a custom label renderer. onAttach turns each detail
 * into a point at its list index, with its date string as the x label. It then builds one styled
 * data set and sets the y range, padded for flat or zero data. Only after inflation is the chart
 * field bound, so onAttach must come after it.
 */
package com.sollevia.bigcontent.homepage.homepagemain;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.community.BXLearningTimeStatsDetail;

import java.util.ArrayList;
import java.util.List;

public class HomePageLearningLineChart extends ConstraintLayout {

    @BindView(R2.id.line_chart) LineChart lineChart;
    @BindView(R2.id.tv_no_values) TextView tvNoValues;

    public HomePageLearningLineChart(Context context) {
        super(context);
    }

    public HomePageLearningLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Styling needs the bound lineChart, so it follows the bind.
        setupChart();
    }

    private void setupChart() {
        lineChart.getDescription().setEnabled(false);
        lineChart.setDrawGridBackground(false);

        Legend l = lineChart.getLegend();
        l.setEnabled(false);

        lineChart.setTouchEnabled(false);

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setEnabled(false);

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);

        // Draws the last x-axis label in the dark text color
        lineChart.setXAxisRenderer(new XAxisRenderer(lineChart.getViewPortHandler(), lineChart.getXAxis(),
                lineChart.getTransformer(YAxis.AxisDependency.LEFT)) {
            // Counts labels drawn in the current pass; drawLabels resets it so each redraw starts
            // at zero.
            private int i = 0;
            @Override
            protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
                i = 0;
                super.drawLabels(c, pos, anchor);
            }

            @Override
            protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
                // Labels before index mEntryCount - 1 use the normal text color, and the last one
                // uses the dark one. For example, with 7 entries, labels 0 to 5 are normal and
                // label 6 is dark.
                mAxisLabelPaint.setColor(ResourcesCompat.getColor(getResources(), i < mXAxis.mEntryCount - 1 ?
                        com.sollevia.bigcontent.R.color.bxs_color_text_primary :
                        com.sollevia.bigcontent.R.color.bxs_color_text_primary_dark, null));

                super.drawLabel(c, formattedLabel, x, y, anchor, angleDegrees);
                // Incremented after drawing so the count matches the label just drawn.
                i++;
            }
        });

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(10f);
        // onAttach later replaces this minimum with its own range whenever there is data.
        leftAxis.setAxisMinimum(-2f);
    }

    public void onAttach(List<BXLearningTimeStatsDetail> data) {

        // Stays true only while every value is zero, and also when there is no data at all, so the
        // message shows in both cases.
        boolean noValues = true;
        if (data != null && data.size() != 0) {
            lineChart.setVisibility(VISIBLE);
            List<Entry> values = new ArrayList<>();
            String[] labels = new String[data.size()];

            // -1 marks min and max as not yet set; the first value replaces both.
            long yMin = -1, yMax = -1;

            for (int i = 0; i < data.size(); i++) {
                // A null minute count is plotted as zero.
                long value = data.get(i).getLearningTimeUnitMinute() == null ? 0L
                        : data.get(i).getLearningTimeUnitMinute();
                // x is the list index, so points are evenly spaced in list order and labels[i]
                // names point i.
                values.add(new Entry(i, value));
                labels[i] = data.get(i).getDateStr();

                if (yMin == -1 || value < yMin)
                    yMin = value;
                if (yMax == -1 || value > yMax)
                    yMax = value;

                // Any nonzero value turns noValues false for the rest of the loop.
                noValues &= value == 0;
            }

            LineDataSet set = new LineDataSet(values, "Learning Time") {
                @Override
                public int getValueTextColor(int index) {
                    if (getValues() == null) return super.getValueTextColor(index);

                    // Only the last point's value label gets the dark text color, matching the
                    // last x label drawn by the renderer above.
                    boolean isNormal = index == getValues().size() - 1;
                    return ResourcesCompat.getColor(getResources(), isNormal ?
                            com.sollevia.bigcontent.R.color.bxs_color_text_primary_dark :
                            com.sollevia.bigcontent.R.color.bxs_color_text_primary, null);
                }
            };

            set.setLineWidth(2f);
            set.setCircleRadius(4f);
            set.setCircleHoleRadius(2.5f);
            set.setColor(ResourcesCompat.getColor(getResources(), com.sollevia.bigcontent.R.color.bxs_color_primary, null));
            set.setCircleColor(ResourcesCompat.getColor(getResources(), com.sollevia.bigcontent.R.color.bxs_color_primary, null));
            set.setDrawValues(true);
            set.setValueTextSize(10f);
            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Values are cut to whole numbers before the unit suffix is appended.
                    return String.valueOf((int) value) + "分";
                }
            });

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);

            LineData linedata = new LineData(dataSets);

            lineChart.setData(linedata);

            // Maps each whole x value to the label at that index, so x = 3 shows the date string
            // of data.get(3).
            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(labels);
            lineChart.getXAxis().setValueFormatter(formatter);

            // Pad the y range so a flat or zero line is not drawn on the chart edge
            if (yMin == 0) {
                // Worked cases: min 0 and max 50 give a range of -5 to 55. All zeros take max 100,
                // which gives -10 to 110.
                if (yMax == yMin)
                    yMax = 100l;
                yMin -= yMax / 10;
                yMax -= yMin;
            } else if (yMin == yMax) {
                // When all values equal a nonzero v, the range becomes 0 to v + v/10 in integer
                // math. For example, 30 gives 0 to 33, and 5 gives 0 to 5. A nonzero minimum below
                // the maximum keeps the exact data range.
                yMax += yMax / 10;
                yMin = 0;
            }

            lineChart.getAxisLeft().setAxisMinimum(yMin);
            lineChart.getAxisLeft().setAxisMaximum(yMax);
            // Forces a redraw with the new data and axis range.
            lineChart.invalidate();

        } else
            lineChart.setVisibility(GONE);

        // Shown when there is no data or all values are zero; in the zero case the flat line is
        // still drawn under it.
        tvNoValues.setVisibility(noValues ? VISIBLE : GONE);

    }

}
