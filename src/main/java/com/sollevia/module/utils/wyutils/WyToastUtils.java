/*
 * Shows toasts from any thread. One helper shows a custom toast built from a GIF-and-text layout.
 * The other shows a single reused text toast whose window type is switched to TYPE_PHONE through
 * reflection. Calls made off the main thread are posted to the application's main looper.
 */
package com.sollevia.module.utils.wyutils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.wybx.commonlib.ui.gifview.GifView;

import java.lang.reflect.Field;
import com.sollevia.module.R;

public class WyToastUtils {
	
	/**
	 * Posts always go to the main looper of Utils.getApp(), whichever context is passed.
	 */
	private static Handler getHandler(Context context) {
		
        // A new Handler is created on every call.
        return new Handler(Utils.getApp().getMainLooper());
    }

    private static boolean isRunInMainthread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * The context argument is ignored. handler.post returns false when the looper is exiting, and
     * callers do not check the result.
     */
    private static boolean post(Runnable runnable,Context context) {
    	Handler handler = getHandler(Utils.getApp());
        return handler.post(runnable);
    }


	public static void showGifToast(final Context context, final String showText) {

		// The view is inflated and its text set on the calling thread, before the thread check
		// decides where the toast is shown.
		final View view = LayoutInflater.from(context).inflate(R.layout.include_customer_gold, null);
		GifView gifView = (GifView) view.findViewById(R.id.gif_customer_gold);
		TextView textView = (TextView) view.findViewById(R.id.tv_customer_gold);
		textView.setText(showText);
		gifView.initStartTime();
		if (isRunInMainthread()) {
            final Toast toast = new Toast(context);
            // The toast sits at the bottom, centred, offset 96dp up.
            toast.setGravity(Gravity.BOTTOM| Gravity.CENTER_HORIZONTAL, 0, SizeUtils.dp2px(96));
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(view);
            toast.show();
        } else {
            // Off the main thread, the same toast setup runs later on the main looper, using the
            // view captured above.
            post(new Runnable() {
                @Override
                public void run() {
                    Toast toast = new Toast(context);
                    toast.setGravity(Gravity.BOTTOM| Gravity.CENTER_HORIZONTAL, 0, SizeUtils.dp2px(96));
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(view);
                    toast.show();
                }
            }, context);
        }
	}

	/**
	 * Created once with the application context. Later calls replace its text and show it again.
	 */
	private static Toast mToast ;
	public static void showTypePhoneToast(final Context context, final String showText){
		// Nothing is shown when Utils.getApp() is null.
		if(Utils.getApp() != null){
			try{
				if(mToast == null){
					mToast = Toast.makeText(Utils.getApp(), showText, Toast.LENGTH_SHORT);
				}
				Field mTN;
				// Reflection reads the toast's private TN object and its
				// WindowManager.LayoutParams, then sets the type before show(). If a field is
				// missing or access fails, the error is printed and the toast is not shown.
				mTN = mToast.getClass().getDeclaredField("mTN");
				mTN.setAccessible(true);
				Object mTNO = mTN.get(mToast);

				Field mParams = mTNO.getClass().getDeclaredField("mParams");
				mParams.setAccessible(true);
				WindowManager.LayoutParams params = (WindowManager.LayoutParams)mParams.get(mTNO);
				params.type = WindowManager.LayoutParams.TYPE_PHONE;
				mToast.setText(showText);
				mToast.show();
			}catch (Exception e){
				e.printStackTrace();
			}
		}
    }
}
