/*
 * Binds fourteen views of WithDrawDetailTipsDialog to its fields by id, searching the dialog
 * window's decor view, and nulls them again on unbind.
 */
package com.sollevia.wybx.module.me.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class WithDrawDetailTipsDialog_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a non-null value means the bindings are live.
     */
    private WithDrawDetailTipsDialog target;

    public WithDrawDetailTipsDialog_ViewBinding(WithDrawDetailTipsDialog target) {
        // The decor view holds the content only after setContentView, so binding must follow it,
        // as it does in the dialog's onCreate.
        this(target, target.getWindow().getDecorView());
    }

    public WithDrawDetailTipsDialog_ViewBinding(WithDrawDetailTipsDialog target, View source) {
        this.target = target;

        // Every lookup is required. A missing id throws IllegalStateException naming the quoted
        // field, and a view of another class fails the typed lookups.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // IconFont and BxsCommonButton are checked against those exact classes, so a layout that
        // puts a different view under these ids fails here.
        target.ifClose = Utils.findRequiredViewAsType(source, R.id.if_close, "field 'ifClose'", IconFont.class);
        target.llTipsContainer = Utils.findRequiredViewAsType(source, R.id.ll_tips_container, "field 'llTipsContainer'", LinearLayout.class);
        target.tvWithDrawRule = Utils.findRequiredViewAsType(source, R.id.tv_with_draw_rule, "field 'tvWithDrawRule'", TextView.class);
        // This field is typed only as View, so any view with the id satisfies it.
        target.lineBottomHead = Utils.findRequiredView(source, R.id.line_bottom_head, "field 'lineBottomHead'");
        target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
        target.tvArriveAccount = Utils.findRequiredViewAsType(source, R.id.tv_arrive_account, "field 'tvArriveAccount'", TextView.class);
        target.btnContinueWithDraw = Utils.findRequiredViewAsType(source, R.id.btn_continue_with_draw, "field 'btnContinueWithDraw'", BxsCommonButton.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
        target.llTipsAndRules = Utils.findRequiredViewAsType(source, R.id.ll_tips_and_rules, "field 'llTipsAndRules'", LinearLayout.class);
        target.rlTips = Utils.findRequiredViewAsType(source, R.id.rl_tips, "field 'rlTips'", RelativeLayout.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.llWithDrawItemContainer = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_item_container, "field 'llWithDrawItemContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WithDrawDetailTipsDialog target = this.target;
        // Clearing target before the fields makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the dialog drop its view references. Using any of them
        // afterwards gives a NullPointerException.
        target.tvTitle = null;
        target.ifClose = null;
        target.llTipsContainer = null;
        target.tvWithDrawRule = null;
        target.lineBottomHead = null;
        target.tvServer = null;
        target.tvArriveAccount = null;
        target.btnContinueWithDraw = null;
        target.llBottom = null;
        target.contentView = null;
        target.llTipsAndRules = null;
        target.rlTips = null;
        target.tvTips = null;
        target.llWithDrawItemContainer = null;
    }
}
