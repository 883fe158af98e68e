// Stand-in for vivo's ear-return (feedback) kit, a device vendor's library not in the repo: no vivo
// kit is on this machine, so it says it is not available; it keeps what it is told (open, effect,
// switch, volume) as the kit would.
package ks;

import android.content.Context;

public class VivoHelper {
    private boolean opened;
    private int mode;
    private int soundEffect;
    private int volumeLevel;

    public VivoHelper(Context context) {
    }

    public boolean isAvailable() {
        return false;
    }

    public void open() {
        opened = true;
    }

    public void close() {
        opened = false;
    }

    public boolean isOpened() {
        return opened;
    }

    public int getMode() {
        return mode;
    }

    public void setFeedbackEnabled(int enabled) {
        mode = enabled;
    }

    public void setSoundEffect(int soundEffect) {
        this.soundEffect = soundEffect;
    }

    public void setVolumeLevel(int volumeLevel) {
        this.volumeLevel = volumeLevel;
    }
}
