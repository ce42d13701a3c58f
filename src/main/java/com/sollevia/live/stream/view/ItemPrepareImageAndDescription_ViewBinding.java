/*
 * Looks up the eight view fields of an ItemPrepareImageAndDescription by resource id inside a
 * source view and assigns them, then clears them again in unbind. The one-argument constructor
 * passes the target as its own source, so lookups search the target's hierarchy. Every lookup is
 * required: ButterKnife's Utils throws when an id is absent or the view has the wrong type, and it
 * puts the quoted field name in the message.
 */
package com.sollevia.live.stream.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;
import com.sollevia.view.ued.button.BxsCommonButton;

public class ItemPrepareImageAndDescription_ViewBinding implements Unbinder {
    /**
     * Holds the bound object until unbind; null afterwards marks the binding as cleared.
     */
    private ItemPrepareImageAndDescription target;

    public ItemPrepareImageAndDescription_ViewBinding(ItemPrepareImageAndDescription target) {
        // The target is a View, so it also serves as the root that is searched.
        this(target, target);
    }

    public ItemPrepareImageAndDescription_ViewBinding(ItemPrepareImageAndDescription target, View source) {
        this.target = target;

        // Assignment order does not matter; each field is set independently from the same source.
        target.coverImage = Utils.findRequiredViewAsType(source, R.id.cover_image, "field 'coverImage'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_live_prepare_countdown_title, "field 'title'", TextView.class);
        target.countDownView = Utils.findRequiredViewAsType(source, R.id.view_live_prepare_countdown, "field 'countDownView'", PrepareCountDownView.class);
        target.tvApplyNum = Utils.findRequiredViewAsType(source, R.id.tv_live_prepare_countdown_apply_num, "field 'tvApplyNum'", TextView.class);
        target.btnSignUp = Utils.findRequiredViewAsType(source, R.id.btn_live_prepare_sign_up, "field 'btnSignUp'", BxsCommonButton.class);
        target.llBtnGroup = Utils.findRequiredViewAsType(source, R.id.ll_live_prepare_button_group, "field 'llBtnGroup'", LinearLayout.class);
        target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_live_prepare_invite, "field 'tvInvite'", TextView.class);
        target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_live_prepare_remind, "field 'tvRemind'", TextView.class);
    }

    @Override
    public void unbind() {
        ItemPrepareImageAndDescription target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a second unbind call hits the null check and throws.
        this.target = null;

        target.coverImage = null;
        target.title = null;
        target.countDownView = null;
        target.tvApplyNum = null;
        target.btnSignUp = null;
        target.llBtnGroup = null;
        target.tvInvite = null;
        target.tvRemind = null;
    }
}
