/*
 * Binds one focus-feed entry that pairs an author header with a question-and-answer block. After
 * onFinishInflate binds the header views, attachData fills the header from the user info and
 * passes the answer data, position and handler to the nested answer item. It then shows the
 * answer's publish time. A click on the header sends the user info, and a click on the whole item
 * sends the answer, each as a handler message.
 */
package com.sollevia.bigcontent.study.views.modules.focus;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.study.views.modules.item.StudyNewQaListItem;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusNewsInfo35;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.modules.RelativeLayoutModuleView;

/**
 * Focus list item showing a question and answer.
 */

public class StudyFocusQaModuleView extends RelativeLayoutModuleView<BXBigContentFocusNewsInfo35> implements View.OnClickListener {

    @BindView(R2.id.iv_study_focus_header_vip_label)
    ImageView ivVip;
    @BindView(R2.id.iv_study_focus_header_label)
    ImageView ivLabel;
    @BindView(R2.id.iv_study_focus_header_head)
    ImageView ivHead;
    @BindView(R2.id.tv_study_focus_header_name)
    TextView tvName;
    @BindView(R2.id.tv_study_focus_header_time)
    TextView tvTime;
    /**
     * Header area whose click opens the author; unlike the photo item, it is bound to the rl_head
     * id.
     */
    @BindView(R2.id.rl_head)
    RelativeLayout rlClick;

    public StudyFocusQaModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(BXBigContentFocusNewsInfo35 data) {
        super.attachData(data);
        if (data!=null){
            if (data.getUserInfo()!=null){
                rlClick.setOnClickListener(v -> onUserClick(data, v));
                WYImageLoader.getInstance().display(getContext(), data.getUserInfo().getLogoImg(), ivHead, WYImageOptions.OPTION_HEAD_CIRCLE);
                tvName.setText(data.getUserInfo().getName());
                if (!TextUtils.isEmpty(data.getUserInfo().getCommunityUserTitleImgUrl())) {
                    ivLabel.setVisibility(VISIBLE);
                    WYImageLoader.getInstance().display(getContext(), data.getUserInfo().getCommunityUserTitleImgUrl(), ivLabel, WYImageOptions.NONE);
                } else {
                    ivLabel.setVisibility(GONE);
                }
                if (!TextUtils.isEmpty(data.getUserInfo().getMemberIconUrl())) {
                    ivVip.setVisibility(VISIBLE);
                    WYImageLoader.getInstance().display(getContext(), data.getUserInfo().getMemberIconUrl(), ivVip, WYImageOptions.NONE);
                } else {
                    ivVip.setVisibility(GONE);
                }

            } else {
                // Without user info the header is emptied and its click removed, so no earlier
                // author stays visible.
                rlClick.setOnClickListener(null);
                ivHead.setImageDrawable(null);
                tvName.setText(null);
                ivLabel.setVisibility(GONE);
                ivVip.setVisibility(GONE);
            }
            // The answer item is found by child index rather than by id, so it must stay the
            // second child of this layout; if another view sits there, the answer block is left
            // unfilled.
            View view = getChildAt(1);
            if (view instanceof StudyNewQaListItem) {
                StudyNewQaListItem qaListItem = (StudyNewQaListItem) view;
                // The nested item receives this view's position and handler, together with the
                // answer, which may be null.
                qaListItem.setPosition(getPosition());
                qaListItem.attachData(data.getAskAnswer());
                qaListItem.setHandler(getModuleHandler());
            }
            BXAskAnswer askAnswer = data.getAskAnswer();
            if (askAnswer!=null){
                // The time is set only when an answer exists; otherwise the text from earlier data
                // stays.
                tvTime.setText(askAnswer.getPublishTimeStr());
            }
            // A click on the whole item sends message 62 carrying the answer, even when that
            // answer is null.
            setOnClickListener(v -> onAnswerClick(askAnswer, v));
        }
    }

    private void onAnswerClick(BXAskAnswer data, View v) {
        notifyHandler(getHandler().obtainMessage(62,data));
    }

    private void onUserClick(BXBigContentFocusNewsInfo35 data, View v) {
        // Posts message 59 with the author's user info, the same code the photo item uses for its
        // header.
        notifyHandler(getHandler().obtainMessage(59,data.getUserInfo()));
    }

    @Override
    public void onClick(View v) {

    }

}
