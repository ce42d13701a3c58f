/*
 * Builds a centred, cancellable progress dialog from a fixed layout and starts that layout's frame
 * animation once the dialog window gets focus. The two factories differ in style and dimming:
 * createDialog sets the window dim to zero, while createDimDialog leaves dimming to its style.
 */
package com.sollevia.wybx.ui.pb;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;

import com.sollevia.wybx.R;

public class CustomProgressDialog extends Dialog{

	/**
	 * Private, so instances come only from the two factories, which set the layout and the window
	 * attributes.
	 */
	private CustomProgressDialog(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * Touching outside does not close the dialog, but the back key still cancels it.
	 */
	public static CustomProgressDialog createDialog(Context context){
		CustomProgressDialog progressDialog = new CustomProgressDialog(context,R.style.CustomProgressDialog);
		progressDialog.setContentView(R.layout.custom_progress_dialog);
		progressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		progressDialog.getWindow().getAttributes().dimAmount = 0f;
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(true);
		return progressDialog;
	}
	public static CustomProgressDialog createDimDialog(Context context){
		CustomProgressDialog progressDialog = new CustomProgressDialog(context,R.style.CustomProgressDialog_Dim);
		progressDialog.setContentView(R.layout.custom_progress_dialog);
		progressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(true);
		return progressDialog;
	}

	/**
	 * Runs on every focus change, gain or loss, and expects loadingImageView to have an
	 * AnimationDrawable background, or the cast fails.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus){
		ImageView imageView = (ImageView) findViewById(R.id.loadingImageView);
		AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
		animationDrawable.start();
	}
}
