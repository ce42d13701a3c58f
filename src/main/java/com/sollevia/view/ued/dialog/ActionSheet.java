/*
 * Wraps ActionSheetDialog so callers get a single position callback instead of its two-method
 * listener. The builder keeps its own titles and listener and, in build, creates the sheet from
 * the titles and installs an adapter listener that forwards title clicks.
 */
package com.sollevia.view.ued.dialog;

import android.content.Context;

import com.sollevia.wybx.commonlib.ui.actionsheet.ActionSheetDialog;

import java.util.Arrays;

/**
 * Bottom list sheet whose rows report only their position; the cancel row just closes it.
 */
public class ActionSheet extends ActionSheetDialog {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ActionSheet(Context context, String... titles) {
        // The varargs titles are passed to the parent as a list.
        super(context, Arrays.asList(titles));
    }

    public static Builder createBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder extends ActionSheetDialog.Builder {
        private final Context context;
        private String[] titles;
        private OnItemClickListener itemClickListener;

        public Builder(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public Builder setTitles(String... titles) {
            this.titles = titles;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
            return this;
        }

        /**
         * setTitles must be called first. Without a listener the rows do nothing.
         */
        @Override
        public ActionSheet build() {
            ActionSheet sheet = new ActionSheet(context, titles);
            // Copied to a local so a listener set on the builder after build does not change this
            // sheet.
            OnItemClickListener listener = itemClickListener;
            sheet.setOnItemClickListener(new ActionSheetDialog.OnItemClickListener() {
                @Override
                public void titleClick(int position) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }

                @Override
                public void cancelClick() {
                }
            });
            return sheet;
        }
    }
}
