/*
 * Drives a customer-management dashboard screen: count tiles, a short list of recent customer
 * activity, a row of banner icons, a title bar that fades in as the page scrolls, and a once-a-day
 * birthday reminder dialog. onCreate injects a presenter provider through Dagger, and
 * createPresenter depends on that provider. The title bar and content views are inflated into
 * fields, bound in initFragmentContent, and then wired to click and scroll listeners. Data
 * requests go to the presenter from onViewCreated and onResume, and the presenter calls back into
 * the view-contract methods here to fill the widgets. The birthday reminder reads and writes
 * shared preferences on an IO thread before showing its dialog on the main thread.
 */
package com.sollevia.crm.fragment.customerfragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.f2prateek.rx.preferences.Preference;
import com.sollevia.bxs.model.salesClient.BXClientBannerIcon;
import com.sollevia.bxs.model.salesClient.BXCustomerClientVO;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientExpiredPolicyInfo;
import com.sollevia.crm.R2;
import com.sollevia.crm.activity.ContactManageActivity;
import com.sollevia.crm.activity.CustomerDetailActivity;
import com.sollevia.crm.activity.CustomerVisitorDetailsActivity;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.OrderRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.base.BaseMvpMainFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.GuideUtils;
import com.sollevia.util.DateUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.entrancehorizontallayout.EntranceHorizontalLayout;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.wybx.module.livevideo.view.ScrollChangeScrollView;
import com.sollevia.view.scrollchangescrollview.ScrollChangedListener;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.sollevia.crm.R;

/**
 * Acts as both the MVP view and the click listener for every tappable row, so a single onClick
 * dispatches by view id.
 */
public class CustomerFragment extends BaseMvpMainFragment<CustomerContract.CustomerView, CustomerContract.CustomerPresenter> implements View.OnClickListener, CustomerContract.CustomerView {
    @BindView(R2.id.rl_already_deal_done)
    RelativeLayout rlAlreadyDealDone;
    @BindView(R2.id.rl_uncreate_record_main)
    RelativeLayout rlUncreateRecord;
    @BindView(R2.id.rl_recent_birth)
    RelativeLayout rlRecentBirth;
    @BindView(R2.id.rl_customer_record_all)
    RelativeLayout rlCustomerRecordAll;
    @BindView(R2.id.rl_wait_pay) RelativeLayout rlWaitPay;
    @BindView(R2.id.rl_policy_remind) RelativeLayout rlPolicyRemind;
    @BindView(R2.id.llv_customer_dynamic)
    LinearListView llvustomerDynamic;
    @BindView(R2.id.rl_dynamic_look_more)
    RelativeLayout rlDynamicLookMore;
    @BindView(R2.id.tv_customer_record_all)
    TextView tvCustomerRecordAll;
    @BindView(R2.id.tv_recent_birth_num)
    TextView tvRecentBirthNum;
    @BindView(R2.id.tv_already_deal_done_num)
    TextView tvAlreadyDealDoneNum;
    @BindView(R2.id.tv_uncreate_record_num)
    TextView tvUncreateRecordNum;
    @BindView(R2.id.tv_wait_pay_num) TextView tvWaitPayNum;
    @BindView(R2.id.tv_policy_remind_num) TextView tvPolicyRemindNum;
    @BindView(R2.id.sv_customer_fragment_all)
    ScrollChangeScrollView svCustomerFragmentAll;
    @BindView(R2.id.ehl_icon_crm_list)
    EntranceHorizontalLayout ehlIconCrmList;
    @BindView(R2.id.view_customer_dynamic_gray)
    View viewCustomerDynamicGray;
    @BindView(R2.id.view_customer_dynamic_white)
    View viewCustomerDynamicWhite;
    @BindView(R2.id.tv_dynamic_title)
    TextView tvDynamicTitle;
    @BindView(R2.id.rl_customer_guide)
    RelativeLayout rlCustomerGuide;
    @BindView(R2.id.rl_customer_root_view)
    RelativeLayout rlCustomerRootView;

    /**
     * Filled by injectDependencies in onCreate; createPresenter pulls a new presenter from it with
     * get().
     */
    @Inject
    Provider<CustomerContract.CustomerPresenter> presenterProvider;
    /**
     * Holds the inflated content root so initFragmentContent can bind the annotated views against
     * it.
     */
    private View contentView4;
    private CustomerContract.CustomerPresenter presenter;
    /**
     * Created in initFragmentContent and filled only by dynamicCustomer; onDynamicItemClick
     * indexes its getAllList, so click positions match the rows shown.
     */
    private ProviderListAdapter<BXCustomerClientVO> dynamicAdapter;
    /**
     * Set by loadListExpiredPolicy, including to null, and read by onClick; while null, tapping
     * the policy row only records the stat event.
     */
    private BXSalesUserClientExpiredPolicyInfo expiredPolicyInfo;

    /**
     * These three title views are assigned in createTitleBarView and later used by the scroll fade
     * listener and bindClickListeners, so the title bar must exist before either runs.
     */
    private IconFont leftIcon;
    private TextView centerTitleView;
    private View titleLine;

    /**
     * 获得CustomerFragment实例
     */
    public static CustomerFragment newInstance() {
        // Arguments are an empty Bundle; the fragment reads nothing from them.
        CustomerFragment customerFragment = new CustomerFragment();
        Bundle bundle = new Bundle();
        customerFragment.setArguments(bundle);
        return customerFragment;
    }

    /**
     * 组装生日提醒数据
     */
    private CustomerInfo buildBirthdayRemindInfo(Long currentTime) {
        // Returns null to mean no dialog. It returns null when a reminder was already produced
        // today, or when neither today's nor this week's birthday list has anyone left to show.
        // The method runs on the IO scheduler from showBirthdayRemindDialog.
        GlobalPreferencesManager globalPreferencesManager = GlobalPreferencesManager.getInstance();
        Preference<Long> longPreference = globalPreferencesManager.getLastBirthdayRemindTime();
        List<BXSalesClient> bxSalesClients;
        // A missing stored time falls back to 0L, so a fresh install never counts as already
        // reminded today.
        if (DateUtils.isToday(longPreference.get() != null ? longPreference.get() : 0L)) {
            return null;
        } else {
            // When today's list is non-empty, it drives the main text, and the week list can add a
            // second, extra line.
            bxSalesClients = globalPreferencesManager.getTodayBirthdayClient().get();
            if (bxSalesClients != null && !bxSalesClients.isEmpty()) {//有今日生日的客户
                CustomerInfo customerInfo = new CustomerInfo();
                // The size branches cover every size from one upward. For three or more, only the
                // first two names plus the total are passed. For example, with 5 clients, the
                // format gets two names and "5".
                if (bxSalesClients.size() == 1) {
                    String todoString = getString(R.string.customer_birthday_customer_info_1, bxSalesClients.get(0).getName());
                    customerInfo.setCustomerInfo(todoString);
                } else if (bxSalesClients.size() == 2) {
                    String todoString = getString(R.string.customer_birthday_customer_info_2, bxSalesClients.get(0).getName(), bxSalesClients.get(1).getName());
                    customerInfo.setCustomerInfo(todoString);
                } else if (bxSalesClients.size() >= 3) {
                    String todoString = getString(R.string.customer_birthday_customer_info_3, bxSalesClients.get(0).getName(), bxSalesClients.get(1).getName(),
                            String.valueOf(bxSalesClients.size()));
                    customerInfo.setCustomerInfo(todoString);
                }
                customerInfo.setBirthdayTitle(getString(R.string.customer_birthday_title_today_birthday));

                // Today's clients are removed from the week list so the extra line doesn't name
                // them a second time.
                List<BXSalesClient> weekBirthdayClients = excludeTodayBirthday(globalPreferencesManager.getWeekBirthdayClient().get());
                //有未来7天内的生日提醒
                if (weekBirthdayClients != null && !weekBirthdayClients.isEmpty()) {
                    if (weekBirthdayClients.size() == 1) {
                        String todoString = getString(R.string.customer_birthday_customer_extra_info_1, weekBirthdayClients.get(0).getName());
                        customerInfo.setCustomerExtraInfo(todoString);
                    } else if (weekBirthdayClients.size() == 2) {
                        String todoString = getString(R.string.customer_birthday_customer_extra_info_2, weekBirthdayClients.get(0).getName(), weekBirthdayClients.get(1).getName());
                        customerInfo.setCustomerExtraInfo(todoString);
                    } else if (weekBirthdayClients.size() >= 3) {
                        String todoString = getString(R.string.customer_birthday_customer_extra_info_3, weekBirthdayClients.get(0).getName(), weekBirthdayClients.get(1).getName(),
                                String.valueOf(weekBirthdayClients.size()));
                        customerInfo.setCustomerExtraInfo(todoString);
                    }
                }

                // The timestamp is saved only when a CustomerInfo is returned. On a day with no
                // birthdays, a later call checks again instead of being suppressed.
                longPreference.set(currentTime);
                return customerInfo;
            } else {//无今日生日的客户
                // With no birthdays today, the filtered week list moves into the main text and
                // gets the week title instead of the today title.
                List<BXSalesClient> weekBirthdayClients = excludeTodayBirthday(globalPreferencesManager.getWeekBirthdayClient().get());
                //有未来7天内的生日提醒
                if (weekBirthdayClients != null && !weekBirthdayClients.isEmpty()) {
                    CustomerInfo customerInfo = new CustomerInfo();
                    if (weekBirthdayClients.size() == 1) {
                        String todoString = getString(R.string.customer_birthday_customer_info_1, weekBirthdayClients.get(0).getName());
                        customerInfo.setCustomerInfo(todoString);
                    } else if (weekBirthdayClients.size() == 2) {
                        String todoString = getString(R.string.customer_birthday_customer_info_2, weekBirthdayClients.get(0).getName(), weekBirthdayClients.get(1).getName());
                        customerInfo.setCustomerInfo(todoString);
                    } else if (weekBirthdayClients.size() >= 3) {
                        String todoString = getString(R.string.customer_birthday_customer_info_3, weekBirthdayClients.get(0).getName(), weekBirthdayClients.get(1).getName(),
                                String.valueOf(weekBirthdayClients.size()));
                        customerInfo.setCustomerInfo(todoString);
                    }
                    // The same one, two or three-plus branches as today's list pick the format
                    // string by count.
                    customerInfo.setBirthdayTitle(getString(R.string.customer_birthday_title_week_birthday));
                    longPreference.set(currentTime);
                    return customerInfo;
                } else {  ///未来七天无生日提醒
                    return null;
                }
            }
        }
    }

    /**
     * Returns null for null or empty input but may return an empty list after filtering, which is
     * why callers check both null and isEmpty. Birthdays are compared only by month and day in the
     * default time zone, so a client born on today's date in any year is dropped. A null birthday
     * is treated as time 0 and compared like any other date.
     */
    private List<BXSalesClient> excludeTodayBirthday(List<BXSalesClient> BXSalesClients) {
        if (BXSalesClients == null || BXSalesClients.isEmpty()) {
            return null;
        }
        List<BXSalesClient> newBXSalesClients = new ArrayList<>();
        for (BXSalesClient client : BXSalesClients) {
            long birthday = client.getBirthday() != null ? client.getBirthday() : 0;
            if (!TextUtils.equals(TimeUtils.date2String(new Date(birthday), "MM-dd"), TimeUtils.date2String(new Date(System.currentTimeMillis()), "MM-dd"))) {
                newBXSalesClients.add(client);
            }
        }
        return newBXSalesClients;
    }

    @Override
    protected int getTitleBarMode() {
        return 1;
    }

    @Override
    protected View createTitleBarView(LayoutInflater inflater) {
        // The title bar starts see-through: white text and icon, a hidden divider line, and a
        // white background at alpha 0. The scroll listener from setupTitleBarFade changes all of
        // these later.
        View viewCustomer = inflater.inflate(R.layout.crm_fragment_act_manage_title, null);
        leftIcon = viewCustomer.findViewById(R.id.if_left_title);
        centerTitleView = viewCustomer.findViewById(R.id.tv_center_title);
        titleLine = viewCustomer.findViewById(R.id.view_act_manage_line);
        centerTitleView.setText(getResources().getString(R.string.crm_manager_title));
        centerTitleView.setTextColor(getResources().getColor(R.color.white));
        leftIcon.setTextColor(getResources().getColor(R.color.white));
        titleLine.setAlpha(0);
        setBarBackground2(R.color.white);
        setBarBackgroundAlpha2(0);
        setBarShadow(false);
        setDarkStatusBarText2(false);
        return viewCustomer;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false because the base class attaches the returned view; the
        // reference is kept for ButterKnife.bind.
        contentView4 = inflater.inflate(R.layout.crm_fragment_main, container, false);
        return contentView4;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }


    @Override
    protected void initFragmentContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must run before bindClickListeners and setupTitleBarFade, because both dereference the
        // bound views.
        ButterKnife.bind(this, contentView4);
        bindClickListeners();
        setupTitleBarFade();
        // The dynamic-list adapter starts empty and gets its rows only when the presenter calls
        // dynamicCustomer.
        dynamicAdapter = new ProviderListAdapter<>(attachedContext, getHandler(), R.layout.crm_item_dynamic);
        llvustomerDynamic.setAdapter(dynamicAdapter);
        llvustomerDynamic.setOnItemClickListener(this::onDynamicItemClick);
    }

    private void onDynamicItemClick(LinearListView parent, View view, int position, long id) {
        // A non-empty cid takes precedence and opens customer detail. Otherwise a non-empty uuid
        // opens the visitor details screen, and if both are empty no screen opens.
        BXCustomerClientVO item = dynamicAdapter.getAllList().get(position);
        if (item != null) {
            if (!TextUtils.isEmpty(item.getCid())) {
                CustomerDetailActivity.jumpTo(attachedContext, item.getCid());
            } else if (!TextUtils.isEmpty(item.getUuid())) {
                Intent intent = CustomerVisitorDetailsActivity.intent(attachedContext, item.getUuid());
                startActivity(intent);
            }
            // The click is recorded for any non-null item, even when neither id allowed
            // navigation.
            BxsStatsUtils.recordClickEvent(tag, "hkdt_list");
        }
    }

    /**
     * scrollY and alpha are fields of the anonymous listener, so alpha carries over between
     * callbacks. A negative offset, for example from overscroll, matches neither branch and
     * reapplies the previous alpha to the bar background.
     */
    private void setupTitleBarFade() {
        svCustomerFragmentAll.setScrollChangedListener(new ScrollChangedListener() {
            int scrollY = 0;
            int alpha;
            @Override
            public void onScrollChanged(ScrollChangeScrollView scrollView, int l, int t, int oldL, int oldt) {
                // Between scroll 0 and i the title fades. For example, at scrollY = i / 2 the
                // alpha is 127 after int truncation, so the title and icon get 128/255 and the line
                // and bar get 127/255. Past i, alpha is pinned at 255 and the text switches to the
                // dark colours.
                int i = SizeUtils.dp2px(45f);
                scrollY = t;
                if (scrollY >= 0 && scrollY <= i) {
                    alpha = (int) (((float)scrollY / (float) i) * 255);
                    centerTitleView.setTextColor(getResources().getColor(R.color.white));
                    leftIcon.setTextColor(getResources().getColor(R.color.white));
                    centerTitleView.setAlpha((255 - alpha) / 255f);
                    leftIcon.setAlpha((255 - alpha) / 255f);
                    titleLine.setAlpha(alpha / 255f);
                } else if (scrollY > i) {
                    alpha = 255;
                    centerTitleView.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
                    leftIcon.setTextColor(getResources().getColor(R.color.bxs_color_text_primary));
                    centerTitleView.setAlpha(alpha / 255f);
                    leftIcon.setAlpha(alpha / 255f);
                    titleLine.setAlpha(alpha / 255f);
                }
                // Runs on every callback, so the bar background follows the same 0 to 255 value
                // that drives the divider line.
                setBarBackgroundAlpha2(alpha);
            }
        });
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run here, before the base class asks for a presenter, because createPresenter
        // throws when presenterProvider is still null.
        injectDependencies();
    }

    private void injectDependencies() {
        // The fragment component is built on top of the host's ActivityComponent, so the host must
        // supply one through getComponent.
        DaggerCustomerComponent.builder()
                .activityComponent(getComponent(ActivityComponent.class))
                .customerFragmentModule(new CustomerFragmentModule())
                .build().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the main data load once the view exists; the callbacks below write into views
        // bound during initFragmentContent.
        initCustomerData();
    }

    public void initCustomerData() {
        getPresenter().requestData();
    }

    @Override
    public CustomerContract.CustomerView getMvpView() {
        return this;
    }

    @Override
    public CustomerContract.CustomerPresenter createPresenter() {
        // Fails loudly with a message when injection did not happen, instead of a bare
        // NullPointerException later inside get().
        if (null == presenterProvider) {
            throw new NullPointerException("provider is null! dagger failed ?");
        }
        return presenterProvider.get();
    }

    @Override
    public CustomerContract.CustomerPresenter getPresenter() {
        // Returns the field set through setPresenter, not a fresh createPresenter result, so
        // callers depend on the base class having called setPresenter first.
        return presenter;
    }

    @Override
    public void setPresenter(CustomerContract.CustomerPresenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.e(tag, "--onDestroy");
    }

    /**
     * leftIcon belongs to the title bar, not the content view, so this needs createTitleBarView to
     * have run already.
     */
    void bindClickListeners() {
        rlDynamicLookMore.setOnClickListener(this);
        rlUncreateRecord.setOnClickListener(this);
        rlRecentBirth.setOnClickListener(this);
        rlAlreadyDealDone.setOnClickListener(this);
        rlCustomerRecordAll.setOnClickListener(this);
        rlWaitPay.setOnClickListener(this);
        rlPolicyRemind.setOnClickListener(this);
        leftIcon.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // These two requests repeat on every resume, so the uncreated-record count and the
        // activity list refresh after returning from the screens opened by onClick.
        getPresenter().requestNoneCidWechatClientCount();
        getPresenter().requestDynamicCustomer();
    }

    @Override
    public void onClick(View v) {
        // Each contact-list row opens ContactManageActivity with a different integer (4, 1, 2 or
        // 0), which is that screen's own mode value, and records its own stat key.
        if (v.getId() == R.id.rl_dynamic_look_more) {
            BxsScheme.bxsSchemeJump(attachedContext, "https://tools.example/planBook/industryTools/businessFolder/visitor.html");
            BxsStatsUtils.recordClickEvent(tag, "hkdt_all");
        } else if (v.getId() == R.id.rl_uncreate_record_main) {
            startActivity(ContactManageActivity.intent(attachedContext, 4));
            BxsStatsUtils.recordClickEvent(tag, "khda_wcjda");
        } else if (v.getId() == R.id.rl_recent_birth) {
            Intent intent = ContactManageActivity.intent(attachedContext, 1);
            startActivity(intent);
            BxsStatsUtils.recordClickEvent(tag, "khda_jqsr");
        } else if (v.getId() == R.id.rl_already_deal_done) {
            Intent intent = ContactManageActivity.intent(attachedContext, 2);
            startActivity(intent);
            BxsStatsUtils.recordClickEvent(tag, "khda_ycj");
        } else if (v.getId() == R.id.rl_customer_record_all) {//全部记录
            Intent intent = ContactManageActivity.intent(attachedContext, 0);
            startActivity(intent);
            BxsStatsUtils.recordClickEvent(tag, "khda_all");
        } else if (v.getId() == R.id.rl_wait_pay) {//待付款订单
            // Opens the unpaid-order screen through the router with request code 8002 on the host
            // activity, not on this fragment.
            OrderRouter.UnpaidOrderRouter.postcard().navigation(getActivity(), 8002);
            BxsStatsUtils.recordClickEvent(tag, "xsgl_dfk");
        } else if (v.getId() == R.id.rl_policy_remind) {
            // The jump needs policy info that has already loaded, but the stat event is recorded
            // whether or not it has.
            if (expiredPolicyInfo != null) {
                BxsScheme.bxsSchemeJump(attachedContext, expiredPolicyInfo.getJumpUrl());
            }
            BxsStatsUtils.recordClickEvent(tag, "xsgl_bdtx");
        } else if (v.getId() == R.id.if_left_title) {
            // The back icon closes the whole host activity.
            getActivity().finish();
        }
    }

    @Override
    public void dynamicCustomer(List<BXCustomerClientVO> dynamicData) {
        List<BXCustomerClientVO> tempBXCustomerClientVOs = new ArrayList<>();
        if (dynamicData != null && dynamicData.size() > 0) {
            llvustomerDynamic.setVisibility(View.VISIBLE);
            tvDynamicTitle.setVisibility(View.VISIBLE);
            viewCustomerDynamicWhite.setVisibility(View.VISIBLE);
            viewCustomerDynamicGray.setVisibility(View.VISIBLE);
            if (dynamicData.size() > 2) {
                rlDynamicLookMore.setVisibility(View.VISIBLE);
                for (int i = 0; i < 2; i++) { //将存入进来少于三条数据
                    BXCustomerClientVO dynamic = dynamicData.get(i);
                    tempBXCustomerClientVOs.add(dynamic);
                }
            } else {
                rlDynamicLookMore.setVisibility(View.GONE);
                // The caller's list is handed to the adapter directly rather than copied.
                tempBXCustomerClientVOs = dynamicData;
            }
        } else {
            llvustomerDynamic.setVisibility(View.GONE);
            rlDynamicLookMore.setVisibility(View.GONE);
            tvDynamicTitle.setVisibility(View.GONE);
            viewCustomerDynamicWhite.setVisibility(View.GONE);
            viewCustomerDynamicGray.setVisibility(View.GONE);
            tempBXCustomerClientVOs = null;
        }
        // Always runs, so an empty response passes null with the flag set to true, and the adapter
        // then holds no stale rows.
        dynamicAdapter.addAllAndNotifyChanged(tempBXCustomerClientVOs, true);
    }

    @Override
    public void loadTradedClientCount(List<BXSalesClient> clients) {
        // A null list shows 0 rather than leaving the previous count.
        if (clients != null) {
            tvAlreadyDealDoneNum.setText(String.valueOf(clients.size()));
        } else {
            tvAlreadyDealDoneNum.setText(String.valueOf(0));
        }

    }

    @Override
    public void loadNoneCidWechatClientCount(List<BXCustomerClientVO> clientVOS) {
        // Same rule as the traded count: null shows 0.
        if (clientVOS != null) {
            tvUncreateRecordNum.setText(String.valueOf(clientVOS.size()));
        } else {
            tvUncreateRecordNum.setText(String.valueOf(0));
        }
    }

    @Override
    public void dealWithCustomerListUI(List<BXSalesClient> clients) {
        // A null list leaves the label as it was and skips the guide; a non-null list, even an
        // empty one, updates the label and may show the guide.
        if (clients != null) {
            // A fixed locale keeps the count's digit formatting the same whatever the device
            // language is.
            tvCustomerRecordAll.setText(String.format(Locale.CHINA, "全部客户(%d人)", clients.size()));
            showCrmGuide();
        }
    }

    private void showCrmGuide() {
        // The guide is shown once, keyed by this string, and the same key is passed to showGuide.
        if (GuideUtils.isGuideShown(attachedContext, "crm_clients_guide_shown")) {
            return;
        }
        List<View> viewList = new ArrayList<>();
        View viewFrontStation = LayoutInflater.from(attachedContext).inflate(R.layout.crm_guide, rlCustomerGuide, false);
        RelativeLayout rlGuideContainer = viewFrontStation.findViewById(R.id.rl_container);
        // The container height is the sum of four SizeUtils.dp2px calls, for 44, 150, 100 and 100
        // (394 in total).
        rlGuideContainer.getLayoutParams().height = SizeUtils.dp2px(44f) + SizeUtils.dp2px(150f) + SizeUtils.dp2px(100f) + SizeUtils.dp2px(100f);
        viewList.add(viewFrontStation);

        // The guide is shown only when the host is a BaseActivity; otherwise nothing is shown and
        // nothing is recorded.
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showGuide(getActivity(), rlCustomerGuide, viewList, "crm_clients_guide_shown");
        }
    }

    @Override
    public void loadListBannerIcon(List<BXClientBannerIcon> bxClientBannerIcons) {
        // Five or more icons switch to the five-column item layout and narrower slots. For
        // example, on a 1080 px screen at density 3, five icons give 1080 − 5 × 120 = 480, so
        // padding = 480 / 10 − 24 = 24 px. Four icons give 1080 − 4 × 135 = 540, so padding = 540
        // / 8 − 24 = 43 px after int division.
        if (bxClientBannerIcons != null && bxClientBannerIcons.size() > 0) {
            ehlIconCrmList.setVisibility(View.VISIBLE);
            boolean isSupportFive = bxClientBannerIcons.size() >= 5;
            int useWidth;
            if (isSupportFive) {
                useWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f) * 5;
            } else {
                useWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(45f) * 4;
            }
            int paddingwidth = isSupportFive ? useWidth / 10 : useWidth / 8;
            ehlIconCrmList.setPadding(paddingwidth - SizeUtils.dp2px(8f), 0, 0, 0);
            ProviderListAdapter<BXClientBannerIcon> adapter = new ProviderListAdapter<>(attachedContext, null,
                    isSupportFive ? R.layout.crm_item_icon_view_support_five : R.layout.crm_item_icon_view, bxClientBannerIcons);
            ehlIconCrmList.setAdapter(adapter);
            // Clicks go to onBannerIconClick, which reads the item back from the adapter rather
            // than from the list captured here.
            ehlIconCrmList.setOnItemClickListener((parent, view, position, id) -> {
                onBannerIconClick(parent, view, position, id);
            });
        } else {
            ehlIconCrmList.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadListExpiredPolicy(BXSalesUserClientExpiredPolicyInfo expiredPolicy) {
        // Stored before the null check, so a null response also clears the info that onClick
        // reads.
        expiredPolicyInfo = expiredPolicy;
        if (expiredPolicy != null) {
            Integer expiredNum = expiredPolicy.getExpiredNum();
            tvPolicyRemindNum.setText(getString(R.string.customer_policy_expire_num, expiredNum));
        } else {
            tvPolicyRemindNum.setText(getString(R.string.customer_policy_expire_num, 0));
        }

    }

    private void onBannerIconClick(LinearListView parent, View view, int position, long id) {
        // The item is type-checked before the cast. Unlike the other rows, an icon with an empty
        // jump URL records no stat and does nothing.
        Object adapterItem = parent.getAdapter().getItem(position);
        if (adapterItem != null && adapterItem instanceof BXClientBannerIcon) {
            BXClientBannerIcon item = (BXClientBannerIcon) adapterItem;
            if (!TextUtils.isEmpty(item.getJumpUrl())) {
                BxsStatsUtils.recordClickEvent(tag, item.getIdentifier());
                BxsScheme.bxsSchemeJump(getContext(), item.getJumpUrl());
            }
        }
    }

    @Override
    public void loadUnpaidCount(Integer unpaidCount) {
        // A null count shows 0.
        if (unpaidCount != null) {
            tvWaitPayNum.setText(String.valueOf(unpaidCount));
        } else {
            tvWaitPayNum.setText(String.valueOf(0));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1002 is handled, and its data Intent is read straight away. If the
        // "isLogin" extra is true the main data is requested again; if false or absent, the host
        // activity is closed.
        if (resultCode == 1002) {
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin) {
                getPresenter().requestData();
            } else {
                getActivity().finish();
            }
        }
    }

    @Override
    public void setMajorInfo(int birthdayNum, List<BXSalesClient> clients) {
        tvRecentBirthNum.setText(getString(R.string.customer_birthday_num, birthdayNum - 1));
    }

    public void loadUnPayOrderNum() {
        // Only forwards to the presenter; this fragment doesn't call it itself.
        getPresenter().requestUnpaidCount();
    }

    @Override
    public void showBirthdayRemindDialog() {
        // The timestamp is captured when the method is called, and the preference reads and writes
        // happen on the IO scheduler. The dialog is shown on the main thread only for a non-null
        // result. Because buildBirthdayRemindInfo saves today's time whenever it returns info,
        // repeated calls on the same day show the dialog at most once.
        Observable.just(System.currentTimeMillis())
                .map(this::buildBirthdayRemindInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<CustomerInfo>() {
                    @Override
                    public void onSucceed(CustomerInfo customerInfo) {
                        if (customerInfo != null) {
                            new BirthdayRemindDialog(attachedContext, customerInfo).show();
                        }
                    }
                });
    }

    @Override
    public void needLogin() {
        // Passes this fragment to the login router, which starts login for a result from this
        // fragment.
        LoginRouter.LoginRoute.loginForResult(this);
    }
}
