/*
 * Immutable data class pairing an Int view type with a text string; equality compares both.
 */
package com.app.kesharwani.Modules.Model.welcomeModel

data class WelcomeModel(val viewType:Int,val textData:String)
