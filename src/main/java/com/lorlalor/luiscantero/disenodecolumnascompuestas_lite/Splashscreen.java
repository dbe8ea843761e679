/*
 * Displays the splash layout for 2 s, then opens the seleccionar menu and finishes itself. A
 * one-shot Timer task does the switch, and onDestroy cancels that Timer.
 */
package com.lorlalor.luiscantero.disenodecolumnascompuestas_lite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Timer;
import java.util.TimerTask;

public class Splashscreen extends Activity {

    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // The task runs on the Timer's background thread, not the main thread.
                Intent intent = new Intent(Splashscreen.this, seleccionar.class);
                startActivity(intent);
                // finish removes the splash from the back stack, so Back from the menu does not
                // return to it.
                finish();
            }
        };

        timer = new Timer();
        // The delay is in milliseconds and the task runs once.
        timer.schedule(task,2000);


    }

    @Override
    protected void onDestroy() {
        // Closing the splash before the 2 s are up opens nothing, and the Timer's thread ends.
        timer.cancel();
        super.onDestroy();
    }
}
