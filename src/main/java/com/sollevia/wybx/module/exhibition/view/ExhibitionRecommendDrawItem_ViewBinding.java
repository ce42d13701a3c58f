/*
 * Connects ExhibitionRecommendDrawItem's five view fields to their views by id and clears them
 * again. The two-argument constructor searches source for each view, and the one-argument form
 * uses the item itself as source. unbind nulls the fields and may run only once.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.CountDownView;
import com.sollevia.wybx.R;

public class ExhibitionRecommendDrawItem_ViewBinding implements Unbinder {
    private ExhibitionRecommendDrawItem target;

    public ExhibitionRecommendDrawItem_ViewBinding(ExhibitionRecommendDrawItem target) {
        this(target, target);
    }

    public ExhibitionRecommendDrawItem_ViewBinding(ExhibitionRecommendDrawItem target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and the quoted
        // field name is used in that error's message.
        target.ivRecommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'ivRecommend'", ImageView.class);
        target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tvRecommendTitle'", TextView.class);
        target.tvRecommendSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_subtitle, "field 'tvRecommendSubtitle'", TextView.class);
        target.cdvAd = Utils.findRequiredViewAsType(source, R.id.cdv_ad_time_limit, "field 'cdvAd'", CountDownView.class);
        target.tvRecommendValue = Utils.findRequiredViewAsType(source, R.id.tv_recommend_value, "field 'tvRecommendValue'", TextView.class);
    }

    @Override
    public void unbind() {
        ExhibitionRecommendDrawItem target = this.target;
        // Calling unbind a second time fails here, because target was set to null by the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is dropped before the fields are cleared, so any later unbind is caught by the
        // check above.
        this.target = null;

        target.ivRecommend = null;
        target.tvRecommendTitle = null;
        target.tvRecommendSubtitle = null;
        target.cdvAd = null;
        target.tvRecommendValue = null;
    }
}
