/*
 * Checks, before a share starts, whether the target app is installed or supports the share API and
 * whether the share data is complete. Each app check shows a short toast and returns false on
 * failure, so callers can just stop.
 */
package com.sollevia.module.share.support

import android.content.Context
import android.content.pm.PackageManager
import com.blankj.utilcode.util.Utils
import com.sollevia.bxs.model.common.BXShareInfo
import com.sollevia.module.R
import com.sollevia.module.share.dd.DDShareHelper
import com.sollevia.module.share.core.WeiXinManager
import com.sollevia.module.utils.wyutils.BxsToastUtils

object ShareCheck {

    fun isQQInstalled(): Boolean {
        return try {
            val pm: PackageManager? = Utils.getApp().packageManager
            // getPackageInfo throws NameNotFoundException for a missing package, so the toast
            // lives in the catch; a null package manager returns false with no toast.
            pm?.getPackageInfo("com.tencent.mobileqq", 0) != null
        } catch (e: PackageManager.NameNotFoundException) {
            BxsToastUtils.showShortToast(R.string.share_please_install_qq_first)
            false
        }
    }

    fun isWXInstalled(): Boolean {
        if (!WeiXinManager.getWeiXinApi().isWXAppInstalled) {
            BxsToastUtils.showShortToast(R.string.share_please_install_wx_first)
            return false
        }
        return true
    }

    fun isDDInstalled(context: Context): Boolean {
        val ddShareHelper = DDShareHelper.instance(context)
        if (ddShareHelper.isInstall) {
            return true
        } else {
            BxsToastUtils.showShortToast("分享前，请先下载并安装钉钉")
            return false
        }
    }

    fun isDDSupportAPI(context: Context): Boolean {
        val ddShareHelper = DDShareHelper.instance(context)
        if (ddShareHelper.isDDSupportAPI) {
            return true
        } else {
            BxsToastUtils.showShortToast("当前版本不支持分享，请先升级钉钉")
            return false
        }
    }

    fun isShareInfoAvailable(shareInfo: BXShareInfo): Boolean {
        // && binds tighter than ||, so this is true when all four link fields are non-null, or
        // when miniProgramData is set; a null title with mini-program data still passes.
        return shareInfo.shareUrl != null && shareInfo.imgUrl != null && shareInfo.title != null && shareInfo.content != null ||
                shareInfo.miniProgramData != null
    }

}
