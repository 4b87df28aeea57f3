package com.lorletec.tzfe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorletec.tzfe.activity.MainActivity;
import com.lorletec.tzfe.view.GameItem;
import com.lorletec.tzfe.view.GameView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

	@Test
	public void startShowsBoardWithTwoCards() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.lorletec.tzfe");
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		GameView gameView = activity.findViewById(R.id.gameView);
		int cards = 0;
		int cells = 0;
		for (int i = 0; i < gameView.getChildCount(); i++) {
			View child = gameView.getChildAt(i);
			if (child instanceof GameItem) {
				cells++;
				int key = ((GameItem) child).cardKey;
				if (key != 0) {
					cards++;
					assertTrue(key == 2 || key == 4);
				}
			}
		}
		assertEquals(16, cells);
		assertEquals(2, cards);
		assertEquals("0", ((TextView) activity.findViewById(R.id.scroe)).getText().toString());
		assertEquals("2048", ((TextView) activity.findViewById(R.id.target_score)).getText().toString());
		assertEquals("0", ((TextView) activity.findViewById(R.id.record)).getText().toString());
		assertFalse(activity.findViewById(R.id.btn_revert).isEnabled());
	}
}
