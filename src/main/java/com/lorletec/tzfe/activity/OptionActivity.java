/*
 * Settings screen. onCreate reads the stored board lines, target score, mode type and show-2
 * percentage from SPManage and shows them. Each list dialog and the seek bar write a new value to
 * SPManage at once, with no separate save step. Leaving by the back button or the back key clears
 * the update listener, starts a fresh MainActivity and finishes this one, so the game screen is
 * rebuilt from the saved values. Feedback and a manual update check are also offered.
 */
package com.lorletec.tzfe.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lorletec.jfk.annotation.JUIView;
import com.lorletec.jfk.util.LogUtil;
import com.lorletec.tzfe.R;
import com.lorletec.tzfe.data.DataUtil;
import com.lorletec.tzfe.sharedpreferences.SPManage;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

public class OptionActivity extends BaseActivity {
	/**
	 * Tag for the debug logs written when a setting changes.
	 */
	private String TAG = "OptionActivity";
	// /////////////////////////////////////////////////////////////
	// 组件
	@JUIView(id = R.id.config_back, onClickListener = true)
	private Button back;

	@JUIView(id = R.id.setting_game_lins_value)
	private TextView gameLineValue;

	@JUIView(id = R.id.setting_game_lins_title, onClickListener = true)
	private Button gameLineTitle;

	@JUIView(id = R.id.setting_target_score_value)
	private TextView targetScoreValue;

	@JUIView(id = R.id.setting_target_score_title, onClickListener = true)
	private Button targetScoreTitle;

	@JUIView(id = R.id.setting_modeType_value)
	private TextView modeTypeValue;

	@JUIView(id = R.id.setting_modeType_title, onClickListener = true)
	private Button modeTypeTitle;
	
	@JUIView(id = R.id.setting_show2_percentage_value)
	private TextView show2PercentageValue;

	@JUIView(id = R.id.setting_show_2_percentage)
	private SeekBar show2Percentage;
	
	@JUIView(id = R.id.setting_show_2_percentage_reset, onClickListener = true)
	private Button show2PercentageReset;

	@JUIView(id = R.id.setting_check_update, onClickListener = true)
	private Button checkUpdate;
	
	@JUIView(id = R.id.setting_feedback , onClickListener = true)
	private Button feedBackButton;
	// /////////////////////////////////////////////////////////////

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.config);
		// 获取持久化数据，并赋值组件
		int gameLine = SPManage.getGameLines(OptionActivity.this);
		gameLineValue.setText(gameLine+"");

		int targetScore = SPManage.getTargetScore(OptionActivity.this);
		targetScoreValue.setText(targetScore+"");

		// The stored type id is used directly as an index into the label array, so display relies
		// on each saved id equalling its list position.
		int typeId = SPManage.getModeTypeMap(OptionActivity.this);
		String[] modeTypeArray = getResources().getStringArray(
				R.array.config_mode_type);
		modeTypeValue.setText(modeTypeArray[typeId]);
		
		int show2PercentageSave = SPManage.getShow2Percentage(OptionActivity.this);
		show2PercentageValue.setText(show2PercentageSave+"%"); 
		// The listener is attached only after the initial progress is set, so showing the saved
		// value does not write it back.
		show2Percentage.setProgress(show2PercentageSave);
		show2Percentage.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// fromUser is ignored: drags and programmatic changes alike update the label and
				// persist immediately.
				show2PercentageValue.setText(progress+"%");
				SPManage.setShow2Percentage(OptionActivity.this,progress);
			}
		});

	}

	// /////////////////////////////////////////////////////////////
	// 事件
	@Override
	public void viewOnClickListener(View v) {

		switch (v.getId()) {
		case R.id.config_back:
			// The listener is cleared so a late update result is not delivered to this finished
			// activity.
			UmengUpdateAgent.setUpdateListener(null);
			startActivity(new Intent(OptionActivity.this, MainActivity.class));
			finish();
			break;

		case R.id.setting_game_lins_title:
			// Each entry is parsed as an int on selection, so the array must hold only numeric
			// strings.
			final String gameLineArray[] = getResources().getStringArray(
					R.array.config_gamelines);

			new AlertDialog.Builder(OptionActivity.this)
					.setTitle(R.string.setting_game_lins)
					.setItems(gameLineArray,
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// which is the index of the tapped entry, e.g. tapping the
									// second item parses gameLineArray[1].
									int gameLine = Integer
											.parseInt(gameLineArray[which]);
									LogUtil.d(TAG,"gameLine->"+gameLine);
									gameLineValue.setText(gameLine + "");
									SPManage.setGameLines(
											OptionActivity.this, gameLine); // 改变棋盘行数
									// Only this selection is reported as an analytics event;
									// showing the dialog reports nothing.
									MobclickAgent.onEvent(OptionActivity.this, "setting_change_line"); // 记录 事件信息

								}
							}).show();

			break;

		case R.id.setting_target_score_title:
			final String targetScoreArray[] = getResources().getStringArray(
					R.array.config_target_score);
			new AlertDialog.Builder(OptionActivity.this).setTitle(
					R.string.setting_target_score).setItems(targetScoreArray,
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Saved at once; MainActivity reads the new target the next time it is
							// created.
							int targetScore = Integer
									.parseInt(targetScoreArray[which]);
							LogUtil.d(TAG,"targetScore->"+targetScore);
							targetScoreValue.setText(targetScore + "");
							SPManage.setTargetScore(OptionActivity.this,
									targetScore);
							
							MobclickAgent.onEvent(OptionActivity.this, "setting_change_target"); // 记录 事件信息

						}
					}).show();
			break;

		case R.id.setting_modeType_title:
			final String modeTypeArray[] = getResources().getStringArray(
					R.array.config_mode_type);
			new AlertDialog.Builder(OptionActivity.this).setTitle(
					R.string.setting_mode_type).setItems(modeTypeArray,
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							modeTypeValue.setText(modeTypeArray[which]);
							// List positions 0, 1 and 2 map to the number, dynasty and letter
							// types. Any other position saves the number type.
							int typeId = DataUtil.TYPE_NUMBER;
							if (which == 0) {
								typeId = DataUtil.TYPE_NUMBER;
							} else if (which == 1) {
								typeId = DataUtil.TYPE_DYNASTY;
							} else if (which == 2) {
								typeId = DataUtil.TYPE_CHAR;
							}

							// MainActivity reads this id in onCreate to build its key map.
							SPManage.setModeTypeMap(OptionActivity.this, typeId);

						}
					}).show();
			break;
			
		case R.id.setting_show_2_percentage_reset:
			// If the bar already sits at 80, setProgress triggers no change callback, so the label
			// and stored value are set here directly.
			int progress = 80;
			show2PercentageValue.setText(progress+"%"); 
			show2Percentage.setProgress(progress);
			SPManage.setShow2Percentage(this,progress);
			break;
			
		case R.id.setting_feedback:
			// Opens the feedback screen provided by the feedback library.
			FeedbackAgent agent = new FeedbackAgent(this);
			agent.startFeedbackActivity();
			break;
			
		case R.id.setting_check_update:
			// The toast shows before the check because the result arrives asynchronously through
			// the listener below.
			Toast.makeText(this, R.string.check_update_start, Toast.LENGTH_SHORT).show();
			UmengUpdateAgent.update(this);
			// With the automatic popup off, the listener alone decides whether to show the update
			// dialog or a toast.
			UmengUpdateAgent.setUpdateAutoPopup(false);
			UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
				@Override
			    public void onUpdateReturned(int updateStatus,UpdateResponse updateInfo) {
					switch (updateStatus) {
					case 0: // has update
						UmengUpdateAgent.showUpdateDialog(OptionActivity.this, updateInfo);
						break;
					case 1: // has no update
						Toast.makeText(OptionActivity.this, R.string.check_update_no_update, Toast.LENGTH_SHORT).show();
						break;
					case 2: // none wifi
						Toast.makeText(OptionActivity.this, R.string.check_update_no_inernet, Toast.LENGTH_SHORT).show();
						break;
					case 3: // time out
						Toast.makeText(OptionActivity.this, R.string.check_update_time_out, Toast.LENGTH_SHORT).show();
						break;
					// Any other status value is ignored with no message.
					default:
						break;
					}
				}
			});
			break;
		default:
			break;
		}

	}

	@Override
	public void onBackPressed() {
		// Mirrors the back button so both exits clear the update listener and rebuild the game
		// screen.
		UmengUpdateAgent.setUpdateListener(null);
		startActivity(new Intent(OptionActivity.this, MainActivity.class));
		finish();
	}

}
