/*
 * Shows one shared gift entry from a BXInsureShareInfo: product image, name, company logo, end and
 * start times, unused and used counts, and a re-share button. onAttachData casts the data and
 * hands it to bindShareInfo, which fills the views. When at least one gift is unused, a tap on the
 * button posts event 13001 through obtainEvent and sendToTarget. Views are bound in
 * onFinishInflate, before any data can be shown.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.bxs.model.sales.BXInsureShareInfo;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.roundedimageview.RoundedImageView;
import com.sollevia.wybx.R;

import java.util.Date;

public class GiftUnreceivedListItem extends ListItem {
    @BindView(R.id.iv_pic)
    RoundedImageView ivPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_back_time)
    TextView tvBackTime;
    @BindView(R.id.tv_share_time)
    TextView tvShareTime;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_used)
    TextView tvUsed;
    @BindView(R.id.btn_re_share)
    Button btnReShare;

    public GiftUnreceivedListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void onReShareClick(View view) {
        // The code 13001 is what the receiver of this event sees for a re-share tap.
        obtainEvent(13001).sendToTarget();
    }

    @Override
    protected void onAttachData(Object data) {
        bindShareInfo((BXInsureShareInfo) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_gift_unreceived;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindShareInfo(BXInsureShareInfo data) {
        // Null data returns without touching any view, so the previous contents stay.
        if (data != null) {
            // With no product image URL, the bundled picture is shown so that an earlier image
            // does not remain.
            if (data.getProductImg() != null) {
                WYImageLoader.getInstance().display(getContext(), data.getProductImg(), ivPic);
            } else {
                ivPic.setImageResource(R.mipmap.pic_product_750_232);
            }
            tvName.setText(data.getProductName() != null ? data.getProductName() : "");
            // The logo view is hidden rather than emptied when there is no URL.
            if (data.getCompanyLogo() != null) {
                ivLogo.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(getContext(), data.getCompanyLogo(), ivLogo);
            } else {
                ivLogo.setVisibility(View.GONE);
            }
            // Both times are read as milliseconds since the epoch and shown in the pattern
            // yyyy-MM-dd HH:mm; a null time shows an empty string.
            tvBackTime.setText(data.getEndDatetime() != null ? TimeUtils.date2String(new Date(data.getEndDatetime()), "yyyy-MM-dd HH:mm") : "");
            tvShareTime.setText(data.getStartDatetime() != null ? TimeUtils.date2String(new Date(data.getStartDatetime()), "yyyy-MM-dd HH:mm") : "");
            // Both counts go into string resources as format arguments.
            tvLeft.setText(getContext().getResources().getString(R.string.gift_left_count, data.getUnUsedCount()));
            tvUsed.setText(getContext().getResources().getString(R.string.gift_used_count, data.getUsedCount()));
            // A count of zero disables the button. A listener set by an earlier bind stays
            // attached, but a disabled button does not report clicks.
            if (data.getUnUsedCount() == 0) {
                btnReShare.setEnabled(false);
                btnReShare.setClickable(false);
            } else {
                btnReShare.setEnabled(true);
                btnReShare.setClickable(true);
                // The listener is set again on every bind with a nonzero count; each set replaces
                // the one before.
                btnReShare.setOnClickListener(this::onReShareClick);
            }
        }
    }
}
