/*
 * Opens the screen that a tapped push message points to. The JSON payload is counted for stats and
 * parsed into a MessageObj, and its turn type picks the target. Most cases start an activity or a
 * scheme jump themselves and return. Types 1 and 10 only build an ARouter Postcard and break, so
 * the shared navigation at the end adds FLAG_ACTIVITY_NEW_TASK and starts it. Unknown types open
 * Main.
 */
package com.sollevia.wybx.push;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.List;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.sollevia.bigcontent.study.activity.StudyAudioDetailActivity;
import com.sollevia.bigcontent.study.activity.VideoDetailActivity;
import com.sollevia.bigcontent.study.activity.seriesdetail.MvpSeriesDetailActivity;
import com.sollevia.bxs.model.sales.BXUserAccountType;
import com.sollevia.module.arouter.CrmRouter;
import com.sollevia.module.arouter.LiveRouter;
import com.sollevia.module.arouter.WebRoutes;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.tim.SelfUserInfoControl;
import com.sollevia.wybx.utils.stats.server.PushStatsUtils;
import com.sollevia.wybx.module.income.activity.IncomeListActivity;
import com.sollevia.wybx.module.intro.activity.Main;
import com.sollevia.wybx.module.me.mvp.redpack.RedPackManagerActivity;
import com.sollevia.wybx.push.model.MessageObj;

/**
 * 点击推送跳转管理类
 */
public class PushLauncher {

    /**
     * 根据推送消息的跳转类型打开对应页面，未知类型跳转闪屏页
     */
    public static void launchBxsApp(Context context, String msgObj, boolean isYzjPush) {
        // Empty or null payloads are dropped before the click is counted.
        if (TextUtils.isEmpty(msgObj)) {
            return;
        }

        PushStatsUtils.clickPushClick(msgObj);
        MessageObj messageObj = JSON.parseObject(msgObj, MessageObj.class);
        // A null parse result opens nothing.
        if (messageObj == null) return;
        int turnType = messageObj.getTurnType();
        Intent intent = null;
        Postcard request = null;
        // Only cases that set request may break; every other case returns, so the navigation after
        // the switch never sees a null request.
        switch (turnType) {
            case 1://H5
                request = WebRoutes.CommonWebRoutes.postcard(messageObj.getMid());
                break;
            case 2:
            // Types 2 and 1000 share the CRM main route and navigate without passing the context.
            case 1000:
                ARouter.getInstance().build("/crm/crmMain")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                return;
            case 6:
            case 14:
                String jumpUrl = messageObj.getJumpUrl();
                BxsScheme.bxsSchemeJump(context, jumpUrl, true, null);
                return;
            case 7://档案
                CrmRouter.ArchivesDetail.postcard(messageObj.getClientUuid())
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                return;
            case 8://工具测保额
                String insureUrl = messageObj.getInsureUrl();
                BxsScheme.bxsSchemeJump(context, insureUrl, true, null);
                return;
            case 9:
                // lType picks the detail screen, and nid together with the getCType value are
                // passed on to it. lType 1 also requires that value to be 1. Any other lType opens
                // nothing.
                int lType = messageObj.getLType();
                int nid = messageObj.getNid();
                int mType = messageObj.getCType();
                Intent targetIntent = null;
                switch (lType) {
                    case 1://专辑
                        if (mType != 1) return;
                        // mType = 1-专辑
                        targetIntent = MvpSeriesDetailActivity.makeSeriesDetailIntent(context, nid);
                        break;
                    case 3: //视频
                        targetIntent = VideoDetailActivity.getJumpIntent(context, nid, mType);
                        break;
                    case 4: //微课
                        targetIntent = StudyAudioDetailActivity.getJumpIntent(context, nid, mType);
                        break;
                    default:
                        return;
                }
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK.
                targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(targetIntent);
                return;
            case 10://直播
                long roomId = messageObj.getRoomId();
                long needPoints = messageObj.getNeedPoints();
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                // Only the top task is inspected. tasks is read only when am is non-null, so a
                // missing ActivityManager leads to the return without navigating.
                List<ActivityManager.RunningTaskInfo> tasks = am != null ? am.getRunningTasks(1) : null;
                // 当前不在主播页且直播状态为1时进入观众页
                if (am != null
                        && (tasks.isEmpty() || !tasks.get(0).topActivity.getClassName().contains("LiveAnchorActivity"))
                        && SelfUserInfoControl.getInstance().getUserLiveState() == 1) {
                    request = LiveRouter.Audience.postcard(roomId, needPoints, false, isYzjPush);
                    break;
                }
                return;
            case 11://红包管理
                if (context != null) {
                    Intent redPackIntent = RedPackManagerActivity.Companion.intent(context, true);
                    context.startActivity(redPackIntent);
                }
                return;
            case 12://我的收入
                String incomeDate = messageObj.getMonth();
                // Only a month string of exactly six characters opens the income list; an empty
                // value or one of another length does nothing.
                if (context != null && !TextUtils.isEmpty(incomeDate) && incomeDate.length() == 6) {
                    intent = IncomeListActivity.makeIncomeListIntent(context, BXUserAccountType.ID_INCOME, incomeDate, true);
                    context.startActivity(intent);
                }
                return;
            case 15://web提示
                String jumpBackUrl = messageObj.getJumpUrl();
                if (context != null && !TextUtils.isEmpty(jumpBackUrl)) {
                    BxsScheme.bxsSchemeJump(context, jumpBackUrl, true, null);
                }
                return;
            // Type 17 and every unmatched type bring up Main.
            case 17:
                Main.jumpToFromExternal(context, true);
                return;

            default:
                Main.jumpToFromExternal(context, true);
                return;
        }
        // Reached only from types 1 and 10; navigation receives the context and the new task flag.
        request.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation(context);
    }
}
