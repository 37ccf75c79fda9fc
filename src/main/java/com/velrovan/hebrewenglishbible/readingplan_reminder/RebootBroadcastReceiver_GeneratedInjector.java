/*
 * Contract through which a component fills a RebootBroadcastReceiver's injected dependencies.
 */
package com.velrovan.hebrewenglishbible.readingplan_reminder;

public interface RebootBroadcastReceiver_GeneratedInjector {
  void injectRebootBroadcastReceiver(RebootBroadcastReceiver rebootBroadcastReceiver);
}
