/*
 * Ties a task id to an image URL and an image data string; all three fields start null and are set
 * independently, with no validation.
 */
package com.sollevia.web.bean;

public class ImageTaskBean {

    private String taskId;
    private String imageUrl;
    private String imageData;

    public String getImageData() {
        return imageData;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setImageData(String imageData) {
        this.imageData = imageData;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
