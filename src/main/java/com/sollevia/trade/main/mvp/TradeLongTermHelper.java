/*
 * Builds the long-term header: a banner with its indicator, a row of up to three tool icons, and
 * single-select category tags. The chosen classification lives in selected. setSelect stores it,
 * bindCategory checks the tag whose id matches, and a tag click replaces or clears it and reports
 * it to the listener. getHeader inflates the layout, binds the views and initialises the inherited
 * banner, so it must run before any refresh or bind call.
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
import com.sollevia.bxs.model.sales.BXInsureLongTermProductClassification;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.widget.icon.BXIconInfoLayout;
import com.sollevia.trade.R;
import com.sollevia.trade.R2;
import com.sollevia.trade.main.fragment.TradeLongTermFragment;
import com.sollevia.view.convenientbanner.ConvenientBanner;
import com.sollevia.view.flowlayout.tagflowlayout.TagAdapter;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class TradeLongTermHelper extends BannerHelper {

    private BXInsureLongTermProductClassification selected;
    @BindView(R2.id.tag_flow)
    TagFlowLayout tagFlowLayout;

    private OnLongTermChangeListener listener;

    @BindView(R2.id.banner_indicator)
    LinearLayout indicator;
    @BindView(R2.id.banner_container)
    View bannerContainer;
    @BindView(R2.id.ll_common_tools)
    LinearLayout llCommonTools;
    @BindView(R2.id.iil_icon_list)
    BXIconInfoLayout iilIconList;

    public TradeLongTermHelper(Context context) {
        super(context);
    }


    public View getHeader(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.header_view_long_term, parent, false);
        ButterKnife.bind(this, view);
        convenientBanner = view.findViewById(R.id.banner);
        convenientBanner.init(context, 1);
        return view;
    }


    /**
     * A null or empty list hides the container, banner and indicator together. Otherwise all three
     * are shown, and the banner restarts at page 0 with one page per banner.
     */
    public void refreshBanner(List<BXBanner> banners) {
        if (banners == null || banners.isEmpty()) {
            bannerContainer.setVisibility(View.GONE);
            convenientBanner.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
            return;
        }
        bannerContainer.setVisibility(View.VISIBLE);
        convenientBanner.setVisibility(View.VISIBLE);
        indicator.setVisibility(View.VISIBLE);
        convenientBanner
                .setPageItemUpdateListener(new BannerPageFactory(context, banners))
                .setCurrentItem(0)
                .setOffscreenPageLimit(99)
                .setItemSize(banners.size())
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
        initIndicator(convenientBanner, indicator, collectBannerIds(banners), 0);
    }

    public void refreshCommonTools(List<BXIconInfo> list) {
        if (list == null || list.isEmpty()) {
            llCommonTools.setVisibility(View.GONE);
            return;
        }
        List<BXIconInfo> bxIconInfoList;
        // Only the first three icons are kept, as a view over the caller's list.
        if (list.size() > 3) {
            bxIconInfoList = list.subList(0, 3);
        } else {
            bxIconInfoList = list;
        }
        llCommonTools.setVisibility(View.VISIBLE);
        // Screen width minus the horizontal margins and the trailing entry.
        int screenWidth = ScreenUtils.getScreenWidth();
        int offset = SizeUtils.dp2px(15) * 2+ SizeUtils.dp2px(80);
        int i = screenWidth - offset;
        // On a 1080 px screen at density 3 this is 1080 - (45 * 2 + 240) = 750 px.
        iilIconList.setSingleLineRealWidth(i);
        iilIconList.bindData(bxIconInfoList, TradeLongTermFragment.TAG);
    }

    /**
     * Each call builds a new adapter from the names. The click handler captures this call's
     * classifications, so click positions index that list.
     */
    public void bindCategory(List<BXInsureLongTermProductClassification> classifications) {
        if (classifications == null || classifications.isEmpty()) {
            tagFlowLayout.setVisibility(View.GONE);
            return;
        }
        tagFlowLayout.setVisibility(View.VISIBLE);
        tagFlowLayout.setMaxSelectCount(1);
        List<String> stringList = new ArrayList<>();
        int checkedPosition = -1;
        for (int i = 0; i < classifications.size(); i++) {
            stringList.add(classifications.get(i).getName());
            // Matches by id, so the stored object need not be the same instance; if several ids
            // match, the last index wins. For stored id 7 and ids 3, 7 and 9, checkedPosition is
            // 1.
            if (null != selected && selected.getId().equals(classifications.get(i).getId())) {
                checkedPosition = i;
            }
        }
        tagFlowLayout.setMaxSelectCount(1);
        TagAdapter<String> adapter = new TagAdapter<>(context, tagFlowLayout, null, R.layout.item_trade_category_tag);
        adapter.setOnTagClickListener((tagView, position, parent) -> {
            BxsStatsUtils.recordClickEvent("TradeMainFragment", "qt_tab", classifications.get(position).getName());
            // selected is only updated here when a listener is set; with no listener, clicks leave
            // the stored selection unchanged.
            if (null != listener) {
                // An empty selected list after the click means the tag was deselected, so the
                // selection is cleared and the listener gets null. Otherwise the clicked
                // classification becomes the selection.
                if (tagFlowLayout.getSelectedList().size() == 0) {
                    selected = null;
                    listener.onChange(null);
                } else {
                    selected = classifications.get(position);
                    listener.onChange(selected);
                }
            }
            return false;
        });
        // When no classification matches, no tag is preselected.
        if (-1 != checkedPosition) {
            tagFlowLayout.getAdapter().setSelectedList(new int[]{checkedPosition});
        }
        adapter.notifyDataChanged(stringList);
    }

    public void setListener(OnLongTermChangeListener listener) {
        this.listener = listener;
    }

    public interface OnLongTermChangeListener {
        void onChange(BXInsureLongTermProductClassification classification);
    }

    /**
     * Only stores the selection for the next bindCategory; the tags and the listener are not
     * updated here.
     */
    public void setSelect(BXInsureLongTermProductClassification selected) {
        this.selected = selected;
    }
}
