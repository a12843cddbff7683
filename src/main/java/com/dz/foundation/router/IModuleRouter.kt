package com.dz.foundation.router

/**
 * A module's route interface (an *MR): each method carries a RouteAction and returns the
 * RouteIntent of that action. Router.of implements it.
 */
interface IModuleRouter
