/*
 * Shows a page with two server-fed sections: a horizontal list of hot products and a vertical
 * stack of tool cards, plus an icon row. initView must run before initData, because initData's
 * callbacks use the adapter it creates. initData starts three independent RPCs, and each success
 * callback fills its own view. A verification error in any call opens the login route with request
 * code 1001. onActivityResult then reruns initData after a successful login, or closes the page
 * otherwise. A failed product or tool load hides that section.
 */
package com.sollevia.crm.fragment.exhibition;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sollevia.bxs.constant.FieldCodes;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.common.CommonIconRequestData;
import com.sollevia.bxs.model.salesClient.BXClientGiftInsuranceCard;
import com.sollevia.bxs.model.salesClient.BXClientToolCard;
import com.sollevia.bxs.service.appconfig.AppConfigApi;
import com.sollevia.bxs.service.salesclient.SalesClientService2;
import com.sollevia.crm.R2;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.widget.icon.BXIconInfoLayout;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.List;
import com.sollevia.crm.R;

// Page: 展业活动 - 展业工具
public class CrmExhibitionToolActivity extends BaseActivity {
    @BindView(R2.id.nsv_main)
    NestedScrollView nsvMain;
    @BindView(R2.id.product_section)
    View productSection;
    @BindView(R2.id.rv_exhibition_product)
    RecyclerView rvExhibitionProduct;
    @BindView(R2.id.tool_section)
    View toolSection;
    @BindView(R2.id.ll_tool_more)
    LinearLayout llToolMore;
    @BindView(R2.id.llv_tools)
    LinearLayout llvTools;
    @BindView(R2.id.iif_more_tool)
    BXIconInfoLayout iifMoreTool;


    /**
     * 热销产品列表
     */
    private CommonRvAdapter<BXClientGiftInsuranceCard> adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.crm_activity_exhibition_tool_main;
    }

    @Override
    public void initData() {
        // The three loads don't depend on each other. Their results fill the product section, the
        // tool section and the icon row independently.
        loadGiftProducts();
        loadToolList();
        loadMoreIcons();

    }

    @Override
    public void initView() {
        // Products scroll sideways in one row.
        rvExhibitionProduct.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Each product row is inflated from crm_item_exhibition_product, whose item class binds
        // one BXClientGiftInsuranceCard.
        adapter = new CommonRvAdapter<>(this, R.layout.crm_item_exhibition_product);
        rvExhibitionProduct.setAdapter(adapter);
        // Gives the product items this page's TAG as their parent id. The items pass getParentId()
        // to BxsStatsUtils when clicked.
        adapter.setParentId(TAG);
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.crm_exhibition_title);
        setLeftTitle(R.string.iconfont_arrows_left, true, this::onBackClick);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The login result carries an isLogin flag. When it is true, all three loads run again;
        // when it is false, the page closes.
        if (resultCode == 1002) {
            if (data.getBooleanExtra("isLogin", false)) {
                initData();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
    }

    private void onMoreToolsClick(View view) {
        BxsScheme.bxsSchemeJump(this, "https://pbf.sales-tools.example/planBook/showBusiness/pages/tools.html");
        // Records the click under this page's TAG with no extra value.
        BxsStatsUtils.recordClickEvent(TAG, "mo_gdgj");
    }

    // 加载热销产品列表
    private void loadGiftProducts() {
        SalesClientService2 service = new SalesClientService2();
        manageRpcCall(service.getHotGiftInsureProductList(), new ErrorHandlingSubscriber<List<BXClientGiftInsuranceCard>>() {
            @Override
            public void onSucceed(List<BXClientGiftInsuranceCard> productCards) {
                showGiftProducts(productCards);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Opens the login route for a result. onActivityResult picks up its outcome.
                LoginRouter.LoginRoute.postcard().navigation(CrmExhibitionToolActivity.this, 1001);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // null takes the empty branch of showGiftProducts, hiding the product section.
                showGiftProducts(null);
            }
        });
    }

    // 显示热销产品列表
    private void showGiftProducts(List<BXClientGiftInsuranceCard> productCards) {
        // Null and empty lists are handled the same way: the whole section is hidden.
        if (productCards != null && productCards.size() != 0) {
            productSection.setVisibility(View.VISIBLE);
            adapter.addAllAndNotifyChanged(productCards, true);
        } else {
            // 无产品
            productSection.setVisibility(View.GONE);
        }
    }


    // 加载工具列表
    private void loadToolList() {
        SalesClientService2 service = new SalesClientService2();
        manageRpcCall(service.getHuokeToolList(), new ErrorHandlingSubscriber<List<BXClientToolCard>>() {
            @Override
            public void onSucceed(List<BXClientToolCard> toolCards) {
                showTools(toolCards);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(CrmExhibitionToolActivity.this, 1001);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showTools(null);
            }
        });
    }

    // 展示工具列表
    private void showTools(List<BXClientToolCard> toolCards) {
        if (toolCards == null || toolCards.size() == 0) {
            toolSection.setVisibility(View.GONE);
        } else {
            toolSection.setVisibility(View.VISIBLE);
            // Clears the previous rows so that reloading after login doesn't stack duplicate tool
            // cards.
            llvTools.removeAllViews();
            for (int i = 0; i < toolCards.size(); i++) {
                // The layout's root must be a CrmExhibitionToolItem for this cast to work.
                // attachToRoot is false so the item can be configured before addView.
                CrmExhibitionToolItem item = (CrmExhibitionToolItem) LayoutInflater.from(this).inflate(R.layout.crm_item_exhibition_tool, llvTools, false);
                // Set before attachData, so the item already has its parent id when its data is
                // bound.
                item.setParentId(TAG);
                item.attachData(toolCards.get(i));
                llvTools.addView(item);
            }

            // The "more" link gets its listener only when at least one tool exists; with an empty
            // list the section is hidden anyway.
            llToolMore.setOnClickListener(this::onMoreToolsClick);
        }

    }

    private void onBackClick(View view) {
        finish();
    }

    private void loadMoreIcons() {
        CommonIconRequestData data = new CommonIconRequestData();
        // The request type decides which icon set the server returns for the more-tools row.
        data.setType(FieldCodes.CODE_15);
        manageRpcCall(new AppConfigApi().getCommonIconInfoList(data), new ErrorHandlingSubscriber<List<BXIconInfo>>() {
            @Override
            public void onSucceed(List<BXIconInfo> iconInfos) {
                // Hands the icons and this page's TAG to the icon layout, which renders the row.
                iifMoreTool.bindData(iconInfos, TAG);
            }

            @Override
            public void onVerifyError() {
                LoginRouter.LoginRoute.postcard().navigation(CrmExhibitionToolActivity.this, 1001);
            }
        });
    }
}
