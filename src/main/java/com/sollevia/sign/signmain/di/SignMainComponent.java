/*
 * Dagger component contract with a single method that fills the injected fields of a
 * SignMainFragment.
 */
package com.sollevia.sign.signmain.di;

import com.sollevia.sign.signmain.fragment.SignMainFragment;

public interface SignMainComponent {
    void inject(SignMainFragment signHomeFragment);
}
