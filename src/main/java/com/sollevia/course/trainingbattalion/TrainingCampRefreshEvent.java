package com.sollevia.course.trainingbattalion;

/**
 * EventBus: the bought training camps reload.
 */
public class TrainingCampRefreshEvent {
}
