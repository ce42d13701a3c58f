/*
 * Binds one insurance product into a list row. onAttachData passes the product to bindProduct,
 * which sets the row click, the main and brand images, the name and description, and a bottom info
 * strip. What the strip shows depends on an app-wide price switch, read at bind time, and on the
 * product's long-insure auth fields. The click handler reads tabId and the inherited position when
 * the row is tapped, so both must be set by then.
 */
package com.sollevia.wybx.module.exhibition.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sollevia.bxs.model.sales.BXInsureProduct
import com.sollevia.module.base.BaseApplication
import com.sollevia.module.scheme.BxsScheme
import com.sollevia.wybx.utils.imageloader.WYImageOptions
import com.sollevia.wybx.utils.imageloader.WYImageLoader
import com.sollevia.wybx.utils.stats.server.ZyStatsUtils
import com.sollevia.view.listitem.ListItem
import com.sollevia.view.widgets.IconFont
import com.sollevia.wybx.R
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class ExhibitionProductItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ListItem<BXInsureProduct>(context, attrs) {

    /**
     * 埋点使用，专区ID
     */
    var tabId: Long = 0

    override fun onAttachData(data: BXInsureProduct?) {
        bindProduct(data)
    }

    /**
     * 绑定商品数据
     *
     * @param sku 商品数据
     */
    protected fun bindProduct(sku: BXInsureProduct?) {
        // A null product leaves every view, listener and image from the previous bind untouched.
        if (sku != null) {
            // Clearing the listener here means a row previously bound to another product loses its
            // old jump target.
            if (sku.detailUrl == null) {
                setOnClickListener(null)
            } else {
                setOnClickListener {
                    BxsScheme.bxsSchemeJump(context, sku.detailUrl)
                    // tabId and position are read at click time, not captured at bind time.
                    ZyStatsUtils.clickCptjSku(tabId.toString(), sku.id.toString(), position)
                }
            }

            // The main picture is rounded on all corners by the trade_sku_logo_radius dimension,
            // with no margin.
            WYImageLoader.getInstance().display(context, sku.earnImgUrl, findViewById<ImageView>(R.id.iv_product_pic)!!, WYImageOptions.OPTION_SKU, RoundedCornersTransformation(resources.getDimensionPixelSize(R.dimen.trade_sku_logo_radius), 0))
            // Each brand icon is hidden when its URL is null or empty and made visible before
            // loading otherwise, so every bind resets its visibility.
            if (sku.brandCornerIcon.isNullOrEmpty()) {
                findViewById<ImageView>(R.id.iv_product_pic_brand)!!.visibility = View.GONE
            } else {
                findViewById<ImageView>(R.id.iv_product_pic_brand)!!.visibility = View.VISIBLE
                // The corner badge is rounded only at its top-left corner.
                WYImageLoader.getInstance().display(context, sku.brandCornerIcon, findViewById<ImageView>(R.id.iv_product_pic_brand)!!, WYImageOptions.NONE, RoundedCornersTransformation(resources.getDimensionPixelSize(R.dimen.trade_sku_logo_radius), 0, RoundedCornersTransformation.CornerType.TOP_LEFT))
            }

            if (sku.brandTagIcon.isNullOrEmpty()) {
                findViewById<ImageView>(R.id.iv_product_name_brand)!!.visibility = View.GONE
            } else {
                findViewById<ImageView>(R.id.iv_product_name_brand)!!.visibility = View.VISIBLE
                WYImageLoader.getInstance().display(context, sku.brandTagIcon, findViewById<ImageView>(R.id.iv_product_name_brand)!!, WYImageOptions.NONE)
            }

            findViewById<TextView>(R.id.tv_product_name)!!.text = sku.name
            findViewById<TextView>(R.id.tv_product_desc)!!.text = sku.describe

            // The switch is looked up from the application component on each bind, so a change
            // affects only rows bound afterwards.
            val baseApplication = BaseApplication.getInstance()
            val proPriceHelper = baseApplication.applicationComponent.bxsProPriceHelper()
            val isJoinProPriceSwitch = proPriceHelper.proPriceSwitchStatus
            val longInsureAuthInfo = sku.longInsureAuthInfo
            val longInsureAuthUrl = sku.longInsureAuthUrl
            // With the switch off, the whole strip is hidden no matter what the auth fields hold.
            if (!isJoinProPriceSwitch) { //隐藏认证信息
                findViewById<LinearLayout>(R.id.ll_product_ad_value)!!.visibility = View.GONE
            } else {
                // This branch also clears any click listener and hides the arrow. For example, a
                // null longInsureAuthInfo shows pushMoneyShow as plain, untappable text.
                if (longInsureAuthInfo.isNullOrEmpty()) { //科目信息为空展示佣金
                    findViewById<LinearLayout>(R.id.ll_product_ad_value)!!.visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_product_ad_value)!!.setOnClickListener(null)
                    findViewById<TextView>(R.id.tv_product_ad_value)!!.text = sku.pushMoneyShow
                    findViewById<IconFont>(R.id.if_arrow_right)!!.visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.ll_product_ad_value)!!.visibility = View.VISIBLE
                    // The URL is captured at bind time. If it is empty, the strip still shows the
                    // arrow but tapping does nothing.
                    findViewById<LinearLayout>(R.id.ll_product_ad_value)!!.setOnClickListener {
                        if (!longInsureAuthUrl.isNullOrEmpty())
                            BxsScheme.bxsSchemeJump(context, longInsureAuthUrl)
                    }
                    findViewById<TextView>(R.id.tv_product_ad_value)!!.text = longInsureAuthInfo
                    findViewById<IconFont>(R.id.if_arrow_right)!!.visibility = View.VISIBLE
                }
            }
        }
    }
}
