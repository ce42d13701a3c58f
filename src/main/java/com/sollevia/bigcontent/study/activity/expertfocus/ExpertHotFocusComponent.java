/*
 * Declares the component method that injects dependencies into an MvpExpertHotFocusFragment, on
 * top of what ActivityComponent already offers.
 */
package com.sollevia.bigcontent.study.activity.expertfocus;

import com.sollevia.module.activity.ActivityComponent;

public interface ExpertHotFocusComponent extends ActivityComponent {
    void inject(MvpExpertHotFocusFragment mvpHotExpertFocusFragment);

}
