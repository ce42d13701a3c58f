/*
 * Shows an alert dialog on the same layout as the bank alert, built from a title, a message,
 * button labels and an optional title image and background. Constructors only store values;
 * onCreate binds the views and fills or hides them. A button tap installs a one-time dismiss
 * listener and then dismisses. The PriorityListener therefore hears true for confirm or false for
 * cancel only after the dialog is gone. A blank label keeps the layout's own button text rather
 * than hiding the button; only closeCancel hides the cancel button.
 */
package com.sollevia.wybx.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevia.wybx.R;

public class CustomerMyAlertDialog extends Dialog implements View.OnClickListener {
    private LinearLayout llTitleBar;
    private TextView tvTitle;
    private ImageView img;
    private TextView tvMessage;
    private Button btnPositive;
    private Button btnNegative;
    private String title;
    private String message;
    /**
     * 确认按钮文本
     */
    private String strPositive;
    /**
     * 取消按钮文本
     */
    private String strNegative;

    /**
     * Applied only when positive and only while a title is shown. The constructors that lack these
     * leave them at 0, which skips both.
     */
    private int imgResId;
    private int backgroundResId;
    /**
     * 是否关闭取消按钮
     */
    private boolean closeCancel;

    private Context context;

    private static final String TAG = "CustomerMyAlertDialog";

    PriorityListener listener;

    /**
     * Both button labels stay null, so onCreate keeps the button texts from the layout.
     */
    public CustomerMyAlertDialog(Context context, String title, String message, PriorityListener priorityListener) {
        super(context, R.style.my_alert_dialog);
        this.context = context;
        this.title = title;
        this.message = message;
        this.listener = priorityListener;
    }

    public CustomerMyAlertDialog(Context context, String title, String message, String strPositive, PriorityListener priorityListener) {
        super(context, R.style.my_alert_dialog);
        this.context = context;
        this.title = title;
        this.message = message;
        this.strPositive = strPositive;
        this.listener = priorityListener;
    }


    public CustomerMyAlertDialog(Context context, String title, String message, String strPositive,
                                 String strNegative, int imgResId, int backgroundResId, PriorityListener priorityListener) {
        super(context, R.style.my_alert_dialog);
        this.context = context;
        this.title = title;
        this.message = message;
        this.strPositive = strPositive;
        this.strNegative = strNegative;
        this.imgResId = imgResId;
        this.backgroundResId = backgroundResId;
        this.listener = priorityListener;
    }
    /**
     * @param context
     * @param title
     * @param message
     * @param strPositive
     * @param strNegative
     * @param closeCancel 是否隐藏取消按钮
     * @param priorityListener
     */
    public CustomerMyAlertDialog(Context context, String title, String message,
                                 String strPositive, String strNegative, boolean closeCancel, PriorityListener priorityListener) {
        super(context, R.style.my_alert_dialog);
        this.context = context;
        this.title = title;
        this.message = message;
        this.strPositive = strPositive;
        this.strNegative = strNegative;
        this.closeCancel = closeCancel;
        this.listener = priorityListener;
    }

    @Override
    public void onClick(final View v) {
        // The report waits for onDismiss so that the listener acts after the dialog window is
        // gone.
        this.setOnDismissListener(new OnDismissListener(){

            @Override
            public void onDismiss(DialogInterface dialog) {
                // Cleared at once so that this handler reports for this one dismissal only, not
                // for any later dismiss.
                setOnDismissListener(null);
                // v is captured from the click. An id other than the two buttons reports nothing.
                switch (v.getId()) {
                    case R.id.btn_cancel:
                        listener.refreshPriorityUI(false);
                        break;
                    case R.id.btn_confirm:
                        listener.refreshPriorityUI(true);
                        break;
                }
            }
        });

        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.bank_alert_diaog);
        this.setCanceledOnTouchOutside(true); //没事就希望用户点击弹窗外头取消
        llTitleBar = (LinearLayout) findViewById(R.id.title_ll);
        tvTitle = (TextView) findViewById(R.id.title_tv);
        img = (ImageView) findViewById(R.id.title_iv);
        tvMessage = (TextView) findViewById(R.id.content_tv);
        btnPositive = (Button) findViewById(R.id.btn_confirm);
        btnNegative = (Button) findViewById(R.id.btn_cancel);
        // A blank title hides the whole title bar. The image and background are set only when the
        // title bar is visible.
        if (title != null && !"".equals(title.trim())) {
            llTitleBar.setVisibility(View.VISIBLE);
            tvTitle.setText("" + title);
            // An exception from a bad resource id is logged at info level and ignored, which
            // leaves the layout's default.
            if (imgResId > 0) {
                try {
                    img.setImageResource(imgResId);
                } catch (Exception e) {
                    Log.i(TAG, "img.setImageResource(imgResId); >>> catch (Exception e)  " + e.getMessage());
                }
            }
            if (backgroundResId > 0) {
                try {
                    llTitleBar.setBackgroundResource(backgroundResId);
                } catch (Exception e) {
                    Log.i(TAG, "llTitleBar.setBackgroundResource(backgroundResId); >>> catch (Exception e)  " + e.getMessage());
                }
            }
        } else {
            llTitleBar.setVisibility(View.GONE);
        }

        // A whitespace-only message counts as empty and hides the message view.
        if (message == null || "".equals(message.trim())) {
            tvMessage.setVisibility(View.GONE);
        } else {
            tvMessage.setText("" + message);
        }

        // A blank label is skipped and the layout's text remains; the button itself stays visible.
        if (strPositive != null && !"".equals(strPositive.trim())) {
            btnPositive.setText("" + strPositive);
        }
        if (strNegative != null && !"".equals(strNegative.trim())) {
            btnNegative.setText("" + strNegative);
        }
        //如果要求关闭取消按钮 则默认不显示该按钮
        if(closeCancel){
            btnNegative.setVisibility(View.GONE);
        }
        // Listeners are attached even to a hidden cancel button, which simply cannot be tapped.
        btnPositive.setOnClickListener(this);
        btnNegative.setOnClickListener(this);
    }
}
