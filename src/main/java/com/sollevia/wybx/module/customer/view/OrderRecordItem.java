/*
 * Renders one insurance policy row: status text and icon, insurer logo, avatar, a first line, a
 * variable list of secondary lines, a last line and an optional price block. onAttachData casts
 * the data to BXInsurePolicy, and bindPolicy sets each view from it. Each part is shown or hidden
 * according to whether its value is present, so a reused view is overwritten unless the policy is
 * null. The secondary lines are rebuilt through addLines and createLineView on every bind. Views
 * are bound in onFinishInflate before any data arrives.
 */
package com.sollevia.wybx.module.customer.view;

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
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.invoice.view.AvatarImageView;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

import java.util.List;

public class OrderRecordItem extends AttachableItemView {
    public OrderRecordItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @BindView(R.id.img_customer_item_head)
    AvatarImageView imgCustomerItemHead;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_first_line)
    TextView tvFirstLine;
    @BindView(R.id.ll_sec_lines)
    LinearLayout llSecLines;
    @BindView(R.id.tv_last_line)
    TextView tvLastLine;
    @BindView(R.id.tv_payed)
    TextView tvPayed;
    @BindView(R.id.tv_product_ad_value)
    TextView tvProductAdValue;

    @BindView(R.id.layout_price_and_promotion)
    RelativeLayout layoutPriceAndPromotion;

    /**
     * Inflates one secondary-line view. It returns null when the text is null or empty or the
     * layout lacks its tv id, so callers must skip null results.
     */
    private View createLineView(String text) {
        View lineView = View.inflate(getContext(),R.layout.item_order_list_tv, null);
        TextView tv = (TextView) lineView.findViewById(R.id.tv);
        if(null != tv && !TextUtils.isEmpty(text)) {
            tv.setText(text);
        } else {
            lineView = null;
        }
        return lineView;
    }

    private void addLines(LinearLayout linelayout, List<String> data) {
        if(null != linelayout) {
            // The container is cleared first so lines from an earlier bind do not pile up. A null
            // or empty list leaves it empty, and blank entries are skipped; for example, ["A", "",
            // "B"] adds two views.
            linelayout.removeAllViews();
            if(null != data && data.size() > 0) {
                for(int i=0; i<data.size(); i++) {
                    View lineView = createLineView(data.get(i));
                    if(null != lineView) {
                        linelayout.addView(lineView);
                    }
                }
            }
        }
    }

    protected void bindPolicy(BXInsurePolicy bxInsurePolicy) {
        // A null policy changes nothing, leaving the views as the previous bind set them.
        if(null != bxInsurePolicy) {
            if(bxInsurePolicy.getPolicyStatus() != null){
                tvStatus.setVisibility(VISIBLE);
                tvStatus.setText(bxInsurePolicy.getPolicyStatus());
            }else {
                tvStatus.setVisibility(GONE);
            }

            // The status icon appears only for status code 200, using the invalid or valid
            // drawable according to getIsValid; any other code hides it.
            if (bxInsurePolicy.getStatusCode() == 200){
                ivStatus.setVisibility(VISIBLE);
                if (!bxInsurePolicy.getIsValid()){
                    ivStatus.setImageResource(R.drawable.insurance_invalidate);
                }else {
                    ivStatus.setImageResource(R.drawable.insurance_validate);
                }
            }else {
                ivStatus.setVisibility(GONE);
            }

            if (bxInsurePolicy.getCompanyLogo() != null){
                ivLogo.setVisibility(VISIBLE);
                WYImageLoader.getInstance().display(getContext(), bxInsurePolicy.getCompanyLogo(), ivLogo);
            }else {
                ivLogo.setVisibility(GONE);
            }

            // When there is a holder name, policy type "3" shows the product logo, or a blank
            // white avatar if there is no logo. Any other type shows the holder's first character
            // on a name-derived colour; for example, the holder "Wang" gives "W". Without a holder
            // name, the avatar is blank white.
            if (!TextUtils.isEmpty(bxInsurePolicy.getHolderName())) {
                if ("3".equals(bxInsurePolicy.getPolicyType())) {
                    if (!TextUtils.isEmpty(bxInsurePolicy.getProductLogo())) {
                        WYImageLoader.getInstance().display(getContext(), bxInsurePolicy.getProductLogo(), imgCustomerItemHead);
                    } else {
                        imgCustomerItemHead.setTextAndColor("", getContext().getResources().getColor(R.color.white));
                    }
                } else {
                    imgCustomerItemHead.setTextAndColor(bxInsurePolicy.getHolderName().substring(0, 1), UserUtils.getCRMHeadInt(this.getContext(), bxInsurePolicy.getHolderName()));
                }
            } else {
                imgCustomerItemHead.setTextAndColor("", getContext().getResources().getColor(R.color.white));
            }

            if(null != bxInsurePolicy.getFirstLine()) {
                tvFirstLine.setText(bxInsurePolicy.getFirstLine());
                tvFirstLine.setVisibility(VISIBLE);
            } else {
                tvFirstLine.setVisibility(GONE);
            }

            // A null list clears the container directly instead of going through addLines.
            if(bxInsurePolicy.getSecLineList() != null) {
                addLines(llSecLines, bxInsurePolicy.getSecLineList());
            } else {
                llSecLines.removeAllViews();
            }

            if(bxInsurePolicy.getLastLine() != null) {
                tvLastLine.setText(bxInsurePolicy.getLastLine());
                tvLastLine.setVisibility(VISIBLE);
            } else {
                tvLastLine.setVisibility(GONE);
            }
            // Policy type "1" hides the whole price block; every other type shows it with the paid
            // and push amounts.
            if ("1".equals(bxInsurePolicy.getPolicyType())){
                layoutPriceAndPromotion.setVisibility(GONE);
            }else {
                layoutPriceAndPromotion.setVisibility(VISIBLE);
                if(bxInsurePolicy.getPayMoney14() != null) {
                    tvPayed.setText(bxInsurePolicy.getPayMoney14());
                    tvPayed.setVisibility(VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the view's space, so the block's layout
                    // does not shift when one amount is missing.
                    tvPayed.setVisibility(INVISIBLE);
                }

                if(bxInsurePolicy.getPushMoney14() != null) {
                    // Formatting with %s renders the amount through its string value, whatever its
                    // type.
                    tvProductAdValue.setText(String.format("%s", bxInsurePolicy.getPushMoney14()));
                    tvProductAdValue.setVisibility(VISIBLE);
                } else {
                    tvProductAdValue.setVisibility(INVISIBLE);
                }
            }

        }
    }
    @Override protected void onAttachData(Object data) {
        bindPolicy((BXInsurePolicy)data);
    }
    /**
     * The layout inflated for this item; every id bound in onFinishInflate must exist in it.
     */
    @Override protected int onAttachView() {
        return R.layout.customer_item_order_record;
    }
    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

}
