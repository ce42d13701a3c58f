/*
 * Renders one activity message as a card: banner image, title, brief, a formatted time and an
 * unread marker. onFinishInflate binds the child views. After that, onAttachData casts the
 * attached object to GroupMsg and bindData writes every view, resizing the banner container to a
 * fixed aspect ratio on each call.
 */
package com.sollevia.wybx.module.message.mvp.activitymessage.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.util.DateUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.msg.GroupMsg;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import java.util.Date;

public class MessageActivityItem extends AttachableItemView {

    private Context mContext;

    @BindView(R.id.tv_isread)
    TextView tvIsread;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.imv_display)
    ImageView imvDisplay;
    @BindView(R.id.rl_imv)
    RelativeLayout rlImv;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_see)
    TextView tvSee;
    @BindView(R.id.cardview_message_activity)
    MessageActivityItem cardviewMessageActivity;


    public MessageActivityItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    @Override
    protected int onAttachView() {
        // This is the same layout the fragment gives its list adapter.
        return R.layout.item_message_activity;
    }

    @Override
    protected void onAttachData(Object data) {
        // The attached object must be a GroupMsg or the cast throws ClassCastException.
        bindData((GroupMsg) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views are bound only once inflation finishes, so bindData must not run before
        // this.
        ButterKnife.bind(this);
    }

    /**
     * Title, brief and banner are only written when non-empty. Otherwise the views are cleared.
     */
    protected void bindData(GroupMsg title) {
        String msgTitle = title.getMsgTitle();
        String bannerUrl = title.getBannerUrl();
        // Time text: a timestamp from today shows as HH:mm, for example 09:05, an older one as
        // yy-MM-dd, and a missing one leaves the text empty.
        Long createTime = title.getCreateTime();
        String time = "";
        if (createTime != null) {
            if (DateUtils.isToday(createTime)) {
                time = DateUtils.getDateString("HH:mm", new Date(createTime));
            } else {
                time = DateUtils.getDateString("yy-MM-dd", new Date(createTime));
            }
        }
        String msgBrief = title.getMsgBrief();
        String msgContent = title.getMsgContent();
        Long id = title.getId();
        // The banner container is resized on every bind, before the image is loaded into it.
        initRelativeLayout(mContext, rlImv);
        boolean readed = title.getReaded();
        if (!StringUtils.isEmpty(bannerUrl))
            WYImageLoader.getInstance().display(mContext, bannerUrl, imvDisplay, WYImageOptions.MESSAGE_BG);
        else
            imvDisplay.setImageDrawable(null);
        if (!StringUtils.isEmpty(msgTitle))
            tvTitle.setText(msgTitle);
        else
            tvTitle.setText("");

        if (!StringUtils.isEmpty(msgBrief))
            tvContent.setText(msgBrief);
        else
            tvContent.setText("");
        tvTime.setText(time);

        if (readed) {
            tvIsread.setVisibility(GONE);
        } else {
            tvIsread.setVisibility(VISIBLE);
        }
    }

    /**
     * Sets the banner width to the screen width minus 50dp and the height to 174/310 of that
     * width. Example: a 1080px screen at density 3 gives width 930px, radio 930/930 = 1.0 and
     * height 522px.
     */
    public void initRelativeLayout(Context context, RelativeLayout mImageViewBanner) {
        int screenWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50.0F);
        // The cast requires the container's parent to be a LinearLayout; any other parent makes it
        // throw ClassCastException.
        LinearLayout.LayoutParams layoutParamsImageBanner = (LinearLayout.LayoutParams) mImageViewBanner
                .getLayoutParams();
        layoutParamsImageBanner.width = screenWidth;

        float radio = (float) SizeUtils.dp2px(310.0F) / screenWidth;
        layoutParamsImageBanner.height = (int) (SizeUtils.dp2px(174.0F) / radio);
        mImageViewBanner.setLayoutParams(layoutParamsImageBanner);
    }
}
