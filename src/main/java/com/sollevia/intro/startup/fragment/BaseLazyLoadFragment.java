/*
 * Fragment base that delays a one-time view animation until the host activity is created and the
 * page is marked visible to the user. Either callback may arrive first, and each one reruns the
 * same check. It also keeps the attached Context, which is cleared on detach.
 */
package com.sollevia.intro.startup.fragment;

import android.content.Context;
import android.os.Bundle;

import com.sollevia.view.easyintro.EasyIntroFragment;

public abstract class BaseLazyLoadFragment extends EasyIntroFragment {

    protected Context context;
    private boolean viewCreated;
    private boolean visibleToUser;
    private boolean animationStarted;

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewCreated = true;
        tryDoViewAnimation();
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override public void setUserVisibleHint(boolean visibleToUser) {
        super.setUserVisibleHint(visibleToUser);
        this.visibleToUser = visibleToUser;
        tryDoViewAnimation();
    }

    // Runs the animation once, after the activity is created and the page is visible
    public void tryDoViewAnimation() {
        // Before the activity is created, a visibility change only records the flag;
        // onActivityCreated runs the check again later.
        if (viewCreated) {
            if (!(visibleToUser && !animationStarted)) {
                return;
            }
            doViewAnimation();
            // Set after the call, so later visibility changes never restart the animation.
            animationStarted = true;
        }
    }

    protected abstract void doViewAnimation();
}
