/*
 * Binds the edit field and prompt label of LiveInfoEditActivity from a view tree. unbind nulls
 * both fields and can run only once per binding object.
 */
package com.sollevia.live.platform.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class LiveInfoEditActivity_ViewBinding implements Unbinder {
    private LiveInfoEditActivity target;

    public LiveInfoEditActivity_ViewBinding(LiveInfoEditActivity target) {
        // Uses the window's decor view as the root, which requires the content view to be set
        // already.
        this(target, target.getWindow().getDecorView());
    }

    public LiveInfoEditActivity_ViewBinding(LiveInfoEditActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if either id is missing or the view has the wrong type.
        target.etLiveInfoEdit = Utils.findRequiredViewAsType(source, R.id.et_live_info_edit, "field 'etLiveInfoEdit'", EditText.class);
        target.tvLiveInfoEditPrompt = Utils.findRequiredViewAsType(source, R.id.tv_live_info_edit_prompt, "field 'tvLiveInfoEditPrompt'", TextView.class);
    }

    @Override
    public void unbind() {
        LiveInfoEditActivity target = this.target;
        // The target is cleared before its fields are nulled, so a second unbind throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etLiveInfoEdit = null;
        target.tvLiveInfoEditPrompt = null;
    }
}
