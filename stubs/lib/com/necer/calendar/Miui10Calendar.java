/*
 * Small stand-in for the NCalendar library (com.necer), written from this app's calls.
 */
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.necer.entity.NDate;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.utils.Util;

import org.joda.time.LocalDate;

/**
 * Vertical layout that puts a month grid above its single XML child. Tap a day to select it;
 * swipe sideways or tap the arrows to change month. Starts on today.
 */
public class Miui10Calendar extends LinearLayout {

    private static final int RED = 0xFFE53935;
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private OnCalendarChangedListener listener;
    private LocalDate selected = LocalDate.now();
    private LocalDate month = selected.withDayOfMonth(1);

    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            // The XML child takes the space left under the month grid.
            LayoutParams lp = (LayoutParams) getChildAt(0).getLayoutParams();
            lp.height = 0;
            lp.weight = 1;
        }
        addView(new MonthView(getContext()), 0,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
    }

    private void select(LocalDate date, boolean isClick) {
        selected = date;
        if (listener != null) {
            listener.onCalendarDateChanged(Util.getNDate(date), isClick);
        }
    }

    /**
     * This stub draws only a month grid, unlike the NCalendar library's Miui10Calendar, which can
     * also fold into a week view.
     */
    private class MonthView extends View {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float headHeight = dp(44);
        private final float weekHeight = dp(28);
        private final float rowHeight = dp(48);
        private String[] lunarNames;
        private float downX;
        private float downY;

        MonthView(Context context) {
            super(context);
            setBackgroundColor(0xFFFFFFFF);
            paint.setTextAlign(Paint.Align.CENTER);
            loadLunar();
        }

        private float dp(float v) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
        }

        private float sp(float v) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
        }

        private int offset() {
            return month.getDayOfWeek() % 7;
        }

        private int days() {
            return month.dayOfMonth().getMaximumValue();
        }

        private int rows() {
            return (offset() + days() + 6) / 7;
        }

        private void loadLunar() {
            lunarNames = new String[days()];
            for (int i = 0; i < lunarNames.length; i++) {
                NDate d = Util.getNDate(month.withDayOfMonth(i + 1));
                lunarNames[i] = "初一".equals(d.lunar.lunarDayStr) ? d.lunar.lunarMonthStr : d.lunar.lunarDayStr;
            }
        }

        private void changeMonth(int delta) {
            month = month.plusMonths(delta);
            loadLunar();
            select(month.withDayOfMonth(Math.min(selected.getDayOfMonth(), days())), false);
            requestLayout();
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int h = (int) (headHeight + weekHeight + rowHeight * rows());
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), h);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cell = getWidth() / 7f;
            paint.setColor(0xFF333333);
            paint.setTextSize(sp(17));
            float mid = headHeight / 2 + sp(6);
            canvas.drawText(month.getYear() + "年" + month.getMonthOfYear() + "月", getWidth() / 2f, mid, paint);
            canvas.drawText("‹", cell / 2, mid, paint);
            canvas.drawText("›", getWidth() - cell / 2, mid, paint);
            paint.setTextSize(sp(13));
            paint.setColor(0xFF999999);
            for (int i = 0; i < 7; i++) {
                canvas.drawText(WEEK[i], cell * i + cell / 2, headHeight + weekHeight / 2 + sp(4), paint);
            }
            LocalDate today = LocalDate.now();
            for (int day = 1; day <= days(); day++) {
                int index = offset() + day - 1;
                float cx = cell * (index % 7) + cell / 2;
                float cy = headHeight + weekHeight + rowHeight * (index / 7) + rowHeight / 2;
                LocalDate date = month.withDayOfMonth(day);
                boolean isSelected = date.equals(selected);
                if (isSelected) {
                    paint.setColor(RED);
                    canvas.drawCircle(cx, cy, Math.min(cell, rowHeight) / 2 - dp(2), paint);
                }
                paint.setColor(isSelected ? 0xFFFFFFFF : date.equals(today) ? RED : 0xFF333333);
                paint.setTextSize(sp(16));
                canvas.drawText(String.valueOf(day), cx, cy, paint);
                paint.setColor(isSelected ? 0xFFFFFFFF : 0xFF999999);
                paint.setTextSize(sp(10));
                canvas.drawText(lunarNames[day - 1], cx, cy + sp(13), paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                downY = event.getY();
                return true;
            }
            if (event.getActionMasked() != MotionEvent.ACTION_UP) {
                return true;
            }
            float dx = event.getX() - downX;
            float dy = event.getY() - downY;
            float cell = getWidth() / 7f;
            if (Math.abs(dx) > dp(60) && Math.abs(dx) > Math.abs(dy)) {
                changeMonth(dx < 0 ? 1 : -1);
            } else if (Math.abs(dx) < dp(10) && Math.abs(dy) < dp(10)) {
                float x = event.getX();
                float y = event.getY();
                if (y < headHeight) {
                    if (x < cell) {
                        changeMonth(-1);
                    } else if (x > getWidth() - cell) {
                        changeMonth(1);
                    }
                } else if (y > headHeight + weekHeight) {
                    int index = (int) ((y - headHeight - weekHeight) / rowHeight) * 7 + (int) (x / cell);
                    int day = index - offset() + 1;
                    if (day >= 1 && day <= days()) {
                        select(month.withDayOfMonth(day), true);
                        invalidate();
                    }
                }
            }
            return true;
        }
    }
}
