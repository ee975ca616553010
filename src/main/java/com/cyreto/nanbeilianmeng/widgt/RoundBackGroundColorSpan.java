package com.cyreto.nanbeilianmeng.widgt;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

/**
 * Draws its text as a tag: white letters on a rounded background running from the start colour
 * to the end colour (one colour when both are equal), with a gap after it to the text that
 * follows.
 */
public class RoundBackGroundColorSpan extends ReplacementSpan {

    private final int startColor;
    private final int endColor;
    // Where the gap goes: after the tag here, before it for a tag that follows other text.
    protected boolean gapBefore;

    public RoundBackGroundColorSpan(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        float padding = paint.getTextSize() * 0.3f;
        return Math.round(paint.measureText(text, start, end) + padding * 3);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        float padding = paint.getTextSize() * 0.3f;
        float width = paint.measureText(text, start, end) + padding * 2;
        float left = gapBefore ? x + padding : x;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        RectF rect = new RectF(left, y + metrics.ascent, left + width, y + metrics.descent);
        int color = paint.getColor();
        Shader shader = paint.getShader();
        paint.setShader(new LinearGradient(rect.left, 0, rect.right, 0, startColor, endColor, Shader.TileMode.CLAMP));
        float radius = paint.getTextSize() * 0.25f;
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setShader(shader);
        paint.setColor(Color.WHITE);
        canvas.drawText(text, start, end, left + padding, y, paint);
        paint.setColor(color);
    }
}
