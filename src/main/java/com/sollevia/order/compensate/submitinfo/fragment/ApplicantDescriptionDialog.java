/*
 * Shows a dialog pinned to the bottom of the screen that lists the name/value entries passed to
 * newInstance, which stores the list in the argument bundle so it is kept when the fragment is
 * recreated. onCreateView binds the views and reads the list back, onViewCreated fills a vertical
 * list with it and limits the dialog height, and onDestroyView releases the bindings. The dialog
 * height stays between 40% and 70% of the screen height, and the list scrolls only when its
 * content would pass the upper limit.
 */
package com.sollevia.order.compensate.submitinfo.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.bxs.model.common.BXCommonNameValue;
import com.sollevia.module.base.BaseDialogFragment;
import com.sollevia.order.R;
import com.sollevia.order.R2;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.utils.DensityUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 申请者说明Dialog
 */

public class ApplicantDescriptionDialog extends BaseDialogFragment {

    @BindView(R2.id.content_view)
    RelativeLayout contentView;
    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.rv_bottom_sheet)
    RecyclerView recyclerView;

    private List<BXCommonNameValue> applicants;

    /**
     * The cast needs a list that implements Serializable at runtime, such as ArrayList; any other
     * list type throws ClassCastException here.
     */
    public static ApplicantDescriptionDialog newInstance(List<BXCommonNameValue> applicants) {
        ApplicantDescriptionDialog fragment = new ApplicantDescriptionDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_KEY_INFO", (Serializable) applicants);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onCloseClick(View v){
        dismiss();
    }

    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is created, or it has no effect; it
        // removes the title bar and applies the bottom dialog theme.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.order_applicant_description_dialog, container, false);
        unbinder = ButterKnife.bind(this,view);
        // Only newInstance sets arguments, so the list is available only to dialogs created
        // through it; onViewCreated reads this field next.
        applicants = (List<BXCommonNameValue>) getArguments().getSerializable("EXTRA_KEY_INFO");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Window settings go here because the dialog and its window exist by this point, and each
     * early return skips the rest when one of them is missing. The window is pinned to the bottom
     * at full width, and its height follows the content until onViewCreated's listener adjusts it.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTitle.setText(getString(R.string.order_submit_applicant_description_title));
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        CommonRvAdapter<BXCommonNameValue> adapter = new CommonRvAdapter<>(getContext(), R.layout.order_recycle_item_applicant);
        recyclerView.setAdapter(adapter);
        adapter.addAllAndNotifyChanged(applicants,true);

        final int screenHeight = DensityUtils.getScreenHeight(getContext());
        final Window window = getDialog().getWindow();
        if (window != null && contentView != null && recyclerView != null) {
            window.setGravity(Gravity.BOTTOM);
            // With a 2000 px screen, minHeight is 800 and maxHeight is 1400.
            final int minHeight = (int) (screenHeight * 0.4);
            final int maxHeight = (int) (screenHeight * 0.7);

            // 设置弹窗高度在最大值和最小值之间
            contentView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
                                           int oldBottom) {
                    // The measured content height picks the case. At 1500 the window is capped at
                    // 1400 and the list fills the remaining space and scrolls. At 600 the window
                    // is raised to 800 and the list wraps its content. At 1000 both wrap.
                    int height = bottom - top;
                    ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
                    if (height >= maxHeight) {
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight);
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else if (height <= minHeight) {
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, minHeight);
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    } else {
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                    recyclerView.setLayoutParams(params);
                    // Removing the listener makes the sizing run once, from the first laid-out
                    // height, so later layouts do not run it again, including those caused by the
                    // setLayout call above.
                    contentView.removeOnLayoutChangeListener(this);
                }
            });
        }
        if (ivClose != null) {
            // Tapping the close icon dismisses the dialog, and so does a touch outside it, as
            // enabled in onStart.
            ivClose.setOnClickListener(v -> onCloseClick(v));
        }
    }
}
