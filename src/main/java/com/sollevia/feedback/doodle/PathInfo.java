/*
 * Holds one drawn stroke: its Path, its stroke width and an eraser flag, all set once in the
 * constructor and read back through package-private getters.
 */
package com.sollevia.feedback.doodle;

import android.graphics.Path;

class PathInfo {

    private Path path;
    private int strokeWidth;
    private boolean eraser;

    PathInfo(Path path, int strokeWidth, boolean eraser) {
        this.path = path;
        this.strokeWidth = strokeWidth;
        this.eraser = eraser;
    }

    Path getPath() {
        return path;
    }

    int getStrokeWidth() {
        return strokeWidth;
    }

    boolean isEraser() {
        return eraser;
    }
}
