package com.sollevia.wybx.fragment.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.sollevia.bxs.model.msg.DealMsg;
import com.sollevia.bxs.model.msg.UserMsg;
import com.sollevia.wybx.R;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import java.util.Date;

public class MessageMsgAdapter extends BaseListAdapter<UserMsg> {

    private Activity activity;

    public MessageMsgAdapter(Activity activity){
        this.activity = activity;
    }

    /**
     * Binds one message row by msgType. Type 1 shows deal details, 2 a birthday tag and 4 a gift
     * tag. Type 5 hides the tag, and any other type also sets content from the brief.
     */
    @Override
    protected View getItemView(int i, View convertView, ViewGroup viewGroup) {
        UserMsg userMsg = dataList.get(i);
        MessageMsgAdapter$MessageHolder holder ;
        if (convertView==null){
            convertView = getLayoutInflater(activity).inflate(R.layout.view_message_msg_item,null);
            holder = new MessageMsgAdapter$MessageHolder(this, convertView);
            convertView.setTag(holder);
        }else {
            holder = (MessageMsgAdapter$MessageHolder) convertView.getTag();
        }
        String msgTitle = userMsg.getMsgTitle();
        int msgType = userMsg.getMsgType();
        Long createTime = userMsg.getCreateTime();
        // createTime is unboxed here, so a null value throws.
        String dateString = StringUtils.getDateString3(new Date(createTime));
        boolean isReaded = userMsg.getReaded();
        userMsg.getMsgContent();
        String msgBrief = userMsg.getMsgBrief();
        String iconUrl = userMsg.getIconUrl();
        DealMsg dealData = null;
        switch (msgType){
            case 1:
                dealData = userMsg.getDealData();
                // A null deal hides tvIsGive and leaves tvContent untouched.
                if(dealData!=null) {
                    int clientAge = dealData.getClientAge();
                    String clientName = dealData.getClientName();
                    int dealType =dealData.getDealType();
                    dealData.getOrderUrl();
                    String insuredAmoutStr = dealData.getInsuredAmoutStr();
                    if (dealType==1){
                        toogle(holder,2);
                    } else {
                        holder.tvIsGive.setVisibility(View.GONE);
                    }
                    // Uses the same format as the feedback row, but any nonzero age is shown,
                    // including a negative one. For example, name, 30 and "10万" give "name 30岁
                    // 10万".
                    StringBuilder stringBuilder = new StringBuilder();
                    if (!StringUtils.isEmpty(clientName)) {
                        stringBuilder.append(clientName + " ");
                    }
                    if (clientAge != 0) {
                        stringBuilder.append(clientAge + "岁 ");
                    }
                    if (!StringUtils.isEmpty(insuredAmoutStr)) {
                        stringBuilder.append(insuredAmoutStr);
                    }
                    holder.tvContent.setText(stringBuilder.toString());
                    msgBrief = null;
                } else {
                    holder.tvIsGive.setVisibility(View.GONE);
                }
                break;
            // Types 2 and 4 only change the tag. Their content comes from msgBrief below.
            case 2:
                toogle(holder,1);
                break;
            case 4:
                toogle(holder,2);
                break;
            case 5:
                holder.tvIsGive.setVisibility(View.GONE);
                break;
            default:
                holder.tvContent.setText(userMsg.getMsgBrief());
                holder.tvIsGive.setVisibility(View.GONE);
                break;
        }

        if (!StringUtils.isEmpty(iconUrl)){
            WYImageLoader.getInstance().display(activity,iconUrl,holder.imvDisplay, WYImageOptions.SQUARE_ICON);
        }
        if (!StringUtils.isEmpty(msgTitle)){
            holder.tvTitle.setText(msgTitle);
        }
        if (!StringUtils.isEmpty(dateString)){
            holder.tvTime.setText(dateString+"");
        }
        if (isReaded == false){
            holder.frame_circle.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE keeps the dot's space, while the feedback list uses GONE.
            holder.frame_circle.setVisibility(View.INVISIBLE);
        }
        // This runs after the switch. A deal message with a payload has no brief left here, so its
        // deal summary stays.
        if (!StringUtils.isEmpty(msgBrief)){
            holder.tvContent.setText(msgBrief);
        }
        return convertView;
    }

    /**
     * Styles tvIsGive as a birthday tag (1) or a gift tag (2). Any other count changes nothing.
     * Colors are read from the activity's resources.
     */
    public void toogle(MessageMsgAdapter$MessageHolder holder, int count){
        switch (count){
            case 1:
                holder.tvIsGive.setVisibility(View.VISIBLE);
                holder.tvIsGive.setText("生日");
                holder.tvIsGive.setTextColor(activity.getResources().getColor(R.color.colorDarkRedText));
                holder.tvIsGive.setBackgroundResource(R.drawable.shape_social_friend_text_red);
                break;
            case 2 :
                holder.tvIsGive.setVisibility(View.VISIBLE);
                holder.tvIsGive.setText("赠");
                holder.tvIsGive.setTextColor(activity.getResources().getColor(R.color.colorRedRound));
                holder.tvIsGive.setBackgroundResource(R.drawable.shape_social_text_red);
                break;
        }
    }
}
