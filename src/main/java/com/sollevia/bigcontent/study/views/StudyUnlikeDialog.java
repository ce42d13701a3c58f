/*
 * Centered dialog fragment that lists dislike reasons in a two-column grid. showDialog stores the
 * list in a field and shows the fragment, and onCreateView binds that field to the adapter. The
 * list must therefore come through showDialog before the view is created. Picking a reason
 * dismisses the dialog first and then reports the view and position to the listener.
 * onActivityCreated makes the window background transparent, sets its width to wrap content and
 * centers it.
 */
package com.sollevia.bigcontent.study.views;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.bxs.model.bigContent.BXBigContentDislikeInfo;
import com.sollevia.module.base.BaseDialogFragment;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.List;
import com.sollevia.bigcontent.R;

/**
 *
 * 名称：StudyUnlikeDialog
 */

public class StudyUnlikeDialog extends BaseDialogFragment {

    private List<BXBigContentDislikeInfo> dislikeInfos;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private void onItemSelected(View view, int position) {
        // Dismisses before the callback, so the listener runs while the dialog is already closing.
        dismiss();
        if (listener != null) {
            listener.onItemClick(view, position);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (getDialog().getWindow() != null) {
            // The transparent background is set before the base class runs its own setup.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
        super.onActivityCreated(savedInstanceState);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams attrs = getDialog().getWindow().getAttributes();
        //dialog窗口的宽度
        attrs.width = WindowManager.LayoutParams.WRAP_CONTENT;
        //dialog窗口的位置
        attrs.gravity=Gravity.CENTER;
        getDialog().getWindow().setAttributes(attrs);
        setCancelable(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is created, for it to apply to the
        // dialog window.
        setStyle(STYLE_NORMAL, R.style.MyDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_study_article_unlike_dialog, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.rv_article_unlike_popup);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        CommonRvAdapter adapter = new CommonRvAdapter<BXBigContentDislikeInfo>(getContext(), R.layout.item_study_article_unlike_dialog);
        recyclerView.setAdapter(adapter);
        // The adapter is filled from the field set by showDialog before the click listener is
        // attached.
        adapter.addAllAndNotifyChanged(dislikeInfos, true);
        adapter.setOnItemClickListener((itemView, position) -> onItemSelected(itemView, position));


        return view;
    }

    public void showDialog(FragmentManager fragmentManager, List<BXBigContentDislikeInfo> dislikeInfos) {
        this.dislikeInfos = dislikeInfos;
        // The tag names this fragment in the fragment manager.
        show(fragmentManager, "StudyUnlikeDialog");
    }

}
