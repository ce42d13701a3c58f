/*
 * Finds each of CircleListItem's eight child views by id, stores each in its matching field, and
 * sets all of them to null on unbind. The one-argument constructor searches the item itself, which
 * fits a view that has inflated its own layout. Each lookup fails with an error that names the
 * field if the id is missing, and typed lookups also fail on a view of the wrong class. A second
 * unbind throws, because the target reference is cleared before the fields.
 */
package com.sollevia.bigcontent.peerhelp.allcircles;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class CircleListItem_ViewBinding implements Unbinder {

    private CircleListItem target;

    public CircleListItem_ViewBinding(CircleListItem target) {
        this(target, target);
    }

    public CircleListItem_ViewBinding(CircleListItem target, View source) {
        this.target = target;
        // This lookup has no type check, since viewGap is declared as a plain View.
        target.viewGap = Utils.findRequiredView(source, R.id.view_gap, "field 'viewGap'");
        target.tvCategoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_category_title, "field 'tvCategoryTitle'", TextView.class);
        target.llCategoryBar = Utils.findRequiredViewAsType(source, R.id.ll_category_bar, "field 'llCategoryBar'", LinearLayout.class);
        target.ivCircleIcon = Utils.findRequiredViewAsType(source, R.id.iv_circle_icon, "field 'ivCircleIcon'", ImageView.class);
        target.joinGroupButton = Utils.findRequiredViewAsType(source, R.id.join_group_button, "field 'joinGroupButton'", JoinGroupButton.class);
        target.ivRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
        target.tvCircleTitle = Utils.findRequiredViewAsType(source, R.id.tv_circle_title, "field 'tvCircleTitle'", TextView.class);
        target.tvCircleDesc = Utils.findRequiredViewAsType(source, R.id.tv_circle_desc, "field 'tvCircleDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        CircleListItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewGap = null;
        target.tvCategoryTitle = null;
        target.llCategoryBar = null;
        target.ivCircleIcon = null;
        target.joinGroupButton = null;
        target.ivRedPoint = null;
        target.tvCircleTitle = null;
        target.tvCircleDesc = null;

    }
}
