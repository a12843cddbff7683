/*
 * Supplies the Room migration list for the repository database; getMigrations returns an empty
 * array, so no schema step is registered.
 */
package com.dz.business.repository.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DbMigrations {

    companion object {

        /**
         * 当前不注册任何迁移
         */
        fun getMigrations(): Array<Migration> {
            Migration1To2()
            return arrayOf()
        }

        class Migration1To2 : Migration(1, 2) {

            override fun migrate(database: SupportSQLiteDatabase) {
            }

        }
    }
}
