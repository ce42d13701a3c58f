/*
 * Renders a recommended user with a follow icon. onAttachData casts the row data to
 * RecommendUserItem, and bindRecommend fills the views from its BXCommunityUserInfo, tags the row
 * with the user's uuid and sets click handling. A tap on the whole row emits event 80 with the
 * user. The follow icon is wired only for users not yet followed and sends message 81 through
 * onClick.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.study.model.RecommendUserItem;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;

public class StudyFocusNewRecommendItem extends ListItem implements View.OnClickListener {
    @BindView(R2.id.iv_item_study_focus_new_recommend_head)
    ImageView ivHead;
    @BindView(R2.id.tv_item_study_focus_new_recommend_name)
    TextView tvName;
    @BindView(R2.id.tv_item_study_focus_new_recommend_info)
    TextView tvInfo;
    @BindView(R2.id.iv_item_study_focus_new_recommend_label)
    ImageView ivLabel;
    @BindView(R2.id.iv_item_study_focus_new_recommend_vip_label)
    ImageView ivVip;
    @BindView(R2.id.iv_item_study_focus_new_recommend_focus)
    ImageView ivFocus;

    public StudyFocusNewRecommendItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Throws ClassCastException unless the row data is a RecommendUserItem.
        RecommendUserItem item = (RecommendUserItem) data;
        bindRecommend(item);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_study_focus_new_recommend;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_item_study_focus_new_recommend_focus) {
            // The message comes from the view's own Handler and carries the row data plus a
            // one-based position in arg1 (row 0 gives 1); it is sent only when an event handler is
            // set.
            Message message = getHandler().obtainMessage(81, getData());
            message.arg1 = getPosition() + 1;
            if (getEventHandler() != null) getEventHandler().sendMessage(message);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindRecommend(RecommendUserItem item) {
        // Without a user nothing is rebound, so views, tag and listeners keep their previous
        // state.
        if (item == null || item.getBxCommunityUserInfo() == null) {
            return;
        }
        BXCommunityUserInfo user = item.getBxCommunityUserInfo();
        // The uuid becomes this row's view tag, replacing any earlier tag.
        setTag(user.getUserUuid());
        WYImageLoader.getInstance().display(getContext(), user.getLogoImg(), ivHead, WYImageOptions.OPTION_HEAD_CIRCLE);
        tvName.setText(user.getName());
        tvInfo.setText(user.getResume());
        // An empty title URL hides the label and removes its listener.
        if (StringUtils.isEmpty(user.getCommunityUserTitleImgUrl())) {
            ivLabel.setOnClickListener(null);
            ivLabel.setVisibility(GONE);
        } else {
            ivLabel.setVisibility(VISIBLE);
            ivLabel.setOnClickListener(this);
            WYImageLoader.getInstance().display(getContext(), user.getCommunityUserTitleImgUrl(), ivLabel, WYImageOptions.NONE);
        }

        if (StringUtils.isEmpty(user.getMemberIconUrl())) {
            ivVip.setVisibility(GONE);
        } else {
            ivVip.setVisibility(VISIBLE);
            WYImageLoader.getInstance().display(getContext(), user.getMemberIconUrl(), ivVip, WYImageOptions.NONE);
        }
        // Followed users get the followed icon and no listener, so only unfollowed users can
        // trigger message 81.
        if (user.getHasFocus()) {
            ivFocus.setOnClickListener(null);
            ivFocus.setImageResource(R.mipmap.expert_focus);
        } else {
            ivFocus.setOnClickListener(this);
            ivFocus.setImageResource(R.mipmap.expert_unfocus);
        }

        // Each bind replaces the row listener with one that captures this user, so event 80
        // carries the user bound last.
        setOnClickListener(v -> obtainEvent(80, user).sendToTarget());
    }
}
