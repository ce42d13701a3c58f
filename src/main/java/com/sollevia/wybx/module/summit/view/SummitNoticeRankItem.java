/*
 * Shows one card in a horizontal ranking strip. Card width and height are computed once per
 * instance from the screen width and applied to rlItem after inflation. bindRank then shows a
 * spacer at the strip's start or end, colours the rank badge by position, loads the avatar, and
 * writes the rank number, a shortened name and the prize text.
 */
package com.sollevia.wybx.module.summit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.videoLive.BXVideoLiveQARankInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class SummitNoticeRankItem extends ListItem {

    @BindView(R.id.view_blank_head)
    View blankHead;
    @BindView(R.id.view_blank_end)
    View blankEnd;
    @BindView(R.id.rl_study_qa_recommend_item)
    RelativeLayout rlItem;
    @BindView(R.id.iv_honor)
    ImageView ivHonor;
    @BindView(R.id.iv_rank_list_my_head)
    ImageView ivHead;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    /**
     * Card size in pixels, fixed per instance by the initializer below and applied in
     * onFinishInflate.
     */
    private int itemWidth;
    private int itemHeight;

    {
        int screenWidth = ScreenUtils.getScreenWidth();
        // Screen width minus SizeUtils.dp2px(20f), divided by 3.5. On a 1080 px screen where that call
        // returns 60, each card is 291 px wide.
        itemWidth = (int) ((screenWidth - SizeUtils.dp2px(20f)) / 3.5f);
        itemHeight = ViewUtils.adjustHeight4specificWidth(itemWidth, 0.78740156f);
    }

    public SummitNoticeRankItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindRank((BXVideoLiveQARankInfo) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Binding must come first, since rlItem is null until ButterKnife.bind runs.
        ViewGroup.LayoutParams lp = rlItem.getLayoutParams();
        lp.width = itemWidth;
        lp.height = itemHeight;
        rlItem.setLayoutParams(lp);
    }

    protected void bindRank(BXVideoLiveQARankInfo rank) {
        // A list of one item is both first and last; the first branch wins, so only the head
        // spacer shows.
        if (getIsFirst()) {
            blankHead.setVisibility(VISIBLE);
            blankEnd.setVisibility(GONE);
        } else if (getIsLast()) {
            blankHead.setVisibility(GONE);
            blankEnd.setVisibility(VISIBLE);
        } else {
            blankHead.setVisibility(GONE);
            blankEnd.setVisibility(GONE);
        }

        // The honor icon is hidden for every rank.
        ivHonor.setVisibility(GONE);

        // The first three positions get their own circle backgrounds; all later positions share
        // one.
        switch (mPosition) {
            case 0:
                tvRank.setBackgroundResource(R.drawable.shape_ff5000_solid_white_border_circle);
                break;
            case 1:
                tvRank.setBackgroundResource(R.drawable.shape_ffa81f_solid_white_border_circle);
                break;
            case 2:
                tvRank.setBackgroundResource(R.drawable.shape_50e3c2_solid_white_border_circle);
                break;
            default:
                tvRank.setBackgroundResource(R.drawable.bg_summit_rank_white_border);
                break;
        }
        WYImageLoader.getInstance().display(getContext(), rank.getUserLogo(), ivHead, WYImageOptions.OPTION_HEAD_CIRCLE);

        // Positions are zero-based, so position 0 is shown as rank 1.
        tvRank.setText(getResources().getString(R.string.summit_notice_rank, mPosition + 1));

        String name = rank.getUserName();
        // Names longer than five characters keep the first five plus "...", so "Sunflower" becomes
        // "Sunfl..."; null names pass through unchanged.
        if (name != null && 5 < name.length()) name = name.substring(0, 5) + "...";
        tvName.setText(name);
        tvMoney.setText(rank.getTotalPrize());
    }
}
