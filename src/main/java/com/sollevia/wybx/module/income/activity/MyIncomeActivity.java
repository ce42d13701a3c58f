/*
 * Shows the user's income for one month: a header with the month total, two sub-amounts and the
 * active account balance, above a paged list of income entries. initView reads the month and the
 * title from the intent. initData then builds the header, shows a loading dialog and starts three
 * independent requests. Each request's success callback sets a flag, and the dialog closes once
 * all three flags are true or on any error. Picking another month, or a login after phone
 * verification, clears the list and runs the three requests again. Later pages load through the
 * load-more container, keyed by the uuid of the last entry held.
 */
package com.sollevia.wybx.module.income.activity;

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

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.service.account.RxIAccountInfoService;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.sales.BXUserAccount;
import com.sollevia.bxs.model.sales.BXUserAccountCourse;
import com.sollevia.wybx.commonlib.ui.countview.CountView;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.event.RefreshIncomeEvent;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.income.adapter.MyIncomeAdapter;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.me.fragment.MyWalletActivity;
import com.sollevia.module.arouter.OrderRouter;
import com.sollevia.wybx.ui.listpopwindow.CommonRightListPop;
import com.sollevia.wybx.ui.pb.CustomProgressDialog;
import com.sollevia.wybx.utils.TimeSelectUtils.MyAlertDialog;
import com.sollevia.wybx.utils.TimeSelectUtils.ScreenInfo;
import com.sollevia.wybx.utils.TimeSelectUtils.WheelMain;
import com.sollevia.wybx.utils.wyutils.WyUiUtitls;

import org.greenrobot.eventbus.EventBus;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MyIncomeActivity extends BaseActivity {

    @BindView(R.id.back_finish) LinearLayout backFinish;
    @BindView(R.id.tv_title_head) TextView tvTitleHead;
    @BindView(R.id.tv_title_right) TextView tvTitleRight;
    @BindView(R.id.lv_my_income) ListView lvMyIncome;
    @BindView(R.id.ll_all_income) LinearLayout llAllIncome;
    @BindView(R.id.tv_my_active_account) TextView tvMyActiveAccount;
    @BindView(R.id.rl_look_bill) RelativeLayout rlLookBill;
    @BindView(R.id.load_more_list_view_container) LoadMoreListViewContainer loadmore;
    /**
     * Created and shown in initData, shown again on each month change, and dismissed by the
     * loaders.
     */
    private CustomProgressDialog loadingDialog;

    /**
     * These three views live in the list header that initData inflates, not in the bound layout,
     * so they are null until initData runs.
     */
    private CountView monthIncomeView;
    private CountView popularizeView;
    private CountView prizeView;

    DateFormat monthFormat = new SimpleDateFormat("yyyy-MM");

    private String tag = "MyIncomeActivity";
    /**
     * Each flag is set by one loader's success callback. Whichever callback finds the other two
     * flags already true dismisses the loading dialog, so the dialog stays up until all three
     * requests have succeeded.
     */
    private boolean accountLoaded = false;            // month income loaded
    private boolean courseLoaded = false;             // course list loaded
    private boolean activeLoaded = false;             // active account loaded

    /**
     * Follows the last course page's isEnd flag and gates the load-more handler.
     */
    private boolean hasMore = false;
    private MyIncomeAdapter adapter;
    /**
     * Holds every page loaded so far. It is cleared before a month-change or re-login reload, so
     * that reload starts from an empty list.
     */
    private List<BXUserAccountCourse> courseList = new ArrayList<BXUserAccountCourse>();
    /**
     * Month filter sent with the bonus and course requests. It is null when the intent carried
     * none, and it is parsed into selectYear and selectMonth only when it has six characters.
     */
    private String selectTime = null;
    private String titleMsg;

    /**
     * -1 means no month has been chosen, which makes the picker open on today's date.
     */
    private int selectYear = -1;
    private int selectMonth = -1;

    /**
     * Kept in a field so the picker's confirm callback can read the chosen time after the dialog
     * has been built.
     */
    WheelMain wheelMain;
    private Double activeAccount;
    private Context context;
    private View headView;

    /**
     * 跳转
     * @param context
     */
    public static void jumpToMyIncomeActivity(Context context){
        // Starts without extras, so the title falls back to the default heading and selectTime
        // stays null.
        Intent intent=new Intent(context,MyIncomeActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转
     * @param context
     * @param selectTime
     */
    public static void jumpToWithSelectTime(Context context, String selectTime, String titleMsg){
        Intent intent = new Intent(context, MyIncomeActivity.class);
        intent.putExtra("select_time", selectTime);
        intent.putExtra("title_msg", titleMsg);
        context.startActivity(intent);
    }

    /**
     * Inflated on the first course response and then reused, so it can be removed and re-added as
     * a list header without making a second copy.
     */
    private View noDataView;

    @Override
    protected int getLayoutId() {
        return R.layout.my_income;
    }

    /**
     * Caps the widths of the two sub-amounts at half of the screen width after a 15dp margin, less
     * 86dp or 98dp. Example at 1080px wide and 3x density: n = 1080 - 45 = 1035, and half = 517
     * because the division is done on ints before the float. Then r = 517 - 258 = 259 and k = 517
     * - 294 = 223. It needs the header views, so it runs after initData looks them up.
     */
    private void adjustMaxWidth() {
        int n = (ScreenUtils.getScreenWidth()-SizeUtils.dp2px(15));
        float half = n / 2;
        int r = (int) (half - SizeUtils.dp2px(86));
        int k = (int) (half - SizeUtils.dp2px(98));

        popularizeView.setMaxWidth(k);
        prizeView.setMaxWidth(r);
    }

    /**
     * Fetches one page of income entries for selectTime after lastUuid, or the first page when
     * lastUuid is null, and appends it to courseList. The list is not cleared here, so callers
     * that restart must clear it first.
     */
    void loadCourses(String lastUuid) {
        manageRpcCall(new RxIAccountInfoService().listIncomeCourse(lastUuid, selectTime),
                new ErrorHandlingSubscriber<BXPageResult>(context){

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Any failure closes the dialog, even while the other requests are still
                        // running.
                        if(loadingDialog!=null){
                            loadingDialog.dismiss();
                        }
                    }
                    @Override
                    public void onSucceed(BXPageResult bxPageResult) {
                        final boolean isEnd = bxPageResult.getIsEnd();
                        List<BXUserAccountCourse> bxUserAccountCourseList = bxPageResult
                                .getAccountCourseList();
                        Log.i(tag, "bxUserAccountCourseList income : " + bxUserAccountCourseList);
                        // hasMore follows the server's end flag, not the page size, so an empty
                        // page that is not marked as the end still allows another load.
                        hasMore = !isEnd;
                        if (bxUserAccountCourseList != null && bxUserAccountCourseList.size() > 0) {
                            for (BXUserAccountCourse course : bxUserAccountCourseList) {
                                courseList.add(course);
                            }
                       }

                        courseLoaded = true;
                        if (accountLoaded && activeLoaded){
                            if(loadingDialog!=null){
                                loadingDialog.dismiss();
                            }
                        }
                        if(noDataView==null){
                            noDataView = getLayoutInflater().inflate(R.layout.mefragment_no_data, null);
                        }
                        // There are three cases. A non-empty page refreshes the list and drops the
                        // no-data header. An empty page after earlier pages only refreshes the
                        // list. Nothing at all shows the no-data header and hides the footer.
                        if (bxUserAccountCourseList != null && bxUserAccountCourseList.size() > 0) {
                            if (loadmore != null)loadmore.loadMoreFinish(false, !isEnd);
                            if(adapter!=null)adapter.notify(courseList);
                            if(noDataView!=null && lvMyIncome!=null)lvMyIncome.removeHeaderView(noDataView);
                        } else if(courseList!=null && courseList.size()!=0){
                                if(adapter!=null){
                                    adapter.notify(courseList);
                                    if (loadmore != null)loadmore.loadMoreFinish(false, !isEnd);
                                }
                        }else {
                            if(noDataView!=null){
                                if(lvMyIncome!=null){
                                    // The header is removed first so that a repeated empty
                                    // response does not add a second copy of it.
                                    lvMyIncome.removeHeaderView(noDataView);
                                    lvMyIncome.addHeaderView(noDataView);
                                }
                                noDataView.setVisibility(View.VISIBLE);
                            }
                            if (loadmore != null)loadmore.setFooterVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        // Each loader opens phone verification with its own request code (8001,
                        // 8002 or 8003). onActivityResult checks only the result code, so any of
                        // them leads to the same reload.
                        VerifyPhoneActivity.jumpToForResult(MyIncomeActivity.this, 8001);
                    }
                }
        );
    }

    void bindListeners() {
        // The activity itself handles all four clicks in onClick.
        backFinish.setOnClickListener(this);
        llAllIncome.setOnClickListener(this);
        rlLookBill.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);

        // Requests the next page only when the last response was not the end and at least one
        // entry is held, using the last entry's uuid as the paging cursor. Otherwise the call does
        // nothing.
        loadmore.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                if (hasMore && courseList!=null && courseList.size() >= 1) {
                    String lastUuid = courseList.get(courseList.size() - 1).getUuid();
                    loadCourses(lastUuid);
                }

            }
        });
    }

    @Override
    public void finish() {
        // Every finish, whether from the back button, the back key or a declined login, posts this
        // event before the activity closes.
        EventBus.getDefault().post(new RefreshIncomeEvent());
        super.finish();
    }

    /**
     * Requests the per-type amounts for the month in selectTime and fills the header from them by
     * aType.
     */
    void loadMonthBonus() {
        manageRpcCall(
                new RxIAccountInfoService().getThisMonthBonus(selectTime),
                new ErrorHandlingSubscriber<List<BXUserAccount>>(context){
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(loadingDialog!=null){
                            loadingDialog.dismiss();
                        }
                    }
                    @Override
                    public void onSucceed(List<BXUserAccount> listBxUserAccount) {
                        Log.i(tag, "bxUserAccountList account : " + listBxUserAccount);
                        accountLoaded = true;
                        if (courseLoaded && activeLoaded) {
                            if(loadingDialog!=null){
                                loadingDialog.dismiss();
                            }
                        }
                        if (listBxUserAccount != null && listBxUserAccount.size() > 0) {
                            // Only the first three entries are read, and any type other than
                            // total, push or prize is skipped. For example, [push 10, total 30,
                            // prize 20] fills all three views whatever their order.
                            for (int i = 0; i < 3 && i < listBxUserAccount.size(); i++) {
                                switch (listBxUserAccount.get(i).getAType()) {
                                    case "total":
                                        // The total is animated through its count view, while push
                                        // and prize are set as formatted text.
                                        if(monthIncomeView!=null){
                                            monthIncomeView.showNumberWithAnimation(listBxUserAccount.get(i).getTotalAmount());
                                        }
                                        break;
                                    case "push":
                                        popularizeView.setText(WyUiUtitls.getFromatStr(listBxUserAccount.get(i).getTotalAmount()));
                                        break;
                                    case "prize":
                                        prizeView.setText(WyUiUtitls.getFromatStr(listBxUserAccount.get(i).getTotalAmount()));
                                        break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        VerifyPhoneActivity.jumpToForResult(MyIncomeActivity.this, 8002);
                    }
                }
        );
    }

    /**
     * Fetches the active account balance, which is not filtered by month, and shows it formatted,
     * or "0.0" when the value is null.
     */
    void loadActiveAccount() {
        manageRpcCall(new RxIAccountInfoService().getUserActiveAccount(),
                new ErrorHandlingSubscriber<Double>(context){
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(loadingDialog!=null){
                            loadingDialog.dismiss();
                        }
                    }
                    @Override
                    public void onSucceed(Double aDouble) {
                        activeAccount = aDouble;
                        activeLoaded = true;
                        if (accountLoaded && courseLoaded){
                            if(loadingDialog!=null){
                                loadingDialog.dismiss();
                            }
                        }
                        if(tvMyActiveAccount!=null){
                            if (activeAccount!=null){
                                tvMyActiveAccount.setText(""+WyUiUtitls.getFromatStr(activeAccount));
                            }else {
                                tvMyActiveAccount.setText("0.0");
                            }
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        VerifyPhoneActivity.jumpToForResult(MyIncomeActivity.this, 8003);
                    }
                });
    }

    @Override
    public void initData() {
        // The loaders pass this context to their subscribers, so it is set before any request
        // starts.
        context = this;
        hasMore = false;
        loadmore.useDefaultFooter();
        // Uses the titleMsg read from the intent; without one, the default heading is shown.
        tvTitleHead.setText(StringUtils.isEmpty(titleMsg) ? "本月收入" : titleMsg);

        // A six-character selectTime is split into a year and a month. The month is made
        // zero-based so the picker gets the same scale as Calendar.MONTH in onClick.
        if (!StringUtils.isEmpty(selectTime) && selectTime.length() == 6){
            selectYear = Integer.parseInt(StringUtils.getSubString(0, 4, selectTime));
            selectMonth = Integer.parseInt(StringUtils.getSubString(4, 2, selectTime)) - 1;
        }

        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("查看订单");

        loadingDialog = CustomProgressDialog.createDialog(context);
        loadingDialog.show();

        // The income summary is a list header, so it scrolls with the entries. It is added before
        // setAdapter, which older ListView versions require.
        headView = getLayoutInflater().inflate(R.layout.my_income_head, null);
        monthIncomeView = (CountView) headView.findViewById(R.id.tv_month_income);
        popularizeView = (CountView) headView.findViewById(R.id.tv_popularize);
        prizeView = (CountView) headView.findViewById(R.id.tv_prize);
        lvMyIncome.addHeaderView(headView);
        adjustMaxWidth();

        // Starts with no data; entries reach it through notify once the first page arrives.
        adapter=new MyIncomeAdapter(context,null);
        lvMyIncome.setAdapter(adapter);
        // The flags are reset before the three requests start, so the dialog waits for all of
        // them. Their completion order does not matter, because each callback checks the other two
        // flags.
        accountLoaded = false;
        courseLoaded = false;
        activeLoaded = false;

        loadMonthBonus();
        loadCourses(null);
        loadActiveAccount();
        bindListeners();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Both extras are null when the activity was started through jumpToMyIncomeActivity.
        selectTime = intent.getStringExtra("select_time");
        titleMsg = intent.getStringExtra("title_msg");
    }

    void sendUpdateBroadcast() {
        // Receivers must match this exact action string and the "a" extra.
        Intent intentu = new Intent("UPDATE_INCOME_MESSAGE1");
        Bundle bu = new Bundle();
        bu.putString("a", "Myincome");
        intentu.putExtras(bu);
        sendBroadcast(intentu);
    }

    /**
     * 获取Intent
     * @return
     */
    public static Intent makeMyIncomeIntent(Context context, String title, String selectTime, boolean isCleanActivity){
        // Builds the same extras as jumpToWithSelectTime but returns the intent instead of
        // starting it. isCleanActivity adds FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(context, MyIncomeActivity.class);
        intent.putExtra("select_time", selectTime);
        intent.putExtra("title_msg", title);
        if (isCleanActivity){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A login reloads all three parts from an empty list; any other answer closes the screen.
        if (resultCode == 1002) {
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin) {
                // The list is emptied and shown empty before the first page is requested again.
                courseList.clear();
                if (adapter != null) adapter.notify(courseList);
                loadCourses(null);
                loadMonthBonus();
                loadActiveAccount();
            } else {
                finish();
            }

        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // day stays -1 when the picker reopens on a chosen month; only the today branch passes a
        // real day.
        int year = -1;
        int month = -1;
        int day = -1;
        VdsAgent.onClick(this, view);

        switch (view.getId()) {
            case R.id.back_finish:
                sendUpdateBroadcast();
                finish();
                break;
            case  R.id.tv_title_right:
                List<String> strings = new ArrayList<>();
                strings.add(getResources().getString(R.string.car_order));
                strings.add(getResources().getString(R.string.personal_order));
                CommonRightListPop pop = new CommonRightListPop<>(context, strings, new AdapterView.OnItemClickListener() {
                    @Override
                    @Instrumented
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        VdsAgent.onItemClick(this, parent, view, position, id);
                        // Position 0 opens car orders and position 1 personal orders, matching the
                        // order of the two strings above.
                        if (position == 0) {
                            OrderRouter.CarOrderRouter.postcard().navigation(context);
                        } else if (position == 1) {
                            OrderRouter.PersonalOrderRouter.postcard().navigation(context);
                        }
                    }
                });
                pop.showPopUnderView(tvTitleRight);
                break;
            case R.id.ll_all_income:
                LayoutInflater inflater = LayoutInflater.from(context);
                final View timepickerview = inflater.inflate(
                        R.layout.time_picker, null);
                // The picker view is rebuilt on every open and held in wheelMain for the confirm
                // callback.
                wheelMain = new WheelMain(timepickerview);
                ScreenInfo screenInfo = new ScreenInfo(this);
                wheelMain.screenheight = screenInfo.getHeight();
                // Reopens on the last chosen month, or starts from today when none has been
                // chosen.
                if (selectYear != -1 && selectMonth != -1) {
                    year = selectYear;
                    month = selectMonth;
                } else {
                    Calendar calendar = Calendar.getInstance();
                    year = calendar.get(Calendar.YEAR);
                    month = calendar.get(Calendar.MONTH);
                    day = calendar.get(Calendar.DATE);
                }
                wheelMain.initDateTimePicker(year, month, day);
                new MyAlertDialog(context).builder().setView(timepickerview).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                    }
                }).setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        // The new time is stored before the reload, so the three requests below
                        // use the new filter.
                        selectTime = wheelMain.getTime();
                        selectYear = wheelMain.getYear();
                        selectMonth = wheelMain.getMonth();

                        // This click arrives on the UI thread, so runOnUiThread runs the block at
                        // once. The flags and the list are therefore reset before the three
                        // requests below start.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (tvTitleHead != null){
                                    tvTitleHead.setText(wheelMain.getYearAndMonth());
                                }
                                loadingDialog.show();
                                accountLoaded = false;            // month income loaded
                                courseLoaded = false;             // course list loaded
                                activeLoaded = false;             // active account loaded
                                courseList.clear();
                            }
                        });

                        loadMonthBonus();
                        loadCourses(null);
                        loadActiveAccount();

                    }
                }).show();
                break;
            case R.id.rl_look_bill:
                MyWalletActivity.jumpTo(context);
                break;


        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key takes the same broadcast-then-finish path as the back button in the title
        // bar. false is returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            sendUpdateBroadcast();
            finish();
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page end is recorded under the same tag as the page start in onResume, so the two
        // pair up.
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
