/*
 * Runs the fragment's deferred UI actions queued through its sendMessage. Code 1 shows the current
 * company's name, code 2 loads that company's planbooks, and code 51 ends the pull-to-refresh
 * animation.
 */
package com.sollevia.wybx.module.exhibition.fragment;

import android.os.Handler;
import android.os.Message;

import com.sollevia.util.log.LogUtils;

import java.lang.ref.WeakReference;

class DisplayFragment$MyHandler extends Handler {
    /**
     * Held weakly, so messages waiting in the queue do not keep a detached fragment in memory.
     */
    private final WeakReference<DisplayFragment> fragmentRef;

    public DisplayFragment$MyHandler(DisplayFragment fragment) {
        super();
        this.fragmentRef = new WeakReference<DisplayFragment>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 此方法在ui线程运行
        DisplayFragment fragment = fragmentRef.get();
        // Drops the message once the fragment has been collected or isFragmentInvalid reports
        // true.
        if (fragment == null || fragment.isFragmentInvalid()) return;
        switch (msg.what) {
            case 1:
                // 上次的公司名称不为空，修改公司名称.
                if (fragment.company != null && fragment.company.getName() != null) {
                    fragment.setCompanyName(fragment.company.getName());
                } else {
                    LogUtils.e("palm", "error");
                }
                break;
            case 2:
                // Code 2 is ignored when no company is set, or when the company has no id.
                if (fragment.company != null && fragment.company.getId() != null) {
                    fragment.loadPlanbooks(fragment.company.getId());
                }
                break;
            case 51:
                fragment.ptrDisplay.refreshComplete();
                break;
            default:
                break;
        }
    }
}
