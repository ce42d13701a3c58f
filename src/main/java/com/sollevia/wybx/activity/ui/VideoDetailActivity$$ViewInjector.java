/*
 * Binds the nineteen views that VideoDetailActivity declares with @InjectView to its fields, and
 * clears them again. inject looks up each view by resource id in the given source through the
 * ButterKnife Finder, casts it to the field's type and assigns it. reset sets the same fields back
 * to null. The activity's setup code reads these fields, so inject has to run before that code
 * does.
 */
package com.sollevia.wybx.activity.ui;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollevia.wybx.commonlib.ui.dragtoplayout.DragTopLayout;
import com.sollevia.wybx.ui.empty.EmptyLayout;

/**
 * Bound to VideoDetailActivity and its subclasses through T. It writes the activity's
 * package-private view fields directly, which works only because it sits in the same package as
 * the activity.
 */
public class VideoDetailActivity$$ViewInjector<T extends VideoDetailActivity>
    implements ButterKnife.Injector<T>
{

    public VideoDetailActivity$$ViewInjector()
    {
    }

    /**
     * Each line asks the finder for the view with one id under source. findRequiredView fails with
     * an error naming the field when the view is absent, and castView fails the same way when the
     * view has another type. A layout that lacks any of these ids therefore stops the binding
     * instead of leaving a null field.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T activity, Object source)
    {
        // The same id goes to both calls, and the quoted field name only appears in failure
        // messages. When adding a view, keep the id, the name and the cast in step with the
        // matching @InjectView field.
        activity.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, 0x7f0e0105, "field 'tvTitle'"), 0x7f0e0105, "field 'tvTitle'");
        activity.tvTab1 = (TextView)finder.castView((View)finder.findRequiredView(source, 0x7f0e0227, "field 'tvTab1'"), 0x7f0e0227, "field 'tvTab1'");
        activity.tvTab2 = (TextView)finder.castView((View)finder.findRequiredView(source, 0x7f0e022a, "field 'tvTab2'"), 0x7f0e022a, "field 'tvTab2'");
        activity.vpVideo = (ViewPager)finder.castView((View)finder.findRequiredView(source, 0x7f0e022b, "field 'vpVideo'"), 0x7f0e022b, "field 'vpVideo'");
        activity.topView = (LinearLayout)finder.castView((View)finder.findRequiredView(source, 0x7f0e0223, "field 'topView'"), 0x7f0e0223, "field 'topView'");
        activity.dragContentView = (LinearLayout)finder.castView((View)finder.findRequiredView(source, 0x7f0e0225, "field 'dragContentView'"), 0x7f0e0225, "field 'dragContentView'");
        activity.dragLayout = (DragTopLayout)finder.castView((View)finder.findRequiredView(source, 0x7f0e0222, "field 'dragLayout'"), 0x7f0e0222, "field 'dragLayout'");
        activity.errLayout = (EmptyLayout)finder.castView((View)finder.findRequiredView(source, 0x7f0e00b5, "field 'errLayout'"), 0x7f0e00b5, "field 'errLayout'");
        activity.imv_top = (ImageView)finder.castView((View)finder.findRequiredView(source, 0x7f0e0224, "field 'imv_top'"), 0x7f0e0224, "field 'imv_top'");
        activity.custom_layout = (LinearLayout)finder.castView((View)finder.findRequiredView(source, 0x7f0e0221, "field 'custom_layout'"), 0x7f0e0221, "field 'custom_layout'");
        activity.backfinish1 = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, 0x7f0e0226, "field 'backfinish1'"), 0x7f0e0226, "field 'backfinish1'");
        activity.backfinish = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, 0x7f0e007b, "field 'backfinish'"), 0x7f0e007b, "field 'backfinish'");
        activity.ivShare1 = (ImageView)finder.castView((View)finder.findRequiredView(source, 0x7f0e0228, "field 'ivShare1'"), 0x7f0e0228, "field 'ivShare1'");
        activity.ivCollect1 = (ImageView)finder.castView((View)finder.findRequiredView(source, 0x7f0e0229, "field 'ivCollect1'"), 0x7f0e0229, "field 'ivCollect1'");
        activity.ivShare = (ImageView)finder.castView((View)finder.findRequiredView(source, 0x7f0e0117, "field 'ivShare'"), 0x7f0e0117, "field 'ivShare'");
        activity.ivCollect = (ImageView)finder.castView((View)finder.findRequiredView(source, 0x7f0e020c, "field 'ivCollect'"), 0x7f0e020c, "field 'ivCollect'");
        activity.rlTitle = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, 0x7f0e019a, "field 'rlTitle'"), 0x7f0e019a, "field 'rlTitle'");
        activity.rlPlayVideo = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, 0x7f0e022c, "field 'rlPlayVideo'"), 0x7f0e022c, "field 'rlPlayVideo'");
        activity.tvGostudy = (TextView)finder.castView((View)finder.findRequiredView(source, 0x7f0e022d, "field 'tvGostudy'"), 0x7f0e022d, "field 'tvGostudy'");
    }

    /**
     * Nulls every field that inject set, in the same order, so the activity holds no views after
     * it is reset. Any field added to inject needs a matching line here.
     */
    @Override
    public void reset(T activity)
    {
        activity.tvTitle = null;
        activity.tvTab1 = null;
        activity.tvTab2 = null;
        activity.vpVideo = null;
        activity.topView = null;
        activity.dragContentView = null;
        activity.dragLayout = null;
        activity.errLayout = null;
        activity.imv_top = null;
        activity.custom_layout = null;
        activity.backfinish1 = null;
        activity.backfinish = null;
        activity.ivShare1 = null;
        activity.ivCollect1 = null;
        activity.ivShare = null;
        activity.ivCollect = null;
        activity.rlTitle = null;
        activity.rlPlayVideo = null;
        activity.tvGostudy = null;
    }
}
