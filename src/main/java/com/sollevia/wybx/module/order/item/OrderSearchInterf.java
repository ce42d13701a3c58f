/*
 * Lets a list item receive the search keyword from OrderSearchAdapter.
 */
package com.sollevia.wybx.module.order.item;

public interface OrderSearchInterf {
    void setSearchWord(String key);
}
