/*
 * Shows a row of sub-tab titles in a RecyclerView, as either a fixed grid that fits the screen
 * width or a horizontally scrolling list. init inflates the layout, copies the items into this
 * view's own list, builds the adapter, picks the layout manager from the measured title widths,
 * and wires click and scroll handling. In scrolling mode a cover image stays visible until the
 * list is scrolled to its end or the last tab is clicked; in grid mode it is hidden. The public
 * scroll, notify and selection methods do nothing until init has created the recycler view or
 * adapter.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTab;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.adapter.SubTabAdapter;

import java.util.ArrayList;
import java.util.List;

public class StudySubTabView extends RelativeLayout {
    /**
     * True when setupLayout chose the grid. The click and scroll handlers read it so they leave
     * the cover image alone in grid mode.
     */
    private boolean  fitsWidth;
    private SubTabClickListener clickListener;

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
     * Backing list shared with the adapter. init and notifyData refill it in place rather than
     * replacing it, so the adapter keeps seeing the same list object.
     */
    private List items = new ArrayList();
    private SubTabAdapter adapter;
    private StudyRecycleView recyclerView;
    private ImageView coverImage;


    /**
     * Chooses the layout manager. Needed width is the concatenated titles at 14 × scaledDensity
     * px, plus items.size()+1 gaps of SizeUtils.dp2px(30). E.g. 4 titles measuring 300 px with a 90 px
     * gap: 300 + 5 × 90 = 750 ≤ 1080, so a 4-column grid. items must not be empty, since the grid
     * would get span count 0, which GridLayoutManager rejects. adapter must already exist.
     */
    private void setupLayout(List<BXBigContentSecondTab> items) {
        StringBuilder titleStr = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            titleStr.append(items.get(i).getName());
        }
        TextPaint paint = new TextPaint();
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        // 标题宽度+间距
        if (paint.measureText(titleStr.toString()) + (items.size()+1) * SizeUtils.dp2px(30) <= getResources().getDisplayMetrics().widthPixels) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), items.size()));
            coverImage.setVisibility(GONE);
            fitsWidth = true;
            adapter.setAdjustMost(fitsWidth);
        } else {
            ScrollToCenterLayoutManager layoutManager = new ScrollToCenterLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            coverImage.setVisibility(VISIBLE);
            fitsWidth = false;
            adapter.setAdjustMost(fitsWidth);
        }
    }

    /**
     * The list counts as at its end once the visible window reaches the total content width. E.g.
     * offset 600 + extent 1080 >= range 1680 gives true. A null view gives false.
     */
    protected boolean isScrolledToEnd(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        int offset = recyclerView.computeHorizontalScrollOffset();
        int range = recyclerView.computeHorizontalScrollRange();
        int extent = recyclerView.computeHorizontalScrollExtent();
        return offset + extent >= range;
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(listener);
        }
    }

    public void init(List<BXBigContentSecondTab> items) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_study_sub_tab, this, true);
        // Both views must be found before setupLayout runs, because it sets the layout manager on
        // recyclerView and toggles coverImage.
        recyclerView = (StudyRecycleView) contentView.findViewById(R.id.rv_view_sub_tab);
        coverImage = (ImageView) contentView.findViewById(R.id.iv_view_sub_tab_cover);
        if (this.items == null) {
            this.items = new ArrayList();
        }
        this.items.clear();
        this.items.addAll(items);
        // The adapter must exist before setupLayout, which calls setAdjustMost on it.
        adapter = new SubTabAdapter(getContext(), this.items);
        recyclerView.setAdapter(adapter);
        setupLayout(items);
        // The listener gets the item at that position from this view's list. The selected position
        // then moves and the whole adapter is redrawn.
        adapter.setOnItemClickListener((view, position) -> {
            if (clickListener != null) {
                clickListener.onSubTabClick(view, position, StudySubTabView.this.items.get(position));
            }
            // In scrolling mode, clicking the last tab hides the cover, just as reaching the end
            // of the scroll does.
            if (!fitsWidth && position == StudySubTabView.this.items.size() - 1) {
                coverImage.setVisibility(GONE);
            }
            adapter.setSelectPos(position);
            adapter.notifyDataSetChanged();
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (fitsWidth) {
                    return;
                }
                if (isScrolledToEnd(recyclerView)) {
                    coverImage.setVisibility(GONE);
                } else {
                    coverImage.setVisibility(VISIBLE);
                }
            }
        });
    }

    /**
     * Refills the shared list, and a null argument leaves it untouched. The layout manager is not
     * chosen again, so the grid keeps the span count that init saw.
     */
    public void notifyData(List items) {
        if (items != null) {
            if (this.items == null) {
                this.items = new ArrayList();
            }
            this.items.clear();
            this.items.addAll(items);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Jumps at once, whereas rvScrollToPosition animates through smoothScrollToPosition.
     */
    public void rvScrollBy(int x, int y) {
        if (recyclerView != null) {
            recyclerView.scrollBy(x, y);
        }
    }

    public void rvScrollToPosition(int position) {
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(position);
        }
    }

    public void setOnSubTabClickListener(SubTabClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Marks a position as selected without calling the click listener, for syncing from outside.
     * Does nothing before init.
     */
    public void updateSelectPos(int adapterPosition) {
        if (adapter != null) {
            adapter.setSelectPos(adapterPosition);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * data is the element at position in this view's list. It is passed as Object because the list
     * is raw.
     */
    public interface SubTabClickListener {
        void onSubTabClick(View view, int position, Object data);
    }
}
