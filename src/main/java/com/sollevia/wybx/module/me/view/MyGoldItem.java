/*
 * Shows one points-change record as a list row: a year and month-day pair, an icon, a title, and a
 * message. ButterKnife fills the view fields once inflation finishes, and each later data attach
 * passes through bindCourse. The title goes into the view named for price, and its colour is set
 * from the record's type code. Missing text values are shown as empty strings instead of leaving
 * old text in place.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.wybx.utils.wyutils.DateUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.user.BXUserPointsChangeCourse;
import com.sollevia.view.commonrecycler.item.CommonRecyclerItem;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

public class MyGoldItem extends CommonRecyclerItem {

    @BindView(R.id.tv_year)
    TextView tvYear;//年份

    @BindView(R.id.tv_month_day)
    TextView tvMonthDay;//月日

    @BindView(R.id.imv_icon)
    ImageView imvIcon;//图标

    @BindView(R.id.tv_show_price)
    TextView tvShowPrice;//显示价格 + ，-

    @BindView(R.id.tv_desc)
    TextView tvDesc;//描述

    private Context context;
    /**
     * Keeps the context so that bindCourse can resolve colour resources and pass the context to
     * the image loader.
     */
    public MyGoldItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }
    /**
     * Needs the views bound by onFinishInflate first, and a non-null course, or the first getter
     * call throws. Each text view is set on every call, with null becoming "", so a row bound
     * again shows no text from an earlier record.
     */
    protected void bindCourse(BXUserPointsChangeCourse course) {
        tvShowPrice.setText(course.getTitle()!=null?course.getTitle():"");
        // The year and month-day are both taken from the same datetime value. When it is null,
        // both views are cleared together.
        tvYear.setText(course.getDatetime()!=null?DateUtils.getDateYearStr(course.getDatetime()):"");
        tvMonthDay.setText(course.getDatetime()!=null?DateUtils.getDateMonthDayStr(course.getDatetime()):"");
        String type = course.getType();
        // type "1" is shown in red, everything else in black
        if (StringUtils.isEmpty(type)||!type.equals("1")){
           tvShowPrice.setTextColor(context.getResources().getColor(R.color.black));
        }else{
            tvShowPrice.setTextColor(context.getResources().getColor(R.color.red));
        }
        tvDesc.setText(course.getMsg()!=null?course.getMsg():"");
        // The URL goes straight to the image loader without a null check here, unlike the text
        // fields.
        WYImageLoader.getInstance().display(context,course.getImgUrl(),imvIcon);
    }
    @Override
    protected int onAttachView() {
        return R.layout.item_mygold;
    }

    @Override
    protected void onAttachData(Object t) {
        // The raw attach object is cast directly, so passing any other type throws
        // ClassCastException.
        bindCourse((BXUserPointsChangeCourse)t);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The annotated fields stay null until this bind runs, which is why it follows
        // super.onFinishInflate().
        ButterKnife.bind(this);
    }
}
