/*
 * Contract through which a component fills a ReminderAlarmReceiver's injected dependencies.
 */
package com.velrovan.hebrewenglishbible.readingplan_reminder;

public interface ReminderAlarmReceiver_GeneratedInjector {
  void injectReminderAlarmReceiver(ReminderAlarmReceiver reminderAlarmReceiver);
}
