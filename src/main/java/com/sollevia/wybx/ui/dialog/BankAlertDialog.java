/*
 * Builds a two-button alert dialog from strings and resource ids that are only stored until
 * onCreate, where the layout is inflated and each piece is shown, hidden or filled. When the
 * message contains "客服", setClickableText turns that word into a tappable span that opens the
 * dialer with the hotline number string. A button tap reports true for confirm or false for cancel
 * to the PriorityListener and then dismisses. A touch outside dismisses without reporting. With no
 * title, the message moves into the title text view and the content view is hidden.
 */
package com.sollevia.wybx.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevia.wybx.R;
import com.sollevia.wybx.fragment.ui.Clickable;
import com.sollevia.wybx.utils.TDevice;

public class BankAlertDialog extends Dialog implements View.OnClickListener {
    private String mTitle;
    private String mMessage;
    private String strPositive;
    private String strNegative;
    /**
     * Drawable id for the title image and background id for the title bar. The short constructor
     * passes -1 for both. onCreate applies only positive values, and only when a title is present.
     */
    private int imgResId;
    private int backgroundResId;
    private PriorityListener listener;
    Button btnPositive;
    Button btnNegative;
    ImageView ivTitleImg;
    LinearLayout layoutTitle;
    TextView tvTitle;
    TextView tvContent;
    Context mContext;
    private final static String TAG = BankAlertDialog.class.getCanonicalName();
    /**
     * Targets for the label argument of setClickableText: TITLE writes into tvTitle and CONTENT
     * into tvContent. Any other value leaves both untouched.
     */
    private final static int TITLE = 1;
    private final static int CONTENT = 2;
    public BankAlertDialog(Context context, String title, String message, String strNegativeName, String strPositiveName,
                           PriorityListener priorityListener) {
        // Passes -1 for both resource ids, so onCreate skips the title image and background.
        this(context, title, message, strNegativeName, strPositiveName, -1, -1, priorityListener);
    }
    public BankAlertDialog(Context context, String title, String message, String strNegativeName, String strPositiveName,
                           int imgResId, int backgroundResId, PriorityListener priorityListener) {
        // Only stores the arguments; the views do not exist until onCreate, so nothing can be
        // bound here.
        super(context, R.style.my_alert_dialog);
        this.mContext = context;
        this.mTitle = title;
        this.mMessage = message;
        this.strPositive = strPositiveName;
        this.strNegative = strNegativeName;
        this.imgResId = imgResId;
        this.backgroundResId = backgroundResId;
        this.listener = priorityListener;
    }

    /**
     * @param str 给包含客服的text添加点击事件
     * @param start 点击区域起始位置
     * @param end 点击区域结束位置
     */
    private SpannableString getClickableSpan(String str, int start ,int end){
        // Tapping the span dials the hotline number from resources, using the context given to the
        // constructor.
        View.OnClickListener listener = new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                TDevice.openDial(mContext,mContext.getString(R.string.bx_hot_phone_num));
            }
        };
        SpannableString spannableString = new SpannableString(str);
        Clickable clickable = new Clickable(listener);
        // start and end are char offsets with end exclusive. EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge outside the span.
        spannableString.setSpan(clickable, start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * @param str
     * @param label 1-title 2-content
     */
    private void setClickableText(String str,int label){
        // Only the first occurrence becomes clickable, because indexOf returns the earliest match.
        // Example: for "请联系客服处理", start is 3 and end is 5.
        if(str.contains("客服")){
            int start = str.indexOf("客服");
            int end = start + "客服".length();
            switch (label) {
                case TITLE:
                    this.tvTitle.setText(getClickableSpan(str, start, end));
                    // Without LinkMovementMethod the text view would draw the span but never
                    // deliver taps to it.
                    this.tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
                    break;
                case CONTENT:
                    this.tvContent.setText(getClickableSpan(str, start, end));
                    this.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                    break;
                default:
                    break;
            }
        }else{
            switch (label) {
                case TITLE:
                    this.tvTitle.setText(str);
                    break;
                case CONTENT:
                    this.tvContent.setText(str);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Confirm reports true and cancel reports false. The listener runs before dismiss, while
        // the dialog is still showing.
        switch (v.getId()) {
            case R.id.btn_cancel:
                listener.refreshPriorityUI(false);
                break;
            case R.id.btn_confirm:
                listener.refreshPriorityUI(true);
                break;
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which return views from this layout.
        this.setContentView(R.layout.bank_alert_diaog);
        this.setCanceledOnTouchOutside(true); //没事就希望用户点击弹窗外头取消
        layoutTitle = (LinearLayout) findViewById(R.id.title_ll);
        ivTitleImg = (ImageView) findViewById(R.id.title_iv);
        tvTitle = (TextView) findViewById(R.id.title_tv);
        tvContent = (TextView) findViewById(R.id.content_tv);
        btnNegative = (Button) findViewById(R.id.btn_cancel);
        btnPositive = (Button) findViewById(R.id.btn_confirm);
        // A null or whitespace-only title makes the message take the title's place in tvTitle and
        // hides the content view. In that branch neither the title image nor the background is
        // applied.
        if(mTitle == null || "".equals(mTitle.trim())){
            layoutTitle.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.GONE);
            if (mMessage != null && !"".equals(mMessage.trim())) {
                setClickableText(mMessage,TITLE);
            }else{
                tvTitle.setVisibility(View.GONE);
            }
        }else{
            layoutTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(""+mTitle);

            if(mMessage == null || "".equals(mMessage.trim())){
            	tvContent.setVisibility(View.GONE);
            }else{
                setClickableText(mMessage,CONTENT);
            }
            // A failing resource id is logged and ignored, so the layout's default image stays and
            // the dialog still opens.
            if(imgResId>0){
                try {
                    ivTitleImg.setImageResource(imgResId);
                } catch (Exception e) {
                    Log.i(TAG, "img.setImageResource(imgResId); >>> catch (Exception e)  "+e.getMessage());
                }
            }
            if(backgroundResId>0){
                try {
                    layoutTitle.setBackgroundResource(backgroundResId);
                } catch (Exception e) {
                    Log.i(TAG, "llTitleBar.setBackgroundResource(backgroundResId); >>> catch (Exception e)  "+e.getMessage());
                }
            }
        }

        // A null or blank label hides its button, so the dialog can end up with two, one or no
        // buttons.
        if(strPositive == null || "".equals(strPositive.trim())){
            btnPositive.setVisibility(View.GONE);
        }else{
            btnPositive.setVisibility(View.VISIBLE);
            btnPositive.setText(""+strPositive);
        }
        if(strNegative == null || "".equals(strNegative.trim())){
            btnNegative.setVisibility(View.GONE);
        }else{
            btnNegative.setVisibility(View.VISIBLE);
            btnNegative.setText(""+strNegative);
        }
        // Both buttons get this listener even when hidden; onClick tells them apart by view id.
        btnPositive.setOnClickListener(this);
        btnNegative.setOnClickListener(this);
    }
}
