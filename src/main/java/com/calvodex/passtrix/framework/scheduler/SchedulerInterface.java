/*
 * Declares the contract a scheduler implementation provides, generic in T. It covers converting
 * between schedule names, schedule ids, instance ids and task ids; reading schedule times, task
 * status and retry data; creating, updating and deleting schedules; and calendar, backup and
 * view-based query details. Many lookups declare Exception, while several update and deletion
 * methods declare no checked exception.
 */
package com.calvodex.passtrix.framework.scheduler;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

public interface SchedulerInterface <T> {
    /**
     * Interface fields are implicitly public static final, so ENABLE and DISABLE are compile-time
     * constants that implementers and callers can use without an instance.
     */
    public  final int ENABLE = 3;
    public  final int DISABLE = 4;

    public String getHourlyInterval(Long instanceId) throws Exception ;
    public void scheduleLicenceExpiryNotification() throws Exception;
    /**
     * This is overloaded with the Long task-id version below, and a String argument selects this
     * one. A literal null argument fits both overloads and is ambiguous, so it needs a cast.
     */
    public  boolean isScheduleAvailableInTaskInput(String scheduleName);
    public  boolean isScheduleAvailableInSchedule(String scheduleName, Integer instanceSeviceType, boolean isMspCustomerScheduler) throws Exception;
    public boolean isScheduleAvailableInTaskInput(Long taskId);
    public boolean isScheduleAvailableWithMSPOrgCheck(String scheduleName) throws Exception;
    public  Long getScheduleIDFromScheduleName(String scheduleName) throws Exception ;
    public Long getScheduleIdByInstanceId(Long instanceId) throws Exception;
    public  Long getInstanceIdByScheduleId(Long scheduleId) throws Exception;
    public  Long getInstanceIDbyScheduleName(String scheduleName) throws Exception ;
    
    
    public String getScheduleNameByInstanceId(Long instanceId) throws Exception ;
    public  String getScheduleNameByScheduleID(Long scheduleId) throws Exception;
    public ArrayList<String> getScheduleNamesByInstanceIds(ArrayList<Long> instanceIds) throws Exception;
    public void updateScheduleName(String existingName , String newName) throws Exception;
    public Timestamp getScheduleTimeByScheduleName(String scheduleName) throws Exception ;
    public Timestamp getScheduleTimeBySchId(Long scheduleId) throws Exception ;
    /**
     * This differs from the next method only by "Id" versus "ID". It returns a Timestamp and
     * declares no checked exception, while the next returns a JSONObject and declares Exception.
     */
    public Timestamp getScheduleTimeByInstanceId(Long instanceId) ;
    public  JSONObject getScheduleTimeByInstanceID(Long instanceId) throws Exception ;
    public  ArrayList<Long> getScheduleTimes() throws Exception;
    public int getTaskStatus(Long schId) throws Exception ;
    public JSONObject getTaskInputDetailsByScheduleName(String schName) throws Exception ;
    public void updateAdminStatus(Long schId, Long apiKey, Integer state, Timestamp lastRun);
    public JSONObject getCalendarbySchId(Long schId);
    public JSONObject updateCalendarBySchId(Long schId, String type, String startDate, String endDate, Long value, int reminderver, int months) throws Exception;
    public Long getTimePeriodFromPeriodic(Long periodicValue) throws Exception;
    public Long createSchedule(ScheduleContext sCntxt) throws Exception;
    public JSONObject getScheduledTaskRetryData(Long taskID) throws Exception;
    public void deleteSchedulebyScheduleID(Long schId) throws Exception;
    public void deleteScheduleByInstanceID(Long instanceID,boolean skipMissedExec) throws Exception;
    /**
     * These bulk and single deletion variants share the skipMissedExec flag, and the name and id
     * forms also take a module id. Unlike the instance-based delete above, none of them declares a
     * checked exception.
     */
    public void deleteScheduleBySchNames(ArrayList<String> schNames,boolean skipMissedExec,Integer moduleID);
    public void deleteScheduleBySchIds(ArrayList<Long> schIds,boolean skipMissedExec,Integer moduleID);
    public void deleteScheduleBySchName(String schName,boolean skipMissedExec,Integer moduleID);
    public void deleteSchedules(Pattern pattern,boolean skipMissedExec,String fromSchedule);

    public void scheduleDeleteCustomReportNotification();
    public void removeCompletedSchedules();

    public Long updateBackUpSchedule(String scheduleName, String startDate, String endDate, String time, String type, String value, int frequency, int daytype) throws Exception;
    public HashMap<String, Object> getBackupTaskValuesToDisplay() throws Exception;

    public  JSONObject getTaskExecuteDetailes(Long resourceID) ;
    /**
     * Declaring its own <T> shadows the interface's type parameter, so the argument type is
     * inferred per call instead of fixed by the implementing class. The same holds for
     * getViewbasedQuery.
     */
    public <T>void setViewbasedQuery(T selectObject);

    public <T> JSONObject getViewbasedQuery(T selectObject, JSONObject searchCriteria) throws Exception;
    public void updateRetrycount(JSONObject reportFilter);

    public void updateSkipMissedScheduleStatus(Boolean skipMissedScheduleStatus, List<String> schIds);

    public JSONObject getPasswordResetTaskExecuteDetails(Long resourceID, Long taskId)throws Exception;

}
