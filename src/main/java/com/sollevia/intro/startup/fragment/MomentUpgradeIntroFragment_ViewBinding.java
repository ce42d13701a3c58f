/*
 * Links MomentUpgradeIntroFragment's six bound view fields to views in an inflated layout and
 * clears them again, following ButterKnife's Unbinder contract. The constructor looks up each id
 * and casts the result to the field's type. unbind sets every field back to null.
 */
package com.sollevia.intro.startup.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.intro.R;

public class MomentUpgradeIntroFragment_ViewBinding implements Unbinder {
    private MomentUpgradeIntroFragment target;

    public MomentUpgradeIntroFragment_ViewBinding(MomentUpgradeIntroFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if an id is missing or the view has the wrong type, naming
        // the quoted field, so a mismatched layout fails at bind time.
        target.ivAnimPicture = Utils.findRequiredViewAsType(source, R.id.iv_anim_picture, "field 'ivAnimPicture'", ImageView.class);
        target.ivAnimSearch = Utils.findRequiredViewAsType(source, R.id.iv_anim_search, "field 'ivAnimSearch'", ImageView.class);
        target.ivAnimSearchShadow = Utils.findRequiredViewAsType(source, R.id.iv_anim_search_shadow, "field 'ivAnimSearchShadow'", ImageView.class);
        target.ivAnimLike = Utils.findRequiredViewAsType(source, R.id.iv_anim_like, "field 'ivAnimLike'", ImageView.class);
        target.ivAnimLine = Utils.findRequiredViewAsType(source, R.id.iv_anim_line, "field 'ivAnimLine'", ImageView.class);
        target.btnEasyIntroEntry = Utils.findRequiredViewAsType(source, R.id.btn_easy_intro_entry, "field 'btnEasyIntroEntry'", Button.class);
    }

    @Override
    public void unbind() {
        MomentUpgradeIntroFragment target = this.target;
        // target is cleared first, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAnimPicture = null;
        target.ivAnimSearch = null;
        target.ivAnimSearchShadow = null;
        target.ivAnimLike = null;
        target.ivAnimLine = null;
        target.btnEasyIntroEntry = null;
    }
}
