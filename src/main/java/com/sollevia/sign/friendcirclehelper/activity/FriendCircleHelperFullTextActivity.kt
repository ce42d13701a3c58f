/*
 * Shows a full piece of text on its own screen under a title bar with a back arrow. jumpTo puts
 * the text under EXTRA_TEXT and starts the activity, initVariable copies it into text, and
 * initView writes it into the TextView.
 */
package com.sollevia.sign.friendcirclehelper.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.sollevia.module.base.BaseActivity
import com.sollevia.sign.R

class FriendCircleHelperFullTextActivity : BaseActivity() {

    /**
     * Remains empty when the activity has no intent.
     */
    private var text: String = ""

    override fun getLayoutId(): Int {
        return R.layout.sign_activity_friendcircle_helper_full_text
    }

    override fun initData() {

    }

    override fun initVariable() {
        super.initVariable()
        if (intent != null) {
            val stringExtra = intent.getStringExtra(EXTRA_TEXT)
            // The !! throws when the extra is absent, so callers should start this screen through
            // jumpTo.
            text = stringExtra!!
        }
    }

    override fun initView() {
        val tvFullText = findViewById<TextView>(R.id.tv_full_text)!!
        tvFullText.text = text
    }

    override fun initializeTitleBar(): Boolean {
        setCenterTitle(R.string.sign_friend_circle_helper_full_text_title)
        setLeftTitle(R.string.iconfont_arrows_left, View.OnClickListener {
            finish()
        })
        return true
    }

    override fun onClick(v: View?) {}

    companion object {
        const val EXTRA_TEXT = "EXTRA_TEXT"

        /**
         * Starts the screen from any Context using the same key that initVariable reads.
         */
        fun jumpTo(context: Context, text: String) {
            val intent = Intent(context, FriendCircleHelperFullTextActivity::class.java)
            intent.putExtra(EXTRA_TEXT, text)
            context.startActivity(intent)
        }
    }
}
