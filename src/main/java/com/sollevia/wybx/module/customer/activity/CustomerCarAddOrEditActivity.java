/*
 * Shows a form to add or edit a customer's vehicle, titled by the type string passed through
 * jumpTo and read back in initData. Tapping the register-date row opens a date picker whose
 * choice, capped at today, is written into the date text. Back and the save action just close the
 * screen, and delete closes it only after a confirm dialog. Clicks reach onClick because
 * setClickListener registers this activity on the four views, and the page is reported to
 * MobclickAgent on resume and pause.
 */
package com.sollevia.wybx.module.customer.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;

import java.util.Calendar;
import java.util.Date;

public class CustomerCarAddOrEditActivity extends BaseActivity  {
    @BindView(R.id.back_finish)
    LinearLayout backFinish;
    @BindView(R.id.tv_title_head)
    TextView tvTitleHead;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_customer_car_register_date)
    TextView tvCustomerCarRegisterDate;
    @BindView(R.id.rl_customer_car_register_date)
    RelativeLayout rlCustomerCarRegisterDate;
    @BindView(R.id.tv_car_show_delete)
    TextView tvCarShowDelete;
    /**
     * FROM_ADD_NEW_CAR_INFO or FROM_EDIT_CAR_INFO selects the title in initData; any other value,
     * or no extra, leaves the title bar as the layout defines it.
     */
    private String fromType;
    private Context context;
    private int birthYear;
    private int birthMonth;
    private int birthDay;
    private long birthMillis;
    /**
     * Initial picker position; the month is zero-based like Calendar, so 0 opens January. After a
     * pick these hold the chosen or clamped date, so the next dialog opens there.
     */
    private int pickerYear = 1990;
    private int pickerMonth = 0;
    private int pickerDay = 1;
    private boolean dateSelected = false;

    @Override
    protected int getLayoutId() {
        return R.layout.customer_car_edit;
    }


    /**
     * The type is stored under the FROM_CAR_INFO extra key, which initData reads back.
     */
    public static void jumpTo(Activity activity, String type) {
        Intent intent = new Intent(activity, CustomerCarAddOrEditActivity.class);
        if ("FROM_EDIT_CAR_INFO".equals(type)) {
        }
        intent.putExtra("FROM_CAR_INFO", type);
        activity.startActivity(intent);
    }

    /**
     * Relies on context, which initData sets before any click can arrive.
     */
    void showDatePicker() {
        DatePickerDialog dateDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    dateSelected = true;
                    birthYear = year;
                    // The picker month is zero-based, so index 2 gives birthMonth 3 for display,
                    // while pickerMonth keeps 2 to reopen the dialog.
                    birthMonth = month + 1;
                    birthDay = dayOfMonth;

                    pickerYear = birthYear;
                    pickerMonth = month;
                    pickerDay = birthDay;

                    Calendar calendar = Calendar.getInstance();
                    // Calendar.getInstance keeps the current time of day, so picking today yields
                    // a value no later than the currentTimeMillis read just after. Today is
                    // therefore accepted; only a later day counts as future.
                    calendar.set(birthYear, month, birthDay);
                    birthMillis = calendar.getTimeInMillis();

                    // A future date is replaced by today in both the picker fields and the text,
                    // while birthYear, birthMonth, birthDay and birthMillis keep the rejected
                    // choice.
                    if (birthMillis > System.currentTimeMillis()) {
                        Date date = new Date(System.currentTimeMillis());
                        // Date.getYear counts from 1900 and getMonth is zero-based, hence +1900
                        // here and +1 in the text below.
                        int currentYear = date.getYear() + 1900;
                        int currentMonth = date.getMonth();
                        int currentDay = date.getDate();

                        pickerYear = currentYear;
                        pickerMonth = currentMonth;
                        pickerDay = currentDay;

                        Toast toast = Toast.makeText(context, "选择的生日大于当前时间了哦~", Toast.LENGTH_SHORT);
                        if (!(toast instanceof Toast)) {
                            toast.show();
                        } else {
                            VdsAgent.showToast(toast);
                        }
                        tvCustomerCarRegisterDate.setText((currentYear) + "年" + (currentMonth + 1) + "月" + currentDay + "日");
                    } else {
                        tvCustomerCarRegisterDate.setText(birthYear + "年" + birthMonth + "月" + birthDay + "日");
                    }
                }
            },
            pickerYear, pickerMonth, pickerDay);
        if (!(dateDialog instanceof DatePickerDialog)) {
            dateDialog.show();
        } else {
            VdsAgent.showDialog(dateDialog);
        }
    }

    @Override
    public void initData() {
        setClickListener();

        context = this;

        Intent intent = getIntent();
        if (intent != null) {
            fromType = intent.getStringExtra("FROM_CAR_INFO");
        }

        // Both known types show the right-hand save action; only the title differs.
        if ("FROM_ADD_NEW_CAR_INFO".equals(fromType)) {
            tvTitleHead.setText("添加车辆信息");
            tvTitleRight.setVisibility(View.VISIBLE);
            tvTitleRight.setText("保存");
        } else if ("FROM_EDIT_CAR_INFO".equals(fromType)) {
            tvTitleHead.setText("编辑车辆信息");
            tvTitleRight.setVisibility(View.VISIBLE);
            tvTitleRight.setText("保存");
        }
    }

    @Override
    public void initView() {

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.back_finish:
                finish();
                break;
            // The save action only closes the screen, the same as back.
            case R.id.tv_title_right:
                finish();
                break;

            case R.id.rl_customer_car_register_date:
               showDatePicker();
                break;
            case R.id.tv_car_show_delete:
                WYCommonDialog wyCommonDialog =  WYCommonDialog
                        .createBuilder(context)
                        .setTitle("车辆信息删除后无法恢复")
                        .setContent("确定要删除吗？")
                        .setPositiveBtn("确定")
                        .setNegativeBtn("取消")
                        .setBtnListener(new PriorityListener() {
                            @Override
                            public void refreshPriorityUI(boolean priority) {
                                // Only a true priority from the dialog closes the screen; false
                                // leaves the form open.
                                if(priority){
                                    finish();
                                }
                            }

                        }).create();
                wyCommonDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }


    /**
     * Registers this activity as the listener so onClick receives these four views. It is called
     * from initData, so the views must already be bound.
     */
    public void setClickListener() {
        backFinish.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        rlCustomerCarRegisterDate.setOnClickListener(this);
        tvCarShowDelete.setOnClickListener(this);
    }
}
