/*
 * Looks up the seven view fields of a read-book list item by id in a source view and stores them
 * on the item, then nulls them again on unbind. Each lookup uses Utils.findRequiredViewAsType,
 * which throws if the id is missing from the source or its view has another class, so the layout
 * must contain every id with the matching view type.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.course.R;

public class ExcellentCourseReadBookItem_ViewBinding implements Unbinder {
    private ExcellentCourseReadBookItem target;

    /**
     * Uses the item itself as the view to search, which suits an item that has already inflated
     * its own layout.
     */
    public ExcellentCourseReadBookItem_ViewBinding(ExcellentCourseReadBookItem target) {
        this(target, target);
    }

    public ExcellentCourseReadBookItem_ViewBinding(ExcellentCourseReadBookItem target, View source) {
        this.target = target;

        target.imvBookIcon = Utils.findRequiredViewAsType(source, R.id.imv_book_icon, "field 'imvBookIcon'", ImageView.class);
        target.tvNewCourseTag = Utils.findRequiredViewAsType(source, R.id.tv_new_course_tag, "field 'tvNewCourseTag'", TextView.class);
        target.tvBookType = Utils.findRequiredViewAsType(source, R.id.tv_book_type, "field 'tvBookType'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.btnUnLock = Utils.findRequiredViewAsType(source, R.id.btn_unlock, "field 'btnUnLock'", BxsCommonButton.class);
        target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ExcellentCourseReadBookItem target = this.target;
        // A second unbind throws here, because the first call nulls target before it clears the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvBookIcon = null;
        target.tvNewCourseTag = null;
        target.tvBookType = null;
        target.tvTitle = null;
        target.tvName = null;
        target.btnUnLock = null;
        target.llContentContainer = null;
    }
}
