package com.valvivia.unseenandsavetools.common;

import b.u.g;
import b.u.j;
import b.u.n;
import b.u.s;

/**
 * Forwards ON_START to AppOpenManager.onStart and ignores every other event.
 */
public class AppOpenManager_LifecycleAdapter implements g {
    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void a(n owner, j.b_2 event, boolean onAny, s logger) {
        boolean hasLogger = logger != null;
        // Calls flagged onAny return early because the receiver has no any-event handler.
        if (onAny) {
            return;
        }

        if (event == j.b_2.ON_START) {
            // Without a logger the call always goes through. With one, it depends on that logger's
            // check.
            if (!hasLogger || logger.a("onStart", 1)) {
                mReceiver.onStart();
            }
        }
    }
}
