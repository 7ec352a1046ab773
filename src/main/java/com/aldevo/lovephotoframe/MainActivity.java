/*
 * Handles taps on fourteen frame views, each opening ChristEditActivity with a custom open
 * animation. Each view passes its frame number, 1 to 14, as the "data" extra, which the editor
 * turns into an index by subtracting one. The same zero-based index is stored in
 * AppGlobals.selectedFrameIndex. System back goes to Splash, while the on-screen back button does
 * the default back behaviour.
 */
package com.aldevo.lovephotoframe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import unnamed.AppGlobals;

public class MainActivity extends Activity {
	ImageView backButton;

	/**
	 * System back opens Splash instead of finishing this screen; CLEAR_TOP removes activities
	 * above an existing Splash in the task.
	 */
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(this, Splash.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		RelativeLayout bannerContainer = findViewById(R.id.rl_ad_banner);
		AppGlobals.loadBanner(this, bannerContainer, AppGlobals.mainBannerKey);
		AppGlobals.initMainAds(this, AppGlobals.mainAdKey);
		backButton = findViewById(R.id.backbtn);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Calls Activity's own onBackPressed, bypassing the override above, so this button
				// finishes the screen as default back does.
				MainActivity.super.onBackPressed();
			}
		});
	}

	@Override
	protected void onDestroy() {
		if (AppGlobals.bannerView != null) {
			AppGlobals.bannerView.destroy();
		}
		super.onDestroy();
	}
 
	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * For example, view a_2_frame5 sends data 5 and sets selectedFrameIndex to 4, and the editor
	 * then shows frameIds[4], frame5. IDs not listed in the switch start nothing.
	 */
	@SuppressLint("NewApi")
	public void onclick_img(View v) {
		Intent i = new Intent(this, ChristEditActivity.class);
		AppGlobals.beforeOpenEditor();
		ActivityOptions options = ActivityOptions.makeCustomAnimation(getApplicationContext(), R.anim.open_enter, R.anim.open_exit);
		switch (v.getId()) {
		case R.id.a_2_frame1:
			i.putExtra("data", 1);
			AppGlobals.selectedFrameIndex = 0;
			startActivity(i, options.toBundle());
			break;
		case R.id.a_2_frame2:
			i.putExtra("data", 2);
			AppGlobals.selectedFrameIndex = 1;
			startActivity(i, options.toBundle());
			break;
		case R.id.a_2_frame3:
			i.putExtra("data", 3);
			AppGlobals.selectedFrameIndex = 2;
			startActivity(i, options.toBundle());
			break;
		case R.id.a_2_frame4:
			i.putExtra("data", 4);
			AppGlobals.selectedFrameIndex = 3;
			startActivity(i, options.toBundle());
			break;
		case R.id.a_2_frame5:
			i.putExtra("data", 5);
			AppGlobals.selectedFrameIndex = 4;
			startActivity(i, options.toBundle());
			break;
		case R.id.a_2_frame6:
			i.putExtra("data", 6);
			AppGlobals.selectedFrameIndex = 5;
			startActivity(i, options.toBundle());
			break;
		case R.id.a_2_frame7:
			i.putExtra("data", 7);
			AppGlobals.selectedFrameIndex = 6;
			startActivity(i, options.toBundle());
			break;
		case R.id.a_2_frame8:
			i.putExtra("data", 8);
			AppGlobals.selectedFrameIndex = 7;
			startActivity(i, options.toBundle());
			break;
		case R.id.a_2_frame9:
			i.putExtra("data", 9);
			AppGlobals.selectedFrameIndex = 8;
			startActivity(i, options.toBundle());
			break;
		case R.id.a_2_frame10:
			i.putExtra("data", 10);
			AppGlobals.selectedFrameIndex = 9;
			startActivity(i, options.toBundle());
			break;
		case R.id.a_2_frame11:
			i.putExtra("data", 11);
			AppGlobals.selectedFrameIndex = 10;
			startActivity(i, options.toBundle());
			break;
		case R.id.a_2_frame12:
			i.putExtra("data", 12);
			AppGlobals.selectedFrameIndex = 11;
			startActivity(i, options.toBundle());
			break;
		case R.id.a_2_frame13:
			i.putExtra("data", 13);
			AppGlobals.selectedFrameIndex = 12;
			startActivity(i, options.toBundle());
			break;
		case R.id.a_2_frame14:
			i.putExtra("data", 14);
			AppGlobals.selectedFrameIndex = 13;
			startActivity(i, options.toBundle());
			break;
		}
	}
}
