/*
 * Shows a title-less dialog whose only content is an image view running a frame-by-frame loading
 * animation, which is set up and started in onCreate, when the dialog is first shown.
 */
package com.garvavo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import com.velrobex.toddlerlaptoplearning.kidscomputer.R;

public class AdLoadingDialog extends Dialog {
	public Activity mActivity;
	private AnimationDrawable mDrawable;
	public Dialog mDialog;
	public ImageView ivGif;

	public AdLoadingDialog(Activity activity) {
		super(activity);
		this.mActivity = activity;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ad_dialog);
		this.ivGif = findViewById(R.id.ad_dialg_Iva);
		this.ivGif.setBackgroundResource(R.drawable.loading_frames);
		this.mDrawable = (AnimationDrawable) this.ivGif.getBackground();
		// The callback lets each frame change redraw the image view, and setVisible with restart
		// true rewinds to the first frame before start runs.
		this.mDrawable.setCallback(this.ivGif);
		this.mDrawable.setVisible(true, true);
		this.mDrawable.start();
	}
}
