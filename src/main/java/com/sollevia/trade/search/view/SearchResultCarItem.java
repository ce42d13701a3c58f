/*
 * Renders one car-insurance search result: a BXInsureProduct supplied as data fills a logo, a
 * title and a description, and a click opens the product's detail scheme. Missing fields fall back
 * to a bundled drawable or fixed texts, and a null product leaves the views as they were.
 */
package com.sollevia.trade.search.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R;
import com.sollevia.trade.R2;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

public class SearchResultCarItem extends ListItem{
    @BindView(R2.id.iv_car_logo) ImageView ivCarLogo;
    @BindView(R2.id.tv_car_title) TextView tvCarTitle;
    @BindView(R2.id.tv_car_description) TextView tvCarDescription;

    public SearchResultCarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private String getFirstInfo(List<String> list) {
        // A null or empty info list yields a fixed fallback text; otherwise only the first entry
        // is shown, e.g. [a, b] shows a.
        if (list == null || list.size() == 0) {
            return "一键比价，最优选择";
        }

        return list.get(0);
    }

    /**
     * 打开scheme
     */
    private void openScheme(String scheme,View v) {
        // An empty or null scheme does nothing, and no click event is recorded.
        if(!TextUtils.isEmpty(scheme)) {
            BxsScheme.bxsSchemeJump(getContext(), scheme);
            BxsStatsUtils.recordClickEvent("TradeSearchResultFragment", "jr");
        }
    }

    @Override
    protected void onAttachData(Object data) {
        bindProduct((BXInsureProduct) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_car_insurance_search;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindProduct(BXInsureProduct product) {
        if (product == null) {
            return;
        }

        // Without an image URL the bundled car insurance drawable is shown instead of a remote
        // image.
        if (!TextUtils.isEmpty(product.getEarnImgUrl())) {
            WYImageLoader.getInstance().display(getContext(), product.getEarnImgUrl(), ivCarLogo, WYImageOptions.OPTION_SKU);
        } else {
            ivCarLogo.setImageResource(R.drawable.ic_car_insurance_search);
        }

        tvCarTitle.setText(product.getName() != null ? product.getName() : "车险报价");
        tvCarDescription.setText(getFirstInfo(product.getInfoJson()));

        // The URL is captured at bind time and the listener is replaced on each bind, so a reused
        // item opens the latest product's scheme.
        final String detailUrl = product.getDetailUrl();
        setOnClickListener(v -> openScheme(detailUrl,v));
    }
}
