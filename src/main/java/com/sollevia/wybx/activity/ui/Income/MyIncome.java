/*
 * Shows one month's income: header counters for total, push and prize amounts, a paged list of
 * income course entries, and the available balance. initView reads the month and title extras, and
 * initData then starts three independent service requests. Each request's callback moves to the UI
 * thread, sets its own loaded flag, and dismisses the shared progress dialog once all three flags
 * are true. Picking a month in the wheel dialog resets the flags and the list, then reruns all
 * three requests. Scrolling to the end pages the list, using the last entry's uuid as the cursor.
 */
package com.sollevia.wybx.activity.ui.Income;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.sales.BXUserAccount;
import com.sollevia.bxs.model.sales.BXUserAccountCourse;
import com.sollevia.bxs.service.account.IAccountInfoService;
import com.sollevia.bxs.service.account.IAccountInfoService.GetThisMonthBonus;
import com.sollevia.bxs.service.account.IAccountInfoService.GetUserActiveAccount;
import com.sollevia.bxs.service.account.IAccountInfoService.ListIncomeCourse;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.OrderManagerActivity;
import com.sollevia.wybx.activity.ui.VerifyPhoneActivity;
import com.sollevia.wybx.activity.ui.Withdraw.MyCountActivity;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.commonlib.ui.countview.CountView;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.event.MeRefreshEvent;
import com.sollevia.wybx.ui.pb.CustomProgressDialog;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.wybx.utils.TimeSelectUtils.MyAlertDialog;
import com.sollevia.wybx.utils.TimeSelectUtils.ScreenInfo;
import com.sollevia.wybx.utils.TimeSelectUtils.WheelMain;

import de.greenrobot.event.EventBus;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MyIncome extends BaseActivity {

    /**
     * Set to this activity in initData. It is used for the dialog, the adapter, the inflater and
     * navigation.
     */
    private Context context;
    @InjectView(R.id.back_finish)
    LinearLayout backFinish;
    @InjectView(R.id.tv_title_head)
    TextView tvTitleHead;
    @InjectView(R.id.tv_title_right)
    TextView tvTitleRight;

    @InjectView(R.id.lv_my_income)
    ListView lvMyIncome;
    CustomProgressDialog progressDialog;
    @InjectView(R.id.ll_all_income)
    LinearLayout llAllIncome;
    @InjectView(R.id.tv_my_active_account)
    TextView tvMyActiveAccount;
    @InjectView(R.id.rl_look_bill)
    RelativeLayout rlLookBill;
    View headerView;
    MyIncomeAdapter adapter;
    @InjectView(R.id.loadmore)
    LoadMoreListViewContainer loadmore;
    CountView totalCountView;
    CountView pushCountView;
    CountView prizeCountView;
    WheelMain wheelMain;
    /**
     * Each load method replaces its field with a fresh request object before calling it, so only
     * the latest callback of each kind is referenced.
     */
    private IAccountInfoService.GetThisMonthBonus thisMonthBonus;
    private IAccountInfoService.GetUserActiveAccount activeAccount;
    private IAccountInfoService.ListIncomeCourse listIncomeCourse;

    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM");

    /**
     * Relies on selectTime and titleMsg already having been read from the intent by initView.
     */
    @Override
    public void initData() {
        context = this;
        // Load-more stays disabled until the first page response reports whether the list has
        // ended.
        hasMore = false;

        loadmore.useDefaultFooter();

        // 设置跳转页面数据
        tvTitleHead.setText(StringUtils.isEmpty(titleMsg) ? "本月收入" : titleMsg);

        // 从传入的 yyyyMM 解析选中的年月
        if (!StringUtils.isEmpty(selectTime) && selectTime.length() == 6) {
            // With selectTime "201803", the year and month slices parse to 2018 and 3. Subtracting
            // one stores month 2, matching the zero-based Calendar.MONTH used by the picker
            // fallback in onClick. Any other length leaves both values at -1.
            selectYear = Integer.parseInt(StringUtils.getSubString(0, 4, selectTime));
            selectMonth = Integer.parseInt(StringUtils.getSubString(4, 2, selectTime)) - 1;
        }

        // 右上角：查看订单
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("查看订单");

        // Shown before the requests start. Whichever of the three callbacks finishes last
        // dismisses it.
        progressDialog = CustomProgressDialog.createDialog(context);
        progressDialog.show();

        // 添加listview头
        View headerView = getLayoutInflater().inflate(R.layout.item_income_header, null);
        totalCountView = (CountView) headerView.findViewById(R.id.totalCountView);
        pushCountView = (CountView) headerView.findViewById(R.id.pushCountView);
        prizeCountView = (CountView) headerView.findViewById(R.id.prizeCountView);
        lvMyIncome.addHeaderView(headerView);

        // Starts with no rows. Each page response later passes the accumulated courseList through
        // notify.
        adapter = new MyIncomeAdapter(context, null);
        lvMyIncome.setAdapter(adapter);

        // 初始化状态
        bonusLoaded = false;
        courseLoaded = false;
        activeAccountLoaded = false;

        // A null uuid asks for the first page. The three calls may complete in any order, because
        // each callback checks the other two flags.
        loadThisMonthBonus();
        loadListIncomeCourse((String) null);
        loadActiveAccount();

        setListeners();
    }

    /**
     * A null uuid loads the first page; a non-null uuid comes from onLoadMore as the last loaded
     * entry. Responses always append to courseList, so callers wanting a fresh list must clear it
     * first, as onClick and onActivityResult do.
     */
    void loadListIncomeCourse(String bxUserAccountCourseUuid) {
        listIncomeCourse = new IAccountInfoService.ListIncomeCourse() {
            @Override
            public void onError() {
                // A failed page still marks the list as loaded, so the dialog can close; the list
                // and views stay as they were.
                super.onError();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        courseLoaded = true;
                        if (bonusLoaded && activeAccountLoaded && null != progressDialog) {
                            progressDialog.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onResponse() {
                super.onResponse();
                // Return code 3 opens VerifyPhoneActivity with request code 8001 and leaves
                // courseLoaded false. onActivityResult then decides whether to reload or finish.
                if (getReturnCode() == 3) {
                    VerifyPhoneActivity.jumpToForResult(MyIncome.this, 8001);
                } else {
                    // The page is read on the callback thread, but courseList and all views are
                    // only touched inside runOnUiThread.
                    BXPageResult bxPageResult = getResult();
                    final boolean isEnd = bxPageResult.getIsEnd();
                    final List<BXUserAccountCourse> bxUserAccountCourseList = bxPageResult.getAccountCourseList();
                    Log.i(tag, "bxUserAccountCourseList income : " + bxUserAccountCourseList);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Equivalent to !isEnd, and read by onLoadMore to decide whether
                            // another page may be requested.
                            hasMore = isEnd ? false : true;
                            if (null != bxUserAccountCourseList && bxUserAccountCourseList.size() > 0) {
                                for (BXUserAccountCourse bxUserAccountCourse : bxUserAccountCourseList) {
                                    courseList.add(bxUserAccountCourse);
                                }
                            }
                            // 线程同步标记
                            courseLoaded = true;
                            // 如果全部加载完毕，“关闭动画”
                            if (bonusLoaded && activeAccountLoaded && null != progressDialog) {
                                progressDialog.dismiss();
                            }
                            // 新增headerview
                            if (headerView == null) {
                                // Unlike the local header in initData, this field is inflated at
                                // most once and then reused across responses.
                                headerView = getLayoutInflater().inflate(2130968868, null);
                            }

                            // Three cases. New rows arrived: finish load-more, refresh, and remove
                            // the field header. No new rows but earlier pages exist: finish
                            // load-more and refresh only. Nothing at all: show the header and hide
                            // the footer. For example, an empty later page after 20 rows with
                            // isEnd true takes the second case and calls loadMoreFinish(false,
                            // false).
                            if (null != bxUserAccountCourseList && bxUserAccountCourseList.size() > 0) {
                                if (loadmore != null) {
                                    loadmore.loadMoreFinish(false, isEnd ? false : true);
                                }

                                if (adapter != null) {
                                    adapter.notify(courseList);
                                }
                                if (headerView != null && lvMyIncome != null) {
                                    lvMyIncome.removeHeaderView(headerView);
                                }
                            } else if (null != courseList && courseList.size() != 0) {
                                if (loadmore != null) {
                                    loadmore.loadMoreFinish(false, isEnd ? false : true);
                                }
                                if (adapter != null) {
                                    adapter.notify(courseList);
                                }
                            } else {
                                if (null != headerView) {
                                    if (lvMyIncome != null) {
                                        // Removing before adding keeps repeated empty responses
                                        // from stacking several copies of the same header.
                                        lvMyIncome.removeHeaderView(headerView);
                                        lvMyIncome.addHeaderView(headerView);
                                    }
                                    headerView.setVisibility(View.VISIBLE);
                                }
                                if (loadmore != null) {
                                    loadmore.setFooterVisibility(View.GONE);
                                }
                            }
                        }
                    });
                }
            }
        };

        // selectTime is null unless a month came in through the intent or was picked. The service
        // receives it with the paging cursor.
        listIncomeCourse.call(bxUserAccountCourseUuid, selectTime);
    }

    @Override
    public void initView() {

        Intent intent = getIntent();
        selectTime = intent.getStringExtra("select_time");
        titleMsg = intent.getStringExtra("title_msg");

    }


    private String titleMsg;

    /**
     * Starts without extras, so initData falls back to the default title and no month is
     * preselected.
     */
    public static void jumpToMyIncomeActivity(Context context) {
        Intent intent = new Intent(context, MyIncome.class);
        context.startActivity(intent);
    }

    /**
     * Pre-selection of year and month in the picker happens only for a six-character yyyyMM
     * selectTime. titleMsg replaces the default header title when it is not empty.
     */
    public static void jumpToWithSelectTime(Context context, String selectTime, String titleMsg) {
        Intent intent = new Intent(context, MyIncome.class);
        intent.putExtra("select_time", selectTime);
        intent.putExtra("title_msg", titleMsg);
        context.startActivity(intent);
    }

    String tag = "MyIncome";
    /**
     * Written only on the UI thread by the callbacks and reset together before every full reload.
     */
    boolean bonusLoaded = false;
    boolean courseLoaded = false;
    boolean activeAccountLoaded = false;
    boolean hasMore = false;
    /**
     * Holds every page loaded so far for the current month and is handed to the adapter on each
     * refresh.
     */
    List<BXUserAccountCourse> courseList = new ArrayList<>();
    /**
     * 不为空：查询传递过来的月份收入
     */
    String selectTime = null;
    /**
     * -1 means no month is selected. selectMonth is zero-based, as Calendar.MONTH is.
     */
    int selectYear = -1;
    int selectMonth = -1;

    /**
     * Fills the three header counters for selectTime. Return code 3 redirects to verification with
     * request code 8002.
     */
    void loadThisMonthBonus() {
        thisMonthBonus = new IAccountInfoService.GetThisMonthBonus() {
            @Override
            public void onError() {
                super.onError();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bonusLoaded = true;
                        if (courseLoaded && activeAccountLoaded && null != progressDialog) {
                            progressDialog.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onResponse() {
                super.onResponse();
                if (getReturnCode() == 3) {
                    VerifyPhoneActivity.jumpToForResult(MyIncome.this, 8002);
                } else {
                    final List<BXUserAccount> account = getResult();
                    Log.i(tag, "bxUserAccountList account : " + account);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 线程同步标记
                            bonusLoaded = true;
                            // 如果全部加载完毕，“关闭动画”
                            if (courseLoaded && activeAccountLoaded && null != progressDialog) {
                                progressDialog.dismiss();
                            }

                            if (null != account && account.size() > 0) {
                                // Reads at most the first three entries, one for each aType.
                                // Unknown aType values are
                                // ignored.
                                for (int i = 0; i < Math.min(3, account.size()); ++i) {
                                    switch (account.get(i).getAType()) {
                                        case "total":
                                            if (null != totalCountView) {
                                                // Only the total is animated. Push and prize are set
                                                // directly as formatted text.
                                                totalCountView.showNumberWithAnimation(account.get(i).getTotalAmount());// 总收入
                                            }
                                            break;
                                        case "push":
                                            pushCountView.setText("" + UIUtils.getFromatStr(account.get(i).getTotalAmount()));// 推送
                                            break;
                                        case "prize":
                                            prizeCountView.setText("" + UIUtils.getFromatStr(account.get(i).getTotalAmount()));
                                            break;

                                    }
                                }
                            }
                        }
                    });
                }
            }
        };

        // Uses the same selectTime as the list request, so the counters and the rows describe the
        // same month.
        thisMonthBonus.call(selectTime);
    }

    void loadActiveAccount() {
        // Return code 3 redirects with request code 8003. Any other code except 200 goes through
        // onError, so the flag is still set and the dialog can close.
        activeAccount = new IAccountInfoService.GetUserActiveAccount() {
            @Override
            public void onError() {
                super.onError();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activeAccountLoaded = true;
                        if (bonusLoaded && courseLoaded && null != progressDialog) {
                            progressDialog.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onResponse() {
                super.onResponse();
                if (getReturnCode() == 3) {
                    VerifyPhoneActivity.jumpToForResult(MyIncome.this, 8003);
                } else if (getReturnCode() != 200) {
                    // Other failure codes are handled as a failed request.
                    onError();
                } else {
                    // A null balance is shown as "0.0" instead of being formatted.
                    final Double userActiveAccount = getResult();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 线程同步标记
                            activeAccountLoaded = true;
                            // 如果全部加载完毕，“关闭动画”
                            if (bonusLoaded && courseLoaded && null != progressDialog) {
                                progressDialog.dismiss();
                            }
                            // 赋值
                            if (null != tvMyActiveAccount) {
                                if (null != userActiveAccount) {
                                    tvMyActiveAccount.setText("" + UIUtils.getFromatStr(userActiveAccount)); // 可用余额
                                } else {
                                    tvMyActiveAccount.setText("0.0");
                                }
                            }
                        }
                    });
                }
            }
        };

        activeAccount.call();
    }

    void setListeners() {
        // The activity is the click listener for all four views, and onClick routes by view id.
        backFinish.setOnClickListener(this);
        llAllIncome.setOnClickListener(this);
        rlLookBill.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        loadmore.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Needs at least one loaded entry. With 20 rows and hasMore true, the uuid at
                // index 19 becomes the cursor for the next page.
                if (hasMore && courseList != null && courseList.size() >= 1) {
                    String id = courseList.get(courseList.size() - 1).getUuid();
                    loadListIncomeCourse(id);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_finish:
                sendUpdateIncomeBroadcast();
                finish();
                break;
            case R.id.tv_title_right:
                OrderManagerActivity.jumpTo(context, 2);// 跳转到“管理订单”页面
                break;
            case R.id.ll_all_income:
                // The picker starts at the selected year and month with day -1, or at today's date
                // when nothing is selected yet.
                final View timepickerview = LayoutInflater.from(context).inflate(R.layout.timepicker, null);
                wheelMain = new WheelMain(timepickerview);
                ScreenInfo screenInfo = new ScreenInfo(this);
                wheelMain.screenheight = screenInfo.getHeight();
                int year, month, day;
                if (selectYear != -1 && selectMonth != -1) {
                    year = selectYear;
                    month = selectMonth;
                    day = -1;
                } else {
                    Calendar calendar = Calendar.getInstance();
                    year = calendar.get(Calendar.YEAR);
                    month = calendar.get(Calendar.MONTH);
                    day = calendar.get(Calendar.DATE);
                }

                wheelMain.initDateTimePicker(year, month, day);
                new MyAlertDialog(context).builder().setView(timepickerview).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the chosen month first, so the three reloads below send the new
                        // selectTime.
                        selectTime = wheelMain.getTime();
                        selectYear = wheelMain.getYear();
                        selectMonth = wheelMain.getMonth();
                        // onClick already runs on the UI thread, so this runnable executes at
                        // once. The flags and courseList are reset before the three loads start.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (null != tvTitleHead) {
                                    tvTitleHead.setText(wheelMain.getYearAndMonth());
                                }
                                progressDialog.show();
                                bonusLoaded = false;
                                courseLoaded = false;
                                activeAccountLoaded = false;
                                courseList.clear();
                            }
                        });
                        loadThisMonthBonus();
                        loadListIncomeCourse((String) null);
                        loadActiveAccount();
                    }
                }).show();
                break;
            case R.id.rl_look_bill:
                // Opens the account screen. The month selection and list stay as they are.
                MyCountActivity.jumpToMyCountActivity(context);
                break;
        }
    }

    /**
     * Sends action UPDATE_INCOME_MESSAGE1 with extra "a" set to "Myincome". Only the back button
     * and the back key send it before finishing.
     */
    void sendUpdateIncomeBroadcast() {
        Intent intent = new Intent("UPDATE_INCOME_MESSAGE1");
        Bundle bundle = new Bundle();
        bundle.putString("a", "Myincome");
        intent.putExtras(bundle);
        sendBroadcast(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same path as the back_finish button: broadcast, then finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            sendUpdateIncomeBroadcast();
            finish();
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(tag);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(tag);
        MobclickAgent.onResume(this);
    }

    /**
     * Only resultCode 1002 is handled. If the returned isLogin is true, the list is cleared and
     * all three loads rerun; otherwise the screen closes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1002) {
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin) {
                courseList.clear();
                loadListIncomeCourse((String) null);
                loadThisMonthBonus();
                loadActiveAccount();
            } else {
                finish();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_income;
    }

    @Override
    public void finish() {
        EventBus.getDefault().post(new MeRefreshEvent());
        super.finish();
    }
}
