/*
 * Renders one system message row in a list and reacts to taps on it. The host list calls
 * onAttachView for the layout, the view is inflated and onFinishInflate binds the child views,
 * then onAttachData hands over a GroupMsg that bindGroupMsg writes into the time, title, brief and
 * unread marker. A tap records a click event with the message id, opens a web page for that id
 * under the 系统消息 title, and hides the unread marker.
 */
package com.sollevia.wybx.module.message.mvp.systemmessage.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.utils.DateUtils;
import com.sollevia.bxs.model.msg.GroupMsg;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.web.GeneralWebViewMsgActivity;
import com.sollevia.wybx.utils.stats.server.BxsStatsUtils;

import java.util.Date;

public class SystemMessageItem extends AttachableItemView {
    @BindView(R.id.frame_circle)
    FrameLayout frameCircle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.cv_system_msg)
    LinearLayout cvSystemMsg;

    /**
     * Kept from the constructor so the click listener can start the web view screen.
     */
    private Context context;

    public SystemMessageItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views must be bound here, after inflation, or the fields are still null when
        // bindGroupMsg runs.
        ButterKnife.bind(this);
    }

    protected void bindGroupMsg(final GroupMsg msg) {
        Long createTime = msg.getCreateTime();
        // Stays empty when there is no create time, so a reused row does not keep the time of an
        // earlier message.
        String showTime = "";
        if (createTime != null) {
            // Messages from today show only the clock as hours and minutes; older ones show a
            // two-digit year, month and day instead.
            if (DateUtils.isToday(msg.getCreateTime())) {
                showTime = DateUtils.getDateString("HH:mm", new Date(msg.getCreateTime()));
            } else {
                showTime = DateUtils.getDateString("yy-MM-dd",new Date(msg.getCreateTime()));
            }
        }

        tvTime.setText(showTime);
        tvTitle.setText(msg.getMsgTitle());
        tvContent.setText(msg.getMsgBrief());
        if (msg.getReaded()) {
            // INVISIBLE rather than GONE keeps the marker's space, so the row layout does not
            // shift between read and unread.
            frameCircle.setVisibility(View.INVISIBLE);
        } else {
            frameCircle.setVisibility(View.VISIBLE);
        }
        // A new listener is set on every bind so it captures the message shown now, not one from
        // an earlier bind.
        cvSystemMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                BxsStatsUtils.recordClickEvent("SystemMessageFragment", "xtxx_list", String.valueOf(msg.getId()));
                GeneralWebViewMsgActivity.jumpto(context, msg.getId(), "系统消息");
                // Only the marker on screen is hidden here; this code does not change the
                // message's read flag.
                frameCircle.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    protected void onAttachData(Object o) {
        // Any object other than a GroupMsg fails this cast with a ClassCastException.
        bindGroupMsg((GroupMsg) o);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_system_message;
    }
}
