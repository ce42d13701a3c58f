/*
 * Binds one medal record into a list cell: its title, its image, a worn marker, and a progress bar
 * shown only for medals not yet gained. After ButterKnife fills the fields on inflation, bindMedal
 * resets every view, clearing the image too, so a null record leaves an empty cell.
 */
package com.sollevia.sign.signmain.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.user.BXHonorMedalInfo;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.sign.R2;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.sign.R;

public class MedalListCellItem extends ListItem {
    @BindView(R2.id.iv_medal)
    ImageView ivMedal;
    @BindView(R2.id.iv_wore)
    ImageView ivWore;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.progress_bar_rate)
    ProgressBar progressBarRate;

    public MedalListCellItem(Context context, AttributeSet attrs) {super(context, attrs);}

    @Override protected int onAttachView() {return R.layout.sign_item_medal_list_cell;}

    @Override protected void onAttachData(Object itemData) {
        bindMedal((BXHonorMedalInfo) itemData);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // This must run before any bind, since bindMedal writes through these fields.
        ButterKnife.bind(this);
    }

    protected void bindMedal(BXHonorMedalInfo bxHonorMedalInfo) {
        tvTitle.setText("");
        ivMedal.setImageDrawable(null);
        progressBarRate.setVisibility(View.INVISIBLE);
        ivWore.setVisibility(View.GONE);
        if (null == bxHonorMedalInfo) return;

        // Gained medals keep the bar hidden; the others show it unless the total check below hides
        // it.
        progressBarRate.setVisibility(bxHonorMedalInfo.getHasGain() ? View.INVISIBLE : View.VISIBLE);
        tvTitle.setText(bxHonorMedalInfo.getTitle());

        if (null != bxHonorMedalInfo.getTotalNum() && bxHonorMedalInfo.getTotalNum() != 0) {
            // The percentage is truncated, so 1 finished of 3 gives 33.
            progressBarRate.setProgress((int) ((bxHonorMedalInfo.getFinishedNum() * 100.0) / bxHonorMedalInfo.getTotalNum()));
        } else {
            progressBarRate.setVisibility(View.INVISIBLE);
        }

        WYImageLoader.getInstance().display(getContext(), bxHonorMedalInfo.getImgUrl(), ivMedal);
        // The worn marker appears only when the wear flag is set.
        ivWore.setVisibility(bxHonorMedalInfo.getWearFlag() ? View.VISIBLE : View.GONE);
    }
}
