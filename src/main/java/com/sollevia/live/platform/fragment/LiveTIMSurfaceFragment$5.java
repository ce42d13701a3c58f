/*
 * Sheet callback tied to the fragment. A verify error is posted as a VerifyErrorEvent on the
 * default EventBus. show() opens the red packet dialog only when it exists and is not already
 * showing. onDismiss() toggles the soft keyboard when kblLiveSurface reports one.
 */
package com.sollevia.live.platform.fragment;

import android.view.inputmethod.InputMethodManager;

import com.sollevia.live.common.callback.SheetCallback;
import com.sollevia.module.tim.VerifyErrorEvent;

import org.greenrobot.eventbus.EventBus;

class LiveTIMSurfaceFragment$5 implements SheetCallback {
    final LiveTIMSurfaceFragment this$0;

    LiveTIMSurfaceFragment$5(LiveTIMSurfaceFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onVerifyError() {
        EventBus.getDefault().post(new VerifyErrorEvent());
    }

    @Override
    public void show() {
        if (this.this$0.redPacketDialog != null && !this.this$0.redPacketDialog.isShowing()) {
            this.this$0.redPacketDialog.show();
        }
    }

    @Override
    public void onDismiss() {
        // A live activity is required, because the input method service is fetched from it.
        if (this.this$0.getActivity() != null && this.this$0.kblLiveSurface.hasKeybord()) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.this$0.getActivity().getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.toggleSoftInput(0, 2);
            }
        }
    }
}
