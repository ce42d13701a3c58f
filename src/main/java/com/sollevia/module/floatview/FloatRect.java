/*
 * Mutable position and size holder; FloatWindowManager copies x and y into its window
 * LayoutParams, and a width or height of zero or less there becomes WRAP_CONTENT.
 */
package com.sollevia.module.floatview;

public class FloatRect {

    private int posX;
    private int posY;
    private int width;
    private int height;

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public int getX() {
        return posX;
    }

    public int getY() {
        return posY;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setX(int x) {
        this.posX = x;
    }

    public void setY(int y) {
        this.posY = y;
    }
}
