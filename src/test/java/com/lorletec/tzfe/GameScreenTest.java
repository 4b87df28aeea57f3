/*
 * Robolectric UI tests for MainActivity's 2048 game. They write card values straight into the
 * GameItem cells, simulate swipes as down/up touch pairs, then check the board, score, undo
 * button, dialogs and stored high record. assertBoard tolerates the randomly placed new card by
 * counting 2s and 4s on cells expected to be empty.
 */
package com.lorletec.tzfe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lorletec.tzfe.activity.MainActivity;
import com.lorletec.tzfe.activity.OptionActivity;
import com.lorletec.tzfe.sharedpreferences.SPManage;
import com.lorletec.tzfe.view.GameItem;
import com.lorletec.tzfe.view.GameView;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

	/**
	 * A full 4x4 board in which every horizontal and vertical neighbour differs, since each step
	 * right or down doubles the value, so no swipe can move or merge anything.
	 */
	static final int[] NO_PAIRS = { 2, 4, 8, 16, 4, 8, 16, 32, 8, 16, 32, 64, 16, 32, 64, 128 };

	MainActivity activity;

	/** The cells of the board, row by row. */
	static GameItem[] cells(MainActivity activity) {
		GameView gameView = activity.findViewById(R.id.gameView);
		// GameView holds one child beyond the cells, so 17 children give n = 4. The cells are the
		// first n*n children in row order.
		int n = (int) Math.sqrt(gameView.getChildCount() - 1);
		GameItem[] cells = new GameItem[n * n];
		for (int i = 0; i < cells.length; i++) {
			cells[i] = (GameItem) gameView.getChildAt(i);
		}
		return cells;
	}

	static int[] keys(MainActivity activity) {
		GameItem[] cells = cells(activity);
		int[] keys = new int[cells.length];
		for (int i = 0; i < keys.length; i++) {
			keys[i] = cells[i].cardKey;
		}
		return keys;
	}

	static void setBoard(MainActivity activity, int... keys) {
		GameItem[] cells = cells(activity);
		for (int i = 0; i < keys.length; i++) {
			// Each key is set together with its keyMap value, and 0 stands for an empty cell.
			cells[i].setCardKeyValue(keys[i], activity.keyMap.get(keys[i]));
		}
	}

	static void swipe(MainActivity activity, int dx, int dy) {
		View gameView = activity.findViewById(R.id.gameView);
		long now = SystemClock.uptimeMillis();
		// Down at (200,200) and up offset by dx,dy; swipe(0, 0) is a tap with no direction. Idling
		// the main looper then runs any work the move posted.
		gameView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 200, 0));
		gameView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 200 + dx, 200 + dy, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The board matches expected, but for exactly {@code added} new cards of 2 or 4 on empty cells. */
	static void assertBoard(MainActivity activity, int added, int... expected) {
		int[] actual = keys(activity);
		for (int i = 0; i < expected.length; i++) {
			// A cell expected to be filled, or one found empty, must match exactly. An
			// expected-empty cell that is now filled must hold 2 or 4 and uses up one of the added
			// cards; for example, new int[16] with added 2 accepts exactly two such cards
			// anywhere.
			if (expected[i] != 0 || actual[i] == 0) {
				assertEquals("cell " + i, expected[i], actual[i]);
			} else {
				assertTrue(actual[i] == 2 || actual[i] == 4);
				added--;
			}
		}
		assertEquals(0, added);
	}

	static String text(MainActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static String message(Dialog dialog) {
		return ((TextView) dialog.findViewById(R.id.dialog_msg)).getText().toString();
	}

	static void click(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	MainActivity start() {
		return activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void startShowsBoardWithTwoCards() {
		// The test application is MyApplication, and the launcher intent resolves to MainActivity.
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.lorletec.tzfe");
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		assertEquals(16, cells(activity).length);
		assertBoard(activity, 2, new int[16]);
		assertEquals("0", text(activity, R.id.scroe));
		assertEquals("2048", text(activity, R.id.target_score));
		assertEquals("0", text(activity, R.id.record));
		assertFalse(activity.findViewById(R.id.btn_revert).isEnabled());
	}

	@Test
	public void swipeLeftMergesOncePerPairAndAddsCard() {
		start();
		// Row 2,2,2,0 becomes 4,2 because the leftmost pair merges first. Row 2,2,4,0 becomes 4,4
		// rather than 8 because a merged card does not merge again in the same move. The score is
		// 4+4 = 8.
		setBoard(activity, 2, 2, 2, 0, 2, 2, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		swipe(activity, -300, 0);
		assertBoard(activity, 1, 4, 2, 0, 0, 4, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		assertEquals("8", text(activity, R.id.scroe));
		assertTrue(activity.findViewById(R.id.btn_revert).isEnabled());
	}

	@Test
	public void swipesMergeTowardsTheirSide() {
		start();
		// Right: 0,2,2,2 becomes 0,0,2,4 because the pair nearest the right edge merges first.
		setBoard(activity, 0, 2, 2, 2, 0, 4, 2, 2, 0, 0, 0, 0, 0, 0, 0, 0);
		swipe(activity, 300, 0);
		assertBoard(activity, 1, 0, 0, 2, 4, 0, 0, 4, 4, 0, 0, 0, 0, 0, 0, 0, 0);
		setBoard(activity, 2, 2, 0, 0, 2, 2, 0, 0, 2, 4, 0, 0, 0, 0, 0, 0);
		// Up merges columns the same way. setBoard overwrites all sixteen cells, so the previous
		// swipe's random card is gone.
		swipe(activity, 0, -300);
		assertBoard(activity, 1, 4, 4, 0, 0, 2, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		setBoard(activity, 2, 4, 0, 0, 2, 2, 0, 0, 2, 2, 0, 0, 0, 0, 0, 0);
		// Down turns column 2,2,2,0 into 0,0,2,4. Three moves of 8 points each make the score 24.
		swipe(activity, 0, 300);
		assertBoard(activity, 1, 0, 0, 0, 0, 0, 0, 0, 0, 2, 4, 0, 0, 4, 4, 0, 0);
		assertEquals("24", text(activity, R.id.scroe));
	}

	@Test
	public void swipeThatMovesNothingAddsNoCard() {
		start();
		setBoard(activity, 2, 4, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		// Left and up move nothing on this board, and a tap has no direction, so no card is added,
		// no points are scored and undo stays disabled.
		swipe(activity, -300, 0);
		swipe(activity, 0, -300);
		swipe(activity, 0, 0);
		assertBoard(activity, 0, 2, 4, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		assertEquals("0", text(activity, R.id.scroe));
		assertFalse(activity.findViewById(R.id.btn_revert).isEnabled());
	}

	@Test
	public void undoRestoresBoardBeforeLastMove() {
		start();
		int[] before = { 2, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4 };
		setBoard(activity, before);
		swipe(activity, 300, 0);
		// This board is set directly and the left swipe moves nothing, so the only snapshot is the
		// one taken before the right swipe.
		setBoard(activity, 2, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		swipe(activity, -300, 0);
		// Undo goes back one move only, to the board before the last real move, and then disables
		// itself.
		activity.findViewById(R.id.btn_revert).performClick();
		assertArrayEquals(before, keys(activity));
		assertFalse(activity.findViewById(R.id.btn_revert).isEnabled());
	}

	@Test
	public void restartAsksFirst() {
		start();
		setBoard(activity, 2, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		swipe(activity, -300, 0);
		int[] board = keys(activity);
		activity.findViewById(R.id.btn_restart).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(activity.getString(R.string.game_restart_msg), message(dialog));
		// The right button cancels, keeping board and score; the left button restarts with two
		// fresh cards, score 0 and undo disabled.
		click(dialog, R.id.dialog_right_button);
		assertFalse(dialog.isShowing());
		assertArrayEquals(board, keys(activity));
		assertEquals("4", text(activity, R.id.scroe));

		activity.findViewById(R.id.btn_restart).performClick();
		dialog = ShadowDialog.getLatestDialog();
		click(dialog, R.id.dialog_left_button);
		assertFalse(dialog.isShowing());
		assertBoard(activity, 2, new int[16]);
		assertEquals("0", text(activity, R.id.scroe));
		assertFalse(activity.findViewById(R.id.btn_revert).isEnabled());
	}

	@Test
	public void gameOverSavesHigherRecordAndRestarts() {
		start();
		setBoard(activity, NO_PAIRS);
		activity.setScore("100");
		// On a board with no possible move, a swipe ends the game even though nothing moved. A
		// score above the stored record is saved, and the middle button restarts.
		swipe(activity, -300, 0);
		assertEquals(100, SPManage.getHighRecord(activity));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(activity.getString(R.string.game_fail_msg), message(dialog));
		click(dialog, R.id.dialog_middle_button);
		assertFalse(dialog.isShowing());
		assertBoard(activity, 2, new int[16]);
		assertEquals("0", text(activity, R.id.scroe));
		assertEquals("100", text(activity, R.id.record));

		setBoard(activity, NO_PAIRS);
		activity.setScore("50");
		// A lower final score leaves the stored record at 100.
		swipe(activity, 0, 300);
		assertEquals(100, SPManage.getHighRecord(activity));
	}

	@Test
	public void fullBoardWithEqualNeighboursIsNotOver() {
		start();
		int[] rowPair = NO_PAIRS.clone();
		// Row 0 becomes 2,2,8,16, a horizontal pair. Swiping up cannot move anything, yet the game
		// must not end.
		rowPair[1] = 2;
		setBoard(activity, rowPair);
		swipe(activity, 0, -300);
		int[] columnPair = NO_PAIRS.clone();
		// Column 0 becomes 2,2,8,16, a vertical pair. Swiping left leaves the board unchanged and
		// still shows no dialog.
		columnPair[4] = 2;
		setBoard(activity, columnPair);
		swipe(activity, -300, 0);
		assertArrayEquals(columnPair, keys(activity));
		assertEquals(0, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void targetReachedOffersContinueOnce() {
		start();
		setBoard(activity, 1024, 1024, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		// Merging two 1024s reaches the 2048 target, stores 2048 as the record and offers to
		// continue. The left button keeps the board.
		swipe(activity, -300, 0);
		assertEquals(2048, SPManage.getHighRecord(activity));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(activity.getString(R.string.game_success_msg), message(dialog));
		click(dialog, R.id.dialog_left_button);
		assertFalse(dialog.isShowing());
		assertEquals(2048, cells(activity)[0].cardKey);

		setBoard(activity, 2048, 0, 0, 0, 1024, 1024, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		// A second 2048 in the same game shows no new dialog, so only one dialog is shown in
		// total.
		swipe(activity, 300, 0);
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void targetReachedNewGameAsksAgain() {
		// A stored record of 5000 is above the 2048 score and stays unchanged.
		SPManage.setHighRecord(RuntimeEnvironment.getApplication(), 5000);
		start();
		setBoard(activity, 1024, 1024, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		swipe(activity, -300, 0);
		assertEquals(5000, SPManage.getHighRecord(activity));
		// Starting a new game from the success dialog resets the offer, so reaching 2048 again
		// shows a second dialog.
		click(ShadowDialog.getLatestDialog(), R.id.dialog_right_button);
		assertBoard(activity, 2, new int[16]);
		assertFalse(activity.findViewById(R.id.btn_revert).isEnabled());

		setBoard(activity, 1024, 1024, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		swipe(activity, -300, 0);
		assertEquals(2, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void backTwiceQuits() {
		start();
		// The first back press only shows the quit toast.
		activity.onBackPressed();
		assertEquals(activity.getString(R.string.app_quit_msg), ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		SecurityManager before = System.getSecurityManager();
		// The second back press calls System.exit(0). checkExit turns that call into an exception
		// the test can catch, and the empty checkPermission lets every other check, including
		// restoring the manager, pass.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}

			@Override
			public void checkPermission(Permission perm) {
			}
		});
		try {
			activity.onBackPressed();
			// Reached only if the second back press never tried to exit.
			throw new AssertionError("no exit");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(before);
		}
		// finish is called before the exit attempt, so the activity is already finishing.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void optionsButtonOpensOptions() {
		start();
		activity.findViewById(R.id.btn_option).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertNotNull(next);
		assertEquals(OptionActivity.class.getName(), next.getComponent().getClassName());
		// Opening options starts OptionActivity and finishes the game screen.
		assertTrue(activity.isFinishing());
	}
}
