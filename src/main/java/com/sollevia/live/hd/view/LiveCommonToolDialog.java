/*
 * Bottom-sheet dialog that shows string actions in a grid and reports which one is tapped. The
 * public constructor wraps the strings as ActionSheetInfo items and stores the orientation.
 * onCreate then inflates the sheet, picks a grid layout by orientation and fills a
 * CommonRvAdapter. A tap passes a per-action BottomSheetClickLock check before
 * ToolActionListener.onLoadJs is called; the cancel button dismisses and calls cancelClick. show()
 * stretches the window to full width at the bottom of the screen.
 */
package com.sollevia.live.hd.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.live.R2;
import com.sollevia.live.view.FullyGridLayoutManager;
import com.sollevia.module.ui.dialog.ActionSheetInfo;
import com.sollevia.module.ui.widget.DividerGridItemDecoration;
import com.sollevia.module.utils.wyutils.BottomSheetClickLock;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间底部弹出功能键
 */

public class LiveCommonToolDialog extends AppCompatDialog {

    private Context context;
    private RecyclerView recyclerView;
    private List<ActionSheetInfo> actions;
    private RecyclerView.ItemDecoration dividerDecoration;
    /**
     * No-op decoration used in place of the divider in landscape, so that grid has no lines.
     */
    private RecyclerView.ItemDecoration emptyDecoration;
    private ToolActionListener listener;
    /**
     * A Configuration.ORIENTATION_* value given at construction; it only takes effect in onCreate.
     */
    private int orientation;

    public interface ToolActionListener {
        void onLoadJs(String action);

        void cancelClick();
    }

    private LiveCommonToolDialog(Context context, int theme) {
        super(context, resolveTheme(context, theme));
        this.context = context;
        this.dividerDecoration = new DividerGridItemDecoration(this.context);
        this.emptyDecoration = new RecyclerView.ItemDecoration() {
        };
        // Requested in the constructor, before onCreate sets the content view, because window
        // features must be requested before content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * 容器
     *
     * @param context     上下文
     * @param actions     按钮
     * @param orientation 横竖屏
     */
    public LiveCommonToolDialog(Context context, List<String> actions, int orientation) {
        // Theme 0 makes resolveTheme pick the bottom-sheet dialog theme.
        this(context, 0);
        // Stored for onCreate, which reads both fields when the dialog is first created.
        this.actions = buildActions(actions);
        this.orientation = orientation;
    }

    /**
     * Any nonzero theme is kept. A theme of 0 resolves bottomSheetDialogTheme from the context's
     * theme, falling back to Theme_Design_Light_BottomSheetDialog when that attribute is not set.
     */
    private static int resolveTheme(Context context, int theme) {
        if (theme == 0) {
            // 获取AttributeSheet的自定义属性的默认值，bottomSheetDialogTheme是Design Library上的属性，默认主题的值为Theme_Design_Light_BottomSheetDialog
            TypedValue outValue = new TypedValue();
            if (context.getTheme().resolveAttribute(R2.attr.bottomSheetDialogTheme, outValue, true)) {
                theme = outValue.resourceId;
            } else {
                theme = R2.style.Theme_Design_Light_BottomSheetDialog;
            }
        }
        return theme;
    }

    /**
     * Wraps each string, in order, in an ActionSheetInfo; null or empty input gives an empty list,
     * so the grid is empty rather than failing.
     */
    private List<ActionSheetInfo> buildActions(List<String> stringList) {
        List<ActionSheetInfo> infos = new ArrayList<>();
        if (stringList != null && stringList.size() != 0) {
            for (int i = 0; i < stringList.size(); i++) {
                ActionSheetInfo info = new ActionSheetInfo();
                info.setAction(stringList.get(i));
                infos.add(info);
            }
        }
        return infos;
    }

    private void onCancel(View v) {
        dismiss();
        if (listener != null) {
            listener.cancelClick();
        }
    }

    /**
     * position indexes actions, the same list given to the adapter. A null action is ignored and
     * the dialog stays open.
     */
    private void onItemClick(View view, int position) {
        String action = actions.get(position).getAction();
        if (action == null) {
            return;
        }

        // While this action's lock reports locked, a tap only closes the sheet without notifying
        // the listener; otherwise setCallback(false) is applied to that lock first.
        if (BottomSheetClickLock.getInstance(action).isLock()) {
            dismiss();
            return;
        } else {
            BottomSheetClickLock.getInstance(action).setCallback(false);
        }

        if (listener != null) {
            listener.onLoadJs(action);
        }
        // Dismissal comes after the listener call, so the callback runs while the dialog is still
        // showing.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 面板铺满屏幕宽度及以底部导航栏高度进行适配
            Window window = getWindow();
            // The translucent-navigation flag is added only in landscape and only above API 19.
            if (window != null && Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
        }

        setContentView(R2.layout.layout_bottom_sheet_share);
        recyclerView = (RecyclerView) findViewById(R2.id.rv_bottom_sheet);
        TextView cancelView = (TextView) findViewById(R2.id.tv_bottom_sheet_cancel);
        // Only the two known orientations set a layout manager; any other value leaves the
        // RecyclerView without one.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setOrientation(Configuration.ORIENTATION_LANDSCAPE);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            setOrientation(Configuration.ORIENTATION_PORTRAIT);
        }
        CommonRvAdapter<ActionSheetInfo> adapter = new CommonRvAdapter<ActionSheetInfo>(context, R2.layout.item_bottom_sheet_share);
        recyclerView.setAdapter(adapter);
        adapter.addAllAndNotifyChanged(actions, true);
        adapter.setOnItemClickListener(((view, position) -> onItemClick(view, position)));

        if (cancelView != null) {
            cancelView.setOnClickListener(v -> onCancel(v));
        }
    }

    public void setOnItemClickListener(ToolActionListener listener) {
        this.listener = listener;
    }

    /**
     * Portrait uses 3 columns with dividers and landscape 4 columns without them. Before onCreate,
     * recyclerView is null and the call does nothing. Both decorations are removed before one is
     * added, so repeated calls never stack dividers.
     */
    public void setOrientation(int orientation) {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            RecyclerView.LayoutManager layoutManager = new FullyGridLayoutManager(context, 3);
            if (recyclerView == null) {
                return;
            }
            recyclerView.removeItemDecoration(emptyDecoration);
            recyclerView.removeItemDecoration(dividerDecoration);
            recyclerView.addItemDecoration(dividerDecoration);
            recyclerView.setLayoutManager(layoutManager);
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            RecyclerView.LayoutManager layoutManager = new FullyGridLayoutManager(context, 4);
            if (recyclerView == null) {
                return;
            }
            recyclerView.removeItemDecoration(dividerDecoration);
            recyclerView.removeItemDecoration(emptyDecoration);
            recyclerView.addItemDecoration(emptyDecoration);
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    @Override
    public void show() {
        super.show();
        // 设置面板置于屏幕底部和窗口的宽度
        Window window = getWindow();
        if (window != null) {
            // Applied after super.show(): full width, wrap-content height, anchored to the bottom.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
