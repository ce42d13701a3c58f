/*
 * Shows a reply dialog around a BxsInputBoxView, prefilled with the given text and hint, and
 * widens its window to the display width each time it is shown. About 100 ms after show it forces
 * the soft keyboard open. It closes when the keyboard reports hidden or the surrounding layout is
 * tapped. Submitting passes the text to CommentListener.onComment without closing. Every dismiss
 * after onCreate passes the current text to onDismiss. Touches that land outside the input box
 * hide the keyboard, which can then close the dialog through the keyboard listener.
 */
package com.sollevia.course.coursedetail;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sollevia.course.R;
import com.sollevia.module.widget.inputbox.BxsInputBoxView;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.keyboardlayout.KeyBoardLayout;

public class CommentInputDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    private String initialComment = "";
    private BxsInputBoxView inputBox;
    private CommentListener listener;
    private String hint;
    public interface CommentListener {
        void onDismiss(String comment);

        void onComment(String comment);
    }

    /**
     * The listener is kept for both callbacks; dismiss calls it without a null check, so a dialog
     * that has been created needs a non-null listener.
     */
    public CommentInputDialog(final Activity context, String initialComment, String hint, final CommentListener listener) {
        super(context, R.style.MyDialogStyle);
        activity = context;
        this.initialComment = initialComment;
        this.listener = listener;
        this.hint = hint;
    }

    public void init() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //必须在setContentView前处理完成
        View root = this
                .getLayoutInflater()
                .inflate(R.layout.course_detail_author_reply,
                        null);
        setContentView(root);
        setCanceledOnTouchOutside(true);
        // 点击外部可取消
        setCancelable(true);
        // A cancel from a back press or an outside touch still ends in dismiss(), so the text is
        // reported there even though this listener does nothing.
        setOnCancelListener(CommentInputDialog::onCancelled);
        inputBox = (BxsInputBoxView) root.findViewById(R.id.view_bxs_input_box);

        inputBox.setVisibility(View.VISIBLE);
        // Prefills the box with the caller's text and shows the caller's hint; the send button
        // label comes from a string resource.
        inputBox.setInitializeParams(200, activity.getString(R.string.course_detail_author_reply), this.initialComment, hint);
        //右下角单击区域触发这个逻辑
        inputBox.setOnBtnClickListener(this::onCommentSubmit);
        KeyBoardLayout keyboard = (KeyBoardLayout) root.findViewById(R.id.keyboard);
        //监听键盘状态，键盘收起时关闭对话框
        keyboard.setOnkbdStateListener(this::onKeyboardStatusChanged);
        keyboard.setOnClickListener(view -> onLayoutClick(view));

    }

    @Override
    public void show() {
        super.show();

        // The keyboard request is only posted here, so it runs after the window is shown and after
        // the width below has been applied.
        showSoftKeyboardDelay();
        Display d = activity.getWindowManager().getDefaultDisplay();
        Window dialogWindow = getWindow();
        if (dialogWindow == null) {
            return;
        }
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        if (lp == null) {
            return;
        }
        // The window's attributes exist only once super.show() has run, so the full-display width
        // is set afterwards and again on each show.
        lp.width = d.getWidth();
        dialogWindow.setAttributes(lp);
    }

    private static void onCancelled(DialogInterface dialogInterface) {
    }

    private void showKeyboard() {
        if (inputBox != null) {
            inputBox.forceShowKeyboard();
        }
    }

    /**
     * Only the hide state acts; any other status is logged and ignored, so the dialog stays open
     * while the keyboard is up.
     */
    private void onKeyboardStatusChanged(int status) {
        LogUtils.e("KeyBoardStatus=", status);
        //键盘收起时关闭对话框
        if (status == KeyBoardLayout.KEYBOARD_STATE_HIDE) {
            dismiss();
        }
    }

    //弹出键盘
    public void showSoftKeyboardDelay() {
        // new Handler() uses the calling thread's looper, so show() must be called on a thread
        // that has one, normally the UI thread.
        new Handler().postDelayed(this::showKeyboard, 100L);
    }
    private void onLayoutClick(View view) {
        dismiss();
    }
    /**
     * The dialog stays open after a submit; closing it is left to the listener or to the
     * keyboard-hide path.
     */
    private void onCommentSubmit(String comment) {
        if (null != listener) {
            listener.onComment(comment);
        }
    }

    @Override
    public void dismiss() {

        // inputBox is set only in onCreate, so dismissing a dialog that was never shown skips the
        // report and only calls super.dismiss().
        if (inputBox != null) {
            String comment = inputBox.getComment();
            listener.onDismiss(comment);
            inputBox.hide();
        }
        super.dismiss();

    }

    /**
     * 判断点击输入框以外 关闭键盘
     */
    private boolean isTouchOutsideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof BxsInputBoxView)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            // A touch counts as inside when x is right of the box's left edge and y lies strictly
            // between its top and bottom; with the box at top 800 and height 100, y 850 is inside
            // and y 700 is outside.
            return !(event.getX() > left && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }



    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On ACTION_DOWN only, the keyboard is hidden when the touch is outside the box, and the
        // event is then dispatched as usual. Other actions go to the window first and then to
        // onTouchEvent.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideInput(inputBox, event)) {
                KeyboardUtils.hideSoftInput(v);
            }
            return super.dispatchTouchEvent(event);
        }
        Window window = getWindow();
        if (window != null && window.superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    @Override
    public void onClick(View view) {

    }
}
