package com.sollevia.wybx.event;

/**
 * Marker event with no payload: income figures changed, the ME tab reloads them.
 */
public class RefreshIncomeEvent {
}
