/*
 * Finds the thumbnail, title, author, count and subject label views of
 * StudyDiscoveryOldArticleListItem by id in a source view and stores them on the item. unbind sets
 * those fields and the stored target to null. The single-argument constructor searches the item
 * itself.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class StudyDiscoveryOldArticleListItem_ViewBinding implements Unbinder {
    private StudyDiscoveryOldArticleListItem target;

    public StudyDiscoveryOldArticleListItem_ViewBinding(StudyDiscoveryOldArticleListItem target) {
        this(target, target);
    }

    public StudyDiscoveryOldArticleListItem_ViewBinding(StudyDiscoveryOldArticleListItem target, View source) {
        this.target = target;

        // Throws if a view is missing or is not of the stated class, and names the field in the
        // message.
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_study_discovery_article_img, "field 'ivImg'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_study_discovery_article_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_study_discovery_article_name, "field 'tvName'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_study_discovery_article_read_num, "field 'tvNum'", TextView.class);
        target.ivSubject = Utils.findRequiredViewAsType(source, R.id.iv_study_discovery_article_subject_label, "field 'ivSubject'", ImageView.class);
    }

    @Override
    public void unbind() {
        StudyDiscoveryOldArticleListItem target = this.target;
        // A second unbind fails here, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImg = null;
        target.tvTitle = null;
        target.tvName = null;
        target.tvNum = null;
        target.ivSubject = null;
    }
}
