package com.sollevia.crm.fragment.customernewdetails;

/**
 * Posted after a client was edited, asking the client screens to load it again.
 */
public class RefreshRequestEvent {
}
