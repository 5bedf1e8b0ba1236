/*
 * Draws the wallpaper into a 200×200 bitmap for one simulated second and counts the non-black
 * pixels, checking that sprites appear only when numberOfCircles is above zero.
 */
package top.live.wallpaper.my_name_live_wallpaper_2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class My_Name_WallpaperTest {

	private int spritePixels(String numberOfCircles) {
		// commit writes synchronously, so the engine reads the new count when it becomes visible.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("numberOfCircles", numberOfCircles).commit();
		Bitmap surface = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		Start.showWallpaper(surface);
		// Runs the delayed draw posts due within one second, about 25 frames at 40 ms each.
		shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
		int pixels = 0;
		for (int x = 0; x < 200; x++) {
			for (int y = 0; y < 200; y++) {
				if (surface.getPixel(x, y) != Color.BLACK) {
					pixels++;
				}
			}
		}
		return pixels;
	}

	@Test
	public void framesDrawNumberOfCirclesSprites() {
		assertTrue(spritePixels("20") > 0);
		// With 0, no sprite is ever added, so every frame leaves the surface plain black.
		assertEquals(0, spritePixels("0"));
	}
}
