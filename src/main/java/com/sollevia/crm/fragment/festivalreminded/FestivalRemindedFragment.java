/*
 * Shows a list of clients grouped by upcoming birthday, under a header with two shortcut images.
 * When the view is created, the fragment subscribes to a shared client stream. On an io thread,
 * each emission is sorted into birthday buckets, and the buckets are written to global
 * preferences. Back on the main thread, each emission starts a major-info RPC. Its success
 * rebuilds the adapter list by reading those stored buckets back. The subscription is dropped when
 * the view is destroyed.
 */
package com.sollevia.crm.fragment.festivalreminded;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientMajorInfo;
import com.sollevia.bxs.service.salesclient.SalesClientService2;
import com.sollevia.crm.R;
import com.sollevia.crm.model.BXSalesClientExtends;
import com.sollevia.crm.utils.CustomerListModel;
import com.sollevia.crm.utils.SalesClientUtils;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.adapter.ProviderListAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FestivalRemindedFragment extends BaseFragment {

    /**
     * Filled by ButterKnife.bind in onContentViewCreated; it carries the header view and the
     * adapter.
     */
    @BindView(R.id.lv_customer_major) ListView lvCustomerMajor;

    /**
     * Created with no data in onContentViewCreated, and replaced wholesale by refreshAdapterList.
     * It must exist before the first RPC success reaches that method.
     */
    private ProviderListAdapter<BXSalesClientExtends> adapter;
    private ImageView ivBirthdayCard;
    private ImageView ivGift;
    /**
     * Kept so onDestroyView can unsubscribe. Each onViewCreated overwrites it with a new
     * subscription.
     */
    private Subscription subscription;

    /**
     * Routes every client emission to refresh2, which ignores the list itself.
     */
    private Action1<List<BXSalesClient>> clientsAction = this::refresh2;

    public FestivalRemindedFragment() {
    }

    public static FestivalRemindedFragment newInstance() {
        return new FestivalRemindedFragment();
    }

    /**
     * A null result is skipped, so any previously stored major info stays in place.
     */
    private static void saveMajorInfo(BXSalesClientMajorInfo majorInfo) {
        if (majorInfo != null) {
            GlobalPreferencesManager.getInstance().getFestivalClient().set(majorInfo);
        }
    }

    /**
     * Errors are swallowed. Under RxJava an error still ends the subscription, so later client
     * changes reach this view only after it is recreated.
     */
    private static void ignoreError(Throwable throwable) {

    }

    /**
     * Arguments reach classifyByBirthday in the order today, week-except-today, three-day, week,
     * month, none. That differs from the declaration order, so keep both sides matched when
     * editing. The no-birthday bucket is filled but never stored.
     */
    private void saveBirthdayClients(List<BXSalesClient> saveBirthdayClients) {
        // Null input returns early and leaves the previously stored buckets untouched.
        if (saveBirthdayClients == null) return;
        ArrayList<BXSalesClient> arrayListNoBirthday = new ArrayList<>();
        ArrayList<BXSalesClient> arrayListBirthdayToday = new ArrayList<>();
        ArrayList<BXSalesClient> arrayListBirthdayThreeDay = new ArrayList<>();
        ArrayList<BXSalesClient> arrayListBirthdayWeek = new ArrayList<>();
        ArrayList<BXSalesClient> arrayListBirthdayWeekExceptToday = new ArrayList<>();
        ArrayList<BXSalesClient> arrayListBirthdayMonth = new ArrayList<>();
        SalesClientUtils.classifyByBirthday(saveBirthdayClients, arrayListBirthdayToday, arrayListBirthdayWeekExceptToday, arrayListBirthdayThreeDay, arrayListBirthdayWeek, arrayListBirthdayMonth, arrayListNoBirthday);
        // This fragment reads back only the today, week-except-today and month buckets. The
        // three-day and week buckets are written but not read here.
        GlobalPreferencesManager.getInstance().getTodayBirthdayClient().set(arrayListBirthdayToday);
        GlobalPreferencesManager.getInstance().getWeekExceptTodayBirthdayClient().set(arrayListBirthdayWeekExceptToday);
        GlobalPreferencesManager.getInstance().getHappyBirthdayClient().set(arrayListBirthdayThreeDay);
        GlobalPreferencesManager.getInstance().getWeekBirthdayClient().set(arrayListBirthdayWeek);
        GlobalPreferencesManager.getInstance().getMonthBirthdayClient().set(arrayListBirthdayMonth);
    }


    /**
     * The buckets were already stored by saveBirthdayClients earlier in the same chain, so each
     * emission only needs to trigger a reload.
     */
    private void refresh2(List list) {
        loadMajorInfo();
    }

    /**
     * doOnNext saves the major info before the subscriber sees it. On success the list is rebuilt
     * from the stored birthday buckets, not from the returned data.
     */
    private void loadMajorInfo() {
        manageRpcCall(
                new SalesClientService2().getMajor()
                        .doOnNext(FestivalRemindedFragment::saveMajorInfo),
                new ErrorHandlingSubscriber<BXSalesClientMajorInfo>() {
                    @Override
                    public void onSucceed(BXSalesClientMajorInfo data) {
                        buildMajorList();
                        refreshAdapterList();
                    }

                    @Override
                    public void onVerifyError() {
                        // A verification failure starts login with this fragment receiving the
                        // result.
                        LoginRouter.LoginRoute.loginForResult(FestivalRemindedFragment.this);
                    }
                });
    }

    // Builds the full list and a preview of at most four entries; neither result is stored.
    private void buildMajorList() {
        List<BXSalesClientExtends> finalMineClientList = new ArrayList<>();
        List<BXSalesClientExtends> finalMineClientList1 = new ArrayList<>();
        // Serializing and re-parsing turns the stored clients into BXSalesClientExtends objects
        // that carry a major type. Null or empty parse results add nothing.
        String jsonToday = JSON.toJSONString(GlobalPreferencesManager.getInstance().getTodayBirthdayClient().get());
        if (!TextUtils.isEmpty(jsonToday)) {
            List<BXSalesClientExtends> listToday = JSON.parseArray(jsonToday, BXSalesClientExtends.class);
            if (listToday != null && listToday.size() > 0) {
                for (BXSalesClientExtends clientExtends : listToday) {
                    clientExtends.setMajorType(2);
                    finalMineClientList.add(clientExtends);
                }
                // The preview takes up to three today entries: five today clients give three, two
                // give two.
                if (listToday.size() >= 3) {
                    for (int i = 0; i < 3; i++) {
                        finalMineClientList1.add(finalMineClientList.get(i));
                    }
                } else {
                    for (int i = 0; i < listToday.size(); i++) {
                        finalMineClientList1.add(finalMineClientList.get(i));
                    }
                }

            }
        }

        // Captured before the marker is appended, so week entries start at index TODAY_SIZE + 1.
        final int TODAY_SIZE = finalMineClientList.size();
        BXSalesClientExtends markerEntry = new BXSalesClientExtends();
        markerEntry.setMajorType(3);
        finalMineClientList.add(markerEntry);
        // The same type-3 marker goes into both lists. With at most three today entries ahead of
        // it, the preview never exceeds four entries.
        finalMineClientList1.add(markerEntry);
        String jsonRecent = JSON.toJSONString(GlobalPreferencesManager.getInstance().getWeekExceptTodayBirthdayClient().get());
        int weekCount_native = 0;
        if (!TextUtils.isEmpty(jsonRecent)) {
            List<BXSalesClientExtends> listWeekClient = JSON.parseArray(jsonRecent, BXSalesClientExtends.class);
            if (listWeekClient != null && listWeekClient.size() > 0) {
                for (BXSalesClientExtends clientExtends : listWeekClient) {
                    clientExtends.setMajorType(4);
                    finalMineClientList.add(clientExtends);
                }
            }
            // Counts week entries as the total minus today entries minus the marker. For example,
            // 2 today and 3 week gives 6 - 2 - 1 = 3.
            final int WEEK_COUNT = (finalMineClientList.size() - TODAY_SIZE - 1);
            weekCount_native = WEEK_COUNT;
            // Fills only the free preview slots up to four. With 2 today entries plus the marker,
            // one slot is left, so only the first week entry is copied.
            if (WEEK_COUNT > 0 && (4 - finalMineClientList1.size() > 0)) {
                if (4 - finalMineClientList1.size() >= WEEK_COUNT) {
                    for (int i = 0; i < WEEK_COUNT; i++) {
                        finalMineClientList1.add(finalMineClientList.get(TODAY_SIZE + 1 + i));
                    }
                } else {
                    int num = finalMineClientList1.size();
                    for (int i = 0; i < 4 - num; i++) {
                        finalMineClientList1.add(finalMineClientList.get(TODAY_SIZE + 1 + i));
                    }
                }
            }
        }
        String jsonFuture = JSON.toJSONString(GlobalPreferencesManager.getInstance().getMonthBirthdayClient().get());
        if (!TextUtils.isEmpty(jsonFuture)) {
            List<BXSalesClientExtends> listMonthClient = JSON.parseArray(jsonFuture, BXSalesClientExtends.class);
            if (listMonthClient != null && listMonthClient.size() > 0) {
                for (BXSalesClientExtends clientExtends : listMonthClient) {
                    clientExtends.setMajorType(1);
                    finalMineClientList.add(clientExtends);
                }
            }

            // Also subtracts the week entries. weekCount_native stays 0 when the week JSON was
            // empty, which keeps the offset right.
            final int MONTH_COUNT = (finalMineClientList.size() - TODAY_SIZE - weekCount_native - 1);
            if (MONTH_COUNT > 0 && (4 - finalMineClientList1.size() > 0)) {
                if (4 - finalMineClientList1.size() >= MONTH_COUNT) {
                    for (int i = 0; i < MONTH_COUNT; i++) {
                        // Month entries sit after the marker and all week entries, at TODAY_SIZE +
                        // 1 + weekCount_native.
                        finalMineClientList1.add(finalMineClientList.get(TODAY_SIZE + 1 + i + weekCount_native));
                    }
                } else {
                    int num = finalMineClientList1.size();
                    for (int i = 0; i < 4 - num; i++) {
                        finalMineClientList1.add(finalMineClientList.get(TODAY_SIZE + 1 + i + weekCount_native));
                    }
                }
            }
        }
    }

    /**
     * Builds the shown list in a fixed order: today (type 2), the marker (type 3), the rest of the
     * week (type 4), then the month (type 1). The marker is added even when every bucket is empty,
     * so the adapter always gets at least one row.
     */
    private void refreshAdapterList() {
        List<BXSalesClientExtends> finalMineClientList = new ArrayList<>();
        String jsonToday = JSON.toJSONString(GlobalPreferencesManager.getInstance().getTodayBirthdayClient().get());
        if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(jsonToday)) {
            List<BXSalesClientExtends> listToday = JSON.parseArray(jsonToday, BXSalesClientExtends.class);
            if (listToday != null && listToday.size() > 0) {
                for (BXSalesClientExtends clientExtends : listToday) {
                    clientExtends.setMajorType(2);
                    finalMineClientList.add(clientExtends);
                }
            }
        }

        BXSalesClientExtends markerEntry = new BXSalesClientExtends();
        markerEntry.setMajorType(3);
        finalMineClientList.add(markerEntry);

        String jsonRecent = JSON.toJSONString(GlobalPreferencesManager.getInstance().getWeekExceptTodayBirthdayClient().get());
        if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(jsonRecent)) {
            List<BXSalesClientExtends> listWeekClient = JSON.parseArray(jsonRecent, BXSalesClientExtends.class);
            if (listWeekClient != null && listWeekClient.size() > 0) {
                for (BXSalesClientExtends clientExtends : listWeekClient) {
                    clientExtends.setMajorType(4);
                    finalMineClientList.add(clientExtends);
                }
            }
        }
        String jsonFuture = JSON.toJSONString(GlobalPreferencesManager.getInstance().getMonthBirthdayClient().get());
        if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(jsonFuture)) {
            List<BXSalesClientExtends> listMonthClient = JSON.parseArray(jsonFuture, BXSalesClientExtends.class);
            if (listMonthClient != null && listMonthClient.size() > 0) {
                for (BXSalesClientExtends clientExtends : listMonthClient) {
                    clientExtends.setMajorType(1);
                    finalMineClientList.add(clientExtends);
                }
            }
        }
        // Needs the adapter created in onContentViewCreated; a null adapter here would throw.
        adapter.addAllAndNotifyChanged(finalMineClientList, true);

    }


    @Override
    public void onClick(View v) {
        // Only the two header images are handled. Any other id returns before a stats event is
        // recorded.
        int id = v.getId();
        String tag = this.tag;
        String event = null;
        if (id == R.id.iv_customer_send_birthday_card) {
            BxsScheme.bxsSchemeJump(getContext(), "https://app.insurance.example/view/gcard/index.html?type=birthday");
            event = "srhk";
        } else if (id == R.id.iv_customer_send_gift) {
            BxsScheme.bxsSchemeJump(getContext(), "https://emall.insurance.example/view/index.html");
            event = "lpsc";
        } else {
            return;
        }
        // Recorded after the jump, using the fragment's tag and the event chosen by the branch
        // above.
        BxsStatsUtils.recordClickEvent(tag, event);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the shared stream from reaching this fragment once its views are gone.
        CustomerListModel.INSTANCE.unSubscribe(subscription);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Switching to io before doOnNext keeps the preference writes off the main thread.
        // Switching back to the main thread lets the RPC start and the adapter update there.
        subscription = CustomerListModel.INSTANCE.getClientObservable()
                .observeOn(Schedulers.io())
                .doOnNext(this::saveBirthdayClients)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(clientsAction, FestivalRemindedFragment::ignoreError);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_activity_manager;
    }

    @Override
    protected void onContentViewCreated(View view) {
        ButterKnife.bind(this, view);
        // Starts empty and renders each row with the birthday item layout.
        adapter = new ProviderListAdapter<>(getContext(), null, R.layout.crm_item_birthfestival_expire);
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.crm_fragment_festival_head, null);
        ivBirthdayCard = (ImageView) headView.findViewById(R.id.iv_customer_send_birthday_card);
        ivGift = (ImageView) headView.findViewById(R.id.iv_customer_send_gift);
        // The header is added before setAdapter. Older Android versions throw if a header is added
        // after the adapter is set.
        lvCustomerMajor.addHeaderView(headView);
        lvCustomerMajor.setAdapter(adapter);
        bindClickListeners();
    }


    /**
     * The fragment itself is the listener, so onClick tells the two images apart by view id.
     */
    void bindClickListeners() {
        ivBirthdayCard.setOnClickListener(this);
        ivGift.setOnClickListener(this);
    }
}
