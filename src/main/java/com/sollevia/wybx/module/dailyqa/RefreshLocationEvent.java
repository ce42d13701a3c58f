package com.sollevia.wybx.module.dailyqa;

/**
 * EventBus event: the user's location was refreshed. DailyQaHotNewsFragment marks it and rebuilds
 * its location and card on the next onResume. Carries nothing; the new location is read from
 * the application's LocationManager.
 */
public class RefreshLocationEvent {
}
