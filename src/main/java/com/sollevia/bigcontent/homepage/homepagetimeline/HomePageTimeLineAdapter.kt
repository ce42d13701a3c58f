/*
 * Shows timeline items in a module-based RecyclerView adapter: each item's originData.type, turned
 * into a string, picks a layout from the TimeLineModule registry, and bindView hands the item, the
 * shared Handler and its position to the created ModuleView.
 */
package com.sollevia.bigcontent.homepage.homepagetimeline

import android.content.Context
import android.os.Handler
import com.sollevia.view.moduleadapter.ModuleRvAdapter
import com.sollevia.view.modules.ModuleView
import com.sollevia.wybx.module.homepage.homepagetimeline.HomePageTimeLineItem

class HomePageTimeLineAdapter(val context: Context?, val handler: Handler) : ModuleRvAdapter<HomePageTimeLineItem>(context, TimeLineModule.getREGISTER()) {

    /*Resolve data*/
    override fun getModuleType(module: HomePageTimeLineItem?): String {
        // A null item or originData gives "", which is not one of the registered type keys.
        return module?.originData?.let { it.type.toString() } ?: ""
    }

    /*Bind Data*/
    override fun bindView(convertView: ModuleView<HomePageTimeLineItem>?, module: HomePageTimeLineItem?, position: Int) {
        convertView?.run {
            attachData(module)
            setModuleHandler(handler)
            setPosition(position)
        }
    }
}
