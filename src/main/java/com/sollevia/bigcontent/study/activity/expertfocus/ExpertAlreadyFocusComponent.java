/*
 * Declares an ActivityComponent subtype that can also inject MvpExpertAlreadyFocusFragment.
 */
package com.sollevia.bigcontent.study.activity.expertfocus;

import com.sollevia.module.activity.ActivityComponent;

public interface ExpertAlreadyFocusComponent extends ActivityComponent{

    void inject(MvpExpertAlreadyFocusFragment mvpExpertAlreadyFocusFragment);
}
