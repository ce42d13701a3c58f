/*
 * Shows a strip of tabs in a RecyclerView with a cover image that is visible while more tabs lie
 * off screen. init must run before the other methods have any effect. It inflates the layout,
 * copies the tabs, creates the adapter and chooses a layout manager from an estimate of the total
 * text width. Tabs that fit the screen width get a grid with one column per tab and no cover.
 * Otherwise they scroll horizontally with centered smooth scrolling, and the cover stays until the
 * list reaches its end. Clicks notify the listener and move the adapter's selection.
 */
package com.sollevia.bigcontent.study.views;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bigcontent.study.adapter.StudySubTabAdapter;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTab;
import com.sollevia.view.widgets.RecycleViewInterceptHorizontal;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.bigcontent.R;

/**
 *
 * 名称：StudySubTabView
 */

public class StudySubTabView extends RelativeLayout {

    private RecycleViewInterceptHorizontal recyclerView;
    private ImageView coverImage;

    /**
     * Raw list passed to the adapter in init; notifyData refills this same instance before
     * notifying the adapter.
     */
    private List tabs = new ArrayList();

    private StudySubTabAdapter adapter;
    private OnSubTabClickListener listener;
    /**
     * True when all tabs fit the screen width and sit in a grid; the cover image is then kept
     * hidden.
     */
    private boolean adjustMost;

    public StudySubTabView(Context context) {
        this(context, null);
    }

    public StudySubTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StudySubTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * In the scrolling layout, picking the last tab hides the cover image, and the scroll listener
     * may show it again.
     */
    private void onSubTabItemClick(View view, int position) {
        if (listener != null) {
            listener.onSubTabClick(view, position, tabs.get(position));
        }

        if (!adjustMost && position == tabs.size() - 1) {
            coverImage.setVisibility(GONE);
        }

        adapter.setSelectPos(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * Estimates the strip width as the width of all names at 14sp, plus 30dp for each tab and one
     * more. Example: 4 tabs whose names measure 600 px, with a 90 px margin, give 600 + 90 * 5 =
     * 1050. That fits a 1080 px screen, so a grid with one column per tab is used.
     */
    private void updateLayoutManager(List<BXBigContentSecondTab> tabs) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < tabs.size(); i++) {
            sb.append(tabs.get(i).getName());
        }

        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);

        //item都需要加一个margin
        float margin = SizeUtils.dp2px(30f);

        float totalLength = textPaint.measureText(sb.toString()) + margin * (tabs.size() + 1);

        // Compared with the display width, not with the width of this view.
        if (totalLength <= getResources().getDisplayMetrics().widthPixels) {
            //不能撑满屏幕的情况
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), tabs.size()));

            coverImage.setVisibility(GONE);
            adjustMost = true;
        } else {
            //可以撑满屏幕的情况
            ScrollToCenterLayoutManager tabsLayoutManager = new ScrollToCenterLayoutManager(getContext());
            tabsLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(tabsLayoutManager);

            coverImage.setVisibility(VISIBLE);

            adjustMost = false;
        }

        adapter.setAdjustMost(adjustMost);
    }

    /**
     * 添加滚动监听
     */
    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        // Before init the recycler view does not exist and the call does nothing; the same holds
        // for rvScrollBy and rvScrollToPosition.
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(listener);
        }
    }

    /**
     * 初始化
     */
    public void init(List<BXBigContentSecondTab> tabs) {
        // Inflating with attach true adds the layout to this view, so the children are found on
        // the returned root.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_study_sub_tab, this, true);
        recyclerView = (RecycleViewInterceptHorizontal) view.findViewById(R.id.rv_view_sub_tab);
        coverImage = (ImageView) view.findViewById(R.id.iv_view_sub_tab_cover);

        if (this.tabs == null) {
            this.tabs = new ArrayList();
        }
        this.tabs.clear();
        this.tabs.addAll(tabs);

        adapter = new StudySubTabAdapter(getContext(), this.tabs);
        recyclerView.setAdapter(adapter);

        updateLayoutManager(tabs);

        adapter.setOnItemClickListener((itemView, position) -> onSubTabItemClick(itemView, position));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only in the scrolling layout: the cover stays visible until the strip is
                // scrolled to its end.
                if (!adjustMost) {
                    if (isAtEnd(recyclerView)) {
                        coverImage.setVisibility(GONE);
                    } else {
                        coverImage.setVisibility(VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * A null list is ignored. The layout manager chosen in init is kept, so a new number of tabs
     * does not switch between the grid and scrolling layouts.
     */
    public void notifyData(List tabs) {
        if (tabs != null) {
            if (this.tabs == null) {
                this.tabs = new ArrayList();
            }
            this.tabs.clear();
            this.tabs.addAll(tabs);

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void rvScrollBy(int dx, int dy) {
        if (recyclerView != null) {
            recyclerView.scrollBy(dx, dy);
        }
    }

    /**
     * @param position 指定滚动到某个位置
     */
    public void rvScrollToPosition(int position) {
        if (recyclerView != null) {
            // In the scrolling layout this centers the tab through ScrollToCenterLayoutManager;
            // the grid uses its default smooth scroll.
            recyclerView.smoothScrollToPosition(position);
        }
    }

    public void setOnSubTabClickListener(OnSubTabClickListener listener) {
        this.listener = listener;
    }

    /**
     * 更新选中项
     */
    public void updateSelectPos(int pos) {
        // Moves the highlight without calling the click listener.
        if (adapter != null) {
            adapter.setSelectPos(pos);
            adapter.notifyDataSetChanged();
        }
    }

    protected boolean isAtEnd(RecyclerView recyclerView) {
        if(recyclerView == null) return false;
        // The strip is at its end when the visible extent plus the scroll offset reaches the total
        // range; a null view gives false.
        return recyclerView.computeHorizontalScrollExtent() + recyclerView.computeHorizontalScrollOffset() >= recyclerView.computeHorizontalScrollRange();
    }

    public interface OnSubTabClickListener {
        void onSubTabClick(View view, int position, Object object);
    }
}
