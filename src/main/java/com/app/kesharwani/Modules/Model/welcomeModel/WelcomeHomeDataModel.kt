/*
 * Carries a mutable title, description and Int image value for one welcome entry.
 */
package com.app.kesharwani.Modules.Model.welcomeModel

class  WelcomeHomeDataModel(var title:String,
                                            var desc:String, var image:Int)
