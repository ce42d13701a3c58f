/*
 * Binds five child views of a NewsSearchResultListItem to its fields by resource id, and sets
 * those fields back to null on unbind. The constructor must finish before the fields are used.
 * unbind may run only once, because a second call finds target already null and throws.
 */
package com.sollevia.wybx.module.study.mvp.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class NewsSearchResultListItem_ViewBinding implements Unbinder {
    private NewsSearchResultListItem target;

    /**
     * Searches the item itself for its child views. This works because NewsSearchResultListItem is
     * passed where a View is expected.
     */
    public NewsSearchResultListItem_ViewBinding(NewsSearchResultListItem target) {
        this(target, target);
    }

    public NewsSearchResultListItem_ViewBinding(NewsSearchResultListItem target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id
        // is absent or the view has another type.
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
        this.target = null;

        target.ivImg = null;
        target.tvTitle = null;
        target.tvNum = null;
        target.ivSubject = null;
        target.llTag = null;
    }
}
