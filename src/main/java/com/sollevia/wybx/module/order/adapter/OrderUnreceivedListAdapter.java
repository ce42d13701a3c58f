/*
 * Turns a list of gift share records into rows for the unreceived gifts ListView, each with the
 * product image, name, company logo, share and end times, counts of left and used gifts, and a
 * re-share button. The adapter keeps its own list: setData replaces its contents and addData
 * appends to it, and both notify the ListView. Rows are inflated once and reused through a
 * ViewHolder kept in the view's tag. The re-share button opens GiftShareActivity only when the
 * record has every share field.
 */
package com.sollevia.wybx.module.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.wybx.utils.wyutils.DateUtils;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.sales.BXInsureShareInfo;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.roundedimageview.RoundedImageView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.exhibition.activity.GiftShareActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderUnreceivedListAdapter extends BaseAdapter {

    /**
     * Owned by the adapter and never null; callers' lists are copied into it.
     */
    private List<BXInsureShareInfo> data;
    private Context context;
    private LayoutInflater inflater;

    public OrderUnreceivedListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.data = new ArrayList<>();
    }

    public void addData(List<BXInsureShareInfo> infos) {
        // A null list appends nothing, but the change is still notified.
        if (infos != null) {
            data.addAll(infos);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so row ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        BXInsureShareInfo insureShareInfo = (BXInsureShareInfo) getItem(position);
        ViewHolder holder = null;
        // A new row is inflated and gets a holder in its tag, and a recycled row reuses the holder
        // already there.
        if (view == null) {
            view = inflater.inflate(R.layout.item_order_unreceived, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (holder != null) {
            // Without an image URL a bundled placeholder is shown, so a recycled row never keeps
            // another item's picture.
            if (insureShareInfo.getProductImg() != null) {
                WYImageLoader.getInstance().display(context, insureShareInfo.getProductImg(), holder.ivPic);
            } else {
                holder.ivPic.setImageResource(R.mipmap.pic_product_750_232);
            }
            holder.tvName.setText(insureShareInfo.getProductName() != null ? insureShareInfo.getProductName() : "");
            // The logo is hidden instead of left blank when the record has none.
            if (insureShareInfo.getCompanyLogo() != null) {
                holder.ivLogo.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(context, insureShareInfo.getCompanyLogo(), holder.ivLogo);
            } else {
                holder.ivLogo.setVisibility(View.GONE);
            }
            // Missing dates become empty text rather than keeping a recycled row's old value.
            holder.tvBackTime.setText(insureShareInfo.getEndDatetime() != null ? DateUtils.getDateDetailsString(insureShareInfo.getEndDatetime()) : "");
            holder.tvShareTime.setText(insureShareInfo.getStartDatetime() != null ? DateUtils.getDateDetailsString(insureShareInfo.getStartDatetime()) : "");
            holder.tvLeft.setText(context.getResources().getString(R.string.gift_left_count, insureShareInfo.getUnUsedCount()));
            holder.tvUsed.setText(context.getResources().getString(R.string.gift_used_count, insureShareInfo.getUsedCount()));
            // With no gifts left the button is disabled; otherwise it is enabled and gets a
            // listener tied to this row's record.
            if (insureShareInfo.getUnUsedCount() == 0) {
                holder.btnReShare.setEnabled(false);
                holder.btnReShare.setClickable(false);
            } else {
                holder.btnReShare.setEnabled(true);
                holder.btnReShare.setClickable(true);
                holder.btnReShare.setOnClickListener(listener -> {
                    // All four share fields are required; if any is null a toast asks to retry and
                    // nothing opens.
                    if (insureShareInfo.getShareUrl() == null || insureShareInfo.getShareDesc() == null || insureShareInfo.getShareImg() == null || insureShareInfo.getShareTitle() == null) {
                        BxsToastUtils.showShortToast(R.string.share_info_unavailable_retry);
                    } else {
                        // Copies the share fields and the description list into a BXShareInfo for
                        // GiftShareActivity.
                        BXShareInfo shareInfo = new BXShareInfo();
                        shareInfo.setShareUrl(insureShareInfo.getShareUrl());
                        shareInfo.setImgUrl(insureShareInfo.getShareImg());
                        shareInfo.setContent(insureShareInfo.getShareDesc());
                        shareInfo.setTitle(insureShareInfo.getShareTitle());
                        shareInfo.setProductInfo(insureShareInfo.getDescStrList());
                        GiftShareActivity.jumpTo(context, shareInfo);
                    }
                });
            }
        }
        return view;
    }

    public void setData(List<BXInsureShareInfo> infos) {
        // A null list clears the rows, and a non-null one replaces them with a copy.
        if (infos != null) {
            data.clear();
            data.addAll(infos);
        } else {
            data.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Holds a row's eight views so getView does not look them up again on each bind.
     */
    static class ViewHolder {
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
