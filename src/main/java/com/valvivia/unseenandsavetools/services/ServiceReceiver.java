/*
 * On any received broadcast, registers a call-state listener with the telephony service at most
 * once per process. Each later call-state change is relayed as a local "Msg" broadcast carrying
 * the incoming number as both ticker and title, with empty package and text. Later broadcasts
 * return early, so the listener keeps using the context from the first one.
 */
package com.valvivia.unseenandsavetools.services;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ServiceReceiver extends BroadcastReceiver {

    /**
     * The one call-state listener of the process: each broadcast makes a new receiver, so it is
     * kept here and registered only once.
     */
    private static PhoneStateListener listener;

    @Override
    @SuppressLint("WrongConstant")
    public void onReceive(final Context context, Intent intent) {
        if (listener != null) {
            return;
        }

        ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).listen(listener = new PhoneStateListener() {

            @Override
            public void onCallStateChanged(int state,String incomingNumber){

                super.onCallStateChanged(state, incomingNumber);

                System.out.println("incomingNumber : " + incomingNumber);

                // Uses the same "Msg" action as NotificationService, so the same receivers get
                // both kinds of broadcast, but this intent has no REFRESH extra.
                final Intent intent = new Intent("Msg");
                intent.putExtra("package", "");
                intent.putExtra("ticker", incomingNumber);
                intent.putExtra("title", incomingNumber);
                intent.putExtra("text", "");

                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

            }

        }, PhoneStateListener.LISTEN_CALL_STATE);

    }
}
