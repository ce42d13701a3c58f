/*
 * Shows a list of titles as a full-width sheet pinned to the bottom of the screen, with an
 * optional cancel row at the end. The builder collects titles, two flags and a click listener and
 * passes them to the constructor, which turns each title into a SheetItem with no subtitle. Views
 * are built in onCreate: the ListView is looked up first, then the cancel footer is added, and
 * then the adapter is attached and filled. A tap on a title row reports its position to the
 * listener and, unless disabled, closes the sheet; the cancel row only closes it.
 */
package com.sollevia.view.ued.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.sollevia.view.R;
import com.sollevia.view.adapter.ProviderListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BottomListSheetDialog extends Dialog {

    /**
     * 内部类
     */
    public static class BottomListSheetBuilder {

        private Context context;

        private ItemClickListener listener;

        private boolean showCancel = true;// 底部是否显示取消

        private boolean canCloseMenu = true;// 点过Item是否自动取消

        /**
         * Must be set through setTitles before build(), because build() passes it straight to
         * Arrays.asList.
         */
        String[] titles;

        public BottomListSheetBuilder(final Context context) {
            this.context = context;
        }

        public BottomListSheetDialog build() {
            return new BottomListSheetDialog(context, Arrays.asList(titles), showCancel,
                    canCloseMenu, listener);
        }

        /**
         * When false, tapping a title only calls the listener and leaves the sheet open.
         */
        public BottomListSheetBuilder setIsCanCloseMenuItem(final boolean canCloseMenu) {
            this.canCloseMenu = canCloseMenu;
            return this;
        }

        public BottomListSheetBuilder setIsShowCancel(final boolean showCancel) {
            this.showCancel = showCancel;
            return this;
        }

        public BottomListSheetBuilder setOnItemClickListener(final ItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public BottomListSheetBuilder setTitles(final String... titles) {
            this.titles = titles;
            return this;
        }
    }

    public interface ItemClickListener {

        /**
         * Receives the zero-based index of the tapped title, in the order the titles were given to
         * setTitles.
         */
        void itemClick(int position);
    }

    public static BottomListSheetBuilder createBuilder(final Context context) {
        return new BottomListSheetBuilder(context);
    }

    private static List<SheetItem> toSheetItems(final List<String> titlesList) {
        List<SheetItem> sheetItemsList = new ArrayList<>();
        for (int i = 0; i < titlesList.size(); i++) {
            sheetItemsList.add(new SheetItem(titlesList.get(i)));
        }
        return sheetItemsList;
    }

    private Context context;

    private ItemClickListener itemClickListener;

    private boolean showCancel;

    private boolean canCloseMenu;

    private ListView listView;

    private List<SheetItem> sheetItems;

    public BottomListSheetDialog(final Context context, final List<String> titles,
            boolean showCancel, boolean canCloseMenu, final ItemClickListener itemClickListener) {
        this(toSheetItems(titles), context, showCancel, canCloseMenu, itemClickListener);
    }

    public BottomListSheetDialog(final List<SheetItem> sheetItems, final Context context,
            final boolean showCancel, final boolean canCloseMenu,
            final ItemClickListener itemClickListener) {
        super(context, R.style.actionsheet_Dialog);
        this.context = context;
        this.sheetItems = sheetItems;
        this.showCancel = showCancel;
        this.canCloseMenu = canCloseMenu;
        this.itemClickListener = itemClickListener;
    }

    /**
     * The footer is inflated without a parent, so it gets default list layout params; its own
     * click listener dismisses the dialog and never reaches onItemClicked or the item listener.
     */
    private void addCancelFooter() {
        View dismissView = LayoutInflater.from(context).inflate(R.layout.bottom_list_sheet_item_cancel, null);
        dismissView.setOnClickListener(this::onCancelClicked);
        listView.addFooterView(dismissView);
    }

    private void initViews() {
        // The footer is added before setupList attaches the adapter, since ListView on older
        // platform levels only accepts footers added before an adapter is set.
        if (showCancel) {
            addCancelFooter();
        }
        setupList();
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    private void onItemClicked(AdapterView<?> adapterView, View view, int i, long l) {
        // With no listener, taps on title rows do nothing, not even dismiss.
        if (itemClickListener == null) {return;}
        // Rows at or past sheetItems.size() belong to the footer: with three titles the cancel row
        // sits at position 3, which fails 3 < 3 and is ignored here.
        if (i < (sheetItems != null ? sheetItems.size() : 0)) {
            itemClickListener.itemClick(i);
            if (canCloseMenu) {dismiss();}
        }
    }

    private void setupList() {
        ProviderListAdapter<SheetItem> adapter = new ProviderListAdapter<>(context, null, R.layout.bottom_list_sheet_item_default);
        listView.setAdapter(adapter);
        adapter.addAllAndNotifyChanged(sheetItems, true);
        listView.setOnItemClickListener((adapterView, view, i, l) -> onItemClicked(adapterView, view, i, l));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ued_bxs_bottom_list_sheet_layout);// 内容
        this.setCanceledOnTouchOutside(true);
        // listView must be assigned before initViews, which adds the footer and the adapter to it.
        listView = findViewById(R.id.lv_action_sheet);// ListView
        initViews();
    }

    @Override
    public void show() {
        super.show();
        // super.show() runs onCreate on the first show, so the window exists here; bottom gravity
        // pins the sheet to the screen edge, and MATCH_PARENT width spans the screen while height
        // wraps the rows.
        if (getWindow() != null) {
            this.getWindow().setGravity(Gravity.BOTTOM);
            this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
