/*
 * List adapter that shows one row per BXInsureShareInfo share record: product image and name,
 * company logo, share start and end times, and counts of unused and used items. setData replaces
 * the backing list, addData appends to it and clearData empties it, and each call refreshes the
 * list view. Row views are recycled through a ButterKnife-bound ViewHolder kept as the view tag.
 * The re-share button opens GeneralShareActivity with the record's share fields when items remain
 * unused.
 */
package com.sollevia.wybx.fragment.adapter;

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

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.util.DateUtils;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.sales.BXInsureShareInfo;
import com.sollevia.view.roundedimageview.RoundedImageView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.GeneralShareActivity;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderUnreceivedListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Created once in the constructor and never reassigned, only cleared and refilled, so
     * getCount, getItem and getView always read the same list object.
     */
    private List<BXInsureShareInfo> shareInfoList;

    public OrderUnreceivedListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        shareInfoList = new ArrayList<>();
    }

    /**
     * Appends to the current rows; a null argument adds nothing but still triggers a refresh.
     */
    public void addData(List<BXInsureShareInfo> shareInfoList) {
        if (shareInfoList != null) {
            this.shareInfoList.addAll(shareInfoList);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        shareInfoList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return shareInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return shareInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final BXInsureShareInfo insureShareInfo = (BXInsureShareInfo) getItem(position);
        ViewHolder viewHolder = null;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // holder stored as the tag; otherwise the holder from the earlier inflation is taken back
        // from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_order_unreceived, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (viewHolder != null) {
            // Every field is set on each call, including the fallback image and empty strings,
            // because a recycled row still shows the previous record's content.
            if (insureShareInfo.getProductImg() != null) {
                WYImageLoader.getInstance().display(context, insureShareInfo.getProductImg(), viewHolder.ivPic);
            } else {
                viewHolder.ivPic.setImageResource(R.mipmap.pic_product_750_232);
            }
            viewHolder.tvName.setText(insureShareInfo.getProductName() != null ? insureShareInfo.getProductName() : "");
            // Visibility is set in both branches so that a reused row that showed a logo hides it
            // when the new record has none.
            if (insureShareInfo.getCompanyLogo() != null) {
                viewHolder.ivLogo.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(context, insureShareInfo.getCompanyLogo(), viewHolder.ivLogo);
            } else {
                viewHolder.ivLogo.setVisibility(View.GONE);
            }
            viewHolder.tvBackTime.setText(insureShareInfo.getEndDatetime() != null ? DateUtils.getDateDetailsString(insureShareInfo.getEndDatetime()) : "");
            viewHolder.tvShareTime.setText(insureShareInfo.getStartDatetime() != null ? DateUtils.getDateDetailsString(insureShareInfo.getStartDatetime()) : "");
            // The counts are passed as format arguments to gift_left_count and gift_used_count;
            // for example, an unused count of 3 becomes the argument of the left label.
            viewHolder.tvLeft.setText(context.getResources().getString(R.string.gift_left_count, insureShareInfo.getUnUsedCount()));
            viewHolder.tvUsed.setText(context.getResources().getString(R.string.gift_used_count, insureShareInfo.getUsedCount()));
            // With zero unused items the button is disabled; any other count, negative included,
            // enables it and attaches a new click listener.
            if (insureShareInfo.getUnUsedCount() == 0) {
                viewHolder.btnReShare.setEnabled(false);
                viewHolder.btnReShare.setClickable(false);
            } else {
                viewHolder.btnReShare.setEnabled(true);
                viewHolder.btnReShare.setClickable(true);
                viewHolder.btnReShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // All four share fields must be non-null to build the BXShareInfo; if any
                        // is missing, a toast asks the user to retry instead of opening the share
                        // screen.
                        if (insureShareInfo.getShareUrl() != null && insureShareInfo.getShareDesc() != null && insureShareInfo.getShareImg() != null && insureShareInfo.getShareTitle() != null) {
                            BXShareInfo shareInfo = new BXShareInfo();
                            shareInfo.setShareUrl(insureShareInfo.getShareUrl());
                            shareInfo.setImgUrl(insureShareInfo.getShareImg());
                            shareInfo.setContent(insureShareInfo.getShareDesc());
                            shareInfo.setTitle(insureShareInfo.getShareTitle());
                            shareInfo.setProductInfo(insureShareInfo.getDescStrList());
                            GeneralShareActivity.jumpTo(context, shareInfo);
                        } else {
                            WyToastUtils.showSafeToast(context, context.getString(R.string.share_info_unavailable_retry));
                        }
                    }
                });
            }
        }
        return convertView;
    }

    /**
     * 对数据进行赋值
     *
     * @param newsDetailsInfoList 是响应类种的数据对象
     */
    public void setData(List<BXInsureShareInfo> newsDetailsInfoList) {
        // Replaces the rows with the given list's elements; null leaves the adapter empty. Either
        // way the view is refreshed.
        if (newsDetailsInfoList != null) {
            shareInfoList.clear();
            shareInfoList.addAll(newsDetailsInfoList);
        } else {
            shareInfoList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * viewHolder
     */
    static class ViewHolder {
        // ui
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

        /**
         * ButterKnife.bind fills the annotated fields through the ViewBinding class, which throws
         * if any of the ids is missing from the row layout.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
