/*
 * Shows one recommended community user as a fixed-size card: the constructor computes the card
 * size from the screen width, onFinishInflate binds the child views, attaches click listeners and
 * applies that size, and each onAttachData call fills the card from a BXCommunityUserInfo. Spacer
 * views at both ends are toggled by the item's first/last position. Taps on the card, the title
 * badge or the focus icon are forwarded through obtainEvent with the bound data, so the host
 * decides what each tap does.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.listitem.ListItem;

public class StudyQARecommendItem extends ListItem implements View.OnClickListener {
    @BindView(R2.id.iv_study_qa_recommend_head)
    ImageView ivHead;
    @BindView(R2.id.tv_study_qa_recommend_name)
    TextView tvName;
    @BindView(R2.id.iv_study_qa_recommend_tag)
    ImageView ivTag;
    @BindView(R2.id.tv_study_qa_recommend_content)
    TextView tvContent;
    @BindView(R2.id.rl_study_qa_recommend_item)
    RelativeLayout rlItem;
    @BindView(R2.id.view_blank_head)
    View viewBlankHead;
    @BindView(R2.id.iv_study_qa_recommend_focus)
    ImageView ivFocus;
    @BindView(R2.id.view_blank_end)
    View viewBlankEnd;
    /**
     * Card size in pixels, computed once per instance in the constructor and applied to rlItem in
     * onFinishInflate.
     */
    private int itemWidth;
    private int itemHeight;

    public StudyQARecommendItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The screen width minus 35dp, divided by 2.5; e.g. a 1080px screen at density 3 gives
        // (1080 - 105) / 2.5 = 390px, truncated to int.
        itemWidth = (int) ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(35)) / 2.5f);
        // Height is derived from that width by ViewUtils with the fixed 0.87096775 factor.
        itemHeight = ViewUtils.adjustHeight4specificWidth(itemWidth, 0.87096775f);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Fields must be bound before the listeners and layout params below use them; without this
        // call they would still be null.
        ButterKnife.bind(this);

        rlItem.setOnClickListener(this);
        ivTag.setOnClickListener(this);

        // rlItem must already have layout params from inflation; only their width and height are
        // replaced.
        ViewGroup.LayoutParams lp = rlItem.getLayoutParams();
        lp.width = itemWidth;
        lp.height = itemHeight;
        rlItem.setLayoutParams(lp);
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast assumes the list supplies a BXCommunityUserInfo or null; any other type throws
        // ClassCastException.
        bindUserInfo((BXCommunityUserInfo) data);
    }

    protected void bindUserInfo(BXCommunityUserInfo userInfo) {
        // The four branches amount to: head spacer visible exactly when this is the first item,
        // end spacer visible exactly when it is the last, so a lone item shows both.
        if (getIsFirst() && !getIsLast()) {
            viewBlankHead.setVisibility(View.VISIBLE);
            viewBlankEnd.setVisibility(View.GONE);
        } else if (getIsFirst() && getIsLast()) {
            viewBlankHead.setVisibility(View.VISIBLE);
            viewBlankEnd.setVisibility(View.VISIBLE);
        } else if (!getIsFirst() && getIsLast()) {
            viewBlankHead.setVisibility(View.GONE);
            viewBlankEnd.setVisibility(View.VISIBLE);
        } else {
            viewBlankHead.setVisibility(View.GONE);
            viewBlankEnd.setVisibility(View.GONE);
        }
        // With null data the views keep whatever an earlier bind left in them; only the spacers
        // are updated.
        if (userInfo != null) {
            // Stores the user's uuid as this view's tag, replacing any earlier tag.
            setTag(userInfo.getUserUuid());
            tvName.setText(userInfo.getName());
            tvContent.setText(userInfo.getResume());

            WYImageLoader.getInstance().display(getContext(), userInfo.getLogoImg(), ivHead, WYImageOptions.OPTION_HEAD_CIRCLE);
            // The badge is shown only when a title image URL is present and is explicitly hidden
            // otherwise, since an earlier bind may have made it visible.
            if (!StringUtils.isEmpty(userInfo.getCommunityUserTitleImgUrl())) {
                ivTag.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(getContext(), userInfo.getCommunityUserTitleImgUrl(), ivTag, WYImageOptions.NONE);
            } else {
                ivTag.setVisibility(View.GONE);
            }

            // When the user is already focused the icon stops listening, so only the unfocused
            // state can send event 51.
            if (userInfo.getHasFocus()) {
                ivFocus.setOnClickListener(null);
                ivFocus.setImageResource(R.drawable.expert_focus);
            } else {
                ivFocus.setOnClickListener(this);
                ivFocus.setImageResource(R.drawable.expert_unfocus);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; each branch sends its own event code with the whole bound object,
        // and other ids are ignored.
        int i = v.getId();
        if (i == R.id.rl_study_qa_recommend_item) {
            obtainEvent(49, getData()).sendToTarget();

        } else if (i == R.id.iv_study_qa_recommend_tag) {
            obtainEvent(50, getData()).sendToTarget();

        } else if (i == R.id.iv_study_qa_recommend_focus) {
            obtainEvent(51, getData()).sendToTarget();

        }
    }
}
