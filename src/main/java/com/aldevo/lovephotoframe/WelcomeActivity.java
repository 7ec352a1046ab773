/*
 * Stores the welcome flag in shared preferences, so AppUtils.shouldShowWelcome returns false from
 * then on. It then offers two buttons: one opens MainActivity and the other opens Exit_Activity.
 */
package com.aldevo.lovephotoframe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.aldevo.lovephotoframe.splash.Exit_Activity;

import unnamed.AppUtils;
import unnamed.BaseActivity;

/** Greets the user once; from here the frame chooser or the exit screen opens. */
public class WelcomeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome_activity);
        // The flag is written as soon as the screen is created, before any tap. apply() saves it
        // asynchronously.
        getSharedPreferences(AppUtils.PREFERENCES, MODE_PRIVATE).edit().putBoolean(AppUtils.WELCOME_SEEN, true).apply();
        findViewById(R.id.welcome_create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This activity is not finished, so going back from the frame chooser returns
                // here.
                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            }
        });
        findViewById(R.id.welcome_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WelcomeActivity.this, Exit_Activity.class));
            }
        });
    }
}
