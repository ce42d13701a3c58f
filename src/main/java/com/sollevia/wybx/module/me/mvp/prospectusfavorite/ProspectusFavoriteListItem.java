/*
 * Draws one favourite planbook row: the logo, the name, an optional custom label, hot and new
 * badges, and a one-line client description. onAttachView supplies the row layout, and
 * onAttachData casts the item to BXPlanbookResult and passes it to bindData. The view fields are
 * bound in onFinishInflate, so data can only be bound after inflation.
 */
package com.sollevia.wybx.module.me.mvp.prospectusfavorite;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

public class ProspectusFavoriteListItem extends AttachableItemView {

    @BindView(R.id.iv_item_icon)
    ImageView ivItemIcon;
    @BindView(R.id.tv_item_title)
    TextView tvItemTitle;
    @BindView(R.id.tv_item_label)
    TextView tvItemLabel;
    @BindView(R.id.iv_item_new)
    ImageView ivItemNew;
    @BindView(R.id.iv_item_hot)
    ImageView ivItemHot;
    @BindView(R.id.tv_item_description)
    TextView tvItemDescription;


    public ProspectusFavoriteListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each description part is followed by three spaces, and any null part is dropped. For
     * example, sex string S, age 30, years 20 and fee 5000 give "S   30   20   5000元   ". With age
     * null, the result is "S   20   5000元   ".
     */
    protected void bindData(BXPlanbookResult info) {
        WYImageLoader.getInstance().display(getContext(), info.getLogoUrl(), ivItemIcon, WYImageOptions.PLAN_BOOK);

        tvItemTitle.setText(info.getPlName());

        String age = info.getClientAge();
        String baoLingNian = info.getYears();
        String baoFei = info.getBaofei();
        Integer sex = info.getClientSex();
        String ageString = (age == null ? "" : age + "   ");
        String baofeiString = (baoFei == null ? "" : baoFei + "元   ");
        String baolingnianString = (baoLingNian == null ? "" : baoLingNian + "   ");

        String descriptionString = "";
        String sexStr = UserUtils.getSexString(sex);
        // The sex part is left out when UserUtils gives back an empty or null string for the
        // value.
        if (TextUtils.isEmpty(sexStr) == false) {
            descriptionString += sexStr + "   ";
        }

        descriptionString = descriptionString + ageString + baolingnianString + baofeiString;

        tvItemDescription.setText(descriptionString + "");

        // The label is hidden with GONE rather than left blank, so rows without a custom tag take
        // up no space for it.
        if (TextUtils.isEmpty(info.getCustomTag())) {
            tvItemLabel.setVisibility(GONE);
        } else {
            tvItemLabel.setVisibility(VISIBLE);
            tvItemLabel.setText(info.getCustomTag());
        }

        ivItemHot.setVisibility(info.getIsHot() ? VISIBLE : GONE);
        ivItemNew.setVisibility(info.getIsNew() ? VISIBLE : GONE);
    }

    @Override
    protected int onAttachView() {
        return R.layout.list_item_prospectus_favorite;
    }

    @Override
    protected void onAttachData(Object data) {
        bindData((BXPlanbookResult) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding here, after the layout children exist, is what fills the view fields used by
        // bindData.
        ButterKnife.bind(this);
    }
}
