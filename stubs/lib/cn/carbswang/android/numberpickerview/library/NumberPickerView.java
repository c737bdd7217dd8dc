/*
 * Small stand-in for the NumberPickerView library (cn.carbswang.android:NumberPickerView),
 * written from this app's calls; only the members the app uses.
 */
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

/**
 * Vertical wheel picker: shows the current value and two neighbours on each side. Drag or fling
 * to turn it, or tap above/below the middle row to step by one.
 */
public class NumberPickerView extends View {

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    private static final int SHOWN = 5;

    private String[] values = new String[0];
    private int value;
    private boolean wrap = true;
    private OnValueChangeListener listener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private final float textSize;
    private final float touchSlop;
    private VelocityTracker velocity;
    private float downY;
    private float offset;
    private boolean dragging;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rowHeight = dp(40);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17,
                getResources().getDisplayMetrics());
        touchSlop = dp(6);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /** Replaces the shown values, keeping the current index when it still fits. */
    public void refreshByNewDisplayedValues(String[] display) {
        values = display == null ? new String[0] : display;
        value = Math.max(0, Math.min(value, values.length - 1));
        offset = 0;
        requestLayout();
        invalidate();
    }

    public String getContentByCurrValue() {
        return values.length == 0 ? "" : values[value];
    }

    /** Index of the current value in the displayed values. */
    public int getValue() {
        return value;
    }

    /** Selects an index without calling the listener. */
    public void setValue(int index) {
        value = Math.max(0, Math.min(index, values.length - 1));
        invalidate();
    }

    public void setWrapSelectorWheel(boolean wrap) {
        this.wrap = wrap;
        invalidate();
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSize);
        float maxWidth = dp(48);
        for (String s : values) {
            maxWidth = Math.max(maxWidth, paint.measureText(s) + dp(16));
        }
        int w = resolveSize((int) maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize((int) (rowHeight * SHOWN) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = values.length;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setColor(0xFFE0E0E0);
        paint.setStrokeWidth(dp(1));
        canvas.drawLine(0, cy - rowHeight / 2, getWidth(), cy - rowHeight / 2, paint);
        canvas.drawLine(0, cy + rowHeight / 2, getWidth(), cy + rowHeight / 2, paint);
        if (n == 0) {
            return;
        }
        // pos is the (fractional) index shown in the middle row while dragging.
        float pos = value - offset / rowHeight;
        int first = (int) Math.floor(pos) - SHOWN / 2 - 1;
        for (int k = first; k <= first + SHOWN + 2; k++) {
            if (!wrap && (k < 0 || k >= n)) {
                continue;
            }
            int index = ((k % n) + n) % n;
            float distance = Math.abs(k - pos);
            if (distance > SHOWN / 2f + 0.5f) {
                continue;
            }
            float scale = Math.max(0f, 1f - distance / (SHOWN / 2f + 1));
            paint.setTextSize(textSize * (0.8f + 0.2f * scale));
            paint.setColor(distance < 0.5f ? 0xFF333333 : 0xFF999999);
            float y = cy + (k - pos) * rowHeight;
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(values[index], cx, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (values.length == 0) {
            return false;
        }
        if (velocity == null) {
            velocity = VelocityTracker.obtain();
        }
        velocity.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                offset = 0;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (!dragging && Math.abs(dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    offset = dy;
                    if (!wrap) {
                        float pos = value - offset / rowHeight;
                        pos = Math.max(0, Math.min(pos, values.length - 1));
                        offset = (value - pos) * rowHeight;
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                int target;
                if (dragging) {
                    velocity.computeCurrentVelocity(1000);
                    float rows = -velocity.getYVelocity() / rowHeight * 0.15f;
                    target = Math.round(value - offset / rowHeight + rows);
                } else {
                    float cy = getHeight() / 2f;
                    if (event.getY() < cy - rowHeight / 2) {
                        target = value - 1;
                    } else if (event.getY() > cy + rowHeight / 2) {
                        target = value + 1;
                    } else {
                        target = value;
                    }
                }
                finishTouch();
                select(target);
                return true;
            case MotionEvent.ACTION_CANCEL:
                finishTouch();
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void finishTouch() {
        offset = 0;
        dragging = false;
        if (velocity != null) {
            velocity.recycle();
            velocity = null;
        }
    }

    private void select(int target) {
        int n = values.length;
        int next = wrap ? ((target % n) + n) % n : Math.max(0, Math.min(target, n - 1));
        int old = value;
        value = next;
        invalidate();
        if (old != next && listener != null) {
            listener.onValueChange(this, old, next);
        }
    }
}
