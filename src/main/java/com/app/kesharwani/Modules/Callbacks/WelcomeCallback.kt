/*
 * Reports which welcome section was tapped, as its index.
 */
package com.app.kesharwani.Modules.Callbacks

interface WelcomeCallback {
    fun clickEvent(pos: Int)
}
