/*
 * Stand-in for joybar librarycalendar's CalendarDate: one day of the calendar; getSolar() gives its
 * Gregorian year, month (1 to 12) and day of month.
 */
package com.joybar.librarycalendar.data;

public class CalendarDate {

    public static class Solar {
        public int solarYear;
        public int solarMonth;
        public int solarDay;
    }

    private final Solar solar = new Solar();

    public CalendarDate(int year, int month, int day) {
        solar.solarYear = year;
        solar.solarMonth = month;
        solar.solarDay = day;
    }

    public Solar getSolar() {
        return solar;
    }
}
