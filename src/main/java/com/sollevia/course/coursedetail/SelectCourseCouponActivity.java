/*
 * Lists the coupons that can be used for one course and returns the one the user picks. It reads
 * the course id and the selected coupon's user id from its intent. Then it loads coupons over RPC
 * into a header adapter whose first row, the head item, means "use no coupon". A tap sets result
 * 456 for the head item or 123 for a usable coupon, then finishes. A tap on an unusable coupon
 * leaves it open. Load errors show a retry in the empty layout.
 */
package com.sollevia.course.coursedetail;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.coupon.BXCoupon;
import com.sollevia.bxs.model.coupon.BXCouponList;
import com.sollevia.bxs.service.excellentcourse.PayCourseService2;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.course.coursedetail.itemview.SelectCouponHeadItem;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.provider.ICouponModuleItemViewProvider;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.module.me.mvp.redpack.BXCouponExtend;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectCourseCouponActivity extends BaseActivity {
    //不使用优惠券时的userId标记
    public static final Long NO_USER_ID = -10000L;
    @BindView(R2.id.rv_select_coupon)
    RecyclerView rvSelectCoupon;
    @BindView(R2.id.empty_layout)
    EmptyLayout emptyLayout;

    private Long courseId;
    private Long selectedUserId;//选中的优惠券userId
    private HeaderRvAdapter<BXCouponExtend> couponAdapter;
    /**
     * The provider is looked up by route path when the activity is constructed; it may be null,
     * and every use below checks for that.
     */
    ICouponModuleItemViewProvider couponProvider = (ICouponModuleItemViewProvider) ARouter.getInstance().build("/wybx/couponItemProvider").navigation();
    /**
     * Set on each successful load from the first coupon's use status and passed to the head item
     * when it is bound.
     */
    private boolean canSelectCoupon;

    /**
     * 构建intent对象
     *
     * @param context context
     * @return Intent对象
     */
    public static Intent intent(Context context, Long courseId, Long selectCouponUserId) {
        // Both ids are read back in initVariable with getLongExtra, so a missing extra becomes 0.
        Intent intent = new Intent(context, SelectCourseCouponActivity.class);
        intent.putExtra("extra_course_id", courseId);
        intent.putExtra("extra_select_coupon_user_id", selectCouponUserId);
        return intent;
    }

    private void initCouponList() {
        rvSelectCoupon.setLayoutManager(new LinearLayoutManager(this));
        rvSelectCoupon.setAdapter(couponAdapter = new HeaderRvAdapter<BXCouponExtend>(this, -1) {
            @Override
            protected void onDefBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The head row is told whether it may be checked; every other row is marked by the
                // provider as a course coupon in edit mode.
                if (holder != null) {
                    View itemView = holder.itemView;
                    if (itemView instanceof SelectCouponHeadItem) {
                        ((SelectCouponHeadItem) itemView).setCanCheck(canSelectCoupon);
                    } else {
                        if (couponProvider != null) {
                            couponProvider.setCourseCoupon(itemView, true);
                            couponProvider.setIsEditMode(itemView, true);
                        }

                    }
                }
                super.onDefBindViewHolder(holder, position);
            }
        });
        if (couponProvider != null) {
            // Rows are inflated by the provider only when one was found; without it the adapter
            // uses its own item views.
            couponAdapter.setItemViewProvider(couponProvider::getModuleItemView);
        }

        SelectCouponHeadItem headItem = (SelectCouponHeadItem) LayoutInflater.from(this).inflate(R.layout.item_select_coupon_head, rvSelectCoupon, false);
        // The head starts checked only when the selected id equals NO_USER_ID; opened with -10000
        // it is checked, and opened with a real coupon's user id it is not.
        headItem.onAttachData(new BXCouponExtend(new BXCoupon(), false, selectedUserId != null && selectedUserId.equals(NO_USER_ID)));
        couponAdapter.addHeaderView(headItem);
        rvSelectCoupon.setAdapter(couponAdapter);


        // Positions passed here include the header rows, so position 0 is the head item.
        couponAdapter.setOnItemClickListener((view, position) -> {
            onCouponItemClick(view, position);
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCouponItemClick(View view, int position) {
        //如果点击的是不使用优惠券
        if (position == 0) {
            if (view instanceof SelectCouponHeadItem) {
                // When no coupon could be selected the head is not checkable, so the tap is
                // ignored and the activity stays open.
                if (!((SelectCouponHeadItem) view).isCancheck()) return;
                Intent intent = new Intent();
                BXCoupon coupon = new BXCoupon();
                intent.putExtra("select_coupon", new BXCouponExtend(coupon, false, false));
                // The no-coupon result uses code 456 and wraps an empty BXCoupon in a
                // BXCouponExtend, while a real coupon uses code 123 and a bare BXCoupon. The
                // caller tells them apart by the code.
                setResult(456, intent);
            }
        } else {
            // Header rows are subtracted to index the data list; with one header, position 1 maps
            // to index 0.
            BXCouponExtend coupon = couponAdapter.getAllList().get(position - couponAdapter.getHeaderCount());
            if (coupon == null) return;
            Integer couponUseStatus = coupon.getBxCoupon().getCouponUseStatus();
            if (couponUseStatus == null) return;
            //优惠券可用状态，才设置返回结果
            if (!couponUseStatus.equals(BXCoupon.COUPON_USE_STATUS_CAN_USE)) return;
            Intent intent = new Intent();
            intent.putExtra("select_coupon", coupon.getBxCoupon());
            setResult(123, intent);
        }
        // Reached from both branches; if the view at position 0 is not the head item, the activity
        // closes with no result set.
        finish();
    }

    private void loadCoupons() {
        manageRpcCall(
                new PayCourseService2().getPayCourseCouponCanReceive(courseId, 1, false),
                new ErrorHandlingSubscriber<BXCouponList>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        // Each error path shows an error state whose retry button runs loadCoupons
                        // again.
                        setLoadDataError(emptyLayout, this::retryOnApiError);
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        setLoadDataError(emptyLayout, this::retryOnHttpError);
                    }

                    @Override
                    public void onSucceed(BXCouponList bxCouponList) {
                        // The flag is reset on each success, and only the first coupon's status
                        // can set it to true.
                        canSelectCoupon = false;
                        if (null == bxCouponList || bxCouponList.getCouponList() == null || bxCouponList.getCouponList().size() <= 0) {
                            setNoData(emptyLayout, null);
                        } else {
                            BXCoupon bxCoupon = bxCouponList.getCouponList().get(0);
                            if (null != bxCoupon && BXCoupon.COUPON_USE_STATUS_CAN_USE.equals(bxCoupon.getCouponUseStatus())) {
                                canSelectCoupon = true;
                            }
                            List<BXCoupon> couponList = bxCouponList.getCouponList();
                            List<BXCouponExtend> list = new ArrayList<>();
                            for (int i = 0; i < couponList.size(); i++) {
                                //标记已选的优惠券
                                list.add(new BXCouponExtend(couponList.get(i), false, selectedUserId != null && selectedUserId.equals(couponList.get(i).getCouponUserId())));
                            }
                            couponAdapter.addAllAndNotifyChanged(list, true);
                            setLoadDataSucceed(emptyLayout);
                        }
                    }

                    private void retryOnHttpError(View view) {
                        loadCoupons();
                    }

                    private void retryOnApiError(View view) {
                        loadCoupons();
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        // After opening the login screen the list still shows a retry, so
                        // returning from login does not reload by itself.
                        LoginRouter.LoginRoute.postcard().navigation(SelectCourseCouponActivity.this);
                        setLoadDataError(emptyLayout, this::retryOnVerifyError);
                    }

                    private void retryOnVerifyError(View view) {
                        loadCoupons();
                    }
                }

        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_course_coupon;
    }

    @Override
    public void initData() {
        // The empty layout shows loading until one of the subscriber callbacks replaces that
        // state.
        setLoading(emptyLayout);
        loadCoupons();
    }

    @Override protected void initVariable() {
        super.initVariable();
        courseId = getIntent().getLongExtra("extra_course_id", 0L);
        selectedUserId = getIntent().getLongExtra("extra_select_coupon_user_id", 0L);

    }

    @Override
    public void initView() {
        emptyLayout.setNoDataResIds(R.string.have_no_coupon, R.mipmap.icon_empty_view_no_red_pack);
        initCouponList();
    }

    @Override public boolean initializeTitleBar() {
        // The back arrow finishes with no result set, the same as the head-item path when nothing
        // is set.
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.course_coupon);
        return true;
    }

    @Override
    public void onClick(View view) {

    }
}
