/*
 * Shows a bottom dialog with a two-column grid of up to six selected products, plus a title and an
 * action button. newInstance packs the list, title and action text into arguments, which
 * onCreateView reads back. onViewCreated then wires the clicks and fills the grid, and
 * onActivityCreated stretches the window to the screen width, full height, at the bottom.
 * productList is the shared state: an activity result replaces it, message 4101 removes one entry,
 * and sharing passes it to the listener. Sharing after every initial product has been removed asks
 * for confirmation first.
 */
package com.sollevia.trade.main.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.base.BaseDialogFragment;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R;
import com.sollevia.trade.R2;
import com.sollevia.trade.main.activity.ShareAddProductActivity;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.widgets.IconFont;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 分享添加产品购物车样式
 */
public class ShareAddProductDialogFragment extends BaseDialogFragment {
    @BindView(R2.id.ic_share_product_close)
    IconFont icClose;
    @BindView(R2.id.ll_share_product_add_click)
    LinearLayout llAdd;
    @BindView(R2.id.rv_share_product)
    RecyclerView rvProduct;
    @BindView(R2.id.tv_share_product_share)
    TextView tvShare;
    @BindView(R2.id.cl_share_product_dialog_container)
    ConstraintLayout clContainer;
    @BindView(R2.id.tv_share_product_title)
    TextView tvTitle;
    @BindView(R2.id.tv_share_product_no_select)
    TextView tvNoSelect;

    private Unbinder unbinder;
    /**
     * This starts empty so it is never null before onCreateView replaces it with the list from the
     * arguments.
     */
    private List<BXInsureProduct> productList = new ArrayList<>();
    private CommonRvAdapter<BXInsureProduct> productAdapter;
    private String title;
    private String actionText;
    private ShareAddProductDialogFragment.OnShareListener shareListener;
    /**
     * True when the arguments held at least one product before truncation. The share button uses
     * it to decide whether to ask for confirmation.
     */
    private boolean hasInitialProducts = false;

    public static ShareAddProductDialogFragment newInstance(List<BXInsureProduct> productList, String title, String actionText) {
        ShareAddProductDialogFragment shareAddProductDialogFragment = new ShareAddProductDialogFragment();
        Bundle selectArgs = new Bundle();
        // The cast requires a Serializable list such as ArrayList, and any other list type throws
        // ClassCastException.
        selectArgs.putSerializable("key_product_list", (Serializable) productList);
        selectArgs.putString("key_title", title);
        selectArgs.putString("key_action_text", actionText);
        shareAddProductDialogFragment.setArguments(selectArgs);
        return shareAddProductDialogFragment;
    }

    public ShareAddProductDialogFragment() {
        // Required empty public constructor
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Tapping the outer container dismisses the dialog the same way the close icon does.
     */
    private void onContainerClick(View view) {
        dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams wl = getDialog().getWindow().getAttributes();
        // The window takes the full screen width in pixels and matches the parent's height,
        // anchored to the bottom.
        wl.width = dm.widthPixels;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        wl.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(wl);
        setCancelable(true);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code 201 is checked, not the request code. The list is refilled in
        // place, and if the adapter does not exist yet, onViewCreated shows the list later.
        if (resultCode == 201 && data != null) {
            @SuppressWarnings("unchecked") List<BXInsureProduct> list = (List<BXInsureProduct>) data.getSerializableExtra("EXTRA_KEY_PRODUCT_LIST");
            productList.clear();
            productList.addAll(list);
            if (productAdapter != null) showProducts();
        }
    }

    /** Shows the kept products, or the no-selection hint in place of the grid when there are none. */
    private void showProducts() {
        productAdapter.addAllAndNotifyChanged(productList, true);
        rvProduct.setVisibility(productList.size() == 0 ? View.GONE : View.VISIBLE);
        tvNoSelect.setVisibility(productList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The transparent background and no-title feature are set before the layout is inflated,
        // since a window feature must be requested before content is set.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.layout_bottom_share_add_product, container, false);
        unbinder = ButterKnife.bind(this, view);
        // This replaces the initial empty list with the one stored by newInstance.
        productList = (List<BXInsureProduct>) getArguments().getSerializable("key_product_list");
        // Measured before truncation, then only the first six are kept. For example, 9 products
        // give 6 rows with hasInitialProducts true. The kept rows are copied into a new ArrayList.
        hasInitialProducts = productList.size() > 0;
        if (productList.size() > 6) {
            productList = new ArrayList<>(productList.subList(0, 6));
        }
        // The title and action text are read here and applied to the views in onViewCreated.
        title = getArguments().getString("key_title");
        actionText = getArguments().getString("key_action_text");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Unbinding nulls the bound views. The check skips unbinding when no binding was ever
            // made.
            unbinder.unbind();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTitle.setText(title);
        tvShare.setText(actionText);
        icClose.setOnClickListener(this::onCloseClick);
        llAdd.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // The current list travels under the same extra key that onActivityResult reads
                // back. The request code is 200.
                Intent intent = new Intent(getContext(), ShareAddProductActivity.class);
                intent.putExtra("EXTRA_KEY_PRODUCT_LIST", (Serializable) productList);
                startActivityForResult(intent, 200);
                BxsStatsUtils.recordClickEvent("ShareAddProductDialogFragment", "add_cp");
            }
        });
        tvShare.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // The dialog appears only when the fragment started with products and the user
                // removed them all. For example, opened with 3 and all 3 removed gives the dialog,
                // while opened with 0 shares the empty list at once.
                if (hasInitialProducts && productList.size() == 0) {
                    CommonDialog.createBuilder(getContext())
                            .setContent(getString(R.string.share_product_dialog_content)).setContentSize(16)
                            .setNegativeBtn(getString(R.string.share_product_dialog_cancel))
                            .setNegativeBtnColor(Color.parseColor("#508cee"))
                            .setPositiveBtn(getString(R.string.share_product_dialog_confirm))
                            .setPositiveColor(Color.parseColor("#333333"))
                            .setBtnListener(confirm -> onDialogConfirmed(confirm)).create().show();
                } else {
                    if (shareListener != null) {
                        shareListener.onShare(title, productList);
                    }
                    dismiss();
                }
            }
            // Cancel leaves the sheet open. Confirm shares the now-empty list and dismisses.
            private void onDialogConfirmed(boolean confirm) {
                if (confirm) {
                    if (shareListener != null) {
                        shareListener.onShare(title, productList);
                    }
                    dismiss();
                }
            }
        });
        clContainer.setOnClickListener(this::onContainerClick);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        rvProduct.setLayoutManager(layoutManager);
        productAdapter = new CommonRvAdapter<>(getContext(), R.layout.item_share_add_product, getHandler());
        rvProduct.setAdapter(productAdapter);
        // Fills the grid with the at most six products kept in onCreateView.
        productAdapter.addAllAndNotifyChanged(productList, true);
    }

    /**
     * The listener is optional, and without it the share button only dismisses the dialog.
     */
    public void setOnShareClickListener(OnShareListener shareClickListener) {
        shareListener = shareClickListener;
    }

    @Override
    protected boolean onHandleMessage(Message msg) {
        // Message 4101 removes the item at arg1 when arg1 is below the list size. For example,
        // with 4 items, arg1 3 removes the last one and arg1 4 is ignored.
        if (msg.what == 4101) {
            int position = msg.arg1;
            if (productList != null && productAdapter != null && productList.size() > position) {
                productList.remove(position);
                showProducts();
            }
        }
        return super.onHandleMessage(msg);
    }

    /**
     * Receives the title and the fragment's own current product list.
     */
    public interface OnShareListener {
        void onShare(String title, List<BXInsureProduct> mProductList);
    }
}
