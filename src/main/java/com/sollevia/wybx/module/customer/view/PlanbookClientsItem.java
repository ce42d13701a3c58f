/*
 * Shows one planbook client as a list row: an avatar, the client name, the planbook name, an info
 * line, a creation date and a read marker. The base item passes each data object to onAttachData,
 * which casts it and calls bindClient. onFinishInflate must already have bound the fields, because
 * bindClient writes to them. Every path through bindClient sets each text and each visibility it
 * toggles anywhere, so a reused row shows none of an earlier client's content.
 */
package com.sollevia.wybx.module.customer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.salesClient.BXPlanBookSalesClient;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.invoice.view.AvatarImageView;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class PlanbookClientsItem extends AttachableItemView {
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.tv_client_planbook_name)
    TextView tvClientPlanbookName;
    @BindView(R.id.tv_client_planbook_info)
    TextView tvClientPlanbookInfo;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_read_already)
    TextView tvReadAlready;
    @BindView(R.id.img_customer_item_head)
    com.sollevia.invoice.view.AvatarImageView imgCustomerItemHead;
    @BindView(R.id.img_customer_item_head_rectangle)
    ImageView imgCustomerItemHeadRectangle;

    public PlanbookClientsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The avatar is chosen in order: logo, then name initial, then a plain banner. A client with a
     * logo URL shows the square image even when named, while a client named "Lee" without a logo
     * gets "L" on a color that UserUtils picks from the name.
     */
    protected void bindClient(BXPlanBookSalesClient client) {
        if (client != null) {
            if(!TextUtils.isEmpty(client.getLogoUrl())){
                imgCustomerItemHeadRectangle.setVisibility(View.VISIBLE);
                imgCustomerItemHead.setVisibility(View.GONE);
                WYImageLoader.getInstance().display(getContext(), client.getLogoUrl(), imgCustomerItemHeadRectangle, WYImageOptions.SQUARE_ICON);
            } else if (!TextUtils.isEmpty(client.getName())) {
                imgCustomerItemHeadRectangle.setVisibility(View.GONE);
                imgCustomerItemHead.setVisibility(View.VISIBLE);
                // The name is non-empty on this branch, so taking its first character cannot go
                // out of range.
                imgCustomerItemHead.setTextAndColor(client.getName().substring(0, 1), UserUtils.getCRMHeadInt(getContext(), client.getName()));
            } else {
                imgCustomerItemHeadRectangle.setVisibility(View.GONE);
                imgCustomerItemHead.setVisibility(View.VISIBLE);
                imgCustomerItemHead.setImageResource(R.drawable.bg_common_banner);
                imgCustomerItemHead.setTextAndColor("", getContext().getResources().getColor(R.color.white));
            }

            if (!TextUtils.isEmpty(client.getName())) {
                tvClientName.setText(client.getName());
            }else {
                tvClientName.setText("");
            }

            if (!TextUtils.isEmpty(client.getPlName())) {
                tvClientPlanbookName.setText(client.getPlName());
            }else {
                tvClientPlanbookName.setText("");
            }

            if (!TextUtils.isEmpty(client.getBaofei())) {
                tvClientPlanbookInfo.setText(client.getBaofei());
            } else {
                tvClientPlanbookInfo.setText("");
            }

            // Zero or negative creation times count as missing and blank the date. Other values
            // are formatted as year, month and day joined by dots, in the China locale.
            if (client.getCreateTime() != null && client.getCreateTime() > 0) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
                String time = format.format(client.getCreateTime());
                tvTime.setText(time);
            } else {
                tvTime.setText("");
            }

            // A visit time of zero still counts as read here; only null or negative values hide
            // the marker.
            if (client.getVisitTime() != null && client.getVisitTime() >= 0) {
                tvReadAlready.setVisibility(View.VISIBLE);
            } else {
                tvReadAlready.setVisibility(View.GONE);
            }


        } else {
            // Null data gives the same row as a client with no logo, no name and no visit.
            imgCustomerItemHeadRectangle.setVisibility(View.GONE);
            imgCustomerItemHead.setVisibility(View.VISIBLE);
            imgCustomerItemHead.setImageResource(R.drawable.bg_common_banner);
            imgCustomerItemHead.setTextAndColor("", getContext().getResources().getColor(R.color.white));
            tvClientName.setText("");
            tvClientPlanbookName.setText("");
            tvClientPlanbookInfo.setText("");
            tvTime.setText("");
            tvReadAlready.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onAttachData(Object data) {
        // Null passes the cast into bindClient's null branch; any other type throws
        // ClassCastException.
        bindClient((BXPlanBookSalesClient) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.customer_item_planbook_clients;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding waits for inflation to finish because each required child lookup throws when the
        // child is absent.
        ButterKnife.bind(this);
    }
}
