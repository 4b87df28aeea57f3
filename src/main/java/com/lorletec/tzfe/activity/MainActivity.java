/*
 * Main game screen. Annotated fields name their view ids, and the buttons flagged for clicks are
 * handled in viewOnClickListener. onCreate builds the key map from the stored mode type and starts
 * the GameView with this activity. Public methods let other code change the score, target, record
 * and undo button. A second back press within two seconds of the first ends the process.
 */
package com.lorletec.tzfe.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.lorletec.jfk.annotation.JUIView;
import com.lorletec.tzfe.R;
import com.lorletec.tzfe.data.DataUtil;
import com.lorletec.tzfe.sharedpreferences.SPManage;
import com.lorletec.tzfe.util.CustomDialog;
import com.lorletec.tzfe.view.GameView;
import com.tencent.stat.StatService;
import com.umeng.update.UmengUpdateAgent;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseActivity {
	// ////////////////////////////////////////////////////////////////////////
	// 组件

	@JUIView(id = R.id.btn_restart, onClickListener = true)
	private Button restart;

	@JUIView(id = R.id.btn_revert, onClickListener = true)
	private Button revert;

	@JUIView(id = R.id.btn_option, onClickListener = true)
	private Button option;

	@JUIView(id = R.id.scroe)
	private TextView scoreTV;

	@JUIView(id = R.id.target_score)
	private TextView targetScoreTV;

	@JUIView(id = R.id.record)
	private TextView recordTV;

	@JUIView(id = R.id.gameView)
	private GameView gameView;

	/**
	 * Built in onCreate from the stored mode type, so it only changes when this activity is
	 * recreated.
	 */
	public Map<Integer, String> keyMap = null; // 方向键对应的值

	/**
	 * Set by the first back press and cleared by the timer two seconds later; a press while it is
	 * set exits.
	 */
	private boolean isQuit = false; // 退出标志

	/**
	 * One timer serves every back-press reset and is cancelled in onDestroy.
	 */
	private Timer timer = new Timer();// 定时器

	// ////////////////////////////////////////////////////////////////////////

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game);
		StatService.trackCustomEvent(this, "onCreat", "");
		// 键值的转换
		keyMap = DataUtil.getDataMap(SPManage.getModeTypeMap(MainActivity.this));

		// 开始游戏
		revert.setEnabled(false);
		// Undo is disabled just before this because a fresh game has no move to revert.
		gameView.startGame(MainActivity.this);

		// 检查更新
		UmengUpdateAgent.update(this);

	}

	/**
	 * 设置显示的分数
	 * 
	 * @param addKey
	 */
	public void addScore(int addKey) {
		// An empty score is counted as 0, but non-numeric text throws here, unlike getScore.
		String oldValueStr = scoreTV.getText().toString(); // 获取旧值
		int oldValue = 0;
		if (!TextUtils.isEmpty(oldValueStr)) {
			oldValue = Integer.parseInt(oldValueStr);
		}
		// The sum is computed before the string is appended, e.g. "120" with addKey 8 shows "128",
		// not "1208".
		scoreTV.setText(oldValue + addKey + "");

	}

	/**
	 * 设置显示的分数
	 * 
	 * @param score
	 *            分数
	 */
	public void setScore(String score) {
		scoreTV.setText(score);

	}

	/**
	 * 获取显示的分数
	 * 
	 * @return 分数
	 */
	public int getScore() {
		int i = 0;
		try {
			// Empty or non-numeric text leaves the result at 0.
			i = Integer.parseInt(scoreTV.getText().toString());
		} catch (NumberFormatException e) {
		}
		return i;

	}

	/**
	 * 设置显示的目标分数
	 * 
	 * @param targetScore
	 */
	public void setTargetScore(String targetScore) {
		targetScoreTV.setText(targetScore);

	}

	/**
	 * 设置记录
	 * 
	 * @param record
	 */
	public void setRecord(String record) {
		recordTV.setText(record);

	}

	public void setRevertBtn(boolean enabled) {
		revert.setEnabled(enabled);

	}

	// ////////////////////////////////////////////////////////////////////////
	@Override
	public void viewOnClickListener(View v) {
		switch (v.getId()) {
		case R.id.btn_revert:// 撤销
			// The game view decides what to undo and can re-enable the button through
			// setRevertBtn.
			gameView.revertGame();
			break;

		case R.id.btn_restart:// 重新开始
			CustomDialog customDialog = new CustomDialog(MainActivity.this)
					.setMsg(R.string.game_restart_msg).setLeftButton(
							getString(R.string.game_restart_ok),
							new CustomDialog.DialogOnclick() {

								@Override
								public void click(Dialog dialog) {

									// Confirming restarts the board and disables undo; the cancel
									// button below only dismisses the dialog.
									gameView.startGame(MainActivity.this);
									revert.setEnabled(false);
									dialog.dismiss();
								}
							}).setRightButton(R.string.game_restart_cancel,
							new CustomDialog.DialogOnclick() {

								@Override
								public void click(Dialog dialog) {
									dialog.dismiss();
								}
							});
			customDialog.show();
			break;

		case R.id.btn_option:
			// This activity finishes; OptionActivity starts a new MainActivity when left, so
			// onCreate reruns with the new settings.
			startActivity(new Intent(MainActivity.this, OptionActivity.class));
			finish();
			break;

		default:
			break;
		}

	}

	@Override
	public void onBackPressed() {
		if (!isQuit) {
			isQuit = true;
			Toast.makeText(this, getString(R.string.app_quit_msg),
					Toast.LENGTH_SHORT).show();
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					// Runs on the timer's thread, not the UI thread.
					isQuit = false;
				}
			}, 2 * 1000);
		} else {
			finish();
			// After finish, the whole process is terminated.
			System.exit(0);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling stops a pending reset task from running after the activity is gone.
		timer.cancel();
	}

}
