/*
 * Adds SummitNoticeFragment injection to everything ActivityComponent exposes.
 */
package com.sollevia.wybx.module.summit.summitnotice;

import com.sollevia.module.activity.ActivityComponent;

public interface SummitNoticeComponent extends ActivityComponent{
    void inject(SummitNoticeFragment summitNoticeFragment);
}
