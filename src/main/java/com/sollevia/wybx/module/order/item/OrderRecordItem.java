/*
 * Renders one order-record row from a BXInsurePolicy: status text and validity badge, company
 * logo, an avatar, a first line, a variable number of middle lines, a last line and a price block.
 * bindPolicy writes each view and hides those whose data is null. A null policy changes nothing
 * and leaves the previous content in place. Every bind rebuilds the middle lines from a row layout
 * through fillSecLines and createTextLine. The policy-type string switches two things: "3" shows
 * the product image as the avatar, and "1" hides the price block.
 */
package com.sollevia.wybx.module.order.item;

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
import com.sollevia.module.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.widget.AvatarImageView;

import java.util.List;

public class OrderRecordItem extends ListItem {

    @BindView(R.id.tv_status) TextView tvStatus;
    @BindView(R.id.iv_logo) ImageView ivLogo;
    @BindView(R.id.img_customer_item_head) AvatarImageView imgCustomerItemHead;
    @BindView(R.id.tv_first_line) TextView tvFirstLine;
    @BindView(R.id.ll_sec_lines) LinearLayout llSecLines;
    @BindView(R.id.tv_last_line) TextView tvLastLine;
    @BindView(R.id.tv_payed) TextView tvPayed;
    @BindView(R.id.tv_product_ad_value) TextView tvProductAdValue;
    @BindView(R.id.layout_price_and_promotion) RelativeLayout layoutPriceAndPromotion;
    @BindView(R.id.iv_status) ImageView ivStatus;

    public OrderRecordItem(Context context, AttributeSet attrs) {
        super(context, attrs);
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
     * Inflates one middle-line row and returns it with the text set. It returns null when the
     * string is empty or the inflated layout has no R.id.tv view, and callers treat null as "skip
     * this line".
     */
    private View createTextLine(String str){
        View v = View.inflate(getContext(), R.layout.item_order_list_tv, null);
        //获得子View
        TextView tv=(TextView) v.findViewById(R.id.tv);
        if(tv == null || TextUtils.isEmpty(str)){
            v = null;
        } else{
            tv.setText(str);
        }
        return v;
    }

    /**
     * Clears the container before adding, so each bind replaces the earlier rows. A null or empty
     * list leaves it empty, and null rows from createTextLine are skipped, so ["a", "", "b"]
     * yields two rows.
     */
    private void fillSecLines(LinearLayout llSecLines, List<String> secLines) {
        if (llSecLines == null)
            return;

        llSecLines.removeAllViews();

        if (secLines == null || secLines.size() <= 0)
            return;

        View line;
        for (int i = 0; i < secLines.size(); i++) {
            line = createTextLine(secLines.get(i));
            if(line == null){
                continue;
            }
            llSecLines.addView(line);
        }
    }

    @Override
    protected void onAttachData(Object data) {
        // Any other data type throws ClassCastException.
        BXInsurePolicy bxInsurePolicy = (BXInsurePolicy) data;
        bindPolicy(bxInsurePolicy);
    }

    protected void bindPolicy(BXInsurePolicy bxInsurePolicy){
        if(bxInsurePolicy != null){
            //状态
            if(bxInsurePolicy.getPolicyStatus() != null){
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(bxInsurePolicy.getPolicyStatus());
            } else{
                tvStatus.setVisibility(View.GONE);
            }

            //保单状态
            if(bxInsurePolicy.getStatusCode() == 200){
                ivStatus.setVisibility(View.VISIBLE);
                if (!bxInsurePolicy.getIsValid()) {
                    ivStatus.setImageResource(R.drawable.insurance_invalidate);
                } else {
                    ivStatus.setImageResource(R.drawable.insurance_validate);
                }
            } else{
                ivStatus.setVisibility(View.GONE);
            }

            //LOGO
            if(bxInsurePolicy.getCompanyLogo() != null){
                ivLogo.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(getContext(),bxInsurePolicy.getCompanyLogo(),ivLogo);
            } else{
                ivLogo.setVisibility(View.GONE);
            }

            //头像
            if(!TextUtils.isEmpty(bxInsurePolicy.getHolderName())){
                if ("3".equals(bxInsurePolicy.getPolicyType())) {
                    //类型3显示产品图片
                    if (!TextUtils.isEmpty(bxInsurePolicy.getProductLogo())) {
                        WYImageLoader.getInstance().display(getContext(), bxInsurePolicy.getProductLogo(), imgCustomerItemHead);
                    } else {
                        imgCustomerItemHead.setTextAndColor("", getContext().getResources().getColor(R.color.white));
                    }
                } else {
                    //显示投保人姓名首字
                    imgCustomerItemHead.setTextAndColor(bxInsurePolicy.getHolderName().substring(0, 1), UserUtils.getCRMHeadInt(getContext(), bxInsurePolicy.getHolderName()));
                }
            } else{
                imgCustomerItemHead.setTextAndColor("", getContext().getResources().getColor(R.color.white));
            }
            //第一行
            if(bxInsurePolicy.getFirstLine() != null){
                tvFirstLine.setText(bxInsurePolicy.getFirstLine());
                tvFirstLine.setVisibility(View.VISIBLE);
            } else{
                tvFirstLine.setVisibility(View.GONE);
            }
            //中间几行
            if(bxInsurePolicy.getSecLineList() != null){
                // A null list only clears the old rows; a non-null list goes through fillSecLines,
                // which clears and then refills.
                fillSecLines(llSecLines,bxInsurePolicy.getSecLineList());
            } else{
                llSecLines.removeAllViews();
            }
            //最后一行
            if(bxInsurePolicy.getLastLine() != null){
                tvLastLine.setText(bxInsurePolicy.getLastLine());
                tvLastLine.setVisibility(View.VISIBLE);
            } else{
                tvLastLine.setVisibility(View.GONE);
            }

            //类型1不展示金额、推广费
            if("1".equals(bxInsurePolicy.getPolicyType())){
                layoutPriceAndPromotion.setVisibility(View.GONE);
            } else{
                layoutPriceAndPromotion.setVisibility(View.VISIBLE);
                //金额
                if(bxInsurePolicy.getPayMoney14() != null){
                    tvPayed.setText(bxInsurePolicy.getPayMoney14());
                    tvPayed.setVisibility(View.VISIBLE);
                } else{
                    tvPayed.setVisibility(View.INVISIBLE);
                }
                //推广费
                if(bxInsurePolicy.getPushMoney14() != null){
                    // Formatting with "%s" yields the value's string form unchanged.
                    tvProductAdValue.setText(String.format("%s",bxInsurePolicy.getPushMoney14()));
                    tvProductAdValue.setVisibility(View.VISIBLE);
                } else{
                    tvProductAdValue.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
