package top.live.wallpaper.my_name_live_wallpaper_2015;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;
import android.view.View;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the program as Android would: the settings screen as the wallpaper picker opens it, and
 * the wallpaper on a surface that the host hands in; writes target/settings.png and
 * target/wallpaper.png. Run it with: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h720dp")
public class Start {

	@Test
	public void start() throws Exception {
		View window = Robolectric.setupActivity(My_Name_Wallpaper_Settings.class).getWindow().getDecorView();
		// Runs posted work, such as the stub's ad load, before the window is drawn.
		shadowOf(Looper.getMainLooper()).idle();
		Bitmap settings = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(settings));
		save(settings, "target/settings.png");

		Bitmap wallpaper = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		showWallpaper(wallpaper);
		// Two seconds gives about 50 frames, so sprites are at mixed points of their fade.
		shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
		save(wallpaper, "target/wallpaper.png");
	}

	/** The host's part: the wallpaper's engine gets a surface that draws into bitmap, and is shown. */
	static void showWallpaper(final Bitmap bitmap) {
		WallpaperService.Engine engine = Robolectric.setupService(My_Name_Wallpaper.class).onCreateEngine();
		// Set through reflection on the framework's private fields, so that the engine's holder
		// hands out a canvas over bitmap. The field names must match the framework's.
		ReflectionHelpers.setField(engine, "mDrawingAllowed", true);
		ReflectionHelpers.setField(ReflectionHelpers.getField(engine, "mSurfaceHolder"), "mSurface", new Surface() {
			@Override
			public Canvas lockCanvas(Rect dirty) {
				return new Canvas(bitmap);
			}

			@Override
			public void unlockCanvasAndPost(Canvas canvas) {
			}
		});
		// Becoming visible reads the settings, builds the name bitmap, draws the first frame and
		// starts the loop.
		engine.onVisibilityChanged(true);
	}

	private static void save(Bitmap bitmap, String path) throws Exception {
		FileOutputStream out = new FileOutputStream(path);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("wrote " + path);
	}
}
