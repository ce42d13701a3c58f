/*
 * Renders one policy record as a list row. The list framework asks onAttachView for the layout,
 * and the views are bound once inflation finishes. Each object handed to onAttachData is cast to a
 * policy and pushed into the views by bindPolicy. Most fields either fill their view and show it,
 * or hide that view when the value is missing. The secondary lines are rebuilt as child text views
 * on every bind.
 */
package com.sollevia.invoice.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.invoice.R2;
import com.sollevia.module.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;

import java.util.List;
import com.sollevia.invoice.R;

public class OrderRecordItem extends ListItem {
    @BindView(R2.id.tv_status)
    TextView tvStatus;
    @BindView(R2.id.iv_logo)
    ImageView ivLogo;
    @BindView(R2.id.img_customer_item_head)
    AvatarImageView imgCustomerItemHead;
    @BindView(R2.id.tv_first_line)
    TextView tvFirstLine;
    @BindView(R2.id.ll_sec_lines)
    LinearLayout llSecLines;
    @BindView(R2.id.tv_last_line)
    TextView tvLastLine;
    @BindView(R2.id.tv_payed)
    TextView tvPayed;
    @BindView(R2.id.tv_product_ad_value)
    TextView tvProductAdValue;
    @BindView(R2.id.layout_price_and_promotion)
    RelativeLayout layoutPriceAndPromotion;
    @BindView(R2.id.iv_status)
    ImageView ivStatus;


    public OrderRecordItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindPolicy((BXInsurePolicy) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_order_record;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * A null record returns at once and leaves every view as the previous bind left it.
     */
    protected void bindPolicy(BXInsurePolicy data) {
        if (data == null) {
            return;
        }

        if (data.getPolicyStatus() != null) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(data.getPolicyStatus());
        } else {
            tvStatus.setVisibility(View.GONE);
        }

        // The status icon appears only when the status code is exactly 200. Its image then follows
        // getIsValid, choosing the invalid or the valid drawable.
        if (data.getStatusCode() == 200) {
            ivStatus.setVisibility(View.VISIBLE);
            if (!data.getIsValid()) {
                ivStatus.setImageResource(R.drawable.invoice_insurance_invalidate);
            } else {
                ivStatus.setImageResource(R.drawable.invoice_insurance_validate);
            }
        } else {
            ivStatus.setVisibility(View.GONE);
        }

        if (data.getCompanyLogo() != null) {
            ivLogo.setVisibility(View.VISIBLE);
            WYImageLoader.getInstance().display(getContext(), data.getCompanyLogo(), ivLogo);
        } else {
            ivLogo.setVisibility(View.GONE);
        }

        // With a non-empty holder name and any policy type other than "3", the avatar shows the
        // name's first character on a color derived from the full name. For example, name "Li"
        // with type "2" gives the text "L". Type "3" shows the product logo instead, or a blank
        // white avatar when no logo is set; an empty name also gives the blank white avatar.
        if (!TextUtils.isEmpty(data.getHolderName())) {
            if (!"3".equals(data.getPolicyType())) {
                imgCustomerItemHead.setTextAndColor(data.getHolderName().substring(0, 1),
                        UserUtils.getCRMHeadInt(getContext(), data.getHolderName()));
            } else {
                if (!TextUtils.isEmpty(data.getProductLogo())) {
                    WYImageLoader.getInstance().display(getContext(), data.getProductLogo(), imgCustomerItemHead);
                } else {
                    imgCustomerItemHead.setTextAndColor("", getContext().getResources().getColor(R.color.white));
                }
            }
        } else {
            imgCustomerItemHead.setTextAndColor("", getContext().getResources().getColor(R.color.white));
        }

        // The first and last lines follow the same rule: each is shown with its text when non-null
        // and set to GONE otherwise.
        if (data.getFirstLine() != null) {
            tvFirstLine.setText(data.getFirstLine());
            tvFirstLine.setVisibility(View.VISIBLE);
        } else {
            tvFirstLine.setVisibility(View.GONE);
        }

        // A null list only clears the old child lines. fillLines also clears before adding, so
        // lines do not pile up across binds.
        if (data.getSecLineList() != null) {
            fillLines(llSecLines, data.getSecLineList());
        } else {
            llSecLines.removeAllViews();
        }

        if (data.getLastLine() != null) {
            tvLastLine.setText(data.getLastLine());
            tvLastLine.setVisibility(View.VISIBLE);
        } else {
            tvLastLine.setVisibility(View.GONE);
        }

        // Policy type "1" hides the whole price block. Other types show it and hide the paid and
        // promotion texts one by one with INVISIBLE, so they keep their space in the layout.
        if ("1".equals(data.getPolicyType())) {
            layoutPriceAndPromotion.setVisibility(View.GONE);
        } else {
            layoutPriceAndPromotion.setVisibility(View.VISIBLE);
            if (data.getPayMoney14() != null) {
                tvPayed.setText(data.getPayMoney14());
                tvPayed.setVisibility(View.VISIBLE);
            } else {
                tvPayed.setVisibility(View.INVISIBLE);
            }

            if (data.getPushMoney14() != null) {
                // The %s format turns whatever getPushMoney14 returns into its string form.
                tvProductAdValue.setText(String.format("%s", data.getPushMoney14()));
                tvProductAdValue.setVisibility(View.VISIBLE);
            } else {
                tvProductAdValue.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Returns null for empty content, or when the inflated layout has no view with the tv id, so
     * callers must skip a null result.
     */
    private View createTextItemView(String content) {
        View view = View.inflate(getContext(), R.layout.item_order_list_tv, null);
        TextView tv = (TextView) view.findViewById(R.id.tv);
        if (null != tv && !TextUtils.isEmpty(content)) {
            tv.setText(content);
            return view;
        } else {
            return null;
        }
    }

    /**
     * Clears the container first, then adds one text view per non-empty string. For example, ["a",
     * "", "b"] yields two children.
     */
    private void fillLines(LinearLayout li, List<String> strings) {
        if (null == li) {
            return;
        }
        li.removeAllViews();

        if (null == strings || strings.size() <= 0) {
            return;
        }

        for (int i = 0; i < strings.size(); i++) {
            View v = createTextItemView(strings.get(i));
            if (null != v) {
                li.addView(v);
            }
        }
    }
}
