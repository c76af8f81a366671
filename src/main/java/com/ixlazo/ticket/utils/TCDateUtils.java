package com.ixlazo.ticket.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of tickets: days are "yyyy-MM-dd", ticket times "yyyy-MM-dd HH:mm", timetable times "HH:mm".
 */
public class TCDateUtils {

    private static final String DAY = "yyyy-MM-dd";
    private static final String TICKET = "yyyy-MM-dd HH:mm";

    private static Date parse(String pattern, String text) {
        if (text == null) {
            return null;
        }
        try {
            // A new format is made per call because SimpleDateFormat is not thread-safe. It is
            // lenient, so "2016-13-01" rolls into the next year instead of failing.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String format(String pattern, Date date) {
        // date must not be null.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** "yyyy-MM-dd" to a date, or null. */
    public static Date StrToDate(String day) {
        return parse(DAY, day);
    }

    /** A ticket time "yyyy-MM-dd HH:mm" to a date, or null. */
    public static Date StrToDate2(String ticketTime) {
        return parse(TICKET, ticketTime);
    }

    public static String getStringForMedium(Date date) {
        return format(DAY, date);
    }

    /** Whether the time of day a ("HH:mm") is not after b, so both fall on one day of a run. */
    public static boolean compareTime(String a, String b) {
        // This is plain string order, so it holds only for zero-padded "HH:mm". "09:00" sorts
        // before "10:00", but "9:00" sorts after it.
        return a.compareTo(b) <= 0;
    }

    /** Departure for the ticket card, e.g. "2016年10月01日 08:00开"; "" when it can't be read. */
    public static String geTicketStart(String ticketTime) {
        Date date = StrToDate2(ticketTime);
        return date == null ? "" : format("yyyy年MM月dd日 HH:mm开", date);
    }

    /** Arrival for the ticket card, e.g. "10月01日 12:30到"; "" when it can't be read. */
    public static String geTicketEnd(String ticketTime) {
        Date date = StrToDate2(ticketTime);
        return date == null ? "" : format("MM月dd日 HH:mm到", date);
    }

    /** Whole years from birth to now, or "" when birth is after now. */
    public static String getAge(Calendar birth, Calendar now) {
        if (birth.after(now)) {
            return "";
        }
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // If the birthday's day of the year hasn't come yet, one year is taken off. For example,
        // birth on day 200, now on day 150 and 30 years apart give 29.
        if (now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return String.valueOf(age);
    }

    /** An SMS date "yyyy年M月d日" and time "HH:mm" to a ticket time, or null. */
    public static String getDateForTicket(String day, String time) {
        // Single M, d and H also read unpadded values. For example, "2016年10月1日" and "8:00" give
        // "2016-10-01 08:00".
        Date date = parse("yyyy年M月d日 H:mm", day + " " + time);
        return date == null ? null : format(TICKET, date);
    }

    /** The time of a chat: "HH:mm" today, "昨天" yesterday, else the day. */
    public static String dataToStringForConversationItem(Date then, Date now) {
        String day = getStringForMedium(then);
        if (day.equals(getStringForMedium(now))) {
            return format("HH:mm", then);
        }
        // This is the calendar day of the moment 24 hours before now.
        if (day.equals(getStringForMedium(new Date(now.getTime() - 24L * 3600 * 1000)))) {
            return "昨天";
        }
        return day;
    }
}
