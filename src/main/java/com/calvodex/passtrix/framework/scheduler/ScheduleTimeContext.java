package com.calvodex.passtrix.framework.scheduler;

/**
 * Details of one schedule type in ScheduleConstants.SCHEDULE_DETAILS_MAPPING: the key of its
 * display name, the type itself and a flag.
 */
public class ScheduleTimeContext {
    private final String displayNameKey;
    private final String scheduleType;
    private final boolean flag;

    private ScheduleTimeContext(String displayNameKey, String scheduleType, boolean flag) {
        this.displayNameKey = displayNameKey;
        this.scheduleType = scheduleType;
        this.flag = flag;
    }

    public static ScheduleTimeContext getContext(String displayNameKey, String scheduleType, boolean flag) {
        return new ScheduleTimeContext(displayNameKey, scheduleType, flag);
    }
}
