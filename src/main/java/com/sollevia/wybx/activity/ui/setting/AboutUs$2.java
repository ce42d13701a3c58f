/*
 * Receives the update check that the user starts from the About-us screen and reports the result.
 * An available update opens the update agent's dialog, and statuses 1 to 3 show a short toast.
 * Other statuses show nothing.
 */
package com.sollevia.wybx.activity.ui.setting;

import android.widget.Toast;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class AboutUs$2 implements UmengUpdateListener {
    final AboutUs activity;

    AboutUs$2(AboutUs activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateReturned(int status, UpdateResponse response) {
        // Status 3 has no body and leaves the switch to reach the timeout toast after it. Every
        // other case, including `default`, returns before that line. The toast duration 0 is
        // `Toast.LENGTH_SHORT`.
        switch (status) {
            default:
                return;
            case 0: // has update
                UmengUpdateAgent.showUpdateDialog(this.activity.context, response);
                return;
            case 1: // no update
                Toast.makeText(this.activity.context, "没有更新", 0).show();
                return;
            case 2: // no wifi
                Toast.makeText(this.activity.context, "没有wifi连接， 只在wifi下更新", 0).show();
                return;
            case 3: // time out
        }
        Toast.makeText(this.activity.context, "网络超时", 0).show();
    }
}
