/*
 * Declares an empty subclass of DefaultEmptyProxy with an empty companion object.
 */
package app.webbridge.input

import app.bridge3.DefaultEmptyProxy

class TownBase : DefaultEmptyProxy() {
    companion object
}
