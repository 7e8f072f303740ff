/*
 * Keeps one shared list of live activities so callers can get the most recently pushed one, finish
 * them all, or remove one and update the active flag in ActivityTracker. The list is a
 * CopyOnWriteArrayList, so finishAll iterates over a snapshot and does not throw if activities are
 * added or removed during the loop.
 */
package app.pelsafen;

import util.ActivityCloser;

import tracker.ActivityTracker;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 用来管理activity的类，方便统一操作。
 */
public class ActivityStack {

  public static ActivityStack instance = new ActivityStack();

  public List<Activity> activities = new CopyOnWriteArrayList<>();

  public static ActivityStack getInstance() {
    return instance;
  }

  public void finishAll() {
    if (activities.size() > 0) {
      for (Activity activity : activities) {
        activity.finish();
      }
    }
  }

  public Activity getTopActivity() {
    if (activities == null || activities.size() == 0) {
      return null;
    }
    // Top means the last element, because push appends to the end.
    return activities.get(activities.size() - 1);
  }

  public boolean hasActivities() {
    return activities.size() > 0;
  }

  public void push(Activity activity) {
    activities.add(activity);
    ActivityTracker.setActive(true);
  }

  /**
   * The activity argument is ignored; only ActivityCloser is reset.
   */
  public void reset(Activity activity) {
    ActivityCloser.reset();
  }

  public void remove(Activity activity) {
    if (activities.contains(activity)) {
      activities.remove(activity);
    }
    // The tracker flag is recomputed from the remaining size even when the activity was not in the
    // list, so it turns false only once the list is empty.
    ActivityTracker.setActive(activities.size() > 0 ? true : false);
  }

  /**
   * Unlike push, this skips duplicates and does not touch the tracker flag.
   */
  public void addIfAbsent(Activity activity) {
    if (!activities.contains(activity)) {
      activities.add(activity);
    }
  }
}
