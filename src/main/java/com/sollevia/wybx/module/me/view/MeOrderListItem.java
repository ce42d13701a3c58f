/*
 * List row for one tool entry: an icon, a title, a description, a bottom divider and a red badge.
 * Views are bound in onFinishInflate, so bindData relies on inflation having finished. The entry's
 * constant chooses which PersonalCenterState count drives the badge. The "insure_car" entry also
 * rewrites the description with an expiring-policy count. Any other constant hides the whole row
 * when its jump URL is empty.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXSalesUserCommonTools;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.personal.personalcenter.PersonalCenterState;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

import java.util.Locale;

public class MeOrderListItem extends ListItem {

    @BindView(R.id.imv_order_icon)
    ImageView imvOrderIcon;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.red_dot_order)
    TextView redDotOrder;
    @BindView(R.id.bottom_line)
    View bottomLine;

    /**
     * Kept for the image loader call in bindData.
     */
    private Context context;

    public MeOrderListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * The attached object must be a BXSalesUserCommonTools; any other type fails the cast.
     */
    @Override
    protected void onAttachData(Object obj) {
        //noinspection ConstantConditions
        bindData((BXSalesUserCommonTools) obj);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_me_order_list;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens after inflation, so the @BindView fields are non-null only from this
        // point on.
        ButterKnife.bind(this);
    }

    protected void bindData(BXSalesUserCommonTools order) {
        String type = order.getConstant();
        String url = order.getImgUrl();
        String actionName = order.getTitle();
        String description = order.getDescInfo();
        String jumpUrl = order.getJumpUrl();

        WYImageLoader.getInstance().display(context, url, imvOrderIcon, WYImageOptions.NONE);
        if (!StringUtils.isEmpty(actionName)) {
            tvOrderName.setText(actionName);
        } else {
            tvOrderName.setText("");
        }
        if (!StringUtils.isEmpty(description)) {
            tvDescription.setText(description);
        } else {
            tvDescription.setText("");
        }
        // bLast is inherited from ListItem. When it is set, the divider under the final row is
        // hidden.
        if (bLast) {
            bottomLine.setVisibility(GONE);
        } else {
            bottomLine.setVisibility(VISIBLE);
        }
        // Switching on a String requires getConstant to be non-null, otherwise the switch throws
        // NullPointerException.
        switch (type) {
            case "insure_person":
                // A count of zero or below hides the badge and leaves the switch early. Counts
                // from 1 to 99 show as numbers, and larger counts show the ninety_nine_plus
                // string. For example, 42 shows "42" and 150 shows that string.
                int un_paid_personal_count = PersonalCenterState.getInstance().getPersonalUnpaidCount();
                if (un_paid_personal_count > 0) {
                    redDotOrder.setVisibility(VISIBLE);
                } else {
                    redDotOrder.setVisibility(View.INVISIBLE);
                    break;
                }
                if (un_paid_personal_count > 99) {
                    redDotOrder.setText(getResources().getString(R.string.ninety_nine_plus));
                } else {
                    redDotOrder.setText(String.valueOf(un_paid_personal_count));
                }
                break;
            case "insure_group":
                int un_paid_group_count = PersonalCenterState.getInstance().getGroupUnpaidCount();
                if (un_paid_group_count > 0) {
                    redDotOrder.setVisibility(VISIBLE);
                } else {
                    redDotOrder.setVisibility(View.INVISIBLE);
                    break;
                }
                if (un_paid_group_count > 99) {
                    redDotOrder.setText(getResources().getString(R.string.ninety_nine_plus));
                } else {
                    redDotOrder.setText(String.valueOf(un_paid_group_count));
                }
                break;

            // The badge rule is the same as in the other insure cases. After it, the description
            // set above is overwritten with the expiring count.
            case "insure_car":
                int un_paid_count = PersonalCenterState.getInstance().getCarUnpaidCount();
                if (un_paid_count > 0) {
                    redDotOrder.setVisibility(VISIBLE);
                    if (un_paid_count > 99) {
                        redDotOrder.setText(getResources().getString(R.string.ninety_nine_plus));
                    } else {
                        redDotOrder.setText(String.valueOf(un_paid_count));
                    }
                } else {
                    redDotOrder.setVisibility(View.INVISIBLE);
                }
                if (null == tvDescription) {
                    break;
                }

                // Zero or fewer expiring policies clears the description. Otherwise the count is
                // formatted into the message with the default locale, so 3 yields the message
                // containing 3.
                int expired_count = PersonalCenterState.getInstance().getCarExpiredCount();
                if (expired_count <= 0) {
                    tvDescription.setText("");
                } else {
                    tvDescription.setText(String.format(Locale.getDefault(), "您有%d份保单即将到期", expired_count));
                }
                break;
            default:
                // VISIBLE is set explicitly so that a row hidden by an earlier bind is shown again
                // when it gets a jump URL.
                if (StringUtils.isEmpty(jumpUrl)) {
                    setVisibility(GONE);
                } else {
                    setVisibility(VISIBLE);
                    redDotOrder.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

}
