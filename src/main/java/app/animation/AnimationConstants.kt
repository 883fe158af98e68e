package app.animation

/**
 * Values the gift animations share; the room sets the user bar's top offset once its layout is known.
 */
class AnimationConstants {
    companion object {
        @JvmStatic
        var userBarTop: Int = 0
    }
}
