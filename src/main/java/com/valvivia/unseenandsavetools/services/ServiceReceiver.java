package com.valvivia.unseenandsavetools.services;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ServiceReceiver extends BroadcastReceiver {

    @Override
    @SuppressLint("WrongConstant")
    public void onReceive(final Context context, Intent intent) {

        ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).listen(new PhoneStateListener() {

            @Override
            public void onCallStateChanged(int state,String incomingNumber){

                super.onCallStateChanged(state, incomingNumber);

                System.out.println("incomingNumber : " + incomingNumber);

                final Intent intent = new Intent("Msg");
                intent.putExtra("package", "");
                // The caller number goes into both ticker and title, while package and text are
                // empty.
                intent.putExtra("ticker", incomingNumber);
                intent.putExtra("title", incomingNumber);
                intent.putExtra("text", "");

                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

            }

        }, PhoneStateListener.LISTEN_CALL_STATE);

    }
}
