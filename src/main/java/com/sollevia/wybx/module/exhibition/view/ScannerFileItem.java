/*
 * Shows one file in an upload list: an icon picked from the file path's extension, the name, a
 * progress bar and a button whose label follows the upload state. onFinishInflate binds the views
 * and fills four extension lists. bindFile, reached from onAttachData, uses those lists to choose
 * the icon. A click on the button container sends an event with the item's position, but only
 * while the file's state is -1 or 1.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.module.upload.UploadItem;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;

public class ScannerFileItem extends ListItem {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.right)
    View btnContainer;
    /**
     * Extension suffixes, filled in onFinishInflate; they are empty until then, so no icon can
     * match before inflation finishes.
     */
    private ArrayList<String> pdfExtensions = new ArrayList<>();
    private ArrayList<String> pptExtensions = new ArrayList<>();
    private ArrayList<String> excelExtensions = new ArrayList<>();
    private ArrayList<String> wordExtensions = new ArrayList<>();

    public ScannerFileItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lists are checked in the order pdf, ppt, excel, word, and the first match wins; 0 means no
     * list matched. For "a.xlsx", ".pdf", ".ppt" and ".pptx" fail, ".xls" fails, and ".xlsx"
     * matches, giving scanner_excel.
     */
    private int getFileIconRes(String fileName) {
        int resId = matchExtension(fileName, pdfExtensions, R.mipmap.scanner_pdf);
        if (resId != 0) {
            return resId;
        }

        resId = matchExtension(fileName, pptExtensions, R.mipmap.scanner_ppt);
        if (resId != 0) {
            return resId;
        }

        resId = matchExtension(fileName, excelExtensions, R.mipmap.scanner_excel);
        if (resId != 0) {
            return resId;
        }

        return matchExtension(fileName, wordExtensions, R.mipmap.scanner_word);
    }

    /**
     * Matching uses endsWith, so it is case-sensitive: "A.PDF" matches nothing. fileName must not
     * be null.
     */
    private int matchExtension(String fileName, List<String> extensions, int resId) {
        for (String extension : extensions) {
            if (fileName.endsWith(extension)) {
                return resId;
            }
        }
        return 0;
    }

    private void onButtonClick(UploadItem file, View view) {
        // States -1 and 1 are the two states that react to a click; states 0 and 2 ignore it.
        if (-1 == file.getState() || 1 == file.getState()) {
            // request an upload of the file at this position
            obtainEvent(3364096)
                    .arg1(getPosition())
                    .sendToTarget();
        }
    }

    @Override
    protected void onAttachData(Object data) {
        bindFile((UploadItem) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        pdfExtensions.add(".pdf");

        pptExtensions.add(".ppt");
        pptExtensions.add(".pptx");

        excelExtensions.add(".xls");
        excelExtensions.add(".xlsx");
        excelExtensions.add(".xlsm");
        excelExtensions.add(".csv");

        wordExtensions.add(".doc");
        wordExtensions.add(".docx");
    }

    protected void bindFile(UploadItem file) {
        // The icon is chosen from the full path, not the display name. A result of 0 is passed as
        // is to setImageResource.
        ivIcon.setImageResource(getFileIconRes(file.getFilePath()));
        tvName.setText(file.getName());

        // Only values strictly between 0 and 100 are shown; 0, 100 or anything out of that range
        // shows an empty bar.
        if (file.getProgress() > 0 && file.getProgress() < 100) {
            progressBar.setProgress(file.getProgress());
        } else {
            progressBar.setProgress(0);
        }
        progressBar.setVisibility(VISIBLE);

        // Reset on each bind so that the dark color set for state 0 does not remain when the item
        // is bound again with another state.
        tvBtn.setTextColor(getResources().getColor(R.color.bxs_color_primary));
        // 0：成功 -1：上传 1:再次上传 2:上传中...
        if (file.getState() == 0) {
            tvBtn.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
            tvBtn.setText(R.string.scanner_upload_btn_success);
            // INVISIBLE keeps the bar's space in the layout, unlike GONE.
            progressBar.setVisibility(INVISIBLE);
        } else if (1 == file.getState()) {
            tvBtn.setText(R.string.scanner_upload_btn_again);
        } else if (2 == file.getState()) {
            tvBtn.setText(R.string.scanner_upload_btn_uploading);
        } else {
            tvBtn.setText(R.string.scanner_upload_btn);
        }

        // The listener captures the file from this bind, so a click acts on the state the item was
        // last bound with.
        btnContainer.setOnClickListener(view -> onButtonClick(file, view));
    }
}
