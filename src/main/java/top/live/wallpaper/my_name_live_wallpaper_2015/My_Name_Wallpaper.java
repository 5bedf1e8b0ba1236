/*
 * Renders the saved name into a bitmap in the saved font each time the wallpaper becomes visible,
 * then runs a frame loop on the engine's handler. Each frame paints black, tops the sprite list up
 * to numberOfCircles, advances every sprite, drops finished ones, and draws the rest as that
 * bitmap tinted in the sprite's colour and alpha. The loop reposts itself every 40 ms while
 * visible is true.
 */
package top.live.wallpaper.my_name_live_wallpaper_2015;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The live wallpaper: numberOfCircles sprites of the name, in the chosen style, drift and fade
 * at about 25 frames a second while the wallpaper is visible.
 */
public class My_Name_Wallpaper extends WallpaperService {

	@Override
	public Engine onCreateEngine() {
		return new NameEngine();
	}

	class NameEngine extends Engine {
		private final Handler handler = new Handler();
		private final Runnable drawRunner = new Runnable() {
			@Override
			public void run() {
				draw();
			}
		};
		private final List<Names> names = new ArrayList<Names>();
		private final Paint paint = new Paint();
		private Bitmap bmpName;
		private int numberOfCircles;
		private int theme;
		private boolean visible;

		@Override
		public void onVisibilityChanged(boolean visible) {
			this.visible = visible;
			// Cleared first so that repeated visibility changes never leave two frame loops
			// running; the draw below posts the next frame.
			handler.removeCallbacks(drawRunner);
			if (visible) {
				// With readAgain false, the XML defaults are written only if they were never
				// applied before, so the getString calls below find values on a first run.
				PreferenceManager.setDefaultValues(My_Name_Wallpaper.this, R.xml.my_name_settings, false);
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(My_Name_Wallpaper.this);
				numberOfCircles = Integer.parseInt(prefs.getString("numberOfCircles", null));
				theme = Integer.parseInt(prefs.getString("theme", null));
				String name = prefs.getString("name", null);
				Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
				textPaint.setTypeface(Typeface.createFromAsset(getAssets(), prefs.getString("nameStyle", null)));
				textPaint.setTextSize(64);
				// Width is the measured text width, truncated, plus 1 px, e.g. 230.6 gives 231.
				// Height 80 leaves 16 px below the 64 px baseline.
				bmpName = Bitmap.createBitmap((int) textPaint.measureText(name) + 1, 80, Bitmap.Config.ARGB_8888);
				new Canvas(bmpName).drawText(name, 0, 64, textPaint);
				// Old sprites hold the previous bitmap and theme, so the list is emptied and draw
				// refills it.
				names.clear();
				draw();
			}
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			visible = false;
			handler.removeCallbacks(drawRunner);
		}

		private void draw() {
			SurfaceHolder holder = getSurfaceHolder();
			// lockCanvas may return null while the surface isn't ready; that frame is skipped, but
			// the loop still reposts.
			Canvas canvas = holder.lockCanvas();
			if (canvas != null) {
				canvas.drawColor(Color.BLACK);
				while (names.size() < numberOfCircles) {
					names.add(new Names((float) Math.random() * canvas.getWidth(), (float) Math.random() * canvas.getHeight(), 100, bmpName, theme));
				}
				Iterator<Names> it = names.iterator();
				while (it.hasNext()) {
					Names sprite = it.next();
					sprite.frame();
					if (sprite.isDone()) {
						it.remove();
						continue;
					}
					paint.setAlpha(sprite.alpha);
					// SRC_IN keeps the bitmap's alpha mask and replaces its colour, so the text
					// shows in the sprite's colour.
					paint.setColorFilter(new PorterDuffColorFilter(Color.rgb(sprite.colorr, sprite.colorg, sprite.colorb), PorterDuff.Mode.SRC_IN));
					canvas.drawBitmap(sprite.bmpName, sprite.x, sprite.y, paint);
				}
				holder.unlockCanvasAndPost(canvas);
			}
			if (visible) {
				handler.postDelayed(drawRunner, 40);
			}
		}
	}
}
