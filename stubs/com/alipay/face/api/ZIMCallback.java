// Stand-in for Alipay face verification: receives the outcome; true ends the flow.
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
