/*
 * Shows one medal row: its image, its title, and a progress bar for how much of the medal is
 * earned. The row is filled from a BXHonorMedalInfo handed in through onAttachData.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.user.BXHonorMedalInfo;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class MedalListCellItem extends ListItem {

    @BindView(R.id.iv_medal)
    ImageView mMedal;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.progress_bar_rate)
    ProgressBar mRate;

    public MedalListCellItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindMedal(BXHonorMedalInfo data) {
        // Everything is reset first, so a reused cell shows nothing stale, including when data is
        // null.
        mTitle.setText("");
        mMedal.setImageDrawable(null);
        mRate.setVisibility(INVISIBLE);
        if (data != null) {
            // The bar shows only for medals not yet gained, and it is hidden again below when the
            // total is null or zero, which avoids dividing by zero.
            mRate.setVisibility(data.getHasGain() ? INVISIBLE : VISIBLE);
            mTitle.setText(data.getTitle());
            if (data.getTotalNum() == null || data.getTotalNum() == 0) {
                mRate.setVisibility(INVISIBLE);
            } else {
                // The percent is rounded down by the int cast: 3 finished of 8 gives 37.5, shown
                // as 37.
                mRate.setProgress((int) (data.getFinishedNum() * 100.0 / data.getTotalNum()));
            }
            WYImageLoader.getInstance().display(getContext(), data.getImgUrl(), mMedal);
        }
    }

    @Override
    protected void onAttachData(Object data) {
        bindMedal((BXHonorMedalInfo) data);
    }
}
