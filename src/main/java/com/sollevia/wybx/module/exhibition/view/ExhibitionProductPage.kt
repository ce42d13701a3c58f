/*
 * Shows one product section as a page. bindSection picks a background from the page's position,
 * sets the title and rebuilds the product rows, inflating one ExhibitionProductItem per product
 * and giving it the section's tabId and a 1-based position. moveShadow is driven separately with a
 * page offset to slide the section's shadow image.
 */
package com.sollevia.wybx.module.exhibition.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.sollevia.bxs.model.homepage.BXHomepageProductRecommendWrapper
import com.sollevia.view.listitem.ListItem
import com.sollevia.wybx.R
import com.sollevia.wybx.module.me.mvp.redpack.dp2px

class ExhibitionProductPage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ListItem<BXHomepageProductRecommendWrapper>(context, attrs) {

    /**
     * At offset 0 the shadow sits 4 dp right and down, shrinking linearly to 0 at |percent| 0.8,
     * so 0.4 gives 2 dp. Between 0.8 and 1 the factor turns negative, reaching about -1 dp near 1.
     * At ±1 or beyond, the shadow is reset to 0.
     */
    fun moveShadow(percent: Float) {
        if (percent <= -1 || percent >= 1) {
            findViewById<ImageView>(R.id.iv_section_shadow)!!.translationX = 0.0f
            findViewById<ImageView>(R.id.iv_section_shadow)!!.translationY = 0.0f
        } else {
            findViewById<ImageView>(R.id.iv_section_shadow)!!.translationX = 4.dp2px() * (1 - (Math.abs(percent) / 0.8f))
            findViewById<ImageView>(R.id.iv_section_shadow)!!.translationY = 4.dp2px() * (1 - (Math.abs(percent) / 0.8f))
        }
    }

    override fun onAttachData(data: BXHomepageProductRecommendWrapper?) {
        bindSection(data)
    }

    /**
     * 绑定数据
     *
     * @param section 模块数据
     */
    protected fun bindSection(section: BXHomepageProductRecommendWrapper?) {
        // A null section leaves the previous content as it was.
        if (section != null) {
            // Backgrounds cycle with position: 0 is yellow, 1 is red, 2 is blue and 3 is yellow
            // again.
            findViewById<RelativeLayout>(R.id.rl_container)!!.setBackgroundResource(when (position % 3) {
                1 -> R.mipmap.exhibition_bg_product_list_red
                2 -> R.mipmap.exhibition_bg_product_list_blue
                else -> R.mipmap.exhibition_bg_product_list_yellow
            })
            findViewById<TextView>(R.id.tv_section_title)!!.text = section.title
            // Old rows are removed first so rebinding does not append to the previous products; a
            // null productList leaves the container empty.
            findViewById<LinearLayout>(R.id.ll_section_container)!!.removeAllViews()
            val productList = section.productList
            if (productList != null) {
                for (i in productList.indices) {
                    val product = productList[i]
                    // The row is inflated without attaching, so the layout root itself is
                    // returned. That root must be an ExhibitionProductItem or the cast below
                    // throws.
                    val itemView = LayoutInflater.from(context).inflate(R.layout.fragment_main_header_product_item, findViewById<LinearLayout>(R.id.ll_section_container)!!, false)
                    (itemView as ExhibitionProductItem).let {
                        it.tabId = section.tabId
                        // Positions start at 1 and feed the click stats of each row.
                        it.position = i + 1
                        it.attachData(product)
                        findViewById<LinearLayout>(R.id.ll_section_container)!!.addView(it)
                    }
                }
            }
        }
    }
}
