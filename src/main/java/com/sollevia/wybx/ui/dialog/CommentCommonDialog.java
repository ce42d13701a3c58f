/*
 * Builds a one-row comment box in code: an EditText prefilled with the draft and a send button, in
 * a full-width dialog that opens the keyboard. The draft lives in currentComment. The constructor
 * sets it, onCreate copies it into the input, setCurrentComment replaces both, and each dismissal
 * copies the input's text back into it and passes it to onDismiss. Sending neither closes the
 * dialog nor clears the input; the caller does that, for example with setCurrentComment.
 */
package com.sollevia.wybx.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sollevia.wybx.R;

/**
 * Bottom comment box: an input prefilled with the draft and a send button. Send hands over the
 * typed text; closing the box hands back what was typed so the screen can keep it as a draft.
 */
public class CommentCommonDialog extends Dialog {

    public interface CommentCommonInterface {
        /**
         * The box was closed; msg is the text in it.
         */
        void onDismiss(String msg);

        /**
         * Send was clicked with a non-empty text.
         */
        void onComment(String msg);
    }

    private final Activity activity;
    private final CommentCommonInterface commentInterface;
    private String currentComment;
    private EditText etComment;

    public CommentCommonDialog(Activity activity, String comment, CommentCommonInterface commentInterface) {
        super(activity, R.style.MyDialogStyle);
        this.activity = activity;
        // A null draft becomes "" so the input always starts from a non-null string.
        this.currentComment = comment == null ? "" : comment;
        this.commentInterface = commentInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Converts 10 dp to pixels; for example, density 3 gives 30 px of padding on each side.
        int padding = (int) (10 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);
        etComment = new EditText(activity);
        etComment.setText(currentComment);
        // The cursor goes after the prefilled draft so typing continues it.
        etComment.setSelection(etComment.getText().length());
        etComment.setMaxLines(4);
        // Width 0 with weight 1 lets the input take all the width the send button leaves.
        root.addView(etComment, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button btnSend = new Button(activity);
        btnSend.setText("发送");
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed before sending, so input of only spaces sends nothing. The untrimmed
                // text stays in the box.
                String msg = etComment.getText().toString().trim();
                if (!TextUtils.isEmpty(msg) && commentInterface != null) {
                    commentInterface.onComment(msg);
                }
            }
        });
        root.addView(btnSend, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        setCanceledOnTouchOutside(true);
        // The window spans the full screen width and is only as tall as its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The keyboard shows as the dialog opens, and the window resizes so the box stays above
        // the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (etComment != null) {
                    // The untrimmed text is kept, so what was typed but not sent survives as the
                    // draft.
                    currentComment = etComment.getText().toString();
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        // The keyboard is hidden explicitly, since the dialog asked for it to be
                        // visible.
                        imm.hideSoftInputFromWindow(etComment.getWindowToken(), 0);
                    }
                }
                if (commentInterface != null) {
                    commentInterface.onDismiss(currentComment);
                }
            }
        });
    }

    /**
     * Replaces the text in the box, e.g. "" after the comment was sent.
     */
    public void setCurrentComment(String comment) {
        currentComment = comment == null ? "" : comment;
        // Before onCreate the input does not exist yet. onCreate applies the stored draft when it
        // builds the input.
        if (etComment != null) {
            etComment.setText(currentComment);
        }
    }
}
