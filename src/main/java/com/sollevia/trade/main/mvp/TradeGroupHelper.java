/*
 * Extends the category helper with a banner, its indicator, a row of up to three tool icons and a
 * check-all entry that opens the route from TradeRoutes.GroupInsuranceMallRoutes. getHeader
 * inflates the group header, binds this class's views and the inherited tag flow, and initialises
 * the inherited banner. It must therefore run before refreshBanner, bindIcon or bindCategory.
 */
package com.sollevia.trade.main.mvp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.module.arouter.TradeRoutes;
import com.sollevia.module.widget.icon.BXIconInfoLayout;
import com.sollevia.trade.R;
import com.sollevia.trade.R2;
import com.sollevia.trade.main.fragment.TradeGroupFragment;
import com.sollevia.view.convenientbanner.ConvenientBanner;

import java.util.List;

public class TradeGroupHelper extends TradeCommonHelper {

    @BindView(R2.id.banner_indicator)
    LinearLayout indicator;
    @BindView(R2.id.ll_common_tools)
    LinearLayout llCommonTools;
    @BindView(R2.id.iil_icon_list)
    BXIconInfoLayout iilIconList;

    @BindView(R2.id.ll_check_all)
    LinearLayout llCheckAll;

    public TradeGroupHelper(Context context) {
        super(context);
    }

    @Override
    public View getHeader(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.header_view_group, parent, false);
        ButterKnife.bind(this, view);
        convenientBanner = view.findViewById(R.id.banner);
        convenientBanner.init(context, 1);
        llCheckAll.setOnClickListener(this::onCheckAllClick);
        return view;
    }

    private void onCheckAllClick(View v) {
        TradeRoutes.GroupInsuranceMallRoutes.postcard().navigation(context);
    }

    /**
     * A null or empty list hides both the banner and its indicator. Otherwise the banner restarts
     * at page 0 with one page per banner, and the indicator is rebuilt for the same banners.
     */
    public void refreshBanner(List<BXBanner> banners) {
        if (banners == null || banners.isEmpty()) {
            convenientBanner.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
            return;
        }
        convenientBanner.setVisibility(View.VISIBLE);
        indicator.setVisibility(View.VISIBLE);
        convenientBanner
                .setPageItemUpdateListener(new BannerPageFactory(context, banners))
                .setCurrentItem(0)
                .setItemSize(banners.size())
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
        initIndicator(convenientBanner, indicator, collectBannerIds(banners), 0);
    }

    public void bindIcon(List<BXIconInfo> list) {
        if (list == null || list.isEmpty()) {
            llCommonTools.setVisibility(View.GONE);
            return;
        }
        List<BXIconInfo> bxIconInfoList;
        // Only the first three icons are shown; subList is a view over the caller's list, not a
        // copy.
        if (list.size() > 3) {
            bxIconInfoList = list.subList(0, 3);
        } else {
            bxIconInfoList = list;
        }
        llCommonTools.setVisibility(View.VISIBLE);
        // Screen width minus the horizontal margins and the "check all" entry.
        int screenWidth = ScreenUtils.getScreenWidth();
        int offset = SizeUtils.dp2px(15) * 2+ SizeUtils.dp2px(80);
        int i = screenWidth - offset;
        // For example, on a 1080 px wide screen at density 3 the offset is 45 * 2 + 240 = 330 px,
        // which leaves 750 px for the icon row.
        iilIconList.setSingleLineRealWidth(i);
        iilIconList.bindData(bxIconInfoList, TradeGroupFragment.TAG);
    }
}
