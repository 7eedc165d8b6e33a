/*
 * Checks ScheduleContext.validateFields across schedule types, names, hours, minutes and dates,
 * and checks the retry setters. The constructor takes a name, a second string, the type, minute
 * and hour, then six type-specific fields.
 */
package com.calvodex.passtrix.framework.scheduler;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class ScheduleContextTest {

    private static final String DATE = "03/07/2026";

    @Test
    void validatesAScheduleAndKeepsItsRetryData() {
        ScheduleContext context = new ScheduleContext("Nightly backup", "flow", ScheduleConstants.DAILY, "30", "2",
                null, null, null, DATE, null, null);
        // The three-argument form leaves the retry handler class at its built-in default. The
        // five-argument form replaces it, even with an empty string.
        context.setRetryData(3, 10, "MINUTES");

        assertTrue(context.validateFields());
        assertEquals(3, context.getRetryCount());
        assertEquals(10, context.getRetryTimePeriod());
        assertEquals("com.adventnet.taskengine.internal.DefaultScheduleRetryHandler",
                context.getRetryTaskClassName());
        context.setRetryData(3, 10, "MINUTES", 2, "");
        assertEquals("", context.getRetryTaskClassName());
        // There are exactly seven schedule types, and the map rejects removal.
        assertEquals(new HashSet<>(Arrays.asList("Hourly", "Daily", "Days", "Weekly", "Monthly", "Once", "Never")),
                ScheduleConstants.SCHEDULE_DETAILS_MAPPING.keySet());
        assertThrows(UnsupportedOperationException.class,
                () -> ScheduleConstants.SCHEDULE_DETAILS_MAPPING.remove(ScheduleConstants.DAILY));
    }

    @ParameterizedTest
    @CsvSource({"Once,true,true", "Once,false,false", "Hourly,true,true", "Hourly,false,false",
            "Daily,true,true", "Daily,false,false", "Weekly,true,true", "Weekly,false,false",
            "Monthly,true,true", "Monthly,false,false", "Days,false,true", "Never,false,true"})
    void eachTypeNeedsItsOwnField(String type, boolean withField, boolean valid) {
        // When withField is false, all six type-specific fields are null. Once, Hourly, Daily,
        // Weekly and Monthly then fail, while Days and Never pass.
        String date = withField ? DATE : null;
        String day = withField ? "1" : null;
        ScheduleContext context = new ScheduleContext("name", "flow", type, "0", "1", date, "1", date, date,
                day, day);
        assertEquals(valid, context.validateFields());
    }

    @ParameterizedTest
    @CsvSource({"name,24,0,true", "name,24,1,false", "name,25,0,false", "name,1,60,false", "name,x,0,false",
            "name!,1,0,false", ",1,0,false", "name,1,0,true"})
    void checksNameHourAndMinute(String name, String hour, String minute, boolean valid) {
        ScheduleContext context = new ScheduleContext(name, "flow", ScheduleConstants.NEVER, minute, hour, null,
                null, null, null, null, null);
        assertEquals(valid, context.validateFields());
    }

    @Test
    void aBadDateOrTypeFails() {
        // A dashed date fails for Once, where the slashed DATE passes. An unknown type name fails
        // on its own.
        assertFalse(new ScheduleContext("n", "f", ScheduleConstants.ONCE, "0", "1", "2026-03-07", null, null,
                null, null, null).validateFields());
        assertFalse(new ScheduleContext("n", "f", "Da/ly", "0", "1", null, null, null, null, null, null)
                .validateFields());
    }
}
