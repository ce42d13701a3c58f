/*
 * Shows a list of account types as a three-column grid inside a dialog themed from the
 * bottom-sheet theme, with one position marked as selected. Tapping an item redraws the grid with
 * that position selected, reports the position to the listener and dismisses the dialog. show()
 * docks the dialog full-width at the bottom, while show(x, y) pins it to the top at a pixel offset
 * and lets an outside tap close it. The grid is built in onCreate, so the listener can be set at
 * any time before a tap. The adapter holds the selected position and hands the same value to every
 * item it binds.
 */
package com.sollevia.wybx.ui.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.bxs.model.sales.BXUserAccountType;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.dialog.view.CategoryBottomItem;

import java.util.ArrayList;
import java.util.List;

public class CommonCategoryDialog extends AppCompatDialog {
    private Context mContext;
    private List<BXUserAccountType> mToolList;

    private SearchAdapter commonAdapter;

    private OnItemSelectedListener onItemSelectedListener;

    private int selectPosition;

    /**
     * Passing 0 as the theme lets getThemeResId pick one. The no-title feature has to be requested
     * here, before onCreate sets the content view.
     */
    private CommonCategoryDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, getThemeResId(context, theme));
        this.mContext = context;
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public CommonCategoryDialog(@NonNull Context context, List<BXUserAccountType> mToolList, int selectPosition) {
        this(context, 0);
        // Copies the caller's list into a new list, so later adds or removes on the caller's list
        // do not change the grid.
        this.mToolList = new ArrayList<>();
        this.mToolList.addAll(mToolList);
        this.selectPosition = selectPosition;
    }

    private static int getThemeResId(@NonNull Context context, @StyleRes int themeId) {
        if (themeId == 0) {
            // If the provided theme is 0, then retrieve the bottomSheetDialogTheme from our theme
            TypedValue outValue = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
                themeId = outValue.resourceId;
            } else {
                // Used when the context theme does not define the bottom-sheet theme attribute.
                themeId = R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }
        return themeId;
    }

    /**
     * Called only from show(x, y), after super.show(), so the window already exists. With TOP
     * gravity, lp.y is a pixel offset down from the top edge and lp.x is a horizontal offset.
     */
    private void windowDeploy(int x, int y) {

        Window window = getWindow();
        if (window != null) {
            // 设置对话框大小
            window.setLayout(MATCH_PARENT, WRAP_CONTENT);
            // 设置显示位置
            window.setGravity(Gravity.TOP);
            // 设置动画
            window.setWindowAnimations(R.style.dialogWindowAnimSlideTop);
            WindowManager.LayoutParams lp = window.getAttributes();
            // 设置显示位置
            lp.x = x;
            lp.y = y;
            window.setAttributes(lp);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_bottom_category);

        RecyclerView rvBottomSheet = findViewById(R.id.rv_bottom_sheet);
        ImageView imvClose = findViewById(R.id.imv_close);

        if (rvBottomSheet != null) {
            // Three columns, so a list of 7 account types fills rows of 3, 3 and 1.
            rvBottomSheet.setLayoutManager(new GridLayoutManager(mContext, 3));
            commonAdapter = new SearchAdapter(mContext, R.layout.item_bottom_category);
            rvBottomSheet.setAdapter(commonAdapter);
            // Starts with the position given to the constructor marked as selected.
            commonAdapter.addAllAndNotifyChanged(mToolList, true, selectPosition);
            commonAdapter.setOnItemClickListener((holder, position) -> {

                // Rebinds with the tapped position so the highlight moves before the dialog
                // closes.
                commonAdapter.addAllAndNotifyChanged(mToolList, true, position);
                if (CommonCategoryDialog.this.onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(position);
                }
                CommonCategoryDialog.this.dismiss();
            });

        }

        if (imvClose != null) {
            imvClose.setOnClickListener(v -> {
                CommonCategoryDialog.this.dismiss();
            });
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }


    @Override
    public void show() {
        // Layout and gravity are set after super.show(), once the window exists, so the dialog
        // spans the full width and sits at the bottom.
        super.show();

        Window window = getWindow();
        if (window != null) {
            // 设置对话框大小
            window.setLayout(MATCH_PARENT, WRAP_CONTENT);
            // 设置显示位置
            window.setGravity(Gravity.BOTTOM);
        }

    }


    public void show(float x, float y) {
        super.show();

        // The casts truncate the coordinates, so 120.7 becomes 120.
        windowDeploy((int) x, (int) y);
        setCanceledOnTouchOutside(true);
    }

    /**
     * A grid adapter that remembers one selected position across rebinds.
     */
    static class SearchAdapter extends CommonRvAdapter<BXUserAccountType> {

        private int position;

        private SearchAdapter(Context contest, int layout) {
            super(contest, layout);
        }

        public void addAllAndNotifyChanged(List<BXUserAccountType> arrT, boolean isRefresh, int position) {
            // The position is stored before the refresh, so the rebinding that follows reads the
            // new value.
            this.position = position;
            super.addAllAndNotifyChanged(arrT, isRefresh);
        }

        @Override
        protected void bindDataToView(ListItem<BXUserAccountType> listItem, BXUserAccountType o) {
            // Every item receives the same selected position, not its own index. The cast requires
            // the item layout to produce a CategoryBottomItem, otherwise it throws
            // ClassCastException.
            super.bindDataToView(listItem, o);

            ((CategoryBottomItem) listItem).setSelectItem(position);
            listItem.attachData(o);
        }
    }
}
