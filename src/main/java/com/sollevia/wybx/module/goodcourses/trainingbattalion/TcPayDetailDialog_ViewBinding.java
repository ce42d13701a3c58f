/*
 * Looks up each view the pay dialog needs by id under a root view and assigns it to the dialog's
 * fields, then clears those fields again on unbind. findRequiredViewAsType fails if an id is
 * absent or the view has another type, so the layout must contain all nine ids. A binding can be
 * cleared only once; a second unbind throws.
 */
package com.sollevia.wybx.module.goodcourses.trainingbattalion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class TcPayDetailDialog_ViewBinding implements Unbinder {

    private TcPayDetailDialog target;

    public TcPayDetailDialog_ViewBinding(TcPayDetailDialog target) {
        // Uses the dialog window's decor view as root, so the views are only found once
        // setContentView has run, as it has in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    public TcPayDetailDialog_ViewBinding(TcPayDetailDialog target, View source) {
        this.target = target;

        target.imvCourseIcon = Utils.findRequiredViewAsType(source, R.id.imv_course_icon, "field 'imvCourseIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_price, "field 'tvRealPrice'", TextView.class);
        target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
        target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvBuyPrice'", TextView.class);
        target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", BxsCommonButton.class);
        target.bslGemOffset = Utils.findRequiredViewAsType(source, R.id.bsl_gem_offset, "field 'bslGemOffset'", BxsSingleLineListItem.class);
    }

    @Override
    public void unbind() {
        TcPayDetailDialog target = this.target;
        // Nulling target before the fields makes any repeat call fail at once instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the dialog no longer holds references to the old view tree.
        target.imvCourseIcon = null;
        target.tvTitle = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvRealPrice = null;
        target.tvServer = null;
        target.tvBuyPrice = null;
        target.btnBuy = null;
        target.bslGemOffset = null;
    }
}
