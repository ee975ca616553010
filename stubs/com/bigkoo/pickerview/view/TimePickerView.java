/*
 * Stand-in for Android-PickerView 4.x's TimePickerView: wheels for the fields that the type
 * array turns on (year, month, day, hour, minute, second), starting at the given date and kept
 * within the range (1900 to 2100 by default). Confirming reports the date the wheels show.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimePickerView extends BasePickerView {

    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final NumberPicker hour;
    private final NumberPicker minute;
    private final NumberPicker second;
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : new GregorianCalendar(1900, Calendar.JANUARY, 1);
        end = options.endDate != null ? options.endDate : new GregorianCalendar(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        // With no date given this stub starts at the current time, while the library starts at the
        // start date when both range ends are set and the date is missing or out of range, or at
        // the single end given.
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        // These NumberPicker wheels show no unit labels, unlike the library's wheels, which label
        // each field by default.
        year = addWheel();
        month = addWheel();
        day = addWheel();
        hour = wheel(0, 23);
        minute = wheel(0, 59);
        second = wheel(0, 59);
        year.setMinValue(start.get(Calendar.YEAR));
        year.setMaxValue(end.get(Calendar.YEAR));
        NumberPicker[] all = {year, month, day, hour, minute, second};
        for (int i = 0; i < all.length; i++) {
            boolean shown = i < options.type.length && options.type[i];
            all[i].setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        year.setValue(date.get(Calendar.YEAR));
        updateBounds();
        month.setValue(date.get(Calendar.MONTH) + 1);
        updateBounds();
        day.setValue(date.get(Calendar.DAY_OF_MONTH));
        hour.setValue(date.get(Calendar.HOUR_OF_DAY));
        minute.setValue(date.get(Calendar.MINUTE));
        second.setValue(date.get(Calendar.SECOND));
        NumberPicker.OnValueChangeListener bounds = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateBounds();
            }
        };
        year.setOnValueChangedListener(bounds);
        month.setOnValueChangedListener(bounds);
    }

    private NumberPicker wheel(int min, int max) {
        NumberPicker wheel = addWheel();
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        return wheel;
    }

    /** Limits the month and day wheels to the range and to the chosen month's length. */
    private void updateBounds() {
        int y = year.getValue();
        boolean startYear = y == start.get(Calendar.YEAR);
        boolean endYear = y == end.get(Calendar.YEAR);
        month.setMinValue(startYear ? start.get(Calendar.MONTH) + 1 : 1);
        month.setMaxValue(endYear ? end.get(Calendar.MONTH) + 1 : 12);
        int m = month.getValue();
        int length = new GregorianCalendar(y, m - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        day.setMinValue(startYear && m == start.get(Calendar.MONTH) + 1 ? start.get(Calendar.DAY_OF_MONTH) : 1);
        day.setMaxValue(endYear && m == end.get(Calendar.MONTH) + 1 ? end.get(Calendar.DAY_OF_MONTH) : length);
    }

    @Override
    protected void onSubmit(View v) {
        if (options.timeSelectListener != null) {
            Calendar chosen = new GregorianCalendar(year.getValue(), month.getValue() - 1, day.getValue(),
                    hour.getValue(), minute.getValue(), second.getValue());
            options.timeSelectListener.onTimeSelect(chosen.getTime(), v);
        }
    }
}
