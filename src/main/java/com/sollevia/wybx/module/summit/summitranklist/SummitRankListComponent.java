/*
 * Adds fragment injection to everything ActivityComponent already exposes.
 */
package com.sollevia.wybx.module.summit.summitranklist;

import com.sollevia.module.activity.ActivityComponent;

public interface SummitRankListComponent extends ActivityComponent {
    void inject(SummitRankListFragment summitRankListFragment);
}
