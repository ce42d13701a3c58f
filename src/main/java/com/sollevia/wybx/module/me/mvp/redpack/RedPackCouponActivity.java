package com.sollevia.wybx.module.me.mvp.redpack;

import android.view.View;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;

import java.util.HashMap;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0014J\b\u0010\u0005\u001a\u00020\u0006H\u0016J\b\u0010\u0007\u001a\u00020\u0006H\u0016J\b\u0010\b\u001a\u00020\tH\u0016J\u0012\u0010\n\u001a\u00020\u00062\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0016\u00a8\u0006\r"}, d2 = {"Lcom/sollevia/wybx/module/me/mvp/redpack/RedPackCouponActivity;", "Lcom/sollevia/module/base/BaseActivity;", "()V", "getLayoutId", "", "initData", "", "initView", "initializeTitleBar", "", "onClick", "v", "Landroid/view/View;", "sollevia_wwwProdRelease"}, k = 1, mv = {1, 1, 16})
public final class RedPackCouponActivity extends BaseActivity {
  private HashMap _$_findViewCache;

  protected int getLayoutId() {
    return R.layout.activity_layout;
  }

  public void initData() {

  }

  public void initView() {
    addFragment(R.id.fragmentContainer, RedPackFragment.Companion.getInstance(RedPackStatus.UNUSED, true));
  }

  public boolean initializeTitleBar() {
    setCenterTitle(R.string.redpack_title_coupon);
    setLeftTitle(R.string.iconfont_arrows_left, (new View.OnClickListener() {
      public final void onClick(View it) {
        finish();
      }
    }));
    return true;
  }

  public void onClick(View v) {

  }

  public View _$_findCachedViewById(int id) {
    if(this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }

    View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
    if(view == null) {
      view = this.findViewById(id);
      this._$_findViewCache.put(Integer.valueOf(id), view);
    }

    return view;
  }

  public void _$_clearFindViewByIdCache() {
    if(this._$_findViewCache != null) {
      this._$_findViewCache.clear();
    }

  }
}
