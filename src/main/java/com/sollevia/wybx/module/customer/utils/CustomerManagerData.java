/*
 * Holds one process-wide int position in a static field, which is zero until set.
 */
package com.sollevia.wybx.module.customer.utils;

public class CustomerManagerData {
    private static int position;

    public static int getPosition() {
        return position;
    }

    public static void setPosition(int mPosition) {
        position = mPosition;
    }


}
