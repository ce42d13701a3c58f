/*
 * Shows a bottom-anchored tip dialog with a title, an optional content subtitle and HTML-formatted
 * content, closed by the if_close icon. Both public constructors pass theme 0 to the private one,
 * which resolves the bottomSheetDialogTheme attribute (or falls back to the light bottom-sheet
 * style) and removes the window title. onCreate fills the views from the fields set at
 * construction. It then watches the content container's layout so the window height is capped at
 * half the screen, and pins the window to the bottom.
 */
package com.sollevia.wybx.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatDialog;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class CommonTipsDialog extends AppCompatDialog {

    private String title;
    private String content;
    private String contentTitle;

    /**
     * This constructor is private and is reached only through the two public constructors. Both
     * pass 0, so the theme always comes from the lookup in getThemeResId.
     */
    private CommonTipsDialog(Context context, int theme) {
        super(context, getThemeResId(context, theme));
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * This constructor leaves contentTitle null, which onCreate treats like an empty string:
     * tv_content_title is hidden.
     */
    public CommonTipsDialog(Context context,String title, String content) {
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
     * Only a zero themeId is replaced; any other value is returned unchanged. The true flag makes
     * resolveAttribute follow references, so resourceId holds the final style.
     */
    private static int getThemeResId(Context context, int themeId) {
        if (themeId == 0) {
            // If the provided theme is 0, then retrieve the bottomSheetDialogTheme from our theme
            TypedValue outValue = new TypedValue();
            if (context.getTheme()
                    .resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
                themeId = outValue.resourceId;
            } else {
                // bottomSheetDialogTheme is not provided; we default to our light theme
                themeId = R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }
        return themeId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bottom_tip);
        LinearLayout llContent = (LinearLayout) findViewById(R.id.content_view);
        IconFont ifClose = findViewById(R.id.if_close);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tv_content = findViewById(R.id.tv_content);
        TextView tv_contentTitle = findViewById(R.id.tv_content_title);
        // Each view is null-checked, so a layout that lacks one of these ids skips that part
        // instead of crashing.
        if (tvTitle!=null){
            tvTitle.setText(title);
        }

        if (tv_content!=null){
            // content goes through Html.fromHtml, so tags in it render as formatting. The title
            // and contentTitle are set as plain text.
            tv_content.setText(Html.fromHtml(content));
        }

        if (tv_contentTitle!=null){
            if (!TextUtils.isEmpty(contentTitle)) {
                tv_contentTitle.setText(contentTitle);
                tv_contentTitle.setVisibility(View.VISIBLE);
            } else {
                tv_contentTitle.setVisibility(View.GONE);
            }
        }

        if (ifClose !=null) {
            ifClose.setOnClickListener(v -> dismiss());
        }

        final int screenHeight = ScreenUtils.getScreenHeight();
        final Window window = getWindow();
        if (llContent!=null) {
            // Cap the dialog height at half the screen
            llContent.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                if((bottom-top) >= screenHeight/2) {
                    if (window!=null) {
                        window.setLayout(-1, screenHeight/2);
                    }
                } else {
                    if (window!=null) {
                        window.setLayout(-1, -2);
                    }
                }
            });
        }
        if (window!=null) {
            // Gravity is set once here, while the height is adjusted later by the layout listener
            // above.
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
