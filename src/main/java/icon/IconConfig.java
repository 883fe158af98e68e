/*
 * Three public flags default to false, meaning small, coloured icons, and each one has its own
 * setter.
 */
package icon;

/**
 * How the level and badge icons beside a nickname are drawn: big or small, and the VIP and
 * treasure level icons in colour or grey.
 */
public class IconConfig {

    public boolean bigSize = false;
    public boolean vipLevelGray = false;
    public boolean treasureLevelGray = false;

    public void setSizeMode(boolean isBig) {
        bigSize = isBig;
    }

    public void setVipLevelIconStyle(boolean grayStyle) {
        vipLevelGray = grayStyle;
    }

    public void setTreasureLevelIconStyle(boolean grayStyle) {
        treasureLevelGray = grayStyle;
    }
}
