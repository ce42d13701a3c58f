/*
 * Shows one expert entry that can be followed. bindUserInfo fills the avatar, name, résumé, title
 * badge, member badge and follow icon, and it attaches this item as the click listener where taps
 * should count. onClick maps the tapped view's id to an event code and sends it through
 * obtainEvent to the list's handler.
 */
package com.sollevia.bigcontent.study.views.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;

public class ExpertFocusItem extends ListItem implements View.OnClickListener {
    @BindView(R.id.iv_expert_focus_head)
    ImageView ivHead;
    @BindView(R.id.tv_expert_focus_name)
    TextView tvName;
    @BindView(R.id.tv_expert_focus_tag)
    TextView tvTag;
    @BindView(R.id.tv_expert_focus_info)
    TextView tvInfo;
    @BindView(R.id.iv_expert_focus_label)
    ImageView ivLabel;
    @BindView(R.id.iv_expert_focus_vip_label)
    ImageView ivVip;
    @BindView(R.id.iv_expert_focus)
    ImageView ivFocus;
    /**
     * This is bound by id like any other child; clicks on it are routed to onClick as the
     * whole-item event.
     */
    @BindView(R.id.item_expert_focus)
    ExpertFocusItem expertFocusItem;

    public ExpertFocusItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast requires BXCommunityUserInfo or null; null is ignored by bindUserInfo.
        bindUserInfo((BXCommunityUserInfo) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindUserInfo(BXCommunityUserInfo user) {
        // A null user returns early, leaving every view as the previous bind set it.
        if (user == null) return;

        WYImageLoader.getInstance().display(getContext(), user.getLogoImg(), ivHead, WYImageOptions.OPTION_HEAD_CIRCLE);
        tvName.setText(user.getName());
        tvInfo.setText(user.getResume());

        // Each branch sets both visibility and listener, so the badge's clickability follows only
        // the current user's title image URL.
        if (StringUtils.isEmpty(user.getCommunityUserTitleImgUrl())) {
            ivLabel.setOnClickListener(null);
            ivLabel.setVisibility(View.GONE);
        } else {
            ivLabel.setVisibility(View.VISIBLE);
            ivLabel.setOnClickListener(this);
            WYImageLoader.getInstance().display(getContext(), user.getCommunityUserTitleImgUrl(), ivLabel, WYImageOptions.NONE);
        }
        if (StringUtils.isEmpty(user.getMemberIconUrl())) {
            ivVip.setVisibility(View.GONE);
        } else {
            ivVip.setVisibility(View.VISIBLE);
            WYImageLoader.getInstance().display(getContext(), user.getMemberIconUrl(), ivVip, WYImageOptions.NONE);
        }

        // An already-followed user gets no listener, so tapping the follow icon sends no event; an
        // unfollowed user's icon sends event 22.
        if (user.getHasFocus()) {
            ivFocus.setOnClickListener(null);
            ivFocus.setImageResource(R.drawable.expert_focus);
        } else {
            ivFocus.setOnClickListener(this);
            ivFocus.setImageResource(R.drawable.expert_unfocus);
        }
        // Whole-item taps are always wired, whatever the user's state.
        expertFocusItem.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by id. A view whose id matches none of the three sends nothing.
        int id = v.getId();
        if (id == R.id.iv_expert_focus) {
            obtainEvent(22).sendToTarget();
        } else if (id == R.id.iv_expert_focus_label) {
            obtainEvent(18).sendToTarget();
        } else if (id == R.id.item_expert_focus) {
            obtainEvent(23).sendToTarget();
        }
    }
}
