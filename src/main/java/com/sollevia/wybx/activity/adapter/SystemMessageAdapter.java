/*
 * Shows a list of system messages, one row per GroupMsg in dataList, and reuses row views through
 * a holder stored as the view's tag. Each row shows the creation time as yy-MM-dd HH:mm, the
 * title, the brief and an unread dot. Tapping the row opens the message page by its id and hides
 * the dot in that row.
 */
package com.sollevia.wybx.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.util.DateUtils;
import com.sollevia.bxs.model.msg.GroupMsg;
import com.sollevia.wybx.R;
import com.sollevia.wybx.fragment.adapter.BaseListAdapter;
import com.sollevia.wybx.module.web.GeneralWebViewMsgActivity;

import java.util.Date;

public class SystemMessageAdapter extends BaseListAdapter<GroupMsg> {

    private Context context;
    private int selectedPosition = -1;// 选中的position

    public SystemMessageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getRealView(int position, View convertView, ViewGroup parent) {
        final GroupMsg msg = dataList.get(position);
        IHolder holder;
        final IHolder clickHolder;
        if (convertView == null) {
            // Inflated with a null parent, so the layout params of the item's root are not
            // resolved against the list.
            convertView = getInflater(context).inflate(R.layout.item_system_message, null);
            holder = new IHolder(convertView);
            // The holder is stored as the tag so a recycled convertView reuses its bound views
            // without another lookup.
            convertView.setTag(holder);
        } else {
            holder = (IHolder) convertView.getTag();
        }

        // getCreateTime is passed to Date, which reads it as epoch milliseconds.
        Date msgDate = new Date(msg.getCreateTime());
        final String expireDateStr = DateUtils.getDateString("yy-MM-dd HH:mm", msgDate);
        holder.tvTime.setText(expireDateStr);
        holder.tvTitle.setText(msg.getMsgTitle());
        holder.tvContent.setText(msg.getMsgBrief());

        // Both branches set visibility because a recycled row still carries the previous message's
        // state. INVISIBLE keeps the dot's space, so the text does not shift.
        if (msg.getReaded()) {
            holder.frameCircle.setVisibility(View.INVISIBLE);
        } else {
            holder.frameCircle.setVisibility(View.VISIBLE);
        }

        // A final copy is needed by the anonymous listener. A new listener is set on every call,
        // so a recycled row always opens its current message.
        clickHolder = holder;
        holder.cvSysMsg.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                GeneralWebViewMsgActivity.jumpto(context, msg.getId(), "系统消息");

                // Hides the dot in this row at once, without changing the GroupMsg itself.
                clickHolder.frameCircle.setVisibility(View.INVISIBLE);
            }
        });

        return convertView;
    }


    class IHolder {
        @BindView(R.id.tv_refresh_time)
        TextView tvRefreshTime;
        @BindView(R.id.frame_circle)
        FrameLayout frameCircle;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_right_arrow)
        ImageView ivRightArrow;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.cv_system_msg)
        LinearLayout cvSysMsg;

        /**
         * Fills the annotated fields from the row view through ButterKnife's generated IHolder
         * binding, which throws if a required id is missing.
         */
        IHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
