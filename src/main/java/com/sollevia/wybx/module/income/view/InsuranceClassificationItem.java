/*
 * List row that shows one BXInsureProduct. Once the layout is inflated, ButterKnife fills the view
 * fields. Each data bind then sets the images, the texts and the promotion line, and installs a
 * click listener that opens the product's detail page in GeneralWebViewActivity. The row reads two
 * static values from InsuranceClassificationActivity, the proPriceShow flag and the car message,
 * so what it shows and sends depends on state held by that activity.
 */
package com.sollevia.wybx.module.income.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.wybx.R;
import com.sollevia.wybx.commonlib.ui.listitem.ListItem;
import com.sollevia.wybx.module.income.activity.InsuranceClassificationActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

/**
 * 保险单品item  Control
 */

public class InsuranceClassificationItem extends ListItem {

	@InjectView(R.id.rl_earn_item)
	RelativeLayout rlEarnItem;
	@InjectView(R.id.img_item_left)
	ImageView imgItemLeft;
	@InjectView(R.id.tv_earn_money_item_title)
	TextView tvEarnMoneyItemTitle;
	@InjectView(R.id.tv_earn_money_item_content)
	TextView tvEarnMoneyItemContent;
	@InjectView(R.id.tv_earn_money_item_money)
	TextView tvEarnMoneyItemMoney;
	@InjectView(R.id.tv_earn_money_item_promotion)
	TextView tvEarnMoneyItemPromotion;
	@InjectView(R.id.img_item_company_logo)
	ImageView imgItemCompanyLogo;

	Context context;
	public InsuranceClassificationItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	@Override
	protected int onAttachView() {
		return R.layout.item_earn_classification;
	}


	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Must follow inflation; until this runs the @InjectView fields are null and bindProduct
		// would throw.
		ButterKnife.inject(this);
	}

	@Override
	protected void onAttachData(Object o) {
		// The item data must be a BXInsureProduct; any other type throws ClassCastException, and
		// null leaves the row unchanged.
		bindProduct((BXInsureProduct) o);
	}

	protected void bindProduct(final BXInsureProduct product){
		if (product != null){
			//产品图片
			if (product.getDetailLogo() != null){
				// Shows getEarnImgUrl when getDetailLogo is non-null, and otherwise clears the
				// image, so no picture from an earlier bind stays.
				WYImageLoader.getInstance().display(context, product.getEarnImgUrl(),imgItemLeft, WYImageOptions.SMALL_IMAGE);
			}else {
				imgItemLeft.setImageDrawable(null);
			}

			//企业logo
			if(product.getCompanyLogo()!= null){
				// Same pattern for the company logo: it is shown from getEarnConpanyLogo when
				// getCompanyLogo is non-null, and cleared otherwise.
				WYImageLoader.getInstance().display(context, product.getEarnConpanyLogo(), imgItemCompanyLogo);
			}else {
				imgItemCompanyLogo.setImageDrawable(null);
			}

			//单品名称
			tvEarnMoneyItemTitle.setText(""+product.getName());

			//单品说明
			tvEarnMoneyItemContent.setText(""+product.getShowInfoJson());

				//设置价格
			if (product.getShowPrice() != null){
				// Only the price is checked for null. The title and info above are not, so a null
				// there shows as the text "null".
				tvEarnMoneyItemMoney.setText(""+product.getShowPrice());
			}else{
				tvEarnMoneyItemMoney.setText("");
			}

			/**
			 * proPriceShow 不为 true 时不显示推广信息
			 */

			if(InsuranceClassificationActivity.proPriceShow) {
				if (product.getPushMoney() != null) {
					tvEarnMoneyItemPromotion.setVisibility(VISIBLE);
					String showTxt = product.getPushMoneyShow();
					tvEarnMoneyItemPromotion.setText("" + showTxt);

				}else{
					tvEarnMoneyItemPromotion.setVisibility(GONE);
				}
			}else{
				tvEarnMoneyItemPromotion.setVisibility(GONE);
			}

			/**
			 * 点击item。跳转到产品详情页
			 */
			rlEarnItem.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {

					// Without a detail URL the click does nothing. A non-empty car message is
					// passed on as an extra argument.
					if(product.getDetailUrl()!=null) {
						String carMessage = InsuranceClassificationActivity.getCarMessageInfo();
						//有车险单品传过来的参数时一并传递
						if(carMessage != null && !carMessage.equals("")) {
							GeneralWebViewActivity.jumpTo(context,product.getDetailUrl(),carMessage);
						}else{
							GeneralWebViewActivity.jumpTo(context,product.getDetailUrl());
						}
					}
				}
			});


		}
	}
}
