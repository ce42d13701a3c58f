/*
 * Hosts a barcode scanner screen and returns the decoded text to the caller as an activity result.
 * onCreate inflates the layout, registers this activity as the ScannerView completion listener,
 * and configures the scan frame, laser line and hint text. onResume and onPause forward the
 * lifecycle to the ScannerView so that scanning follows the activity. When a scan completes with a
 * non-null result, the text is put under "extra_data" with RESULT_OK and the activity finishes.
 * The back controls finish without setting a result.
 */
package com.sollevia.wybx.module.zxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.mylhyl.zxing.scanner.OnScannerCompletionListener;
import com.mylhyl.zxing.scanner.ScannerView;
import com.sollevia.wybx.R;

public class ScannerActivity extends AppCompatActivity implements OnScannerCompletionListener{

    private ScannerView scannerView;

    /**
     * Pushes the tip_2 text down by a fixed 466 dp, converted to pixels with SizeUtils. It edits
     * the existing layout params object in place. It is called at the end of onCreate, after
     * setContentView, because findViewById needs the inflated layout.
     */
    private void setTipTopMargin() {
        TextView tip2View = findViewById(R.id.tip_2);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tip2View.getLayoutParams();
        layoutParams.topMargin = SizeUtils.dp2px(466);
    }

    /**
     * Builds the explicit intent for this screen. The scanned text comes back in the result intent
     * under "extra_data".
     */
    public static Intent makeIntent(Context context) {
        return new Intent(context, ScannerActivity.class);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        scannerView = (ScannerView) findViewById(R.id.scanner_view);

        //设置回调
        scannerView.setOnScannerCompletionListener(this);

        // These values set the scan frame and laser line. Each is passed unchanged to a
        // ScannerView setter below.
        final int frameTopMargin = 149;
        final int frameSize = 257;
        final int cornerLength = 15;
        final int cornerWidth = 2;
        final int textSize = 12;
        final int laserLineHeight = 1;
        final int laserSpeedDistance = 10;

        scannerView.setLaserFrameTopMargin(frameTopMargin);
        scannerView.setLaserFrameSize(frameSize, frameSize);//扫描框大小

        scannerView.setLaserFrameCornerLength(cornerLength);//设置4角长度
        scannerView.setLaserFrameBoundColor(Color.parseColor("#508CEE"));
        scannerView.setLaserFrameCornerWidth(cornerWidth);//设置4角宽度
        scannerView.setDrawText(getResources().getString(R.string.qr_tip1),
                textSize, Color.parseColor("#999999"), true,
                8);//扫描框下文字
        //扫描线
        scannerView.setLaserLineHeight(laserLineHeight);//线高度
        scannerView.setLaserColor(Color.parseColor("#508CEE"));//线颜色
        scannerView.setLaserMoveSpeed(laserSpeedDistance);//线速度
        scannerView.setLaserLineResId(R.mipmap.scan_line);//线图片

        // Neither back control calls setResult, so the caller receives RESULT_CANCELED with no
        // data.
        findViewById(R.id.itb_left_title).setOnClickListener(v -> finish());
        findViewById(R.id.itb_left_inner_title).setOnClickListener(v -> finish());

        setTipTopMargin();
    }

    /**
     * ScannerView is paused and resumed together with the activity, so the scanner tracks the
     * activity's foreground state.
     */
    @Override protected void onPause() {
        scannerView.onPause();
        super.onPause();
    }

    @Override protected void onResume() {
        scannerView.onResume();
        super.onResume();
    }

    @Override
    public void onScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode) {
        // A null result leaves the activity open. Otherwise only the raw decoded text is returned;
        // the parsed result and the bitmap are not used.
        if (rawResult!=null){
            Intent intent = new Intent();
            intent.putExtra("extra_data", rawResult.getText());
            setResult(Activity.RESULT_OK,intent);
            finish();
        }
    }
}
