/*
 * Renders one row of the summit rank list. onAttachView supplies the row layout, and
 * onFinishInflate binds the four annotated views. onAttachData then casts each record to a rank
 * info and fills the views with its logo, name, prize total and a position-based rank.
 */
package com.sollevia.wybx.module.summit.summitranklist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveQARankInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

/**
 * 巅峰排行榜 高峰论坛
 */

public class SummitRankListItem extends ListItem {

    /**
     * These fields stay null until onFinishInflate binds them by id.
     */
    @BindView(R.id.tv_rank_list_my_rank)
    TextView tvRankListMyRank;
    @BindView(R.id.iv_rank_list_my_head)
    ImageView ivRankListMyHead;
    @BindView(R.id.tv_rank_list_name)
    TextView tvRankListName;
    @BindView(R.id.tv_rank_list_money)
    TextView tvRankListMoney;

    public SummitRankListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object obj) {

        // A non-null record of any other type throws ClassCastException.
        bindRankInfo((BXVideoLiveQARankInfo) obj);
    }

    @Override
    protected int onAttachView() {
        return R.layout.activity_summit_rank_list_item;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindRankInfo(BXVideoLiveQARankInfo bxMarketingBaseInfo) {
        // A null record leaves the views unchanged. Appending an empty string turns the rank into
        // text, so position 0 shows "4" instead of setText reading the int as a resource id.
        if (bxMarketingBaseInfo!=null){

            // displayed rank is the list position plus 4
            tvRankListMyRank.setText((4+getPosition())+"");
            WYImageLoader.getInstance().display(getContext(),bxMarketingBaseInfo.getUserLogo(),ivRankListMyHead,
                WYImageOptions.OPTION_HEAD_CIRCLE);
            tvRankListName.setText(bxMarketingBaseInfo.getUserName());
            // 红包总额
            tvRankListMoney.setText(bxMarketingBaseInfo.getTotalPrize());

        }
    }
}
