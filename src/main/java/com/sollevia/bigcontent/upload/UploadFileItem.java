/*
 * Renders one row of the upload list from an UploadItem: the title, the time, and a state area.
 * The state area shows a success text, a failure text with a reload button, or an uploading text
 * with a progress bar. Views are bound in onFinishInflate, and each data attach renders the row
 * again. For states 0 and 2 the reload button's click listener is cleared, so it keeps no handler
 * from an earlier failed item.
 */
package com.sollevia.bigcontent.upload;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bigcontent.R2;
import com.sollevia.module.upload.UploadItem;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.bigcontent.R;

public class UploadFileItem extends ListItem {

    @BindView(R2.id.tv_upload_file_title)       TextView tvTitle;
    @BindView(R2.id.tv_upload_file_time)        TextView tvTime;
    @BindView(R2.id.tv_upload_file_state)       TextView tvState;
    @BindView(R2.id.btn_upload_file_reload)     BxsCommonButton btnReload;
    @BindView(R2.id.pb_upload_file)             ProgressBar pbProgress;

    public UploadFileItem(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object obj) {
        // An object that is not an UploadItem throws ClassCastException; null passes the cast, and
        // renderItem then does nothing.
        renderItem((UploadItem) obj);
    }

    protected void renderItem(UploadItem item) {
        if (item != null) {
            tvTime.setText(item.getTime());
            tvTitle.setText(item.getName());

            int state = item.getState();
            int progress = item.getProgress();
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvState.getLayoutParams();
            // State values other than 0, 1 and 2 match no case, so the state views stay as the
            // previous render set them.
            switch (state) {
                case 0:
                    btnReload.setVisibility(GONE);
                    btnReload.setOnClickListener(null);
                    pbProgress.setVisibility(GONE);
                    tvState.setText(getResources().getString(R.string.upload_file_state_success));
                    // goneRightMargin is the margin ConstraintLayout applies when the view tvState
                    // is constrained to is gone. It is 15dp here and in the uploading case, and
                    // 9dp on failure.
                    layoutParams.goneRightMargin = SizeUtils.dp2px(15);
                    break;
                case 1:
                    btnReload.setVisibility(VISIBLE);
                    btnReload.setOnClickListener(this::onReloadClick);
                    pbProgress.setVisibility(GONE);
                    tvState.setText(getResources().getString(R.string.upload_file_state_fail));
                    layoutParams.goneRightMargin = SizeUtils.dp2px(9);
                    break;
                case 2:
                    btnReload.setVisibility(GONE);
                    btnReload.setOnClickListener(null);
                    pbProgress.setVisibility(VISIBLE);
                    pbProgress.setProgress(item.getProgress());
                    // For progress 40 the text is the uploading string followed by 40%. The span
                    // below colors every character from index 3 to the end in the primary color.
                    String stateText = getResources().getString(R.string.upload_file_state_uploading) + progress + "%";
                    SpannableStringBuilder style = new SpannableStringBuilder(stateText);
                    style.setSpan(new ForegroundColorSpan(getResources().getColor(
                            R.color.bxs_color_primary)), 3, stateText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvState.setText(style);
                    layoutParams.goneRightMargin = SizeUtils.dp2px(15);
                    break;
            }
        }
    }

    private void onReloadClick(View v) {
        // Sends event 82 through the inherited obtainEvent, passing the reload tap on from the
        // row.
        obtainEvent(82).sendToTarget();
    }
}
