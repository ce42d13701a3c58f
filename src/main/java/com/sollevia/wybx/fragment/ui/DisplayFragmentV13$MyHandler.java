/*
 * Receives coded messages from the fragment's request callbacks and applies each result to the
 * fragment on this handler's looper thread. It holds the fragment only through a WeakReference,
 * takes a strong reference for the length of one message, and drops messages once the fragment is
 * gone or destroyed. Each data case checks the payload, replaces the matching list or field, and
 * calls that part's update method. A failure either shows an error state, retries a limited number
 * of times, or only logs.
 */
package com.sollevia.wybx.fragment.ui;

import android.os.Handler;
import android.os.Message;

import com.sollevia.bxs.model.msg.BellStatusWrapper;
import com.sollevia.bxs.model.sales.BXInsureProductPromotion;
import com.sollevia.bxs.model.user.BXSubBanner;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.util.log.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

class DisplayFragmentV13$MyHandler
extends Handler
{
  /**
   * Strong reference used only while one message is handled: it is set from fragmentRef at the
   * start and cleared before returning, so nothing keeps the fragment alive between messages.
   */
  private DisplayFragmentV13 fragment;
  private final WeakReference<DisplayFragmentV13> fragmentRef;
  
  /**
   * No Looper is passed, so the handler binds to the looper of the thread that creates it.
   */
  public DisplayFragmentV13$MyHandler(DisplayFragmentV13 paramDisplayFragmentV13)
  {
    this.fragmentRef = new WeakReference<DisplayFragmentV13>(paramDisplayFragmentV13);
  }
  
  @Override
  public void handleMessage(Message paramMessage)
  {
    super.handleMessage(paramMessage);
    this.fragment = this.fragmentRef.get();
    // Messages that arrive after the fragment was collected or destroyed are dropped.
    if ((this.fragment == null) || (this.fragment.isDestroyed())) {
      this.fragment = null;
      return;
    }
    // odd codes report a successful request, even codes a failed one
    switch (paramMessage.what)
    {
    // If the payload is wrong or null, the first load shows error state 1 and later loads only set
    // the error layout to type 4; in both cases the refresh is not completed.
    case 11:
    {
      List bannerData;
      try
      {
        // This cast checks only that obj is a List; its elements are cast to BXBanner later, when
        // pages are built.
        bannerData = (List)paramMessage.obj;
      }
      catch (ClassCastException e)
      {
        LogUtils.e(e);
        if (DisplayFragmentV13.firstLoad) {
          this.fragment.showErrorState(1);
          break;
        }
        this.fragment.errorLayout.setErrorType(4);
        break;
      }
      LogUtils.e(DisplayFragmentV13.logTag, "banner data request success, start checking...");
      if (bannerData == null)
      {
        LogUtils.e(DisplayFragmentV13.logTag, "banner check failed: invalidate banner data");
        if (DisplayFragmentV13.firstLoad) {
          this.fragment.showErrorState(1);
          break;
        }
        this.fragment.errorLayout.setErrorType(4);
        break;
      }
      // clear and addAll keep the same list instance, which the banner page updater reads by
      // index.
      this.fragment.bannerList.clear();
      this.fragment.bannerList.addAll(bannerData);
      this.fragment.updateBanners();
      this.fragment.ptrDisplay.refreshComplete();
      break;
    }
    // The error state appears only on first load, but the toast and refreshComplete always run, so
    // the pull indicator stops.
    case 12:
    {
      LogUtils.e(DisplayFragmentV13.logTag, "banner request failed");
      if (DisplayFragmentV13.firstLoad) {
        this.fragment.showErrorState(1);
      }
      BxsApplication.showToastShort("\u7f51\u7edc\u4e0d\u7ed9\u529b");
      this.fragment.ptrDisplay.refreshComplete();
      break;
    }
    case 21:
    {
      LogUtils.e(DisplayFragmentV13.logTag, "unread msg count request success, start checking...");
      // A null wrapper or a negative count is rejected and leaves bellStatus unchanged; a valid
      // one replaces the status that the shake task reads.
      BellStatusWrapper bellStatus = (BellStatusWrapper)paramMessage.obj;
      if (bellStatus == null)
      {
        LogUtils.e(DisplayFragmentV13.logTag, "unread msg count check failed: Integer is null");
        break;
      }
      if (bellStatus.getMsgCount() < 0)
      {
        LogUtils.e(DisplayFragmentV13.logTag, "unread msg count check failed: count less than 0");
        break;
      }
      LogUtils.e(DisplayFragmentV13.logTag, "unread msg count check success, size is " + bellStatus.getMsgCount());
      this.fragment.bellStatus = bellStatus;
      this.fragment.updateBell();
      this.fragment.bellRetryCount = 0;
      break;
    }
    // Example with maxRetryCount 3: failures at counts 0, 1 and 2 request again and increment. The
    // next failure sees 3, logs the message and resets to 0, so a later failure starts a new
    // round.
    case 22:
    {
      LogUtils.e(DisplayFragmentV13.logTag, "unread msg count request failed");
      if (this.fragment.bellRetryCount < DisplayFragmentV13.maxRetryCount)
      {
        LogUtils.e(DisplayFragmentV13.logTag, "bell retry, time is " + this.fragment.bellRetryCount);
        this.fragment.requestBellStatus();
        this.fragment.bellRetryCount++;
        break;
      }
      LogUtils.e(DisplayFragmentV13.logTag, "bell request already retry " + DisplayFragmentV13.maxRetryCount + " times, still fail");
      this.fragment.bellRetryCount = 0;
      break;
    }
    case 41:
    {
      LogUtils.e(DisplayFragmentV13.logTag, "marquee req success, start checking...");
      List marqueeData;
      try
      {
        marqueeData = (List)paramMessage.obj;
      }
      catch (ClassCastException e)
      {
        LogUtils.e(e);
        break;
      }
      // Marquee failures only log; marqueeList is left unchanged.
      if (marqueeData == null)
      {
        LogUtils.e(DisplayFragmentV13.logTag, "marquee check fail, is null");
        break;
      }
      this.fragment.marqueeList.clear();
      this.fragment.marqueeList.addAll(marqueeData);
      this.fragment.updateMarquee();
      break;
    }
    case 42:
    {
      LogUtils.e(DisplayFragmentV13.logTag, "marquee request failed");
      // Same bounded retry as code 22, counted separately in marqueeRetryCount.
      if (this.fragment.marqueeRetryCount < DisplayFragmentV13.maxRetryCount)
      {
        LogUtils.e(DisplayFragmentV13.logTag, "marquee retry, time is " + this.fragment.marqueeRetryCount);
        this.fragment.requestMarquee();
        this.fragment.marqueeRetryCount++;
        break;
      }
      LogUtils.e(DisplayFragmentV13.logTag, "marquee request already retry " + DisplayFragmentV13.maxRetryCount + " times, still fail");
      this.fragment.marqueeRetryCount = 0;
      break;
    }
    // Code 51 carries no data; it only ends the pull-to-refresh.
    case 51:
      this.fragment.ptrDisplay.refreshComplete();
      break;
    case 61:
    {
      LogUtils.e(DisplayFragmentV13.logTag, "product list request success");
      // Runs before the payload is checked, so the indicator stops even when the data is rejected.
      this.fragment.ptrDisplay.refreshComplete();
      List productData;
      try
      {
        productData = (List)paramMessage.obj;
      }
      catch (ClassCastException e)
      {
        LogUtils.e(e);
        if (DisplayFragmentV13.firstLoad) {
          this.fragment.showErrorState(1);
          break;
        }
        this.fragment.errorLayout.setErrorType(4);
        break;
      }
      if (productData == null)
      {
        LogUtils.e(DisplayFragmentV13.logTag, "product list is null");
        // A null list becomes empty, so a null response clears productList.
        productData = new ArrayList();
      }
      LogUtils.e(DisplayFragmentV13.logTag, "product list size is " + productData.size());
      this.fragment.productList.clear();
      this.fragment.productList.addAll(productData);
      this.fragment.updateProducts();
      break;
    }
    // Product, sub-banner and description failures only log, with no retry and no error state.
    case 62:
      LogUtils.e(DisplayFragmentV13.logTag, "product list request fail");
      break;
    case 71:
    {
      LogUtils.e(DisplayFragmentV13.logTag, "sub banner request success");
      BXSubBanner subBanner;
      try
      {
        // A null or wrongly typed sub banner leaves the previous subBanner in place.
        subBanner = (BXSubBanner)paramMessage.obj;
        if (subBanner == null) {
          break;
        }
      }
      catch (ClassCastException e)
      {
        LogUtils.e(e);
        break;
      }
      this.fragment.subBanner = subBanner;
      this.fragment.updateSubBanner();
      break;
    }
    case 72:
      LogUtils.e(DisplayFragmentV13.logTag, "sub banner request fail");
      break;
    case 81:
    {
      LogUtils.e(DisplayFragmentV13.logTag, "insure desc request success");
      List descData;
      try
      {
        descData = (List)paramMessage.obj;
      }
      catch (ClassCastException e)
      {
        LogUtils.e(DisplayFragmentV13.logTag, "insure desc data error");
        break;
      }
      if (descData == null)
      {
        LogUtils.e(DisplayFragmentV13.logTag, "desc data is null");
        break;
      }
      LogUtils.e(DisplayFragmentV13.logTag, "desc data size is " + descData.size());
      // Only lists of exactly 2 or 4 entries are accepted; for example, a 3-entry list is
      // discarded and descList keeps its old contents.
      if ((descData.size() != 4) && (descData.size() != 2))
      {
        LogUtils.e(DisplayFragmentV13.logTag, "desc data size is not 4 or 2, assume error happen, return");
        break;
      }
      this.fragment.descList.clear();
      this.fragment.descList.addAll(descData);
      this.fragment.updateDescList();
      break;
    }
    case 82:
      LogUtils.e(DisplayFragmentV13.logTag, "insure desc request fail");
      break;
    case 91:
    {
      LogUtils.e(DisplayFragmentV13.logTag, "promotion request success");
      BXInsureProductPromotion promotion;
      try
      {
        promotion = (BXInsureProductPromotion)paramMessage.obj;
      }
      catch (ClassCastException e)
      {
        LogUtils.e(e);
        break;
      }
      // A null promotion keeps the earlier value and skips updatePromotion.
      if (promotion == null)
      {
        LogUtils.e(DisplayFragmentV13.logTag, "promotion is null");
        break;
      }
      this.fragment.promotion = promotion;
      this.fragment.updatePromotion();
      break;
    }
    // Code 100 has no payload and reloads the whole page through refreshPage.
    case 100:
      this.fragment.refreshPage();
      break;
    default:
      break;
    }
    // Reached after every break, including those inside catch blocks, so the strong reference is
    // always cleared once the fragment check has passed.
    this.fragment = null;
  }
}
