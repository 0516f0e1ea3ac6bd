/*
 * Nests a States class whose key and name strings are never null.
 */
package co.classplus.app.data.model.videostore.overview

class GetOverviewModel {
    class States {
        var key: String = ""
        var name: String = ""
    }
}
