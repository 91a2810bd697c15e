/*
 * Writes events into the device calendar through the CalendarContract provider and removes them by
 * title. addCalendarEvent first looks up a calendar id with getCalendarId, then inserts the event
 * row, then inserts one alert reminder keyed by the id taken from the new event's URI. Deletion
 * matches on title alone.
 */
package app.shared.core.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 系统日历：添加、按标题删除日程（需日历读写权限）
 */
public class CalendarUtils {

    /**
     * 日期格式 yyyy/MM/dd；rrule 为空时不重复；remindMinutes 为提前提醒的分钟数
     *
     * @return 是否添加成功
     */
    public static boolean addCalendarEvent(Context context, String endDate, String startDate, String title,
                                           String description, String location, String rrule, int remindMinutes) {
        // The first row of the Calendars query is used; no sort order is given, so which calendar
        // that is depends on the provider.
        long calendarId = getCalendarId(context);
        if (calendarId < 0) {
            return false;
        }
        // The dates carry no time, so both ends fall at midnight in the device's default time
        // zone; an end equal to the start gives a zero-length event.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
        ContentValues event = new ContentValues();
        try {
            event.put(CalendarContract.Events.DTSTART, format.parse(startDate).getTime());
            event.put(CalendarContract.Events.DTEND, format.parse(endDate).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.EVENT_LOCATION, location);
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        if (!TextUtils.isEmpty(rrule)) {
            event.put(CalendarContract.Events.RRULE, rrule);
        }
        Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
        if (eventUri == null) {
            return false;
        }
        ContentValues reminder = new ContentValues();
        // The provider returns a URI that ends in the new event's id, and that id links the
        // reminder to the event.
        reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(eventUri.getLastPathSegment()));
        reminder.put(CalendarContract.Reminders.MINUTES, remindMinutes);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        // Returns true only when both inserts succeed; if the reminder insert fails, the event row
        // stays in the calendar.
        return context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null;
    }

    //删除标题为 title 的日程
    public static void deleteCalendarEvent(Context context, String title) {
        // Removes every event in any calendar whose title equals title exactly.
        context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                CalendarContract.Events.TITLE + " = ?", new String[]{title});
    }

    //第一个日历账户的 id，没有时为 -1
    private static long getCalendarId(Context context) {
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null);
        if (cursor == null) {
            return -1;
        }
        try {
            // Closing in finally frees the cursor on both the found path and the empty path.
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        } finally {
            cursor.close();
        }
    }
}
