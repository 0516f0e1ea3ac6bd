/*
 * Keeps downloaded content in a version-1 SQLite database with one table, created in onCreate.
 * insertContent writes a DownloadEntity as a row keyed by its id, and getDownloadedContent turns
 * the rows of one course and state back into new entities. Booleans are stored as INTEGER 1 or 0
 * and read back by comparing with 1.
 */
package n4

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import d9.DownloadEntity

/** The app's database: one table of downloaded content. */
class DbHelper(context: Context, name: String?) : SQLiteOpenHelper(context, name, null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE $TABLE (id TEXT PRIMARY KEY, course_id TEXT, url TEXT, content_type TEXT, " +
                "allow_outside_app_download INTEGER, encrypted INTEGER, state INTEGER)"
        )
    }

    /**
     * Empty: with the version fixed at 1 there is nothing to migrate, and raising the version
     * alone would leave the table as it is.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun insertContent(content: DownloadEntity) {
        val values = ContentValues().apply {
            put("id", content.id)
            put("course_id", content.courseId)
            put("url", content.url)
            put("content_type", content.contentType)
            put("allow_outside_app_download", content.isAllowOutsideAppDownload)
            put("encrypted", content.isEncrypted)
            put("state", content.state)
        }
        // REPLACE deletes a row with the same id and inserts the new one. A re-inserted entry
        // therefore gets a new rowid and moves to the end of getDownloadedContent's order.
        writableDatabase.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun getDownloadedContent(courseId: String, state: Int): List<DownloadEntity> {
        // The state argument is a string, but the column's integer affinity makes it compare as a
        // number. use closes the cursor even if reading throws.
        readableDatabase.query(TABLE, null, "course_id = ? AND state = ?", arrayOf(courseId, state.toString()),
            null, null, "rowid").use { cursor ->
            val list = ArrayList<DownloadEntity>()
            while (cursor.moveToNext()) {
                list.add(DownloadEntity().apply {
                    id = cursor.getString(cursor.getColumnIndexOrThrow("id"))
                    this.courseId = cursor.getString(cursor.getColumnIndexOrThrow("course_id"))
                    url = cursor.getString(cursor.getColumnIndexOrThrow("url"))
                    contentType = cursor.getString(cursor.getColumnIndexOrThrow("content_type"))
                    isAllowOutsideAppDownload = cursor.getInt(cursor.getColumnIndexOrThrow("allow_outside_app_download")) == 1
                    isEncrypted = cursor.getInt(cursor.getColumnIndexOrThrow("encrypted")) == 1
                    this.state = cursor.getInt(cursor.getColumnIndexOrThrow("state"))
                })
            }
            return list
        }
    }

    companion object {
        private const val TABLE = "downloaded_content"
    }
}
