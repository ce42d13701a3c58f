/*
 * Bottom-anchored action sheet that lays out ActionSheetInfo entries in a three-column grid and
 * reports taps through ToolClickListener. Callers build it from plain action strings or ready
 * entries, may set a listener and a custom title view, and then show it. onCreate reads those
 * settings, so they must be in place before the dialog is first created. A tapped action passes a
 * click lock keyed by that action before the listener's onLoadJs sees it, and every tap path ends
 * with dismiss.
 */
package com.sollevia.module.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StyleRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.module.R;
import com.sollevia.module.R2;
import com.sollevia.module.ui.widget.DividerGridItemDecoration;
import com.sollevia.module.utils.wyutils.BottomSheetClickLock;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommonToolDialog extends AppCompatDialog {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.ll_title)
    LinearLayout llTitle;
    @BindView(R2.id.rv_bottom_sheet)
    RecyclerView rvBottomSheet;
    @BindView(R2.id.tv_bottom_sheet_cancel)
    TextView tvBottomSheetCancel;

    private Context context;
    /**
     * The constructors that take action strings never leave this null; the ActionSheetInfo
     * constructor stores whatever list it is given.
     */
    private List<ActionSheetInfo> items;
    /**
     * When set, this replaces the default title text entirely, even if title is non-empty.
     */
    private View titleView;
    private ToolClickListener clickListener;

    private String title;

    public interface ToolClickListener {
        void onLoadJs(String action);

        void cancelClick();
    }

    public CommonToolDialog(Context context, List<String> actionList) {
        this(context, 0);
        // Entries built this way carry only an action, with no icon or title.
        items =buildItems(actionList);
        this.title = "";
    }

    public CommonToolDialog(Context context, List<String> actionList, String title) {
        this(context, 0);
        items =buildItems(actionList);
        this.title = title;
    }

    public CommonToolDialog(Context context, String title, List<ActionSheetInfo> items) {
        this(context, 0);
        this.items = items;
        this.title = title;
    }

    private CommonToolDialog(Context context, @StyleRes int themeResId) {
        super(context, resolveTheme(context, themeResId));

        this.context = context;

        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    private static int resolveTheme(Context context, int themeId) {
        if (themeId == 0) {
            // If the provided theme is 0, then retrieve the dialogTheme from our theme
            TypedValue outValue = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
                themeId = outValue.resourceId;
            } else {
                // bottomSheetDialogTheme is not provided; we default to our light theme
                themeId = R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }
        return themeId;
    }

    private List<ActionSheetInfo> buildItems(List<String> actionList) {
        List<ActionSheetInfo> items = new ArrayList<>();
        // Null or empty input gives an empty list, so the grid shows nothing, yet the adapter and
        // onItemClick still get a non-null list.
        if (actionList == null || actionList.size() == 0) {
            return items;
        }
        for (int i = 0; i < actionList.size(); i++) {
            ActionSheetInfo item = new ActionSheetInfo();
            item.setAction(actionList.get(i));
            items.add(item);
        }
        return items;
    }

    private void onCancelClick(View view) {
        dismiss();
        // Dismisses before notifying, so the listener sees the dialog already closing.
        if (clickListener != null) {
            clickListener.cancelClick();
        }
    }

    private void onItemClick(View view, int pos) {
        // pos is the adapter position, which matches items because the adapter was filled from
        // this same list.
        String url = items.get(pos).getAction();
        if (url == null) {
            return;
        }

        // A locked action just closes the sheet without notifying the listener.
        if (BottomSheetClickLock.getInstance(url).isLock()) {
            dismiss();
            return;
        }

        BottomSheetClickLock.getInstance(url).setCallback(false);

        if (clickListener != null) {
            clickListener.onLoadJs(url);
        }

        dismiss();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bottom_sheet_share);
        ButterKnife.bind(this);
        // Title precedence is a custom view first, then the text title; the bar is hidden when
        // there is no view and the text is empty.
        if (titleView != null) {
            llTitle.removeAllViews();
            llTitle.addView(titleView);
        } else if (TextUtils.isEmpty(title)) {
            llTitle.setVisibility(View.GONE);
        } else {
            llTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        // Three columns, so for example five actions fill one full row and two cells of a second
        // row.
        rvBottomSheet.setLayoutManager(new GridLayoutManager(context, 3));
        CommonRvAdapter<ActionSheetInfo> adapter = new CommonRvAdapter<>(context, R.layout.item_bottom_sheet_share);

        rvBottomSheet.setAdapter(adapter);
        rvBottomSheet.addItemDecoration(new DividerGridItemDecoration(context));
        adapter.addAllAndNotifyChanged(items, true);

        adapter.setOnItemClickListener(this::onItemClick);

        tvBottomSheetCancel.setOnClickListener(this::onCancelClick);
    }

    public void setOnItemClickListener(ToolClickListener listener) {
        clickListener = listener;
    }

    /**
     * 自定义title
     */
    public void setTitleLayout(View titleLayout) {
        this.titleView = titleLayout;
    }

    @Override
    public void show() {
        super.show();
        if (getWindow() == null) {
            return;
        }
        // Full width and bottom gravity are applied only after the window has been shown.
        getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);

    }
}
