/*
 * Shows a list of coupons in a dialog that uses a bottom-sheet theme and sits at the bottom of the
 * window. The public constructor stores the coupon list and handler. onCreate inflates the layout,
 * binds views through ButterKnife, builds the RecyclerView adapter and wires the taps that dismiss
 * the dialog. show then stretches the window. refreshData swaps in a new list later and relies on
 * the adapter that onCreate creates.
 */
package com.sollevia.wybx.module.goodcourses.coursedetail;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.view.commonrecycler.adapter.CommonRecyclerAdapter;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.mvp.redpack.BXCouponExtend;
import com.sollevia.wybx.module.me.mvp.redpack.RedPackListItem;

import java.util.List;

public class GetCouponDialog extends AppCompatDialog {

    @BindView(R.id.rv_get_coupon)
    RecyclerView rvGetCoupon;
    @BindView(R.id.ll_get_coupon_container)
    LinearLayout llGetCouponContainer;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.view_space)
    View viewSpace;

    private Context context;
    private CommonRecyclerAdapter<BXCouponExtend> adapter;
    private List<BXCouponExtend> coupons;
    private Handler handler;

    /**
     * Both public paths pass 0 here, so the theme is always resolved from the context. The
     * no-title feature is requested in the constructor because it must come before setContentView
     * in onCreate.
     */
    private GetCouponDialog(Context context, int theme) {
        super(context, resolveThemeId(context, theme));
        this.context = context;
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public GetCouponDialog(Context context, List<BXCouponExtend> coupons, Handler handler) {
        this(context, 0);
        this.coupons = coupons;
        this.handler = handler;
    }

    /**
     * A zero id means a default is picked: the context theme's bottomSheetDialogTheme attribute is
     * used when it resolves, otherwise the design library's light bottom-sheet style. Any non-zero
     * id is returned unchanged.
     */
    private static int resolveThemeId(Context context, int themeId) {
        if (themeId == 0) {
            TypedValue outValue = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
                themeId = outValue.resourceId;
            } else {
                themeId = R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }
        return themeId;
    }

    private void setupCouponList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvGetCoupon.setLayoutManager(layoutManager);
        // Each row is inflated from item_redpack, and the handler is handed to the adapter for use
        // by its items.
        adapter = new CommonRecyclerAdapter<BXCouponExtend>(context, R.layout.item_redpack, handler) {
            @Override
            protected void onDefBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                View itemView = holder.itemView;
                // Only rows whose root view is a RedPackListItem get the course-coupon flag. It is
                // set before the base bind runs, so the flag is already in place when the row is
                // filled with data.
                if (itemView instanceof RedPackListItem) {
                    ((RedPackListItem) itemView).setCourseCoupon(true);
                }
                super.onDefBindViewHolder(holder, position);
            }
        };
        rvGetCoupon.setAdapter(adapter);

        adapter.addAllAndNotifyChanged(coupons, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_get_coupon_dialog);
        // Binding must follow setContentView, because the lookups search the window's decor view.
        // After this call the four annotated fields are non-null.
        ButterKnife.bind(this);

        // The close icon is looked up without binding, so a layout that lacks if_close simply has
        // no close action.
        IconFont ifClose = (IconFont) findViewById(R.id.if_close);
        if (ifClose != null) {
            ifClose.setOnClickListener(v -> dismiss());
        }

        setupCouponList();

        // Taps on the spacer or on the container close the dialog. The title gets an empty
        // listener, so a tap on the title itself does nothing.
        viewSpace.setOnClickListener(v -> dismiss());
        llGetCouponContainer.setOnClickListener(v -> dismiss());
        rlTitle.setOnClickListener(v -> {
        });
    }

    /**
     * Only valid after onCreate has run, because adapter stays null until then.
     */
    public void refreshData(List<BXCouponExtend> coupons) {
        this.coupons = coupons;
        adapter.addAllAndNotifyChanged(coupons, true);
    }

    @Override
    public void show() {
        super.show();

        // 通过window设置宽度全屏
        Window window = getWindow();
        // getWindow may return null, in which case the dialog keeps its default size and gravity.
        if (window != null) {
            // MATCH_PARENT for both dimensions, applied after super.show() together with bottom
            // gravity.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
