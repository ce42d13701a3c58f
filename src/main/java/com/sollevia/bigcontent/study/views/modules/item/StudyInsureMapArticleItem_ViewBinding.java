/*
 * Binds the two text views of an insure map article row to the target's tvNum and tvContent
 * fields, and clears them on unbind. The one-argument constructor uses the target itself as the
 * root view for the lookup.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class StudyInsureMapArticleItem_ViewBinding implements Unbinder {
    private StudyInsureMapArticleItem target;

    public StudyInsureMapArticleItem_ViewBinding(StudyInsureMapArticleItem target) {
        this(target, target);
    }

    public StudyInsureMapArticleItem_ViewBinding(StudyInsureMapArticleItem target, View source) {
        this.target = target;

        target.tvNum =
                Utils.findRequiredViewAsType(source, R.id.tv_item_insure_map_article_num, "field 'tvNum'",
                        TextView.class);
        target.tvContent =
                Utils.findRequiredViewAsType(source, R.id.tv_item_insure_map_article_content, "field 'tvContent'",
                        TextView.class);
    }

    @Override
    public void unbind() {
        StudyInsureMapArticleItem target = this.target;
        // this.target is cleared first, so a second unbind finds null and throws instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNum = null;
        target.tvContent = null;
    }
}
