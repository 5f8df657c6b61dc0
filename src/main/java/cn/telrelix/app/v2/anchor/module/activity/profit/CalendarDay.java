package cn.telrelix.app.v2.anchor.module.activity.profit;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;

/**
 * Immutable wrapper around a LocalDate that can travel in a Parcel as three ints (year, month,
 * day).
 */
public final class CalendarDay implements Parcelable {

    /**
     * The date this CalendarDay represents
     */
    private final LocalDate date;

    private CalendarDay(int year, int month, int day) {
        // LocalDate.of throws DateTimeException for out-of-range values, e.g. month 13 or February
        // 30.
        date = LocalDate.of(year, month, day);
    }

    private CalendarDay(LocalDate date) {
        this.date = date;
    }

    /**
     * @return an instance that represents today's date.
     */
    public static CalendarDay today() {
        return from(LocalDate.now());
    }

    /**
     * @param year  year of this CalendarDay
     * @param month month of this CalendarDay (January is 1, February is 2, ...)
     * @param day   day of this CalendarDay (1-based)
     */
    public static CalendarDay of(int year, int month, int day) {
        return new CalendarDay(year, month, day);
    }

    /**
     * @return a new {@link CalendarDay} representing the given date, or null if date is null
     */
    public static CalendarDay from(LocalDate date) {
        if (date == null) {
            return null;
        }

        return new CalendarDay(date);
    }

    /**
     * @return the year for this day
     */
    public int getYear() {
        return date.getYear();
    }

    /**
     * @return the month for this day (January is 1, February is 2, ...)
     */
    public int getMonth() {
        return date.getMonthValue();
    }

    /**
     * @return the day for this day (1-based)
     */
    public int getDay() {
        return date.getDayOfMonth();
    }

    /**
     * @return the underlying {@link LocalDate} object
     */
    public LocalDate getDate() {
        return date;
    }

    /**
     * @return true if this day is not before min and not after max; a null bound is not checked
     */
    public boolean isInRange(CalendarDay min, CalendarDay max) {
        // Both bounds are inclusive: a day equal to min or max counts as in range.
        return (min == null || !min.isAfter(this)) && (max == null || !max.isBefore(this));
    }

    /**
     * Compares the two CalendarDay objects
     *
     * @param other The object to compare this instance with.
     * @return true if this day is before the day passed into the method. false otherwise.
     */
    public boolean isBefore(CalendarDay other) {
        return date.isBefore(other.getDate());
    }

    /**
     * Compares the two CalendarDay objects
     *
     * @param other The object to compare this instance with.
     * @return true if this day is after the day passed into the method. false otherwise.
     */
    public boolean isAfter(CalendarDay other) {
        return date.isAfter(other.getDate());
    }

    /**
     * CalendarDay equality is defined here as the year, month and day being equal. No
     * other fields are considered when comparing for equality.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDay && date.equals(((CalendarDay) o).getDate());
    }

    @Override
    public int hashCode() {
        // Packs the date as yyyymmdd, e.g. 2023-07-05 gives 20230705, so distinct dates never
        // collide for four-digit years.
        return toHashKey(getYear(),
                getMonth(),
                getDay());
    }

    @Override
    public String toString() {
        return "CalendarDay{"
                + getYear() + "-" + getMonth() + "-" + getDay()
                + '}';
    }

    private static int toHashKey(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The field order year, month, day must match the read order in the Parcel constructor.
        out.writeInt(getYear());
        out.writeInt(getMonth());
        out.writeInt(getDay());
    }

    public static final Creator<CalendarDay> CREATOR = new Creator<CalendarDay>() {
        public CalendarDay createFromParcel(Parcel in) {
            return new CalendarDay(in);
        }

        public CalendarDay[] newArray(int size) {
            return new CalendarDay[size];
        }
    };

    public CalendarDay(Parcel in) {
        // Reads the three ints in the order writeToParcel wrote them; Java evaluates the arguments
        // left to right.
        this(in.readInt(), in.readInt(), in.readInt());
    }
}
