/*
 * Shows one honor level in a row of levels: its image with rounded corners, its title, and a title
 * color that tells whether the user has earned it. bindLevel also sets the item's margins from its
 * place in the list.
 */
package com.sollevia.sign.signmain.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.sollevia.bxs.model.sign.BXSignHonorImgInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 签到主模块 荣誉等级列表项
 */

public class SignHonorLevelItem extends ListItem<BXSignHonorImgInfo> {
    @BindView(R2.id.iv_sign_honor_item_rank_level)
    ImageView ivLevel;
    @BindView(R2.id.tv_sign_honor_item_rank_level)
    TextView tvLevel;

    public SignHonorLevelItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(BXSignHonorImgInfo bxSignHonorImgInfo) {
        bindLevel(bxSignHonorImgInfo);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindLevel(BXSignHonorImgInfo bxSignHonorImgInfo) {
        if (bxSignHonorImgInfo != null){
            // The cast needs this item to be a direct child of a RecyclerView. Margins are set on
            // every bind because a recycled item may have been the last one before.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) getLayoutParams();
            // Every item gets a 15dp left margin; only the last also gets a 15dp right one, so the
            // row ends with the same gap it starts with.
            if (getIsLast()){
                params.setMargins(ConvertUtils.dp2px(15), 0, ConvertUtils.dp2px(15), 0);
            } else {
                params.setMargins(ConvertUtils.dp2px(15), 0, 0, 0);
            }
            WYImageLoader.getInstance().display(getContext(), bxSignHonorImgInfo.getImgUrl(), ivLevel, WYImageOptions.OPTION_SKU, new RoundedCornersTransformation((int) getResources().getDimension(R.dimen.radius_4), 0));
            tvLevel.setText(bxSignHonorImgInfo.getHonorTitle());
            // Earned honors use the primary dark text color, the others the secondary one.
            tvLevel.setTextColor(bxSignHonorImgInfo.getIsGetHonor()? getContext().getResources().getColor(R.color.bxs_color_text_primary_dark) : getContext().getResources().getColor(R.color.bxs_color_text_secondary));
        }
    }
}
