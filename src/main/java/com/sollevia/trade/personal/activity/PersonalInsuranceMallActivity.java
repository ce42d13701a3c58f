/*
 * Screen that hosts TradeMainFragment under a title bar with a back button. Callers either build
 * an Intent with getPersonalInsuranceMall, which packs a classification id and tab type into a
 * BXEarnMoneyNavigationTab extra, or call jumpTo, which sends no extra. initVariable reads that
 * extra into earnMoneyTab, and onCreate hands it to the fragment on a first creation only.
 */
package com.sollevia.trade.personal.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.bxs.model.earnmoney.BXEarnMoneyNavigationTab;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.trade.R;
import com.sollevia.trade.main.fragment.TradeMainFragment;

/**
 * @Description: 个人销售-保险超市Activity
 */


@Route(path = "/trade/personalInsuranceMall")
public class PersonalInsuranceMallActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    /**
     * Tab read from the "extra_tab" extra; null when none was sent, as with jumpTo.
     */
    private BXEarnMoneyNavigationTab earnMoneyTab;

    /**
     * @param classificationId 分类 Id
     * @param type tab 类型
     */
    public static Intent getPersonalInsuranceMall(Context context, Long classificationId, Integer type, boolean isNewTask){
        Intent intent = new Intent(context, PersonalInsuranceMallActivity.class);

        BXEarnMoneyNavigationTab earnMoneyTab = new BXEarnMoneyNavigationTab();
        // A null type becomes -1, so the tab always carries a concrete type, while
        // classificationId is stored as given and may be null.
        earnMoneyTab.setType(type == null ? -1 : type);
        earnMoneyTab.setClassificationId(classificationId);

        intent.putExtra("extra_tab", earnMoneyTab);
        if (isNewTask) {
            // Needed when context is not an Activity, since Android requires this flag to start an
            // activity from such a context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * 其他界面入口
     */
    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, PersonalInsuranceMallActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        Intent intent = getIntent();
        if (intent != null) {
            earnMoneyTab = (BXEarnMoneyNavigationTab) intent.getSerializableExtra("extra_tab");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.trade_activity_layout;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.trade_main_title);
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClicked);
        return true;
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the earlier fragment, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, TradeMainFragment.newInstance(earnMoneyTab));
        }
    }
}
