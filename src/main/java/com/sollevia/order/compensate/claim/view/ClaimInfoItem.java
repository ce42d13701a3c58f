/*
 * List row for one claim record. It supplies its own layout id and binds views with ButterKnife,
 * then bindInfo fills the time, status, company logo, product name, tag, detail lines, one message
 * line and a row of action buttons. Buttons are shown in reverse order, with their views drawn by
 * a provider fetched through ARouter. A click opens the claim dialog screen for types 7, 8 and 9,
 * or passes the button to the provider when it is a PolicyButtonHelper, and then records a click
 * stat under pageName.
 */
package com.sollevia.order.compensate.claim.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sollevia.bxs.model.claim.BXClaimInfo;
import com.sollevia.bxs.model.sales.BXPolicyButton;
import com.sollevia.module.arouter.OrderRouter;
import com.sollevia.module.arouter.provider.IModuleItemViewProvider;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.order.R2;
import com.sollevia.order.compensate.claim.activity.ClaimDialogActivity;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.tag.WyTag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.sollevia.order.R;

/**
 * 理赔信息条目
 */
@SuppressWarnings("unchecked")
public class ClaimInfoItem extends ListItem {
    @BindView(R2.id.tv_claim_time)
    TextView tvClaimTime;
    @BindView(R2.id.tv_claim_status)
    TextView tvClaimStatus;
    @BindView(R2.id.iv_claim_logo)
    ImageView ivClaimLogo;
    @BindView(R2.id.tv_product_name)
    TextView tvProductName;
    @BindView(R2.id.wt_product_tag)
    WyTag wtProductTag;
    @BindView(R2.id.ll_claim_info)
    LinearLayout llClaimInfo;
    @BindView(R2.id.tv_claim_msg)
    TextView tvClaimMsg;
    @BindView(R2.id.ll_claim_action)
    LinearListView llClaimAction;

    /**
     * Page name sent with click stats; stays null until setPageName is called.
     */
    private String pageName;
    /**
     * Fetched once per item when it is created and may be null; both bindActions and onActionClick
     * check it before use.
     */
    IModuleItemViewProvider actionProvider = (IModuleItemViewProvider) ARouter
            .getInstance().build("/order/orderBtnProvider").navigation();

    public ClaimInfoItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.order_item_claim_sku;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        bindInfo((BXClaimInfo) data);
    }

    /**
     * Builds one single-line text view that ends in an ellipsis; each line except index 0 gets a
     * small top margin. The index is the position in the detail list, so if entry 0 is empty the
     * first line shown still gets the margin.
     */
    private TextView createInfoText(String text, int index) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(R.dimen.bxs_text_size_medium_3));
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams params = new LinearLayout
                .LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (index != 0) {
            params.setMargins(0, getResources()
                    .getDimensionPixelSize(R.dimen.bxs_spacing_text_to_text_small), 0, 0);
        }
        textView.setLayoutParams(params);
        return textView;
    }

    private void showDetailList(List<String> details) {
        // A null or empty list hides the container; otherwise old children are removed first so a
        // reused row does not stack lines.
        if (details == null || details.size() == 0) {
            llClaimInfo.setVisibility(GONE);
        } else {
            llClaimInfo.setVisibility(VISIBLE);
            llClaimInfo.removeAllViews();
            for (int i = 0; i < details.size(); i++) {
                String detail = details.get(i);
                // Empty entries are skipped, so the container can be visible with no children when
                // every entry is empty.
                if (!TextUtils.isEmpty(detail)) {
                    llClaimInfo.addView(createInfoText(detail, i));
                }
            }
        }
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    protected void bindInfo(BXClaimInfo data) {
        if (data == null) return;

        tvClaimTime.setText(data.getCreateTimeStr());
        tvClaimStatus.setText(data.getStatusStr());
        // An empty color leaves the current text color as it is; a non-empty value must be a
        // format Color.parseColor accepts, or it throws.
        if (!TextUtils.isEmpty(data.getStatusColor())) {
            tvClaimStatus.setTextColor(Color.parseColor(data.getStatusColor()));
        }

        WYImageLoader.getInstance().display(getContext(), data.getInsuranceCompanyLogoUrl(), ivClaimLogo);
        tvProductName.setText(data.getProductName());
        if (TextUtils.isEmpty(data.getTag())) {
            wtProductTag.setVisibility(GONE);
        } else {
            wtProductTag.setVisibility(VISIBLE);
            wtProductTag.setTagText(data.getTag());
        }

        showDetailList(data.getDetailList());

        // The reject reason wins over the address: with both set only the reason shows, and with
        // neither the line is hidden.
        if (!TextUtils.isEmpty(data.getRejectReason())) {
            tvClaimMsg.setVisibility(VISIBLE);
            tvClaimMsg.setText(data.getRejectReason());
        } else if (!TextUtils.isEmpty(data.getAddress())) {
            tvClaimMsg.setVisibility(VISIBLE);
            tvClaimMsg.setText(data.getAddress());
        } else {
            tvClaimMsg.setVisibility(GONE);
        }

        bindActions(data);
    }


    private void onActionClick(final ProviderListAdapter<BXPolicyButton> adapter, BXClaimInfo info, LinearListView parent, View view, int position, long id) {
        // Position indexes the reversed list held by the adapter, so it matches the button as
        // shown. A null action type ends handling with no navigation and no stat.
        BXPolicyButton button = adapter.getAllList().get(position);
        Integer type = button.getActionType();
        if (type == null) return;

        String uuid;
        // Uses the claim uuid, or the policy uuid when that is null or empty; the result goes to
        // both the dialog and the stat.
        if (!TextUtils.isEmpty(info.getUuid())) {
            uuid = info.getUuid();
        } else {
            uuid = info.getPolicyUuid();
        }
        // 类型7、8、9打开理赔弹窗，其余按钮交由按钮提供者处理
        if (type == 7 || type == 8 || type == 9) {
            Intent intent = new Intent(getContext(), ClaimDialogActivity.class);
            intent.putExtra("EXTRA_KEY_TYPE", type);
            intent.putExtra("EXTRA_KEY_UUID", uuid);
            intent.putExtra("EXTRA_KEY_PRODUCT_ID", info.getProductId());
            getContext().startActivity(intent);
        } else if (actionProvider instanceof OrderRouter.PolicyButtonHelper) {
            ((OrderRouter.PolicyButtonHelper) actionProvider).clickAction(getContext(), button);
        }
        // Records the chosen uuid under pid with the button id. This also runs when neither branch
        // above handles the button.
        Map<String, String> params = new HashMap<>(1);
        params.put("pid", uuid);
        BxsStatsUtils.recordClickEvent(pageName, "btn", button.getBtnId(), 0, params);
    }

    private void bindActions(final BXClaimInfo item) {
        List<BXPolicyButton> buttons = item.getButtonList();

        if (buttons == null || buttons.isEmpty()) {
            llClaimAction.setVisibility(GONE);
        } else {
            llClaimAction.setVisibility(VISIBLE);
            ArrayList<BXPolicyButton> buttonList = new ArrayList<>();
            // Copies the buttons in reverse, so a list A, B, C is shown as C, B, A.
            for (int index = buttons.size() - 1; index >= 0; index--) {
                buttonList.add(buttons.get(index));
            }
            final ProviderListAdapter<BXPolicyButton> adapter = new ProviderListAdapter<>(getContext(), getEventHandler(), -1, buttonList);
            if (actionProvider != null)
                adapter.setItemViewProvider(actionProvider::getModuleItemView);
            llClaimAction.setAdapter(adapter);

            // The listener captures this bind's adapter and item, and each rebind replaces it with
            // one for the new record.
            llClaimAction.setOnItemClickListener((parent, view, position, id) -> {
                onActionClick(adapter, item, parent, view, position, id);
            });
        }
    }
}
