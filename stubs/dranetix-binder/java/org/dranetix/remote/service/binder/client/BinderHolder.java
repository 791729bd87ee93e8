package org.dranetix.remote.service.binder.client;

import org.dranetix.remote.service.binder.ServiceInterfaces;

/**
 * Stand-in for the dranetix remote-service binder library: what a BinderConnection fills in,
 * the bound service and the lock a waiting thread sleeps on until the service is bound.
 */
public class BinderHolder {
    public final Object lock = new Object();
    public volatile ServiceInterfaces service;
}
