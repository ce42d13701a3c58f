/*
 * Connects a NewsSearchResultListItem to its five child views and releases them. The constructor
 * finds each required view in the source by id, checks its class and assigns it to the matching
 * field. unbind clears its own target reference and then nulls those fields, so a second call
 * throws IllegalStateException.
 */
package com.sollevia.wybx.module.studysearch.mvp.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class NewsSearchResultListItem_ViewBinding implements Unbinder {
    private NewsSearchResultListItem target;

    public NewsSearchResultListItem_ViewBinding(NewsSearchResultListItem target) {
        // The single-argument form searches the item's own view tree.
        this(target, target);
    }

    public NewsSearchResultListItem_ViewBinding(NewsSearchResultListItem target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class makes findRequiredViewAsType fail, naming the
        // field from the quoted description.
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_study_discovery_article_img, "field 'ivImg'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_study_discovery_article_title, "field 'tvTitle'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_study_discovery_article_read_num, "field 'tvNum'", TextView.class);
        target.ivSubject = Utils.findRequiredViewAsType(source, R.id.iv_study_discovery_article_subject_label, "field 'ivSubject'", ImageView.class);
        target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_study_discovery_article_tag, "field 'llTag'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied locally so this.target can be cleared before the fields are nulled.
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
