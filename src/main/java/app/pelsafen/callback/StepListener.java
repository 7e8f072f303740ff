/*
 * Callback that receives an integer step number.
 */
package app.pelsafen.callback;

public interface StepListener {

  void onStep(int step);
}
