// Stand-in for Agora RTC 4.x: the shared EGL context (there is no GL here).
package io.agora.rtc2.gl;

public class EglBaseProvider {
    private static final EglBaseProvider INSTANCE = new EglBaseProvider();
    private final EglBase rootEglBase = new EglBase();

    public static EglBaseProvider instance() { return INSTANCE; }

    public EglBase getRootEglBase() { return rootEglBase; }

    public static class EglBase {
        public Object getEglBaseContext() { return null; }
    }
}
