/*
 * Shows a sign-in calendar as a full-width dialog pinned to the bottom of the screen: today's
 * pieces, the resign-card count, total pieces with finished pictures, a horizontal row of calendar
 * days and a reminder switch. Callers hand over data through bindData before the view exists.
 * onCreateView builds the views and the list adapter, then fills them through updateView, which
 * can run again later to refresh. Resign-card clicks and reminder switch changes go to optional
 * listener interfaces, and onDismiss reports the guide flag.
 */
package com.sollevia.sign.signmain.view;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.bxs.model.sign.BXPublicWelfareSignCalendar;
import com.sollevia.bxs.model.sign.BXSignCalendarWrap;
import com.sollevia.module.base.BaseDialogFragment;
import com.sollevia.sign.R;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.switchbutton.UISwitchButton;
import com.sollevia.view.widgets.IconFont;

import java.util.List;

public class SignCalendarDialog extends BaseDialogFragment {

    /**
     * Stored by bindData and read in onCreateView; a null value makes updateView dismiss the
     * dialog instead of filling it.
     */
    private BXSignCalendarWrap calendarWrap;
    /**
     * Created in onCreateView; updateView dereferences it and the view fields here, so updateView
     * must only run after onCreateView.
     */
    private CommonRvAdapter<BXPublicWelfareSignCalendar> adapter;
    private TextView tvPiece;
    private TextView tvResignCard;
    private TextView tvTotalPiece;
    private UISwitchButton switchRemind;

    /**
     * The listener fields may stay null; each event handler checks before calling out.
     */
    private CheckedChangeListener checkedChangeListener;
    private ResignCardClickListener resignCardListener;

    /**
     * When true, onCreateView shows the two reminder guide views, and onDismiss passes the same
     * flag to dismissListener.
     */
    private boolean showGuide;

    private DismissListener dismissListener;

    private void event_close(View view) {
        dismiss();
    }

    private void event_resignCard(View view) {
        if (resignCardListener != null) {
            resignCardListener.onResignCardClick();
        }
    }

    private void event_remind(CompoundButton compoundButton, boolean checked) {
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChange(checked);
        }
    }

    /**
     * Only stores the values; to have any effect it must be called before the view is created,
     * because onCreateView reads these fields.
     */
    public void bindData(BXSignCalendarWrap wrap, boolean showGuide) {
        calendarWrap = wrap;
        this.showGuide = showGuide;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Clears the window background so only the layout's own drawing shows around the dialog.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        super.onActivityCreated(savedInstanceState);
        // Reads the screen metrics so the dialog width equals the screen width in pixels, with the
        // window anchored to the bottom edge.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = dm.widthPixels;
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        setCancelable(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sign_dialog_calendar, container, false);
        tvPiece = (TextView) view.findViewById(R.id.tv_sign_calendar_piece);
        tvResignCard = (TextView) view.findViewById(R.id.tv_sign_calendar_resign_card);
        RecyclerView rvTime = (RecyclerView) view.findViewById(R.id.rv_sign_calendar_time);
        tvTotalPiece = (TextView) view.findViewById(R.id.tv_sign_calendar_total_piece);
        IconFont icClose = (IconFont) view.findViewById(R.id.ic_sign_calendar_close);
        final TextView tvRemindGuide1 = (TextView) view.findViewById(R.id.tv_sign_calendar_remind_guide1);
        final TextView tvRemindGuide2 = (TextView) view.findViewById(R.id.tv_sign_calendar_remind_guide2);
        switchRemind = (UISwitchButton) view.findViewById(R.id.switch_button_remind);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTime.setLayoutManager(layoutManager);
        adapter = new CommonRvAdapter<BXPublicWelfareSignCalendar>(getContext(), R.layout.sign_recycle_item_main_calendar_time);
        rvTime.setAdapter(adapter);
        // Closing calls dismiss, which also runs onDismiss and so the dismiss listener.
        icClose.setOnClickListener(this::event_close);
        tvResignCard.setOnClickListener(this::event_resignCard);
        // Fills the views from the data given to bindData; with null the dialog dismisses itself
        // right away.
        updateView(calendarWrap);
        if (showGuide) {
            tvRemindGuide1.setVisibility(View.VISIBLE);
            tvRemindGuide2.setVisibility(View.VISIBLE);
            // Hide the remind guide again after two seconds
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvRemindGuide1.setVisibility(View.GONE);
                    tvRemindGuide2.setVisibility(View.GONE);
                }
            }, 2000);
        }
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(showGuide);
        }
    }

    public void setOnCheckedChangeListener(CheckedChangeListener listener) {
        checkedChangeListener = listener;
    }

    public void setOnDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setOnResignCardClickListener(ResignCardClickListener listener) {
        resignCardListener = listener;
    }

    /**
     * Does nothing until onCreateView has created the switch.
     */
    public void setRemindCheck(boolean checked) {
        if (switchRemind != null) {
            switchRemind.setChecked(checked);
        }
    }

    /**
     * Rebuilds every text, the day list and the switch state from wrap; a null wrap dismisses the
     * dialog instead.
     */
    public void updateView(BXSignCalendarWrap wrap) {
        if (wrap != null) {
            // A unit suffix is appended to today's count and inserted into the string resource;
            // the color runs from index 2 to the end, so the resource must keep exactly two
            // characters before the placeholder.
            String piece = wrap.getTodayPiecesNum() + "片";
            String news = String.format(getString(R.string.sign_main_calendar_piece), piece);
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder(news);
            spanBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff9900")), 2, news.length(), Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPiece.setText(spanBuilder);
            String resignCard = "补签卡" + wrap.getSignCardNum();
            tvResignCard.setText(resignCard);
            // Both colored ranges rely on the resource's fixed text: for a total of 15 the piece
            // text has 3 characters, so indices 6 to 9 are colored; for a 20-character line whose
            // source has 2 characters, indices 15 to 17 are colored, just before the last 3
            // characters.
            piece = wrap.getTotalPiecesNum() + "片";
            String source = wrap.getFinishedPictureNum() + "张";
            news = String.format(getString(R.string.sign_main_calendar_total_piece), piece, source);
            spanBuilder = new SpannableStringBuilder(news);
            spanBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff9900")), 6, 6 + piece.length(), Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            spanBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff9900")), news.length() - 3 - source
                    .length(), news.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTotalPiece.setText(spanBuilder);
            List<BXPublicWelfareSignCalendar> calendarList = wrap.getSignCalendar();
            adapter.addAllAndNotifyChanged(calendarList, true);
            // On the first call the state is set before the listener is attached, so loading the
            // stored reminder state does not reach checkedChangeListener.
            switchRemind.setChecked(wrap.getOpenSignRemind());
            switchRemind.setOnCheckedChangeListener(this::event_remind);
        } else {
            dismiss();
        }
    }

    /**
     * Implemented by callers to react to a click on the resign-card text.
     */
    public interface ResignCardClickListener {
        void onResignCardClick();
    }

    public interface CheckedChangeListener {
        void onCheckedChange(boolean checked);
    }

    /**
     * Receives the showGuide flag given to bindData.
     */
    public interface DismissListener {
        void onDismiss(boolean showGuide);
    }
}
