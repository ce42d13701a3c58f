/*
 * Builds the app's styled pickers and dialogs from the caller's Context resources: date and time
 * wheels, an options wheel, a list dialog and a progress dialog. Every picker uses the same
 * colours, sizes, button texts, full-width dividers and 1.8 line spacing. The time-picker methods
 * return an unbuilt TimePickerView.Builder, so the caller can change settings and must call
 * build() and show the result. The three getTimePickerView overloads chain together: the shortest
 * one supplies the current time as the selection, the middle one adds a fixed range, and the
 * longest one applies the styling. getCustomTimePickerView and getOnlyTimePickerView repeat that
 * styling with their own ranges and columns.
 */
package com.sollevia.module.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.lib.WheelView;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.util.DateUtils;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import com.sollevia.module.R;

public class DialogHelp {
    /**
     * The selection starts at the current moment. The range starts on the day of selectTime, or on
     * 1 January 1918 when selectTime is 0, and it ends today. whetherShowYear feeds only the third
     * column flag of setType. The first two columns always show and the three time columns never
     * do.
     */
    public static TimePickerView.Builder getCustomTimePickerView(Context context, String title, boolean whetherShowYear, long selectTime, TimePickerView.OnTimeSelectListener onTimeSelectListener) {
        /**选中的时间 当前时间*/
        Calendar selectedDate = Calendar.getInstance();

        /**控件的开始时间和结束时间*/
        //开始时间
        Calendar startDate = Calendar.getInstance();
        if (selectTime == 0) {
            // Calendar months are 0-based, so month 0 is January. The three-argument set leaves
            // the hour and minute from getInstance, so the bound carries the current time of day.
            startDate.set(1918, 0, 1);
        } else {
            Date dateSelect = new Date(selectTime);
            // One is subtracted from the month because Calendar.set takes a 0-based month. For
            // example, a selectTime on 15 March 2020 gives set(2020, 2, 15).
            startDate.set(DateUtils.getYear(dateSelect), DateUtils.getMonth(dateSelect) - 1, DateUtils.getDayOfMonth(dateSelect));
        }
        //结束时间
        Calendar endDate = Calendar.getInstance();
        Date dateEnd = new Date(System.currentTimeMillis());
        // Only year, month and day are reset, so the upper bound is today at the current time of
        // day, and later days cannot be scrolled to.
        endDate.set(DateUtils.getYear(dateEnd), DateUtils.getMonth(dateEnd) - 1, DateUtils.getDayOfMonth(dateEnd));

        Resources resources = context.getResources();
        // The builder is returned before build(), so the caller must build and show it.
        return new TimePickerView.Builder(context, onTimeSelectListener)
                .setDate(selectedDate) //时间选择
                .setRangDate(startDate, endDate)//设置起始和终止时间
                .setTitleBgColor(resources.getColor(R.color.bxs_color_white))
                .setTitleText(title)
                .setTitleColor(resources.getColor(R.color.bxs_color_text_primary_dark))
                .setTitleSize(14)
                .setSubmitText(resources.getString(R.string.picker_view_btn_submit))
                .setSubmitColor(resources.getColor(R.color.bxs_color_primary))
                .setCancelText(resources.getString(R.string.picker_view_btn_cancel))
                .setCancelColor(resources.getColor(R.color.bxs_color_text_secondary))
                .setSubCalSize(14) //提交确定
                .setType(new boolean[]{true, true, whetherShowYear, false, false, false})// false 不显示
                .isCenterLabel(false) //是否显示为对齐样式
                .setContentSize(17)
                .setTextColorCenter(resources.getColor(R.color.bxs_color_text_primary_dark))
                .setDividerColor(resources.getColor(R.color.bxs_color_divider))
                .setDividerType(WheelView.DividerType.FILL)
                .setBgColor(resources.getColor(R.color.bxs_color_white))
                .setBackgroundId(resources.getColor(R.color.bxs_color_shade_50))
                .setLineSpacingMultiplier(1.8f);
    }


    /**
     * Builds a list-type CommonDialog that shows each string in options as a row and reports the
     * chosen row through onItemClickListener. The dialog is returned without being shown.
     */
    public static CommonDialog getListOptionsPickerDialog(Context context,
                                                          String title,
                                                          List<String> options, CommonDialog.OnItemSelectListener onItemClickListener) {
        CommonDialog commonDialog = new CommonDialog.CommonDialogBuilder(context)
                .setTitle(title)
                .convertToListType()
                .setListData(options)
                .setOnItemClickListener(onItemClickListener)
                .create();
        // When a window exists, its width is fixed to SizeUtils.dp2px(300) and its height wraps the
        // content; without one the default layout stays.
        Window window = commonDialog.getWindow();
        if (window != null) {
            window.setLayout(SizeUtils.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return commonDialog;
    }

    /**
     * 自定义时间选择器,只需要传入默认值
     */
    public static TimePickerView.Builder getOnlyTimePickerView(Context context, String title, Calendar selectedDate, TimePickerView.OnTimeSelectListener onTimeSelectListener) {

        //控件的开始时间和结束时间
        Date now = new Date(System.currentTimeMillis());
        //开始时间
        Calendar startDate = Calendar.getInstance();
        // The five-argument set fixes hour and minute but leaves seconds from now, so the range
        // runs from today 00:00 to today 23:59 and only the time of day can be picked.
        startDate.set(DateUtils.getYear(now), DateUtils.getMonth(now) - 1, DateUtils.getDayOfMonth(now), 0, 0);

        //结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(DateUtils.getYear(now), DateUtils.getMonth(now) - 1, DateUtils.getDayOfMonth(now), 23, 59);


        Resources resources = context.getResources();

        // The date comes from selectedDate as passed in. The empty labels remove the unit text
        // beside the two wheels.
        return new TimePickerView.Builder(context, onTimeSelectListener)

                .setDate(selectedDate) //时间选择
                .setRangDate(startDate, endDate)//设置起始和终止时间
                .setTitleBgColor(resources.getColor(R.color.bxs_color_white))
                .setTitleText(title)
                .setTitleColor(resources.getColor(R.color.bxs_color_text_primary_dark))
                .setTitleSize(14)
                .setSubmitText(resources.getString(R.string.picker_view_btn_submit))
                .setSubmitColor(resources.getColor(R.color.bxs_color_primary))
                .setCancelText(resources.getString(R.string.picker_view_btn_cancel))
                .setCancelColor(resources.getColor(R.color.bxs_color_text_secondary))
                .setSubCalSize(14) //提交确定
                .setType(new boolean[]{false, false, false, true, true, false})// 只显示时分  false 不显示
                .setLabel("", "", "", "", "", "")
                .setContentSize(17)
                .setTextColorCenter(resources.getColor(R.color.bxs_color_text_primary_dark))
                .setDividerColor(resources.getColor(R.color.bxs_color_divider))
                .setDividerType(WheelView.DividerType.FILL)
                .setBgColor(resources.getColor(R.color.bxs_color_white))
                .setBackgroundId(resources.getColor(R.color.bxs_color_shade_50))
                .setLineSpacingMultiplier(1.8f);
    }

    /**
     * 自定义选项选择器
     */

    public static OptionsPickerView getOptionPickerView(Context context, String title, OptionsPickerView.OnOptionsSelectListener onOptionsSelectListener) {

        Resources resources = context.getResources();
        // Unlike the time pickers, this method returns a built view. No option lists are set here,
        // so the caller must give it data before showing it. The title text is set twice with the
        // same value.
        return new OptionsPickerView.Builder(context, onOptionsSelectListener)

                .setTitleText(title)
                .setTitleBgColor(resources.getColor(R.color.bxs_color_white))
                .setTitleText(title)
                .setTitleColor(resources.getColor(R.color.bxs_color_text_primary_dark))
                .setTitleSize(14)
                .setSubmitText(resources.getString(R.string.picker_view_btn_submit))
                .setSubmitColor(resources.getColor(R.color.bxs_color_primary))
                .setCancelText(resources.getString(R.string.picker_view_btn_cancel))
                .setCancelColor(resources.getColor(R.color.bxs_color_text_secondary))
                .setSubCalSize(14) //提交确定
                .isCenterLabel(false) //是否显示为对齐样式
                .setContentTextSize(17)
                .setTextColorCenter(resources.getColor(R.color.bxs_color_text_primary_dark))  //选中条目文字颜色
                .setDividerColor(resources.getColor(R.color.bxs_color_divider)) //分割线颜色
                .setDividerType(WheelView.DividerType.FILL) //分割线
                .setBgColor(resources.getColor(R.color.bxs_color_white))
                .setBackgroundId(resources.getColor(R.color.bxs_color_shade_50))
                .setLineSpacingMultiplier(1.8f)

                .build();


    }

    /**
     * 默认选中当前时间
     *
     * @param context              上下文
     * @param title                标题
     * @param onTimeSelectListener 监听器
     * @return Builder
     */
    public static TimePickerView.Builder getTimePickerView(Context context, String title, boolean whetherShowYear, TimePickerView.OnTimeSelectListener onTimeSelectListener) {
        // Delegates with a fresh Calendar, so the wheels open on the moment of the call.
        return getTimePickerView(context, title, whetherShowYear, Calendar.getInstance(), onTimeSelectListener);
    }

    /**
     * 可以设置选中时间
     *
     * @param context              上下文
     * @param title                标题
     * @param selectedDate         选中的时间
     * @param onTimeSelectListener 监听器
     * @return Builder
     */
    public static TimePickerView.Builder getTimePickerView(Context context, String title, boolean whetherShowYear, Calendar selectedDate, TimePickerView.OnTimeSelectListener onTimeSelectListener) {

        /**控件的开始时间和结束时间*/
        //开始时间
        Calendar startDate = Calendar.getInstance();
        // The lower bound is fixed at 1 January 1918. As in getCustomTimePickerView, the time of
        // day from getInstance stays on both bounds.
        startDate.set(1918, 0, 1);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        Date dateEnd = new Date(System.currentTimeMillis());
        endDate.set(DateUtils.getYear(dateEnd), DateUtils.getMonth(dateEnd) - 1, DateUtils.getDayOfMonth(dateEnd));

        // Passes the computed range to the overload that applies the styling.
        return getTimePickerView(context, title, whetherShowYear, startDate, endDate, selectedDate, onTimeSelectListener);
    }

    /**
     * 可以设置开始时间和结束时间 和 选中时间
     *
     * @param context              上下文
     * @param title                标题
     * @param startDate            开始时间
     * @param endDate              结束时间
     * @param selectedDate         选中的时间
     * @param onTimeSelectListener 监听器
     * @return Builder
     */
    public static TimePickerView.Builder getTimePickerView(Context context, String title, boolean whetherShowYear, Calendar startDate, Calendar endDate, Calendar selectedDate,
                                                           TimePickerView.OnTimeSelectListener onTimeSelectListener) {
        Resources resources = context.getResources();
        // Shared builder for the overloads above. Its settings match getCustomTimePickerView
        // except that the range is taken as given.
        return new TimePickerView.Builder(context, onTimeSelectListener)
                .setDate(selectedDate) //时间选择
                .setRangDate(startDate, endDate)//设置起始和终止时间
                .setTitleBgColor(resources.getColor(R.color.bxs_color_white))
                .setTitleText(title)
                .setTitleColor(resources.getColor(R.color.bxs_color_text_primary_dark))
                .setTitleSize(14)
                .setSubmitText(resources.getString(R.string.picker_view_btn_submit))
                .setSubmitColor(resources.getColor(R.color.bxs_color_primary))
                .setCancelText(resources.getString(R.string.picker_view_btn_cancel))
                .setCancelColor(resources.getColor(R.color.bxs_color_text_secondary))
                .setSubCalSize(14) //提交确定
                .setType(new boolean[]{true, true, whetherShowYear, false, false, false})// false 不显示
                .isCenterLabel(false) //是否显示为对齐样式
                .setContentSize(17)
                .setTextColorCenter(resources.getColor(R.color.bxs_color_text_primary_dark))  //选中条目文字颜色
                .setDividerColor(resources.getColor(R.color.bxs_color_divider)) //分割线颜色
                .setDividerType(WheelView.DividerType.FILL) //分割线
                .setBgColor(resources.getColor(R.color.bxs_color_white))
                .setBackgroundId(resources.getColor(R.color.bxs_color_shade_50))
                .setLineSpacingMultiplier(1.8f);
    }

    /**
     * 菊花等待框
     *
     * @param context 上下文
     * @param str     文字提示语
     * @return ProgressDialog
     */
    public static ProgressDialog getWaitDialog(Context context, String str) {
        // The dialog is created but not shown; the caller calls show() and dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(context);

        // A null or empty str leaves the dialog with no message instead of an empty one.
        if (!TextUtils.isEmpty(str)) {
            progressDialog.setMessage(str);
        }
        return progressDialog;
    }
}
