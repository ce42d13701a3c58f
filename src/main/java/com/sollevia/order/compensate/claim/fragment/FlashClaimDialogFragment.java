/*
 * Shows the flash-claim product list in a dialog. newInstance puts the info into the arguments.
 * onCreateView inflates the layout, binds the views and reads the info back. onViewCreated fills
 * the title and list and sizes the window once the content is first laid out, and
 * onActivityCreated, which runs after onViewCreated, stretches the window to the screen width at
 * the bottom. The Unbinder kept in onCreateView is released in onDestroyView, and the close icon
 * dismisses the dialog.
 */
package com.sollevia.order.compensate.claim.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.bxs.model.claim.BXFlashCompensationInfo;
import com.sollevia.module.base.BaseDialogFragment;
import com.sollevia.order.R;
import com.sollevia.order.R2;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.utils.DensityUtils;

/**
 * Dialog anchored to the bottom of the screen that shows a title and a product list from the
 * BXFlashCompensationInfo passed in its arguments.
 */
public class FlashClaimDialogFragment extends BaseDialogFragment {

    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.rv_flash_claim_product)
    RecyclerView rvFlashClaimProduct;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.content_view)
    RelativeLayout contentView;
    /**
     * Read from the arguments in onCreateView; when it is null the title and list stay empty, but
     * the window is still sized.
     */
    private BXFlashCompensationInfo claimInfo;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound view fields do not outlive
     * the view.
     */
    private Unbinder unbinder;

    public static FlashClaimDialogFragment newInstance(BXFlashCompensationInfo claimInfo){
        FlashClaimDialogFragment fragment = new FlashClaimDialogFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read in onCreateView. The info travels as a Serializable in
        // the arguments, so it comes back when the fragment is recreated from them.
        bundle.putSerializable("EXTRA_KEY_INFO",claimInfo);
        fragment.setArguments(bundle);
        return  fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DisplayMetrics dm  = new DisplayMetrics();
        // Takes the full display width so the window spans the screen horizontally.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();
        p.width = dm.widthPixels;
        // This height is only a first value: the layout listener added in onViewCreated later
        // calls setLayout with a height chosen from the measured content.
        p.height = WindowManager.LayoutParams.MATCH_PARENT;
        p.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(p);
        // Lets the back key cancel the dialog.
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Colour 0 is fully transparent, so only the layout's own background shows around the
        // content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Window features must be requested before the dialog's content is set, which is why this
        // runs before the inflated view is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.order_dialog_fragment_flash,container,false);
        unbinder =  ButterKnife.bind(this,view);
        // Needs the arguments, so the fragment must be built through newInstance; without them
        // getArguments() is null.
        claimInfo = (BXFlashCompensationInfo)getArguments().getSerializable("EXTRA_KEY_INFO");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder!=null){
            unbinder.unbind();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFlashClaimProduct.setLayoutManager(layoutManager);
        CommonRvAdapter adapter = new CommonRvAdapter<>(getContext(), R.layout.order_recycle_item_flash);
        rvFlashClaimProduct.setAdapter(adapter);
        // Without info the adapter stays empty, and the height rules below then settle on the
        // minimum height.
        if (claimInfo != null){
            tvTitle.setText(claimInfo.getTitle());
            adapter.addAllAndNotifyChanged(claimInfo.getSupportedProductList(),true);
        }
        // Example: with a 2000 px screen, maxVH is 1400 and minVH is 800.
        int screenHeight = DensityUtils.getScreenHeight(getContext());
        Window window = getDialog().getWindow();
        if (window!=null && contentView != null && rvFlashClaimProduct != null){
            // dialog height is kept between 40% and 70% of the screen
            int maxVH = (int) (screenHeight * 0.7);
            int minVH = (int) (screenHeight * 0.4);
            window.setGravity(Gravity.BOTTOM);
            contentView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // The content's height on its first layout, before any of the limits below are
                    // applied.
                    int height = bottom - top;
                    ViewGroup.LayoutParams layoutParams = rvFlashClaimProduct.getLayoutParams();
                    // Example with the 2000 px screen: content 1600 high gives a 1400 window, 600
                    // gives 800, and 1000 keeps WRAP_CONTENT.
                    if (height >= maxVH) {
                        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, maxVH);
                        // The capped window is shorter than the content, so the list fills the
                        // space that is left and scrolls inside it.
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else if (height <= minVH) {
                        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, minVH);
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                    } else {
                        // Between the two bounds the window follows the content's own height.
                        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                    }
                    rvFlashClaimProduct.setLayoutParams(layoutParams);
                    // Sizing runs once, from the first laid-out height. The relayout that
                    // setLayout and setLayoutParams cause would otherwise call this again with the
                    // already clamped height.
                    contentView.removeOnLayoutChangeListener(this);
                }
            });
        }
        if (ivClose != null){
            ivClose.setOnClickListener(v -> {
                onCloseClick(v);
            });
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
