/*
 * Shows all of one user's timeline entries by adding a timeline fragment for the uuid carried in
 * the launching intent. intent() writes the uuid under the companion's private key, and the lazy
 * uuid property reads it back with that key. The title bar has a back arrow that finishes the
 * screen.
 */
package com.sollevia.wybx.module.homepage.homepagetimeline

import android.content.Context
import android.content.Intent
import android.view.View
import com.sollevia.module.base.BaseActivity
import com.sollevia.wybx.R

class HomePageTimeLineActivity : BaseActivity() {

    companion object{
        private var uuidKey: String = "key_uuid"
        private fun getExtraKey(): String = uuidKey
        fun intent(context: Context, uuid: String?): Intent {
            val intent = Intent(context, HomePageTimeLineActivity::class.java)
            intent.putExtra(getExtraKey(), uuid)
            return intent
        }
    }

    /**
     * This is null when the activity was started without the extra. The value is passed on to the
     * fragment as it is.
     */
    private val uuid: String? by lazy {
        intent?.getStringExtra(getExtraKey())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_layout
    }

    override fun initView() {
        addFragment(R.id.fragmentContainer, HomePageTimeLineFragment.getInstance(uuid))
    }

    override fun initData() {

    }

    override fun onClick(v: View?) {

    }

    override fun initializeTitleBar(): Boolean {
        setCenterTitle(R.string.homepage_user_all_dynamic)
        setLeftTitle(R.string.iconfont_arrows_left, View.OnClickListener { finish() })
        return true
    }
}
