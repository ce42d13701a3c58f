/*
 * Shows a blocking update screen built from two serializable intent extras. One is an update
 * response used to download or install the new package. The other is a version record whose HTML
 * update notes fill the text view. Tapping update or download installs a package that is already
 * downloaded, or else starts a download while a listener moves the progress wheel and status text.
 * Closing calls finish, which ends the application's current activity, sends the user to the home
 * screen and kills the process.
 */
package com.sollevia.wybx.activity.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengDownloadListener;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UpdateResponse;
import com.sollevia.bxs.model.user.BXVersionInfo;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BasicActivity;
import com.sollevia.view.widgets.ProgressWheel;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;

import java.io.File;

@SuppressWarnings("deprecation")
public class ForceUpdateActivity extends BasicActivity implements
        View.OnClickListener {

    private static final String TAG = ForceUpdateActivity.class.getSimpleName();
    ProgressWheel progressWheel;
    TextView btnDownload;
    LinearLayout layoutBottom;
    TextView tvUpdateInfo;
    private TextView btnUpdate, btnClose;
    /**
     * Holds this same instance, set in onCreate, and is used as the context for the update calls
     * and AppExit.
     */
    private Context activity;
    private UpdateResponse updateResponse;
    private BXVersionInfo versionInfo;

    private void setClickListeners() {
        btnUpdate.setOnClickListener(this);
        btnClose.setOnClickListener(this);
        btnDownload.setOnClickListener(this);
    }

    private void initViews() {
        btnUpdate = (TextView) findViewById(R.id.btn_update);
        progressWheel = (ProgressWheel) findViewById(R.id.progress_wheel);
        btnClose = (TextView) findViewById(R.id.btn_close);
        btnDownload = (TextView) findViewById(R.id.btn_download);
        layoutBottom = (LinearLayout) findViewById(R.id.layout_bottom);
        tvUpdateInfo = (TextView) findViewById(R.id.tv_update_info);
        // Notes are parsed as HTML only when present; otherwise the text view keeps its layout
        // text.
        if (versionInfo != null) {
            String updateInfo = versionInfo.getUpdInfo();
            if (!StringUtils.isEmpty(updateInfo)) {
                Spanned spanned = Html.fromHtml(updateInfo);
                tvUpdateInfo.setText(spanned);
            }
        }
    }

    /**
     * Records the process end with analytics, brings up the home screen in a new task, then kills
     * this process by its own pid; any exception is ignored.
     */
    public void AppExit(Context context) {
        try {
            MobclickAgent.onKillProcess(context);
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } catch (Exception e) {

        }
    }

    @Override
    public void finish() {
        // The activity the application reports as current is finished too, if it is not already
        // finishing, before the process is ended.
        Activity activity = BxsApplication.getInstance().getCurrentActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        AppExit(this.activity);
        super.finish();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_download:
            case R.id.btn_update:
                // Without an update response there is nothing to fetch, so the two-button bar is
                // swapped for the single enabled download button and the handler stops.
                if (updateResponse == null) {
                    btnDownload.setVisibility(View.VISIBLE);
                    layoutBottom.setVisibility(View.GONE);
                    btnDownload.setEnabled(true);
                    btnDownload.setClickable(true);
                    btnDownload.setTextColor(getResources().getColor(R.color.white));
                    btnDownload.setBackgroundResource(R.drawable.bg_solid_f95d62_selector);
                    return;
                }
                // The listener is registered before the download or install begins, so progress
                // and end events update this screen's views.
                UmengUpdateAgent.setDownloadListener(new UmengDownloadListener() {

                    @Override
                    public void OnDownloadUpdate(int progress) {
                        // Maps a percentage onto wheel degrees using integer math before the
                        // double conversion: 50 gives 50*360/100 = 180, and 33 gives 11880/100 =
                        // 118.
                        double Per = (progress * 360) / 100;
                        LogUtils.e("Per=", "" + Per);
                        progressWheel.setProgress((int) Per);
                        tvUpdateInfo.setText("正在更新" + progress + "％......");
                    }

                    @Override
                    public void OnDownloadStart() {
                        // The button stays visible but disabled and grey during the download, so a
                        // second tap cannot start another one.
                        btnDownload.setVisibility(View.VISIBLE);
                        layoutBottom.setVisibility(View.GONE);
                        btnDownload.setEnabled(false);
                        btnDownload.setClickable(false);
                        btnDownload.setTextColor(getResources().getColor(R.color.gray));
                        btnDownload.setBackgroundResource(R.drawable.bg_broder_radio_f79599_bg);
                        tvUpdateInfo.setText("正在更新0%......");
                    }

                    @Override
                    public void OnDownloadEnd(int result, String file) {
                        // Result 0 brings back the enabled button with a failure message so the
                        // user can retry. Result 1 fills the wheel to 360 and shows success. Any
                        // other code changes nothing.
                        switch (result) {
                            case 0:
                                btnDownload.setVisibility(View.VISIBLE);
                                layoutBottom.setVisibility(View.GONE);
                                btnDownload.setEnabled(true);
                                btnDownload.setClickable(true);
                                btnDownload.setTextColor(getResources().getColor(R.color.white));
                                btnDownload.setBackgroundResource(R.drawable.bg_solid_f95d62_selector);
                                tvUpdateInfo.setText("下载失败");
                                break;
                            case 1:
                                progressWheel.setProgress(360);
                                tvUpdateInfo.setText("下载成功");
                                break;
                            default:
                                break;
                        }
                    }
                });
                // A package that was already downloaded for this response is installed directly;
                // otherwise a download starts and reports through the listener above.
                File file = UmengUpdateAgent.downloadedFile(activity, updateResponse);
                if (file != null) {
                    UmengUpdateAgent.startInstall(activity, file);
                } else {
                    UmengUpdateAgent.startDownload(activity, updateResponse);
                }
                break;
            case R.id.btn_close:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_force_update);
        activity = ForceUpdateActivity.this;
        Intent intent = getIntent();
        // Both extras must be read before initViews, which reads versionInfo; a missing
        // updateResponse sends the buttons to the retry state instead.
        updateResponse = (UpdateResponse) intent.getSerializableExtra("updateInfo");
        versionInfo = (BXVersionInfo) intent.getSerializableExtra("versionInfo");
        initViews();
        setClickListeners();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page timing is paired with onResume, using TAG as the page name.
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
