/*
 * Builds a bottom list dialog with a title, an optional tips banner, a caller-supplied list
 * adapter, an empty-state view and an optional action bar with one button. Callers chain the
 * Builder setters and then call create, which inflates the layout, applies every setting once and
 * returns a new dialog on each call. Clicks are routed back through the Builder: the close icon
 * dismisses, the button calls onSend, and a row click calls onSelectItem or onViewItem depending
 * on the choose flag.
 */
package com.sollevia.live.stream.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.bulletinboard.BXBulletinBoard;
import com.sollevia.live.R;
import com.sollevia.live.stream.item.SelectableItem;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.tips.TipsHelper;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.tipsview.WYTipsView;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;

/**
 * 通用列表弹窗
 *   标题+Tips+Data
 */
public class CommonShoppingInfoDialog  extends AppCompatDialog {
    public CommonShoppingInfoDialog(Context context) {
        this(context, R.style.BottomDialogStyle);
    }

    public static Builder createBuilder(Context context) {
        return new Builder(context);
    }

    public CommonShoppingInfoDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        /**
         * Space in dp left above the dialog; the window height becomes the screen height minus
         * this value, which is 215 unless changed.
         */
        private int outsideHeight;
        private String title;
        private String tipsInfo;
        /**
         * When true the action bar is shown and row clicks report a selection; when false the bar
         * is hidden and row clicks ask to view the item.
         */
        private boolean choose;
        private CommonRvAdapter<? extends SelectableItem> adapter;
        private String actionBtnName;
        private int emptyImageRes;
        private int emptyTextRes;
        private DialogActionListener listener;
        private Context context;

        public Builder(Context context) {
            this.context = context;
            this.outsideHeight = 215;
        }

        public Builder setOutsideHeight(int outsideHeight) {
            this.outsideHeight = outsideHeight;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTipsInfo(String tipsInfo) {
            this.tipsInfo = tipsInfo;
            return this;
        }

        public Builder setChoose(boolean choose) {
            this.choose = choose;
            return this;
        }

        public Builder setDataAdapter(CommonRvAdapter<? extends SelectableItem> adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder setActionBtnName(String actionBtnName) {
            this.actionBtnName = actionBtnName;
            return this;
        }

        /**
         * Takes the image resource first and the text resource second; both stay 0 if this is
         * never called.
         */
        public Builder setEmptyRes(int emptyImageRes, int emptyTextRes) {
            this.emptyTextRes = emptyTextRes;
            this.emptyImageRes = emptyImageRes;
            return this;
        }

        public Builder setOnDialogActionListener(DialogActionListener listener) {
            this.listener = listener;
            return this;
        }

        public CommonShoppingInfoDialog create() {
            CommonShoppingInfoDialog dialog = new CommonShoppingInfoDialog(context);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);

            // Every lookup below depends on this layout, and each block is skipped when its view
            // is not found.
            dialog.setContentView(R.layout.live_dialog_common_shopping_info);

            TextView tvTitle = dialog.findViewById(R.id.tv_title);
            if (tvTitle != null) {
                tvTitle.setText(title);
            }

            IconFont ifClose = dialog.findViewById(R.id.if_close);
            if (ifClose != null) {
                ifClose.setOnClickListener(v -> {
                    dismissDialog(dialog, v);
                });
            }

            WYTipsView tipsView = dialog.findViewById(R.id.wy_tips_view);
            if (tipsView != null) {
                // The banner is hidden for a null or empty tips string, and it is built and shown
                // only when there is text.
                tipsView.setVisibility(!TextUtils.isEmpty(tipsInfo) ? View.VISIBLE : View.GONE);
                if (!TextUtils.isEmpty(tipsInfo)) {
                    BXBulletinBoard bulletinBoard = new BXBulletinBoard();
                    bulletinBoard.setTitle(tipsInfo);
                    TipsHelper.makeTips(tipsView, bulletinBoard).show();
                }
            }

            EmptyLayout emptyLayout = dialog.findViewById(R.id.empty_layout);
            if (emptyLayout != null) {
                emptyLayout.setNoDataResIds(emptyImageRes, emptyTextRes);
            }

            RecyclerView rvContent = dialog.findViewById(R.id.rv_content);
            if (rvContent != null) {
                LinearLayoutManager llm = new LinearLayoutManager(context);
                llm.setOrientation(RecyclerView.VERTICAL);
                rvContent.setLayoutManager(llm);
                if (adapter != null) {
                    // The row listener is the Builder's own method, so the choose flag and the
                    // listener are read at click time. Changing them on the Builder after create
                    // still changes what a click does.
                    adapter.setOnItemClickListener(this::onItemClick);
                    rvContent.setAdapter(adapter);
                }
            }

            // The empty state is decided once, from the item count at creation. A null adapter
            // leaves both the empty view and the list at their layout defaults, and later data
            // changes do not switch between them.
            if (adapter != null) {
                if (adapter.getItemCount() == 0) {
                    if (emptyLayout != null) {
                        // With zero items the empty view gets type 2 and the list is hidden;
                        // otherwise it gets type 3 and the list is shown.
                        emptyLayout.setErrorType(2);
                    }
                    if (rvContent != null) {
                        rvContent.setVisibility(View.GONE);
                    }
                } else {
                    if (emptyLayout != null) {
                        emptyLayout.setErrorType(3);
                    }
                    if (rvContent != null) {
                        rvContent.setVisibility(View.VISIBLE);
                    }
                }
            }

            ConstraintLayout clActions = dialog.findViewById(R.id.cl_action);
            if (clActions != null) {
                clActions.setVisibility(choose ? View.VISIBLE : View.GONE);
            }

            BxsCommonButton btnSend = dialog.findViewById(R.id.btn_send);
            if (btnSend != null) {
                // A null or empty name gives the button empty text rather than null.
                btnSend.setText(!TextUtils.isEmpty(actionBtnName) ? actionBtnName : "");
                btnSend.setOnClickListener(this::onSendClick);
            }

            Window window = dialog.getWindow();
            if (window != null) {
                // Same rule as outsideHeight: with the default 215 dp on a 2340 px screen at
                // density 3, the height is 2340 - 645 = 1695 px.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        ScreenUtils.getScreenHeight() - SizeUtils.dp2px(outsideHeight));
                window.setGravity(Gravity.BOTTOM);
            }
            return dialog;
        }

        /**
         * Does nothing if no listener was set; the same holds for row clicks.
         */
        private void onSendClick(View v) {
            if (listener != null) {
                listener.onSend();
            }
        }

        private void onItemClick(View view, int position) {
            if (listener != null) {
                if (choose) {
                    listener.onSelectItem(position);
                } else {
                    listener.onViewItem(position);
                }
            }
        }

        /**
         * The clicked view is not used; only the dialog passed in is dismissed.
         */
        private static void dismissDialog(CommonShoppingInfoDialog dialog, View v) {
            dialog.dismiss();
        }
    }

    /**
     * Receives the dialog's button and row events; positions are the adapter positions of the
     * clicked rows.
     */
    public interface DialogActionListener {
        /**
         * send callback
         */
        void onSend();

        /**
         * select one of the items, and its position in adapter
         * @param position adapter position
         */
        void onSelectItem(int position);

        /**
         * view the detail of one of the items, and its position in adapter
         * @param position adapter position
         */
        void onViewItem(int position);
    }
}
