/*
 * Keeps an in-memory record of the item ids the current user has liked, tied to the logged-in
 * user's id. init registers for login and logout callbacks and loads the server's liked list. A
 * login reloads it only when the user id has changed, and a logout clears everything. Ids liked
 * from an HTML page also go into htmlLikedSet. checkHtmlLiked reports such an id once and removes
 * it, while checkLiked only reads.
 */
package com.sollevia.bigcontent.homepage.homepagetimeline

import com.sollevia.bxs.service.community.CommunityService
import com.sollevia.module.base.BaseApplication
import com.sollevia.module.callback.LoginListener
import com.sollevia.module.callback.LogoutListener
import com.sollevia.module.rpc.ErrorHandlingSubscriber
import com.sollevia.module.utils.BxSalesUserManager

object LikeManager : LoginListener, LogoutListener {

    /**
     * Set only when a fetch succeeds, so until then another call fetches again.
     */
    private var userId: Long? = null
    private val likedSet = mutableSetOf<Long>()
    private val htmlLikedSet = mutableSetOf<Long>()
    private var eventLike = 1

    val EVENT_LIKE: Int
        get() = eventLike

    private fun clearLiked() {
        userId = null
        likedSet.clear()
        htmlLikedSet.clear()
    }

    private fun getAlbumLikeList() {
        val userId = BxSalesUserManager.getInstance().bxSalesUser?.userId
        // No user, or a different one, drops the old user's likes before any reload.
        if (userId == null || userId != this.userId) {
            clearLiked()
        }
        if (userId != null && userId != this.userId) {
            CommunityService().myPhotoSupportList.subscribe(object : ErrorHandlingSubscriber<List<Long>?>() {

                override fun onSucceed(result: List<Long>?) {
                    this@LikeManager.userId = userId
                    initLiked(result)
                }
            })
        }
    }

    fun addHtmlLiked(newsId: Long?) {
        newsId?.run {
            htmlLikedSet.add(this)
            likedSet.add(this)
        }
    }

    fun addLocalLiked(newsId: Long?) {
        newsId?.run {
            likedSet.add(this)
        }
    }

    /**
     * Removes the id on a hit, so a second call for the same id returns false.
     */
    fun checkHtmlLiked(newsId: Long?) = if (newsId != null && htmlLikedSet.contains(newsId)) {
        htmlLikedSet.remove(newsId)
        true
    } else false

    fun checkLiked(newsId: Long?) = newsId != null && likedSet.contains(newsId)

    fun init() {
        BaseApplication.getInstance().addLoginListener(this)
        BaseApplication.getInstance().addLogoutListener(this)
        getAlbumLikeList()
    }

    fun initLiked(list: List<Long>?) {
        list?.run {
            likedSet.addAll(list)
        }
    }

    override fun onLogin() {
        getAlbumLikeList()
    }

    override fun onLogout() {
        clearLiked()
    }
}
