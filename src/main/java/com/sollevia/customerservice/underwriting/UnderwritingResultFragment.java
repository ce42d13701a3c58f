/*
 * A fragment that asks the check-insurance service about one issue name and shows the answer as a
 * multi-type list. loadResult first shows a loading header, then the reply type picks a view. Type
 * 1 gives rules and products, type 2 gives related diseases plus a dialog for picking one, and
 * type 3 gives recommended diseases. For type 1 with both rules and products, the list gets an
 * in-list switch tab and the positions of its rule and product titles. The scroll listener uses
 * these to show a floating switch and to move its indicator. Handler messages, handled in
 * handleFragmentMessage, jump to either title, load a new issue name or open the picker. The
 * picker's choice goes back through setIssueName, which reloads.
 */
package com.sollevia.customerservice.underwriting;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.IntelligentAssistant.BXCheckInsuranceSuggestion;
import com.sollevia.bxs.model.IntelligentAssistant.BXIntelligentCheckInsurance;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.service.advertising.IntelligentAssistantRxService;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.underwriting.item.UnderwritingRuleSwitchItem;
import com.sollevia.customerservice.underwriting.model.UnderwritingResultItem;
import com.sollevia.customerservice.underwriting.model.UnderwritingTabModel;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.stats.server.UwStatsUtils;
import com.sollevia.view.commonrecycler.adapter.MultiRvAdapter;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.customerservice.R;

public class UnderwritingResultFragment extends BaseFragment {
    /**
     * 45 dp converted to pixels. Title jumps leave this gap above the title, and updateSwitchState
     * counts the product section as reached once its title's top is at or above this line.
     */
    private static final int SCROLL_OFFSET = SizeUtils.dp2px(45f);

    // 智能核保基础数据列表
    private List<UnderwritingResultItem> items = new ArrayList<>();
    // 各种UI组件
    @BindView(R2.id.rv_result) RecyclerView rvResult;
    /**
     * A floating switch outside the list that mirrors the in-list switch tab. It is shown by the
     * scroll listener or by scrollToSection, and hidden again by showLoading.
     */
    @BindView(R2.id.layout_switch) UnderwritingRuleSwitchItem layoutSwitch;

    // 智能核保结果列表页 维护的两个Title ，用于滚动时，确定相对位置时使用
    private int ruleTitlePosition = 0;
    /**
     * Both are set in showSuggestion. With rules and products, the list is header 0, divider 1,
     * switch tab 2 and rule title 3; two rules then give 4 and 5, a divider 6 and the product
     * title 7.
     */
    private int productTitlePosition = 0;

    /**
     * Created only in showRelatedDiseases. Until then it stays null, so message 4 does nothing and
     * each header is built with false.
     */
    private UnderwritingIssueDialog issueDialog;
    // 切换层显隐标识位
    private boolean switchVisible = false;

    // 数据适配器
    private MultiRvAdapter<UnderwritingResultItem> adapter;
    // 列表布局器
    private LinearLayoutManager layoutManager;
    /**
     * Assigned in onContentViewCreated and released in onDestroyView.
     */
    Unbinder unbinder;
    // 产品疾病
    private String issueName;

    /**
     * 生成智能核保结果Fragment
     * @param issueName 疾病名称
     * @return fragment 实例
     */
    public static UnderwritingResultFragment newInstance(String issueName) {
        UnderwritingResultFragment fragment = new UnderwritingResultFragment();
        Bundle bundle = new Bundle();
        // initializeVariable reads this key back into issueName.
        bundle.putString("extra_key_issue_name", issueName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 处理滚动、修改产品疾病名称等请求
     * @param msg 操作消息
     * @return 处理结果
     */
    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Codes: 1 jumps to the rule title, 2 to the product title, 3 carries a new issue name in
        // msg.obj, and 4 opens the issue picker. Whether or not a case matched, the result of
        // super is returned.
        switch (msg.what) {
            // 滚动Fragment层级的两个指定Title至列表的指定位置
            case 1:
                scrollToSection(1);
                break;
            case 2:
                scrollToSection(2);
                break;
            case 4:
                if (issueDialog != null) {
                    issueDialog.setSelectedIssue(issueName);
                    // The dialog's show listener then preselects the issueName set just before.
                    issueDialog.show();
                    BxsStatsUtils.recordClickEvent(tag, "qhbz");
                }
                break;
            // 接收到新的产品疾病时，刷新显示结果
            case 3:
                // A non-String obj is ignored and nothing reloads.
                if (msg.obj instanceof String) {
                    issueName = (String) msg.obj;
                    loadResult();
                }
                break;
        }
        return super.handleFragmentMessage(msg);
    }

    /**
     * 获取所需参数
     */
    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        Bundle bundle = getArguments();
        if (bundle != null) {
            issueName = bundle.getString("extra_key_issue_name");
        }
    }

    // *********************
    // 生命周期相关回调
    // *********************

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // loadResult goes through showLoading, which uses adapter and layoutSwitch, so both must
        // already exist from onContentViewCreated.
        loadResult();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_fragment_underwriting_result;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        // Binding must come before the two init calls, because both use rvResult and layoutSwitch.
        unbinder = ButterKnife.bind(this, view);

        initRecyclerView();
        initLayoutSwitch();
    }

    /**
     * 默认应该是隐藏状态位
     */
    private void initLayoutSwitch() {
        switchVisible = false;
        layoutSwitch.showDivider();
        // The floating switch gets the same handler as the list adapter.
        layoutSwitch.setHandler(getHandler());
    }

    /**
     * 初始化列表相关文件
     */
    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(attachedContext);
        rvResult.setLayoutManager(layoutManager);

        adapter = new MultiRvAdapter<UnderwritingResultItem>(attachedContext, getHandler()) {
            @Override
            public int getDefItemViewType(int position) {
                // Each item supplies its own type number, which selects one of the layouts
                // registered below.
                return getAllList().get(position).getItemType();
            }
        };
        // 注入各种类型对应的Layout
        adapter.addItemType(10, R.layout.cs_item_underwriting_result_header);
        // The four header type numbers share one layout.
        adapter.addItemType(11, R.layout.cs_item_underwriting_result_header);
        adapter.addItemType(12, R.layout.cs_item_underwriting_result_header);
        adapter.addItemType(13, R.layout.cs_item_underwriting_result_header);

        adapter.addItemType(20, R.layout.cs_item_underwriting_rule_switch);
        adapter.addItemType(30, R.layout.cs_item_underwriting_rule_title);
        adapter.addItemType(31, R.layout.cs_fragment_underwriting_rule_section);
        adapter.addItemType(32, R.layout.cs_fragment_underwriting_rule_empty);
        adapter.addItemType(40, R.layout.cs_item_underwriting_product_title);
        adapter.addItemType(50, R.layout.cs_item_underwriting_product);
        adapter.addItemType(60, R.layout.cs_item_underwriting_result_divider);
        rvResult.setAdapter(adapter);
        // 监听rvResult的滚动事件
        rvResult.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only in the layout with both rules and products is the floating switch driven by
                // scrolling; otherwise it keeps whatever state showLoading or scrollToSection
                // left.
                if (switchVisible) {
                    // 1. 控制切换层显示
                    int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    // With the rule title at 3, the floating switch appears once item 2, the
                    // in-list switch tab, is the first visible row, so it takes over from that tab
                    // as the tab scrolls off.
                    if (firstVisiblePosition >= ruleTitlePosition - 1) {
                        layoutSwitch.setVisibility(View.VISIBLE);
                    } else {
                        layoutSwitch.setVisibility(View.GONE);
                    }
                    // 2. 结果页隐藏底部线条
                    if (getActivity() instanceof UnderwritingResultActivity) {
                        ((UnderwritingResultActivity) getActivity()).setBottomLineVisible(layoutSwitch.getVisibility() != View.VISIBLE);
                    }
                }
                // 3. 调整切换层的切换状态
                updateSwitchState();
            }
        });
    }

    /**
     * 更新Fragment层级的切换指示器状态
     */
    private void updateSwitchState() {
        int pos;
        // Returns null when the product title row is not laid out, for example when it is far off
        // screen.
        View productTitle = layoutManager.findViewByPosition(productTitlePosition);
        if (productTitle != null) {
            // For example, at 3x density SCROLL_OFFSET is 135 px: a title top of 100 gives 1
            // (product tab), and 300 gives 0 (rule tab).
            pos = productTitle.getTop() <= SCROLL_OFFSET ? 1 : 0;
        } else {
            // Without the title view, the first fully visible row decides: with the title at 7,
            // row 9 gives 1 and row 4 gives 0.
            pos = layoutManager.findFirstCompletelyVisibleItemPosition() >= productTitlePosition ? 1 : 0;
        }
        layoutSwitch.switchTo(pos);
    }

    // ################################
    // 具体滚动处理逻辑
    // ################################


    /**
     * 滚动到固定位置
     * @param what scroll to title position
     */
    private void scrollToSection(int what) {
        // Shown on every jump, even in layouts where switchVisible is false.
        layoutSwitch.setVisibility(View.VISIBLE);
        if (what == 1) {
            layoutManager.scrollToPositionWithOffset(ruleTitlePosition, SCROLL_OFFSET);
        } else if (what == 2) {
            layoutManager.scrollToPositionWithOffset(productTitlePosition, SCROLL_OFFSET);
            // A one-pixel smooth scroll after the jump runs the scroll listener, which updates the
            // switch's visibility and state.
            rvResult.smoothScrollBy(0, 1);
        }
        // Posted so the check runs after the jump has been laid out, when the title rows are in
        // their new places.
        getHandler().post(this::updateSwitchState);
    }

    // ################################
    // 具体UI显示处理逻辑
    // ################################

    /**
     * 展示建议结果
     * @param suggestion 建议制页面数据模型
     * @param products 产品列表
     */
    private void showSuggestion(BXCheckInsuranceSuggestion suggestion, List<BXInsureProduct> products) {
        // 1. 是否显示多层级结构相关设计逻辑
        switchVisible = isNotEmpty(suggestion.getRuleList()) && isNotEmpty(products);
        // 2. 攒集数据
        items.clear();
        // The header is always row 0, followed by a divider; the boolean tells the header whether
        // an issue dialog exists.
        items.add(UnderwritingResultItem.headerHasSuggestion(issueName, suggestion, issueDialog != null));
        items.add(UnderwritingResultItem.divider());
        if (isNotEmpty(suggestion.getRuleList()) && isNotEmpty(products)) {
            // The in-list tab and the floating switch get separate items built with the same
            // arguments, so both show the same product count.
            items.add(UnderwritingResultItem.switchTab(new UnderwritingTabModel(0, products.size())));
            layoutSwitch.attachData(UnderwritingResultItem.switchTab(new UnderwritingTabModel(0, products.size())));
        }
        // 3. 规则相关
        UnderwritingResultItem ruleTitle = UnderwritingResultItem.ruleTitle();
        items.add(ruleTitle);
        // Read back after adding, so the position depends on whether a switch tab was added: 3
        // with one, 2 without.
        ruleTitlePosition = items.indexOf(ruleTitle);
        if (isNotEmpty(suggestion.getRuleList())) {
            for (int i = 0; i < suggestion.getRuleList().size(); i++) {
                items.add(UnderwritingResultItem.rule(suggestion.getRuleList().get(i)));
            }
        } else {
            // An empty or null rule list gives one placeholder row; the product section below is
            // then skipped as well.
            items.add(UnderwritingResultItem.ruleEmpty());
        }
        // 4. 产品相关
        if (isNotEmpty(suggestion.getRuleList()) && isNotEmpty(products)) {
            items.add(UnderwritingResultItem.divider());
            UnderwritingResultItem productTitle = UnderwritingResultItem.productTitle(products.size());
            items.add(productTitle);
            // For example, two rules place the product title at 7, which the scroll logic compares
            // against.
            productTitlePosition = items.indexOf(productTitle);

            for (int i = 0; i < products.size(); i++) {
                items.add(UnderwritingResultItem.product(issueName, products.get(i)));
            }
        }
        // The whole list is replaced on each load rather than merged.
        adapter.addAllAndNotifyChanged(items, true);

    }

    /**
     * 展示智能疾病推荐
     * @param diseases 疾病列表
     */
    private void showRecommendedDiseases(List<String> diseases) {
        items.clear();
        // Only a header row is shown. switchVisible stays false from showLoading, so the scroll
        // listener only moves the switch indicator.
        items.add(UnderwritingResultItem.headerNoSuggestionNR(issueName, diseases, issueDialog != null));
        adapter.addAllAndNotifyChanged(items, true);
    }

    /**
     * 展示智能联想疾病
     * @param diseases 疾病列表
     */
    private void showRelatedDiseases(List<String> diseases) {
        items.clear();
        // The header is built before issueDialog is assigned below, so it sees the dialog from any
        // earlier type 2 reply.
        items.add(UnderwritingResultItem.headerNoSuggestionHR(issueName, diseases, issueDialog != null));
        adapter.addAllAndNotifyChanged(items, true);
        // Rebuilt with each type 2 reply so the picker lists the latest related diseases; a pick
        // calls setIssueName.
        issueDialog = new UnderwritingIssueDialog(getContext(), diseases, this::setIssueName);
    }

    /**
     * 展示加载结果
     */
    private void showLoading() {
        // Clears the previous result's switch state, hides the floating switch and shows the
        // activity's bottom line before the new request.
        switchVisible = false;
        layoutSwitch.setVisibility(View.GONE);
        if (getActivity() instanceof UnderwritingResultActivity) {
            ((UnderwritingResultActivity) getActivity()).setBottomLineVisible(true);
        }
        items.clear();
        items.add(UnderwritingResultItem.headerLoading(issueName, issueDialog != null));
        adapter.addAllAndNotifyChanged(items, true);
    }

    /**
     * 切换疾病名称
     * @param issueName 疾病名称
     */
    private void setIssueName(String issueName) {
        this.issueName = issueName;
        // The reload runs before the stats event, which records the new name.
        loadResult();
        // 统计埋点：智能核保点击疾病切换
        UwStatsUtils.clickEvent(tag, "fc_bz", this.issueName);
    }

    private boolean isNotEmpty(List list) {
        // Null and size-zero lists both count as empty.
        return list != null && list.size() != 0;
    }

    // ################################
    // 网络请求相关调用函数
    // ################################

    private void loadResult() {
        // The loading header is shown before the request starts.
        showLoading();
        IntelligentAssistantRxService service = new IntelligentAssistantRxService();
        manageRpcCall(service.executeIntelligentCheckInsurance(issueName), new ErrorHandlingSubscriber<BXIntelligentCheckInsurance>() {
            @Override
            public void onSucceed(BXIntelligentCheckInsurance bxIntelligentCheckInsurance) {
                // A null reply or any type other than 1, 2 or 3 leaves the loading header on
                // screen.
                if (bxIntelligentCheckInsurance == null) {
                    return;
                }
                if (bxIntelligentCheckInsurance.getType() == 1) {
                    showSuggestion(
                            bxIntelligentCheckInsurance.getInsuranceSuggestion(),
                            bxIntelligentCheckInsurance.getCheckInsuranceProductWrapper().getProductList()
                    );
                } else if (bxIntelligentCheckInsurance.getType() == 2) {
                    showRelatedDiseases(bxIntelligentCheckInsurance.getRelateDiseaseList());
                } else if (bxIntelligentCheckInsurance.getType() == 3) {
                    showRecommendedDiseases(bxIntelligentCheckInsurance.getRecommendDiseaseList());
                }
            }
        });
    }

}
