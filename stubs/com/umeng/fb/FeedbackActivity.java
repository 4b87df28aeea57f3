/*
 * Stand-in for Umeng's feedback screen (com.umeng.fb): a text field and a send button. There is
 * no feedback server, so each message sent is appended to the file "feedback" in the app's files.
 */
package com.umeng.fb;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class FeedbackActivity extends Activity {

	public static final String FILE_NAME = "feedback";

	private EditText content;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		content = new EditText(this);
		content.setMinLines(5);
		layout.addView(content);
		Button send = new Button(this);
		send.setText("发送");
		send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				send();
			}
		});
		layout.addView(send);
		setContentView(layout);
	}

	private void send() {
		String text = content.getText().toString().trim();
		if (text.isEmpty()) {
			return;
		}
		try (FileOutputStream out = openFileOutput(FILE_NAME, MODE_APPEND)) {
			out.write((text + "\n").getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
			return;
		}
		Toast.makeText(this, "已发送", Toast.LENGTH_SHORT).show();
		finish();
	}
}
