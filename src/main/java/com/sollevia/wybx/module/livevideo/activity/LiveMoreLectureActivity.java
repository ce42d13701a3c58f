/*
 * Shows a pull-to-refresh list of lecturers loaded from VideoLiveService3.getMoreLecturerIntro,
 * and reloads it on each resume and on each pull. Rows reach the activity through messageHandler,
 * which is handed to the list adapter: what 24577 follows the host in msg.obj and 24578 opens that
 * host's detail URL in a web view. hostList is the adapter's backing list, so every change to it
 * is made in place and followed by notifyDataSetChanged.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.util.StringUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseSwipeBackActivity;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.stats.HomePageStatsUtils;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多讲师
 */
@Deprecated
public class LiveMoreLectureActivity extends BaseSwipeBackActivity {

  /**
   * Also serves as the page name for the analytics page start and end calls.
   */
  public static final String TAG = LiveMoreLectureActivity.class.getSimpleName();

  @BindView(R.id.lv_more_lecture)
  ListView lvMoreLecture;
  @BindView(R.id.ptr_display_live_more_lecture)
  PtrFrameLayout ptrDisplay;

  // 讲师列表
  private final List<BXVideoLiveHostInfo> hostList = new ArrayList<>();
  // 讲师列表适配器
  private ProviderListAdapter<BXVideoLiveHostInfo> hostAdapter;

  // 消息处理类
  private Handler messageHandler = new Handler(new Handler.Callback() {
    @Override
    public boolean handleMessage(Message msg) {
      switch (msg.what) {
        // 关注主播
        case 24577:
          BXVideoLiveHostInfo focusHost = (BXVideoLiveHostInfo) msg.obj;
          focusHost(focusHost);
          break;
        // 查看具体内容
        case 24578:
          BXVideoLiveHostInfo goToHost = (BXVideoLiveHostInfo) msg.obj;
          String url = goToHost.getDetailUrl();
          // A host with a null or empty detail URL is ignored and no page opens.
          if (!StringUtils.isEmpty(url)) {
            GeneralWebViewActivity.jumpTo(LiveMoreLectureActivity.this, url);
          }
          break;
      }
      return false;
    }
  });

  /**
   * 关注指定的讲师
   */
  private void focusHost(final BXVideoLiveHostInfo host) {
    // Follows one host by sending a single-element uuid list; on true the host is marked followed
    // and the list redrawn in place.
    String uuid = host.getUuid();
    List<String> uuids = new ArrayList<>();
    uuids.add(uuid);
    manageRpcCall(new VideoLiveService3().setFocus(uuids), new ErrorHandlingSubscriber<Boolean>(this) {
      @Override
      public void onSucceed(Boolean isSucceed) {
        if (isSucceed) {
          LiveMoreLectureActivity.this.showShortToast(LiveMoreLectureActivity.this.getString(R.string.live_set_focus_success));
          host.setIsFocus(true);
          hostAdapter.notifyDataSetChanged();
        } else {
          // A false reply takes the same path as an API error, so the user sees the same failure
          // toast.
          onApiError(null);
        }
      }

      @Override
      public void onApiError(RpcApiError error) {
        super.onApiError(error);
        WyToastUtils.showToast(LiveMoreLectureActivity.this, "添加关注失败");
      }

      @Override
      public void onHttpError(RpcHttpError error) {
        // HTTP errors are routed to onApiError(null), so all three failure paths end in the one
        // failure toast.
        onApiError(null);
      }

      @Override
      public void onEnd() {
        super.onEnd();
      }

      @Override
      public void onVerifyError() {
        super.onVerifyError();
        // After the base handling, this opens phone verification; the follow is not retried.
        VerifyPhoneActivity.jumpTo(LiveMoreLectureActivity.this);
      }
    });

  }

  /**
   * 初始化下拉刷新视图
   */
  private void initPtrFrame() {
    MyPtrHeader header = new MyPtrHeader(getApplication());
    // Adds 10dp above and below the header; it is registered both as the header view and as a UI
    // handler so it follows the pull states.
    header.setPadding(0, SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F));

    ptrDisplay.disableWhenHorizontalMove(true);
    ptrDisplay.setDurationToCloseHeader(1000);
    ptrDisplay.setHeaderView(header);
    ptrDisplay.addPtrUIHandler(header);

    ptrDisplay.setPtrHandler(new PtrHandler() {
      @Override
      public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // The pull starts only when the checker says the list can be pulled down at its current
        // scroll position.
        return PtrContentChecker.checkContentCanBePulledDown(frame, lvMoreLecture, header);
      }

      @Override
      public void onRefreshBegin(PtrFrameLayout frame) {
        HomePageStatsUtils.clickPullRefresh(LiveMoreLectureActivity.this);
        // The load starts 500 ms after the pull; onEnd in loadHosts calls refreshComplete to close
        // the header.
        ptrDisplay.postDelayed(new Runnable() {
          @Override
          public void run() {
            loadHosts();
          }
        }, 500);
      }
    });
  }

  /**
   * 获取推荐讲师列表
   */
  private void loadHosts() {
    manageRpcCall(new VideoLiveService3().getMoreLecturerIntro(), new ErrorHandlingSubscriber<List<BXVideoLiveHostInfo>>(this) {
      @Override
      public void onSucceed(List<BXVideoLiveHostInfo> hosts) {
        // The list is cleared even when the reply is null, so a null reply shows an empty list.
        hostList.clear();
        if (hosts != null) {
          hostList.addAll(hosts);
        }
        hostAdapter.notifyDataSetChanged();
      }

      @Override
      public void onApiError(RpcApiError error) {
        super.onApiError(error);
      }

      @Override
      public void onHttpError(RpcHttpError error) {
        onApiError(null);
      }

      @Override
      public void onEnd() {
        super.onEnd();
        // ptrDisplay is nulled when the views are unbound, so a reply that arrives after that
        // skips closing the header.
        if (ptrDisplay != null) {
          ptrDisplay.refreshComplete();
        }
      }

      @Override
      public void onVerifyError() {
        super.onVerifyError();
      }
    });
  }

  public static void jumpTo(Context context) {
    Intent intent = new Intent(context, LiveMoreLectureActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.live_activity_more_lecture;
  }

  @Override
  public void initData() {
  }

  @Override
  public void initView() {
    setCenterTitle(getString(R.string.live_more_lecture_title), 0, null);
    setLeftTitle("", R.mipmap.arrow_left_grey, new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        VdsAgent.onClick(this, v);
        finish();
      }
    });

    // loadHosts and focusHost call notifyDataSetChanged on hostAdapter, so it must exist before
    // their replies arrive.
    hostAdapter = new ProviderListAdapter<>(this, messageHandler, R.layout.live_more_lecture_item, hostList);
    lvMoreLecture.setAdapter(hostAdapter);

    initPtrFrame();
  }

  @Override
  public boolean initializeTitleBar() {
    return true;
  }

  @Override
  @Instrumented
  public void onClick(View v) {
    VdsAgent.onClick(this, v);
  }

  @Override
  protected void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd(TAG);
    MobclickAgent.onPause(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloading on every resume refreshes follow states after returning from the web view or the
    // verification screen.
    loadHosts();
    MobclickAgent.onPageStart(TAG);
    MobclickAgent.onResume(this);
  }
}
