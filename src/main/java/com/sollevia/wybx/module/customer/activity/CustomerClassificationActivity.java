/*
 * Hosts a customer classification screen whose content is driven by an injected presenter.
 * initData reads the page number from the intent, builds the Dagger component with this activity
 * as the view, and hands the page to presenter.onInit. The presenter then calls back through
 * IViewer: onRefreshFragment swaps the fragment in fl_content, onRefreshTitle sets the title,
 * showPop anchors a popup under the title bar, and onBackArrow closes the screen. Clicks on the
 * back arrow and the title are forwarded to the presenter as action codes 17 and 18. onDestroy
 * releases the shared CustomerClassificationModel instance.
 */
package com.sollevia.wybx.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseSwipeBackActivity;
import com.sollevia.wybx.module.customer.dagger.CustomerClassificationModule;
import com.sollevia.wybx.module.customer.dagger.DaggerCustomerClassificationComponent;
import com.sollevia.wybx.module.customer.interf.ICustomerClassificationActivity;
import com.sollevia.wybx.module.customer.model.CustomerClassificationModel;
import com.sollevia.wybx.ui.listpopwindow.CommonCenterListPop;

import javax.inject.Inject;

public class CustomerClassificationActivity extends BaseSwipeBackActivity implements ICustomerClassificationActivity.IViewer {
    @BindView(R.id.layout_back_arrow)
    RelativeLayout layoutBackArrow;
    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;
    @BindView(R.id.tv_title_simple)
    TextView tvTitleSimple;

    @Inject
    ICustomerClassificationActivity.IPresenter presenter;

    private FragmentManager fragmentManager;

    @Override
    protected int getLayoutId() {
        return R.layout.customer_activity_classification;
    }

    /**
     * Does nothing when the context is null or checkPageAvailable rejects the page, so callers get
     * no error for an invalid page.
     */
    public static void jumpTo(Context context, int page) {
        if (context != null && ICustomerClassificationActivity.checkPageAvailable(page)) {
            Intent intent = new Intent(context, CustomerClassificationActivity.class);
            intent.putExtra("page", page);
            context.startActivity(intent);
        }
    }

    /**
     * Same page check as jumpTo, but started from the fragment so that fragment receives the
     * result for requestCode.
     */
    public static void jumpToForResult(Fragment fragment, int page, int requestCode) {
        if (null != fragment && ICustomerClassificationActivity.checkPageAvailable(page)) {
            Intent intent = new Intent(fragment.getActivity(), CustomerClassificationActivity.class);
            intent.putExtra("page", page);
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    protected void setupSystemBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        }
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Stays null only when there is no intent, and that null is passed on to presenter.onInit.
        Integer page = null;
        if (intent != null) {
            // A missing "page" extra falls back to page 2.
            page = intent.getIntExtra("page", 2);
        }

        // Injection must finish before onInit, because presenter is null until the component fills
        // it.
        DaggerCustomerClassificationComponent.builder()
                .customerClassificationModule(new CustomerClassificationModule(this))
                .build().inject(this);
        presenter.onInit(this, page);
    }

    @Override
    public void initView() {
        layoutBackArrow.setOnClickListener(this);
        layoutTitle.setOnClickListener(this);
    }

    @Override
    public void onBackArrow() {
        finish();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Ignores clicks that arrive before injection has set the presenter.
        if (v == null || presenter == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.layout_back_arrow:
                presenter.onClickAction(17);
                break;
            case R.id.layout_title:
                presenter.onClickAction(18);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the model singleton after the activity is torn down; another instance of this
        // screen that is still open would share that same model.
        CustomerClassificationModel.INSTANCE.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRefreshFragment(Fragment targetF) {
        if (targetF != null) {
            // Fetched once and cached on the first fragment swap.
            if (fragmentManager == null) {
                fragmentManager = getSupportFragmentManager();
            }
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fl_content, targetF);
            // replace removes whatever fragment fl_content held; commitAllowingStateLoss lets the
            // swap go through even after state has been saved, though it may be lost if the
            // activity is later restored.
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onRefreshTitle(String text) {
        if (tvTitleSimple != null) {
            // A null title is shown as an empty string rather than passed to setText.
            tvTitleSimple.setText(text == null ? "" : text);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    @Override
    public void showPop(CommonCenterListPop pop) {
        if (pop != null) {
            // The popup is anchored below the title bar, the same view that sends action 18 when
            // clicked.
            pop.showPopUnderView(layoutTitle);
        }
    }
}
