/*
 * Holds one playback speed choice: the label to show and the rate value, which SpeedUtils matches
 * using Float equality.
 */
package com.sollevia.course.coursedetail.speed;

public class SpeedItem {

    private String title;
    private Float speed;

    public SpeedItem(String title, Float speed) {
        this.title = title;
        this.speed = speed;
    }

    public Float getSpeed() {
        return speed;
    }

    public void setSpeed(Float speed) {
        this.speed = speed;
    }

    public String getTitle() {

        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
