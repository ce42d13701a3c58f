/*
 * Shows one user's album by hosting a timeline fragment for the uuid carried in the launching
 * intent, and makes the publish icon call postAlbum on that same fragment. Callers build the
 * launch intent with intent(), which stores the uuid under the companion's private key. The lazy
 * uuid property reads it back with the same key, so the two must stay in sync.
 */
package com.sollevia.wybx.module.homepage.homepagealbum

import android.content.Context
import android.content.Intent
import android.view.View
import com.sollevia.module.base.BaseActivity
import com.sollevia.view.widgets.IconFont
import com.sollevia.wybx.R
import com.sollevia.wybx.module.homepage.homepagetimeline.HomePageTimeLineFragment
import org.jetbrains.anko.onClick

class HomePageAlbumActivity : BaseActivity() {
    companion object {
        private var uuidKey: String = "key_uuid"
        private fun getExtraKey(): String = uuidKey

        fun intent(context: Context, uuid: String?): Intent {
            val intent = Intent(context, HomePageAlbumActivity::class.java)
            intent.putExtra(getExtraKey(), uuid)
            return intent
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_homepage_album

    override fun initView() {
        // The fragment is kept in a local so that the publish click below acts on the instance
        // that was actually added.
        val fragment = HomePageTimeLineFragment.getInstance(uuid, 2)
        addFragment(R.id.fl_content, fragment)

        val ic = findViewById<IconFont>(R.id.ic_publish)!!
        ic.onClick {
            fragment.postAlbum()
        }
    }

    /**
     * This is read on first use in initView, and is null when the extra is absent.
     */
    private val uuid: String? by lazy {
        intent?.getStringExtra(getExtraKey())
    }

    override fun initData() {

    }

    override fun initializeTitleBar(): Boolean {
        setCenterTitle(R.string.homepage_my_own_album)
        setLeftTitle(R.string.iconfont_arrows_left, View.OnClickListener { finish() })
        return true
    }

    override fun onClick(v: View) {

    }
}
