/*
 * Lays out a list of BXIconInfo entries in one of two ways. It uses a single-row
 * EntranceHorizontalLayout for 2 to 5 items and a 4-column RecyclerView grid for any other count
 * that passes the validity check. bindData or onAttachData feed showIcons, which picks the
 * container, item layout and padding by list size, then attaches click handlers. A click opens the
 * icon's link, records the click with sourcePage and a 1-based position, and refreshes the list if
 * a red-dot tag was showing. onFinishInflate must run first, because it inflates the child layout,
 * binds views and captures the starting left padding.
 */
package com.sollevia.module.ued.icon;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.module.utils.BXIconInfoUtils;
import com.sollevia.view.entrancehorizontallayout.EntranceHorizontalLayout;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

import java.util.List;

public class BXIconInfoLayout extends ListItem {

    @BindView(R.id.ehl_icon_layout)
    EntranceHorizontalLayout ehlIconLayout;
    @BindView(R.id.rv_icon_layout)
    RecyclerView rvIconLayout;

    private BXIconInfoEhlAdapter iconAdapter;
    private BXIconInfoRvAdapter rvAdapter;

    /**
     * Stats source for click events. It is set only by bindData, so it stays null when data
     * arrives only through onAttachData.
     */
    private String sourcePage;

    /**
     * Left padding from the inflated layout. The 2-item and 3-to-4-item rows restore it, because
     * the 5-item row overwrites the left padding.
     */
    private int defaultPaddingLeft;

    public BXIconInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void showIcons(List<BXIconInfo> data) {

        boolean validity = BXIconInfoUtils.checkIconListValidity(data);
        // An invalid list hides the whole view and attaches no listeners. A later valid list makes
        // it visible again.
        if (!validity) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }

        int size = data.size();
        if (size == 2) {
            ehlIconLayout.setVisibility(VISIBLE);
            rvIconLayout.setVisibility(GONE);

            // 2 表示只在中间显示分割线
            ehlIconLayout.setShowDividers(2);
            // Only the left padding is reset, and the other three sides are kept as they are.
            ehlIconLayout.setPadding(defaultPaddingLeft, ehlIconLayout.getPaddingTop(),
                    ehlIconLayout.getPaddingRight(), ehlIconLayout.getPaddingBottom());

            iconAdapter = new BXIconInfoEhlAdapter(getContext(), R.layout.base_ehl_item_bx_icon_info_special);
            iconAdapter.setSpanCount(size);
            ehlIconLayout.setAdapter(iconAdapter);
            iconAdapter.addAllAndNotifyChanged(data, true);
        } else if (size == 3 || size == 4) {
            ehlIconLayout.setVisibility(VISIBLE);
            ehlIconLayout.setShowDividers(0);
            ehlIconLayout.setPadding(defaultPaddingLeft, ehlIconLayout.getPaddingTop(),
                    ehlIconLayout.getPaddingRight(), ehlIconLayout.getPaddingBottom());
            rvIconLayout.setVisibility(GONE);
            iconAdapter = new BXIconInfoEhlAdapter(getContext(), R.layout.base_ehl_item_bx_icon_info);
            iconAdapter.setSpanCount(size);
            ehlIconLayout.setAdapter(iconAdapter);
            iconAdapter.addAllAndNotifyChanged(data, true);
        } else if (size == 5) {
            ehlIconLayout.setVisibility(VISIBLE);
            rvIconLayout.setVisibility(GONE);

            ehlIconLayout.setShowDividers(0);

            int iconSize = getResources().getDimensionPixelSize(R.dimen.bxs_icon_small_size);
            // For 5 items, the row's left padding becomes the offset computed from the small icon
            // size, and the other three paddings are zeroed.
            int spaceOffset = BXIconInfoUtils.getSpaceOffset(size, iconSize);
            ehlIconLayout.setPadding(spaceOffset,
                    0,
                    0,
                    0);

            iconAdapter = new BXIconInfoEhlAdapter(getContext(), R.layout.base_ehl_item_bx_icon_info_small);
            iconAdapter.setSpanCount(size);
            ehlIconLayout.setAdapter(iconAdapter);
            iconAdapter.addAllAndNotifyChanged(data, true);
        } else {
            ehlIconLayout.setVisibility(GONE);
            rvIconLayout.setVisibility(VISIBLE);

            rvAdapter = new BXIconInfoRvAdapter(getContext(), R.layout.base_rv_item_bx_icon_info);
            // Nested scrolling is off so the grid scrolls with its parent.
            rvIconLayout.setNestedScrollingEnabled(false);
            rvIconLayout.setLayoutManager(new GridLayoutManager(getContext(), 4));
            rvIconLayout.setAdapter(rvAdapter);

            rvAdapter.addAllAndNotifyChanged(data, true);
        }


        // This listener is attached on every call, including when the grid branch hid the row.
        ehlIconLayout.setOnItemClickListener((parent, view, position, id) -> {
            Object item = parent.getAdapter().getItem(position);
            if (item != null && item instanceof BXIconInfo) {
                BXIconInfo iconInfo = (BXIconInfo) item;
                if (!TextUtils.isEmpty(iconInfo.getJumpUrl())) {

                    // The red-dot state is read before the link is opened and the click recorded,
                    // so it reflects what the user saw.
                    boolean isVisible = BXIconInfoUtils.isRedDotTagVisible(iconInfo);

                    BXIconInfoUtils.parseJumpUrl(getContext(), iconInfo.getJumpUrl());
                    // The position passed is 1-based, so the first icon is reported as 1.
                    BXIconInfoUtils.clickBXIcon(sourcePage, iconInfo, position + 1);

                    // 如果出现了小红点，则更新列表
                    if (isVisible && iconAdapter != null) {
                        // The refresh reuses the same data list, and runs only while an adapter
                        // for the row exists.
                        iconAdapter.addAllAndNotifyChanged(data, true);
                    }
                }
            }
        });

        // rvAdapter stays non-null after any call that took the grid branch, so from then on this
        // listener is attached on later calls as well.
        if (rvAdapter != null) {
            rvAdapter.setOnItemClickListener((v, position) -> {
                BXIconInfo iconInfo = (BXIconInfo) rvAdapter.getItem(position);
                if (iconInfo != null) {
                    if (!TextUtils.isEmpty(iconInfo.getJumpUrl())) {

                        boolean isVisible = BXIconInfoUtils.isRedDotTagVisible(iconInfo);

                        BXIconInfoUtils.parseJumpUrl(getContext(), iconInfo.getJumpUrl());
                        BXIconInfoUtils.clickBXIcon(sourcePage, iconInfo, position + 1);

                        // 如果出现了小红点，则更新列表
                        if (isVisible) {
                            rvAdapter.addAllAndNotifyChanged(data, true);
                        }
                    }
                }
            });
        }
    }

    public void bindData(List<BXIconInfo> data, String sourcePage) {
        this.sourcePage = sourcePage;
        showIcons(data);
    }

    @Override
    protected void onAttachData(Object data) {
        // The data is cast without a check and must be a List of BXIconInfo.
        showIcons((List<BXIconInfo>) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        int layoutId = (R.layout.base_layout_bx_icon_info);
        // The child layout is inflated without attaching and then added, so ButterKnife.bind can
        // find its views under this view.
        View inflate = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(inflate);
        ButterKnife.bind(this);
        // This is captured before any showIcons call can overwrite the left padding.
        defaultPaddingLeft = ehlIconLayout.getPaddingLeft();
    }

    public void setSingleLineRealWidth(int width) {
        // Passes the given width straight to the horizontal row, and has no effect on the grid.
        ehlIconLayout.setLayoutRealWidth(width);
    }
}
