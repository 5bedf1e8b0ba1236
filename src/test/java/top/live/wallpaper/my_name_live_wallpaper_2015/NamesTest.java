/*
 * Checks Names sprites: the theme widens the random vertical spread, and alpha and position follow
 * the step count.
 */
package top.live.wallpaper.my_name_live_wallpaper_2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NamesTest {

	@Test
	public void spreadGrowsWithTheme() {
		float widest = 0;
		for (int i = 0; i < 200; i++) {
			assertTrue(Math.abs(new Names(0, 0, 10, null, 0).deltaY) <= 20);
			widest = Math.max(widest, new Names(0, 0, 10, null, 3).deltaY);
		}
		// Across 200 theme 3 sprites, the widest spread must exceed 100 but stay within 480.
		assertTrue(widest > 100 && widest <= 480);
	}

	@Test
	public void alphaRisesToHalfAtAQuarterThenFadesAndIsDoneAfterLastStep() {
		// With 8 steps, alpha is 64 after one frame and 128 after two. At step 8 it is 0 and x has
		// moved by the full deltaX. The sprite is done only after a ninth frame.
		Names sprite = new Names(10, 10, 8, null, 0);
		sprite.frame();
		assertEquals(64, sprite.alpha);
		sprite.frame();
		assertEquals(128, sprite.alpha);
		for (int i = 2; i < 8; i++) {
			assertFalse(sprite.isDone());
			sprite.frame();
		}
		assertEquals(0, sprite.alpha);
		assertEquals(10 + sprite.deltaX, sprite.x, 0.001);
		assertFalse(sprite.isDone());
		sprite.frame();
		assertTrue(sprite.isDone());
	}
}
