/*
 * Renders one dated group: a date label over a nested vertical list of that group's reading cards.
 * Each bind builds a fresh layout manager and adapter for the inner RecyclerView and fills it from
 * the wrapper's card list; a tap on an inner card is forwarded to the host as event 95 carrying
 * that card, with its position in arg1.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.bigContent.BXBigContentDailyReadingCardItemWrapper;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;

public class StudyRecentReviewItem extends ListItem {
    @BindView(R2.id.tv_study_recent_review_date)
    TextView tvDate;
    @BindView(R2.id.rv_recent_review)
    RecyclerView rvRecentReview;

    public StudyRecentReviewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast assumes a BXBigContentDailyReadingCardItemWrapper or null; null data leaves the
        // item untouched.
        bindData((BXBigContentDailyReadingCardItemWrapper) data);
    }

    /**
     * 绑定时间轴上的内容
     */
    protected void bindData(BXBigContentDailyReadingCardItemWrapper data) {
        if (data != null) {

            // Only the first item gets 9dp top padding; the else branch resets padding to zero for
            // a view that was bound as first earlier.
            if (getIsFirst()) {
                setPadding(0, SizeUtils.dp2px(9), 0, 0);
            } else {
                setPadding(0, 0, 0, 0);
            }

            tvDate.setText(data.getDate());

            LinearLayoutManager llManager = new LinearLayoutManager(getContext());
            llManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvRecentReview.setLayoutManager(llManager);
            // Nested scrolling is off so the inner list does not scroll on its own inside the
            // outer one.
            rvRecentReview.setNestedScrollingEnabled(false);
            // The inner adapter shares this item's handler.
            CommonRvAdapter adapter = new CommonRvAdapter<>(getContext(), R.layout.item_study_daily_reading, getHandler());
            rvRecentReview.setAdapter(adapter);
            // The lambda captures this bind's data, so the reported position indexes the same list
            // the adapter was filled from.
            adapter.setOnItemClickListener((view, position) -> onItemClick(data, view, position));
            adapter.addAllAndNotifyChanged(data.getDailyReadingCardItemList(), true);
        }
    }

    private void onItemClick(BXBigContentDailyReadingCardItemWrapper cardItemWrapper, View view, int position) {
        // A null list sends nothing; otherwise position must lie within the list, which holds for
        // positions reported by the adapter filled from it.
        if (cardItemWrapper.getDailyReadingCardItemList() != null) {
            obtainEvent(95, cardItemWrapper.getDailyReadingCardItemList().get(position)).arg1(position).sendToTarget();
        }
    }

}
