/*
 * Renders one customer reminder row, either an expiring policy or an upcoming birthday, picked by
 * the record's major type. bindExtends sets the section header, which only the first row of each
 * group shows, then the detail texts, the avatar and the click actions. Insurance rows open an
 * action sheet whose callback reads the record stored in extendsInfo. Birthday rows start the wish
 * screen. Tapping anywhere on the row opens the customer's profile when a cid exists.
 */
package com.sollevia.wybx.module.customer.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.util.DateUtils;
import com.sollevia.view.actionsheet.ActionSheetBuilder;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.model.BXSalesClientExtends;
import com.sollevia.wybx.module.customer.activity.CustomerBriefIntroActivity;
import com.sollevia.wybx.module.customer.activity.CustomerWishActivity;
import com.sollevia.wybx.module.customer.position.PositionHolder;
import com.sollevia.wybx.module.exhibition.activity.GiftActivity;
import com.sollevia.wybx.module.trade.activity.PersonalInsuranceMallActivity;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import java.util.Calendar;

public class CustomerManagerItem extends AttachableItemView {

    @BindView(R.id.view_customer_manager_item)
    View viewCustomerManagerItem;
    @BindView(R.id.tv_customer_manager_item_show)
    TextView tvCustomerManagerItemShow;
    @BindView(R.id.line_customer_manager_item)
    View lineCustomerManagerItem;
    @BindView(R.id.custom_manager_head)
    ImageView customManagerHead;
    @BindView(R.id.tv_customer_manager_item_name1)
    TextView tvCustomerManagerItemName1;
    @BindView(R.id.tv_customer_manager_item_name2)
    TextView tvCustomerManagerItemName2;
    @BindView(R.id.tv_customer_manager_item_name3)
    TextView tvCustomerManagerItemName3;
    @BindView(R.id.tv_customer_manager_send)
    TextView tvCustomerManagerSend;
    @BindView(R.id.line_customer_bottom_manager_item)
    View lineCustomerBottomManagerItem;
    @BindView(R.id.ll_customer_manager_all_item)
    LinearLayout llCustomerManagerAllItem;
    @BindView(R.id.custom_manager_name)
    TextView customManagerName;

    /**
     * The constructor's context is used to start activities and to build the action sheet, so it
     * must be able to start activities.
     */
    private Context context;
    /**
     * The record set by the insurance send button and read later by the action sheet callback. It
     * stays null until the first such click.
     */
    private BXSalesClientExtends extendsInfo;

    private int selectedPosition = 0;
    private boolean notifyEnabled = true;

    public CustomerManagerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * 获取距生日天数的提示文字
     */
    private String getBirthdayLabel(Long birthday) {
        // This returns null for a null birthday, which TextView shows as empty.
        String dateLabel = null;
        if (birthday != null) {
            Calendar nowCalendar = Calendar.getInstance();
            int nowDay = nowCalendar.get(Calendar.DAY_OF_YEAR);
            int nowYear = nowCalendar.get(Calendar.YEAR);
            // Only the month and day of the birthday matter, so it is moved into the current year
            // before both days of year are compared, using the default time zone.
            nowCalendar.setTimeInMillis(birthday);
            nowCalendar.set(Calendar.YEAR, nowYear);
            int userDay = nowCalendar.get(Calendar.DAY_OF_YEAR);
            int diff = userDay - nowDay;
            if (diff < 0) {
                // This is read before the year moves on, so it is the length of the current year.
                // Example: now is day 360 of a 365-day year and the birthday is day 5, so diff is
                // -355 and becomes 5 + 365 - 360 = 10.
                int daysInYear = nowCalendar.getActualMaximum(Calendar.DAY_OF_YEAR);
                // The day of year is taken again in the next year because a leap day there shifts
                // dates after February.
                nowCalendar.set(Calendar.YEAR, nowYear + 1);
                diff = nowCalendar.get(Calendar.DAY_OF_YEAR) + daysInYear - nowDay;
            }
            if (diff == 0) {
                dateLabel = "今天生日";
            } else {
                dateLabel = diff + "天后生日";
            }
        }

        return dateLabel;
    }

    protected void bindExtends(final BXSalesClientExtends extendsItem) {
        if (extendsItem != null) {
            // The insurance header shows only at position 0, while the birthday header shows at
            // the position stored in PositionHolder.
            int thisPosition = getPosition();
            if (extendsItem.getMajorType().intValue() == 0) {//保险
                if (thisPosition == 0) {
                    viewCustomerManagerItem.setVisibility(View.VISIBLE);
                    lineCustomerManagerItem.setVisibility(View.VISIBLE);
                    tvCustomerManagerItemShow.setVisibility(View.VISIBLE);
                    tvCustomerManagerItemShow.setText(getResources().getString(R.string.customer_insurance_run_out));
                } else {
                    viewCustomerManagerItem.setVisibility(View.GONE);
                    lineCustomerManagerItem.setVisibility(View.GONE);
                    tvCustomerManagerItemShow.setVisibility(View.GONE);
                }
                // The + "" turns the DateUtils result and the policy name into strings, so a null
                // name shows as text and does not throw.
                tvCustomerManagerItemName2.setText(DateUtils.getBirthDue(extendsItem.getValidTime()) + "");
                tvCustomerManagerItemName3.setText(extendsItem.getPolicyName() + "");
                tvCustomerManagerSend.setText(getResources().getString(R.string.customer_buy_insurance));
                tvCustomerManagerSend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // The tapped record is stored before the sheet opens, because the sheet's
                        // callback reads this field and not the captured item.
                        extendsInfo = extendsItem;
                        showActionSheet(getResources().getString(R.string.customer_present_insurance), getResources().getString(R.string.customer_buy_insurance));
                    }
                });
            } else if (extendsItem.getMajorType().intValue() == 1) {//生日
                // Other major types skip both branches, so the header, the detail texts and the
                // send button keep whatever a previous bind left.
                if (PositionHolder.getPosition() == thisPosition) {
                    viewCustomerManagerItem.setVisibility(View.VISIBLE);
                    lineCustomerManagerItem.setVisibility(View.VISIBLE);
                    tvCustomerManagerItemShow.setVisibility(View.VISIBLE);
                    tvCustomerManagerItemShow.setText(getResources().getString(R.string.customer_birth_notify));
                    notifyEnabled = false;
                } else {
                    viewCustomerManagerItem.setVisibility(View.GONE);
                    lineCustomerManagerItem.setVisibility(View.GONE);
                    tvCustomerManagerItemShow.setVisibility(View.GONE);
                }
                tvCustomerManagerItemName2.setText("");
                tvCustomerManagerItemName3.setText(getBirthdayLabel(extendsItem.getBirthday()));
                tvCustomerManagerSend.setText(getResources().getString(R.string.customer_send_bless));
                tvCustomerManagerSend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // The wish screen learns its source from the FROM_WHERE extra and gets the
                        // whole record serialized under FROM_BIRTHDAY_WISH_DATA.
                        Intent wishIntent = new Intent(context, CustomerWishActivity.class);
                        wishIntent.putExtra("FROM_WHERE","FROM_BIRTHDAY_WISH");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("FROM_BIRTHDAY_WISH_DATA",extendsItem);
                        wishIntent.putExtras(bundle);
                        context.startActivity(wishIntent);
                    }
                });

            }


            lineCustomerBottomManagerItem.setVisibility(View.VISIBLE);
            tvCustomerManagerItemName1.setText(extendsItem.getName());

            llCustomerManagerAllItem.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // A null or empty cid leaves the row tap without effect.
                    if (extendsItem.getCid() != null && !"".equals(extendsItem.getCid())){
                        CustomerBriefIntroActivity.jumpTo(context, extendsItem.getCid());
                    }
                }
            });

            // Without a logo, the avatar draws a transparent image over a background that
            // UserUtils builds from the name, and the first character of the name is laid over it.
            if (extendsItem.getLogoImg() == null){
                customManagerHead.setImageResource(R.mipmap.lucency_img);
                customManagerName.setVisibility(View.VISIBLE);
                customManagerHead.setBackgroundDrawable(UserUtils.getCRMHeadDrawable(context, extendsItem.getName()));
                if (extendsItem.getName() !=null && !extendsItem.getName().isEmpty()){
                    // substring(0, 1) takes the first UTF-16 unit, and the emptiness check guards
                    // it against an index error.
                    customManagerName.setText(extendsItem.getName().substring(0, 1));
                }else {
                    customManagerName.setText("");
                }
            }else {
                customManagerName.setVisibility(View.GONE);
                // A logo is loaded with a circle crop, and the initial overlay is hidden so it
                // does not cover the image.
                WYImageLoader.getInstance().display(context,extendsItem.getLogoImg(),customManagerHead, WYImageOptions.NONE,new jp.wasabeef.glide.transformations.CropCircleTransformation());
                customManagerHead.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.lucency_img));
            }
        }
    }

    @Override
    protected void onAttachData(Object o) {
        // The cast requires the list data to be BXSalesClientExtends.
        bindExtends((BXSalesClientExtends) o);
    }

    @Override
    protected int onAttachView() {
        return R.layout.customer_manager_item;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }


    /**
     * 显示ActionSheet
     */
    public void showActionSheet(String... titles) {
        // Titles appear in the order passed, and the callback branches on that index: 0 opens the
        // gift screen and any other index opens the insurance mall.
        ActionSheetBuilder.createBuilder(context)
                .setTitles(titles)
                .setCancelTitle("取消")
                .setOnItemClickListener(new ActionSheetBuilder.ActionSheetItemListener() {
                    @Override
                    public void cancelClick() {

                    }

                    @Override
                    public void titleClick(int position) {
                        // The record goes to the next screen as a JSON string. Because this method
                        // is public and can run before extendsInfo is set, a null record opens the
                        // mall without data and skips the gift screen.
                        if (position == 0) {
                            if (extendsInfo != null) {
                                GiftActivity.CRMjumpTo(context, JSON.toJSONString(extendsInfo));
                            }
                        } else {
                            if (extendsInfo != null) {
                                PersonalInsuranceMallActivity.jumpTo(context, null, null, JSON.toJSONString(extendsInfo));
                            } else {
                                PersonalInsuranceMallActivity.jumpTo(context);
                            }
                        }
                    }
                })
                .build().show();

    }

}
