/*
 * Butter Knife binding for the remind panel. It looks up the recycler view and four text views by
 * id in the source and assigns them to the panel's fields; unbind drops both its own reference and
 * those fields.
 */
package com.sollevia.sign.signmain.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;

public class SignRemindView_ViewBinding implements Unbinder {
    private SignRemindView target;

    public SignRemindView_ViewBinding(SignRemindView target) {
        // The panel doubles as the source view here.
        this(target, target);
    }

    public SignRemindView_ViewBinding(SignRemindView target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is of another class, naming the field
        // in the message.
        target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_sign_remind_time, "field 'rvTime'", RecyclerView.class);
        target.tvPackUp = Utils.findRequiredViewAsType(source, R.id.tv_sign_pack_up, "field 'tvPackUp'", TextView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_sign_remind_more, "field 'tvMore'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_sign_remind_state, "field 'tvState'", TextView.class);
        target.tvDiamond = Utils.findRequiredViewAsType(source, R.id.tv_sign_remind_diamond, "field 'tvDiamond'", TextView.class);
    }

    @Override
    public void unbind() {
        SignRemindView target = this.target;
        if (target == null) {
            // A second unbind fails here because target was nulled by the first.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvTime = null;
        target.tvPackUp = null;
        target.tvMore = null;
        target.tvState = null;
        target.tvDiamond = null;
    }
}
