/*
 * Shows a fixed-size card for one community user: avatar, name, resume text, an optional title
 * badge and a follow icon. onFinishInflate binds the views, attaches click listeners and sizes the
 * card. onAttachData casts the data and calls bindUserInfo. onClick maps each tap to a message
 * code and sends it through notifyHandler with the attached data. The first and last flags from
 * ListItem decide whether the blank spacer at either end is shown.
 */
package com.sollevia.wybx.module.study.view;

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
import com.sollevia.util.StringUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class StudyQARecommendItem extends ListItem implements View.OnClickListener {

    @BindView(R.id.iv_study_qa_recommend_head)
    ImageView ivHead;
    @BindView(R.id.tv_study_qa_recommend_name)
    TextView tvName;
    @BindView(R.id.iv_study_qa_recommend_tag)
    ImageView ivTag;
    @BindView(R.id.tv_study_qa_recommend_content)
    TextView tvContent;
    @BindView(R.id.view_blank_head)
    View viewBlankHead;
    @BindView(R.id.rl_study_qa_recommend_item)
    RelativeLayout rlItem;
    @BindView(R.id.iv_study_qa_recommend_focus)
    ImageView ivFocus;
    @BindView(R.id.view_blank_end)
    View viewBlankEnd;

    /**
     * Screen width less 35 dp, divided by 2.5. For example, on a 1080 px screen at 3x density, 35
     * dp is 105 px, so (1080 - 105) / 2.5 = 390 px. The height comes from ViewUtils with factor
     * 0.87096775f. Both values are computed once, when the instance is created.
     */
    private int cardWidth = (int) ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(35.0f)) / 2.5f);
    private int cardHeight = ViewUtils.adjustHeight4specificWidth(cardWidth, 0.87096775f);

    public StudyQARecommendItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void bindUserInfo(BXCommunityUserInfo data) {
        // The four branches amount to showing the head spacer only on the first item and the end
        // spacer only on the last. A lone item is both first and last, so it gets both spacers.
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
        // With null data only the spacers change; text, images and the focus listener keep
        // whatever they last held.
        if (data != null) {
            setTag(data.getUserUuid());
            tvName.setText(data.getName());
            tvContent.setText(data.getResume());
            WYImageLoader.getInstance().display(
                    getContext(),
                    data.getLogoImg(),
                    ivHead,
                    WYImageOptions.CIRCLE_HEAD_IMAGE,
                    new jp.wasabeef.glide.transformations.b(getContext())
            );
            // The badge is shown and loaded only for a non-empty URL. Its click listener, set in
            // onFinishInflate, stays attached even while the badge is hidden.
            if (!StringUtils.isEmpty(data.getCommunityUserTitleImgUrl())) {
                ivTag.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(
                        getContext(),
                        data.getCommunityUserTitleImgUrl(),
                        ivTag,
                        WYImageOptions.NONE
                );
            } else {
                ivTag.setVisibility(View.GONE);
            }
            // For a followed user the focus icon gets no listener, so tapping it sends nothing.
            // Otherwise taps reach onClick and send code 51.
            if (data.getHasFocus()) {
                ivFocus.setOnClickListener(null);
                ivFocus.setImageResource(R.mipmap.expert_focus);
            } else {
                ivFocus.setOnClickListener(this);
                ivFocus.setImageResource(R.mipmap.expert_unfocus);
            }
        }
    }

    @Override
    protected void onAttachData(Object data) {
        bindUserInfo((BXCommunityUserInfo) data);
    }

    @Override
    public void onClick(View v) {
        // The card sends 49, the badge 50 and the focus icon 51, each with getData() as the
        // message object. Clicks from any other id are ignored.
        switch (v.getId()) {
            case R.id.rl_study_qa_recommend_item:
                notifyHandler(getHandler().obtainMessage(49, getData()));
                break;
            case R.id.iv_study_qa_recommend_tag:
                notifyHandler(getHandler().obtainMessage(50, getData()));
                break;
            case R.id.iv_study_qa_recommend_focus:
                notifyHandler(getHandler().obtainMessage(51, getData()));
                break;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // The card and badge listeners are set once here; the focus listener is set or removed on
        // every bind instead.
        rlItem.setOnClickListener(this);
        ivTag.setOnClickListener(this);

        // Replaces the layout's own size with the precomputed card dimensions; setLayoutParams
        // applies the change.
        ViewGroup.LayoutParams lp = rlItem.getLayoutParams();
        lp.width = cardWidth;
        lp.height = cardHeight;
        rlItem.setLayoutParams(lp);
    }
}
