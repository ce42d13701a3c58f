/*
 * Shows share records as list rows with the product image, name, company logo, start and end
 * times, unused and used counts, and a re-share button. Rows are recycled: the first inflation
 * stores a ButterKnife-bound ViewHolder in the view's tag, and later calls reuse it. setData
 * replaces the contents and addData appends, and both then refresh the list. Re-share copies the
 * record's share fields into a BXShareInfo and routes to the gift share screen, or shows a toast
 * when any of them is missing.
 */
package com.sollevia.invoice.adapter;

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

import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.sales.BXInsureShareInfo;
import com.sollevia.invoice.R2;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.sollevia.invoice.R;

public class OrderUnreceivedListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Created in the constructor and afterwards only emptied or appended to, so it is never null
     * and getCount needs no check.
     */
    private List<BXInsureShareInfo> items;
    private Context context;

    public OrderUnreceivedListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        items = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public void addData(List<BXInsureShareInfo> data) {
        // A null list adds nothing, but the refresh still runs.
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final BXInsureShareInfo item = (BXInsureShareInfo) getItem(position);
        ViewHolder holder = null;
        if (convertView==null) {
            convertView = inflater.inflate(R.layout.item_order_unreceived, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (holder!=null) {
            // Each branch sets an image, because a recycled row would otherwise keep the previous
            // record's picture; a missing URL shows the bundled placeholder.
            if (item.getProductImg() != null) {
                WYImageLoader.getInstance().display(context, item.getProductImg(), holder.ivPic);
            }else {
                holder.ivPic.setImageResource(R.mipmap.pic_product_750_232);
            }
            holder.tvName.setText(item.getProductName() != null ? item.getProductName() : "");
            if (item.getCompanyLogo() != null) {
                // Visibility is restored here because this recycled row may have been hidden while
                // it showed a record without a logo.
                holder.ivLogo.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(context,item.getCompanyLogo(),holder.ivLogo);
            }else {
                holder.ivLogo.setVisibility(View.GONE);
            }
            // The end time fills tvBackTime and the start time fills tvShareTime. Both values go
            // through Date(long), so they are read as milliseconds since the epoch and printed
            // down to the minute. A null value leaves the text empty.
            holder.tvBackTime.setText(item.getEndDatetime() != null ?
                    TimeUtils.date2String(new Date(item.getEndDatetime()), "yyyy-MM-dd HH:mm") : "");
            holder.tvShareTime.setText(item.getStartDatetime() != null ?
                    TimeUtils.date2String(new Date(item.getStartDatetime()), "yyyy-MM-dd HH:mm") : "");
            holder.tvLeft.setText(context.getResources().getString(R.string.gift_left_count, item.getUnUsedCount()));
            holder.tvUsed.setText(context.getResources().getString(R.string.gift_used_count, item.getUsedCount()));
            // With nothing left to share, the button is disabled. A listener left from an earlier
            // binding of this recycled row stays attached, but a disabled button does not deliver
            // clicks.
            if (item.getUnUsedCount() == 0) {
                holder.btnReShare.setEnabled(false);
                holder.btnReShare.setClickable(false);
            }else {
                holder.btnReShare.setEnabled(true);
                holder.btnReShare.setClickable(true);
                // The listener is replaced on every binding, so it captures this position's record
                // and not one from an earlier use of the row.
                holder.btnReShare.setOnClickListener(v -> shareProduct(item,v));
            }
        }
        return convertView;
    }

    private void shareProduct(BXInsureShareInfo shareInfo,View view) {
        // URL, description, image and title are all required; the product description list is
        // copied without a check.
        if (shareInfo.getShareUrl() == null || shareInfo.getShareDesc() == null || shareInfo.getShareImg() == null || shareInfo.getShareTitle() == null) {
            BxsToastUtils.showShortToast(R.string.share_info_unavailable_retry);
            return;
        }
        BXShareInfo shareInfoBean = new BXShareInfo();
        shareInfoBean.setShareUrl(shareInfo.getShareUrl());
        shareInfoBean.setImgUrl(shareInfo.getShareImg());
        shareInfoBean.setContent(shareInfo.getShareDesc());
        shareInfoBean.setTitle(shareInfo.getShareTitle());
        shareInfoBean.setProductInfo(shareInfo.getDescStrList());
        WybxRouter.GiftShare.postcard(shareInfoBean).navigation(context);
    }

    /**
     * A null list empties the adapter instead of leaving stale rows.
     */
    public void setData(List<BXInsureShareInfo> data) {
        if (data != null) {
            items.clear();
            items.addAll(data);
        }else {
            items.clear();
        }
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R2.id.iv_pic)
        RoundedImageView ivPic;
        @BindView(R2.id.tv_name)
        TextView tvName;
        @BindView(R2.id.iv_logo)
        ImageView ivLogo;
        @BindView(R2.id.tv_back_time)
        TextView tvBackTime;
        @BindView(R2.id.tv_share_time)
        TextView tvShareTime;
        @BindView(R2.id.tv_left)
        TextView tvLeft;
        @BindView(R2.id.tv_used)
        TextView tvUsed;
        @BindView(R2.id.btn_re_share)
        Button btnReShare;

        /**
         * Fills the annotated fields from the row view; they stay package-private so the binding
         * class can assign them directly.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
