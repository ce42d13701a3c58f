/*
 * Drives the customer screen: attachView subscribes to the shared CustomerListModel client stream,
 * sorts each emitted list into birthday groups on an IO thread and saves them to
 * GlobalPreferencesManager, then on the main thread passes the list to the view and fires five RPC
 * loads. Each load reports its result to the view through an ErrorHandlingSubscriber handed to
 * manageRpcCallWithSubscriber. The major-info load saves the server result, then rebuilds the
 * birthday reminder preview from the preferences written by the classification step, which for a
 * given emission has already run. detachView releases the stream subscription kept in
 * subscription.
 */
package com.sollevia.crm.fragment.customerfragment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.sollevia.base.mvp.RxBasePresenter;
import com.sollevia.bxs.model.sales.BXRInsurePolicyUnPayCount;
import com.sollevia.bxs.model.salesClient.BXClientBannerIcon;
import com.sollevia.bxs.model.salesClient.BXCustomerClientVO;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientMajorInfo;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientExpiredPolicyInfo;
import com.sollevia.bxs.service.insurance.PersonalPolicyService;
import com.sollevia.bxs.service.salesclient.SalesClientService2;
import com.sollevia.bxs.service.salesclient.WxClientObservable;
import com.sollevia.crm.model.BXSalesClientExtends;
import com.sollevia.crm.utils.CustomerListModel;
import com.sollevia.crm.utils.SalesClientUtils;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CustomerFragmentPresenter extends RxBasePresenter<CustomerContract.CustomerView> implements CustomerContract.CustomerPresenter {
    /**
     * Held from attachView until detachView hands it back to CustomerListModel for unsubscription.
     */
    private Subscription subscription;

    /**
     * Runs on the main thread because attachView switches to AndroidSchedulers.mainThread() before
     * subscribing with it.
     */
    private Action1<List<BXSalesClient>> customerListAction = new Action1<List<BXSalesClient>>() {
        @Override
        public void call(List<BXSalesClient> list) {
            onCustomerListChanged(list);
        }
    };

    /**
     * Package-private, so only code in this package can create the presenter.
     */
    CustomerFragmentPresenter() {
    }

    /**
     * The five requests are issued one after another without waiting for each other, so their
     * results can reach the view in any order.
     */
    private void loadAllData() {
        loadMajorInfo();
        loadExpiredPolicy();
        loadBannerIcons();
        requestUnpaidCount();
        loadTradedClientCount2();
    }

    private static void saveMajorInfo(BXSalesClientMajorInfo bxSalesClientMajorInfo) {
        // A null result leaves the previously stored festival-client value untouched.
        if (bxSalesClientMajorInfo != null) GlobalPreferencesManager.getInstance().getFestivalClient().set(bxSalesClientMajorInfo);
    }

    private static void handleError(Throwable throwable) {
    }

    private void classifyBirthdayClients(List<BXSalesClient> bxSalesClients) {
        // A null list leaves every stored birthday group as it was.
        if (bxSalesClients == null) return;

        List<BXSalesClient> noBirthdayClients = new ArrayList<>();
        List<BXSalesClient> todayBirthdayClients = new ArrayList<>();
        List<BXSalesClient> weekExceptTodayBirthdayClients = new ArrayList<>();
        List<BXSalesClient> happyBirthdayClients = new ArrayList<>();
        List<BXSalesClient> weekBirthdayClients = new ArrayList<>();
        List<BXSalesClient> monthBirthdayClients = new ArrayList<>();

        // The six lists start empty and are handed to SalesClientUtils.classifyByBirthday; only
        // five are saved below, noBirthdayClients is not stored.
        SalesClientUtils.classifyByBirthday(bxSalesClients, todayBirthdayClients, weekExceptTodayBirthdayClients,
                happyBirthdayClients, weekBirthdayClients, monthBirthdayClients, noBirthdayClients);

        // Runs on the IO thread set in attachView, so these preference writes happen off the main
        // thread and before the same list reaches onCustomerListChanged.
        GlobalPreferencesManager.getInstance().getTodayBirthdayClient().set(todayBirthdayClients);
        GlobalPreferencesManager.getInstance().getWeekExceptTodayBirthdayClient().set(weekExceptTodayBirthdayClients);
        GlobalPreferencesManager.getInstance().getHappyBirthdayClient().set(happyBirthdayClients);
        GlobalPreferencesManager.getInstance().getWeekBirthdayClient().set(weekBirthdayClients);
        GlobalPreferencesManager.getInstance().getMonthBirthdayClient().set(monthBirthdayClients);
    }

    /**
     * Builds two lists from the saved birthday groups: majorTotalList holds every today entry
     * (type 2), one separator (type 3), every next-week entry (type 4) and every month entry (type
     * 1) in that order; majorInfoList is a preview of at most four entries taking up to three
     * today entries, the separator, then filling the remaining slots from next week and then
     * month.
     */
    private void buildMajorInfoList() {

        /*取本地缓存数据，如果有数据，将最多3个放入majorInfoList中*/
        List<BXSalesClientExtends> majorTotalList = new ArrayList<>();
        List<BXSalesClientExtends> majorInfoList = new ArrayList<>();

        // Serializing and re-parsing converts the stored client lists into BXSalesClientExtends
        // objects that can carry a major type.
        String todayClient = JSON.toJSONString(GlobalPreferencesManager.getInstance().getTodayBirthdayClient().get());
        if (!TextUtils.isEmpty(todayClient)) {
            List<BXSalesClientExtends> bxSalesFestivalClients = JSON.parseArray(todayClient, BXSalesClientExtends.class);
            if (bxSalesFestivalClients != null && bxSalesFestivalClients.size() > 0) {
                for (BXSalesClientExtends bxSalesFestivalClient : bxSalesFestivalClients) {
                    bxSalesFestivalClient.setMajorType(2);
                    majorTotalList.add(bxSalesFestivalClient);
                }
                //添加今日提醒
                if (bxSalesFestivalClients.size() >= 3) {
                    for (int i = 0; i < 3; i++) {
                        majorInfoList.add(majorTotalList.get(i));
                    }
                } else {
                    for (int i = 0; i < bxSalesFestivalClients.size(); i++) {
                        majorInfoList.add(majorTotalList.get(i));
                    }
                }
            }
        }


        //添加假数据，用于判断后面数据
        int todayIndex = majorTotalList.size();
        BXSalesClientExtends cutData = new BXSalesClientExtends();
        cutData.setMajorType(3);
        majorTotalList.add(cutData);
        // The separator is added even when there are no today entries, so majorInfoList always
        // holds at least this one entry.
        majorInfoList.add(cutData);

        //添加下周提醒
        String weekExceptTodayClient = JSON.toJSONString(GlobalPreferencesManager.getInstance().getWeekExceptTodayBirthdayClient().get());
        // Stays 0 when the next-week section is skipped, which keeps the month offset arithmetic
        // below correct since no next-week entries were added.
        int nextWeekSize = 0;
        if (!TextUtils.isEmpty(weekExceptTodayClient)) {
            List<BXSalesClientExtends> weekExceptTodayClients = JSON.parseArray(weekExceptTodayClient, BXSalesClientExtends.class);
            if (weekExceptTodayClients != null && weekExceptTodayClients.size() > 0) {
                for (BXSalesClientExtends weekExceptTodayBirthdayClient : weekExceptTodayClients) {
                    weekExceptTodayBirthdayClient.setMajorType(4);
                    majorTotalList.add(weekExceptTodayBirthdayClient);
                }
            }
            // Counts only the entries after the separator. With 1 today entry (todayIndex 1) and 5
            // next-week entries the total is 7, giving 7 - 1 - 1 = 5.
            nextWeekSize = majorTotalList.size() - todayIndex - 1;
            // Room is 4 minus the preview size; continuing that example the preview holds 2 (one
            // today entry plus the separator), so the else branch adds only majorTotalList indices
            // 2 and 3.
            if (nextWeekSize > 0 && 4 - majorInfoList.size() > 0) {
                if (4 - majorInfoList.size() >= nextWeekSize) {
                    for (int i = 0; i < nextWeekSize; i++) {
                        majorInfoList.add(majorTotalList.get(1 + todayIndex + i));
                    }
                } else {
                    // infoSize is captured first because the loop bound would otherwise shrink as
                    // entries are added.
                    int infoSize = majorInfoList.size();
                    for (int i = 0; i < 4 - infoSize; i++) {
                        majorInfoList.add(majorTotalList.get(1 + todayIndex + i));
                    }
                }
            }
        }

        //添加本月提醒
        String monthClient = JSON.toJSONString(GlobalPreferencesManager.getInstance().getMonthBirthdayClient().get());
        if (!TextUtils.isEmpty(monthClient)) {
            List<BXSalesClientExtends> monthClients = JSON.parseArray(monthClient, BXSalesClientExtends.class);
            if (monthClients != null && monthClients.size() > 0) {
                for (BXSalesClientExtends monthBirthdayClient : monthClients) {
                    monthBirthdayClient.setMajorType(1);
                    majorTotalList.add(monthBirthdayClient);
                }
            }
            // Month entries follow the today entries, separator and next-week entries. Example: no
            // today entries, one next-week entry and three month entries give a total of 5 and
            // monthSize 5 - 0 - 1 - 1 = 3; the preview already holds 2, so the else branch adds
            // indices 2 and 3 to reach four.
            int monthSize = majorTotalList.size() - todayIndex - nextWeekSize - 1;
            if (monthSize > 0 && 4 - majorInfoList.size() > 0) {
                if (4 - majorInfoList.size() >= monthSize) {
                    for (int i = 0; i < monthSize; i++) {
                        majorInfoList.add(majorTotalList.get(1 + todayIndex + i + nextWeekSize));
                    }
                } else {
                    int infoSize = majorInfoList.size();
                    for (int i = 0; i < 4 - infoSize; i++) {
                        majorInfoList.add(majorTotalList.get(1 + todayIndex + i + nextWeekSize));
                    }
                }
            }
        }
        // The total count passed to the view includes the separator entry.
        getView().setMajorInfo(majorTotalList.size(), majorInfoList);
    }

    /**
     * 客户列表数据变化处理
     */
    private void onCustomerListChanged(List<BXSalesClient> bxSalesClients) {
        // Without an attached view the list is dropped and no follow-up loads start.
        if (getView() != null) {
            getView().dealWithCustomerListUI(bxSalesClients);
            getView().showBirthdayRemindDialog();
            // Every emission of the client list re-fires all five loads.
            loadAllData();
        }
    }

    private void loadMajorInfo() {
        // doOnNext saves the server result before the subscriber's onSucceed runs.
        manageRpcCallWithSubscriber(new SalesClientService2().getMajor().doOnNext(new Action1<BXSalesClientMajorInfo>() {
            @Override
            public void call(BXSalesClientMajorInfo bxSalesClientMajorInfo) {
                saveMajorInfo(bxSalesClientMajorInfo);
            }
        }), new ErrorHandlingSubscriber<BXSalesClientMajorInfo>() {
            // The result itself is unused; the preview is rebuilt from the birthday groups already
            // saved by classifyBirthdayClients.
            @Override
            public void onSucceed(BXSalesClientMajorInfo result) {
                //允许为空
                buildMajorInfoList();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A failed login verification sends the view to the login flow after the base
                // handling.
                getView().needLogin();
            }
        });
    }

    private void loadExpiredPolicy() {
        manageRpcCallWithSubscriber(new SalesClientService2().listExpiredPolicy(), new ErrorHandlingSubscriber<BXSalesUserClientExpiredPolicyInfo>() {
            @Override
            public void onSucceed(BXSalesUserClientExpiredPolicyInfo result) {
                getView().loadListExpiredPolicy(result);
            }
        });
    }

    private void loadBannerIcons() {
        manageRpcCallWithSubscriber(new SalesClientService2().listBannerIcon(), new ErrorHandlingSubscriber<List<BXClientBannerIcon>>() {
            @Override
            public void onSucceed(List<BXClientBannerIcon> result) {
                getView().loadListBannerIcon(result);
            }
        });
    }

    private void loadTradedClientCount2() {
        manageRpcCallWithSubscriber(new SalesClientService2().getTradedClient(), new ErrorHandlingSubscriber<List<BXSalesClient>>() {
            @Override
            public void onSucceed(List<BXSalesClient> result) {
                getView().loadTradedClientCount(result);
            }
        });
    }

    @Override
    public void attachView(CustomerContract.CustomerView customerView) {
        super.attachView(customerView);
        // Classification is scheduled on Schedulers.io() and the view callbacks on the main
        // thread; the returned subscription is kept so detachView can release it.
        subscription = CustomerListModel.INSTANCE.getClientObservable().observeOn(Schedulers.io())
                .doOnNext(new Action1<List<BXSalesClient>>() {
                    @Override
                    public void call(List<BXSalesClient> bxSalesClients) {
                        classifyBirthdayClients(bxSalesClients);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(customerListAction, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }
                });
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Releases the stream subscription taken in attachView, after the base detach has run.
        CustomerListModel.INSTANCE.unSubscribe(subscription);
    }

    @Override
    public void requestData() {
        // onSucceed ignores the Boolean; the view updates in this class come from the client
        // stream subscribed in attachView.
        manageRpcCallWithSubscriber(CustomerListModel.INSTANCE.requestClients(), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean result) {
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // The view may already be gone when the verification error arrives, so login is
                // only requested while attached.
                if (isViewAttached()) {
                    getView().needLogin();
                }
            }
        });
    }


    @Override
    public void requestDynamicCustomer() {
        manageRpcCallWithSubscriber(new WxClientObservable().queryWechatClient(), new ErrorHandlingSubscriber<List<BXCustomerClientVO>>() {
            @Override
            public void onSucceed(List<BXCustomerClientVO> result) {
                getView().dynamicCustomer(result);
            }
        });
    }

    @Override
    public void requestNoneCidWechatClientCount() {
        manageRpcCallWithSubscriber(new WxClientObservable().queryNoneCidWechatClient(), new ErrorHandlingSubscriber<List<BXCustomerClientVO>>() {
            @Override
            public void onSucceed(List<BXCustomerClientVO> result) {
                getView().loadNoneCidWechatClientCount(result);
            }
        });
    }

    @Override
    public void requestUnpaidCount() {
        manageRpcCallWithSubscriber(new PersonalPolicyService().getInsurePolicyUnPayCount(), new ErrorHandlingSubscriber<BXRInsurePolicyUnPayCount>() {
            @Override
            public void onSucceed(BXRInsurePolicyUnPayCount result) {
                // A null result leaves the view's unpaid count unchanged.
                if (result != null) {
                    Integer carUnPayCount = result.getCarUnPayCount();
                    Integer insuredUnPayCount = result.getInsuredUnPayCount();
                    Integer groupUnPayCount = result.getGroupUnPayCount();
                    // Missing counts are treated as zero; for example car 2, insured null and
                    // group 1 give 3.
                    Integer unpaidCount = (carUnPayCount == null ? 0 : carUnPayCount)
                            + (insuredUnPayCount == null ? 0 : insuredUnPayCount)
                            + (groupUnPayCount == null ? 0 : groupUnPayCount);
                    getView().loadUnpaidCount(unpaidCount);
                }
            }
        });
    }
}
