/*
 * A list row that shows a picked activity banner: its icon, title and subtitle. A click opens the
 * banner's jump URL and records the tap. Fields are bound by ButterKnife once the layout is
 * inflated, and onAttachData feeds each banner into bindData.
 */
package com.sollevia.wybx.module.message.basegroupmsglist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.msg.PickedActivityMsgBanner;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

/**
 * 精选的活动类消息 Head 布局
 */

public class GroupMsgHeadItem extends ListItem {
    @BindView(R.id.iv_select_activity_head)
    ImageView ivSelectActivityHead;
    @BindView(R.id.tv_select_activity_head_title)
    TextView tvSelectActivityHeadTitle;
    @BindView(R.id.tv_select_activity_head_content)
    TextView tvSelectActivityHeadContent;

    @BindView(R.id.item_group_msg_head)
    GroupMsgHeadItem itemGroupMsgHead;

    public GroupMsgHeadItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected int onAttachView() {
        // Supplies the row layout, which must hold the four IDs bound above.
        return R.layout.fragment_select_activity_head_item;
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding here, after inflation, makes the view fields non-null before bindData runs.
        ButterKnife.bind(this);
    }

    private void onItemClick(PickedActivityMsgBanner pickedActivityMsgBanner, View view) {
        BxsScheme.bxsSchemeJump(getContext(), pickedActivityMsgBanner.getJumpUrl());
        // Position is sent one-based: the first row, position 0, is recorded as 1.
        BxsStatsUtils.recordClickEvent("SelectedActivityListFragment", "icon", pickedActivityMsgBanner.getJumpUrl(), getPosition()+1);
    }

    @Override protected void onAttachData(Object data) {
        // Data that is not a PickedActivityMsgBanner throws ClassCastException; null passes the
        // cast and is ignored by bindData.
        PickedActivityMsgBanner pickedActivityMsgBanner = (PickedActivityMsgBanner) data;
        bindData(pickedActivityMsgBanner);
    }

    protected void bindData(final PickedActivityMsgBanner pickedActivityMsgBanner) {
        // A null banner leaves whatever the row showed before.
        if (pickedActivityMsgBanner == null) return;
        //头像
        WYImageLoader.getInstance().display(getContext(), pickedActivityMsgBanner.getIconUrl(), ivSelectActivityHead, WYImageOptions.OPTION_HEAD_CIRCLE);
        //标题
        tvSelectActivityHeadTitle.setText(pickedActivityMsgBanner.getTitle());
        //内容
        tvSelectActivityHeadContent.setText(pickedActivityMsgBanner.getSubTitle());

        // Set on every bind, replacing the previous listener, so a reused row opens the banner it
        // now shows.
        itemGroupMsgHead.setOnClickListener(view -> onItemClick(pickedActivityMsgBanner, view));
    }

}
