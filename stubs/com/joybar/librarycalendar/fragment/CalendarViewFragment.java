/*
 * Stand-in for joybar librarycalendar's CalendarViewFragment: the grid of one month (weeks from
 * Sunday), with the marked dates (the "y-m-d" strings handed down) filled in. A tapped day is
 * selected and reported to the activity's OnDateClickListener; in multi-choice mode tapping a
 * selected day deselects it and reports it to the activity's OnDateCancelListener, in single-choice
 * mode a tap moves the one selection.
 */
package com.joybar.librarycalendar.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.joybar.librarycalendar.data.CalendarDate;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CalendarViewFragment extends Fragment {

    public interface OnDateClickListener {
        void onDateClick(CalendarDate calendarDate);
    }

    public interface OnDateCancelListener {
        void onDateCancel(CalendarDate calendarDate);
    }

    private static final String ARG_YEAR = "year";
    private static final String ARG_MONTH = "month";
    private static final String ARG_SINGLE = "isChoiceModelSingle";
    private static final String ARG_MARKED = "markedDates";
    private static final int ACCENT = 0xFFFF9800;

    private int year;
    private int month;
    private boolean choiceModelSingle;
    private final Set<Integer> markedDays = new HashSet<>();
    private final Set<Integer> selectedDays = new HashSet<>();
    private final Map<Integer, TextView> dayCells = new HashMap<>();

    /** month is 1 to 12. */
    public static CalendarViewFragment newInstance(int year, int month, boolean isChoiceModelSingle, ArrayList<String> markedDates) {
        Bundle args = new Bundle();
        args.putInt(ARG_YEAR, year);
        args.putInt(ARG_MONTH, month);
        args.putBoolean(ARG_SINGLE, isChoiceModelSingle);
        args.putStringArrayList(ARG_MARKED, markedDates);
        CalendarViewFragment fragment = new CalendarViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        year = args.getInt(ARG_YEAR);
        month = args.getInt(ARG_MONTH);
        choiceModelSingle = args.getBoolean(ARG_SINGLE);
        markedDays.clear();
        List<String> marked = args.getStringArrayList(ARG_MARKED);
        if (marked != null) {
            for (String date : marked) {
                int[] ymd = parseDate(date);
                if (ymd != null && ymd[0] == year && ymd[1] == month) {
                    markedDays.add(ymd[2]);
                }
            }
        }

        Context context = requireContext();
        LinearLayout grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        String[] weekdays = new DateFormatSymbols().getShortWeekdays();
        LinearLayout header = new LinearLayout(context);
        for (int d = Calendar.SUNDAY; d <= Calendar.SATURDAY; d++) {
            header.addView(cell(context, weekdays[d]), cellParams());
        }
        grid.addView(header);

        Calendar first = new GregorianCalendar(year, month - 1, 1);
        int offset = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayCells.clear();
        for (int row = 0; row * 7 < offset + days; row++) {
            LinearLayout week = new LinearLayout(context);
            for (int column = 0; column < 7; column++) {
                final int day = row * 7 + column - offset + 1;
                // This stub leaves days outside the month as blank cells, while the library's grid
                // fills them with the neighbouring months' days.
                if (day < 1 || day > days) {
                    week.addView(cell(context, ""), cellParams());
                    continue;
                }
                // Cells here show only the Gregorian day number, while the library's cells also
                // show the lunar date.
                TextView cell = cell(context, String.valueOf(day));
                cell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayTapped(day);
                    }
                });
                dayCells.put(day, cell);
                style(day);
                week.addView(cell, cellParams());
            }
            grid.addView(week);
        }
        return grid;
    }

    /** The first three numbers of a date string, as year, month and day; null if it has fewer. */
    private static int[] parseDate(String date) {
        if (date == null) {
            return null;
        }
        Matcher matcher = Pattern.compile("\\d+").matcher(date);
        int[] ymd = new int[3];
        for (int i = 0; i < 3; i++) {
            if (!matcher.find()) {
                return null;
            }
            ymd[i] = Integer.parseInt(matcher.group());
        }
        return ymd;
    }

    private TextView cell(Context context, String text) {
        TextView cell = new TextView(context);
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setTextColor(0xFF333333);
        return cell;
    }

    private LinearLayout.LayoutParams cellParams() {
        int size = (int) (40 * getResources().getDisplayMetrics().density + 0.5f);
        return new LinearLayout.LayoutParams(0, size, 1f);
    }

    private void style(int day) {
        TextView cell = dayCells.get(day);
        boolean markedDay = markedDays.contains(day);
        boolean selected = selectedDays.contains(day);
        if (!markedDay && !selected) {
            cell.setBackground(null);
            cell.setTextColor(0xFF333333);
            return;
        }
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(markedDay ? ACCENT : Color.TRANSPARENT);
        if (selected) {
            background.setStroke((int) (2 * getResources().getDisplayMetrics().density + 0.5f), ACCENT);
        }
        cell.setBackground(background);
        cell.setTextColor(markedDay ? Color.WHITE : ACCENT);
    }

    private void onDayTapped(int day) {
        CalendarDate date = new CalendarDate(year, month, day);
        if (!choiceModelSingle && selectedDays.contains(day)) {
            selectedDays.remove(day);
            style(day);
            if (getActivity() instanceof OnDateCancelListener) {
                ((OnDateCancelListener) getActivity()).onDateCancel(date);
            }
            return;
        }
        if (choiceModelSingle) {
            List<Integer> previous = new ArrayList<>(selectedDays);
            selectedDays.clear();
            for (int other : previous) {
                style(other);
            }
        }
        selectedDays.add(day);
        style(day);
        if (getActivity() instanceof OnDateClickListener) {
            ((OnDateClickListener) getActivity()).onDateClick(date);
        }
    }
}
