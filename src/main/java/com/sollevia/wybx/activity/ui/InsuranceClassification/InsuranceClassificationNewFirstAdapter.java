/*
 * Turns a list of insurance products into list rows, reusing row views through a holder stored in
 * each view's tag. Each row shows images, a title, info text and a price. A promotion label is
 * added when the static price-display flag is on and the product has a push amount, and tapping
 * the row opens its detail page. The flag is read from the current sales user at construction and
 * again in setProPriceShow; notify replaces the list and redraws.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import java.util.List;

public class InsuranceClassificationNewFirstAdapter extends BaseAdapter{
    private List<BXInsureProduct> products;
    /**
     * Static, so every adapter instance shares one value; with no sales user, prices are shown.
     */
    private static boolean isProPriceShow;

    /**
     * Holder of the row most recently bound; every getView call reassigns it.
     */
    private InsuranceClassificationNewFirstAdapter$ViewHolder holder;
    private LayoutInflater inflater;
    Activity activity;

    public InsuranceClassificationNewFirstAdapter(Activity activity,List<BXInsureProduct> products) {
        this.activity = activity;
        this.products=products;
        inflater = LayoutInflater.from(activity);
        BXSalesUser bxSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        if(bxSalesUser == null){
            isProPriceShow = true;
        }else if(bxSalesUser.getIsProPriceShow()){
            isProPriceShow = true;
        }else {
            isProPriceShow = false;
        }
    }

    /**
     * Applies the same rule as the constructor: true when there is no sales user or the user's
     * flag is set, false otherwise. Rows change only after a later redraw.
     */
    public static void setProPriceShow(){
        BXSalesUser bxSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        if(bxSalesUser == null){
            isProPriceShow = true;
        }else if(bxSalesUser.getIsProPriceShow()){
            isProPriceShow = true;
        }else {
            isProPriceShow = false;
        }
    }

    @Override
    public int getCount() {
        // A null list counts as empty, which is the state after construction with null.
        return products == null ? 0 : products.size();
    }

    @Override
    public BXInsureProduct getItem(int i) {
        return products!=null ? products.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the row id.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // New rows get a holder stored as the view's tag, and recycled rows read it back, so every
        // view passed in must be one that this adapter created.
        if(convertView == null){
            convertView =inflater.inflate(R.layout.insurance_clssification_item,viewGroup,false);
            holder = new InsuranceClassificationNewFirstAdapter$ViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (InsuranceClassificationNewFirstAdapter$ViewHolder) convertView.getTag();
        }

        final BXInsureProduct bxEarnMoneyProduct = getItem(i);
        if(bxEarnMoneyProduct != null){
            if(bxEarnMoneyProduct.getDetailLogo()!=null){
                WYImageLoader.getInstance().display(activity,bxEarnMoneyProduct.getEarnImgUrl(),holder.imgItemLeft,WYImageOptions.SMALL_IMAGE);
            }else {
                // Clearing the image stops a recycled row from keeping the previous product's
                // picture.
                holder.imgItemLeft.setImageDrawable(null);
            }
            if(bxEarnMoneyProduct.getCompanyLogo()!=null){
                WYImageLoader.getInstance().display(activity,bxEarnMoneyProduct.getEarnConpanyLogo(),holder.imgItemCompanyLogo);
            }else {
                holder.imgItemCompanyLogo.setImageDrawable(null);
            }
            // Concatenating with an empty string turns a null name or null info into the text
            // "null" instead of throwing.
            holder.tvEarnMoneyItemTitle.setText(""+bxEarnMoneyProduct.getName());
            holder.tvEarnMoneyItemContent.setText(""+bxEarnMoneyProduct.getShowInfoJson());
            if(bxEarnMoneyProduct.getShowPrice() != null){
                holder.tvEarnMoneyItemMoney.setText(""+bxEarnMoneyProduct.getShowPrice());
            }else {
                holder.tvEarnMoneyItemMoney.setText("");
            }
            // The label shows only when the flag is on and a push amount exists; every other case
            // hides it, so recycled rows never keep a stale label.
            if (isProPriceShow){
                if(bxEarnMoneyProduct.getPushMoney() != null){
                    holder.tvEarnMoneyItemPromotion.setVisibility(View.VISIBLE);
                    String str = bxEarnMoneyProduct.getPushMoneyShow();
                    holder.tvEarnMoneyItemPromotion.setText(""+str);
                }else {
                    holder.tvEarnMoneyItemPromotion.setVisibility(View.GONE);
                }
            }else {
                holder.tvEarnMoneyItemPromotion.setVisibility(View.GONE);
            }
            // Each bind creates a new listener that captures this row's product, so a recycled
            // view opens the product it currently shows.
            holder.rlEarnItem.setOnClickListener(new InsuranceClassificationNewFirstAdapter$1(this, bxEarnMoneyProduct));
        }

        return convertView;
    }

    /**
     * Stores the given reference, null included, then redraws; both branches have the same effect.
     */
    public void notify(List<BXInsureProduct> bxEarnMoneyProducts){
        if (bxEarnMoneyProducts != null) {
            this.products=bxEarnMoneyProducts;
        } else {
            this.products = null;
        }
        notifyDataSetChanged();
    }

}
