/*
 * Looks up the insure map card's four tab labels, four tab indicator images, article container and
 * title layout inside a source view, stores them on the item's fields and clears them all on
 * unbind. The one-argument constructor searches the item itself as the root. Each lookup uses
 * findRequiredViewAsType, so a missing id or a view of another type fails while binding, with the
 * quoted field name in the message, rather than later as a null field.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class StudyInsureMapItem_ViewBinding implements Unbinder {
    private StudyInsureMapItem target;

    public StudyInsureMapItem_ViewBinding(StudyInsureMapItem target) {
        this(target, target);
    }

    public StudyInsureMapItem_ViewBinding(StudyInsureMapItem target, View source) {
        this.target = target;

        // Each field is looked up independently from source, so the order of these lookups does
        // not matter.
        target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_insure_map_tab_1, "field 'tvTab1'",
                TextView.class);
        target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_insure_map_tab_2, "field 'tvTab2'",
                TextView.class);
        target.tvTab3 = Utils.findRequiredViewAsType(source, R.id.tv_insure_map_tab_3, "field 'tvTab3'",
                TextView.class);
        target.tvTab4 = Utils.findRequiredViewAsType(source, R.id.tv_insure_map_tab_4, "field 'tvTab4'",
                TextView.class);
        target.ivTab1 =
                Utils.findRequiredViewAsType(source, R.id.iv_insure_map_tab_1, "field 'ivTab1'", ImageView.class);
        target.ivTab2 =
                Utils.findRequiredViewAsType(source, R.id.iv_insure_map_tab_2, "field 'ivTab2'", ImageView.class);
        target.ivTab3 =
                Utils.findRequiredViewAsType(source, R.id.iv_insure_map_tab_3, "field 'ivTab3'", ImageView.class);
        target.ivTab4 =
                Utils.findRequiredViewAsType(source, R.id.iv_insure_map_tab_4, "field 'ivTab4'", ImageView.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_insure_map_article_container,
                "field 'llContainer'", LinearLayout.class);
        target.clTitle = Utils.findRequiredViewAsType(source, R.id.cl_insure_map_title, "field 'clTitle'",
                ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        StudyInsureMapItem target = this.target;
        // Because this.target is cleared before the fields, a second unbind throws rather than
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTab1 = null;
        target.tvTab2 = null;
        target.tvTab3 = null;
        target.tvTab4 = null;
        target.ivTab1 = null;
        target.ivTab2 = null;
        target.ivTab3 = null;
        target.ivTab4 = null;
        target.llContainer = null;
        target.clTitle = null;
    }
}
