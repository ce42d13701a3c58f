/*
 * Draws a polyline in a fixed colour through a list of points. onDraw rebuilds the shared Path
 * from the list on every frame, and setting a new list triggers a redraw.
 */
package com.sollevia.wybx.module.intro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.sollevia.base.view.path.model.PathPoint;
import com.sollevia.wybx.R;

import java.util.List;

public class CarPathView extends View {

    private Paint paint;
    private Path path = null;
    private List<PathPoint> pathPoints;

    public CarPathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint();
        //设置画笔抗锯齿
        paint.setAntiAlias(true);
        //设置画笔的抖动
        paint.setDither(true);
        // 设置画笔样式为空心
        paint.setStyle(Paint.Style.STROKE);
        // Uses the deprecated single-argument getColor, which ignores the theme.
        paint.setColor(getContext().getResources().getColor(R.color.color_car_path));
           //设置画笔宽度为4像素
        paint.setStrokeWidth(4);

           
        //实例化路劲
        path = new Path();
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A null or empty list draws nothing.
        if (pathPoints==null || pathPoints.isEmpty()) {
            return;
        }
        path.reset();
        // Starts at the first point; the loop then also lines to that same point, adding a
        // zero-length segment.
        path.moveTo(pathPoints.get(0).x, pathPoints.get(0).y);
        for (PathPoint point:pathPoints){
            path.lineTo(point.x, point.y);
        }
        canvas.drawPath(path, paint);
    }

    public void setPathPoint(PathPoint pathPoint){
        invalidate();
    }
          
    /**
     * Keeps the caller's list as given, so later changes to it show on the next redraw.
     */
    public void setPathPointList(List<PathPoint> list){
        this.pathPoints = list;
        invalidate();
    }
}
