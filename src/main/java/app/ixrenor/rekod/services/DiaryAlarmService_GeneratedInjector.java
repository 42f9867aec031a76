/*
 * Declares the hook Hilt calls to inject dependencies into a DiaryAlarmService.
 */
package app.ixrenor.rekod.services;

public interface DiaryAlarmService_GeneratedInjector {
  void injectDiaryAlarmService(DiaryAlarmService diaryAlarmService);
}
