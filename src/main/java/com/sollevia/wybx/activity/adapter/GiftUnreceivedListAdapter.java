/*
 * Lists BXInsureShareInfo share records, one row each, showing product image, company logo, end
 * and start times, and left and used counts. The adapter owns its backing list, which setData,
 * addData and clearData replace, extend or empty, each followed by a redraw. A row's re-share
 * button is live only while the unused count is nonzero. Tapping it builds a BXShareInfo from the
 * item's share fields and opens GeneralShareActivity, or shows an error toast if any required
 * field is missing.
 */
package com.sollevia.wybx.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.sales.BXInsureShareInfo;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.GeneralShareActivity;
import com.sollevia.view.roundedimageview.RoundedImageView;
import com.sollevia.wybx.utils.TimeZoneUtil;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GiftUnreceivedListAdapter extends BaseAdapter {

    Context context;
    private LayoutInflater inflater;
    /**
     * Created in the constructor and never replaced, so setData copies items into it rather than
     * keeping the caller's list.
     */
    private List<BXInsureShareInfo> data;

    public GiftUnreceivedListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        data = new ArrayList<>();
    }

    /**
     * Items are appended after the existing ones, duplicates included. A null list adds nothing
     * but still triggers a redraw.
     */
    public void addData(List<BXInsureShareInfo> item) {
        if (item != null)
            this.data.addAll(item);
        notifyDataSetChanged();

    }

    public void clearData() {
        this.data.clear();
        notifyDataSetChanged();

    }

    /**
     * Copies the given items, so later changes to the caller's list don't appear until the next
     * call. Passing null empties the adapter.
     */
    public void setData(List<BXInsureShareInfo> data) {
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
        }else{
            this.data.clear();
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
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        final BXInsureShareInfo item = (BXInsureShareInfo) getItem(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_gift_transaction, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (viewHolder != null) {
            // When a URL is missing, the row falls back to the default image or hides the logo, so
            // a recycled row does not keep the previous item's picture.
            if (item.getProductImg() != null) {
                WYImageLoader.getInstance().display(context, item.getProductImg(), viewHolder.ivPic);
            } else viewHolder.ivPic.setImageResource(R.drawable.img_plan_default);

            viewHolder.tvName.setText(item.getProductName() != null ? item.getProductName() : "");

            if (item.getCompanyLogo() != null) {
                viewHolder.ivLogo.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(context, item.getCompanyLogo(), viewHolder.ivLogo);
            } else viewHolder.ivLogo.setVisibility(View.GONE);

            // The end time goes to the back-time field and the start time to the share-time field;
            // a null time shows empty text.
            viewHolder.tvBackTime.setText(item.getEndDatetime() != null ? TimeZoneUtil.getDateDetailsString(item.getEndDatetime()) : "");

            viewHolder.tvShareTime.setText(item.getStartDatetime() != null ? TimeZoneUtil.getDateDetailsString(item.getStartDatetime()) : "");

            // The counts are passed as format arguments to the left and used string resources.
            viewHolder.tvLeft.setText(context.getResources().getString(R.string.left, item.getUnUsedCount()));

            viewHolder.tvUsed.setText(context.getResources().getString(R.string.used, item.getUsedCount()));

            // With no unused copies the button is disabled and made unclickable. A listener left
            // from a recycled row stays attached but is not fired while the button is disabled.
            if (item.getUnUsedCount() == 0) {
                viewHolder.btnReShare.setEnabled(false);
                viewHolder.btnReShare.setClickable(false);
            } else {
                viewHolder.btnReShare.setEnabled(true);
                viewHolder.btnReShare.setClickable(true);
                // A new listener is set on every bind and captures this row's item, so a recycled
                // button always shares the item currently shown.
                viewHolder.btnReShare.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // All four share fields must be non-null. The description list is passed
                        // through as it is, without a check.
                        if (item.getShareUrl() != null
                                && item.getShareDesc() != null
                                && item.getShareImg() != null
                                && item.getShareTitle() != null) {
                            BXShareInfo shareInfo = new BXShareInfo();
                            shareInfo.setShareUrl(item.getShareUrl());
                            shareInfo.setImgUrl(item.getShareImg());
                            shareInfo.setContent(item.getShareDesc());
                            shareInfo.setTitle(item.getShareTitle());
                            shareInfo.setProductInfo(item.getDescStrList());

                            GeneralShareActivity.jumpTo(context, shareInfo);
                        } else
                            Toast.makeText(context, "分享内容出错，请刷新后重试", Toast.LENGTH_LONG).show();
                    }
                });
            }
        }
        return convertView;
    }

    /**
     * ButterKnife fills the annotated fields from the row view inside the constructor.
     */
    static class ViewHolder {
        @InjectView(R.id.iv_pic)
        RoundedImageView ivPic;
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.iv_logo)
        ImageView ivLogo;
        @InjectView(R.id.tv_back_time)
        TextView tvBackTime;
        @InjectView(R.id.tv_share_time)
        TextView tvShareTime;
        @InjectView(R.id.tv_left)
        TextView tvLeft;
        @InjectView(R.id.tv_used)
        TextView tvUsed;
        @InjectView(R.id.btn_re_share)
        Button btnReShare;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
