/*
 * Describes one content item with nullable ids, a URL and a type, plus two PDF flags that start
 * false.
 */
package co.classplus.app.data.model.videostore.content

class ContentBaseModel {
    var id: String? = null
    var courseId: String? = null
    var url: String? = null
    var contentType: Int? = null
    var isAllowOutSideAppPdfDownload: Boolean = false
    var isPDFEncrypted: Boolean = false
}
