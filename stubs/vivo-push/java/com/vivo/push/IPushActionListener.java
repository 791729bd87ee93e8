/*
 * Stand-in for vivo push (not served by Maven Central): told the state of a push switch request, 0 = done.
 */
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
