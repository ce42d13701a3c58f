/*
 * Shows one upload entry's time, title and state, and switches the reload button, progress bar and
 * state text by the model's state code. State 0 shows the success text. State 1 shows the failure
 * text and a reload button that passes 82 to notifyHandler. State 2 shows the progress bar and an
 * uploading label that ends in the percentage. The state text's goneRightMargin is set per state,
 * so its right spacing depends on the state when the view it is anchored to is gone.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.module.upload.UploadFileModel;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class UploadFileItem extends ListItem<UploadFileModel> {
    @BindView(R.id.tv_upload_file_time)
    TextView tvTime;
    @BindView(R.id.tv_upload_file_state)
    TextView tvState;
    @BindView(R.id.btn_upload_file_reload)
    BxsCommonButton btnReload;
    @BindView(R.id.pb_upload_file)
    ProgressBar pbProgress;
    @BindView(R.id.tv_upload_file_title)
    TextView tvTitle;

    public UploadFileItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(UploadFileModel data) {
        super.attachData(data);
        // A null model leaves every view as the previous bind left it.
        if (data != null) {
            tvTime.setText(data.getTime());
            tvTitle.setText(data.getName());
            int state = data.getState();
            int progress = data.getProgress();
           ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvState.getLayoutParams();
            // A state other than 0, 1 or 2 matches no case, so the views keep their earlier
            // values.
            switch (state) {
                case 0:
                    btnReload.setVisibility(GONE);
                    // Clearing the listener in the non-failure states keeps a reused row from
                    // reacting to a reload click meant for earlier data.
                    btnReload.setOnClickListener(null);
                    pbProgress.setVisibility(GONE);
                    tvState.setText(getResources().getString(R.string.upload_file_state_success));
                    layoutParams.goneRightMargin = SizeUtils.dp2px(15);
                    break;
                case 1:
                    btnReload.setVisibility(VISIBLE);
                    btnReload.setOnClickListener((v) -> {
                        // The row only passes 82 to notifyHandler and does no other work for the
                        // click.
                        notifyHandler(82);
                    });
                    pbProgress.setVisibility(GONE);
                    tvState.setText(getResources().getString(R.string.upload_file_state_fail));
                    layoutParams.goneRightMargin = SizeUtils.dp2px(9);
                    break;
                case 2:
                    btnReload.setVisibility(GONE);
                    btnReload.setOnClickListener(null);
                    pbProgress.setVisibility(VISIBLE);
                    pbProgress.setProgress(data.getProgress());
                    // E.g. progress 45 appends "45%" to the uploading string.
                    String stateTxt = getResources().getString(R.string.upload_file_state_uploading) + progress + "%";
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(stateTxt);
                    ForegroundColorSpan colorSpan  = new ForegroundColorSpan(getResources().getColor(R.color.bxs_color_primary));
                    // Colours the text from offset 3 to the end in the primary colour. The start
                    // offset 3 must not be past the text's length, or setSpan throws.
                    spannableStringBuilder.setSpan(colorSpan,3, stateTxt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvState.setText(spannableStringBuilder);
                    layoutParams.goneRightMargin = SizeUtils.dp2px(15);
                    break;
            }
        }
    }
}
