/*
 * Renders a code string into a 100 by 40 white bitmap. Each character is drawn in a random color
 * at a stepped x position with a random vertical offset, and random colored lines are laid over
 * the text. createCaptcha resets the shared cursor and calls advanceCursor before each character,
 * so every position comes from the cursor fields and the one Random.
 */
package com.valsadex.qcjr.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

public class CaptchaImageMaker {
	private int width = 100;
	private int height = 40;
	private int charSpacing = 14;
	private int fontPadding = 10;
	private int baseY = 20;
	private int yJitter = 10;
	private int codeLength = 6;
	private int lineCount = 3;
	private int textSize = 24;

	private Random random = new Random();

	private String code;
	private int cursorX;
	private int cursorY;

	private int randomColor() {
		return randomColor(1);
	}

	/**
	 * Dividing each channel by rate narrows its range: rate 2 gives channels 0 to 127, a darker
	 * color, while rate 1 keeps the full 0 to 255.
	 */
	private int randomColor(int rate) {
		int red = random.nextInt(256) / rate;
		int green = random.nextInt(256) / rate;
		int blue = random.nextInt(256) / rate;
		return Color.rgb(red, green, blue);
	}

	private void drawNoiseLine(Canvas canvas, Paint paint) {
		int color = randomColor();
		int startX = random.nextInt(width);
		int startY = random.nextInt(height);
		int endX = random.nextInt(width);
		int endY = random.nextInt(height);

		paint.setStrokeWidth(1);
		paint.setColor(color);
		canvas.drawLine(startX, startY, endX, endY, paint);
	}

	private void applyRandomColor(Paint paint) {
		int color = randomColor();
		paint.setColor(color);
	}

	private void advanceCursor() {
		// The cursor moves before drawing, so the first character starts at x 14 and the sixth at
		// 84; an eighth would start at 112, past the width.
		cursorX += charSpacing;
		// With baseY 20 and yJitter 10 the baseline falls between 20 and 29.
		cursorY = baseY + random.nextInt(yJitter);
	}

	public Bitmap createCaptcha(String codestr) {
		code = codestr;
		// The reset is needed on each call because the cursor is a field; without it a second
		// captcha would continue from where the last one stopped.
		cursorX = 0;
		Bitmap bitmap = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bitmap);
		c.drawColor(Color.WHITE);
		LogUtils.log("LoginBuyerActivity", "动态码--code.length()."
				+ "--code类-》" + code);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setTextSize(textSize);

		for (int i = 0; i < code.length(); i++) {
			applyRandomColor(paint);
			advanceCursor();
			c.drawText("" + code.charAt(i), cursorX, cursorY, paint);
		}

		for (int i = 0; i < lineCount; i++) {
			drawNoiseLine(c, paint);
		}
		c.save(Canvas.ALL_SAVE_FLAG);
		c.restore();
		return bitmap;
	}
}
