package org.dranetix.remote.service.binder;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the dranetix remote-service binder library (the tree holds only its client connection):
 * the bound service as the client sees it, made from the binder the connection receives.
 */
public interface ServiceInterfaces extends IInterface {

    final class Factory {
        private Factory() {
        }

        public static ServiceInterfaces fromBinder(IBinder binder) {
            return binder == null ? null : () -> binder;
        }
    }
}
