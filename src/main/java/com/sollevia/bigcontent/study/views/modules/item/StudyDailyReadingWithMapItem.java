/*
 * Shows a feed row that holds a vertical RecyclerView of daily-reading card items, each inflated
 * from item_study_daily_reading, plus a "more" control. onAttachData casts the data to
 * StudyFeedItem, and bindModel sets the row's margins and width from its first/last position.
 * bindModel also builds a new layout manager and adapter on every bind. Tapping a card sends event
 * 95 with the position, the feed log index and the card; tapping "more" sends event 96.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.study.model.StudyFeedItem;
import com.sollevia.bxs.model.bigContent.BXBigContentDailyReadingCardItem;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;

public class StudyDailyReadingWithMapItem extends ListItem {
    @BindView(R2.id.ll_study_daily_reading_more) LinearLayout llMore;
    @BindView(R2.id.rv_daily_reading) RecyclerView rvDailyReading;

    public StudyDailyReadingWithMapItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void onAttachData(Object data) {
        StudyFeedItem model = (StudyFeedItem) data;
        bindModel(model);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * A null model leaves the row as it was.
     */
    protected void bindModel(final StudyFeedItem model) {
        if (model != null) {
            // The cast expects this row to sit in a RecyclerView; the margins and width below edit
            // these params in place.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) getLayoutParams();
            int width;
            // A row that is both first and last fills the width with a 6dp margin on each side.
            // Otherwise it gets only a left margin and a width of screen width minus 97dp; for
            // example, 1080px at density 3 gives 1080 - 291 = 789px.
            if (getIsFirst() && getIsLast()) {
                lp.setMargins(SizeUtils.dp2px(6), 0, SizeUtils.dp2px(6), 0);
                width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                lp.setMargins(SizeUtils.dp2px(6), 0, 0, 0);
                width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(97);
            }
            lp.width = width;
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rvDailyReading.setLayoutManager(manager);
            rvDailyReading.setNestedScrollingEnabled(false);
            // getEventHandler() is handed to the new adapter; the inner list is rebuilt from
            // scratch on each bind.
            CommonRvAdapter<BXBigContentDailyReadingCardItem> adapter = new CommonRvAdapter<>(getContext(),
                R.layout.item_study_daily_reading, getEventHandler());
            rvDailyReading.setAdapter(adapter);
            // The lambda captures this model, so a click reads from the same list the adapter was
            // filled with.
            adapter.setOnItemClickListener((itemView, position) -> onItemClicked(model, itemView, position));
            adapter.addAllAndNotifyChanged(model.getBxBigContentDailyReadingCardItemList(), true);
            llMore.setOnClickListener(this::onMoreClicked);
        }
    }

    /**
     * A null card list ignores the click. arg1 is the tapped index and arg2 is the feed's log
     * index plus one, so a logIndex of 0 is sent as 1.
     */
    private void onItemClicked(StudyFeedItem model, View view, int position) {
        if (model.getBxBigContentDailyReadingCardItemList() == null) return;
        obtainEvent(95)
            .arg1(position).arg2(model.getLogIndex()+1)
            .obj(model.getBxBigContentDailyReadingCardItemList().get(position))
            .sendToTarget();
    }

    private void onMoreClicked(View v) {
        // Carries no arguments; the receiver handles "more" from the event number alone.
        obtainEvent(96).sendToTarget();
    }
}
