/*
 * Shows one host card: avatar, name, title text, a title badge and an article preview whose cover
 * image has rounded top corners. Child views are bound and click listeners attached once in
 * onFinishInflate; each onAttachData then fills the views from a BXBigContentHostCard and toggles
 * the spacer views by list position. Taps on the info area, the badge or the article area are
 * forwarded through obtainEvent with the bound card.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.bigContent.BXBigContentHostCard;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class StudyRecommendItem extends ListItem implements View.OnClickListener {
    @BindView(R2.id.iv_study_recommend_head)
    ImageView ivHead;
    @BindView(R2.id.tv_study_recommend_name)
    TextView tvName;
    @BindView(R2.id.tv_study_recommend_title)
    TextView tvTag;
    @BindView(R2.id.iv_study_recommend_tag)
    ImageView ivTag;
    @BindView(R2.id.view_blank_head)
    View viewBlankHead;
    @BindView(R2.id.rl_study_recommend_info)
    RelativeLayout rlInfo;
    @BindView(R2.id.rl_study_recommend_article)
    RelativeLayout rlArticle;
    @BindView(R2.id.view_blank_end)
    View viewBlankEnd;
    @BindView(R2.id.tv_study_recommend_article_title)
    TextView tvArticleTitle;
    @BindView(R2.id.iv_study_recommend_article_bg)
    ImageView ivArticleBg;

    public StudyRecommendItem(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Binding must come before the listener calls below, which use the bound fields.
        ButterKnife.bind(this);

        // Listeners are set once here, so rebinding with new data does not touch them; onClick
        // reads the current data at tap time.
        ivTag.setOnClickListener(this);
        rlInfo.setOnClickListener(this);
        rlArticle.setOnClickListener(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast assumes a BXBigContentHostCard or null.
        bindCard((BXBigContentHostCard) data);
    }

    protected void bindCard(BXBigContentHostCard card) {
        // Head spacer visible exactly when this is the first item, end spacer exactly when it is
        // the last; a lone item shows both.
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
        // With null data only the spacers change; texts and images keep their previous content.
        if (card != null) {
            tvName.setText(card.getName());
            tvTag.setText(card.getTitle());
            tvArticleTitle.setText(card.getContentTitle());

            WYImageLoader.getInstance().display(getContext(), card.getLogoImg(), ivHead, WYImageOptions.OPTION_HEAD_CIRCLE);
            // The cover uses the radius_4 dimension truncated to whole pixels, zero margin and
            // only the top corners rounded; e.g. a 4.5px dimension becomes a 4px radius.
            WYImageLoader.getInstance().display(getContext(), card.getImgUrl(), ivArticleBg, WYImageOptions.NONE, new RoundedCornersTransformation((int) getResources().getDimension(R.dimen.radius_4), 0, RoundedCornersTransformation.CornerType.TOP));
            // The badge is hidden when there is no title image URL, so a badge from an earlier
            // bind does not linger.
            if (!StringUtils.isEmpty(card.getTitleImgUrl())) {
                ivTag.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(getContext(), card.getTitleImgUrl(), ivTag, WYImageOptions.NONE);
            } else {
                ivTag.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each id sends its own event code with the whole card; other ids do nothing.
        int i = v.getId();
        if (i == R.id.rl_study_recommend_info) {
            obtainEvent(17, getData()).sendToTarget();

        } else if (i == R.id.iv_study_recommend_tag) {
            obtainEvent(18, getData()).sendToTarget();

        } else if (i == R.id.rl_study_recommend_article) {
            obtainEvent(19, getData()).sendToTarget();

        }
    }
}
