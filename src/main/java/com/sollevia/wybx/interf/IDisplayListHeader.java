/*
 * Contract for supplying a header view built inside the given ViewGroup.
 */
package com.sollevia.wybx.interf;

import android.view.View;
import android.view.ViewGroup;

public interface IDisplayListHeader {

    /**
     * 初始化 header
     */
    View onHeaderInit(ViewGroup viewPager);
}
