/*
 * Binds the five views of ExcellentCourseRankingItem by id and clears them again. Construction
 * fails fast if any view is missing or has the wrong type. unbind nulls each field and throws if
 * it is called a second time.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.view.ued.button.BxsCommonButton;

public class ExcellentCourseRankingItem_ViewBinding implements Unbinder {
    private ExcellentCourseRankingItem target;

    public ExcellentCourseRankingItem_ViewBinding(ExcellentCourseRankingItem target) {
        // The item serves as its own search root.
        this(target, target);
    }

    public ExcellentCourseRankingItem_ViewBinding(ExcellentCourseRankingItem target, View source) {
        this.target = target;

        // Each @BindView field of the item gets one lookup here, including the scroll view.
        target.nsvRanking = Utils.findRequiredViewAsType(source, R.id.nsv_ranking, "field 'nsvRanking'", HorizontalScrollView.class);
        target.llCourseRankContainer = Utils.findRequiredViewAsType(source, R.id.ll_course_rank_container, "field 'llCourseRankContainer'", LinearLayout.class);
        target.llBookRankContainer = Utils.findRequiredViewAsType(source, R.id.ll_book_rank_container, "field 'llBookRankContainer'", LinearLayout.class);
        target.btnAllHotCourse = Utils.findRequiredViewAsType(source, R.id.btn_all_hot_course, "field 'btnAllHotCourse'", BxsCommonButton.class);
        target.btnAllBook = Utils.findRequiredViewAsType(source, R.id.btn_all_book, "field 'btnAllBook'", BxsCommonButton.class);
    }

    @Override
    public void unbind() {
        ExcellentCourseRankingItem target = this.target;
        // This guard makes unbind a single-use operation.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the item from holding these views after unbinding.
        target.nsvRanking = null;
        target.llCourseRankContainer = null;
        target.llBookRankContainer = null;
        target.btnAllHotCourse = null;
        target.btnAllBook = null;
    }
}
