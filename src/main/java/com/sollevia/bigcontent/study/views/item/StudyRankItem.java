/*
 * Shows one row of a learning ranking: the title, the first thumbnail with rounded corners, a rank
 * marker and a share count. onFinishInflate binds the five views, then onAttachData casts the data
 * to BXLLearningNewsInfo and calls showRankInfo. The rank marker comes from getPosition(). The
 * first three positions get a medal image and hide the index text, and every later position hides
 * the medal and shows a one-based number.
 */
package com.sollevia.bigcontent.study.views.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.sollevia.bigcontent.R;

/**
 * 学习排行榜Item
 */

public class StudyRankItem extends ListItem {

    @BindView(R.id.tv_study_rank_title)
    TextView tvTitle;
    @BindView(R.id.iv_study_rank_medal)
    ImageView ivMedal;
    @BindView(R.id.iv_study_rank_img)
    ImageView ivImage;
    @BindView(R.id.tv_study_rank_index)
    TextView tvIndex;
    @BindView(R.id.tv_study_rank_num)
    TextView tvNum;

    public StudyRankItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // A null bean is accepted; showRankInfo then leaves every view unchanged.
        BXLLearningNewsInfo bean = (BXLLearningNewsInfo) data;
        showRankInfo(bean);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void showRankInfo(BXLLearningNewsInfo info) {
        if (info != null) {
            tvTitle.setText(info.getTitle());
            // A null or empty thumbnail list skips the load, so ivImage keeps its previous image.
            if (info.getThumbnails() != null && info.getThumbnails().size() > 0) {
                // Rounded corners with radius dp2px(6) and margin dp2px(0.5f).
                WYImageLoader.getInstance().display(getContext(),info.getThumbnails().get(0),ivImage, WYImageOptions.OPTION_SKU,new RoundedCornersTransformation(SizeUtils.dp2px(6),SizeUtils.dp2px(0.5f)));
            }
            // Positions 0, 1 and 2 map to icon_study_rank_1, _2 and _3. Each branch sets both
            // visibilities, so the row is right whatever it showed before.
            if(getPosition() == 0) {
                ivMedal.setVisibility(View.VISIBLE);
                tvIndex.setVisibility(View.GONE);
                ivMedal.setImageResource(R.drawable.icon_study_rank_1);
            } else if(getPosition() == 1) {
                ivMedal.setVisibility(View.VISIBLE);
                tvIndex.setVisibility(View.GONE);
                ivMedal.setImageResource(R.drawable.icon_study_rank_2);
            } else if(getPosition() == 2) {
                ivMedal.setVisibility(View.VISIBLE);
                tvIndex.setVisibility(View.GONE);
                ivMedal.setImageResource(R.drawable.icon_study_rank_3);
            } else {
                ivMedal.setVisibility(View.GONE);
                tvIndex.setVisibility(View.VISIBLE);
                // Positions count from zero, so position 3 shows "4".
                tvIndex.setText(String.valueOf(getPosition() + 1));
            }
            // The count is shown as the ready-made string from the model; nothing is computed
            // here.
            tvNum.setText(info.getShareCountStr());
        }
    }
}
