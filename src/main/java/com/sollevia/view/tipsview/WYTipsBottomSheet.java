/*
 * Shows a list of tips in a dialog anchored to the bottom of the screen, with a title and a close
 * button. onCreate inflates the layout and sets the title, falling back to a default string
 * resource when it is empty. It feeds the items to a list adapter built on the same row layout the
 * tip list item inflates, and wires the close button to dismiss. A one-shot pre-draw listener then
 * sizes the window from the content's measured height, clamping it between 40% and 70% of the
 * screen height.
 */
package com.sollevia.view.tipsview;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.view.R;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.utils.DensityUtils;

import java.util.List;

/**
 * 类名: WYTipsBottomSheet
 * 描述: 小保姆提示bottomSheet
 */
public class WYTipsBottomSheet extends AppCompatDialog {
    private Context context;
    private List<TipsItem> items;
    private String title;

    public WYTipsBottomSheet(Context ctx, String title, List<TipsItem> items) {
        super(ctx, R.style.WyTipsDialogStyle);
        this.context = ctx;
        this.title = title;
        this.items = items;
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wytipsview_layout_bottom_sheet);
        RecyclerView recyclerView = findViewById(R.id.rv_bottom_sheet);
        RelativeLayout contentView = findViewById(R.id.content_view);
        ImageView closeView = findViewById(R.id.iv_close);
        TextView tvTitle = findViewById(R.id.tv_title);

        if (tvTitle != null) {
            if (TextUtils.isEmpty(title)) {
                tvTitle.setText(R.string.wytips_bottom_sheet_title);
            } else {
                tvTitle.setText(title);
            }
        }
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            CommonRvAdapter<TipsItem> adapter = new CommonRvAdapter<>(context, R.layout.wytipsview_item_bottom_sheet);
            recyclerView.setAdapter(adapter);
            adapter.addAllAndNotifyChanged(items, true);
        }
        if (closeView != null) {
            closeView.setOnClickListener(this::onCloseClick);
        }

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        final int height = DensityUtils.getScreenHeight(getContext());
        final Window window = getWindow();
        // Sizing needs the window, the content container and the list; if any of them is missing,
        // the dialog keeps its default size.
        if (window == null || contentView == null || recyclerView == null) return;
        window.setGravity(Gravity.BOTTOM);
        final int minHeight = (int) (height * 0.4);
        final int maxHeight = (int) (height * 0.7);
        // Worked example on a 2000px screen: min is 800 and max is 1400. Content measuring 1600
        // gets a 1400px window and a MATCH_PARENT list that scrolls inside it, content of 500 gets
        // an 800px window, and content of 1000 wraps.
        contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int contentViewHeight = contentView.getMeasuredHeight();
                ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                if (contentViewHeight >= maxHeight) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight);
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                } else {
                    if (contentViewHeight <= minHeight) {
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, minHeight);
                    } else {
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                recyclerView.setLayoutParams(layoutParams);
                // The listener removes itself, so the clamp runs only before the first draw;
                // returning false cancels this frame so it is drawn again with the new sizes.
                contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });
    }
}
