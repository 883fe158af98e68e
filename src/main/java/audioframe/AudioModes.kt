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

    // The frame types under the names the RTC chain tags and compares them by. The debug dump
    // names them by value (1 mixed to send, 3 mixed to play, 5 network stream, 6 voice processing),
    // and TMERTCImpl's hook names meet RoomAudioProcessor's branch names in pairs; the two types
    // with no dump name only need to differ from the others.
    @JvmField
    val SEND = currentMode1

    @JvmField
    val PROCESS_BEFORE_SEND = SEND

    @JvmField
    val PLAYBACK = currentMode3

    @JvmField
    val MIXED_PLAY = PLAYBACK

    @JvmField
    val REMOTE_USER = currentMode5

    @JvmField
    val LOCAL_VOICE = currentMode6

    @JvmField
    val CAPTURED_ORIGIN = LOCAL_VOICE

    @JvmField
    val CAPTURE = MODE_0

    @JvmField
    val CAPTURED_RAW = CAPTURE

    @JvmField
    val EXTRA = currentMode10

    @JvmField
    val RECORD = EXTRA
}
