/*
 * Declares injection for LongTermInsuranceFragment only; unlike the content component, it inherits
 * nothing.
 */
package com.sollevia.trade.longterm.presenter;

import com.sollevia.trade.longterm.fragment.LongTermInsuranceFragment;

/**
 * 长期险组件
 */
public interface LongTermInsuranceFragmentComponent {
    void inject(LongTermInsuranceFragment fragment);
}
