package com.sollevia.wybx.module.summit.summitnotice;

/**
 * Posted when a match ends with a prize, so the notice page loads its data again.
 */
public class SummitNoticeReloadEvent {
}
