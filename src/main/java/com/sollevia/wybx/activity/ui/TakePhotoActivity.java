/*
 * Hosts a camera screen with a preview surface, a cancel control and a capture button, opened
 * through jumpTo. initView registers the activity as click listener for both controls. onClick
 * finishes the screen on cancel. getPreviewDegree maps the display rotation to a preview angle.
 */
package com.sollevia.wybx.activity.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;

public class TakePhotoActivity extends BaseActivity {

    @InjectView(R.id.surface_view)
    SurfaceView surfaceView;
    @InjectView(R.id.tv_cancel)
    TextView tvCancel;
    @InjectView(R.id.imv_take_photo)
    ImageView imvTakePhoto;
    private Context context;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_take_photo;
    }

    @Override
    public void initData() {
    }

    /**
     * Starts the screen with a plain Intent that carries no extras.
     */
    public static void jumpTo(Context context) {
        context.startActivity(new Intent(context, TakePhotoActivity.class));
    }

    @Override
    public void initView() {
        context = this;
        tvCancel.setOnClickListener(this);
        imvTakePhoto.setOnClickListener(this);
    }

    /**
     * Static, so it only needs an activity to read the display rotation. For example, ROTATION_0
     * yields 90 and ROTATION_90 yields 0, while any value outside the four constants keeps the
     * initial 0.
     */
    public static int getPreviewDegree(Activity activity) {
        // 获得手机的方向
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degree = 0;
        // 根据手机的方向计算相机预览画面应该选择的角度
        switch (rotation) {
            case Surface.ROTATION_0:
                degree = 90;
                break;
            case Surface.ROTATION_90:
                degree = 0;
                break;
            case Surface.ROTATION_180:
                degree = 270;
                break;
            case Surface.ROTATION_270:
                degree = 180;
                break;
        }
        return degree;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Only the cancel id has a case, which closes the screen.
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
        }
    }
}
