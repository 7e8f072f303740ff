/*
 * Push service subclass that inherits all of the push SDK's PushService behaviour unchanged.
 */
package com.quadabex.magpie.push;

import com.igexin.sdk.PushService;

public class SmPushService extends PushService {
}
