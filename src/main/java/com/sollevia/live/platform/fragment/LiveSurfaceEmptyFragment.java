/*
 * Declares a BaseFragment subclass that adds no fields or methods.
 */
package com.sollevia.live.platform.fragment;

import com.sollevia.module.base.BaseFragment;

public class LiveSurfaceEmptyFragment extends BaseFragment {
}
