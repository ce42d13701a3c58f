/*
 * Shows a client's policy count and, when the check-all row is tapped, opens that client's order
 * record list and logs a stats event carrying the customer id. Views are bound in onFinishInflate,
 * so onAttachData works only after inflation.
 */
package com.sollevia.crm.fragment.customernewdetails.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.crm.R2;
import com.sollevia.crm.fragment.customernewdetails.CrmClientDetailFragment;
import com.sollevia.module.arouter.OrderRouter;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;

public class ClientPolicyCard extends ConstraintLayout {

    @BindView(R2.id.tv_order_count)
    TextView tvOrderCount;

    @BindView(R2.id.ll_order_check_all)
    LinearLayout llOrderCheckAll;

    private static final String TAG = CrmClientDetailFragment.class.getSimpleName();

    public ClientPolicyCard(Context context) {
        super(context);
    }

    public ClientPolicyCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }


    public void onAttachData(Integer count, String customerId) {
        // Null or negative counts show as zero: 3 gives "3 个", while -1 or null gives "0 个".
        tvOrderCount.setText(
                count == null || count < 0 ? "0 个" : count + " 个");

        // Replaced on every call, capturing the latest customerId; the id is not checked, so it
        // may be null.
        llOrderCheckAll.setOnClickListener(v -> {
            onPolicyDetailClick(customerId, v);
        });
    }

    /**
     * 客户详情页-点击保单信息
     * @param customerId
     * @param v
     */
    private void onPolicyDetailClick(String customerId, View v) {
        // Navigates through the order router with the id, then records the click under the
        // fragment's tag.
        OrderRouter.OrderRecordRouter.postcard(customerId).navigation(getContext());
        BxsStatsUtils.recordClickEvent(TAG, "bdxx", customerId);
    }
}
