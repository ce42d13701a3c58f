/*
 * Handles taps on the post button of CommonCommentView by routing them through AspectSingleClick
 * before the real body runs. onClick builds a join point and packs it with the listener and view
 * into a closure. It hands that closure, plus the cached SingleClick annotation, to the aspect,
 * which decides whether the body runs. The body reads the outer view's package-private fields to
 * check the text and pass it on.
 */
package com.sollevia.wybx.ui.widget;

import android.text.TextUtils;
import android.view.View;

import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.aspect.AspectSingleClick;
import com.sollevia.module.utils.wyutils.BxsToastUtils;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommonCommentView$1 implements View.OnClickListener {

  private static Annotation ajc$anno$0;
  private static JoinPoint.StaticPart ajc$tjp_0;
  final CommonCommentView commentView;

  static {
    ajc$preClinit();
  }

  CommonCommentView$1(CommonCommentView commonCommentView) {
    this.commentView = commonCommentView;
  }

  /**
   * Runs once from the static initializer, so ajc$tjp_0 is ready before any onClick call builds a
   * join point from it.
   */
  private static void ajc$preClinit() {
    Factory factory = new Factory("CommonCommentView.java", CommonCommentView$1.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sollevia.wybx.ui.widget.CommonCommentView$1", "android.view.View", "view", "", "void"), 85);
  }

  /**
   * Trimmed text that is empty, including whitespace only, stops here with a toast. Otherwise the
   * listener, if one is set, gets the mode flag, the text and commentUuid.
   */
  static final void onClick_aroundBody0(CommonCommentView$1 listener, View view, JoinPoint joinPoint) {
    String mEdtContent = listener.commentView.edtComment.getText().toString().trim();
    if (TextUtils.isEmpty(mEdtContent) || mEdtContent.length() <= 0) {
      BxsToastUtils.showShortToast("评论不能为空");
      return;
    }
    if (listener.commentView.onCommentClickListener != null) {
      listener.commentView.onCommentClickListener.onCommentClick(listener.commentView.commentOrFeedback, mEdtContent, listener.commentView.commentUuid);
    }
  }

  @Override
  @SingleClick
  public void onClick(View view) {
    try {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      AspectSingleClick aspect = AspectSingleClick.aspectOf();
      Object[] args = {this, view, joinPoint};
      ProceedingJoinPoint proceedingJoinPoint = new CommonCommentView$1$AjcClosure1(args).linkClosureAndJoinPoint(69648);
      // The annotation is looked up by reflection on the first click only, then cached in a static
      // field for later clicks.
      Annotation annotation = ajc$anno$0;
      if (annotation == null) {
        annotation = CommonCommentView$1.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
        ajc$anno$0 = annotation;
      }
      aspect.singleClick(proceedingJoinPoint, (SingleClick) annotation);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
