/*
 * Fills and clears the three child-view fields of ChatVoiceView by resource id. The one-argument
 * constructor searches the view itself.
 */
package com.sollevia.customerservice.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.customerservice.R;


public class ChatVoiceView_ViewBinding implements Unbinder {
    private ChatVoiceView target;

    public ChatVoiceView_ViewBinding(ChatVoiceView target) {
        this(target, target);
    }

    public ChatVoiceView_ViewBinding(ChatVoiceView target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing or the view has another type, and the
        // quoted field name appears in the error.
        target.tvVoiceDuration = Utils.findRequiredViewAsType(source, R.id.tv_voice_duration, "field 'tvVoiceDuration'", TextView.class);
        target.ivVoicePlay = Utils.findRequiredViewAsType(source, R.id.iv_voice_play, "field 'ivVoicePlay'", ImageView.class);
        target.rlVoiceView = Utils.findRequiredViewAsType(source, R.id.rl_voice_view, "field 'rlVoiceView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ChatVoiceView target = this.target;
        // Only one unbind is allowed; target is cleared next, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVoiceDuration = null;
        target.ivVoicePlay = null;
        target.rlVoiceView = null;
    }
}
