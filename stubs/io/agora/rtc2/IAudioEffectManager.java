// Stand-in for Agora RTC 4.x: sound effects (no audio device here; the effects playing are counted).
package io.agora.rtc2;

import java.util.HashMap;
import java.util.Map;

public class IAudioEffectManager {
    private final Map<Integer, String> playing = new HashMap<>();
    private double volume = 100;

    public int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish, int startPos) {
        if (filePath == null || filePath.isEmpty()) return -2;
        playing.put(soundId, filePath);
        return 0;
    }

    public int setEffectsVolume(double volume) {
        if (volume < 0 || volume > 100) return -2;
        this.volume = volume;
        return 0;
    }

    public int stopAllEffects() {
        playing.clear();
        return 0;
    }
}
