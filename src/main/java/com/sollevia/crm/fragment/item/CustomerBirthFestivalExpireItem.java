/*
 * Renders one row of the customer reminder list, either a festival reminder or a client birthday
 * reminder, using the layout returned by onAttachView. After inflation, onFinishInflate binds the
 * annotated views. The list passes each row's data to onAttachData, which casts it and hands it to
 * bindClient. bindClient picks a branch from the major type, fills the texts and sets click
 * listeners. Those listeners open the poster route, CustomerDetailActivity, or
 * CustomerWishActivity with the client as an extra, and some of them record a click statistic.
 */
package com.sollevia.crm.fragment.item;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.bxs.model.salesClient.BXSalesClientMajorInfo;
import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.crm.activity.CustomerDetailActivity;
import com.sollevia.crm.activity.CustomerWishActivity;
import com.sollevia.crm.model.BXSalesClientExtends;
import com.sollevia.crm.utils.SalesClientUtils;
import com.sollevia.module.arouter.SignInRoutes;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.util.Date;

/**
 * 客户生日/节日提醒列表Item
 */
public class CustomerBirthFestivalExpireItem extends ListItem {

    @BindView(R2.id.tv_customer_birthfestival_expire)
    TextView tvCustomerBirthfestivalExpire;
    @BindView(R2.id.btn_send_wish)
    BxsCommonButton tvSendWish;
    @BindView(R2.id.tv_customer_birthfestival_expire_time)
    TextView tvCustomerBirthfestivalExpireTime;
    @BindView(R2.id.tv_customer_birthfestival_expire_content)
    TextView tvCustomerBirthfestivalExpireContent;
    /**
     * Root container of the row: bindClient hides it when there is no usable data and uses it as
     * the row-wide click target.
     */
    @BindView(R2.id.cbi_customer_birthfestival_expire)
    CustomerBirthFestivalExpireItem cbiCustomerBirthfestivalExpire;
    @BindView(R2.id.iv_customer_birthfestival_expire)
    ImageView ivCustomerBirthfestivalExpire;
    /**
     * Separator view, hidden only when getPosition() returns 0.
     */
    @BindView(R2.id.view_customer_birthfestival_expire)
    View viewCustomerBirthfestivalExpire;
    /**
     * Construction context, kept for starting activities from the click handlers.
     */
    private Context context;

    public CustomerBirthFestivalExpireItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Festival row click: navigates the poster route built with 3L and records a festival click;
     * the View parameter exists only so this fits View.OnClickListener as a method reference.
     */
    private static void navigateToFestival(View searchView) {
        SignInRoutes.NewPosterRoutes.postcard(3L).navigation();
        BxsStatsUtils.recordClickEvent("CustomerFragment", "festival");
    }

    /**
     * Opens the client detail screen only when cid is non-empty; with a null or empty cid the tap
     * does nothing.
     */
    private void jumpToCustomerDetail(BXSalesClientExtends bxsce, View view) {
        if (!TextUtils.isEmpty(bxsce.getCid())) {
            CustomerDetailActivity.jumpTo(context, bxsce.getCid());
        }
    }

    /**
     * 客户生日祝福
     */
    private void sendBirthdayWish(BXSalesClientExtends bxsce, View view) {
        // The extra marks the birthday wish flow, and the whole client object is carried as a
        // Serializable in the bundle, so BXSalesClientExtends has to remain Serializable for this
        // to compile.
        Intent intent = new Intent(context, CustomerWishActivity.class);
        intent.putExtra("EXTRA_KEY_FROM_WHERE", "FROM_BIRTHDAY_WISH");
        Bundle bundle = new Bundle();
        bundle.putSerializable("FROM_BIRTHDAY_WISH_DATA", bxsce);
        intent.putExtras(bundle);
        context.startActivity(intent);
        BxsStatsUtils.recordClickEvent("CustomerFragment", "btn_srtx", bxsce.getCid());
    }

    @Override
    protected void onAttachData(Object data) {
        // Unchecked cast: this item must be given BXSalesClientExtends or null, otherwise a
        // ClassCastException is thrown.
        bindClient((BXSalesClientExtends) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_item_birthfestival_expire;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must follow inflation so the @BindView fields are set before onAttachData
        // reaches bindClient; a required view absent from the layout makes it throw.
        ButterKnife.bind(this);
    }

    /**
     * Major type 3 is a festival row; any other value is a client row, where 2 shows the image and
     * 1 hides the wish button. Example: type 2 shows both the image and the button, type 1 hides
     * both, and type 5 hides the image but shows the button.
     */
    protected void bindClient(BXSalesClientExtends bxsce) {
        // The null check must come first, because the comparisons below unbox getMajorType() and
        // would throw on null.
        if (bxsce == null || bxsce.getMajorType() == null) {
            cbiCustomerBirthfestivalExpire.setVisibility(GONE);
            return;
        }
        cbiCustomerBirthfestivalExpire.setVisibility(VISIBLE);
        if (getPosition() == 0) {
            viewCustomerBirthfestivalExpire.setVisibility(View.GONE);
        } else {
            viewCustomerBirthfestivalExpire.setVisibility(View.VISIBLE);
        }
        // 类型3为节日提醒，数据取自本地保存的节日信息
        if (bxsce.getMajorType() == 3) {
            ivCustomerBirthfestivalExpire.setVisibility(View.GONE);
            tvSendWish.setVisibility(View.GONE);
            // Festival text comes from the festival client stored in GlobalPreferencesManager, not
            // from bxsce; if none is stored, the texts and the listener are left unchanged.
            BXSalesClientMajorInfo bxFestivalSalesClient = GlobalPreferencesManager.getInstance().getFestivalClient().get();
            if (bxFestivalSalesClient != null) {
                tvCustomerBirthfestivalExpire.setText(bxFestivalSalesClient.getFestival());
                Long festivalTime = bxFestivalSalesClient.getFestivalTime();
                // A null time clears the date, since building a Date from a null Long would throw
                // on unboxing; otherwise milliseconds are formatted month-day, for example 5 March
                // gives 03-05.
                if (festivalTime != null) {
                    tvCustomerBirthfestivalExpireTime.setText(TimeUtils.date2String(new Date(festivalTime), "MM-dd"));
                } else {
                    tvCustomerBirthfestivalExpireTime.setText("");
                }
                tvCustomerBirthfestivalExpireContent.setText(SalesClientUtils.getFestivalDay(bxFestivalSalesClient.getRemain()));
                cbiCustomerBirthfestivalExpire.setOnClickListener(CustomerBirthFestivalExpireItem::navigateToFestival);
            }
        } else {
            if (bxsce.getMajorType() == 2) {
                ivCustomerBirthfestivalExpire.setVisibility(View.VISIBLE);
            } else {
                ivCustomerBirthfestivalExpire.setVisibility(View.GONE);
            }
            if (bxsce.getMajorType() == 1) {
                tvSendWish.setVisibility(View.GONE);
            } else {
                tvSendWish.setVisibility(VISIBLE);
            }
            tvCustomerBirthfestivalExpire.setText(bxsce.getName());
            Long birthday = bxsce.getBirthday();
            if (birthday != null) {
                tvCustomerBirthfestivalExpireTime.setText(TimeUtils.date2String(new Date(birthday), "MM-dd"));
            } else {
                tvCustomerBirthfestivalExpireTime.setText("");
            }
            // getAfterDay receives the same birthday value, null included, to build the day-count
            // text.
            tvCustomerBirthfestivalExpireContent.setText(SalesClientUtils.getAfterDay(bxsce.getBirthday()));
            // Both listeners capture this bxsce, so each bind replaces them with handlers for the
            // current client; the wish button is wired even when it is hidden.
            tvSendWish.setOnClickListener(view -> sendBirthdayWish(bxsce, view));
            cbiCustomerBirthfestivalExpire.setOnClickListener(view -> jumpToCustomerDetail(bxsce, view));
        }
    }

}
