package com.sollevia.wybx.module.message.mvp.messagefeedbackac.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.DateUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.msg.ActFeedbackMsg;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import java.util.Date;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * List item for one ActFeedbackMsg; the layout comes from onAttachView and the views are bound
 * once inflation has finished.
 */
public class MessageFeedbackAcItem extends AttachableItemView{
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
    private Context context;

    @Override
    protected int onAttachView() {
        return R.layout.item_message_feedback_ac;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to wait for inflation to finish; until then every @BindView field is null.
        ButterKnife.bind(this);
    }

    public MessageFeedbackAcItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    protected void bindFeedbackMsg(ActFeedbackMsg msg) {
        String logoUrl = msg.getLogoUrl();
        msg.getId();
        // createTime must be a string of epoch milliseconds; a null or non-numeric value makes
        // parseLong throw before anything is bound.
        Long time = Long.parseLong(msg.getCreateTime());
        String timeStr = "";
        if (time != null) {
            // Today's messages show only the clock time, for example 14:05; older ones show a
            // two-digit year, month and day.
            if (DateUtils.isToday(time)) {
                timeStr = DateUtils.getDateString("HH:mm", new Date(time));
            } else {
                timeStr = DateUtils.getDateString("yy-MM-dd", new Date(time));
            }
        }

        boolean isReaded = msg.getReaded();
        String msgTitle = msg.getMsgTitle();
        String msgBrief = msg.getMsgBrief();
        if (!StringUtils.isEmpty(msgTitle)) {
            tvTitle.setText(msgTitle);
        }

        // Only unread messages show the red dot; for read ones GONE also frees its space in the
        // layout.
        if (!isReaded) {
            frameCircle.setVisibility(View.VISIBLE);
        } else {
            frameCircle.setVisibility(View.GONE);
        }

        // When there is a logo URL it is loaded as a square icon with radius_4 rounded corners;
        // otherwise a bundled image is used.
        if (!StringUtils.isEmpty(logoUrl)) {
            WYImageLoader.getInstance().display(context, logoUrl, imvDisplay, WYImageOptions.SQUARE_ICON,new RoundedCornersTransformation(getContext(),(int)getResources().getDimension(R.dimen.radius_4),0));
        } else {
            imvDisplay.setImageResource(R.mipmap.toubao);
        }

        tvTime.setText(timeStr);
        tvContent.setText(msgBrief);
        // This item type never shows the status text.
        tvStatus.setVisibility(View.GONE);
    }

    @Override
    protected void onAttachData(Object o) {
        ActFeedbackMsg msg = (ActFeedbackMsg) o;
        bindFeedbackMsg(msg);
    }
}
