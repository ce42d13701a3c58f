/*
 * Fills the pager, emotion bar and indicator fields of a ChatInputEmotionView with required views
 * found by id in a source view, and nulls all three on unbind. findRequiredViewAsType fails at
 * bind time if an id is missing or its view has another class. The one-argument constructor
 * searches the target itself.
 */
package com.sollevia.customerservice.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class ChatInputEmotionView_ViewBinding implements Unbinder {
    private ChatInputEmotionView target;

    public ChatInputEmotionView_ViewBinding(ChatInputEmotionView target) {
        this(target, target);
    }

    public ChatInputEmotionView_ViewBinding(ChatInputEmotionView target, View source) {
        this.target = target;

        target.vpEmotion = Utils.findRequiredViewAsType(source, R.id.vp_emotion, "field 'vpEmotion'", ViewPager.class);
        target.rvEmotionBar = Utils.findRequiredViewAsType(source, R.id.rv_emotion_bar, "field 'rvEmotionBar'", RecyclerView.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.view_emotion_indicator, "field 'indicator'", EmotionIndicatorView.class);
    }

    @Override
    public void unbind() {
        ChatInputEmotionView target = this.target;
        // Unbinding twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpEmotion = null;
        target.rvEmotionBar = null;
        target.indicator = null;
    }
}
