package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean

/**
 * The answer of 1115 (delete reading records): the app reads only whether the call succeeded, so
 * the bean carries no fields of its own.
 */
class ReadRecordDeleteBean : BaseBean()
