/*
 * Marker annotation with source retention, so it is absent from class files and cannot be read at
 * runtime.
 */
package com.dz.business.base.utils.setting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ShortcutPermission$PermissionResult {}
