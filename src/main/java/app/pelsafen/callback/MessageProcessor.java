/*
 * Callback contract for handling a ToygerMessage with an Android Context.
 */
package app.pelsafen.callback;

import android.content.Context;

import message.ToygerMessage;

public interface MessageProcessor {

  void processMessage(Context context, ToygerMessage message);
}
