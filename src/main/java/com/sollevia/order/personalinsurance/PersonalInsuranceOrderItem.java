/*
 * Renders one policy row: onAttachData casts the bound object and bindPolicy fills the header,
 * status icon, logos, highlighted title, secondary lines, colored notes, amounts and bottom
 * buttons. showSelected, showPrivacy, showBtn and searchWord are read during binding, so they must
 * be set before it; the bound views and the button helper exist only after onFinishInflate. The
 * helper splits the buttons into an inline row and an optional overflow list shown in a lazily
 * built BubblePopup. Button taps open ClaimDialogActivity, post an event to the item's handler or
 * go to the helper, and are then reported through clickStats.
 */
package com.sollevia.order.personalinsurance;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.model.sales.BXPolicyButton;
import com.sollevia.module.arouter.OrderRouter;
import com.sollevia.module.search.SearchHighlightUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.order.R2;
import com.sollevia.order.compensate.claim.activity.ClaimDialogActivity;
import com.sollevia.order.personalinsurance.item.SearchPrivacyItem;
import com.sollevia.util.StringUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.popup.BubblePopup;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.order.R;

public class PersonalInsuranceOrderItem extends ListItem implements SearchPrivacyItem {

    private boolean showSelected;
    private boolean showPrivacy;
    private Context context;
    private String searchWord;
    /**
     * Defaults to true, so a non-empty button list is shown unless a caller turns it off.
     */
    private boolean showBtn = true;

    @BindView(R2.id.cb_selected)
    CheckBox cbSelected;
    @BindView(R2.id.fl_container)
    FrameLayout flContainer;

    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R2.id.imv_order_status)
    ImageView imvOrderStatus;
    @BindView(R2.id.imv_company_logo)
    ImageView imvCompanyLogo;
    @BindView(R2.id.tv_product_title)
    TextView tvProductTitle;
    @BindView(R2.id.iv_product_name_brand)
    ImageView ivProductNameBrand;
    @BindView(R2.id.ll_content_container)
    LinearLayout llContentContainer;
    @BindView(R2.id.tv_black_info)
    TextView tvBlackInfo;
    @BindView(R2.id.tv_red_info)
    TextView tvRedInfo;
    @BindView(R2.id.tv_promotion_money)
    protected TextView tvPromotionMoney;
    @BindView(R2.id.tv_total_promotion_money)
    TextView tvTotalPromotionMoney;
    @BindView(R2.id.tv_stage_msg)
    TextView tvStageMsg;
    @BindView(R2.id.ll_btn_container)
    protected LinearLayout llBtnContainer;
    @BindView(R2.id.lv_policy_btn_list)
    LinearListView lvPolicyBtnList;
    @BindView(R2.id.tv_renewed_insure_info)
    TextView tvRenewedInsureInfo;
    @BindView(R2.id.tv_more_btn)
    TextView tvMoreBtn;
    @BindView(R2.id.tv_pay_time_out)
    protected TextView tvPayTimeOut;

    /**
     * Overflow popup for the current binding; reset to null on each bind and on detach so it is
     * rebuilt from the current policy's buttons.
     */
    private BubblePopup morePopup;

    /**
     * Set in onFinishInflate and used by bindPolicy and both click handlers, so binding must
     * happen after inflation.
     */
    private OrderRouter.PolicyButtonHelper btnProvider;

    public PersonalInsuranceOrderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }
    public void setShowBtn(boolean showBtn) {
        this.showBtn = showBtn;
    }

    /**
     * Mutates the container's existing params in place: true gives a 10 dp top gap, false none;
     * the params must be MarginLayoutParams or the cast throws.
     */
    public void setShowDivider(boolean showDivider) {
        ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) flContainer.getLayoutParams();

        mp.topMargin = showDivider ? SizeUtils.dp2px(10f) : 0;
    }

    @Override
    public void setShowPrivacy(boolean showPrivacy) {
        this.showPrivacy = showPrivacy;
    }

    public void setShowSelected(boolean showSelected) {
        this.showSelected = showSelected;
    }

    @Override
    protected void onAttachData(Object o) {
        bindPolicy((BXInsurePolicy) o);
    }

    /**
     * The policy object is shared with the caller: the checkbox listener writes its selected flag,
     * and later binds read it back.
     */
    protected void bindPolicy(BXInsurePolicy policy) {
        //是否显示选择框
        cbSelected.setVisibility(showSelected ? VISIBLE : GONE);
        // Detaching the listener first keeps setChecked from firing onSelectChanged while a
        // recycled row takes on another policy's state.
        cbSelected.setOnCheckedChangeListener(null);
        cbSelected.setChecked(policy.getSelected());
        cbSelected.setOnCheckedChangeListener((buttonView, isChecked) -> onSelectChanged(policy, buttonView, isChecked));

        String time = policy.getPolicyTime();
        Integer payStatusType = policy.getStatusCode();
        String payStatusStr = policy.getPolicyStatus();
        Integer orderStatus = policy.getSealStatus();
        String imgCompanyLogo = policy.getCompanyLogo();
        String productTitle = policy.getFirstLine();
        List<String> subTitleList = policy.getSecLineList();
        String rightNum = policy.getPushMoney14();
        String leftNum = policy.getPolicyBaoF();

        tvTime.setText(StringUtils.isEmpty(time) ? "" : time);
        // The null check avoids unboxing a null code; codes 55 and 300 get the red color, any
        // other or missing code the black one.
        tvPayStatus.setTextColor(getResources().getColor(payStatusType != null && (payStatusType == 55 || payStatusType == 300) ? R.color.order_red_status_push_money : R.color.text_black));
        tvPayStatus.setText(StringUtils.isEmpty(payStatusStr) ? "" : payStatusStr);

        setOrderStatusIcon(imvOrderStatus, orderStatus);
        WYImageLoader.getInstance().display(context, imgCompanyLogo, imvCompanyLogo, WYImageOptions.OPTION_SKU);

        //品牌字标
        String mallBrandIcon = policy.getBrandTagIcon();
        // The brand icon is hidden when empty so a recycled row does not keep the previous
        // policy's icon.
        if (!TextUtils.isEmpty(mallBrandIcon)) {
            ivProductNameBrand.setVisibility(VISIBLE);
            WYImageLoader.getInstance().display(context, mallBrandIcon, ivProductNameBrand);
        } else {
            ivProductNameBrand.setVisibility(View.GONE);
        }

        // Occurrences of searchWord in the title are colored with the primary color.
        tvProductTitle.setText(ViewUtils.convertHighLightSpanned(productTitle, searchWord, ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null)));

        addSecLineViews(llContentContainer, subTitleList);

        bindBlackRedInfo(policy);

        tvPromotionMoney.setText(StringUtils.isEmpty(rightNum) ? "" : rightNum);
        // The amount text is set on every bind but shown only when showPrivacy is true; the second
        // amount below has no such switch.
        tvPromotionMoney.setVisibility(showPrivacy ? VISIBLE : GONE);
        tvTotalPromotionMoney.setText(StringUtils.isEmpty(leftNum) ? "" : leftNum);

        //底部按钮
        List<BXPolicyButton> btnList = policy.getPolicyButtonList();

        // An absent or empty list hides the row regardless of showBtn.
        if (btnList == null || btnList.isEmpty()) {
            llBtnContainer.setVisibility(View.GONE);
        } else {
            llBtnContainer.setVisibility(showBtn ? VISIBLE : GONE);

            // The helper splits with 3 as its argument; the first part fills the inline row and a
            // second part, when returned, feeds the overflow popup.
            List<List<BXPolicyButton>> listBtnTwoPart = btnProvider.splitTwoPartList(btnList, 3);

            List<BXPolicyButton> listBtnLeft = listBtnTwoPart.get(0);
            List<BXPolicyButton> listBtnResult = new ArrayList<>();

            // The first part is copied in reverse, e.g. [A, B, C] is shown as [C, B, A], and click
            // positions index this reversed list.
            for (int i = listBtnLeft.size() - 1; i >= 0; i--) {
                listBtnResult.add(listBtnLeft.get(i));
            }

            //底部按钮列表
            ProviderListAdapter<BXPolicyButton> listItemPolicyBtnAdapter = new ProviderListAdapter<>(context, this.getEventHandler(), R.layout.order_list_item_order_policy_btn, listBtnResult);
            // The policy uuid stored as parent id is what onPolicyButtonClick passes to
            // clickStats.
            listItemPolicyBtnAdapter.setParentId(policy.getUuid());
            lvPolicyBtnList.setAdapter(listItemPolicyBtnAdapter);
            lvPolicyBtnList.setOnItemClickListener((parent, view, position, id) -> onPolicyButtonClick(listItemPolicyBtnAdapter, policy, parent, view, position, id));

            //更多按钮
            morePopup = null;
            // A one-part result means every button is inline, so the more button is hidden.
            if (listBtnTwoPart.size() == 2) {
                final List<BXPolicyButton> mtlbtnList = listBtnTwoPart.get(1);
                tvMoreBtn.setVisibility(VISIBLE);
                // The overflow list is captured here; the popup itself is built only on the first
                // tap.
                tvMoreBtn.setOnClickListener(v -> showMorePopup(mtlbtnList, v));
            } else {
                tvMoreBtn.setVisibility(GONE);
            }
        }
    }

    @Override
    protected int onAttachView() {
        return R.layout.order_item_personal_insurance_order;
    }

    /**
     * 添加次要信息
     */
    private void addSecLineViews(LinearLayout layoutContainer, final List<String> subTitleList) {
        if (layoutContainer == null) {
            return;
        }

        // The container is cleared first, so a null or empty list leaves it without views.
        layoutContainer.removeAllViews();
        if (subTitleList == null || subTitleList.size() <= 0) {
            return;
        }
        for (int i = 0; i < subTitleList.size(); i++) {

            String title = subTitleList.get(i);

            // Empty titles add no view.
            if (StringUtils.isEmpty(title)) {
                continue;
            }

            TextView tvSecLine = new TextView(context);
            tvSecLine.setMaxLines(1);
            tvSecLine.setEllipsize(TextUtils.TruncateAt.END);
            tvSecLine.setTextColor(getResources().getColor(R.color.text_gray));
            tvSecLine.setTextSize(13);
            // Highlighting applies only when searchWord is non-empty and appears in the title as
            // an exact, case-sensitive substring; otherwise the title is plain.
            if (!StringUtils.isEmpty(searchWord) && title.contains(searchWord)) {
                tvSecLine.setText(SearchHighlightUtils.getSearchStr(context, title, searchWord));
            } else {
                tvSecLine.setText(title);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Every entry but the last by list index gets bottom spacing, e.g. with three titles,
            // indexes 0 and 1 get the order_sec_line_space gap and index 2 none.
            if (i < subTitleList.size() - 1) {
                layoutParams.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.order_sec_line_space));
            }

            tvSecLine.setLayoutParams(layoutParams);
            layoutContainer.addView(tvSecLine);
        }
    }

    /**
     * 设置订单状态icon
     */
    private void setOrderStatusIcon(ImageView imageView, Integer orderStatus) {
        if (imageView == null) {
            return;
        }
        // Null or 0 hides the icon; 100, 200, 300 and 500 each pick their own drawable, and any
        // other code hides it too.
        if (orderStatus == null || orderStatus == 0) {
            imageView.setVisibility(View.GONE);
            return;
        }
        if (orderStatus == 100) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.order_insurance_ready_validate);
        } else if (orderStatus == 200) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.order_insurance_validate);
        } else if (orderStatus == 300) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.order_insurance_invalidate);
        } else if (orderStatus == 500) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.order_insurance_stop);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * 选择框改变
     */
    private void onSelectChanged(BXInsurePolicy policy, CompoundButton buttonView, boolean isChecked) {
        // Event 69905 goes to the item's handler before the new flag is stored on the policy.
        obtainEvent(69905)
                .sendToTarget();
        // Storing the flag on the policy lets bindPolicy restore the checkbox when the row is
        // rebound.
        policy.setSelected(isChecked);
    }

    /**
     * 底部按钮点击事件
     */
    private void onPolicyButtonClick(ProviderListAdapter<BXPolicyButton> adapter, BXInsurePolicy policy, LinearListView varParent, View view, int position, long id) {
        //底部按钮事件
        BXPolicyButton buttonItem = adapter.getAllList().get(position);
        //理赔相关按钮类型，打开理赔弹窗
        if (buttonItem.getActionType() == 6 || buttonItem.getActionType() == 7
                || buttonItem.getActionType() == 8 || buttonItem.getActionType() == 9) {
            // Action types 6 to 9 open ClaimDialogActivity, passing the type, policy uuid and
            // product id as extras.
            Intent intent = new Intent(getContext(), ClaimDialogActivity.class);
            intent.putExtra("EXTRA_KEY_TYPE", buttonItem.getActionType());
            intent.putExtra("EXTRA_KEY_UUID", policy.getUuid());
            intent.putExtra("EXTRA_KEY_PRODUCT_ID", policy.getProductId());
            getContext().startActivity(intent);
        } else if (buttonItem.getActionType() == 10) {
            // Type 10 posts event 139810 with this item's position in arg1 instead of acting
            // directly.
            obtainEvent(139810)
                    .arg1(getPosition())
                    .sendToTarget();
        } else {
            // Every other action type is handled by the router-provided helper.
            btnProvider.clickAction(getContext(), buttonItem);
        }
        // Runs after whichever branch was taken, so every inline tap is counted, keyed by the
        // adapter's parent id (the policy uuid).
        btnProvider.clickStats(getContext(), adapter.getParentId(), buttonItem.getBtnId());
    }

    /**
     * 显示更多popup
     */
    private void showMorePopup(final List listBtn, View viewParent) {
        // The popup is built on the first tap and then reused until the view is detached or rebound.
        if (morePopup == null) {
            morePopup = createMorePopup(getContext(), listBtn);
        }
        morePopup.show(viewParent);
    }

    /**
     * The null check repeats showMorePopup's, so a direct call still returns an existing popup
     * rather than building a second one.
     */
    private BubblePopup createMorePopup(Context context, List<BXPolicyButton> listBtn) {
        if (morePopup == null) {
            int itemCount = listBtn.size();
            // Height is 30 dp per button, e.g. four buttons give dp2px(30) × 4; the same value is
            // also set as the popup's minimum top/bottom margin.
            int height = SizeUtils.dp2px(30f) * itemCount;
            ProviderListAdapter<BXPolicyButton> listItemPolicyMoreBtnAdapter = new ProviderListAdapter<>(context, getEventHandler(), R.layout.order_list_item_order_policy_more_btn, listBtn);
            morePopup = new BubblePopup(context, 2, 2, listItemPolicyMoreBtnAdapter);
            morePopup.setAnimStyle(3);
            morePopup.setShowMask(false);
            morePopup.setPopupTopBottomMinMargin(height);
            // Width comes from calcPopupWidth in dp; item taps resolve against the same list the
            // adapter shows.
            morePopup.create(SizeUtils.dp2px(calcPopupWidth(listBtn)), height, (parent, view, position, id) -> onMorePopupItemClick(listBtn, parent, view, position, id));
        }
        return morePopup;
    }

    /**
     * 计算popup宽度
     */
    private float calcPopupWidth(List<BXPolicyButton> buttonList) {
        // Any button name longer than five characters widens the popup: ["Pay", "Renew now"] gives
        // 102 dp, while names of five characters or fewer, or null names, give 76 dp.
        boolean needHighWidth = false;
        for (BXPolicyButton button : buttonList) {
            String btnName = button.getBtnName();
            if (btnName != null && btnName.length() > 5) {
                needHighWidth = true;
                break;
            }
        }
        return needHighWidth ? 102f : 76f;
    }

    /**
     * 更多popup点击事件
     */
    private void onMorePopupItemClick(List listBtn, AdapterView<?> parent, View view, int position, long id) {
        // Overflow taps always go to the helper's clickAction, never to the claim or event
        // branches used by the inline row.
        BXPolicyButton button = (BXPolicyButton) listBtn.get(position);
        btnProvider.clickAction(getContext(), button);

        // Stats need the bound policy's uuid, so they are skipped when no data is bound.
        BXInsurePolicy policy = (BXInsurePolicy) getData();
        if (policy != null) {
            btnProvider.clickStats(getContext(), policy.getUuid(), button.getBtnId());
        }

        // The popup closes after each handled tap and stays cached for the next one.
        morePopup.dismiss();
    }

    /**
     * 绑定黑色字段和红色字段
     */
    private void bindBlackRedInfo(BXInsurePolicy policy) {
        if (policy == null) {
            return;
        }

        String blackColorText = policy.getBlackColorText();
        String redColorText = policy.getRedColorText();

        // Each note is hidden when empty so a recycled row does not show stale text.
        if (!StringUtils.isEmpty(blackColorText)) {
            tvBlackInfo.setText(blackColorText);
            tvBlackInfo.setVisibility(VISIBLE);
        } else {
            tvBlackInfo.setVisibility(GONE);
        }

        if (!StringUtils.isEmpty(redColorText)) {
            tvRedInfo.setText(redColorText);
            tvRedInfo.setVisibility(VISIBLE);
        } else {
            tvRedInfo.setVisibility(GONE);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills the @BindView fields from the inflated children; bindPolicy depends on them.
        ButterKnife.bind(this);

        // The helper is looked up by its router path and cast to the expected interface.
        btnProvider = (OrderRouter.PolicyButtonHelper) ARouter.getInstance().build("/order/orderBtnProvider").navigation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the popup on detach forces a rebuild from the current buttons after the row is
        // attached again.
        morePopup = null;
    }
}
