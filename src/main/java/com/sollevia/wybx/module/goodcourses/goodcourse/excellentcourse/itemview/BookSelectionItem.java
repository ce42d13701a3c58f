/*
 * Shows a handpicked-book block, either as a three-column grid of mall goods with a more link or
 * not at all when there is nothing to show. The list hands ExcellentCourseData in through
 * onAttachData, which calls refreshHandpickedBook with the item's event handler. That handler
 * serves both the grid adapter and the more link, whose tap is forwarded as a message.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.os.Handler;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseMallGood;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseMallGoodList;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.ExcellentCourseData;

import java.util.List;

public class BookSelectionItem extends EcListItem {
    private CommonRvAdapter adapter;
    private Context hostContext;

    @BindView(R.id.rl_book_handpicked) BookSelectionItem rlBookHandpicked;
    @BindView(R.id.tv_book_handpicked) TextView tvBookHandpicked;
    @BindView(R.id.tv_book_handpicked_more) TextView tvBookHandpickedMore;
    @BindView(R.id.rv_book_handpicked) RecyclerView rvBookHandpicked;

    public BookSelectionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        hostContext = context;
    }

    protected void bindCourseData(ExcellentCourseData courseData) {
        // Uses the event handler the list set on this item, so clicks reach the owning fragment.
        refreshHandpickedBook(courseData.getBxExcellentCourseMallGoodList(), getEventHandler());
    }

    @Override protected void onAttachData(Object data) {
        bindCourseData((ExcellentCourseData) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_book_selection;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Each call builds a new grid layout manager and adapter and sets a new more listener, so
     * rebinding replaces what the last bind set up rather than adding to it.
     */
    public void refreshHandpickedBook(BXExcellentCourseMallGoodList bxExcellentCourseMallGoodList, Handler handler) {
        if (bxExcellentCourseMallGoodList == null) {
            rlBookHandpicked.setVisibility(View.GONE);
            return;
        }
        List<BXExcellentCourseMallGood> bxExcellentCourseMallGoods = bxExcellentCourseMallGoodList.getBxExcellentCourseMallGood();
        String moreUrl = bxExcellentCourseMallGoodList.getMoreUrl();
        // A list object whose goods list is null or empty is hidden the same way as a null list
        // object.
        if (bxExcellentCourseMallGoods == null || bxExcellentCourseMallGoods.size() <= 0) {
            rlBookHandpicked.setVisibility(View.GONE);
            return;
        }
        rlBookHandpicked.setVisibility(View.VISIBLE);
        rvBookHandpicked.setLayoutManager(new GridLayoutManager(hostContext, 3));
        rvBookHandpicked.setAdapter(adapter = new CommonRvAdapter<>(hostContext, R.layout.item_book_handpicked,
                handler));
        adapter.addAllAndNotifyChanged(bxExcellentCourseMallGoods, true);
        // The lambda keeps this bind's moreUrl and handler; with a null handler the tap does
        // nothing, otherwise a message with what 1002 and moreUrl as obj goes to notifyHandler.
        tvBookHandpickedMore.setOnClickListener(view -> {
            if (handler != null)
                notifyHandler(handler.obtainMessage(1002, moreUrl));
        });
    }
}
