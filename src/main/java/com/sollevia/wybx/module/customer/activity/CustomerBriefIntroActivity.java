/*
 * Shows one customer's summary page. It reads a customer id, an optional origin tag and a start
 * tab from the launching intent, fetches the customer record over RPC, and fills the header, the
 * completeness label, the record counts and a three-page ViewPager from it. Each load result goes
 * through updateCustomerView, which rebuilds the pager and the options popup. Loads run at start,
 * after certain activity results, and on resume after leaving for the plan, gift or insurance
 * screens. A drag-top layout collapses the header and fades in the title bar, and the current page
 * decides whether the header may be pulled back down.
 */
package com.sollevia.wybx.module.customer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.salesclient.SalesClientRpc;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.view.actionsheet.ActionSheetBuilder;
import com.sollevia.view.dragtoplayout.DragTopLayoutEx;
import com.sollevia.view.dragtoplayout.DragUIHandler;
import com.sollevia.view.widgets.SimpleIndicator;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.module.customer.interf.ICustomerDetailProvider;
import com.sollevia.wybx.module.customer.fragment.CustomerBriefIntroListFragment;
import com.sollevia.wybx.module.exhibition.activity.GiftActivity;
import com.sollevia.wybx.module.exhibition.activity.SecondaryPlanActivity;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.trade.activity.PersonalInsuranceMallActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;
import com.sollevia.wybx.ui.listpopwindow.CommonRightListPop;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.stats.CustomerStatsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 客户简介
 */
public class CustomerBriefIntroActivity extends BaseActivity implements ICustomerDetailProvider {

    /**
     * Holds this activity. It is set in initConfig and used as the context for dialogs, RPC
     * subscribers and anonymous listeners.
     */
    private Activity activity;

    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.rl_back_arrow)
    RelativeLayout rlBackArrow;
    @BindView(R.id.dtl_container)
    DragTopLayoutEx dtlContainer;
    @BindView(R.id.tv_goto_detail)
    TextView tvGotoDetail;
    @BindView(R.id.ll_user_brief_intro)
    LinearLayout llUserBriefIntro;
    @BindView(R.id.iv_customer_head_icon)
    ImageView ivCustomerHeadIcon;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_customer_phone)
    TextView tvCustomerPhone;
    @BindView(R.id.rl_msg)
    RelativeLayout rlMsg;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;

    @BindView(R.id.tv_is_complete)
    TextView tvIsComplete;

    @BindView(R.id.tv_activity_record)
    TextView tvActivityRecord;
    @BindView(R.id.tv_activity_record_count)
    TextView tvActivityRecordCount;
    @BindView(R.id.ll_activity_record)
    LinearLayout llActivityRecord;
    @BindView(R.id.tv_plan_book_record)
    TextView tvPlanBookRecord;
    @BindView(R.id.tv_plan_book_count)
    TextView tvPlanBookCount;
    @BindView(R.id.ll_planbook_record)
    LinearLayout llPlanbookRecord;
    @BindView(R.id.tv_order_record)
    TextView tvOrderRecord;
    @BindView(R.id.tv_order_record_count)
    TextView tvOrderRecordCount;
    @BindView(R.id.ll_order_record)
    LinearLayout llOrderRecord;

    @BindView(R.id.vp_record)
    ViewPager vpRecord;
    @BindView(R.id.vp_indicator)
    SimpleIndicator vpIndicator;

    /**
     * Hidden in initView and while no customer is loaded; shown only once updateCustomerView has a
     * customer.
     */
    @BindView(R.id.ll_bottom_button)
    ViewGroup llBottomButtons;
    @BindView(R.id.custom_bomttom_left)
    TextView tvPlanbook;  // 左边按钮
    @BindView(R.id.custom_bomttom_right)
    TextView tvGift;  //右边按钮

    @BindView(R.id.rl_option)
    RelativeLayout rlOption;


    /**
     * The three record pages, rebuilt on every successful view update. MyPagerAdapter reads this
     * list by position, and the drag handler uses it to find the current page.
     */
    private List<Fragment> fragments;
    /**
     * Stays null until a load returns a record with a non-empty name, so every handler that uses
     * it checks for null first.
     */
    private BXSalesClient salesClient;

    /**
     * Taken from the "customer_cid" extra. initData throws when it is empty, and every reload
     * reuses it.
     */
    private String customerCid;
    /**
     * Taken from the "customer_from" extra. Only jumpToFromMerge sets it; when non-empty it blocks
     * editing, changes how the detail page opens and picks the delete result code.
     */
    private String from;

    /**
     * Start page from the intent (default 1). It is kept current by updateTabColors so a pager
     * rebuild returns to the same page.
     */
    private int tabIndex;

    /**
     * Null until the first updateCustomerView call, which is why the option click checks it before
     * showing.
     */
    private CommonRightListPop<String> rightListPop;

    /**
     * Menu labels keyed by option id. An id with no label is left out of the popup.
     */
    private Map<Integer, String> optionLabels;
    /**
     * Display order of the menu: position n in the popup maps to optionIds.get(n), which the item
     * click listener switches on.
     */
    private List<Integer> optionIds;

    private boolean needsRefresh; // 从下级页面返回时是否刷新页面

    private int pagerGeneration; // 每次重建页面时递增，使新页面使用新的标识

    /**
     * Builds the fixed menu: position 0 is id 1 (edit) and position 1 is id 2 (delete).
     */
    public CustomerBriefIntroActivity() {
        fragments = new ArrayList<>();
        optionLabels = new HashMap<>();
        optionLabels.put(1, "编辑");
        optionLabels.put(2, "删除");

        optionIds = new ArrayList<>();
        optionIds.add(1);
        optionIds.add(2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.customer_activity_brief_intro;
    }

    /**
     * Fills customerCid, from and tabIndex from the intent. The status bar colour is set only on
     * Lollipop and later because setStatusBarColor does not exist before API 21.
     */
    @Override
    protected void initConfig() {
        super.initConfig();
        activity = this;
        readIntentExtras();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.customer_bg_intro_head_light));
        }
    }

    /**
     * The fragments are created with this activity, so they can read the current customer through
     * this method; it returns null before the first load.
     */
    @Override
    public BXSalesClient getCustomerDetail() {
        return salesClient;
    }

    /**
     * An activity started without a customer id fails here. The jumpTo helpers leave out the extra
     * when given an empty id, so that is how this case arises.
     */
    @Override
    public void initData() {
        if (TextUtils.isEmpty(customerCid)) {
            throw new RuntimeException("cid is null");
        }
        // 获取客户详情
        loadCustomer(customerCid);
    }

    /**
     * mutate() gives this view its own copy of the background drawable, so the alpha change does
     * not reach other views that share it. The empty click listener makes the bar clickable, so
     * taps on it are consumed rather than reaching the header beneath. The first
     * updateCustomerView runs with no customer and shows the placeholder state.
     */
    @Override
    public void initView() {
        // 标题栏透明
        rlTitleBar.getBackground().mutate().setAlpha(0);
        rlTitleBar.setOnClickListener(v -> {});
        llBottomButtons.setVisibility(View.GONE);

        setupDragLayout();
        updateCustomerView();

        rlBackArrow.setOnClickListener(this);
    }

    /**
     * Request code 1 is used by the edit screen and by the detail page opened with
     * jumpToForResult; result 33792 from either triggers a reload. Request 1001 comes from the
     * login screen opened when a load fails verification.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 33792) {
            loadCustomer(customerCid);
        } else if (requestCode == 1001 && resultCode == 1002) {
            // A login result with no data does nothing. isLogin true reloads the customer; false
            // closes this page.
            if (data != null) {
                if (data.getBooleanExtra("isLogin", false)) {
                    loadCustomer(customerCid);
                } else {
                    finish();
                }
            }
        }
    }

    /**
     * Handles taps on the options popup. Taps are ignored when the position is past the list or
     * the ids and labels lists differ in size. Example: position 1 maps to id 2 and opens the
     * delete confirmation.
     */
    AdapterView.OnItemClickListener itemClickListener = (parent, view, position, id) -> {
        if (optionIds == null || optionIds.size() < position + 1 || optionIds.size() != optionLabels.size()) {
            return;
        }
        Integer i = optionIds.get(position);
        if(i == null){
            return;
        }
        switch (i) {
            case 1:
                // A page opened in merge mode (non-empty from) only shows a toast instead of
                // opening the editor.
                if (from != null && !from.equals("")){
                    showShortToast(getString(R.string.customer_merge_toast));
                }else {
                    Intent intent = new Intent(CustomerBriefIntroActivity.this, NewCustomerInfoActivity.class);
                    intent.putExtra("FROM_WHERE", "FROM_EDIT_CUSTOM");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("FROM_EDIT_CUSTOM_DATA", salesClient);
                    intent.putExtras(bundle);
                    // Request code 1 means a 33792 result from the editor reloads this page in
                    // onActivityResult.
                    startActivityForResult(intent, 1);
                }
                break;
            case 2:
                WYCommonDialog
                        .createBuilder(activity)
                        .setTitle("客户资料删除后无法恢复")
                        .setContent("确定要删除吗？")
                        .setPositiveBtn("确定")
                        .setNegativeBtn("取消")
                        .setBtnListener(new PriorityListener() {
                            @Override
                            public void refreshPriorityUI(boolean isConfirm) {
                                if(isConfirm){
                                    // With an empty customerCid the list stays empty and
                                    // deleteCustomers returns without a call.
                                    List<String> cids = new ArrayList<>();
                                    if(!TextUtils.isEmpty(customerCid)){
                                        cids.add(customerCid);
                                    }
                                    deleteCustomers(cids);
                                }
                            }
                        })
                        .create()
                        .show();
                break;
        }
    };


    /**
     * One handler serves every view registered with this listener. Most of them are registered
     * only in updateCustomerView once a customer has loaded, so taps before that do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_phone:
                // With no customer or no mobile number, shows a single-button notice instead of
                // opening the dialer.
                if (salesClient == null || TextUtils.isEmpty(salesClient.getMobile())) {
                    WYCommonDialog.createBuilder(this)
                            .setContent(getString(R.string.customer_dialog_no_mobile))
                            .setPositiveBtn(getString(R.string.customer_dialog_close))
                            .setBtnListener(isConfirm -> {})
                            .create()
                            .show();
                } else {
                    // ACTION_DIAL opens the dialer with the number filled in; it does not place
                    // the call.
                    Uri uri = Uri.parse(String.format(Locale.CHINA, "tel:%s", salesClient.getMobile()));
                    startActivity(new Intent(Intent.ACTION_DIAL, uri));
                }
                break;
            case R.id.tv_goto_detail:
                // In merge mode the detail page is opened with the origin tag; otherwise it uses
                // request 1, so a 33792 result reloads this page.
                if (salesClient!=null&&salesClient.getCid()!=null){
                    if (from !=null && !from.equals("")){
                        CustomerDetailsInfoActivity.jumpToFromMerge(this,salesClient.getCid(),from);
                    }else {
                        CustomerDetailsInfoActivity.jumpToForResult(this, salesClient.getCid(),1);
                    }
                }
                break;
            case R.id.rl_msg:
                if (salesClient == null || TextUtils.isEmpty(salesClient.getMobile())) {
                    WYCommonDialog.createBuilder(this)
                            .setContent(getString(R.string.customer_dialog_no_mobile))
                            .setPositiveBtn(getString(R.string.customer_dialog_close))
                            .setBtnListener(isConfirm -> {})
                            .create()
                            .show();
                } else {
                    // ACTION_SENDTO with an sms: URI opens a messaging app addressed to the
                    // number.
                    Uri uri = Uri.parse(String.format(Locale.CHINA, "sms:%s", salesClient.getMobile()));
                    startActivity(new Intent(Intent.ACTION_SENDTO, uri));
                }
                break;
            // The three record headers map to pages 0, 1 and 2. The page change then reaches
            // updateTabColors through the pager listener.
            case R.id.ll_activity_record:
                vpRecord.setCurrentItem(0, true);
                break;
            case R.id.ll_planbook_record:
                vpRecord.setCurrentItem(1, true);
                break;
            case R.id.ll_order_record:
                vpRecord.setCurrentItem(2, true);
                break;
            case R.id.rl_back_arrow:
                finish();
                break;
            case R.id.rl_option:
                if(rightListPop != null){
                    rightListPop.showPopUnderView(rlOption);
                }
                break;
            case R.id.custom_bomttom_left:
                // Nothing opens until a customer has loaded.
                if(salesClient != null){
                    CustomerStatsUtils.clickCustomerInfoPlanNew(this);
                    // Marks the page for a reload in onResume when the user comes back.
                    needsRefresh = true;
                    activity.startActivity(SecondaryPlanActivity.intent(activity, false));
                }
                break;
            case R.id.custom_bomttom_right:
                // Index 0 is the gift option and index 1 is the insurance option.
                ActionSheetBuilder.createBuilder(activity).setTitles("赠险","投保").setCancelTitle("取消").setOnItemClickListener(new ActionSheetBuilder.ActionSheetItemListener() {
                    @Override
                    public void cancelClick() {

                    }

                    @Override
                    public void titleClick(int index) {
                        if(index==0){
                            if(salesClient!=null) {
                                // The customer is passed as a JSON string, and only once a
                                // customer has loaded.
                                GiftActivity.CRMjumpTo(activity, JSON.toJSONString(salesClient));
                            }

                        }else{
                            PersonalInsuranceMallActivity.jumpTo(activity, null, null, JSON.toJSONString(salesClient));
                        }
                        // Set on either choice, even when the gift branch starts nothing, so the
                        // next onResume reloads.
                        needsRefresh = true;
                    }
                }).build().show();
                break;
        }
    }

    /**
     * Ends Umeng page tracking under pageName, paired with the start call in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    /**
     * The flag is cleared right after the load starts, so a return from another screen triggers
     * one reload. On the first resume the flag is still false, so no reload happens here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (needsRefresh) {
            loadCustomer(customerCid);
            needsRefresh = false;
        }
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    /**
     * 更新当前选项卡
     */
    private void updateTabColors(int index) {
        tabIndex = index;
        tvActivityRecord.setTextColor(getResources().getColor(
                index == 0 ? R.color.customer_text_color_intro_record_tab_selected :
                        R.color.customer_text_color_intro_record_tab));
        tvActivityRecordCount.setTextColor(getResources().getColor(
                index == 0 ? R.color.customer_text_color_intro_record_tab_selected :
                        R.color.customer_text_color_intro_record_tab_count));
        tvPlanBookRecord.setTextColor(getResources().getColor(
                index == 1 ? R.color.customer_text_color_intro_record_tab_selected :
                        R.color.customer_text_color_intro_record_tab));
        tvPlanBookCount.setTextColor(getResources().getColor(
                index == 1 ? R.color.customer_text_color_intro_record_tab_selected :
                        R.color.customer_text_color_intro_record_tab_count));
        tvOrderRecord.setTextColor(getResources().getColor(
                index == 2 ? R.color.customer_text_color_intro_record_tab_selected :
                        R.color.customer_text_color_intro_record_tab));
        tvOrderRecordCount.setTextColor(getResources().getColor(
                index == 2 ? R.color.customer_text_color_intro_record_tab_selected :
                        R.color.customer_text_color_intro_record_tab_count));
    }

    /**
     * 获取客户详情
     */
    private void loadCustomer(String cid) {
        if (TextUtils.isEmpty(cid))
            return;

        showProgressDialog(this);
        manageRpcCall(new SalesClientRpc().getSalesClientInfo(cid), new ErrorHandlingSubscriber<BXSalesClient>(activity) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                LogUtils.e(pageName, "on api error");

            }

            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
            }

            @Override
            public void onVerifyError() {
                // Opens phone verification with request 1001; onActivityResult then reloads or
                // finishes based on its isLogin extra.
                LogUtils.e(pageName, "go to login");
                VerifyPhoneActivity.jumpToForResult(activity, 1001);
            }

            @Override
            public void onSucceed(BXSalesClient salesClient) {
                // A record without a name is discarded and the previous customer is kept, but the
                // view is still refreshed. On a first load this leaves the placeholder state.
                if (hasName(salesClient)) {
                    CustomerBriefIntroActivity.this.salesClient = salesClient;
                }
                updateCustomerView();
            }
        });
    }

    /**
     * 删除客户
     */
    private void deleteCustomers(List<String> cid) {
        if(cid == null || cid.size() == 0){
          return;
        }

        showProgressDialog(this);
        manageRpcCall(new SalesClientRpc().delClient(cid), new ErrorHandlingSubscriber<Boolean>(activity) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
            }

            @Override
            public void onVerifyError() {
                // Unlike loadCustomer, this opens verification without a request code, so nothing
                // here reacts to its result.
                VerifyPhoneActivity.jumpTo(activity);
            }

            @Override
            public void onSucceed(Boolean salesClient) {

                // Sends the action "BROADCASE_SEARCH" to any registered receivers before this page
                // closes.
                Intent intent = new Intent("BROADCASE_SEARCH");
                sendBroadcast(intent);

                // The result code depends on origin: "Consummate_From" gives 6002, any other
                // non-empty origin gives 6003, and an empty origin sets no result. The page
                // finishes in every case.
                if (from !=null && !from.equals("")){
                    if (from.equals("Consummate_From")){
                        CustomerBriefIntroActivity.this.setResult(6002);
                    }else {
                        CustomerBriefIntroActivity.this.setResult(6003);
                    }
                }
                finish();
            }
        });

    }

    /**
     * Decides whether a loaded record replaces the current customer.
     */
    private boolean hasName(BXSalesClient salesClient) {
        return salesClient != null && !TextUtils.isEmpty(salesClient.getName());
    }

    /**
     * A null client counts as incomplete; otherwise UserUtils decides. The result picks the label
     * text in updateCustomerView.
     */
    private boolean isInfoComplete(BXSalesClient client) {
        if (client == null)
            return false;

        return UserUtils.isSalesClientConsummate(client);
    }

    /**
     * With no "customer_tab" extra the start page is 1. A null intent leaves all three fields at
     * their defaults.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            customerCid = intent.getStringExtra("customer_cid");
            from = intent.getStringExtra("customer_from");
            tabIndex = intent.getIntExtra("customer_tab", 1);
        }
    }

    /**
     * Redraws the page from salesClient. With no customer it shows placeholders and hides the
     * indicator and buttons. With a customer it rebuilds the pager, shows the buttons and
     * registers the click listeners. Both branches rebuild the options popup and the record
     * counts.
     */
    private void updateCustomerView() {
        if (salesClient == null) {
            ivCustomerHeadIcon.setImageResource(R.mipmap.default_head);

            tvCustomerName.setText("");
            tvCustomerPhone.setText("");
            tvIsComplete.setVisibility(View.INVISIBLE);

            updateTabColors(tabIndex);

            vpIndicator.setVisibility(View.INVISIBLE);
            llBottomButtons.setVisibility(View.GONE);

        } else {
            // With no logo URL the image view keeps whatever it showed before, such as the default
            // head.
            if (!TextUtils.isEmpty(salesClient.getLogoImg())) {
                WYImageLoader.getInstance().display(this, salesClient.getLogoImg(),
                        ivCustomerHeadIcon, WYImageOptions.NONE, new jp.wasabeef.glide.transformations.CropCircleTransformation());
            }

            tvCustomerName.setText(TextUtils.isEmpty(salesClient.getName()) ? "" : salesClient.getName());
            tvCustomerPhone.setText(TextUtils.isEmpty(salesClient.getMobile()) ? "" : salesClient.getMobile());
            tvIsComplete.setVisibility(View.VISIBLE);
            tvIsComplete.setText(isInfoComplete(salesClient) ?
                    getString(R.string.customer_info_complete) : getString(R.string.customer_info_incomplete));

            // Runs on every successful load, so each reload replaces all three record fragments.
            setupViewPager();
            setupIndicator();

            llBottomButtons.setVisibility(View.VISIBLE);
            llUserBriefIntro.setOnClickListener(this);
            tvGotoDetail.setOnClickListener(this);
            rlPhone.setOnClickListener(this);
            rlMsg.setOnClickListener(this);

            llActivityRecord.setOnClickListener(this);
            llPlanbookRecord.setOnClickListener(this);
            llOrderRecord.setOnClickListener(this);
            tvPlanbook.setText(getString(R.string.customer_make_planbook));
            tvPlanbook.setOnClickListener(this);
            tvGift.setText(getString(R.string.customer_share_gift));
            tvGift.setOnClickListener(this);
            tvCustomerName.requestLayout();
        }

        // Builds the popup labels in optionIds order, skipping ids that have no label, so popup
        // positions line up with optionIds.
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < optionIds.size(); i++) {
            if (optionLabels.containsKey(optionIds.get(i))) {
                stringList.add(optionLabels.get(optionIds.get(i)));
            }
        }

        rightListPop = new CommonRightListPop<>(this, stringList, itemClickListener);
        rlOption.setOnClickListener(this);

        updateRecordCounts();
    }

    /**
     * Replaces the three pages with new fragments and a new adapter. The old list is copied first
     * because fragments is cleared before the new pages are added.
     */
    private void setupViewPager() {
        if (vpRecord != null) {
            List<Fragment> oldPages = new ArrayList<>(fragments);
            fragments.clear();
            // Page arguments 0, 1 and 2 match the record headers and tab colours; each fragment
            // gets this activity as its customer provider.
            fragments.add(CustomerBriefIntroListFragment.getInstance(0, this));
            fragments.add(CustomerBriefIntroListFragment.getInstance(1, this));
            fragments.add(CustomerBriefIntroListFragment.getInstance(2, this));

            vpRecord.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
            // The new adapter's pages have new ids, so the old pages, detached by setAdapter, go.
            FragmentTransaction removal = getSupportFragmentManager().beginTransaction();
            for (Fragment oldPage : oldPages) {
                if (oldPage.isDetached()) {
                    removal.remove(oldPage);
                }
            }
            // The removal is committed at once, and the state-loss variant lets it run even after
            // the activity state has been saved.
            removal.commitNowAllowingStateLoss();
            vpRecord.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Swipes and header taps both recolour the tabs and record the page here.
                    updateTabColors(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // Returns to the remembered page, which is the intent's start tab on the first load.
            vpRecord.setCurrentItem(tabIndex);
        }
    }

    /**
     * Shows the indicator and binds it to the record pager, then sets its two size ratios.
     */
    private void setupIndicator() {
        if (vpIndicator != null) {
            vpIndicator.setVisibility(View.VISIBLE);
            vpIndicator.setViewPager(vpRecord);
            vpIndicator.setBgHeightRatio(0.5f);
            vpIndicator.setFgWidthRatio(1f);
        }
    }

    /**
     * Starts with no tab extra, so readIntentExtras opens page 1.
     */
    public static void jumpTo(Context context, String customerCid) {
        Intent intent = new Intent(context, CustomerBriefIntroActivity.class);
        if (!TextUtils.isEmpty(customerCid))
            intent.putExtra("customer_cid", customerCid);
        context.startActivity(intent);
    }

    /**
     * Same as jumpTo, but also chooses the opening page.
     */
    public static void jumpTo(Context context, String customerCid, int startTabIndex) {
        Intent intent = new Intent(context, CustomerBriefIntroActivity.class);
        if (!TextUtils.isEmpty(customerCid)) {
            intent.putExtra("customer_cid", customerCid);
        }
        intent.putExtra("customer_tab", startTabIndex);
        context.startActivity(intent);
    }

    /**
     * Starts the page for result with request 6001 and passes the origin tag. The tag turns on
     * merge mode, and deletion then returns 6002 or 6003.
     */
    public static void jumpToFromMerge(Activity activity, String cid, String from) {
        Intent intent = new Intent(activity, CustomerBriefIntroActivity.class);
        if (!TextUtils.isEmpty(cid)) {
            intent.putExtra("customer_cid", cid);
        }
        if (!TextUtils.isEmpty(from)) {
            intent.putExtra("customer_from", from);
        }
        activity.startActivityForResult(intent,6001);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a context that is not an
     * activity.
     */
    public static void jumpToFromPush(Context context, String cid, int tab) {
        Intent intent = new Intent(context, CustomerBriefIntroActivity.class);
        if (!TextUtils.isEmpty(cid)) {
            intent.putExtra("customer_cid", cid);
        }
        intent.putExtra("customer_tab", tab);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Configures the collapsing header, using the title bar height as the collapse offset. It also
     * sets up the pull-down rule and the title bar fade.
     */
    private void setupDragLayout() {
        if (dtlContainer != null) {
            dtlContainer.setOverDrag(false);
            dtlContainer.setCollapseOffset((int) getResources().getDimension(R.dimen.title_bar_height));
            dtlContainer.setSlideMode(DragTopLayoutEx.SlideMode.MIX);
            dtlContainer.setFlingSensitivity(DragTopLayoutEx.Sensitivity.HIGH);
            dtlContainer.setDragUIHandler(new DragUIHandler() {
                @Override
                public boolean checkCanDoPull() {
                    // With no pages the header may always be pulled down. Otherwise a BaseFragment
                    // page decides through canPullDown, and any other page allows the pull.
                    if (fragments == null 
                            || fragments.size() == 0 
                            || vpRecord.getCurrentItem() > fragments.size()) {
                        return true;
                    }

                    Fragment fragment = fragments.get(vpRecord.getCurrentItem());
                    return !(fragment instanceof BaseFragment) || ((BaseFragment) fragment).canPullDown();
                }
            });
            dtlContainer.listener(new DragTopLayoutEx.PanelListener() {
                @Override
                public void onSliding(float ratio) {
                    // The panel reports 1 when fully expanded and 0 when collapsed, so the ratio
                    // is inverted to give the title bar alpha. The bar is transparent over the
                    // open header and opaque once collapsed; for example, 0.25 becomes 0.75, which
                    // is alpha 191.
                    if (ratio <= 0) {
                        ratio = 1f;
                    } else if (ratio >= 1) {
                        ratio = 0f;
                    } else {
                        ratio = 1 - ratio;
                    }
                    LogUtils.e(pageName, "ratio=" + ratio);
                    rlTitleBar.getBackground().mutate().setAlpha((int) (ratio * 255));
                }

                @Override
                public void onRefresh() {
                }

                @Override
                public void onPanelStateChanged(int panelState) {
                }
            });
        }
    }

    /**
     * Serves the activity's live fragments list, and gives each adapter instance its own range of
     * item ids.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        private final long idBase;

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
            // The generation goes in the high 32 bits and the position in the low bits. Generation
            // 1 gives ids 4294967296 to 4294967298 and generation 2 starts at 8589934592, so new
            // pages never reuse an old page's id.
            idBase = (long) (++pagerGeneration) << 32;
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter tags each fragment with its item id, so new ids make it create
            // the new pages instead of reusing the old fragments.
            return idBase + position;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * Hides all three counts when no customer is loaded. Otherwise each count is the size of its
     * list, with a null list counted as 0. For example, three planbooks format the planbook count
     * string with 3. Activity records and orders share one string resource and planbooks use
     * another.
     */
    private void updateRecordCounts() {
        if (salesClient == null) {
            tvActivityRecordCount.setVisibility(View.GONE);
            tvPlanBookCount.setVisibility(View.GONE);
            tvOrderRecordCount.setVisibility(View.GONE);
        } else {
            tvActivityRecordCount.setVisibility(View.VISIBLE);
            tvPlanBookCount.setVisibility(View.VISIBLE);
            tvOrderRecordCount.setVisibility(View.VISIBLE);

            tvActivityRecordCount.setText(getResources().getString(
                    R.string.customer_record_num_ge,
                    salesClient.getActivityRecordList() != null ?
                            salesClient.getActivityRecordList().size() : 0));
            tvPlanBookCount.setText(getResources().getString(
                    R.string.customer_record_num_fen,
                    salesClient.getPlanbookList() != null ?
                            salesClient.getPlanbookList().size() : 0));
            tvOrderRecordCount.setText(getResources().getString(
                    R.string.customer_record_num_ge,
                    salesClient.getPolicyList() != null ?
                            salesClient.getPolicyList().size() : 0));
        }
    }
}
