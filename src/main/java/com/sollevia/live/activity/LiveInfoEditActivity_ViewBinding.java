/*
 * Binds the edit field and prompt text of LiveInfoEditActivity by id, using the decor view when no
 * root is given. unbind clears both fields and its own target, and throws if it is called a second
 * time.
 */
package com.sollevia.live.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class LiveInfoEditActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private LiveInfoEditActivity target;

    public LiveInfoEditActivity_ViewBinding(LiveInfoEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LiveInfoEditActivity_ViewBinding(LiveInfoEditActivity target, View source) {
        this.target = target;

        // Each lookup fails if its id is missing from the root or if the view has another type.
        target.etLiveInfoEdit = Utils.findRequiredViewAsType(source, R.id.et_live_info_edit, "field 'etLiveInfoEdit'", EditText.class);
        target.tvLiveInfoEditPrompt = Utils.findRequiredViewAsType(source, R.id.tv_live_info_edit_prompt, "field 'tvLiveInfoEditPrompt'", TextView.class);
    }

    @Override
    public void unbind() {
        LiveInfoEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etLiveInfoEdit = null;
        target.tvLiveInfoEditPrompt = null;
    }
}
