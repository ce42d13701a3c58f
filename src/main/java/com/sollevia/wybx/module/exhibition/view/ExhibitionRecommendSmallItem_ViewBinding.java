/*
 * Connects ExhibitionRecommendSmallItem's four view fields to their views by id and releases them.
 * Lookups search source, and the one-argument constructor uses the item as source. unbind nulls
 * each field and allows only one call.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class ExhibitionRecommendSmallItem_ViewBinding implements Unbinder {
    private ExhibitionRecommendSmallItem target;

    public ExhibitionRecommendSmallItem_ViewBinding(ExhibitionRecommendSmallItem target) {
        this(target, target);
    }

    public ExhibitionRecommendSmallItem_ViewBinding(ExhibitionRecommendSmallItem target, View source) {
        this.target = target;

        // Throws if the id is missing or is not an ImageView; the quoted name appears in that
        // error.
        target.ivRecommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'ivRecommend'", ImageView.class);
        target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tvRecommendTitle'", TextView.class);
        target.tvRecommendSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_subtitle, "field 'tvRecommendSubtitle'", TextView.class);
        target.tvRecommendValue = Utils.findRequiredViewAsType(source, R.id.tv_recommend_value, "field 'tvRecommendValue'", TextView.class);
    }

    @Override
    public void unbind() {
        ExhibitionRecommendSmallItem target = this.target;
        // A repeated unbind throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes the check above catch any later call.
        this.target = null;

        target.ivRecommend = null;
        target.tvRecommendTitle = null;
        target.tvRecommendSubtitle = null;
        target.tvRecommendValue = null;
    }
}
