/*
 * Shows a list of coupons in a dialog that uses a bottom-sheet theme and fills the screen. The
 * constructor stores the coupon list and a Handler. onCreate inflates the layout, binds the views,
 * builds the RecyclerView and then attaches click listeners, and that order matters because the
 * later steps use the bound fields. Each item view comes from a coupon provider looked up through
 * ARouter when one is returned. Taps on the blank space, the container or the close icon dismiss
 * the dialog, while taps on the title are absorbed.
 */
package com.sollevia.course.coursedetail;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.module.arouter.provider.ICouponModuleItemViewProvider;
import com.sollevia.wybx.module.me.mvp.redpack.BXCouponExtend;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.widgets.IconFont;

import java.util.List;

public class GetCouponDialog extends AppCompatDialog {

    private List<BXCouponExtend> coupons;
    private Context context;

    @BindView(R2.id.rv_get_coupon)
    RecyclerView rvGetCoupon;
    @BindView(R2.id.ll_get_coupon_container)
    LinearLayout llGetCouponContainer;
    @BindView(R2.id.rl_title)
    RelativeLayout rlTitle;
    private CommonRvAdapter<BXCouponExtend> adapter;

    private Handler handler;

    @BindView(R2.id.view_space)
    View viewSpace;

    /**
     * Private, so callers must use the public constructor, which always passes theme 0. The
     * no-title feature is requested here because window features must be requested before any
     * content is added in onCreate.
     */
    private GetCouponDialog(Context context, int themeId) {
        super(context, resolveDialogTheme(context, themeId));
        this.context = context;
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public GetCouponDialog(Context context, List<BXCouponExtend> coupons, Handler handler) {
        this(context, 0);
        this.coupons = coupons;
        this.handler = handler;
    }

    /**
     * Theme 0 means the theme is taken from the context: the bottomSheetDialogTheme attribute is
     * used when the current theme defines it, and the design library's light bottom-sheet style is
     * used otherwise. Any nonzero id is returned unchanged.
     */
    private static int resolveDialogTheme(Context context, int themeId) {
        if (themeId == 0) {
            TypedValue outValue = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
                themeId = outValue.resourceId;
            } else {
                // bottomSheetDialogTheme is not specified. Use the default style
                themeId = R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }
        return themeId;
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvGetCoupon.setLayoutManager(layoutManager);
        // The result may be null, and each use below checks for that. Without a provider, items
        // get neither the course-coupon marking nor a provider-built view.
        ICouponModuleItemViewProvider couponModuleItemViewProvider = (ICouponModuleItemViewProvider) ARouter.getInstance().build("/wybx/couponItemProvider").navigation(context);
        adapter = new CommonRvAdapter<BXCouponExtend>(context, -1, handler) {
            @Override
            protected void onDefBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Marks the item view as a course coupon before the adapter's default binding runs
                // for this position.
                View view = holder.itemView;
                if (couponModuleItemViewProvider != null) {
                    couponModuleItemViewProvider.setCourseCoupon(view, true);
                }
                super.onDefBindViewHolder(holder, position);
            }
        };
        rvGetCoupon.setAdapter(adapter);
        if (couponModuleItemViewProvider != null) {
            // Item-view creation is delegated to the provider through a method reference, before
            // any data is added.
            adapter.setItemViewProvider(couponModuleItemViewProvider::getModuleItemView);
        }
        // Shows the list given to the constructor; refreshData later passes a new list through the
        // same call.
        adapter.addAllAndNotifyChanged(coupons, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_get_coupon_dialog);
        // Must come before initRecyclerView and the listeners below, since all of them dereference
        // bound fields.
        ButterKnife.bind(this);

        // The close icon is looked up directly rather than bound, so it is optional: if the layout
        // lacks it, no close listener is set.
        IconFont ifClose = findViewById(R.id.if_close);
        if (ifClose != null) {
            ifClose.setOnClickListener(this::onCloseClick);
        }

        initRecyclerView();

        viewSpace.setOnClickListener(this::onSpaceClick);
        llGetCouponContainer.setOnClickListener(this::onContainerClick);
        rlTitle.setOnClickListener(GetCouponDialog::onTitleClick);
    }

    // Swallows title clicks so that they do not dismiss the dialog
    private static void onTitleClick(View v) {
    }

    private void onContainerClick(View v) {
        dismiss();
    }

    private void onSpaceClick(View v) {
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Requires onCreate to have run, because the adapter is only created in initRecyclerView.
     */
    public void refreshData(List<BXCouponExtend> coupons) {
        this.coupons = coupons;
        adapter.addAllAndNotifyChanged(this.coupons, true);
    }

    @Override
    public void show() {
        super.show();

        Window window = getWindow();
        // Without a window, the size and gravity stay as the theme sets them.
        if (window == null) return;

        // The layout is set after super.show(). MATCH_PARENT in both directions makes the dialog
        // fill the screen and sit at the bottom.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.BOTTOM);
    }
}
