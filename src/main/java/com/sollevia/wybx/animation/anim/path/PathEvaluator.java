/*
 * Interpolates a position between two path points for Android property animation. It picks the
 * formula from the end point's operation code and returns the result as a new move-type point.
 */
package com.sollevia.wybx.animation.anim.path;

import android.animation.TypeEvaluator;

public class PathEvaluator implements TypeEvaluator<PathPoint> {
    @Override
    public PathPoint evaluate(float fraction, PathPoint startPoint, PathPoint endPoint) {
        float x;
        float y;
        // The end point's operation decides the segment shape; the start point contributes only
        // its x and y.
        if (endPoint.operation == 2) {
            // cubic Bezier between the start point and the end point through its two control points
            float oneMinusT = 1 - fraction;
            x = oneMinusT * oneMinusT * oneMinusT * startPoint.x
                    + 3 * oneMinusT * oneMinusT * fraction * endPoint.control0X
                    + 3 * oneMinusT * fraction * fraction * endPoint.control1X
                    + fraction * fraction * fraction * endPoint.x;
            y = oneMinusT * oneMinusT * oneMinusT * startPoint.y
                    + 3 * oneMinusT * oneMinusT * fraction * endPoint.control0Y
                    + 3 * oneMinusT * fraction * fraction * endPoint.control1Y
                    + fraction * fraction * fraction * endPoint.y;
        } else if (endPoint.operation == 1) {
            // Straight-line interpolation: at fraction 0.25 from x 0 to x 100 this gives 25.
            x = startPoint.x + (fraction * (endPoint.x - startPoint.x));
            y = startPoint.y + (fraction * (endPoint.y - startPoint.y));
        } else {
            x = endPoint.x;
            y = endPoint.y;
        }
        return PathPoint.moveTo(x, y);
    }
}
