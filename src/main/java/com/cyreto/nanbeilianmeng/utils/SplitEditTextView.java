package com.cyreto.nanbeilianmeng.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A password field drawn as a row of six boxes, one dot per typed digit. The listener hears every
 * change, and onInputFinished once all boxes are filled.
 */
public class SplitEditTextView extends AppCompatEditText {

    private static final int BOX_COUNT = 6;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnInputListener onInputListener;
    private String lastText = "";

    public SplitEditTextView(Context context) {
        this(context, null);
    }

    public SplitEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(Utils.dp2px(context, 1));
        borderPaint.setColor(Color.parseColor("#CCCCCC"));
        dotPaint.setColor(Color.BLACK);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(BOX_COUNT)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        setBackground(null);
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also runs from the super constructor, before the listener can be set.
        // A seventh key sets the same six digits again (the filter drops it): not a new input.
        if (onInputListener == null || text.toString().equals(lastText)) {
            return;
        }
        lastText = text.toString();
        onInputListener.onInputChanged(lastText);
        if (text.length() == BOX_COUNT) {
            onInputListener.onInputFinished(text.toString());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = borderPaint.getStrokeWidth() / 2;
        float boxWidth = (float) getWidth() / BOX_COUNT;
        int length = getText() == null ? 0 : getText().length();
        for (int i = 0; i < BOX_COUNT; i++) {
            RectF box = new RectF(i * boxWidth + half, half, (i + 1) * boxWidth - half, getHeight() - half);
            canvas.drawRect(box, borderPaint);
            if (i < length) {
                canvas.drawCircle(box.centerX(), box.centerY(), Math.min(boxWidth, getHeight()) / 8, dotPaint);
            }
        }
    }
}
