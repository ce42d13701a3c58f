/*
 * Shows a horizontal carousel of up to two pages built from one recommendation item: a
 * daily-reading page of type 1 when its card list is non-empty, then an insurance-map page of type
 * 2 when its node list is non-empty. Each attachData call replaces the layout manager, adapter,
 * page list and scroll listener, then redraws the indicator dots. Dots appear only when there are
 * two pages. The scroll listener moves the highlight to the first completely visible page whenever
 * the scroll state changes. ButterKnife binds the views in onFinishInflate, and attachData needs
 * them bound.
 */
package com.sollevia.bigcontent.study.views.modules.discover;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.study.model.StudyFeedItem;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.view.commonrecycler.adapter.MultiRvAdapter;
import com.sollevia.view.modules.RelativeLayoutModuleView;

import java.util.ArrayList;
import java.util.List;

public class DailyMapModuleView extends RelativeLayoutModuleView<BXBigContentRecommendInfo>
        implements View.OnClickListener {
    @BindView(R.id.rv_study_daily_map) RecyclerView rvDailyMap;
    @BindView(R.id.ll_study_daily_map_indicator) LinearLayout llIndicator;

    /**
     * Index of the highlighted page. It survives later attachData calls and is the fallback when
     * no page is fully visible.
     */
    private int selectedPosition;

    /**
     * Kept so attachData can remove the previous listener before adding a new one, so repeated
     * binds do not stack listeners.
     */
    private RecyclerView.OnScrollListener scrollListener;

    public DailyMapModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Pages now shown, and the count that sizes the indicator row; attachData clears and refills
     * it and passes the same list to the adapter.
     */
    private List<StudyFeedItem> dailyItems = new ArrayList<>();

    /**
     * Recolours the existing dots in place; the modulo wraps the index onto the page count, e.g.
     * selected 3 with 2 pages highlights dot 1. The cast holds because updateIndicators adds only
     * AppCompatImageView children.
     */
    private void setSelectedIndicator(int selected) {
        selectedPosition = selected;
        if (llIndicator != null && llIndicator.getChildCount() > 0) {
            for (int i = 0; i < llIndicator.getChildCount(); i++) {
                AppCompatImageView imageView = (AppCompatImageView) llIndicator.getChildAt(i);
                imageView.setImageResource(i == selected % dailyItems.size() ? R.color.oval_cc_ff : R.color.oval_cc_88);
            }
        }
    }

    /**
     * Rebuilds the dot row from scratch, one dot per page with 4dp side margins, when there are at
     * least two pages; otherwise it only hides the row.
     */
    private void updateIndicators() {
        if (dailyItems.size() > 1) {
            llIndicator.setVisibility(VISIBLE);
            llIndicator.removeAllViews();
            for (int i = 0; i < dailyItems.size(); i++) {
                AppCompatImageView imageView = new AppCompatImageView(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.leftMargin = SizeUtils.dp2px(4);
                params.rightMargin = SizeUtils.dp2px(4);
                // Uses the saved selectedPosition, so a rebuild keeps the dot that was highlighted
                // before.
                imageView.setImageResource(i == selectedPosition % dailyItems.size() ? R.color.oval_cc_ff : R.color.oval_cc_88);
                llIndicator.addView(imageView, params);
            }
        } else {
            llIndicator.setVisibility(GONE);
        }
    }

    @Override
    public void attachData(BXBigContentRecommendInfo data) {
        super.attachData(data);
        if (data != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvDailyMap.setLayoutManager(layoutManager);

            // Each page's itemType picks its layout from the two registered below: 1 for the
            // reading page, 2 for the map page.
            MultiRvAdapter<StudyFeedItem> adapter = new MultiRvAdapter<StudyFeedItem>(getContext(), getModuleHandler()) {
                @Override
                public int getDefItemViewType(int position) {
                    return getItem(position).getItemType();
                }
            };
            adapter.addItemType(1, R.layout.item_study_daily_reading_with_map);
            adapter.addItemType(2, R.layout.item_study_module_insure_map);
            rvDailyMap.setAdapter(adapter);

            // Pages are added reading first, then map, so with both present they sit at positions
            // 0 and 1; each copies the item's logIndex.
            dailyItems.clear();
            if (data.getDailyReadingCardItemList() != null && data.getDailyReadingCardItemList().size() > 0) {
                StudyFeedItem studyFeedItem = new StudyFeedItem();
                studyFeedItem.setItemType(1);
                studyFeedItem.setBxBigContentDailyReadingCardItemList(data.getDailyReadingCardItemList());
                studyFeedItem.setLogIndex(data.getLogIndex());
                dailyItems.add(studyFeedItem);
            }
            if (data.getInsuranceMapNodeList() != null && data.getInsuranceMapNodeList().size() > 0) {
                StudyFeedItem studyFeedItem = new StudyFeedItem();
                studyFeedItem.setItemType(2);
                studyFeedItem.setBxInsuranceMapNodeList(data.getInsuranceMapNodeList());
                studyFeedItem.setLogIndex(data.getLogIndex());
                dailyItems.add(studyFeedItem);
            }
            adapter.addAllAndNotifyChanged(dailyItems, true);

            // Removing the previous listener here, before the new one is created, is what keeps
            // only one listener attached.
            rvDailyMap.removeOnScrollListener(scrollListener);
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    LinearLayoutManager llManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (llManager != null) {
                        // This returns -1 when no page is fully on screen, e.g. mid-swipe; the
                        // current selection is then kept. A swipe that settles on the second page
                        // yields 1 and highlights dot 1.
                        int firstItem = llManager.findFirstCompletelyVisibleItemPosition();
                        if (-1 == firstItem) {
                            firstItem = selectedPosition;
                        }
                        setSelectedIndicator(firstItem);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            };
            rvDailyMap.addOnScrollListener(scrollListener);

            // Runs after dailyItems is refilled, since the dot count and visibility come from its
            // size.
            updateIndicators();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must run before attachData, which reads rvDailyMap and llIndicator.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
    }
}
