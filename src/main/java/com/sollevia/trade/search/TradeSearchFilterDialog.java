/*
 * Builds the side panel of trade search filters, where the user picks an age condition and a
 * product type condition, and reports the confirmed choice to a parent listener. The panel starts
 * with no filter options. When it is shown, it uses the cached options if it has them; otherwise
 * it loads them for the related company and passes them to the age and type sections. Confirming
 * copies each section's cache into the dialog, so the choice survives the view being rebuilt. The
 * next onCreateView restores both sections from that cache, and getCondition turns it into a
 * SearchConditionState.
 */
package com.sollevia.trade.search;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.earnmoney.BXEarnMoneyNavigationTab;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.sales.BXInsureProductSubClassification;
import com.sollevia.bxs.model.search.BXProductSearchFilterOption;
import com.sollevia.bxs.service.content.ContentService;
import com.sollevia.module.base.BaseDialogFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R2;
import com.sollevia.trade.search.view.AgeFilter;
import com.sollevia.trade.search.view.TradeSearchFilterAgeSection;
import com.sollevia.trade.search.view.TradeSearchFilterTypeSection;
import com.sollevia.trade.search.view.TypeFilter;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.util.Calendar;
import java.util.List;
import com.sollevia.trade.R;

public class TradeSearchFilterDialog extends BaseDialogFragment {
    /**
     * Tag recorded with each click statistic; its value is the simple name of
     * TradeSearchResultFragment, not of this dialog.
     */
    private static final String TAG = TradeSearchResultFragment.class.getSimpleName();

    @BindView(R2.id.section_age) TradeSearchFilterAgeSection sectionAge;
    @BindView(R2.id.section_type) TradeSearchFilterTypeSection sectionType;

    @BindView(R2.id.btn_reset) BxsCommonButton btnReset;
    @BindView(R2.id.btn_confirm) BxsCommonButton btnConfirm;

    private BXCompany relatedCompany;
    private BXProductSearchFilterOption filterOption;

    /**
     * Last confirmed age choice, written only by onConfirmClick and cleared by reset();
     * unconfirmed edits in the section are not kept here.
     */
    private AgeFilter ageCondition;
    private TypeFilter typeCondition;

    Unbinder unbinder;
    /**
     * Listener told about a confirm; when unset, getConditionSelected supplies a fallback.
     */
    private IConditionSelected parent;

    /**
     * 当dialog弹出的时候，需要判断对应的公司，是否需要重新加载筛选项
     *
     * @param dialog 不使用
     */
    private void onDialogShow(DialogInterface dialog) {
        // filterOption is null on first show and after setRelatedCompany switched company, so only
        // then is a request made; otherwise the cached options are re-applied.
        if (filterOption != null) {
            applyFilterOption();
        } else {
            loadFilterOptions();
        }
    }

    /**
     * 当点击确定按钮：
     * 1.缓存当前筛选条件
     * 2.回调监听器
     * 3.关闭弹窗
     */
    private void onConfirmClick(View view) {
        // Caching must happen before the listener runs, because the listener may call
        // getCondition, which reads these two fields.
        ageCondition = sectionAge.getCache();
        typeCondition = sectionType.getCache();

        // Passes 3 to the listener, then dismisses; dismissing does not clear the cached
        // conditions.
        getConditionSelected().conditionSelected(3);

        dismiss();

        BxsStatsUtils.recordClickEvent(TAG, "btn_qd");
    }

    private boolean isCompanyChanged(BXCompany company) {
        // A null company or null id counts as no change, so the current company and options are
        // kept. For example, ids 7 then 7 give false, and 7 then 9 give true.
        if (company == null || company.getId() == null) return false;
        if (relatedCompany == null || relatedCompany.getId() == null) return true;
        return !company.getId().equals(relatedCompany.getId());
    }

    /**
     * 加载对应的筛选项
     */
    private void loadFilterOptions() {
        // The null checks cover calls made after onDestroyView, when unbinding has set the section
        // fields to null.
        if (sectionAge != null) sectionAge.showLoading(true);
        if (sectionType != null) sectionType.showFirstLoading(true);

        // Requests options for company id 0 when no company is set.
        manageRpcCall(
                new ContentService().getProductSearchFilterOption(relatedCompany != null ? relatedCompany.getId() : 0),
                new ErrorHandlingSubscriber<BXProductSearchFilterOption>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure only the loading state is turned off; filterOption stays
                        // null, so the next show tries again.
                        if (sectionAge != null) sectionAge.showLoading(false);
                        if (sectionType != null) sectionType.showFirstLoading(false);
                    }

                    @Override
                    public void onSucceed(BXProductSearchFilterOption data) {
                        // Caching the result lets later shows skip the request until the company
                        // changes.
                        filterOption = data;
                        applyFilterOption();
                    }
                });
    }

    /**
     * 重置按钮
     */
    private void onResetClick(View view) {
        // Resets the sections only; the confirmed cache stays until the next confirm or a call to
        // reset().
        sectionAge.reset();
        sectionType.reset();

        BxsStatsUtils.recordClickEvent(TAG, "btn_cz");
    }

    private void applyFilterOption() {
        if (filterOption != null) {
            sectionAge.attachData(filterOption.getProductAgeList());
            sectionType.attachData(filterOption.getFirstLevelClassificationList());
        }
    }

    private IConditionSelected getConditionSelected() {
        // Falls back to IConditionSelected.getTombImpl() so onConfirmClick always has an object to
        // call.
        return parent != null ? parent : IConditionSelected.getTombImpl();
    }

    /**
     * @return 获取目前设置的筛选条件
     */
    public SearchConditionState getCondition() {
        // Builds a new state on each call; each part is null if never confirmed or after reset().
        SearchConditionState state = new SearchConditionState();
        state.setAge(ageCondition != null ? ageCondition.getCondition() : null);
        state.setType(typeCondition != null ? typeCondition.getCondition() : null);
        return state;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() == null) return;
        // Sizing is done here, once the activity exists, so the current display width can be read.
        if (getDialog() != null && getDialog().getWindow() != null) {
            //在这里计算最新的尺寸。
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            int screenWidth = displayMetrics.widthPixels;
            // For example, a 1080px-wide screen at density 3 gives 1080 - 180 = 900px of width,
            // full height, pinned to the right edge.
            params.width = screenWidth - SizeUtils.dp2px(60);//宽度为屏幕宽度减去60dp
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.END;//设置显示的位置：靠右
            getDialog().getWindow().setAttributes(params);//设置生效。

            //如果不执行setCancelable方法，则默认点击dialog外部的时候dialog会自动消失
            setCancelable(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled results and results without data, so a picker closed without a choice
        // leaves the section unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        switch (requestCode) {
            // Code 2 comes from showBirthSelect, code 1 from showAgeSelect.
            case 2:
                Calendar birth = (Calendar) data.getSerializableExtra("birth");
                if (sectionAge != null)
                    sectionAge.setSelectedBirth(birth);
                break;
            case 1:
                // Falls back to -1 if the extra is missing.
                int age = data.getIntExtra("age", -1);
                if (sectionAge != null)
                    sectionAge.setSelectedAge(age);
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (getDialog() != null && getDialog().getWindow() != null) {
            // Fully transparent background, so only the inflated layout is visible.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
            //请求不显示title
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        View contentView = inflater.inflate(R.layout.fragment_trade_search_filter_dialog, container, false);
        // Binding must come before the next lines, which use the bound section and button fields.
        unbinder = ButterKnife.bind(this, contentView);

        // Restores the last confirmed conditions, or passes null if none have been confirmed,
        // whenever the view is rebuilt.
        sectionAge.recover(ageCondition);
        sectionAge.setDialog(this);
        sectionType.recover(typeCondition);
        sectionType.setDialog(this);

        btnReset.setOnClickListener(this::onResetClick);
        btnConfirm.setOnClickListener(this::onConfirmClick);

        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here because the dialog exists by now; each show runs onDialogShow.
        getDialog().setOnShowListener(this::onDialogShow);
    }

    /**
     * 请求二级分类列表
     */
    public void requestSecondTab(final BXEarnMoneyNavigationTab tab) {
        if (tab == null) return;
        // Fetches the sub-classifications for the tab's insurance type and classification id.
        manageRpcCall(new ContentService().getSubClassificationListByInsuranceType(tab.getInsuranceType(), tab.getClassificationId()),
                new ErrorHandlingSubscriber<List<BXInsureProductSubClassification>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the tab is refreshed with a null list.
                        if (sectionType != null) sectionType.refreshSecondTab(tab, null);
                    }

                    @Override
                    public void onSucceed(List<BXInsureProductSubClassification> subClassifications) {
                        if (sectionType != null) sectionType.refreshSecondTab(tab, subClassifications);
                    }
                });
    }

    /**
     * 重置所有筛选条件
     */
    public void reset() {
        // Drops both confirmed conditions, so getCondition returns nulls and the next view
        // creation recovers from null.
        ageCondition = null;
        typeCondition = null;
    }

    /**
     * 重置自定义的年龄
     */
    public void resetCustomAge() {
        // Changes the cached age condition in place; does nothing if no age has been confirmed.
        if (ageCondition != null) ageCondition.resetCustomAge();
    }

    public void setParent(IConditionSelected parent) {
        this.parent = parent;
    }

    /**
     * Returns this so it can be chained before showing. A real change drops the cached options and
     * resets the type section, while the age section is left as it is.
     */
    public TradeSearchFilterDialog setRelatedCompany(BXCompany company) {
        if (isCompanyChanged(company)) {
            this.relatedCompany = company;
            this.filterOption = null;
            if (sectionType != null) sectionType.reset();
        }
        return this;
    }

    public void showAgeSelect(int currentAge) {
        // Request code 1 routes the result to setSelectedAge in onActivityResult.
        startActivityForResult(TradeDataPickActivity.age(getContext(), currentAge), 1);
    }

    public void showBirthSelect(Calendar birth) {
        // Request code 2 routes the result to setSelectedBirth in onActivityResult.
        startActivityForResult(TradeDataPickActivity.birth(getContext(), birth), 2);
    }
}
