/*
 * Draws a bar-chart marker that shows the formatted x value and the integer y count above a box
 * reaching down toward the bar. refreshContent hides both views for a zero y; otherwise it sets
 * the text and sizes the box from the entry's pixel position. getOffsetForDrawingAtPoint, used by
 * both refreshContent and draw, centres the label on the point, keeps it between the left margin
 * and the chart's right edge, and lifts it to the chart top.
 */
package com.sollevia.crm.fragment.huoke;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.sollevia.crm.R;

public class XYMarkerView extends MarkerView {
    private final TextView markerText;
    private final View markerBox;
    private final ValueFormatter valueFormatter;
    /**
     * Reused for every offset result, so a returned point changes on the next call.
     */
    private MPPointF drawOffset = new MPPointF();
    private static int edgeMargin = SizeUtils.dp2px(20);

    public XYMarkerView (Context context, ValueFormatter valueFormatter) {
        super(context, R.layout.crm_item_huoke_chart_marker);

        this.valueFormatter = valueFormatter;
        markerText = findViewById(R.id.tv_marker);
        markerBox = findViewById(R.id.view_marker);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e.getY() == 0) {
            markerText.setVisibility(GONE);
            markerBox.setVisibility(GONE);
        } else {
            markerText.setVisibility(VISIBLE);
            markerBox.setVisibility(VISIBLE);
            markerText.setText(String.format("%s 互动人次：%s次", valueFormatter.getFormattedValue(e.getX()), (int) e.getY()));

            // Assumes the host chart is a BarChart; any other chart type throws ClassCastException
            // here.
            BarChart barChart = (BarChart) getChartView();
            MPPointF chartPoint = barChart.getPosition(e, YAxis.AxisDependency.LEFT);

            // For example, an entry at y 300px, with 25dp equal to 75px on a 3x screen, gives a
            // 225px box.
            int boxHeight = (int) (chartPoint.getY() - SizeUtils.dp2px(25));

            MarginLayoutParams boxLayoutParams = (MarginLayoutParams) markerBox.getLayoutParams();
            boxLayoutParams.height = boxHeight;

            // Measures the label first so the offset below uses its current width.
            markerText.measure(0, 0);
            MPPointF drawOffset = getOffsetForDrawingAtPoint(chartPoint.x, chartPoint.y);
            // Negating the x offset puts the box's left edge back at the entry's x while the
            // marker itself shifts; for example, an offset of -40 gives a 40px margin.
            boxLayoutParams.leftMargin = -(int) drawOffset.x;
            markerBox.setLayoutParams(boxLayoutParams);
        }

        super.refreshContent(e, highlight);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);

        int saveId = canvas.save();

        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);

        canvas.restoreToCount(saveId);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(markerText.getMeasuredWidth() / 2), -getHeight());
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        drawOffset.x = offset.x;
        drawOffset.y = offset.y;

        Chart chart = getChartView();

        float tvWidth = markerText.getMeasuredWidth();
        float tvHeight = getHeight();

        // keep the marker horizontally inside the chart, leaving a margin on the left
        if ((posX + drawOffset.x) < edgeMargin) {
            // For example, with edgeMargin 60, posX 10 and offset -50, the sum -40 is below 60, so
            // the offset becomes 50 and the label starts at x 60.
            drawOffset.x = edgeMargin - posX;
        } else if ((chart != null) && (posX + tvWidth + drawOffset.x) > chart.getWidth()) {
            drawOffset.x = chart.getWidth() - posX - tvWidth;
        }

        // pin the marker to the top of the chart
        if (chart != null) {
            // This applies only when attached to a chart; otherwise y keeps the -getHeight() value
            // from getOffset.
            drawOffset.y = -posY;
        }

        return drawOffset;
    }
}
