/*
 * Binds one insurance policy to a car-insurance order row in a reusable list item. Each action
 * button (pay, upload material, send to customer, contact service, auditing) is shown only when
 * its data is present. Every click except auditing posts an OrderActionEvent before navigating.
 * Text fields are reset to empty and optional views hidden on each bind, so a reused row never
 * keeps the previous policy's values. setSearchWord and setShowPrivacy only store flags, so they
 * must be called before the bind they should affect.
 */
package com.sollevia.wybx.module.order.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.view.commonrecycler.rvitem.RvListItem;
import com.sollevia.wybx.R;
import com.sollevia.wybx.event.OrderActionEvent;
import com.sollevia.module.arouter.CustomerServiceRoutes;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.ui.showshare.ShowShare;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.wyutils.WyUiUtitls;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能:车险订单item
 */
public class CarInsuranceOrderItem extends RvListItem implements SearchablePrivacyItem{

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.imv_company_logo)
    ImageView imvCompanyLogo;
    @BindView(R.id.tv_product_title)
    TextView tvProductTitle;
    @BindView(R.id.ll_content_container)
    LinearLayout llContentContainer;
    @BindView(R.id.tv_promotion_money)
    TextView tvPromotionMoney;
    @BindView(R.id.tv_total_promotion_money)
    TextView tvTotalPromotionMoney;
    @BindView(R.id.tv_send_customer)
    TextView tvSendCustomer;
    @BindView(R.id.tv_contact_server)
    TextView tvContactServer;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_pay_time_out)
    TextView tvPayTimeOut;
    @BindView(R.id.imv_order_status)
    ImageView imvOrderStatus;
    @BindView(R.id.tv_upload_file)
    TextView tvUploadFile;
    @BindView(R.id.tv_auditing)
    TextView tvAuditing;

    /**
     * Kept for click navigation, image loading and building the content rows.
     */
    private Context context;
    /**
     * When null or empty, content rows are shown without highlighting.
     */
    private String searchWord;
    public CarInsuranceOrderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    @Override
    protected void onAttachData(Object data) {
        // The data must be a BXInsurePolicy, or this cast throws ClassCastException.
        bindPolicy((BXInsurePolicy) data);
    }

    /**
     * 显示数据
     * @param policy
     */
    protected void bindPolicy(BXInsurePolicy policy){
        super.onAttachData(policy);
        // On a null policy this returns before touching any view, after the parent has been given
        // the null.
        if (policy == null) return;
        final String customerTel=policy.getCustomerTel();   //客服电话
        final String payUrl=policy.getPayUrl();  //支付地址
        final BXShareInfo shareInfo=policy.getShareInfo();  //分享信息
        final String uploadFile=policy.getUploadFile();  //上传核保材料
        String promotionMoneyStr=policy.getPushMoney14();
        final String totalPromotionMoneyStr=policy.getPolicyBaoF();
        String payStatusStr=policy.getPolicyStatus();
        List<String> contentList=policy.getPolicyInfoList();
        String companyLogoUrl=policy.getCompanyLogo();
        String timeStr=policy.getPolicyTime();
        Integer orderStatus=policy.getSealStatus();
        String payOutTime=policy.getLastLine();
        final boolean isVerify=policy.getIsVerify();//是否需要人工核保
        // Hidden when empty, so a reused row does not show another order's payment deadline.
        if (!StringUtils.isEmpty(payOutTime)){
            tvPayTimeOut.setText(payOutTime);
            tvPayTimeOut.setVisibility(View.VISIBLE);
        }else{
            tvPayTimeOut.setVisibility(View.GONE);
        }

        //审核过程显示的按钮
        if (isVerify){
            tvAuditing.setVisibility(View.VISIBLE);
            tvAuditing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }else {
            tvAuditing.setVisibility(View.GONE);
        }

        // Sending to the customer needs share info, so the button appears only when it exists.
        if (shareInfo != null){
            tvSendCustomer.setVisibility(View.VISIBLE);
            tvSendCustomer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event goes out before navigation, so subscribers hear of the action even
                    // though a new screen is opening.
                    EventBus.getDefault().post(new OrderActionEvent());

                    ShowShare.jumpTo(context, shareInfo);
                }
            });
        }else{
            tvSendCustomer.setVisibility(View.GONE);
        }
        // The upload value is opened as a web page address when the button is tapped.
        if (!StringUtils.isEmpty(uploadFile)){
            tvUploadFile.setVisibility(View.VISIBLE);
            tvUploadFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new OrderActionEvent());
                    GeneralWebViewActivity.jumpTo(context, uploadFile);
                }
            });
        }else{
            tvUploadFile.setVisibility(View.GONE);
        }
        // The pay button is shown only with a payment address, which opens in the general web
        // view.
        if (!StringUtils.isEmpty(payUrl)){
            tvPay.setVisibility(View.VISIBLE);
            tvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new OrderActionEvent());
                    GeneralWebViewActivity.jumpTo(context,payUrl);
                }
            });
        }else{
            tvPay.setVisibility(View.GONE);
        }
        // customerTel only gates visibility. The click opens the customer-service route and does
        // not dial the number.
        if (!StringUtils.isEmpty(customerTel)){
            tvContactServer.setVisibility(View.VISIBLE);
            tvContactServer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new OrderActionEvent());
                    CustomerServiceRoutes.CustomerServiceMainRoutes.postcard().navigation(context);
                }
            });
        }else{
            tvContactServer.setVisibility(View.GONE);
        }
        // Cleared to empty rather than left untouched, so a reused row cannot keep the previous
        // order's time.
        if (!StringUtils.isEmpty(timeStr)){
            tvTime.setText(timeStr);
        }else{
            tvTime.setText("");
        }
        if (!StringUtils.isEmpty(payStatusStr)){
            tvPayStatus.setText(payStatusStr);
        }else{
            tvPayStatus.setText("");
        }

        if (!StringUtils.isEmpty(promotionMoneyStr)){
            tvPromotionMoney.setText(promotionMoneyStr);
        }else{
            tvPromotionMoney.setText("");
        }
        // The promotion amount is hidden unless privacy display is on. The total amount below
        // stays visible either way.
        tvPromotionMoney.setVisibility(showPrivacy ? View.VISIBLE : View.GONE);

        if (!StringUtils.isEmpty(totalPromotionMoneyStr)){
            tvTotalPromotionMoney.setText(totalPromotionMoneyStr);
        }else{
            tvTotalPromotionMoney.setText("");
        }
//            {"0":"待核保/未出单","100":"待生效","200":"生效中","300":"已失效"}
        if (orderStatus != null){
            // Any code other than the four listed, like a null status, hides the badge, so
            // recycled rows never keep an old image.
            switch (orderStatus){
                case 0://核保未出单
                    imvOrderStatus.setVisibility(View.GONE);
                    break;

                case 100: //待生效
                    imvOrderStatus.setVisibility(View.VISIBLE);
                    imvOrderStatus.setImageResource(R.drawable.insurance_ready_validate);
                    break;

                case 200: //生效中
                    imvOrderStatus.setVisibility(View.VISIBLE);
                    imvOrderStatus.setImageResource(R.drawable.insurance_validate);
                    break;

                case 300: //已失效
                    imvOrderStatus.setVisibility(View.VISIBLE);
                    imvOrderStatus.setImageResource(R.drawable.insurance_invalidate);
                    break;

                default:
                    imvOrderStatus.setVisibility(View.GONE);
                    break;
            }
        }else{
            imvOrderStatus.setVisibility(View.GONE);
        }

        // The logo is drawn with rounded corners whose radius comes from the radius_4 dimension,
        // converted to whole pixels.
        WYImageLoader.getInstance().display(context,companyLogoUrl,imvCompanyLogo, WYImageOptions.INSURANCE_COMPANY_LOGO, new RoundedCornersTransformation((int) context.getResources().getDimension(R.dimen.radius_4), 0));
        // The rows are rebuilt from scratch on each bind; a null or empty list leaves none.
        llContentContainer.removeAllViews();
        if (contentList != null && contentList.size() > 0){
            for (int i = 0; i < contentList.size(); i++) {
                String content=contentList.get(i);
                // Null or empty entries are skipped without leaving a blank row.
                if (StringUtils.isEmpty(content)) continue;
                TextView textView=new TextView(context);
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextColor(getResources().getColor(R.color.text_black));
                textView.setTextSize(13);
                // Highlighting needs a non-empty keyword that occurs in the text. For example,
                // content "Plate A123" with keyword "A12" goes through getSearchStr, while keyword
                // "B9" leaves plain text.
                if (StringUtils.isEmpty(searchWord)||!content.contains(searchWord)){
                    textView.setText(content);
                }else{
                    textView.setText(WyUiUtitls.getSearchStr(context, content, searchWord));
                }

                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                // Each row gets a 5dp bottom margin, converted to pixels, to space the lines.
                layoutParams.setMargins(0,0,0, SizeUtils.dp2px(5));
                textView.setLayoutParams(layoutParams);
                llContentContainer.addView(textView);
            }
        }
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_car_insurance_order;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The @BindView fields are null until this runs, so nothing may bind data before inflation
        // finishes.
        ButterKnife.bind(this);
    }

    @Override
    public void setSearchWord(String searchWord) {
        // Stored only. It takes effect on the next bindPolicy call.
        this.searchWord=searchWord;
    }
    private boolean showPrivacy;
    @Override
    public void setShowPrivacy(boolean showPrivacy) {
        // Read by bindPolicy, so it must be set before the data is attached.
        this.showPrivacy = showPrivacy;
    }
}
