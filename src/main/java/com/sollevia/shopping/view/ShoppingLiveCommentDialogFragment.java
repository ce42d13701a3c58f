/*
 * Full-screen, top-aligned dialog that hosts a comment input box and reports the text to a
 * SendListener before closing. Tapping the keyboard layout, or a keyboard state of -2, sends the
 * current comment with the changed flag false. The input box's button sends with true. Each path
 * then hides the input box and dismisses the dialog, whether or not a listener is set.
 */
package com.sollevia.shopping.view;

import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.module.widget.inputbox.BxsInputBoxView;
import com.sollevia.view.keyboardlayout.KeyBoardLayout;
import com.sollevia.wybx.R;

public class ShoppingLiveCommentDialogFragment extends DialogFragment{

    @BindView(R.id.key_board_layout) KeyBoardLayout keyBoardLayout;
    @BindView(R.id.view_bxs_input_box) BxsInputBoxView bxsInputBoxView;

    private SendListener listener;

    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the custom dialog style before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.shopping_living_comment_dialog_style);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopping_live_comment_dialog, container, false);
        // The Unbinder is kept so onDestroyView can clear the bindings.
        unbinder = ButterKnife.bind(this, view);
        keyBoardLayout.setOnClickListener(view1 -> sendComment(bxsInputBoxView.getComment(), false));
        // Only state -2 sends; other values are ignored.
        keyBoardLayout.setOnkbdStateListener(number -> {
            if(number == -2){
                sendComment(bxsInputBoxView.getComment(), false);
            }
        });
        bxsInputBoxView.setOnBtnClickListener(comment -> sendComment(comment, true));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //加这两个flagkey_board_layout 才能顶起输入框
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                            | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // The window is sized to the display's full pixel width and height and pinned to the top.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = dm.widthPixels;
        params.height = dm.heightPixels;
        params.gravity = Gravity.TOP;
        getDialog().getWindow().setAttributes(params);
    }

    private void sendComment(String comment, boolean bHaveChange){
        // With no listener the comment is dropped, but the box still hides and the dialog still
        // closes.
        if (listener != null){
            listener.send(comment,bHaveChange);
        }
        bxsInputBoxView.hide();
        dismiss();
    }

    public void setOnSendListener(SendListener listener){
        this.listener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the two bound views.
        unbinder.unbind();
    }

    public interface SendListener {
        void send(String comment, boolean bHaveChange);
    }

}
