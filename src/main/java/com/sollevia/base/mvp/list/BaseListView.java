package com.sollevia.base.mvp.list;

/**
 * The list view a ListPresenter reports to.
 */
public interface BaseListView<M> extends ListView2<M> {
}
