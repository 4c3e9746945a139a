/*
 * Checks three conversions with fixed inputs: amplitude to decibels, Gregorian date to lunar date
 * text, and heading to direction label.
 */
package com.privoria.xchsp.tools;

import static org.junit.Assert.assertEquals;

import com.privoria.xchsp.activity.DecibelActivity;
import com.privoria.xchsp.util.CompassUtils;
import com.privoria.xchsp.util.MyChineseCalendarInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules the tools rest on. */
@RunWith(RobolectricTestRunner.class)
public class ToolRulesTest {

    @Test
    public void parseDbIsZeroUpToAmplitudeOneThenTwentyLog10() {
        // Built but not set up: parseDB needs only an instance.
        DecibelActivity meter = Robolectric.buildActivity(DecibelActivity.class).get();
        assertEquals(0, meter.parseDB(0));
        assertEquals(0, meter.parseDB(1));
        assertEquals(0, meter.parseDB(1.05f));
        // 20 × log10(1000) = 60; 20 × log10(32767) ≈ 90.3 gives 90; 1.05 gives about 0.42 and
        // reads 0.
        assertEquals(60, meter.parseDB(1000));
        assertEquals(90, meter.parseDB(32767));
    }

    @Test
    public void lunarDatesOfKnownDays() {
        assertEquals("农历正月初一", MyChineseCalendarInfo.today(2024, 2, 10));
        assertEquals("农历腊月三十", MyChineseCalendarInfo.today(2024, 2, 9));
        assertEquals("农历闰二月初一", MyChineseCalendarInfo.today(2023, 3, 22));
        assertEquals("农历二月三十", MyChineseCalendarInfo.today(2023, 3, 21));
        assertEquals("农历八月十五", MyChineseCalendarInfo.today(2025, 10, 6));
        // 1900-01-31 converts, while the day before gets no lunar text.
        assertEquals("农历正月初一", MyChineseCalendarInfo.today(1900, 1, 31));
        assertEquals("", MyChineseCalendarInfo.today(1900, 1, 30));
    }

    @Test
    public void directionNamesChangeHalfwayBetweenTheirPoints() {
        // The label switches at 22.5° and 337.5°; degrees are rounded, so 359.6 reads as north 0°.
        assertEquals("北 22°", CompassUtils.getDirectionMark(22.4f));
        assertEquals("东北 23°", CompassUtils.getDirectionMark(22.5f));
        assertEquals("西北 337°", CompassUtils.getDirectionMark(337.4f));
        assertEquals("北 338°", CompassUtils.getDirectionMark(337.5f));
        assertEquals("北 0°", CompassUtils.getDirectionMark(359.6f));
    }
}
