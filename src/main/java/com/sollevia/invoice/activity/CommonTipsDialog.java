/*
 * A bottom-anchored tips dialog that shows a title, HTML-rendered content and an optional content
 * title, with a close icon that dismisses it. Before the first draw it measures the content and
 * caps the window at half the screen height.
 */
package com.sollevia.invoice.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.ScreenUtils;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.invoice.R;

public class CommonTipsDialog extends AppCompatDialog {

    // 标题
    private String title;
    // 内容
    private String content;
    // 内容标题
    private String contentTitle;

    public CommonTipsDialog(Context context, String title, String content) {
        this(context, 0);
        this.title = title;
        this.content = content;
    }

    public CommonTipsDialog(Context context, String title, String contentTitle, String content) {
        this(context, 0);
        this.title = title;
        this.contentTitle = contentTitle;
        this.content = content;
    }

    /**
     * Both public constructors pass 0 as the theme so resolveThemeId picks one. The no-title
     * feature is requested here, before onCreate sets the content view.
     */
    private CommonTipsDialog(Context context, int theme) {
        super(context, resolveThemeId(context, theme));
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * A theme of 0 means look up bottomSheetDialogTheme in the context's theme and fall back to
     * the light bottom-sheet style when it is absent; any nonzero id is returned as given.
     */
    private static int resolveThemeId(Context context, int defaultThemeId) {
        if (defaultThemeId == 0) {
            // If the provided theme is 0, then retrieve the bottomSheetDialogTheme from our theme
            TypedValue outValue = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
                defaultThemeId = outValue.resourceId;
            } else {
                // bottomSheetDialogTheme is not provided; we default to our light theme
                defaultThemeId = R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }
        return defaultThemeId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bottom_tip);
        final LinearLayout contentView = findViewById(R.id.content_view);
        IconFont ifClose = findViewById(R.id.if_close);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvContentTitle = findViewById(R.id.tv_content_title);

        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        if (tvContent != null) {
            // The content is parsed as HTML, so markup in it renders as styled text instead of
            // showing literally.
            tvContent.setText(Html.fromHtml(content));
        }
        if (tvContentTitle != null) {
            // TextUtils.isEmpty treats null and "" alike, so the two-argument constructor, which
            // leaves contentTitle null, hides this view.
            tvContentTitle.setVisibility(!TextUtils.isEmpty(contentTitle) ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(contentTitle)) {
                tvContentTitle.setText(contentTitle);
            }
        }
        if (ifClose != null) {
            ifClose.setOnClickListener(v -> {
                onCloseClick(v);
            });
        }
        final int screenHeight = ScreenUtils.getScreenHeight();
        final Window window = getWindow();
        if (contentView != null) {
            ViewTreeObserver contentVto = contentView.getViewTreeObserver();
            // Sizes the window from the measured content once. With a screen height of 1920,
            // content of 1100 px meets the 960 threshold and the window is fixed at 960 px, while
            // content of 700 px keeps WRAP_CONTENT.
            contentVto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    int contentHeight = contentView.getMeasuredHeight();
                    if (contentHeight >= screenHeight / 2) {
                        if (window != null) {
                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight / 2);
                        }
                    } else {
                        if (window != null) {
                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
                    }
                    // The listener removes itself so the sizing runs only once. Returning false
                    // skips this draw pass so the next frame uses the new window size.
                    contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                    return false;
                }
            });
        }
        // Anchors the dialog at the bottom of the screen.
        if (window != null) window.setGravity(Gravity.BOTTOM);
    }

    private void onCloseClick(View v) {
        dismiss();
    }
}
