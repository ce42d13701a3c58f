/*
 * Declares the planbook graph: all ActivityComponent accessors, plus its presenter and fragment
 * injection.
 */
package com.sollevia.wybx.module.exhibition.fragment.planbook;

import com.sollevia.module.activity.ActivityComponent;

public interface PlanbookComponent extends ActivityComponent {

    PlanbookPresenter presenter();

    void inject(PlanbookFragment fragment);
}
