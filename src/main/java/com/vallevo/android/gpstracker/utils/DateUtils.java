package com.vallevo.android.gpstracker.utils;

import com.vallevo.android.gpstracker.mvp.model.User;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

    private DateUtils() {
    }

    /**
     * Formats the date on the viewer's clock: 12-hour with AM/PM when the viewer chose it, else
     * 24-hour. A null viewer gets the 24-hour clock.
     */
    public static String formatDate(User viewer, Date date) {
        String pattern = viewer != null && viewer.isTwelveHourFormat()
                ? "dd MMM yyyy hh:mm a" : "dd MMM yyyy HH:mm";
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }
}
