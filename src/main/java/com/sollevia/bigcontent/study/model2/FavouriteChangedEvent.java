/*
 * Empty marker posted on the default EventBus whenever a favourite add or delete succeeds.
 */
package com.sollevia.bigcontent.study.model2;

public class FavouriteChangedEvent {
    public FavouriteChangedEvent() {}
}
