/*
 * Shows a swipeable pager of honor medals passed in as a JSON array, with confetti, the current
 * medal's title and gift text, and a detail link. initializeVariable parses the arguments into the
 * medals list. onContentViewCreated binds the views, sets up the pager with PagerTransformer and
 * an Adapter over that list, and shows the first medal. onViewCreated then refreshes the adapter
 * and schedules confetti, and each page selection reruns the confetti and refreshes the text from
 * the medal at that index.
 */
package com.sollevia.wybx.module.me.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sollevia.bxs.model.user.BXHonorMedalInfo;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.wybx.module.me.activity.FullScreenBaseActivity;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

import java.util.List;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class MedalFragment extends BaseFragment {

  @BindView(R.id.ok) BxsCommonButton mBtnOk;
  @BindView(R.id.toolbar_title) TextView mTitle;
  @BindView(R.id.konfetti) KonfettiView mConfetti;
  @BindView(R.id.viewpager_container) View mViewPagerContainer;
  @BindView(R.id.viewpager) ViewPager mViewPager;
  @BindView(R.id.tv_detail) TextView mDetail;
  @BindView(R.id.tv_detail_btn) TextView mDetailBtn;

  Unbinder unbinder;

  List<BXHonorMedalInfo> medals;
  Adapter adapter;

  /**
   * The detail button is shown only when the medal has a gift, and set to GONE rather than
   * INVISIBLE, so it takes no space.
   */
  private void showMedalInfo(BXHonorMedalInfo bxHonorMedalInfo) {
    mTitle.setText(bxHonorMedalInfo.getTitle());
    mDetail.setText(bxHonorMedalInfo.getGiftDesc());
    mDetailBtn.setVisibility(bxHonorMedalInfo.getHasGift() ? View.VISIBLE : View.GONE);
  }

  // Lets swipes on the container around the pager drive the pager.
  private boolean forwardTouchToPager(View v, MotionEvent event) {
    // After onDestroyView unbinds, mViewPager is null, so late touches are reported as not
    // consumed instead of crashing.
    if (mViewPager != null)
      return mViewPager.onTouchEvent(event);
    else
      return false;
  }

  /**
   * Records the click under the gb key, then leaves through the activity's back handling; it is
   * skipped when the fragment is no longer attached.
   */
  private void onCloseClick(View v) {
    BxsStatsUtils.recordClickEvent(tag, "gb");
    if (getActivity() != null) {
      getActivity().onBackPressed();
    }
  }

  private void onDetailClicked(View v) {
    // The stats id and the jump target both come from the medal at the pager's current position.
    // An index past the end of the list is caught and only logged, so the click then does nothing.
    try {
      BxsStatsUtils.recordClickEvent(tag, "tk_ck", String.valueOf(medals.get(mViewPager.getCurrentItem()).getId()));
      BxsScheme.bxsSchemeJump(attachedContext, medals.get(mViewPager.getCurrentItem()).getJumpUrl());
    } catch (IndexOutOfBoundsException e) {
      e.printStackTrace();
    }
  }

  private void startConfetti() {
    // Also reached from a delayed post, which can run after unbind has nulled this view.
    if (mConfetti == null) return;
    // Clears any running burst, so repeated page changes restart the confetti rather than stack
    // it.
    mConfetti.reset();
    mConfetti.build().addColors(0xEE4036, 0xE2A956, 0x314ADB, 0xFFFF9F)
        .setDirection(0.0, 359.0).setSpeed(6f, 12f).setFadeOutEnabled(true).setTimeToLive(1200L)
        .addShapes(Shape.RECT).addSizes(new Size(12, 5f))
        .setPosition(-50f, mConfetti.getWidth() + 50f, -50f, -50f)
        .streamFor(400, 1000L);
  }

  /**
   * medals stays null when there are no arguments or the argument string is empty. Later code
   * indexes the list without a check, so a non-empty array is expected.
   */
  @Override protected void initializeVariable() {
    Bundle args = getArguments();
    if (args != null) {
      String stringExtra = FullScreenBaseActivity.getArgs(args);
      if (!TextUtils.isEmpty(stringExtra))
        medals = JSON.parseArray(stringExtra, BXHonorMedalInfo.class);
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Relies on unbinder having been set in onContentViewCreated.
    unbinder.unbind();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // adapter is created in onContentViewCreated, so that method must have run before this point.
    adapter.notifyDataSetChanged();
    // The 500 ms delay matches the first page's scale-in time in Adapter.instantiateItem.
    mConfetti.postDelayed(this::startConfetti, 500L);
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_medal;
  }

  @Override protected void onContentViewCreated(View view) {
    // Every later step uses bound fields, so binding must come first.
    unbinder = ButterKnife.bind(this, view);

    mViewPagerContainer.setOnTouchListener(this::forwardTouchToPager);
    mViewPager.setPageMargin(SizeUtils.dp2px(15f));
    // A limit of 100 keeps up to 100 pages on each side instantiated. Pages are therefore built at
    // setup, and each gets its delayed reveal from Adapter then.
    mViewPager.setOffscreenPageLimit(100);
    mViewPager.setPageTransformer(false, new PagerTransformer());

    adapter = new Adapter(medals);
    mViewPager.setAdapter(adapter);
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      // The initial page is shown by the explicit call below, not through this listener.
      @Override public void onPageSelected(int position) {
        startConfetti();
        showMedalInfo(medals.get(position));
      }

      @Override public void onPageScrollStateChanged(int state) {

      }
    });

    // Throws if medals is null or empty, since there is no first item to show.
    showMedalInfo(medals.get(0));
    mDetailBtn.setOnClickListener(this::onDetailClicked);
    mBtnOk.setOnClickListener(this::onCloseClick);
  }

  /**
   * Shrinks pages as they move off centre and pulls neighbouring pages inward toward the current
   * one.
   */
  public static class PagerTransformer implements ViewPager.PageTransformer {

    @Override public void transformPage(View page, float position) {
      float minScale = 0.8f;
      float maxAlpha = 1f;

      int pageWidth = page.getWidth();
      int pageHeight = page.getHeight();

      // Pages more than one width away, and a NaN position, get the minimum 0.8 scale and full
      // opacity, while their translation is left as last set.
      if (position < -1 || !(position <= 1)) {
        page.setAlpha(maxAlpha);
        page.setScaleX(minScale);
        page.setScaleY(minScale);
      } else {
        // Scale falls linearly from 1 at the centre to 0.8 at one page away; at position -0.5 it
        // is 1 - 0.2 * 0.5 = 0.9.
        float scale = 1 - (1 - minScale) * Math.abs(position);
        float dimAlpha = maxAlpha * 0;
        // For a 300 x 400 page at scale 0.9, hMargin is 15 and vMargin is 20. A left page shifts
        // by 15 - 10 = 5 px and a right page by -5 px.
        float vMargin = pageHeight * (1 - scale) / 2;
        float hMargin = pageWidth * (1 - scale) / 2;

        if (position < 0) {
          page.setTranslationX(hMargin - vMargin / 2);
        } else {
          page.setTranslationX(-hMargin + vMargin / 2);
        }

        page.setScaleX(scale);
        page.setScaleY(scale);
        // dimAlpha is zero, so this always gives alpha 1.
        page.setAlpha(maxAlpha - dimAlpha * Math.abs(position));
      }
    }
  }

  /**
   * Each page is a fresh item_medal view used as its own key, so isViewFromObject compares
   * identity and destroyItem removes that same view.
   */
  public static class Adapter extends PagerAdapter {
    List<BXHonorMedalInfo> items;

    Adapter(List<BXHonorMedalInfo> items) {
      this.items = items;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
      if (object instanceof View)
        container.removeView((View) object);
    }

    @Override public int getCount() {
      // Treats a null list as zero pages.
      return items == null ? 0 : items.size();
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
      View view = View.inflate(container.getContext(), R.layout.item_medal, null);
      ImageView imageView = view.findViewById(R.id.image);

      // The bitmap is loaded asynchronously and set on this page's ImageView once ready.
      Glide.with(container.getContext()).asBitmap().load(items.get(position).getImgUrl()).into(new SimpleTarget<Bitmap>() {
        @Override public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
          imageView.setImageBitmap(resource);
        }
      });

      container.addView(view);
      // Only the first page scales up from zero over 500 ms; the others stay invisible for the
      // same 500 ms, so they appear as that animation ends.
      if (position == 0) {
        view.setScaleX(0f);
        view.setScaleY(0f);
        view.animate().scaleX(1f).scaleY(1f).setDuration(500L).start();
      } else {
        view.setVisibility(View.INVISIBLE);
        view.postDelayed(() -> makeVisible(view), 500L);
      }

      return view;
    }

    private static void makeVisible(View v) {
      v.setVisibility(View.VISIBLE);
    }

    @Override public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }
  }
}
