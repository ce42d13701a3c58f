/*
 * Shows the daily-reading cards of one recommendation item as a vertical list and passes taps to
 * the module handler as messages. The "more" row sends code 96. A card tap sends code 95 with the
 * tapped card as the object, its position in arg1 and logIndex + 1 in arg2. The adapter and
 * listeners are rebuilt on every attachData, and the base attachData runs only after that setup.
 */
package com.sollevia.bigcontent.study.views.modules.discover;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.modules.RelativeLayoutModuleView;

public class DailyReadingModuleView extends RelativeLayoutModuleView<BXBigContentRecommendInfo> {

    @BindView(R.id.ll_study_daily_reading_more) LinearLayout llMore;
    @BindView(R.id.rv_daily_reading) RecyclerView rvDailyReading;

    public DailyReadingModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void onMoreClick(View view) {
        notifyHandler(96);
    }

    /**
     * position indexes the same card list given to the adapter, so the message carries the tapped
     * card; e.g. the third card with logIndex 4 gives arg1 2 and arg2 5.
     */
    private void onItemClick(BXBigContentRecommendInfo info, View view, int position) {
        if (info.getDailyReadingCardItemList() != null) {
            Message message = getHandler().obtainMessage(95,
                    info.getDailyReadingCardItemList().get(position));
            message.arg1 = position;
            message.arg2 = info.getLogIndex() + 1;
            notifyHandler(message);
        }
    }

    @Override
    public void attachData(BXBigContentRecommendInfo data) {
        if (data != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvDailyReading.setLayoutManager(layoutManager);
            // Turning off nested scrolling leaves the scrolling to the enclosing container rather
            // than to this list.
            rvDailyReading.setNestedScrollingEnabled(false);

            CommonRvAdapter adapter = new CommonRvAdapter<>(
                    getContext(), R.layout.item_study_daily_reading, getModuleHandler());
            rvDailyReading.setAdapter(adapter);
            // The lambda captures this call's data, so clicks report cards from the most recently
            // bound item.
            adapter.setOnItemClickListener((v, position) -> onItemClick(data, v, position));
            adapter.addAllAndNotifyChanged(data.getDailyReadingCardItemList(), true);

            llMore.setOnClickListener(v -> onMoreClick(v));
        }
        // The base class receives the data only after the list and listeners are set up.
        super.attachData(data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
