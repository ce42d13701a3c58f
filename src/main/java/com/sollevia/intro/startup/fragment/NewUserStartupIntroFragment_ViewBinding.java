/*
 * Connects the fragment's eight view fields to an inflated layout. The constructor looks up each
 * id in source and assigns the matching field, and unbind sets the fields back to null.
 * findRequiredViewAsType throws when an id is absent or the view has another class, so the layout
 * must hold every id with the right view type.
 */
package com.sollevia.intro.startup.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.DesignLayout;
import com.sollevia.intro.R;

public class NewUserStartupIntroFragment_ViewBinding implements Unbinder {
    private NewUserStartupIntroFragment target;

    /**
     * The lookups run in field order, so a throw at a missing id leaves the fields after it
     * unassigned.
     */
    public NewUserStartupIntroFragment_ViewBinding(NewUserStartupIntroFragment target, View source) {
        this.target = target;

        target.dlEasyIntroMain = Utils.findRequiredViewAsType(source, R.id.dl_easy_intro_main, "field 'dlEasyIntroMain'", DesignLayout.class);
        target.ivEasyIntroBg = Utils.findRequiredViewAsType(source, R.id.iv_easy_intro_bg, "field 'ivEasyIntroBg'", ImageView.class);
        target.ivEasyIntroContent = Utils.findRequiredViewAsType(source, R.id.iv_easy_intro_content, "field 'ivEasyIntroContent'", ImageView.class);
        target.btnEasyIntroEntry = Utils.findRequiredViewAsType(source, R.id.btn_easy_intro_entry, "field 'btnEasyIntroEntry'", Button.class);
        target.btnEasyIntroJump = Utils.findRequiredViewAsType(source, R.id.btn_easy_intro_jump, "field 'btnEasyIntroJump'", Button.class);
        target.ivEasyIntroAnimView1 = Utils.findRequiredViewAsType(source, R.id.iv_easy_intro_anim_view1, "field 'ivEasyIntroAnimView1'", ImageView.class);
        target.ivEasyIntroAnimView2 = Utils.findRequiredViewAsType(source, R.id.iv_easy_intro_anim_view2, "field 'ivEasyIntroAnimView2'", ImageView.class);
        target.ivEasyIntroAnimView3 = Utils.findRequiredViewAsType(source, R.id.iv_easy_intro_anim_view3, "field 'ivEasyIntroAnimView3'", ImageView.class);
    }

    @Override
    public void unbind() {
        NewUserStartupIntroFragment target = this.target;
        // Setting target to null before clearing the fields makes any second unbind hit this check
        // and throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the old view tree.
        target.dlEasyIntroMain = null;
        target.ivEasyIntroBg = null;
        target.ivEasyIntroContent = null;
        target.btnEasyIntroEntry = null;
        target.btnEasyIntroJump = null;
        target.ivEasyIntroAnimView1 = null;
        target.ivEasyIntroAnimView2 = null;
        target.ivEasyIntroAnimView3 = null;
    }
}
