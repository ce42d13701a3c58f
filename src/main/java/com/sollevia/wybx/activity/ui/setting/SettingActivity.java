/*
 * Settings screen that shows three toggles, the cache size, and entries for contact, about and
 * logout, and sends toggle changes to the sales-user service. initView loads the stored Wi-Fi flag
 * and the cached BXSalesUser into the switches. initData sets the title and cache size, then
 * attaches the listeners. The read-receipt and commission switches each call a remote service; on
 * failure revertSwitch flips the switch back, and the shared reverting flag stops that flip from
 * sending another request. Logout is confirmed in a dialog, and once the service accepts it, local
 * user data is cleared and the screen closes.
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
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.module.customer.utils.BXCustomerOrderlyData;
import com.sollevia.wybx.ui.dialog.CustomerMyAlertDialog;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.DataKeeper;
import com.sollevia.wybx.utils.FileUtils;
import com.sollevia.wybx.utils.SpUtil;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.WebViewUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.utils.stats.MeStatsUtils;

public class SettingActivity extends BaseActivity {
    Context context;
    /**
     * Read-receipt state for the first display; it stays true when no cached user exists.
     */
    private boolean readAck = true;
    /**
     * True only while revertSwitch is setting a switch back, so the listeners can tell a
     * programmatic revert from a user toggle.
     */
    private boolean reverting;
    public static String TAG = "SettingActivity";

    @InjectView(R.id.back_finish)
    LinearLayout backFinish;

    @InjectView(R.id.tv_head_title)
    TextView tvTitleHead;

    @InjectView(R.id.ubSettingReadReceipt)
    UISwitchButton ubSettingReadReceipt;

    @InjectView(R.id.ubSettingIsWatchOnWifi)
    UISwitchButton ubSettingIsWatchOnWifi;

    @InjectView(R.id.ubSettingCommission)
    UISwitchButton ubSettingCommission;

    @InjectView(R.id.rlSettingCleanCache)     //清除缓存
            LinearLayout rlSettingCleanCache;

    @InjectView(R.id.tvSettingLoginOut)
    TextView tvSettingLoginOut;//退出登陆

    @InjectView(R.id.tv_cache)        //显示缓存文件大小
            TextView tv_cache;


    @InjectView(R.id.llShareApp)         //分享APP
            LinearLayout llShareApp;

    @InjectView(R.id.llContactUs)       //联系我们
            LinearLayout llContactUs;

    @InjectView(R.id.llAboutUs)         //关于我们
            LinearLayout llAboutUs;

    /**
     * Cached copy of the signed-in user, loaded in initView. It may be null, and then a successful
     * read-receipt call has nothing local to update.
     */
    BXSalesUser salesUser;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * Clicks on the five bound views go to onClick. Listeners are attached only here, so a
     * setChecked call on a switch before this point sends no request.
     */
    void bindListeners() {
        backFinish.setOnClickListener(this);
        rlSettingCleanCache.setOnClickListener(this);
        tvSettingLoginOut.setOnClickListener(this);
        llAboutUs.setOnClickListener(this);
        llContactUs.setOnClickListener(this);
        ubSettingReadReceipt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Skipped during a revert; otherwise the rollback of a failed request would itself
                // send the opposite value to the server.
                if (!reverting) updateReadAck(isChecked);
            }

        });

        ubSettingIsWatchOnWifi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stored only in local preferences, so there is no request and nothing to revert.
                SpUtil.getinstance(context).setBoolean("isdowninwifi", isChecked);
            }
        });

        ubSettingCommission.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!reverting) setProPriceShow(isChecked);
            }
        });
    }

    /**
     * Posts to the UI thread so the switch changes there, whatever thread the service callback
     * runs on. reverting is set before setChecked and cleared after it, so the change listener
     * sees true and sends no request. For example, the user turns commission on, the request
     * fails, and this sets the switch back to off without calling setProPriceShow(false).
     */
    private void revertSwitch(final UISwitchButton button, final boolean checked) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                reverting = true;
                button.setChecked(checked);
                reverting = false;
            }
        });
    }

    /**
     * 显示信息提示dialog
     */
    private void showConfirmDialog(final int code, String title, String message, String leftBtnText, String rightBtnText, boolean cancelable) {
        CustomerMyAlertDialog dialog = new CustomerMyAlertDialog(context, title, message,
                leftBtnText, rightBtnText, cancelable, new PriorityListener() {
            @Override
            public void refreshPriorityUI(boolean pos) {
                // Only a positive answer with code 8304, which the logout button passes, does
                // anything: it starts the logout request. Every other code, and any negative
                // answer, falls through with no action.
                if (pos) {
                    switch (code) {
                        case 8304:
                            logout();
                            break;
                        default:
                            break;
                    }
                } else {
                    //不做任何操作
                    switch (code) {
                        default:
                            break;
                    }
                }
            }
        });
        dialog.show();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
    }

    /**
     * 显示简单的提示dialog
     */
    private void showSimpleConfirmDialog(final int code, String title, String message, String leftBtnText, boolean cancelabel) {
        // Forwards the call with the right-button text left empty.
        showConfirmDialog(code, title, message, leftBtnText, "", cancelabel);
    }

    /**
     * 设置推广费是否显示
     */
    private void setProPriceShow(final boolean isPriceShow) {
        // Sends the new commission visibility, which the switch already shows. Both the error path
        // and a false result revert the switch to !isPriceShow.
        ISalesUserService.SetProPriceShow setProPriceShow = new ISalesUserService.SetProPriceShow() {
            @Override
            public void onError() {
                super.onError();
                LogUtils.e(TAG, "推广费是否显示设置失败");
                revertSwitch(ubSettingCommission, !isPriceShow);
            }

            @Override
            public void onResponse() {
                super.onResponse();
                if (!getResult()) {
                    revertSwitch(ubSettingCommission, !isPriceShow);
                    return;
                }
                LogUtils.e(TAG, "设置成功");
                // Reloads the user if initView found none, so a user stored since then still gets
                // the new flag. If there is still none, only the server holds the change.
                if (null == salesUser) {
                    salesUser = BXSalesUserManager.getInstance().getBXSalesUser();
                }

                if (null != salesUser) {
                    salesUser.setIsProPriceShow(isPriceShow);
                    BXSalesUserManager.getInstance().updateBXSalesUser(salesUser);
                }
            }
        };
        setProPriceShow.call(isPriceShow);
    }

    /**
     * 更新清空缓存的大小
     */
    private void updateCacheSize() {
        // Adds the sizes of the download folder and the wybxs save folder and shows the sum with
        // an MB suffix; the 3 is passed unchanged to the size helper. For example, 1.5 and 0.25
        // give "1.75MB", and two empty folders give "0.0MB" because a double is concatenated.
        double downLoadVideoSize = FileSizeUtils.getFileOrFilesSize(FileUtils.getCacheDownPath(), 3);
        double photoSize = FileSizeUtils.getFileOrFilesSize(FileUtils.getSavePath("wybxs"), 3);
        double size = downLoadVideoSize + photoSize;
        tv_cache.setText(size + "MB");
    }

    @Override
    public void initData() {
        tvTitleHead.setText("设置");
        updateCacheSize();
        bindListeners();
    }

    // 阅读回执接口调用
    void updateReadAck(final boolean readAck) {
        new ISalesUserService.SetReadAckStatus() {
            @Override
            public void onError() {
                super.onError();
                // Only the error path reverts this switch; a response with a false result leaves
                // the switch on the new value and the cached user unchanged.
                revertSwitch(ubSettingReadReceipt, !readAck);
            }

            @Override
            public void onResponse() {
                super.onResponse();
                final boolean success = getResult();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The cached user is updated on the UI thread, and only when the call
                        // succeeded and initView had loaded a user.
                        if (success && salesUser != null) {
                            salesUser.setJhsReadAck(readAck);
                            BXSalesUserManager.getInstance().updateBXSalesUser(salesUser);
                        }
                    }
                });
            }
        }.call(readAck);
    }

    @Override
    public void initView() {
        context = this;
        // Read from local preferences rather than the user record, so this switch is set even when
        // no user is cached.
        boolean isdownInwifi = SpUtil.getinstance(context).getBoolean("isdowninwifi");

        salesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        boolean isProPriceShow = true;
        if (salesUser != null) {
            readAck = salesUser.getJhsReadAck();
            isProPriceShow = salesUser.getIsProPriceShow();
        }
        ubSettingIsWatchOnWifi.setChecked(isdownInwifi);
        ubSettingReadReceipt.setChecked(readAck);
        ubSettingCommission.setChecked(isProPriceShow);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_finish:
                finish();
                break;
            case R.id.llContactUs: //联系我们
                ContactUsActivity.jumpTo(context);
                break;
            case R.id.llAboutUs:
                startActivity(new Intent(context, AboutUsActivity.class));
                break;
            // Clears both caches that updateCacheSize measures, then recomputes so the label shows
            // what remains.
            case R.id.rlSettingCleanCache:
                FileUtils.clearVideoCache();
                FileUtils.clearPhotoCache();
                updateCacheSize();
                break;
            case R.id.tvSettingLoginOut:
                MeStatsUtils.clickLogout(context);
                // 8304 must match the case in showConfirmDialog, or confirming would do nothing.
                showSimpleConfirmDialog(8304, "您确认退出登录吗？", "", "确定", false);
                break;
            default:
                break;
        }
    }

    // 退出登录接口调用
    void logout() {
        new ISalesUserService.Logout() {
            @Override
            public void onError() {
                // A failed call only runs the base handler: no toast is shown and local data stays
                // as it was.
                super.onError();
            }
            @Override
            public void onResponse() {
                super.onResponse();
                final boolean result = getResult();
                final int errorCode = getReturnCode();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Return code 3 counts as success even when the result is false. For
                        // example, result false with code 3 still clears local data, while result
                        // false with code 5 only shows the failure toast.
                        if(!result&&errorCode!=3){
                            Toast.makeText(SettingActivity.this,"登出失败",Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(SettingActivity.this,"登出成功",Toast.LENGTH_SHORT).show();

                            //调用登出接口之后，把本地的用户信息清除
                            UserUtils.clearUser();
                            BXSalesUserManager.getInstance().removeBXSalesUser();

                            // 1003 is the result code passed back to an activity that started this
                            // one for a result.
                            setResult(1003);

                            BxsApplication.getInstance().callLogout();

                            // 清除webview登录缓存（即：Cookie）
                            WebViewUtils.clearCookies(context);
                            // Clears both the stored and the in-memory customer lists, so no
                            // customer data from this user remains locally.
                            DataKeeper.storeCurrentCustomerList(context, null);
                            BXCustomerOrderlyData.getInstance().setBXSalesClientWrapperList(null);

                            //清除直播相关信息
                            GlobalPreferencesManager.getInstance().getLiveMeetingErrorTime().set(0L);
                            GlobalPreferencesManager.getInstance().getLiveMeetingInputTime().set(0);
                            // The screen closes only on the success path; after a failure the user
                            // stays here and can try again.
                            finish();
                        }
                    }
                });
            }
        }.call();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page end and pause pair with the page start and resume in onResume, both keyed by TAG.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

}
