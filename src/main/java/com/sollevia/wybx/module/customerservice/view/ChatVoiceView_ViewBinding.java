/*
 * Binds ChatVoiceView's three child views by id into its fields and clears them on unbind.
 */
package com.sollevia.wybx.module.customerservice.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

/**
 * 聊天记录语音的空间
 */

public class ChatVoiceView_ViewBinding implements Unbinder {
    private ChatVoiceView target;

    public ChatVoiceView_ViewBinding(ChatVoiceView target) {
        // The one-argument form searches the target's own views.
        this(target, target);
    }

    public ChatVoiceView_ViewBinding(ChatVoiceView target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is missing or has another type.
        target.tvVoiceDuration = Utils.findRequiredViewAsType(source, R.id.tv_voice_duration, "field 'tvVoiceDuration'", TextView.class);
        target.ivVoicePlay = Utils.findRequiredViewAsType(source, R.id.iv_voice_play, "field 'ivVoicePlay'", ImageView.class);
        target.rlVoiceView = Utils.findRequiredViewAsType(source, R.id.rl_voice_view, "field 'rlVoiceView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ChatVoiceView target = this.target;
        // Unbinding twice throws, as the target is cleared first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVoiceDuration = null;
        target.ivVoicePlay = null;
        target.rlVoiceView = null;
    }
}
