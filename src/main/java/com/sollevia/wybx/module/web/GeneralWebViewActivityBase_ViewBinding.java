/*
 * Looks up twenty-one views of GeneralWebViewActivityBase by id and stores them in its fields;
 * unbind later clears the same fields. The one-argument constructor binds against the activity
 * window's decor view, and the two-argument one accepts any root view. Every lookup goes through
 * Utils.findRequiredViewAsType, which throws if the id is absent or the view is not of the named
 * class. The inflated layout must therefore contain each id listed here, including the title,
 * input and floating-panel views.
 */
package com.sollevia.wybx.module.web;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.ogaclejapan.arclayout.ArcLayout;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.widget.inputbox.BxsInputBoxView;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class GeneralWebViewActivityBase_ViewBinding implements Unbinder {
    private GeneralWebViewActivityBase target;

    /**
     * The decor view is the window's root, so this overload only finds the views once the
     * activity's layout has been placed in the window.
     */
    public GeneralWebViewActivityBase_ViewBinding(GeneralWebViewActivityBase target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The quoted string names the field in the exception message when its lookup fails, which
     * points straight at the missing or mistyped view.
     */
    public GeneralWebViewActivityBase_ViewBinding(GeneralWebViewActivityBase target, View source) {
        this.target = target;

        target.icBackArrow = Utils.findRequiredViewAsType(source, R.id.ic_back_arrow, "field 'icBackArrow'", IconFont.class);
        target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
        target.tvTitleSimple = Utils.findRequiredViewAsType(source, R.id.tv_title_simple, "field 'tvTitleSimple'", TextView.class);
        target.layoutNavigationRight = Utils.findRequiredViewAsType(source, R.id.layout_navigation_right, "field 'layoutNavigationRight'", LinearLayout.class);
        // The right-hand side has two icon slots; slot 2 has three bound views: an icon font, an
        // image and their container.
        target.ifRightIcon1 = Utils.findRequiredViewAsType(source, R.id.if_right_icon1, "field 'ifRightIcon1'", IconFont.class);
        target.ifRightIcon2 = Utils.findRequiredViewAsType(source, R.id.if_right_icon2, "field 'ifRightIcon2'", IconFont.class);
        target.imvRightIcon2 = Utils.findRequiredViewAsType(source, R.id.imv_right_icon2, "field 'imvRightIcon2'", ImageView.class);
        target.rlRightIcon2Container = Utils.findRequiredViewAsType(source, R.id.rl_right_icon2_container, "field 'rlRightIcon2Container'", RelativeLayout.class);
        target.layoutDetailContainer = Utils.findRequiredViewAsType(source, R.id.layout_detail_container, "field 'layoutDetailContainer'", LinearLayout.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
        target.pbWebViewProgress = Utils.findRequiredViewAsType(source, R.id.pb_webview_progress, "field 'pbWebViewProgress'", ProgressBar.class);
        target.flFloatContainer = Utils.findRequiredViewAsType(source, R.id.fl_float_container, "field 'flFloatContainer'", FrameLayout.class);
        target.flShadow = Utils.findRequiredViewAsType(source, R.id.fl_shadow, "field 'flShadow'", FrameLayout.class);
        target.arcLayout = Utils.findRequiredViewAsType(source, R.id.arc_layout, "field 'arcLayout'", ArcLayout.class);
        target.flFloatAnswer = Utils.findRequiredViewAsType(source, R.id.fl_float_answer, "field 'flFloatAnswer'", FrameLayout.class);
        // Both the legacy title row and the modern title views are bound whichever style is shown,
        // so the layout must hold both.
        target.rlLegacyTitle = Utils.findRequiredViewAsType(source, R.id.rl_legacy_title, "field 'rlLegacyTitle'", RelativeLayout.class);
        target.llModernTitles = Utils.findRequiredViewAsType(source, R.id.ll_modern_titles, "field 'llModernTitles'", LinearLayout.class);
        target.tvModernTitle = Utils.findRequiredViewAsType(source, R.id.tv_modern_title, "field 'tvModernTitle'", TextView.class);
        target.tvModernSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_modern_sub_title, "field 'tvModernSubTitle'", TextView.class);
        target.bxsInputBoxView = Utils.findRequiredViewAsType(source, R.id.view_bxs_input_box, "field 'bxsInputBoxView'", BxsInputBoxView.class);
        target.panelRoot = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'panelRoot'", KPSwitchPanelLinearLayout.class);
    }

    @Override
    public void unbind() {
        // Target is copied to a local before the field is cleared, so the nulling below still has
        // a reference while any repeat call finds null and throws.
        GeneralWebViewActivityBase target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each bound field drops the activity's references to the view tree; this list
        // must stay in step with the constructor's assignments.
        target.icBackArrow = null;
        target.tvClose = null;
        target.tvTitleSimple = null;
        target.layoutNavigationRight = null;
        target.ifRightIcon1 = null;
        target.ifRightIcon2 = null;
        target.imvRightIcon2 = null;
        target.rlRightIcon2Container = null;
        target.layoutDetailContainer = null;
        target.errorLayout = null;
        target.pbWebViewProgress = null;
        target.flFloatContainer = null;
        target.flShadow = null;
        target.arcLayout = null;
        target.flFloatAnswer = null;
        target.rlLegacyTitle = null;
        target.llModernTitles = null;
        target.tvModernTitle = null;
        target.tvModernSubTitle = null;
        target.bxsInputBoxView = null;
        target.panelRoot = null;
    }
}
