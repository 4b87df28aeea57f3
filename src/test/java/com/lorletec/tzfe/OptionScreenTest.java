/*
 * Drives OptionActivity under Robolectric: each test gets a freshly set-up activity from the field
 * initializer, changes one setting through a list dialog, the seek bar or a button, then checks
 * both the text shown and the value SPManage stores. Most tests then follow the back button into a
 * MainActivity built from the intent the option screen started, and use GameScreenTest's helpers
 * to see the setting take effect on the board. The update-check tests rely on UmengUpdateAgent
 * posting its answer to the main looper, so that looper must be idled before the status toast
 * exists.
 */
package com.lorletec.tzfe;

import static com.lorletec.tzfe.GameScreenTest.assertBoard;
import static com.lorletec.tzfe.GameScreenTest.cells;
import static com.lorletec.tzfe.GameScreenTest.message;
import static com.lorletec.tzfe.GameScreenTest.setBoard;
import static com.lorletec.tzfe.GameScreenTest.swipe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lorletec.tzfe.activity.MainActivity;
import com.lorletec.tzfe.activity.OptionActivity;
import com.lorletec.tzfe.sharedpreferences.SPManage;
import com.lorletec.tzfe.view.GameItem;
import com.umeng.fb.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OptionScreenTest {

	/**
	 * JUnit makes a new test instance per test method, so every test starts from a newly created
	 * activity; the default values read in opensWithSavedValues depend on Robolectric clearing
	 * stored preferences between tests.
	 */
	OptionActivity activity = Robolectric.buildActivity(OptionActivity.class).setup().get();

	/**
	 * Throws ClassCastException if the id belongs to a view that is not a TextView.
	 */
	String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Clicks the title button and picks the list item with the given text. */
	void pick(int titleId, int expectedTitle, String item) {
		activity.findViewById(titleId).performClick();
		// getLatestAlertDialog returns whichever dialog was shown last, so the title check makes
		// sure it is the one this button opened.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(expectedTitle), shadowOf(dialog).getTitle().toString());
		CharSequence[] items = shadowOf(dialog).getItems();
		for (int i = 0; i < items.length; i++) {
			if (items[i].toString().equals(item)) {
				shadowOf(dialog).clickOnItem(i);
				return;
			}
		}
		// Reached only when no item text matches exactly, which fails the calling test.
		throw new AssertionError("no item " + item);
	}

	/** Leaves by the back button and starts the MainActivity it asks for. */
	MainActivity back() {
		activity.findViewById(R.id.config_back).performClick();
		assertTrue(activity.isFinishing());
		Intent next = shadowOf(activity).getNextStartedActivity();
		// The MainActivity is built from this same intent, so any extras the option screen put on
		// it reach the new game.
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, next).setup().get();
	}

	void checkUpdate(int expectedStatusText) {
		activity.findViewById(R.id.setting_check_update).performClick();
		// The start toast appears at once, before the update answer is delivered.
		assertEquals(activity.getString(R.string.check_update_start), ShadowToast.getTextOfLatestToast());
		// Runs the answer the update stub posted; without this the latest toast would still be the
		// start text.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(activity.getString(expectedStatusText), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void opensWithSavedValues() {
		// Defaults: a 4-line board, a 2048 target and 80% twos.
		assertEquals("4", text(R.id.setting_game_lins_value));
		assertEquals("2048", text(R.id.setting_target_score_value));
		assertEquals("数字", text(R.id.setting_modeType_value));
		assertEquals("80%", text(R.id.setting_show2_percentage_value));
		// Writing key 2 directly and rebuilding shows that the label is read from storage on
		// create.
		SPManage.setModeTypeMap(activity, 2);
		activity = Robolectric.buildActivity(OptionActivity.class).setup().get();
		assertEquals("字母", text(R.id.setting_modeType_value));
	}

	@Test
	public void boardLinesAreSavedAndUsed() {
		pick(R.id.setting_game_lins_title, R.string.setting_game_lins, "5");
		assertEquals("5", text(R.id.setting_game_lins_value));
		assertEquals(5, SPManage.getGameLines(activity));
		// new int[25] is one entry for each cell of the 5 × 5 board.
		assertBoard(back(), 2, new int[25]);
	}

	@Test
	public void targetScoreIsSavedAndUsed() {
		pick(R.id.setting_target_score_title, R.string.setting_target_score, "256");
		assertEquals("256", text(R.id.setting_target_score_value));
		assertEquals(256, SPManage.getTargetScore(activity));
		MainActivity game = back();
		assertEquals("256", GameScreenTest.text(game, R.id.target_score));
		// Two 128 cards side by side in the first row; the horizontal swipe of -300 merges them
		// into 256, which equals the new target, so the success dialog appears.
		setBoard(game, 128, 128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		swipe(game, -300, 0);
		assertEquals(game.getString(R.string.game_success_msg), message(ShadowDialog.getLatestDialog()));
	}

	@Test
	public void cardLabelsAreSavedAndShown() {
		pick(R.id.setting_modeType_title, R.string.setting_mode_type, "朝代");
		assertEquals("朝代", text(R.id.setting_modeType_value));
		assertEquals(1, SPManage.getModeTypeMap(activity));
		MainActivity game = back();
		for (GameItem cell : cells(game)) {
			String label = cell.cardTV.getText().toString();
			// With label set 1, cards 2 and 4 show 夏 and 商 and empty cells show nothing; a new
			// game holds only 2s and 4s, so no other label is checked.
			assertEquals(cell.cardKey == 2 ? "夏" : cell.cardKey == 4 ? "商" : "", label);
		}
		pick(R.id.setting_modeType_title, R.string.setting_mode_type, "字母");
		// Label set 2 belongs to 字母, the same pairing opensWithSavedValues checks on start.
		assertEquals(2, SPManage.getModeTypeMap(activity));
	}

	@Test
	public void shareOfTwosIsSavedAndReset() {
		SeekBar seekBar = activity.findViewById(R.id.setting_show_2_percentage);
		assertEquals(80, seekBar.getProgress());
		// The seek bar listener updates the label and storage at once; there is no separate save
		// step.
		seekBar.setProgress(0);
		assertEquals("0%", text(R.id.setting_show2_percentage_value));
		assertEquals(0, SPManage.getShow2Percentage(activity));
		MainActivity game = back();
		int fours = 0;
		for (GameItem cell : cells(game)) {
			fours += cell.cardKey == 4 ? 1 : 0;
		}
		// At 0% twos every new card is a 4, and a new game starts with two cards, so exactly two
		// 4s.
		assertEquals(2, fours);

		activity.findViewById(R.id.setting_show_2_percentage_reset).performClick();
		assertEquals(80, seekBar.getProgress());
		assertEquals("80%", text(R.id.setting_show2_percentage_value));
		assertEquals(80, SPManage.getShow2Percentage(activity));
	}

	@Test
	public void checkUpdateOnMobileSaysNoWifi() {
		// Robolectric's default active network is a connected mobile one, so the update stub
		// answers 2, shown as this text.
		checkUpdate(R.string.check_update_no_inernet);
	}

	@Test
	public void checkUpdateStatusFollowsConnection() {
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A connected Wi-Fi network makes the stub answer 1 (no update); the null network below
		// makes it answer 3 (time out).
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		checkUpdate(R.string.check_update_no_update);
		shadowOf(cm).setActiveNetworkInfo(null);
		checkUpdate(R.string.check_update_time_out);
	}

	@Test
	public void feedbackOpensForm() {
		activity.findViewById(R.id.setting_feedback).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		// Only the started intent is checked; the form itself is never created here.
		assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void backKeyStartsNewGame() {
		// Both halves of a full press are sent, so the test holds whether the screen reacts to key
		// down or key up.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
	}
}
