/*
 * Contract for something that holds one data object and can return it.
 */
package com.sollevia.wybx.commonlib.ui.listitem;

public interface Item<D> {
    public void attachData(D data);

    public D getData();
}
