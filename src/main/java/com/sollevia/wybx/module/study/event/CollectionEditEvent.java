package com.sollevia.wybx.module.study.event;

/**
 * Posted by the collection screens when their edit button switches edit mode on or off; the
 * favourites list follows it.
 */
public class CollectionEditEvent extends ChangeEditStatusEvent {

    public CollectionEditEvent(boolean isEdit) {
        super(isEdit);
    }
}
