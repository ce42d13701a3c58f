// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: draws the x axis labels
// under (or over) the content area, one at each label position the axis asks for.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        this.mViewPortHandler = viewPortHandler;
        this.mXAxis = xAxis;
        this.mTrans = trans;
    }

    /**
     * Forced labels are spread evenly over the whole range, both ends included; otherwise they stand
     * on the multiples of the granularity inside the range, thinned to at most the label count.
     */
    public List<Float> labelPositions() {
        List<Float> positions = new ArrayList<>();
        float min = mTrans.getXMin(), max = mTrans.getXMax();
        int count = mXAxis.getLabelCount();
        if (mXAxis.isForceLabelsEnabled()) {
            float step = (max - min) / (count - 1);
            for (int i = 0; i < count; i++) {
                positions.add(min + i * step);
            }
            return positions;
        }
        float granularity = mXAxis.getGranularity() > 0 ? mXAxis.getGranularity() : 1f;
        float first = (float) Math.ceil(min / granularity) * granularity;
        int slots = (int) Math.floor((max - first) / granularity) + 1;
        int every = Math.max(1, (int) Math.ceil(slots / (float) count));
        for (int i = 0; i < slots; i += every) {
            positions.add(first + i * granularity);
        }
        return positions;
    }

    public void renderAxisLabels(Canvas c, Paint paint) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? mViewPortHandler.contentBottom() - metrics.ascent + 4f
                : mViewPortHandler.contentTop() - metrics.descent - 4f;
        for (float x : labelPositions()) {
            c.drawText(mXAxis.getFormattedLabel(x), mTrans.pixelX(x), y, paint);
        }
    }
}
