/*
 * A save button whose text and enabled state follow a status code. Saved and loading disable it.
 * Failed enables it again so the user can tap to retry. Any other value shows the plain save
 * label, enabled, as at creation.
 */
package com.sollevia.wybx.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 大图页的保存按钮：1 已保存，2 保存失败（可再点），3 保存中
 */
public class DownloadView extends TextView {
    public static final int STATUS_SAVED = 1;
    public static final int STATUS_FAILED = 2;
    public static final int STATUS_LOADING = 3;

    public DownloadView(Context context) {
        this(context, null);
    }

    public DownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("保存");
    }

    public void setLoadingStatus(int status) {
        switch (status) {
            case STATUS_SAVED:
                setText("已保存");
                setEnabled(false);
                break;
            case STATUS_LOADING:
                setText("保存中…");
                setEnabled(false);
                break;
            case STATUS_FAILED:
                setText("保存失败");
                setEnabled(true);
                break;
            // Any code other than the three constants, e.g. 0, puts the button back in its initial
            // state.
            default:
                setText("保存");
                setEnabled(true);
                break;
        }
    }
}
