/*
 * Defines the fixed list of playback speeds and maps a speed back to its list position or label.
 * Both lookups rebuild the list and compare with Float.equals, so only the exact listed values
 * match.
 */
package com.sollevia.course.coursedetail.speedutil;

import com.sollevia.course.coursedetail.speed.SpeedItem;

import java.util.ArrayList;
import java.util.List;

public class SpeedUtils {


    public static List<SpeedItem> getSpeedBeanList() {

        // A new list is built on each call, so a caller may change it without affecting later
        // lookups.
        List<SpeedItem> mSpeedBeanList = new ArrayList<>();
        mSpeedBeanList.add(new SpeedItem("0.75倍", 0.75f));
        mSpeedBeanList.add(new SpeedItem("正常语速", 1f));
        mSpeedBeanList.add(new SpeedItem("1.25倍", 1.25f));
        mSpeedBeanList.add(new SpeedItem("1.5倍", 1.5f));
        mSpeedBeanList.add(new SpeedItem("2.0倍", 2.0f));
        return mSpeedBeanList;
    }


    /**
     * Returns the position of an exactly equal speed. Null or an unlisted value such as 1.1f falls
     * back to 1, the normal-speed entry.
     */
    public static int getIndexBySpeed(Float speed) {
        if (speed == null) {
            return 1;
        }
        List<SpeedItem> mSpeedBeanList = getSpeedBeanList();
        for (int i = 0; i < mSpeedBeanList.size(); i++) {
            SpeedItem speedBean = mSpeedBeanList.get(i);
            if (speed.equals(speedBean.getSpeed())) {
                return i;
            }
        }
        return 1;
    }

    /**
     * Returns the label of an exactly equal speed, e.g. 1.5f gives "1.5倍"; null or an unlisted
     * value gives the generic label "语速".
     */
    public static String getTitleBySpeed(Float speed) {
        if (speed == null) {
            return "语速";
        }
        List<SpeedItem> mSpeedBeanList = getSpeedBeanList();
        for (int i = 0; i < mSpeedBeanList.size(); i++) {
            SpeedItem speedBean = mSpeedBeanList.get(i);
            if (speed.equals(speedBean.getSpeed())) {
                return speedBean.getTitle();
            }
        }
        return "语速";
    }

}
