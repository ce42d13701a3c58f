/*
 * Callback with no arguments, fired when the order type changes.
 */
package com.sollevia.wybx.interf;

public interface OrderTypeChangedListener {
    void orderTypeChanged();
}
