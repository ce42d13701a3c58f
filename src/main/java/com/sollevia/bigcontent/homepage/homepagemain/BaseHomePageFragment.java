/*
 * Sends follow and unfollow requests for the user whose uuid arrives in the fragment arguments,
 * and leaves the on-screen follow state to subclasses. Message codes 1 and 2, the same codes
 * HomePageInfoCard.sendAttentionMessage posts, reach handleFragmentMessage, which turns them into
 * attentionClick. That method records a click event and starts one of two RPC calls. A true result
 * calls the subclass's updateAttentionState and shows a success toast, a false result only shows a
 * failure toast, and a verify error opens the login route.
 */
package com.sollevia.bigcontent.homepage.homepagemain;

import android.os.Bundle;
import android.os.Message;

import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.bigcontent.R;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseHomePageFragment extends BaseFragment {
    /**
     * Uuid of the profile owner. It stays null when the fragment has no arguments or no "uuid"
     * entry, and that null is passed on to the RPC and stats calls.
     */
    protected String uuid;

    /**
     * 初始化变量
     */
    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        Bundle bundle = getArguments();
        if (bundle != null) {
            uuid = bundle.getString("uuid");
        }
    }

    /**
     * 更新关注状态
     */
    protected abstract void updateAttentionState(boolean isFocus);

    /**
     * 处理fragment消息
     *
     * @param msg 消息message
     */
    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Code 1 means the user is not yet following, so attentionClick(false) follows; code 2
        // means already following, so attentionClick(true) unfollows. Null messages and other
        // codes do nothing, yet true is returned in every case.
        if (msg != null) {
            switch (msg.what) {
                case 1:
                    //关注
                    attentionClick(false);
                    break;
                case 2:
                    //取消关注
                    attentionClick(true);
                    break;
            }
        }
        return true;
    }

    @SingleClick
    public void attentionClick(boolean hasFocus) {
        Map<String, String> param = new HashMap<>(2);
        // hasFocus is the current state, so true leads to an unfollow with stats value "0" and
        // false to a follow with "1"; both record the same "btn_gz" event.
        if (hasFocus) {
            param.put("value", "0");
            BxsStatsUtils.recordClickEvent(tag, "btn_gz", uuid, -1, param);
            unFocusUser2(uuid);
        } else {
            param.put("value", "1");
            BxsStatsUtils.recordClickEvent(tag, "btn_gz", uuid, -1, param);
            focusUser2(uuid);
        }
    }

    private void focusUser2(String uuid) {
        manageRpcCall(new CommunityService().focusUser(uuid), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean isAttention) {
                int msgId;
                // Only a true result changes the displayed state, through
                // updateAttentionState(true); a false result keeps it and shows the failure toast.
                if (isAttention) {
                    updateAttentionState(true);
                    msgId = R.string.homepage_already_attention_success_new;
                } else {
                    msgId = R.string.homepage_attention_fail;
                }
                BxsToastUtils.showShortToast(msgId);
            }

            @Override
            public void onVerifyError() {
                // After the base error handling, the user is sent to the login screen using the
                // fragment's attachedContext.
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(attachedContext);
            }
        });
    }

    private void unFocusUser2(String uuid) {
        manageRpcCall(new CommunityService().unFocusUser(uuid), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean resultFlag) {
                int msgId;
                // Mirrors focusUser2: on true the subclass is told the user is no longer followed.
                if (resultFlag) {
                    updateAttentionState(false);
                    msgId = R.string.homepage_cancel_attention_success;
                } else {
                    msgId = R.string.homepage_cancel_attention_fail;
                }
                BxsToastUtils.showShortToast(msgId);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(attachedContext);
            }
        });
    }
}
