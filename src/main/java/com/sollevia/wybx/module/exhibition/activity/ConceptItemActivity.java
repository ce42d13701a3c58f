/*
 * Shows the sub-items of an insurance idea passed in the intent as a list of tappable rows, each
 * of which opens the item's detail URL in a web view. initConfig reads the idea from the intent,
 * initView sets the title and the retry button, and initData creates the list and starts the RPC
 * load, so the later steps depend on chosenConcept being set first. setPageState records a state
 * number and drives the EmptyLayout overlay: loading moves it to 2, a success reaches 3 through
 * renderSubItems, and a failure moves it to 4. A not-logged-in response opens phone verification
 * with request code 9999, and onActivityResult then either reloads the items or finishes the
 * activity.
 */
package com.sollevia.wybx.module.exhibition.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.planbook.RxIInsureIdeaService;
import com.sollevia.bxs.model.planbook.BXInsureIdea;
import com.sollevia.bxs.model.planbook.BXInsureIdeaItem;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseSwipeBackActivity;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ConceptItemActivity extends BaseSwipeBackActivity {

  /**
   * Used both as the log tag and as the analytics page name in onPause and onResume.
   */
  public static final String pageName = ConceptItemActivity.class.getCanonicalName();

  /**
   * Set to this in initConfig and used as the context by the RPC subscriber and the row click
   * listeners.
   */
  private Activity activity;

  // 页面状态: 0 空, 1 已初始化, 2 加载中, 3 加载完成, 4 加载失败
  private int currentState = 0;

  /**
   * Lets one tap open a detail page, after which further taps are ignored until onResume resets
   * the flag. This stops a double tap from launching two web views.
   */
  private boolean canOpenDetail = true;

  private BXInsureIdea chosenConcept;

  /**
   * Created in initData. updateErrorLayout reads its size in state 3, so state 3 must not be set
   * before initData has run.
   */
  private List<BXInsureIdeaItem> conceptItems;

  @BindView(R.id.error_layout)
  EmptyLayout errorLayout;

  @BindView(R.id.tv_title_simple)
  TextView tvTitleSimple;

  @BindView(R.id.layout_help)
  LinearLayout layoutHelp;

  @BindView(R.id.layout_concept_sub_item)
  LinearLayout layoutConceptSubItem;

  @BindView(R.id.layout_back_arrow)
  RelativeLayout layoutBackArrow;


  // 设置页面状态
  private void setPageState(int state) {
    // The state is stored before the overlay is updated, and updateErrorLayout reads it through
    // its argument.
    currentState = state;
    updateErrorLayout(currentState);
  }

  private void loadConceptItems(long ideaId) {
    RxIInsureIdeaService rpcIdea = new RxIInsureIdeaService();
    // Each load builds a new subscriber. Its callbacks move the page to state 4 on any error, or
    // hand the result to renderSubItems.
    ErrorHandlingSubscriber<List<BXInsureIdeaItem>> subscriber = new ErrorHandlingSubscriber<List<BXInsureIdeaItem>>(activity) {
      @Override
      public void onVerifyError() {
        LogUtils.e(pageName, "not login");
        // 9999 is the request code that onActivityResult matches in order to reload the items
        // after a login.
        VerifyPhoneActivity.jumpToForResult(activity, 9999);
      }

      @Override
      public void onApiError(RpcApiError error) {
        // The error details are not used. Any API error shows the network-error overlay, whose
        // button retries the load.
        setPageState(4);
      }

      @Override
      public void onHttpError(RpcHttpError error) {
        // HTTP errors take the same path as API errors.
        onApiError(null);
      }

      @Override
      public void onSucceed(List<BXInsureIdeaItem> result) {

        LogUtils.e(pageName, "idea items request success, start checking...");
        // A null result counts as a failure. An empty list goes on to renderSubItems, which
        // reaches state 3, where the overlay shows NODATA.
        if (result == null) {
          LogUtils.e(pageName, "items check fail: is null");
          setPageState(4);
        } else {
          LogUtils.e(pageName, "items check success, size is " + result.size());
          // The contents are replaced rather than appended to, so a retry or a reload does not
          // duplicate items.
          conceptItems.clear();
          conceptItems.addAll(result);
          renderSubItems();
        }
      }
    };
    manageRpcCall(rpcIdea.listIdeaItemBySuperId(ideaId), subscriber);

    // Switches the overlay to its loading state once the call has been handed off.
    setPageState(2);
  }


  // 设置页面标题
  private void setTitleText(String title) {
    tvTitleSimple.setText(title == null ? "" : title);
  }


  /**
   * States 0 to 2 show loading, 3 shows NODATA for an empty list or hides the overlay otherwise,
   * and 4 shows the network error. Any other value leaves the overlay unchanged, and nothing
   * happens while errorLayout is unbound.
   */
  private void updateErrorLayout(int state) {
    if (errorLayout != null) {
      switch (state) {
        case 0:
        case 1:
        case 2:
          errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
          break;
        case 3:
          if (conceptItems.size() == 0) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
          } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
          }
          break;
        case 4:
          errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
          break;
      }
    }
  }


  /**
   * 读取 intent 内的 concept 对象
   */
  private void readIntentConcept() {
    Intent intent = getIntent();
    // The key must match the one that jumpTo writes.
    chosenConcept = (BXInsureIdea) intent.getSerializableExtra("chose_concept");
    if (chosenConcept == null) {
      // A missing extra stops the activity here, before initView dereferences chosenConcept for
      // the title.
      throw new IllegalArgumentException();
    }
  }


  private void renderSubItems() {
    if (conceptItems == null) return;
    // Old rows are removed first so that a reload does not stack a second copy.
    layoutConceptSubItem.removeAllViews();
    for (int i = 0; i < conceptItems.size(); i++) {
      final BXInsureIdeaItem item = conceptItems.get(i);
      // Null entries get no row. The name and the logo are set only when non-null, so otherwise
      // the layout's defaults remain.
      if (item == null) {
        continue;
      }
      // Inflated with attachToRoot false so the layout params come from the container, and the row
      // is added explicitly at the end of the loop.
      ViewGroup conceptSubItemView = (ViewGroup) LayoutInflater.from(ConceptItemActivity.this).inflate(R.layout.item_concept_sub, layoutConceptSubItem, false);
      if (item.getName() != null) {
        TextView conceptSubName = (TextView) conceptSubItemView.findViewById(R.id.tv_sub_concept);
        conceptSubName.setText(item.getName());
      }
      if (item.getLogoUrl() != null) {
        ImageView imageView = (ImageView) conceptSubItemView.findViewById(R.id.iv_sub_concept);
        WYImageLoader.getInstance().display(ConceptItemActivity.this, item.getLogoUrl(), imageView);
      }
      conceptSubItemView.setOnClickListener(new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
          VdsAgent.onClick(this, v);
          // The first tap opens the detail page and clears the flag, so later taps do nothing
          // until the activity resumes.
          if (canOpenDetail) {
            GeneralWebViewActivity.jumpTo(activity, item.getDetailUrl());
            canOpenDetail = false;
          }
        }
      });
      layoutConceptSubItem.addView(conceptSubItemView);
    }
    // Reached after every render, which lets updateErrorLayout choose between NODATA and hiding
    // the overlay.
    setPageState(3);
  }

  /**
   * 跳转方法
   */
  public static void jumpTo(Context context, BXInsureIdea chosenConcept) {
    Intent intent = new Intent(context, ConceptItemActivity.class);
    Bundle bundle = new Bundle();
    // Stored as a Serializable under the same key that readIntentConcept reads.
    bundle.putSerializable("chose_concept", chosenConcept);
    intent.putExtras(bundle);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_concept;
  }


  @Override
  protected void initConfig() {
    super.initConfig();

    // This throws when the intent lacks the concept, so activity is left unset in that case.
    readIntentConcept();
    activity = this;
  }


  @Override
  public void initData() {
    // The list is created only once, so a repeated call keeps the items already loaded.
    if (conceptItems == null) {
      conceptItems = new ArrayList<>();
    }

    setPageState(1);
    // A concept with an id starts the RPC load. One without an id goes straight to state 3 with an
    // empty list, so NODATA is shown.
    if (chosenConcept != null && chosenConcept.getId() != null && currentState != 3) {
      loadConceptItems(chosenConcept.getId());
    } else if (chosenConcept != null && chosenConcept.getId() == null) {
      // A concept without an id has no items to load.
      setPageState(3);
    }

    // When offline, this overrides whatever overlay the state set, and the retry button starts a
    // new load.
    if (!NetworkUtils.isConnected()) {
      errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }
  }


  @Override
  public void initView() {
    // State 0 shows the loading overlay until initData runs.
    setPageState(0);
    layoutBackArrow.setOnClickListener(this);

    // This relies on chosenConcept having been set by initConfig, and null titles become empty
    // text.
    setTitleText(chosenConcept.getTitle());
    layoutHelp.setVisibility(View.GONE);

    errorLayout.setOnButtonClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // A retry happens only when the concept has an id to load.
        if (chosenConcept != null && chosenConcept.getId() != null) {
          loadConceptItems(chosenConcept.getId());
        }
      }
    });
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // data is only read once resultCode is 1002. A login on request 9999 loads the items again.
    if (resultCode == 1002
        && !data.getBooleanExtra("isLogin", false) ) {
      finish();
    } else if (resultCode == 1002 && requestCode == 9999) {
      loadConceptItems(chosenConcept.getId());
    }
  }

  @Override
  @Instrumented
  public void onClick(View v) {
    VdsAgent.onClick(this, v);
    switch (v.getId()) {
      // Only the back arrow is handled here, and clicks from other views are ignored.
      case R.id.layout_back_arrow:
        finish();
        break;
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd(pageName);
    MobclickAgent.onPause(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Re-enables detail taps when the user returns, for example from the web view.
    canOpenDetail = true;
    MobclickAgent.onPageStart(pageName);
    MobclickAgent.onResume(this);
  }
}
