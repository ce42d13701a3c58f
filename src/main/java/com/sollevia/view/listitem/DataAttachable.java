/*
 * Lets a view hold one data item and return it later.
 */
package com.sollevia.view.listitem;

public interface DataAttachable<D> {

    void attachData(D data);

    D getData();
}
