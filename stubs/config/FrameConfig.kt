/*
 * Stand-in for the video animation player's (VAP) animation config, as the project's listener
 * (app.resource2.AnimationListener) names it: the video's frame size.
 */
package config

class FrameConfig(var width: Int = 0, var height: Int = 0)
