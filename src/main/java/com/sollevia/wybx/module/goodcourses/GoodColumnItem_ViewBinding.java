/*
 * Connects the eleven annotated fields of GoodColumnItem to their views by id, and clears them in
 * unbind. Every lookup is required, so the constructor fails if any view is absent or of the wrong
 * class. unbind drops the item reference and all eleven fields, and a second call fails.
 */
package com.sollevia.wybx.module.goodcourses;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class GoodColumnItem_ViewBinding implements Unbinder {
    private GoodColumnItem target;

    public GoodColumnItem_ViewBinding(GoodColumnItem target) {
        // With one argument the item is both the target and the view tree that is searched.
        this(target, target);
    }

    public GoodColumnItem_ViewBinding(GoodColumnItem target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the inflated layout or the view is not of
        // the given class, and the message names the field.
        target.imvColumnIcon = Utils.findRequiredViewAsType(source, R.id.imv_column_icon, "field 'imvColumnIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAlreadyStudyNum = Utils.findRequiredViewAsType(source, R.id.tv_already_study_num, "field 'tvAlreadyStudyNum'", TextView.class);
        target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
        target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_price, "field 'tvRealPrice'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.tvNewCourseTag = Utils.findRequiredViewAsType(source, R.id.tv_new_course_tag, "field 'tvNewCourseTag'", TextView.class);
        // The evaluate view must be a BxsCommonButton in the layout, or binding fails here.
        target.btnEvaluate = Utils.findRequiredViewAsType(source, R.id.btn_evaluate, "field 'btnEvaluate'", BxsCommonButton.class);
        target.tvClassNumber = Utils.findRequiredViewAsType(source, R.id.tv_class_number, "field 'tvClassNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodColumnItem target = this.target;
        // target is nulled right after this check, so only the first unbind succeeds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are nulled the item no longer holds its views, so any use of them
        // after unbind meets null.
        target.imvColumnIcon = null;
        target.tvTitle = null;
        target.tvPrice = null;
        target.tvName = null;
        target.tvAlreadyStudyNum = null;
        target.llContentContainer = null;
        target.tvRealPrice = null;
        target.tvTag = null;
        target.tvNewCourseTag = null;
        target.btnEvaluate = null;
        target.tvClassNumber = null;
    }
}
