// Stand-in for the B4A runtime's DateTime keyword (anywheresoftware.b4a.keywords.DateTime), written from its callers.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** Ticks are milliseconds since 1970 (local time zone for the parts). */
public class DateTime {
    public static final long TicksPerSecond = 1000L;
    public static final long TicksPerMinute = 60 * TicksPerSecond;
    public static final long TicksPerHour = 60 * TicksPerMinute;
    public static final long TicksPerDay = 24 * TicksPerHour;
    private static String dateFormat = "MM/dd/yyyy";
    private static String timeFormat = "HH:mm:ss";

    public static String getDateFormat() {
        return dateFormat;
    }

    public static void setDateFormat(String f) {
        dateFormat = f;
    }

    public static String getTimeFormat() {
        return timeFormat;
    }

    public static void setTimeFormat(String f) {
        timeFormat = f;
    }

    public static long getNow() {
        return System.currentTimeMillis();
    }

    public static String Date(long ticks) {
        return new SimpleDateFormat(dateFormat).format(new Date(ticks));
    }

    public static String Time(long ticks) {
        return new SimpleDateFormat(timeFormat).format(new Date(ticks));
    }

    private static long parse(String format, String s) {
        try {
            return new SimpleDateFormat(format).parse(s).getTime();
        } catch (ParseException e) {
            // The ParseException is wrapped in a RuntimeException here; B4A's DateParse and
            // TimeParse let the java.text.ParseException itself propagate.
            throw new RuntimeException("Unparseable date/time: \"" + s + "\" (format " + format + ")", e);
        }
    }

    public static long DateParse(String s) {
        return parse(dateFormat, s);
    }

    /** The given time of today. */
    public static long TimeParse(String s) {
        Calendar t = Calendar.getInstance();
        t.setTimeInMillis(parse(timeFormat, s));
        Calendar c = Calendar.getInstance();
        for (int f : new int[]{Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND})
            c.set(f, t.get(f));
        return c.getTimeInMillis();
    }

    public static long Add(long ticks, int years, int months, int days) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        c.add(Calendar.YEAR, years);
        c.add(Calendar.MONTH, months);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }

    private static int get(long ticks, int field) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return c.get(field);
    }

    public static int GetYear(long ticks) {
        return get(ticks, Calendar.YEAR);
    }

    /** 1 = January. */
    public static int GetMonth(long ticks) {
        return get(ticks, Calendar.MONTH) + 1;
    }

    public static int GetDayOfMonth(long ticks) {
        return get(ticks, Calendar.DAY_OF_MONTH);
    }

    /** 1 = Sunday ... 7 = Saturday. */
    public static int GetDayOfWeek(long ticks) {
        return get(ticks, Calendar.DAY_OF_WEEK);
    }

    public static int GetHour(long ticks) {
        return get(ticks, Calendar.HOUR_OF_DAY);
    }

    public static int GetMinute(long ticks) {
        return get(ticks, Calendar.MINUTE);
    }

    public static int GetSecond(long ticks) {
        return get(ticks, Calendar.SECOND);
    }
}
