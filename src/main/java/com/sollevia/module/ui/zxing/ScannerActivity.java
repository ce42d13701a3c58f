/*
 * Shows a camera barcode scanner with a styled frame, tip text and laser line, and returns the
 * first decoded text to the caller. Callers build the launch intent with makeIntent and start it
 * for a result. onCreate configures the ScannerView and registers the activity as its completion
 * listener, and onResume and onPause pass the lifecycle on to the view. onScannerCompletion puts
 * the raw text under "extra_data" with RESULT_OK and finishes. Both title-bar buttons finish
 * without calling setResult, so the caller gets Android's default cancelled result.
 */
package com.sollevia.module.ui.zxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.mylhyl.zxing.scanner.OnScannerCompletionListener;
import com.mylhyl.zxing.scanner.ScannerView;
import com.sollevia.module.R;

public class ScannerActivity extends AppCompatActivity implements OnScannerCompletionListener {
    private ScannerView scannerView;

    public static Intent makeIntent(Context context) {
        return new Intent(context, ScannerActivity.class);
    }

    private void onLeftTitleClick(View v) {
        finish();
    }

    private void onLeftInnerTitleClick(View v) {
        finish();
    }

    private void adjustTipMargin() {
        TextView tip = findViewById(R.id.tip_2);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tip.getLayoutParams();
        // The margin is 466 dp (400 + 66), converted to pixels for the current density. The params
        // object is changed in place without setLayoutParams, so this only takes effect because it
        // runs in onCreate, before the first layout pass.
        params.topMargin = SizeUtils.dp2px(400 + 66);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);

        scannerView = findViewById(R.id.scanner_view);
        // The activity is the completion listener, so every decode attempt the view reports comes
        // back to onScannerCompletion.
        scannerView.setOnScannerCompletionListener(this);

        scannerView.setLaserFrameTopMargin(149);
        scannerView.setLaserFrameSize(257, 257);
        scannerView.setLaserFrameCornerLength(15);
        scannerView.setLaserFrameBoundColor(Color.parseColor("#508CEE"));
        scannerView.setLaserFrameCornerWidth(2);
        // The first tip string is drawn by the scanner view itself, together with the frame. The
        // R.id.tip_2 TextView is a separate view in the layout.
        scannerView.setDrawText(getResources().getString(R.string.qr_tip1), 12, Color.parseColor("#999999"), true, 8);

        scannerView.setLaserLineHeight(1);
        scannerView.setLaserColor(Color.parseColor("#508CEE"));
        scannerView.setLaserMoveSpeed(10);
        scannerView.setLaserLineResId(R.mipmap.scan_line);

        findViewById(R.id.itb_left_title).setOnClickListener(this::onLeftTitleClick);
        findViewById(R.id.itb_left_inner_title).setOnClickListener(this::onLeftInnerTitleClick);

        adjustTipMargin();
    }

    @Override
    protected void onPause() {
        // The scanner view is paused before super.onPause and resumed before super.onResume, so it
        // is told first about each visibility change.
        scannerView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        scannerView.onResume();
        super.onResume();
    }

    @Override
    public void onScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode) {
        // A null raw result is ignored, so the activity stays open and returns nothing.
        if (rawResult != null) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("extra_data", rawResult.getText());
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        }
    }
}
