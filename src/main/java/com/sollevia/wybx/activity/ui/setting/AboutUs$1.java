/*
 * Receives the automatic update check started when the About-us screen opens and shows or hides
 * the new-version badge. It never opens a dialog or toast.
 */
package com.sollevia.wybx.activity.ui.setting;

import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class AboutUs$1 implements UmengUpdateListener {
    final AboutUs activity;

    AboutUs$1(AboutUs activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateReturned(int status, UpdateResponse response) {
        // Only status 0 shows the badge (0 is `View.VISIBLE`). Every other status hides it (8 is
        // `View.GONE`). The null checks cover a result that arrives after the views were reset.
        switch (status) {
            case 0: // has update
                if (this.activity.ivNewVersion != null) {
                    this.activity.ivNewVersion.setVisibility(0);
                }
                break;
            default:
                if (this.activity.ivNewVersion != null) {
                    this.activity.ivNewVersion.setVisibility(8);
                }
                break;
        }
    }
}
