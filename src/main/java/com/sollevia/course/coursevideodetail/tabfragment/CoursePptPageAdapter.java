/*
 * Supplies one page per picture URL to a ViewPager. Each page inflates a layout, loads the image
 * through the project's image loader, and reports taps to an optional Handler. The ViewPager
 * drives instantiateItem and destroyItem, and each page object is the inflated view itself, which
 * isViewFromObject relies on.
 */
package com.sollevia.course.coursevideodetail.tabfragment;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

import java.util.List;
import com.sollevia.course.R;

public class CoursePptPageAdapter extends PagerAdapter {
    private Context context;
    private List<String> pictures;
    private String eventTag;
    /**
     * Receives tap messages. It may be null, in which case taps are ignored.
     */
    private Handler handler;

    public CoursePptPageAdapter(Context context, List<String> pictures, String eventTag, Handler handler) {
        this.context = context;
        this.pictures = pictures;
        this.eventTag = eventTag;
        this.handler = handler;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return pictures == null ? 0 : pictures.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (getCount() == 0) {
            return null;
        } else {
            ConstraintLayout constraintLayout = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.layout_course_ppt_pager_item, container, false);
            ImageView imvCoursePpt = constraintLayout.findViewById(R.id.imv_course_ppt);
            WYImageLoader.getInstance().display(context, pictures.get(position), imvCoursePpt, WYImageOptions.OPTION_COURSE_PPT);
            // A tap anywhere on the page, not just on the image, posts the tap message.
            constraintLayout.setOnClickListener(this::sendClickMessage);
            container.addView(constraintLayout);
            return constraintLayout;
        }
    }

    private void sendClickMessage(View v) {
        if (handler != null) {
            // The message has what set to 1111 and eventTag as obj, so the receiving handler must
            // match on that code.
            handler.obtainMessage(1111, eventTag).sendToTarget();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof View) {
            container.removeView(((View) object));
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the ViewPager destroy and rebuild every page on
        // notifyDataSetChanged instead of keeping the old views.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity comparison is enough because instantiateItem returns the added view itself.
        return view == object;
    }
}
