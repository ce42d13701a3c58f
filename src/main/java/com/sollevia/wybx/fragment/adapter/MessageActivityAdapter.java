package com.sollevia.wybx.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollevia.bxs.model.msg.GroupMsg;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.web.GeneralWebViewMsgActivity;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import java.util.Date;

import butterknife.ButterKnife;
import butterknife.InjectView;

/**
 * Binds GroupMsg rows for the activity notice list; tapping a card opens that message in a web
 * view titled 活动通知.
 */
public class MessageActivityAdapter extends BaseListAdapter<GroupMsg> {


    Context mContext;

    public MessageActivityAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    protected View getRealView(int i, View view, ViewGroup viewGroup) {
        final GroupMsg item = mList.get(i);
        MessageHolder messageHolder = null;
        // A holder is created only with a newly inflated view and kept in its tag, so a recycled
        // view's tag must always be a MessageHolder.
        if (view == null) {
            view = getLayoutInflater(mContext).inflate(R.layout.listview_item_messageactivity, null);
            messageHolder = new MessageHolder(this, view);
            view.setTag(messageHolder);
        } else {
            messageHolder = (MessageHolder) view.getTag();
        }
        String title = item.getMsgTitle();
        String logoUrl = item.getBannerUrl();
        Long time = item.getCreateTime();
        String content = item.getMsgBrief();
        item.getMsgContent();
        item.getId();
        initRelativeLayout(mContext, messageHolder.rl_imv);
        boolean isRead = item.getReaded();
        if (!StringUtils.isEmpty(logoUrl)) {
            WYImageLoader.getInstance().display(mContext, logoUrl, messageHolder.imvDisplay, WYImageOptions.MESSAGE_BG);
        }

        if (!StringUtils.isEmpty(title)) {
            messageHolder.tvTitle.setText(title);
        }

        if (!StringUtils.isEmpty(content)) {
            messageHolder.tvContent.setText(content);
        }

        String time1 = StringUtils.getDateString3(new Date(time));

        messageHolder.tvTime.setText(time1);

        // Both branches set visibility so a recycled row never keeps the previous item's unread
        // badge.
        if (isRead) {
            messageHolder.tvIsread.setVisibility(View.GONE);
        } else {
            messageHolder.tvIsread.setVisibility(View.VISIBLE);
        }

        // The listener is reassigned on every bind so it captures this row's item, not the one the
        // recycled view showed before.
        messageHolder.cardviewMsgActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GeneralWebViewMsgActivity.jumpto(mContext, item.getId(), "活动通知");
            }
        });
        return view;

    }

    /**
     * Sets the image box to the screen width minus 48dp and a height that keeps the 314:184 ratio.
     * For example, a width of 1000px gives 1000*184/314, about 585px after truncation. The cast
     * requires rl to sit in a LinearLayout; otherwise it throws ClassCastException.
     */
    public void initRelativeLayout(Context mContext, RelativeLayout rl) {
        //遵循图片原尺寸，不拉伸
        int width = Integer.parseInt(TDevice.getWidth(this.mContext)) - UIUtils.dip2px(48);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rl.getLayoutParams();
        linearParams.width = width;
        float a = (float) UIUtils.dip2px(314) / width;
        float b = (float) UIUtils.dip2px(184) / a;
        linearParams.height = (int) b;
        rl.setLayoutParams(linearParams);
    }


    static class MessageHolder {

        final MessageActivityAdapter adapter;
        @InjectView(R.id.tv_title)
        TextView tvTitle;
        @InjectView(R.id.tv_time)
        TextView tvTime;
        @InjectView(R.id.imv_display)
        ImageView imvDisplay;
        @InjectView(R.id.tv_content)
        TextView tvContent;
        @InjectView(R.id.tv_see)
        TextView tvSee;
        @InjectView(R.id.tv_isread)
        TextView tvIsread;
        @InjectView(R.id.rl_imv)
        RelativeLayout rl_imv;

        @InjectView(R.id.cardview_msgAc)
        RelativeLayout cardviewMsgActivity;

        MessageHolder(MessageActivityAdapter adapter, View view) {
            this.adapter = adapter;
            ButterKnife.inject(this, view);
        }

    }

}
