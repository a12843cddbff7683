/*
 * Provides the array of Room migrations for the repository database through a companion function,
 * which returns an empty array.
 */
package com.dz.business.repository.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DbConfig {

    /**
     * The companion lets callers get the migrations without creating a DbConfig instance.
     */
    companion object {

        /**
         * 获取迁移执行操作
         */
        fun getMigrations(): Array<Migration> {
            // 1到2的迁移已定义，但未加入返回的数组
            val migration1_2 = object : Migration(1, 2) {
                override fun migrate(database: SupportSQLiteDatabase) {
                }
            }
            return arrayOf<Migration>()
        }
    }
}
