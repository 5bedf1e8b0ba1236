/*
 * One name bitmap drifting across the wallpaper. It starts at a given point, gets a random drift
 * and a random colour, and moves linearly over speed steps. Each frame call advances one step and
 * raises then lowers alpha and color1. isDone tells the caller when to drop it.
 */
package top.live.wallpaper.my_name_live_wallpaper_2015;

import android.graphics.Bitmap;

import java.util.Random;

public class Names {
	public float x;
	public float y;
	public float origX;
	public float origY;
	public float deltaX;
	public float deltaY;
	public int alpha;
	public int steps;

	public int color;
	public int color1;
	public int color2;

	int colorr,colorg,colorb;

	public int currentStep;
	public Bitmap bmpName;
	public float deltaRadius;
	public float origRadius;
	int[] colorcode ={128,255,0};
	public Names(float x, float y, int speed, Bitmap bmpName, int theme) {
		this.currentStep = 0;
		this.x = x;
		this.origX = x;

		// spread of the movement grows with the theme
		switch (theme){
			case 0:
				this.deltaX = (float) (40 * Math.random() - 20.0f);
				this.deltaY = (float) (40 * Math.random() - 20.0f);
				break;
			case 1:
				this.deltaX = (float) (100 * Math.random() - 20.0f);
				this.deltaY = (float) (100 * Math.random() - 20.0f);
				break;
			case 2:
				this.deltaX = (float) (200 * Math.random() - 20.0f);
				this.deltaY = (float) (200 * Math.random() - 20.0f);
				break;
			case 3:
				this.deltaX = (float) (500 * Math.random() - 20.0f);
				this.deltaY = (float) (500 * Math.random() - 20.0f);
				break;
		}


		Random rand = new Random();
		// Each channel is picked at random from 128, 255 or 0.
		this.colorr = colorcode[rand.nextInt(3)];
		this.colorg = colorcode[rand.nextInt(3)];
		this.colorb = colorcode[rand.nextInt(3)];

		this.y = y;
		this.origY = y;
		this.bmpName = bmpName;
		this.alpha = 0x00;

		this.color = 0x00;
		this.color1 = 0x00;
		this.color2 = 0x00;
		this.steps = speed;
	}

	public void frame() {
		this.currentStep++;
		// steps must be positive; with zero the first division gives infinity.
		float percent = (float) this.currentStep / (float) this.steps;

		this.x = this.origX + deltaX * percent;
		this.y = this.origY + deltaY * percent;
		// Alpha rises linearly to 128 at a quarter of the way through, since 0.25 * 512 = 128,
		// then falls to 0 at the end. Both branches give 128 at 0.25, so there is no jump.
		if (percent <= 0.25f)
			this.alpha = (int) (percent * 512);
		else
			this.alpha = (int) ((percent - 1.0f) * (-128) / 0.75f);
		if (percent <= 0.25f)
			this.color1 = (int) (percent * 512);
		else
			this.color1 = (int) ((percent - 1.0f) * (-128) / 0.75f);

	}

	public boolean isDone() {
		// Becomes true only after frame has been called steps + 1 times.
		return (this.currentStep > this.steps);
	}
}
