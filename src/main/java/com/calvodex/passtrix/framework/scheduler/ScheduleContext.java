/*
 * Carries one schedule's settings as plain strings and flags, together with retry data, and checks
 * the string fields before use. Values arrive through the eleven-argument constructor or the
 * setters, and none of them validate. validateFields then requires a pattern-safe type and name, a
 * valid start hour and minute for every type, and a type-specific start date or day field,
 * comparing the type against ScheduleConstants. setRetryData sets retry data in one call and
 * supplies a default retry handler class name when none is given. toString gives a multi-line
 * dump.
 */
package com.calvodex.passtrix.framework.scheduler;

import java.util.regex.Pattern;

public class ScheduleContext {
    /*--- Schedule details --*/
    private String dailyStartDate;
    /**
     * Schedule fields stay raw strings as given. Only validateFields looks inside them, and it
     * never checks hourlyInterval.
     */
    private String dayOfMonth;
    private String dayOfWeek;
    private String hourlyInterval;
    private String hourlyStartDate;
    private String onceStartDate;
    private String scheduleName;
    private String scheduleType;
    private String startTimeH;
    private String startTimeM;
    /**
     * Set only through its setter; validateFields returns a boolean and does not fill this
     * message.
     */
    private String validationMessage;
    private String workFlowName;
    /**
     * False unless setScheduleNow is called; not part of validation or toString.
     */
    private boolean isScheduleNow = false;
    /**
     * The retry settings stay at zero counts and factor and a null unit and class name until
     * setRetryData or the setters fill them.
     */
    private int retryCount = 0;
    private int retryTimePeriod = 0;
    private String retryTimeUnit;
    private int retryFactor;
    private String retryTaskClassName;
    /**
     * This flag defaults to true and isLDAPSchedule below to false; the class reads neither
     * outside their getters.
     */
    private boolean isSingleSchedulePerOrg = true;

    private boolean isLDAPSchedule = false;
    /*--- Validation patterns ---*/
    public static final String USER_NAME_PAT = "[a-zA-Z0-9_\\-\\.,\\ ]*";
    /**
     * Checks shape only: one or two digits, slash, one or two digits, slash, four digits. The
     * numbers are not range-checked.
     */
    public static final String DATE = "(\\d{1,2})/(\\d{1,2})/(\\d{4})";

    /**
     * Defaults to true and, unlike the retry and flag fields, appears in toString.
     */
    private boolean skipMissedSchedule = true;

    public ScheduleContext() {
    }
    
    /**
     * The minute (startTimeM) comes before the hour (startTimeH). Swapping them at a call site
     * still compiles, since both are strings, and validateFields would then test the wrong ranges.
     */
    public ScheduleContext(String scheduleName, String workFlowName, String scheduleType, String startTimeM,String startTimeH, String onceStartDate,
            String hourlyInterval, String hourlyStartDate,String dailyStartDate, String dayOfWeek, String dayOfMonth) {
        setScheduleName(scheduleName);
        setWorkFlowName(workFlowName);
        setScheduleType(scheduleType);
        setStartTimeM(startTimeM);
        setStartTimeH(startTimeH);
        setOnceStartDate(onceStartDate);
        setHourlyInterval(hourlyInterval);
        setHourlyStartDate(hourlyStartDate);
        setDailyStartDate(dailyStartDate);
        setDayOfWeek(dayOfWeek);
        setDayOfMonth(dayOfMonth);

    }

    /**
     * @return Returns the isScheduleNow.
     */
    public boolean isScheduleNow() {
        return isScheduleNow;
    }

    /**
     * @param isScheduleNow The isScheduleNow to set.
     */
    public void setScheduleNow(boolean isScheduleNow) {
        this.isScheduleNow = isScheduleNow;
    }

    /**
     * Prints one labelled line for each constructor field except dailyStartDate, plus
     * skipMissedSchedule; null fields print as null through string concatenation.
     */
    @Override
    public String toString(){
        StringBuffer buff = new StringBuffer();
        buff.append(" scheduleName :" + scheduleName).append("\n");
        buff.append(" workFlowName :" + workFlowName).append("\n");
        buff.append(" scheduleType :" + scheduleType).append("\n");
        buff.append(" startTimeM :" + startTimeM).append("\n");
        buff.append(" startTimeH :" + startTimeH).append("\n");
        buff.append(" onceStartDate :" + onceStartDate).append("\n");
        buff.append(" hourlyInterval :" + hourlyInterval).append("\n");
        buff.append(" hourlyStartDate :" + hourlyStartDate).append("\n");
        buff.append(" dayOfWeek :" + dayOfWeek).append("\n");
        buff.append(" dayOfMonth :" + dayOfMonth).append("\n");
        buff.append(" skipMissedSchedule :" + skipMissedSchedule).append("\n");
        return buff.toString();
    }

    /**
     * Validate schedule details submitted from UI by user.
     *
     * @return True if the schedule details are valid otherwise false.
     */
    public boolean validateFields() {
        // Checks run in order: type, name, time, then the type-specific field, and the first
        // failure returns false. Example: type Weekly, name Backup 1, hour 24, minute 0, dayOfWeek
        // 3 passes; minute 5 with hour 24 fails in validateMinuteAndHour.
        if(scheduleType != null && validateInput(USER_NAME_PAT, scheduleType)) {

            if(scheduleName != null && validateInput(USER_NAME_PAT, scheduleName)) {

                // Applies to every type, Never included, so even a Never schedule needs a
                // parseable hour and minute.
                if(!validateMinuteAndHour(startTimeH , startTimeM)){
                    return false;
                }

                // Matching is exact and case-sensitive. A type of weekly passes the pattern check
                // but matches no branch, so it skips the type-specific check and returns true.
                // Days and Never also have no branch here.
                if(ScheduleConstants.ONCE.equals(scheduleType)){

                    if( onceStartDate == null || !validateInput(DATE, onceStartDate)){
                        return false;
                    }

                }
                else if(ScheduleConstants.HOURLY.equals(scheduleType)){

                    // For Hourly only the start date is checked; hourlyInterval is not.
                    if( hourlyStartDate == null || !validateInput(DATE, hourlyStartDate)){
                        return false;
                    }

                }
                else if(ScheduleConstants.DAILY.equals(scheduleType)){

                    if( dailyStartDate == null || !validateInput(DATE, dailyStartDate)){
                        return false;
                    }

                }
                else if(ScheduleConstants.WEEKLY.equals(scheduleType)){

                    // Weekly and Monthly only require a non-null value; dayOfWeek and dayOfMonth
                    // are not pattern-checked.
                    if( dayOfWeek == null ){
                        return false;
                    }

                }
                else if(ScheduleConstants.MONTHLY.equals(scheduleType)){
                    if( dayOfMonth == null ){
                        return false;
                    }
                }
                return true;
            }
        }
        // Reached when the type or the name is null or contains characters outside USER_NAME_PAT.
        return false;
    }

    /**
     * Both strings must parse as ints. If either is null or not numeric, parseInt throws and the
     * method returns false. The limits are 0 to 59 minutes and 0 to 24 hours.
     */
    private boolean validateMinuteAndHour(String startTimeHour,String startTimeMin) {
        try{
            int  min = Integer.parseInt(startTimeMin);
            int hr = Integer.parseInt(startTimeHour);
            if(min < 0 || min > 59 || hr < 0 || hr > 24){
                return false;
            }
            // Hour 24 is allowed only as 24:00: hour 24 with minute 30 is rejected, while 23:59
            // passes.
            if( hr == 24 &&  min > 0){
                return false;
            }
            return true;
        }
        catch(Exception x){
            // Catches the NumberFormatException that parseInt throws on null or non-numeric input
            // such as 12a.
            return false;
        }
    }

    /**
     * Validates input passed.
     *
     * @param pattern Pattern which is used for validation.
     * @param input   Input to be validated.
     *
     * @return True if input value satisfies pattern otherwise false.
     */
    public static boolean validateInput(String pattern, String input) {
        // Pattern.matches compiles the pattern on each call and needs the whole input to match. A
        // null input throws NullPointerException, which is why validateFields tests for null
        // before each call.
        return Pattern.matches(pattern, input);
    }

    public String getDailyStartDate() {
        return dailyStartDate;
    }

    public String getDayOfMonth() {
        return dayOfMonth;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public String getHourlyInterval() {
        return hourlyInterval;
    }

    public String getHourlyStartDate() {
        return hourlyStartDate;
    }

    public String getOnceStartDate() {
        return onceStartDate;
    }

    public String getScheduleName() {
        return scheduleName;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public String getStartTimeH() {
        return startTimeH;
    }

    public String getStartTimeM() {
        return startTimeM;
    }

    public String getValidationMessage() {
        return validationMessage;
    }

    public String getWorkFlowName() {
        return workFlowName;
    }

    public void setDailyStartDate(String dailyStartDate) {
        this.dailyStartDate = dailyStartDate;
    }

    public void setDayOfMonth(String dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setHourlyInterval(String hourlyInterval) {
        this.hourlyInterval = hourlyInterval;
    }

    public void setHourlyStartDate(String hourlyStartDate) {
        this.hourlyStartDate = hourlyStartDate;
    }

    public void setOnceStartDate(String onceStartDate) {
        this.onceStartDate = onceStartDate;
    }

    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    public void setStartTimeH(String startTimeH) {
        this.startTimeH = startTimeH;
    }

    public void setStartTimeM(String startTimeM) {
        this.startTimeM = startTimeM;
    }

    public void setValidationMessage(String validationMessage) {
        this.validationMessage = validationMessage;
    }

    public void setWorkFlowName(String workFlowName) {
        this.workFlowName = workFlowName;
    }

    /**
     * Shortcut that passes retryFactor 0 and a null class name, so the default handler class name
     * below is used.
     */
    public void setRetryData(int retryCount, int retryTimePeriod, String retryTimeUnit){
        this.setRetryData(retryCount, retryTimePeriod, retryTimeUnit, 0, null);
    }

    public void setRetryData(int retryCount, int retryTimePeriod, String retryTimeUnit, int retryFactor, String classname){
        setRetryCount(retryCount);
        setRetryTimePeriod(retryTimePeriod);
        setRetryTimeUnit(retryTimeUnit);
        setRetryFactor(retryFactor);
        // A null class name is replaced by a fixed default handler class name. Any other value,
        // even one that names no class, is stored as given.
        if(classname == null) {
            classname = "com.adventnet.taskengine.internal.DefaultScheduleRetryHandler";
        }
        setRetryTaskClassName(classname);
    }


    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public int getRetryTimePeriod() {
        return retryTimePeriod;
    }

    public void setRetryTimePeriod(int retryTimePeriod) {
        this.retryTimePeriod = retryTimePeriod;
    }

    public String getRetryTimeUnit() {
        return retryTimeUnit;
    }

    public void setRetryTimeUnit(String retryTimeUnit) {
        this.retryTimeUnit = retryTimeUnit;
    }

    public int getRetryFactor() {
        return retryFactor;
    }

    public void setRetryFactor(int retryFactor) {
        this.retryFactor = retryFactor;
    }

    public String getRetryTaskClassName() {
        return retryTaskClassName;
    }

    public void setRetryTaskClassName(String retryTaskClassName) {
        this.retryTaskClassName = retryTaskClassName;
    }

    public boolean isSingleSchedulePerOrg() {
        return isSingleSchedulePerOrg;
    }

    public void setSingleSchedulePerOrg(boolean isSingleSchedulePerOrg) {
        this.isSingleSchedulePerOrg = isSingleSchedulePerOrg;
    }

    public boolean isLDAPSchedule() {
        return isLDAPSchedule;
    }

    public void setLDAPSchedule(boolean isLDAPSchedule) {
        this.isLDAPSchedule = isLDAPSchedule;
    }

    public boolean getSkipMissedSchedule() {
        return this.skipMissedSchedule;
    }
    public void setSkipMissedSchedule(boolean skipMissedSchedule) {
        this.skipMissedSchedule = skipMissedSchedule;
    }

}
