package com.dz.platform.common.base.ui

// 类型扩展
interface UIExtensions : UI
