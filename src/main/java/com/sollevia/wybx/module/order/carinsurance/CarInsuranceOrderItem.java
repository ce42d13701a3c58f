/*
 * Renders one car insurance order row in a recycler list: the attached data is cast to a policy
 * and bound onto views that the binding helper fills in after inflation. Text fields, a status
 * stamp, the company logo and a list of info lines are set first. Then up to seven actions are
 * offered in a fixed order, with the first three shown as inline buttons and the rest moved into a
 * popup opened by a more button. The search word and privacy flag are row state that must be set
 * before data is attached, because binding reads them. Each click opens a web page, a route or a
 * share screen and logs a stats event under the row's page name.
 */
package com.sollevia.wybx.module.order.carinsurance;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.ViewUtils;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.module.arouter.ARouterHelper;
import com.sollevia.module.search.SearchTextUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.rvitem.RvListItem;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.order.OrderRecordActivity;
import com.sollevia.wybx.module.order.popup.OrderButtonPopup;
import com.sollevia.wybx.module.order.item.OrderItem;
import com.sollevia.wybx.module.share.ui.GeneralShareActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * List row that also implements the order item contract, whose setters for the privacy flag and
 * the search word must run before binding.
 */
public class CarInsuranceOrderItem extends RvListItem implements OrderItem {

    /**
     * Held per instance, so each row keeps its own value. The constructor may overwrite it.
     */
    private String statsPageName = "CarInsuranceOrderFragment";
    /**
     * Context given at construction, used to start activities, build info rows and load images,
     * and checked once to choose the stats page name.
     */
    private Context context;

    /**
     * Bound by the view binding helper in onFinishInflate, so these fields are null until
     * inflation finishes and again after unbinding.
     */
    @BindView(R.id.tv_time) TextView tvTime;
    @BindView(R.id.tv_pay_status) TextView tvPayStatus;
    @BindView(R.id.imv_order_status) ImageView imvOrderStatus;
    @BindView(R.id.imv_company_logo) ImageView imvCompanyLogo;
    @BindView(R.id.tv_product_title) TextView tvProductTitle;
    @BindView(R.id.ll_content_container) LinearLayout llContentContainer;
    @BindView(R.id.tv_pay_time_out) protected TextView tvPayTimeOut;
    @BindView(R.id.tv_promotion_money) protected TextView tvPromotionMoney;
    @BindView(R.id.tv_total_promotion_money) TextView tvTotalPromotionMoney;
    @BindView(R.id.btn_send_customer) Button btnSendCustomer;
    @BindView(R.id.btn_contact_server) Button btnContactServer;
    @BindView(R.id.btn_auditing) Button btnAuditing;
    @BindView(R.id.btn_view_order) Button btnViewOrder;
    @BindView(R.id.btn_order_immediately) Button btnOrderImmediately;
    @BindView(R.id.btn_pay) Button btnPay;
    @BindView(R.id.btn_upload_file) Button btnUploadFile;
    @BindView(R.id.ll_btn_container) protected LinearLayout llBtnContainer;
    /**
     * Shown only when at least one action overflowed into the popup.
     */
    @BindView(R.id.tv_more_btn) TextView tvMoreBtn;

    /**
     * Whether the per-order promotion amount may be shown; it is read at bind time, so it must be
     * set before data is attached.
     */
    private boolean showPrivacy;
    /**
     * Highlight term for the title and info lines; when null or empty, info rows are set as plain
     * text.
     */
    private String searchWord;

    /**
     * Keeps the default stats page name unless the row is created inside OrderRecordActivity, in
     * which case clicks are logged under that screen's name instead.
     */
    public CarInsuranceOrderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (this.context instanceof OrderRecordActivity) {
            statsPageName = "InsuranceOrderRecordFragment_cz_cx";
        }
    }

    /**
     * Inflates a popup entry using the popup container only for layout parameters; attachToRoot is
     * false, so the entry is added to the popup later by addOrderButtonList.
     */
    private TextView createOrderButton(OrderButtonPopup popup, String text) {
        TextView buttonTv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_popup_order_button, popup.getPopupContainer(), false);
        buttonTv.setText(text);
        return buttonTv;
    }

    /**
     * Entry point from the list; the cast throws ClassCastException if anything other than a
     * policy or null is attached.
     */
    @Override
    protected void onAttachData(Object data) {
        bindPolicy((BXInsurePolicy) data);
    }

    /**
     * Maps the seal status code to a stamp: 100, 200, 300 and 500 each show their own drawable,
     * while 0, null and any other code hide the view. Visibility is set on every path, so a
     * recycled row never keeps an old stamp.
     */
    private void updateStatusIcon(ImageView imageView, Integer sealStatus) {
        if (imageView != null) {
            if (sealStatus != null) {
                switch (sealStatus) {
                    case 0:
                        imageView.setVisibility(GONE);
                        break;
                    case 100:
                        imageView.setVisibility(VISIBLE);
                        imageView.setImageResource(R.drawable.insurance_ready_validate);
                        break;
                    case 200:
                        imageView.setVisibility(VISIBLE);
                        imageView.setImageResource(R.drawable.insurance_validate);
                        break;
                    case 300:
                        imageView.setVisibility(VISIBLE);
                        imageView.setImageResource(R.drawable.insurance_invalidate);
                        break;
                    case 500:
                        imageView.setVisibility(VISIBLE);
                        imageView.setImageResource(R.mipmap.insurance_stop);
                        break;
                    default:
                        imageView.setVisibility(GONE);
                        break;
                }
            } else {
                imageView.setVisibility(GONE);
            }
        }
    }

    /**
     * The first entry becomes the highlighted title, and every later non-empty entry becomes a
     * one-line, ellipsized gray row. The container is cleared on every path so rows from an
     * earlier bind do not pile up. For example, three entries give the title plus two rows, with a
     * bottom gap only under the row from index 1, because the margin depends on the index and not
     * on how many rows were added. Null or empty input clears both views.
     */
    private void bindPolicyInfo(TextView tvProductTitle, LinearLayout llContentContainer, List<String> infoList) {
        if (infoList != null && infoList.size() != 0) {
            if (infoList.size() == 1) {
                tvProductTitle.setText(ViewUtils.convertHighLightSpanned(infoList.get(0), searchWord, ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null)));
                llContentContainer.removeAllViews();
            } else {
                tvProductTitle.setText(ViewUtils.convertHighLightSpanned(infoList.get(0), searchWord, ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null)));
                llContentContainer.removeAllViews();
                for (int i = 1; i < infoList.size(); i++) {
                    String policyInfo = infoList.get(i);
                    if (!TextUtils.isEmpty(policyInfo)) {
                        TextView contentTv = new TextView(context);
                        contentTv.setMaxLines(1);
                        contentTv.setEllipsize(TextUtils.TruncateAt.END);
                        contentTv.setTextColor(getResources().getColor(R.color.text_gray));
                        contentTv.setTextSize(13f);
                        // Matching uses String.contains, so it is case-sensitive; rows without the
                        // term are set as plain text.
                        if (!TextUtils.isEmpty(searchWord) && policyInfo.contains(searchWord)) {
                            contentTv.setText(SearchTextUtils.getSearchStr(context, policyInfo, searchWord));
                        } else {
                            contentTv.setText(policyInfo);
                        }
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        if (i < infoList.size() - 1) {
                            params.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.order_secline_space));
                        }
                        contentTv.setLayoutParams(params);
                        llContentContainer.addView(contentTv);
                    }
                }
            }
        } else {
            tvProductTitle.setText("");
            llContentContainer.removeAllViews();
        }
    }

    /**
     * Logs a button click under this row's page name with the order uuid as pid; the key tells
     * which action was tapped.
     */
    private void recordButtonClick(String pid, String key) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("pid", pid);
        BxsStatsUtils.recordClickEvent(statsPageName, "btn", key, 0, eventInfo);
    }

    /**
     * Fills every view from the policy. When data is null nothing is touched, and the row keeps
     * whatever the previous bind left, including click listeners.
     */
    protected void bindPolicy(BXInsurePolicy data) {
        super.onAttachData(data);
        if (data != null) {
            final String policyTime = data.getPolicyTime();
            String policyStatus = data.getPolicyStatus();
            Integer sealStatus = data.getSealStatus();
            String companyLogo = data.getCompanyLogo();
            List<String> policyInfoList = data.getPolicyInfoList();
            String lastLine = data.getLastLine();
            String pushMoney14 = data.getPushMoney14();
            String policyBaoF = data.getPolicyBaoF();
            final BXShareInfo shareInfo = data.getShareInfo();
            final String customerTel = data.getCustomerTel();
            boolean isVerify = data.getIsVerify();
            final String payUrl = data.getPayUrl();
            final String uploadFile = data.getUploadFile();
            final String uuid = data.getUuid();

            //通用信息
            tvTime.setText(TextUtils.isEmpty(policyTime) ? "" : policyTime);
            // As with the time above, null or empty values become empty text so a recycled row
            // never shows the previous order's value.
            tvPayStatus.setText(TextUtils.isEmpty(policyStatus) ? "" : policyStatus);
            updateStatusIcon(imvOrderStatus, sealStatus);
            WYImageLoader.getInstance().display(context, companyLogo, imvCompanyLogo, WYImageOptions.OPTION_SKU);
            bindPolicyInfo(tvProductTitle, llContentContainer, policyInfoList);
            // The last line of text appears only when it is non-empty; otherwise its view is
            // removed from the layout.
            if (!TextUtils.isEmpty(lastLine)) {
                tvPayTimeOut.setText(lastLine);
                tvPayTimeOut.setVisibility(VISIBLE);
            } else {
                tvPayTimeOut.setVisibility(GONE);
            }
            tvPromotionMoney.setText(TextUtils.isEmpty(pushMoney14) ? "" : pushMoney14);
            // The promotion amount is always filled in but is visible only when the privacy flag
            // allows it.
            tvPromotionMoney.setVisibility(showPrivacy ? VISIBLE : GONE);
            tvTotalPromotionMoney.setText(TextUtils.isEmpty(policyBaoF) ? "" : policyBaoF);
            // The popup, the inline button list and the overflow entries are created fresh on each
            // bind, so the three-slot limit counts from zero for this order only. Actions are
            // tried in this order: upload, pay, appointment, view appointment, verify, customer
            // service, send to customer. Each action that applies takes an inline slot while fewer
            // than three are used; otherwise it becomes a popup entry. Example: with upload, pay,
            // appointment, customer phone and share info present, three inline buttons appear, and
            // customer service and send to customer go into the popup.
            final OrderButtonPopup moreButtonPopup = new OrderButtonPopup(getContext());
            // Only its size is read, as the count of inline slots already taken.
            final List<Button> buttonList = new ArrayList<>();
            final List<TextView> popupTvList = new ArrayList<>();
            // Every action hides its inline button both when it overflows and when it does not
            // apply, so a recycled row never shows an action the current order lacks.
            if (!TextUtils.isEmpty(uploadFile)) {
                if (buttonList.size() < 3) {
                    btnUploadFile.setVisibility(VISIBLE);
                    // The listener captures this bind's URL and uuid; a later bind replaces the
                    // listener on the inline button.
                    btnUploadFile.setOnClickListener(v -> {
                        GeneralWebViewActivity.jumpTo(context, uploadFile);
                        recordButtonClick(uuid, "sccl");
                    });
                    buttonList.add(btnUploadFile);
                } else {
                    btnUploadFile.setVisibility(GONE);
                    TextView textView = createOrderButton(moreButtonPopup, getResources().getString(R.string.order_button_upload));
                    textView.setOnClickListener(v -> {
                        GeneralWebViewActivity.jumpTo(context, uploadFile);
                        recordButtonClick(uuid, "sccl");
                    });
                    popupTvList.add(textView);
                }
            } else {
                btnUploadFile.setVisibility(GONE);
            }

            if (!TextUtils.isEmpty(payUrl)) {
                if (buttonList.size() < 3) {
                    btnPay.setVisibility(VISIBLE);
                    btnPay.setOnClickListener(v -> {
                        GeneralWebViewActivity.jumpTo(context, payUrl);
                        recordButtonClick(uuid, "fk");
                    });
                    buttonList.add(btnPay);
                } else {
                    btnPay.setVisibility(GONE);
                    TextView textView = createOrderButton(moreButtonPopup, getResources().getString(R.string.order_button_pay));
                    textView.setOnClickListener(v -> {
                        GeneralWebViewActivity.jumpTo(context, payUrl);
                        recordButtonClick(uuid, "fk");
                    });
                    popupTvList.add(textView);
                }
            } else {
                btnPay.setVisibility(GONE);
            }

            // The appointment URLs are read here instead of with the other fields; they are still
            // final before the click listeners capture them.
            final String appointmentUrl = data.getAppointmentUrl();
            if (!TextUtils.isEmpty(appointmentUrl)) {
                if (buttonList.size() < 3) {
                    btnOrderImmediately.setVisibility(VISIBLE);
                    btnOrderImmediately.setOnClickListener(v -> {
                        GeneralWebViewActivity.jumpTo(context, appointmentUrl);
                        recordButtonClick(uuid, "ljyy");
                    });
                    buttonList.add(btnOrderImmediately);
                } else {
                    btnOrderImmediately.setVisibility(GONE);
                    TextView textView = createOrderButton(moreButtonPopup, getResources().getString(R.string.order_button_order_immediately));
                    textView.setOnClickListener(v -> {
                        GeneralWebViewActivity.jumpTo(context, appointmentUrl);
                        recordButtonClick(uuid, "ljyy");
                    });
                    popupTvList.add(textView);
                }
            } else {
                btnOrderImmediately.setVisibility(GONE);
            }

            final String viewAppointmentUrl = data.getViewAppointmentUrl();
            if (!TextUtils.isEmpty(viewAppointmentUrl)) {
                if (buttonList.size() < 3) {
                    btnViewOrder.setVisibility(VISIBLE);
                    btnViewOrder.setOnClickListener(v -> {
                        GeneralWebViewActivity.jumpTo(context, viewAppointmentUrl);
                        recordButtonClick(uuid, "ckyy");
                    });
                    buttonList.add(btnViewOrder);
                } else {
                    btnViewOrder.setVisibility(GONE);
                    TextView textView = createOrderButton(moreButtonPopup, getResources().getString(R.string.order_button_view_order));
                    textView.setOnClickListener(v -> {
                        GeneralWebViewActivity.jumpTo(context, viewAppointmentUrl);
                        recordButtonClick(uuid, "ckyy");
                    });
                    popupTvList.add(textView);
                }
            } else {
                btnViewOrder.setVisibility(GONE);
            }

            // This action depends on a boolean flag rather than on a non-empty string.
            if (isVerify) {
                if (buttonList.size() < 3) {
                    btnAuditing.setVisibility(VISIBLE);
                    btnAuditing.setOnClickListener(v -> {
                    });
                    buttonList.add(btnAuditing);
                } else {
                    btnAuditing.setVisibility(GONE);
                    TextView textView = createOrderButton(moreButtonPopup, getResources().getString(R.string.order_button_auditing));
                    popupTvList.add(textView);
                }
            } else {
                btnAuditing.setVisibility(GONE);
            }

            // The customer phone number only decides whether the action is offered; the route
            // opened on click is built without it.
            if (!TextUtils.isEmpty(customerTel)) {
                if (buttonList.size() < 3) {
                    btnContactServer.setVisibility(VISIBLE);
                    btnContactServer.setOnClickListener(v -> {
                        ARouterHelper.RouteCommand.postcard().navigation();
                        recordButtonClick(uuid, "lxkf");
                    });
                    buttonList.add(btnContactServer);
                } else {
                    btnContactServer.setVisibility(GONE);
                    TextView textView = createOrderButton(moreButtonPopup, getResources().getString(R.string.order_button_customer_service));
                    textView.setOnClickListener(v -> {
                        ARouterHelper.RouteCommand.postcard().navigation();
                        recordButtonClick(uuid, "lxkf");
                    });
                    popupTvList.add(textView);
                }
            } else {
                btnContactServer.setVisibility(GONE);
            }

            // Share info controls the action through a null check; the click opens the share
            // screen with that info and then logs the event.
            if (shareInfo != null) {
                if (buttonList.size() < 3) {
                    btnSendCustomer.setVisibility(VISIBLE);
                    btnSendCustomer.setOnClickListener(v -> {
                        context.startActivity(GeneralShareActivity.ShareIntentFactory.intent(context, shareInfo));
                        recordButtonClick(uuid, "fskh");
                    });
                    buttonList.add(btnSendCustomer);
                } else {
                    btnSendCustomer.setVisibility(GONE);
                    TextView textView = createOrderButton(moreButtonPopup, getResources().getString(R.string.order_button_send_to_customer));
                    textView.setOnClickListener(v -> {
                        context.startActivity(GeneralShareActivity.ShareIntentFactory.intent(context, shareInfo));
                        recordButtonClick(uuid, "fskh");
                    });
                    popupTvList.add(textView);
                }
            } else {
                btnSendCustomer.setVisibility(GONE);
            }
            // The more button appears only when something overflowed. Entries are handed to the
            // popup when it is clicked, and the popup is anchored to the tapped view.
            if (popupTvList.size() > 0) {
                tvMoreBtn.setVisibility(VISIBLE);
                tvMoreBtn.setOnClickListener(v -> {
                    moreButtonPopup.addOrderButtonList(popupTvList);
                    moreButtonPopup.showPopupWindow(v);
                });
            } else {
                tvMoreBtn.setVisibility(GONE);
            }
        }
    }

    /**
     * Layout inflated for this row; it must contain every id that the binding helper requires.
     */
    @Override
    protected int onAttachView() {
        return R.layout.item_car_insurance_order;
    }

    /**
     * Binding must come after super finishes inflation so that the views exist.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Only stores the flag; it takes effect on the next bind.
     */
    @Override
    public void setShowPrivacy(boolean isShowPrivacy) {
        this.showPrivacy = isShowPrivacy;
    }

    /**
     * Only stores the term; it takes effect on the next bind.
     */
    @Override
    public void setSearchWord(String keyWord) {
        this.searchWord = keyWord;
    }
}
