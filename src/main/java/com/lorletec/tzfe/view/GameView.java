/*
 * Runs a sliding-number puzzle on a square grid of card views laid out in code. Touch-down
 * snapshots every card's key, and touch-up turns the drag into one of four swipes that slide and
 * merge each row or column. If anything changed, a random 2 or 4 is added; then the board is
 * checked for being stuck or for reaching the target. The swipe methods share keyItemNum and
 * sumList as per-line scratch state and reset them after each line. startGame must run first,
 * because it sets mainActivity, builds the arrays and registers the touch listener.
 */
package com.lorletec.tzfe.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorletec.tzfe.R;
import com.lorletec.tzfe.activity.MainActivity;
import com.lorletec.tzfe.bean.SumCardBean;
import com.lorletec.tzfe.sharedpreferences.SPManage;
import com.lorletec.tzfe.util.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class GameView extends RelativeLayout implements View.OnTouchListener {

	/**
	 * Gap in pixels around and between cards; with a 1080 px wide screen and 4 lines, each card
	 * side is (1080 - 5*10) / 4 = 257.
	 */
	public static final int PADDING = 10;
	private GameItem[][] gameMatrix;
	/**
	 * Card keys saved at touch-down; revertGame writes them back into the grid.
	 */
	private int[][] gameMatrixHistory;
	/**
	 * Holds the previous snapshot so a touch that moves nothing can put it back as the undo
	 * target.
	 */
	private int[][] lastMoveHistory;

	private int startX, startY, endX, endY;
	/**
	 * -1 means no card is waiting for a merge partner in the line being scanned.
	 */
	private int keyItemNum = -1;
	/**
	 * Cards a swipe produces for one line, in order starting from the edge the cards move toward.
	 */
	private List<SumCardBean> sumList;
	private List<Point> blanks;

	private int gameLines;
	private MainActivity mainActivity;
	/**
	 * Threshold for Math.random(): values above it give a 2, the rest give a 4.
	 */
	private double show2Percentage;
	private int targetScore;
	/**
	 * Set once the target is found, so the success dialog appears at most once per game.
	 */
	private boolean continueGame = false;

	public GameView(Context context) {
		super(context);
	}

	public GameView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The cast throws a ClassCastException for any Activity that is not MainActivity.
	 */
	public void startGame(Activity context) {
		mainActivity = (MainActivity) context;
		continueGame = false;
		initGameMatrix();
	}

	/**
	 * 撤销操作
	 */
	public void revertGame() {
		// Restores every cell from the snapshot and leaves the snapshot unchanged, so the undo
		// button must be disabled afterwards.
		if (gameMatrixHistory.length != 0) {
			for (int i = 0; i < gameLines; i++) {
				for (int j = 0; j < gameLines; j++) {
					gameMatrix[i][j].setCardKeyValue(gameMatrixHistory[i][j],
							mainActivity.keyMap.get(gameMatrixHistory[i][j]));
				}
			}
		}
		// Disabling here limits undo to a single step until the next real move.
		mainActivity.setRevertBtn(false);
	}

	/**
	 * 添加随机牌
	 */
	private void addRandomNum() {
		getBlanks();// 获得可使用的空白处
		if (blanks.size() > 0) {
			// Math.random() is in [0,1), so the truncated product is a valid index from 0 to
			// size-1.
			int randomNum = (int) (Math.random() * blanks.size());// 产生随机下标
			Point randomPoint = blanks.get(randomNum);// 随机空白点
			// A setting of 90 gives a threshold of 0.1, so about 90% of new cards are 2.
			int i = (Math.random() > show2Percentage) ? 2 : 4;
			gameMatrix[randomPoint.x][randomPoint.y].setCardKeyValue(i,mainActivity.keyMap.get(i));
			
			
			// Clearing first restarts the appear animation even if a previous one is still
			// running.
			gameMatrix[randomPoint.x][randomPoint.y].cardTV.clearAnimation();
			Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.random_card_animation);
			gameMatrix[randomPoint.x][randomPoint.y].cardTV.startAnimation(animation);
		}
	}

	/**
	 * 获得空格点的下标数组
	 */
	private void getBlanks() {
		// Points store the row in x and the column in y, matching gameMatrix[x][y].
		blanks.clear();
		for (int i = 0; i < gameLines; i++) {
			for (int j = 0; j < gameLines; j++) {
				if (gameMatrix[i][j].cardKey == 0) {
					blanks.add(new Point(i, j));
				}
			}
		}
	}

	/**
	 * 初始化
	 */
	private void initGameMatrix() {
		// Restarting rebuilds the grid from scratch, so the old cards must be removed.
		removeAllViews();// 移除所有已有的子View
		
		mainActivity.setRecord(String.valueOf(SPManage.getHighRecord(getContext())));
		mainActivity.setScore("0");
		mainActivity.setTargetScore(String.valueOf(SPManage.getTargetScore(getContext())));// 显示目标分数
		targetScore = SPManage.getTargetScore(getContext());
		// The stored setting is the percent chance of a 2; this turns it into the threshold used
		// by addRandomNum.
		show2Percentage = 1 - SPManage.getShow2Percentage(getContext())/100.0;
		gameLines = SPManage.getGameLines(getContext());// 获得行列
		gameMatrix = new GameItem[gameLines][gameLines];// 实例化二维数据
		gameMatrixHistory = new int[gameLines][gameLines];// 实例化二维数据
		sumList = new ArrayList<SumCardBean>();
		blanks = new ArrayList<Point>();

		setOnTouchListener(this);
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		display.getMetrics(dm);
		int cardItemWH = (dm.widthPixels - (gameLines + 1) * PADDING) / gameLines;// 获得单个卡片边长
		int lastItem = 0;
		int index = 0;

		for (int i = 0; i < gameLines; i++) {
			for (int j = 0; j < gameLines; j++) {
				// Ids start at 1, so each card has a distinct positive id that the next card's
				// layout rules can anchor to.
				index++;
				LayoutParams lp = new LayoutParams(cardItemWH, cardItemWH);
				GameItem gt = new GameItem(getContext(), cardItemWH);
				gt.setId(index);
				// The first card sits at the top-left with full margins, and the rest of row 0
				// chains to the right of it.
				if (i == 0 && j == 0) {
					lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
					lp.setMargins(PADDING, PADDING, PADDING, PADDING);
				} else if (i == 0) {
					lp.addRule(RelativeLayout.ALIGN_TOP, lastItem);
					lp.addRule(RelativeLayout.RIGHT_OF, lastItem);
					lp.setMargins(0, 0, PADDING, PADDING);
				} else if (j == 0) {
					lp.addRule(RelativeLayout.BELOW, lastItem);
					lp.setMargins(PADDING, 0, PADDING, PADDING);
				} else {
					lp.addRule(RelativeLayout.ALIGN_TOP, lastItem);
					lp.addRule(RelativeLayout.RIGHT_OF, lastItem);
					lp.setMargins(0, 0, PADDING, PADDING);
				}
				lastItem = index;
				addView(gt, lp);
				gameMatrix[i][j] = gt;
			}
		}

		// A zero-size TextView placed below the last card, so it takes no visible space.
		LayoutParams lp = new LayoutParams(0, 0);
		lp.addRule(RelativeLayout.BELOW, lastItem);
		TextView timeTV = new TextView(getContext());
		timeTV.setBackgroundColor(Color.RED);
		addView(timeTV, lp);

		// A new game starts with two random cards.
		addRandomNum();
		addRandomNum();
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		switch (motionEvent.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The snapshot taken at touch-down is what isMoved compares against. It becomes what
			// revertGame restores only if the board moves; else the last move's snapshot is kept.
			lastMoveHistory = gameMatrixHistory;
			// A new array is needed because lastMoveHistory still points to the old one, and
			// filling it in place would overwrite the saved snapshot.
			gameMatrixHistory = new int[gameLines][gameLines];
			saveHistoryMatrix();
			startX = (int) motionEvent.getX();
			startY = (int) motionEvent.getY();
			break;

		case MotionEvent.ACTION_UP:
			endX = (int) motionEvent.getX();
			endY = (int) motionEvent.getY();
			judgeDirection(endX - startX, endY - startY);
			if (isMoved()) {// 发生移动时执行添加随机数
				addRandomNum();
				mainActivity.setRevertBtn(true);
			} else {
				// Nothing moved, so the undo target goes back to the snapshot from the last real
				// move.
				gameMatrixHistory = lastMoveHistory;
			}

			int checkResult = checkCompleted();
			// Stuck board: the score is saved as the record if it beats the old one, and the only
			// button restarts the game.
			if (checkResult == 0) {// 没有可移动
				if (mainActivity.getScore() > SPManage
						.getHighRecord(getContext())) {// 记录最高记录
					SPManage.setHighRecord(getContext(), mainActivity
							.getScore());
				}
				new CustomDialog(getContext()).setMsg(R.string.game_fail_msg)
						.setMiddleButton(R.string.game_restart_ok,
								new CustomDialog.DialogOnclick() {
									@Override
									public void click(Dialog dialog) {
										mainActivity.setRevertBtn(false);
										startGame(mainActivity);
										dialog.dismiss();
									}
								}).show();
			} else if (checkResult == 2) {// 已达到目标分数
				if (mainActivity.getScore() > SPManage
						.getHighRecord(getContext())) {// 记录最高分
					SPManage.setHighRecord(getContext(), mainActivity
							.getScore());
				}
				new CustomDialog(getContext()).setMsg(R.string.game_success_msg)
						.setLeftButton(R.string.game_success_ok,
								new CustomDialog.DialogOnclick() {
									@Override
									public void click(Dialog dialog) {
										dialog.dismiss();
									}
								}).setRightButton(R.string.game_success_cancel,
								new CustomDialog.DialogOnclick() {
									@Override
									public void click(Dialog dialog) {
										mainActivity.setRevertBtn(false);
										startGame(mainActivity);
										dialog.dismiss();
									}
								}).show();
			}
			break;
		}
		// Returning true consumes ACTION_DOWN, so the matching ACTION_UP is delivered to this
		// listener.
		return true;
	}

	/**
	 * 保存上一次的记录
	 */
	private void saveHistoryMatrix() {
		for (int i = 0; i < gameLines; i++) {
			for (int j = 0; j < gameLines; j++) {
				gameMatrixHistory[i][j] = gameMatrix[i][j].cardKey;
			}
		}
	}

	/**
	 * 判断方向
	 * 
	 */
	private void judgeDirection(int x, int y) {
		// The larger axis of the drag wins. A positive delta of 10 px or less still counts as left
		// or up, so a tap with no movement (0,0) becomes swipeUp.
		if (Math.abs(x) > Math.abs(y)) {
			if (x > 10) {
				swipeRight();
			} else {
				swipeLeft();
			}
		} else {
			if (y > 10) {
				swipeDown();
			} else {
				swipeUp();
			}
		}
	}

	/**
	 * 检查是否可完成
	 * 
	 * @return 0为已无法移动,1为未完成,2为已达到目标
	 */
	private int checkCompleted() {
		getBlanks();// 获得空格下标数组

		// On a full board, a move exists only if some card equals its right or lower neighbour;
		// checking these two covers every adjacent pair.
		if (blanks.size() == 0) {// 空格数为0时,判断是否可继续移动
			for (int i = 0; i < gameLines; i++) {
				for (int j = 0; j < gameLines; j++) {
					if ((j < (gameLines - 1) && gameMatrix[i][j].cardKey == gameMatrix[i][j + 1].cardKey)
							|| (i < (gameLines - 1) && gameMatrix[i][j].cardKey == gameMatrix[i + 1][j].cardKey)) {
						return 1;
					}
				}
			}
			return 0;
		} else if (!continueGame) {// 空格数不为0时,判断是否到达目标
			for (int i = 0; i < gameLines; i++) {
				for (int j = 0; j < gameLines; j++) {
					if (gameMatrix[i][j].cardKey == targetScore) {
						continueGame = true;
						return 2;
					}
				}
			}
		}
		return 1;
	}

	/**
	 * 判断是否发生移动
	 */
	private boolean isMoved() {
		// Compares against the snapshot taken at touch-down, so any merge or slide counts as a
		// move.
		for (int i = 0; i < gameLines; i++) {
			for (int j = 0; j < gameLines; j++) {
				if (gameMatrixHistory[i][j] != gameMatrix[i][j].cardKey) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Processes each column i from top to bottom. A column of 2,2,2,4 gives 4,2,4,0: the first two
	 * 2s merge, the third 2 is held, then pushed out when the 4 differs, and the 4 is added at the
	 * end. Each card merges at most once per swipe.
	 */
	private void swipeUp() {
		for (int i = 0; i < gameLines; i++) {
			for (int j = 0; j < gameLines; j++) {
				int currentNum = gameMatrix[j][i].cardKey;
				if (currentNum != 0) {
					if (keyItemNum == -1) {
						keyItemNum = currentNum;
					} else if (keyItemNum == currentNum) {
						sumList.add(new SumCardBean(keyItemNum * 2, SumCardBean.TYPE_SUM));
						// The score grows by the value of each new merged card.
						mainActivity.addScore(keyItemNum * 2);
						keyItemNum = -1;
					} else {
						sumList.add(new SumCardBean(keyItemNum, SumCardBean.TYPE_ORIGN));
						keyItemNum = currentNum;
					}
				}
			}

			// The last held card had no partner, so it is kept as it is.
			if (keyItemNum != -1) {
				sumList.add(new SumCardBean(keyItemNum, SumCardBean.TYPE_ORIGN));
			}

			// Writes the results into the top rows and plays the merge animation only on summed
			// cells.
			for (int j = 0; j < sumList.size(); j++) {
				gameMatrix[j][i].clearAnimation();
				if(sumList.get(j).type == SumCardBean.TYPE_SUM){
					Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.sum_animation);
					gameMatrix[j][i].startAnimation(animation);
				}
				gameMatrix[j][i].setCardKeyValue(sumList.get(j).cardKey,mainActivity.keyMap.get(sumList.get(j).cardKey));
			}

			// Cells below the results become empty.
			for (int j = sumList.size(); j < gameLines; j++) {
				gameMatrix[j][i].setCardKeyValue(0, "");
			}
			// The scratch state must be reset, or the next column would start with this column's
			// leftover card.
			keyItemNum = -1;
			sumList.clear();
		}
	}

	/**
	 * Scans each column from the bottom, so sumList[0] is the bottom-most result and the list is
	 * written in reverse.
	 */
	private void swipeDown() {
		for (int i = gameLines - 1; i >= 0; i--) {
			for (int j = gameLines - 1; j >= 0; j--) {
				int currentNum = gameMatrix[j][i].cardKey;
				if (currentNum != 0) {
					if (keyItemNum == -1) {
						keyItemNum = currentNum;
					} else if (keyItemNum == currentNum) {
						sumList.add(new SumCardBean(keyItemNum * 2, SumCardBean.TYPE_SUM));
						mainActivity.addScore(keyItemNum * 2);
						keyItemNum = -1;
					} else {
						sumList.add(new SumCardBean(keyItemNum, SumCardBean.TYPE_ORIGN));
						keyItemNum = currentNum;
					}
				}
			}
			if (keyItemNum != -1) {
				sumList.add(new SumCardBean(keyItemNum, SumCardBean.TYPE_ORIGN));
			}

			// Clears the top cells that the results will not fill.
			for (int j = 0; j < gameLines - sumList.size(); j++) {
				gameMatrix[j][i].setCardKeyValue(0, "");
			}
			// With 4 lines and results [4,2] (4 from the bottom), j=2 takes num=1 (the 2) and j=3
			// takes num=0 (the 4).
			for (int j = gameLines - sumList.size(), num = sumList.size() - 1; j < gameLines; j++, num--) {
				gameMatrix[j][i].clearAnimation();
				if(sumList.get(num).type == SumCardBean.TYPE_SUM){
					Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.sum_animation);
					gameMatrix[j][i].startAnimation(animation);
				}
				gameMatrix[j][i].setCardKeyValue(sumList.get(num).cardKey,mainActivity.keyMap.get(sumList.get(num).cardKey));
			}
			keyItemNum = -1;
			sumList.clear();
		}
	}

	/**
	 * Same scan as swipeUp, but along each row i from left to right, so results fill the leftmost
	 * cells.
	 */
	private void swipeLeft() {
		for (int i = 0; i < gameLines; i++) {
			for (int j = 0; j < gameLines; j++) {
				int currentNum = gameMatrix[i][j].cardKey;
				if (currentNum != 0) {
					if (keyItemNum == -1) {
						keyItemNum = currentNum;
					} else if (keyItemNum == currentNum) {
						sumList.add(new SumCardBean(keyItemNum * 2, SumCardBean.TYPE_SUM));
						mainActivity.addScore(keyItemNum * 2);
						keyItemNum = -1;
					} else {
						sumList.add(new SumCardBean(keyItemNum, SumCardBean.TYPE_ORIGN));
						keyItemNum = currentNum;
					}
				}
			}

			if (keyItemNum != -1) {
				sumList.add(new SumCardBean(keyItemNum, SumCardBean.TYPE_ORIGN));
			}

			for (int j = 0; j < sumList.size(); j++) {
				gameMatrix[i][j].clearAnimation();
				if(sumList.get(j).type == SumCardBean.TYPE_SUM){
					Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.sum_animation);
					gameMatrix[i][j].startAnimation(animation);
				}
				gameMatrix[i][j].setCardKeyValue(sumList.get(j).cardKey,mainActivity.keyMap.get(sumList.get(j).cardKey));
			}

			for (int j = sumList.size(); j < gameLines; j++) {
				gameMatrix[i][j].setCardKeyValue(0, "");
			}
			keyItemNum = -1;
			sumList.clear();
		}
	}

	/**
	 * Mirror of swipeDown along rows: it scans right to left, clears the left cells and writes the
	 * results reversed into the right end.
	 */
	private void swipeRight() {
		for (int i = gameLines - 1; i >= 0; i--) {
			for (int j = gameLines - 1; j >= 0; j--) {
				int currentNum = gameMatrix[i][j].cardKey;
				if (currentNum != 0) {
					if (keyItemNum == -1) {
						keyItemNum = currentNum;
					} else if (keyItemNum == currentNum) {
						sumList.add(new SumCardBean(keyItemNum * 2, SumCardBean.TYPE_SUM));
						mainActivity.addScore(keyItemNum * 2);// 当前得分增加
						keyItemNum = -1;
					} else {
						sumList.add(new SumCardBean(keyItemNum, SumCardBean.TYPE_ORIGN));
						keyItemNum = currentNum;
					}
				}
			}
			if (keyItemNum != -1) {
				sumList.add(new SumCardBean(keyItemNum, SumCardBean.TYPE_ORIGN));
			}

			for (int j = 0; j < gameLines - sumList.size(); j++) {
				gameMatrix[i][j].setCardKeyValue(0, "");
			}
			for (int j = gameLines - sumList.size(), num = sumList.size() - 1; j < gameLines; j++, num--) {
				gameMatrix[i][j].clearAnimation();
				if(sumList.get(num).type == SumCardBean.TYPE_SUM){
					Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.sum_animation);
					gameMatrix[i][j].startAnimation(animation);
				}
				gameMatrix[i][j].setCardKeyValue(sumList.get(num).cardKey,mainActivity.keyMap.get(sumList.get(num).cardKey));
			}
			keyItemNum = -1;
			sumList.clear();
		}
	}
}
