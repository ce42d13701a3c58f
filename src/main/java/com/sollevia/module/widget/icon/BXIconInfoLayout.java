/*
 * Shows a list of icon entries in one of two containers and sends taps on to each entry's jump
 * URL. A list of exactly two entries goes into a horizontal entrance layout. Any other valid list
 * goes into a RecyclerView grid, which also gets a decoration that draws badges. Data arrives
 * through onAttachData or through the bindData variants; those variants first set the source,
 * column cap and style that bindIcons reads. A tap opens the URL, reports the click through the
 * custom listener if one is set or through the default stats call otherwise, and rebinds the list
 * when a red-dot tag was showing.
 */
package com.sollevia.module.widget.icon;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.module.R;
import com.sollevia.module.R2;
import com.sollevia.module.utils.BXIconInfoUtils;
import com.sollevia.view.entrancehorizontallayout.EntranceHorizontalLayout;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

public class BXIconInfoLayout extends ListItem {
    @BindView(R2.id.ehl_icon_layout)
    EntranceHorizontalLayout ehlIconLayout;
    @BindView(R2.id.rv_icon_layout)
    RecyclerView rvIconLayout;

    /**
     * Column cap, used only when there are more than five icons: 4 by default and 5 for the home
     * page.
     */
    private int spanCount = 4;
    private BXIconInfoRvAdapter rvAdapter;
    private BXIconInfoGridAdapter iconAdapter;
    /**
     * onAttachData keeps whatever source and style the last bindData call left; both start as
     * null.
     */
    private String source;
    private BXIconStyle style;

    public interface RecordEventListener {
        void onItemClick(String source, BXIconInfo entrance, int position);
    }

    private RecordEventListener recordListener;

    public BXIconInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object object) {
        // Unchecked cast: the attached object must be a List of BXIconInfo.
        List<BXIconInfo> bxIconInfoList = (List<BXIconInfo>) object;
        bindIcons(bxIconInfoList);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Inflated with attachToRoot false and then added, so the child is placed inside this
        // item's own layout.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.base_layout_bx_icon_info, this, false));
        // Binding has to happen after the child is added, or the lookups would not find the views;
        // it must also happen before any bind call.
        ButterKnife.bind(this);
        rvIconLayout.setFocusableInTouchMode(false);
    }

    /**
     * 绑定icon信息
     *
     * @param source       来源
     * @param bxIconInfoList icon列表
     */
    public void bindData(List<BXIconInfo> bxIconInfoList, String source) {
        bindData(bxIconInfoList, source, BXIconStyle.LIGHT);
    }

    /**
     * 绑定icon信息
     *
     * @param source       来源
     * @param bxIconInfoList icon列表
     */
    public void bindData(List<BXIconInfo> bxIconInfoList, String source, BXIconStyle style) {
        this.source = source;
        // Resets the column cap to 4 in case the home-page variant set it to 5 earlier.
        this.spanCount = 4;
        this.style = style;
        bindIcons(bxIconInfoList);
    }

    /**
     * 绑定icon信息
     *
     * @param source       来源
     * @param bxIconInfoList icon列表
     */
    public void bindDataOnAppHomePage(List<BXIconInfo> bxIconInfoList, String source) {
        this.source = source;
        this.spanCount = 5;
        this.style = BXIconStyle.LIGHT;
        bindIcons(bxIconInfoList);
    }

    public void setOnRecordEventBySelfListener(RecordEventListener recordEventBySelfListener) {
        this.recordListener = recordEventBySelfListener;
    }

    /**
     * 设置单条icon的真实宽度
     *
     * @param singleLineRealWidth 单条icon的真实宽度
     */
    public void setSingleLineRealWidth(int singleLineRealWidth) {
        ehlIconLayout.setLayoutRealWidth(singleLineRealWidth);
    }

    protected void bindIcons(List<BXIconInfo> bxIconInfoList) {
        // An invalid list hides the whole item and leaves the previous adapters and listeners in
        // place.
        if (!BXIconInfoUtils.checkIconListValidity(bxIconInfoList)) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        int iconListSize = bxIconInfoList.size();
        // Exactly two icons use the entrance layout, with dividers between them and one column per
        // icon.
        if (iconListSize == 2) {
            ehlIconLayout.setVisibility(View.VISIBLE);
            rvIconLayout.setVisibility(View.GONE);
            ehlIconLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            iconAdapter = new BXIconInfoGridAdapter(getContext(), R.layout.base_ehl_item_bx_icon_info_special);
            iconAdapter.setSpanCount(iconListSize);
            ehlIconLayout.setAdapter(iconAdapter);
            iconAdapter.addAllAndNotifyChanged(bxIconInfoList, true);
        } else {
            ehlIconLayout.setVisibility(View.GONE);
            rvIconLayout.setVisibility(View.VISIBLE);
            // The compact item layout is used in home-page mode or when there are exactly five
            // icons. The column count is the cap when there are more than five icons, and the icon
            // count otherwise. E.g. 3 icons give 3 columns in one row; 8 icons with cap 4 give two
            // rows of 4.
            if (spanCount == 5 || iconListSize == 5) {
                rvAdapter = new BXIconInfoRvAdapter(getContext(), R.layout.base_rv_item_bx_icon_info_small, iconListSize > 5? spanCount : iconListSize, style);
            } else {
                rvAdapter = new BXIconInfoRvAdapter(getContext(), R.layout.base_rv_item_bx_icon_info, iconListSize > 5? spanCount : iconListSize, style);
            }
            // The old decoration at index 0 is removed so that rebinding does not stack badge
            // layers or draw from an old list.
            if (rvIconLayout.getItemDecorationCount() > 0) {
                rvIconLayout.removeItemDecorationAt(0);
            }
            rvIconLayout.addItemDecoration(new BXIconInfoItemDecoration(bxIconInfoList), 0);
            rvIconLayout.setLayoutManager(new GridLayoutManager(getContext(), iconListSize > 5? spanCount : iconListSize));
            // Nested scrolling is turned off so the grid does not scroll on its own inside an
            // outer scrolling container.
            rvIconLayout.setNestedScrollingEnabled(false);
            rvIconLayout.setAdapter(rvAdapter);
            rvAdapter.addAllAndNotifyChanged(bxIconInfoList, true);
        }
        // This listener is set in both branches, even when the entrance layout is hidden.
        ehlIconLayout.setOnItemClickListener((parent, view, position, id) -> handleEntranceItemClick(bxIconInfoList, parent, view, position, id));
        // rvAdapter may be left over from an earlier grid bind even when this bind took the
        // two-icon branch.
        if (rvAdapter != null) {
            rvAdapter.setOnItemClickListener((view, position) -> handleItemClick(bxIconInfoList, view, position));
        }
    }

    //************************ click ***********************************************

    /**
     * rv item点击事件，进行对应跳转
     *
     * @param bxIconInfoList icon列表
     * @param view        当前项view
     * @param position    当前项position
     */
    private void handleItemClick(List<BXIconInfo> bxIconInfoList, View view, int position) {
        // The entry is read from the adapter, not from the list passed in.
        BXIconInfo iconInfo = (BXIconInfo) rvAdapter.getItem(position);
        if (iconInfo != null && !TextUtils.isEmpty(iconInfo.getJumpUrl())) {
            // Read before the click is handled, so that a tag visible at the moment of the tap
            // leads to a rebind afterwards.
            boolean isShowRedDotTag = BXIconInfoUtils.isRedDotTagVisible(iconInfo);
            BXIconInfoUtils.parseJumpUrl(getContext(), iconInfo.getJumpUrl());
            if (recordListener != null) {
                // Positions are reported starting from 1.
                recordListener.onItemClick(source, iconInfo, position + 1);
                // With a custom listener the tag click time is recorded here; without one only
                // clickBXIcon is called.
                BXIconInfoUtils.recordBXIconRedDotTagClickTime(iconInfo);
            } else {
                BXIconInfoUtils.clickBXIcon(source, iconInfo, position + 1);
            }
            if (isShowRedDotTag) {
                // Rebinding the same list refreshes the grid cells; the decoration keeps the same
                // list and needs no change.
                rvAdapter.addAllAndNotifyChanged(bxIconInfoList, true);
            }
        }
    }

    /**
     * ehl item点击事件，进行对应跳转
     *
     * @param bxIconInfoList icon列表
     * @param parent      {@link LinearListView}
     * @param view        当前项view
     * @param position    当前项position
     * @param id          id
     */
    private void handleEntranceItemClick(List<BXIconInfo> bxIconInfoList, LinearListView parent, View view, int position, long id) {
        // The entry is taken from the entrance layout's adapter, and anything that is not a
        // BXIconInfo is ignored.
        Object o = parent.getAdapter().getItem(position);
        if (o != null && o instanceof BXIconInfo) {
            BXIconInfo iconInfo = (BXIconInfo) o;
            if (!TextUtils.isEmpty(iconInfo.getJumpUrl())) {
                boolean isShowRedDotTag = BXIconInfoUtils.isRedDotTagVisible(iconInfo);
                BXIconInfoUtils.parseJumpUrl(getContext(), iconInfo.getJumpUrl());
                if (this.recordListener != null) {
                    this.recordListener.onItemClick(source, iconInfo, position + 1);
                    BXIconInfoUtils.recordBXIconRedDotTagClickTime(iconInfo);
                } else {
                    BXIconInfoUtils.clickBXIcon(source, iconInfo, position + 1);
                }
                // iconAdapter is null if no two-icon bind has happened yet.
                if (isShowRedDotTag && iconAdapter != null) {
                    iconAdapter.addAllAndNotifyChanged(bxIconInfoList, true);
                }
            }
        }
    }
}
