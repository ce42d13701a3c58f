/*
 * Shows the customer tab: a contact list grouped under sorted pinyin keys with a clickable letter
 * index, plus header cards for per-category counts, birthday and policy reminders, a
 * recommendation, a duplicate-merge banner and a message bell. On view creation initCustomerView
 * builds the header views, bindClickListeners wires them, and initCustomerData shows any kept or
 * cached customers at once before loadClients, loadMajorInfo and loadRecommend query the server.
 * loadClients saves and groups the fetched list on an io thread through groupClients, keeps the
 * grouped rows in BXCustomerOrderlyData, and hands them to showClientList on the main thread.
 * showClientList fills the adapter, recounts categories and checks for duplicates. groupClients
 * also fills keyPerRowList and keyPerGroupList, which the letter index uses to turn a touched key
 * into a list position, while pull-to-refresh, a search broadcast and several activity results
 * rerun the same three loads.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.f2prateek.rx.preferences.Preference;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.msg.BellStatusWrapper;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientMajorInfo;
import com.sollevia.bxs.model.salesClient.BXSalesClientRecommend;
import com.sollevia.bxs.service.msg.IMsgService;
import com.sollevia.bxs.service.salesclient.RxISalesClientService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.GeneralWebViewActivity;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.activity.ui.MessageCenterActivity;
import com.sollevia.wybx.activity.ui.VerifyPhoneActivity;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.interf.OnBackListener;
import com.sollevia.wybx.manage.MainTab;
import com.sollevia.wybx.model.CustomerMergeDateModel;
import com.sollevia.wybx.module.customer.activity.CustomerClassificationActivity;
import com.sollevia.wybx.module.customer.activity.CustomerMergeActivity;
import com.sollevia.wybx.module.customer.activity.CustomerSearchContactNewActivity;
import com.sollevia.wybx.module.customer.model.BXSalesClientWrapper;
import com.sollevia.wybx.module.customer.utils.BXCustomerOrderlyData;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.DataKeeper;
import com.sollevia.wybx.utils.MessageHandlerUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.utils.stats.CustomerStatsUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Handles clicks for the views it registers itself and for the two popup menus, choosing the
 * action by view id in onClick; the list and overlay copies of the merge banner share ids, so one
 * case serves both copies.
 */
public class CustomerFragment extends BaseFragment implements View.OnClickListener{
    /**
     * Used both as the log tag and as the page name given to MobclickAgent page start and end in
     * onResume and onPause.
     */
    public static String TAG = "CustomerActivity";

    @InjectView(R.id.img_customer_search)
    ImageView searchCustomInfo;
    @InjectView(R.id.img_customer_more)
    LinearLayout imgCustomerMore;

    @InjectView(R.id.tv_all_customers_number)
    TextView tvAllCustomersNumber;
    @InjectView(R.id.tv_all_customers)
    TextView tvAllCustomers;
    @InjectView(R.id.ll_all_customer)
    LinearLayout llAllCustomer;

    @InjectView(R.id.rl_customer_no_contact)
    RelativeLayout rlCustomerNoContact;

    @InjectView(R.id.tv_try_add_contact)
    TextView tvTryAddContact;
    @InjectView(R.id.tv_try_handler_add_contact)
    TextView tvTryHandlerAddContact;

    @InjectView(R.id.rl_msg)
    RelativeLayout rlMessage;
    //新通知tips
    @InjectView(R.id.tv_msg)
    TextView tvMsg;
    //新通知tips 无数字
    @InjectView(R.id.tv_no_num)
    TextView tv_nonum;
    @InjectView(R.id.v_bell)
    ImageView ivBell;
    /**
     * dip2px(0) gives an x offset of zero, so the add menu opens at the left edge of the root view
     * in the rl_popup_anchor case of onClick.
     */
    private static final int popupOffsetX = UIUtils.dip2px(0);
    private TextView tvAddCustomer;
    private TextView tvImportCustomer;
    private TextView tvDeleteCustomer;
    private View rootView;
    private PopupWindow moreMenuPopup;
    private PopupWindow addMenuPopup;
    private TextView tvPlanBookMenu;
    private TextView tvGiveInsuranceMenu;
    private TextView tvManualAddMenu;
    private TextView tvCustomerMenuExtra;
    /**
     * Bit flags tested against each client's userType and newUserTag in showClientList; a client
     * can carry several bits, so userType 5 (0x01 | 0x04) counts under both manual add and plan
     * book. onClick also passes them to customerManagerClick for the matching menu item.
     */
    private static final Integer FLAG_MANUAL_ADD = 0x01;
    private static final Integer FLAG_GIVE_INSURANCE = 0x02;
    private static final Integer FLAG_PLAN_BOOK = 0x04;
    private static final Integer FLAG_ACTIVITY = 0x08;
    private LinearLayout addMenuContainer;
    @InjectView(R.id.rl_customer_root_view)
    RelativeLayout rlCustomerRootView;
    private TextView tvActivityCustomer;
    /**
     * Letter index bar; the scroll listener shows it only once the first list header has scrolled
     * off, and showClientList installs its touch listener.
     */
    @InjectView(R.id.pinnedListView)
    AssortView assort;

    /**
     * Raw customer list behind the grouped rows. loadClients assigns it on an io thread, the main
     * thread uses it for counts and emptiness checks, and the first-load cache thread compares it
     * by identity to learn whether the server list has arrived.
     */
    List<BXSalesClient> clientList;

    private RelativeLayout managerEntryLayout;
    private RelativeLayout accumulationToggle;
    private ImageView accumulationIcon;
    private TextView tvManualAdd;
    private TextView tvGiveInsurance;
    private TextView tvPlanBook;
    private TextView tvActivity;
    private LinearLayout addCustomerCard;
    private LinearLayout importCustomerCard;
    private RelativeLayout accumulationPanel;

    private TextView tvNewManualAdd;
    private TextView tvNewGiveInsurance;
    private TextView tvNewPlanBook;
    private TextView tvNewActivity;
    private TextView tvBirthdayNotice;
    private TextView tvPolicyNotice;
    private RelativeLayout rlCategoryOne;
    private RelativeLayout rlCategoryTwo;
    private RelativeLayout rlCategoryThree;
    private RelativeLayout rlCategoryFour;
    private ImageView recommendImage;
    private TextView recommendFirstLine;
    private TextView recommendDateLine;
    private TextView recommendLastLines;
    private TextView recommendClientNo;
    private LinearLayout recommendLayout;
    TextView listMergeText;
    RelativeLayout listMergeRow;
    private RelativeLayout listMergeClose;

    /**
     * The merge banner exists twice: listMergeHeader is the second list header and scrolls away,
     * while the overlay fields below point at the copy in the host activity's layout;
     * showClientList and onClick apply each change to both copies.
     */
    private View listMergeHeader;

    View overlayMergeHeader;
    RelativeLayout overlayMergeRow;
    TextView overlayMergeText;
    private RelativeLayout overlayMergeClose;

    private View accumulationDivider;
    private RelativeLayout listPopupAnchor;
    private RelativeLayout overlayPopupAnchor;
    TextView listEmptyText;


    /**
     * Number of duplicate groups found by UserUtils.changeDataList on the last showClientList;
     * zero hides the merge rows.
     */
    int mergeGroupCount;
    /**
     * Per-category totals (count*) and new-client totals (newCount*), zeroed and recomputed on
     * each non-empty showClientList and drawn by setAccumulateCustomer.
     */
    private Integer countManualAdd = 0;
    private Integer countGiveInsurance = 0;
    private Integer countPlanBook = 0;
    private Integer countActivity = 0;
    private Integer newCountManualAdd = 0;
    private Integer newCountGiveInsurance = 0;
    private Integer newCountPlanBook = 0;
    private Integer newCountActivity = 0;
    /**
     * Scratch holders for the client being counted in the showClientList loop.
     */
    private Integer currentUserType;
    private Integer currentNewUserTag;
    /**
     * Category number to total: 1 give insurance, 2 manual add, 3 plan book, 4 activity, the same
     * numbers the category rows pass to CustomerClassificationActivity.
     */
    private HashMap<Integer, Integer> accumulateCountMap;
    /**
     * Duplicate groups from the last check; also written to the merge-list preference whenever
     * non-empty.
     */
    List<CustomerMergeDateModel> mergeGroupList;

    private TextView listCountText;
    /**
     * Count view found in the host activity's layout and shown with the overlay banner;
     * listCountText is the copy inside the list header.
     */
    TextView overlayCountText;

    PopupWindow letterPopup;//联系人-字母索引-提示框
    /**
     * Orders the clients inside each key group; keyComparator orders the keys themselves.
     */
    private LanguageComparator_CN_Fragment pinyinComparator = new LanguageComparator_CN_Fragment();
    private CustomComparatorString keyComparator = new CustomComparatorString();
    private AssortPinyinList assortPinyinList;//拼音分组
    private List<String> keyPerRowList; //拼音分组排序后  每一行对应的key
    private List<String> keyPerGroupList; //拼音分组排序后  每一组对应的key

    @InjectView(R.id.error_layout)
    EmptyLayout errorLayout;
    @InjectView(R.id.error_no_contact_layout)
    EmptyLayout errorNoContactLayout;
    @InjectView(R.id.lv_contact)
    ListView elist;  //拼音分组的listview
    @InjectView(R.id.ll_customer_body)
    RelativeLayout llCustomerBody;
    @InjectView(R.id.v_line)
    View viewHeadLine;
    @InjectView(R.id.ptr_container)
    PtrFrameLayout ptrDisplay;

    private View headerView;
    private View listHeaderView;
    private View footerView;



    private int loadState = 0;
    private CustomerFragmentNewAdapter adapter;


    Context context;
    /**
     * Static, so it outlives the fragment instance: only the first initCustomerData in the process
     * takes the cached-list path, and later view creations reuse the grouped rows kept in
     * BXCustomerOrderlyData.
     */
    private static boolean firstLoad = true;//是否是第一次加载
    /**
     * Index 1, the y coordinate in pixels, drives the three placement cases for the add menu in
     * onClick.
     */
    private int[] location = new int[2];//弹出菜单锚点在屏幕上的位置

    /**
     * Read once when the fragment is built and added into the popup placement arithmetic.
     */
    private int statusBarHeight = TDevice.getStatusHeight();
    /**
     * Compared with the clock in onResume to throttle bell reloads.
     */
    private long lastLoadTime;
    /**
     * Bits for guideMask; GUIDE_ALL_BITS is 0x3, reached once both showRecommend and the non-empty
     * path of showClientList have run since the last onPause.
     */
    private static int GUIDE_CLIENTS_BIT = 0x1;
    private static int GUIDE_RECOMMEND_BIT = 0x2;
    private static int GUIDE_ALL_BITS = GUIDE_CLIENTS_BIT | GUIDE_RECOMMEND_BIT;
    /**
     * 3 000 ms minimum gap between bell reloads on resume.
     */
    private static long RELOAD_INTERVAL_MS = 3 * 1000;

    /**
     * Collects the guide overlays that TDevice has not yet marked shown and passes them to
     * MainActivity for the customer tab in one call. The recommend guide is added only when
     * showGuide2 is true, which callers derive from the recommend card's visibility; each flag is
     * saved as soon as its view is built, so a later call skips a guide already built.
     */
    private void showGuides(boolean showGuide2) {
        List<View> guideViews = new ArrayList<>();
        if (!TDevice.isGuideShown("crm_clients_guide_shown")) {
            // Inflated with the guide container as parent only for layout params and not attached
            // (false), so the bound view's height can be set before MainActivity shows it.
            View contentView1 = LayoutInflater.from(getActivity()).inflate(
                    R.layout.crm_clients_guide_layout,
                    ((MainActivity)getActivity()).getGuideContainer(),
                    false);
            View boundView1 = contentView1.findViewById(R.id.guide_bound);
            // The bound height is a sum of dp pieces, 44 + 40 + 10 + 70 + 10 + 5 = 179 dp, each
            // piece converted on its own.
            boundView1.getLayoutParams().height = UIUtils.dip2px(44) + UIUtils.dip2px(40) + UIUtils.dip2px(10) + UIUtils.dip2px(70)
                    + UIUtils.dip2px(10) + UIUtils.dip2px(5);
            guideViews.add(contentView1);
            TDevice.setIsGuideShown("crm_clients_guide_shown", true);
        }
        if (showGuide2 && !TDevice.isGuideShown("crm_recommend_guide_shown")) {
            View contentView2 = LayoutInflater.from(getActivity()).inflate(
                    R.layout.crm_recommend_guide_layout,
                    ((MainActivity)getActivity()).getGuideContainer(),
                    false);
            View boundView2 = contentView2.findViewById(R.id.guide_bound);
            // Same stack as the first guide plus 10 + 130 dp, so 319 dp in total.
            boundView2.getLayoutParams().height = UIUtils.dip2px(44) + UIUtils.dip2px(40) + UIUtils.dip2px(10) + UIUtils.dip2px(70)
                    + UIUtils.dip2px(10)
                    + UIUtils.dip2px(130)
                    + UIUtils.dip2px(10) + UIUtils.dip2px(5);
            guideViews.add(contentView2);
            TDevice.setIsGuideShown("crm_recommend_guide_shown", true);
        }

        // Skips the MainActivity call when both guides were already shown or only the shown one
        // would have been added.
        if (guideViews.size() > 0) {
            ((MainActivity)getActivity()).showGuide(MainTab.CUSTOMER.getIdx(), guideViews);
        }
    }

    /**
     * Builds the flat row list the adapter shows: for each key group, in keyComparator order, one
     * type 0 row carrying the key followed by type 1 rows, one per client in pinyin order.
     * Example: key A with a1, a2 and key B with b1 give rows [A, a1, a2, B, b1], keyPerRowList [A,
     * A, B] and keyPerGroupList [A, B]. It is synchronized on the fragment because worker threads
     * call it and it rebuilds shared fields; the first-load cache thread takes the same lock.
     */
    final synchronized List<BXSalesClientWrapper> groupClients(List<BXSalesClient> clients) {
        List<BXSalesClientWrapper> wrapperList = new ArrayList<>();
        // A fresh grouping each call, so keys from an earlier list never carry over; the key each
        // client is filed under comes from AssortPinyinList.
        assortPinyinList = new AssortPinyinList();
        for (BXSalesClient cat : clients) {
            assortPinyinList.getHashList().add(cat);
        }
        //通过key 进行  排序
        assortPinyinList.getHashList().sortKeyComparator(keyComparator);
        //key对应的list数据  进行排序
        int keySize = assortPinyinList.getHashList().size();
        for (int i = 0; i < keySize; i++) {
            // Sorts each group's client list in place, so the rows read below come out in pinyin
            // order.
            List<BXSalesClient> arrayList = assortPinyinList.getHashList().getValueListIndex(i);
            Collections.sort(arrayList, pinyinComparator);
        }

        //拼音分组排序后  每一行对应的key(字母)
        keyPerRowList = new ArrayList<>();
        //拼音分组排序后  每一组对应的key(字母)
        keyPerGroupList = new ArrayList<>();

        //展示
        int size = assortPinyinList.getHashList().size();
        for (int i = 0; i < size; i++) {
            List<BXSalesClient> arrayList = null;
            HashList<String, BXSalesClient> hashList = assortPinyinList.getHashList();
            String key;
            if (hashList != null) {
                arrayList = hashList.getValueListIndex(i);
                key = hashList.getKeyIndex(i);
                keyPerGroupList.add(key);
                if (arrayList != null) {
                    for (int j = 0; j < arrayList.size(); j++) {
                        // The key row is emitted just before the first client of a group, so a
                        // group with no clients adds no row at all.
                        if (j == 0) {
                            wrapperList.add(new BXSalesClientWrapper(0, key, null));
                            wrapperList.add(
                                    new BXSalesClientWrapper(1, null, arrayList.get(j)));
                        } else {
                            wrapperList.add(
                                    new BXSalesClientWrapper(1, null, arrayList.get(j)));
                        }
                        // One entry per client row, not per key row, so indices here count clients
                        // only; getKeyListOnlyOneIndex adds the key rows back.
                        keyPerRowList.add(key);
                    }
                }
            }
        }
        return wrapperList;
    }

    /**
     * Last status delivered by message 508; shakeRunnable rereads it on every tick, so a newer
     * status without needShake stops the shaking.
     */
    BellStatusWrapper bellStatus;

    /**
     * The most recent bell request, kept so onDestroyView and onDestroy can cancel it.
     */
    IMsgService.GetBellStatus bellStatusCall;

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the fragment, and the bell views are touched only from there.
     */
    Handler uiHandler = new Handler() {

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);

            // destroyed is set by onDestroyView and onDestroy; this drops bell results arriving
            // after the injected views were reset.
            if (destroyed) {
                return;
            }

            // Only 508, sent by loadBellStatus on success with the call's result, is acted on; 507
            // from onError and any other what value pass through without effect.
            switch (message.what) {

                case 508:
                    bellStatus = (BellStatusWrapper) message.obj;
                    if (null != bellStatus) {
                        int msgCount = bellStatus.getMsgCount();
                        // Badge rules: 1 to 9 shows the number, above 9 shows the view without a
                        // number, zero or below hides both. Example: 12 hides tvMsg and shows
                        // tv_nonum.
                        if (msgCount > 0 && msgCount <= 9) {
                            tv_nonum.setVisibility(View.GONE);
                            tvMsg.setVisibility(View.VISIBLE);
                            tvMsg.setText(msgCount + "");
                        } else if (msgCount > 9) {
                            tvMsg.setVisibility(View.GONE);
                            tv_nonum.setVisibility(View.VISIBLE);
                        } else {
                            tvMsg.setVisibility(View.GONE);
                            tv_nonum.setVisibility(View.GONE);
                        }
                        // Loaded once and then reused by every later shake, including those from
                        // shakeRunnable.
                        if (null == shakeAnimation) {
                            shakeAnimation = AnimationUtils.loadAnimation(getApplication(), R.anim.shake);
                        }
                        if (bellStatus.getNeedShake()) {
                            ivBell.startAnimation(shakeAnimation);
                            // Removing any queued shakeRunnable before posting keeps a single
                            // repeating chain, so back-to-back statuses do not stack shakes; the
                            // next repeat comes shakeDelayMs (6 500 ms) later.
                            uiHandler.removeCallbacks(shakeRunnable);
                            uiHandler.postDelayed(shakeRunnable, shakeDelayMs);
                        }
                    }
                    break;
            }
        }
    };

    Animation shakeAnimation;
    long shakeDelayMs = 6500;

    /**
     * Repeats the shake every shakeDelayMs while the stored status still asks for it, reposting
     * itself each time; once it finds no status or needShake false it stops reposting.
     */
    Runnable shakeRunnable = new Runnable() {
        public void run() {
            try {
                if (null != bellStatus && bellStatus.getNeedShake()) {
                    ivBell.startAnimation(shakeAnimation);
                    uiHandler.postDelayed(shakeRunnable, shakeDelayMs);
                } else {
                    uiHandler.removeCallbacks(shakeRunnable);
                }
            } catch (NullPointerException e) {
                // A NullPointerException, such as ivBell being null after ButterKnife.reset, is
                // printed and ends the chain because the repost is skipped.
                e.printStackTrace();
            }
        }
    };
    /**
     * Cleared in initCustomerData when a view is built and set again when the view or fragment is
     * torn down.
     */
    boolean destroyed;
    // bits of the parts already loaded; the guides are shown once all bits are set
    private int guideMask = 0;

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the mask means both parts must report again after the next resume before
        // showGuides can run.
        guideMask = 0;
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e(TAG, "--onResume");
        long now = System.currentTimeMillis();
        // Reloads the bell when the clock is at or before lastLoadTime or at least
        // RELOAD_INTERVAL_MS past it. Example: lastLoadTime 10 000 and now 12 000 give a gap of 2
        // 000, under 3 000, so the reload is skipped.
        if (now <= lastLoadTime || (now - lastLoadTime) >= RELOAD_INTERVAL_MS) {
            loadBellStatus();
        }

        // Each resume resets loadState and drops the footer row.
        dealWithNoData();

        MobclickAgent.onPageStart(TAG);
    }

    /**
     * Sets up the list, accumulation panel, scroll listener, search receiver and pull-to-refresh
     * for a newly created view, and starts the server loads. It has three data paths: a logged-in
     * first load that shows the disk cache and then fetches, a logged-in later load that shows the
     * rows kept in BXCustomerOrderlyData and regroups, and a logged-out path with an empty
     * adapter. Each path adds headerView and then listMergeHeader before setAdapter; those two
     * headers hold positions 0 and 1, which the letter index and the scroll listener rely on.
     */
    public void initCustomerData() {
        // Re-arms uiHandler and the other destroyed checks for the new view.
        destroyed = false;
        if (tvAllCustomers != null) {
            tvAllCustomers.setText(getResources().getString(R.string.customers));
        }

        // The major info and recommend loads start in every case, even when logged out.
        loadMajorInfo();
        loadRecommend();

        BXSalesUser salesUser = BXSalesUserManager.getInstance().getBXSalesUser();

        if (salesUser != null && !StringUtils.isEmpty(salesUser.getToken())) {
            if (firstLoad) {
                adapter = new CustomerFragmentNewAdapter(getActivity(),null);
                // Header order matters: headerView must be position 0 and listMergeHeader position
                // 1, and older ListView versions accept headers only before setAdapter.
                elist.addHeaderView(headerView);
                elist.addHeaderView(listMergeHeader);

                elist.setAdapter(adapter);
                // On first load the adapter starts empty and the disk cache, if any, is grouped
                // off the main thread so the list appears before the network reply.
                clientList = DataKeeper.getCurrentCustomerList(context);
                if (clientList != null && clientList.size() > 0) {
                    final List<BXSalesClient> cachedList = clientList;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Holds the same monitor as groupClients, so the identity check and
                            // the grouping of the cached list cannot interleave with loadClients
                            // grouping the server list.
                            synchronized (CustomerFragment.this) {
                                // The server list has already replaced the cached one.
                                if (clientList != cachedList) {
                                    return;
                                }
                                List<BXSalesClientWrapper> wrapperList = groupClients(cachedList);
                                BXCustomerOrderlyData.getInstance().setBXSalesClientWrapperList(
                                        wrapperList);
                            }
                            ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showClientList(
                                            BXCustomerOrderlyData.getInstance()
                                                    .getBXSalesClientWrapperList());
                                }
                            });
                        }
                    }).start();
                } else {
                    if (errorLayout != null) {
                        // With no cached customers the error layout is set to state 2;
                        // showClientList later moves it to state 4.
                        errorLayout.setErrorType(2);
                    }
                }
                // The server load starts right away, alongside the cache thread, and firstLoad is
                // cleared so later views take the other path.
                loadClients();
                firstLoad = false;
            } else {
                // Starts the adapter with the rows grouped earlier in this process, so the list is
                // filled at once without waiting.
                adapter = new CustomerFragmentNewAdapter(getActivity(), BXCustomerOrderlyData.getInstance().getBXSalesClientWrapperList());
                elist.addHeaderView(headerView);
                elist.addHeaderView(listMergeHeader);
                elist.setAdapter(adapter);
                // The field survives view re-creation on the same fragment instance; the disk
                // cache is only the fallback.
                if (clientList == null) {
                    clientList = DataKeeper.getCurrentCustomerList(context);
                }
                if (clientList != null && clientList.size() > 0) {
                    // Regroups the kept list off the main thread, then shows it and only then
                    // starts loadClients, so the server reply lands after the local rows.
                    new Thread(new Runnable() {

                        @Override
                        public void run() {
                            List<BXSalesClientWrapper> wrapperList = groupClients(clientList);
                            BXCustomerOrderlyData.getInstance().setBXSalesClientWrapperList(
                                    wrapperList);
                            ((Activity) context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showClientList(
                                                    BXCustomerOrderlyData.getInstance()
                                                            .getBXSalesClientWrapperList());
                                            loadClients();
                                        }
                                    });
                        }
                    }).start();

                    // Count shown as the number followed by 人, in both the list header and the
                    // overlay.
                    if (listCountText != null) {
                        listCountText.setText(clientList.size() + "人");
                    }
                    if (overlayCountText != null) {
                        overlayCountText.setText(clientList.size() + "人");
                    }

                    // Rebuilds the reminder lines from the counts stored by the last
                    // showMajorInfo, treating absent counts as 0, because the header views here
                    // are newly inflated.
                    if (tvBirthdayNotice != null) {
                        if (policyNoCount == null) {
                            policyNoCount = 0;
                        }

                        if (birthdayNoCount == null) {
                            birthdayNoCount = 0;
                        }

                        String birthdayStr = "生日提醒：" + birthdayNoCount + "人";
                        SpannableStringBuilder builder2 = new SpannableStringBuilder(birthdayStr);
                        String birthdayNoCountStr = String.valueOf(birthdayNoCount);
                        // Both prefixes are five characters long, so the number starts at index 5
                        // and the span covers its digits. Example: birthdayNoCount 12 gives
                        // 生日提醒：12人 and a span over [5, 7).
                        int bithdayStart = 5;
                        int birthdayLength = 1;
                        if (birthdayNoCountStr != null) {
                            birthdayLength = birthdayNoCountStr.length();
                        }
                        TextAppearanceSpan textAppearanceSpan2 = new TextAppearanceSpan(getActivity(), R.style.textStyle4);
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the style from spreading to text inserted
                        // at either end.
                        builder2.setSpan(textAppearanceSpan2, bithdayStart, bithdayStart + birthdayLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


                        String policyStr = "保单到期：" + policyNoCount + "人";
                        SpannableStringBuilder builder1 = new SpannableStringBuilder(policyStr);
                        String policyNoCountStr = String.valueOf(policyNoCount);
                        int policyStart = 5;
                        int policyLength = 1;
                        if (policyNoCountStr != null) {
                            policyLength = policyNoCountStr.length();
                        }
                        TextAppearanceSpan textAppearanceSpan1 = new TextAppearanceSpan(getActivity(), R.style.textStyle4);
                        builder1.setSpan(textAppearanceSpan1, policyStart, policyStart + policyLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvBirthdayNotice.setText(builder2);
                        tvPolicyNotice.setText(builder1);


                    }
                    // Redraws the category totals from the counts left by the previous
                    // showClientList until a new list is counted.
                    setAccumulateCustomer();
                } else {
                    // An empty kept list shows the no-contact layout with its own split-line
                    // color, and still asks the server in case customers exist there.
                    if (llCustomerBody != null) {
                        llCustomerBody.setVisibility(View.GONE);
                    }

                    if (rlCustomerNoContact != null) {
                        rlCustomerNoContact.setVisibility(View.VISIBLE);
                        viewHeadLine.setBackgroundColor(getResources()
                                .getColor(R.color.crm_no_customer_split_line_bg));
                    }

                    loadClients();
                }
            }
        } else {
            // Logged out: no client load is started here, only an empty adapter behind the same
            // two headers.
            if (errorLayout != null) {
                errorLayout.setErrorType(2);
            }
            adapter = new CustomerFragmentNewAdapter(getActivity(), null);
            elist.addHeaderView(headerView);
            elist.addHeaderView(listMergeHeader);
            elist.setAdapter(adapter);

        }
        // The expanded state of the accumulation panel is a stored preference, so it persists
        // across launches; the icon, panel and divider are set together, as in the
        // rl_category_title click.
        if (GlobalPreferencesManager.getInstance().isShowCustomerAccumulation().get()) {
            accumulationIcon.setImageResource(R.mipmap.ic_up);
            accumulationPanel.setVisibility(View.VISIBLE);
            accumulationDivider.setVisibility(View.VISIBLE);
        } else {
            accumulationIcon.setImageResource(R.mipmap.ic_down);
            accumulationPanel.setVisibility(View.GONE);
            accumulationDivider.setVisibility(View.GONE);
        }

        //侦听滚动，滚过列表头部后显示悬浮的头部和字母索引
        elist.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Position 0 is headerView, so firstVisibleItem of 1 or more means it has scrolled
                // off; the overlay banner and the letter index then appear and the overlay count
                // is refreshed. Hiding uses INVISIBLE, which keeps their layout space.
                if (firstVisibleItem >= 1) {
                    if (overlayMergeHeader != null) {
                        overlayMergeHeader.setVisibility(View.VISIBLE);
                    }
                    if (overlayCountText != null && clientList != null) {
                        overlayCountText.setVisibility(View.VISIBLE);
                        overlayCountText.setText(clientList.size() + "人");
                    }
                    if (assort != null) {
                        assort.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (overlayMergeHeader != null) {
                        overlayMergeHeader.setVisibility(View.INVISIBLE);
                    }
                    if (assort != null) {
                        assort.setVisibility(View.INVISIBLE);
                    }

                }
            }
        });

        // Listens for the BROADCASE_SEARCH action, spelled exactly as senders have to use it; the
        // receiver instance is reused and onDestroy unregisters it.
        IntentFilter mFilter = null;
        mFilter = new IntentFilter();
        mFilter.addAction("BROADCASE_SEARCH");
        if (searchReceiver == null)
            searchReceiver = new MySearchBroadcastReciver();
        context.registerReceiver(searchReceiver, mFilter);

        // Pull header with 10 dp vertical padding that closes over 1 000 ms; adding it as a UI
        // handler lets it follow the pull progress.
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, UIUtils.dip2px(10), 0, UIUtils.dip2px(10));
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        ptrDisplay.addPtrUIHandler(header);

        ptrDisplay.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the customer list cannot scroll further up, judged
                // on elist rather than the content view passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, elist, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // Posted with zero delay so the work runs on a later pass of the message loop,
                // after the refresh callback returns.
                ptrDisplay.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (letterPopup != null) {
                            letterPopup.dismiss();
                        }
                        // TDevice network type 0 ends the refresh at once with a toast; otherwise
                        // the empty text is reset and all three loads rerun, and showClientList
                        // and showMajorInfo call refreshComplete when data arrives.
                        if (TDevice.getNetworkType() == 0) {
                            Toast.makeText(context, "网络不给力", Toast.LENGTH_SHORT).show();
                            if (ptrDisplay != null) {
                                ptrDisplay.refreshComplete();
                            }
                        } else {
                            if (listEmptyText != null) {
                                listEmptyText.setText(getResources().getString(R.string.list_no_data));
                            }

                            dealWithNoData();
                            loadMajorInfo();
                            loadClients();
                            loadRecommend();

                        }
                    }
                }, 0);
            }
        });

    }

    /**
     * Resets loadState and removes the footer; both null checks let it run before the list or the
     * footer exists, as it does from onResume.
     */
    public void dealWithNoData(){
        loadState = 0;
        if (elist != null && footerView != null) {
            elist.removeFooterView(footerView);
        }
    }

    /**
     * Badges for new clients appear only above zero and show the bare number; totals show as the
     * number plus 人, with anything not above zero shown as 0人. Example: countPlanBook 3 gives 3人
     * while newCountPlanBook 0 hides its badge.
     */
    public void setAccumulateCustomer() {
        if(newCountManualAdd > 0 && tvNewManualAdd != null){
            tvNewManualAdd.setVisibility(View.VISIBLE);
            tvNewManualAdd.setText(""+newCountManualAdd);
        }else {
            tvNewManualAdd.setVisibility(View.GONE);
        }
        if(newCountGiveInsurance > 0 && tvNewGiveInsurance != null){
            tvNewGiveInsurance.setVisibility(View.VISIBLE);
            tvNewGiveInsurance.setText(""+newCountGiveInsurance);
        }else{
            tvNewGiveInsurance.setVisibility(View.GONE);
        }
        if(newCountPlanBook > 0 && tvNewPlanBook != null){
            tvNewPlanBook.setVisibility(View.VISIBLE);
            tvNewPlanBook.setText(""+newCountPlanBook);
        }else{
            tvNewPlanBook.setVisibility(View.GONE);
        }
        if(newCountActivity > 0 && tvNewActivity != null){
            tvNewActivity.setVisibility(View.VISIBLE);
            tvNewActivity.setText(""+newCountActivity);
        }else{
            tvNewActivity.setVisibility(View.GONE);
        }
        if(countManualAdd > 0 && tvManualAdd != null){
            tvManualAdd.setText(countManualAdd+"人");
        }else{
            tvManualAdd.setText("0人");
        }

        if(countGiveInsurance > 0 && tvGiveInsurance != null){
            tvGiveInsurance.setText(countGiveInsurance+"人");
        }else{
            tvGiveInsurance.setText("0人");
        }

        if(countPlanBook > 0 && tvPlanBook != null){
            tvPlanBook.setText(countPlanBook+"人");
        }else{
            tvPlanBook.setText("0人");
        }
        if(countActivity > 0 && tvActivity != null){
            tvActivity.setText(countActivity+"人");
        }else{
            tvActivity.setText("0人");
        }
    }

    /**
     * Main-thread sink for a grouped list: data goes to the adapter, while emptiness, the total
     * and the category counts come from clientList. The non-empty path also installs the
     * letter-index listener, recounts categories, starts the duplicate check and marks a guide
     * bit; the empty path swaps to the no-contact layout. Both paths set the error layout to state
     * 4 and end any pull refresh first.
     */
    void showClientList(List<BXSalesClientWrapper> data) {

        if (errorLayout != null) {
            errorLayout.setErrorType(4);
        }
        if (ptrDisplay != null) {
            ptrDisplay.refreshComplete();
        }
        if (clientList != null && clientList.size() > 0 && !("[]".equals(String.valueOf(clientList)))) {
            if (rlCustomerNoContact != null) {
                rlCustomerNoContact.setVisibility(View.GONE);
            }
            if (llCustomerBody != null) {
                llCustomerBody.setVisibility(View.VISIBLE);
                viewHeadLine.setBackgroundColor(getResources().getColor(R.color.view_background_bg));
            }

            if ((elist != null) && (footerView != null)) {
                elist.removeFooterView(footerView);
            }

            // Hands the rows to the adapter; the two list headers stay in place ahead of them.
            adapter.notify(data);

            if (listCountText != null) {
                listCountText.setText(clientList.size() + "人");
            }


            //字母点击的监听回调
            if (assort != null) {
                // Replaced on every non-empty call; the letter popup view is inflated once per
                // listener and reused for each touched key.
                assort.setOnTouchAssortListener(new AssortView.OnTouchAssortListener() {
                    View popView = LayoutInflater.from(context).inflate(R.layout.popup_letter,
                            null);
                    TextView letter = (TextView) popView.findViewById(R.id.tv_letter);

                    //字母更新
                    @Override
                    public void onTouchAssortListener(String str) {
                        if(!loading) {
                            //获取索引位置
                            int index = getKeyListIndex(str);
                            if (index != -1) {
                                //-1意味着没有取到
                                int selection = index + getKeyListOnlyOneIndex(str);
                                //将对应字母的联系人显示在屏幕顶端
                                elist.setSelectionFromTop(selection, overlayMergeHeader.getHeight());
                            }

                            // One popup per touch gesture: created on the first key, centered on
                            // the window at 60 by 60 dp without focus, after which only its letter
                            // changes until onTouchAssortUP dismisses it and clears the field.
                            if (letterPopup == null) {
                                letterPopup = new PopupWindow(popView, UIUtils.dip2px(60), UIUtils.dip2px(60), false);
                                letterPopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                            }
                            letter.setText(str);
                        }
                    }

                    //抬起时移除
                    @Override
                    public void onTouchAssortUP() {
                        if (letterPopup != null) {
                            letterPopup.dismiss();
                        }
                        letterPopup = null;
                    }
                });
            }


            // Zeroed first so each call counts the current list from scratch.
            countManualAdd = 0;
            countGiveInsurance = 0;
            countPlanBook = 0;
            countActivity = 0;
            newCountManualAdd = 0;
            newCountGiveInsurance = 0;
            newCountPlanBook = 0;
            newCountActivity = 0;
            for (int i = 0; i < clientList.size(); i++) {
                // Null entries are skipped, and a null userType or newUserTag leaves that client
                // out of that set of counts only.
                if (clientList.get(i) != null) {
                    currentUserType = clientList.get(i).getUserType();
                    currentNewUserTag = clientList.get(i).getNewUserTag();
                    if (currentUserType != null){
                        // Each bit is tested on its own, so userType 0x06 adds one to both give
                        // insurance and plan book.
                        if ((currentUserType & FLAG_MANUAL_ADD) > 0) {
                            countManualAdd++;

                        }
                        if ((currentUserType & FLAG_GIVE_INSURANCE) > 0) {
                            countGiveInsurance++;
                        }
                        if ((currentUserType & FLAG_PLAN_BOOK) > 0) {
                            countPlanBook++;
                        }
                        if ((currentUserType & FLAG_ACTIVITY) > 0) {
                            countActivity++;
                        }
                    }

                    if (currentNewUserTag != null){
                        if ((currentNewUserTag & FLAG_MANUAL_ADD) > 0) {
                            newCountManualAdd++;
                        }
                        if ((currentNewUserTag & FLAG_GIVE_INSURANCE) > 0) {
                            newCountGiveInsurance++;
                        }
                        if ((currentNewUserTag & FLAG_PLAN_BOOK) > 0) {
                            newCountPlanBook++;
                        }
                        if ((currentNewUserTag & FLAG_ACTIVITY) > 0) {
                            newCountActivity++;
                        }
                    }
                }
            }

            setAccumulateCustomer();
            // Rebuilt on each count, keyed by category number.
            accumulateCountMap = new HashMap<>();
            accumulateCountMap.put(2, countManualAdd);
            accumulateCountMap.put(1, countGiveInsurance);
            accumulateCountMap.put(3, countPlanBook);
            accumulateCountMap.put(4, countActivity);

            // UserUtils.changeDataList runs on the computation scheduler and its result is handled
            // on the main thread, where the merge banners are touched; errors are only printed.
            Observable.just(clientList)
                    .map(new Func1<List<BXSalesClient>, List<CustomerMergeDateModel>>() {
                        @Override
                        public List<CustomerMergeDateModel> call(List<BXSalesClient> bxSalesClients) {
                            return UserUtils.changeDataList(bxSalesClients);
                        }
                    }).subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<CustomerMergeDateModel>>() {
                        @Override
                        public void call(List<CustomerMergeDateModel> mergeDateModels) {
                            // Read before the overwrite below, so it holds the groups found by an
                            // earlier check.
                            List<CustomerMergeDateModel> preMergeGroupList = GlobalPreferencesManager.getInstance().getCustomerRepeatMergeList().get();
                            mergeGroupList = mergeDateModels;
                            mergeGroupCount = mergeGroupList.size();
                            Preference<Boolean> showMergeBar = GlobalPreferencesManager.getInstance().isShowCustomerRepeatMergeRl();
                            Boolean isShowMergeBar = showMergeBar.get();
                            // With duplicates, the saved list is replaced and the banner shows if
                            // its preference is on. If the banner was closed (preference off), it
                            // comes back only when UserUtils.isMergeCustomerSame accepts the
                            // earlier and new lists, and the preference is then turned back on.
                            if (mergeGroupCount != 0 ) {
                                GlobalPreferencesManager.getInstance().getCustomerRepeatMergeList().set(mergeGroupList);
                                if (isShowMergeBar){
                                    String string = "发现" + mergeGroupCount + "组重复客户，是否立即合并？";
                                    SpannableStringBuilder builder = new SpannableStringBuilder(string);
                                    SpannableStringBuilder builder1 = new SpannableStringBuilder(string);
                                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.rgb(0, 135, 251));
                                    // The span colors the four characters starting at the last 立.
                                    // Example: with 3 groups the text is 发现3组重复客户，是否立即合并？, 立 is at
                                    // index 11, and the span covers [11, 15); two builders are
                                    // needed because each TextView gets its own text.
                                    int start = string.lastIndexOf("立");
                                    builder.setSpan(colorSpan, start, start + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    builder1.setSpan(colorSpan, start, start + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    listMergeText.setText(builder);
                                    overlayMergeText.setText(builder1);
                                    listMergeRow.setVisibility(View.VISIBLE);
                                    overlayMergeRow.setVisibility(View.VISIBLE);
                                }else{
                                    if (UserUtils.isMergeCustomerSame(preMergeGroupList, mergeGroupList)) {
                                        String string = "发现" + mergeGroupCount + "组重复客户，是否立即合并？";
                                        SpannableStringBuilder builder = new SpannableStringBuilder(string);
                                        SpannableStringBuilder builder1 = new SpannableStringBuilder(string);
                                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.rgb(0, 135, 251));
                                        int start = string.lastIndexOf("立");
                                        builder.setSpan(colorSpan, start, start + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        builder1.setSpan(colorSpan, start, start + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        listMergeText.setText(builder);
                                        overlayMergeText.setText(builder1);
                                        listMergeRow.setVisibility(View.VISIBLE);
                                        overlayMergeRow.setVisibility(View.VISIBLE);
                                        showMergeBar.set(true);
                                    } else {
                                        listMergeRow.setVisibility(View.GONE);
                                        overlayMergeRow.setVisibility(View.GONE);
                                    }
                                }

                            } else {
                                // No duplicates hides both rows and leaves the saved merge list as
                                // it was.
                                listMergeRow.setVisibility(View.GONE);
                                overlayMergeRow.setVisibility(View.GONE);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });
            // Redraws the reminders from the major info that loadMajorInfo last saved, which also
            // ends any pull refresh.
            showMajorInfo((BXSalesClientMajorInfo) GlobalPreferencesManager.getInstance()
                    .getBXSalesClientMarjorInfoPreference()
                    .get());
            // This path sets GUIDE_RECOMMEND_BIT and showRecommend sets GUIDE_CLIENTS_BIT;
            // whichever runs second sees 0x3 and calls showGuides. Example: 0 becomes 0x1 in
            // showRecommend, then 0x3 here. Only the first call of each after onPause changes the
            // mask.
            if ((guideMask & GUIDE_RECOMMEND_BIT) == 0) {
                guideMask |= GUIDE_RECOMMEND_BIT;
                if (guideMask == GUIDE_ALL_BITS) {
                    showGuides(recommendLayout.getVisibility() == View.VISIBLE);
                }
            }
        } else {
            // Empty list: the body gives way to the no-contact layout, whose error layout goes to
            // state 4.
            if (llCustomerBody != null) {
                llCustomerBody.setVisibility(View.GONE);
            }
            if (rlCustomerNoContact != null) {
                rlCustomerNoContact.setVisibility(View.VISIBLE);
                viewHeadLine.setBackgroundColor(getResources()
                        .getColor(R.color.crm_no_customer_split_line_bg));
            }
            if (errorNoContactLayout != null) {
                errorNoContactLayout.setErrorType(4);
            }
        }

    }

    /**
     * Index of the first client row filed under key, counting client rows only; -1 when the key is
     * absent or no list has been grouped yet.
     */
    public int getKeyListIndex(String key) {
        if (keyPerRowList != null && keyPerRowList.size() > 0) {
            return keyPerRowList.indexOf(key);
        } else {
            return -1;
        }
    }

    /**
     * Group index of key plus 2 for the two list headers. The letter listener calls it only after
     * getKeyListIndex found the key, and groupClients fills both lists together, so the key is
     * present here.
     */
    public int getKeyListOnlyOneIndex(String key) {
        if (keyPerGroupList != null && keyPerGroupList.size() > 0) {
            return keyPerGroupList.indexOf(key)+2;
        } else {
            return -1;
        }
    }

    /**
     * Marks the fragment destroyed, cancels the last bell request, unregisters the search
     * receiver, dismisses the letter popup and leaves all eight counters at zero.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.e(TAG,"--onDestroy");
        destroyed = true;
        if (null != bellStatusCall) {
            bellStatusCall.cancel();
        }
        if (searchReceiver != null)
            this.context.unregisterReceiver(searchReceiver);
        if (letterPopup != null) {//清除资源
            letterPopup.dismiss();
        }
        if (countManualAdd > 0) {
            countManualAdd = 0;
        }
        if (countGiveInsurance > 0) {
            countGiveInsurance = 0;
        }
        if (countPlanBook > 0) {
            countPlanBook = 0;
        }
        if (countActivity > 0) {
            countActivity = 0;
        }
        if (newCountManualAdd > 0) {
            newCountManualAdd = 0;
        }
        if (newCountGiveInsurance > 0) {
            newCountGiveInsurance = 0;
        }
        if (newCountPlanBook > 0) {
            newCountPlanBook = 0;
        }
        if (newCountActivity > 0) {
            newCountActivity = 0;
        }

    }


    // 初始化更多菜单选项
    private void initMoreMenu() {
        // Builds the more menu once per view at a fixed 120 by 58 dp; it is focusable and
        // outside-touchable, so a tap elsewhere closes it, and onClick toggles it from
        // imgCustomerMore.
        View menuView = LayoutInflater.from(context).inflate(
                R.layout.menu_customer_operation_more_action, null);
        LinearLayout container = (LinearLayout) menuView.findViewById(R.id.ll_menu_container);
        tvAddCustomer = (TextView) menuView.findViewById(R.id.tv_add_customer);
        tvImportCustomer = (TextView) menuView.findViewById(R.id.tv_import_customer);
        tvDeleteCustomer = (TextView) menuView.findViewById(R.id.tv_delete_customer);
        tvDeleteCustomer.setText("删除");
        tvAddCustomer.setOnClickListener(this);
        tvImportCustomer.setOnClickListener(this);
        tvDeleteCustomer.setOnClickListener(this);
        moreMenuPopup = new PopupWindow(menuView);
        moreMenuPopup.setFocusable(true);
        container.measure(0, 0);
        moreMenuPopup.setWidth(UIUtils.dip2px(120));
        moreMenuPopup.setHeight(UIUtils.dip2px(58));
        moreMenuPopup.setBackgroundDrawable(getResources().getDrawable(
                R.mipmap.icon_popup_default_bg));
        moreMenuPopup.setOutsideTouchable(true);

    }

    // 初始化添加菜单选项
    private void initAddMenu() {
        // Same setup for the add menu at 120 by 234 dp; that fixed height is what the
        // rl_popup_anchor placement subtracts when deciding where the menu fits.
        View menuView = LayoutInflater.from(context).inflate(
                R.layout.menu_customer_operation_add, null);
        addMenuContainer = (LinearLayout) menuView.findViewById(R.id.ll_menu_add_container);
        tvPlanBookMenu = (TextView) menuView.findViewById(R.id.tv_plan_book_menu);
        tvGiveInsuranceMenu = (TextView) menuView.findViewById(R.id.tv_give_insurance_menu);
        tvManualAddMenu = (TextView) menuView.findViewById(R.id.tv_manual_add_menu);
        tvCustomerMenuExtra = (TextView) menuView.findViewById(R.id.tv_customer_menu_extra);
        tvActivityCustomer = (TextView) menuView.findViewById(R.id.tv_activity_customer);

        tvPlanBookMenu.setOnClickListener(this);
        tvGiveInsuranceMenu.setOnClickListener(this);
        tvManualAddMenu.setOnClickListener(this);
        tvCustomerMenuExtra.setOnClickListener(this);
        tvActivityCustomer.setOnClickListener(this);
        addMenuPopup = new PopupWindow(menuView);
        addMenuPopup.setFocusable(true);
        addMenuContainer.measure(0, 0);
        addMenuPopup.setWidth(UIUtils.dip2px(120));
        addMenuPopup.setHeight(UIUtils.dip2px(234));
        addMenuPopup.setBackgroundDrawable(getResources().getDrawable(
                R.mipmap.icon_popup_default_bg));
        addMenuPopup.setOutsideTouchable(true);
    }

    /**
     * 加载消息状态
     */
    private void loadBellStatus() {
        // Each call replaces bellStatusCall, so only the newest request can be cancelled. Both
        // outcomes go through MessageHandlerUtils to uiHandler, moving the result onto the
        // handler's thread.
        bellStatusCall = new IMsgService.GetBellStatus() {
            @Override
            public void onError() {
                super.onError();
                MessageHandlerUtils.sendMessage(uiHandler,
                        507,
                        null);
            }

            @Override
            public void onResponse() {
                super.onResponse();
                MessageHandlerUtils.sendMessage(uiHandler,
                        508,
                        getResult());
            }
        };
        bellStatusCall.call();
    }

    /**
     * Needs initCustomerView to have run first, since most of these views come from the inflated
     * list headers or the host activity rather than from ButterKnife.
     */
    void bindClickListeners() {
        searchCustomInfo.setOnClickListener(this);
        imgCustomerMore.setOnClickListener(this);
        tvTryAddContact.setOnClickListener(this);
        rlMessage.setOnClickListener(this);
        addCustomerCard.setOnClickListener(this);
        importCustomerCard.setOnClickListener(this);
        accumulationToggle.setOnClickListener(this);
        tvTryHandlerAddContact.setOnClickListener(this);
        listMergeClose.setOnClickListener(this);
        overlayMergeClose.setOnClickListener(this);
        listMergeRow.setOnClickListener(this);
        overlayMergeRow.setOnClickListener(this);
        rlCategoryTwo.setOnClickListener(this);
        rlCategoryOne.setOnClickListener(this);
        rlCategoryFour.setOnClickListener(this);
        rlCategoryThree.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.e(TAG,"--oncreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Keeps the activity as context for inflating and launching screens; ButterKnife fills the
        // @InjectView fields from the inflated layout.
        context = getActivity();
        rootView = inflater.inflate(R.layout.fragment_customer, container, false);
        ButterKnife.inject(this, rootView);
        LogUtils.e(TAG,"--oncreateView");
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: initCustomerView builds the header views that bindClickListeners and
        // initCustomerData use, and both popups exist before any click can be handled on this
        // thread.
        context = getActivity();
        ButterKnife.inject(this, view);
        initCustomerView();
        bindClickListeners();//设置监听
        initCustomerData();
        initMoreMenu();//更多 menu菜单
        initAddMenu();
        setBackListener();
    }

    @Override
    public void onDestroyView() {
        // Stops bell handling, cancels the request, detaches the two list headers, dismisses the
        // letter popup and clears the injected views; the next onViewCreated inflates new headers.
        destroyed = true;
        if (null != bellStatusCall) {
            bellStatusCall.cancel();
        }

        if ( elist != null) {
            elist.removeHeaderView(headerView);
            elist.removeHeaderView(listMergeHeader);
        }
        if (letterPopup != null) {//清除资源
            letterPopup.dismiss();
        }

        ButterKnife.reset(this);
        LogUtils.e(TAG,"--onDestroyView");
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e(TAG,"--hideStatus="+hidden);
    }

    /**
     * Inflates the two list header views and finds their children. The overlay banner, its anchor
     * and overlayCountText are looked up in the host activity with getActivity().findViewById, so
     * that layout has to contain them; the list and overlay copies share ids such as
     * rl_close_banner and rl_merge_now.
     */
    public void initCustomerView() {
        headerView = LayoutInflater.from(context).inflate(R.layout.customer_fragment_list_item_header, null);
        managerEntryLayout = (RelativeLayout) headerView.findViewById(R.id.rl_customer_manager_entry);
        listMergeHeader = LayoutInflater.from(context).inflate(R.layout.customer_fragment_merge_banner, null);
        overlayMergeHeader = getActivity().findViewById(R.id.rl_merge_banner);
        overlayPopupAnchor = (RelativeLayout) getActivity().findViewById(R.id.rl_popup_anchor);
        listPopupAnchor = (RelativeLayout) listMergeHeader.findViewById(R.id.rl_popup_anchor);
        listEmptyText = (TextView) listMergeHeader.findViewById(R.id.tv_list_empty_text);
        listMergeClose = (RelativeLayout) listMergeHeader.findViewById(R.id.rl_close_banner);
        overlayMergeClose = (RelativeLayout) overlayMergeHeader.findViewById(R.id.rl_close_banner);
        listMergeRow = (RelativeLayout) listMergeHeader.findViewById(R.id.rl_merge_now);
        overlayMergeRow = (RelativeLayout) overlayMergeHeader.findViewById(R.id.rl_merge_now);
        listMergeText = (TextView) listMergeHeader.findViewById(R.id.tv_merge_dialog_text);
        overlayMergeText = (TextView) overlayMergeHeader.findViewById(R.id.tv_merge_dialog_text);
        accumulationDivider = headerView.findViewById(R.id.v_divider);
        addCustomerCard = (LinearLayout) headerView.findViewById(R.id.ll_add_customer_card);
        importCustomerCard = (LinearLayout) headerView.findViewById(R.id.ll_import_customer_card);
        accumulationToggle = (RelativeLayout) headerView.findViewById(R.id.rl_category_title);
        accumulationPanel = (RelativeLayout) headerView.findViewById(R.id.rl_category_description);
        listCountText = (TextView) listMergeHeader.findViewById(R.id.tv_customer_count);
        overlayCountText = (TextView) getActivity().findViewById(R.id.tv_customer_count);

        tvNewManualAdd = (TextView) headerView.findViewById(R.id.tv_new_manual_add);
        tvNewGiveInsurance = (TextView) headerView.findViewById(R.id.tv_new_give_insurance);
        tvNewPlanBook = (TextView) headerView.findViewById(R.id.tv_new_plan_book);
        tvNewActivity = (TextView) headerView.findViewById(R.id.tv_new_activity);
        accumulationIcon = (ImageView) headerView.findViewById(R.id.iv_category_title_right_image);
        tvManualAdd = (TextView) headerView.findViewById(R.id.tv_manual_add);
        tvGiveInsurance = (TextView) headerView.findViewById(R.id.tv_give_insurance);
        tvPlanBook = (TextView) headerView.findViewById(R.id.tv_plan_book);
        tvActivity = (TextView) headerView.findViewById(R.id.tv_activity);
        rlCategoryTwo = (RelativeLayout) headerView.findViewById(R.id.rl_category_two);
        rlCategoryOne = (RelativeLayout) headerView.findViewById(R.id.rl_category_one);
        rlCategoryThree = (RelativeLayout) headerView.findViewById(R.id.rl_category_three);
        rlCategoryFour = (RelativeLayout) headerView.findViewById(R.id.rl_category_four);
        recommendLayout = (LinearLayout) headerView.findViewById(R.id.ll_recommend);
        recommendImage = (ImageView) headerView.findViewById(R.id.iv_recommend_image);
        recommendFirstLine = (TextView) headerView.findViewById(R.id.tv_recom_first_line);
        recommendDateLine = (TextView) headerView.findViewById(R.id.tv_recom_date_line);
        recommendLastLines = (TextView) headerView.findViewById(R.id.tv_recom_last_lines);
        recommendClientNo = (TextView) headerView.findViewById(R.id.tv_recom_client_no);
        tvBirthdayNotice = (TextView) headerView.findViewById(R.id.tv_birthday_notice);
        tvPolicyNotice = (TextView) headerView.findViewById(R.id.tv_policy_notice);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1002 reads the isLogin extra: true restores the body and reloads, false switches
        // MainActivity to tab 0. The intent is read without a null check, so this result has to
        // come with data.
        if (resultCode == 1002) {
            if (data.getBooleanExtra("isLogin", false)) {
                if (errorLayout != null)
                    errorLayout.setErrorType(2);
                if (llCustomerBody != null) {
                    llCustomerBody.setVisibility(View.VISIBLE);
                }
                loadClients();
                loadMajorInfo();
                loadRecommend();
            } else {
                ((MainActivity) context).setCurrentTab(0);
            }

        }

        // The result and request checks are independent, so one return can trigger more than one
        // reload. 6004 and 34832 post a reset of the empty text and both error layouts followed by
        // the three loads.
        switch (resultCode) {
            case 6004:
            case 34832:
                // The inner runOnUiThread already finds itself on the main thread and runs at
                // once, so the view reset happens before the three loads that follow it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (listEmptyText != null) {
                                    listEmptyText.setText(getResources().getString(R.string.list_no_data));
                                }

                                dealWithNoData();
                                if (errorLayout != null)
                                    errorLayout.setErrorType(2);
                                if (errorNoContactLayout != null) {
                                    errorNoContactLayout.setErrorType(2);
                                }
                            }
                        });
                        loadClients();
                        loadMajorInfo();
                        loadRecommend();
                    }
                }, 0);
                break;
            default:
                break;
        }
        switch (requestCode) {
            // 6005 is the request code the category rows use in onClick.
            case 6005:
                loadClients();
                loadMajorInfo();
                loadRecommend();
                break;
            default:
                break;
        }

        // 1999 refreshes only the bell.
        if(resultCode == 1999){
            loadBellStatus();
        }

    }

    /**
     * Gives MainActivity a listener with the same handling of results 1002 and 34832 as
     * onActivityResult; 6004, 6005 and 1999 are not handled here. Nothing is registered when the
     * host is not a MainActivity.
     */
    void setBackListener() {
        if (context instanceof MainActivity) {
            ((MainActivity) context).setOnBackListener(new OnBackListener() {
                @Override
                public void onBack(int requestCode, int resultCode, Intent data) {
                    if (resultCode == 1002) {
                        if (data.getBooleanExtra("isLogin", false)) {
                            if (errorLayout != null)
                                errorLayout.setErrorType(2);
                            if (llCustomerBody != null) {
                                llCustomerBody.setVisibility(View.VISIBLE);
                            }
                            loadClients();
                            loadMajorInfo();
                            loadRecommend();
                        } else {
                            ((MainActivity) context).setCurrentTab(0);
                        }

                    }
                    switch (resultCode) {
                        case 34832: {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ((Activity) context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (listEmptyText != null) {
                                                listEmptyText.setText(getResources().getString(R.string.list_no_data));
                                            }

                                            dealWithNoData();
                                            if (errorLayout != null)
                                                errorLayout.setErrorType(2);
                                            if (errorNoContactLayout != null) {
                                                errorNoContactLayout.setErrorType(2);
                                            }

                                        }
                                    });
                                    loadClients();
                                    loadMajorInfo();
                                    loadRecommend();
                                }
                            }, 0);
                        }
                        break;
                    }
                }
            });
        }
    }

    private MySearchBroadcastReciver searchReceiver;
    /**
     * Reminder counts kept from the last showMajorInfo so initCustomerData can redraw them on a
     * new view.
     */
    private Integer policyNoCount;
    private Integer birthdayNoCount;

    /**
     * Any BROADCASE_SEARCH broadcast reruns the client, major info and recommend loads.
     */
    class MySearchBroadcastReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("BROADCASE_SEARCH")) {
                loadClients();
                loadMajorInfo();
                loadRecommend();
            }
        }
    }

    /**
     * Updates the reminder lines and the manager entry from majorInfo and ends any pull refresh; a
     * null majorInfo leaves views and stored counts unchanged. The click listener keeps this
     * majorInfo, so the manager screen opens with the last info shown.
     */
    void showMajorInfo(final BXSalesClientMajorInfo majorInfo) {
        if (ptrDisplay != null) {
            ptrDisplay.refreshComplete();
        }
        if (majorInfo != null) {
            policyNoCount = majorInfo.getPolicyNo() ;
            birthdayNoCount = majorInfo.getBirthdayNo() ;

            if (null == policyNoCount || 0 == policyNoCount) {
                policyNoCount = 0 ;
            }
            if (null == birthdayNoCount || 0 == birthdayNoCount) {
                birthdayNoCount = 0 ;
            }
            if (tvBirthdayNotice != null) {
                String str = "生日提醒：" + birthdayNoCount + "人";
                SpannableStringBuilder builder2 = new SpannableStringBuilder(str);
                String birthdayNoCountString = String.valueOf(birthdayNoCount);
                // Same spans as in initCustomerData: birthdayEnd holds the start index 5 and
                // birthdayStart1 the digit count.
                int birthdayEnd = 5;
                int birthdayStart1 = 1;
                if (birthdayNoCountString != null) {
                    birthdayStart1 = birthdayNoCountString.length();
                }
                TextAppearanceSpan textAppearanceSpan2 = new TextAppearanceSpan(getActivity(), R.style.textStyle4);
                builder2.setSpan(textAppearanceSpan2, birthdayEnd, birthdayEnd + birthdayStart1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                String str1 = "保单到期：" + policyNoCount + "人";
                SpannableStringBuilder builder1 = new SpannableStringBuilder(str1);
                String policyNoCountString = String.valueOf(policyNoCount);
                // Example: policyNoCount 7 gives 保单到期：7人 with start 5 and end 1, a span over [5,
                // 6).
                int start = 5;
                int end = 1;
                if (policyNoCountString != null) {
                    end = policyNoCountString.length();
                }
                TextAppearanceSpan textAppearanceSpan1 = new TextAppearanceSpan(getActivity(), R.style.textStyle4);
                builder1.setSpan(textAppearanceSpan1, start, start + end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvBirthdayNotice.setText(builder2);
                tvPolicyNotice.setText(builder1);
            }

            if (managerEntryLayout != null) {
                managerEntryLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomerStatsUtils.clickCustomerManager(getActivity());
                        CustomerManagerActivity.jumpToManagerFromCustomerFragment(context, majorInfo);
                    }
                });
            }
        }
    }

    /**
     * Shows the recommend card only when it has a detail URL, otherwise hides it, then marks its
     * guide bit. Each text is set only when its value is non-null, so a null value keeps the text
     * from an earlier result.
     */
    void showRecommend(final BXSalesClientRecommend recommend) {
        if ((recommend != null) && (recommend.getDetailUrl() != null)) {
            recommendLayout.setVisibility(View.VISIBLE);

            if (recommend.getImgUrl() != null) {
                WYImageLoader.getInstance().display(getActivity(), recommend.getImgUrl(), recommendImage);
            }

            if (recommend.getFirstLine() != null) {
                recommendFirstLine.setText(recommend.getFirstLine() + "");
            }
            if (recommend.getDateLine() != null) {
                recommendDateLine.setText(recommend.getDateLine() + "");
            }
            if (recommend.getLastLineList() != null) {
                List<String> recsLastList = recommend.getLastLineList();
                // Joins the lines with newlines and none after the last. Example: [a, b, c] gives
                // a, newline, b, newline, c; an empty list gives an empty string.
                String recommendLastLineString = new String();
                for (int i = 0; i < recsLastList.size(); i++) {
                    if (i != recsLastList.size() - 1) {
                        recommendLastLineString += recsLastList.get(i) + "\n";
                    } else {
                        recommendLastLineString += recsLastList.get(i);
                    }
                }
                recommendLastLines.setText(recommendLastLineString);

            }
            if (recommend.getClientNo() != null) {
                recommendClientNo.setText(recommend.getClientNo() + "");
            }
            // The listener keeps this recommend and opens its detail URL in
            // GeneralWebViewActivity.
            recommendLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recommend.getDetailUrl() != null) {
                        GeneralWebViewActivity.jumpTo(context, recommend.getDetailUrl());
                    }
                }
            });

        } else {
            recommendLayout.setVisibility(View.GONE);
        }
        // Sets GUIDE_CLIENTS_BIT whether or not the card is shown; showGuides learns the card's
        // visibility from recommendLayout.
        if ((guideMask & GUIDE_CLIENTS_BIT) == 0) {
            guideMask |= GUIDE_CLIENTS_BIT;
            if (guideMask == GUIDE_ALL_BITS) {
                showGuides(recommendLayout.getVisibility() == View.VISIBLE);
            }
        }

    }

    /**
     * Set by loadClients and loadRecommend and cleared in their onEnd. While it is
     * true, letter-index touches are ignored.
     */
    boolean loading = false;

    /**
     * Fetches the client list and does the heavy work off the main thread: the map step runs on
     * the io scheduler, where it replaces clientList, saves it through DataKeeper, groups it and
     * keeps the rows in BXCustomerOrderlyData. The rows then move to the main thread and onSucceed
     * shows them.
     */
    void loadClients() {
        loading = true;

        final RxISalesClientService iSalesClientService = new RxISalesClientService();

        Observable<List<BXSalesClientWrapper>> observable = iSalesClientService.getSalesClients()
                .observeOn(Schedulers.io()).map(new Func1<List<BXSalesClient>, List<BXSalesClientWrapper>>() {
                    @Override
                    public List<BXSalesClientWrapper> call(List<BXSalesClient> sourceData) {
                        LogUtils.d("time678","Thread.currentThread() : "+Thread.currentThread());
                        // Assigned before grouping; the first-load cache thread in
                        // initCustomerData checks this identity to drop its stale result.
                        clientList = sourceData;
                        DataKeeper.storeCurrentCustomerList(context, sourceData);
                        BXCustomerOrderlyData.getInstance().setBXSalesClientWrapperList(groupClients(sourceData));
                        return BXCustomerOrderlyData.getInstance().getBXSalesClientWrapperList();
                    }
                }).observeOn(AndroidSchedulers.mainThread());


        // A verification failure opens VerifyPhoneActivity with request 8001; the major info and
        // recommend loads use 8002 and 8003.
        manageRpcCall(observable, new UiRpcSubscriber<List<BXSalesClientWrapper>>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                LogUtils.i(TAG, "getSalesClientList error" + error.getReturnCode());

            }

            @Override
            public void onSucceed(List<BXSalesClientWrapper> result) {
                // Dismisses a letter popup left open, since the rows it pointed at are being
                // replaced.
                if (letterPopup != null) {
                    letterPopup.dismiss();
                }

                LogUtils.d("time678","Thread.currentThread() 2: "+Thread.currentThread());
                CustomerFragment.this.showClientList(result);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpToForResult(getActivity(), 8001);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                loading = false;
            }
        });
    }

    void loadRecommend() {

        loading = true;

        final RxISalesClientService iSalesClientService = new RxISalesClientService() ;

        // Recommend results go to showRecommend, which also feeds the guide mask.
        manageRpcCall(iSalesClientService.getRecommendClientsInfo(), new UiRpcSubscriber<BXSalesClientRecommend>(context){
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                LogUtils.i(TAG, "getRecommendClientsInfo error" + error.getReturnCode());
            }

            @Override
            public void onSucceed(BXSalesClientRecommend result) {
                if (letterPopup != null) {
                    letterPopup.dismiss();
                }

                showRecommend(result);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpToForResult(getActivity(), 8003);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                loading = false;
            }

        });
    }

    /**
     * Loads the reminder counts, shows them, then saves them to the preference that showClientList
     * reads later; unlike the other two loads it does not touch loading.
     */
    void loadMajorInfo() {
        RxISalesClientService iSalesClientService = new RxISalesClientService();
        manageRpcCall(iSalesClientService.getMajor(), new UiRpcSubscriber<BXSalesClientMajorInfo>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                LogUtils.i(TAG, "iSalesClientService error" + error.getReturnCode());
            }

            @Override
            public void onSucceed(BXSalesClientMajorInfo result) {
                LogUtils.i(TAG, "iSalesClientService result" + result);
                showMajorInfo(result);
                GlobalPreferencesManager.getInstance()
                        .getBXSalesClientMarjorInfoPreference().set(result);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpToForResult(getActivity(), 8002);
            }
        });

    }

    public void customerManagerClick(int requestTag, String description, String requestCode){
    }

    /**
     * Dispatches by view id. Most navigation cases first check TDevice for network type 0 and show
     * a toast instead of launching; request codes 8100, 8101, 8103 and 8104 tell the launched
     * screens apart.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_customer_search:
                if (TDevice.getNetworkType() == 0) {
                    Toast.makeText(context, "网络不给力", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(context, CustomerSearchContactNewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("CUSTOMER_FROM_WHERE", "CUSTOMER_SEARCH");
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 8104);
                }
                // The more menu is dismissed whether or not the search screen opened.
                moreMenuPopup.dismiss();
                break;
            case R.id.img_customer_more:
                CustomerStatsUtils.clickMenuButton(getActivity());
                if (moreMenuPopup.isShowing()) {
                    moreMenuPopup.dismiss();
                } else {
                    moreMenuPopup.showAsDropDown(imgCustomerMore);
                }
                break;
            case R.id.tv_add_customer:
                CustomerStatsUtils.clickAddButton(getActivity());
                if (TDevice.getNetworkType() == 0) {
                    Toast.makeText(context, "网络不给力", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(context, NewCustomerInfoActivity.class);
                    intent.putExtra("FROM_WHERE", "FROM_NEW_CUSTOM");
                    startActivityForResult(intent, 8100);
                }
                moreMenuPopup.dismiss();
                break;
            case R.id.tv_import_customer:
                CustomerStatsUtils.clickMenuImport(getActivity());
                if (TDevice.getNetworkType() == 0) {
                    Toast.makeText(context, "网络不给力", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(context, CustomerImportOrDeleteActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("CUSTOMER_FROM_WHERE", "CUSTOMER_IMPOST");
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 8103);
                }
                moreMenuPopup.dismiss();
                break;
            case R.id.tv_try_handler_add_contact:
                CustomerStatsUtils.clickAddButton(getActivity());
                if (TDevice.getNetworkType() == 0) {
                    Toast.makeText(context, "网络不给力", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(context, NewCustomerInfoActivity.class);
                    intent.putExtra("FROM_WHERE", "FROM_NEW_CUSTOM");
                    startActivityForResult(intent, 8100);
                }
                break;
            case R.id.tv_delete_customer:
                CustomerStatsUtils.clickMenuDelete(getActivity());
                if (TDevice.getNetworkType() == 0) {
                    Toast.makeText(context, "网络不给力", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(context, CustomerImportOrDeleteActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("CUSTOMER_FROM_WHERE", "CUSTOMER_DELETE");
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 8101);
                }
                moreMenuPopup.dismiss();
                break;
            case R.id.tv_try_add_contact:
                // Opens import without a network check, passing clientList as a Serializable
                // extra.
                Intent intent1 = new Intent(context, CustomerImportOrDeleteActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("CUSTOMER_FROM_WHERE", "CUSTOMER_IMPOST");
                bundle1.putSerializable("customer_list_data", (Serializable) clientList);
                intent1.putExtras(bundle1);
                startActivityForResult(intent1, 8103);
                break;
            case R.id.rl_category_title:
                // Flips the stored expanded state and the panel with it; requestLayout makes the
                // list remeasure its header at the new height.
                Preference<Boolean> showAccumulation = GlobalPreferencesManager.getInstance().isShowCustomerAccumulation();
                if (showAccumulation.get()) {
                    showAccumulation.set(false);
                    accumulationIcon.setImageResource(R.mipmap.ic_down);
                    accumulationPanel.setVisibility(View.GONE);
                    accumulationDivider.setVisibility(View.GONE);
                } else {
                    showAccumulation.set(true);
                    accumulationIcon.setImageResource(R.mipmap.ic_up);
                    accumulationPanel.setVisibility(View.VISIBLE);
                    accumulationDivider.setVisibility(View.VISIBLE);
                }
                elist.requestLayout();
                break;
            case R.id.rl_category_two:
                // Each category row opens CustomerClassificationActivity with its category number
                // and request 6005, whose result reloads all three data sets.
                CustomerClassificationActivity.jumpToForResult(this, 2, 6005);
                break;
            case R.id.rl_category_one:
                CustomerClassificationActivity.jumpToForResult(this, 1, 6005);
                break;
            case R.id.rl_category_three:
                CustomerClassificationActivity.jumpToForResult(this, 3, 6005);
                break;
            case R.id.rl_category_four:
                CustomerClassificationActivity.jumpToForResult(this, 4, 6005);
                break;
            case R.id.tv_manual_add_menu:
                CustomerStatsUtils.clickManuallyAddCustomer(getActivity());
                String strCustomerManualAdd = getResources().getString(R.string.customer_manager_title_manual_add);
                String strCustomerManualAddDesciption = getResources().getString(R.string.customer_manager_title_manual_add_description);
                customerManagerClick(FLAG_MANUAL_ADD,strCustomerManualAdd,strCustomerManualAddDesciption);
                break;
            case R.id.tv_give_insurance_menu:
                CustomerStatsUtils.clickGiveInsuranceCustomer(getActivity());
                String strCustomerGiveInsurance = getResources().getString(R.string.customer_manager_title_insurance);
                String strCustomerGiveInsuranceDesciption = getResources().getString(R.string.customer_manager_title_insurance_description);
                customerManagerClick(FLAG_GIVE_INSURANCE,strCustomerGiveInsurance,strCustomerGiveInsuranceDesciption);
                break;
            case R.id.tv_plan_book_menu:
                CustomerStatsUtils.clickPlanBookCustomer(getActivity());
                String strCustomerPlanBook = getResources().getString(R.string.customer_manager_title_plan_book);
                String strCustomerPlanBookDesciption = getResources().getString(R.string.customer_manager_title_plan_book_description);
                customerManagerClick(FLAG_PLAN_BOOK,strCustomerPlanBook,strCustomerPlanBookDesciption);
                break;
            case R.id.tv_activity_customer:
                CustomerStatsUtils.clickActivityCustomer(getActivity());
                String strCustomerActivity = getResources().getString(R.string.customer_manager_title_activity);
                String strCustomerActivityDesciption = getResources().getString(R.string.customer_manager_title_activity_description);
                customerManagerClick(FLAG_ACTIVITY,strCustomerActivity,strCustomerActivityDesciption);
                break;
            case R.id.ll_import_customer_card:
                CustomerStatsUtils.clickMenuImport(getActivity());
                if (TDevice.getNetworkType() == 0) {
                    Toast.makeText(context, "网络不给力", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent2 = new Intent(context, CustomerImportOrDeleteActivity.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("CUSTOMER_FROM_WHERE", "CUSTOMER_IMPOST");
                    intent2.putExtras(bundle2);
                    startActivityForResult(intent2, 8103);
                }
                break;
            case R.id.ll_add_customer_card:
                CustomerStatsUtils.clickAddButton(getActivity());
                if (TDevice.getNetworkType() == 0) {
                    Toast.makeText(context, "网络不给力", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent2 = new Intent(context, NewCustomerInfoActivity.class);
                    intent2.putExtra("FROM_WHERE", "FROM_NEW_CUSTOM");
                    startActivityForResult(intent2, 8100);
                }
                break;
            case R.id.rl_close_banner:
                // Closing stores false, so later checks show the banner again only when
                // UserUtils.isMergeCustomerSame accepts the saved and new lists.
                GlobalPreferencesManager.getInstance().isShowCustomerRepeatMergeRl().set(false);
                if(listMergeRow != null) {
                    listMergeRow.setVisibility(View.GONE);
                }
                if (overlayMergeRow != null) {
                    overlayMergeRow.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_merge_now:
                // Opens the merge screen with request 6001.
                startActivityForResult(new Intent(context, CustomerMergeActivity.class), 6001);
                break;
            case R.id.rl_msg:
                CustomerStatsUtils.clickNotice(getActivity());
                MessageCenterActivity.jumpTo(getActivity());
                break;
            case R.id.rl_popup_anchor:
                // Toggles the add menu. When opening, it measures the list header's anchor and
                // picks a y offset: below the 44 dp title bar if the anchor is that high, else
                // below the anchor if the menu fits under it, else above it; if none fits the
                // offset stays 0.
                if (addMenuPopup.isShowing()) {
                    addMenuPopup.dismiss();
                } else {
                    listPopupAnchor.getLocationOnScreen(location);
                    int offsetY = 0;
                    //锚点太靠上时，悬浮窗显示在标题栏下面
                    if(location[1] - UIUtils.dip2px(44) <= 0){
                        offsetY = UIUtils.dip2px(44)+listPopupAnchor.getHeight() +statusBarHeight;
                        addMenuContainer.setBackgroundDrawable(getResources().getDrawable(R.drawable.pop_menu_background_up));
                    }else if (rlCustomerRootView.getHeight() + statusBarHeight - location[1] - listPopupAnchor.getHeight() - addMenuPopup.getHeight() >= 0 ) {
                        //悬浮窗显示在anchor控件下面
                        offsetY = location[1] + listPopupAnchor.getHeight();
                        addMenuContainer.setBackgroundDrawable(getResources().getDrawable(R.drawable.pop_menu_background_up));
                    } else if ( (location[1] - addMenuPopup.getHeight() + statusBarHeight) > 0){
                        //悬浮窗显示在anchor控件上面
                        offsetY = location[1] - addMenuPopup.getHeight();
                        addMenuContainer.setBackgroundDrawable(getResources().getDrawable(R.drawable.pop_menu_background_down));
                    }
                    // Example in pixels, taking 44 dp as 132, a status bar of 72, root height 2
                    // 000, anchor y 1 500 and height 120, and menu height 702: 1 500 - 132 > 0; 2
                    // 000 + 72 - 1 500 - 120 - 702 = -250, so not below; 1 500 - 702 + 72 = 870 >
                    // 0, so offsetY = 1 500 - 702 = 798 and the menu opens above with the downward
                    // background.
                    addMenuPopup.showAtLocation(rlCustomerRootView, Gravity.TOP | Gravity.LEFT, popupOffsetX, offsetY);
                }
                break;
            default:
                break;
        }
    }
}
