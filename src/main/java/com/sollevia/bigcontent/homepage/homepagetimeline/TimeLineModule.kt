/*
 * Maps timeline item type codes to their layouts. Codes 1, 2, 4, 5, 6, 7 and 8 are each registered
 * as strings, and checkAvailable accepts the same integers, so both lists must change together.
 */
package com.sollevia.bigcontent.homepage.homepagetimeline

import com.sollevia.view.moduleadapter.ModuleTypeRegistry
import com.sollevia.bigcontent.R

object TimeLineModule {

    /**
     * Keys are strings because the adapter looks types up by type.toString().
     */
    private val register: ModuleTypeRegistry = ModuleTypeRegistry.Builder()
            .register(1.toString(), R.layout.module_homepage_timeline_answer)
            .register(7.toString(), R.layout.module_homepage_timeline_question)
            .register(2.toString(), R.layout.module_homepage_timeline_argue)
            .register(8.toString(), R.layout.module_homepage_timeline_live)
            .register(4.toString(), R.layout.module_homepage_timeline_article)
            .register(5.toString(), R.layout.module_homepage_timeline_course)
            .register(6.toString(), R.layout.module_homepage_album)
            .build()

    fun getREGISTER(): ModuleTypeRegistry = register

    /**
     * For example, type 3 returns false and has no layout.
     */
    fun checkAvailable(type: Int) = type == 1
            || type == 7
            || type == 8
            || type == 4
            || type == 5
            || type == 6
            || type == 2
}
