/*
 * Shows hand-picked books in a three-column grid with a "more" link, driven by the mall good list
 * inside an ExcellentCourseModel. Data comes in through onAttachData, which casts it and passes
 * through refreshFromModel to refreshHandpickedBook together with the item's event handler.
 * Tapping "more" posts message 1002, carrying the more URL, through obtainEvent when a handler is
 * present.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseMallGood;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseMallGoodList;
import com.sollevia.course.R;
import com.sollevia.course.goodcourse.excellentcourse.ExcellentCourseModel;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.List;

public class BookSelectionItem extends EcListItem {
    @BindView(R.id.tv_book_handpicked) TextView tvBookHandpicked;
    @BindView(R.id.tv_book_handpicked_more) TextView tvBookHandpickedMore;
    @BindView(R.id.rv_book_handpicked) RecyclerView rvBookHandpicked;
    @BindView(R.id.rl_book_handpicked) BookSelectionItem rlBookHandpicked;

    private CommonRvAdapter commonAdapter;

    private Context context;

    public BookSelectionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected int onAttachView() {return R.layout.item_book_selection;}

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must run after inflation, once the layout's views exist; the @BindView fields
        // are null until this line.
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // Any data that is not an ExcellentCourseModel throws ClassCastException here.
        ExcellentCourseModel model = (ExcellentCourseModel) data;
        refreshFromModel(model);
    }

    public void refreshHandpickedBook(final BXExcellentCourseMallGoodList bxExcellentCourseMallGoodList, final Handler handler) {
        if (bxExcellentCourseMallGoodList == null) {
            rlBookHandpicked.setVisibility(View.GONE);
            return;
        }
        List<BXExcellentCourseMallGood> bookList = bxExcellentCourseMallGoodList.getBxExcellentCourseMallGood();
        String moreUrl = bxExcellentCourseMallGoodList.getMoreUrl();
        // A null or empty book list hides the whole block, the same as a null container.
        if (bookList != null && bookList.size() > 0) {
            rlBookHandpicked.setVisibility(View.VISIBLE);

            // A new layout manager and adapter are built on every refresh, so rebinding replaces
            // the grid instead of adding to it; with 7 books the grid lays out rows of 3, 3 and 1.
            rvBookHandpicked.setLayoutManager(new GridLayoutManager(context, 3));
            commonAdapter = new CommonRvAdapter<>(context, R.layout.item_book_handpicked, handler);
            rvBookHandpicked.setAdapter(commonAdapter);
            commonAdapter.addAllAndNotifyChanged(bookList, true);
            // The lambda captures this refresh's handler and moreUrl, so the next refresh replaces
            // it with current values.
            tvBookHandpickedMore.setOnClickListener(v -> BookSelectionItem.this.sendMoreEvent(handler, moreUrl, v));
        } else {
            rlBookHandpicked.setVisibility(View.GONE);
        }
    }

    private void sendMoreEvent(Handler handler, String moreUrl, View v) {
        // The message itself comes from obtainEvent; this check only stops the send when the
        // handler passed in is null.
        if (handler == null) return;
        obtainEvent(1002, moreUrl).sendToTarget();
    }

    protected void refreshFromModel(ExcellentCourseModel model) {
        refreshHandpickedBook(model.getBxExcellentCourseMallGoodList(), getEventHandler());
    }
}
