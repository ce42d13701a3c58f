/*
 * Shows one followed article in a study feed: a header with the author's avatar, name, optional
 * title and member badges and a time, plus a nested article item that receives the article data.
 * ButterKnife binds the header fields when inflation finishes. attachData then fills them and
 * installs click listeners that post messages carrying the author or the article to the handler,
 * so it depends on that binding having run first.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.bigContent.BXBigContentFocusNewsInfo35;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.modules.BaseDataView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.view.StudyDiscoveryOldArticleListItem;

import jp.wasabeef.glide.transformations.b;

public class StudyFocusArticleModuleView extends BaseDataView<BXBigContentFocusNewsInfo35> implements View.OnClickListener {

    @BindView(R.id.iv_study_focus_header_head)
    ImageView ivHead;
    @BindView(R.id.tv_study_focus_header_name)
    TextView tvName;
    @BindView(R.id.iv_study_focus_header_label)
    ImageView ivLabel;
    @BindView(R.id.iv_study_focus_header_vip_label)
    ImageView ivVip;
    @BindView(R.id.tv_study_focus_header_time)
    TextView tvTime;
    @BindView(R.id.rl_head)
    RelativeLayout rlClick;

    public StudyFocusArticleModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding here, after the children exist, is what makes the annotated fields non-null
        // before any attachData call.
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(BXBigContentFocusNewsInfo35 data) {
        super.attachData(data);
        // A null item leaves every view and listener as it was.
        if (data != null) {
            if (data.getUserInfo() != null) {
                // The lambda captures this call's data; a later attachData replaces the listener,
                // because a view keeps only one click listener.
                rlClick.setOnClickListener(v -> sendMessage(getHandler().obtainMessage(59, data.getUserInfo())));
                WYImageLoader.getInstance().display(getContext(), data.getUserInfo().getLogoImg(), ivHead, WYImageOptions.CIRCLE_HEAD_IMAGE, new b(getContext()));
                tvName.setText(data.getUserInfo().getName());
                if (!TextUtils.isEmpty(data.getUserInfo().getCommunityUserTitleImgUrl())) {
                    ivLabel.setVisibility(View.VISIBLE);
                    WYImageLoader.getInstance().display(getContext(), data.getUserInfo().getCommunityUserTitleImgUrl(), ivLabel, WYImageOptions.NONE);
                } else {
                    // Hidden explicitly so that a repeat attachData with no title image does not
                    // leave an earlier one showing.
                    ivLabel.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(data.getUserInfo().getMemberIconUrl())) {
                    ivVip.setVisibility(View.VISIBLE);
                    WYImageLoader.getInstance().display(getContext(), data.getUserInfo().getMemberIconUrl(), ivVip, WYImageOptions.NONE);
                } else {
                    ivVip.setVisibility(View.GONE);
                }

                // The header time comes from the article, so it is written only when both the
                // author and the article are present.
                if (data.getBxlLearningNewsInfo() != null) {
                    tvTime.setText(data.getBxlLearningNewsInfo().getShowTime());
                }
            }

            // Only the second child is examined; the instanceof test skips the block when that
            // child is missing or of another type.
            View view = getChildAt(1);
            if (view instanceof StudyDiscoveryOldArticleListItem) {
                StudyDiscoveryOldArticleListItem item = ((StudyDiscoveryOldArticleListItem) view);
                item.setPosition(getPosition());
                item.attachData(data.getBxlLearningNewsInfo());
                item.setHandler(getModuleHandler());
            }
            // The whole view posts the article, which may be null, while the header region posts
            // the author; this listener is set even when user info is missing.
            setOnClickListener(v -> sendMessage(getHandler().obtainMessage(14, data.getBxlLearningNewsInfo())));
        }
    }

    @Override
    public void onClick(View v) {

    }

}
