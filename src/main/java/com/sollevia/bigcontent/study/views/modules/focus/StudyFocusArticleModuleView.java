/*
 * Binds an article feed item: the author header, a publish time taken from the item's news info,
 * and an inner list item that renders the article itself. That inner item must be this layout's
 * second child. Header badges are shown only for non-empty URLs, and when the user info is null
 * the header is left as it was. Header clicks send code 59 with the user info, and card clicks
 * send code 14 with the news info, both through notifyHandler.
 */
package com.sollevia.bigcontent.study.views.modules.focus;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.study.views.modules.item.StudyDiscoveryOldArticleListItem;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusNewsInfo35;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.modules.RelativeLayoutModuleView;

public class StudyFocusArticleModuleView extends RelativeLayoutModuleView<BXBigContentFocusNewsInfo35> implements View.OnClickListener {

    @BindView(R2.id.iv_study_focus_header_head)
    ImageView         ivHead;
    @BindView(R2.id.tv_study_focus_header_name)
    TextView          tvName;
    @BindView(R2.id.iv_study_focus_header_label)
    ImageView         ivLabel;
    @BindView(R2.id.iv_study_focus_header_vip_label)
    ImageView         ivVip;
    @BindView(R2.id.tv_study_focus_header_time)
    TextView          tvTime;
    @BindView(R2.id.rl_head)
    RelativeLayout    rlClick;

    public StudyFocusArticleModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(final BXBigContentFocusNewsInfo35 data) {
        super.attachData(data);
        if (data == null) return;
        if (data.getUserInfo() != null) {
            rlClick.setOnClickListener(view -> onUserClick(data, view));
            WYImageLoader.getInstance().display(getContext(), data.getUserInfo().getLogoImg(), ivHead, WYImageOptions.OPTION_HEAD_CIRCLE);
            tvName.setText(data.getUserInfo().getName());

            if (!TextUtils.isEmpty(data.getUserInfo().getCommunityUserTitleImgUrl())) {
                ivLabel.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(getContext(), data.getUserInfo().getCommunityUserTitleImgUrl(), ivLabel, WYImageOptions.NONE);
            } else {
                ivLabel.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(data.getUserInfo().getMemberIconUrl())) {
                ivVip.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(getContext(), data.getUserInfo().getMemberIconUrl(), ivVip, WYImageOptions.NONE);
            } else {
                ivVip.setVisibility(View.GONE);
            }

            // The time is set only when both user info and news info exist; otherwise tvTime keeps
            // its earlier text.
            if (null != data.getBxlLearningNewsInfo()) {
                tvTime.setText(data.getBxlLearningNewsInfo().getShowTime());
            }
        }
        // Index 1 means the second child in layout order; if a different view sits there, the
        // article body is not bound at all.
        View childAt = getChildAt(1);
        if (childAt instanceof StudyDiscoveryOldArticleListItem) {
            StudyDiscoveryOldArticleListItem learningNewsListItem = ((StudyDiscoveryOldArticleListItem) childAt);
            // Position and data are set before the handler, and the child gets getModuleHandler()
            // rather than getHandler() for its own events.
            learningNewsListItem.setPosition(getPosition());
            learningNewsListItem.attachData(data.getBxlLearningNewsInfo());
            learningNewsListItem.setHandler(getModuleHandler());
        }
        // The card listener is set even when the news info is null; a click then sends code 14
        // with a null obj.
        setOnClickListener(view -> onLearningNewsClick(data, view));
    }


    /**
     * 点击用户信息区域
     */
    private void onUserClick(final BXBigContentFocusNewsInfo35 data, View view) {
        Message message = getHandler().obtainMessage(59);
        message.obj = data.getUserInfo();
        notifyHandler(message);
    }

    /**
     * 点击资讯条目
     */
    private void onLearningNewsClick(final BXBigContentFocusNewsInfo35 data, View view) {
        Message message = getHandler().obtainMessage(14);
        message.obj = data.getBxlLearningNewsInfo();
        notifyHandler(message);
    }

    /**
     * Does nothing; clicks go through the listeners set in attachData.
     */
    @Override
    public void onClick(View view) {
    }
}
