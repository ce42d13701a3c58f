/*
 * Delayed refresh body that reloads personal info and then the focus list through the activity's
 * presenter.
 */
package com.sollevia.wybx.module.livevideo.activity;

class LivePersonalCenterActivity$1$1 implements Runnable{

    final LivePersonalCenterActivity$1 parent;

    LivePersonalCenterActivity$1$1(LivePersonalCenterActivity$1 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.presenter.getPersonalInfo();
        parent.activity.presenter.getFocusList();
    }
}
