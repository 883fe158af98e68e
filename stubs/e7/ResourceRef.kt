/*
 * Stand-in for the video animation player's (VAP) resource slot: the key (tag) of an image or text
 * that the animation asks its fetcher to fill.
 */
package e7

class ResourceRef(val key: String)
