/*
 * Callback with no arguments, asking its implementer to refresh.
 */
package com.sollevia.wybx.interf;

public interface RefreshListener {
    void notifyRefresh();
}
