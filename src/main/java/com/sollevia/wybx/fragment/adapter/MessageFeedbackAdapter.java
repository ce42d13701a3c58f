/*
 * Turns each feedback message in the inherited data list into a list row. A row layout is inflated
 * only when no view is offered for reuse, with its holder kept in the view's tag; the message
 * text, unread marker, icon, date and a client summary are then written into the holder's views.
 */
package com.sollevia.wybx.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sollevia.bxs.model.msg.FeedbackMsg;
import com.sollevia.wybx.R;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

import java.util.Date;

/**
 *@ClassName:MessageFeedbackAdapter
 *@Description:消息反馈的adapter
 */

public class MessageFeedbackAdapter extends BaseListAdapter<FeedbackMsg> {

    private Context context;

    public MessageFeedbackAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        FeedbackMsg feedbackMsg = dataList.get(position);
        MessageFeedbackAdapter$MessageHolder holder;
        // Null means nothing to recycle, so a new row and holder are made; otherwise the holder
        // stored in the tag here is read back.
        if (convertView==null){
            convertView = getLayoutInflater(context).inflate(R.layout.view_message_feedback_item,null);
            holder = new MessageFeedbackAdapter$MessageHolder(this, convertView);
            convertView.setTag(holder);
        }else {
            holder = (MessageFeedbackAdapter$MessageHolder) convertView.getTag();
        }
        String iconUrl = feedbackMsg.getIconUrl();
        feedbackMsg.getId();
        // Unboxed when the Date is built below, so a null create time throws there.
        Long createTime = feedbackMsg.getCreateTime();
        String insuredAmountStr = feedbackMsg.getInsuredAmountStr();
        int clientAge = feedbackMsg.getClientAge();
        String clientName = feedbackMsg.getClientName();
        boolean isReaded = feedbackMsg.getReaded();
        String msgContent = feedbackMsg.getMsgContent();
        if (!StringUtils.isEmpty(msgContent)){
            holder.tvTitle.setText(msgContent);
        }else {
            holder.tvTitle.setText("");
        }
        // The circle shows only for unread messages.
        if (isReaded==false){
            holder.frameCircle.setVisibility(View.VISIBLE);
        }else {
            holder.frameCircle.setVisibility(View.GONE);
        }
        // When the URL is empty the image view is left as it was, so a recycled row keeps its
        // earlier picture; the same holds for the time below.
        if (!StringUtils.isEmpty(iconUrl)){
            WYImageLoader.getInstance().display(context,iconUrl,holder.imvDisplay);
        }
        String dateString = StringUtils.getDateString3(new Date(createTime));
        if (!StringUtils.isEmpty(dateString)){
            holder.tvTime.setText(dateString+"分享");
        }

        // Joins the non-empty parts, each but the amount followed by a space: name "A", age 30 and
        // amount "B" give "A 30岁 B", while an empty name and age 0 give just "B".
        StringBuilder stringBuilder = new StringBuilder();
        if (!StringUtils.isEmpty(clientName)){
            stringBuilder.append(clientName+" ");
        }
        if(clientAge>0){
            stringBuilder.append(clientAge+"岁 ");
        }
        if (!StringUtils.isEmpty(insuredAmountStr)){
            stringBuilder.append(insuredAmountStr);
        }
        holder.tvContent.setText(stringBuilder.toString());
        holder.tvStatus.setText("已阅读");


        return convertView;
    }
}
