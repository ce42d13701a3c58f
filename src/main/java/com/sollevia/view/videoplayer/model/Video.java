/*
 * Serializable bean that holds a video's name and its VideoUrl. It is filled through setters after
 * the no-argument constructor, and equal compares two instances by name.
 */
package com.sollevia.view.videoplayer.model;

import java.io.Serializable;

public class Video implements Serializable{
	private String videoName;
	private VideoUrl videoUrl;

	public Video() {
		super();
	}

	/**
	 * Compares only videoName and ignores the VideoUrl; a null argument yields false.
	 */
	public boolean equal(Video v){
		if(v != null){
			return videoName.equals(v.getVideoName());
		}
		return false;
	}
	public String getVideoName() {
		return videoName;
	}
	public VideoUrl getVideoUrl() {
		return videoUrl;
	}
	public void setVideoName(String videoName) {
		this.videoName = videoName;
	}
	public void setVideoUrl(VideoUrl videoUrl) {
		this.videoUrl = videoUrl;
	}
	
	
}
