/*
 * Shows a user's account screen: an animated balance sits above a list of account course records,
 * with entries to bind a bank card, withdraw cash and open a rules web page. initData builds the
 * header and adapter and starts two requests, the paged course list and the active balance. The
 * shared listLoaded and accountLoaded flags let the progress dialog close on success only once
 * both requests have returned. Service callbacks switch to the UI thread before they touch views,
 * and verification errors reach the dialog through the handler. Reloads come from activity
 * results, from onResume after a bank-info jump, and from scrolling for more records.
 */
package com.sollevia.wybx.activity.ui.Withdraw;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.sales.BXCashWithdrawWrapper;
import com.sollevia.bxs.model.sales.BXUserAccountCourse;
import com.sollevia.bxs.model.sales.BXUserAccountNumber;
import com.sollevia.bxs.service.account.IAccountInfoService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.AddBankCard;
import com.sollevia.wybx.activity.ui.BankCardBindActivity;
import com.sollevia.wybx.activity.ui.GeneralWebViewActivity;
import com.sollevia.wybx.activity.ui.Income.MyIncome1Adapter;
import com.sollevia.wybx.activity.ui.Income.MyIncomeAdapter;
import com.sollevia.wybx.activity.ui.MyBankCard;
import com.sollevia.wybx.activity.ui.SetPwdActivity;
import com.sollevia.wybx.activity.ui.VerifyPhoneActivity;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.commonlib.ui.countview.CountView;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.event.MeRefreshEvent;
import com.sollevia.wybx.fragment.ui.QualificationAuthenticNew;
import com.sollevia.wybx.module.me.activity.WithDrawCashV2Activity;
import com.sollevia.wybx.ui.dialog.BankAlertDialog;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.ui.pb.CustomProgressDialog;
import com.sollevia.wybx.utils.UIUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class MyCountActivity extends BaseActivity {


    /**
     * Extra header, inflated lazily by the course-list callbacks. It is shown when a first-page
     * load comes back empty or fails. It is removed before each add, so it is attached to the list
     * at most once.
     */
    View headerView;
    /**
     * Balance display found in the header built by initData. It is null until then, which is why
     * the balance callback checks it.
     */
    CountView countView;

    /**
     * Header entries found by initData. setListeners dereferences them, so it must run after
     * initData has assigned them.
     */
    LinearLayout bindCardLayout;

    private LinearLayout withdrawCashLayout;

    @InjectView(R.id.ll_bank) LinearLayout ll_bank;
    @InjectView(R.id.ll_withdraw) LinearLayout ll_withdraw;

    @InjectView(R.id.backFinish)
    LinearLayout backFinish;

    @InjectView(R.id.tvTitleHead)
    TextView tvTitleHead;

    @InjectView(R.id.tvTitleRight) TextView tvTitleRight;

    @InjectView(R.id.lvMyCount)
    ListView lvMyCount;

    @InjectView(R.id.loadmore) LoadMoreListViewContainer loadmore;

    /**
     * Page name reported to the analytics agent in onResume and onPause. It is also the log tag
     * for the course list.
     */
    String pageName = "MyCountActivity";

    private MyIncomeAdapter incomeAdapter;

    /**
     * Adapter set on lvMyCount. Each course-list response passes its page to addItem together with
     * the loadMore flag.
     */
    MyIncome1Adapter income1Adapter;

    Context context;

    /**
     * Progress dialog shown once, in initData. The first error closes it; on success it closes
     * only after both requests have finished.
     */
    CustomProgressDialog progressDialog;

    // Shows the verification dialog for messages posted by the bank info and withdraw callbacks.
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Code 10086 carries the error text under "errstr" and the caller under "from": 1 from
            // bindCard, 2 from withDrawCash. The caller code is passed on to the authentication
            // screen.
            switch (msg.what) {
                case 10086: {
                    Bundle data = msg.getData();
                    String errorStr = data.getString("errstr");
                    int from = data.getInt("from");
                    showVerifyDialog(from, errorStr);
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * Each flag is set by one of the two success callbacks. Whichever callback runs second sees
     * the other flag already true and closes the progress dialog. Only initData resets the flags.
     */
    boolean listLoaded = false;
    boolean accountLoaded = false;
    boolean loadingMore = false;
    /**
     * Latest request objects. Each load replaces the reference, and onDestroy cancels the
     * course-list one.
     */
    private IAccountInfoService.GetUserActiveAccount activeAccountCall;
    private IAccountInfoService.ListAccountCourse listAccountCourseCall;

    private List<BXUserAccountCourse> accountCourses = new ArrayList<>();

    /**
     * UUID of the last record on the most recent non-empty page. When the user scrolls for more,
     * it is passed as the request argument.
     */
    String lastAccountUuid;


    /**
     * Builds a two-button dialog showing the given content. When the listener reports true, the
     * caller code i is passed to the qualification authentication screen. Otherwise, and on
     * cancel, nothing happens.
     */
    private void showVerifyDialog (final int i, String content) {
        BankAlertDialog dialog = new BankAlertDialog(context, "", content,
                "取消", "立即认证", new PriorityListener() {
            @Override
            public void refreshPriorityUI(boolean tohigh) {
                if (tohigh) {
                    QualificationAuthenticNew.jumpToQualificationAuthenticNew(context, i);
                }
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        dialog.show();
    }

    /**
     * Starts this screen with a plain intent and no extras, since initData loads all the data
     * itself.
     */
    public static void jumpToMyCountActivity(Context context) {
        Intent intent = new Intent(context, MyCountActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return 2130969023;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @InjectView fields through the generated injector. A layout without one of
        // those ids fails at this call.
        ButterKnife.inject(this);
    }

    /**
     * Requests one page of account courses. loadMore is true for a fresh first page (from
     * initData, activity results and onResume) and false when scrolling for more, where type is
     * lastAccountUuid. The branches below follow that meaning.
     */
    void loadAccountCourses(String type,final boolean loadMore) {
        listAccountCourseCall = new IAccountInfoService.ListAccountCourse() {
            @Override
            public void onError() {
                super.onError();
                // A callback may arrive after the activity has started finishing, so it does
                // nothing then. Views are touched only inside runOnUiThread.
                if (!MyCountActivity.this.isFinishing()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }

                            // A failed first page shows the extra header in the list with a toast.
                            // A failed next page puts a retry message in the footer instead.
                            if (loadMore) {
                                loadmore.setIsVisibility(2);
                                if (headerView == null) {
                                    headerView = getLayoutInflater().inflate(2130969007, null);
                                }
                                if (headerView != null) {
                                    if (lvMyCount != null) {
                                        lvMyCount.removeHeaderView(headerView);
                                        lvMyCount.addHeaderView(headerView);
                                    }
                                    headerView.setVisibility(0);
                                }
                                UIUtils.showSalfToast(context, MyCountActivity.this.getString(2131231198));
                            } else {
                                loadmore.setIsVisibility(-1);
                                loadmore.loadMoreError(0, "加载失败，点击加载更多");
                            }
                        }
                    });
                }
            }

            @Override
            public void onResponse() {
                super.onResponse();
                if (!MyCountActivity.this.isFinishing()) {
                    int returnCode = getReturnCode();
                    // Code 3 opens phone verification with request code 8001. onActivityResult
                    // reloads on result 1001, or on 1002 when isLogin is true, and finishes the
                    // screen otherwise.
                    if (returnCode == 3) {
                        VerifyPhoneActivity.jumpToForResult(MyCountActivity.this , 8001);
                    } else if (returnCode == 200) {
                        BXPageResult bxAccountCourses = getResult();
                        boolean isEnd = bxAccountCourses.getIsEnd();
                        List<BXUserAccountCourse> bxUserAccountCourseList = bxAccountCourses.getAccountCourseList();
                        Log.i(pageName, "bxUserAccountCourseList count : " + bxUserAccountCourseList);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // Marks the list half of the load as done. The dialog closes here
                                // only if the balance has already arrived.
                                listLoaded = true;
                                if (accountLoaded && progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }

                                if (headerView == null) {
                                    headerView = MyCountActivity.this.getLayoutInflater().inflate(2130969007, null);
                                }

                                // The extra header is removed on every successful page and is
                                // re-added below only for an empty first page.
                                if (headerView != null) {
                                    lvMyCount.removeHeaderView(headerView);
                                }


                                if (loadmore != null) {
                                    // The second argument is !isEnd, so the footer offers more
                                    // loading only while the server reports pages left.
                                    loadmore.loadMoreFinish(false, !isEnd);
                                }
                                if (income1Adapter != null) {
                                    income1Adapter.addItem(loadMore, bxUserAccountCourseList);
                                }

                                // A non-empty page moves lastAccountUuid forward: a page of 20
                                // records stores the uuid of record 20. An empty page leaves it as
                                // it was.
                                if (bxUserAccountCourseList!=null && bxUserAccountCourseList.size()>0) {
                                    lastAccountUuid = bxUserAccountCourseList.get(bxUserAccountCourseList.size() - 1).getUuid();
                                } else {
                                    // An empty first page hides the footer and shows the extra
                                    // header in its place.
                                    if (loadMore) {
                                        loadmore.setFooterVisibility(View.GONE);

                                        if (headerView != null) {
                                            if (lvMyCount != null) {
                                                lvMyCount.removeHeaderView(headerView);
                                                lvMyCount.addHeaderView(headerView);
                                            }
                                            headerView.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                        });
                    } else {
                        // Any code other than 3 or 200 ends up here. A failed first page shows the
                        // header only if it already exists, and shows no toast. A failed next page
                        // removes the header and puts the retry message in the footer.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                if (loadMore) {
                                    loadmore.setIsVisibility(2);
                                    if (headerView != null) {
                                        if (lvMyCount != null) {
                                            lvMyCount.removeHeaderView(headerView);
                                            lvMyCount.addHeaderView(headerView);
                                        }
                                        headerView.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    if (headerView != null) {
                                        lvMyCount.removeHeaderView(headerView);
                                    }
                                    loadmore.setIsVisibility(-1);
                                    loadmore.loadMoreError(0, "加载失败，点击加载更多");
                                }

                            }
                        });
                    }
                }
            }
        };
        // Starts the request. The previous listAccountCourseCall is replaced without being
        // cancelled.
        listAccountCourseCall.call(type);
    }

    /**
     * Routes clicks to onClick and footer scrolling to the next page. This needs initData to have
     * found the header layouts first.
     */
    void setListeners() {
        backFinish.setOnClickListener(this);
        withdrawCashLayout.setOnClickListener(this);
        bindCardLayout.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        ll_bank.setOnClickListener(this);
        ll_withdraw.setOnClickListener(this);
        
        loadmore.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                loadingMore = true;
                loadAccountCourses(lastAccountUuid, false);
            }
        });
    }
    
    private IAccountInfoService.GetUserBankInfo bankInfoCall;
    private IAccountInfoService.ApplyCashWithdraw applyWithdrawCall;

    @Override
    public void initView() {
    }

    /**
     * Cancels any pending bank-info request, shows the loading dialog and requests the user's bank
     * info. The response code decides which screen opens next.
     */
    public void bindCard() {
        if (bankInfoCall != null) {
            bankInfoCall.cancel();
        }
        showLoadingDialog(context);

        bankInfoCall = new IAccountInfoService.GetUserBankInfo() {
            @Override
            public void onError() {
                super.onError();
                UIUtils.showSalfToast(context, "获取信息失败");
                dismissLoadingDialog();
            }

            @Override
            public void onResponse() {
                super.onResponse();
                int returnCode = getReturnCode();
                // The loading dialog is closed before the code is examined, so every branch leaves
                // it closed.
                dismissLoadingDialog();
                switch (returnCode) {
                    case 200:
                        List<BXUserAccountNumber> bankInfo = getResult();
                        // Set before the jump so that onResume reloads the list and balance when
                        // the user comes back.
                        needRefresh = true;
                        BankCardBindActivity.jumpTo(context, bankInfo);
                        break;
                    // Code 1013 hands the error text to the handler with from = 1 instead of
                    // building the dialog inside this callback.
                    case 1013:
                        Message message = handler.obtainMessage();
                        message.what = 10086;
                        Bundle bundle = new Bundle();
                        bundle.putInt("from", 1);
                        bundle.putString("errstr", getErrorString());
                        message.setData(bundle);
                        message.sendToTarget();
                        break;
                    case 1014:
                        MyBankCard.jumptoBankCard(context);
                        break;
                    // Code 1015 opens password setup with mode 1. withDrawCash uses mode 2 for the
                    // same code.
                    case 1015:
                        SetPwdActivity.jumpTo(context, 1);
                        break;
                    default:
                        UIUtils.showSalfToast(context, "获取信息失败");
                        break;
                }
            }
        };
        bankInfoCall.call();
    }

    /**
     * Requests the active account balance and animates the result into countView. Code 3 opens
     * phone verification with request code 8002.
     */
    void loadActiveAccount() {
        activeAccountCall = new IAccountInfoService.GetUserActiveAccount() {
            @Override
            public void onError() {
                super.onError();
                if (!MyCountActivity.this.isFinishing()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    });
                }
            }

            @Override
            public void onResponse() {
                super.onResponse();
                if (!MyCountActivity.this.isFinishing()) {

                    int returnCode = getReturnCode();

                    if (returnCode == 3) {
                        // Only code 200 is read as a balance; other codes just close the dialog. A
                        // null result shows 0.0.
                        VerifyPhoneActivity.jumpToForResult(MyCountActivity.this , 8002);
                    } else if (returnCode == 200) {
                        final Double balance = getResult();

                        runOnUiThread(new Runnable() {
                            @Override

                            public void run() {
                                // The counterpart of listLoaded: the dialog closes here only if
                                // the list has already finished.
                                accountLoaded = true;
                                if (listLoaded && progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }

                                if (balance != null) {
                                    if (countView != null) {
                                        countView.showNumberWithAnimation(balance);
                                    }
                                } else {
                                    if (countView != null) {
                                        countView.showNumberWithAnimation(0.0);
                                    }
                                }
                            }
                        });
                    } else {
                        onError();
                    }
                }
            }
        };
        activeAccountCall.call();
    }

    /**
     * Broadcasts action UPDATE_INCOME_MESSAGE1 with the extra "a" set to "MyCount". It is sent
     * only from the back button and the back key, not from every finish.
     */
    void sendUpdateBroadcast() {
        Intent intent=new Intent("UPDATE_INCOME_MESSAGE1");
        Bundle bundle=new Bundle();
        bundle.putString("a", "MyCount");
        intent.putExtras(bundle);
        sendBroadcast(intent);
    }

    @Override
    public void finish() {
        // Every finish path posts MeRefreshEvent before closing, including the one in
        // onActivityResult.
        EventBus.getDefault().post(new MeRefreshEvent());
        super.finish();
    }



    @Override
    public void initData() {
        context = this;
        tvTitleHead.setText("我的账户");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("提现规则");
        loadingMore = false;

        loadmore.useDefaultFooter();
        // Shown here and closed by the load callbacks. Later reloads do not show it again.
        progressDialog = CustomProgressDialog.createDialog(context);
        progressDialog.show();
        // Header holding the balance view and the withdraw and bind-card entries. It is added
        // before setAdapter, which older Android versions require for list headers.
        View header = getLayoutInflater().inflate(2130969024, null);
        countView = (CountView) header.findViewById(R.id.countView);
        withdrawCashLayout = (LinearLayout) header.findViewById(R.id.withdrawCashLayout);
        bindCardLayout = (LinearLayout) header.findViewById(R.id.bindCardLayout);
        lvMyCount.addHeaderView(header);

        incomeAdapter = new MyIncomeAdapter(context, null);
        income1Adapter = new MyIncome1Adapter(context);
        lvMyCount.setAdapter(income1Adapter);

        // Both flags start false so that the progress dialog waits for both of the requests
        // started next.
        listLoaded = false;
        accountLoaded = false;
        loadAccountCourses(null, true);
        loadActiveAccount();
        setListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, never the request code. Result 1001 reloads everything.
        // Result 1002 reloads only if the returned intent marks the user as logged in; otherwise
        // the screen closes.
        if (resultCode == 1001) {
            loadingMore = false;
            loadAccountCourses(null, true);
            loadActiveAccount();
        } else if (resultCode == 1002){
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin) {
                loadingMore = false;
                loadAccountCourses(null, true);
                loadActiveAccount();
            } else {
                finish();
            }
        }
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The header entries and the injected layouts share handlers: both bank ids call
            // bindCard, and both withdraw ids call withDrawCash.
            case R.id.ll_bank:
            case R.id.bindCardLayout:
                bindCard();
                break;
            case R.id.ll_withdraw:
            case R.id.withdrawCashLayout:
                withDrawCash();
                break;
            case R.id.backFinish:
                sendUpdateBroadcast();
                finish();
                break;
            case R.id.tvTitleRight:
                // Opens the withdrawal rules page in the in-app web view.
                GeneralWebViewActivity.jumpTo(context, "http://app.insurer.example/rules/getCash");
                break;
            
            default:
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key sends the update broadcast and finishes the screen directly. The method
            // returns false for every key and never calls super.
            case KeyEvent.KEYCODE_BACK:
                sendUpdateBroadcast();
                finish();
                break;

            default:
                break;
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Analytics page timing: the page ends on pause and starts on resume, both under pageName.
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    boolean needRefresh = false;
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
        // needRefresh is set only by a successful bindCard. It is cleared before reloading, so
        // each return to the screen reloads once.
        if (needRefresh) {
            needRefresh = false;
            loadingMore = false;
            loadAccountCourses(null, true);
            loadActiveAccount();
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The course-list request is always assigned in initData; the bank-info and withdraw
        // requests may not have started.
        listAccountCourseCall.cancel();
        if (bankInfoCall != null) {
            bankInfoCall.cancel();
        }
        if (applyWithdrawCall != null) {
            applyWithdrawCall.cancel();
        }
        // Drops any pending verification message, so showVerifyDialog cannot run after the
        // activity is destroyed.
        handler.removeMessages(10086);
        loadingMore = false;
    }

    /**
     * Cancels a pending withdraw request, shows the loading dialog and applies for a withdrawal.
     * Code 200 opens the withdraw screen with the returned data. Codes 1013 to 1015 mirror
     * bindCard but use caller code 2, and 1014 opens the add-card screen.
     */
    public void withDrawCash() {
        if (applyWithdrawCall != null) {
            applyWithdrawCall.cancel();
        }
        showLoadingDialog(context);
        applyWithdrawCall = new IAccountInfoService.ApplyCashWithdraw() {

            @Override
            public void onError() {
                super.onError();
                dismissLoadingDialog();
                UIUtils.showSalfToast(context, "获取信息失败");
            }

            @Override
            public void onResponse() {
                super.onResponse();
                int returnCode = getReturnCode();
                dismissLoadingDialog();
                switch (returnCode) {
                    case 200:
                        BXCashWithdrawWrapper cashWrap = getResult();
                        WithDrawCashV2Activity.jumpFromMyCount(MyCountActivity.this, cashWrap);
                        break;
                    case 1013:
                        Message message = handler.obtainMessage();
                        message.what = 10086;
                        Bundle bundle = new Bundle();
                        bundle.putInt("from", 2);
                        bundle.putString("errstr", getErrorString());
                        message.setData(bundle);
                        message.sendToTarget();
                        break;
                    case 1014:
                        AddBankCard.jumpFromAdd(context, 2);
                        break;
                    case 1015:
                        SetPwdActivity.jumpTo(context, 2);
                        break;
                        // Codes 7010 and 7011 show the verification dialog or the verification
                        // tips with the server's error text, posted to the UI thread.
                        case 7010:
                            MyCountActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    UIUtils.showRealVerifyDialog(MyCountActivity.this, getErrorString());
                                }
                            });
                            break;
                        case 7011:
                            MyCountActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    UIUtils.showRealVerifyTips(context ,getErrorString());
                                }
                            });
                            break;
                    default:
                        UIUtils.showSalfToast(context, "获取信息失败");
                        break;
                }
            }
        };
        applyWithdrawCall.call();
    }
}
