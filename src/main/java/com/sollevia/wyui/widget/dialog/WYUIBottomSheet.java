/*
 * Bottom sheet dialog whose whole layout is built in code by its Builder. The builder collects a
 * title, items grouped by section number, a cancel flag and a click listener, and build creates
 * all the views in one pass. Each section becomes a horizontally scrolling row of fixed-width
 * cells, each an icon over a label carrying the item's tag, and a tap on a cell calls the listener
 * with the sheet and the tapped cell.
 */
package com.sollevia.wyui.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of icon cells in rows: an optional title, one scrolling row per section (in
 * section order) and an optional cancel button. A tap on a cell hands the sheet and the cell view
 * (its tag is the item's tag) to the OnSheetItemClickListener.
 */
public class WYUIBottomSheet extends BottomSheetDialog {

    public interface OnSheetItemClickListener {
        void onClick(WYUIBottomSheet dialog, View itemView);
    }

    /**
     * Private, so sheets are only made through Builder.build.
     */
    private WYUIBottomSheet(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        /**
         * SparseArray keeps section numbers sorted, so rows appear in ascending section order
         * whatever order items were added in: adding to section 2 and then section 0 shows 0
         * first. Gaps in the numbering make no empty rows.
         */
        private final SparseArray<List<ActionSheetItem>> sections = new SparseArray<>();
        private boolean addCancelBtn;
        private OnSheetItemClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /** A null item is left out. */
        public Builder addItem(ActionSheetItem item, int section) {
            if (item != null) {
                List<ActionSheetItem> items = sections.get(section);
                if (items == null) {
                    items = new ArrayList<>();
                    sections.put(section, items);
                }
                items.add(item);
            }
            return this;
        }

        public Builder setAddCancelBtn(boolean addCancelBtn) {
            this.addCancelBtn = addCancelBtn;
            return this;
        }

        public Builder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public WYUIBottomSheet build() {
            // Each build call creates a new sheet and a new set of views from the builder's
            // current state.
            WYUIBottomSheet sheet = new WYUIBottomSheet(context);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            if (!TextUtils.isEmpty(title)) {
                TextView titleView = text(title, 14, Color.GRAY);
                titleView.setPadding(dp(16), dp(14), dp(16), dp(4));
                root.addView(titleView);
            }
            // valueAt walks the sections by ascending key; every stored list holds at least one
            // item, since addItem only creates a list when it adds to it.
            for (int i = 0; i < sections.size(); i++) {
                LinearLayout row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setPadding(dp(8), dp(12), dp(8), dp(12));
                for (ActionSheetItem item : sections.valueAt(i)) {
                    row.addView(cell(sheet, item));
                }
                // Wrapping the row lets more cells than fit the screen width scroll sideways.
                HorizontalScrollView scroll = new HorizontalScrollView(context);
                scroll.setHorizontalScrollBarEnabled(false);
                scroll.addView(row);
                root.addView(scroll);
            }
            if (addCancelBtn) {
                TextView cancel = text(context.getString(android.R.string.cancel), 16, Color.DKGRAY);
                cancel.setPadding(0, dp(14), 0, dp(14));
                // The cancel button only dismisses the sheet; it does not call the item listener.
                cancel.setOnClickListener(v -> sheet.dismiss());
                root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            sheet.setContentView(root);
            return sheet;
        }

        private View cell(WYUIBottomSheet sheet, ActionSheetItem item) {
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            // The item's tag goes on the cell view, which is what the listener receives, so
            // callers tell cells apart by itemView.getTag().
            cell.setTag(item.tag);
            ImageView icon = new ImageView(context);
            // A drawable takes precedence over a resource; with neither set, the 48dp icon slot
            // stays empty but keeps its space.
            if (item.imageDrawable != null) {
                icon.setImageDrawable(item.imageDrawable);
            } else if (item.imageRes != 0) {
                icon.setImageResource(item.imageRes);
            }
            cell.addView(icon, new LinearLayout.LayoutParams(dp(48), dp(48)));
            TextView label = text(item.text, 12, Color.DKGRAY);
            label.setPadding(0, dp(6), 0, 0);
            cell.addView(label);
            cell.setOnClickListener(v -> {
                // The listener is read when the cell is tapped, so a listener set on the builder
                // after build still applies to that sheet.
                if (listener != null) {
                    listener.onClick(sheet, v);
                }
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(76), ViewGroup.LayoutParams.WRAP_CONTENT);
            cell.setLayoutParams(lp);
            return cell;
        }

        private TextView text(CharSequence s, int sp, int color) {
            TextView tv = new TextView(context);
            tv.setText(s);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            tv.setTextColor(color);
            tv.setGravity(Gravity.CENTER);
            return tv;
        }

        private int dp(int dp) {
            // Rounds to the nearest pixel: 14dp at density 2.75 is 38.5, and adding 0.5 before the
            // cast gives 39.
            return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
