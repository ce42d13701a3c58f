/*
 * Builds a wrap-content popup that offers delete and edit actions for a reply. The constructor
 * stores the listener, turns on auto-location and then wires the two rows found in the popup view.
 * Each click forwards to the listener, if one was given, and then dismisses the popup. The layout
 * comes from onCreatePopupView, and showing uses the default animation.
 */
package com.sollevia.course;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;

import com.sollevia.view.popup.BasePopup;

public class ReplyActionPopup extends BasePopup {

    public interface ReplyActionListener {
        void onDelete();
        void onEdit();
    }

    private ConstraintLayout deleteLayout;
    private ConstraintLayout editLayout;

    private ReplyActionListener listener;

    public ReplyActionPopup(Context context, ReplyActionListener listener) {
        super(context, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        this.listener = listener;
        setAutoLocatePopup(true);
        initViews();
    }

    /**
     * With a null listener the click still dismisses the popup.
     */
    private void onEditClicked(View view) {
        if (listener != null) {
            listener.onEdit();
        }
        dismiss();
    }

    private void onDeleteClicked(View view) {
        if (listener != null) {
            listener.onDelete();
        }
        dismiss();
    }

    private void initViews() {
        // Without a popup view there is nothing to wire, and the offsets are left unset too.
        if (popupView == null) {
            return;
        }
        // Neither lookup is checked for null, so the inflated layout must contain both ids.
        deleteLayout = popupView.findViewById(R.id.cl_delete_author_reply);
        editLayout = popupView.findViewById(R.id.cl_edit_author_reply);

        deleteLayout.setOnClickListener(this::onDeleteClicked);
        editLayout.setOnClickListener(this::onEditClicked);

        // Both offsets are negated SizeUtils.dp2px values: 28 vertically and 170 horizontally.
        setOffsetY(-SizeUtils.dp2px(28));
        setOffsetX(-SizeUtils.dp2px(170));
    }

    @Override
    public View onCreatePopupView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.popup_course_order_reply, null);
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public View initAnimationView() {
        return null;
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultAnimation();
    }

}
