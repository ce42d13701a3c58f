/*
 * Renders one thread row, an icon and a title, inside a list. Tapping the row sends the thread's
 * request text as event 1 and records a click statistic. onAttachView names the row layout, and
 * onAttachData casts the data to BXSalesThread and passes it to bindThread.
 */
package com.sollevia.customerservice.robot.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.IntelligentAssistant.BXSalesThread;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.listitem.ListItem;

public class RobotIncomingThread extends ListItem {
    @BindView(R2.id.iv_robot_item_thread) ImageView ivIcon;
    @BindView(R2.id.tv_robot_item_thread) TextView tvTitle;
    @BindView(R2.id.view_robot_item_divider) View divider;

    public RobotIncomingThread(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_recycle_item_robot_thread;
    }

    @Override
    protected void onAttachData(Object data) {
        // Data of another type throws ClassCastException here; null passes through and bindThread
        // ignores it.
        bindThread((BXSalesThread) data);
    }

    protected void bindThread(final BXSalesThread salesThread) {
        if (salesThread != null) {
            // Hides the divider on the last row so no line follows the final entry.
            divider.setVisibility(getIsLast() ? GONE : VISIBLE);
            WYImageLoader.getInstance().display(getContext(), salesThread.getImgUrl(), ivIcon, WYImageOptions.NONE);
            tvTitle.setText(salesThread.getContent());
            // The listener is replaced on every bind, so a recycled row reports only the thread it
            // currently shows.
            setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    // 发送该线索的请求文本
                    obtainEvent(1, salesThread.getRequestText()).sendToTarget();
                    // 点击统计，位置从1开始
                    BxsStatsUtils.recordClickEvent("RobotCsActivity", "ljck", String.valueOf(salesThread.getId()), getPosition() + 1);
                }
            });
        }
    }
}
