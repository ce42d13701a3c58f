/*
 * Hosts a single discover-tab fragment set up as a learning-recommendation list, under a title bar
 * whose left arrow finishes the activity. initView builds a BXBigContentSecondTab with company
 * filtering off and the learning-recommend type, passes it to MvpDiscoverTabFragment.newInstance
 * and adds the result to fl_recommend_container. The activity also exposes its activityComponent
 * through HasComponent.getComponent.
 */
package com.sollevia.bigcontent.study.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.sollevia.wybx.dagger.HasComponent
import com.sollevia.bigcontent.R
import com.sollevia.bigcontent.study.fragment.discovertab.MvpDiscoverTabFragment
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTab
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTabTypeConstantV59
import com.sollevia.module.base.BaseActivity
import com.sollevia.module.activity.ActivityComponent

class StudyRecommendActivity : BaseActivity(), HasComponent<ActivityComponent>{

    companion object {
        @JvmOverloads
        fun makeIntent(context: Context, isNewTask: Boolean = false): Intent {
            return Intent(context, StudyRecommendActivity::class.java).apply {
                // Starting an activity from a non-activity context, such as the application
                // context, requires FLAG_ACTIVITY_NEW_TASK; callers with an activity context can
                // leave it off.
                if (isNewTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }

    override fun getComponent(): ActivityComponent = activityComponent

    override fun getLayoutId(): Int {
        return R.layout.activity_study_recommend
    }

    override fun initializeTitleBar(): Boolean {
        setCenterTitle(R.string.study_recommend_title)
        setLeftTitle(R.string.iconfont_arrows_left, View.OnClickListener { finish() })
        return true
    }

    override fun initData() {
    }

    override fun initView() {
        val bxsBigContentSecondTab = BXBigContentSecondTab()
        bxsBigContentSecondTab.isSupportCompanyFilter = false
        bxsBigContentSecondTab.type = BXBigContentSecondTabTypeConstantV59.TYPE_LEARNING_RECOMMEND
        bxsBigContentSecondTab.secondTabId = 0L
        val fragment = MvpDiscoverTabFragment.newInstance(bxsBigContentSecondTab, true)
        // Because this uses add rather than replace, each call of initView puts another fragment
        // into the container.
        supportFragmentManager.beginTransaction().add(R.id.fl_recommend_container, fragment).commit()
    }

    override fun onClick(v: View?) {
    }
}
