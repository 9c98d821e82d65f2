/*
 * Shows a two-stage rating dialog. The first panel asks whether the user likes the app: yes
 * dismisses and opens this app's own store page, and no swaps in a feedback panel within the same
 * dialog. On that panel, send dismisses and passes the typed text to SendMailTask, and cancel only
 * dismisses.
 */
package com.garvavo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.garvavo.mail.SendMailTask;
import com.velrobex.toddlerlaptoplearning.kidscomputer.R;

public class RateUsDialog extends Dialog implements View.OnClickListener {
	public Button cancel, no, yes, send;
	public EditText edtFeedback;
	public Activity mExitActivity;
	public Dialog mDialog;
	public LinearLayout llLoveit, llSuggestion;

	public RateUsDialog(Activity activity) {
		super(activity);
		this.mExitActivity = activity;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dlg_rateus);
		
		llLoveit = findViewById(R.id.dlg_rate_loveItLl);
		llSuggestion = findViewById(R.id.dlg_rate_suggestionLl);

		yes = findViewById(R.id.ok);
		no = findViewById(R.id.no);
		
		send = findViewById(R.id.dlg_rate_sendBtn);
		cancel = findViewById(R.id.dlg_rate_cancelBtn);
		
		edtFeedback = findViewById(R.id.dlg_rate_feedbackEdt);
		
		yes.setOnClickListener(this);
		no.setOnClickListener(this);
		send.setOnClickListener(this);
		cancel.setOnClickListener(this);
	}

	public void rateUs() {
		// Tries the market scheme first, which a store app handles, and if none is installed the
		// catch opens the same listing as a web URL.
		Uri uri = Uri.parse("market://details?id=" + mExitActivity.getPackageName());
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
				| Intent.FLAG_ACTIVITY_NEW_DOCUMENT
				| Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
		try {
			this.mExitActivity.startActivity(goToMarket);
		} catch (ActivityNotFoundException e) {
			this.mExitActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
					+ this.mExitActivity.getPackageName())));
		}
	}
	
	public void sendFeedback() {
		String email = "feedback@example.com";
	    // The subject joins the app name and package, so an app named Blocks in package a.b gives
	    // "Blocks (a.b)".
	    String subject = mExitActivity.getResources().getString(R.string.app_name) + " ("
					+ this.mExitActivity.getPackageName() + ")";
	    String body = edtFeedback.getText().toString();
	    String fromEmail = "feedback@example.com";
	    String fromPassword = "MAIL_PASSWORD_PLACEHOLDER";
	    
	    // Blank or whitespace-only text sends nothing, while the body itself keeps the untrimmed
	    // text.
	    if(!edtFeedback.getText().toString().trim().equals("")) {
	    	try {
		        // The task gets five strings in this order: fromEmail, fromPassword, email,
		        // subject, body. Exceptions thrown while starting it are logged, not shown to the
		        // user.
		        new SendMailTask(mExitActivity).execute(fromEmail, fromPassword,
		                email, subject, body);
		    } catch (Exception e) {
		        Log.d("TAG", "MAIL Error" + e.getMessage().toString());
		    }
	    }
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ok:
			dismiss();
			rateUs();
			break;
		case R.id.no:
			// The suggestion panel replaces the love-it panel inside the same dialog, and nothing
			// is dismissed here.
			llSuggestion.setVisibility(View.VISIBLE);
			llLoveit.setVisibility(View.GONE);
			break;
		case R.id.dlg_rate_sendBtn:
			// The feedback text can still be read after dismiss, since dismissing only hides the
			// window and leaves its views in place.
			dismiss();
			sendFeedback();
			break;
		case R.id.dlg_rate_cancelBtn:
			dismiss();
			break;
		}
	}
}
