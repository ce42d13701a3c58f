/*
 * Shows a month's income: three bonus figures in a list header, a paged list of income entries and
 * the active account balance. initView reads the month and title from the launching intent.
 * initData then shows a progress dialog and starts three service calls. Each call sets its own
 * loaded flag on the UI thread, and the one that finishes last closes the dialog, because each
 * checks the other two flags. Choosing a month in the wheel dialog, or coming back logged in from
 * phone verification, clears the flags and the entry list and runs the three calls again.
 */
package com.sollevia.wybx.activity.ui.Income;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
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
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.OrderManagerActivity;
import com.sollevia.wybx.activity.ui.VerifyPhoneActivity;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.commonlib.ui.countview.CountView;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.event.MeRefreshEvent;
import com.sollevia.wybx.module.me.activity.CanWithDrawActivity;
import com.sollevia.wybx.ui.CommonRightListPop;
import com.sollevia.wybx.ui.pb.CustomProgressDialog;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.TimeSelectUtils.MyAlertDialog;
import com.sollevia.wybx.utils.TimeSelectUtils.ScreenInfo;
import com.sollevia.wybx.utils.TimeSelectUtils.WheelMain;
import com.sollevia.wybx.utils.UIUtils;

import de.greenrobot.event.EventBus;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MyIncomeActivity extends BaseActivity {
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
    @InjectView(R.id.backFinish)
    LinearLayout backFinish;// 返回关闭
    @InjectView(R.id.tvTitleHead)
    TextView tvTitleHead;
    @InjectView(R.id.tv_title_right)
    TextView tvTitleRight;
    Context context;
    @InjectView(R.id.lv_my_income)
    ListView lvMyIncome;
    @InjectView(R.id.ll_all_income)
    LinearLayout llAllIncome;
    @InjectView(R.id.tv_my_active_account)
    TextView tvMyActiveAccount;
    @InjectView(R.id.rl_look_bill)
    RelativeLayout rlLookBill;
    @InjectView(R.id.loadmore)
    LoadMoreListViewContainer loadmore;
    CustomProgressDialog progressDialog;
    MyIncomeAdapter adapter;
    String tag = "MyIncomeActivity";
    View headerView;
    CountView totalView, pushView, prizeView;
    /**
     * There is one flag per service call. The progress dialog is closed only when all three are
     * true, and every full load sets all three to false first.
     */
    boolean accountLoaded = false;
    boolean courseLoaded = false;
    boolean activeAccountLoaded = false;
    /**
     * Each of these three fields holds the latest request object of its kind, and each new load
     * replaces it.
     */
    private IAccountInfoService.GetThisMonthBonus thisMonthBonusCall = null;
    private IAccountInfoService.ListIncomeCourse listIncomeCourseCall = null;
    private IAccountInfoService.GetUserActiveAccount activeAccountCall = null;
    /*
    * 状态量*/
    boolean hasMore = false;
    /**
     * Stays null until the active-account request succeeds. The rl_look_bill click passes whatever
     * it holds, null included, to CanWithDrawActivity.
     */
    Double activeAccountAmount;
    /*
    * 管理量*/
    List<BXUserAccountCourse> courseList = new ArrayList<>();
    /*
    * 时间选择器*/
    String selectTime = null;
    /**
     * -1 means no month has been parsed or picked yet. selectMonth is zero-based like
     * Calendar.MONTH, so a month written as 12 in selectTime is stored as 11.
     */
    int selectYear = -1;
    int selectMonth = -1;
    WheelMain wheelMain;
    /*
    * 标题*/
    private String titleMsg;

    /**
     * Starts the screen without extras, so the default title is used and the three requests get a
     * null selectTime.
     */
    public static void jumpToMyIncomeActivity(final Context context) {
        context.startActivity(new Intent(context, MyIncomeActivity.class));
    }

    /**
     * selectTime goes to the service calls unchanged. initData parses it into selectYear and
     * selectMonth only when it has exactly six characters, with the year first and the month
     * second.
     */
    public static void jumpToWithSelectTime(final Context context, final String selectTime, final String titleMsg) {
        Intent intent = new Intent(context, MyIncomeActivity.class);
        intent.putExtra("select_time", selectTime);
        intent.putExtra("title_msg", titleMsg);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myincome;
    }

    /**
     * Either extra may be null when the screen was started through jumpToMyIncomeActivity.
     */
    @Override
    public void initView() {
        Intent intent = getIntent();
        selectTime = intent.getStringExtra("select_time");
        titleMsg = intent.getStringExtra("title_msg");
    }

    /**
     * Requests one page of income entries for selectTime that follow lastUUID, with null meaning
     * the first page, and appends the rows to courseList. A caller starting over must clear
     * courseList first.
     */
    void loadCourses(String lastUUID) {
        listIncomeCourseCall = new IAccountInfoService.ListIncomeCourse() {
            @Override
            public void onError() {
                // A failed request still marks the list as loaded, so the dialog can close once
                // the other two calls finish.
                super.onError();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        courseLoaded = true;
                        if (accountLoaded && activeAccountLoaded && progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onResponse() {
                super.onResponse();
                // Return code 3 opens phone verification with request code 8001 and does not set
                // courseLoaded. onActivityResult then decides whether to reload.
                if (getReturnCode() == 3) {
                    VerifyPhoneActivity.jumpToForResult(MyIncomeActivity.this, 8001);
                } else {
                    final BXPageResult bxUserAccountCourseList = getResult();
                    boolean isEnd = bxUserAccountCourseList.getIsEnd();
                    final List<BXUserAccountCourse> accountCourseList = bxUserAccountCourseList.getAccountCourseList();
                    Log.i(tag, "bxUserAccountCourseList income : " + accountCourseList);
                    // isEnd is copied into a final local so that the anonymous Runnable can
                    // capture it.
                    final boolean finalIsEnd = isEnd;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // hasMore gates onLoadMore, so a page marked as the end stops further
                            // page requests.
                            hasMore = !finalIsEnd;
                            if (accountCourseList != null && accountCourseList.size() > 0) {
                                for (BXUserAccountCourse bxUserAccountCourse : accountCourseList) {
                                    courseList.add(bxUserAccountCourse);
                                }
                            }
                            courseLoaded = true;
                            if (accountLoaded && activeAccountLoaded) {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                            }
                            // The empty-state placeholder is inflated once and then reused. It is
                            // a different view from the bonus header that initData adds.
                            if (headerView == null) {
                                headerView = getLayoutInflater().inflate(R.layout.item_myincome_list_empty, null);
                            }
                            // Three cases. If this page has rows, drop the placeholder. If the
                            // whole list is still empty, show the placeholder and hide the footer.
                            // If an empty page follows earlier data, end the load-more and refresh the adapter.
                            if (accountCourseList != null && accountCourseList.size() > 0) {
                                // Ends the load-more state and passes whether more pages remain.
                                if (loadmore != null)
                                    loadmore.loadMoreFinish(false, !finalIsEnd);
                                if (adapter != null)
                                    adapter.notify(courseList);
                                // If the placeholder was never added, ListView.removeHeaderView
                                // simply returns false, so this call works whether or not it is
                                // present.
                                if (headerView != null && lvMyIncome != null)
                                    lvMyIncome.removeHeaderView(headerView);
                            } else if (courseList == null || courseList.size() == 0) {
                                if (headerView != null) {
                                    if (lvMyIncome != null) {
                                        // Removing before adding keeps repeated empty results from
                                        // stacking the placeholder more than once.
                                        lvMyIncome.removeHeaderView(headerView);
                                        lvMyIncome.addHeaderView(headerView);
                                    }
                                    headerView.setVisibility(View.VISIBLE);
                                }
                                // The footer is hidden so that no load-more indicator appears
                                // under an empty list.
                                if (loadmore != null)
                                    loadmore.setFooterVisibility(View.GONE);
                            } else {
                                // This branch covers an empty page after earlier rows. courseList
                                // is unchanged, but the load-more state still has to end.
                                if (loadmore != null)
                                    loadmore.loadMoreFinish(false, !finalIsEnd);
                                if (adapter != null)
                                    adapter.notify(courseList);
                            }
                        }
                    });
                }
            }
        };
        listIncomeCourseCall.call(lastUUID, selectTime);
    }

    /**
     * The listeners use the injected views. initData calls this last, after the first three
     * requests have started.
     */
    void bindListeners() {
        backFinish.setOnClickListener(this);
        llAllIncome.setOnClickListener(this);
        rlLookBill.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        loadmore.setLoadMoreHandler(new LoadMoreHandler() {

            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Nothing is requested when no further page is known or no entry is held yet.
                if (hasMore) {
                    if (courseList != null && courseList.size() >= 1) {
                        // The last entry held supplies the cursor: with 20 entries, the uuid at
                        // index 19 is sent.
                        BXUserAccountCourse bxUserAccountCourse = courseList.get(courseList.size() - 1);
                        String lastUUID = bxUserAccountCourse.getUuid();
                        loadCourses(lastUUID);
                    }
                }
            }
        });
    }

    /**
     * Fetches the bonus figures for selectTime. Each returned record goes by its type string to
     * one of the three CountViews in the header built by initData, and any other type string is
     * ignored.
     */
    void loadThisMonthBonus() {
        thisMonthBonusCall = new IAccountInfoService.GetThisMonthBonus() {
            @Override
            public void onError() {
                super.onError();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        accountLoaded = true;
                        if (courseLoaded && activeAccountLoaded && progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onResponse() {
                super.onResponse();
                // Request code 8002 marks the verification as launched by the bonus call, and
                // accountLoaded stays unset.
                if (getReturnCode() == 3) {
                    VerifyPhoneActivity.jumpToForResult(MyIncomeActivity.this, 8002);
                } else {
                    final List<BXUserAccount> result = getResult();
                    Log.i(tag, "bxUserAccountList account : " + result);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            accountLoaded = true;
                            if (courseLoaded && activeAccountLoaded) {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                            }
                            if (result != null && result.size() > 0) {
                                for (int i = 0; i < result.size(); i++) {
                                    switch (result.get(i).getAType()) {
                                        case "total":
                                            if (totalView != null)
                                                totalView.showNumberWithAnimation(result.get(i).getTotalAmount());
                                            break;
                                        case "push":
                                            pushView.setText("" + UIUtils.getFromatStr(result.get(i).getTotalAmount()));
                                            break;
                                        case "prize":
                                            prizeView.setText("" + UIUtils.getFromatStr(result.get(i).getTotalAmount()));
                                            break;
                                    }
                                }
                            }
                        }
                    });
                }
            }
        };
        thisMonthBonusCall.call(selectTime);
    }

    /**
     * Fetches the user's active account balance. It takes no month, so it does not follow
     * selectTime.
     */
    void loadActiveAccount() {
        activeAccountCall = new IAccountInfoService.GetUserActiveAccount() {
            @Override
            public void onError() {
                super.onError();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activeAccountLoaded = true;
                        if (accountLoaded && courseLoaded && progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onResponse() {
                super.onResponse();
                if (getReturnCode() == 3) {
                    // Request code 8003 marks this call, and activeAccountLoaded stays unset until
                    // a later reload.
                    VerifyPhoneActivity.jumpToForResult(MyIncomeActivity.this, 8003);
                } else if (getReturnCode() != 200) {
                    // Other failure codes are handled as a failed request.
                    onError();
                } else {
                    // The amount is kept in a field because the rl_look_bill click later hands it
                    // to CanWithDrawActivity.
                    activeAccountAmount = getResult();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activeAccountLoaded = true;
                            if (accountLoaded && courseLoaded) {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                            }
                            // The else belongs to the inner if, so "0.0" is shown only when the
                            // view exists and the amount is null.
                            if (tvMyActiveAccount != null)
                                if (activeAccountAmount != null)
                                    tvMyActiveAccount.setText("" + UIUtils.getFromatStr(activeAccountAmount));
                                else
                                    tvMyActiveAccount.setText("0.0");
                        }
                    });
                }
            }
        };
        activeAccountCall.call();
    }

    /**
     * Sends the action UPDATE_INCOME_MESSAGE1 with the extra "a" set to "Myincome". Both the back
     * key and the backFinish click send it before calling finish.
     */
    void sendUpdateBroadcast() {
        Intent intent = new Intent("UPDATE_INCOME_MESSAGE1");
        Bundle bundle = new Bundle();
        bundle.putString("a", "Myincome");
        intent.putExtras(bundle);
        sendBroadcast(intent);
    }

    /**
     * Each call to finish, including the one made when verification returns without a login, posts
     * a MeRefreshEvent on the default EventBus before the activity closes.
     */
    @Override
    public void finish() {
        EventBus.getDefault().post(new MeRefreshEvent());
        super.finish();
    }

    @Override
    public void initData() {
        context = MyIncomeActivity.this;
        hasMore = false;
        loadmore.useDefaultFooter();
        // Falls back to "本月收入" when no title extra was given.
        tvTitleHead.setText(StringUtils.isEmpty(titleMsg) ? "本月收入" : titleMsg);
        // Only a six-character selectTime is parsed. The month is reduced by one to match the
        // zero-based month that Calendar and the wheel picker use.
        if (!StringUtils.isEmpty(selectTime) && selectTime.length() == 6) {
            selectYear = Integer.parseInt(StringUtils.getSubString(0, 4, selectTime));
            selectMonth = Integer.parseInt(StringUtils.getSubString(4, 2, selectTime)) - 1;
        }
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("查看订单");
        // The dialog is shown before the three requests start, and their callbacks close it once
        // all three flags are true.
        progressDialog = CustomProgressDialog.createDialog(context);
        progressDialog.show();
        // This local headerView hides the field of the same name. The bonus header stays in the
        // list, while the field holds the empty-state placeholder that loadCourses adds and
        // removes.
        View headerView = getLayoutInflater().inflate(R.layout.item_myincome_headview, null);
        totalView = (CountView) headerView.findViewById(R.id.total_view);
        pushView = (CountView) headerView.findViewById(R.id.push_view);
        prizeView = (CountView) headerView.findViewById(R.id.prize_view);
        // Header views are added before setAdapter, which older Android versions require.
        lvMyIncome.addHeaderView(headerView);
        // The adapter starts with no data; loadCourses fills it by calling notify with courseList.
        adapter = new MyIncomeAdapter(context, null);
        lvMyIncome.setAdapter(adapter);
        // The flags are cleared before any request starts, so an earlier completion cannot close
        // the dialog too soon.
        accountLoaded = false;
        courseLoaded = false;
        activeAccountLoaded = false;
        loadThisMonthBonus();
        loadCourses(null);
        loadActiveAccount();
        bindListeners();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//返回事件回来的时候调用的方法
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 发送广播，这里携带一个message过去
            sendUpdateBroadcast();
            // 此类的销毁方法
            finish();
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so a 1002 result from any of the three verification
        // launches (8001 to 8003) causes the same full reload. Any other result code leaves the
        // screen as it is.
        if (resultCode == 1002) {
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin) {
                accountLoaded = false;
                courseLoaded = false;
                activeAccountLoaded = false;
                // The list is cleared before the first-page request, because loadCourses only
                // appends.
                courseList.clear();
                loadCourses(null);
                loadThisMonthBonus();
                loadActiveAccount();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.backFinish://返回上准关闭当前界面
                sendUpdateBroadcast();
                finish();
                break;
            // Offers two order filters. Position 0 opens OrderManagerActivity with 2 and 0, and
            // position 1 with 2 and 2.
            case R.id.tv_title_right:
                List<String> popItemList = new ArrayList<>();
                popItemList.add(getResources().getString(R.string.all_course_order));
                popItemList.add(getResources().getString(R.string.unpay_order));
                new CommonRightListPop(context, popItemList, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (position == 0) {
                            OrderManagerActivity.jumpTo(context, 2, 0);
                        } else if (position == 1) {
                            OrderManagerActivity.jumpTo(context, 2, 2);
                        }
                    }
                }).showPopUnderView(tvTitleRight);
                break;
            case R.id.ll_all_income:
                View popView = LayoutInflater.from(context).inflate(R.layout.layout_select_time_poppup, null);
                wheelMain = new WheelMain(popView);
                ScreenInfo screenInfo = new ScreenInfo(MyIncomeActivity.this);
                wheelMain.screenheight = screenInfo.getHeight();

                // day stays -1 when a month was already picked; otherwise the picker starts at
                // today's year, month and day.
                int year = -1, month = -1, day = -1;
                if (selectYear != -1 && selectMonth != -1) {
                    year = selectYear;
                    month = selectMonth;
                } else {
                    Calendar calendar = Calendar.getInstance();
                    year = calendar.get(Calendar.YEAR);
                    month = calendar.get(Calendar.MONTH);
                    day = calendar.get(Calendar.DAY_OF_MONTH);
                }
                wheelMain.initDateTimePicker(year, month, day);
                MyAlertDialog myAlertDialog = new MyAlertDialog(context).builder().setView(popView)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The picker's values replace selectTime, selectYear and
                                // selectMonth before the reload, because the bonus and list calls
                                // read selectTime.
                                selectTime = wheelMain.getTime();
                                selectYear = wheelMain.getYear();
                                selectMonth = wheelMain.getMonth();
                                // The click already runs on the UI thread, so runOnUiThread runs
                                // this at once: the flags and courseList are reset before the
                                // three loads below start.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (tvTitleHead != null)
                                            tvTitleHead.setText(wheelMain.getYearAndMonth());
                                        progressDialog.show();
                                        accountLoaded = false;
                                        courseLoaded = false;
                                        activeAccountLoaded = false;
                                        courseList.clear();
                                    }
                                });
                                loadThisMonthBonus();
                                loadCourses(null);
                                loadActiveAccount();
                            }
                        });
                myAlertDialog.show();
                break;
            case R.id.rl_look_bill:
                // Passes the last loaded balance, which is null if the active-account request has
                // not succeeded.
                CanWithDrawActivity.jumpTo(context, activeAccountAmount);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Analytics page timing uses tag as the page name, ended here and started again in
        // onResume.
        MobclickAgent.onPageEnd(tag);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(tag);
        MobclickAgent.onResume(this);
    }

}
