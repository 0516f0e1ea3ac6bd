/*
 * Holds a nullable list of test folder items and a nullable total count.
 */
package co.classplus.app.data.model.freeresources

class ResponseData {
    var testFolderList: ArrayList<TestFolderListItem>? = null
    var total: Int? = null
}
