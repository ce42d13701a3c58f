package com.sollevia.wybx.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollevia.bxs.model.msg.ActFeedbackMsg;
import com.sollevia.wybx.R;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

import java.util.Date;

import butterknife.ButterKnife;
import butterknife.InjectView;

/**
 * 活动反馈Adapter
 */
public class MessageFeedbackAcAdapter extends BaseListAdapter<ActFeedbackMsg> {


    private Context mContext;

    public MessageFeedbackAcAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    protected View getRealView(int i, View view, ViewGroup viewGroup) {
        ActFeedbackMsg item = mList.get(i);
        MessageHolder messageHolder = null;
        // A holder is created only for a new view and carried in its tag, so recycled views must
        // come from this adapter for the cast to hold.
        if (view == null) {
            view = getLayoutInflater(mContext).inflate(R.layout.listview_item_messagefeedbackac, null);
            messageHolder = new MessageHolder(view);
            view.setTag(messageHolder);
        } else {
            messageHolder = (MessageHolder) view.getTag();
        }

        String logoUrl = item.getLogoUrl();
        item.getId();
        // createTime is text holding epoch milliseconds, as new Date(long) expects; parseLong
        // throws NumberFormatException on null or non-numeric text.
        Long time = Long.parseLong(item.getCreateTime());
        boolean isRead = item.getReaded();
        String title = item.getMsgTitle();
        String content = item.getMsgBrief();

        if (!StringUtils.isEmpty(title)) {
            messageHolder.tvTitle.setText(title);
        }
        // Set in both branches so a recycled row does not keep the previous item's unread dot.
        if (!isRead) {
            messageHolder.frameCircle.setVisibility(View.VISIBLE);
        } else {
            messageHolder.frameCircle.setVisibility(View.GONE);
        }

        //头像
        if (!StringUtils.isEmpty(logoUrl)) {
            WYImageLoader.getInstance().display(mContext, logoUrl, messageHolder.imvDisplay);
        }

        //推送时间
        if (time != null) {
            String time1 = StringUtils.getDateString3(new Date(time));
            if (!StringUtils.isEmpty(time1)) {
                messageHolder.tvTime.setText(time1);
            }
        }

        //content显示
        messageHolder.tvContent.setText(content);

        // The status label is hidden on every row of this list.
        messageHolder.tvStatus.setVisibility(View.GONE);

        return view;

    }


    /**
     * Non-static, so the constructor can reach the enclosing adapter through
     * MessageFeedbackAcAdapter.this; each holder keeps that reference.
     */
    class MessageHolder {

        final MessageFeedbackAcAdapter adapter;
        @InjectView(R.id.tv_status)
        TextView tvStatus;
        @InjectView(R.id.tv_title)
        TextView tvTitle;
        @InjectView(R.id.tv_time)
        TextView tvTime;
        @InjectView(R.id.imv_display)
        ImageView imvDisplay;
        @InjectView(R.id.tv_content)
        TextView tvContent;
        @InjectView(R.id.frame_circle)
        FrameLayout frameCircle;
        @InjectView(R.id.tv_refresh_time)
        TextView tvRefreshTime;

        MessageHolder(View view) {
            adapter = (MessageFeedbackAcAdapter.this);
            ButterKnife.inject(this, view);
        }

    }

}
