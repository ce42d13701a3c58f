/*
 * Shows a host's profile card (avatar, level, name, prestige, fans, summary) from a
 * BXVideoLiveFocusInfo and offers follow, watch-live and cancel actions. onCreate binds views,
 * picks the button set, wires clicks to four optional listeners and then fills the card through
 * initView. When the host is on video and a room id exists, a left cancel button and a live button
 * show; otherwise only a centered cancel shows. Callers switch between that set and the single
 * add-focus button with showAddFocusBtn and hideAddFocusBtn, which need the bound views and so
 * work only after onCreate.
 */
package com.sollevia.wybx.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.videoLive.BXVideoLiveFocusInfo;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.wyutils.WyStringUtils;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class LiveFocusDialog extends Dialog {
    private final Context mContext;
    /**
     * May be null or lack host info; initView and the button choice then fall back to empty
     * defaults.
     */
    private final BXVideoLiveFocusInfo model;
    /**
     * Root of the inflated layout; also the argument passed to the add-focus listener.
     */
    private View view;
    private OnCloseClickListener mOnCloseClickListener;
    private OnLiveClickListener mOnLiveClickListener;
    private OnAddFocusClickListener mOnAddFocusClickListener;
    private OnCancelClickListener mOnCancelClickListener;
    @BindView(R.id.rl_dialog_live_focus_close)
    RelativeLayout rlDialogLiveFocusClose;
    @BindView(R.id.iv_dialog_live_focus_head)
    ImageView ivDialogLiveFocusHead;
    @BindView(R.id.tv_dialog_live_focus_name)
    TextView tvDialogLiveFocusName;
    @BindView(R.id.tv_dialog_live_focus_prestige)
    TextView tvDialogLiveFocusPrestige;
    @BindView(R.id.tv_dialog_live_focus_fans)
    TextView tvDialogLiveFocusFans;
    @BindView(R.id.tv_dialog_live_focus_summary)
    TextView tvDialogLiveFocusSummary;
    @BindView(R.id.btn_dialog_live_focus_cancel_left)
    Button btnCancelLeft;
    @BindView(R.id.btn_dialog_live_focus_live)
    Button btnLive;
    @BindView(R.id.btn_dialog_live_focus_cancel_center)
    Button btnCancelCenter;
    @BindView(R.id.btn_dialog_live_add_focus)
    Button btnAddFocus;
    @BindView(R.id.iv_dialog_live_focus_lv)
    ImageView ivDialogLiveFocusLv;

    public LiveFocusDialog(Context context, BXVideoLiveFocusInfo model) {
        super(context, R.style.MyDialogStyle);
        this.mContext = context;
        this.model = model;
    }

    /**
     * Fills the card from the host info, using blanks and zero counts when data is absent. Counts
     * go through changeTenThousandNum before insertion into their format strings; a null count
     * formats the same template with 0 instead. Example: with model null, the head shows the
     * default image, the name is empty, prestige and fans show 0, and the summary is hidden.
     */
    private void initView() {
        if (model != null && model.getHostInfo() != null) {
            // The avatar is cropped to a circle; when the level is null the level image keeps its
            // layout default.
            WYImageLoader.getInstance().display(mContext, model.getHostInfo().getLogoImg(), ivDialogLiveFocusHead, WYImageOptions.CIRCLE_HEAD_IMAGE, new CropCircleTransformation());
            // 主播等级
            if (model.getHostInfo().getLv() != null)
                ivDialogLiveFocusLv.setImageResource(UserUtils.chooseHostLvImage(model.getHostInfo().getLv()));
            if (!StringUtils.isEmpty(model.getHostInfo().getHostName())) {
                tvDialogLiveFocusName.setText(model.getHostInfo().getHostName());
            } else {
                tvDialogLiveFocusName.setText("");
            }
            if (model.getHostInfo().getWeiCurrency() != null) {
                String s = WyStringUtils.changeTenThousandNum(mContext, model.getHostInfo().getWeiCurrency());
                tvDialogLiveFocusPrestige.setText(String.format(mContext.getString(R.string.live_dialog_host_prestige), s));
            } else {
                tvDialogLiveFocusPrestige.setText(String.format(mContext.getString(R.string.live_dialog_host_prestige), 0));
            }
            if (model.getHostInfo().getFocusNum() != null) {
                String s = WyStringUtils.changeTenThousandNum(mContext, model.getHostInfo().getFocusNum());
                tvDialogLiveFocusFans.setText(String.format(mContext.getString(R.string.live_dialog_fans), s));
            } else {
                tvDialogLiveFocusFans.setText(String.format(mContext.getString(R.string.live_dialog_fans), 0));
            }
            if (!StringUtils.isEmpty(model.getHostInfo().getResume())) {
                tvDialogLiveFocusSummary.setText(String.format(mContext.getString(R.string.live_dialog_focus_summary), model.getHostInfo().getResume()));
            } else {
                // GONE rather than empty text, so the row takes no space; nothing in this class
                // makes it visible again.
                tvDialogLiveFocusSummary.setVisibility(View.GONE);
            }
        } else {
            ivDialogLiveFocusHead.setImageResource(R.mipmap.default_head);
            tvDialogLiveFocusName.setText("");
            tvDialogLiveFocusPrestige.setText(String.format(mContext.getString(R.string.live_dialog_host_prestige), 0));
            tvDialogLiveFocusFans.setText(String.format(mContext.getString(R.string.live_dialog_fans), 0));
            tvDialogLiveFocusSummary.setVisibility(View.GONE);
        }
    }

    /**
     * These getters expose the bound buttons so callers can change them directly; each is null
     * until onCreate has bound the views.
     */
    public Button getBtnAddFocus() {
        return btnAddFocus;
    }

    public Button getBtnCancelCenter() {
        return btnCancelCenter;
    }

    public Button getBtnCancelLeft() {
        return btnCancelLeft;
    }

    /**
     * Hides add-focus and restores the same live-or-not button set that onCreate chose, so the two
     * conditions must stay in step.
     */
    public void hideAddFocusBtn() {
        btnAddFocus.setVisibility(View.GONE);
        if (model != null && model.getHostInfo() != null
                && model.getHostInfo().getIsOnVideo() && model.getRoomId() != null) {//主播直播中
            btnCancelLeft.setVisibility(View.VISIBLE);
            btnLive.setVisibility(View.VISIBLE);
            btnCancelCenter.setVisibility(View.GONE);
        } else {//主播未直播
            btnCancelLeft.setVisibility(View.GONE);
            btnLive.setVisibility(View.GONE);
            btnCancelCenter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = getLayoutInflater().inflate(R.layout.dialog_live_focus, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this, view);
        // The live set needs host info with getIsOnVideo true and a non-null room id; any missing
        // piece selects the not-live set.
        if (model != null && model.getHostInfo() != null
                && model.getHostInfo().getIsOnVideo() && model.getRoomId() != null) {//主播直播中
            btnCancelLeft.setVisibility(View.VISIBLE);
            btnLive.setVisibility(View.VISIBLE);
            btnCancelCenter.setVisibility(View.GONE);
        } else {//主播未直播
            btnCancelLeft.setVisibility(View.GONE);
            btnLive.setVisibility(View.GONE);
            btnCancelCenter.setVisibility(View.VISIBLE);
        }
        rlDialogLiveFocusClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The close area notifies the listener if any and then always dismisses.
                if (mOnCloseClickListener != null) {
                    mOnCloseClickListener.onCloseClick(v);
                }
                dismiss();
            }
        });
        btnLive.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Dismisses only when a listener is set; without one the live button does nothing
                // further.
                if (mOnLiveClickListener != null) {
                    mOnLiveClickListener.onLiveClick(v);
                    dismiss();
                }
            }
        });
        btnCancelCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Both cancel buttons share one listener and leave the dialog open; dismissing is
                // up to the listener.
                if (mOnCancelClickListener != null) {
                    mOnCancelClickListener.onCancelClick(v);
                }
            }
        });
        btnCancelLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (mOnCancelClickListener != null) {
                    mOnCancelClickListener.onCancelClick(v);
                }
            }
        });
        btnAddFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (mOnAddFocusClickListener != null) {
                    // Passes the dialog's root content view rather than the clicked button.
                    mOnAddFocusClickListener.onAddFocusClick(view);
                }
            }
        });
        // Runs last, after ButterKnife.bind has filled the fields it writes to.
        initView();
    }

    public void setOnAddFocusClickListener(OnAddFocusClickListener onAddFocusClickListener) {
        this.mOnAddFocusClickListener = onAddFocusClickListener;
    }

    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.mOnCancelClickListener = onCancelClickListener;
    }

    public void setOnCloseClickListener(OnCloseClickListener onCloseClickListener) {
        this.mOnCloseClickListener = onCloseClickListener;
    }

    public void setOnLiveClickListener(OnLiveClickListener onLiveClickListener) {
        this.mOnLiveClickListener = onLiveClickListener;
    }

    /**
     * Shows only the add-focus button and hides the other three, whatever the host's live state.
     */
    public void showAddFocusBtn() {
        btnLive.setVisibility(View.GONE);
        btnCancelLeft.setVisibility(View.GONE);
        btnCancelCenter.setVisibility(View.GONE);
        btnAddFocus.setVisibility(View.VISIBLE);
    }

    /**
     * Each listener interface receives a view; all listeners are optional and read at click time.
     */
    public interface OnLiveClickListener {
        void onLiveClick(View v);
    }

    public interface OnCloseClickListener {
        void onCloseClick(View v);
    }

    public interface OnAddFocusClickListener {
        void onAddFocusClick(View v);
    }

    public interface OnCancelClickListener {
        void onCancelClick(View v);
    }
}
