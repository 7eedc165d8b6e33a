/*
 * Holds shared string keys and values for schedule handling: schedule type names, key names for
 * schedule fields, notification targets, report format names, retry keys and share options. It
 * also holds one read-only map from each type name to a ScheduleTimeContext.
 * ScheduleContext.validateFields compares its scheduleType against the type constants here, so
 * their exact spelling and case matter.
 */
package com.calvodex.passtrix.framework.scheduler;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ScheduleConstants {
    /*--- Common constants --*/
    public static final String CURRENT_STATUS = "currentStat";
    public static final String NEXT_SCHEDULE = "nextSch";
    public static final String SCHEDULE_OPTIONS = "scheduleOptions";
    public static final String SELECTED_SCHEDULE = "selectedSchedule";

    /**
     * The seven type names key SCHEDULE_DETAILS_MAPPING. ScheduleContext.validateFields gives
     * type-specific checks to Once, Hourly, Daily, Weekly and Monthly only.
     */
    public static final String HOURLY = "Hourly";
    public static final String DAILY = "Daily";
    public static final String DAYS = "Days";
    public static final String WEEKLY = "Weekly";
    public static final String MONTHLY = "Monthly";
    public static final String ONCE = "Once";
    public static final String NEVER = "Never";
    public static final String CREATE_SCHEDULE = "createSchedule";
    public static final String SCHEDULE_TYPE = "scheduleType";
    public static final String SCHEDULE_START_DATE = "startDate";
    public static final String SCHEDULE_HOURLY_INTERVAL = "hoursInterval";
    public static final String SCHEDULE_DAYS_INTERVAL = "daysInterval";
    public static final String SCHEDULE_DAY_OF_MONTH = "dateOfMonth";
    public static final String SCHEDULE_DAY_OF_WEEK = "dayOfWeek";
    public static final String SCHEDULE_START_IN_HOURS = "startHours";
    public static final String SCHEDULE_START_IN_MINS = "startMins";
    public static final String SCHEUDLE_NAME = "scheduleName";
    public static final String SCHEUDLE_DISPALY_NAME = "scheduleDisplayName";
    public static final String SCHEUDLE_WORKFLOW_NAME = "scheduleWorkflowName";
    public static final String SCHEUDLE_ID = "scheduleId";
	public static final String TASKID="_TaskId";
	public static final String TASKAUDITTABLEID="_TaskAuditTableID";
    /**
     * Built once at class load. An anonymous HashMap subclass adds the seven entries in its
     * initializer block, and the map is then wrapped read-only, so put or remove on it throws
     * UnsupportedOperationException. Each value comes from ScheduleTimeContext.getContext with a
     * dotted key, the type name again and false.
     */
    public static final Map<String,ScheduleTimeContext> SCHEDULE_DETAILS_MAPPING =
            Collections.unmodifiableMap(new HashMap<String,ScheduleTimeContext>(){
                {
                    put(HOURLY, ScheduleTimeContext.getContext("pmp.schedulelistview.Hourly", "Hourly",false));
                    put(DAILY, ScheduleTimeContext.getContext("java.ScheduleUtil.Daily", "Daily",false));
                    put(DAYS, ScheduleTimeContext.getContext("java.ScheduleUtil.Days", "Days",false));
                    put(WEEKLY, ScheduleTimeContext.getContext("java.ScheduleUtil.Weekly", "Weekly",false));
                    put(MONTHLY, ScheduleTimeContext.getContext("java.ScheduleUtil.Monthly", "Monthly",false));
                    put(ONCE, ScheduleTimeContext.getContext("jsp.reports.ScheduleOption.Once", "Once",false));
                    put(NEVER, ScheduleTimeContext.getContext("jsp.reports.ScheduleOption.Never", "Never",false));
                }
            });

    /**
     * Not final, unlike the constants around it: a public static field that any code can reassign,
     * shared by every user of the class and starting at Days.
     */
    public static String schedule_Type = "Days";
    public static final String SCHEDULE_NOTIFY = "_Schedule_Notification";
    public static final String SCH_START_TIME_HRS = "hours";
    public static final String SCH_START_TIME_MINS = "minutes";
    public static final String SCH_DAY_MONTHS = "daysOfMonth";
    /**
     * ScheduleContext.DATE checks the same slash-separated shape, allowing one or two digits in
     * each of the first two parts and exactly four in the last.
     */
    public static final String DATE_FORMAT = "MM/dd/yyyy";
    public static final String DAY_TIME_PERIOD= "period";
    /**
     * Upper-case notification target values; USERS and USERGROUPS further down follow the same
     * style.
     */
    public static final String NOTIFY_ADMIN = "ADMINS";
    public static final String NOTIFY_AUDITORS = "AUDITORS";
    /**
     * Differs from NEXT_SCHEDULE only in case (nextsch against nextSch), so the two are distinct
     * keys in any case-sensitive lookup.
     */
    public static final String NEXTSCHEDULE = "nextsch";
    public static final String GROUP_ID = "GroupId";
    public static final String ISSCHAVAILABLE="isScheduleAvailable";
    public static final String REPORT_TYPE="reportType";
    public static final String VIEWSCHEDULE="isFromViewSch";
    public static final String MSPENABLED="orgIdStr";
    public static final String TITLE="title";
    public static final String REPORT_FORMAT="reportFormat";
    /**
     * The REPORT_* names here hold is-prefixed strings and the FORMAT_* names hold the bare format
     * strings, so keep the two sets apart when matching.
     */
    public static final String REPORT_PDF="isPdf";
    public static final String REPORT_EXCEL="isXls";
    public static final String REPORT_BOTH="isBoth";
    public static final String FORMAT_PDF="pdf";
    public static final String FORMAT_EXCEL="xls";
    public static final String FORMAT_BOTH="both";
    public static final String REPORT_ISO="ISO27001Requirement93";

    public static final String SCHEDULE_SELECT = "selectedoption";
    public static final String SERVER_TIME_HRS = "hrs";
    public static final String SERVER_TIME_MIN = "min";
    public static final String DATE_PARAM = "SimpleDateFormat";
    public static final String ISADMIN = "isadmin";
    public static final String ISAUDITOR = "isaudit";
    /**
     * CURRSTATUS (currentstatus) and CURRENT_STATUS (currentStat) are different strings, not two
     * spellings of one key.
     */
    public static final String CURRSTATUS = "currentstatus";

    public static final String ISUSER = "isusers";
    public static final String NOTIFY_USERS = "USERS";
    public static final String ISUSERGRP = "isusersgrp";
    public static final String NOTIFY_USERSGRP = "USERGROUPS";

    /**
     * RETRY_COUNT holds RETRYCOUNT with no underscore, while RETRIED_COUNT keeps its underscore in
     * the value.
     */
    public static final String RETRY_COUNT    = "RETRYCOUNT";
    public static final String RETRIED_COUNT  = "RETRIED_COUNT";
    public static final String JOBID = "JOBID";
    public static final String RETRY_TP = "RETRYTIMEPERIOD";

    public static final String USER_REPORT_TYPE = "userReportType";
    public static final String ONCE_START_DATE = "onceStartDate";
    public static final String SCH_TYPE = "schtype";
    public static final String TIME_H = "startTimeH";
    public static final String TIME_M = "startTimeM";

    public static final String STATUS = "status";
    public static final String MESSAGE_ERR = "message";


    /**
     * The share values do not follow the constant names (SHARE_USER is usernotify), so always
     * refer to them through the constants.
     */
    public static final String SHARE_EMAIL = "sharemailbutton";
    public static final String SHARE_USER = "usernotify";
    public static final String SHARE_USERGRP = "usergrpnotify";
    public static final String SHARE_ADMIN = "sharealladmin";
    public static final String SHARE_AUDIT = "shareallaudit";
    public static final String SHARE_MAIL_ID = "shareMailIds";

}
