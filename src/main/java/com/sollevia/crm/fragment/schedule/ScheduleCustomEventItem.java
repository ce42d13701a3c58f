/*
 * Renders one custom schedule event tag as a fixed-width cell in a three-column grid and lets the
 * user toggle it. After inflation the views are bound and the text width is set to the shared
 * itemWidth. onAttachData then fills the text and style from a ScheduleTag, using a delete look in
 * edit mode and a selection look otherwise. switchSelected flips the tag's selected flag, restyles
 * the cell, and records a click stat under blockType when the tag becomes selected.
 */
package com.sollevia.crm.fragment.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;

import java.util.HashMap;
import java.util.Map;

/**
 * 日程添加页 - 自定义事件
 */

public class ScheduleCustomEventItem extends ListItem {
    @BindView(R2.id.tv_schedule_event) TextView tvScheduleEvent;
    @BindView(R2.id.ic_delete) IconFont icDelete;

    public ScheduleCustomEventItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    // 三列排布：屏幕宽度减去两侧边距和两道间隔后均分
    public static int itemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15) * 2  - SizeUtils.dp2px(9) * 2) / 3;

    /**
     * Sent as the second argument of the click stat; it stays null until setBlockType is called.
     */
    private String blockType;
    @Override
    protected int onAttachView() {
        return R.layout.crm_item_schedule_event_custom;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come first, because the next lines read tvScheduleEvent.
        ButterKnife.bind(this);

        // The cast requires the TextView's parent in the layout to be a RelativeLayout. itemWidth
        // is computed once, when the class loads: on a 1080px screen at density 3 it is (1080 -
        // 45*2 - 27*2) / 3 = 312px.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvScheduleEvent.getLayoutParams();
        layoutParams.width = itemWidth;
        tvScheduleEvent.setLayoutParams(layoutParams);
    }

    public void setBlockType(String blockType) {
        this.blockType = blockType;
    }



    /**
     * Requires mAttachedData to be a ScheduleTag. Going from unselected to selected records a stat
     * with evt_type set to the tag's type; going back records nothing.
     */
    public void switchSelected() {
        ((ScheduleTag) mAttachedData).setSelected(!((ScheduleTag) mAttachedData).isSelected());
        applySelectedStyle(((ScheduleTag) mAttachedData).isSelected());

        if (((ScheduleTag) mAttachedData).isSelected()) {
            Map<String, String> stats = new HashMap<>(3);
            stats.put("evt_type", ((ScheduleTag) mAttachedData).getType());
            BxsStatsUtils.recordClickEvent("ScheduleEditActivity", blockType, "", -1, stats);
        }
    }

    private void applySelectedStyle(boolean selected) {
        // Unselected uses crm_shape_bg_schedule_event and selected uses crm_bg_schedule_event;
        // setSelected drives the text color selector set in bindEventData.
        tvScheduleEvent.setBackgroundResource(!selected ? R.drawable.crm_shape_bg_schedule_event
        : R.drawable.crm_bg_schedule_event);
        tvScheduleEvent.setSelected(selected);
    }

    protected void bindEventData(ScheduleTag item) {
        // A null tag leaves the cell showing whatever it showed before.
        if (null == item) return;
        tvScheduleEvent.setText(item.getName());
        // Edit mode ignores the selected flag and shows the delete icon with a fixed accent color.
        if (isEditMode) {
            tvScheduleEvent.setTextColor(getResources().getColor(R.color.bxs_color_accent_dark));
            tvScheduleEvent.setBackgroundResource(R.drawable.crm_shape_bg_schedule_event_delete);
            icDelete.setVisibility(View.VISIBLE);
        } else {
            tvScheduleEvent.setTextColor(getResources().getColorStateList(R.color.crm_text_selector_schedule_event));
            applySelectedStyle(item.isSelected());
            icDelete.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onAttachData(Object data) {
        // Data that is not a ScheduleTag throws ClassCastException; null passes the cast and is
        // ignored by bindEventData.
        bindEventData((ScheduleTag) data);
    }
}
