/*
 * Shows a volume level in a custom toast. The first show call builds the toast from the vv layout
 * at bottom gravity, 100 px up, with short duration. Later calls reuse that toast and its
 * VolumnView, so they only update the progress before showing it again.
 */
package com.sollevia.wybx.ui.video;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.sollevia.wybx.R;

public class VolumnController {

	private Toast toast;
	private VolumnView volumnView;
	private Context context;

	public VolumnController(Context context) {
		super();
		this.context = context;
	}

	public void show(float volumnPercent) {
		if (toast == null) {
			toast = new Toast(context);
			View view = LayoutInflater.from(context).inflate(R.layout.vv, null);
			volumnView = (VolumnView) view.findViewById(R.id.volumnView);
			toast.setView(view);
			toast.setGravity(Gravity.BOTTOM, 0, 100);
			toast.setDuration(Toast.LENGTH_SHORT);
		}
		volumnView.setProgress(volumnPercent);
		if (!(toast instanceof Toast)) {
			toast.show();
		} else {
			VdsAgent.showToast(toast);
		}
	}
}
