/*
 * Gives the advance-course screen every accessor of ActivityComponent, plus injection of
 * MvpAdvanceCourseActivity and a presenter accessor.
 */
package com.sollevia.wybx.module.livevideo.mvp.advancecourse;

import com.sollevia.wybx.dagger.components.ActivityComponent;

public interface MvpAdvanceCourseComponent extends ActivityComponent {
    void inject(MvpAdvanceCourseActivity activity);

    MvpAdvanceCoursePresenter presenter();
}
