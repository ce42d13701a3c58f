/*
 * Receives callbacks from the WeChat SDK for this app. onCreate hands the launch intent to the
 * shared WeChat API, which calls back onReq for requests coming from WeChat and onResp for the
 * results of share requests. A show-message request whose app-extend object carries a non-empty
 * extInfo is passed to the scheme jumper, and then the activity closes. Share results for success,
 * cancel and denial show a toast and either report success or release the share manager before
 * finishing. Any other result code leaves the activity open.
 */
package com.sollevia.wybx.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.share.core.WeiXinManager;
import com.sollevia.module.share.support.ShareChannel;
import com.sollevia.module.share.support.ShareTypeManager;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * 根据微信传来消息中的 extInfo 进行 scheme 跳转
     * @param req 微信请求
     */
    private void goToShowMsg(ShowMessageFromWX.Req req) {
        WXMediaMessage wxMsg = req.message;
        // The instanceof test is also false when mediaObject is null, so only app-extend messages
        // go any further.
        if (wxMsg != null && wxMsg.mediaObject instanceof WXAppExtendObject) {
            WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;
            String msg = "description: " + wxMsg.description
                    + "\nextInfo: " + obj.extInfo
                    + "\nfilePath: " + obj.filePath;
            LogUtils.d("WXEntryActivity", "---------------->goToShowMsg msg: " + msg);
            // The activity finishes only after a jump; an empty or null extInfo just logs the
            // message and leaves the activity open.
            if (!TextUtils.isEmpty(obj.extInfo)) {
                BxsScheme.bxsSchemeJump(this, obj.extInfo);
                finish();
            }
        }
    }

    @Override public void onReq(BaseReq req) {
        if (req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX
                && req instanceof ShowMessageFromWX.Req) {

            goToShowMsg((ShowMessageFromWX.Req)req);
        }
    }

    @Override protected void onCreate(Bundle bunlde) {
        // The shared API dispatches this intent to onReq or onResp on this activity, so either
        // callback may call finish while onCreate is still running.
        WeiXinManager.instance.getWeiXinApi().handleIntent(getIntent(), this);
        super.onCreate(bunlde);
    }

    @Override public void onResp(BaseResp baseResp) {
        LogUtils.i("WXEntryActivity", "resp.errCode:" + baseResp.errCode + ",resp.errStr:" + baseResp.errStr);
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                LogUtils.i("WXEntryActivity", "分享成功");
                BxsToastUtils.showShortToast("分享成功");
                // Only success reports the WECHAT channel; cancel and denial call release instead.
                ShareTypeManager.INSTANCE.doShareSucceed(ShareChannel.WECHAT);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                LogUtils.i("WXEntryActivity", "分享取消");
                BxsToastUtils.showShortToast("分享取消");
                ShareTypeManager.INSTANCE.release();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                LogUtils.i("WXEntryActivity", "分享拒绝");
                BxsToastUtils.showShortToast("分享拒绝");
                ShareTypeManager.INSTANCE.release();
                break;
            // Returning here skips the finish() call below.
            default:
                // 其他结果不关闭页面
                return;
        }
        finish();
    }
}
