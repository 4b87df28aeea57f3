/*
 * Stand-in for Umeng's feedback service (com.umeng.fb), which no reachable registry serves.
 * It opens FeedbackActivity, a plain form that keeps what is sent on the device.
 */
package com.umeng.fb;

import android.content.Context;
import android.content.Intent;

public class FeedbackAgent {

	private final Context context;

	public FeedbackAgent(Context context) {
		this.context = context;
	}

	public void startFeedbackActivity() {
		context.startActivity(new Intent(context, FeedbackActivity.class));
	}
}
