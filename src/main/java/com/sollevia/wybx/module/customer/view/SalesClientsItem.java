/*
 * Shows one insurance policy as a client row: the client's name with a type badge, an avatar, the
 * product name and a creation date. onAttachData casts the data and passes it to bindPolicy.
 * bindPolicy first picks the client name from the policy's tag, then uses that name both for the
 * avatar initial and for the name text. The fields must be bound by onFinishInflate before any
 * data arrives.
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

import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.invoice.view.AvatarImageView;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class SalesClientsItem extends AttachableItemView {
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.tv_client_type)
    TextView tvClientType;
    @BindView(R.id.tv_insurance_name)
    TextView tvInsuranceName;
    @BindView(R.id.tv_insurance_time)
    TextView tvInsuranceTime;
    @BindView(R.id.img_customer_item_head)
    AvatarImageView imgCustomerItemHead;
    @BindView(R.id.img_customer_item_head_rectangle)
    ImageView imgCustomerItemHeadRectangle;

    public SalesClientsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void bindPolicy(BXInsurePolicy policy) {
        if (policy != null) {
            String name = null;
            // Tag "0" takes the holder name and tag "1" the insured name, each with its own badge
            // background, text and color. Any other tag, including null, hides the badge and
            // leaves the name null.
            if ("0".equals(policy.getTag())) {
                name = policy.getHolderName();
                tvClientType.setVisibility(View.VISIBLE);
                tvClientType.setBackgroundResource(R.drawable.customer_clients_toubaoren);
                tvClientType.setText(getResources().getString(R.string.customer_clients_type_toubaoren));
                tvClientType.setTextColor(getResources().getColor(R.color.customer_text_color_clients_toubaoren));
            } else if ("1".equals(policy.getTag())) {
                name = policy.getInsuredName();
                tvClientType.setVisibility(View.VISIBLE);
                tvClientType.setBackgroundResource(R.drawable.customer_clients_beibaoren);
                tvClientType.setText(getResources().getString(R.string.customer_clients_type_beibaoren));
                tvClientType.setTextColor(getResources().getColor(R.color.customer_text_color_clients_beibaoren));
            } else {
                tvClientType.setVisibility(View.GONE);
            }

            // A product logo wins over the name, so a policy with a logo shows the square image.
            // Without a logo, a name "Lee" shows "L" on a color that UserUtils derives from the
            // name. With neither, the row shows the default head image with transparent text.
            if (!TextUtils.isEmpty(policy.getProductLogo())) {
                imgCustomerItemHeadRectangle.setVisibility(View.VISIBLE);
                imgCustomerItemHead.setVisibility(View.GONE);
                WYImageLoader.getInstance().display(getContext(), policy.getProductLogo(), imgCustomerItemHeadRectangle, WYImageOptions.SQUARE_ICON);
            } else if (!TextUtils.isEmpty(name)) {
                imgCustomerItemHeadRectangle.setVisibility(View.GONE);
                imgCustomerItemHead.setVisibility(View.VISIBLE);
                imgCustomerItemHead.setTextAndColor(name.substring(0, 1), UserUtils.getCRMHeadInt(getContext(), name));
            } else {
                imgCustomerItemHeadRectangle.setVisibility(View.GONE);
                imgCustomerItemHead.setVisibility(View.VISIBLE);
                imgCustomerItemHead.setImageResource(R.mipmap.default_head);
                imgCustomerItemHead.setTextAndColor("", getContext().getResources().getColor(R.color.transparent));
            }

            // Because name stays null for unknown tags, such rows show an empty client name even
            // when the holder or insured name is set.
            if (!TextUtils.isEmpty(name)) {
                tvClientName.setText(name);
            } else {
                tvClientName.setText("");
            }

            if (!TextUtils.isEmpty(policy.getProName())) {
                tvInsuranceName.setText(policy.getProName());
            } else {
                tvInsuranceName.setText("");
            }

            // Zero or negative creation times leave the time blank. Other values are formatted
            // with dots and placed into one of two string templates.
            if (policy.getCreateDatetime() != null && policy.getCreateDatetime() > 0) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
                String time = format.format(policy.getCreateDatetime());
                // Policy type "1" selects the gift template; every other value, null included,
                // selects the sale template.
                if("1".equals(policy.getPolicyType())){
                    tvInsuranceTime.setText(getResources().getString(R.string.customer_gift_clients_create_time, time));
                } else {
                    tvInsuranceTime.setText(getResources().getString(R.string.customer_sale_clients_create_time, time));
                }
            } else {
                tvInsuranceTime.setText("");
            }
        } else {
            // Null data resets the row to the no-logo, no-name state and hides the badge.
            imgCustomerItemHeadRectangle.setVisibility(View.GONE);
            imgCustomerItemHead.setVisibility(View.VISIBLE);
            imgCustomerItemHead.setImageResource(R.mipmap.default_head);
            imgCustomerItemHead.setTextAndColor("", getContext().getResources().getColor(R.color.transparent));
            tvClientName.setText("");
            tvClientType.setVisibility(View.GONE);
            tvInsuranceName.setText("");
            tvInsuranceTime.setText("");
        }
    }

    @Override
    protected void onAttachData(Object data) {
        // Null passes the cast into bindPolicy's null branch; any other type throws
        // ClassCastException.
        bindPolicy((BXInsurePolicy) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.customer_item_sales_clients;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must follow inflation, since required child lookups throw when a child is
        // absent.
        ButterKnife.bind(this);
    }
}
