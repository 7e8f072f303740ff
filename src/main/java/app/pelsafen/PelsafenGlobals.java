/*
 * Process-wide mutable static settings, read and written directly. The language defaults to empty,
 * the switches to off and the timeout to 2000 ms.
 */
package app.pelsafen;

/**
 * 全局参数
 */
public class PelsafenGlobals {
  public static String sdkUserId;
  public static String sdkToken;

  public static String sdkLanguage = "";

  // 是否采用debug模式
  public static boolean debugMode = false;
  // 是否采用黑色模式
  public static boolean darkMode = false;
  public static long timeoutMillis = 2000;
  // 是否支持折叠屏
  public static boolean foldEnabled = false;
}
