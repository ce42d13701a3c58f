/*
 * Shows a card for a BXBigContentHostCard: the host's avatar, name and title, an optional title
 * badge, and an article block with a background image and title. onFinishInflate binds the views
 * and attaches three click listeners. onAttachData casts the data and calls bindCard. onClick
 * turns taps into message codes sent with the attached data through notifyHandler. The spacers at
 * each end follow the first and last flags from ListItem, as in the Q&A card.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.bigContent.BXBigContentHostCard;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.imageloader.transformations.ScaleRoundCornersTransformation;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class StudyRecommendItem extends ListItem implements View.OnClickListener {

    @BindView(R.id.iv_study_recommend_head)
    ImageView ivHead;
    @BindView(R.id.tv_study_recommend_name)
    TextView tvName;
    @BindView(R.id.tv_study_recommend_title)
    TextView tvTag;
    @BindView(R.id.iv_study_recommend_tag)
    ImageView ivTag;
    @BindView(R.id.view_blank_head)
    View viewBlankHead;
    @BindView(R.id.rl_study_recommend_info)
    RelativeLayout rlInfo;
    @BindView(R.id.rl_study_recommend_article)
    RelativeLayout rlArticle;
    @BindView(R.id.view_blank_end)
    View viewBlankEnd;
    @BindView(R.id.tv_study_recommend_article_title)
    TextView tvArticleTitle;
    @BindView(R.id.iv_study_recommend_article_bg)
    ImageView ivArticleBg;


    public StudyRecommendItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void bindCard(BXBigContentHostCard card) {
        // Equivalent to showing the head spacer only when first and the end spacer only when last;
        // a single card shows both.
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
        // A null card updates only the spacers; text and images keep their previous content.
        if (card != null) {
            tvName.setText(card.getName());
            tvTag.setText(card.getTitle());
            tvArticleTitle.setText(card.getContentTitle());

            WYImageLoader.getInstance().display(
                    getContext(),
                    card.getLogoImg(),
                    ivHead,
                    WYImageOptions.CIRCLE_HEAD_IMAGE,
                    new jp.wasabeef.glide.transformations.b(getContext())
            );
            // The article background is loaded with ScaleRoundCornersTransformation, scaled to 275
            // x 76 dp with radius_4 corners, rounded only on the top edge.
            WYImageLoader.getInstance().display(
                    getContext(),
                    card.getImgUrl(),
                    ivArticleBg,
                    WYImageOptions.NONE,
                    new ScaleRoundCornersTransformation(getContext(), SizeUtils.dp2px(275.0f), SizeUtils.dp2px(76.0f), (int) getResources().getDimension(R.dimen.radius_4),
                            true, 0, ScaleRoundCornersTransformation.CornerType.TOP)
            );
            // The badge is loaded only for a non-empty URL and hidden otherwise. Its listener
            // stays attached either way.
            if (!StringUtils.isEmpty(card.getTitleImgUrl())) {
                ivTag.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(
                        getContext(),
                        card.getTitleImgUrl(),
                        ivTag,
                        WYImageOptions.NONE
                );
            } else {
                ivTag.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onAttachData(Object data) {
        bindCard((BXBigContentHostCard) data);
    }

    @Override
    public void onClick(View v) {
        // The info block sends 17, the badge 18 and the article 19, each carrying getData(). Ids
        // not listed are ignored.
        switch (v.getId()) {
            case R.id.rl_study_recommend_info:
                notifyHandler(getHandler().obtainMessage(17, getData()));
                break;
            case R.id.rl_study_recommend_article:
                notifyHandler(getHandler().obtainMessage(19, getData()));
                break;
            case R.id.iv_study_recommend_tag:
                notifyHandler(getHandler().obtainMessage(18, getData()));
                break;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // All three listeners are attached once, after binding; bindCard never changes them.
        ivTag.setOnClickListener(this);
        rlInfo.setOnClickListener(this);
        rlArticle.setOnClickListener(this);
    }
}
