/*
 * Implements the login service hooks. On login success it registers the user for statistics,
 * stores the user's company as the last-used company, uploads push registration and syncs cookies.
 * onCreate clears login-scoped state, as on logout. onStart connects a media browser to
 * MusicService and, once connected, stops playback through a media controller; onStop disconnects
 * it. init must run before onCreate or onStart, since both use the stored context.
 */
package com.sollevia.wybx.service;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;

import com.sollevia.audiokit.MusicService;
import com.sollevia.bigcontent.homepage.homepagetimeline.LikeManager;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.course.coursevideodetail.CourseVideoProgressUtils;
import com.sollevia.module.arouter.service.LoginService;
import com.sollevia.module.utils.EncryptUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.personal.personalcenter.PersonalCenterState;
import com.sollevia.util.log.LogUtils;
import com.sollevia.web.utils.CookieHelper;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.push.PushRegInfoUploader;
import com.sollevia.wybx.stat.core.StatAgent;

public class MainLoginServiceImpl implements LoginService {
    /**
     * Non-null only between onStart and onStop; the connection callback reads it to get the
     * session token.
     */
    private MediaBrowserCompat mediaBrowser;
    private MediaBrowserCompat.ConnectionCallback connectionCallback;
    private Context context;

    /**
     * Stops the session behind the token through its transport controls; null controls mean
     * nothing is stopped, and a RemoteException goes to the caller.
     */
    private void stopPlayback(final MediaSessionCompat.Token token) throws RemoteException {
        final MediaControllerCompat mediaController = new MediaControllerCompat(context, token);
        final MediaControllerCompat.TransportControls transportControls = mediaController.getTransportControls();
        if (transportControls != null) {
            transportControls.stop();
        }
    }

    @Override
    public void init(Context context) {
        // Keeps the application context, so the stored context outlives any Activity passed in.
        this.context = context.getApplicationContext();
    }

    @Override
    public void loginSucceed(BXSalesUser bxSalesUser) {
        LogUtils.e("MainLoginService","登录成功");

        // The stats user id is the MD5 of the uuid; a null or empty uuid leaves the stats user
        // unchanged.
        if (bxSalesUser != null && !TextUtils.isEmpty(bxSalesUser.getUuid())){
            StatAgent.getInstance().onInitUser(EncryptUtils.getMD5(bxSalesUser.getUuid()));
        }

        // Needs both company id and name; the same JSON string is written to all three
        // last-company preferences.
        if (bxSalesUser != null && bxSalesUser.getCompany() != null && bxSalesUser.getCompanyName() != null) {
            BXCompany bxCompany = new BXCompany();
            bxCompany.setId(bxSalesUser.getCompany());
            bxCompany.setName(bxSalesUser.getCompanyName());
            GlobalPreferencesManager.getInstance().getLastedPlanCompany().set(bxCompany.toJSONString());
            GlobalPreferencesManager.getInstance().getLastedGiftCompany().set(bxCompany.toJSONString());
            GlobalPreferencesManager.getInstance().getMeLastedPlanCompany().set(bxCompany.toJSONString());
        }

        // Runs even when the user is null.
        PushRegInfoUploader.uploadGeTuiPushRegInfo(true);
        CookieHelper.synCookies(null);
        BxsApplication.getInstance().callLogin();
        CourseVideoProgressUtils.deleteUuidIsNull();
    }

    @Override
    public void onCreate() {
        LogUtils.e("MainLoginService","登录初始化");
        // Only the Me plan company preference is deleted here; the plan and gift company
        // preferences written at login are kept.
        PersonalCenterState.getInstance().release();
        //退出登录，清除Cookie
        CookieHelper.clearCookies(context);
        //退出登录，统计
        StatAgent.getInstance().onInitUser(null);

        LikeManager.INSTANCE.onLogout();
        GlobalPreferencesManager.getInstance().getFLWAuthAllowedPreference().delete();
        GlobalPreferencesManager.getInstance().getMeLastedPlanCompany().delete();
        GlobalPreferencesManager.getInstance().getMemberInfoPreference().delete();
    }

    @Override
    public void onStart() {
        // A fresh callback is built on each start.
        connectionCallback = new MediaBrowserCompat.ConnectionCallback() {
            @Override
            public void onConnected() {
                LogUtils.d("MainLoginService", "onConnected");
                try {
                    // onStop may have nulled the browser before this callback runs, so the field
                    // is checked again here.
                    if (mediaBrowser != null && mediaBrowser.isConnected()) {
                        stopPlayback(mediaBrowser.getSessionToken());
                    }
                } catch (RemoteException e) {
                    LogUtils.e("MainLoginService", e, "could not connect media controller");
                }
            }
        };
        // Connecting is asynchronous: playback is stopped later, in onConnected, not here.
        mediaBrowser = new MediaBrowserCompat(context,
                new ComponentName(context, MusicService.class), connectionCallback, null);
        mediaBrowser.connect();
    }

    @Override
    public void onStop() {
        if (mediaBrowser != null) {
            // Clearing both fields lets a later onStart build fresh ones and makes a pending
            // onConnected see null and do nothing.
            mediaBrowser.disconnect();
            mediaBrowser = null;
            connectionCallback = null;
        }
    }
}
