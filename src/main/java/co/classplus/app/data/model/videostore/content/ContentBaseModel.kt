package co.classplus.app.data.model.videostore.content

class ContentBaseModel {
    var isAllowOutSideAppPdfDownload: Boolean = false
    var isPDFEncrypted: Boolean = false
}
