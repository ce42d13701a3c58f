package com.sollevia.wybx.module.customer.position;

/**
 * Row where the manager list's second part begins, set by CustomerManagerActivity and read by
 * its rows.
 */
public class PositionHolder {
    private static int position;

    public static int getPosition() {
        return position;
    }

    public static void setPosition(int position) {
        PositionHolder.position = position;
    }
}
