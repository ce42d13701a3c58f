/*
 * Draws the header of one group of duplicate clients: a check icon that mirrors the group's
 * selected flag and a title built from the group's list position and the number of clients it
 * holds. Views are bound by ButterKnife in onFinishInflate, and data arrives through onAttachData.
 */
package com.sollevia.crm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.crm.model.RepeatClientList;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;

/**
 * 重复的客户列表数据项
 */
public class ContactRepeatGroupItem extends ListItem {

    @BindView(R2.id.ic_group_select)
    IconFont icGroupSelect;
    @BindView(R2.id.tv_group_title)
    TextView tvGroupTitle;

    public ContactRepeatGroupItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_item_repeat_group_head;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast is unchecked; null passes it and bindGroupData ignores it, leaving the header
        // unchanged.
        bindGroupData((RepeatClientList) data);
    }

    protected void bindGroupData(RepeatClientList repeatClientList) {
        // The title takes a 1-based group number, getPosition() + 1, and the member count, with a
        // null list counted as 0; for example, position 2 with three clients fills in 3 and 3.
        if (repeatClientList == null) return;

        // 设置复选框显示状态
        if (repeatClientList.isSelected()) {
            // A selected group gets the filled glyph in the primary color, and an unselected group
            // gets the outline glyph in the hint color.
            icGroupSelect.setText(R.string.iconfont_choose_done_surface);
            icGroupSelect.setTextColor(getResources().getColor(R.color.bxs_color_primary));
        } else {
            icGroupSelect.setText(R.string.iconfont_choose_none_line);
            icGroupSelect.setTextColor(getResources().getColor(R.color.bxs_color_hint));
        }
        // 设置头部标题
        tvGroupTitle.setText(getResources().getString(R.string.customer_contact_repeat_group_title, getPosition() + 1, repeatClientList.getRepeatList() ==
                null ? 0 : repeatClientList.getRepeatList().size()));
    }

}
