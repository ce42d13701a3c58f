/*
 * An empty, deprecated fragment that adds nothing to BaseFragment.
 */
package com.sollevia.wybx.fragment.ui;

import com.sollevia.wybx.base.BaseFragment;

@Deprecated
public class MainFragment extends BaseFragment {
}
