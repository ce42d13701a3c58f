/*
 * Looks up the five views of NewsSearchResultListItem by id in a source view and stores them in
 * the item's fields. Each lookup fails if its view is absent or of the wrong type. unbind nulls
 * all five fields and throws IllegalStateException on a second call.
 */
package com.sollevia.bigcontent.search.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class NewsSearchResultListItem_ViewBinding implements Unbinder {
    private NewsSearchResultListItem target;

    public NewsSearchResultListItem_ViewBinding(NewsSearchResultListItem target) {
        // Uses the item itself as the source, so its child views must already be inflated when
        // this runs.
        this(target, target);
    }

    public NewsSearchResultListItem_ViewBinding(NewsSearchResultListItem target, View source) {
        this.target = target;

        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_study_discovery_article_img, "field 'ivImg'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_study_discovery_article_title, "field 'tvTitle'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_study_discovery_article_read_num, "field 'tvNum'", TextView.class);
        target.ivSubject = Utils.findRequiredViewAsType(source, R.id.iv_study_discovery_article_subject_label, "field 'ivSubject'", ImageView.class);
        target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_study_discovery_article_tag, "field 'llTag'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NewsSearchResultListItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later call hits the null check and
        // throws instead of clearing twice.
        this.target = null;

        target.ivImg = null;
        target.tvTitle = null;
        target.tvNum = null;
        target.ivSubject = null;
        target.llTag = null;
    }
}
