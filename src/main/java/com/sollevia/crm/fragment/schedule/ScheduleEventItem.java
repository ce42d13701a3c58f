/*
 * Displays one schedule tag as a pill whose background follows the tag's selected flag. Attaching
 * data sets the text and style and installs a click handler. The handler flips the flag on the
 * ScheduleTag object itself, so any list holding that tag sees the change. Turning a tag on also
 * records a click statistic.
 */
package com.sollevia.crm.fragment.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.listitem.ListItem;

import java.util.HashMap;
import java.util.Map;

/** 日程标签单元项，展示事件名称胶囊，点击切换选中状态，选中时上报埋点。 */
public class ScheduleEventItem extends ListItem<ScheduleTag> {

    public ScheduleEventItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @BindView(R2.id.tv_schedule_event) TextView tvScheduleEvent;
    /**
     * Passed unchanged to the statistic, and null until setBlockType is called.
     */
    private String blockType;//埋点用参数


    @Override
    protected int onAttachView() {
        return R.layout.crm_item_schedule_event;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills tvScheduleEvent from the inflated children; bindTag relies on it.
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(ScheduleTag data) {
        bindTag(data);
    }

    /** 设置点击上报埋点时使用的 blockType。 */
    public void setBlockType(String blockType) {
        this.blockType = blockType;
    }

    protected void bindTag(ScheduleTag event) {
        // A null tag leaves the view as it was.
        if (event == null) return;
        tvScheduleEvent.setText(event.getName());
        updateStyle(event.isSelected());
        tvScheduleEvent.setOnClickListener(v -> {
            onTagClick(event, v);
        });
    }

    /** 点击胶囊：切换选中状态，选中时记录埋点事件。 */
    private void onTagClick(ScheduleTag item, View v) {
        // 切换选中状态
        item.setSelected(!item.isSelected());
        updateStyle(item.isSelected());
        // Only selecting records a statistic; deselecting does not.
        if (item.isSelected()) {
            Map<String, String> eventParams = new HashMap<>(3);
            eventParams.put("evt_type", item.getType());
            BxsStatsUtils.recordClickEvent("ScheduleEditActivity", blockType, "", -1, eventParams);
        }
    }

    /** 根据选中状态刷新背景样式与 selected 态。 */
    private void updateStyle(boolean selected) {
        // The unselected and selected states use different drawables, and the view's selected
        // state is kept in step.
        tvScheduleEvent.setBackgroundResource(!selected ? R.drawable.crm_shape_bg_schedule_event : R.drawable.crm_bg_schedule_event);
        tvScheduleEvent.setSelected(selected);
    }
}
