/*
 * Handles a tap on one row of the collected-study list. `getRealView` creates a new instance each
 * time it binds a row, capturing the adapter, that row's `DataHolder` and its news item. In edit
 * mode a tap toggles the row's checked flag and redraws the list. Otherwise it opens a detail
 * screen chosen by the item's `ltype`.
 */
package com.sollevia.wybx.activity.ui.mycollection;

import android.view.View;

import com.sollevia.bxs.model.learning.BXLNews;
import com.sollevia.wybx.activity.ui.StudyDetailActivity;
import com.sollevia.wybx.activity.ui.StudyPicTextDetailActivity;
import com.sollevia.wybx.activity.ui.VideoDetailActivity;
import com.sollevia.wybx.model.DataHolder;

class MyCollectionStudyFragmentAdapter$1 implements View.OnClickListener {
    final MyCollectionStudyFragmentAdapter adapter;
    final DataHolder holder;
    final BXLNews news;

    MyCollectionStudyFragmentAdapter$1(MyCollectionStudyFragmentAdapter adapter, DataHolder holder, BXLNews news) {
        this.adapter = adapter;
        this.holder = holder;
        this.news = news;
    }

    @Override
    public void onClick(View view) {
        // In edit mode a tap only changes selection. `notifyDataSetChanged` makes `getRealView`
        // redraw every row, so this row's checkbox drawable matches the new flag, and the detail
        // screens below are not opened.
        if (this.adapter.isEdit) {
            if (!this.holder.isChecked()) {
                this.holder.setChecked(true);
            } else {
                this.holder.setChecked(false);
            }
            this.adapter.notifyDataSetChanged();
            return;
        }
        // `ltype` 1 and 2 open screens given both `nid` and category, 3 opens the video screen
        // given only `nid`, and any other value does nothing. Unboxing with `intValue` throws
        // `NullPointerException` when `getLtype` returns null.
        if (this.news.getLtype().intValue() == 1) {
            StudyDetailActivity.jumpTo(this.adapter.context, this.news.getNid(), this.news.getCategory());
            return;
        }
        if (this.news.getLtype().intValue() == 2) {
            StudyPicTextDetailActivity.jumpTo(this.adapter.context, this.news.getNid(), this.news.getCategory());
            return;
        }
        if (this.news.getLtype().intValue() == 3) {
            VideoDetailActivity.jumpTo(this.adapter.context, this.news.getNid());
        }
    }
}
