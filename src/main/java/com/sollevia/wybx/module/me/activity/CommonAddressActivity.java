/*
 * Shows the user's commonly used addresses as a paged list and lets the user add, edit, delete or,
 * when opened for a result, pick one. loadAddressList fetches pages from SalesUserService2, using
 * lastCreateTime as a cursor. A first-page load shows its loading, error and empty states on
 * AddressEmptyLayout, while later pages report through the recycler's load-more footer. Row
 * actions reach messageHandler: edits open AddAddressActivity, and deletes go through
 * confirmDelete and then deleteAddress. A received AddressChangedEvent and each successful delete
 * both reset the cursor to 0 and reload from the first page.
 */
package com.sollevia.wybx.module.me.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.sales.BXSalesUserCommonlyUsedAddress;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRecyclerAdapter;
import com.sollevia.view.recycleranimators.animators.ListItemAnimator;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.event.AddressChangedEvent;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;
import com.sollevia.wybx.ui.empty.AddressEmptyLayout;
import com.sollevia.wybx.utils.stats.server.CydzStatsUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;

public class CommonAddressActivity extends BaseActivity {

    /**
     * Set to this activity in initFlags; messageHandler treats null as not yet initialised and
     * ignores messages.
     */
    private Context context;
    /**
     * True only when started through jumpToForResult with isFormH5 true; it turns on picking an
     * address as the result.
     */
    private boolean fromH5;
    private CommonRecyclerAdapter adapter;

    @BindView(R.id.loadMoreRecyclerView)
    LoadMoreRecyclerView loadMoreRecyclerView;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.empty_address_layout)
    AddressEmptyLayout addressEmptyLayout;

    /**
     * Paging cursor sent with each list request. 0 asks for the first page, and after each
     * non-empty page it holds the createTime of that page's last address, so the next load-more
     * continues from there.
     */
    private Long lastCreateTime;

    /**
     * Opens the list for browsing; with no "isformh5" extra, fromH5 reads false and tapping a row
     * does nothing.
     */
    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, CommonAddressActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the list in pick mode; the chosen address comes back in the caller's onActivityResult
     * under "select_address_info" with result code 111.
     */
    public static void jumpToForResult(Activity activity, int requestCode, boolean isFormH5) {
        Intent intent = new Intent(activity, CommonAddressActivity.class);
        intent.putExtra("isformh5", isFormH5);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_address;
    }

    @Override
    protected void initFlags() {
        super.initFlags();
        context = this;
        // The cursor starts at 0 so the first request from initData asks for the first page.
        lastCreateTime = 0L;
        fromH5 = getIntent().getBooleanExtra("isformh5", false);
    }

    @Override
    public void initData() {
        // A fresh load (loadMore false), which drives the full-screen loading, error and empty
        // states rather than the footer.
        loadAddressList(false);
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so onRefreshUserInfo receives events only
        // while this screen exists.
        EventBus.getDefault().register(this);

        tvAddAddress.setOnClickListener(this);
        addressEmptyLayout.setOnAddAddressClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Unlike the bottom add button in onClick, this empty-state button opens the add
                // screen without a stats call.
                AddAddressActivity.jumpTo(context);
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        loadMoreRecyclerView.setLayoutManager(mLayoutManager);

        // messageHandler is a field initialised when the activity is constructed, so it is already
        // set when it is handed to the adapter here; handleMessage acts on what values 123 and
        // 456.
        adapter = new CommonRecyclerAdapter(context, R.layout.item_common_address, messageHandler);

        loadMoreRecyclerView.setAdapter(adapter);
        loadMoreRecyclerView.setOnLoadingMoreListener(new LoadMoreRecyclerView.OnLoadingMoreListener() {
            @Override
            public void onLoadingMore() {
                // Next page: loadMore true leaves the empty layout untouched, reports failures
                // through the footer and reuses lastCreateTime.
                loadAddressList(true);
            }
        });

        loadMoreRecyclerView.setItemAnimator(new ListItemAnimator());

        // Rows respond to taps only in pick mode.
        if (fromH5) {
            adapter.setOnItemClickListener(new BasicRvAdapter.ItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    List<BXSalesUserCommonlyUsedAddress> allList = adapter.getAllList();
                    // The guard skips the selection while the adapter holds no list; position
                    // indexes the adapter's full list.
                    if (allList != null && allList.size() > 0) {
                        BXSalesUserCommonlyUsedAddress addressInfo = allList.get(position);

                        Intent intent = new Intent();
                        intent.putExtra("select_address_info", addressInfo);
                        // finish hands the result back to whoever called jumpToForResult.
                        setResult(111, intent);
                        finish();
                    }
                }
            });
        }
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle("", R.mipmap.arrow_left_grey, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        setCenterTitle("常用地址", -1, null);

        return true;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_add_address:
                // Records the add click before opening AddAddressActivity for a new address.
                CydzStatsUtils.clickCydzNew();
                AddAddressActivity.jumpTo(context);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUserInfo(AddressChangedEvent event) {
        // The cursor is reset first so the reload starts from the first page rather than after the
        // last loaded item.
        lastCreateTime = 0L;
        loadAddressList(false);
    }

    /**
     * Built with the no-argument Handler constructor, so it is tied to the looper of the thread
     * that constructs the activity. Each message carries the address as a Serializable under
     * "commonly_used_address".
     */
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Drops messages that arrive before initFlags sets context or once the activity is
            // finishing, so no screen is started from a closing activity.
            if (context == null || isFinishing()) {
                return;
            }
            super.handleMessage(msg);
            switch (msg.what) {
                //编辑地址
                case 123:
                    Bundle bundle = msg.getData();
                    if (bundle != null) {
                        BXSalesUserCommonlyUsedAddress address = (BXSalesUserCommonlyUsedAddress) bundle.getSerializable("commonly_used_address");
                        if (address != null) {
                            //统计
                            CydzStatsUtils.clickCydzUpdate();

                            // Passing the existing address opens AddAddressActivity to edit it
                            // rather than create a new one.
                            AddAddressActivity.jumpTo(context, address);
                        }
                    }
                    break;
                //删除地址
                case 456:
                    Bundle bundl = msg.getData();
                    if (bundl != null) {
                        final BXSalesUserCommonlyUsedAddress addressToDelete = (BXSalesUserCommonlyUsedAddress) bundl.getSerializable("commonly_used_address");
                        if (addressToDelete != null) {
                            //统计
                            CydzStatsUtils.clickCydzDelete();
                            // Only the id is passed on; nothing is deleted until the user confirms
                            // in the dialog.
                            confirmDelete(addressToDelete.getAddressId());
                        }
                    }
                    break;
            }
        }
    };

    //常用地址列表
    private void loadAddressList(final boolean loadMore) {
        // Only a fresh load shows the full-screen loading state; paging relies on the recycler's
        // footer.
        if (!loadMore) {
            addressEmptyLayout.setErrorType(AddressEmptyLayout.NETWORK_LOADING);
        }

        // The cursor is read when the call is built, so a load-more uses the value left by the
        // last successful page.
        manageRpcCall(new SalesUserService2().listCommonlyUsedAddress(lastCreateTime), new ErrorHandlingSubscriber<BXPageResult>(context) {
            @Override
            public void onApiError(RpcApiError e) {
                // Each failure path runs the base handler first. A fresh load then turns the empty
                // layout into a tap-to-retry of the first page, and paging marks the footer as
                // failed.
                super.onApiError(e);
                if (!loadMore) {
                    addressEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            loadAddressList(false);
                        }
                    });
                    addressEmptyLayout.setErrorType(AddressEmptyLayout.NETWORK_ERROR);
                } else if (loadMore) {
                    loadMoreRecyclerView.loadMoreError("");
                }
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                if (!loadMore) {
                    addressEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            loadAddressList(false);
                        }
                    });
                    addressEmptyLayout.setErrorType(AddressEmptyLayout.NETWORK_ERROR);
                } else if (loadMore) {
                    loadMoreRecyclerView.loadMoreError("");
                }
            }

            @Override
            public void onSucceed(BXPageResult result) {
                // A null page is handled the same way as a network error.
                if (result == null) {
                    if (!loadMore) {
                        addressEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View view) {
                                VdsAgent.onClick(this, view);
                                loadAddressList(false);
                            }
                        });
                        addressEmptyLayout.setErrorType(AddressEmptyLayout.NETWORK_ERROR);
                    } else if (loadMore) {
                        loadMoreRecyclerView.loadMoreError("");
                    }
                    return;
                }

                // isEnd comes from the server and says whether this was the last page.
                boolean isEnd = result.getIsEnd();
                List<BXSalesUserCommonlyUsedAddress> addressList = result.getAddressList();

                // An empty first page shows the no-data layout. An empty later page ends paging
                // when isEnd is true and otherwise marks the footer as failed.
                if (addressList == null || addressList.size() <= 0) {
                    //列表为空
                    if (!loadMore) {
                        //第一页为空，显示空布局
                        addressEmptyLayout.setErrorType(AddressEmptyLayout.NODATA);
                    } else if (loadMore) {
                        if (isEnd) {
                            // isEnd is true here, so this passes false: no more pages.
                            loadMoreRecyclerView.loadMoreFinish(!isEnd);
                        } else {
                            loadMoreRecyclerView.loadMoreError("");
                        }
                    }
                } else {
                    if (!loadMore) {
                        addressEmptyLayout.setErrorType(AddressEmptyLayout.HIDE_LAYOUT);
                    }

                    // Example: if this page's last address has createTime 5000, the next load-more
                    // calls listCommonlyUsedAddress(5000).
                    lastCreateTime = addressList.get(addressList.size() - 1).getCreateTime();
                    // The second argument is true on a fresh load and false when paging.
                    adapter.addAllAndNotifyChanged(addressList, !loadMore);

                    // Passes true while the server reports that more pages remain, and false after
                    // the last one.
                    loadMoreRecyclerView.loadMoreFinish(!isEnd);
                }
            }


            @Override
            public void onVerifyError() {
                super.onVerifyError();
                if (!loadMore) {
                    addressEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            loadAddressList(false);
                        }
                    });
                    addressEmptyLayout.setErrorType(AddressEmptyLayout.NETWORK_ERROR);
                } else if (loadMore) {
                    loadMoreRecyclerView.loadMoreError("");
                }
                // On top of the usual failure state, a verify error also opens
                // VerifyPhoneActivity.
                VerifyPhoneActivity.jumpTo(context);
            }
        });
    }

    //确认删除
    private void confirmDelete(final Long addressId) {
        // Only the positive button leads to deleteAddress; the negative button triggers no call
        // from here.
        new WYCommonDialog.Builder(context)
                .setContent("确定要删除该地址吗")
                .setNegativeBtn("取消")
                .setPositiveBtn("确定")
                .setBtnListener(new PriorityListener() {
                    @Override
                    public void refreshPriorityUI(boolean isPositive) {
                        if (isPositive) {
                            deleteAddress(addressId);
                        }
                    }
                })
                .create()
                .show();
    }

    //删除地址
    private void deleteAddress(Long id) {
        // Failures get only ErrorHandlingSubscriber's default handling, so the list stays as it
        // was.
        manageRpcCall(new SalesUserService2().deleteCommonlyUsedAddress(id),
                new ErrorHandlingSubscriber<Void>(context) {
                    @Override
                    public void onSucceed(Void aVoid) {
                        // The cursor is reset and the first page reloaded, so the deleted row is
                        // no longer shown.
                        lastCreateTime = 0L;
                        loadAddressList(false);
                    }
                });
    }
}
