/*
 * Contract for a view bound to one data object it returns.
 */
package com.sollevia.view.listitem;

/**
 * 可绑定数据的列表项
 */
public interface IListItem<D> {
    void attachData(D data);

    D getData();
}
