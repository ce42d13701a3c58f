/*
 * Binds the five views of UpgradeUserStartupIntroFragment from the fragment's inflated view into
 * its package-visible fields, and clears them again on unbind. Each lookup fails at construction
 * when the id is missing or the view has another type, so the ids here and in the layout must
 * match.
 */
package com.sollevia.intro.startup.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.DesignLayout;
import com.sollevia.intro.R;

public class UpgradeUserStartupIntroFragment_ViewBinding implements Unbinder {

    private UpgradeUserStartupIntroFragment target;

    /**
     * Takes the root view explicitly, because a fragment is not itself a view.
     */
    public UpgradeUserStartupIntroFragment_ViewBinding(UpgradeUserStartupIntroFragment target, View source) {
        this.target = target;
        target.dlEasyIntroMain = Utils.findRequiredViewAsType(source, R.id.dl_easy_intro_main, "field 'dlEasyIntroMain'", DesignLayout.class);
        target.ivEasyIntroBg = Utils.findRequiredViewAsType(source, R.id.iv_easy_intro_bg, "field 'ivEasyIntroBg'", ImageView.class);
        target.ivEasyIntroContent = Utils.findRequiredViewAsType(source, R.id.iv_easy_intro_content, "field 'ivEasyIntroContent'", ImageView.class);
        target.btnEasyIntroEntry = Utils.findRequiredViewAsType(source, R.id.btn_easy_intro_entry, "field 'btnEasyIntroEntry'", Button.class);
        target.btnEasyIntroJump = Utils.findRequiredViewAsType(source, R.id.btn_easy_intro_jump, "field 'btnEasyIntroJump'", Button.class);
    }

    @Override
    public void unbind() {
        UpgradeUserStartupIntroFragment target = this.target;
        // A second unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dlEasyIntroMain = null;
        target.ivEasyIntroBg = null;
        target.ivEasyIntroContent = null;
        target.btnEasyIntroEntry = null;
        target.btnEasyIntroJump = null;
    }
}
