/*
 * Shows a bottom popup for choosing a date and a time, with a toggle between lunar mode (sign 0)
 * and Gregorian mode (sign 1) on a MyCalendarView. It also has hour and minute pickers labelled
 * with two-digit strings. The toggle handlers change sign through changeViewData, and the confirm
 * button reads sign to decide how to format the calendar's fields. Confirming builds a DateBean
 * holding the mode, a leap-month marker and a "year-month-day HH:mm" string, then hands it to
 * closeResultPop. Like the other popups, it dims the activity window until it is dismissed.
 */
package com.melvinix.yx.qm.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.bean.DateBean;
import com.melvinix.yx.qm.interfaces.PopCallback;
import com.melvinix.yx.qm.util.DateUtil;
import com.melvinix.yx.qm.util.UIUtil;
import com.melvinix.yx.qm.util.date.MyCalendarView;

import java.util.Calendar;

public class DatePopWins extends PopupWindow {

    private View conentView;
    /**
     * Current calendar mode: 0 lunar, 1 Gregorian; it starts at 1, so tapping the Gregorian button
     * first does nothing.
     */
    private int sign = 1;
    /**
     * Overwritten on every confirm before it is read, so this initial value is never sent.
     */
    private String result = DateUtil.getTime();

    public DatePopWins(final Activity activity, View parent, int type, String content, final PopCallback callback) {
        //初始化
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.pop_date, null);
        setContentView(conentView);
        //控件绑定
        ImageView iv_cha = (ImageView) conentView.findViewById(R.id.pop_date_cha);
        final RelativeLayout rl_yin = (RelativeLayout) conentView.findViewById(R.id.pop_date_yin);
        final TextView tv_yin = (TextView) conentView.findViewById(R.id.pop_date_yin1);
        final RelativeLayout rl_yang = (RelativeLayout) conentView.findViewById(R.id.pop_date_yang);
        final TextView tv_yang = (TextView) conentView.findViewById(R.id.pop_date_yang1);
        final MyCalendarView calendar = (MyCalendarView) conentView.findViewById(R.id.pop_date_calendar);
        final NumberPickerView hour = (NumberPickerView) conentView.findViewById(R.id.pop_date_hour);
        final NumberPickerView minu = (NumberPickerView) conentView.findViewById(R.id.pop_date_minu);
        Button bt_check = (Button) conentView.findViewById(R.id.pop_date_check);
        //数据加载
        String[] hours = new String[24];
        String[] minutes = new String[60];
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hours[i] = "0" + String.valueOf(i);
            } else {
                hours[i] = String.valueOf(i);
            }
        }
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                minutes[i] = "0" + String.valueOf(i);
            } else {
                minutes[i] = String.valueOf(i);
            }
        }
        calendar.init();
        // getContentByCurrValue later returns these padded labels, so the time part of the result
        // is always two digits each, e.g. "09:07".
        hour.refreshByNewDisplayedValues(hours);
        minu.refreshByNewDisplayedValues(minutes);
        //事件监听
        iv_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.closePop();
            }
        });
        rl_yin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the redraw when lunar mode is already active.
                if (sign != 0) {
                    // Argument order matters: rl_1 gets the white background and tv_1 the white
                    // text, so here the yang layout turns white while the yin button turns red
                    // with white text.
                    changeViewData(0, calendar, rl_yang, rl_yin, tv_yin, tv_yang);
                }
            }
        });
        rl_yang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sign != 1) {
                    // Mirror of the lunar call: the yin layout turns white and the yang button
                    // turns red with white text.
                    changeViewData(1, calendar, rl_yin, rl_yang, tv_yang, tv_yin);
                }
            }
        });
        bt_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyCalendarView.CalendarData calendarData = calendar.getCalendarData();
                Calendar cal = calendarData.getCalendar();
                final DateBean bean = new DateBean();
                bean.setType(sign);
                // Example: a lunar month of -4 gives month "04" in the string and a marker of 1
                // from getTypeMonth; a month of 4 gives "04" and a marker of 0.
                if (sign == 0) {
                    // lunar year, month (negative for a leap month) and day fields of the calendar
                    bean.setMonth(getTypeMonth(cal.get(MyCalendarView.LunarCalendar.LUNAR_MONTH)));
                    result = cal.get(MyCalendarView.LunarCalendar.LUNAR_YEAR) + "-" + getMonth(cal.get(MyCalendarView.LunarCalendar.LUNAR_MONTH)) + "-" + cal.get(MyCalendarView.LunarCalendar.LUNAR_DAY)
                            + " " + hour.getContentByCurrValue() + ":" + minu.getContentByCurrValue();
                }else {
                    // Gregorian dates carry no leap-month marker, so it is always 0.
                    bean.setMonth(0);
                    // Calendar.MONTH is zero-based, hence the +1 (March, MONTH 2, becomes "03");
                    // the day is not padded, so the 5th appears as "-03-5 ".
                    result = cal.get(Calendar.YEAR) + "-" + getMonth(cal.get(Calendar.MONTH)+1) + "-" + cal.get(Calendar.DATE)
                            + " " + hour.getContentByCurrValue() + ":" + minu.getContentByCurrValue();
                }
                bean.setTime(result);
                // Only reports the choice; the popup is not dismissed here.
                callback.closeResultPop(bean);
            }
        });
        //属性设置
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Dims less strongly than the other popups (0.7 rather than 0.4); the dismiss listener
        // restores 1.
        lp.alpha = 0.7f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(R.style.AnimBottom);
        this.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        this.update();
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(lp);
            }
        });

    }

    /**
     * Switches the mode and restyles the toggle: rl_1 and tv_2 are the unselected button's
     * background and text, while rl_2 and tv_1 belong to the selected button, which gets a red
     * background and white text. The calendar is then switched to the matching mode.
     */
    private void changeViewData(int index, MyCalendarView calendar, RelativeLayout rl_1, RelativeLayout rl_2, TextView tv_1, TextView tv_2) {
        sign = index;
        rl_1.setBackgroundResource(R.drawable.circle_white_white);
        rl_2.setBackgroundResource(R.drawable.circle_red_red);
        tv_1.setTextColor(UIUtil.getColor(R.color.color_white));
        tv_2.setTextColor(UIUtil.getColor(R.color.color_black_text));
        if (sign == 0) {
            calendar.toLunarMode();
        } else {
            calendar.toGregorianMode();
        }
    }

    /**
     * Drops the sign that marks a lunar leap month, then pads single digits: -7 becomes "07", 12
     * stays "12".
     */
    private String getMonth(int month) {
        int temp = Math.abs(month);
        if (temp < 10 && String.valueOf(temp).length() < 2) {
            return "0" + String.valueOf(temp);
        } else {
            return String.valueOf(temp);
        }
    }

    /**
     * Returns 1 for a non-positive month (a leap month, marked negative) and 0 otherwise; a month
     * of 0 would also give 1.
     */
    private int getTypeMonth(int month) {
        return month > 0 ? 0 : 1;
    }

}
