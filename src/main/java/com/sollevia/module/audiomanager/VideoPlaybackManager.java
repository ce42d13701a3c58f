/*
 * Singleton that holds the current video model and course id and fans out video changes to
 * registered listeners. Setting either value also pushes it to CourseLastStudyHelper. Setting the
 * model then calls every listener, in registration order, with the new model, including null.
 */
package com.sollevia.module.audiomanager;

import com.sollevia.module.utils.CourseLastStudyHelper;
import com.sollevia.videokit.model.BxsVideoModel;

import java.util.ArrayList;
import java.util.List;

public class VideoPlaybackManager {

    private static VideoPlaybackManager instance;
    private BxsVideoModel bxsVideoModel;
    /**
     * A plain list, so the same listener can be added twice and will then be called twice.
     */
    private List<VideoChangeListener> listeners = new ArrayList<>();
    private Long currentCourseId;

    public static VideoPlaybackManager getInstance() {
        if (instance == null) {
            instance = new VideoPlaybackManager();
        }
        return instance;
    }

    public BxsVideoModel getBxsVideoModel() {
        return bxsVideoModel;
    }

    public Long getCurrentCourseId() {
        return currentCourseId;
    }

    /**
     * Description:注册视频变化监听
     */
    public void registerListener(VideoChangeListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    public void setBxsVideoModel(BxsVideoModel bxsVideoModel) {
        this.bxsVideoModel = bxsVideoModel;
        // The stored course id is pushed again before the model, so the helper receives both
        // values together.
        CourseLastStudyHelper.getInstance().setCourseId(currentCourseId);
        CourseLastStudyHelper.getInstance().setBxsVideoModel(bxsVideoModel);
        // Listeners run synchronously on the caller's thread, in the order they were added.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).change(this.bxsVideoModel);
        }
    }

    public void setCurrentCourseId(Long courseId) {
        CourseLastStudyHelper.getInstance().setCourseId(courseId);
        this.currentCourseId = courseId;
    }

    /**
     * Description:注销监听
     */
    public void unregisterListener(VideoChangeListener listener) {
        if (listeners != null) {
            // List.remove drops only the first matching entry.
            listeners.remove(listener);
        }
    }

    public interface VideoChangeListener {
        void change(BxsVideoModel bxsVideoModel);
    }
}
