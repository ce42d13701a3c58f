/*
 * Connects the six annotated fields of DailyRecommendItem to their views by id in the constructor,
 * and sets them all back to null in unbind, which can succeed only once. Five of the lookups also
 * check the view's class; the divider is found as a plain View.
 */
package com.sollevia.wybx.module.goodcourses;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class DailyRecommendItem_ViewBinding implements Unbinder {
    private DailyRecommendItem target;

    public DailyRecommendItem_ViewBinding(DailyRecommendItem target) {
        // The item itself is the view tree that is searched.
        this(target, target);
    }

    public DailyRecommendItem_ViewBinding(DailyRecommendItem target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or, for typed lookups, if the view's class does
        // not match the field's.
        target.ifRecommendIcon = Utils.findRequiredViewAsType(source, R.id.if_recommend_icon, "field 'ifRecommendIcon'", IconFont.class);
        target.tvRecommendContent = Utils.findRequiredViewAsType(source, R.id.tv_recommend_content, "field 'tvRecommendContent'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imvRecommendIcon = Utils.findRequiredViewAsType(source, R.id.imv_recommend_icon, "field 'imvRecommendIcon'", ImageView.class);
        // No class check is needed here because the field is declared as View.
        target.lineDailyRecommend = Utils.findRequiredView(source, R.id.line_daily_recommend, "field 'lineDailyRecommend'");
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DailyRecommendItem target = this.target;
        // target is nulled right after this check, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ifRecommendIcon = null;
        target.tvRecommendContent = null;
        target.tvTitle = null;
        target.imvRecommendIcon = null;
        target.lineDailyRecommend = null;
        target.llTitle = null;
    }
}
