package audioframe

object AudioModes {
    /**
     * val entries are fixed, var entries can be changed at runtime, and all are exposed as Java
     * fields.
     */
    @JvmField
    val MODE_0 = 0

    @JvmField
    var currentMode1 = 1

    @JvmField
    val MODE_2 = 2

    @JvmField
    var currentMode3 = 3

    @JvmField
    val MODE_4 = 4

    @JvmField
    var currentMode5 = 5
    @JvmField
    var currentMode6 = 6

    @JvmField
    val MODE_7 = 7

    @JvmField
    val MODE_8 = 8

    @JvmField
    val MODE_9 = 9

    @JvmField
    var currentMode10 = 10
}
