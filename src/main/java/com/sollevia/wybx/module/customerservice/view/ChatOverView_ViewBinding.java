/*
 * Binds ChatOverView's eight child views by id into its package-visible fields and clears them
 * again on unbind. ButterKnife.bind in ChatOverView finds this class by the _ViewBinding suffix
 * added to the target's class name.
 */
package com.sollevia.wybx.module.customerservice.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

/**
 * 聊天记录评价的空间
 */

public class ChatOverView_ViewBinding implements Unbinder {
    private ChatOverView target;

    public ChatOverView_ViewBinding(ChatOverView target) {
        // The one-argument form searches the target's own view hierarchy.
        this(target, target);
    }

    public ChatOverView_ViewBinding(ChatOverView target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is missing or the view has another type,
        // so the layout must contain all eight.
        target.tvChatOverSolve = Utils.findRequiredViewAsType(source, R.id.tv_chat_over_solve, "field 'tvChatOverSolve'", TextView.class);
        target.pbSolve = Utils.findRequiredViewAsType(source, R.id.pb_solve, "field 'pbSolve'", ProgressBar.class);
        target.ivSelectSolve = Utils.findRequiredViewAsType(source, R.id.iv_select_solve, "field 'ivSelectSolve'", ImageView.class);
        target.rlChatOverSolve = Utils.findRequiredViewAsType(source, R.id.rl_chat_over_solve, "field 'rlChatOverSolve'", RelativeLayout.class);

        target.tvChatOverUnSolve = Utils.findRequiredViewAsType(source, R.id.tv_chat_over_unSolve, "field 'tvChatOverUnSolve'", TextView.class);
        target.pbUnSolve = Utils.findRequiredViewAsType(source, R.id.pb_unSolve, "field 'pbUnSolve'", ProgressBar.class);
        target.ivSelectUnSolve = Utils.findRequiredViewAsType(source, R.id.iv_select_unSolve, "field 'ivSelectUnSolve'", ImageView.class);
        target.rlChatOverUnSolve = Utils.findRequiredViewAsType(source, R.id.rl_chat_over_unSolve, "field 'rlChatOverUnSolve'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ChatOverView target = this.target;
        // A second unbind throws, because the target reference is cleared before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvChatOverSolve = null;
        target.pbSolve = null;
        target.ivSelectSolve = null;
        target.rlChatOverSolve = null;

        target.tvChatOverUnSolve = null;
        target.pbUnSolve = null;
        target.ivSelectUnSolve = null;
        target.rlChatOverUnSolve = null;
    }
}
