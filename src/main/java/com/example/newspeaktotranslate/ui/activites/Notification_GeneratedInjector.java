/*
 * Declares the one method through which a Notification instance receives its injected members.
 */
package com.example.newspeaktotranslate.ui.activites;

public interface Notification_GeneratedInjector {
  void injectNotification(Notification notification);
}
