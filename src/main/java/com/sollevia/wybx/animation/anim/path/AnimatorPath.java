/*
 * Records a sequence of path commands as PathPoint entries in call order so an animator can step
 * through them. Each builder method appends one point to the shared list.
 */
package com.sollevia.wybx.animation.anim.path;

import java.util.ArrayList;
import java.util.Collection;

public class AnimatorPath {
    ArrayList<PathPoint> points = new ArrayList<>();

    public void curveTo(float c0X, float c0Y, float c1X, float c1Y, float x, float y) {
        points.add(PathPoint.curveTo(c0X, c0Y, c1X, c1Y, x, y));
    }

    public Collection<PathPoint> getPoints() {
        return points;
    }

    public void lineTo(float x, float y) {
        points.add(PathPoint.lineTo(x, y));
    }

    public void moveTo(float x, float y) {
        points.add(PathPoint.moveTo(x, y));
    }
}
