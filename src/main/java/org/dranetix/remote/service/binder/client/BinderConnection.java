/*
 * Bridges Android service binding to a shared BinderHolder: on connect it stores the wrapped
 * interface and notifies one thread waiting on the holder's lock, and on disconnect it clears that
 * reference.
 */
package org.dranetix.remote.service.binder.client;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import org.dranetix.remote.service.binder.ServiceInterfaces;

public class BinderConnection implements ServiceConnection
{
    public final BinderHolder holder;

    public BinderConnection(BinderHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service)
    {
        // Assigned before the notify, so the woken thread finds the interface already set.
        holder.service = ServiceInterfaces.Factory.fromBinder(service);
        // Wake the thread waiting for the service to bind
        synchronized (holder.lock)
        {
            holder.lock.notify();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName className)
    {
        // Cleared without notifying, so no waiting thread is woken here.
        holder.service = null;
    }
}
