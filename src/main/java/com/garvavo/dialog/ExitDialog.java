/*
 * Shows a title-less exit prompt with three buttons and routes each click. One button opens a
 * fixed store listing URL, one closes this prompt and opens RateUsDialog, and one closes it and
 * kills the app's process. Opening the listing and opening the rating dialog are both posted onto
 * the hosting activity's UI thread, and every handled click dismisses the prompt.
 */
package com.garvavo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.velrobex.toddlerlaptoplearning.kidscomputer.R;

public class ExitDialog extends Dialog implements View.OnClickListener {
	private static final String NEW_GAME_DOWNLOAD = "https://play.google.com/store/apps/details?id=panipurimaker.cookinggames";
	public Dialog mDialog;
	public Activity mExitActivity;
	public Button no, yes, rate;

	public ExitDialog(Activity activity) {
		super(activity);
		this.mExitActivity = activity;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dlg_exit);

		this.yes = findViewById(R.id.exit_btn_ok);
		this.no = findViewById(R.id.exit_btn_cancel);
		this.rate = findViewById(R.id.exit_btn_rate);

		rate.setOnClickListener(this);
		yes.setOnClickListener(this);
		no.setOnClickListener(this);
	}

	public void rateUs() {
		mExitActivity.runOnUiThread(new Runnable() {
			public void run() {
				// A dialog cannot be shown on a finishing activity, so this check skips it then,
				// and the transparent window background lets the layout draw its own shape.
				if (!mExitActivity.isFinishing()) {
					RateUsDialog rateUsDialog = new RateUsDialog(mExitActivity);
					rateUsDialog.getWindow().setBackgroundDrawable(
							new ColorDrawable(android.graphics.Color.TRANSPARENT));
					rateUsDialog.setCancelable(true);
					rateUsDialog.show();
				}
			}
		});
	}

	public void getNewGame() {
		mExitActivity.runOnUiThread(new Runnable() {
			public void run() {
				Uri uri = Uri.parse(NEW_GAME_DOWNLOAD);
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
						| Intent.FLAG_ACTIVITY_NEW_DOCUMENT
						| Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
				// If no installed app handles the view intent, the exception is caught and the
				// click has no visible effect.
				try {
					mExitActivity.startActivity(goToMarket);
				} catch (ActivityNotFoundException e) {
				}
			}
		});
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.exit_btn_ok:
			getNewGame();
			break;
		case R.id.exit_btn_rate:
			dismiss();
			rateUs();
			break;
		case R.id.exit_btn_cancel:
			dismiss();
			// Killing the process ends the app at once, so the dismiss after the switch is not
			// reached in this branch.
			android.os.Process.killProcess(android.os.Process.myPid());
			break;
		}
		// This also runs for the ok and rate buttons, so the rate branch dismisses twice, and a
		// second dismiss on a closed dialog does nothing more.
		dismiss();
	}
}
