/*
 * Renders one indicator entry for a recommended-product section. onAttachData fills the title and
 * subtitle from the wrapper, and setItemSelected is called on its own to mark the entry by scaling
 * the title and recoloring the subtitle.
 */
package com.sollevia.wybx.module.exhibition.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.sollevia.bxs.model.homepage.BXHomepageProductRecommendWrapper
import com.sollevia.view.listitem.ListItem
import com.sollevia.wybx.R

class ExhibitionProductIndicatorItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ListItem<BXHomepageProductRecommendWrapper>(context, attrs) {

    fun setItemSelected(selected: Boolean) {
        // When selected, the title scales to 1.214 on both axes over 200 ms. When deselected, it
        // animates back to 1.0, so repeated calls with the same flag keep the same size.
        findViewById<TextView>(R.id.tv_title)!!.animate().scaleX((if (selected) 1.214f else 1.0f)).scaleY((if (selected) 1.214f else 1.0f)).setDuration(200).start()
        findViewById<TextView>(R.id.tv_sub_title)!!.setTextColor(ResourcesCompat.getColor(resources, if (selected) R.color.bxs_color_primary else R.color.bxs_color_text_secondary, null))
    }

    override fun onAttachData(data: BXHomepageProductRecommendWrapper?) {
        bindTitles(data)
    }

    /**
     * 绑定标题数据
     */
    protected fun bindTitles(wrapper: BXHomepageProductRecommendWrapper?) {
        // A null wrapper leaves the previous texts in place, while a null title or subtitle field
        // becomes empty text.
        wrapper?.let {
            findViewById<TextView>(R.id.tv_title)!!.text = it.title ?: ""
            findViewById<TextView>(R.id.tv_sub_title)!!.text = it.subTitle ?: ""
        }
    }
}
