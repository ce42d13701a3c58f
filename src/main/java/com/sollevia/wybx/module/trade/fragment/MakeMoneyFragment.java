/*
 * Hosts a tab pager of insurance pages with two fixed tabs and an optional web tab, plus a title
 * bar with a tab strip and an eye icon. The group-info config cached in global preferences builds
 * the tabs first. A fresh copy fetched over RPC is then stored on an IO thread and applied on the
 * main thread, and dropping the web tab jumps back to page 0. The eye icon toggles a pro-price
 * switch through ProPriceHelper, whose callbacks update the icon or route the user through phone
 * verification and replay the wanted value after login. A pager position parked on MainActivity is
 * applied when view state is restored and reset to -1 when the view is destroyed, and a one-time
 * popup ad can open its link in a web screen.
 */
package com.sollevia.wybx.module.trade.fragment;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.f2prateek.rx.preferences.Preference;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.sales.RxIInsureProductService;
import com.sollevia.bxs.model.sales.BXInsureProductGroupInfo;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.AdActivity;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.base.BaseMainFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.module.web.WebViewFragment;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.utils.stats.server.QzqStatsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MakeMoneyFragment extends BaseMainFragment implements ProPriceHelper.OnProPriceVerifyListener {
    @BindView(R.id.vp_tab_content)
    ViewPager vpTabContent;

    TabLayout tabLayout;
    ImageView iconEye;

    /**
     * Reads the position parked on the host activity, so the host must be a MainActivity; -1 means
     * nothing is parked, as onDestroyView sets and onViewStateRestored checks.
     */
    public int getSetCarInsurancePosition() {
        return ((MainActivity) getActivity()).getSetCarInsurancePosition();
    }

    /**
     * Returns -1 while the pager is not bound.
     */
    public int getViewPagerCurrentPosition() {
        return vpTabContent != null ? vpTabContent.getCurrentItem() : -1;
    }

    /**
     * Set only by moveToFirstPage and consumed in onPageSelected, so web fragments are removed
     * after a requested jump to page 0 but not when the user swipes there; if the pager is already
     * on page 0, ViewPager reports no selection and the flag stays set until page 0 is next
     * selected.
     */
    private boolean firstPageRequested = false;
    public void moveToFirstPage() {
        if (vpTabContent != null) {
            firstPageRequested = true;
            vpTabContent.setCurrentItem(0, true);
        }
    }

    /**
     * With a bound pager the jump is immediate and unanimated; otherwise the position is parked on
     * the activity and applied in onViewStateRestored.
     */
    public void moveToPage(int pos) {
        if (vpTabContent != null) {
            vpTabContent.setCurrentItem(pos, false);
        } else {
            notifyCarInsurancePosition(pos);
        }
    }

    private void notifyCarInsurancePosition(int pos) {
        ((MainActivity) getActivity()).setSetCarInsurancePosition(pos);
    }

    @Override
    protected View createTitleBar(LayoutInflater inflater) {
        // Keeps the tab strip and eye icon references that setupViewPager and initEyeIcon use
        // later.
        View view = inflater.inflate(R.layout.fragment_trade_make_money_title_bar, null);
        tabLayout = (TabLayout) view.findViewById(R.id.tl_tab_control);
        iconEye = (ImageView) view.findViewById(R.id.iv_eye);
        setBarBackground2(R.color.white);
        setDarkStatusBarText2(true);
        return view;
    }

    @Override
    protected View createContent(LayoutInflater inflater, ViewGroup container) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_trade_make_money, container, false);
        // Binds vpTabContent, which setupViewPager and the RPC callbacks dereference.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    private ProPriceHelper proPriceHelper;
    private GlobalPreferencesManager globalPreferences;
    @Override
    protected void prepareView() {
        super.prepareView();
        proPriceHelper = getApplication().getApplicationComponent().proPriceHelper();
        // Registers this fragment for the onProPriceStatus and onVerifyError callbacks;
        // setupViewPager reads globalPreferences and the eye icon reads proPriceHelper, both set
        // here.
        proPriceHelper.setOnProPriceVerifyListener(this);
        globalPreferences = getApplication().getApplicationComponent().globalPreferencesManager();
    }

    @Override
    protected void fillContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setupViewPager();
        initEyeIcon();
    }

    @Override
    protected int getPageType() {
        return 2;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both requests start each time the view is created, and each callback checks its own
        // conditions before touching views.
        checkMakeMoneyDialog();
        fetchGroupInfo();
    }

    Preference<Boolean> showDialogRequest;
    /**
     * Link of the shown ad, held until onActivityResult decides whether to open it.
     */
    String pendingUrl;
    private void checkMakeMoneyDialog() {
        showDialogRequest = globalPreferences.isShowMakeMoneyDialog();
        // Skips when the preference is missing, explicitly false, or no sales user exists; a
        // stored null passes, since Boolean.FALSE.equals(null) is false.
        if (showDialogRequest == null || Boolean.FALSE.equals(showDialogRequest.get()) || BXSalesUserManager.getInstance().getBXSalesUser() == null) {
            return;
        }

        manageRpcCall(
                new RxIInsureProductService().getInsurePopUp(),
                new ErrorHandlingSubscriber<BXBanner>(context) {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                    }

                    @Override
                    public void onSucceed(BXBanner model) {
                        LogUtils.i(tag, "getInsurePopUp BXBanner " + model);
                        showAd(model);
                        // The flag is cleared only on success, so a failed request is retried on
                        // the next view creation; a null banner still clears it even though showAd
                        // shows nothing.
                        showDialogRequest.set(false);
                    }
                });
    }

    private void showAd(BXBanner model) {
        if (context == null || model == null) {
            return;
        }

        String imageUrl = model.getImageUrl();
        pendingUrl = model.getUrl();

        // Request code 1 is the case onActivityResult checks for the ad result.
        startActivityForResult(AdActivity.getAdIntent(context, imageUrl, true), 1);
    }

    private void fetchGroupInfo() {
        // The fetched config is written to preferences on an IO thread before the subscriber sees
        // it on the main thread, so the next setupViewPager starts from the latest copy.
        manageRpcCall(
                new RxIInsureProductService().getGroupInfo()
                        .observeOn(Schedulers.io())
                        .doOnNext(new Action1<BXInsureProductGroupInfo>() {
                            @Override
                            public void call(BXInsureProductGroupInfo bxInsureProductGroupInfo) {
                                GlobalPreferencesManager.getInstance().getBXInsureProductGroupInfo().set(bxInsureProductGroupInfo);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread()),
                new ErrorHandlingSubscriber<BXInsureProductGroupInfo>(context) {
                    @Override
                    public void onSucceed(BXInsureProductGroupInfo config) {
                        // Applies the config only when the pager holds a TabPagerAdapter.
                        if (vpTabContent.getAdapter() instanceof TabPagerAdapter) {
                            TabPagerAdapter adapter = (TabPagerAdapter) vpTabContent.getAdapter();
                            applyGroupInfo(adapter, config);
                        }
                    }
                });
    }

    /**
     * setGroupInfo rebuilds the titles before notifyDataSetChanged, so pager and tab strip redraw
     * with the new count; only hiding a shown group tab returns true. Example: showGroup true and
     * a config with isShow false returns true, so the pager jumps to page 0.
     */
    private void applyGroupInfo(TabPagerAdapter adapter, BXInsureProductGroupInfo config) {
        if (adapter == null) return;

        boolean isTabChanged = adapter.setGroupInfo(config);

        onGroupInfoApplied();

        adapter.notifyDataSetChanged();

        if (isTabChanged) {
            moveToFirstPage();
        }
    }

    private void onGroupInfoApplied() {
    }

    private void setupViewPager() {
        BXInsureProductGroupInfo groupInfo = globalPreferences.getBXInsureProductGroupInfo().get();
        final TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        // Applied before setAdapter so the first layout already has the cached tab count; a new
        // adapter starts with showGroup false, so this call never reports a change, and a null
        // cached config gives the tab set without the group tab.
        applyGroupInfo(adapter, groupInfo);

        vpTabContent.setAdapter(adapter);
        vpTabContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clears the request and drops web fragments only after a requested jump lands on
                // page 0.
                if (position == 0 && firstPageRequested) {
                    firstPageRequested = false;
                    removeGroupFragment();
                }
                // The stats call receives the 1-based tab number, so page 0 reports 1.
                QzqStatsUtils.clickQzqIcon(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The tab strip takes its labels from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(vpTabContent);
    }

    /**
     * Removes every WebViewFragment held by the child manager; commitAllowingStateLoss lets this
     * run even after state has been saved, where commit would throw.
     */
    public void removeGroupFragment() {
        FragmentManager fm = getChildFragmentManager();
        List<Fragment> persistFragments = fm.getFragments();
        if (persistFragments != null) {
            for (Fragment f : persistFragments) {
                if (f instanceof WebViewFragment) {
                    fm.beginTransaction().remove(f).commitAllowingStateLoss();
                }
            }
        }
    }

    /**
     * Switch value the user wanted when verification failed, replayed after a successful login
     * result.
     */
    private boolean pendingProPriceSwitch;

    private void initEyeIcon() {
        updateEyeIcon(isProPriceSwitchOn());
        iconEye.setOnClickListener(this);
    }

    private boolean isProPriceSwitchOn() {
        // Treats the switch as on when no helper is present.
        return proPriceHelper != null ? proPriceHelper.getProPriceSwitchStatus() : true;
    }

    private void updateEyeIcon(boolean show) {
        iconEye.setImageResource(
                show ?
                        R.mipmap.insurance_eye_open_black :
                        R.mipmap.insurance_eye_close_black);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_eye:
                // The icon is not changed here; it changes only when onProPriceStatus is called.
                if (proPriceHelper != null) {
                    QzqStatsUtils.clickQzqGxTgf();
                    boolean oldStatus = proPriceHelper.getProPriceSwitchStatus();
                    proPriceHelper.updateProPriceSwitch(!oldStatus);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onProPriceStatus(boolean show) {
        updateEyeIcon(show);

        // The first time the switch turns off, the preference is cleared before the dialog shows,
        // so the notice appears only once.
        if (!show && globalPreferences != null && globalPreferences.isFirstSwitchProPrice().get()) {
            globalPreferences.isFirstSwitchProPrice().set(false);
            showProPriceClosedDialog();
        }
    }

    private void showProPriceClosedDialog() {
        if (context != null) {
            new WYCommonDialog.Builder(context)
                    .setTitle(getString(R.string.trade_dialog_title))
                    .setContent(getString(R.string.trade_tips_pro_price_closed))
                    .setPositiveBtn(getString(R.string.trade_dialog_btn_know))
                    .setBtnListener(new PriorityListener() {
                        @Override
                        public void refreshPriorityUI(boolean isPriority) {}
                    })
                    .create()
                    .show();
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Applies a position parked by moveToPage while the pager was absent.
        if (getSetCarInsurancePosition() != -1) {
            vpTabContent.setCurrentItem(getSetCarInsurancePosition(), false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Opens the stored ad link only when the ad screen returns result code 12 and a
                // non-empty link was stored.
                if (resultCode == 12 && context != null && !TextUtils.isEmpty(pendingUrl)) {
                    GeneralWebViewActivity.jumpTo(context, pendingUrl);
                }
                break;
            case 1001:
                // A 1002 result with isLogin true replays the value saved in onVerifyError.
                if (resultCode == 1002
                        && data.getBooleanExtra("isLogin", false)
                        && proPriceHelper != null) {
                    proPriceHelper.updateProPriceSwitch(pendingProPriceSwitch);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the parked position so a later view creation does not restore a stale tab.
        notifyCarInsurancePosition(-1);
    }

    @Override
    public void onVerifyError(boolean pendingSwitch) {
        // Saves the wanted value before opening phone verification, whose result arrives in
        // onActivityResult.
        pendingProPriceSwitch = pendingSwitch;
        VerifyPhoneActivity.jumpToForResult(this);
    }

    /**
     * The tab count follows tabTitles, and fragments are cached per position: 0 and 1 are fixed
     * pages, and any later position is a web page built from jumpUrl.
     */
    static class TabPagerAdapter extends FragmentStatePagerAdapter {
        private List<String> tabTitles = new ArrayList<>();
        private SparseArray<BaseFragment> fragments = new SparseArray<>();
        private boolean showGroup;
        private String jumpUrl;

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the cached instance when present; a web fragment takes jumpUrl only at
            // creation, so a later URL change reaches it only after the cache entry is dropped.
            if (fragments.get(position) == null) {
                BaseFragment f = null;
                if (position == 0) {
                    f = PersonalInsuranceFragment.newInstance();
                } else if (position == 1) {
                    f = CarInsuranceFragment.newInstance();
                } else {
                    f = WebViewFragment.newInstance(jumpUrl);
                }
                fragments.put(position, f);
            }
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

        /**
         * Returns true only when a shown group tab becomes hidden through a null config or isShow
         * false; showing it newly returns false. Example: showGroup false and isShow true gives
         * false, with three-entry or longer titles from the with-group array.
         */
        public boolean setGroupInfo(BXInsureProductGroupInfo config) {
            boolean isTabChanged = false;
            if (config == null) {
                if (showGroup) {
                    isTabChanged = true;
                }
                showGroup = false;
                jumpUrl = null;
            } else {
                if (showGroup && !config.getIsShow()) {
                    isTabChanged = true;
                }
                showGroup = config.getIsShow();
                jumpUrl = config.getJumpUrl();
            }

            tabTitles.clear();
            if (showGroup) {
                tabTitles.addAll(Arrays.asList(BxsApplication.getContext().getResources().getStringArray(R.array.make_money_tabs_with_group)));
            } else {
                tabTitles.addAll(Arrays.asList(BxsApplication.getContext().getResources().getStringArray(R.array.make_money_tabs)));
                // Drops the cached web fragment so that, if the group tab returns, getItem builds
                // a new one with the current jumpUrl.
                if (fragments != null && fragments.get(2) != null) {
                    fragments.remove(2);
                }
            }

            return isTabChanged;
        }
    }

}
