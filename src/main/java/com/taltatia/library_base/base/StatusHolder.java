package com.taltatia.library_base.base;

/**
 * Process-wide flag: set when the system signals low memory (the process may be killed and its
 * activities recreated); BaseActivity restarts the app from the launcher while it is set.
 */
public class StatusHolder {

    private static final StatusHolder INSTANCE = new StatusHolder();

    private volatile boolean kill;

    public static StatusHolder getInstance() {
        return INSTANCE;
    }

    public boolean isKill() {
        return kill;
    }

    public void setKill(boolean kill) {
        this.kill = kill;
    }
}
