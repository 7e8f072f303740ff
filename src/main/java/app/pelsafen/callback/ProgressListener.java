/*
 * Callback that reports progress as a current value against a maximum.
 */
package app.pelsafen.callback;

public interface ProgressListener {

  void onProgress(int current, int max);
}
