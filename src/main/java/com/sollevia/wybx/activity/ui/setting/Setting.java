/*
 * Shows account settings: three switches, a cache size label with a clear action, logout behind a
 * confirmation dialog, and links to the contact and about screens. The read-receipt and commission
 * switches send each user change to ISalesUserService, and accepted values are stored in the
 * cached BXSalesUser under the "cardInfo" key. The Wi-Fi switch writes only a local preference.
 * Server callbacks hand UI work to runOnUiThread, and revertSwitch undoes a switch without
 * triggering its listener again. When the server accepts logout, the stored user state is cleared,
 * result 1003 is set and the screen closes.
 */
package com.sollevia.wybx.activity.ui.setting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.user.ISalesUserService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.ContactUsActivity;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.commonlib.utils.FileSizeUtils;
import com.sollevia.wybx.commonlib.utils.Obj2File.Obj2FileUtils;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.ui.dialog.CustomerMyAlertDialog;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.utils.DataKeeper;
import com.sollevia.wybx.utils.FileUtils;
import com.sollevia.wybx.utils.SpUtil;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.WebViewUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.utils.stats.MeStatsUtils;

public class Setting extends BaseActivity {
    Context context;
    public static String pageName = "Setting";
     /**
      * Cached user loaded in initView, possibly null. The server callbacks update it and write it
      * back to the cache.
      */
     BXSalesUser salesUser;
    /**
     * True only while revertSwitch calls setChecked. The switch listeners check it to skip the
     * server call that a programmatic change would otherwise send.
     */
    private boolean reverting;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * Stays true when no cached user exists.
     */
    private boolean readAck=true;
    @InjectView(R.id.back_finish)
    LinearLayout backFinish;
    @InjectView(R.id.tv_title_head)
    TextView tvTitleHead;

    @InjectView(R.id.ub_setting_isreceipt)
    UISwitchButton ubSettingReadReceipt;
    @InjectView(R.id.ub_setting_iswatchonwifi)
    UISwitchButton ubSettingIsWatchOnWifi;
    @InjectView(R.id.ub_setting_commission)
    UISwitchButton ubSettingCommission;

    @InjectView(R.id.rl_setting_cleancache)
    LinearLayout rlSettingCleanCache;
    @InjectView(R.id.tv_setting_logout)
    TextView tvSettingLoginOut;
    @InjectView(R.id.tv_cache)
    TextView tv_cache;

    @InjectView(R.id.ll_share_app)
    LinearLayout llShareApp;
    @InjectView(R.id.ll_contact_us)
    LinearLayout llContactUs;
    @InjectView(R.id.ll_about_us)
    LinearLayout llAboutUs;

    @Override
    public void initData() {
        tvTitleHead.setText("设置");
        updateCacheSize();
        setListeners();
    }

    /**
     * Only a positive answer with requestCode 8304 does anything, and that is logout. A negative
     * answer or a cancel has no effect.
     */
    private void showConfirmDialog(final int requestCode,String title,String showText,String btnPos,String btnNeg,boolean show_hint){
        CustomerMyAlertDialog dialog=new CustomerMyAlertDialog(context,title,showText,btnPos,btnNeg,show_hint ,new PriorityListener() {
           @Override
            public void refreshPriorityUI(boolean isPositive) {
                if (isPositive) {
                    switch (requestCode) {
                        case 8304:
                            logout();
                            break;
                    }
                } else {
                    switch (requestCode) {
                    }
                }
            }
        });
        dialog.show();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface arg0) {
            }
        });
    }
    /**
     * Passes an empty negative-button label and hands everything else to showConfirmDialog
     * unchanged.
     */
    private void showConfirmDialogWithEmptyHint(int requestCode,String title, String msg, String btnPos1, boolean show_hint) {
        showConfirmDialog(requestCode,title,msg,btnPos1,"",show_hint);
    }
    @Override
    public void initView() {
        context = this;
        boolean isDownInWifi = SpUtil.getinstance(context).getBoolean("isdowninwifi");
        // May be null when nothing is cached, in which case both server-backed switches start
        // checked.
        salesUser = (BXSalesUser) Obj2FileUtils.getObject("cardInfo");
        boolean commissionVisible=true;
        if (salesUser != null) {
            readAck = salesUser.getJhsReadAck();
            commissionVisible=salesUser.getIsProPriceShow();
        }
        ubSettingIsWatchOnWifi.setChecked(isDownInWifi);
        ubSettingReadReceipt.setChecked(readAck);
        ubSettingCommission.setChecked(commissionVisible);
    }

     /**
      * The cached user is updated only when the server reports success. On error the switch is
      * set back and the cache does not change. The update runs on the UI thread.
      */
     void setReadAckStatus(final boolean readAck){
         new ISalesUserService.SetReadAckStatus(){
             @Override
             public void onError() {
                 super.onError();
                 revertSwitch(ubSettingReadReceipt, !readAck);
             }
             @Override
             public void onResponse() {
                 super.onResponse();
                 // Read on the callback's thread and captured as final so the UI-thread runnable
                 // can use it.
                 final boolean success=getResult();
                 runOnUiThread(new Runnable() {
                     @Override
                     public void run() {
                         // Without a cached user nothing is saved, even though the server accepted
                         // the change.
                         if (success && salesUser != null) {
                             salesUser.setJhsReadAck(readAck);
                             Obj2FileUtils.setObject("cardInfo",salesUser);
                         }
                     }
                 });
             }
         }.call(readAck);
     }

     /**
      * On error, or when the server reports failure, the switch is set back to the opposite of the
      * requested value. On success the cached user is changed and saved.
      */
     final void setCommissionVisible(final boolean isProPriceShow){
         new ISalesUserService.SetProPriceShow(){
             @Override
             public void onError() {
                 super.onError();
                 LogUtils.e(pageName,"推广费是否显示设置失败");
                 revertSwitch(ubSettingCommission, !isProPriceShow);
             }
             @Override
             public void onResponse() {
                 super.onResponse();
                 // A false result is handled like an error and the switch flips back. For example,
                 // turning it on when the server rejects the change leaves it off again.
                 if (!getResult()) {
                     revertSwitch(ubSettingCommission, !isProPriceShow);
                     return;
                 }
                 LogUtils.e(pageName,"设置成功");
                // Reloads from the cache when no user was loaded earlier, so a user stored since
                // then still gets the new value.
                if(salesUser==null)salesUser= (BXSalesUser) Obj2FileUtils.getObject("cardInfo");
                 if(salesUser!=null){
                     salesUser.setIsProPriceShow(isProPriceShow);
                     Obj2FileUtils.setObject("cardInfo",salesUser);
                 }
             }
         }.call(isProPriceShow);
     }


    void setListeners() {
        backFinish.setOnClickListener(this);
        rlSettingCleanCache.setOnClickListener(this);
        tvSettingLoginOut.setOnClickListener(this);
        llAboutUs.setOnClickListener(this);
        llContactUs.setOnClickListener(this);
        // Skips programmatic changes made by revertSwitch, so a revert does not send the old value
        // back to the server.
        ubSettingReadReceipt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!reverting) setReadAckStatus(b);
            }
        });
        ubSettingIsWatchOnWifi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Stored at once, with no server call and no revert path.
                SpUtil.getinstance(context).setBoolean("isdowninwifi",b);
            }
        });
        ubSettingCommission.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!reverting) setCommissionVisible(b);
            }
        });
    }

    /**
     * Sets the switch back on the UI thread without sending its change to the server again.
     */
    private void revertSwitch(final UISwitchButton button, final boolean checked) {
        // Posted to the UI thread because every caller is a server callback. The flag is raised
        // and lowered within one runnable, so the listeners see it true only during this
        // setChecked.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // setChecked notifies the change listener before it returns, so the flag must be
                // raised before the call and lowered after it.
                reverting = true;
                button.setChecked(checked);
                reverting = false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_finish:
                finish();
                break;
            case R.id.rl_setting_cleancache:
                //清除缓存操作
                FileUtils.clearVideoCache();
                // Recomputed right after clearing so the label shows what is left.
                FileUtils.clearPhotoCache();
                updateCacheSize();
                break;
            case R.id.tv_setting_logout:
                MeStatsUtils.clickLogout(context);
                // 8304 is the request code that showConfirmDialog maps to logout.
                showConfirmDialogWithEmptyHint(8304,"您确认退出登录吗？", "", "确定", false);
                break;
            case R.id.ll_contact_us:
                ContactUsActivity.jumpTo(context);
                break;
            case R.id.ll_about_us:
                startActivity(new Intent(context,AboutUs.class));
                break;
        }
    }

    /**
     * Adds the video and photo cache sizes and appends "MB" without rounding. For example, 1.5 and
     * 0.25 show "1.75MB".
     */
    private void updateCacheSize() {
        double videoSize = FileSizeUtils.getFileOrFilesSize(FileUtils.getCacheDownPath()
                , 3);
        double photoSize = FileSizeUtils.getFileOrFilesSize(FileUtils.getSavePath("wybxs")
                , 3);
        tv_cache.setText((videoSize + photoSize) + "MB");
    }
    //logout
    void logout(){
        // onError does nothing beyond the base call, so a network failure leaves the user logged
        // in and shows no message.
        new ISalesUserService.Logout(){
            @Override
            public void onError() {
                super.onError();
            }

            @Override
            public void onResponse() {
                super.onResponse();
                // Read on the callback thread and captured for the UI-thread runnable, which shows
                // toasts and finishes the activity.
                final boolean success=this.getResult();
                final int returnCode=this.getReturnCode();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //返回码3也按登出成功处理
                        if (success||returnCode==3) {
                            Toast.makeText(Setting.this, "登出成功", 0).show();
                            // Clears the in-memory user, the current customer, the stored user and
                            // the cached card, then tells the application and drops web cookies.
                            // The cached "cardInfo" becomes an empty string rather than a
                            // BXSalesUser.
                            UserUtils.userBean=null;
                            DataKeeper.cleanCurrentCustomer(context);
                            UserUtils.clearUser();
                            Obj2FileUtils.setObject("cardInfo","");
                            // Sets result 1003 for an activity that started this one for a result.
                            setResult(1003);
                            BxsApplication.getInstance().callLogout();
                            WebViewUtils.clearCookies(context);
                            finish();
                        } else {
                            Toast.makeText(Setting.this, "登出失败", 0).show();

                        }
                    }
                });
            }
        }.call();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and resume pair with the page end and pause calls in onPause.
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }
}
