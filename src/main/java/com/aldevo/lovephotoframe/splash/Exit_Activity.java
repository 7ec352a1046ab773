/*
 * A confirmation screen. Yes calls finishAffinity, which finishes this activity and those below it
 * in the task that share its affinity. No finishes only this screen and returns to the one
 * beneath.
 */
package com.aldevo.lovephotoframe.splash;

import android.os.Bundle;
import android.view.View;

import com.aldevo.lovephotoframe.R;

import unnamed.BaseActivity;

/** Asks "Exit?": Yes closes the app's task, No goes back to where the user was. */
public class Exit_Activity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_activity);
        findViewById(R.id.exit_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAffinity();
            }
        });
        findViewById(R.id.exit_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
