/*
 * Renders one feedback message row. The list framework gets the row layout from onAttachView, the
 * child views are bound once that layout is inflated, and each data object handed to onAttachData
 * is cast to FeedbackMsg and written into the views by bindFeedback. The row shows the message
 * text as its title, an unread marker, an icon loaded from a URL with rounded corners or a bundled
 * fallback image, a share time, a one-line client summary and a read-status text.
 */
package com.sollevia.wybx.module.message.mvp.messagefeedback.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.utils.DateUtils;
import com.sollevia.bxs.model.msg.FeedbackMsg;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import java.util.Date;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 反馈消息 item
 */

public class MessageFeedbackItem extends AttachableItemView {
    @BindView(R.id.tv_refresh_time)
    TextView tvRefreshTime;
    @BindView(R.id.imv_display)
    ImageView imvDisplay;
    @BindView(R.id.frame_circle)
    FrameLayout frameCircle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Context given at construction, used by the image loader; the rounded-corner transformation
     * takes getContext() instead.
     */
    private Context context;

    public MessageFeedbackItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_message_feedback;
    }

    /**
     * Binding has to wait until inflation, because the child views exist only from then; unbound
     * fields would stay null and bindFeedback would throw on them.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast assumes the adapter hands this row only FeedbackMsg objects; any other type
        // throws ClassCastException.
        FeedbackMsg feedback = (FeedbackMsg) data;
        bindFeedback(feedback);
    }

    /**
     * 填充消息
     */
    protected void bindFeedback(FeedbackMsg feedback) {
        String iconUrl = feedback.getIconUrl();
        String dateTodayYesterdayStr;
        Long createTime = feedback.getCreateTime();
        // A time from today shows as hour:minute, and any older time as two-digit year-month-day.
        // A null time yields an empty string, so the time label is cleared instead of showing "分享"
        // on its own.
        if (createTime != null) {
            if (DateUtils.isToday(createTime)) {
                dateTodayYesterdayStr = com.sollevia.utils.DateUtils.getDateString("HH:mm", new Date(createTime));//HH:mm
            } else {
                dateTodayYesterdayStr = com.sollevia.utils.DateUtils.getDateString("yy-MM-dd", new Date(createTime));
            }
        } else {
            dateTodayYesterdayStr = "";
        }
        String insuredAmountStr = feedback.getInsuredAmountStr();
        int clientAge = feedback.getClientAge();
        String clientName = feedback.getClientName();
        boolean readed = feedback.getReaded();
        String msgContent = feedback.getMsgContent();

        tvTitle.setText(msgContent);
        // The unread marker shows only while the message is unread; GONE also removes the space it
        // takes up.
        if (!readed) {
            frameCircle.setVisibility(View.VISIBLE);
        } else {
            frameCircle.setVisibility(View.GONE);
        }
        // A null or empty URL falls back to the bundled image, so a recycled row never keeps an
        // earlier row's icon.
        if (!TextUtils.isEmpty(iconUrl)) {
            WYImageLoader.getInstance().display(context, iconUrl, imvDisplay, WYImageOptions.SQUARE_ICON, new RoundedCornersTransformation(getContext(), (int) getResources().getDimension(R.dimen.radius_4), 0));
        } else {
            imvDisplay.setImageResource(R.mipmap.toubao);
        }
        if (!TextUtils.isEmpty(dateTodayYesterdayStr)) {
            tvTime.setText(dateTodayYesterdayStr + "分享");
        } else {
            tvTime.setText("");
        }
        // Each present part gets a trailing space, and empty parts add nothing. For example, name
        // N, sex S, age 35 and amount A give "N S 35岁 A", while a missing name gives "S 35岁 A".
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(clientName)) {
            builder.append(clientName + " ");
        } else {
            builder.append("");
        }
        if (!TextUtils.isEmpty(feedback.getSexInfo())) {
            builder.append(feedback.getSexInfo() + " ");
        } else {
            builder.append("");
        }
        // A negative age is left out, but an age of 0 is still shown as "0岁".
        if (clientAge >= 0) {
            builder.append(clientAge + "岁 ");
        } else {
            builder.append("");
        }

        if (!TextUtils.isEmpty(insuredAmountStr)) {
            builder.append(insuredAmountStr);
        } else {
            builder.append("");
        }
        tvContent.setText(builder.toString());
        // The status text is set as returned, with no empty check of its own.
        tvStatus.setText(feedback.getReadTimeInfo());
    }

}
