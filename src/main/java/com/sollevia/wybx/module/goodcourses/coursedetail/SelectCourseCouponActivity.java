/*
 * Lets the user pick a coupon for one course and hands the choice back to the caller through
 * setResult. intent() packs the course id and the currently selected coupon-user id, and
 * initVariable reads them back. initView builds the list with a "no coupon" header row, and
 * initData loads the course's coupons from CouponService. A loaded coupon is marked checked when
 * its coupon-user id matches the passed one, and the header is checked when that id equals
 * NO_COUPON_USER_ID. Tapping a usable coupon returns it with result code 123, tapping the header
 * returns an empty coupon with code 456, and both then finish the screen.
 */
package com.sollevia.wybx.module.goodcourses.coursedetail;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.coupon.BXCoupon;
import com.sollevia.bxs.model.coupon.BXCouponList;
import com.sollevia.bxs.service.coupon.CouponService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.login.LoginNavigator;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.coursedetail.itemview.SelectCouponHeadItem;
import com.sollevia.wybx.module.me.mvp.redpack.BXCouponExtend;
import com.sollevia.wybx.module.me.mvp.redpack.RedPackListItem;

import java.util.ArrayList;
import java.util.List;

public class SelectCourseCouponActivity extends BaseActivity {

    /**
     * Sentinel id a caller passes to mean "no coupon" is the current choice; it puts the header
     * row in its checked state.
     */
    public static final Long NO_COUPON_USER_ID = -10000L;
    private CommonRvAdapter<BXCouponExtend> couponAdapter;
    private Long selectedCouponUserId;
    private Long courseId;
    /**
     * Set from the first loaded coupon only; the header reads it on every bind to decide whether
     * it can be tapped.
     */
    private boolean hasUsableCoupon;
    @BindView(R.id.rv_select_coupon)
    RecyclerView rvSelectCoupon;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;

    //region private method
    private void setupCouponList() {
        // Reads selectedCouponUserId for the header's checked state, so it must run after
        // initVariable has filled that field.
        rvSelectCoupon.setLayoutManager(new LinearLayoutManager(this));
        rvSelectCoupon.setAdapter(couponAdapter = new CommonRvAdapter<BXCouponExtend>(this, R.layout.item_redpack) {
            @Override
            protected void onDefBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (holder != null) {
                    View itemView = holder.itemView;
                    // Rows are told apart by view class: the header gets its tappable flag
                    // refreshed from hasUsableCoupon, and coupon rows are switched to
                    // course-coupon, edit-mode display.
                    if (itemView instanceof SelectCouponHeadItem) {
                        SelectCouponHeadItem headItem = (SelectCouponHeadItem) itemView;
                        headItem.setCanCheck(hasUsableCoupon);
                    } else if (itemView instanceof RedPackListItem) {
                        ((RedPackListItem) itemView).setCourseCoupon(true);
                        ((RedPackListItem) itemView).setIsEditMode(true, null);
                    }
                }
                // Runs after the mode flags are set, so the base binding draws the row with them.
                super.onDefBindViewHolder(holder, position);
            }
        });

        // Inflated against the RecyclerView for its layout params but not attached; the adapter
        // adds it as a header, which shifts every coupon position by one.
        SelectCouponHeadItem headView = (SelectCouponHeadItem) LayoutInflater.from(this).inflate(R.layout.item_select_coupon_head, rvSelectCoupon, false);
        // The header carries an empty BXCoupon, and its checked flag is true only when the
        // selected id is the NO_COUPON_USER_ID sentinel.
        headView.onAttachData(new BXCouponExtend(new BXCoupon(), false, selectedCouponUserId != null && selectedCouponUserId.equals(NO_COUPON_USER_ID)));
        couponAdapter.addHeaderView(headView);
        rvSelectCoupon.setAdapter(couponAdapter);
        couponAdapter.setOnItemClickListener((view, position) -> {
            // Position 0 is the header row, because exactly one header is added above.
            if (position == 0) {
                if (view instanceof SelectCouponHeadItem) {
                    // A header that cannot be checked returns early, so the screen stays open and
                    // no result is set.
                    if (!((SelectCouponHeadItem) view).isCancheck()) {
                        return;
                    }
                    Intent data = new Intent();
                    // Result 456 carries a BXCouponExtend under "select_coupon", while result 123
                    // carries a plain BXCoupon under the same key, so the caller must branch on
                    // the result code before reading it.
                    data.putExtra("select_coupon", new BXCouponExtend(new BXCoupon(), false, false));
                    setResult(456, data);
                }
            } else {
                // Adapter positions include the header; with one header, a tap at position 3 reads
                // list index 2.
                BXCouponExtend bxCouponExtend = couponAdapter.getAllList().get(position - couponAdapter.getHeaderCount());
                if (bxCouponExtend == null) {
                    return;
                }
                Integer status = bxCouponExtend.getBxCoupon().getCouponUseStatus();
                // A coupon whose status is null or not COUPON_USE_STATUS_CAN_USE is ignored, and
                // the screen stays open.
                if (status == null || !status.equals(BXCoupon.COUPON_USE_STATUS_CAN_USE)) {
                    return;
                }
                Intent data = new Intent();
                data.putExtra("select_coupon", bxCouponExtend.getBxCoupon());
                setResult(123, data);
            }
            // Reached only after one of the two branches above has set a result.
            finish();
        });
    }

    private void loadCoupons() {
        // Each failure path shows the error state with a retry that calls loadCoupons again; a
        // successful call either fills the adapter or shows the empty state.
        manageRpcCall(new CouponService().getPayCourseCoupon(courseId, false), new ErrorHandlingSubscriber<BXCouponList>() {
            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                setLoadDataError(emptyLayout, v -> loadCoupons());
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                setLoadDataError(emptyLayout, v -> loadCoupons());
            }

            @Override
            public void onSucceed(BXCouponList bxCouponList) {
                // Reset on every success so a reload can make the header untappable again.
                hasUsableCoupon = false;
                if (bxCouponList != null && bxCouponList.getCouponList() != null && bxCouponList.getCouponList().size() > 0) {
                    BXCoupon bxCoupon = bxCouponList.getCouponList().get(0);
                    // Only the first coupon's status is checked here, so the status of later
                    // entries does not change hasUsableCoupon.
                    if (bxCoupon != null && BXCoupon.COUPON_USE_STATUS_CAN_USE.equals(bxCoupon.getCouponUseStatus())) {
                        hasUsableCoupon = true;
                    }
                    List<BXCoupon> couponList = bxCouponList.getCouponList();
                    List<BXCouponExtend> couponExtendList = new ArrayList<>();
                    for (int i = 0; i < couponList.size(); i++) {
                        // Marks a coupon checked when its coupon-user id equals the one passed in.
                        couponExtendList.add(new BXCouponExtend(couponList.get(i), false, selectedCouponUserId != null &&
                                selectedCouponUserId.equals(couponList.get(i).getCouponUserId())));
                    }
                    couponAdapter.addAllAndNotifyChanged(couponExtendList, true);
                    setLoadDataSucceed(emptyLayout);
                } else {
                    // A null or empty list shows the no-data text and image configured in
                    // initView.
                    setNoData(emptyLayout, null);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A verification failure opens login and also leaves the error state with a retry.
                LoginNavigator.jumpTo(SelectCourseCouponActivity.this);
                setLoadDataError(emptyLayout, v -> loadCoupons());
            }
        });
    }
    //endregion

    public static Intent intent(Context context, Long courseId, Long selectedUserId) {
        // initVariable reads these two extras back under the same keys, so the keys must stay in
        // step.
        final Intent intent = new Intent(context, SelectCourseCouponActivity.class);
        intent.putExtra("extra_course_id", courseId);
        intent.putExtra("extra_select_coupon_user_id", selectedUserId);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_course_coupon;
    }


    @Override
    public void initData() {
        setLoading(emptyLayout);
        loadCoupons();
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // A missing id reads as 0L, so both fields are non-null after this runs.
        courseId = getIntent().getLongExtra("extra_course_id", 0L);
        selectedCouponUserId = getIntent().getLongExtra("extra_select_coupon_user_id", 0L);
    }

    @Override
    public boolean initializeTitleBar() {
        // Back finishes without calling setResult.
        setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
        setCenterTitle(R.string.course_coupon);
        return true;
    }

    @Override
    public void initView() {
        // setNoData uses this text and image when the load returns no coupons.
        emptyLayout.setNoDataResIds(R.string.have_no_coupon, R.mipmap.icon_empty_view_no_red_pack);
        setupCouponList();
    }

    @Override
    public void onClick(View v) {

    }
}
