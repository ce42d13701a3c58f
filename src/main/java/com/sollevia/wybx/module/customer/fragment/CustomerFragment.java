/*
 * Shows the signed-in user's customer list as a pull-to-refresh list with an alphabetic side
 * index, upcoming-birthday sections, a header of category totals, a recommendation card and a
 * duplicate-merge banner. When a stored copy of the client list exists, it is shown first, and
 * then the list is loaded again through SalesClientRpc. buildItems runs on a background thread and
 * turns the client list into header and client rows, which it keeps in CustomerDataHolder;
 * showCustomerList then renders those rows on the main thread. The fields that buildItems fills
 * (keyList, sectionKeyList, birthdayItemCount) are read later by the side-index touch handler and
 * the scroll listener, so their positions are only correct after a build has finished.
 * onViewCreated must run initCustomerView before bindClickListeners and initCustomerData, because
 * both use the header views it inflates. Search broadcasts, pull-to-refresh and some activity
 * results each reload the clients, the major info and the recommendation.
 */
package com.sollevia.wybx.module.customer.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.common.NetworkHelper;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.salesclient.SalesClientRpc;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientMajorInfo;
import com.sollevia.bxs.model.salesClient.BXSalesClientRecommend;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.manage.RedDotManager;
import com.sollevia.wybx.model.CustomerMergeDateModel;
import com.sollevia.wybx.module.customer.activity.CustomerClassificationActivity;
import com.sollevia.wybx.module.customer.activity.CustomerImportOrDeleteActivity;
import com.sollevia.wybx.module.customer.activity.CustomerManagerActivity;
import com.sollevia.wybx.module.customer.activity.CustomerMergeActivity;
import com.sollevia.wybx.module.customer.activity.CustomerSearchContactNewActivity;
import com.sollevia.wybx.module.customer.activity.HappyBirthdayActivity;
import com.sollevia.wybx.module.customer.activity.NewCustomerInfoActivity;
import com.sollevia.wybx.module.customer.adapter.CustomerFragmentNewAdapter;
import com.sollevia.wybx.activity.ui.customer.AssortView;
import com.sollevia.wybx.module.customer.customer.BirthdayComparator;
import com.sollevia.crm.customer.ClientIndex;
import com.sollevia.crm.customer.PinyinStringComparator;
import com.sollevia.crm.customer.ClientHashList;
import com.sollevia.wybx.module.customer.model.CustomerListItem;
import com.sollevia.wybx.module.customer.position.CustomerDataHolder;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.DataKeeper;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.utils.stats.CustomerStatsUtils;
import com.sollevia.wybx.utils.wyutils.WyAppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CustomerFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Static, so every instance in the process shares it. While it is true, initCustomerData
     * builds rows from the stored list with a check that skips the build once the server list has
     * replaced it. The flag is cleared after the first such call, so later instances reuse the
     * rows already held in CustomerDataHolder.
     */
    private static boolean firstLoad = true;
    private Context context;
    /**
     * Set by loadSalesClients and loadRecommend and cleared in their onEnd. The side-index touch
     * handler ignores touches while it is set, because keyList and sectionKeyList may be rebuilt
     * in the meantime.
     */
    private boolean isLoading = false;
    /**
     * Raw client list behind the rows on screen. It is assigned from stored data or inside the
     * server map step on an io thread. showCustomerList uses this field, not its argument, to
     * decide between the list body and the empty view.
     */
    private List<BXSalesClient> customerList;
    private View rootView;
    private View footerView;
    /**
     * Bit masks tested against each client's userType and newUserTag. One client can match several
     * masks, e.g. userType 5 counts under both FLAG_ONE and FLAG_FOUR.
     */
    private static final Integer FLAG_ONE = 1, FLAG_TWO = 2, FLAG_FOUR = 4, FLAG_EIGHT = 8;
    private Integer userType, newUserTag;
    /**
     * Per-mask counts of clients, recounted from zero in showCustomerList and shown by
     * setAccumulateCustomer; the newUser counters below feed the small badges.
     */
    private Integer userTypeOne = 0, userTypeTwo = 0, userTypeFour = 0, userTypeEight = 0;
    private Integer newUserOne = 0, newUserTwo = 0, newUserFour = 0, newUserEight = 0;
    private RelativeLayout accumulateSalesLayout, accumulatePresentLayout;
    private RelativeLayout accumulateActLayout, accumulatePlanLayout;
    private static long refreshDelay = 3000;

    @BindView(R.id.assort) AssortView assort;
    @BindView(R.id.elist) ListView elist;
    @BindView(R.id.ll_all_customer) LinearLayout llAllCustomer;
    @BindView(R.id.tv_all_customers_number) TextView tvAllCustomersNumber;
    @BindView(R.id.ll_handle_add) View llHandleAdd;
    @BindView(R.id.ll_handle_import) View llHandleImport;
    @BindView(R.id.search_custom_info) ImageView searchCustomInfo;
    @BindView(R.id.rl_customer_guide) RelativeLayout rlCustomerGuide;
    @BindView(R.id.rl_customer_no_contact) RelativeLayout rlCustomerNoContact;
    @BindView(R.id.tv_try_add_contact) TextView tvTryAddContact;
    @BindView(R.id.customer_back_finish) LinearLayout customerBackFinish;
    @BindView(R.id.view_head_line) View viewHeadLine;
    @BindView(R.id.ll_customer_body) RelativeLayout llCustomerBody;
    @BindView(R.id.rl_customer_root_view) RelativeLayout rlCustomerRootView;
    @BindView(R.id.ptr_display) PtrFrameLayout ptrDisplay;
    @BindView(R.id.error_layout) EmptyLayout errorLayout;
    @BindView(R.id.error_no_contact_layout) EmptyLayout errorNoContactLayout;
    @BindView(R.id.tv_try_handler_add_contact) TextView tvTryHandlerAddContact;
    private LinearLayout popupAllItemLayout, recommendLayout;
    private RelativeLayout accumulateLayout, allCustomerLayout;
    private RelativeLayout allAccumulateLayout, repeatMergeDeleteLayout;
    private RelativeLayout repeatMergeLayout;
    private RelativeLayout managerItemLayout;
    private TextView recommendTitle, recommendTime, recommendContent, recommendNum, policyRemindText;
    private TextView customerManagerText, accumulateFirst, accumulateSecond, accumulateThird, accumulateFourth, allCustomerText;
    private TextView repeatMergeText, newAccumulateFirst, newAccumulateSecond, newAccumulateThird, newAccumulateFourth;
    private TextView birthdayRemindText, customerManagerPopupText;
    private View customerMoreView, accumulateLine;
    private ImageView accumulateArrow, recommendImg;
    private PopupWindow addMenuPopup, allCustomerPopup, assortPopup;
    private CustomerFragmentNewAdapter adapter;
    private View stewardHeaderView, allCustomerHeader;
    private SearchReceiver searchReceiver;
    /**
     * Maps the category codes that onClick passes to CustomerClassificationActivity (2, 1, 3, 4)
     * to the counts for masks 1, 2, 4 and 8 in that order.
     */
    private HashMap<Integer, Integer> accumulateMap;
    /**
     * Replaced by a fresh instance on each buildItems call. It groups the clients that have no
     * near birthday under their keys.
     */
    private ClientIndex clientHashList;
    private List<CustomerMergeDateModel> repeatMergeList;
    private int repeatMergeCount;
    // number of list rows taken by the upcoming-birthday sections
    private int birthdayItemCount;
    /**
     * keyList holds one entry per client row: the section name of that row. sectionKeyList holds
     * one entry per section, in display order. Together they let getKeyListIndex and
     * getKeyListOnlyOneIndex turn a side-index key into a list position.
     */
    private List<String> keyList, sectionKeyList;
    private TextView newCustomerText, importText, deleteText;
    public static String TAG = "CustomerActivity";
    /**
     * Scratch buffer for getLocationOnScreen when the all-customer popup is placed; index 1 is the
     * screen y.
     */
    private int [] location = new int[2];
    /**
     * Read once in onCreateView. It is added to the root view height in the popup placement
     * checks, because getLocationOnScreen counts from the top of the screen.
     */
    private int statusBarHeight = 0;
    /**
     * Clients whose birthday falls within three days. classifyBirthdays fills it on each build
     * after a clear. It drives the birthday reminder count and the birthday screen jump.
     */
    private List<BXSalesClient> birthdayClients = new ArrayList<>();
    private BirthdayComparator birthdayComparator = new BirthdayComparator();
    private PinyinStringComparator nameComparator = new PinyinStringComparator();
    /**
     * canShowBirthdayJump lets checkHappyBirthday open the birthday screen at most once until
     * refreshBirthday sets it again. recommendVisible makes showGuide size the guide for the
     * recommendation card.
     */
    private boolean canShowBirthdayJump = true, hasUpcomingBirthday = false, recommendVisible = false;

    /**
     * Appends one client row (type 1) per client and one keyList entry per row, but only one
     * sectionKeys entry for the whole section. The caller adds the section's header row itself,
     * before calling this.
     */
    private void addSection(List<String> sectionKeys, List<String> keys, List<BXSalesClient> clients, String sectionName, List<CustomerListItem> result) {
        sectionKeys.add(sectionName);
        for (int i = 0; i < clients.size(); i++) {
            CustomerListItem item = new CustomerListItem(1, sectionName, clients.get(i));
            result.add(item);
            keys.add(sectionName);
        }
    }

    /**
     * Sorts clients into buckets by birthday. A client within seven days goes to withinAWeek and,
     * if also within three days, to within3Days as well, so within3Days is a subset of
     * withinAWeek. Clients within thirty days, but not seven, go to withinAMonth; all others go to
     * theRest. The three birthday buckets are then ordered by day of year.
     */
    private void classifyBirthdays(
            List<BXSalesClient> clients,
            List<BXSalesClient> within3Days,
            List<BXSalesClient> withinAWeek,
            List<BXSalesClient> withinAMonth,
            List<BXSalesClient> theRest
    ){
        for (BXSalesClient client: clients) {
            // A client without a birthday cannot be tested, so it falls straight into the general
            // group; this also keeps null values away from the comparator below.
            if (client.getBirthday() == null) {
                theRest.add(client);
                continue;
            }
            // The seven-day test comes first, so a birthday three days away lands in withinAWeek
            // and within3Days, never in withinAMonth.
            if (isBirthdayWithin(client.getBirthday(), 7)) {
                withinAWeek.add(client);
                if (isBirthdayWithin(client.getBirthday(), 3)) {
                    within3Days.add(client);
                }
            } else if (isBirthdayWithin(client.getBirthday(), 30)) {
                withinAMonth.add(client);
            } else {
                theRest.add(client);
            }
        }

        // Moves both birthdays into the current year and compares their day of year. For example,
        // 20 March against 5 March gives 79 - 64 = 15 in a non-leap year, so the earlier date
        // sorts first regardless of birth year.
        Comparator comparator = new Comparator<BXSalesClient>() {
            @Override
            public int compare(BXSalesClient client1, BXSalesClient client2) {
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                calendar.setTimeInMillis(client1.getBirthday());
                calendar.set(Calendar.YEAR, year);
                int day1 = calendar.get(Calendar.DAY_OF_YEAR);
                calendar.setTimeInMillis(client2.getBirthday());
                calendar.set(Calendar.YEAR, year);
                int day2 = calendar.get(Calendar.DAY_OF_YEAR);
                return day1 - day2;
            }
        };
        // Only lists with two or more entries are sorted; empty and single-entry lists are already
        // in order.
        if (1 < within3Days.size()) {
            Collections.sort(within3Days, comparator);
        }
        if (1 < withinAWeek.size()) {
            Collections.sort(withinAWeek, comparator);
        }
        if (1 < withinAMonth.size()) {
            Collections.sort(withinAMonth, comparator);
        }
    }

    /**
     * Compares days of the current year only. The birthday is moved into this year, and it passes
     * when its day of year lies from today to today plus withinDays, both ends included. Example:
     * today is day 100, the birthday is on day 105, withinDays is 7 → 105 is in 100..107, so it
     * returns true; a birthday on day 99 returns false.
     */
    private boolean isBirthdayWithin(Long birthday, int withinDays) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        calendar.setTimeInMillis(birthday);
        calendar.set(Calendar.YEAR, year);
        int dayOfBirthday = calendar.get(Calendar.DAY_OF_YEAR);
        if (dayOfBirthday >= day && dayOfBirthday <= day + withinDays) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds the flat row list the adapter shows, in this order: the week header and its clients,
     * the month header and its clients, the "其他" header, then one letter header (type 0) plus
     * clients per key. As a side effect it resets and refills birthdayClients, birthdayItemCount,
     * keyList, sectionKeyList and clientHashList. It is synchronized on the fragment, so a
     * background build and the stored-list guard in initCustomerData use the same lock.
     */
    private synchronized List<CustomerListItem> buildItems(List<BXSalesClient> list) {
        List<CustomerListItem> result = new ArrayList<>();
        //构建Hash表
        clientHashList = new ClientIndex();
        List<BXSalesClient> birthdayWithinAWeekClients = new ArrayList<>();
        List<BXSalesClient> birthdayWithinAMonthClients = new ArrayList<>();
        List<BXSalesClient> theRestClients = new ArrayList<>();
        // Cleared first, because classifyBirthdays only appends and this list outlives each build.
        birthdayClients.clear();

        // Counts rows for the birthday sections: each non-empty section adds its clients plus one
        // header. Example: 3 clients this week and 2 this month give 4 + 3 = 7.
        birthdayItemCount = 0;
        classifyBirthdays(
                list,
                birthdayClients,
                birthdayWithinAWeekClients,
                birthdayWithinAMonthClients,
                theRestClients
        );

        sectionKeyList = new ArrayList<>();
        keyList = new ArrayList<>();

        // Saves the three-day clients in preferences, so they can be read outside this list.
        GlobalPreferencesManager.getInstance().getHappyBirthdayClient().set(birthdayClients);

        // A birthday section is added only when it has clients, so sectionKeyList never holds an
        // empty birthday section and the header count in getKeyListOnlyOneIndex stays right.
        if(birthdayWithinAWeekClients.size() > 0){
            birthdayItemCount += birthdayWithinAWeekClients.size() + 1;
            CustomerListItem headerResult = new CustomerListItem(2, "一周以内", null);
            result.add(headerResult);
            addSection(sectionKeyList, keyList, birthdayWithinAWeekClients, "一周以内", result);
        }
        if(birthdayWithinAMonthClients.size() > 0){
            birthdayItemCount += birthdayWithinAMonthClients.size() + 1;
            CustomerListItem headerResult = new CustomerListItem(2, "一个月以内", null);
            result.add(headerResult);
            addSection(sectionKeyList, keyList, birthdayWithinAMonthClients, "一个月以内", result);
        }

        // Only clients with no week or month birthday go into the index, so a client never appears
        // twice in the list.
        for(BXSalesClient client:theRestClients){
            clientHashList.getHashList().add(client);
        }

        // Orders the section keys with the pinyin comparator, then orders the clients inside each
        // key with the birthday comparator.
        clientHashList.getHashList().sortKeyComparator(nameComparator);
        for (int i = 0, size = clientHashList.getHashList().size(); i < size; i++) {
            Collections.sort(clientHashList.getHashList().getValueListIndex(i), birthdayComparator);
        }
        // The single "其他" header sits above all letter sections and exists exactly when there are
        // letter sections; getKeyListOnlyOneIndex counts it in its fixed offset.
        if (theRestClients.size() > 0) {
            CustomerListItem headerResult = new CustomerListItem(2, "其他", null);
            result.add(headerResult);
        }
        for (int i = 0, size = clientHashList.getHashList().size(); i < size; i++) {
            ClientHashList<String, BXSalesClient> hashList = clientHashList.getHashList();
            if (hashList != null) {
                List<BXSalesClient> sectionClients = hashList.getValueListIndex(i);
                String sectionKey = hashList.getKeyIndex(i);
                if (sectionClients != null) {
                    // Letter header rows carry their section position through setIndex, which is
                    // how the adapter can tell which key the row belongs to.
                    CustomerListItem letterResult = new CustomerListItem(0, sectionKey, null);
                    letterResult.setIndex(i);
                    result.add(letterResult);
                    addSection(sectionKeyList, keyList, sectionClients, sectionKey, result);
                }
            }
        }
        // Only ever set to true here; a later build with no near birthdays leaves it unchanged.
        if ((birthdayWithinAWeekClients.size() + birthdayWithinAMonthClients.size()) > 0) {
            hasUpcomingBirthday = true;
        }
        return result;
    }

    /**
     * Shows a network-error toast when the network type is 0. Otherwise it opens the delete screen
     * for result 8101 with the CUSTOMER_DELETE marker.
     */
    private void openDeleteCustomers() {
        CustomerStatsUtils.clickMenuDelete(getActivity());
        if (NetworkHelper.getNetworkType() == 0) {
            Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(context, CustomerImportOrDeleteActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("CUSTOMER_FROM_WHERE", "CUSTOMER_DELETE");
            intent.putExtras(bundle);
            startActivityForResult(intent, 8101);
        }
    }

    /**
     * Opens the birthday screen when there are three-day birthdays, the fragment is not paused,
     * the jump has not yet been used, and the time is past the stored reminder end. The stored end
     * time counts only when the saved notification belongs to the current sales user; otherwise it
     * stays 0, so any current time passes.
     */
    private void checkHappyBirthday() {
        BXSalesClient client = GlobalPreferencesManager.getInstance().getHappyBirthdayNotification().get();
        long remindEndTime = 0;
        if (client != null) {
            BXSalesUser user = BXSalesUserManager.getInstance().getBXSalesUser();
            // Compares the user id to the saved client's sales id, so a notification saved under
            // another user does not hold back the jump.
            if (user != null && user.getUserId() != null && user.getUserId().equals(client.getSalesId())) {
                remindEndTime = client.getValidTime();
            }
        }
        long currentTime = Calendar.getInstance().getTime().getTime();

        if (currentTime > remindEndTime && canShowBirthdayJump) {
            if (birthdayClients.size() > 0) {
                if (!paused) {
                    // The flag is cleared before the jump, so later delayed checks do not open the
                    // screen again; refreshBirthday sets it back.
                    canShowBirthdayJump = false;
                    HappyBirthdayActivity.jumpTo(getActivity());
                }
            }
        }
    }

    /**
     * Sets an empty argument bundle, so getArguments is non-null for the new fragment.
     */
    public static CustomerFragment newInstance() {
        CustomerFragment fragment = new CustomerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the focusable, outside-touchable popup with the new, import and delete actions, sized
     * 120 by 58 dp; its text views route clicks into onClick.
     */
    private void initAddPopup() {
        View rightPopupStrec = LayoutInflater.from(context).inflate(R.layout.customer_fragment_right_stretch, null);
        LinearLayout importAndDeleteLayout = (LinearLayout) rightPopupStrec.findViewById(R.id.ll_customer_import_delete);
        newCustomerText = (TextView) rightPopupStrec.findViewById(R.id.tv_customer_new);
        importText = (TextView) rightPopupStrec.findViewById(R.id.tv_customer_import);
        deleteText = (TextView) rightPopupStrec.findViewById(R.id.tv_customer_delete);
        deleteText.setText("删除");
        newCustomerText.setOnClickListener(this);
        importText.setOnClickListener(this);
        deleteText.setOnClickListener(this);
        addMenuPopup = new PopupWindow(rightPopupStrec);
        addMenuPopup.setFocusable(true);
        importAndDeleteLayout.measure(0, 0);
        addMenuPopup.setWidth(SizeUtils.dp2px(120));
        addMenuPopup.setHeight(SizeUtils.dp2px(58));
        // A PopupWindow needs a background drawable for outside touches to dismiss it.
        addMenuPopup.setBackgroundDrawable(getResources().getDrawable(R.mipmap.lucency_img));
        addMenuPopup.setOutsideTouchable(true);
    }

    /**
     * Builds the 120 by 234 dp all-customer popup. Its height is read in onClick to decide whether
     * the popup fits below or above its anchor.
     */
    private void initAllCustomerPopup() {
        View partentStretch = LayoutInflater.from(context).inflate(R.layout.customer_center_stretch, null);
        popupAllItemLayout = (LinearLayout) partentStretch.findViewById(R.id.ll_customer_all_item);
        customerManagerPopupText = (TextView) partentStretch.findViewById(R.id.tv_customer_manager_activity);
        customerManagerPopupText.setOnClickListener(this);
        allCustomerPopup = new PopupWindow(partentStretch);
        allCustomerPopup.setFocusable(true);
        popupAllItemLayout.measure(0, 0);
        allCustomerPopup.setWidth(SizeUtils.dp2px(120));
        allCustomerPopup.setHeight(SizeUtils.dp2px(234));
        allCustomerPopup.setBackgroundDrawable(getResources().getDrawable(R.mipmap.lucency_img));
        allCustomerPopup.setOutsideTouchable(true);
    }

    /**
     * Shows the one-time client guide under the key "crm_clients_guide_shown", through the hosting
     * BaseActivity when there is one.
     */
    private void showGuide() {
        if (!WyAppUtils.isGuideShown(context, "crm_clients_guide_shown")) {
            List<View> guideViewList = new ArrayList<>();
            View guideView = LayoutInflater.from(context).inflate(R.layout.guide_crm_clients, rlCustomerGuide, false);
            RelativeLayout rlContainer = (RelativeLayout) guideView.findViewById(R.id.rl_container);
            ViewGroup.LayoutParams params = rlContainer.getLayoutParams();
            // The guide container height is 44 + 150 + 100 + 100 = 394 dp, plus 135 dp when the
            // recommendation card is visible, so showRecommend should run before this if the
            // height is to match.
            int height = SizeUtils.dp2px(44) + SizeUtils.dp2px(150) + SizeUtils.dp2px(100) + SizeUtils.dp2px(100);
            if (recommendVisible) {
                height = height + SizeUtils.dp2px(135);
            }
            params.height = height;
            guideViewList.add(guideView);
            if (getActivity() != null && getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).showGuide(getActivity(), rlCustomerGuide, guideViewList, "crm_clients_guide_shown");
            }
        }
    }

    /**
     * Ends the pull-to-refresh animation and fills the steward header from the major info. A null
     * info still ends the refresh but leaves the texts unchanged.
     */
    void updateMajorInfo(final BXSalesClientMajorInfo info) {
        if (ptrDisplay != null) {
            ptrDisplay.refreshComplete();
        }
        if (info != null) {
            // A missing policy count is shown as 0. The birthday count comes from the last
            // buildItems, i.e. the three-day birthdays, not from the server info.
            int policyContent = info.getPolicyNo() == null ? 0 : info.getPolicyNo();
            int birthdayContent = birthdayClients.size();
            if (birthdayRemindText != null) {
                StringBuilder builder1 = new StringBuilder();
                StringBuilder builder2 = new StringBuilder();
                String birthdayRemindString = builder1.append("生日提醒：").append(birthdayContent).append("人").toString();
                String policyString = builder2.append("保单到期：").append(policyContent).append("人").toString();
                birthdayRemindText.setText(birthdayRemindString);
                policyRemindText.setText(policyString);
            }
            if (managerItemLayout != null) {
                // Replaces the listener on each call, so the manager screen always opens with the
                // most recent info.
                managerItemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        CustomerStatsUtils.clickCustomerManager(getActivity());
                        CustomerManagerActivity.jumpToManagerFromCustomerFragment(context, info);
                    }
                });
            }
        }
    }

    /**
     * Shows the recommendation card only when it has a detail URL and hides it otherwise. Each
     * field is set only when present, so a missing field keeps its previous text.
     */
    void showRecommend(final BXSalesClientRecommend recommend) {
        if (recommend != null && recommend.getDetailUrl() != null) {
            recommendLayout.setVisibility(View.VISIBLE);
            if (recommend.getImgUrl() != null) {
                WYImageLoader.getInstance().display(getActivity(), recommend.getImgUrl(), recommendImg);
            }
            if (recommend.getFirstLine() != null) {
                String firstLine = recommend.getFirstLine();
                recommendTitle.setText("" + firstLine);
            }
            if (recommend.getDateLine() != null) {
                String dateLine = recommend.getDateLine();
                recommendTime.setText("" + dateLine);
            }
            if (recommend.getLastLineList() != null) {
                List<String> lastDateLinesList = recommend.getLastLineList();
                String lastDateLines = new String();
                // Joins the lines with newlines and no trailing newline, e.g. ["a", "b", "c"]
                // becomes "a\nb\nc"; an empty list gives an empty string.
                for (int j = 0; j < lastDateLinesList.size(); j++) {
                    if (j != lastDateLinesList.size() - 1) {
                        lastDateLines = lastDateLines + lastDateLinesList.get(j) + "\n";
                    } else {
                        lastDateLines = lastDateLines + lastDateLinesList.get(j);
                    }
                }
                recommendContent.setText(lastDateLines);
            }
            if (recommend.getClientNo() != null) {
                recommendNum.setText("" + recommend.getClientNo());
            }
            recommendLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if (recommend.getDetailUrl() != null) {
                        GeneralWebViewActivity.jumpTo(context, recommend.getDetailUrl());
                    }
                }
            });
        } else {
            recommendLayout.setVisibility(View.GONE);
        }
        // Stored for showGuide, which adds the card's height when sizing the guide.
        recommendVisible = recommendLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Renders the rows built by buildItems and refreshes everything that depends on the client
     * list: the side index, the category counts, the duplicate banner, the major info from
     * preferences, and a delayed birthday check. When customerList is null or empty, it shows the
     * no-contact view instead and leaves the adapter alone.
     */
    void showCustomerList(List<CustomerListItem> list) {
        if (errorLayout != null) {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
        if (ptrDisplay != null) {
            ptrDisplay.refreshComplete();
        }
        // The decision uses customerList, not the list argument, so the two must belong to the
        // same build.
        if (customerList != null && customerList.size() > 0 && !"[]".equals(String.valueOf(customerList))) {
            if (rlCustomerNoContact != null) {
                rlCustomerNoContact.setVisibility(View.GONE);
            }
            if (llCustomerBody != null) {
                llCustomerBody.setVisibility(View.VISIBLE);
                viewHeadLine.setBackgroundColor(getResources().getColor(R.color.hint_gray));
            }
            if (elist != null && footerView != null) {
                elist.removeFooterView(footerView);
            }
            adapter.notify(list);
            if (customerManagerText != null) {
                customerManagerText.setText("客户管家(" + customerList.size() + "人)");
            }
            if (assort != null) {
                // The listener is replaced on each render. Its popup view is inflated once per
                // listener and reused for every touch until the next render.
                assort.setOnTouchAssortListener(new AssortView.OnTouchAssortListener() {
                    // Inflated when the listener is created and shared by the popups it opens, so
                    // only the text changes between touches.
                    View popupView = LayoutInflater.from(context).inflate(R.layout.customer_alert_dialog_menu_layout, null);
                    TextView contentText = ((TextView) popupView.findViewById(R.id.content));

                    @Override
                    public void onTouchAssortListener(String key) {
                        // Touches are ignored while isLoading is set; loadSalesClients and
                        // loadRecommend set it and clear it in onEnd, after every outcome.
                        if (!isLoading) {
                            // index is the key's first client in keyList and is -1 when the key
                            // has no section; the offset added below turns a client count into a
                            // list position.
                            int index = getKeyListIndex(key);
                            if (index != -1) {
                                int position = index + getKeyListOnlyOneIndex(key);
                                elist.setSelectionFromTop(position, 0);
                            }
                            // The popup is created and shown only on the first touch of a drag;
                            // later touches only update its text, and onTouchAssortUP closes it.
                            if (assortPopup == null) {
                                assortPopup = new PopupWindow(popupView, SizeUtils.dp2px(60), SizeUtils.dp2px(60), false);
                                VdsAgent.showAtLocation(assortPopup, getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                            }
                            contentText.setText(key);
                        }
                    }

                    @Override
                    public void onTouchAssortUP() {
                        if (assortPopup != null) assortPopup.dismiss();
                        assortPopup = null;
                    }
                });
            }
            // Counters are reset before counting, so a rerender does not add onto the previous
            // totals.
            userTypeOne = 0;
            userTypeTwo = 0;
            userTypeFour = 0;
            userTypeEight = 0;
            newUserOne = 0;
            newUserTwo = 0;
            newUserFour = 0;
            newUserEight = 0;
            for (int i = 0; i < customerList.size(); i++) {
                if (customerList.get(i) != null) {
                    userType = customerList.get(i).getUserType();
                    newUserTag = customerList.get(i).getNewUserTag();
                    if (userType != null) {
                        if ((userType & FLAG_ONE) > 0) {
                            userTypeOne++;
                        }
                        if ((userType & FLAG_TWO) > 0) {
                            userTypeTwo++;
                        }
                        if ((userType & FLAG_FOUR) > 0) {
                            userTypeFour++;
                        }
                        if ((userType & FLAG_EIGHT) > 0) {
                            userTypeEight++;
                        }
                    }
                    if (newUserTag != null) {
                        if ((newUserTag & FLAG_ONE) > 0) {
                            newUserOne++;
                        }
                        if ((newUserTag & FLAG_TWO) > 0) {
                            newUserTwo++;
                        }
                        if ((newUserTag & FLAG_FOUR) > 0) {
                            newUserFour++;
                        }
                        if ((newUserTag & FLAG_EIGHT) > 0) {
                            newUserEight++;
                        }
                    }
                }
            }
            setAccumulateCustomer();
            // A new map is built on each render, so it only holds the latest counts.
            accumulateMap = new HashMap<>();
            accumulateMap.put(2, userTypeOne);
            accumulateMap.put(1, userTypeTwo);
            accumulateMap.put(3, userTypeFour);
            accumulateMap.put(4, userTypeEight);
            // Duplicate groups are computed from customerList on the computation scheduler and
            // applied on the main thread; errors are only printed.
            Observable.just(customerList).map(new Func1<List<BXSalesClient>, List<CustomerMergeDateModel>>() {
                @Override
                public List<CustomerMergeDateModel> call(List<BXSalesClient> bxSalesClients) {
                    return UserUtils.changeDataList(bxSalesClients);
                }
            }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<CustomerMergeDateModel>>() {
                @Override
                public void call(List<CustomerMergeDateModel> customerMergeDateModels) {
                    // The cached groups are read before the new ones are stored below, so the
                    // comparison is against the previous run's groups.
                    List<CustomerMergeDateModel> cacheList = GlobalPreferencesManager.getInstance().getCustomerRepeatMergeList().get();
                    repeatMergeList = customerMergeDateModels;
                    repeatMergeCount = repeatMergeList.size();
                    com.f2prateek.rx.preferences.Preference<Boolean> isKnow = GlobalPreferencesManager.getInstance().isShowCustomerRepeatMergeRl();
                    Boolean booleanVersion = isKnow.get();
                    SpannableStringBuilder spannableStringBuilder;
                    ForegroundColorSpan colorSpan;
                    // With no duplicate groups, the banner hides and the cache is left as it was.
                    // With groups, the cache is overwritten, and the banner shows when the flag is
                    // true. When the flag is false, the banner shows only if isMergeCustomerSame
                    // accepts the cached and new groups.
                    if (repeatMergeCount != 0) {
                        GlobalPreferencesManager.getInstance().getCustomerRepeatMergeList().set(repeatMergeList);
                        if (booleanVersion) {
                            StringBuilder builder = new StringBuilder();
                            String repeatText = builder.append("发现").append(repeatMergeCount).append("组重复客户，是否立即合并？").toString();
                            spannableStringBuilder = new SpannableStringBuilder(repeatText);

                            colorSpan = new ForegroundColorSpan(Color.rgb(0, 135, 251));
                            // Colors four characters from the last "立", i.e. "立即合并". Changing the
                            // sentence wording without changing the offset would color the wrong
                            // span.
                            int ii = repeatText.lastIndexOf("立");
                            spannableStringBuilder.setSpan(colorSpan, ii, ii + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            repeatMergeText.setText(spannableStringBuilder);
                            repeatMergeLayout.setVisibility(View.VISIBLE);
                        } else {
                            // 不为初始状态，判断缓存
                            if (UserUtils.isMergeCustomerSame(cacheList, repeatMergeList)) {
                                StringBuilder builder = new StringBuilder();
                                String repeatText = builder.append("发现").append(repeatMergeCount).append("组重复客户，是否立即合并？").toString();
                                spannableStringBuilder = new SpannableStringBuilder(repeatText);

                                colorSpan = new ForegroundColorSpan(Color.rgb(0, 135, 251));
                                int ii = repeatText.lastIndexOf("立");
                                spannableStringBuilder.setSpan(colorSpan, ii, ii + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                repeatMergeText.setText(spannableStringBuilder);
                                repeatMergeLayout.setVisibility(View.VISIBLE);

                                // Turns the flag back on, so later renders show the banner without
                                // the cache comparison until the close button clears it again.
                                isKnow.set(true);
                            } else {
                                repeatMergeLayout.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        repeatMergeLayout.setVisibility(View.GONE);
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                }
            });
            // Uses the major info saved by loadMajorInfo, so the header counts appear before the
            // network reply.
            BXSalesClientMajorInfo clientMajorInfo = GlobalPreferencesManager.getInstance().getBXSalesClientMarjorInfoPreference().get();
            updateMajorInfo(clientMajorInfo);
            // Removing pending messages first means quick rerenders lead to only one birthday
            // check, 500 ms after the last one.
            getHandler().removeMessages(100);
            getHandler().sendEmptyMessageDelayed(100, 500);
            // Runs after the recommendation state is known from loadRecommend, which showGuide
            // reads.
            showGuide();
        } else {
            // Empty client list: the body is hidden and the no-contact view is shown with its
            // loading state cleared.
            if (llCustomerBody != null) {
                llCustomerBody.setVisibility(View.GONE);
            }
            if (rlCustomerNoContact != null) {
                rlCustomerNoContact.setVisibility(View.VISIBLE);
                viewHeadLine.setBackgroundColor(getResources().getColor(R.color.divide));
            }
            if (errorNoContactLayout != null) {
                errorNoContactLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }
        }
    }

    /**
     * Message 100, posted by showCustomerList, runs the birthday check; other messages go to the
     * base class.
     */
    @Override
    protected boolean handleFragmentMessage(Message message) {
        switch (message.what) {
            case 100:
                checkHappyBirthday();
                return true;
            default:
                return super.handleFragmentMessage(message);
        }
    }

    /**
     * Removes the list footer when both the list and the footer exist; it is called before reloads
     * and on resume.
     */
    public void dealWithNoData() {
        if (elist != null && footerView != null) {
            elist.removeFooterView(footerView);
        }
    }

    /**
     * Needs initCustomerView to have run, because most of these views come from the inflated
     * header layouts, not from ButterKnife.
     */
    void bindClickListeners() {
        searchCustomInfo.setOnClickListener(this);
        customerMoreView.setOnClickListener(this);
        tvTryAddContact.setOnClickListener(this);
        llHandleAdd.setOnClickListener(this);
        llHandleImport.setOnClickListener(this);
        accumulateLayout.setOnClickListener(this);
        tvTryHandlerAddContact.setOnClickListener(this);
        repeatMergeDeleteLayout.setOnClickListener(this);
        repeatMergeLayout.setOnClickListener(this);
        accumulateActLayout.setOnClickListener(this);
        accumulatePlanLayout.setOnClickListener(this);
        accumulateSalesLayout.setOnClickListener(this);
        accumulatePresentLayout.setOnClickListener(this);
        customerBackFinish.setOnClickListener(this);
    }

    /**
     * Returns the first client row of the key's section among client rows only. Example: keyList
     * ["一周以内", "A", "A", "B"] gives 3 for "B"; an unknown key gives -1.
     */
    public int getKeyListIndex(String key) {
        if (keyList != null && keyList.size() > 0) {
            return keyList.indexOf(key);
        } else {
            return -1;
        }
    }

    /**
     * Adds the number of section headers before the key plus 3: the two list header views and the
     * "其他" header. Example: week and month sections exist, "B" has section index 3, and keyList
     * index 10 → position 10 + 3 + 3 = 16. That is list position 2 + 10 clients + 4 headers = 16,
     * the "B" header row.
     */
    public int getKeyListOnlyOneIndex(String key) {
        if (sectionKeyList != null && sectionKeyList.size() > 0) {
            return sectionKeyList.indexOf(key) + 3;
        } else {
            return -1;
        }
    }

    /**
     * With a signed-in token, it first shows any stored client list, then loads from the server.
     * Without one, it shows the loading state with an empty adapter. The header views must be
     * added before setAdapter, which is why each branch adds them first. It then wires the fold
     * state, the scroll listener, the search receiver and pull-to-refresh.
     */
    public void initCustomerData() {
        loadMajorInfo();
        loadRecommend();
        BXSalesUser bxSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        if (bxSalesUser != null && !StringUtils.isEmpty(bxSalesUser.getToken())) {
            // First instance in the process: the adapter starts empty and the stored list is built
            // in the background. loadSalesClients starts at once, so the stored and server builds
            // can race, and the guard below handles that.
            if (firstLoad) {
                adapter = new CustomerFragmentNewAdapter(getActivity(), null);
                elist.addHeaderView(stewardHeaderView);
                elist.addHeaderView(allCustomerHeader);
                elist.setAdapter(adapter);
                customerList = DataKeeper.getCurrentCustomerList(context);
                if (customerList != null && customerList.size() > 0) {
                    // The build runs on an io thread and the render on the main thread; the
                    // rendered rows are read back from CustomerDataHolder, not passed along.
                    Observable.just(customerList).observeOn(Schedulers.io()).doOnNext(new Action1<List<BXSalesClient>>() {
                        @Override
                        public void call(List<BXSalesClient> list) {
                            LogUtils.i(TAG, "one " + Thread.currentThread());
                            synchronized (CustomerFragment.this) {
                                // The server list has already replaced the cached one.
                                if (customerList != list) {
                                    return;
                                }
                                // buildItems is synchronized on the same fragment, so the identity
                                // check and the build happen together under the lock.
                                CustomerDataHolder.getInstance().setBXSalesClientWrapperList(buildItems(list));
                            }
                        }
                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<BXSalesClient>>() {
                        @Override
                        public void call(List<BXSalesClient> customerList) {
                            LogUtils.i(TAG, "two " + Thread.currentThread());
                            List<CustomerListItem> list = CustomerDataHolder.getInstance().getBXSalesClientWrapperList();
                            showCustomerList(list);
                        }
                    });
                } else {
                    // With nothing stored, the loading state stays until loadSalesClients renders.
                    if (errorLayout != null) {
                        errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                    }
                }
                loadSalesClients();
                firstLoad = false;
            } else {
                // Later instances start the adapter with the rows kept in CustomerDataHolder, so
                // the list shows at once; the stored list is rebuilt to refresh the fields this
                // instance needs.
                adapter = new CustomerFragmentNewAdapter(getActivity(), CustomerDataHolder.getInstance().getBXSalesClientWrapperList());
                elist.addHeaderView(stewardHeaderView);
                elist.addHeaderView(allCustomerHeader);
                elist.setAdapter(adapter);
                if (customerList == null) {
                    customerList = DataKeeper.getCurrentCustomerList(context);
                }
                if (customerList != null && customerList.size() > 0) {
                    // This path has no identity guard. The server load starts only after the
                    // stored list has been rendered, so the two builds run one after the other.
                    Observable.just(customerList).observeOn(Schedulers.io()).doOnNext(new Action1<List<BXSalesClient>>() {
                        @Override
                        public void call(List<BXSalesClient> list) {
                            LogUtils.i(TAG, "one " + Thread.currentThread());
                            CustomerDataHolder.getInstance().setBXSalesClientWrapperList(buildItems(list));
                        }
                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<BXSalesClient>>() {
                        @Override
                        public void call(List<BXSalesClient> customerList) {
                            LogUtils.i(TAG, "two " + Thread.currentThread());
                            List<CustomerListItem> list = CustomerDataHolder.getInstance().getBXSalesClientWrapperList();
                            showCustomerList(list);
                            loadSalesClients();
                        }
                    });
                    // Shows zero counts until updateMajorInfo fills the real ones.
                    if (birthdayRemindText != null) {
                        birthdayRemindText.setText("生日提醒：0人");
                        policyRemindText.setText("保单到期：0人");
                    }
                    // Counters are still zero at this point, so this shows the category totals as
                    // "0人" and hides the badges until showCustomerList recounts.
                    setAccumulateCustomer();
                } else {
                    if (llCustomerBody != null) {
                        llCustomerBody.setVisibility(View.GONE);
                    }
                    if (rlCustomerNoContact != null) {
                        rlCustomerNoContact.setVisibility(View.VISIBLE);
                        viewHeadLine.setBackgroundColor(getResources().getColor(R.color.divide));
                    }
                    loadSalesClients();
                }
            }
        } else {
            // No token: the loading state is shown and no network load starts from here.
            if (errorLayout != null) {
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            }
            adapter = new CustomerFragmentNewAdapter(getActivity(), null);
            elist.addHeaderView(stewardHeaderView);
            elist.addHeaderView(allCustomerHeader);
            elist.setAdapter(adapter);
        }
        // Restores the saved fold state of the category block; onClick flips the same preference.
        com.f2prateek.rx.preferences.Preference<Boolean> showStat = GlobalPreferencesManager.getInstance().isShowCustomerAccumulation();
        Boolean showState = showStat.get();
        if (showState) {
            accumulateArrow.setImageResource(R.mipmap.customer_down);
            allAccumulateLayout.setVisibility(View.VISIBLE);
            accumulateLine.setVisibility(View.VISIBLE);
        } else {
            accumulateArrow.setImageResource(R.mipmap.customer_up);
            allAccumulateLayout.setVisibility(View.GONE);
            accumulateLine.setVisibility(View.GONE);
        }
        elist.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The side index shows once the first visible row is past the two list headers and
                // all birthday rows. Example: birthdayItemCount 7 → it shows from first visible
                // position 9, the "其他" header.
                if (firstVisibleItem >= birthdayItemCount + 2) {
                    if (assort != null) {
                        assort.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (assort != null) {
                        assort.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        // Every "BROADCASE_SEARCH" broadcast reloads clients, major info and recommendation;
        // onDestroy unregisters the receiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction("BROADCASE_SEARCH");
        if (searchReceiver == null) {
            searchReceiver = new SearchReceiver();
        }
        context.registerReceiver(searchReceiver, filter);
        // The header both draws the pull area and receives the pull state through addPtrUIHandler.
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        ptrDisplay.addPtrUIHandler(header);
        ptrDisplay.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts only when the list itself cannot scroll further up.
                return PtrContentChecker.checkContentCanBePulledDown(frame, elist, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Posted instead of run inline, so the reload happens after the frame's own
                // refresh-start handling.
                ptrDisplay.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (assortPopup != null) {
                            assortPopup.dismiss();
                        }
                        // Network type 0 shows the error toast and ends the refresh at once,
                        // because no loader will call refreshComplete.
                        if (NetworkHelper.getNetworkType() == 0) {
                            Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show();
                            if (ptrDisplay != null) {
                                ptrDisplay.refreshComplete();
                            }
                        } else {
                            if (allCustomerText != null) {
                                allCustomerText.setText(getResources().getString(R.string.customer_all_customer));
                            }
                            // Resets the all-customer label and footer, then starts all three
                            // loads; showCustomerList and updateMajorInfo end the refresh.
                            dealWithNoData();
                            loadMajorInfo();
                            loadSalesClients();
                            loadRecommend();
                        }
                    }
                }, 0);
            }
        });
    }

    /**
     * Inflates the steward and all-customer header layouts and looks up every header child used
     * elsewhere; it must run before bindClickListeners, initCustomerData and the render methods.
     */
    public void initCustomerView() {
        stewardHeaderView = LayoutInflater.from(context).inflate(R.layout.customer_steward_item, null);
        managerItemLayout = (RelativeLayout) stewardHeaderView.findViewById(R.id.rl_customer_manager_item);

        allCustomerHeader = LayoutInflater.from(context).inflate(R.layout.customer_tv_all_customer, null);
        allCustomerLayout = (RelativeLayout) allCustomerHeader.findViewById(R.id.rl_customer_all_customer_txt);
        // The all-customer row starts hidden, so its popup is reached only if something later
        // makes it visible.
        allCustomerLayout.setVisibility(View.GONE);
        allCustomerText = (TextView) allCustomerHeader.findViewById(R.id.tv_customer_all_customer_txt);
        repeatMergeDeleteLayout = (RelativeLayout) allCustomerHeader.findViewById(R.id.rl_repeat_merge_delete);
        repeatMergeLayout = (RelativeLayout) allCustomerHeader.findViewById(R.id.rl_customer_repeat_merge_txt);
        repeatMergeText = (TextView) allCustomerHeader.findViewById(R.id.tv_customer_repeat_merge_txt);

        accumulateLine = stewardHeaderView.findViewById(R.id.view_customer_accumulate_get_crm_line);
        customerMoreView = stewardHeaderView.findViewById(R.id.img_customer_more);

        accumulateLayout = (RelativeLayout) stewardHeaderView.findViewById(R.id.rl_accumulate_customer);
        allAccumulateLayout = (RelativeLayout) stewardHeaderView.findViewById(R.id.rl_all_accumulate_customer);
        newAccumulateFirst = (TextView) stewardHeaderView.findViewById(R.id.tv_new_customer_accumulate_first);
        newAccumulateSecond = (TextView) stewardHeaderView.findViewById(R.id.tv_new_customer_accumulate_second);
        newAccumulateThird = (TextView) stewardHeaderView.findViewById(R.id.tv_new_customer_accumulate_third);
        newAccumulateFourth = (TextView) stewardHeaderView.findViewById(R.id.tv_new_customer_accumulate_fouth);

        accumulateArrow = (ImageView) stewardHeaderView.findViewById(R.id.img_customer_accumulate_get_crm_arrow);
        accumulateFirst = (TextView) stewardHeaderView.findViewById(R.id.tv_customer_accumulate_first);
        accumulateSecond = (TextView) stewardHeaderView.findViewById(R.id.tv_customer_accumulate_second);
        accumulateThird = (TextView) stewardHeaderView.findViewById(R.id.tv_customer_accumulate_third);
        accumulateFourth = (TextView) stewardHeaderView.findViewById(R.id.tv_customer_accumulate_fouth);

        accumulateActLayout = (RelativeLayout) stewardHeaderView.findViewById(R.id.rl_accumulate_customer_act);
        accumulatePlanLayout = (RelativeLayout) stewardHeaderView.findViewById(R.id.rl_accumulate_customer_plan);
        accumulatePresentLayout = (RelativeLayout) stewardHeaderView.findViewById(R.id.rl_accumulate_customer_present);
        accumulateSalesLayout = (RelativeLayout) stewardHeaderView.findViewById(R.id.rl_accumulate_customer_sales);

        recommendLayout = (LinearLayout) stewardHeaderView.findViewById(R.id.ll_customer_recommend);
        recommendImg = (ImageView) stewardHeaderView.findViewById(R.id.img_customer_recommend_title);
        recommendTitle = (TextView) stewardHeaderView.findViewById(R.id.tv_customer_recommend_title);
        recommendTime = (TextView) stewardHeaderView.findViewById(R.id.tv_customer_recommend_time);
        recommendContent = (TextView) stewardHeaderView.findViewById(R.id.tv_customer_recommend_content);
        recommendNum = (TextView) stewardHeaderView.findViewById(R.id.tv_customer_recommend_num);
        customerManagerText = (TextView) stewardHeaderView.findViewById(R.id.tv_customer_manager);

        birthdayRemindText = (TextView) stewardHeaderView.findViewById(R.id.tv_customer_manager_show_txt);
        policyRemindText = (TextView) stewardHeaderView.findViewById(R.id.tv_customer_manager_show_policy_txt);
    }

    /**
     * Loads the clients and builds the rows on an io thread, assigning customerList, storing the
     * list with DataKeeper and putting the rows in CustomerDataHolder. It renders them on the main
     * thread. manageRpcCall receives the whole chain and the subscriber.
     */
    void loadSalesClients() {
        isLoading = true;
        manageRpcCall(
                new SalesClientRpc().getSalesClients()
                        .observeOn(Schedulers.io())
                        .map(new Func1<List<BXSalesClient>, List<CustomerListItem>>() {
                            @Override
                            public List<CustomerListItem> call(List<BXSalesClient> list) {
                                LogUtils.d("time678", "Thread.currentThread() : " + Thread.currentThread());
                                // Assigned before the synchronized build, so a stored-list build
                                // that has not taken the lock yet sees a different list and skips.
                                customerList = list;
                                DataKeeper.storeCurrentCustomerList(context, list);
                                CustomerDataHolder.getInstance().setBXSalesClientWrapperList(buildItems(list));
                                return CustomerDataHolder.getInstance().getBXSalesClientWrapperList();
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread()),

                new ErrorHandlingSubscriber<List<CustomerListItem>>(context) {
                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        // A verification failure opens phone verification with request 8001;
                        // onActivityResult reloads after result 1002 with isLogin true.
                        VerifyPhoneActivity.jumpToForResult(CustomerFragment.this, 8001);
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        LogUtils.i(TAG, "getSalesClientList error" + error.getReturnCode());
                    }

                    @Override
                    public void onSucceed(List<CustomerListItem> clients) {
                        // Closes an open side-index popup, because the keys may have changed with
                        // the new rows.
                        if (assortPopup != null) {
                            assortPopup.dismiss();
                        }
                        LogUtils.d("time678", "Thread.currentThread() 2: " + Thread.currentThread());
                        showCustomerList(clients);
                        RedDotManager couponCountManager = RedDotManager.getInstance();
                        // Marks new-client data for refresh in RedDotManager after each successful
                        // render.
                        couponCountManager.setRefreshNewClient(true);
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        isLoading = false;
                    }
                }
        );
    }

    /**
     * Loads the recommendation card. It shares isLoading with loadSalesClients, so whichever
     * finishes first clears the flag for both.
     */
    void loadRecommend() {
        isLoading = true;
        manageRpcCall(
                new SalesClientRpc().getRecommendClientsInfo(),
                new ErrorHandlingSubscriber<BXSalesClientRecommend>(context) {
                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        VerifyPhoneActivity.jumpToForResult(CustomerFragment.this, 8003);
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        LogUtils.i(TAG, "getRecommendClientsInfo error" + error.getReturnCode());
                    }

                    @Override
                    public void onSucceed(BXSalesClientRecommend recommend) {
                        if (assortPopup != null) {
                            assortPopup.dismiss();
                        }
                        showRecommend(recommend);
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        isLoading = false;
                    }
                }
        );
    }

    /**
     * Loads the major info, renders it and saves it in preferences, so the next showCustomerList
     * can show it before a reply. It does not touch isLoading.
     */
    void loadMajorInfo() {
        manageRpcCall(
                new SalesClientRpc().getMajor(),
                new ErrorHandlingSubscriber<BXSalesClientMajorInfo>(context) {
                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        VerifyPhoneActivity.jumpToForResult(CustomerFragment.this, 8002);
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        LogUtils.i(TAG, "iSalesClientService error" + error.getReturnCode());
                    }

                    @Override
                    public void onSucceed(BXSalesClientMajorInfo info) {
                        LogUtils.i(TAG, "iSalesClientService result" + info);
                        updateMajorInfo(info);
                        // Saved after rendering; showCustomerList reads this preference back.
                        GlobalPreferencesManager.getInstance().getBXSalesClientMarjorInfoPreference().set(info);
                    }
                }
        );
    }

    /**
     * Registered in initCustomerData and unregistered in onDestroy; it only reacts to
     * "BROADCASE_SEARCH".
     */
    private class SearchReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("BROADCASE_SEARCH")) {
                loadSalesClients();
                loadMajorInfo();
                loadRecommend();
            }
        }
    }

    /**
     * Result 1002 comes back from verification: it reloads when isLogin is true and closes the
     * hosting activity otherwise. Results 6004 and 34832 reset the list to loading and reload, and
     * request 6005 from the classification screen reloads. The checks are separate, so one result
     * can match more than one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1002) {
            boolean flag = data.getBooleanExtra("isLogin", false);
            if (flag) {
                if (errorLayout != null) {
                    errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                }
                if (llCustomerBody != null) {
                    llCustomerBody.setVisibility(View.VISIBLE);
                }
                loadSalesClients();
                loadMajorInfo();
                loadRecommend();
            } else {
                getActivity().finish();
            }
        }
        switch (resultCode) {
            case 6004:
            case 34832:
                // The UI reset runs on the activity's UI thread first, then the three loads start
                // from the posted runnable.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (allCustomerText != null) {
                                    allCustomerText.setText(getResources().getString(R.string.customer_all_customer));
                                }
                                dealWithNoData();
                                if (errorLayout != null) {
                                    errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                                }
                                if (errorNoContactLayout != null) {
                                    errorNoContactLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                                }
                            }
                        });
                        loadSalesClients();
                        loadMajorInfo();
                        loadRecommend();
                    }
                }, 0);
                break;
        }
        // Request 6005 reloads whatever result code came back, including a cancel.
        switch (requestCode) {
            case 6005:
                loadSalesClients();
                loadMajorInfo();
                loadRecommend();
                break;
        }
    }

    /**
     * One handler for all header, popup and empty-view clicks, chosen by view id. Several ids lead
     * to the same action; ones tied to the add popup also dismiss it. Network-dependent actions
     * show the error toast when the network type is 0.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.rl_customer_repeat_merge_txt:
                Intent intent = new Intent(context, CustomerMergeActivity.class);
                startActivityForResult(intent, 6001);
                break;
            case R.id.rl_repeat_merge_delete:
                // Closing the banner turns off its preference, so showCustomerList then shows it
                // only after the cache comparison succeeds.
                GlobalPreferencesManager.getInstance().isShowCustomerRepeatMergeRl().set(false);
                if (repeatMergeLayout != null) {
                    repeatMergeLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.search_custom_info:
                if (NetworkHelper.getNetworkType() == 0) {
                    Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show();
                } else {
                    Intent intentSearch = new Intent(context, CustomerSearchContactNewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("CUSTOMER_FROM_WHERE", "CUSTOMER_SEARCH");
                    intentSearch.putExtras(bundle);
                    startActivityForResult(intentSearch, 8104);
                }
                addMenuPopup.dismiss();
                break;
            case R.id.ll_handle_add:
                CustomerStatsUtils.clickAddButton(getActivity());
                if (NetworkHelper.getNetworkType() == 0) {
                    Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show();
                } else {
                    Intent newCustomerIntent = new Intent(context, NewCustomerInfoActivity.class);
                    newCustomerIntent.putExtra("FROM_WHERE", "FROM_NEW_CUSTOM");
                    startActivityForResult(newCustomerIntent, 8100);
                }
                break;
            case R.id.ll_handle_import:
                CustomerStatsUtils.clickMenuImport(getActivity());
                if (NetworkHelper.getNetworkType() == 0) {
                    Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show();
                } else {
                    Intent importIntent = new Intent(context, CustomerImportOrDeleteActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("CUSTOMER_FROM_WHERE", "CUSTOMER_IMPOST");
                    importIntent.putExtras(bundle);
                    startActivityForResult(importIntent, 8103);
                }
                break;
            case R.id.tv_try_handler_add_contact:
                CustomerStatsUtils.clickAddButton(getActivity());
                if (NetworkHelper.getNetworkType() == 0) {
                    Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show();
                } else {
                    Intent newCustomerIntent = new Intent(context, NewCustomerInfoActivity.class);
                    newCustomerIntent.putExtra("FROM_WHERE", "FROM_NEW_CUSTOM");
                    startActivityForResult(newCustomerIntent, 8100);
                }
                break;
            case R.id.tv_customer_new:
                CustomerStatsUtils.clickAddButton(getActivity());
                if (NetworkHelper.getNetworkType() == 0) {
                    Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show();
                } else {
                    Intent newCustomerIntent = new Intent(context, NewCustomerInfoActivity.class);
                    newCustomerIntent.putExtra("FROM_WHERE", "FROM_NEW_CUSTOM");
                    startActivityForResult(newCustomerIntent, 8100);
                }
                addMenuPopup.dismiss();
                break;
            case R.id.tv_customer_import:
                CustomerStatsUtils.clickMenuImport(getActivity());
                if (NetworkHelper.getNetworkType() == 0) {
                    Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show();
                } else {
                    Intent importIntent = new Intent(context, CustomerImportOrDeleteActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("CUSTOMER_FROM_WHERE", "CUSTOMER_IMPOST");
                    importIntent.putExtras(bundle);
                    startActivityForResult(importIntent, 8103);
                }
                addMenuPopup.dismiss();
                break;
            case R.id.tv_customer_delete:
                openDeleteCustomers();
                addMenuPopup.dismiss();
                break;
            case R.id.tv_try_add_contact:
                // Unlike the other import entries, this one does not check the network and passes
                // customerList as a Serializable under "customer_list_data".
                Intent importIntent = new Intent(context, CustomerImportOrDeleteActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("CUSTOMER_FROM_WHERE", "CUSTOMER_IMPOST");
                bundle.putSerializable("customer_list_data", (Serializable) customerList);
                importIntent.putExtras(bundle);
                startActivityForResult(importIntent, 8103);
                break;
            case R.id.img_customer_more:
                openDeleteCustomers();
                break;
            case R.id.rl_accumulate_customer:
                // Flips the saved fold state and the arrow, category block and divider together;
                // requestLayout lets the list measure the header's new height.
                com.f2prateek.rx.preferences.Preference<Boolean> isShow = GlobalPreferencesManager.getInstance().isShowCustomerAccumulation();
                if (isShow.get()) {
                    isShow.set(false);
                    accumulateArrow.setImageResource(R.mipmap.customer_up);
                    allAccumulateLayout.setVisibility(View.GONE);
                    accumulateLine.setVisibility(View.GONE);
                } else {
                    isShow.set(true);
                    accumulateArrow.setImageResource(R.mipmap.customer_down);
                    allAccumulateLayout.setVisibility(View.VISIBLE);
                    accumulateLine.setVisibility(View.VISIBLE);
                }
                elist.requestLayout();
                break;
            // The codes 2, 1, 3 and 4 choose the category on the classification screen, all under
            // request 6005, so returning reloads the data.
            case R.id.rl_accumulate_customer_act:
                CustomerClassificationActivity.jumpToForResult(this, 2, 6005);
                break;
            case R.id.rl_accumulate_customer_plan:
                CustomerClassificationActivity.jumpToForResult(this, 1, 6005);
                break;
            case R.id.rl_accumulate_customer_present:
                CustomerClassificationActivity.jumpToForResult(this, 3, 6005);
                break;
            case R.id.rl_accumulate_customer_sales:
                CustomerClassificationActivity.jumpToForResult(this, 4, 6005);
                break;
            case R.id.rl_customer_all_customer_txt:
                if (allCustomerPopup.isShowing()) {
                    allCustomerPopup.dismiss();
                } else {
                    // The popup is placed at the anchor's screen y: below it if there is room,
                    // above it if not, and at the top otherwise. The background drawable is
                    // switched to match.
                    allCustomerLayout.getLocationOnScreen(location);
                    int y = location[1];
                    if (y - SizeUtils.dp2px(44) > 0) {
                        // Room below means root height plus status bar minus anchor y, anchor
                        // height and popup height is at least 0. Example: 1800 + 60 - 400 - 100 -
                        // 702 = 658 ≥ 0, so y becomes 400 + 100 = 500.
                        if (rlCustomerRootView.getHeight() + statusBarHeight - y - allCustomerLayout.getHeight() - allCustomerPopup.getHeight() >= 0) {
                            y = y + allCustomerLayout.getHeight();
                            popupAllItemLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.left_stretch_top));
                        } else if (y - allCustomerPopup.getHeight() + statusBarHeight > 0) {
                            y = y - allCustomerPopup.getHeight();
                            popupAllItemLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.left_stretch_bottom));
                        } else {
                            y = 0;
                        }
                    } else {
                        // When the anchor is within 44 dp of the top, the popup goes just below
                        // the 44 dp bar, offset by the anchor height and the status bar.
                        y = SizeUtils.dp2px(44) + allCustomerLayout.getHeight() + statusBarHeight;
                        popupAllItemLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.left_stretch_top));
                    }
                    VdsAgent.showAtLocation(allCustomerPopup, rlCustomerRootView, Gravity.LEFT | Gravity.TOP, 0, y);
                }
                break;
            case R.id.customer_back_finish:
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    /**
     * Sets context and the status bar height and inflates the layout; the view setup itself waits
     * for onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        statusBarHeight = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
        rootView = inflater.inflate(R.layout.customer_fragment, container, false);
        ButterKnife.bind(this, rootView);
        LogUtils.e(TAG, "--oncreateView");
        return rootView;
    }

    /**
     * Unregisters the receiver registered in initCustomerData, closes the index popup and zeroes
     * the counters.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.e(TAG, "--onDestroy");
        if (searchReceiver != null) {
            context.unregisterReceiver(searchReceiver);
        }
        if (assortPopup != null) {
            assortPopup.dismiss();
        }
        userTypeOne = 0;
        userTypeTwo = 0;
        userTypeFour = 0;
        userTypeEight = 0;
        newUserOne = 0;
        newUserTwo = 0;
        newUserFour = 0;
        newUserEight = 0;
    }

    /**
     * Detaches both header views from the list before the view goes away; the next view creation
     * inflates new ones.
     */
    @Override
    public void onDestroyView() {
        if (elist != null) {
            elist.removeHeaderView(stewardHeaderView);
            elist.removeHeaderView(allCustomerHeader);
        }
        if (assortPopup != null) {
            assortPopup.dismiss();
        }
        LogUtils.e(TAG, "--onDestroyView");
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e(TAG, "--hideStatus=" + hidden);
    }

    /**
     * paused blocks the birthday jump while the fragment is not in front.
     */
    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        LogUtils.e(TAG, "--onResume");
        dealWithNoData();
        MobclickAgent.onPageStart(TAG);
    }

    /**
     * Sets context and binds views again, then sets up in order: headers, listeners, data and
     * list, then the two popups.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getActivity();
        ButterKnife.bind(this, view);
        initCustomerView();
        bindClickListeners();
        initCustomerData();
        initAddPopup();
        initAllCustomerPopup();
    }

    /**
     * Allows the birthday jump again and checks at once, clearing paused, so the screen can open
     * right away.
     */
    public void refreshBirthday() {
        canShowBirthdayJump = true;
        paused = false;
        checkHappyBirthday();
    }

    /**
     * Badges show only for counts above zero and are hidden otherwise. Totals show as "N人", and
     * any count of 0 or below shows "0人".
     */
    public void setAccumulateCustomer() {
        if (newUserOne > 0 && newAccumulateFirst != null) {
            newAccumulateFirst.setVisibility(View.VISIBLE);
            newAccumulateFirst.setText("" + newUserOne);
        } else {
            newAccumulateFirst.setVisibility(View.GONE);
        }
        if (newUserTwo > 0 && newAccumulateSecond != null) {
            newAccumulateSecond.setVisibility(View.VISIBLE);
            newAccumulateSecond.setText("" + newUserTwo);
        } else {
            newAccumulateSecond.setVisibility(View.GONE);
        }
        if (newUserFour > 0 && newAccumulateThird != null) {
            newAccumulateThird.setVisibility(View.VISIBLE);
            newAccumulateThird.setText("" + newUserFour);
        } else {
            newAccumulateThird.setVisibility(View.GONE);
        }
        if (newUserEight > 0 && newAccumulateFourth != null) {
            newAccumulateFourth.setVisibility(View.VISIBLE);
            newAccumulateFourth.setText("" + newUserEight);
        } else {
            newAccumulateFourth.setVisibility(View.GONE);
        }
        if (userTypeOne > 0 && accumulateFirst != null) {
            accumulateFirst.setText(userTypeOne + "人");
        } else {
            accumulateFirst.setText("0人");
        }
        if (userTypeTwo > 0 && accumulateSecond != null) {
            accumulateSecond.setText(userTypeTwo + "人");
        } else {
            accumulateSecond.setText("0人");
        }
        if (userTypeFour > 0 && accumulateThird != null) {
            accumulateThird.setText(userTypeFour + "人");
        } else {
            accumulateThird.setText("0人");
        }
        if (userTypeEight > 0 && accumulateFourth != null) {
            accumulateFourth.setText(userTypeEight + "人");
        } else {
            accumulateFourth.setText("0人");
        }
    }
}
